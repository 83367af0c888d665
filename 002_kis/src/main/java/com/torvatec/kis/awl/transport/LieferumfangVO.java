package com.torvatec.kis.awl.transport;

import com.torvatec.kis.export.Lieferumfang;

/**
 * Implementierung von {@link Lieferumfang} (Transportklasse)
 */
public class LieferumfangVO implements Lieferumfang {

  private String mSachnummerTAIS;

  public LieferumfangVO(String pTAISSachnr) {
    if (pTAISSachnr == null)
      throw new IllegalArgumentException("TAISSachnr must not be null"); //$NON-NLS-1$
    mSachnummerTAIS = pTAISSachnr;
  }

  public String getSachnummerTAIS() {
    return mSachnummerTAIS;
  }

  /**
   * Zwei Lieferumfaenge sind gleich, wenn ihre Sachnummern gleich sind.
   *
   * @param obj zu prüfendes Object
   * @return <code>true</code> wenn <code>obj</code> inhaltlich gleich zu diesem Objekt ist.
   */
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    // instanceof admits subclasses, unlike the getClass checks in the other transport classes.
    if (!(obj instanceof LieferumfangVO)) {
      return false;
    }

    LieferumfangVO otherLU = (LieferumfangVO) obj;
    // The constructor already rules out null, so this only matters for subclasses that override
    // the getter.
    if (otherLU.getSachnummerTAIS() == null) {
      return false;
    }

    return mSachnummerTAIS.equals(otherLU.getSachnummerTAIS());

  }

  /**
   * hashcode ermitteln, passend zu equals
   *
   * @return hashcode
   */
  public int hashCode() {
    // The part number is never null after construction, so this cannot throw.
    return mSachnummerTAIS.hashCode();
  }

}
