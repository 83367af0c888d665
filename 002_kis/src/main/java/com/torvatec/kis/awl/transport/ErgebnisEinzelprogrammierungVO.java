package com.torvatec.kis.awl.transport;

import com.torvatec.kis.export.ErgebnisEinzelprogrammierung;
import com.torvatec.kis.export.LogistischesTeil;

import java.util.List;

/**
 * Ergebnisklasse fuer die Einzelprogrammierung.
 */
public class ErgebnisEinzelprogrammierungVO
    extends ErgebnisVO
    implements ErgebnisEinzelprogrammierung {
  /**
   * Empty array used only as the type template for toArray.
   */
  private static final LogistischesTeil[] LT = new LogistischesTeil[0];

  /** Die logistischen Teile */
  private List mLogistischeTeile;

  /**
   * Legt eine neue Instanz an.
   *
   * @param pErrorCode Fehlercode
   * @param pErrorText Fehlertext
   */
  public ErgebnisEinzelprogrammierungVO(int pErrorCode, String pErrorText) {
    super(pErrorCode, pErrorText);
  }

  /**
   * Liefert alle logistischen Teile zurueck.
   *
   * @return Logistische Teile
   */
  public LogistischesTeil[] getLogistischeTeile() {
    // An unset list yields an empty result, not null as in the other results; the
    // constructor never sets it.
    if (mLogistischeTeile == null) {
      return LT;
    }
    return (LogistischesTeil[]) mLogistischeTeile.toArray(LT);
  }

  /**
   * Setzt die Liste mit den logistischen Teilen.
   *
   * @param pLogistischeTeile die logistischen Teile
   */
  public void setLogistischeTeile(List pLogistischeTeile) {
    // The list is stored by reference and null is accepted, which makes the getter return an empty array.
    this.mLogistischeTeile = pLogistischeTeile;
  }

} // end of class ErgebnisEinzelprogrammierungVO
