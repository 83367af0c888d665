/*
 * Loads vehicle orders from an XML file whose format is not known in advance by trying three
 * readers in turn, and writes an order in either of two formats. Each private parser wraps one
 * format reader, logs and swallows its exceptions, and returns null for a format it does not
 * recognise. That null lets getFAsFromXmlFile fall through to the next reader. The first non-null
 * result wins, so the try order (ESYS list, then CASCADE order data, then PSdZ) decides which
 * format is used for a file that more than one reader accepts.
 */
package com.torvatec.kis.util.xml.fa;

import com.torvatec.kis.awl.transport.FahrzeugauftragVO;
import com.torvatec.kis.util.LoggerFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public final class FahrzeugauftragXML {

    private static final Logger sLOG = LoggerFactory.create();

    private FahrzeugauftragXML() {
        // preventing instantiation
    }

    /**
     * Parses the specified file to a list of Fahrzeugauftrag V-Os.
     *
     * @param pFilename
     *            name of the file to read
     * @return erzeugte Fahrzeugauftraege bzw. <code>null</code>, wenn
     *         kein Dateiformat erkannt wurde
     */
    public static List<FahrzeugauftragVO> getFAsFromXmlFile(final String pFilename) {

        // try to parse as ESYS-XML
        List<FahrzeugauftragVO> faList = parseAsEsysFile(pFilename);
        // An empty ESYS list still counts as success: a TFaList with no entries yields an empty
        // list here and stops the search.
        if (faList != null) {
            return faList;
        }

        // try to parse as CASCADE Orderdata
        faList = parseAsOrderDataFile(pFilename);
        if (faList != null) {
            return faList;
        }
        // try to parse as PSdZ.data.fa XML
        faList =  parseAsPsdzFile(pFilename);

        // Null here means every reader failed or rejected the file, and the caller receives null.
        if (faList == null) {
            if (sLOG.isInfoEnabled()) {
                sLOG.info("unable to load vehicle order information from file " + pFilename);
            }
        }
        return faList;
    }

    /**
     * Wraps the single PSdZ order in a one-element list so the result has the same shape as the
     * ESYS reader's.
     */
    private static List<FahrzeugauftragVO> parseAsPsdzFile(final String pFilename) {
        List<FahrzeugauftragVO> faList = null;
        try {
            FahrzeugauftragVO fa = PSdZDataFAFile.parseFromFile(new File(pFilename));
            if (fa == null) {
                // wrong format
                return null;
            }

            sLOG.debug("successfully read psdz.data.fa file");
            faList = new ArrayList<FahrzeugauftragVO>(1);
            faList.add(fa);
        } catch (Exception e) {
            if (sLOG.isDebugEnabled()) {
                sLOG.debug("XML parser exception: " + e.getMessage(), e);
            }
            sLOG.info("reading of file " + pFilename + " as psdz.data.fa XML has failed");
            
        }
        return faList;
    }

    private static List<FahrzeugauftragVO> parseAsOrderDataFile(final String pFilename) {
        List<FahrzeugauftragVO> faList = null;
        try {
            FahrzeugauftragVO fa = OrderdataFile.parseFromFile(new File(pFilename));
            if (fa == null) {
                // wrong format
                return null;
            }

            sLOG.info("successfully read CASCADE file");
            faList = new ArrayList<FahrzeugauftragVO>(1);
            faList.add(fa);
        } catch (Exception e) {
            if (sLOG.isDebugEnabled()) {
                sLOG.debug("XML parser exception: " + e.getMessage(), e);
            }
            
            sLOG.info("reading of file " + pFilename + " as CASCADE XML has failed");
        }
        return faList;
    }

    private static List<FahrzeugauftragVO> parseAsEsysFile(final String pFilename) {
        List<FahrzeugauftragVO> faList = null;
        
        File file = new File(pFilename);
        try {
             faList = ESYSDataFAFile.parseFromFile(file);
             if (faList != null) {
                 sLOG.info("successfully read ESYS file");
             }
        } catch (Exception e) {
            if (sLOG.isDebugEnabled()) {
                sLOG.debug("XML parser exception: " + e.getMessage(), e);
            }
            sLOG.info("reading of file " + pFilename + " as ESYS XML has failed");
            // A failure ends up the same as an unrecognised format, and the CASCADE reader is
            // tried next.
            faList = null;
        }
        
        return faList;
    }

	/**
	 * Unlike the readers, the writers let exceptions from conversion or file writing reach the
	 * caller.
	 */
	public static void writeAsESYSFile(final FahrzeugauftragVO pFA, final String pFilename) throws Exception {
		ESYSDataFAFile.saveToFile(pFilename, pFA);
	}
	
	/**
	 * Writes the order in CASCADE order data form through OrderdataFile.
	 */
	public static void writeAsOrderdataFile(final FahrzeugauftragVO pFA, final String pFilename) throws Exception {
		OrderdataFile.writeFAtoXML(pFilename, pFA);
	}
	
}
