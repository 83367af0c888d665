/*
 * Holds a raw collection of KerfaHistorieSVK entries next to an error code and text and returns
 * them as an array.
 */
package com.torvatec.kis.awl.transport;

import com.torvatec.kis.v4.export.ErgebnisKerfaHistorie;
import com.torvatec.kis.v4.export.KerfaHistorieSVK;

import java.util.ArrayList;
import java.util.Collection;

public class ErgebnisKerfaHistorieVO extends ErgebnisVO implements ErgebnisKerfaHistorie {
	private static final KerfaHistorieSVK[] ARRAY_KERFA_HISTORIE_SVK = new KerfaHistorieSVK[0];

	private Collection mKerfaHistorien = new ArrayList();

	public ErgebnisKerfaHistorieVO(final Collection pKerfaHistorien) {
		// The collection is kept by reference and may be null, which getKerfaHistorien turns into
		// an empty array.
		mKerfaHistorien = pKerfaHistorien;
	}

	public ErgebnisKerfaHistorieVO(int pErrorCode, String pMsg) {
		super(pErrorCode, pMsg);
	}

	@Override
	public KerfaHistorieSVK[] getKerfaHistorien() {
		if (mKerfaHistorien == null) {
			return new KerfaHistorieSVK[0];
		}
		// With an empty collection toArray returns the shared zero-length array itself.
		return (KerfaHistorieSVK[]) mKerfaHistorien.toArray(ARRAY_KERFA_HISTORIE_SVK);
	}

}
