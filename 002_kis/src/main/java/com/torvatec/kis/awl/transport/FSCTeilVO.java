package com.torvatec.kis.awl.transport;

import com.torvatec.kis.export.FSCTeil;

/**
 * Transportklasse für den Zugriff und die Verwaltung von FSC-Teildaten.
 *
 * @see com.torvatec.kis.export.FSC
 * @see FSCVO
 */
public class FSCTeilVO implements FSCTeil {

  /**
   * Sachnummer des Teils. Darf nicht <code>null</code> sein.
   */
  private String mSachnummerTAIS;
  /**
   * Bestellinfo. Darf <code>null</code> sein.
   */
  private String mBestellinfo;


  /**
   * FSC-Teil erzeugen.
   *
   * @param pSNR        Sachnummer des Teils. darf nicht <code>null</code> sein.
   * @param pBestellinfo Dominostring. Kann <code>null</code> sein.
   */
  public FSCTeilVO(String pSNR, String pBestellinfo) {
    // No null check here; a null part number is only rejected when built through FSCVO.addFSCTeil,
    // and a null one would make equals and hashCode throw.
    mSachnummerTAIS = pSNR;
    mBestellinfo = pBestellinfo;
  }

  /**
   * Sachnummer des Teils.
   *
   * @return Sachnummer
   */
  public String getSachnummerTAIS() {
    return mSachnummerTAIS;
  }

  /**
   * Bestellinformation des Teils.
   *
   * @return Bestellinfo, kann <code>null</code> sein.
   */
  public String getBestellinfo() {
    return mBestellinfo;
  }


  /**
   * 2 FSC-Teile sind gleich, wenn deren Sachnummern gleich sind.
   *
   * @param o zu vergleichendes Objekt
   * @return <code>true</code> wenn <code>o</code> gleich ist
   */
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    final FSCTeilVO fscTeilVO = (FSCTeilVO) o;

    // Only the part number counts, so two parts with the same number but different order info are
    // equal and collide in sets and maps.
    if (!mSachnummerTAIS.equals(fscTeilVO.mSachnummerTAIS)) return false;

    return true;
  }

  /**
   * Der HashCode ist bei 2 FSC-Teilen mit der selben Sachnummer gleich
   *
   * @return HashCode
   */
  public int hashCode() {
    // Must stay in step with equals: hashes the part number alone and throws if it is null.
    return mSachnummerTAIS.hashCode();
  }


  /**
   * String-Repraesentation eines FSC-Teils.
   *
   * @return FSCTeilVO
   */
  public String toString() {
    return new StringBuffer()
        .append("FSCTeilVO{") //$NON-NLS-1$
        .append("mSachnummerTAIS='").append(mSachnummerTAIS).append('\'') //$NON-NLS-1$
        .append(", mBestellinfo='").append(mBestellinfo).append('\'') //$NON-NLS-1$
        .append('}')
        .toString();
  }

}
