/*
 * Converts a single vehicle order to and from the OrderData XML form, using JiBXFileHandler
 * together with OrderdataDataConverter. Parsing returns null when the file's root is not
 * OrderData. Writing creates the target file if needed before the handler writes to it.
 */
package com.torvatec.kis.util.xml.fa;

import com.torvatec.kis.awl.transport.FahrzeugauftragVO;
import com.torvatec.kis.util.xml.JiBXFileHandler;
import com.torvatec.kis.util.xml.fa.orderdata.OrderdataDataConverter;
import com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderData;
import com.torvatec.kis.v4.export.Fahrzeugauftrag;

import java.io.File;

import org.jibx.runtime.BindingDirectory;

public final class OrderdataFile {

	private OrderdataFile() {
		
	}
	
	public static void writeFAtoXML(final String pFilename, final Fahrzeugauftrag pFA) 
					throws Exception {
		File f = new File(pFilename);
		
		if (!f.exists()) {
			f.createNewFile();	
		}
		
		// The conversion runs after the file is created, so if it throws, an empty file remains.
		OrderData data = OrderdataDataConverter.convertFAtoOrderData(pFA);
		JiBXFileHandler handler = new JiBXFileHandler(BindingDirectory.getFactory(OrderData.class));
		handler.write(data,new File(pFilename));
	}
	
	/**
	 * Returns null only when the parsed root is not OrderData; parse and conversion errors
	 * propagate.
	 */
	public static FahrzeugauftragVO parseFromFile(final File pFile) 
							throws Exception {
		JiBXFileHandler handler = new JiBXFileHandler(BindingDirectory.getFactory(OrderData.class));
		Object data = handler.parse(pFile);
		
		if (data instanceof OrderData) {
			OrderData orderData = (OrderData) handler.parse(pFile);
			FahrzeugauftragVO cascadeFA = OrderdataDataConverter.convertOrderDataToFA(orderData);
			// Records the CASCADE format on the returned order.
			cascadeFA.setFormat(FahrzeugauftragVO.FAFormatEnum.CASCADE);
			
			return cascadeFA;
		} else {
			return null;
		}
	}
}
