package com.torvatec.kis.awl.transport;

import com.torvatec.kis.export.FSC;
import com.torvatec.kis.export.FSCBordnetzteilnehmer;

import java.util.Collection;

/**
 * Ein Bordnetzteilnehmer mit seinen FSCs.
 */
public class FSCBordnetzteilnehmerVO
  implements FSCBordnetzteilnehmer {

  /**
   * Empty array used as the type template for toArray.
   */
  private static final FSC[] FSC_ARRAY = new FSCVO[0];

  /** Diagnoseadresse */
  private int mDiagnoseadresse;
  /** Liste mit FSCs */
  private Collection mFSCs;

  /**
   * Konstruktor mit Diagnoseadresse.
   *
   * @param pDiagnoseadresse Diagnoseadresse des Knotens
   * @param pFSCs            Liste mit FSC-VOs
   */
  public FSCBordnetzteilnehmerVO(int pDiagnoseadresse, Collection pFSCs) {
    if (pFSCs == null) {
      throw new IllegalArgumentException("FSC List must not be null");
    }
    mDiagnoseadresse = pDiagnoseadresse;
    // The collection is stored by reference and its elements are not checked.
    mFSCs = pFSCs;
  }

  /** {@inheritDoc} */
  public int getDiagnoseadresse() {
    return mDiagnoseadresse;
  }

  /**
   * Liefert die FSCs dieses Bordnetzteilnehmers.
   *
   * @return Liste mit FSC
   */
  public FSC[] getFSCs() {
    // All elements must be FSC; the template type FSCVO[] also makes toArray require FSCVO
    // elements.
    return (FSC[]) mFSCs.toArray(FSC_ARRAY);
  }

  /** {@inheritDoc} */
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    final FSCBordnetzteilnehmerVO that = (FSCBordnetzteilnehmerVO) o;
    // Equality and the hash use only the diagnostic address; two participants with the same
    // address but different FSCs are equal.
    if (mDiagnoseadresse != that.mDiagnoseadresse) {
      return false;
    }
    return true;
  }

  /** {@inheritDoc} */
  public int hashCode() {
    final int result = mDiagnoseadresse;
    return result;
  }

  public String toString() {
    // The leading newline and tab put each participant on its own line when the table prints its
    // list.
    return "\n\tFSCBordnetzteilnehmerVO{" +
      "mDiagnoseadresse=" + mDiagnoseadresse +
      ", mFSCs=" + mFSCs +
      '}';
  }

} // End of class FSCBordnetzteilnehmerVO
