package com.torvatec.kis.data.facades;

import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.UebKomp3BE;
import com.torvatec.kis.data.facades.base.UebKomp3BEFacadeBase;

import java.util.Collection;
import java.util.List;

/**
 * Facade for UebKomp3BE entities. It adds bulk loading per Bordnetzteilnehmer and incompatibility
 * checks to the basic save, delete and find operations inherited from the base interface.
 */
public interface UebKomp3BEFacade extends UebKomp3BEFacadeBase {

    /**
     * Stellt sicher, dass fuer jeden {@link Bordnetzteilnehmer} in der Liste {@link Bordnetzteilnehmer#getUebKomp3s() Übergangskompatibilitäten 3} geladen sind.
     * @param bntns Die Liste von {@link Bordnetzteilnehmer}
     * @return Die Liste der geladenen {@link UebKomp3} fuer die Liste von {@link Bordnetzteilnehmer}
     */
    List<UebKomp3BE> getUebKomp3s(Collection<BordnetzteilnehmerBE> bntns);//TODO: Zweck der Methode unklar/unverstaendlich

    /**
     * Sucht die {@link UebKomp3 Uebergangsinkompatibilitaeten} (Ziel Bntn) fuer einen {@link Bordnetzteilnehmer}.
     * @param bntn Der {@link Bordnetzteilnehmer}
     * @return Liste der gefundenen {@link UebKomp3 Uebergangsinkompatibilitaeten}
     */
    List<UebKomp3BE> findIncompatibilities(BordnetzteilnehmerBE bntn);

    /**
     * Prueft, ob fuer einen {@link Bordnetzteilnehmer} Uebergangsinkompatibilitaeten vorliegen.
     * @param bntn Der {@link Bordnetzteilnehmer}
     * @param technischeEinheiten Die aktuelle Hardwareausstattung eines Bordnetzteilnehmers
     * @return ob Uebergangsinkompatibilitaeten vorliegen
     */
    boolean hasUebInkomp(BordnetzteilnehmerBE bntn, Collection<TechnischeEinheitBE> technischeEinheiten);
}
