package com.torvatec.kis.awl.transport;

import com.torvatec.kis.export.CAFsZuZielIStufe;
import com.torvatec.kis.export.IStufe;
import com.torvatec.kis.export.TechnischeEinheit;

import java.util.Set;

/**
 * Diese Klasse repraesentiert eine Menge von CAFs, die zu einer Ziel-I-Stufe gehoeren.
 */
public class CAFsZuZielIStufeVO
  implements CAFsZuZielIStufe {
  /** Die verwendeten Coding-Additional-Files */
  private Set mCafs;

  /** Die Ziel-I-Stufe der erhaltenen Coding-Additional-Files */
  private IStufe mIStufe;

  /**
   * Konstruktor.
   *
   * @param pIStufe Ziel-I-Stufe
   * @param pCafs   Coding-Additional-Files
   */
  public CAFsZuZielIStufeVO(IStufe pIStufe, Set pCafs) {
    // Both checks ensure that equals and hashCode can dereference the fields without a null test.
    if (pIStufe == null) {
      throw new IllegalArgumentException("IStufe must not be null");
    }
    if (pCafs == null) {
      throw new IllegalArgumentException("CAFs must not be null");
    }
    mIStufe = pIStufe;
    // The set is kept by reference; changing it afterwards changes equals and hashCode, which
    // breaks use as a hash key.
    mCafs = pCafs;
  }

  /**
   * Liefert die Ziel-I-Stufe.
   *
   * @return Ziel-I-Stufe
   */
  public IStufe getIStufe() {
    return mIStufe;
  }

  /**
   * Liefert alle gewuenschten Coding-Additional-Files.
   *
   * @return CAFS
   */
  public TechnischeEinheit[] getTechnischeEinheiten() {
    // The set must hold only TechnischeEinheit objects, otherwise toArray throws
    // ArrayStoreException; order follows the set's iterator.
    final TechnischeEinheit[] tes = (TechnischeEinheit[]) mCafs.toArray(new TechnischeEinheit[0]);
    return tes;
  }

  /**
   * equals methode.
   *
   * @param o Vergleichsobjekt
   * @return true, wenn beide Objekte gleich sind
   */
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    final CAFsZuZielIStufeVO that = (CAFsZuZielIStufeVO) o;
    if (!mCafs.equals(that.mCafs)) {
      return false;
    }
    if (!mIStufe.equals(that.mIStufe)) {
      return false;
    }
    return true;
  }

  /**
   * hashcode methode.
   *
   * @return HashCode dieses Objekts
   */
  public int hashCode() {
    int result;
    result = mCafs.hashCode();
    // Multiplying by 29 mixes the two field hashes, so swapped values of equal hash do not collide
    // trivially.
    result = 29 * result + mIStufe.hashCode();
    return result;
  }

  /**
   * toString() methode.
   *
   * @return String-Repraesentation dieses Objekts
   */
  public String toString() {
    return "CAFsZuZielIStufeVO{" +
      "mCafs=" + mCafs +
      ", mIStufe=" + mIStufe +
      '}';
  }

} // End of class CAFsZuZielIStufeVO
