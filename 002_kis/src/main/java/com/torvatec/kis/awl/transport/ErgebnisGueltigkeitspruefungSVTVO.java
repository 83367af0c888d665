package com.torvatec.kis.awl.transport;

import com.torvatec.kis.export.ErgebnisGueltigkeitspruefungSVT;

/**
 * Diese Ergebnisklasse liefert das Ergebnis einer Gueltigkeitspruefung einer Soll-Verbau-Tabelle (SVT).
 */
public class ErgebnisGueltigkeitspruefungSVTVO
  extends ErgebnisVO
  implements ErgebnisGueltigkeitspruefungSVT {
  /** Ergebnis der Anfrage */
  private boolean mResult;

  /**
   * Ergebnis einer SVT-Gueltigkeitspruefung.
   *
   * @param pErrorCode Fehlercode
   * @param pErrorText Fehlertext
   * @param pResult    Gueltigkeit der SVT
   */
  public ErgebnisGueltigkeitspruefungSVTVO(int pErrorCode, String pErrorText, boolean pResult) {
    super(pErrorCode, pErrorText);
    // The validity flag is kept separate from the error code; a successful call can still report
    // an invalid table.
    mResult = pResult;
  }

  /**
   * Liefert die Gueltigkeit der SVT zurueck.
   *
   * @return true, wenn die SVT gueltig ist
   */
  public boolean isGueltigeSVT() {
    return mResult;
  }

} // End of class ErgebnisGueltigkeitspruefungSVTVO
