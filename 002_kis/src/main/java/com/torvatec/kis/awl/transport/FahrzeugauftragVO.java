package com.torvatec.kis.awl.transport;

import com.torvatec.kis.export.Fahrzeugauftrag;
import com.torvatec.kis.util.BaseList;
import com.torvatec.kis.util.XMLHelper;

import java.io.IOException;
import java.io.StringReader;
import java.util.List;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Ein Object dieser Klasse repraesentiert einen Fahrzeugauftrag. Einschraenkungen:
 * <ul>
 * <li><code>EntwicklungsBaureihe</code> hat exakt 4 alphanumerische Stellen</li>
 * <li><code>Baustand</code> (Zeitkriterium) ist eine vierstellige Zahl</li>
 * </ul>
 */
public class FahrzeugauftragVO implements Fahrzeugauftrag {

  public final static int EWORD_LENGTH = 4;
  public final static int HOWORD_LENGTH = 4;
  public final static int SALAPA_LENGTH = 3;
  public final static int BAUREIHE_LENGTH = 4;
  public final static int TYPE_LENGTH = 4;
  public final static int ZEITKRITERIUM_LENGTH = 4;
  public final static int LACKCODE_LENGTH = 4;
  public final static int POLSTERCODE_LENGTH = 4;

  /**
   * Both patterns need at least one character, so together with the length checks an empty string
   * never passes.
   */
  protected final static Pattern NUMERIC = Pattern.compile("[0-9]+");
  protected final static Pattern ALPHANUMERIC = Pattern.compile("[a-zA-Z0-9]+");

  //Inner-Class fuer Collection von E-Wort'en
  private static class EWordList extends BaseList {

    protected void checkElement(Object element) {
      // Runs for each element added, so no list can hold an entry of the wrong length or with
      // non-alphanumeric characters.
      if (!isValidEWord(element)) {
        throw new IllegalArgumentException(new StringBuffer()
                .append(element)
                .append(" is not a valid E-Word")
                .toString());
      }
    }

  }

  //Inner-Class fuer Collection von HO-Wort'en
  private static class HOWordList extends BaseList {

    protected void checkElement(Object element) {
      if (!isValidHOWord(element)) {
        throw new IllegalArgumentException(new StringBuffer()
                .append(element)
                .append(" is not a valid HO-Word")
                .toString());
      }
    }

  }

  //Inner-Class fuer Collection von SALAPA's
  private static class SALAPAList extends BaseList {

    protected void checkElement(Object element) {
      if (!isValidSALAPA(element)) {
        throw new IllegalArgumentException(new StringBuffer()
                .append(element)
                .append(" is not a valid SALAPA")
                .toString());
      }
    }
  }

  /**
   * Ist ein Object ein E-Wort?
   *
   * @param pEWord Object das geprueft werden soll
   * @return <code>true</code> wenn <code>pEWord</code> ein gueltiges E-Wort ist
   */
  public static boolean isValidEWord(Object pEWord) {
    // instanceof also rejects null, so no separate null check is needed.
    if (!(pEWord instanceof String)) return false;
    if (((String) pEWord).length() != EWORD_LENGTH) return false;
    return ALPHANUMERIC.matcher((String) pEWord).matches();
  }

  /**
   * Ist ein Object ein HO-Wort?
   *
   * @param pHOWord Object das geprueft werden soll
   * @return <code>true</code> wenn <code>pHOWord</code> ein gueltiges HO-Wort ist
   */
  public static boolean isValidHOWord(Object pHOWord) {
    if (!(pHOWord instanceof String)) return false;
    if (((String) pHOWord).length() != HOWORD_LENGTH) return false;
    return ALPHANUMERIC.matcher((String) pHOWord).matches();
  }

  /**
   * Ist ein Object ein SALAPA?
   *
   * @param pSALAPA Object das geprueft werden soll
   * @return <code>true</code> wenn <code>pSALAPA</code> ein gueltiges SALAPA ist
   */
  public static boolean isValidSALAPA(Object pSALAPA) {
    if (!(pSALAPA instanceof String)) return false;
    if (((String) pSALAPA).length() != SALAPA_LENGTH) return false;
    return ALPHANUMERIC.matcher((String) pSALAPA).matches();
  }

  /**
   * Pr&uuml;ft, ob der &uuml;bergebene Typ-Schl&uuml;ssel g&uuml;ltig ist.
   *
   * @param pType Typ-Schl&uuml;ssel
   * @return {@code true}, wenn ja, sonst {@code false}.
   */
  public static boolean isValidType(String pType) {
    if (pType == null) {
      return false;
    }

    if (pType.length() != TYPE_LENGTH) {
      return false;
    }

    return ALPHANUMERIC.matcher(pType).matches();
  }

  /**
   * Pr&uuml;ft, ob die &uuml;bergebene Baureihe g&uuml;ltig ist.
   *
   * @param pBaureihe Baureihe
   * @return {@code true}, wenn ja, sonst {@code false}.
   */
  public static boolean isValidBaureihe(String pBaureihe) {
    if (pBaureihe == null) {
      return false;
    }

    if (pBaureihe.length() != BAUREIHE_LENGTH) {
      return false;
    }

    return ALPHANUMERIC.matcher(pBaureihe).matches();
  }

  /**
   * Pr&uuml;ft, ob das &uuml;bergebene Zeitkriterium g&uuml;ltig ist.
   *
   * @param pZeitkriterium Zeitkriterium
   * @return {@code true}, wenn ja, sonst {@code false}.
   */
  public static boolean isValidZeitkriterium(String pZeitkriterium) {
    if (pZeitkriterium == null) {
      return false;
    }

    if (pZeitkriterium.length() != ZEITKRITERIUM_LENGTH) {
      return false;
    }

    return NUMERIC.matcher(pZeitkriterium).matches();
  }

  /**
   * Pr&uuml;ft, ob der &uuml;bergebene Lackcode g&uuml;ltig ist.
   *
   * @param pLackcode Lackcode
   * @return {@code true}, wenn ja, sonst {@code false}.
   */
  public static boolean isValidLackcode(String pLackcode) {
    if (pLackcode == null) {
      return false;
    }

    if (pLackcode.length() != LACKCODE_LENGTH) {
      return false;
    }

    return ALPHANUMERIC.matcher(pLackcode).matches();
  }

  /**
   * Pr&uuml;ft, ob der &uuml;bergebene Polstercode g&uuml;ltig ist.
   *
   * @param pPolstercode Polstercode
   * @return {@code true}, wenn ja, sonst {@code false}.
   */
  public static boolean isValidPolstercode(String pPolstercode) {
    if (pPolstercode == null) {
      return false;
    }

    if (pPolstercode.length() != POLSTERCODE_LENGTH) {
      return false;
    }

    return ALPHANUMERIC.matcher(pPolstercode).matches();
  }

  /**
   * Only checks that mandatory fields are set, not the word lists; checkIsValid applies the format
   * rules.
   */
  public boolean isValid() {
    return isStandardValid();
  }

  /**
   * Pr&uuml;ft, ob ein beliebiger Fahrzeugauftrag g&uuml;ltig ist.
   *
   * @param pFA Fahrzeugauftrag
   * @return {@code true}, wenn der Fahrzeugauftrag g&uuml;ltig ist, sonst {@code false}.
   */
  public static boolean checkIsValid(Fahrzeugauftrag pFA) {
    if (pFA == null) {
      throw new IllegalArgumentException("pFA must not be null");
    }

    // The build status is validated as a time criterion, i.e. exactly four digits.
    boolean valid = isValidZeitkriterium(pFA.getBaustand());

    String[] eWorte = pFA.getEWorte();
    // A null array makes the order invalid at once, while an empty array passes.
    if (eWorte == null) {
      return false;
    }
    for (int i = 0; i < eWorte.length; i++) {
      String eWort = eWorte[i];
      // Once valid is false the && stops calling the remaining checks, but the loop still runs to
      // the end.
      valid = valid && isValidEWord(eWort);
    }

    String[] kWorte = pFA.getKWorte();
    if (kWorte == null) {
      return false;
    }
    for (int i = 0; i < kWorte.length; i++) {
      String kWort = kWorte[i];
      valid = valid && isValidHOWord(kWort);
    }

    valid = valid && isValidLackcode(pFA.getLackCode());
    valid = valid && isValidPolstercode(pFA.getPolsterCode());

    String[] salapas = pFA.getSALAPA();
    if (salapas == null) {
      return false;
    }
    for (int i = 0; i < salapas.length; i++) {
      String salapa = salapas[i];
      valid = valid && isValidSALAPA(salapa);
    }

    valid = valid && isValidType(pFA.getTypschluessel());

    return valid;
  }

  /**
   * Prueft, ob alle Pflichtfelder des FA gesetzt sind
   * (Baureihe, Zeitkriterium, Typ, Lackcode, Polstercode).
   *
   * @return <code>true</code> alle Pflichtfelder sind gesetzt.
   *         <code>false</code> mindestens ein Pflichtfeld fehlt.
   */
  public final boolean isStandardValid() {
    boolean valid = true;
    // Setters reject invalid values, so a non-null field here is also well-formed.
    valid = valid && (mEntwicklungsbaureihe != null);
    valid = valid && (mZeitkriterium != null);
    valid = valid && (mType != null);
    valid = valid && (mLackcode != null);
    valid = valid && (mPolstercode != null);

    return valid;
  }

  /**
   * FA in einen String konvertieren.<br>
   * FORMAT:
   * <p/>
   * Entwicklungsbaureihe*typ#zeitkriterium%lack&polster-EwortEwort...Ewort+HOwortHOwort...HOwort$SalapaSalapa...Salapa
   *
   * @return FA als String
   */
  public String getAsString() {
    // Fails fast, so a half-filled order never yields a string that parse could not read back.
    if (!isStandardValid()) {
      throw new IllegalStateException("no valid FA");
    }

    StringBuffer sb = new StringBuffer();
    sb.append(mEntwicklungsbaureihe);

    sb.append('*').append(mType);
    sb.append('#').append(mZeitkriterium);
    sb.append('%').append(mLackcode);
    sb.append('&').append(mPolstercode);

    // Separators are written even when a list is empty, e.g. "ABCD*T123#0420%LK01&PC01-+$" has no
    // words.
    sb.append('-');
    // No separator between words; parse splits them by fixed length, which the element lists
    // ensure.
    int n = mEWords.size();
    for (int i = 0; i < n; i++) {
      String eWord = (String) mEWords.get(i);
      sb.append(eWord);
    }


    sb.append('+');
    int n1 = mHOWords.size();
    for (int i = 0; i < n1; i++) {
      String hoWord = (String) mHOWords.get(i);
      sb.append(hoWord);
    }

    sb.append('$');
    int n2 = mSALAPAs.size();
    for (int i = 0; i < n2; i++) {
      String salapa = (String) mSALAPAs.get(i);
      sb.append(salapa);
    }

    return sb.toString();
  }


  /**
   * Liest einen FA aus seiner String-Darstellung (Format siehe {@link #getAsString()}).
   *
   * @param pFA FA-String
   */
  public void parse(String pFA) {
    if (pFA == null) throw new IllegalArgumentException("FA must not be null"); //$NON-NLS-1$

    int beginIndex = 0;
    int endIndex = 0;
    // 4 + 5 + 5 + 5 + 5 = 24: the series plus four fields of one marker and four characters each.
    int minLength = BAUREIHE_LENGTH;

    minLength += (1 + TYPE_LENGTH);
    minLength += (1 + ZEITKRITERIUM_LENGTH);
    minLength += (1 + LACKCODE_LENGTH);
    minLength += (1 + POLSTERCODE_LENGTH);

    // Only the total length is checked; the markers can still be missing or out of order.
    if (pFA.length() < minLength) {
      throw new IllegalArgumentException("FA string to short"); //$NON-NLS-1$

    }

    // Baureihe
    endIndex = beginIndex + FahrzeugauftragVO.BAUREIHE_LENGTH;
    // The series is taken from the first four characters, not found by a marker.
    setEntwicklungsbaureihe(pFA.substring(beginIndex, endIndex));

    // Typ
    beginIndex = pFA.indexOf('*') + 1;
    endIndex = beginIndex + FahrzeugauftragVO.TYPE_LENGTH;
    // If '*' is missing indexOf gives -1 and beginIndex becomes 0, so the type is read from the
    // start of the string.
    setType(pFA.substring(beginIndex, endIndex));

    // Zeitkriterium
    beginIndex = pFA.indexOf('#') + 1;
    endIndex = beginIndex + FahrzeugauftragVO.ZEITKRITERIUM_LENGTH;
    setZeitkriterium(pFA.substring(beginIndex, endIndex));

    // Lack
    beginIndex = pFA.indexOf('%') + 1;
    endIndex = beginIndex + FahrzeugauftragVO.LACKCODE_LENGTH;
    setLackCode(pFA.substring(beginIndex, endIndex));

    // Polster
    beginIndex = pFA.indexOf('&') + 1;
    endIndex = beginIndex + FahrzeugauftragVO.POLSTERCODE_LENGTH;
    setPolsterCode(pFA.substring(beginIndex, endIndex));


    // E - Worte
    beginIndex = pFA.indexOf('-') + 1;
    // Cleared before parsing, so words from an earlier parse or set call do not remain.
    getEWords().clear();
    // beginIndex 0 means indexOf returned -1, i.e. there is no '-' and the list stays empty.
    if (beginIndex != 0) { // Es muessen nicht unbedingt Ewort's vorhanden sein!
      endIndex = pFA.indexOf('+', beginIndex);
      // The span must be a whole number of words, e.g. 8 characters give two E-words; 6 is
      // rejected.
      if (endIndex == -1 || ((endIndex - beginIndex) % EWORD_LENGTH) != 0) {
        throw new IllegalArgumentException(new StringBuffer()
                .append("invalid eword length ") //$NON-NLS-1$
                .append((endIndex - beginIndex))
                .toString());
      }
      String eWords = pFA.substring(beginIndex, endIndex);

      int n = eWords.length();
      for (int i = 0; i < n; i += EWORD_LENGTH) {
        // Each add goes through EWordList, so a non-alphanumeric chunk throws with fields already
        // set.
        getEWords().add(pFA.substring(beginIndex + i, beginIndex + i + EWORD_LENGTH));
      }
    }

    // HO - Worte
    beginIndex = pFA.indexOf('+') + 1;
    getHOWords().clear();
    // Without a '+' the HO list stays empty; the next step then searches for '$' from position 0.
    if (beginIndex != 0) { // Es muessen nicht unbedingt HO-Worte vorhanden sein!
      endIndex = pFA.indexOf('$', beginIndex);
      if (endIndex == -1 || ((endIndex - beginIndex) % HOWORD_LENGTH) != 0) {
        throw new IllegalArgumentException(new StringBuffer()
                .append("invalid eword length ") //$NON-NLS-1$
                .append((endIndex - beginIndex))
                .toString());
      }
      String hoWords = pFA.substring(beginIndex, endIndex);

      int n = hoWords.length();
      for (int i = 0; i < n; i += HOWORD_LENGTH) {
        getHOWords().add(pFA.substring(beginIndex + i, beginIndex + i + HOWORD_LENGTH));
      }
    }

    // Salapa
    beginIndex = pFA.indexOf('$', beginIndex) + 1;
    getSALAPAs().clear();
    if (beginIndex != 0) { // Es muessen nicht unbedingt SALAPA's vorhanden sein!
      String salapas = pFA.substring(beginIndex);
      // The rest after '$' must be a multiple of three, e.g. "A01B02" gives two SALAPAs.
      if (salapas.length() % SALAPA_LENGTH != 0) {
        throw new IllegalArgumentException(new StringBuffer()
                .append("invalid SALAPA length ") //$NON-NLS-1$
                .append(salapas.length())
                .toString());
      }

      int n = salapas.length();
      for (int i = 0; i < n; i += SALAPA_LENGTH) {
        getSALAPAs().add(pFA.substring(beginIndex + i, beginIndex + i + SALAPA_LENGTH));
      }
    }
  }


  /**
   * Einlesen eines {@code FA}s in XML-Format.
   *
   * @param pFAAsXML {@code FA} im XML-Format
   */
  public void parseXML(String pFAAsXML) {
    if (pFAAsXML == null) {
      throw new IllegalArgumentException("FAAsXML must not be null");
    }
    parseXML(new InputSource(new StringReader(pFAAsXML)));
  }

  /**
   * Einlesen eines {@code FAs} in XML-Format.
   *
   * @param pInputSource {@code FAAsXML} als {@code InputSource}
   */
  public void parseXML(InputSource pInputSource) {
    if (pInputSource == null) {
      throw new IllegalArgumentException("InputSource must not be null");
    }
    try {
      // Lists are cleared before parsing, so a failure later leaves them partly filled and not
      // restored.
      getEWords().clear();
      getHOWords().clear();
      getSALAPAs().clear();
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // keine externen Entities oder DTDs laden
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      DocumentBuilder builder = factory.newDocumentBuilder();
      Document document = builder.parse(pInputSource);
      Element root = document.getDocumentElement();

      // Only the first standardFA element is read; if none exists, item(0) is null and the
      // following call throws a NullPointerException, not an IllegalArgumentException.
      Element standardFAElement = (Element) root.getElementsByTagName(STANDARDFA).item(0);
      // A missing attribute gives an empty string, which the setter rejects as invalid.
      setEntwicklungsbaureihe(standardFAElement.getAttribute(ENTWICKLUNGSBAUREIHE));
      setType(standardFAElement.getAttribute(TYPSCHLUESSEL));
      setZeitkriterium(standardFAElement.getAttribute(ZEITKRITERIUM));
      setLackCode(standardFAElement.getAttribute(LACKCODE));
      setPolsterCode(standardFAElement.getAttribute(POLSTERCODE));

      // Each container must exist; a missing one leads to a NullPointerException in the loops
      // below.
      Element eCodes = (Element) standardFAElement.getElementsByTagName(EWORDS).item(0);
      Element hoCodes = (Element) standardFAElement.getElementsByTagName(HOWORDS).item(0);
      Element saCodes = (Element) standardFAElement.getElementsByTagName(SALAPAS).item(0);
      NodeList codes;

      // E-Worte
      codes = eCodes.getElementsByTagName(EWORD);
      for (int i = 0, n = codes.getLength(); i < n; i++) {
        getEWords().add(XMLHelper.getContent((Element) codes.item(i)));
      }

      // HO-Worte
      codes = hoCodes.getElementsByTagName(HOWORD);
      for (int i = 0, n = codes.getLength(); i < n; i++) {
        getHOWords().add(XMLHelper.getContent((Element) codes.item(i)));
      }

      // SALAPA's
      codes = saCodes.getElementsByTagName(SALAPA);
      for (int i = 0, n = codes.getLength(); i < n; i++) {
        getSALAPAs().add(XMLHelper.getContent((Element) codes.item(i)));
      }
    } catch (SAXException e) {
      // All parser errors are turned into IllegalArgumentException, with the original kept as the
      // cause.
      IllegalArgumentException iae = new IllegalArgumentException(e.toString());
      iae.initCause(e);
      throw iae;
    } catch (ParserConfigurationException e) {
      IllegalArgumentException iae = new IllegalArgumentException(e.toString());
      iae.initCause(e);
      throw iae;
    } catch (IOException e) {
      IllegalArgumentException iae = new IllegalArgumentException(e.toString());
      iae.initCause(e);
      throw iae;
    }
  }

  private static final String[] STRING_ARRAY = new String[0];

  private static final String STANDARDFA = "standardFA";
  private static final String EWORDS = "eCodes";
  private static final String EWORD = "eCode";
  private static final String HOWORDS = "hoCodes";
  private static final String HOWORD = "hoCode";
  private static final String SALAPAS = "saCodes";
  private static final String SALAPA = "saCode";

  private static final String ENTWICKLUNGSBAUREIHE = "series";
  private static final String TYPSCHLUESSEL = "typeKey";
  private static final String ZEITKRITERIUM = "timeCriteria";
  private static final String LACKCODE = "colourCode";
  private static final String POLSTERCODE = "fabricCode";

  /**
   * Variable speichert die Baureihe des Fahrzeugauftrages.
   */
  private String mEntwicklungsbaureihe;

  /**
   * Variable speichert den zugehoerigen Typ.
   */
  private String mType;

  /**
   * Variable speichert das Zeitkriterium des Fahrzeugsauftrages.
   */
  private String mZeitkriterium;

  /**
   * Variable speichert den Lackcode des Fahrzeugsauftrages.
   */
  private String mLackcode;

  /**
   * Variable speichert den Polstercode des Fahrzeugsauftrages.
   */
  private String mPolstercode;

    /**
     * These lists check their own elements, so setters and getters share the format rules.
     */
    private List mEWords = new EWordList();
    private List mHOWords = new HOWordList();
    private List mSALAPAs = new SALAPAList();

  /**
   * Liste von E-Worten (String)
   *
   * @return Liste von E-Worten
   */
  public List getEWords() {
    // Returns the live list; callers may change it, but every add is still checked.
    return mEWords;
  }

  /**
   * Liste von E-Worten.
   *
   * @param pEWords Liste von E-Worten. darf nicht <code>null</code> sein.
   */
  public void setEWords(List pEWords) {
    if (pEWords == null)
      throw new IllegalArgumentException("E-Words must not be null");
    mEWords.clear();
    // Cleared before addAll, so an invalid element leaves the list empty or partly filled.
    mEWords.addAll(pEWords);
  }

  /**
   * Liste von HO-Worten (String)
   *
   * @return Liste von HO-Worten
   */
  public List getHOWords() {
    return mHOWords;
  }

  /**
   * Liste von HO-Worten.
   *
   * @param pHOWords Liste von HO-Worten. darf nicht <code>null</code> sein.
   */
  public void setHOWords(List pHOWords) {
    if (pHOWords == null)
      throw new IllegalArgumentException("HO-Words must not be null");
    mHOWords.clear();
    mHOWords.addAll(pHOWords);
  }

  /**
   * Liste von SALAPA's (String)
   *
   * @return Liste von SALAPA`s
   */
  public List getSALAPAs() {
    return mSALAPAs;
  }

  /**
   * Liste von SALAPA's.
   *
   * @param pSALAPAs Liste von SALAPA`s. darf nicht <code>null</code> sein.
   */
  public void setSALAPAs(List pSALAPAs) {
    if (pSALAPAs == null)
      throw new IllegalArgumentException("SALAPAs must not be null");
    mSALAPAs.clear();
    mSALAPAs.addAll(pSALAPAs);
  }

  /**
   * Die Entwicklungsbaureihe muss 4-stellig sein
   *
   * @return Entwicklungsbaureihe des FA's
   */
  public String getEntwicklungsbaureihe() {
    return mEntwicklungsbaureihe;
  }


  /**
   * Entwicklungsbaureihe setzen
   *
   * @param pEntwicklungsbaureihe Baureihe
   */
  public void setEntwicklungsbaureihe(String pEntwicklungsbaureihe) {
    if (!isValidBaureihe(pEntwicklungsbaureihe)) {
      throw new IllegalArgumentException(new StringBuffer()
              .append("Entwicklungsbaureihe ")
              .append(pEntwicklungsbaureihe)
              .append(" is invalid")
              .toString());
    }
    mEntwicklungsbaureihe = pEntwicklungsbaureihe;
  }

  /**
   * Liefert den Typ des Fahrzeugsauftrages.
   *
   * @return Typ-Schluessel des Fahrzeugauftrages
   */
  public String getType() {
    return mType;
  }

  /**
   * Setzt den Typ.
   *
   * @param pType wird in den Fahrzeugauftrag eingetragen
   */
  public void setType(String pType) {
    if (!isValidType(pType)) {
      throw new IllegalArgumentException(new StringBuffer()
              .append("Type ")
              .append(pType)
              .append(" is invalid")
              .toString());
    }
    mType = pType;
  }

  /**
   * @return Zeitkriterium wie der Fahrzeugauftrag es hat
   */
  public String getZeitkriterium() {
    return mZeitkriterium;
  }

  /**
   * Setzt das Zeitkriterium des Fahrzeugauftrages.
   * Das Zeitkriterium darf nur eine vierstellige Zahl sein.
   *
   * @param pZeitkriterium Dezimalzahlzeichenkette der Laenge 4
   */
  public void setZeitkriterium(String pZeitkriterium) {
    if (!isValidZeitkriterium(pZeitkriterium)) {
      throw new IllegalArgumentException(new StringBuffer()
              .append("Zeitkriterium ")
              .append(pZeitkriterium)
              .append(" is invalid")
              .toString());
    }
    mZeitkriterium = pZeitkriterium;
  }

  /**
   * Lackfarbe des Fahrzeugauftrages
   *
   * @return Lackfarbe
   */
  public String getLackCode() {
    return mLackcode;
  }

  /**
   * Lackcode setzen.
   *
   * @param pLackcode Lackfarbe des Fahrzeugauftrages
   */
  public void setLackCode(String pLackcode) {
    if (!isValidLackcode(pLackcode)) {
      throw new IllegalArgumentException(new StringBuffer()
              .append("Lackcode ")
              .append(pLackcode)
              .append(" is invalid")
              .toString());
    }
    mLackcode = pLackcode;
  }

  /**
   * Polstercode des Fahrzeugauftrages
   *
   * @return Polstercode
   */
  public String getPolsterCode() {
    return mPolstercode;
  }

  /**
   * Polstercode setzen.
   *
   * @param pPolstercode Polstercode des Fahrzeugauftrages
   */
  public void setPolsterCode(String pPolstercode) {
    if (!isValidPolstercode(pPolstercode)) {
      throw new IllegalArgumentException(new StringBuffer()
              .append("Polstercode ")
              .append(pPolstercode)
              .append(" is invalid")
              .toString());
    }
    mPolstercode = pPolstercode;
  }

  /**
   * Typschluessel des Fahrzeugauftrages (entspricht dem Typ).
   *
   * @return Typschluessel
   */
  public String getTypschluessel() {
    // Same value as getType, for the Fahrzeugauftrag interface.
    return getType();
  }

  /**
   * Baustand des Fahrzeugauftrages (entspricht dem Zeitkriterium).
   *
   * @return Baustand
   */
  public String getBaustand() {
    return getZeitkriterium();
  }

  /**
   * Liste von E-Worte's
   *
   * @return Liste von E-Worte's als Strings
   */
  public String[] getEWorte() {
    List eWords = getEWords();
    // Copies into a new String[]; an empty list gives the shared empty array.
    return (String[]) eWords.toArray(STRING_ARRAY);
  }

  /**
   * Liste von K-Worte's (HO-Worte)
   *
   * @return Liste von K-Worte's als Strings
   */
  public String[] getKWorte() {
    List hoWords = getHOWords();
    return (String[]) hoWords.toArray(STRING_ARRAY);
  }

  /**
   * Liste von SALAPA's
   *
   * @return Liste von SALAPA's als Strings
   */
  public String[] getSALAPA() {
    List salapas = getSALAPAs();
    return (String[]) salapas.toArray(STRING_ARRAY);
  }

  /**
   * FA als String (siehe {@link #getAsString()}).
   *
   * @return String
   */
  public String toString() {
    // Throws IllegalStateException while a mandatory field is null, so printing or logging an
    // incomplete order fails.
    return getAsString();
  }


}
