/*
 * Reads and writes KISALTESTDATA XML files through JiBXFileHandler. saveToFile builds a fresh root
 * and, when appending, copies in the datasets already stored in the file. It then stamps a new
 * header, adds one dataset built by DatasetDataFetcher from the given inputs, and rewrites the
 * whole file. saveToFile reports failures as CommonBusinessMessages texts rather than exceptions,
 * while parseFromFile signals failure with null.
 */
package com.torvatec.kis.util.xml.dataset;

import com.torvatec.kis.exception.CommonBusinessMessages;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.util.xml.JiBXFileHandler;
import com.torvatec.kis.util.xml.dataset.kisaldataset.DatasetDataFetcher;
import com.torvatec.kis.util.xml.dataset.kisaldataset.jibx.KISALTESTDATA;
import com.torvatec.kis.v4.export.ErgebnisSollverbauungsberechnung;
import com.torvatec.kis.v4.export.Fahrzeugauftrag;
import com.torvatec.kis.v4.export.IStufe;
import com.torvatec.kis.v4.export.Systemverbautabelle;

import java.io.File;
import java.io.IOException;

import org.apache.log4j.Logger;
import org.jibx.runtime.BindingDirectory;

public final class DatasetFile {

    private static final Logger LOG = LoggerFactory.create();

    private DatasetFile() {
    }

    /**
     * Liest die Daten aus einem XML file.
     *
     * @param pFilename Name der XML-Datei.
     * @return Ausgelesene Daten. (null => Parsing has failed)
     */
    public static KISALTESTDATA parseFromFile(String pFilename) {
        // Any exception, including a missing file or invalid XML, is logged with its stack trace
        // and turned into null.
        try {
            return parse(pFilename);
        }
        catch (Exception e) {
            LOG.warn("Parsing of KISALDATA XML file has failed. Reason: " + e.getMessage(), e);
        }
        return null;
    }

    /**
     * Writes data from output view into a file.
     *
     * @param pFilename Filename to write to.
     * @param pAppend True if the data shall be appended to an existing file.
     * @param pFAZiel Fahrzeugauftrag.
     * @param pSVTIst Systemverbautabelle.
     * @param pIStufeBau IStufe.
     * @param pIStufeZiel IStufe.
     * @param pResult Output data.
     * @param pIStufeMin IStufe.
     * @return Status message which shall be displayed.
     */
    public static String
                    saveToFile(String pFilename, boolean pAppend, Fahrzeugauftrag pFAZiel, Systemverbautabelle pSVTIst,
                                                    IStufe pIStufeBau, IStufe pIStufeZiel,
                                                    ErgebnisSollverbauungsberechnung pResult, IStufe pIStufeMin) {

        final KISALTESTDATA data = new KISALTESTDATA();
        final File f = new File(pFilename);

        // A missing file is created first. If that fails, nothing is written and the file-creation
        // error text is returned.
        if (!f.exists()) {
            try {
                boolean created = f.createNewFile();
                if (!created) { return CommonBusinessMessages.FEHLER_DATEI_ANLEGEN.getMessageText(); }
            }
            catch (IOException e) {
                return CommonBusinessMessages.FEHLER_DATEI_ANLEGEN.getMessageText();
            }
        }

        // A zero-length file is not read even when appending. Without append, the file ends up
        // holding only the new dataset.
        if (pAppend && f.length() != 0) {
            try {
                getOldDatasets(pFilename, data);
            }
            catch (Exception e) {
                return CommonBusinessMessages.FEHLER_DATEI_LESEN.getMessageText(pFilename, e.getMessage());
            }
        }
        // The header always reflects the current user, date and time, because only the datasets of
        // the old file are copied.
        fillHeader(data);
        // The new dataset goes after the copied ones; for example, a file holding 2 datasets ends
        // up with 3.
        data.addDATASET(DatasetDataFetcher.fetchData(pFAZiel, pSVTIst, pIStufeBau, pIStufeZiel, pIStufeMin, pResult));
        try {
            // The whole document is rewritten, so the copy made above is what preserves earlier
            // datasets.
            final JiBXFileHandler handler = new JiBXFileHandler(BindingDirectory.getFactory(KISALTESTDATA.class));
            handler.write(data, f);
        }
        catch (Exception e) {
            LOG.error("writing of KISALDATA XML file has failed. Reason: " + e.getMessage());
            return CommonBusinessMessages.FEHLER_DATEI_SCHREIBEN.getMessageText(e.getMessage());
        }
        return CommonBusinessMessages.DATEI_GESCHRIEBEN.getMessageText();
    }

    private static KISALTESTDATA parse(String pFilename) throws Exception {
        final JiBXFileHandler handler = new JiBXFileHandler(BindingDirectory.getFactory(KISALTESTDATA.class));
        return (KISALTESTDATA) handler.parse(new File(pFilename));
    }

    private static void getOldDatasets(String pFilename, KISALTESTDATA pData) throws Exception {
        KISALTESTDATA oldData = parse(pFilename);
        // A null result is treated as no old datasets. Parse errors propagate to saveToFile, which
        // returns the read error text.
        if (oldData != null) {
            for (int i = 0; i < oldData.sizeDATASETList(); i++) {
                pData.addDATASET(oldData.getDATASET(i));
            }
        }
    }

    private static void fillHeader(KISALTESTDATA pData) {
        pData.setAuthor(JiBXFileHandler.getUserString());
        pData.setDate(JiBXFileHandler.getDateString());
        pData.setTime(JiBXFileHandler.getTimeString());
        // Every written file gets version "1".
        pData.setVersion("1");
    }
}
