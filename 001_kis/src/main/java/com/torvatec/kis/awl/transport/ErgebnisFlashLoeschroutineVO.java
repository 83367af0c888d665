package com.torvatec.kis.awl.transport;

import com.torvatec.kis.v4.export.ErgebnisFlashLoeschroutine;
import com.torvatec.kis.v4.export.TechnischeEinheit;

public class ErgebnisFlashLoeschroutineVO extends ErgebnisVO implements ErgebnisFlashLoeschroutine {
	/**
	 * Flash routine if applicable. Can be null. In this respect is null a valid result.
	 */
	private final TechnischeEinheit mFlashroutine;

	/**
	 * Loeschroutine if applicable. Can be null. In this respect is null a valid result.
	 */
	private final TechnischeEinheit mLoeschroutine;

	/**
	 * @param pFlashroutine Can be null
	 * @param pLoeschroutine Can be null
	 */
	public ErgebnisFlashLoeschroutineVO(TechnischeEinheit pFlashroutine, TechnischeEinheit pLoeschroutine) {
		// Success case: error code 0 with the standard no-error text; both routines may be null.
		this(0, "Es ist kein Fehler aufgetreten.", pFlashroutine, pLoeschroutine);
	}

	public ErgebnisFlashLoeschroutineVO(int pErrorCode, String pErrorText, TechnischeEinheit pFlashroutine,
			TechnischeEinheit pLoeschroutine) {
		super(pErrorCode, pErrorText);

		this.mFlashroutine = pFlashroutine;
		this.mLoeschroutine = pLoeschroutine;
	}

	@Override
	public TechnischeEinheit getFlashroutine() {
		return mFlashroutine;
	}

	@Override
	public TechnischeEinheit getLoeschroutine() {
		return mLoeschroutine;
	}

}
