/*
 * Pairs an error code and text with a BRV string; the one-argument constructor reports code 0 with
 * empty text.
 */
package com.torvatec.kis.awl.transport;

import com.torvatec.kis.v4.export.ErgebnisAbfrageBRV;

public class ErgebnisAbfrageBRVVO extends ErgebnisVO implements ErgebnisAbfrageBRV {
	private final String mBRV;

	public ErgebnisAbfrageBRVVO(String pBRV) {
		this(0, "", pBRV);

	}

	public ErgebnisAbfrageBRVVO(int pErrorCode, String pErrorText, String pBRV) {
		super(pErrorCode, pErrorText);

		mBRV = pBRV;
	}

	@Override
	public String getBRV() {
		return mBRV;
	}
}
