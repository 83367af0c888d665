/*
 * Holds IStufe results next to an error code and text, cloning the array in and out.
 */
package com.torvatec.kis.awl.transport;

import com.torvatec.kis.v4.export.ErgebnisAbfrageIStufen;
import com.torvatec.kis.v4.export.IStufe;

public class ErgebnisAbfrageIStufenVO extends ErgebnisVO implements ErgebnisAbfrageIStufen {
	private static final IStufe[] EMPTY_ISTUFEN_ARRAY = new IStufe[0];
	private final IStufe[] mResult;

	public ErgebnisAbfrageIStufenVO(IStufe[] pResult) {
		// A null array throws NullPointerException at clone.
		mResult = pResult.clone();
	}

	public ErgebnisAbfrageIStufenVO(int pErrorCode, String pErrorText) {
		super(pErrorCode, pErrorText);

		// Sharing one empty array is harmless because getIStufen hands out clones.
		mResult = EMPTY_ISTUFEN_ARRAY;
	}

	public ErgebnisAbfrageIStufenVO(int pErrorCode, String pErrorText, IStufe[] pResult) {
		super(pErrorCode, pErrorText);

		mResult = pResult.clone();
	}

	@Override
	public IStufe[] getIStufen() {
		return mResult.clone();
	}
}
