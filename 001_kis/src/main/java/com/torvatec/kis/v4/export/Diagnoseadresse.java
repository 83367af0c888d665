package com.torvatec.kis.v4.export;

/**
 * Grobgranulare Typisierung eines Bordnetzteilnehmers.
 */
public interface Diagnoseadresse {
    /**
     * @return Die Diagnoseadresse als Wert.
     */
    int getDiagnoseadresse();
}
