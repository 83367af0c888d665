package com.torvatec.kis.awl.transport;

import com.torvatec.kis.export.ErgebnisAbfrageSWEs;
import com.torvatec.kis.export.Systemverbaukennung;

/**
 * Ergebnis der Anfrage nach den programmierbaren SWEs.
 */
public class ErgebnisAbfrageSWEsVO
  extends ErgebnisVO
  implements ErgebnisAbfrageSWEs {
  /** Die programmierbaren SG */
  private Systemverbaukennung[] mSVKs = new SystemverbaukennungVO[0];

  /**
   * Konstruktor, falls Daten abgerufen werden konnten.
   *
   * @param pErrorCode Fehlercode
   * @param pErrorText Fehlertext
   * @param pSVKs      Die fuer das Fahrzeug verbauten Bordnetzteilnehmer
   */
  public ErgebnisAbfrageSWEsVO(int pErrorCode, String pErrorText, Systemverbaukennung[] pSVKs) {
    super(pErrorCode, pErrorText);
    // Passing null here replaces the empty default, and getProgrammierbareSWEs then returns null.
    mSVKs = pSVKs;
  }

  /**
   * Konstruktor, falls Daten nicht abgerufen werden konnten.
   *
   * @param pErrorCode Fehlercode
   * @param pErrorText Fehlertext
   */
  public ErgebnisAbfrageSWEsVO(int pErrorCode, String pErrorText) {
    super(pErrorCode, pErrorText);
  }

  /**
   * Liefert die Programmierbaren Bordnetzteilnehmer zurueck.
   *
   * @return die programmierbaren BNTN
   */
  public Systemverbaukennung[] getProgrammierbareSWEs() {
    return mSVKs;
  }

} // End of class ErgebnisAbfrageSWEsVO
