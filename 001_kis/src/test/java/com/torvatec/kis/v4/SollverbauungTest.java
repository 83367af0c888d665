package com.torvatec.kis.v4;

import static org.junit.Assert.assertEquals;

import com.torvatec.kis.TestWissensbasis;
import com.torvatec.kis.awl.convert.Out;
import com.torvatec.kis.awl.transport.DiagnoseadresseVO;
import com.torvatec.kis.awl.transport.FahrzeugauftragVO;
import com.torvatec.kis.awl.transport.IStufeVO;
import com.torvatec.kis.awl.transport.OptimierungsparameterVO;
import com.torvatec.kis.awl.transport.SystemverbaukennungVO;
import com.torvatec.kis.awl.transport.SystemverbautabelleVO;
import com.torvatec.kis.data.BNTNMappingBE;
import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.EKWMappingBE;
import com.torvatec.kis.data.EinsatzbedingungBE;
import com.torvatec.kis.data.FzgBauKompABE;
import com.torvatec.kis.data.HOVGNFMappingBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.LogistischeVerwendungBE;
import com.torvatec.kis.data.LogistischesTeilBE;
import com.torvatec.kis.data.RSUUpdateumfangBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.TechnischeVerwendungBE;
import com.torvatec.kis.data.UebKomp1BE;
import com.torvatec.kis.data.UebKomp3BE;
import com.torvatec.kis.data.UpdatehorizontMappingBE;
import com.torvatec.kis.data.VGNFMappingBE;
import com.torvatec.kis.data.VerlGueltBntnBE;
import com.torvatec.kis.data.ZusBauKomp1BE;
import com.torvatec.kis.data.ZusBauKomp3BE;
import com.torvatec.kis.data.enums.HwSwKennzeichenEnum;
import com.torvatec.kis.data.enums.TeilCharakterEnum;
import com.torvatec.kis.data.enums.WissensbasisVerwendungskennzeichenEnum;
import com.torvatec.kis.util.KisAlAdapter;
import com.torvatec.kis.v4.export.Auswertelogik;
import com.torvatec.kis.v4.export.BNTNVarianteInstanz;
import com.torvatec.kis.v4.export.Diagnoseadresse;
import com.torvatec.kis.v4.export.ErgebnisSollverbauungsberechnung;
import com.torvatec.kis.v4.export.FSCBordnetzteilnehmer;
import com.torvatec.kis.v4.export.IStufe;
import com.torvatec.kis.v4.export.Sollverbauung;
import com.torvatec.kis.v4.export.Systemverbaukennung;
import com.torvatec.kis.v4.export.TechnischeEinheit;
import com.torvatec.kis.v4.export.VerbauungsFehler;
import com.torvatec.kis.v4.export.VerbauungsFehlerCodeEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Sollverbauungsberechnung (berechneSollverbauung*, berechneSollverbauungForDA*) ueber KisAlAdapter.start auf
 * einer kleinen Wissensbasis: SG_A (DA 0x10, mit Gatewaytabelle) und SG_B (DA 0x12) haben je eine
 * BNTN-Variante in IS1 und ihren Nachfolger in IS2 mit neuer SW und GWT; die HW beider ist bis IS2
 * verlaengert gueltig. Ergebnisse werden als "DA:TE,TE;DA:..." mit den TE-Schluesseln unten verglichen.
 */
public class SollverbauungTest
{
    private static final String IS1 = "F020-17-03-500";
    private static final String IS2 = "F020-17-07-510";
    private static final String FA = "F020*1A11%0300&LCSW";
    private static final int DA_A = 0x10;
    private static final int DA_B = 0x12;
    private static final String SOLL_NEU = "10:BLA,GWA2,HWA,SWA2;12:BLB,HWB,SWB2";
    private static final String SOLL_NUR_A = "10:BLA,GWA2,HWA,SWA2;12:BLB,HWB,SWB1";

    @Rule
    public TemporaryFolder mTemp = new TemporaryFolder();

    private final Auswertelogik mAl = new KisAlAdapter();
    private TestWissensbasis mWb;
    private EinsatzbedingungBE mImmer;
    private final Map<String, TechnischeEinheitBE> mTEs = new TreeMap<String, TechnischeEinheitBE>();
    private final Map<String, LogistischeVerwendungBE> mLVs = new TreeMap<String, LogistischeVerwendungBE>();
    private final Map<String, TechnischeVerwendungBE> mTVs = new TreeMap<String, TechnischeVerwendungBE>();
    private BordnetzteilnehmerBE mA;
    private BordnetzteilnehmerBE mB;

    @After
    public void tearDown()
    {
        mAl.stop();
    }

    /**
     * Grund-Wissensbasis (RSU-Entwicklung, damit alle Flashstrategien zulaessig sind); Tests ergaenzen
     * Zeilen vor {@link #start()}. Updatehorizont IS1 -&gt; IS2, RSU-Updateumfang nur fuer SG_A.
     */
    private void kb()
    {
        mTEs.clear();
        mLVs.clear();
        mTVs.clear();
        mWb = new TestWissensbasis("F020").typ("1A11").istufe(IS1, true).istufe(IS2, true);
        mWb.getInformation().setVerwendungskennzeichen(WissensbasisVerwendungskennzeichenEnum.VK_RSU_ENTWICKLUNG);
        mImmer = new EinsatzbedingungBE();
        mImmer.setBedingung("TRUE");
        mWb.add(mImmer);
        mA = bntn("SG_A", DA_A, "0000A001");
        mB = bntn("SG_B", DA_B, "0000B001");
        sg("A", mA);
        sg("B", mB);
        te("GWA1", 4, "0000A300", 1);
        te("GWA2", 4, "0000A300", 2);
        lv("GA1", mA, IS1, "GWA1").setTeilCharakter(TeilCharakterEnum.GWT_TEIL);
        lv("GA2", mA, IS2, "GWA2").setTeilCharakter(TeilCharakterEnum.GWT_TEIL);
        vgnf("GA1", "GA2", 1);
        mA.setHasGwt(Boolean.TRUE);
        UpdatehorizontMappingBE uh = new UpdatehorizontMappingBE();
        uh.setBasisIStufe(mWb.getIStufe(IS1));
        uh.setZielIStufe(mWb.getIStufe(IS2));
        RSUUpdateumfangBE rsu = new RSUUpdateumfangBE();
        rsu.setBntn(mA);
        rsu.setProgIStufe(mWb.getIStufe(IS2));
        mWb.add(uh, rsu);
    }

    /** HW, BL, SW1 und SW2 von SG_pSg; BNTN-Variante pSg1 in IS1 mit Nachfolger pSg2 in IS2; HW bis IS2 verlaengert gueltig. */
    private void sg(String pSg, BordnetzteilnehmerBE pBntn)
    {
        String nr = ("00000" + pSg).substring(pSg.length());
        te("HW" + pSg, 1, nr + "100", 1);
        te("BL" + pSg, 6, nr + "001", 1);
        te("SW" + pSg + "1", 8, nr + "200", 1);
        te("SW" + pSg + "2", 8, nr + "200", 2);
        lv(pSg + "1", pBntn, IS1, "HW" + pSg, "BL" + pSg, "SW" + pSg + "1");
        lv(pSg + "2", pBntn, IS2, "HW" + pSg, "BL" + pSg, "SW" + pSg + "2");
        vgnf(pSg + "1", pSg + "2", 1);
        verlGuelt(pBntn, HwSwKennzeichenEnum.HARDWARE, true);
    }

    private BordnetzteilnehmerBE bntn(String pName, int pDa, String pBtld)
    {
        BordnetzteilnehmerBE bntn = new BordnetzteilnehmerBE();
        bntn.setName(pName);
        bntn.setDiagAdresse(pDa);
        bntn.setHasGwt(Boolean.FALSE);
        mWb.add(bntn, new BNTNMappingBE(bntn, pBtld));
        return bntn;
    }

    private void te(String pKey, int pProzessklasse, String pNr, int pMajor)
    {
        te(pKey, new TechnischeEinheitBE(pProzessklasse, pNr, pMajor, 0, 0));
    }

    private void te(String pKey, TechnischeEinheitBE pTe)
    {
        mTEs.put(pKey, pTe);
        mWb.add(pTe);
    }

    /** BNTN-Variante (100%-Teil, Einsatzbedingung TRUE) mit ihren technischen Einheiten. */
    private LogistischeVerwendungBE lv(String pName, BordnetzteilnehmerBE pBntn, String pIStufe, String... pTEs)
    {
        IStufeBE istufe = mWb.getIStufe(pIStufe);
        LogistischesTeilBE lt = new LogistischesTeilBE();
        lt.setName("LT_" + pName);
        lt.setSNR("77" + (10000 + mLVs.size()));
        lt.setCostFlash(1);
        lt.setCostChange(10);
        LogistischeVerwendungBE lv = new LogistischeVerwendungBE();
        lv.setName(pName);
        lv.setTeilCharakter(TeilCharakterEnum.BNTN_VARIANTE_INSTANZ);
        lv.setBordnetzTeilnehmer(pBntn);
        lv.setIStufe(istufe);
        lv.setLogistischesTeil(lt);
        lv.setEinsatzbedingung(mImmer);
        lv.setAvailableForOrderService(true);
        lv.setAvailableForOrderProduction(true);
        mWb.add(lt, lv);
        for (String key : pTEs)
        {
            mTVs.put(pName + ":" + key, mWb.tv(lv, mTEs.get(key)));
        }
        mLVs.put(pName, lv);
        return lv;
    }

    private VGNFMappingBE vgnf(String pVorgaenger, String pNachfolger, int pPrio)
    {
        VGNFMappingBE vgnf = new VGNFMappingBE();
        vgnf.setPriority(pPrio);
        vgnf.setUsageCondition("TRUE");
        vgnf.updatePredecessor(mLVs.get(pVorgaenger));
        vgnf.updateSuccessor(mLVs.get(pNachfolger));
        mWb.add(vgnf);
        return vgnf;
    }

    /** Verlaengerte Gueltigkeit IS1 -&gt; IS2 (Service immer, Produktion wie angegeben). */
    private void verlGuelt(BordnetzteilnehmerBE pBntn, HwSwKennzeichenEnum pKat, boolean pProduktion)
    {
        VerlGueltBntnBE vg = new VerlGueltBntnBE();
        vg.setBordnetzTeilnehmer(pBntn);
        vg.setCategorySoll(pKat);
        vg.setConfigTerm("TRUE");
        vg.setIStufeLower(mWb.getIStufe(IS1));
        vg.setIStufeHigher(mWb.getIStufe(IS2));
        vg.setValidForProduction(pProduktion);
        vg.setValidForService(true);
        mWb.add(vg);
    }

    /** SG_A bekommt in IS2 eine zweite BNTN-Variante A3 (SWA3, HW wie angegeben) als Nachfolger mit Prioritaet 0. */
    private VGNFMappingBE a3(String pHw)
    {
        te("SWA3", 8, "0000A200", 3);
        if (!mTEs.containsKey(pHw))
        {
            te(pHw, 1, "0000A101", 1);
        }
        lv("A3", mA, IS2, pHw, "BLA", "SWA3");
        return vgnf("A1", "A3", 0);
    }

    /** Uebergreifende Inkompatibilitaet (Stufe 3) SWA2 -&gt; SWB1; Flashkosten A1 wie angegeben, B2 2. */
    private void zweiLoesungen(int pKostenA1)
    {
        UebKomp3BE uek = new UebKomp3BE();
        uek.setBordnetzTeilnehmerFrom(mA);
        uek.setBordnetzTeilnehmerTo(mB);
        uek.setTEFrom(mTEs.get("SWA2"));
        uek.setTETo(mTEs.get("SWB1"));
        mWb.add(uek);
        mLVs.get("A1").getLogistischesTeil().setCostFlash(pKostenA1);
        mLVs.get("B2").getLogistischesTeil().setCostFlash(2);
    }

    /** B2 bekommt einen neuen Bootloader BLB2. */
    private void neuerBootloaderB2()
    {
        te("BLB2", 6, "0000B001", 2);
        mTVs.get("B2:BLB").setTechnischeEinheit(mTEs.get("BLB2"));
    }

    /** Die HW von pBntn aus pIStufeHw ist zur SW aus pIStufeSw zusammenbaukompatibel; mit pKeepBootloader behaelt sie ihren Bootloader. */
    private void zusBauKomp1(BordnetzteilnehmerBE pBntn, String pIStufeHw, String pIStufeSw, boolean pKeepBootloader)
    {
        boolean hwJuenger = IS2.equals(pIStufeHw);
        ZusBauKomp1BE zbk1 = new ZusBauKomp1BE();
        zbk1.setBordnetzTeilnehmer(pBntn);
        zbk1.setCategoryFrom(hwJuenger ? HwSwKennzeichenEnum.HARDWARE : HwSwKennzeichenEnum.SOFTWARE);
        zbk1.setCategoryTo(hwJuenger ? HwSwKennzeichenEnum.SOFTWARE : HwSwKennzeichenEnum.HARDWARE);
        zbk1.setIStufeFrom(mWb.getIStufe(hwJuenger ? pIStufeHw : pIStufeSw));
        zbk1.setIStufeTo(mWb.getIStufe(hwJuenger ? pIStufeSw : pIStufeHw));
        zbk1.setKeepBootloader(pKeepBootloader);
        mWb.add(zbk1);
    }

    private void start() throws Exception
    {
        assertEquals(0, mAl.start(mWb.create(mTemp.newFolder())).getFehlerCode());
    }

    private SystemverbaukennungVO svk(int pDa, String... pTEs)
    {
        List<TechnischeEinheit> tes = new ArrayList<TechnischeEinheit>();
        for (String key : pTEs)
        {
            tes.add(Out.convert(mTEs.get(key)));
        }
        return new SystemverbaukennungVO(tes, pDa, null);
    }

    /** Ist-SVT: beide SG mit dem Stand von IS1, an SG_A ggf. weitere TEs. */
    private SystemverbautabelleVO svtIst(String... pZusatzA)
    {
        List<String> a = new ArrayList<String>(Arrays.asList("HWA", "BLA", "SWA1", "GWA1"));
        a.addAll(Arrays.asList(pZusatzA));
        return new SystemverbautabelleVO(new Systemverbaukennung[] {svk(DA_A, a.toArray(new String[0])),
            svk(DA_B, "HWB", "BLB", "SWB1")});
    }

    private static OptimierungsparameterVO opt(boolean pFehlertolerant)
    {
        OptimierungsparameterVO opt = new OptimierungsparameterVO();
        opt.setFehlertolerant(pFehlertolerant);
        return opt;
    }

    private ErgebnisSollverbauungsberechnung gesamtflash()
    {
        return mAl.berechneSollverbauungGesamtflash(svtIst(), new IStufeVO(IS1), new FahrzeugauftragVO(FA),
                new IStufeVO(IS2), null, opt(false));
    }

    private ErgebnisSollverbauungsberechnung montagefortschritt(boolean pFehlertolerant)
    {
        return mAl.berechneSollverbauungMontagefortschritt(svtIst(), new FahrzeugauftragVO(FA), new IStufeVO(IS2), null,
                opt(pFehlertolerant));
    }

    /** Einzelflash von SG_A mit minimaler I-Stufe pMin. */
    private ErgebnisSollverbauungsberechnung einzelflash(IStufe pMin)
    {
        return mAl.berechneSollverbauungEinzelflash(svtIst(), new IStufeVO(IS1), new FahrzeugauftragVO(FA),
                new IStufeVO(IS2), new Diagnoseadresse[] {new DiagnoseadresseVO(DA_A)}, null, opt(false), pMin);
    }

    /** Erste (guenstigste) Sollverbauung, Fehlercode muss 0 sein. */
    private String soll(ErgebnisSollverbauungsberechnung pErg)
    {
        assertEquals(pErg.getFehlerText(), 0, pErg.getFehlerCode());
        return soll(pErg.getSollverbauungen()[0]);
    }

    private String soll(Sollverbauung pSoll)
    {
        Map<Integer, TreeSet<String>> svks = new TreeMap<Integer, TreeSet<String>>();
        for (Systemverbaukennung svk : pSoll.getSystemverbautabelle().getSystemverbaukennungen())
        {
            TreeSet<String> keys = new TreeSet<String>();
            for (TechnischeEinheit te : svk.getTechnischeEinheiten())
            {
                for (Map.Entry<String, TechnischeEinheitBE> e : mTEs.entrySet())
                {
                    if (Out.convert(e.getValue()).equals(te))
                    {
                        keys.add(e.getKey());
                    }
                }
            }
            svks.put(svk.getDiagnoseadresse().getDiagnoseadresse(), keys);
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<Integer, TreeSet<String>> e : svks.entrySet())
        {
            sb.append(sb.length() > 0 ? ";" : "").append(Integer.toHexString(e.getKey())).append(':')
                    .append(String.join(",", e.getValue()));
        }
        return sb.toString();
    }

    // --- je Job ---------------------------------------------------------------------------------

    @Test
    public void sollverbauungMontagefortschritt() throws Exception
    {
        kb();
        start();
        assertEquals(SOLL_NEU, soll(montagefortschritt(false)));
    }

    /** Die weiche CAFD-Pruefung (nur Patch-Version anders) wird durchgereicht: die Ist-CAFD bleibt. */
    @Test
    public void sollverbauungMontagefortschrittWeicheCafdPruefung() throws Exception
    {
        kb();
        te("CFA1", new TechnischeEinheitBE(5, "0000A400", 1, 0, 1));
        te("CFA2", new TechnischeEinheitBE(5, "0000A400", 1, 0, 2));
        mTVs.get("A1:SWA1").addCaf(mTEs.get("CFA1"));
        mTVs.get("A2:SWA2").addCaf(mTEs.get("CFA2"));
        start();
        ErgebnisSollverbauungsberechnung hart = mAl.berechneSollverbauungMontagefortschritt(svtIst("CFA1"),
                new FahrzeugauftragVO(FA), new IStufeVO(IS2), null, opt(false));
        assertEquals("10:BLA,CFA2,GWA2,HWA,SWA2;12:BLB,HWB,SWB2", soll(hart));
        ErgebnisSollverbauungsberechnung weich = mAl.berechneSollverbauungMontagefortschritt(svtIst("CFA1"),
                new FahrzeugauftragVO(FA), new IStufeVO(IS2), null, opt(false), true);
        assertEquals("10:BLA,CFA1,GWA2,HWA,SWA2;12:BLB,HWB,SWB2", soll(weich));
    }

    /**
     * Die SAb-konforme Pruefung wird durchgereicht: sie schaltet die Ist-Erkennung ueber verlaengerte Gueltigkeit
     * ab, so dass die (zur neuen SW zusammenbaukompatible) HW von IS1 nicht erkannt und getauscht wird.
     */
    @Test
    public void sollverbauungMontagefortschrittSabPruefung() throws Exception
    {
        kb();
        te("HWA2", 1, "0000A101", 1);
        mTVs.get("A2:HWA").setTechnischeEinheit(mTEs.get("HWA2"));
        zusBauKomp1(mA, IS1, IS2, false);
        start();
        ErgebnisSollverbauungsberechnung ohneSab = mAl.berechneSollverbauungMontagefortschritt(svtIst(),
                new FahrzeugauftragVO(FA), new IStufeVO(IS2), null, opt(false), false, false);
        assertEquals(SOLL_NEU, soll(ohneSab));
        assertEquals(0, ohneSab.getSollverbauungen()[0].getBestellListe().getBNTNVarianteInstanzen().length);
        ErgebnisSollverbauungsberechnung mitSab = mAl.berechneSollverbauungMontagefortschritt(svtIst(),
                new FahrzeugauftragVO(FA), new IStufeVO(IS2), null, opt(false), false, true);
        assertEquals("10:BLA,GWA2,HWA2,SWA2;12:BLB,HWB,SWB2", soll(mitSab));
        assertEquals("LT_A2", mitSab.getSollverbauungen()[0].getBestellListe().getBNTNVarianteInstanzen()[0].getNameTAIS());
    }

    @Test
    public void sollverbauungGesamtflash() throws Exception
    {
        kb();
        start();
        assertEquals(SOLL_NEU, soll(gesamtflash()));
    }

    /** SG_B hat keinen RSU-Updateumfang und behaelt seine Ist-SVK. */
    @Test
    public void sollverbauungRsu() throws Exception
    {
        kb();
        start();
        assertEquals(SOLL_NUR_A, soll(mAl.berechneSollverbauungRsu(svtIst(), new IStufeVO(IS1), new IStufeVO(IS1),
                new FahrzeugauftragVO(FA), new IStufeVO(IS2), null, opt(false))));
    }

    /** Nur die angegebene DA (SG_A) wird geflasht. */
    @Test
    public void sollverbauungEinzelflash() throws Exception
    {
        kb();
        start();
        assertEquals(SOLL_NUR_A, soll(einzelflash(new IStufeVO(IS2))));
    }

    @Test
    public void sollverbauungForDAWerk() throws Exception
    {
        kb();
        start();
        assertEquals("10:BLA,GWA2,HWA,SWA2", soll(mAl.berechneSollverbauungForDAWerk(svk(DA_A, "HWA", "BLA", "SWA1", "GWA1"),
                new IStufeVO(IS1), new FahrzeugauftragVO(FA), new IStufeVO(IS2), new DiagnoseadresseVO(DA_A))));
    }

    /** SG_B hat keine Gatewaytabelle. */
    @Test
    public void sollverbauungForDAService() throws Exception
    {
        kb();
        start();
        assertEquals("12:BLB,HWB,SWB2", soll(mAl.berechneSollverbauungForDAService(svk(DA_B, "HWB", "BLB", "SWB1"),
                new IStufeVO(IS1), new FahrzeugauftragVO(FA), new IStufeVO(IS2), new DiagnoseadresseVO(DA_B))));
    }

    // --- Eingabefehler --------------------------------------------------------------------------

    @Test
    public void eingabefehlerSollverbauung() throws Exception
    {
        kb();
        start();
        assertEquals(1000, mAl.berechneSollverbauungGesamtflash(svtIst(), new IStufeVO(IS1), new FahrzeugauftragVO(FA),
                null, null, opt(false)).getFehlerCode());
        assertEquals(1000, einzelflash(null).getFehlerCode());
        // Basis-I-Stufe IS2 liegt nicht im Updatehorizont von IS2
        assertEquals(1016, mAl.berechneSollverbauungRsu(svtIst(), new IStufeVO(IS1), new IStufeVO(IS2),
                new FahrzeugauftragVO(FA), new IStufeVO(IS2), null, opt(false)).getFehlerCode());
    }

    @Test
    public void eingabefehlerForDA() throws Exception
    {
        kb();
        start();
        assertEquals(1009, mAl.berechneSollverbauungForDAService(null, new IStufeVO(IS1), new FahrzeugauftragVO(FA),
                new IStufeVO(IS2), new DiagnoseadresseVO(DA_A)).getFehlerCode());
        // I-Stufe Bau juenger als Ziel
        assertEquals(1303, mAl.berechneSollverbauungForDAWerk(svk(DA_A, "HWA", "BLA", "SWA1"), new IStufeVO(IS2),
                new FahrzeugauftragVO(FA), new IStufeVO(IS1), new DiagnoseadresseVO(DA_A), opt(true)).getFehlerCode());
    }

    // --- Regeln ---------------------------------------------------------------------------------

    /**
     * Unter mehreren Nachfolgern gewinnt die kleinste Prioritaet, sofern ihre Verwendungsbedingung gilt; ein
     * High-Order-Nachfolger mit SW-Update geht einem normalen Nachfolger vor.
     */
    @Test
    public void nachfolgerwahl() throws Exception
    {
        String[] erwartet = {"10:BLA,GWA2,HWA,SWA3;12:BLB,HWB,SWB2", SOLL_NEU, "10:BLA,GWA2,HWA,SWA3;12:BLB,HWB,SWB2"};
        for (int fall = 0; fall < 3; fall++)
        {
            kb();
            VGNFMappingBE vgnf = a3("HWA");
            if (fall == 1)
            {
                vgnf.setUsageCondition("FALSE");
            }
            if (fall == 2)
            {
                vgnf.setPriority(5);
                vgnf.setUsageCondition("FALSE");
                HOVGNFMappingBE ho = new HOVGNFMappingBE();
                ho.setPriority(5);
                ho.setUsageCondition("TRUE");
                ho.setSwUpdate(true);
                ho.updateHoPredecessor(mLVs.get("A1"));
                ho.updateHoSuccessor(mLVs.get("A3"));
                mWb.add(ho);
            }
            start();
            assertEquals("Fall " + fall, erwartet[fall], soll(gesamtflash()));
            mAl.stop();
        }
    }

    /**
     * Ein Nachfolger mit anderer HW wird nur genommen, wenn seine SW zur Ist-HW zusammenbaukompatibel ist
     * (ZusBauKomp1, ohne Ausschluss durch ZusBauKomp3).
     */
    @Test
    public void zusammenbaukompatibilitaet() throws Exception
    {
        String[] erwartet = {SOLL_NEU, "10:BLA,GWA2,HWA,SWA3;12:BLB,HWB,SWB2", SOLL_NEU};
        for (int fall = 0; fall < 3; fall++)
        {
            kb();
            a3("HWA3");
            if (fall > 0)
            {
                zusBauKomp1(mA, IS1, IS2, false);
            }
            if (fall > 1)
            {
                ZusBauKomp3BE zbk3 = new ZusBauKomp3BE();
                zbk3.setBordnetzTeilnehmer(mA);
                zbk3.setTEFrom(mTEs.get("SWA3"));
                zbk3.setTETo(mTEs.get("HWA"));
                mWb.add(zbk3);
            }
            start();
            assertEquals("Fall " + fall, erwartet[fall], soll(gesamtflash()));
            mAl.stop();
        }
    }

    /** SW, die nur im Service bis IS2 verlaengert gilt, bleibt im Gesamtflash und wird im Montagefortschritt ersetzt. */
    @Test
    public void verlaengerteGueltigkeitDerSoftware() throws Exception
    {
        kb();
        verlGuelt(mB, HwSwKennzeichenEnum.SOFTWARE, false);
        start();
        assertEquals(SOLL_NUR_A, soll(gesamtflash()));
        assertEquals(SOLL_NEU, soll(montagefortschritt(false)));
    }

    /**
     * HW ohne verlaengerte Gueltigkeit wird getauscht: bestellt wird das juengste zur Bau-I-Stufe
     * einbaukompatible Teil (ohne FzgBauKompA das Teil der Bau-I-Stufe).
     */
    @Test
    public void hardwaretauschNachEinbaukompatibilitaet() throws Exception
    {
        for (String bestellt : new String[] {"B1", "B2"})
        {
            kb();
            mWb.with(pSession -> pSession.createQuery("delete from VerlGueltBntnBE vg where vg.bordnetzTeilnehmer = :bntn")
                    .setParameter("bntn", mB).executeUpdate());
            if ("B2".equals(bestellt))
            {
                FzgBauKompABE ebk = new FzgBauKompABE();
                ebk.setBordnetzTeilnehmer(mB);
                ebk.setIStufeVon(mWb.getIStufe(IS2));
                ebk.setIStufeBau(mWb.getIStufe(IS1));
                ebk.setEinsatzbedingung("TRUE");
                mWb.add(ebk);
            }
            start();
            ErgebnisSollverbauungsberechnung erg = gesamtflash();
            assertEquals(SOLL_NEU, soll(erg));
            BNTNVarianteInstanz[] bestellung = erg.getSollverbauungen()[0].getBestellListe().getBNTNVarianteInstanzen();
            assertEquals(1, bestellung.length);
            assertEquals(mLVs.get(bestellt).getLogistischesTeil().getSNR(), bestellung[0].getSachnummerTAIS());
            mAl.stop();
        }
    }

    /**
     * Die GWT folgt der I-Stufe der Soll-SW: bleibt die (verlaengert gueltige) SW von SG_A auf IS1, kommt auch bei
     * Bau-I-Stufe IS2 die GWT aus IS1, dem Vorgaenger der GWT der Bau-I-Stufe.
     */
    @Test
    public void gatewaytabelleFolgtDerSoftware() throws Exception
    {
        kb();
        verlGuelt(mA, HwSwKennzeichenEnum.SOFTWARE, true);
        start();
        ErgebnisSollverbauungsberechnung erg = mAl.berechneSollverbauungForDAWerk(svk(DA_A, "HWA", "BLA", "SWA1"),
                new IStufeVO(IS2), new FahrzeugauftragVO(FA), new IStufeVO(IS2), new DiagnoseadresseVO(DA_A));
        assertEquals("10:BLA,GWA1,HWA,SWA1", soll(erg));
        assertEquals(0, erg.getSollverbauungen()[0].getVerbauungsFehler().length);
    }

    /** Nicht produktionsgueltige SW: ohne Fehlertoleranz keine Loesung, mit Fehlertoleranz bleibt die Ist-SVK. */
    @Test
    public void gueltigkeitsflagUndFehlertoleranz() throws Exception
    {
        kb();
        mTEs.get("SWB2").setValidInFactory(false);
        start();
        assertEquals(3, montagefortschritt(false).getFehlerCode());
        ErgebnisSollverbauungsberechnung erg = montagefortschritt(true);
        assertEquals(SOLL_NUR_A, soll(erg));
        assertEquals(DA_B, erg.getSollverbauungen()[0].getVerbauungsFehler()[0].getDiagnoseAdresse().getDiagnoseadresse());
    }

    /** ForDAWerk: ohne werksgueltige Nachfolger-SW bleibt die Ist-SVK von SG_B mit dem Fehler SVK_KEINE_LOESUNG. */
    @Test
    public void sollverbauungForDAWerkOhneWerksgueltigeSoftware() throws Exception
    {
        kb();
        mTEs.get("SWB2").setValidInFactory(false);
        start();
        ErgebnisSollverbauungsberechnung erg = mAl.berechneSollverbauungForDAWerk(svk(DA_B, "HWB", "BLB", "SWB1"),
                new IStufeVO(IS1), new FahrzeugauftragVO(FA), new IStufeVO(IS2), new DiagnoseadresseVO(DA_B));
        assertEquals("12:BLB,HWB,SWB1", soll(erg));
        VerbauungsFehler fehler = erg.getSollverbauungen()[0].getVerbauungsFehler()[0];
        assertEquals(VerbauungsFehlerCodeEnum.RF_SVK_KEINE_LOESUNG, fehler.getFehlerCode());
        assertEquals(DA_B, fehler.getDiagnoseAdresse().getDiagnoseadresse());
    }

    /** Uebergreifende Inkompatibilitaet (Stufe 1) der neuen SW von SG_A zur SW von SG_B zieht SG_B im Einzelflash mit. */
    @Test
    public void uebergreifendeKompatibilitaet() throws Exception
    {
        kb();
        UebKomp1BE uek = new UebKomp1BE();
        uek.setBordnetzTeilnehmerFrom(mA);
        uek.setBordnetzTeilnehmerTo(mB);
        uek.setCategoryFrom(HwSwKennzeichenEnum.SOFTWARE);
        uek.setCategoryTo(HwSwKennzeichenEnum.SOFTWARE);
        uek.setIStufeFrom(mWb.getIStufe(IS2));
        uek.setIStufeTo(mWb.getIStufe(IS1));
        mWb.add(uek);
        start();
        assertEquals(SOLL_NEU, soll(einzelflash(new IStufeVO(IS2))));
    }

    /**
     * Uebergreifende Inkompatibilitaet (Stufe 3) SWA2 -&gt; SWB1 bei minimaler I-Stufe IS1 gibt zwei Loesungen:
     * SG_A bleibt auf IS1, oder SG_A und SG_B gehen auf IS2. Sie sind nach den Flashkosten der aufgespielten SW
     * sortiert.
     */
    @Test
    public void guenstigsteLoesungZuerst() throws Exception
    {
        for (int kostenA1 = 1; kostenA1 <= 5; kostenA1 += 4)
        {
            kb();
            zweiLoesungen(kostenA1);
            start();
            ErgebnisSollverbauungsberechnung erg = einzelflash(new IStufeVO(IS1));
            assertEquals(2, erg.getSollverbauungen().length);
            String ist = "10:BLA,GWA1,HWA,SWA1;12:BLB,HWB,SWB1";
            assertEquals(kostenA1 < 3 ? ist : SOLL_NEU, soll(erg));
            assertEquals(kostenA1 < 3 ? SOLL_NEU : ist, soll(erg.getSollverbauungen()[1]));
            mAl.stop();
        }
    }

    /**
     * Best-first-Suche mit Laufzeitgrenze: wie {@link #guenstigsteLoesungZuerst()}, aber SWB2 ist zusaetzlich zur SW
     * aus IS1 von 28 weiteren SG inkompatibel, so dass unter dem teureren Kandidaten (SG_A und SG_B auf IS2) ein
     * Suchbaum haengt, dessen Durchlauf weit laenger als die Laufzeitgrenze von 3 s dauert. Der guenstigere Kandidat
     * (SG_A bleibt auf IS1) wird zuerst entwickelt, seine Loesung steht also im abgebrochenen Ergebnis vorn.
     */
    @Test
    public void laufzeitgrenzeGuenstigsteZuerst() throws Exception
    {
        kb();
        zweiLoesungen(1);
        SystemverbautabelleVO ist = svtIst();
        StringBuilder guenstigste = new StringBuilder("10:BLA,GWA1,HWA,SWA1;12:BLB,HWB,SWB1");
        for (int i = 0; i < 28; i++)
        {
            String sg = String.format("%02X", 0xC0 + i);
            BordnetzteilnehmerBE bntn = bntn("SG_" + sg, 0x20 + i, "000" + sg + "001");
            sg(sg, bntn);
            UebKomp1BE uek = new UebKomp1BE();
            uek.setBordnetzTeilnehmerFrom(mB);
            uek.setBordnetzTeilnehmerTo(bntn);
            uek.setCategoryFrom(HwSwKennzeichenEnum.SOFTWARE);
            uek.setCategoryTo(HwSwKennzeichenEnum.SOFTWARE);
            uek.setIStufeFrom(mWb.getIStufe(IS2));
            uek.setIStufeTo(mWb.getIStufe(IS1));
            mWb.add(uek);
            ist.addSVK(svk(0x20 + i, "HW" + sg, "BL" + sg, "SW" + sg + "1"));
            guenstigste.append(String.format(";%x:BL%s,HW%s,SW%s1", 0x20 + i, sg, sg, sg));
        }
        start();
        OptimierungsparameterVO opt = opt(false);
        opt.setMaximaleLaufzeit(3000);
        ErgebnisSollverbauungsberechnung erg = mAl.berechneSollverbauungEinzelflash(ist, new IStufeVO(IS1),
                new FahrzeugauftragVO(FA), new IStufeVO(IS2), new Diagnoseadresse[] {new DiagnoseadresseVO(DA_A)}, null,
                opt, new IStufeVO(IS1));
        assertEquals(guenstigste.toString(), soll(erg.getSollverbauungen()[0]));
    }

    /** Die HW von SG_B behaelt in IS1 ihren Bootloader: mit SWB2 ist SG_B schon auf dem Zielstand und wird nicht geflasht. */
    @Test
    public void softwareBeiBehaltenemBootloaderErkannt() throws Exception
    {
        kb();
        neuerBootloaderB2();
        zusBauKomp1(mB, IS1, IS2, true);
        start();
        ErgebnisSollverbauungsberechnung erg = mAl.berechneSollverbauungGesamtflash(new SystemverbautabelleVO(
                new Systemverbaukennung[] {svk(DA_A, "HWA", "BLA", "SWA2", "GWA2"), svk(DA_B, "HWB", "BLB", "SWB2")}),
                new IStufeVO(IS1), new FahrzeugauftragVO(FA), new IStufeVO(IS2), null, opt(false));
        assertEquals(SOLL_NEU, soll(erg));
        assertEquals(0, erg.getSollverbauungen()[0].getErgebnisQualitaet());
    }

    /**
     * Die HW von SG_B aus IS2 behaelt ihren Bootloader (SW-Seite IS1), B2 hat einen neuen Bootloader: der Gesamtflash
     * (mit Bootloader-Cache) flasht SG_B wie der Montagefortschritt (ohne Cache).
     */
    @Test
    public void bootloaderCacheNurFuerHardware() throws Exception
    {
        kb();
        neuerBootloaderB2();
        zusBauKomp1(mB, IS2, IS1, true);
        start();
        assertEquals("10:BLA,GWA2,HWA,SWA2;12:BLB2,HWB,SWB2", soll(montagefortschritt(false)));
        assertEquals("10:BLA,GWA2,HWA,SWA2;12:BLB2,HWB,SWB2", soll(gesamtflash()));
    }

    /**
     * Die Freischaltcode-Teile FA1 und FB1 von SG_A in IS1 sind gegenseitig als Nachfolger gepflegt, FA1 hat zudem
     * FA2 in IS2 als Nachfolger: die Nachfolgersuche fuer die FSC-Tabelle des Gesamtflash endet und liefert FCA2.
     */
    @Test
    public void freischaltcodesGegenseitigeNachfolger() throws Exception
    {
        kb();
        te("FCA1", 16, "0000A500", 1);
        te("FCB1", 16, "0000A501", 1);
        te("FCA2", 16, "0000A500", 2);
        for (String[] fsc : new String[][] {{"FA1", IS1, "FCA1"}, {"FB1", IS1, "FCB1"}, {"FA2", IS2, "FCA2"}})
        {
            LogistischeVerwendungBE swt = lv(fsc[0], mA, fsc[1], fsc[2]);
            swt.setTeilCharakter(TeilCharakterEnum.SWT_TEIL);
            swt.getLogistischesTeil().setBestelloption("FSC");
        }
        vgnf("FA1", "FB1", 1);
        vgnf("FB1", "FA1", 1);
        vgnf("FA1", "FA2", 1);
        start();
        ErgebnisSollverbauungsberechnung erg = gesamtflash();
        assertEquals(SOLL_NEU, soll(erg));
        FSCBordnetzteilnehmer[] fsc = erg.getSollverbauungen()[0].getFSCTabelle().getFSCBordnetzteilnehmer();
        assertEquals(1, fsc.length);
        assertEquals(DA_A, fsc[0].getDiagnoseadresse().getDiagnoseadresse());
        assertEquals(1, fsc[0].getFSCs().length);
        assertEquals(Out.convert(mTEs.get("FCA2")), fsc[0].getFSCs()[0].getTechnischeEinheit());
    }

    /**
     * Ein EKW-Mapping "/DA" mit dem einstelligen Wert "8" nimmt SG_C (DA 0x08) bei einem Auftrag mit dem E-Wort EA12
     * aus der Werksverbauung: der Gesamtflash rechnet dann wie ohne SG_C.
     */
    @Test
    public void ignorierteDAEinstellig() throws Exception
    {
        kb();
        sg("C", bntn("SG_C", 0x08, "0000C001"));
        EKWMappingBE ekw = new EKWMappingBE();
        ekw.setEkw_wort("EA12");
        ekw.setMapping_art("/DA");
        ekw.setMapping("8");
        mWb.add(ekw);
        start();
        assertEquals("8:BLC,HWC,SWC2;" + SOLL_NEU, soll(gesamtflash()));
        assertEquals(SOLL_NEU, soll(mAl.berechneSollverbauungGesamtflash(svtIst(), new IStufeVO(IS1),
                new FahrzeugauftragVO(FA + "-EA12+$"), new IStufeVO(IS2), null, opt(false))));
    }

    /** Drei GWT fuer SG_B in IS2 (zwei GWT-Doppeltreffer): fehlertolerant steht SG_B einmal mit seiner Ist-SVK im Ergebnis. */
    @Test
    public void fehlertolerantJedeDAEinmal() throws Exception
    {
        kb();
        for (int i = 1; i <= 3; i++)
        {
            te("GWB" + i, 4, "0000B30" + i, 1);
            lv("GB" + i, mB, IS2, "GWB" + i).setTeilCharakter(TeilCharakterEnum.GWT_TEIL);
        }
        start();
        List<Integer> das = new ArrayList<Integer>();
        for (Systemverbaukennung svk : montagefortschritt(true).getSollverbauungen()[0].getSystemverbautabelle()
                .getSystemverbaukennungen())
        {
            das.add(svk.getDiagnoseadresse().getDiagnoseadresse());
        }
        assertEquals(Arrays.asList(DA_A, DA_B), das);
    }

    /**
     * Ohne Optimierungsparameter oder ohne Angabe zur Fehlertoleranz rechnet ForDAWerk wie ohne Parameter, also
     * fehlertolerant: bei zwei GWT-Teilen von SG_A in der Bau-I-Stufe (GWT-Doppeltreffer) bleibt die Ist-SVK.
     */
    @Test
    public void sollverbauungForDAOhneOptimierungsparameter() throws Exception
    {
        kb();
        te("GWA3", 4, "0000A301", 1);
        lv("GA3", mA, IS1, "GWA3").setTeilCharakter(TeilCharakterEnum.GWT_TEIL);
        start();
        for (OptimierungsparameterVO opt : Arrays.asList(null, new OptimierungsparameterVO()))
        {
            assertEquals("10:BLA,GWA1,HWA,SWA1", soll(mAl.berechneSollverbauungForDAWerk(svk(DA_A, "HWA", "BLA", "SWA1",
                    "GWA1"), new IStufeVO(IS1), new FahrzeugauftragVO(FA), new IStufeVO(IS2), new DiagnoseadresseVO(DA_A), opt)));
        }
    }

    /**
     * Die Ist-SW von SG_A ist unbekannt, die Ist-HW und die Ist-GWT GWA2B (zweiter Nachfolger von GA1 in IS2) werden
     * erkannt: der Gesamtflash behaelt GWA2B wie bei erkannter SW, statt GWA2, dem Nachfolger der Werks-GWT, zu nehmen.
     */
    @Test
    public void istGatewaytabelleOhneIstSoftware() throws Exception
    {
        kb();
        te("SWA9", 8, "0000A200", 9);
        te("GWA2B", 4, "0000A301", 1);
        lv("GA2B", mA, IS2, "GWA2B").setTeilCharakter(TeilCharakterEnum.GWT_TEIL);
        vgnf("GA1", "GA2B", 2);
        start();
        assertEquals("10:BLA,GWA2B,HWA,SWA2;12:BLB,HWB,SWB2", soll(mAl.berechneSollverbauungGesamtflash(
                new SystemverbautabelleVO(new Systemverbaukennung[] {svk(DA_A, "HWA", "BLA", "SWA9", "GWA2B"),
                    svk(DA_B, "HWB", "BLB", "SWB1")}), new IStufeVO(IS1), new FahrzeugauftragVO(FA), new IStufeVO(IS2),
                null, opt(false))));
    }
}
