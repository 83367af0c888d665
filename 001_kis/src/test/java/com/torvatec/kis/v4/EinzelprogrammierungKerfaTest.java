/*
 * Starts a KisAlAdapter on a small generated knowledge base and checks single-unit programming
 * (berechneEinzelprogrammierung) and the KerFA history (berechneKerfaHistorie). setUp builds the
 * base through TestWissensbasis: control units with BTLD mappings, TEs with every flag that
 * applies, variant instances per I-level, predecessor/successor links, BEGU SWFK entries and
 * extended validity from every I-level to each higher one. It then starts the adapter on the files
 * written to a temporary folder. Each test calls one adapter method, and tearDown stops the
 * adapter. The helpers svt and svk build the input SVKs; namen turns TEs into a sorted list of
 * names so results can be compared as strings.
 */
package com.torvatec.kis.v4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torvatec.kis.TestWissensbasis;
import com.torvatec.kis.awl.transport.FahrzeugauftragVO;
import com.torvatec.kis.awl.transport.IStufeVO;
import com.torvatec.kis.awl.transport.SystemverbaukennungVO;
import com.torvatec.kis.awl.transport.SystemverbautabelleVO;
import com.torvatec.kis.awl.transport.TechnischeEinheitVO;
import com.torvatec.kis.data.BEGUTechnischeEinheitBE;
import com.torvatec.kis.data.BEGUTechnischeVerwendungBE;
import com.torvatec.kis.data.BNTNMappingBE;
import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.EinsatzbedingungBE;
import com.torvatec.kis.data.LogistischeVerwendungBE;
import com.torvatec.kis.data.LogistischesTeilBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.VGNFMappingBE;
import com.torvatec.kis.data.VerlGueltBntnBE;
import com.torvatec.kis.data.enums.HwSwKennzeichenEnum;
import com.torvatec.kis.data.enums.TeilCharakterEnum;
import com.torvatec.kis.util.KisAlAdapter;
import com.torvatec.kis.v4.export.BNTNVarianteInstanz;
import com.torvatec.kis.v4.export.Ergebnis;
import com.torvatec.kis.v4.export.ErgebnisEinzelprogrammierung;
import com.torvatec.kis.v4.export.ErgebnisKerfaHistorie;
import com.torvatec.kis.v4.export.KerfaHistorieKnoten;
import com.torvatec.kis.v4.export.KerfaHistorieSVK;
import com.torvatec.kis.v4.export.Systemverbaukennung;
import com.torvatec.kis.v4.export.TechnischeEinheit;

import java.util.Arrays;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * berechneEinzelprogrammierung und berechneKerfaHistorie ueber {@link KisAlAdapter} auf einer WB mit zwei
 * Steuergeraeten und drei I-Stufen: SG_A (0x10) hat in jeder I-Stufe einen neuen SWFL-Stand (A1 -> A2 -> A3),
 * SG_B (0x12) kommt in I-Stufe 1 je nach SALAPA 205 als B1 oder B9, B1 hat den Nachfolger B2 in I-Stufe 2.
 */
public class EinzelprogrammierungKerfaTest
{
    /**
     * Ascending I-levels; lv and the validity loop address them by index 0..2.
     */
    private static final String[] sISTUFEN = {"F020-17-03-500", "F020-17-07-510", "F020-17-11-520"};

    @Rule
    public TemporaryFolder mTemp = new TemporaryFolder();

    /**
     * A new adapter per test instance; started at the end of setUp and stopped in tearDown.
     */
    private final KisAlAdapter mAl = new KisAlAdapter();

    private TestWissensbasis mWb;

    @Before
    public void setUp() throws Exception
    {
        // Series F020 with vehicle type 1A11, matching the series and type in fa().
        mWb = new TestWissensbasis("F020").typ("1A11");
        for (String istufe : sISTUFEN)
        {
            mWb.istufe(istufe, true);
        }
        // Each unit is mapped to its BTLD number, the same number as the class-6 TE created for it
        // below.
        BordnetzteilnehmerBE sgA = bntn("SG_A", 0x10, "0000A200");
        BordnetzteilnehmerBE sgB = bntn("SG_B", 0x12, "0000B200");
        // Process classes as printed by namen: 1 is HWEL, 6 is BTLD, 8 is SWFL; the HW and BTLD
        // TEs are shared by all variant instances of a unit.
        TechnischeEinheitBE hwA = te(1, "0000A100", 1), btlA = te(6, "0000A200", 1);
        TechnischeEinheitBE hwB = te(1, "0000B100", 1), btlB = te(6, "0000B200", 1);
        // A1 to A3 differ only in the SWFL major version (1, 2, 3) and in their I-level (0, 1, 2).
        LogistischeVerwendungBE a1 = lv(sgA, 0, "1000001", "TRUE", hwA, btlA, te(8, "0000A300", 1));
        LogistischeVerwendungBE a2 = lv(sgA, 1, "1000002", "TRUE", hwA, btlA, te(8, "0000A300", 2));
        LogistischeVerwendungBE a3 = lv(sgA, 2, "1000003", "TRUE", hwA, btlA, te(8, "0000A300", 3));
        // B1 and B9 both sit in I-level 0 with opposite conditions S205 and -S205; since fa()
        // contains SA 205, B1 is the one that applies.
        LogistischeVerwendungBE b1 = lv(sgB, 0, "2000001", "S205", hwB, btlB, te(8, "0000B300", 1));
        lv(sgB, 0, "2000009", "-S205", hwB, btlB, te(8, "0000B300", 9));
        // Links A1 to A2 and A2 to A3; B1 gets B2 in I-level 1 as successor, and B9 gets none.
        vgnf(a1, a2);
        vgnf(a2, a3);
        vgnf(b1, lv(sgB, 1, "2000002", "TRUE", hwB, btlB, te(8, "0000B300", 2)));
        // A3 ist BEGU-relevant: SWFK 0000A400 gehoert zum Anlieferzustand, 0000A401 nicht
        a3.setFlashenLoeschenAmBandErlaubt(Boolean.FALSE);
        // Two SWFKs (class 13, major 1) for unit A tied to A3: 0000A400 with delivery state set
        // and 0000A401 without.
        for (int nr = 0; nr < 2; nr++)
        {
            BEGUTechnischeEinheitBE swfk = new BEGUTechnischeEinheitBE();
            swfk.setWert(13);
            swfk.setSgbmnr("0000A40" + nr);
            swfk.setMajor(1);
            BEGUTechnischeVerwendungBE tv = new BEGUTechnischeVerwendungBE();
            tv.setAnlieferzustand(nr == 0);
            tv.setBordnetzTeilnehmer(sgA);
            tv.setBeguTechnischeEinheit(swfk);
            tv.updateLogistischeVerwendung(a3);
            mWb.add(swfk, tv);
        }
        // verlaengerte Gueltigkeit HW und SW von jeder I-Stufe in jede hoehere
        for (BordnetzteilnehmerBE bntn : Arrays.asList(sgA, sgB))
        {
            // Only lower-to-higher pairs: with three levels these are (0,1), (0,2) and (1,2), each
            // for HW and SW, so 6 records per unit and 12 in all.
            for (int von = 0; von < sISTUFEN.length; von++)
            {
                for (int bis = von + 1; bis < sISTUFEN.length; bis++)
                {
                    for (HwSwKennzeichenEnum hwSw : Arrays.asList(HwSwKennzeichenEnum.HARDWARE,
                            HwSwKennzeichenEnum.SOFTWARE))
                    {
                        VerlGueltBntnBE vg = new VerlGueltBntnBE();
                        vg.setBordnetzTeilnehmer(bntn);
                        vg.setIStufeLower(mWb.getIStufe(sISTUFEN[von]));
                        vg.setIStufeHigher(mWb.getIStufe(sISTUFEN[bis]));
                        vg.setCategorySoll(hwSw);
                        vg.setValidForProduction(true);
                        vg.setConfigTerm("TRUE");
                        mWb.add(vg);
                    }
                }
            }
        }
        // The base is written to a temporary folder and loaded by start; error code 0 is required,
        // otherwise every test fails in setup.
        assertEquals(0, mAl.start(mWb.create(mTemp.newFolder("wb"))).getFehlerCode());
    }

    @After
    public void tearDown()
    {
        mAl.stop();
    }

    /**
     * SG_A steht auf A1 (I-Stufe 1): fuer I-Stufe 3 wird A3 bestellt, mit HW und BTLD von A1, SWFL 3 und (ohne
     * Fahrzeugauftrag) der SWFK des Anlieferzustands.
     */
    @Test
    public void testBerechneEinzelprogrammierung()
    {
        // Unit A is currently at SWFL version 1; the target is the third I-level.
        ErgebnisEinzelprogrammierung ergebnis = mAl.berechneEinzelprogrammierung(
                new Systemverbaukennung[] {svk(0x10, "A", 1)}, new IStufeVO(sISTUFEN[2]));

        assertEquals(ergebnis.getFehlerText(), Ergebnis.FF_KEIN_FEHLER, ergebnis.getFehlerCode());
        assertEquals(1, ergebnis.getBNTNVarianteInstanzen().length);
        BNTNVarianteInstanz bestellt = ergebnis.getBNTNVarianteInstanzen()[0];
        assertEquals("1000003", bestellt.getSachnummerTAIS());
        assertEquals("1000003", bestellt.getBestellbaresTeil().getSachnummerTAIS());
        assertEquals(0x10, bestellt.getSystemverbaukennung().getDiagnoseadresse().getDiagnoseadresse());
        // namen sorts alphabetically; HW and BTLD stay at version 1 while SWFL becomes 3, and only
        // the delivery-state SWFK 0000A400 appears because no FA is passed.
        assertEquals("[BTLD_0000A200-001_000_000, HWEL_0000A100-001_000_000, SWFK_0000A400-001_000_000, "
                + "SWFL_0000A300-003_000_000]",
                namen(bestellt.getSystemverbaukennung().getTechnischeEinheiten()));
    }

    /** Eine SVK mit zwei Bootloadern wird abgewiesen. */
    @Test
    public void testEinzelprogrammierungZweiBootloader()
    {
        SystemverbaukennungVO svk = svk(0x10, "A", 1);
        // Adds a second class-6 TE, so the SVK now holds two BTLDs.
        svk.addSGBMID(new TechnischeEinheitVO(6, "0000A201", 1, 0, 0));

        ErgebnisEinzelprogrammierung ergebnis = mAl.berechneEinzelprogrammierung(new Systemverbaukennung[] {svk},
                new IStufeVO(sISTUFEN[2]));

        assertEquals(Ergebnis.PU_SYNTAX_SVK_NICHT_GENAU_EIN_BTLD, ergebnis.getFehlerCode());
    }

    /**
     * Gebaut in I-Stufe 1 mit SALAPA 205 (also B1 statt B9), Ziel I-Stufe 3, SG_A von A1 auf A3 und SG_B von B1 auf
     * B2 geflasht: die KerFA-Knoten sind A1, A2, A3 und B1, B2.
     */
    @Test
    public void testBerechneKerfaHistorie()
    {
        // Current SVT has both units at version 1 and was built in I-level 0; target I-level 2
        // with A at version 3 and B at version 2.
        ErgebnisKerfaHistorie ergebnis = mAl.berechneKerfaHistorie(svt(1, 1), new IStufeVO(sISTUFEN[0]), fa(),
                new IStufeVO(sISTUFEN[2]), svt(3, 2));

        assertEquals(ergebnis.getFehlerText(), Ergebnis.FF_KEIN_FEHLER, ergebnis.getFehlerCode());
        // TreeSet sorts and removes duplicates, so the comparison does not depend on the order of
        // histories or nodes.
        TreeSet<String> knoten = new TreeSet<String>();
        for (KerfaHistorieSVK svk : ergebnis.getKerfaHistorien())
        {
            for (KerfaHistorieKnoten k : svk.getKerfaIds())
            {
                // The diagnostic address is printed in decimal: 0x10 gives 16 and 0x12 gives 18.
                knoten.add(svk.getNameBNTN() + "@" + svk.getDiagnoseadresse().getDiagnoseadresse() + " "
                        + k.getSachnummerTAIS() + " " + k.getIStufe().getBezeichner() + " "
                        + namen(k.getSoftwareEinheiten()));
            }
        }
        // A has one node per I-level; B has B1 in level 0 and B2 in level 1. B9 is absent because
        // SA 205 is set, and B has no node in level 2.
        assertEquals("[SG_A@16 1000001 F020-17-03-500 [SWFL_0000A300-001_000_000], "
                + "SG_A@16 1000002 F020-17-07-510 [SWFL_0000A300-002_000_000], "
                + "SG_A@16 1000003 F020-17-11-520 [SWFL_0000A300-003_000_000], "
                + "SG_B@18 2000001 F020-17-03-500 [SWFL_0000B300-001_000_000], "
                + "SG_B@18 2000002 F020-17-07-510 [SWFL_0000B300-002_000_000]]", knoten.toString());
    }

    /** SVT-Soll und Werksverbauung muessen dieselben Diagnoseadressen haben. */
    @Test
    public void testKerfaHistorieSollOhneWerksDA()
    {
        // Target SVT with only address 0x10, while the current SVT has 0x10 and 0x12.
        SystemverbautabelleVO soll = new SystemverbautabelleVO();
        soll.addSVK(svk(0x10, "A", 3));

        ErgebnisKerfaHistorie ergebnis = mAl.berechneKerfaHistorie(svt(1, 1), new IStufeVO(sISTUFEN[0]), fa(),
                new IStufeVO(sISTUFEN[2]), soll);

        // The differing address sets produce an internal error whose text contains "do not match".
        assertEquals(Ergebnis.INTERNER_FEHLER, ergebnis.getFehlerCode());
        assertTrue(ergebnis.getFehlerText(), ergebnis.getFehlerText().contains("do not match"));
    }

    private static FahrzeugauftragVO fa()
    {
        // Contains SA 205, which selects B1 over B9.
        return new FahrzeugauftragVO("F020*1A11#0717%0300&FAAA$205");
    }

    /** SVT mit SG_A auf SWFL-Stand pSwA und SG_B auf pSwB. */
    private static SystemverbautabelleVO svt(final int pSwA, final int pSwB)
    {
        SystemverbautabelleVO svt = new SystemverbautabelleVO();
        svt.addSVK(svk(0x10, "A", pSwA));
        svt.addSVK(svk(0x12, "B", pSwB));
        return svt;
    }

    /** SVK von SG_pSg mit HWEL 0000pSg100, BTLD 0000pSg200 und SWFL 0000pSg300 in Version pSwVersion. */
    private static SystemverbaukennungVO svk(final int pDa, final String pSg, final int pSwVersion)
    {
        // Three TEs with minor and patch version 0; only the SWFL major version varies, and the
        // last argument is the diagnostic address.
        return new SystemverbaukennungVO(new TechnischeEinheit[] {
                new TechnischeEinheitVO(1, "0000" + pSg + "100", 1, 0, 0),
                new TechnischeEinheitVO(6, "0000" + pSg + "200", 1, 0, 0),
                new TechnischeEinheitVO(8, "0000" + pSg + "300", pSwVersion, 0, 0)}, pDa);
    }

    /**
     * Uses TechnischeEinheitBE.toString, for example class 8, number 0000A300, version 3 gives
     * "SWFL_0000A300-003_000_000".
     */
    private static String namen(final TechnischeEinheit[] pTes)
    {
        TreeSet<String> namen = new TreeSet<String>();
        for (TechnischeEinheit te : pTes)
        {
            namen.add(new TechnischeEinheitBE(te.getProzessKlasse(), te.getNummer(), te.getHauptVersion(),
                    te.getUnterVersion(), te.getPatchVersion()).toString());
        }
        return namen.toString();
    }

    private BordnetzteilnehmerBE bntn(final String pName, final int pDa, final String pBtld)
    {
        BordnetzteilnehmerBE bntn = new BordnetzteilnehmerBE();
        bntn.setName(pName);
        bntn.setDiagAdresse(pDa);
        // Registers the unit together with its mapping to the given BTLD number.
        mWb.add(bntn, new BNTNMappingBE(bntn, pBtld));
        return bntn;
    }

    /** TE mit allen Flags, die fuer ihre Prozessklasse gelten, auf true. */
    private TechnischeEinheitBE te(final int pPk, final String pNr, final int pMajor)
    {
        TechnischeEinheitBE te = new TechnischeEinheitBE(pPk, pNr, pMajor, 0, 0);
        // Each flag is set only when the process class supports it, so one helper can build HW,
        // BTLD and SWFL TEs.
        if (te.isValidApplying())
        {
            te.setValidInFactory(true);
            te.setValidInService(true);
        }
        if (te.isFlashableApplying())
        {
            te.setFlashable(true);
            te.setDeletable(true);
        }
        if (te.isDistributedForProgrammingApplying())
        {
            te.setDistributeForProgramming(true);
        }
        if (te.isAllowsFlashingApplying())
        {
            te.setAllowsFlashing(true);
        }
        mWb.add(te);
        return te;
    }

    /** Hundertprozenter mit Logistischem Teil pSnr, Einsatzbedingung und einer TV je TE. */
    private LogistischeVerwendungBE lv(final BordnetzteilnehmerBE pBntn, final int pIStufe, final String pSnr,
            final String pBedingung, final TechnischeEinheitBE... pTes)
    {
        LogistischesTeilBE lt = new LogistischesTeilBE();
        lt.setSNR(pSnr);
        lt.setName("LT " + pSnr);
        EinsatzbedingungBE bedingung = new EinsatzbedingungBE();
        bedingung.setBedingung(pBedingung);
        LogistischeVerwendungBE lv = new LogistischeVerwendungBE();
        lv.setName(pBntn.getName() + "_" + pSnr);
        // Marked as variant instance and available for order production, so the computations
        // consider it.
        lv.setTeilCharakter(TeilCharakterEnum.BNTN_VARIANTE_INSTANZ);
        lv.setAvailableForOrderProduction(true);
        lv.setEinsatzbedingung(bedingung);
        lv.setIStufe(mWb.getIStufe(sISTUFEN[pIStufe]));
        lv.setLogistischesTeil(lt);
        lv.setBordnetzTeilnehmer(pBntn);
        mWb.add(lt, bedingung, lv);
        for (TechnischeEinheitBE te : pTes)
        {
            // One technical usage per TE links it to this variant instance.
            mWb.tv(lv, te);
        }
        return lv;
    }

    private void vgnf(final LogistischeVerwendungBE pVorgaenger, final LogistischeVerwendungBE pNachfolger)
    {
        VGNFMappingBE vgnf = new VGNFMappingBE();
        // Priority 1 and condition TRUE make the successor apply for any vehicle order.
        vgnf.setPriority(1);
        vgnf.setUsageCondition("TRUE");
        vgnf.updatePredecessor(pVorgaenger);
        vgnf.updateSuccessor(pNachfolger);
        mWb.add(vgnf);
    }
}
