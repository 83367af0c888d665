/*
 * Builds SystemverbaukennungVO fixtures from 16-hex-digit ids through svk. Each round-trip test
 * prints a table or order list with getAsString, checks the exact text, parses it back, and
 * compares both the object and the reprinted text. The XML test compares parseXML with the text
 * parser on the same content. The two error tests pass malformed strings through assertMalformed.
 * DME and KOMBI are static constants, so several tests share the same instances.
 */
package com.torvatec.kis.awl.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import antlr.ANTLRException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The text forms of SystemverbautabelleVO and BestellListeVO: getAsString() read back by parse()
 * gives an equal object with the same text; a malformed text gives IllegalArgumentException with
 * the ANTLR error as cause.
 */
public class TextFormTest {

  /**
   * Each id goes through parseSGBMID on a scratch unit, and only its five parsed fields reach the
   * new unit. The units keep the order of pSGBMIDs.
   */
  private static SystemverbaukennungVO svk(String pName, int pDiag, String[] pSGBMIDs) {
    List tes = new ArrayList();
    for (int i = 0; i < pSGBMIDs.length; i++) {
      TechnischeEinheitVO te = new TechnischeEinheitVO();
      te.parseSGBMID(pSGBMIDs[i]);
      tes.add(new TechnischeEinheitVO(te.getProzessKlasse(), te.getNummer(), te.getHauptVersion(),
          te.getUnterVersion(), te.getPatchVersion()));
    }
    return new SystemverbaukennungVO(tes, pDiag, pName);
  }

  /**
   * DME has two units and KOMBI has one, and the expected texts below list their ids in exactly
   * this order.
   */
  private static final SystemverbaukennungVO DME = svk("DME", 18,
      new String[] {"0600001A2B010203", "08000ABCDE0A0B0C"});
  private static final SystemverbaukennungVO KOMBI = svk("KOMBI", 96, new String[] {"01000012340F0E0D"});

  /**
   * pSVT chooses the parser. A parse that succeeds fails the test, and any exception other than
   * IllegalArgumentException escapes the catch and errors the test.
   */
  private static void assertMalformed(String pText, boolean pSVT) {
    try {
      if (pSVT) {
        SystemverbautabelleVO.parse(pText);
      } else {
        BestellListeVO.parse(pText);
      }
      fail("parsed: " + pText);
    } catch (IllegalArgumentException e) {
      assertTrue(pText, e.getCause() instanceof ANTLRException);
    }
  }

  @Test
  public void systemverbautabelle() {
    SystemverbautabelleVO svt = new SystemverbautabelleVO();
    svt.addSVK(DME);
    svt.addSVK(KOMBI);
    String text = svt.getAsString();
    // Each SVK prints as "name:diag;" followed by its ids, one per line, and only the last id is
    // closed by ";".
    assertEquals("DME:18;\n0600001A2B010203\n08000ABCDE0A0B0C;\nKOMBI:96;\n01000012340F0E0D;\n", text);
    SystemverbautabelleVO back = SystemverbautabelleVO.parse(text);
    assertEquals(svt, back);
    assertEquals(text, back.getAsString());
    // Blanks around tokens, ids on one line and lower-case hex digits still parse to an equal
    // table.
    assertEquals("one line, blanks", svt,
        SystemverbautabelleVO.parse("DME: 18 ;0600001A2B010203 08000abcde0a0b0c;KOMBI:96;01000012340F0E0D;"));
    // The id "01000012340F0E0D" splits as class 01, number 00001234 and versions 0F, 0E, 0D, so
    // the process class is 1 and the sub version is 0x0E.
    assertEquals(1, back.getSystemverbaukennungen()[1].getTechnischeEinheiten()[0].getProzessKlasse());
    assertEquals(0x0E, back.getSystemverbaukennungen()[1].getTechnischeEinheiten()[0].getUnterVersion());
  }

  /** The XML form names each ECU by its base variant and equals the same SVT read from its text form. */
  @Test
  public void systemverbautabelleXML() {
    SystemverbautabelleVO svt = new SystemverbautabelleVO();
    svt.parseXML("<svt><standardSVT>" + ecuXML("DME", 18, "BTLD", "00001A2B") + ecuXML("EGS", 24, "SWFL", "000ABCDE")
        + "</standardSVT></svt>");
    // BTLD with id 00001A2B and versions 1, 2, 3 must match "0600001A2B010203". The process class
    // name therefore becomes its two-digit code, and the versions fill the last three byte pairs.
    assertEquals(SystemverbautabelleVO.parse("DME:18;\n0600001A2B010203;\nEGS:24;\n08000ABCDE010203;\n"), svt);
  }

  /**
   * Builds one ecu element with pDiag as physicalOffset, and its versions are always 1, 2 and 3.
   */
  private static String ecuXML(String pBaseVariant, int pDiag, String pPC, String pId) {
    return "<ecu baseVariant=\"" + pBaseVariant + "\"><diagnosticAddresses><diagnosticAddress physicalOffset=\""
        + pDiag + "\"/></diagnosticAddresses><standardSVK><partIdentification><processClass>" + pPC
        + "</processClass><id>" + pId + "</id><mainVersion>1</mainVersion><subVersion>2</subVersion>"
        + "<patchVersion>3</patchVersion></partIdentification></standardSVK></ecu>";
  }

  @Test
  public void systemverbautabelleFehler() {
    assertMalformed("DME:18;\n0600001A2B0102;\n", true);   // 14 hex digits
    assertMalformed("DME18;\n0600001A2B010203;\n", true);  // no colon
    assertMalformed("DME:18;\n0600001A2B010203\n", true);  // no closing semicolon
    // Empty text must be rejected rather than read as an empty table.
    assertMalformed("", true);
  }

  @Test
  public void bestellListe() {
    // The first part carries DME and KOMBI plus two Lieferumfang numbers, while the second has
    // fresh SVKs and an empty Lieferumfang list.
    List lts = new ArrayList();
    lts.add(new LogistischesTeilVO("1000002", Arrays.asList(new Object[] {DME, KOMBI}),
        Arrays.asList(new Object[] {new LieferumfangVO("111"), new LieferumfangVO("222")})));
    lts.add(new LogistischesTeilVO("2000001", Arrays.asList(new Object[] {svk("LUX", 5, new String[] {"0600001A2B010203"}),
        svk("SNX", 7, new String[] {"01000012340F0E0D"})}), new ArrayList()));
    BestellListeVO bl = new BestellListeVO(lts);
    String text = bl.getAsString();
    // Unlike the SVK lines, "SNR:" and "LUs:" are followed by a blank, and the LU numbers are
    // separated by newlines.
    assertTrue(text, text.startsWith("SNR: 1000002;\nLUs: 111\n222;\nDME:18;\n0600001A2B010203\n"));
    BestellListeVO back = BestellListeVO.parse(text);
    assertEquals(bl, back);
    assertEquals(text, back.getAsString());
    // Parsing keeps the order of parts and of the SVKs inside each part.
    assertEquals("LUX", back.getLogistischeTeile()[1].getSystemverbaukennungen()[0].getNameBNTN());
  }

  @Test
  public void bestellListeFehler() {
    assertMalformed("SNR: 12;\n", false);                                  // no SVK
    assertMalformed("SNR: 12;\nLUs: ;\nDME:18;\n0600001A2B010203;", false); // LUs without number
    assertMalformed("SNR 12;\nDME:18;\n0600001A2B010203;", false);         // no colon after SNR
    assertMalformed("SNR: 12;\nDME:18;\n0600001A2B01020;", false);         // 15 hex digits
  }
}
