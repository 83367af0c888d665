package com.torvatec.kis.awl.transport;

import com.torvatec.kis.export.BNTNFragment;
import com.torvatec.kis.export.TechnischeEinheit;

import java.util.List;

/**
 * JavaBean zum Transport von BNTN-Fragmenten.
 */
public class BNTNFragmentVO
  implements BNTNFragment {

  /** Liste aller technischen Einheiten in diesem Fragment */
  private List mTEs;

  /** Im Fragment enthaltene Diagnoseadresse */
  private int mDiagnoseadresse;

  /** Art des Fragments */
  private int mFragmentart;

  /**
   * Dieser Konstruktor erzeugt ein <code>BNTNFragmentVO</code>-Objekt ohne Initialisierung der Attribute.
   */
  public BNTNFragmentVO() {
    // Kein weiterer Code noetig.
  }

  /**
   * {@inheritDoc}
   */
  public int getDiagnoseadresse() {
    return mDiagnoseadresse;
  }

  /**
   * {@inheritDoc}
   */
  public int getFragmentart() {
    return mFragmentart;
  }

  /**
   * {@inheritDoc}
   */
  public TechnischeEinheit[] getTechnischeEinheiten() {
    // The empty array serves both as the result when no list was set and as the type template for
    // toArray, so callers never receive null.
    TechnischeEinheit[] te = new TechnischeEinheit[0];
    if (mTEs == null) {
      return te;
    }
    // The list must hold only TechnischeEinheit objects; any other element makes toArray fail with
    // an ArrayStoreException.
    return (TechnischeEinheit[]) mTEs.toArray(te);
  }

  /**
   * Setzt die im Fragment enthaltene Diagnoseadresse.
   *
   * @param pDiagnoseadresse Diagnoseadresse
   */
  public void setDiagnoseadresse(int pDiagnoseadresse) {
    mDiagnoseadresse = pDiagnoseadresse;
  }

  /**
   * Setzt die Fragmentart.
   *
   * @param pFragmentart Fragmentart
   */
  public void setFragmentart(int pFragmentart) {
    mFragmentart = pFragmentart;
  }

  /**
   * Setzt eine Liste von technischen Einheiten.
   *
   * @param pTEs technische Einheiten
   */
  public void setTEs(List pTEs) {
    // The list is stored by reference, so later changes by the caller show up in this fragment.
    mTEs = pTEs;
  }

} // End of class BNTNFragmentVO
