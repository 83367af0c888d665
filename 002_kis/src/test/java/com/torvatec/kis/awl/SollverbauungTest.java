package com.torvatec.kis.awl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.torvatec.kis.TestWissensbasis;
import com.torvatec.kis.awl.data.*;
import com.torvatec.kis.awl.spec.AuswertelogikBCIFactory;
import com.torvatec.kis.awl.transport.*;
import com.torvatec.kis.export.*;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * berechneSollverbauung, pruefeGueltigkeitSVT and berechneEinzelprogrammierung through
 * AuswertelogikBCIFactory. Knowledge bases E060 (type VA12) and E070 (VA13): ECUs DME (18) and KOMBI
 * (96), I-Stufen ALT and NEU, DME software 2222 changes from 01 to 02, KOMBI hardware A for orders
 * with S205 (colours L0475/L0300 at NEU) and B for orders without; an FSC part of the DME for S205.
 * E070 adds: the DME keeps its bootloader at NEU (while its bootloader changes to 02), KOMBI B is an
 * alternative of A at NEU, DME software 01 stays valid at NEU for S494, and DME software 01 is
 * incompatible with KOMBI B. E080 (VA14) is E070 with DME software 01 not deletable.
 */
public class SollverbauungTest {

  /**
   * SGBMID = two hex digits of process class, 8-char ID, then version. For example, DME_SW1
   * "0800002222010000" is class 08, ID 00002222, version 01.00.00. DME_BL2 is version 02 of the
   * DME bootloader.
   */
  static final String DME_HW = "0100001111010000", DME_BL = "060000B001010000", DME_BL2 = "060000B001020000";
  static final String DME_SW1 = "0800002222010000", DME_SW2 = "0800002222020000", FSC = "1D00009999010000";
  static final String KOMBI_A = "0100003333010000", KOMBI_B = "0100005555010000";
  static final String KOMBI_BL = "060000B002010000", KOMBI_SW = "0800004444010000";
  /**
   * soll() tells E060 from E070 by comparing against NEU by identity, so E060 tests must pass this
   * constant itself.
   */
  static final IStufeVO ALT = new IStufeVO("E060-06-03-500"), NEU = new IStufeVO("E060-06-11-510");
  static final IStufeVO ALT70 = new IStufeVO("E070-06-03-500"), NEU70 = new IStufeVO("E070-06-11-510");

  @ClassRule
  public static final TemporaryFolder sTmp = new TemporaryFolder();
  private static File sRoot;
  private static TestWissensbasis sWB;

  private final Auswertelogik mAL = AuswertelogikBCIFactory.createAuswertelogikBCI();

  @BeforeClass
  public static void createWissensbasen() throws Exception {
    sRoot = sTmp.newFolder("wb");
    createWissensbasis("E060", "VA12");
    createWissensbasis("E070", "VA13");
    createWissensbasis("E080", "VA14");
  }

  /**
   * Each call replaces the static sWB that the helpers write to. That is why the base is closed at
   * the end, before the next BRV is created. E080 also takes the E070 branch, because e070 is true
   * for every BRV but E060.
   */
  private static void createWissensbasis(String pBRV, String pType) throws Exception {
    boolean e070 = !pBRV.equals("E060");
    sWB = TestWissensbasis.create(sRoot, pBRV);
    sWB.fahrzeugtyp(pType);
    IStufeBE alt = sWB.iStufe(pBRV + "-06-03-500", true);
    IStufeBE neu = sWB.iStufe(pBRV + "-06-11-510", true);
    KonfigurationstermBE immer = sWB.konfigurationsterm("TRUE");
    KonfigurationstermBE s205 = sWB.konfigurationsterm("S205");
    KonfigurationstermBE ohneS205 = sWB.konfigurationsterm("!S205");
    BordnetzteilnehmerBE dme = bntn("DME", 18, "0000B001");
    BordnetzteilnehmerBE kombi = bntn("KOMBI", 96, "0000B002");
    // The index order matters below: tes[2] is DME_SW1, tes[5] KOMBI_B and tes[8] DME_BL2.
    String[] sgbmids = {DME_HW, DME_BL, DME_SW1, DME_SW2, KOMBI_A, KOMBI_B, KOMBI_BL, KOMBI_SW, DME_BL2};
    TechnischeEinheitBE[] tes = new TechnischeEinheitBE[sgbmids.length];
    for (int i = 0; i < tes.length; i++) {
      tes[i] = te(sgbmids[i]);
    }
    // Only in E080 is DME software 01 not deletable.
    tes[2].setDeletable(!pBRV.equals("E080"));
    LieferumfangBE lu = new LieferumfangBE();
    lu.setSNR(9000001);
    sWB.save(lu);
    LogistischeVerwendungBE dmeAlt = lv(alt, 1000001, immer, dme, new TechnischeEinheitBE[] {tes[0], tes[1], tes[2]});
    // At NEU, E070 and E080 list bootloader 02 (tes[8]); E060 keeps bootloader 01 (tes[1]).
    LogistischeVerwendungBE dmeNeu = lv(neu, 1000002, immer, dme,
        new TechnischeEinheitBE[] {tes[0], tes[e070 ? 8 : 1], tes[3]});
    // This delivery scope is what BestellListe and einzelprogrammierung report as "9000001".
    dmeNeu.addLieferumfang(lu);
    // Single programming back from NEU to ALT depends on this successor link.
    dmeAlt.addNachfolger(dmeNeu);
    // The FSC part is ordered only under S205. Order info 77 is checked as "5000001/77".
    lv(neu, 5000001, s205, dme, new TechnischeEinheitBE[] {te(FSC)}).getLogistischesTeil().setOrderInfo(new Integer(77));
    LogistischeVerwendungBE kombiA = lv(alt, 2000001, s205, kombi, new TechnischeEinheitBE[] {tes[4], tes[6], tes[7]});
    lv(alt, 2000002, ohneS205, kombi, new TechnischeEinheitBE[] {tes[5], tes[6], tes[7]});
    // kombiA is reassigned: the ALT usage above is dropped. The colour parts and the alternative
    // attach to the NEU usage.
    kombiA = lv(neu, 2000011, s205, kombi, new TechnischeEinheitBE[] {tes[4], tes[6], tes[7]});
    LogistischeVerwendungBE kombiB = lv(neu, 2000012, ohneS205, kombi, new TechnischeEinheitBE[] {tes[5], tes[6], tes[7]});
    String[] farben = {"0475", "0300"};
    for (int i = 0; i < farben.length; i++) {
      // SNR 3000000 + 475 = 3000475 (and 3000300). The colour TE "0300000475010000" has class 03
      // and is selected by the term "L0475".
      LogistischesTeilBE farbe = lv(neu, 3000000 + Integer.parseInt(farben[i]), sWB.konfigurationsterm("L" + farben[i]),
          kombi, new TechnischeEinheitBE[] {te("030000" + farben[i] + "010000")}).getLogistischesTeil();
      farbe.setColourNeutral(false);
      // This needs the non-null list that lv() sets.
      kombiA.getLogistischesTeil().getColourSpecificLogistischeTeile().add(farbe);
    }
    // This entry exists only for KOMBI. That is why a DME exchange built at ALT ends with code 21
    // in sollverbauungRegeln.
    FzgBauKompABE bauKomp = new FzgBauKompABE();
    bauKomp.setBordnetzTeilnehmer(kombi);
    bauKomp.setIStufeVon(neu);
    bauKomp.setIStufeBau(alt);
    bauKomp.setEinsatzbedingung("TRUE");
    sWB.save(bauKomp);
    if (e070) {
      // Lets the DME keep its fitted bootloader 01 at NEU, although the NEU part lists 02.
      ZusBauKomp1BE keepBL = new ZusBauKomp1BE();
      keepBL.setBordnetzTeilnehmer(dme);
      keepBL.setIStufeFrom(neu);
      keepBL.setCategoryFrom(HwSwKennzeichen.SOFTWARE);
      keepBL.setIStufeTo(neu);
      keepBL.setCategoryTo(HwSwKennzeichen.HARDWARE);
      keepBL.setKeepBootloader(true);
      sWB.save(keepBL);
      AlternativeBE alternative = new AlternativeBE();
      alternative.setLogistischeVerwendung(kombiA);
      alternative.setAlternative(kombiB);
      alternative.setUsageCondition("TRUE");
      sWB.save(alternative);
      VerlGueltBntnBE verlGuelt = new VerlGueltBntnBE();
      verlGuelt.setBordnetzTeilnehmer(dme);
      verlGuelt.setIStufeHigher(neu);
      verlGuelt.setIStufeLower(alt);
      verlGuelt.setCategorySoll(HwSwKennzeichen.SOFTWARE);
      verlGuelt.setConfigTerm("S494");
      sWB.save(verlGuelt);
      // Makes DME software 01 incompatible with KOMBI hardware B.
      UebKomp3BE uebKomp = new UebKomp3BE();
      uebKomp.setBordnetzTeilnehmerFrom(dme);
      uebKomp.setTEFrom(tes[2]);
      uebKomp.setBordnetzTeilnehmerTo(kombi);
      uebKomp.setTETo(tes[5]);
      sWB.save(uebKomp);
    }
    sWB.close();
  }

  private static TechnischeEinheitBE te(String pSGBMID) {
    TechnischeEinheitVO te = new TechnischeEinheitVO();
    te.parseSGBMID(pSGBMID);
    return (TechnischeEinheitBE) sWB.save(new TechnischeEinheitBE(te));
  }

  private static BordnetzteilnehmerBE bntn(String pName, int pDiag, String pBootloaderID) {
    BordnetzteilnehmerBE bntn = new BordnetzteilnehmerBE();
    bntn.setName(pName);
    bntn.setDiagAdresse(pDiag);
    bntn.setBootloaderID(pBootloaderID);
    BNTNMappingBE mapping = new BNTNMappingBE(bntn, pBootloaderID);
    bntn.setBntnMappings(new HashSet(Arrays.asList(new Object[] {mapping})));
    sWB.save(bntn);
    sWB.save(mapping);
    return bntn;
  }

  /** One colour neutral, orderable LT at one I-Stufe with one TV per TE. */
  private static LogistischeVerwendungBE lv(IStufeBE pIStufe, int pSNR, KonfigurationstermBE pTerm,
      BordnetzteilnehmerBE pBNTN, TechnischeEinheitBE[] pTEs) {
    // The empty lists are required: colour parts are added to the KOMBI A part later, and the
    // delivery scope to the DME NEU part.
    LogistischesTeilBE lt = new LogistischesTeilBE();
    lt.setSNR(pSNR);
    lt.setColourNeutral(true);
    lt.setAvailableForOrderProduction(true);
    lt.setColourSpecificLogistischeTeile(new ArrayList());
    LogistischeVerwendungBE lv = new LogistischeVerwendungBE();
    lv.setLogistischesTeil((LogistischesTeilBE) sWB.save(lt));
    lv.setIStufe(pIStufe);
    lv.setKonfigurationsTerm(pTerm);
    lv.setLieferumfang(new ArrayList());
    // The LV is saved before its TVs, which reference it.
    sWB.save(lv);
    for (int i = 0; i < pTEs.length; i++) {
      TechnischeVerwendungBE tv = new TechnischeVerwendungBE();
      tv.setBordnetzTeilnehmer(pBNTN);
      tv.setIStufe(pIStufe);
      tv.setLogistischeVerwendung(lv);
      tv.setTechnischeEinheit(pTEs[i]);
      sWB.save(tv);
    }
    return lv;
  }

  /** An order of type VA12 (E060) or VA13 (E070) with the given lack code and SALAPAs. */
  static FahrzeugauftragVO fa(String pType, String pLack, String pSALAPAs) {
    FahrzeugauftragVO fa = new FahrzeugauftragVO();
    // For example, fa("VA13", "0475", "205494") parses "E070*VA13#0612%0475&LKSW-+$205494", which
    // has SALAPAs 205 and 494. Every type except VA13 gets E060.
    fa.parse((pType.equals("VA13") ? "E070*" : "E060*") + pType + "#0612%" + pLack + "&LKSW-+$" + pSALAPAs);
    return fa;
  }

  static FahrzeugauftragVO fa(boolean pS205) {
    return fa("VA12", "0475", pS205 ? "205" : "");
  }

  static SystemverbautabelleVO svt(String pDMEBL, String pDMESW, String pKombiHW) {
    // Three TEs per ECU. A colour TE is added by passing it after the KOMBI HW with "\n".
    return SystemverbautabelleVO.parse("DME:18;\n" + DME_HW + "\n" + pDMEBL + "\n" + pDMESW + ";\nKOMBI:96;\n"
        + pKombiHW + "\n" + KOMBI_BL + "\n" + KOMBI_SW + ";\n");
  }

  static SystemverbautabelleVO svt(String pDMESW, String pKombiHW) {
    return svt(DME_BL, pDMESW, pKombiHW);
  }

  static Systemverbaukennung dme(String pDMESW) {
    // Index 0 is the DME, as svt() writes it first.
    return svt(pDMESW, KOMBI_A).getSystemverbaukennungen()[0];
  }

  static OptimierungsparameterVO opt(boolean pVerlaengerteGueltigkeit, int pMaxErgebnisse) {
    OptimierungsparameterVO opt = new OptimierungsparameterVO();
    opt.setVerwendungskennzeichen(1);
    opt.setVerlaengerteGueltigkeit(pVerlaengerteGueltigkeit);
    // A value of 0 does not limit. With 0 the incompatibility case returns both results, and with
    // 1 it returns one.
    opt.setMaximaleErgebnisanzahl(pMaxErgebnisse);
    return opt;
  }

  static OptimierungsparameterVO opt() {
    return opt(true, 0);
  }

  /**
   * The sorted TAIS numbers of the order list, "[]" when nothing is ordered.
   */
  private static String snrs(Sollverbauung pSoll) {
    LogistischesTeil[] lts = pSoll.getBestellListe().getLogistischeTeile();
    String[] snrs = new String[lts.length];
    for (int i = 0; i < lts.length; i++) {
      snrs[i] = lts[i].getSachnummerTAIS();
    }
    Arrays.sort(snrs);
    return Arrays.asList(snrs).toString();
  }

  /** Sollverbauung of order pFA from ALT to pSoll, or initial programming for pSVTIst null; code 0. */
  private Sollverbauung[] soll(FahrzeugauftragVO pFA, SystemverbautabelleVO pSVTIst, IStufe pBau,
      IStufe pSoll, Randbedingung pRand, OptimierungsparameterVO pOpt) {
    // Without an IST SVT all IST arguments are null; otherwise the same order serves as IST and
    // SOLL.
    IStufe ist = pSVTIst == null ? null : pSoll == NEU ? ALT : ALT70;
    ErgebnisSollverbauungsberechnung e = mAL.berechneSollverbauung(ist == null ? null : pFA, pSVTIst, ist, pBau, pFA,
        pSoll, pRand, pOpt);
    assertEquals(e.getFehlerText(), 0, e.getFehlerCode());
    return e.getSollverbauungen();
  }

  private boolean gueltig(FahrzeugauftragVO pFA, SystemverbautabelleVO pSVT, IStufe pIStufe) {
    ErgebnisGueltigkeitspruefungSVT e = mAL.pruefeGueltigkeitSVT(pFA, pSVT, pIStufe, pIStufe, opt());
    assertEquals(e.getFehlerText(), 0, e.getFehlerCode());
    return e.isGueltigeSVT();
  }

  private Systemverbaukennung einzel(Systemverbaukennung pSVK, IStufe pIStufe, String pSNR) {
    ErgebnisEinzelprogrammierung e = mAL.berechneEinzelprogrammierung(pSVK, pIStufe);
    assertEquals(e.getFehlerText(), 0, e.getFehlerCode());
    assertEquals(pSNR, e.getLogistischeTeile()[0].getSachnummerTAIS());
    return e.getLogistischeTeile()[0].getSystemverbaukennungen()[0];
  }

  @Before
  public void start() {
    assertEquals(0, mAL.start(sRoot).getFehlerCode());
  }

  @After
  public void stop() {
    mAL.stop();
  }

  /** Initial programming: all IST arguments null, the target follows the order's SALAPA. */
  @Test
  public void sollverbauungInitialprogrammierung() {
    // Without S205 the target is KOMBI B, which has no colour TE and no FSC.
    ErgebnisSollverbauungsberechnung e = mAL.berechneSollverbauung(null, null, null, null, fa(false), NEU, null, opt());
    assertEquals(e.getFehlerText(), 0, e.getFehlerCode());
    Sollverbauung soll = e.getSollverbauungen()[0];
    assertEquals(svt(DME_SW2, KOMBI_B), soll.getSystemverbautabelle());
    assertEquals("[1000002, 2000012]", snrs(soll));
    BestellListeVO bl = (BestellListeVO) soll.getBestellListe();
    // The order list survives a round trip through its string form.
    assertEquals(bl, BestellListeVO.parse(bl.getAsString()));
    assertTrue(bl.getAsString().indexOf("LUs: 9000001;") > 0);
  }

  /**
   * From the vehicle at ALT with S205 to NEU without S205: the DME software is flashed (cost 1 per
   * SW TE incl. bootloader), the KOMBI hardware changes to variant B (cost 10) and is ordered.
   */
  @Test
  public void sollverbauungVonIstStufe() {
    ErgebnisSollverbauungsberechnung e = mAL.berechneSollverbauung(fa(true), svt(DME_SW1, KOMBI_A), ALT, ALT,
        fa(false), NEU, null, opt());
    assertEquals(e.getFehlerText(), 0, e.getFehlerCode());
    Sollverbauung soll = e.getSollverbauungen()[0];
    assertEquals(svt(DME_SW2, KOMBI_B), soll.getSystemverbautabelle());
    assertEquals("[2000012]", snrs(soll));
    // 12 = 2 for flashing the DME bootloader and software + 10 for the KOMBI hardware exchange.
    assertEquals(12, soll.getErgebnisQualitaet());
  }

  @Test
  public void sollverbauungEingabefehler() {
    // An IST order and I-Stufe without an IST SVT give 9.
    assertEquals("IST all or nothing", 9, mAL.berechneSollverbauung(fa(true), null, ALT, ALT, fa(false), NEU, null,
        opt()).getFehlerCode());
    assertEquals("unknown I-Stufe SOLL", 7, mAL.berechneSollverbauung(null, null, null, null, fa(false),
        new IStufeVO("E060-09-03-999"), null, opt()).getFehlerCode());
  }

  /** Valid only when the SVT already is the target of the order at that I-Stufe. */
  @Test
  public void gueltigkeitSVT() {
    assertTrue(gueltig(fa(true), svt(DME_SW2, KOMBI_A), NEU));
    assertFalse("old DME SW", gueltig(fa(true), svt(DME_SW1, KOMBI_A), NEU));
    assertFalse("KOMBI variant against order", gueltig(fa(false), svt(DME_SW2, KOMBI_A), NEU));
  }

  @Test
  public void gueltigkeitSVTEingabefehler() {
    assertEquals(4, mAL.pruefeGueltigkeitSVT(fa(true), null, NEU, NEU, opt()).getFehlerCode());
    assertEquals("unknown I-Stufe", 5, mAL.pruefeGueltigkeitSVT(fa(true), svt(DME_SW2, KOMBI_A),
        new IStufeVO("E060-09-03-999"), NEU, opt()).getFehlerCode());
  }

  /** The DME at ALT flashed to NEU: the LT of NEU with the new SW on the fitted HW. */
  @Test
  public void einzelprogrammierung() {
    ErgebnisEinzelprogrammierung e = mAL.berechneEinzelprogrammierung(dme(DME_SW1), NEU);
    assertEquals(e.getFehlerText(), 0, e.getFehlerCode());
    LogistischesTeil lt = e.getLogistischeTeile()[0];
    assertEquals("1000002", lt.getSachnummerTAIS());
    assertEquals("9000001", lt.getLieferumfaenge()[0].getSachnummerTAIS());
    assertEquals(dme(DME_SW2), lt.getSystemverbaukennungen()[0]);
  }

  @Test
  public void einzelprogrammierungEingabefehler() {
    ErgebnisEinzelprogrammierung e = mAL.berechneEinzelprogrammierung(null, NEU);
    assertEquals(23, e.getFehlerCode());
    // An error result still gives an empty array, not null.
    assertEquals("no parts on an error result", 0, e.getLogistischeTeile().length);
    assertEquals(9, mAL.berechneEinzelprogrammierung(dme(DME_SW1), null).getFehlerCode());
  }

  /**
   * A DME that may keep its bootloader (E070) gets only the new software and keeps bootloader 01;
   * without extended validity the DME is exchanged completely (cost 10) and ordered, which needs a
   * FzgBauKompA entry unless Bau and HW I-Stufe are the same (else code 21); a Randbedingung
   * removing the KOMBI software (fragment type 1) adds its flash, removing its HW (type 0) its
   * exchange.
   */
  @Test
  public void sollverbauungRegeln() {
    // In E070 the bootloader stays at 01; only the software changes, at cost 2.
    Sollverbauung soll = soll(fa("VA13", "0475", "205"), svt(DME_SW1, KOMBI_A), ALT70, NEU70, null, opt())[0];
    assertEquals("keeps bootloader", svt(DME_BL, DME_SW2, KOMBI_A), soll.getSystemverbautabelle());
    assertEquals(2, soll.getErgebnisQualitaet());
    soll = soll(fa(true), svt(DME_SW1, KOMBI_A), NEU, NEU, null, opt(false, 0))[0];
    assertEquals(svt(DME_SW2, KOMBI_A), soll.getSystemverbautabelle());
    assertEquals("[1000002]", snrs(soll));
    assertEquals(10, soll.getErgebnisQualitaet());
    // The same case with Bau ALT fails: the DME exchange has no FzgBauKompA entry.
    assertEquals(21, mAL.berechneSollverbauung(fa(true), svt(DME_SW1, KOMBI_A), ALT, ALT, fa(true), NEU, null,
        opt(false, 0)).getFehlerCode());
    int[] art = {1, 0};
    // 4 = DME flash 2 + KOMBI flash 2; 12 = 2 + KOMBI exchange 10, which orders KOMBI A 2000011.
    int[] kosten = {4, 12};
    String[] bestellt = {"[]", "[2000011]"};
    for (int i = 0; i < art.length; i++) {
      BNTNFragmentVO fragment = new BNTNFragmentVO();
      fragment.setDiagnoseadresse(96);
      fragment.setFragmentart(art[i]);
      RandbedingungVO rand = new RandbedingungVO();
      rand.setZuEntfernendeBNTNAnteile(Arrays.asList(new Object[] {fragment}));
      // Lack 0999 has no colour part, so no colour TE enters the SVT or the order.
      soll = soll(fa("VA12", "0999", "205"), svt(DME_SW1, KOMBI_A), ALT, NEU, rand, opt())[0];
      assertEquals(svt(DME_SW2, KOMBI_A), soll.getSystemverbautabelle());
      assertEquals("Fragmentart " + art[i], kosten[i], soll.getErgebnisQualitaet());
      assertEquals(bestellt[i], snrs(soll));
    }
  }

  /**
   * The lack code of the order picks the colour TE of KOMBI A into the target SVT and orders the
   * colour specific LT; for another lack code the neutral LT is ordered without colour. The FSC part
   * of the DME is listed only for orders with S205.
   */
  @Test
  public void farbeUndFSCRegeln() {
    String[] lack = {"0475", "0300"};
    for (int i = 0; i < lack.length; i++) {
      Sollverbauung soll = soll(fa("VA12", lack[i], "205"), null, null, NEU, null, opt())[0];
      assertEquals(svt(DME_SW2, KOMBI_A + "\n030000" + lack[i] + "010000"), soll.getSystemverbautabelle());
      // "3000" + "475" gives 3000475, the colour-specific LT.
      assertEquals("[1000002, 3000" + lack[i].substring(1) + "]", snrs(soll));
      FSCBordnetzteilnehmer fsc = soll.getFSCTabelle().getFSCBordnetzteilnehmer()[0];
      assertEquals(18, fsc.getDiagnoseadresse());
      assertEquals(FSC, ((TechnischeEinheitVO) fsc.getFSCs()[0].getTechnischeEinheit()).getSGBMIDAsString());
      FSCTeil teil = fsc.getFSCs()[0].getFSCTeile()[0];
      assertEquals("5000001/77", teil.getSachnummerTAIS() + "/" + teil.getBestellinfo());
    }
    Sollverbauung soll = soll(fa("VA12", "0999", "205"), null, null, NEU, null, opt())[0];
    assertEquals("no colour for lack 0999", svt(DME_SW2, KOMBI_A), soll.getSystemverbautabelle());
    assertEquals("[1000002, 2000011]", snrs(soll));
    assertNull("no FSC without S205", soll(fa(false), null, null, NEU, null, opt())[0].getFSCTabelle());
  }

  /**
   * E070: the fitted KOMBI B is kept for S205 as alternative; with S494 the DME software 01 has
   * extended validity; both together are overall incompatible, and the search offers flashing the
   * DME (cost 2) before exchanging the KOMBI (cost 10, with the colour of the order); the maximum
   * number of results cuts the list.
   */
  @Test
  public void alternativeVerlGueltUndInkompatibilitaetRegeln() {
    Sollverbauung soll = soll(fa("VA13", "0475", "205"), svt(DME_SW1, KOMBI_B), ALT70, NEU70, null, opt())[0];
    assertEquals(svt(DME_BL, DME_SW2, KOMBI_B), soll.getSystemverbautabelle());
    assertEquals(2, soll.getErgebnisQualitaet());
    // With S494, software 01 stays valid at NEU: nothing changes, cost 0.
    soll = soll(fa("VA13", "0475", "205494"), svt(DME_SW1, KOMBI_A), ALT70, NEU70, null, opt())[0];
    assertEquals(svt(DME_SW1, KOMBI_A), soll.getSystemverbautabelle());
    assertEquals(0, soll.getErgebnisQualitaet());
    // Software 01 with KOMBI B is incompatible. Two results, cheapest first: flash the DME (2),
    // then exchange to KOMBI A with colour 0475 (10).
    Sollverbauung[] solls = soll(fa("VA13", "0475", "205494"), svt(DME_SW1, KOMBI_B), ALT70, NEU70, null, opt());
    assertEquals(2, solls.length);
    assertEquals(svt(DME_BL, DME_SW2, KOMBI_B), solls[0].getSystemverbautabelle());
    assertEquals(2, solls[0].getErgebnisQualitaet());
    assertEquals(svt(DME_BL, DME_SW1, KOMBI_A + "\n0300000475010000"), solls[1].getSystemverbautabelle());
    assertEquals(10, solls[1].getErgebnisQualitaet());
    assertEquals("[3000475]", snrs(solls[1]));
    assertEquals(1, soll(fa("VA13", "0475", "205494"), svt(DME_SW1, KOMBI_B), ALT70, NEU70, null, opt(true, 1)).length);
  }

  /**
   * Validity in E070: a bootloader differing from the target is ignored where it may be kept; the
   * alternative KOMBI B and the extended valid DME software are valid; their incompatible
   * combination is not.
   */
  @Test
  public void gueltigkeitRegeln() {
    assertTrue(gueltig(fa("VA13", "0475", "205"), svt(DME_BL, DME_SW2, KOMBI_A), NEU70));
    assertFalse(gueltig(fa("VA13", "0475", "205"), svt(DME_BL, DME_SW1, KOMBI_A), NEU70));
    assertTrue(gueltig(fa("VA13", "0475", "205"), svt(DME_BL, DME_SW2, KOMBI_B), NEU70));
    assertFalse("no alternative in E060", gueltig(fa(true), svt(DME_SW2, KOMBI_B), NEU));
    assertTrue(gueltig(fa("VA13", "0475", "205494"), svt(DME_SW1, KOMBI_A), NEU70));
    assertFalse(gueltig(fa("VA13", "0475", "205494"), svt(DME_SW1, KOMBI_B), NEU70));
  }

  /**
   * Single programming of the DME: the fitted bootloader is kept where allowed (E070); from an
   * unknown software only the HW matches a predecessor; back from NEU to ALT the successor is used.
   */
  @Test
  public void einzelprogrammierungRegeln() {
    // The expected SVK still has bootloader 01, because E070 lets it be kept.
    assertEquals(dme(DME_SW2), einzel(dme(DME_SW1), NEU70, "1000002"));
    // Version 03 of the DME software is unknown, yet part 1000002 is still found.
    assertEquals(dme(DME_SW2), einzel(dme("0800002222030000"), NEU, "1000002"));
    assertEquals(dme(DME_SW1), einzel(dme(DME_SW2), ALT, "1000001"));
  }

  /** Where the bootloader may be kept, software that may not be deleted still blocks single programming. */
  @Test
  public void einzelprogrammierungNichtLoeschbar() {
    // This passes E080's NEU; the DME software 01 there is not deletable.
    ErgebnisEinzelprogrammierung e = mAL.berechneEinzelprogrammierung(dme(DME_SW1), new IStufeVO("E080-06-11-510"));
    assertEquals(e.getFehlerText(), 0, e.getFehlerCode());
    // The result is code 0 with no parts, not an error.
    assertEquals(0, e.getLogistischeTeile().length);
  }
}
