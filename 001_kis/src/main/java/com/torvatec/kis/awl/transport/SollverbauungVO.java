/*
 * Bundles the result of a target installation calculation: the system installation table, the
 * order list, an optional FSC table, a non-negative cost figure and an optional array of
 * installation errors. The constructor rejects a null table, a null order list or negative costs
 * with IllegalArgumentException; the FSC table and the error array may be null and are stored and
 * returned as given.
 */
package com.torvatec.kis.awl.transport;

import com.torvatec.kis.v4.export.BestellListe;
import com.torvatec.kis.v4.export.FSCTabelle;
import com.torvatec.kis.v4.export.Sollverbauung;
import com.torvatec.kis.v4.export.Systemverbautabelle;
import com.torvatec.kis.v4.export.VerbauungsFehler;

public class SollverbauungVO implements Sollverbauung {
    private final SystemverbautabelleVO mSVT;

    private final BestellListe mBestellListe;

    private final FSCTabelle mFSCTabelle;

    private final int mCosts;

    private final VerbauungsFehler[] mVerbauungsFehler;

    /**
     * Creates a new SollverbauungVO object.
     */
    public SollverbauungVO(final SystemverbautabelleVO pSVT, final BestellListe pBestellListe,
            final FSCTabelle pFSCTabelle, final int pCosts,
            final VerbauungsFehler[] pVerbauungsFehler) {
        if (pSVT == null) {
            throw new IllegalArgumentException("SVT must not be null");
        }
        if (pBestellListe == null) {
            throw new IllegalArgumentException("BestellListe must not be null");
        }
        if (pCosts < 0) {
            throw new IllegalArgumentException("Costs must not be negative");
        }
        mSVT = pSVT;
        mBestellListe = pBestellListe;
        mFSCTabelle = pFSCTabelle;
        mCosts = pCosts;
        mVerbauungsFehler = pVerbauungsFehler;
    }

    public Systemverbautabelle getSystemverbautabelle() {
        return mSVT;
    }

    /**
     * Same object as getSystemverbautabelle, typed as the concrete VO for callers that need its
     * own members.
     */
    public SystemverbautabelleVO getSystemverbautabelleVO() {
        return mSVT;
    }

    public FSCTabelle getFSCTabelle() {
        return mFSCTabelle;
    }

    public BestellListe getBestellListe() {
        return mBestellListe;
    }

    /**
     * Returns the cost value given to the constructor, so it is never negative.
     */
    public int getErgebnisQualitaet() {
        return mCosts;
    }

    public VerbauungsFehler[] getVerbauungsFehler() {
        return mVerbauungsFehler;
    }
}
