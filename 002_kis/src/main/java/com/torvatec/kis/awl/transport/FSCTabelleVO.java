package com.torvatec.kis.awl.transport;

import com.torvatec.kis.export.FSCBordnetzteilnehmer;
import com.torvatec.kis.export.FSCTabelle;

import java.util.ArrayList;
import java.util.List;

/**
 * Legt die Liste an Bordnetzteilnehmern mit ihren FSCs an.
 */
public class FSCTabelleVO
  implements FSCTabelle {

  /**
   * Template of type FSCBordnetzteilnehmerVO[]; add only accepts that type, so toArray cannot
   * fail.
   */
  private static final FSCBordnetzteilnehmer[] FSC_BNTN_ARRAY = new FSCBordnetzteilnehmerVO[0];

  /** Liste mit FSCBordnetzteilnehmerVOs */
  private List mFSCBordnetzteilnehmer = new ArrayList();

  /**
   * Liefert alle Bordnetzteilnehmer zurueck inklusive deren FSCs.
   *
   * @return alle BNTNs mit deren FSCs
   */
  public FSCBordnetzteilnehmer[] getFSCBordnetzteilnehmer() {
    return (FSCBordnetzteilnehmer[]) mFSCBordnetzteilnehmer.toArray(FSC_BNTN_ARRAY);
  }

  /**
   * Ueberprueft, ob diese Liste leer ist.
   *
   * @return <code>true</code>, wenn diese FSCTabelle keine Bordnetzteilnehmer beinhaltet
   */
  public boolean isEmpty() {
    return mFSCBordnetzteilnehmer.size() == 0;
  }

  /**
   * Fuegt den uebergebenen Bordnetzteilnehmer hinzu.
   *
   * @param pBNTN hinzuzufuegender Bordnetzteilnehmer
   */
  public void addFSCBordnetzteilnehmer(FSCBordnetzteilnehmerVO pBNTN) {
    if (pBNTN == null) {
      throw new IllegalArgumentException("FSC-BNTN must not be null");
    }
    // Duplicates are not rejected; a participant with the same address can be added more than
    // once.
    mFSCBordnetzteilnehmer.add(pBNTN);
  }

  public String toString() {
    return "FSCTabelleVO{" +
      "mFSCBordnetzteilnehmer=" + mFSCBordnetzteilnehmer +
      '}';
  }

} // End of class FSCTabelleVO
