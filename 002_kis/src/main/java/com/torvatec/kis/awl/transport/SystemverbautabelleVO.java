package com.torvatec.kis.awl.transport;

import antlr.ANTLRException;

import com.torvatec.kis.awl.data.parser.SVTLexer;
import com.torvatec.kis.awl.data.parser.SVTParser;
import com.torvatec.kis.export.Systemverbaukennung;
import com.torvatec.kis.export.Systemverbautabelle;
import com.torvatec.kis.export.TechnischeEinheit;
import com.torvatec.kis.util.XMLHelper;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Repräsentiert eine Systemverbautabelle.
 *
 */
public class SystemverbautabelleVO implements Systemverbautabelle
{

  /**
   * A zero-length typed array is used so toArray returns a Systemverbaukennung array.
   */
  private final static Systemverbaukennung[] SVK = new Systemverbaukennung[0];

  /**
   * These are the XML element and attribute names read by parseXML.
   */
  private final static String STANDARDSVT = "standardSVT";
  private static final String ECU = "ecu";
  private static final String STANDARDSVK = "standardSVK";
  private static final String BASE_VARIANT = "baseVariant";
  private static final String DIAG_ADDRESSES = "diagnosticAddresses";
  private static final String DIAG_ADDRESS = "diagnosticAddress";
  private static final String PARTIDENT = "partIdentification";
  private static final String OFFSET = "physicalOffset";

  private List mSVKs = new ArrayList();

  /**
   * Erzeugt leere SVT.
   */
  public SystemverbautabelleVO()
  {
    super();
  }

  /**
   * Erzeugt eine neue SVT und übernimmt die SVKs der übergebenen SVT.
   *
   * @param pSVT
   * @throws IllegalArgumentException falls pSVT null
   */
  public SystemverbautabelleVO(Systemverbautabelle pSVT)
  {
    this();
    if (pSVT == null)
    {
      throw new IllegalArgumentException("SVT must not be null");
    }
    // Only references are copied. Later additions to the source SVT do not change this one, but
    // the SVK objects themselves are shared.
    Systemverbaukennung[] svks = pSVT.getSystemverbaukennungen();
    for (int i = 0; i < svks.length; i++)
    {
      Systemverbaukennung systemverbaukennung = svks[i];
      mSVKs.add(systemverbaukennung);
    }
  }

  /**
   * Fügt der SVT eine SVK hinzu. Es wird empfohlen, diese anschliessend {@link
   * #sort() sortieren} zu lassen.
   *
   * @param pSVK hinzuzufügende SVK
   * @throws IllegalArgumentException falls pSVK null
   * @see #sort()
   */
  public void addSVK(SystemverbaukennungVO pSVK)
  {
    if (pSVK == null)
    {
      throw new IllegalArgumentException("SVK must not be null");
    }
    mSVKs.add(pSVK);
  }

  /**
   * @return alle SVKs der SVT
   */
  public Systemverbaukennung[] getSystemverbaukennungen()
  {
    return (Systemverbaukennung[]) mSVKs.toArray(SVK);
  }

  /**
   * Erzeugt aus einer SVT im Textformat ein entsprechendes Objekt.
   *
   * @param pSVT SVT im Textformat
   * @return SVT
   * @throws IllegalArgumentException falls pSVT null ist oder ungültig ist
   */
  public static SystemverbautabelleVO parse(String pSVT)
  {
    if (pSVT == null)
    {
      throw new IllegalArgumentException("SVT must not be null");
    }

    final SVTLexer lexer = new SVTLexer(new StringReader(pSVT));
    final SVTParser parser = new SVTParser(lexer);

    try
    {
      // The generated parser builds the whole object. Any ANTLR error becomes an
      // IllegalArgumentException, keeping the original as its cause.
      final SystemverbautabelleVO svt = parser.parseSVT();
      return svt;
    }
    catch (ANTLRException e)
    {
      IllegalArgumentException iae = new IllegalArgumentException(e.getMessage());
      iae.initCause(e);
      throw iae;
    }
  }

  /**
   * Gibt die SVT im Textformat zurück
   *
   * @return SVT als Text-Zeichenkette
   */
  public String getAsString()
  {
    SystemverbaukennungVO svk;
    TechnischeEinheit[] tes;
    StringBuffer sb = new StringBuffer();
    TechnischeEinheitVO te;

    int n = mSVKs.size();
    for (int i = 0; i < n; i++)
    {
      svk = (SystemverbaukennungVO) mSVKs.get(i);
      // Each SVK starts with a header line of the form name:address;.
      sb.append(svk.getNameBNTN()).append(':').append(svk.getDiagnoseadresse()).append(';').append('\n');

      tes = svk.getTechnischeEinheiten();
      int m = tes.length;
      for (int j = 0; j < m; j++)
      {
        te = (TechnischeEinheitVO) tes[j];
        sb.append(te.toString());
        // A semicolon follows only the last TE of an SVK. Example: with two TEs, the first line
        // has none and the second ends with ';'. An SVK with no TEs writes only its header line.
        if (j == m - 1)
        {
          sb.append(';');
        }
        sb.append('\n');
      }
    }
    return sb.toString();
  }

  /**
   * Parsed eine SVT im XML Format.
   *
   * @param pSVTAsXML
   * @throws IllegalArgumentException falls XML ungültig ist oder pSVTAsXML null
   */
  public void parseXML(String pSVTAsXML)
  {
    if (pSVTAsXML == null)
    {
      throw new IllegalArgumentException("SVTAsXML must not be null");
    }
    parseXML(new org.xml.sax.InputSource(new StringReader(pSVTAsXML)));
  }

  /**
   * Parsed eine SVT im XML Format.
   *
   * @param pInputSource
   * @throws IllegalArgumentException falls XML ungültig ist oder pInputSource null
   */
  public void parseXML(org.xml.sax.InputSource pInputSource)
  {
    if (pInputSource == null)
    {
      throw new IllegalArgumentException("InputSource must not be null");
    }

    // The existing SVKs are removed before parsing. If parsing fails partway, the list keeps the
    // SVKs added up to that point.
    mSVKs.clear();

    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // keine externen Entities oder DTDs nachladen
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      // External parameter entities are switched off.
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      // Loading external DTDs is switched off.
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      DocumentBuilder builder = factory.newDocumentBuilder();
      Document document = builder.parse(pInputSource);
      Element root = document.getDocumentElement();
      // Only the first standardSVT element is read. If it is missing, item(0) returns null and the
      // next line throws a NullPointerException, which is not converted to
      // IllegalArgumentException.
      Element stdsvtElement = (Element) root.getElementsByTagName(STANDARDSVT).item(0);
      NodeList ecuElements = stdsvtElement.getElementsByTagName(ECU);
      Element ecuElement;
      Element diagsElement;
      Element diagElement;
      NodeList diagElements;
      int n = ecuElements.getLength();
      for (int i = 0; i < n; i++)
      {
        BordnetzteilnehmerVO bntn;

        ecuElement = (Element) ecuElements.item(i);

        // Name des Bordnetzteilnehmers holen
        bntn = new BordnetzteilnehmerVO();
        // Every ECU must have a baseVariant attribute, otherwise parsing stops with an exception.
        if (ecuElement.hasAttribute(BASE_VARIANT))
        {
          bntn.setName(ecuElement.getAttribute(BASE_VARIANT));
        }
        else
        {
          throw new IllegalArgumentException("no base variant name found for ECU");
        }
        diagsElement = (Element) ecuElement.getElementsByTagName(DIAG_ADDRESSES).item(0);
        diagElements = diagsElement.getElementsByTagName(DIAG_ADDRESS);
        // Only the first diagnosticAddress of an ECU is used. Its physicalOffset must be a decimal
        // int, otherwise the NumberFormatException is caught below.
        diagElement = (Element) diagElements.item(0);
        // A negative offset is rejected when the SystemverbaukennungVO is built.
        bntn.setDiagAdresse(Integer.parseInt(diagElement.getAttribute(OFFSET)));

        // bntn wird im Konstruktor nur ausgewertet, nicht referenziert
        SystemverbaukennungVO svk = new SystemverbaukennungVO(bntn);

        // TEs holen
        Element stdsvkElement = (Element) ecuElement.getElementsByTagName(STANDARDSVK).item(0);
        NodeList sgbmidElements = stdsvkElement.getElementsByTagName(PARTIDENT);

        int m = sgbmidElements.getLength();
        Element sgbmidElement;
        for (int j = 0; j < m; j++)
        {
          sgbmidElement = (Element) sgbmidElements.item(j);
          TechnischeEinheitVO te = new TechnischeEinheitVO();
          // Each partIdentification element becomes one TE, kept in document order.
          te.parseXML(sgbmidElement);
          svk.addSGBMID(te);
        }
        // SVKs are added in document order. Call sort() if they should be ordered by address.
        addSVK(svk);
      }
    }
    catch (SAXException e)
    {
      IllegalArgumentException iae = new IllegalArgumentException(e.toString());
      iae.initCause(e);
      throw iae;
    }
    catch (ParserConfigurationException e)
    {
      IllegalArgumentException iae = new IllegalArgumentException(e.toString());
      iae.initCause(e);
      throw iae;
    }
    catch (NumberFormatException e)
    {
      IllegalArgumentException iae = new IllegalArgumentException(e.toString());
      iae.initCause(e);
      throw iae;
    }
    catch (IOException e)
    {
      IllegalArgumentException iae = new IllegalArgumentException(e.toString());
      iae.initCause(e);
      throw iae;
    }
  }

  /**
   * Sortiert alle SVK aufsteigend nach der Diagnoseadresse
   */
  public void sort()
  {
    // Collections.sort is stable, so SVKs with the same address keep their insertion order.
    Collections.sort(mSVKs, new SVTComparator());
  }

  /**
   * Vergleicht SVKs nach der Diagnoseadresse
   *
   */
  private static class SVTComparator implements Comparator
  {

    public int compare(Object o1, Object o2)
    {
      Systemverbaukennung svk1;
      Systemverbaukennung svk2;

      svk1 = (Systemverbaukennung) o1;
      svk2 = (Systemverbaukennung) o2;

      // Addresses are compared explicitly rather than subtracted.
      if (svk1.getDiagnoseadresse() < svk2.getDiagnoseadresse())
      {
        return -1;
      }
      else if (svk1.getDiagnoseadresse() > svk2.getDiagnoseadresse())
      {
        return 1;
      }
      return 0;
    }
  }

  /**
   * Zwei SVTs sind gleich, wenn sie die gleiche Anzahl an SVKs enthalten und diese SVKs gleich sind
   *
   * @param obj
   * @return boolean
   */
  public boolean equals(Object obj)
  {
    if (this == obj)
    {
      return true;
    }

    if (!(obj instanceof SystemverbautabelleVO))
    {
      return false;
    }

    Systemverbaukennung[] mySVKs;
    Systemverbaukennung[] otherSVKs;

    final SystemverbautabelleVO otherSVT = (SystemverbautabelleVO) obj;

    // toArray never returns null, so the null branches below are not reached for two VOs.
    mySVKs = this.getSystemverbaukennungen();
    otherSVKs = otherSVT.getSystemverbaukennungen();

    // both SVK arrays are null
    if ((mySVKs == null) && (otherSVKs == null))
    {
      return true;
    }

    // Only one of the SVK arrays is null => Other SVT cannot be the same
    if ((mySVKs == null) || (otherSVKs == null))
    {
      return false;
    }

    // Both SVK arrays are not null => Compare Length
    if (mySVKs.length != otherSVKs.length)
    {
      return false;
    }

    // Fetch all SVK of the other SVT
    Systemverbaukennung eachOtherSVK;
    for (int i = 0; i < otherSVKs.length; i++)
    {
      eachOtherSVK = otherSVKs[i];
      // This checks containment only, so order does not matter.
      if (!mSVKs.contains(eachOtherSVK))
      {
        return false;
      }
    }
    // Successfully passed, both SVTs are equal :)
    return true;
  }

  /**
   * Bildet einen konstanten Hashcode
   *
   * @return hashcode
   */
  public int hashCode()
  {
    // A constant hash always stays consistent with the order-independent equals, but it puts every
    // SVT in the same hash bucket.
    return 42;
  }

  /**
   * Dumpt die SVT, zeigt aber nicht alle Objektklassenabhängigkeiten auf!
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < mSVKs.size(); i++)
    {
      SystemverbaukennungVO eachSVK = (SystemverbaukennungVO) mSVKs.get(i);
      sb.append(" BNTN: ");
      sb.append(eachSVK.getNameBNTN());
      sb.append(" DA: ");
      sb.append(eachSVK.getDiagnoseadresse()).append('\n');

      TechnischeEinheit[] tes = eachSVK.getTechnischeEinheiten();
      for (int j = 0; j < tes.length; j++)
      {
        TechnischeEinheit te = tes[j];
        sb.append("    ");
        // Class and version values are each written as two hex digits, with the number written
        // between them as it is.
        sb.append(XMLHelper.getTwoDigitHex(te.getProzessKlasse()));
        sb.append(te.getNummer());
        sb.append(XMLHelper.getTwoDigitHex(te.getHauptVersion()));
        sb.append(XMLHelper.getTwoDigitHex(te.getUnterVersion()));
        sb.append(XMLHelper.getTwoDigitHex(te.getPatchVersion()));
        sb.append('\n');
      }
    }
    return sb.toString();
  }
}
