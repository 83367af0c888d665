package com.torvatec.kis.data.facades;

import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.enums.HwSwKennzeichenEnum;
import com.torvatec.kis.data.facades.base.ZusBauKomp2bBEFacadeBase;

import java.util.Collection;

/**
 * Facade for ZusBauKomp2bBE. The check takes Stufe and HW/SW type before the technical units,
 * which is the reverse of the 2a variant, so the order must be watched at call sites.
 */
public interface ZusBauKomp2bBEFacade extends ZusBauKomp2bBEFacadeBase {

    /**
     * Prueft, ob es fuer einen {@link Bordnetzteilnehmer} in Secodierung eine Kompatibilitaet 2b (Zusatzbaukompatibilitaet) mit den uebergebenen
     * technischen Einheiten gibt.
     * @param bntn Der {@link Bordnetzteilnehmer}
     * @param stufe Die zu beruecksichtigende Stufe
     * @param hwSwArt Die Art der Stufe (HW oder SW)
     * @param technischeEinheiten Die technischen Einheiten, mit denen die Zusatzbaukompatibilitaet geprueft werden soll
     * @return ob es fuer den {@link Bordnetzteilnehmer} eine Zusatzbaukompatibilitaet 2b gibt
     */
    boolean isZusBauKomp(BordnetzteilnehmerBE bntn, IStufeBE stufe, HwSwKennzeichenEnum hwSwArt, Collection<TechnischeEinheitBE> technischeEinheiten);
}
