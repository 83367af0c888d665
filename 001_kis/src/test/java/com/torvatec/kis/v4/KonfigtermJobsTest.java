/*
 * Checks the Auswertelogik jobs that evaluate configuration terms: the pack list, the pack list
 * with variant names, and the preview of factory installation. setUp runs once for the class. It
 * builds a knowledge base with two I-levels, a vehicle type with a type feature, and variant
 * instances with different usage conditions, plus one predecessor/successor link. It then starts a
 * KisAlAdapter, which all tests share and tearDown stops. The tests only read from the adapter, so
 * their order does not matter.
 */
package com.torvatec.kis.v4;

import static org.junit.Assert.assertEquals;

import com.torvatec.kis.TestWissensbasis;
import com.torvatec.kis.awl.exception.ErrorCodeEnum;
import com.torvatec.kis.awl.transport.FahrzeugauftragVO;
import com.torvatec.kis.awl.transport.ValueObjectHelper;
import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.EinsatzbedingungBE;
import com.torvatec.kis.data.FahrzeugtypBE;
import com.torvatec.kis.data.LogistischeVerwendungBE;
import com.torvatec.kis.data.LogistischesTeilBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.VGNFMappingBE;
import com.torvatec.kis.data.enums.TeilCharakterEnum;
import com.torvatec.kis.util.KisAlAdapter;
import com.torvatec.kis.v4.export.Auswertelogik;
import com.torvatec.kis.v4.export.ErgebnisSoftwareeinheiten;
import com.torvatec.kis.v4.export.ErgebnisSoftwareeinheitenWithBntnVNames;
import com.torvatec.kis.v4.export.ErgebnisVorschauVerbauung;
import com.torvatec.kis.v4.export.IStufe;
import com.torvatec.kis.v4.export.SoftwareAndBntnVNameZuIStufe;
import com.torvatec.kis.v4.export.TechnischeEinheit;

import java.util.Arrays;
import java.util.TreeSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Jobs, die Konfigterme (Einsatzbedingungen) auswerten: Packliste, Packliste mit BNTN-Varianten
 * und Vorschau der Werksverbauung. Die WB hat in der I-Stufe 500 vier Hundertprozenter:
 * DME mit "S205", DME mit "-S205", CAS mit "(L0300/L0400)+T1A11+ANTRIEB=HY*" und NBT mit "S6AB+-S205"
 * (NBT-Software ist nicht fuer den Service freigegeben); DME_ALT aus I-Stufe 400 hat DME_S205 als
 * Nachfolger. Der Typ 1A11 hat das Typmerkmal "ANTRIEB=HYB*".
 */
public class KonfigtermJobsTest {

    private static final String sALT = "F020-16-11-400";
    private static final String sNEU = "F020-17-03-500";
    /**
     * IStufe implemented as a lambda returning the newer I-level name; all jobs query that level.
     */
    private static final IStufe sISTUFE = () -> sNEU;

    /**
     * One temporary folder for the whole class, holding the base that setUp writes once.
     */
    @ClassRule
    public static TemporaryFolder sTemp = new TemporaryFolder();

    private static Auswertelogik sAL;

    @BeforeClass
    public static void setUp() throws Exception {
        sAL = new KisAlAdapter();
        TestWissensbasis wb = new TestWissensbasis("F020").istufe(sALT, true).istufe(sNEU, true);
        FahrzeugtypBE typ = new FahrzeugtypBE();
        typ.setName("1A11");
        // The CAS condition tests ANTRIEB=HY* against this type feature.
        typ.setTypmerkmale("ANTRIEB=HYB*");
        typ.setEntwicklungsbaureihe(wb.getEbr());
        wb.add(typ);
        BordnetzteilnehmerBE dme = bntn(wb, "DME", 0x12);
        // Shared HW TE of DME_ALT and DME_S205.
        TechnischeEinheitBE dmeHw = te(wb, "010000001A010000");
        LogistischeVerwendungBE dmeAlt = hp(wb, sALT, dme, "DME_ALT", "TRUE", dmeHw, te(wb, "0800000010010000"));
        LogistischeVerwendungBE dmeS205 = hp(wb, sNEU, dme, "DME_S205", "S205", dmeHw, te(wb, "080000001B010000"));
        hp(wb, sNEU, dme, "DME_OHNE", "-S205", te(wb, "010000002A010000"), te(wb, "080000002B010000"));
        hp(wb, sNEU, bntn(wb, "CAS", 0x40), "CAS", "(L0300/L0400)+T1A11+ANTRIEB=HY*", te(wb, "010000003A010000"),
                te(wb, "080000003B010000"));
        TechnischeEinheitBE nbtSw = te(wb, "080000004B010000");
        // Marks NBT software as not valid in service; the service pack list must leave it out.
        nbtSw.setValidInService(Boolean.FALSE);
        hp(wb, sNEU, bntn(wb, "NBT", 0x63), "NBT", "S6AB+-S205", te(wb, "010000004A010000"), nbtSw);
        // Nachfolger in der neuen I-Stufe
        VGNFMappingBE vgnf = new VGNFMappingBE();
        vgnf.setUsageCondition("TRUE");
        vgnf.updatePredecessor(dmeAlt);
        vgnf.updateSuccessor(dmeS205);
        wb.add(vgnf);
        // Error code 0 required from start, otherwise the whole class fails in setup.
        assertEquals(0, sAL.start(wb.create(sTemp.newFolder("wb"))).getFehlerCode());
    }

    @AfterClass
    public static void tearDown() {
        sAL.stop();
    }

    private static BordnetzteilnehmerBE bntn(TestWissensbasis pWb, String pName, int pDA) {
        BordnetzteilnehmerBE bntn = new BordnetzteilnehmerBE();
        bntn.setName(pName);
        bntn.setDiagAdresse(pDA);
        pWb.add(bntn);
        return bntn;
    }

    private static TechnischeEinheitBE te(TestWissensbasis pWb, String pSgbmId) {
        TechnischeEinheitBE te = new TechnischeEinheitBE(pSgbmId);
        pWb.add(te);
        return te;
    }

    /** Legt einen Hundertprozenter mit Einsatzbedingung und seinen TEs an. */
    private static LogistischeVerwendungBE hp(TestWissensbasis pWb, String pIStufe, BordnetzteilnehmerBE pBntn,
            String pName, String pBedingung, TechnischeEinheitBE... pTEs) {
        EinsatzbedingungBE bedingung = new EinsatzbedingungBE();
        bedingung.setBedingung(pBedingung);
        LogistischesTeilBE lt = new LogistischesTeilBE();
        lt.setName(pName);
        // Part number from diagnostic address and name length, for example CAS: 1000000 + 64*10 +
        // 3 = 1000643.
        lt.setSNR(String.valueOf(1000000 + pBntn.getDiagAdresse() * 10 + pName.length()));
        LogistischeVerwendungBE lv = new LogistischeVerwendungBE();
        lv.setName(pName);
        lv.setTeilCharakter(TeilCharakterEnum.BNTN_VARIANTE_INSTANZ);
        lv.setBordnetzTeilnehmer(pBntn);
        lv.setIStufe(pWb.getIStufe(pIStufe));
        lv.setEinsatzbedingung(bedingung);
        lv.setLogistischesTeil(lt);
        pWb.add(bedingung, lt, lv);
        for (TechnischeEinheitBE te : pTEs) {
            pWb.tv(lv, te);
        }
        return lv;
    }

    /**
     * Sorted set of printed TEs, so the comparison does not depend on result order.
     */
    private static String print(TechnischeEinheit[] pTEs) {
        TreeSet<String> ids = new TreeSet<String>();
        for (TechnischeEinheit te : pTEs) {
            ids.add(ValueObjectHelper.print(te));
        }
        return ids.toString();
    }

    @Test
    public void testGetPacklistenSWEsWerk() {
        // Werk: alle Hundertprozenter der I-Stufe, ohne Auftrag, also unabhaengig von den Termen
        ErgebnisSoftwareeinheiten result = sAL.getPacklistenSWEs(sISTUFE, 2);
        assertEquals(result.getFehlerText(), 0, result.getFehlerCode());
        assertEquals(1, result.getSoftwareZuIStufe().length);
        assertEquals(sISTUFE.getBezeichner(), result.getSoftwareZuIStufe()[0].getIStufe().getBezeichner());
        // All four software TEs of level 500 regardless of their conditions, NBT included.
        assertEquals("[080000001B010000, 080000002B010000, 080000003B010000, 080000004B010000]",
                print(result.getSoftwareZuIStufe()[0].getTechnischeEinheiten()));
    }

    @Test
    public void testGetPacklistenSWEsWithBntnVNamesService() {
        // Service: DME_ALT wird durch seinen Nachfolger ersetzt; NBT ist im Service nicht gueltig
        ErgebnisSoftwareeinheitenWithBntnVNames result = sAL.getPacklistenSWEsWithBntnVNames(sISTUFE, 3);
        assertEquals(result.getFehlerText(), 0, result.getFehlerCode());
        assertEquals(1, result.getSoftwareZuIStufeWithBntnVNames().length);
        SoftwareAndBntnVNameZuIStufe swe = result.getSoftwareZuIStufeWithBntnVNames()[0];
        assertEquals("[080000001B010000, 080000002B010000, 080000003B010000]", print(swe.getTechnischeEinheiten()));
        // Only variant instances from level 500 are named; NBT is missing along with its software.
        assertEquals("[CAS, DME_OHNE, DME_S205]", new TreeSet<String>(Arrays.asList(swe.getBntnVNames())).toString());
    }

    @Test
    public void testBerechneVorschauVerbauung() {
        // nur die Teile, deren Einsatzbedingung der Auftrag erfuellt
        ErgebnisVorschauVerbauung mitS205 = sAL.berechneVorschauVerbauung(sISTUFE,
                new FahrzeugauftragVO("F020*1A11#0321%0300&PLCS$205"));
        assertEquals(mitS205.getFehlerText(), 0, mitS205.getFehlerCode());
        // Output format per SVK: "[address] name:", then HW and SW each on their own line, ending
        // with ";". SA 205 selects DME_S205, and -S205 rules out NBT. CAS applies with 0300, type
        // 1A11 and the HYB type feature.
        assertEquals("[0x12] DME:\n010000001A010000\n080000001B010000;\n[0x40] CAS:\n010000003A010000\n080000003B010000;\n",
                ValueObjectHelper.print(mitS205.getSystemverbautabelle()));

        ErgebnisVorschauVerbauung ohneS205 = sAL.berechneVorschauVerbauung(sISTUFE,
                new FahrzeugauftragVO("F020*1A11%0500&PLCS$6AB"));
        // Without 205 but with 6AB, DME_OHNE and NBT apply; CAS drops out with 0500 in place of
        // 0300.
        assertEquals("[0x12] DME:\n010000002A010000\n080000002B010000;\n[0x63] NBT:\n010000004A010000\n080000004B010000;\n",
                ValueObjectHelper.print(ohneS205.getSystemverbautabelle()));
    }

    @Test
    public void testEingabefehler() {
        // Usage 9 is rejected with the usage syntax code, and a null vehicle order with the
        // missing-FA code.
        assertEquals(ErrorCodeEnum.PU_SYNTAX_VWKZ.getCode(), sAL.getPacklistenSWEs(sISTUFE, 9).getFehlerCode());
        assertEquals(ErrorCodeEnum.PU_FEHLT_FA.getCode(), sAL.berechneVorschauVerbauung(sISTUFE, null).getFehlerCode());
    }
}
