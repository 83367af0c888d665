package com.torvatec.kis.awl.transport;

import com.torvatec.kis.v4.export.ErgebnisUpdatehorizont;
import com.torvatec.kis.v4.export.IStufe;

/**
 * Value Object für Ergebnis der Update-Horizont Anfrage im AWL <br>
 *
 * @see ErgebnisUpdatehorizont
 */
public class ErgebnisUpdatehorizontVO extends ErgebnisVO implements ErgebnisUpdatehorizont {

	/** Inhalt der Ergebnisse im VO */
	private IStufe[] mResult = new IStufe[0];

	/**
	 * Konstruktor
	 *
	 * @param pResult zugehörig Ergebnis des Vorgangs
	 */
	public ErgebnisUpdatehorizontVO(IStufe[] pResult) {
		super();
		Precondition.notNull(pResult, "pResult");
		// Copied so later changes to the caller's array do not alter this result.
		mResult = pResult.clone();
	}

	/**
	 * Konstruktor
	 *
	 * @param pErrorCode  Fehlercode
	 * @param pErrorText  Fehlertext
	 */
	public ErgebnisUpdatehorizontVO(int pErrorCode, String pErrorText) {
		super(pErrorCode, pErrorText);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IStufe[] getBasisIStufen() {
		// Returns a copy; the error constructor leaves an empty array here.
		return mResult.clone();
	}
}
