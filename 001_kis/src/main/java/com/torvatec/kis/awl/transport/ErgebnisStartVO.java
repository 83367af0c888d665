package com.torvatec.kis.awl.transport;

import com.torvatec.kis.v4.export.ErgebnisStart;

/**
 * Value Object für das Ergebnis der Anfrage zum Starten der Sollverbauungsberechnung.
 */
public class ErgebnisStartVO extends ErgebnisVO implements ErgebnisStart {


    /**
     * Konstruktor
     */
    public ErgebnisStartVO() {
        // Delegates with code 0, so a default instance reports isOK().
        this(0, MSG_KEIN_FEHLER);
    }

    /**
     * Konstruktor
     *
     * @param pErrorCode Fehlercode
     * @param pErrorText Fehlertext
     */
    public ErgebnisStartVO(int pErrorCode, String pErrorText) {
        super(pErrorCode, pErrorText);
    }
}
