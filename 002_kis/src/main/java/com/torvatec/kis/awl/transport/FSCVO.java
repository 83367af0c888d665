package com.torvatec.kis.awl.transport;

import com.torvatec.kis.export.FSC;
import com.torvatec.kis.export.FSCTeil;
import com.torvatec.kis.export.TechnischeEinheit;

import java.util.ArrayList;
import java.util.List;

/**
 * Transportklasse für den Zugriff und die Verwaltung von FSC-Daten.
 *
 * @see com.torvatec.kis.export.FSC
 * @see FSCTeilVO
 */
public class FSCVO implements FSC {
  /**
   * Typed FSCTeilVO[] so toArray yields that runtime type; an empty list returns this shared
   * zero-length array instead of null.
   */
  private static final FSCTeil[] LT_ARRAY = new FSCTeilVO[0];

  /**
   * Technische Einheit, zu der die FSC-Daten gehören. Darf nicht <code>null</code> sein.
   */
  private TechnischeEinheit mTechnischeEinheit;
  /**
   * Liste von FSCTeile (FSCTeileVO)
   */
  private List mFSCTeile = new ArrayList();


  /**
   * FSC erzeugen.
   *
   * @param pTE Technische Einheit, die als Basis für die FSC dient.
   */
  public FSCVO(TechnischeEinheit pTE) {
    mTechnischeEinheit = pTE;
  }

  /**
   * Technische Einheit, die als Basis für die FSC dient.
   *
   * @return Technische Einheit
   */
  public TechnischeEinheit getTechnischeEinheit() {
    return mTechnischeEinheit;
  }

  /**
   * Liste von FSCTeilVO. Ist keine FSCTeilVO
   * vorhanden, so wird ein LeerArray zurückgegeben.
   *
   * @return Liste von FSCTeilVO
   */
  public FSCTeil[] getFSCTeile() {
    // Copies into a fresh array when parts exist, so callers cannot change the internal list
    // through the result.
    return (FSCTeil[]) mFSCTeile.toArray(LT_ARRAY);
  }

  /**
   * FSC-Teil zur Liste von FSCTeilVO hinzufügen.
   *
   * @param pSNR         Sachnummer des Teils. darf nicht <code>null</code> sein.
   * @param pBestellinfo Dominostring. Kann <code>null</code> sein.
   */
  public void addFSCTeil(String pSNR, String pBestellinfo) {
    // Rejects null here because FSCTeilVO would accept it and later break its equals and hashCode.
    if (pSNR == null)
      throw new IllegalArgumentException("FSCTeil must not be null"); //$NON-NLS-1$
    FSCTeilVO fscTeilVO = new FSCTeilVO(pSNR, pBestellinfo);
    // Duplicates are not filtered; the same part number can be added repeatedly and is kept in
    // insertion order.
    mFSCTeile.add(fscTeilVO);
  }


  /**
   * 2 FSCObjekte sind gleich, wenn deren Technische Einheiten gleich sind.
   *
   * @param o zu vergleichendes Objekt
   * @return <code>true</code> wenn <code>o</code> gleich ist
   */
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    final FSCVO fscvo = (FSCVO) o;

    // Parts are ignored, so two FSCs with the same unit but different parts compare equal; throws
    // if the unit is null.
    if (!mTechnischeEinheit.equals(fscvo.mTechnischeEinheit)) return false;

    return true;
  }


  /**
   * Der HashCode ist bei 2 FSCs mit der selben TechnischeEinheit gleich
   *
   * @return HashCode
   */
  public int hashCode() {
    // Hashes the unit alone to match equals; a null unit from the constructor throws here.
    return mTechnischeEinheit.hashCode();
  }

  /**
   * String-Repraesentation eines FSCs.
   *
   * @return FSCVO
   */
  public String toString() {
    return new StringBuffer()
        .append("FSCVO{") //$NON-NLS-1$
        .append("mTechnischeEinheit=").append(mTechnischeEinheit) //$NON-NLS-1$
        .append(", mFSCTeile=").append(mFSCTeile) //$NON-NLS-1$
        .append('}')
        .toString();
  }


}
