package com.torvatec.kis.data.facades;

import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.enums.HwSwKennzeichenEnum;
import com.torvatec.kis.data.facades.base.ZusBauKomp2aBEFacadeBase;

import java.util.Collection;

/**
 * Facade for ZusBauKomp2aBE. Its only added operation is the compatibility check, which also
 * filters by HW/SW type and Stufe.
 */
public interface ZusBauKomp2aBEFacade extends ZusBauKomp2aBEFacadeBase {

    /**
     * Prueft, ob es fuer einen {@link Bordnetzteilnehmer} in Secodierung eine Kompatibilitaet 2a (Zusbg) mit den uebergebenen
     * technischen Einheiten gibt.
     * @param bntn Der {@link Bordnetzteilnehmer}
     * @param technischeEinheiten Die technischen Einheiten, mit denen die Zusatzbaukompatibilitaet geprueft werden soll
     * @param hwSwKennzeichen Die Art der Stufe (HW oder SW)
     * @param stufe Die zu beruecksichtigende Stufe
     * @return ob es fuer den {@link Bordnetzteilnehmer} eine Zusatzbaukompatibilitaet 2a gibt
     */
    boolean isZusBauKomp(BordnetzteilnehmerBE bntn, Collection<TechnischeEinheitBE> technischeEinheiten, HwSwKennzeichenEnum hwSwKennzeichen, IStufeBE stufe);
}
