package com.torvatec.kis.awl.transport;

import com.torvatec.kis.export.ErgebnisSollverbauungsberechnung;
import com.torvatec.kis.export.Sollverbauung;

/**
 * Ergebnis einer Anfrage nach der Sollverbauung eines Fahrzeugauftrages.
 */
public class ErgebnisSollverbauungsberechnungVO
  extends ErgebnisVO
  implements ErgebnisSollverbauungsberechnung {
  /**
   * Ergebnis der Sollverbauungsberechnung.
   */
  private Sollverbauung[] mResult = new Sollverbauung[0];

  /**
   * Legt ein neues Ergebnis-Objekt an.
   *
   * @param pErrorCode Fehlercode
   * @param pErrorText Fehlertext
   */
  public ErgebnisSollverbauungsberechnungVO(int pErrorCode, String pErrorText) {
    super(pErrorCode, pErrorText);
  }

  /**
   * Legt ein neues Ergebnis-Objekt an.
   *
   * @param pErrorCode Fehlercode
   * @param pErrorText Fehlertext
   * @param pResult Sollverbauungsergebnis
   */
  public ErgebnisSollverbauungsberechnungVO(int pErrorCode, String pErrorText, Sollverbauung[] pResult) {
    super(pErrorCode, pErrorText);
    // The array is taken over directly; null replaces the empty default.
    mResult = pResult;
  }

  /**
   * Liefert das Ergebnis nach der Sollverbauungsberechnung.
   *
   * @return Sollverbauung
   */
  public Sollverbauung[] getSollverbauungen() {
    return mResult;
  }

} // End of class ErgebnisSollverbauungsberechnungVO
