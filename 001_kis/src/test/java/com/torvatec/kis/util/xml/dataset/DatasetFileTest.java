/*
 * Round-trips test datasets through an XML file and back into value objects. The first test builds
 * a full input (vehicle order, SVT, three I-levels) and a computation result, saves it with
 * append=false, then saves a second input-only dataset with append=true. It parses the file and
 * converts each part back with DatasetConverter, comparing against the originals. The other two
 * tests check that reading missing or broken files yields null and that writing into a missing
 * directory or appending to a non-XML file returns the matching message text.
 */
package com.torvatec.kis.util.xml.dataset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.torvatec.kis.awl.transport.BNTNVarianteInstanzVO;
import com.torvatec.kis.awl.transport.BestellListeVO;
import com.torvatec.kis.awl.transport.BestellbaresTeilVO;
import com.torvatec.kis.awl.transport.DiagnoseadresseVO;
import com.torvatec.kis.awl.transport.ErgebnisSollverbauungsberechnungVO;
import com.torvatec.kis.awl.transport.FSCBordnetzteilnehmerVO;
import com.torvatec.kis.awl.transport.FSCTabelleVO;
import com.torvatec.kis.awl.transport.FSCTeilVO;
import com.torvatec.kis.awl.transport.FSCVO;
import com.torvatec.kis.awl.transport.FahrzeugauftragVO;
import com.torvatec.kis.awl.transport.IStufeVO;
import com.torvatec.kis.awl.transport.LogistischesTeilVO;
import com.torvatec.kis.awl.transport.SollverbauungVO;
import com.torvatec.kis.awl.transport.SystemverbaukennungVO;
import com.torvatec.kis.awl.transport.SystemverbautabelleVO;
import com.torvatec.kis.awl.transport.TechnischeEinheitVO;
import com.torvatec.kis.awl.transport.VerbauungsFehlerTyp;
import com.torvatec.kis.awl.transport.VerbauungsFehlerVO;
import com.torvatec.kis.exception.CommonBusinessMessages;
import com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.INPUTDATAType;
import com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.KISALTESTDATA;
import com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.OUTPUTDATATypeRESULTSRESULT;
import com.torvatec.kis.util.xml.fa.FahrzeugauftragXML;
import com.torvatec.kis.v4.export.LogistischesTeil;
import com.torvatec.kis.v4.export.Sollverbauung;
import com.torvatec.kis.v4.export.Systemverbaukennung;
import com.torvatec.kis.v4.export.TechnischeEinheit;
import com.torvatec.kis.v4.export.VerbauungsFehler;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Schreibt Testdatensaetze mit DatasetFile, liest sie wieder und wandelt sie mit DatasetConverter zurueck.
 */
public class DatasetFileTest {

    /**
     * JUnit creates a fresh temporary directory before each test and deletes it afterwards, so
     * every test starts without a dataset file.
     */
    @Rule
    public TemporaryFolder mTmp = new TemporaryFolder();

    /**
     * Ein Datensatz mit Berechnungsergebnis, dann ein zweiter angehaengt: beide kommen zurueck.
     */
    @Test
    public void testSaveAppendParse() throws Exception {
        // Vehicle orders are compared through toString() after the round trip, so this string must
        // come back unchanged.
        final FahrzeugauftragVO fa = new FahrzeugauftragVO("G030*JA11#0321%0300&LCSW-EA12EB34+H001$205248");
        final TechnischeEinheitVO te = new TechnischeEinheitVO(8, "00001234", 1, 2, 3);
        // One SVK at diagnostic address 0x12 holding the single TE; the same SVK object is reused
        // in the SVT, the order list and the FSC table below.
        final SystemverbaukennungVO svk = new SystemverbaukennungVO(new TechnischeEinheit[] {te}, 0x12, "DME");
        final SystemverbautabelleVO svt = new SystemverbautabelleVO(new Systemverbaukennung[] {svk});
        final BestellbaresTeilVO teil = new BestellbaresTeilVO("1234567", "DME", 1, "Z1", Arrays.<TechnischeEinheit>asList(te),
                Arrays.<LogistischesTeil>asList(new LogistischesTeilVO("7654321", "LU", 2)));
        final FSCVO fsc = new FSCVO(te);
        fsc.addFSCTeil(new FSCTeilVO("2222222", "FSC", te, "B1", "L1"));
        final FSCBordnetzteilnehmerVO fscBntn = new FSCBordnetzteilnehmerVO(0x12);
        fscBntn.addFSC(fsc);
        final FSCTabelleVO fscTabelle = new FSCTabelleVO();
        fscTabelle.addFSCBordnetzteilnehmer(fscBntn);
        final VerbauungsFehlerVO fehler = new VerbauungsFehlerVO(new DiagnoseadresseVO(0x12), VerbauungsFehlerTyp.NICHT_BESTELLBAR,
                new Object[] {"1234567"});
        fehler.addFehlerInfo("SNR", "1234567");
        // The target installation combines the SVT, an order list with one variant instance, the
        // FSC table, the value 0 and the error array; it becomes the single RESULT of dataset 0.
        final SollverbauungVO svb = new SollverbauungVO(svt, new BestellListeVO(List.of(new BNTNVarianteInstanzVO("1111111", "DME_V",
                svk, teil))), fscTabelle, 0, new VerbauungsFehler[] {fehler});
        final IStufeVO bau = new IStufeVO("G030-20-03-500");
        final IStufeVO ziel = new IStufeVO("G030-20-07-550");
        final IStufeVO min = new IStufeVO("G030-19-11-500");
        // The file does not exist yet, so the first save must create it.
        final String file = new File(mTmp.getRoot(), "dataset.xml").getPath();
        // Both saves must return this success text; any other text means the write failed.
        final String ok = CommonBusinessMessages.DATEI_GESCHRIEBEN.getMessageText();

        // append=false writes a new document whose only dataset holds all inputs plus the result.
        assertEquals(ok, DatasetFile.saveToFile(file, false, fa, svt, bau, ziel,
                new ErgebnisSollverbauungsberechnungVO(new Sollverbauung[] {svb}), min));
        // append=true adds a second dataset; with the I-levels and result passed as null, dataset
        // 1 ends up with zero results (checked at the end).
        assertEquals(ok, DatasetFile.saveToFile(file, true, new FahrzeugauftragVO("G031*JB11#0321%0300&LCSW-EC56+$205"), svt, null, null, null, null));

        // Datasets come back in the order they were written: index 0 is the full one, index 1 the
        // appended one.
        final KISALTESTDATA data = DatasetFile.parseFromFile(file);
        assertEquals(2, data.sizeDATASETList());
        final INPUTDATAType in = data.getDATASET(0).getINPUTDATA();
        assertEquals(fa.toString(), DatasetConverter.getFA(in.getFATARGET().getFAT()).toString());
        assertEquals(svt, DatasetConverter.getSVT(in.getSVTCURRENT().getSVT()));
        assertEquals(bau, DatasetConverter.getIStufe(in.getILEVELCONSTRUCTION()));
        assertEquals(ziel, DatasetConverter.getIStufe(in.getILEVELTARGET()));
        assertEquals(min, DatasetConverter.getIStufe(in.getILEVELMIN()));
        final OUTPUTDATATypeRESULTSRESULT result = data.getDATASET(0).getOUTPUTDATA().getRESULTS(0);
        assertEquals(svt, DatasetConverter.getSVT(result.getSVT()));
        assertEquals(fehler, DatasetConverter.getVerbauungsFehler(result.getERRORS(0)));
        // The order entry's delivery content carries the logistic part number 7654321, not the
        // orderable part number 1234567.
        assertEquals("7654321", result.getORDERLIST().getBNTNVar(0).getOrder().getDeliveryContent(0).getNumber());
        // The FSC part number written is read back as the base of the first FSC part number entry.
        assertEquals("2222222", result.getFSCTABLE().getBNTN(0).getFSC(0).getFSCPARTNUMBERS(0).getBase());
        assertEquals("G031*JB11#0321%0300&LCSW-EC56+$205", DatasetConverter.getFA(data.getDATASET(1).getINPUTDATA().getFATARGET().getFAT()).toString());
        assertEquals(0, data.getDATASET(1).getOUTPUTDATA().sizeRESULTSList());
    }

    /**
     * Fehlende oder kaputte Dateien: die Leser geben null, das Anlegen in einem fehlenden Verzeichnis eine Fehlermeldung.
     */
    @Test
    public void testMissingOrMalformedFile() throws Exception {
        // Never created, so both readers see a nonexistent path.
        final File missing = new File(mTmp.getRoot(), "fehlt.xml");
        final File malformed = mTmp.newFile("kaputt.xml");
        // Well-formed start but unclosed elements, so XML parsing fails.
        Files.writeString(malformed.toPath(), "<KISAL-TEST-DATA><DATASET>");
        assertNull(FahrzeugauftragXML.getFAsFromXmlFile(missing.getPath()));
        assertNull(FahrzeugauftragXML.getFAsFromXmlFile(malformed.getPath()));
        // Both readers report missing and unparsable files by returning null instead of throwing.
        assertNull(DatasetFile.parseFromFile(missing.getPath()));
        assertNull(DatasetFile.parseFromFile(malformed.getPath()));
        // The parent path is a file name that does not exist as a directory, so creating the file
        // cannot succeed and the create-error text is expected even with every payload null.
        assertEquals(CommonBusinessMessages.FEHLER_DATEI_ANLEGEN.getMessageText(), DatasetFile.saveToFile(
                new File(missing, "dataset.xml").getPath(), false, null, null, null, null, null, null));
    }

    /**
     * Anhaengen an eine Datei, die kein Datensatz-XML ist: die Datei bleibt, die Antwort ist ein Lesefehler.
     */
    @Test
    public void testAppendToForeignFile() throws Exception {
        // An existing plain-text file: appending needs the old content to be parsed first, which
        // fails here.
        final File text = mTmp.newFile("notiz.txt");
        Files.writeString(text.toPath(), "kein XML");
        final String result = DatasetFile.saveToFile(text.getPath(), true,
                new FahrzeugauftragVO("G031*JB11#0321%0300&LCSW-EC56+$205"), null, null, null, null, null);
        // The read-error text is built with the path and an empty detail; startsWith is used
        // because the returned text may carry more detail after it.
        assertTrue(result, result.startsWith(CommonBusinessMessages.FEHLER_DATEI_LESEN.getMessageText(text.getPath(), "")));
        // The failed append must leave the existing file untouched.
        assertEquals("kein XML", Files.readString(text.toPath()));
    }
}
