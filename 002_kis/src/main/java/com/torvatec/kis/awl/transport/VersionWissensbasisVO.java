/*
 * Holds the version and status data of a knowledge base as a fixed value: the constructor copies
 * eighteen arguments into private fields, and each of the eighteen getters returns one of them
 * unchanged. There are no setters, so the state never changes after construction. No argument is
 * checked, so null strings and any int values are stored as given.
 */
package com.torvatec.kis.awl.transport;

import com.torvatec.kis.export.VersionWissensbasis;

/**
 * Value Object fuer Versionsinformationen Wissensbasis
 */
public class VersionWissensbasisVO implements VersionWissensbasis {
    private String mBaureihenverbund;

    /**
     * The schema version is kept as main, sub and patch parts, and the constructor takes them in
     * that order.
     */
    private int mSchemaHauptVersion;

    private int mSchemaUnterVersion;

    private int mSchemaPatchVersion;

    /**
     * The constructor takes the three minimum AL parts in the order main, patch, sub, not main,
     * sub, patch.
     */
    private int mMinALHauptversion;

    private int mMinALUnterversion;

    private int mMinALPatchversion;

    private int mHauptversion;

    private int mUnterversion;

    private int mPatchversion;

    private String mAusleitdatum;

    private int mVerwendungskennzeichen;

    private String mNameInitiator;

    private int mStatusWert;

    private String mStatusKommentar;

    private int mIStufenAnzahl;

    private int mIStufenAnzahlProgrammierbar;

    private String mAusgezeichneteIStufe;

    /**
     * The arguments are not in field order. For example, passing 1, 2, 3 as the minimum AL
     * arguments gives Haupt 1, Patch 2, Unter 3, while the same numbers for the schema give Haupt
     * 1, Unter 2, Patch 3. When adding a parameter, match it by name, not by position.
     */
    public VersionWissensbasisVO(String pBaureihenverbund, int pSchemaHauptVersion, int pSchemaUnterVersion,
            int pSchemaPatchVersion, int pMinALHauptversion, int pMinALPatchversion, int pMinALUnterversion,
            int pHauptversion, int pUnterversion, int pPatchversion, int pIStufenAnzahl,
            int pIStufenAnzahlProgrammierbar, String pAusgezeichneteIStufe, String pNameInitiator,
            String pAusleitdatum, String pStatusKommentar, int pStatusWert, int pVerwendungskennzeichen) {
        mBaureihenverbund = pBaureihenverbund;

        mSchemaHauptVersion = pSchemaHauptVersion;
        mSchemaPatchVersion = pSchemaPatchVersion;
        mSchemaUnterVersion = pSchemaUnterVersion;

        // These three assignments are grouped by field, so pMinALPatchversion, the sixth argument,
        // lands in the patch field.
        mMinALHauptversion = pMinALHauptversion;
        mMinALPatchversion = pMinALPatchversion;
        mMinALUnterversion = pMinALUnterversion;
        mHauptversion = pHauptversion;
        mPatchversion = pPatchversion;
        mUnterversion = pUnterversion;
        mIStufenAnzahl = pIStufenAnzahl;
        mIStufenAnzahlProgrammierbar = pIStufenAnzahlProgrammierbar;
        mAusgezeichneteIStufe = pAusgezeichneteIStufe;
        mNameInitiator = pNameInitiator;
        mAusleitdatum = pAusleitdatum;
        mStatusKommentar = pStatusKommentar;
        mStatusWert = pStatusWert;
        mVerwendungskennzeichen = pVerwendungskennzeichen;
    }

    public String getBaureihenverbund() {
        return mBaureihenverbund;
    }

    public int getSchemaHauptVersion() {
        return mSchemaHauptVersion;
    }

    public int getSchemaPatchVersion() {
        return mSchemaPatchVersion;
    }

    public int getSchemaUnterVersion() {
        return mSchemaUnterVersion;
    }

    public int getMinALHauptversion() {
        return mMinALHauptversion;
    }

    /**
     * Returns the sixth constructor argument.
     */
    public int getMinALPatchversion() {
        return mMinALPatchversion;
    }

    public int getMinALUnterversion() {
        return mMinALUnterversion;
    }

    public int getHauptversion() {
        return mHauptversion;
    }

    public int getUnterversion() {
        return mUnterversion;
    }

    public int getPatchversion() {
        return mPatchversion;
    }

    public String getAusleitdatum() {
        return mAusleitdatum;
    }

    public int getVerwendungskennzeichen() {
        return mVerwendungskennzeichen;
    }

    public String getNameInitiator() {
        return mNameInitiator;
    }

    public int getIStufenAnzahl() {
        return mIStufenAnzahl;
    }

    public int getIStufenAnzahlProgrammierbar() {
        return mIStufenAnzahlProgrammierbar;
    }

    public String getStatusKommentar() {
        return mStatusKommentar;
    }

    public int getStatusWert() {
        return mStatusWert;
    }

    /**
     * Returns the thirteenth constructor argument, which the constructor takes just before the
     * initiator name.
     */
    public String getAusgezeichneteIStufe() {
        return mAusgezeichneteIStufe;
    }

}
