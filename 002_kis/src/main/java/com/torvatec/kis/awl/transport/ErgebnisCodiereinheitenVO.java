package com.torvatec.kis.awl.transport;

import com.torvatec.kis.export.CAFsZuZielIStufe;
import com.torvatec.kis.export.ErgebnisCodiereinheiten;

import java.util.List;

/**
 * Die Ergebnisse fuer ermittelte Module, welche bei der Umcodierung verwendet werden sollten.
 */
public class ErgebnisCodiereinheitenVO
  extends ErgebnisVO
  implements ErgebnisCodiereinheiten {
  /** Liste mit Ergebnissen */
  private List mCafsZuZielIStufe;

  /**
   * Konstruktor fuer dieses Ergebnis.
   *
   * @param pErrorCode         Fehlercode
   * @param pErrorText         Fehlertext
   * @param pCafsZuZielIStufes Liste mit Coding-Additional-Files je Ziel-I-Stufe
   */
  public ErgebnisCodiereinheitenVO(int pErrorCode, String pErrorText, List pCafsZuZielIStufes) {
    super(pErrorCode, pErrorText);
    mCafsZuZielIStufe = pCafsZuZielIStufes;
  }

  /**
   * Liefert die Codiereinheiten je Ziel-I-Stufe.
   *
   * @return Ergebnis der Codiereinheiten
   */
  public CAFsZuZielIStufe[] getCAFsZuZielIStufe() {
    // A null list gives an empty array, so callers can always iterate.
    if (mCafsZuZielIStufe == null) {
      return new CAFsZuZielIStufe[0];
    }
    // Every element must be a CAFsZuZielIStufe, otherwise toArray throws ArrayStoreException.
    final CAFsZuZielIStufe[] cafsZuZielIStufe = (CAFsZuZielIStufe[]) mCafsZuZielIStufe.toArray(new CAFsZuZielIStufe[0]);
    return cafsZuZielIStufe;
  }

} // End of class ErgebnisCodiereinheitenVO
