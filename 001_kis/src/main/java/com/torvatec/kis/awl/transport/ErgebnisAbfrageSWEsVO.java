/*
 * Holds programmable Systemverbaukennungen next to an error code and text, cloning the array in
 * and out.
 */
package com.torvatec.kis.awl.transport;

import com.torvatec.kis.v4.export.ErgebnisAbfrageSWEs;
import com.torvatec.kis.v4.export.Systemverbaukennung;

public class ErgebnisAbfrageSWEsVO extends ErgebnisVO
	implements
		ErgebnisAbfrageSWEs {

	private static final SystemverbaukennungVO[] EMPTY_SVK_ARRAY = new SystemverbaukennungVO[0];
	/**
	 * The empty default remains for the two-argument error constructor, which sets no array.
	 */
	private Systemverbaukennung[] mSVKs = EMPTY_SVK_ARRAY;

	public ErgebnisAbfrageSWEsVO(Systemverbaukennung[] pSVKs) {
		// A null argument throws NullPointerException at clone.
		mSVKs = pSVKs.clone();
	}

	public ErgebnisAbfrageSWEsVO(int pErrorCode, String pErrorText,
			Systemverbaukennung[] pSVKs) {
		super(pErrorCode, pErrorText);

		mSVKs = pSVKs.clone();
	}

	public ErgebnisAbfrageSWEsVO(int pErrorCode, String pErrorText) {
		super(pErrorCode, pErrorText);
	}

	@Override
	public Systemverbaukennung[] getProgrammierbareSWEs() {
		return mSVKs.clone();
	}

}
