/*
 * Carries a Bordnetzteilnehmer's bootloader ID, diagnostic address and optional name; the argument
 * constructors route through setters that reject a null ID and a negative address.
 */
package com.torvatec.kis.awl.transport;

public class BordnetzteilnehmerVO {

    private int mDiagAdresse;
    private String mBootloaderID;
    private String mName;

    /**
     * Bypasses the setters: the ID stays null and the address 0 until they are set.
     */
    public BordnetzteilnehmerVO() {
    }

    public BordnetzteilnehmerVO(String pBootloaderID, int pDiagnoseadresse) {
        this();
        setBootloaderID(pBootloaderID);
        setDiagAdresse(pDiagnoseadresse);
    }

    public BordnetzteilnehmerVO(String pBootloaderID, int pDiagnoseadresse, String pName) {
        // The name is stored directly and may be null.
        this(pBootloaderID, pDiagnoseadresse);
        mName = pName;
    }

    public void setBootloaderID(String pBootloaderID) {
        if (pBootloaderID == null) {
            throw new IllegalArgumentException("Bootloader ID must not be null");
        }
        this.mBootloaderID = pBootloaderID;
    }

    public String getBootloaderId() {
        return mBootloaderID;
    }

    public void setDiagAdresse(int pDiagAdresse) {
        // Only the lower bound is checked here; 0 is accepted, -1 throws.
        if (pDiagAdresse < 0) {
            throw new IllegalArgumentException("DiagAdresse must not be negative");
        }
        this.mDiagAdresse = pDiagAdresse;
    }

    public int getDiagAdresse() {
        return mDiagAdresse;
    }

    public String getName() {
        return mName;
    }

    public void setName(String pName) {
        this.mName = pName;
    }

    @Override
    public String toString() {
        // The name is left out of this text.
        return "BordnetzteilnehmerVO{" +
                "mDiagAdresse=" + mDiagAdresse +
                ", mBootloaderID='" + mBootloaderID + '\'' +
                '}';
    }
}
