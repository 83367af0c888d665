package com.torvatec.kis.awl.transport;

import com.torvatec.kis.export.Ergebnis;

/**
 * Die JavaBean-Implementierung des allgemeinen Ergebnisses von KFP-Methodenaufrufen. Besitzt einen <code>ErrorCode</code>
 * und einen <code>ErrorText</code>.
 */
public class ErgebnisVO
  implements Ergebnis {
  /** Fehlercode des Ergebnisses */
  private int mErrorCode;

  /** Fehlertext des Ergebnisses */
  private String mErrorText;

  /**
   * Liefert ein neues Ergebnis.
   *
   * @param pErrorCode Fehlercode
   * @param pErrorText Fehlertext
   */
  public ErgebnisVO(int pErrorCode, String pErrorText) {
    mErrorCode = pErrorCode;
    mErrorText = pErrorText;
  }

  /**
   * {@inheritDoc}
   */
  public int getFehlerCode() {
    return mErrorCode;
  }

  /**
   * {@inheritDoc}
   */
  public String getFehlerText() {
    return mErrorText;
  }

  /**
   * {@inheritDoc}
   */
  public boolean isOK() {
    // Error code 0 means success; every other value, negative ones included, counts as an error.
    return mErrorCode == FC_KEIN_FEHLER;
  }

  /**
   * {@inheritDoc}
   */
  public boolean isNOK() {
    return !isOK();
  }

} // End of class ErgebnisVO
