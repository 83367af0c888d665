package com.torvatec.kis.awl.transport;

import com.torvatec.kis.export.ErgebnisStart;

/**
 * Einfache Ergebnisklasse fuer Startmethoden.
 */
public class ErgebnisStartVO
  extends ErgebnisVO
  implements ErgebnisStart {
  /**
   * Erzeugt eine neue Instanz der Ergebnisklasse.
   *
   * @param pErrorCode Fehlercode
   * @param pErrorText Fehlertext
   */
  public ErgebnisStartVO(int pErrorCode, String pErrorText) {
    // Carries only the code and text; isOK is true exactly when the code is 0.
    super(pErrorCode, pErrorText);
  }

} // End of class ErgebnisStartVO
