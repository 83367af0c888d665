package com.torvatec.kis.awl.behaviour;

import com.torvatec.kis.awl.data.Invalidatable;
import com.torvatec.kis.export.Fahrzeugauftrag;
import com.torvatec.kis.util.parser.BooleanExpression;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Auswertung eines Konfigurationsterms für einen Fahrzeugauftrag.
 * Konfigurationsterme bestehen aus Lacknummern, Polsterklassen u.a.
 * Die Syntax ist wie folgt definiert:<br>
 * <p/>
 * Boolsche Terme:
 * <table>
 * <tr><td valign=top>Syntax</td><td valign=top>Bedeutung</td></tr>
 * <tr><td valign=top>symbol</td><td valign=top>ist el. Booleanvariable mit Namen symbol</td></tr>
 * <tr><td valign=top>('character_string')</td><td valign=top>ist el. Booleanvariable mit dem character_string als Namen. Innerhalb der Klammern sind Quotes ('') mindestens einmal zu benutzen.</td></tr>
 * <tr><td valign=top>expression AND expression</td><td valign=top>ist logische Verknuepfung (AND) von expressions</td></tr>
 * <tr><td valign=top>expression &amp; expression</td><td valign=top>ist logische Verknuepfung (AND) von expressions</td></tr>
 * <tr><td valign=top>expression OR expression</td><td valign=top>ist nicht ausschliessende ODER-Verknuepfung von expressions</td></tr>
 * <tr><td valign=top>expression | expression</td><td valign=top>ist nicht ausschliessende ODER-Verknuepfung von expressions</td></tr>
 * <tr><td valign=top>( expression )</td><td valign=top>ist Klammer um expression</td></tr>
 * <tr><td valign=top>NOT expression</td><td valign=top>ist logische Negation von expressions</td></tr>
 * <tr><td valign=top>! expression</td><td valign=top>ist logische Negation von expressions</td></tr>
 * <tr><td valign=top>expression implies expression</td><td valign=top>ist logischer Implikation von zwei expressions</td></tr>
 * <tr><td valign=top>expression equivalent expression</td><td valign=top>ist logische Äquivalenz von zwei expressions</td></tr>
 * </table>
 * Beachte: Die deutschen Bezeichnungen sind auch möglich (UND, ODER, NICHT, IMPLIKATION, EQUIVALENZ).
 * Keywords sind case insensitive.
 * <p/>
 * Konfigurationsterme (Atome):
 * <table>
 * <tr><td valign=top>L&lt;lack-nr&gt;</td><td valign=top>für die Lacknummer notwendig und hinreichend</td></tr>
 * <tr><td valign=top>L&lt;lack-nr rechts gekürzt o. L&lt;präfix der lack-nr&gt;*</td><td valign=top>für den Lack derart, daß der Präfix der lack-nr mit dem anderen Lackcode übereinstimmt</td></tr>
 * <tr><td valign=top>T&lt;typschlüssel&gt;</td><td valign=top>für den Typschlüssel notwendig und hinreichend</td></tr>
 * <tr><td valign=top>P&lt;polsterklasse&gt;</td><td valign=top>für die Polsterklasse notwendig und hinreichend</td></tr>
 * <tr><td valign=top>P&lt;polsterklasse rechts gekürzt&gt; o. P&lt;präfix der polsterklasse&gt;*</td><td valign=top>für Polsterklasse derart, daß der Präfix der Polsterklasse mit dem anderen Lackcode übereinstimmt</td></tr>
 * <tr><td valign=top>S&lt;salapa&gt;</td><td valign=top>für die Salapa notwendig und hinreichend</td></tr>
 * <tr><td valign=top>E&lt;eort &gt;</td><td valign=top>für das Ausstattungsort notwendig und hinreichend</td></tr>
 * <tr><td valign=top>K&lt;kort &gt;</td><td valign=top>für das Konditionierungsort notwendig und hinreichend</td></tr>
 * </table>
 * Produktionsnummern werden nicht unterstützt.
 */
public class KonfigurationstermBA implements Invalidatable
{
  /**
   * the constant to indicate that a config term must always
   * be valid, used for optimization.
   */
  public static final String TRUE = "TRUE";
  /**
   * the constant to indicate that a config term must never
   * be valid, used for optimization.
   */
  public static final String FALSE = "FALSE";

  private static final String LACKCODEPREFIX = "L";
  private static final String POLSTERCODEPREFIX = "P";
  private static final String TYPSCHLUESSELPREFIX = "T";
  private static final String SALAPAPREFIX = "S";
  private static final String EWORTPREFIX = "E";
  private static final String KWORTPREFIX = "K";

  private static final int MAX_ENTRIES = 100;
  private static final float LOAD_FACTOR = 0.75f;
  /**
   * Access-ordered LinkedHashMap used as an LRU cache: each get refreshes an entry, and once a put
   * makes the size 101 the least recently used entry is dropped.
   */
  private static final Map sConfigParserCache = new LinkedHashMap(
      MAX_ENTRIES+1, LOAD_FACTOR, true) {
    // This method is called just after a new entry is inserted
    public boolean removeEldestEntry(Map.Entry eldest) {
      // Checked after every insert, so the map never holds more than MAX_ENTRIES entries
      // afterwards.
      return size() > MAX_ENTRIES;

    }
  };
  /**
   * Same LRU bound of 100 entries for evaluation results, keyed by term plus the whole atom map.
   */
  private static final Map sEvaluationCache = new LinkedHashMap(
      MAX_ENTRIES+1, LOAD_FACTOR, true) {
    // This method is called just after a new entry is inserted
    public boolean removeEldestEntry(Map.Entry eldest) {
      return size() > MAX_ENTRIES;

    }
  };

  // local class definition
  private static class EvaluationCacheKey {
    private String mConfigTerm;
    private Map mAtoms;

    EvaluationCacheKey(String pConfigTerm, Map pAtoms) {
      mConfigTerm = pConfigTerm;
      mAtoms = pAtoms;
    }

    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof EvaluationCacheKey)) return false;

      final EvaluationCacheKey evaluationCacheKey = (EvaluationCacheKey) o;

      if (mAtoms != null ? !mAtoms.equals(evaluationCacheKey.mAtoms)
          : evaluationCacheKey.mAtoms != null)
        return false;
      if (mConfigTerm != null ? !mConfigTerm.equals(
          evaluationCacheKey.mConfigTerm) : evaluationCacheKey.mConfigTerm !=
          null) return false;

      return true;
    }

    public int hashCode() {
      int result;
      result = (mConfigTerm != null ? mConfigTerm.hashCode() : 0);
      // Standard 29-multiplier combination; null fields count as 0, matching equals.
      result = 29 * result + (mAtoms != null ? mAtoms.hashCode() : 0);
      return result;
    }
  }

  //--------------------------------------------------------------------------------------
  // Public Interface
  //--------------------------------------------------------------------------------------

  /**
   * Wandelt einen Fahrzeugauftrag in einen Konfigurationstermauswertbare Struktur um.
   * @param pFA the Fahrzeugauftrag, must not be null
   * @return back  a HashMap with the atoms as keys and Boolean.TRUE as values
   */
  public Map getAsAtoms(Fahrzeugauftrag pFA) {
    if(pFA == null) {
      throw new IllegalArgumentException("FA must not be null");
    }
    Map back = new HashMap();
    String[] salapas;
    back.put(LACKCODEPREFIX+pFA.getLackCode(), Boolean.TRUE);
    // Prefix atoms such as "L12*" and "L123*" let terms match on the first two or three
    // characters; a lack code shorter than three characters makes substring throw.
    back.put(LACKCODEPREFIX+pFA.getLackCode().substring(0, 2) + '*',
             Boolean.TRUE);
    back.put(LACKCODEPREFIX+pFA.getLackCode().substring(0, 3) + '*',
             Boolean.TRUE);
    back.put(POLSTERCODEPREFIX+pFA.getPolsterCode(), Boolean.TRUE);
    // Same two- and three-character prefix atoms for the Polster code, with the same minimum
    // length of three.
    back.put(POLSTERCODEPREFIX+pFA.getPolsterCode().substring(0, 2) + '*',
             Boolean.TRUE);
    back.put(POLSTERCODEPREFIX+pFA.getPolsterCode().substring(0, 3) + '*',
             Boolean.TRUE);
    back.put(TYPSCHLUESSELPREFIX+pFA.getTypschluessel(), Boolean.TRUE);
    salapas = pFA.getSALAPA();
    // Every SALAPA, E-word and K-word becomes its own atom; duplicate codes simply overwrite the
    // same key.
    for (int i = 0; i < salapas.length; i++) {
      String salapa = salapas[i];
      back.put(SALAPAPREFIX+salapa, Boolean.TRUE);
    }
    String[] eworte = pFA.getEWorte();
    for (int i = 0; i < eworte.length; i++) {
      String ewort = eworte[i];
      back.put(EWORTPREFIX+ewort, Boolean.TRUE);
    }
    String[] kworte = pFA.getKWorte();
    for (int i = 0; i < kworte.length; i++) {
      String kwort = kworte[i];
      back.put(KWORTPREFIX+kwort, Boolean.TRUE);
    }
    return back;
  }

  /**
   * Evaluates the config Term with the help of the given Atoms.
   * @param pConfigTerm a config term as string, must not be null
   * @param pAtoms  a Map ks Strings as keys and  values as Booleans, must not be null
   * @return   true if the config Term is valid, false otherwise
   */
  public boolean evaluate(String pConfigTerm, Map pAtoms)
  {
    if(pConfigTerm == null) {
      throw new IllegalArgumentException("ConfigTerm must not be null");
    }
    if(pAtoms == null) {
      throw new IllegalArgumentException("Atoms must not be null");
    }

    // optimization
    if (pConfigTerm.equalsIgnoreCase(FALSE)) {
     return false;
    } else if (pConfigTerm.equalsIgnoreCase(TRUE)) {
      return true;
    }
    boolean back;
    // Both caches are guarded by the parser cache's lock, since access-ordered LinkedHashMaps
    // change even on get.
    synchronized (sConfigParserCache) {
      BooleanExpression parser;
      // Compile only on a miss; the following get also refreshes the entry's LRU position.
      if (!sConfigParserCache.containsKey(pConfigTerm)) {
        parser = BooleanExpression.compile(pConfigTerm);
        sConfigParserCache.put(pConfigTerm, parser);
      }
      parser = (BooleanExpression) sConfigParserCache.get(pConfigTerm);
      EvaluationCacheKey key = new EvaluationCacheKey(pConfigTerm, pAtoms);
      if (!sEvaluationCache.containsKey(key)) {
        boolean result = parser.evaluate(pAtoms);
        sEvaluationCache.put(key, result ? Boolean.TRUE : Boolean.FALSE);
      }
      // Read back from the cache after the put; with the bound of 100 the new entry is never the
      // eldest one evicted.
      back = ((Boolean) sEvaluationCache.get(key)).booleanValue();
    }
    return back;
  }

  /**
   * clears pre-compiled boolean expressions and cached
   * evaluation results.
   */
  public void clearCaches() {
    // Uses the same lock as evaluate so no evaluation sees one cache cleared and the other not.
    synchronized (sConfigParserCache) {
      sConfigParserCache.clear();
      sEvaluationCache.clear();
    }
  }
}
