/*
 * Holds the Systemverbaukennungen of one IStufe next to an error code and text, cloning the array
 * in and out.
 */
package com.torvatec.kis.awl.transport;

import com.torvatec.kis.v4.export.ErgebnisAllSWEsForOneIStufe;
import com.torvatec.kis.v4.export.Systemverbaukennung;

public class ErgebnisAllSWEsForOneIStufeVO extends ErgebnisVO implements ErgebnisAllSWEsForOneIStufe {

    private static final SystemverbaukennungVO[] EMPTY_SVK_ARRAY = new SystemverbaukennungVO[0];
    private Systemverbaukennung[] mSVKs = EMPTY_SVK_ARRAY;

	public ErgebnisAllSWEsForOneIStufeVO(Systemverbaukennung[] pSVKs) {
		mSVKs = pSVKs.clone();
	}

	public ErgebnisAllSWEsForOneIStufeVO(int pErrorCode, String pErrorText) {
		// Keeps the empty default, so getSWEs returns an empty array after an error.
		super(pErrorCode, pErrorText);
	}

	@Override
	public Systemverbaukennung[] getSWEs() {
		return mSVKs.clone();
	}
}
