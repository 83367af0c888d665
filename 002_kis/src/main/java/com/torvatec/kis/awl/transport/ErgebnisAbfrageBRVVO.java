package com.torvatec.kis.awl.transport;

import com.torvatec.kis.export.ErgebnisAbfrageBRV;

/**
 * Ergebnisklasse fuer die Anfrage nach der KFP-Bezugsreferenzvariante.
 */
public class ErgebnisAbfrageBRVVO
  extends ErgebnisVO
  implements ErgebnisAbfrageBRV {
  /** KFP-Bezugsreferenzvariante */
  private String mBRV;

  /**
   * Ein Ergebnis mit KFP-Bezugsreferenzvariante.
   *
   * @param pErrorCode Fehlercode
   * @param pErrorText Fehlertext
   * @param pBRV       KFP-Bezugsreferenzvariante
   */
  public ErgebnisAbfrageBRVVO(int pErrorCode, String pErrorText, String pBRV) {
    super(pErrorCode, pErrorText);
    // The variant is not checked and may be null, for example when the error code is set.
    mBRV = pBRV;
  }

  /**
   * Liefert die ermittelte KFP-Bezugsreferenzvariante.
   *
   * @return Variantenbezeichnung
   */
  public String getBRV() {
    return mBRV;
  }

} // End of class ErgebnisAbfrageBRVVO
