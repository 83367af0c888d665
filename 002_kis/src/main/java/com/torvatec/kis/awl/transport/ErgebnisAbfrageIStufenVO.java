package com.torvatec.kis.awl.transport;

import com.torvatec.kis.export.ErgebnisAbfrageIStufen;
import com.torvatec.kis.export.IStufe;

/**
 * Ergebnisobjekt fuer die Anfrage nach dem aktuellen und zukuenftig verbauten I-Stufen.
 */
public class ErgebnisAbfrageIStufenVO
  extends ErgebnisVO
  implements ErgebnisAbfrageIStufen {
  /** Initialisierung fuer IStufenresult */
  private static final IStufe[] EMPTY_ISTUFEN_ARRAY = new IStufe[0];

  /** Array mit i-stufen */
  private IStufe[] mResult;

  /**
   * Ergebnis ohne Ergebnisdaten.
   *
   * @param pErrorCode Fehlercode
   * @param pErrorText Fehlertext
   */
  public ErgebnisAbfrageIStufenVO(int pErrorCode, String pErrorText) {
    super(pErrorCode, pErrorText);
    // Without result data the getter returns an empty array instead of null.
    mResult = EMPTY_ISTUFEN_ARRAY;
  }

  /**
   * Ergebnis mit Fehlercode und Ergebnisdaten.
   *
   * @param pErrorCode Fehlercode
   * @param pErrorText Fehlertext
   * @param pResult    Verbaute I-Stufen
   */
  public ErgebnisAbfrageIStufenVO(int pErrorCode, String pErrorText, IStufe[] pResult) {
    super(pErrorCode, pErrorText);
    // The array is not copied and may be null; then getIStufen returns null.
    mResult = pResult;
  }

  /**
   * Liefert die ermittelten aktuellen und zukuenftig verbauten I-Stufen.
   *
   * @return Aktuelle und zukuenftig verbaute I-Stufen
   */
  public IStufe[] getIStufen() {
    return mResult;
  }

} // End of class ErgebnisAbfrageIStufenVO
