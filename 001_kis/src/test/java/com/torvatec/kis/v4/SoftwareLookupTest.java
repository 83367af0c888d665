/*
 * Builds one small knowledge base for the whole class and starts the shared adapter sAL on it,
 * then checks its software, flash, coding, update-horizon and bus-participant name queries against
 * that data. setUp must run before any test, and tearDown stops the adapter after the last one.
 * The helpers te, bntn, frlr, tv, begu and horizont each create entities and add them to the
 * TestWissensbasis before it is written to disk. Results are reduced to sorted
 * "PROZESSKLASSE_nummer" strings by svks, names and name, so each assertion compares against one
 * fixed string.
 */
package com.torvatec.kis.v4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.torvatec.kis.TestWissensbasis;
import com.torvatec.kis.awl.transport.DiagnoseadresseVO;
import com.torvatec.kis.awl.transport.SystemverbaukennungVO;
import com.torvatec.kis.awl.transport.SystemverbautabelleVO;
import com.torvatec.kis.awl.transport.TechnischeEinheitVO;
import com.torvatec.kis.data.BEGUTechnischeEinheitBE;
import com.torvatec.kis.data.BEGUTechnischeVerwendungBE;
import com.torvatec.kis.data.BNTNMappingBE;
import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.FRLRMappingBE;
import com.torvatec.kis.data.LogistischeVerwendungBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.TechnischeVerwendungBE;
import com.torvatec.kis.data.UpdatehorizontMappingBE;
import com.torvatec.kis.data.enums.ProzessklasseEnum;
import com.torvatec.kis.util.KisAlAdapter;
import com.torvatec.kis.v4.export.Ergebnis;
import com.torvatec.kis.v4.export.ErgebnisFlashLoeschroutine;
import com.torvatec.kis.v4.export.IStufe;
import com.torvatec.kis.v4.export.SoftwareZuIStufe;
import com.torvatec.kis.v4.export.Systemverbaukennung;
import com.torvatec.kis.v4.export.TechnischeEinheit;

import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Software-, Flash- und Codier-Abfragen. Die WB hat die BNTN DME (0x12, BTLD 0000AAAA) und EGS (0x18,
 * BTLD 0000BBBB) in drei I-Stufen A, B, C; SWFL 00002222 und CAFD 0000C002 sind nicht zur
 * Programmierung verteilt.
 */
public class SoftwareLookupTest {

    /**
     * The identifiers sort as sA < sB < sC, so TreeSet output such as "[sA, sB]" in
     * updatehorizontDerZielIStufe is deterministic.
     */
    private static final String sA = "F001-24-03-500";
    private static final String sB = "F001-24-07-510";
    private static final String sC = "F001-24-11-520";

    /**
     * As a class rule, the folder exists before setUp and is removed only after tearDown, so the
     * knowledge base files outlive every test.
     */
    @ClassRule
    public static TemporaryFolder sTemp = new TemporaryFolder();

    /**
     * Shared by all tests and set only in setUp; tests only read from it.
     */
    private static KisAlAdapter sAL;

    @BeforeClass
    public static void setUp() throws Exception {
        sAL = new KisAlAdapter();
        // stop() of a test class run before in this JVM has deregistered the HSQLDB driver
        sAL.getMultiWBManager().registerDriver();
        // The knowledge base name "F001" is the BRV that every query passes; an unknown BRV such
        // as "X999" yields PU_KONTEXT_WB_BRV.
        TestWissensbasis wb = new TestWissensbasis("F001").istufe(sA, true).istufe(sB, true).istufe(sC, true);
        // The BNTNMappingBE ties each participant to its bootloader number; getBntnNamen needs
        // both this number and the diagnosis address to match.
        BordnetzteilnehmerBE dme = bntn(wb, "DME", 0x12, "0000AAAA");
        BordnetzteilnehmerBE egs = bntn(wb, "EGS", 0x18, "0000BBBB");
        TechnischeEinheitBE btA = te(wb, ProzessklasseEnum.BTLD, "0000AAAA");
        TechnischeEinheitBE btB = te(wb, ProzessklasseEnum.BTLD, "0000BBBB");
        TechnischeEinheitBE sw1 = te(wb, ProzessklasseEnum.SWFL, "00001111");
        TechnischeEinheitBE sw2 = te(wb, ProzessklasseEnum.SWFL, "00002222");
        // Not distributed, so 00002222 shows up in getAllSWEsForOneIStufe but not in
        // getProgrammierbareSWEs.
        sw2.setDistributeForProgramming(Boolean.FALSE);
        TechnischeEinheitBE caf2 = te(wb, ProzessklasseEnum.CAFD, "0000C002");
        // Because of this flag, CAFD 0000C002 is missing from getProgrammierbareCAFs, although it
        // is attached in sA and sB.
        caf2.setDistributeForProgramming(Boolean.FALSE);
        frlr(wb, btA, te(wb, ProzessklasseEnum.TPRG, "0000F001"), te(wb, ProzessklasseEnum.TLRT, "0000F002"));
        // Bootloader 0000BBBB has a flash routine but no erase routine, so EGS lists only
        // TPRG_0000F003.
        frlr(wb, btB, te(wb, ProzessklasseEnum.TPRG, "0000F003"), null);
        // Usages per I-level: sA holds both participants with bootloaders, sB holds only SWFL and
        // CAFD, and sC holds DME with SWFL 00001111 and no CAFD.
        tv(wb, dme, sA, btA);
        tv(wb, dme, sA, sw1, te(wb, ProzessklasseEnum.CAFD, "0000C001"));
        tv(wb, dme, sA, sw2);
        tv(wb, egs, sA, btB);
        tv(wb, egs, sA, te(wb, ProzessklasseEnum.SWFL, "00003333"), caf2);
        tv(wb, dme, sB, sw1, te(wb, ProzessklasseEnum.CAFD, "0000C003"));
        tv(wb, egs, sB, sw1, caf2);
        tv(wb, dme, sC, sw1);
        // The SWFK units reach the results only through the BEGU path, as SWFK_0000D001 in the sA
        // listing.
        begu(wb, dme, sA, "0000D001");
        begu(wb, dme, sB, "0000D002");
        // sC has two base levels (sA, sB), and sB has one base level (sA).
        horizont(wb, sC, sA);
        horizont(wb, sC, sB);
        horizont(wb, sB, sA);
        // A non-zero error code here stops the whole class before any test runs.
        assertEquals(0, sAL.start(wb.create(sTemp.newFolder("wb"))).getFehlerCode());
    }

    @AfterClass
    public static void tearDown() {
        sAL.stop();
    }

    @Test
    public void flashLoeschroutineDesBootloaders() {
        // Both routines are resolved through the FRLR mapping of bootloader 0000AAAA.
        ErgebnisFlashLoeschroutine erg = sAL.getFlashLoeschroutine(vo(ProzessklasseEnum.BTLD, "0000AAAA"), "F001");
        assertEquals(0, erg.getFehlerCode());
        assertEquals("TPRG_0000F001", name(erg.getFlashroutine()));
        assertEquals("TLRT_0000F002", name(erg.getLoeschroutine()));
    }

    @Test
    public void programmierbareSWEsMitFlashroutinenOhneBootloader() {
        // BTLD is absent from the filter, so bootloaders drop out, and SWFK is absent too, so
        // SWFK_0000D001 is also not listed.
        int[] pk = {ProzessklasseEnum.SWFL.getCode(), ProzessklasseEnum.TPRG.getCode(), ProzessklasseEnum.TLRT.getCode()};
        Map<String, TreeSet<String>> svks = svks(sAL.getProgrammierbareSWEs(new IStufe[] {() -> sA}, pk, "F001")
                .getProgrammierbareSWEs());
        assertEquals("{DME=[SWFL_00001111, TLRT_0000F002, TPRG_0000F001], EGS=[SWFL_00003333, TPRG_0000F003]}",
                svks.toString());
    }

    @Test
    public void alleSWEsEinerIStufe() {
        // Unlike the programmable query, this lists bootloaders, SWFK, undistributed units and the
        // FRLR routines.
        assertEquals("{DME=[BTLD_0000AAAA, CAFD_0000C001, SWFK_0000D001, SWFL_00001111, SWFL_00002222, TLRT_0000F002, "
                + "TPRG_0000F001], EGS=[BTLD_0000BBBB, CAFD_0000C002, SWFL_00003333, TPRG_0000F003]}",
                svks(sAL.getAllSWEsForOneIStufe(() -> sA).getSWEs()).toString());
    }

    @Test
    public void nurVerteilteCAFs() {
        // The query spans all I-levels: C001 comes from sA and C003 from sB, while C002 is
        // filtered out.
        assertEquals("[CAFD_0000C001, CAFD_0000C003]", names(sAL.getProgrammierbareCAFs("F001").getCAFs()).toString());
    }

    @Test
    public void codiereinheitenJeIStufeNurAmBntn() {
        Map<String, TreeSet<String>> cafs = new TreeMap<>();
        // The lower-case bootloader number still finds DME's "0000AAAA", as the expected result
        // shows.
        for (SoftwareZuIStufe sz : sAL.getCodiereinheiten("F001", vo(ProzessklasseEnum.SWFL, "00001111"),
                new DiagnoseadresseVO(0x12), "0000aaaa").getSoftwareZuIStufe()) {
            // sC does not appear in the expected map because DME has no CAFD there; EGS's C002 in
            // sB is excluded because only DA 0x12 is asked for.
            cafs.put(sz.getIStufe().getBezeichner(), names(sz.getTechnischeEinheiten()));
        }
        assertEquals("{" + sA + "=[CAFD_0000C001], " + sB + "=[CAFD_0000C003]}", cafs.toString());
    }

    @Test
    public void updatehorizontDerZielIStufe() {
        TreeSet<String> basis = new TreeSet<>();
        for (IStufe istufe : sAL.getUpdatehorizont(() -> sC).getBasisIStufen()) {
            basis.add(istufe.getBezeichner());
        }
        assertEquals("[" + sA + ", " + sB + "]", basis.toString());
    }

    @Test
    public void bntnNamenNachBootloaderUndDiagnoseadresse() {
        SystemverbautabelleVO svt = new SystemverbautabelleVO();
        svt.addSVK(new SystemverbaukennungVO(new TechnischeEinheit[] {vo(ProzessklasseEnum.BTLD, "0000AAAA"),
            vo(ProzessklasseEnum.SWFL, "00001111")}, 0x12));
        svt.addSVK(new SystemverbaukennungVO(new TechnischeEinheit[] {vo(ProzessklasseEnum.BTLD, "0000BBBB")}, 0x18));
        // DA 0x40 carries DME's bootloader but matches no participant, so its name comes back
        // null.
        svt.addSVK(new SystemverbaukennungVO(new TechnischeEinheit[] {vo(ProzessklasseEnum.BTLD, "0000AAAA")}, 0x40));
        Map<Integer, String> namen = new TreeMap<>();
        for (Systemverbaukennung svk : sAL.getBntnNamen("F001", svt).getSystemverbautabelle().getSystemverbaukennungen()) {
            namen.put(svk.getDiagnoseadresse().getDiagnoseadresse(), svk.getNameBNTN());
        }
        // Keys are decimal, e.g. 0x12 = 18, 0x18 = 24 and 0x40 = 64.
        assertEquals("{18=DME, 24=EGS, 64=null}", namen.toString());
    }

    @Test
    public void fehlendeOderUnbekannteBrv() {
        // An unknown BRV and a missing (null) BRV give different error codes.
        assertEquals(Ergebnis.PU_KONTEXT_WB_BRV, sAL.getProgrammierbareCAFs("X999").getFehlerCode());
        ErgebnisFlashLoeschroutine erg = sAL.getFlashLoeschroutine(vo(ProzessklasseEnum.BTLD, "0000AAAA"), null);
        assertEquals(Ergebnis.PU_FEHLT_BRV, erg.getFehlerCode());
        assertNull(erg.getFlashroutine());
    }

    @Test
    public void fehlendeIStufe() {
        assertEquals(Ergebnis.PU_FEHLT_ISTUFE, sAL.getAllSWEsForOneIStufe(null).getFehlerCode());
    }

    /**
     * Keyed by BNTN name in a TreeMap for sorted output; a name occurring twice keeps only the
     * last entry.
     */
    private static Map<String, TreeSet<String>> svks(Systemverbaukennung[] pSvks) {
        Map<String, TreeSet<String>> back = new TreeMap<>();
        for (Systemverbaukennung svk : pSvks) {
            back.put(svk.getNameBNTN(), names(svk.getTechnischeEinheiten()));
        }
        return back;
    }

    /**
     * A TreeSet sorts the names and merges duplicates, so equal process class and number collapse
     * into one entry.
     */
    private static TreeSet<String> names(TechnischeEinheit... pTEs) {
        TreeSet<String> back = new TreeSet<>();
        for (TechnischeEinheit te : pTEs) {
            back.add(name(te));
        }
        return back;
    }

    private static String name(TechnischeEinheit pTE) {
        // The numeric class code maps back to its enum name, e.g. SWFL plus "00001111" gives
        // "SWFL_00001111"; the other numeric fields are ignored.
        return ProzessklasseEnum.fromCode(pTE.getProzessKlasse()).name() + "_" + pTE.getNummer();
    }

    private static TechnischeEinheitVO vo(ProzessklasseEnum pPK, String pNummer) {
        // Uses the same numeric fields as te(), so the query names a unit that exists in the
        // knowledge base.
        return new TechnischeEinheitVO(pPK.getCode(), pNummer, 1, 0, 0);
    }

    private static TechnischeEinheitBE te(TestWissensbasis pWb, ProzessklasseEnum pPK, String pNummer) {
        TechnischeEinheitBE te = new TechnischeEinheitBE(pPK.getCode(), pNummer, 1, 0, 0);
        pWb.add(te);
        return te;
    }

    private static BordnetzteilnehmerBE bntn(TestWissensbasis pWb, String pName, int pDA, String pBtld) {
        BordnetzteilnehmerBE bntn = new BordnetzteilnehmerBE();
        bntn.setName(pName);
        bntn.setDiagAdresse(pDA);
        pWb.add(bntn, new BNTNMappingBE(bntn, pBtld));
        return bntn;
    }

    private static void frlr(TestWissensbasis pWb, TechnischeEinheitBE pBtld, TechnischeEinheitBE pFlash,
            TechnischeEinheitBE pLoesch) {
        FRLRMappingBE frlr = new FRLRMappingBE();
        frlr.setBootloader(pBtld);
        frlr.setFlashroutine(pFlash);
        frlr.setLoeschroutine(pLoesch);
        pWb.add(frlr);
    }

    /**
     * Any number of CAFDs can be attached to the one usage of pTE at pIStufe.
     */
    private static void tv(TestWissensbasis pWb, BordnetzteilnehmerBE pBntn, String pIStufe, TechnischeEinheitBE pTE,
            TechnischeEinheitBE... pCafs) {
        TechnischeVerwendungBE tv = new TechnischeVerwendungBE();
        tv.setBordnetzTeilnehmer(pBntn);
        tv.setIStufe(pWb.getIStufe(pIStufe));
        tv.setTechnischeEinheit(pTE);
        for (TechnischeEinheitBE caf : pCafs) {
            tv.addCaf(caf);
        }
        pWb.add(tv);
    }

    private static void begu(TestWissensbasis pWb, BordnetzteilnehmerBE pBntn, String pIStufe, String pNummer) {
        LogistischeVerwendungBE lv = new LogistischeVerwendungBE();
        lv.setName("LV_" + pNummer);
        lv.setIStufe(pWb.getIStufe(pIStufe));
        lv.setBordnetzTeilnehmer(pBntn);
        BEGUTechnischeEinheitBE te = new BEGUTechnischeEinheitBE();
        te.setWert(ProzessklasseEnum.SWFK.getCode());
        te.setSgbmnr(pNummer);
        te.setMajor(1);
        BEGUTechnischeVerwendungBE beguTv = new BEGUTechnischeVerwendungBE();
        beguTv.setBordnetzTeilnehmer(pBntn);
        beguTv.setBeguTechnischeEinheit(te);
        // The logical usage is linked before the three entities are added together in one call.
        beguTv.updateLogistischeVerwendung(lv);
        pWb.add(lv, te, beguTv);
    }

    /**
     * pZiel is the target level and pBasis one of its base levels in the update horizon.
     */
    private static void horizont(TestWissensbasis pWb, String pZiel, String pBasis) {
        UpdatehorizontMappingBE uh = new UpdatehorizontMappingBE();
        uh.setZielIStufe(pWb.getIStufe(pZiel));
        uh.setBasisIStufe(pWb.getIStufe(pBasis));
        pWb.add(uh);
    }
}
