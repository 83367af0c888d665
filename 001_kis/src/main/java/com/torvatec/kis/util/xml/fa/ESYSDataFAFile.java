/*
 * Reads and writes vehicle orders in the TFaList XML format through JiBXFileHandler. Parsing turns
 * each entry of the list into a FahrzeugauftragVO via ESYSConverter, and saving converts one order
 * into a TFaList before writing it.
 */
package com.torvatec.kis.util.xml.fa;

import com.torvatec.kis.awl.transport.FahrzeugauftragVO;
import com.torvatec.kis.util.xml.JiBXFileHandler;
import com.torvatec.kis.util.xml.fa.esysdatafa.ESYSConverter;
import com.torvatec.kis.util.xml.fa.esysdatafa.jibx.TFaList;
import com.torvatec.kis.v4.export.Fahrzeugauftrag;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jibx.runtime.BindingDirectory;

public final class ESYSDataFAFile {

	private ESYSDataFAFile() {
		
	}
	
	/**
	 * Returns null when the parsed root is not a TFaList, and an empty list when the TFaList has
	 * no entries; parse and conversion errors propagate to the caller.
	 */
	public static List<FahrzeugauftragVO> parseFromFile(final File pFile)
							throws Exception {
	    List<FahrzeugauftragVO> faList = new ArrayList<FahrzeugauftragVO>();
		JiBXFileHandler handler = new JiBXFileHandler(BindingDirectory.getFactory(TFaList.class));
		Object data = handler.parse(pFile);
		
		if (data instanceof TFaList) {
			TFaList tFaList = (TFaList) handler.parse(pFile);
			// Each id entry contributes its fa element, so the result has one order per entry in
			// file order; for example, three entries give three orders.
			for (int i=0; i < tFaList.sizeIdList();i++) {
				faList.add(ESYSConverter.convertESYSFAtoKISFA(tFaList.getId(i).getFa()));
			}
			
			return faList;
		} else {
			return null;
		}
	}
	
	public static void saveToFile(final String pFilename,final Fahrzeugauftrag pFA)
				throws Exception {
		File f = new File(pFilename);
				
		// Creates the file if it is missing, so a failing conversion on the next line can leave an
		// empty file behind.
		if (!f.exists()) {
			f.createNewFile();	
		}
		
		TFaList faList = ESYSConverter.convertKISFAtoESYSFAList(pFA);
		JiBXFileHandler handler = new JiBXFileHandler(BindingDirectory.getFactory(TFaList.class));
		handler.write(faList,new File(pFilename));
	}
}
