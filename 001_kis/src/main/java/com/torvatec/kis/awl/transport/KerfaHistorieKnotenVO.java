/*
 * Combines an I-Stufe, a collection of technical units and a logistic part into one
 * KerfaHistorieKnoten. The constructor rejects null for all three through Precondition.notNull.
 * After that, the getters either return the stored I-Stufe, turn the collection into an array, or
 * pass the call through to the logistic part.
 */
package com.torvatec.kis.awl.transport;

import com.torvatec.kis.v4.export.IStufe;
import com.torvatec.kis.v4.export.KerfaHistorieKnoten;
import com.torvatec.kis.v4.export.LogistischesTeil;
import com.torvatec.kis.v4.export.TechnischeEinheit;

import java.util.Collection;

/**
 * Standard Implementierung KERFA bezogene Dokumentationseinheits-Informationen die eingeloggte
 * Fahrzeuge transportieren.
 */
public class KerfaHistorieKnotenVO implements KerfaHistorieKnoten
{
    /**
     * A zero-length array is passed to toArray so the result has the TechnischeEinheit element
     * type. A new array of the right size is created whenever the collection is not empty.
     */
    private static final TechnischeEinheit[] TECHNISCHE_EINHEIT_ARRAY = new TechnischeEinheit[0];

    private final IStufe mIStufe;
    private final Collection<TechnischeEinheit> mTechnischeEinheiten;
    private final LogistischesTeil mLogistischesTeil;

    /**
     * Konstruktor...
     *
     * @param pIStufe            das I-Stufe. Darf nicht null sein.
     * @param pTechnischeEinheit die Technischen Einheiten. Darf nicht null sein.
     * @param pLogistischesTeil  das Logistische Teil. Darf nicht null sein.
     */
    public KerfaHistorieKnotenVO(final IStufe pIStufe, final Collection<TechnischeEinheit> pTechnischeEinheit, final LogistischesTeil pLogistischesTeil)
    {
        com.torvatec.kis.util.Precondition.notNull( pIStufe, "pIStufe" );
        com.torvatec.kis.util.Precondition.notNull( pTechnischeEinheit, "pTechnischeEinheiten" );
        com.torvatec.kis.util.Precondition.notNull( pLogistischesTeil, "pLogistischesTeil" );

        this.mIStufe = pIStufe;
        // The caller's collection reference is stored as is, so later changes to it show up in
        // getSoftwareEinheiten.
        this.mTechnischeEinheiten = pTechnischeEinheit;
        this.mLogistischesTeil = pLogistischesTeil;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IStufe getIStufe()
    {
        return mIStufe;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TechnischeEinheit[] getSoftwareEinheiten()
    {
        // Each call builds an array from the collection's current contents. An empty collection
        // returns the shared zero-length array itself.
        return mTechnischeEinheiten.toArray( TECHNISCHE_EINHEIT_ARRAY );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getSachnummerTAIS()
    {
        return mLogistischesTeil.getSachnummerTAIS();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getNameTAIS()
    {
        return mLogistischesTeil.getNameTAIS();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getTyp()
    {
        return mLogistischesTeil.getTyp();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getZusatzTextRef()
    {
        return mLogistischesTeil.getZusatzTextRef();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TechnischeEinheit[] getTechnischeEinheiten()
    {
        // These units come from the logistic part, not from the constructor's collection, which
        // getSoftwareEinheiten reads instead.
        return mLogistischesTeil.getTechnischeEinheiten();
    }
}
