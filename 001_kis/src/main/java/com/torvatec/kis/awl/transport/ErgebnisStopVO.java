package com.torvatec.kis.awl.transport;

import com.torvatec.kis.v4.export.ErgebnisStop;

/**
 * Value Object für das Ergebnis der Anfrage zum Stoppen der Sollverbauungsberechnung.
 */
public class ErgebnisStopVO extends ErgebnisVO implements ErgebnisStop {


    /**
     * Konstruktor
     */
    public ErgebnisStopVO() {
        // Delegates with code 0, so a default instance reports isOK().
        this(0, MSG_KEIN_FEHLER);
    }

    /**
     * Konstruktor
     *
     * @param pErrorCode Fehlercode
     * @param pErrorText Fehlertext
     */
    public ErgebnisStopVO(int pErrorCode, String pErrorText) {
        super(pErrorCode, pErrorText);
    }
}
