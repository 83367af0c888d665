package com.torvatec.kis.data.facades;

import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.facades.base.ZusBauKomp3BEFacadeBase;

import java.util.Collection;

/**
 * Facade for ZusBauKomp3BE. Its check takes two sets of technical units, one for hardware and one
 * for software, and does not use a Stufe.
 */
public interface ZusBauKomp3BEFacade extends ZusBauKomp3BEFacadeBase {

    /**
     * Prueft, ob es fuer einen {@link Bordnetzteilnehmer} in Secodierung Kompatibilitaeten 3 (Zusbg) mit den uebergebenen
     * technischen Einheiten gibt.
     * @param bntn Der {@link Bordnetzteilnehmer}
     * @param technischeEinheiten Die aktuelle Hardwareausstattung des {@link Bordnetzteilnehmer}
     * @param weitereTechnischeEinheiten Die aktuelle oder gewuenschte Softwareausstattung des {@link Bordnetzteilnehmer}
     * @return ob es Kompatibilitaeten 3 mit den technischen Einheiten gibt
     */
    boolean isZusBauKomp(BordnetzteilnehmerBE bntn, Collection<TechnischeEinheitBE> technischeEinheiten,
                         Collection<TechnischeEinheitBE> weitereTechnischeEinheiten);
}
