/*
 * Builds an OrderData from a Fahrzeugauftrag by plain copying: series and type key keep their
 * stored form without the CASCADE rewrite, Baustand goes to the integration level, and the E, K
 * and SALAPA words fill the ewCodes, sxCodes and saCodes lists. No VINs, schema, file info or fill
 * codes are set.
 */
package com.torvatec.kis.util.xml.fa.orderdata;

import com.torvatec.kis.util.xml.fa.orderdata.jibx.OrderData;
import com.torvatec.kis.v4.export.Fahrzeugauftrag;

public final class OrderdataDataFetcher {

	private OrderdataDataFetcher() {
		// verhindert Instanzierung
	}

	public static OrderData fetchData(Fahrzeugauftrag pFA) {
		OrderData dataset = new OrderData();
		dataset.setSeries(pFA.getEntwicklungsbaureihe());
		dataset.setIntegrationLevel(pFA.getBaustand());
		dataset.setFabricCode(pFA.getPolsterCode());
		dataset.setColourCode(pFA.getLackCode());
		dataset.setTypeKey(pFA.getTypschluessel());

		String[] eWorte = pFA.getEWorte();
		for (int i = 0; i < eWorte.length; i++) {
			dataset.addEwCodes(eWorte[i]);
		}

		String[] kWorte = pFA.getKWorte();
		for (int i = 0; i < kWorte.length; i++) {
			dataset.addSxCodes(kWorte[i]);
		}

		String[] salapa = pFA.getSALAPA();
		for (int i = 0; i < salapa.length; i++) {
			dataset.addSaCodes(salapa[i]);
		}
		return dataset;
	}
}
