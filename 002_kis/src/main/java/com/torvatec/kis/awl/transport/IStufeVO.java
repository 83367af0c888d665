package com.torvatec.kis.awl.transport;

import com.torvatec.kis.export.IStufe;

/**
 * Stand der Baureihengruppenstruktur (i-Stufe) zu einem bestimmten Zeitpunkt.
 */
public class IStufeVO implements IStufe {

  public final static int ISTUFE_LENGTH = 14;

  /**
   * Variable zum Speichern einer i-Stufe
   */
  private String mBezeichner;

  /**
   * erzeugt ein neues i-Stufen-Objekt
   */
  public IStufeVO() {
    // just do nothing!
  }

  /**
   * neue i-Stufe setzen.
   *
   * @param pBezeichner Bezeichner der i-Stufe (14 Stellen)
   */
  public IStufeVO(String pBezeichner) {
    setBezeichner(pBezeichner);
  }

  /**
   * liefert die Bezeichnung der Baureihengruppenstruktur.
   *
   * @return Bezeichnung der Baureihengruppenstruktur. Genau 14 Stellen
   */
  public String getBezeichner() {
    return mBezeichner;
  }

  /**
   * neue i-Stufe setzen.
   *
   * @param pBezeichner Bezeichner der i-Stufe (14 Stellen)
   */
  public void setBezeichner(String pBezeichner) {

    // Only null and the length are checked; any 14 characters are accepted.
    if (!isValidBezeichner(pBezeichner)) {
      throw new IllegalArgumentException("Bezeichner must be valid");
    }

    mBezeichner = pBezeichner;
  }

  /**
   * Prueft auf Gleichheit von zwei iStufen.<br>
   * Zwei iStufen gelten als gleich, wenn Bezeichner 'untereinander' gleich sind.
   *
   * @param pO das Object wird geprueft
   * @return <code>true</code> IStufen sind gleich.
   *         <code>false</code> IStufen sind ungleich
   */
  public boolean equals(Object pO) {

    if (this == pO) {
      return true;
    }

    if (pO == null || pO.getClass() != getClass()) {
      return false;
    }

    IStufeVO that = (IStufeVO) pO;

    // Two objects with no identifier compare equal, which matches hashCode returning 0 for null.
    return (mBezeichner == null && that.getBezeichner() == null)
        || (mBezeichner != null && mBezeichner.equals(that.getBezeichner()));

  }

  /**
   * HashCode erfragen.
   *
   * @return hashcode des Objekt
   */
  public int hashCode() {
    return mBezeichner == null ? 0 : mBezeichner.hashCode();
  }

  /**
   * Checks any IStufe implementation, not only this class; null counts as invalid rather than an
   * error.
   */
  public static boolean checkIsValid(IStufe pIStufe) {
    if (pIStufe == null) {
      return false;
    }
    return isValidBezeichner(pIStufe.getBezeichner());
  }

  public static boolean isValidBezeichner(String pBezeichner) {
    if (pBezeichner == null) {
      return false;
    }
    // Uses the literal 14 instead of ISTUFE_LENGTH, so both must be changed together.
    return pBezeichner.length() == 14;
  }

  /**
   * String Representable als Bezeichner.
   *
   * @return Bezeichner
   */
  public String toString() {
    // Returns null while no identifier is set.
    return mBezeichner;
  }


}
