package com.torvatec.kis.awl.transport;

import com.torvatec.kis.export.ErgebnisStop;

/**
 * Ergebnis-Klasse fuer ein Stop-Kommando.
 */
public class ErgebnisStopVO
  extends ErgebnisVO
  implements ErgebnisStop {

  /**
   * Erzeugt eine neue Instanz der Ergebnisklasse.
   *
   * @param pErrorCode Fehlercode
   * @param pErrorText Fehlertext
   */
  public ErgebnisStopVO(int pErrorCode, String pErrorText) {
    // Carries only the code and text; isOK is true exactly when the code is 0.
    super(pErrorCode, pErrorText);
  }

} // End of class ErgebnisStopVO
