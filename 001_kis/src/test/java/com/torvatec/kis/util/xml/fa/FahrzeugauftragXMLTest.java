/*
 * Writes vehicle orders (FA) in the ESYS, CASCADE and PSdZ XML formats, then reads them back
 * through FahrzeugauftragXML.getFAsFromXmlFile, which detects the format itself. Each test writes
 * or hand-edits a file in a temporary folder and calls assertFAs. That helper checks the FA
 * strings in order, the long VIN and the detected format. The edits add extra entries or elements
 * the writer never produces, so the reader is tested on input beyond its own output.
 */
package com.torvatec.kis.util.xml.fa;

import static org.junit.Assert.assertEquals;

import com.torvatec.kis.awl.transport.FahrzeugauftragVO;
import com.torvatec.kis.awl.transport.FahrzeugauftragVO.FAFormatEnum;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Schreibt und liest Fahrzeugauftraege als ESYS-, CASCADE- und PSdZ-Datei.
 */
public class FahrzeugauftragXMLTest {

    /**
     * createFA sets this long VIN on every written FA, and assertFAs expects it on every FA read
     * back, including the hand-written PSdZ file.
     */
    private static final String sVIN = "WBAJA11070B123456";

    /**
     * Fresh temporary directory per test, removed afterwards.
     */
    @Rule
    public TemporaryFolder mTmp = new TemporaryFolder();

    /**
     * ESYS: der geschriebene FA kommt mit allen Codes zurueck; eine Liste mit zwei Eintraegen gibt zwei FAs.
     */
    @Test
    public void testESYSFile() throws Exception {
        // Two HO codes, H001 and H002, so the ESYS round trip must keep several HO words.
        final String fa = "G030*JA11#0321%0300&LCSW-EA12EB34+H001H002$205248";
        final File file = new File(mTmp.getRoot(), "esys.xml");
        FahrzeugauftragXML.writeAsESYSFile(createFA(fa), file.getPath());
        assertFAs(FAFormatEnum.ESYS, file, fa);

        final String xml = Files.readString(file.toPath());
        // Cuts out the single written FA entry, from its first "<id" tag up to the closing list
        // tag, so it can be copied.
        final String id = xml.substring(xml.indexOf("<id"), xml.indexOf("</faList>"));
        // Appends a copy of that entry with EA12 replaced by EC56, giving a list of two FAs.
        Files.writeString(file.toPath(), xml.replace("</faList>", id.replace("EA12", "EC56") + "</faList>"));
        // The copy's E-codes EC56 and EB34 come back sorted, so the second expected string has
        // EB34EC56 where the first has EA12EB34.
        assertFAs(FAFormatEnum.ESYS, file, fa, fa.replace("EA12EB34", "EB34EC56"));
    }

    /**
     * CASCADE: der geschriebene FA kommt zurueck, auch wenn die Datei Steuergeraete-Container mit
     * Radtranspondern und Softwareversionen enthaelt.
     */
    @Test
    public void testOrderdataFile() throws Exception {
        final String fa = "G030*JA11#0321%0300&LCSW-EA12EB34+$205248";
        final File file = new File(mTmp.getRoot(), "orderdata.xml");
        FahrzeugauftragXML.writeAsOrderdataFile(createFA(fa), file.getPath());
        assertFAs(FAFormatEnum.CASCADE, file, fa);

        final String xml = Files.readString(file.toPath());
        // Replaces the empty container with one control unit carrying wheel transponders (one
        // without position) and a software version with a nested element inside its text; the
        // reader must skip all of it and still return the same single FA.
        Files.writeString(file.toPath(), xml.replace("<sgContainer/>", "<sgContainer><sgSingleContainer sgAddress=\"18\">"
                + "<wheelTransponders><wheelTransponder position=\"VL\"/><wheelTransponder/></wheelTransponders>"
                + "<softwareVersions><softwareVersion name=\"BTLD\"><x a=\"1\"/>1.2</softwareVersion></softwareVersions>"
                + "</sgSingleContainer></sgContainer>"));
        assertFAs(FAFormatEnum.CASCADE, file, fa);
    }

    /**
     * PSdZ: eine Datei mit Wurzel fa im Namensraum psdz.data.fa.
     */
    @Test
    public void testPSdZFile() throws Exception {
        final File file = new File(mTmp.getRoot(), "psdz.xml");
        // Hand-written PSdZ file. The header supplies the VIN; the standardFA attributes supply
        // series, type, time, colour and fabric; the child elements supply E-, SA- and HO-codes.
        Files.writeString(file.toPath(), "<fa xmlns=\"http://torvatec.com/2005/psdz.data.fa\" version=\"1\">"
                + "<header vinLong=\"" + sVIN + "\" date=\"2020-01-01\" time=\"10:00:00\" createdBy=\"KIS\"/>"
                + "<standardFA series=\"G030\" typeKey=\"JA11\" timeCriteria=\"0321\" colourCode=\"0300\" fabricCode=\"LCSW\" faVersion=\"3\">"
                + "<eCodes><eCode>EA12</eCode></eCodes><saCodes><saCode>205</saCode><saCode>248</saCode></saCodes>"
                + "<hoCodes><hoCode>H001</hoCode></hoCodes></standardFA></fa>", StandardCharsets.UTF_8);
        // Expected string assembled from those values: G030, JA11, 0321, 0300, LCSW, then E-code
        // EA12, HO-code H001 and SA-codes 205 and 248.
        final String fa = "G030*JA11#0321%0300&LCSW-EA12+H001$205248";
        assertFAs(FAFormatEnum.PSDZ, file, fa);
        // The PSdZ-specific parser must give the same FA as the generic reader.
        assertEquals(fa, PSdZDataFAFile.parseFromFile(file).toString());
    }

    /**
     * CASCADE: die HO-Worte aus den sxCode-Elementen kommen als HO-Worte zurueck.
     */
    @Test
    public void testOrderdataFileHOWorte() throws Exception {
        // Two HO words, H3B0 and HZ12, with no FSC or other extras, so only the HO path of the
        // CASCADE writer and reader is exercised.
        final String fa = "G030*JA11#0321%0300&LCSW-EA12+H3B0HZ12$205";
        final File file = new File(mTmp.getRoot(), "orderdata-ho.xml");
        FahrzeugauftragXML.writeAsOrderdataFile(createFA(fa), file.getPath());
        assertFAs(FAFormatEnum.CASCADE, file, fa);
    }

    /**
     * PSdZ: die mit saveToFile geschriebene Datei wird als derselbe FA wieder gelesen.
     */
    @Test
    public void testPSdZSaveToFile() throws Exception {
        final String fa = "G030*JA11#0321%0300&LCSW-EA12+H001$205248";
        final File file = new File(mTmp.getRoot(), "psdz-save.xml");
        // Written by the PSdZ class itself and read through the generic reader, which must detect
        // it as PSDZ.
        PSdZDataFAFile.saveToFile(file.getPath(), createFA(fa));
        assertFAs(FAFormatEnum.PSDZ, file, fa);
    }

    private static FahrzeugauftragVO createFA(final String pFA) {
        final FahrzeugauftragVO fa = new FahrzeugauftragVO(pFA);
        fa.setVinLong(sVIN);
        return fa;
    }

    /**
     * Compares count first, then each FA by position, so the reader must keep file order.
     */
    private static void assertFAs(final FAFormatEnum pFormat, final File pFile, final String... pFAs) {
        final List<FahrzeugauftragVO> fas = FahrzeugauftragXML.getFAsFromXmlFile(pFile.getPath());
        assertEquals(pFAs.length, fas.size());
        for (int i = 0; i < pFAs.length; i++) {
            assertEquals(pFAs[i], fas.get(i).toString());
            assertEquals(sVIN, fas.get(i).getVinLong());
            assertEquals(pFormat, fas.get(i).getFormat());
        }
    }
}
