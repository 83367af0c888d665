package com.torvatec.kis.awl.transport;

import com.torvatec.kis.v4.export.Ergebnis;

/**
 * Value Object für allgemeines Ergebnis im AWL. <br>
 * Für Exception-Behandlung beim Zugriffs auf AWL. <br>
 *
 * @see Ergebnis
 */
public class ErgebnisVO implements Ergebnis {

    /**
     * Default text paired with code 0 for successful results.
     */
    public static final String MSG_KEIN_FEHLER = "Es ist kein Fehler aufgetreten.";

    private int mErrorCode;
    private String mErrorText;

    /**
     * Konstruktor mit Standard-Werte für OK Meldung
     */
    public ErgebnisVO() {
        this(0, MSG_KEIN_FEHLER);
    }

    /**
     * Konstruktor
     *
     * @param pErrorCode  Fehlercode
     * @param pErrorText  Fehlertext
     */
    public ErgebnisVO(int pErrorCode, String pErrorText) {
        super();
        mErrorCode = pErrorCode;
        mErrorText = pErrorText;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getFehlerCode() {
        return mErrorCode;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getFehlerText() {
        return mErrorText;
    }

    /**
     * Protected so only subclasses can turn a result into an error after construction.
     */
    protected void setFehlerCode(int pCode) {
        mErrorCode = pCode;
    }

    protected void setFehlerText(String pText) {
        mErrorText = pText;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isOK() {
        // Success is decided by the code alone; the text is ignored.
        return mErrorCode == FF_KEIN_FEHLER;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isNOK() {
      return !isOK();
    }
}
