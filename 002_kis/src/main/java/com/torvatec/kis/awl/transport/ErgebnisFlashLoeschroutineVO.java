package com.torvatec.kis.awl.transport;

import com.torvatec.kis.export.ErgebnisFlashLoeschroutine;
import com.torvatec.kis.export.TechnischeEinheit;

/**
 * Das Ergebnis der Anfrage nach der Flash- und Loeschroutine.
 */
public class ErgebnisFlashLoeschroutineVO
  extends ErgebnisVO
  implements ErgebnisFlashLoeschroutine {

  /** Flash-Routine */
  private TechnischeEinheit mFlashroutine;

  /** Loesch-Routine */
  private TechnischeEinheit mLoeschroutine;

  /**
   * Ergebnis.
   *
   * @param pErrorCode Fehlercode
   * @param pErrorText Fehlertext
   * @param pFlashroutine  Flash-Routine
   * @param pLoeschroutine Loesch-Routine
   */
  public ErgebnisFlashLoeschroutineVO(int pErrorCode, String pErrorText, TechnischeEinheit pFlashroutine,
                                      TechnischeEinheit pLoeschroutine) {
    super(pErrorCode, pErrorText);
    // Both routines are stored unchecked and may be null, for example in an error result.
    mFlashroutine = pFlashroutine;
    mLoeschroutine = pLoeschroutine;
  }

  /** {@inheritDoc} */
  public TechnischeEinheit getFlashroutine() {
    return mFlashroutine;
  }

  /** {@inheritDoc} */
  public TechnischeEinheit getLoeschroutine() {
    return mLoeschroutine;
  }

} // End of class ErgebnisFlashLoeschroutineVO
