package com.torvatec.kis.awl.teil;

/**
 * Wrapper fuer Werte aus der
 * {@link com.torvatec.kis.data.LogistischeVerwendungBE}.
 *
 * <p> Ein Lieferumfang hat neben dem Namen des logistischen Teils auch dessen
 * Sachnummer. </p>
 */
public class Lieferumfang {

    /**
     * The name and SNR are copied from a LieferumfangMappingBE without checks; either may be null.
     */
    private final String mName;

    private final String mSachnummer;

    /**
     * Konstruktor. Jeder LU hat einen Namen und eine Sachnummer.
     *
     * @param pName Name des Lieferumfangs
     * @param pSachnummer Sachnummer
     */
    public Lieferumfang(String pName, String pSachnummer) {
        mName = pName;
        mSachnummer = pSachnummer;
    }

    /**
     * Liefert den Namen des LU.
     *
     * @return Name des LU.
     */
    public String getNameLT() {
        return mName;
    }

    /**
     * Liefert die Sachnummer des LU.
     *
     * @return die Sachnummer des LU.
     */
    public String getSachnummer() {
        return mSachnummer;
    }
}
