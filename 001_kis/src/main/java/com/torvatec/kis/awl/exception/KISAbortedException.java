package com.torvatec.kis.awl.exception;

import com.torvatec.kis.awl.verbauung.Sollverbauung;
import com.torvatec.kis.util.Precondition;

import java.util.List;

/** Abbruch der Auswertung; enthält die bis zum Abbruch bestimmten Lösungen */
public class KISAbortedException extends Exception
{
    /** Liste der bis zum Abbruch bestimmten Lösungen */
    private final List<Sollverbauung> mSVTs;

    /**
     * Konstruktor
     *
     * @param pSVTs
     *            Liste der bis zum Abbruch bestimmten Lösungen.
     */
    public KISAbortedException( final List<Sollverbauung> pSVTs )
    {
        // Only null is rejected. An empty list is accepted and means the run stopped before
        // finding any solution.
        Precondition.notNull( pSVTs, "pSVTs" );
        // The list is kept by reference and not copied, so later changes by the creator remain
        // visible through getSVTs().
        mSVTs = pSVTs;
    }

    /**
     * Methode zur Rückgabe der Liste der bis zum Abbruch bestimmten Lösungen.
     *
     * @return Liste der bis zum Abbruch bestimmten Lösungen
     */
    public List<Sollverbauung> getSVTs()
    {
        return mSVTs;
    }
}
