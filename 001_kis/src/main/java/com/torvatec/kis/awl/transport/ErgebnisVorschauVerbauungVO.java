package com.torvatec.kis.awl.transport;

import com.torvatec.kis.v4.export.ErgebnisVorschauVerbauung;
import com.torvatec.kis.v4.export.Systemverbautabelle;

/**
 * Value Object für das Ergebnis der Vorschau einer Verbauung im AWL.
 * @see ErgebnisVO
 * 
 */
public class ErgebnisVorschauVerbauungVO extends ErgebnisVO implements ErgebnisVorschauVerbauung {

	/**
	 * Stays null unless set, including on error results.
	 */
	private Systemverbautabelle mSvt = null;

	/**
	 * Standardconstructor
	 */
	public ErgebnisVorschauVerbauungVO() {

	}

	/**
	 * Constructor
	 * 
	 * @param pErrorCode
	 *            - Errorcode
	 * @param pErrorText
	 *            - Errortext
	 */
	public ErgebnisVorschauVerbauungVO(int pErrorCode, String pErrorText) {
		super(pErrorCode, pErrorText);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Systemverbautabelle getSystemverbautabelle() {
		return mSvt;
	}

	/**
	 * Accepts null; the getter then returns null.
	 */
	public void setSystemverbautabelle(Systemverbautabelle pSvt) {
		mSvt = pSvt;
	}

}
