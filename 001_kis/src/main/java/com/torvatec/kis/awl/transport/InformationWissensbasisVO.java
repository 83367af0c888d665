/*
 * Holds a fixed set of values: a series group name, three version triples (schema, minimum AL and
 * the object's own), two I-Stufe counts, an initiator name, a date text, a status value with
 * comment and a usage flag. It hands them out through the InformationWissensbasis getters. The
 * constructor sets each field once without any checks, so null strings and any int values pass
 * through unchanged.
 */
package com.torvatec.kis.awl.transport;

import com.torvatec.kis.v4.export.InformationWissensbasis;

/**
 * Standard Implementierung um Management und Ausleitinformationen von KERFAs zu transportieren.
 */
public class InformationWissensbasisVO implements InformationWissensbasis
{
    /**
     * Every field is final and is assigned only in the constructor, so no getter result can change
     * during the object's lifetime.
     */
    private final String mBaureihenverbund;
    private final int mSchemaHauptVersion;
    private final int mSchemaUnterVersion;
    private final int mSchemaPatchVersion;
    /**
     * These three MinAL fields form one version triple. They are read back through
     * getMinALHauptVersion, getMinALUnterVersion and getMinALPatchVersion.
     */
    private final int mMinALHauptversion;
    private final int mMinALUnterversion;
    private final int mMinALPatchversion;
    private final int mHauptversion;
    private final int mUnterversion;
    private final int mPatchversion;
    private final String mAusleitdatum;
    private final int mVerwendungskennzeichen;
    private final String mNameInitiator;
    private final int mStatusWert;
    private final String mStatusKommentar;
    private final int mIStufenAnzahl;
    private final int mIStufenAnzahlProgrammierbar;

    /**
     * Erzeugt ein unveränderliches Objekt mit den übergebenen Werten.
     */
    public InformationWissensbasisVO(final String pBaureihenverbund, final int pSchemaHauptVersion, final int pSchemaUnterVersion,
                                     final int pSchemaPatchVersion, final int pMinALHauptversion, final int pMinALUnterversion,
                                     final int pMinALPatchversion, final int pHauptversion, final int pUnterversion, final int pPatchversion,
                                     final int pIStufenAnzahl, final int pIStufenAnzahlProgrammierbar,
                                     final String pNameInitiator, final String pAusleitdatum, final String pStatusKommentar, final int pStatusWert,
                                     final int pVerwendungskennzeichen)
    {
        // The parameter order differs from the field declarations. The versions come first, then
        // the two I-Stufe counts, then name, date text, status comment and status value, with the
        // usage flag last. The compiler cannot tell adjacent int parameters apart. For version
        // 3.2.7, a caller who swaps pUnterversion and pPatchversion would silently store Unter 7
        // and Patch 2.
        mBaureihenverbund = pBaureihenverbund;
        mSchemaHauptVersion = pSchemaHauptVersion;
        // Patch is assigned before Unter here. The order has no effect, because each field reads
        // only its own parameter.
        mSchemaPatchVersion = pSchemaPatchVersion;
        mSchemaUnterVersion = pSchemaUnterVersion;
        mMinALHauptversion = pMinALHauptversion;
        mMinALPatchversion = pMinALPatchversion;
        mMinALUnterversion = pMinALUnterversion;
        mHauptversion = pHauptversion;
        mPatchversion = pPatchversion;
        mUnterversion = pUnterversion;
        mIStufenAnzahl = pIStufenAnzahl;
        mIStufenAnzahlProgrammierbar = pIStufenAnzahlProgrammierbar;
        mNameInitiator = pNameInitiator;
        mAusleitdatum = pAusleitdatum;
        mStatusKommentar = pStatusKommentar;
        mStatusWert = pStatusWert;
        mVerwendungskennzeichen = pVerwendungskennzeichen;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getBaureihenverbund()
    {
        // May be null, since the constructor accepts any string without checking.
        return mBaureihenverbund;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getSchemaHauptVersion()
    {
        return mSchemaHauptVersion;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getSchemaPatchVersion()
    {
        return mSchemaPatchVersion;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getSchemaUnterVersion()
    {
        return mSchemaUnterVersion;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getVerwendungskennzeichen()
    {
        return mVerwendungskennzeichen;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getNameInitiator()
    {
        return mNameInitiator;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getIStufenAnzahl()
    {
        return mIStufenAnzahl;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getIStufenAnzahlProgrammierbar()
    {
        return mIStufenAnzahlProgrammierbar;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getStatusKommentar()
    {
        return mStatusKommentar;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getStatusWert()
    {
        return mStatusWert;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getHauptVersion()
    {
        return mHauptversion;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getMinALHauptVersion()
    {
        return mMinALHauptversion;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getMinALPatchVersion()
    {
        return mMinALPatchversion;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getMinALUnterVersion()
    {
        return mMinALUnterversion;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getPatchVersion()
    {
        return mPatchversion;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getUnterVersion()
    {
        return mUnterversion;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getAusleitdatum()
    {
        // Returns the date exactly as the string passed to the constructor. Nothing parses or
        // checks its format, and it may be null.
        return mAusleitdatum;
    }
}
