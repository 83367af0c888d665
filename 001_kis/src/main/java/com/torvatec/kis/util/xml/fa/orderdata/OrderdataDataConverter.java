/*
 * Converts vehicle orders between the export object Fahrzeugauftrag, the JiBX-bound OrderData and
 * FahrzeugauftragVO. Outbound, generateOrderData copies the fields and code lists and rewrites the
 * series and type keys into the CASCADE form; convertFAtoOrderData then attaches file info and
 * fill codes. Inbound, convertOrderDataToFA reads the bound object back and undoes the series and
 * type rewrites. Besides the schema name the class keeps no state, so its methods may be called in
 * any order.
 */
package com.torvatec.kis.util.xml.fa.orderdata;

import com.torvatec.kis.awl.transport.FahrzeugauftragVO;
import com.torvatec.kis.util.xml.JiBXFileHandler;
import com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderData;
import com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataFileInfo;
import com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderDataFillCodes;
import com.torvatec.kis.v4.export.Fahrzeugauftrag;

import java.util.ArrayList;
import java.util.List;

public final class OrderdataDataConverter {

	/**
	 * Written as refSchema into every generated OrderData.
	 */
	private static String SCHEMA_NAME = "orderDataV0128.xsd";

	private OrderdataDataConverter() {
	}

	/**
	 * Throws IllegalStateException, via convertSeriesToCASCADE, when the order's series key has no
	 * '0' at index 1 or 2.
	 */
	public static OrderData convertFAtoOrderData(Fahrzeugauftrag pFA) {
		OrderData dataset = generateOrderData(pFA);
		dataset.setFileInfo(getFileInfo());
		dataset.setFillCodes(getFillCodes());
		return dataset;
	}

	public static FahrzeugauftragVO convertOrderDataToFA(OrderData pOrderData) {
		FahrzeugauftragVO fa = new FahrzeugauftragVO();

		fa.setEntwicklungsbaureihe(convertSeriesFromCASCADE(pOrderData.getSeries()));
		fa.setLackCode(pOrderData.getColourCode());
		fa.setPolsterCode(pOrderData.getFabricCode());
		fa.setType(convertTypeFromCASCADE(pOrderData.getTypeKey()));
		fa.setZeitkriterium(pOrderData.getTimeCriteria());
		fa.setVinLong(pOrderData.getLongVIN());
		fa.setVinShort(pOrderData.getShortVIN());

		// Codes are copied one by one into fresh lists; ewCodes feed the E words and sxCodes the
		// HO words, mirroring generateOrderData.
		List saCodes = new ArrayList();
		for (int i = 0; i < pOrderData.sizeSaCodesList(); i++) {
			saCodes.add(pOrderData.getSaCodes(i));
		}
		fa.setSALAPAs(saCodes);

		List eCodes = new ArrayList();
		for (int i = 0; i < pOrderData.sizeEwCodesList(); i++) {
			eCodes.add(pOrderData.getEwCodes(i));
		}
		fa.setEWords(eCodes);

		List hoCodes = new ArrayList();
		for (int i = 0; i < pOrderData.sizeSxCodesList(); i++) {
			hoCodes.add(pOrderData.getSxCodes(i));
		}
		fa.setHOWords(hoCodes);

		return fa;
	}

	/**
	 * Only three-character keys whose letter part and digit part each have at most two characters
	 * get a '0' inserted between letters and digits; any other key comes back unchanged. Example:
	 * "F10" splits into "F" and "10", giving "F010".
	 */
	private static String convertSeriesFromCASCADE(String pCascadeSeriesKey) {
		if (pCascadeSeriesKey.length() != 3)   
		{
			return pCascadeSeriesKey;
		}

		String withoutDigits = pCascadeSeriesKey.replaceAll("\\d", "");
		if (withoutDigits.length() < 0 || withoutDigits.length() > 2)
		{
			return pCascadeSeriesKey;
		}
		
		String digitsOnly= pCascadeSeriesKey.replaceAll("\\D", "");
		if (digitsOnly.length() < 0 || digitsOnly.length() > 2)
		{
			return pCascadeSeriesKey;
		}
		
		return withoutDigits + "0" + digitsOnly;
	}

	public static String convertSeriesToCASCADE(String pKISALSeriesKey) {
		// Only the first '0' counts; it must sit at index 1 or 2, and that single character is
		// removed. Example: "F010" has its first '0' at index 1 and becomes "F10", reversing
		// convertSeriesFromCASCADE.
		int index = pKISALSeriesKey.indexOf("0");

		if (index <=0 || index >= 3) {
			throw new IllegalStateException("Baureihe " + pKISALSeriesKey + " ist im Cascade Format nicht erlaubt.");
		}

		StringBuilder buff = new StringBuilder(pKISALSeriesKey);

		return new String(buff.replace(index, index + 1, ""));
	}

	private static String convertTypeFromCASCADE(String pCASCADETypeKey) {
		// Only a leading "TS" is removed. Example:
		// "TSAB12" becomes "AB12".
		if (!pCASCADETypeKey.startsWith("TS")) {
			return pCASCADETypeKey;
		}

		StringBuilder buff = new StringBuilder(pCASCADETypeKey);

		return new String(buff.replace(0, 2, ""));
	}

	private static String convertTypeToCASCADE(String pKISALTypeKey) {
		return "TS" + pKISALTypeKey;
	}

	/**
	 * Returns a new OrderDataFillCodes with nothing set.
	 */
	private static OrderDataFillCodes getFillCodes() {
		OrderDataFillCodes codes = new OrderDataFillCodes();

		return codes;
	}

	private static OrderData generateOrderData(Fahrzeugauftrag pFA) {
		OrderData dataset = new OrderData();

		dataset.setLongVIN(pFA.getVinLong());
		dataset.setShortVIN(pFA.getVinShort());
		dataset.setColourCode(pFA.getLackCode());
		dataset.setRefSchema(SCHEMA_NAME);
		dataset.setTypeKey(convertTypeToCASCADE(pFA.getTypschluessel()));
		dataset.setFabricCode(pFA.getPolsterCode());
		// The order's Baustand is written as the time criterion.
		dataset.setTimeCriteria(pFA.getBaustand());
		dataset.setSeries(convertSeriesToCASCADE(pFA.getEntwicklungsbaureihe()));

		// These three fields get empty strings rather than being left unset.
		dataset.setAirConditioningQuantityCode(""); 
		dataset.setBodyLayout("");
		dataset.setBodyType("");

		String[] eWorte = pFA.getEWorte();
		for (int i = 0; i < eWorte.length; i++) {
			dataset.addEwCodes(eWorte[i]);
		}

		String[] kWorte = pFA.getKWorte();
		for (int i = 0; i < kWorte.length; i++) {
			dataset.addSxCodes(kWorte[i]);
		}

		String[] sWorte = pFA.getSALAPA();
		for (int i = 0; i < sWorte.length; i++) {
			dataset.addSaCodes(sWorte[i]);
		}

		return dataset;
	}

	private static OrderDataFileInfo getFileInfo() {
		OrderDataFileInfo info = new OrderDataFileInfo();

		// One timestamp, date and time joined by "T", fills all three date fields below, so they
		// always agree.
		String date = JiBXFileHandler.getDateString() + "T" + JiBXFileHandler.getTimeString();

		info.setAuthor(JiBXFileHandler.getUserString());
		info.setCodingLocation("");
		info.setCodingTime("");
		info.setComment("");
		info.setDate(date);
		info.setFirstCreationDate(date);
		info.setLatestCreationDate(date);
		info.setPlantId("00.00");
		info.setVehicleState("");

		return info;
	}
}
