package com.torvatec.kis.awl.transport;

import antlr.ANTLRException;

import com.torvatec.kis.awl.data.parser.BestellListeLexer;
import com.torvatec.kis.awl.data.parser.BestellListeParser;
import com.torvatec.kis.export.BestellListe;
import com.torvatec.kis.export.Lieferumfang;
import com.torvatec.kis.export.LogistischesTeil;
import com.torvatec.kis.export.Systemverbaukennung;
import com.torvatec.kis.export.TechnischeEinheit;
import com.torvatec.kis.util.XMLHelper;

import java.io.StringReader;
import java.util.Iterator;
import java.util.List;

/**
 * Diese Klasse repraesentiert eine Bestellliste aus logistischen Teilen.
 */
public class BestellListeVO
  implements BestellListe {
  /** Leeres Array als Typvorlage fuer die Umwandlung der Liste */
  public static final LogistischesTeil[] LT_ARRAY = new LogistischesTeil[0];

  /** Liste der logistischen Teile */
  private List mLTs;

  /**
   * Legt eine neue Bestellisten-Instanz an.
   *
   * @param pLTs Liste der logistischen Teile
   */
  public BestellListeVO(List pLTs) {
    // A null list is rejected here so every other method can use mLTs without a null check.
    if (pLTs == null) {
      throw new IllegalArgumentException("LTs must not be null");
    }
    // Keine weiteren Checks
    mLTs = pLTs;
  }

  /**
   * {@inheritDoc}
   */
  public LogistischesTeil[] getLogistischeTeile() {
    // The shared empty array is only a type template; toArray allocates a new array whenever the
    // list is non-empty.
    return (LogistischesTeil[]) mLTs.toArray(LT_ARRAY);
  }

  /**
   * Liefert die Bestellliste in einer "vernuenftigen" textuellen Darstellung.
   *
   * @return alle Elemente der Bestellliste
   */
  public String toString() {
    // This output is for reading only; parse does not read it back, getAsString is the format
    // meant for storing.
    final StringBuffer ownValue = new StringBuffer();
    final LogistischesTeil[] lts = getLogistischeTeile();
    for (int i = 0; i < lts.length; i++) {
      LogistischesTeil lt = lts[i];
      final String snr = lt.getSachnummerTAIS();
      final Systemverbaukennung[] svks = lt.getSystemverbaukennungen();
      final Lieferumfang[] lus = lt.getLieferumfaenge();
      ownValue.append("TAIS Sachnummer: ");
      ownValue.append(snr).append('\n');
      if (lus.length > 0) {
        ownValue.append(" Lieferumfaenge").append('\n');
        for (int j = 0; j < lus.length; j++) {
          final Lieferumfang eachLU = lus[j];
          ownValue.append("    TAIS Sachnr: ");
          ownValue.append(eachLU.getSachnummerTAIS()).append('\n');
        }
      }
      for (int k = 0; k < svks.length; k++) {
        final Systemverbaukennung eachSVK = svks[k];
        ownValue.append(" BNTN: ");
        ownValue.append(eachSVK.getNameBNTN());
        ownValue.append(" DA: ");
        ownValue.append(eachSVK.getDiagnoseadresse()).append('\n');
        final TechnischeEinheit[] tes = eachSVK.getTechnischeEinheiten();
        for (int j = 0; j < tes.length; j++) {
          final TechnischeEinheit te = tes[j];
          ownValue.append("    ");
          // Each unit is written as process class, number, then main, sub and patch version, with
          // each byte-sized field as two hex digits.
          ownValue.append(XMLHelper.getTwoDigitHex(te.getProzessKlasse()));
          ownValue.append(te.getNummer());
          ownValue.append(XMLHelper.getTwoDigitHex(te.getHauptVersion()));
          ownValue.append(XMLHelper.getTwoDigitHex(te.getUnterVersion()));
          ownValue.append(XMLHelper.getTwoDigitHex(te.getPatchVersion()));
          ownValue.append('\n');
        }
      }
    }
    return ownValue.toString();
  }

  /**
   * Vergleicht diese Instanz mit einem anderen Objekt.
   *
   * @param obj Das zu vergleichende Objekt
   * @return <code>true</code>, wenn das Objekt gleich ist.
   */
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BestellListeVO)) {
      return false;
    }
    final BestellListeVO otherBL = (BestellListeVO) obj;
    final LogistischesTeil[] otherLTs = otherBL.getLogistischeTeile();
    // Lists of different length are never equal; otherLTs is never null here, since toArray always
    // returns an array.
    boolean equalAmountOfLTs = (otherLTs == null) ? false : otherLTs.length == getLogistischeTeile().length;
    if (!equalAmountOfLTs) {
      return false;
    }
    for (int i = 0; i < otherLTs.length; i++) {
      LogistischesTeil eachLT = otherLTs[i];
      // Membership is checked only from the other side, so duplicates can make lists of equal
      // length with different contents compare equal.
      if (!mLTs.contains(eachLT)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Liefert einen Hashcode für diese Bestellliste.
   *
   * @return generierter Hashcode
   */
  public int hashCode() {
    // Adding the element hashes makes the result independent of order, which fits equals, since
    // that also ignores order.
    int result = 17;
    final Iterator iterator = mLTs.iterator();
    while (iterator.hasNext()) {
      // Every element must be a LogistischesTeilVO, otherwise this cast throws ClassCastException.
      LogistischesTeilVO eachLT = (LogistischesTeilVO) iterator.next();
      result += eachLT.hashCode();
    }
    result = 37 * result;
    return result;
  }

  /**
   * Diese Factory-Methode erzeugt aus einem String eine Bestellliste.
   *
   * @param pBestellListe Bestellliste in Textform
   * @return Objekt, welches die Bestellliste repraesentiert
   * @throws IllegalArgumentException wenn der String nicht geparst werden kann
   */
  public static BestellListeVO parse(String pBestellListe) {
    if (pBestellListe == null) {
      throw new IllegalArgumentException("BestellListe must not be null");
    }
    final BestellListeLexer lexer = new BestellListeLexer(new StringReader(pBestellListe));
    final BestellListeParser parser = new BestellListeParser(lexer);
    try {
      final BestellListeVO bl = parser.parseBestellListe();
      return bl;
    }
    catch (ANTLRException e) {
      // Parser errors become IllegalArgumentException, so callers only need to handle one
      // unchecked exception type.
      final IllegalArgumentException iae = new IllegalArgumentException(e.getMessage());
      iae.initCause(e);
      throw iae;
    }
  }

  /**
   * Erzeugt aus der Bestellliste eine textuelle Repraesentation, welche man speichern oder auf einer Konsole ausgeben
   * kann.
   *
   * @return String-Repraesentation der Bestellliste
   */
  public String getAsString() {
    final StringBuffer sb = new StringBuffer();
    // A semicolon closes each part, and only the last entry of a list gets one, e.g. "LUs: a",
    // then "b;".
    for (int i = 0; i < mLTs.size(); i++) {
      final LogistischesTeil eachLT = (LogistischesTeil) mLTs.get(i);
      sb.append("SNR: ");
      sb.append(eachLT.getSachnummerTAIS());
      sb.append(';').append('\n');
      if (eachLT.getLieferumfaenge().length > 0) {
        sb.append("LUs: ");
        final Lieferumfang[] lus = eachLT.getLieferumfaenge();
        final int l = lus.length;
        for (int j = 0; j < l; j++) {
          final Lieferumfang eachLu = lus[j];
          sb.append(eachLu.getSachnummerTAIS());
          if (j == l - 1) {
            sb.append(';');
          }
          sb.append('\n');
        }
      }
      final Systemverbaukennung[] svks = eachLT.getSystemverbaukennungen();
      for (int j = 0; j < svks.length; j++) {
        final Systemverbaukennung eachSVK = svks[j];
        sb.append(eachSVK.getNameBNTN()).append(':').append(eachSVK.getDiagnoseadresse()).append(';').append('\n');
        final TechnischeEinheit[] tes = eachSVK.getTechnischeEinheiten();
        final int m = tes.length;
        for (int k = 0; k < m; k++) {
          // Every unit must be a TechnischeEinheitVO, since its toString supplies the text that is
          // stored.
          TechnischeEinheitVO te = (TechnischeEinheitVO) tes[k];
          sb.append(te.toString());
          if (k == m - 1) {
            sb.append(';');
          }
          sb.append('\n');
        }
      }
    }
    // trim removes the newline after the last entry.
    return sb.toString().trim();
  }

} // End of class BestellListeVO
