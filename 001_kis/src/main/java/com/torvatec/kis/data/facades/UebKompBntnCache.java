package com.torvatec.kis.data.facades;

import com.torvatec.kis.data.BordnetzteilnehmerBE;

/**
 * Cache view for Bordnetzteilnehmer compatibility lookups. The Iterable overload also counts an
 * element that is missing from the cache as a hit, so a true result does not prove that
 * compatibilities exist.
 */
public interface UebKompBntnCache extends BEFacadeCache {

    /**
     * Prüft ob für einen {@link Bordnetzteilnehmer} {@link UebKomp1} <b>oder</b> {@link UebKomp2a} vorliegen.
     * @param bntn Der {@link Bordnetzteilnehmer}
     * @return ob bereits {@link UebKomp} vorliegen.
     */
    boolean hasUebKomp(BordnetzteilnehmerBE bntn);

    /**
     * Führt #hasUebKomp für jedes Element der Liste durch und prüft ob eines davon
     * (<b>bzw. ein Element nicht im {@link BEFacadeCache}</b>) vorliegt.
     * @param bntns Liste von {@link Bordnetzteilnehmer}
     * @return ob eines der Elemente Uebergangskompatibilitaeten besitzt
     */
    boolean hasUebKomp(Iterable<BordnetzteilnehmerBE> bntns);
}
