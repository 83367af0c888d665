/*
 * Checks three software lookups of the evaluation logic against one small E060 knowledge base that
 * is built once in a temporary folder. The setup creates two participants, DME and EGS, with
 * bootloader, software, CAF and hardware units at three I-Stufen. It links them through usages,
 * one extended validity, flash/erase mappings and CAF mappings. Each test gets a started instance,
 * so the lookups read that base from sRoot. Results are flattened into sorted strings, so the
 * assertions do not depend on result order.
 */
package com.torvatec.kis.awl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.torvatec.kis.TestWissensbasis;
import com.torvatec.kis.awl.data.BNTNMappingBE;
import com.torvatec.kis.awl.data.BordnetzteilnehmerBE;
import com.torvatec.kis.awl.data.CAFMappingBE;
import com.torvatec.kis.awl.data.FRLRMappingBE;
import com.torvatec.kis.awl.data.HwSwKennzeichen;
import com.torvatec.kis.awl.data.IStufeBE;
import com.torvatec.kis.awl.data.TechnischeEinheitBE;
import com.torvatec.kis.awl.data.TechnischeVerwendungBE;
import com.torvatec.kis.awl.data.VerlGueltBntnBE;
import com.torvatec.kis.awl.spec.AuswertelogikBCIFactory;
import com.torvatec.kis.awl.transport.IStufeVO;
import com.torvatec.kis.awl.transport.TechnischeEinheitVO;
import com.torvatec.kis.export.Auswertelogik;
import com.torvatec.kis.export.CAFsZuZielIStufe;
import com.torvatec.kis.export.ErgebnisAbfrageSWEs;
import com.torvatec.kis.export.ErgebnisCodiereinheiten;
import com.torvatec.kis.export.ErgebnisFlashLoeschroutine;
import com.torvatec.kis.export.IStufe;
import com.torvatec.kis.export.Systemverbaukennung;
import com.torvatec.kis.export.TechnischeEinheit;

import java.io.File;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The software jobs getProgrammierbareSWEs, getFlashLoeschroutine and getCodiereinheiten, called
 * through AuswertelogikBCIFactory on one knowledge base E060 with the participants DME and EGS.
 */
public class SoftwareLookupTest {

  @ClassRule
  public static final TemporaryFolder sTmp = new TemporaryFolder();
  private static File sRoot;
  private static TestWissensbasis sWB;

  private static final IStufe[] I500 = new IStufe[] {new IStufeVO("E060-06-03-500")};
  private final Auswertelogik mAL = AuswertelogikBCIFactory.createAuswertelogikBCI();

  @BeforeClass
  public static void createWissensbasis() throws Exception {
    sRoot = sTmp.newFolder("wb");
    sWB = TestWissensbasis.create(sRoot, "E060");
    // The second argument marks an I-Stufe as programmable, as the facade test's counts show; 490
    // is only reached here through extended validity.
    IStufeBE i490 = sWB.iStufe("E060-05-11-490", false);
    IStufeBE i500 = sWB.iStufe("E060-06-03-500", true);
    IStufeBE i510 = sWB.iStufe("E060-06-11-510", true);
    BordnetzteilnehmerBE dme = bntn("DME", 0x12, "0000A001");
    BordnetzteilnehmerBE egs = bntn("EGS", 0x18, "0000B001");
    TechnischeEinheitBE blDme = te(6, "0000A001");
    TechnischeEinheitBE swDme = te(8, "0000A002");
    TechnischeEinheitBE blEgs = te(6, "0000B001");
    TechnischeEinheitBE swEgs = te(8, "0000B002");
    TechnischeEinheitBE swEgsIntern = te(8, "0000B003");
    // This unit is used by EGS at 500, yet it is absent from every expected SWE list, so units not
    // provided on the production server are filtered out.
    swEgsIntern.setProvidedOnServerProduction(false);
    TechnischeEinheitBE cafDme = te(5, "0000A003");
    TechnischeEinheitBE flash = te(7, "0000F001");
    TechnischeEinheitBE loesch = te(7, "0000F002");
    tv(dme, i500, blDme);
    TechnischeVerwendungBE swDme500 = tv(dme, i500, swDme);
    tv(dme, i500, cafDme);
    // A hardware unit (process class 1) at the same I-Stufe is never listed, because only the
    // requested process classes are returned.
    tv(dme, i500, te(1, "0000A004"));
    // Usages at 510 do not appear in the SWE results because only I500 is requested, but they do
    // supply the second I-Stufe of the CAF result.
    TechnischeVerwendungBE swDme510 = tv(dme, i510, swDme);
    tv(dme, i510, te(8, "0000A005"));
    tv(egs, i500, blEgs);
    TechnischeVerwendungBE swEgs500 = tv(egs, i500, swEgs);
    tv(egs, i500, swEgsIntern);
    tv(egs, i490, te(9, "0000B004"));
    // The extended validity lets the software of the EGS at 490 count for 500, which is how
    // process class 9 unit 0000B004 enters the {8, 9} result.
    VerlGueltBntnBE vg = new VerlGueltBntnBE();
    vg.setBordnetzTeilnehmer(egs);
    vg.setIStufeHigher(i500);
    vg.setIStufeLower(i490);
    vg.setCategorySoll(HwSwKennzeichen.SOFTWARE);
    vg.setDistributeEVSw(true);
    sWB.save(vg);
    frlr(blDme, flash, loesch);
    // The EGS bootloader has flash and erase swapped relative to the DME, and only the DME
    // bootloader is queried.
    frlr(blEgs, loesch, flash);
    caf(swDme500, cafDme);
    caf(swDme500, te(5, "0000A006"));
    caf(swDme510, te(5, "0000A007"));
    caf(swEgs500, te(5, "0000B005"));
    // The base is closed before any test starts the evaluation logic on sRoot.
    sWB.close();
  }

  @Before
  public void start() {
    // JUnit builds a new instance per test, so each test starts its own mAL and stop() ends it.
    assertEquals(0, mAL.start(sRoot).getFehlerCode());
  }

  @After
  public void stop() {
    mAL.stop();
  }

  /**
   * Only the requested process classes of the requested I-Stufe, plus those of its extended
   * validity, per participant.
   */
  @Test
  public void programmierbareSWEs() {
    // Diagnostic addresses print in decimal: 0x12 is 18 and 0x18 is 24. The internal EGS software
    // 0000B003 is missing although it has process class 8.
    assertArrayEquals(new String[] {"DME 18 [060000A001010000, 080000A002010000]",
        "EGS 24 [060000B001010000, 080000B002010000]"}, swes(new int[] {6, 8}));
    assertArrayEquals(new String[] {"DME 18 [080000A002010000]", "EGS 24 [080000B002010000, 090000B004010000]"},
        swes(new int[] {8, 9}));
  }

  private String[] swes(int[] pProzessklassen) {
    ErgebnisAbfrageSWEs swes = mAL.getProgrammierbareSWEs(I500, pProzessklassen, "E060");
    // The error text is the assertion message, so a failing job reports its own reason.
    assertEquals(swes.getFehlerText(), 0, swes.getFehlerCode());
    Systemverbaukennung[] svks = swes.getProgrammierbareSWEs();
    String[] text = new String[svks.length];
    for (int i = 0; i < svks.length; i++) {
      text[i] = svks[i].getNameBNTN() + ' ' + svks[i].getDiagnoseadresse() + ' '
          + sgbmids(svks[i].getTechnischeEinheiten());
    }
    Arrays.sort(text);
    return text;
  }

  /** Index 0 is the flash and index 1 the erase routine of the given bootloader's mapping. */
  @Test
  public void flashLoeschroutine() {
    ErgebnisFlashLoeschroutine routinen =
        mAL.getFlashLoeschroutine(new TechnischeEinheitVO(6, "0000A001", 1, 0, 0), "E060");
    assertEquals(routinen.getFehlerText(), 0, routinen.getFehlerCode());
    // te(7, "0000F001") with version 1, 0, 0 prints as 070000F001010000. The process class takes
    // two digits, then come the id part and the three version numbers as two digits each.
    assertEquals("070000F001010000", routinen.getFlashroutine().toString());
    assertEquals("070000F002010000", routinen.getLoeschroutine().toString());
  }

  /** Per I-Stufe the CAFs of the software's usages by the participant with this bootloader ID and address. */
  @Test
  public void codiereinheiten() {
    ErgebnisCodiereinheiten cafs =
        mAL.getCodiereinheiten("E060", new TechnischeEinheitVO(8, "0000A002", 1, 0, 0), 0x12, "0000A001");
    assertEquals(cafs.getFehlerText(), 0, cafs.getFehlerCode());
    CAFsZuZielIStufe[] proIStufe = cafs.getCAFsZuZielIStufe();
    String[] text = new String[proIStufe.length];
    for (int i = 0; i < proIStufe.length; i++) {
      text[i] = proIStufe[i].getIStufe().getBezeichner() + ' ' + sgbmids(proIStufe[i].getTechnischeEinheiten());
    }
    Arrays.sort(text);
    assertArrayEquals(new String[] {"E060-06-03-500 [050000A003010000, 050000A006010000]",
        "E060-06-11-510 [050000A007010000]"}, text);
  }

  /** Process class 1 (hardware) is no SWE process class: code 9. */
  @Test
  public void unbekannteProzessklasse() {
    // One invalid class in the array is enough for error code 9, even though class 8 alone is
    // valid.
    assertEquals(9, mAL.getProgrammierbareSWEs(I500, new int[] {8, 1}, "E060").getFehlerCode());
  }

  /**
   * Sorting gives a fixed order, so a unit list compares as one string.
   */
  private static String sgbmids(TechnischeEinheit[] pTEs) {
    String[] s = new String[pTEs.length];
    for (int i = 0; i < pTEs.length; i++) {
      s[i] = pTEs[i].toString();
    }
    Arrays.sort(s);
    return Arrays.toString(s);
  }

  /**
   * The mapping carries the address and bootloader ID that getCodiereinheiten matches on; it is
   * saved before the participant that holds it.
   */
  private static BordnetzteilnehmerBE bntn(String pName, int pDiagAdresse, String pBootloaderID) {
    BNTNMappingBE mapping = new BNTNMappingBE();
    mapping.setDiagAdresse(pDiagAdresse);
    mapping.setBootloaderID(pBootloaderID);
    sWB.save(mapping);
    BordnetzteilnehmerBE bntn = new BordnetzteilnehmerBE();
    bntn.setName(pName);
    bntn.addBntnMapping(mapping);
    return (BordnetzteilnehmerBE) sWB.save(bntn);
  }

  private static TechnischeEinheitBE te(int pPC, String pIdPart) {
    // Every unit gets version 1, 0, 0, which becomes the suffix 010000 in all expected strings.
    return (TechnischeEinheitBE) sWB.save(new TechnischeEinheitBE(pPC, pIdPart, 1, 0, 0));
  }

  private static TechnischeVerwendungBE tv(BordnetzteilnehmerBE pBNTN, IStufeBE pIStufe, TechnischeEinheitBE pTE) {
    TechnischeVerwendungBE tv = new TechnischeVerwendungBE();
    tv.setBordnetzTeilnehmer(pBNTN);
    tv.setIStufe(pIStufe);
    tv.setTechnischeEinheit(pTE);
    return (TechnischeVerwendungBE) sWB.save(tv);
  }

  private static void frlr(TechnischeEinheitBE pBootloader, TechnischeEinheitBE pFlash, TechnischeEinheitBE pLoesch) {
    FRLRMappingBE frlr = new FRLRMappingBE();
    frlr.setBootloader(pBootloader);
    frlr.setFlashroutine(pFlash);
    frlr.setLoeschroutine(pLoesch);
    sWB.save(frlr);
  }

  /**
   * CAFs hang on a software usage, not on the unit, so the same DME software has CAFs A003 and
   * A006 at 500 but A007 at 510.
   */
  private static void caf(TechnischeVerwendungBE pTV, TechnischeEinheitBE pCaf) {
    CAFMappingBE mapping = new CAFMappingBE();
    mapping.setCaf(pCaf);
    mapping.setTvSwe(pTV);
    sWB.save(mapping);
  }
}
