/*
 * Reads and writes one vehicle order whose XML root is a TFzgAuftrag, the format
 * FahrzeugauftragXML tries last. Reading converts the root with the same ESYSConverter method used
 * for each entry of an ESYS list and then marks the order as PSDZ. Writing converts the order and
 * keeps only its fa element.
 */
package com.torvatec.kis.util.xml.fa;

import com.torvatec.kis.awl.transport.FahrzeugauftragVO;
import com.torvatec.kis.util.xml.JiBXFileHandler;
import com.torvatec.kis.util.xml.fa.esysdatafa.ESYSConverter;
import com.torvatec.kis.util.xml.fa.esysdatafa.jibx.TFzgAuftrag;
import com.torvatec.kis.v4.export.Fahrzeugauftrag;

import java.io.File;

import org.jibx.runtime.BindingDirectory;

public final class PSdZDataFAFile {

	private PSdZDataFAFile() {
		
	}
	
	/**
	 * Returns null when the parsed root is not a TFzgAuftrag; parse and conversion errors
	 * propagate to the caller.
	 */
	public static FahrzeugauftragVO parseFromFile(final File pFile)
							throws Exception {
		JiBXFileHandler handler = new JiBXFileHandler(BindingDirectory.getFactory(TFzgAuftrag.class));
		Object data = handler.parse(pFile);
		
		if (data instanceof TFzgAuftrag) {
			TFzgAuftrag tFzgAuftrag = (TFzgAuftrag) handler.parse(pFile);
			FahrzeugauftragVO psdzFa = ESYSConverter.convertESYSFAtoKISFA(tFzgAuftrag);
			psdzFa.setFormat(FahrzeugauftragVO.FAFormatEnum.PSDZ);
			return psdzFa;
		} else {
			return null;
		}
	}
	
	public static void saveToFile(final String pFilename,final Fahrzeugauftrag pFA)
				throws Exception {
		File f = new File(pFilename);
				
		// Creates an empty file first, so if the conversion below throws, that empty file stays on
		// disk.
		if (!f.exists()) {
			f.createNewFile();	
		}
		
		// Writes the fa element of the converted entry, the TFzgAuftrag root that parseFromFile reads.
		TFzgAuftrag fa = ESYSConverter.convertKISFAtoPSdZFA(pFA).getFa();
		JiBXFileHandler handler = new JiBXFileHandler(BindingDirectory.getFactory(TFzgAuftrag.class));
		handler.write(fa,new File(pFilename));
	}
}
