package com.torvatec.kis.awl.transport;

import com.torvatec.kis.v4.export.ErgebnisSoftwareeinheiten;
import com.torvatec.kis.v4.export.SoftwareZuIStufe;

/**
 * Value Object für Ergebnis der Software Anfrage im AWL <br>
 *
 * @see ErgebnisSoftwareeinheiten
 */
public class ErgebnisSoftwareeinheitenVO extends ErgebnisVO implements ErgebnisSoftwareeinheiten {

	/** Inhalt der Ergebnisse im VO */
	private SoftwareZuIStufe[] mSoftware = new SoftwareZuIStufe[0];

	/**
	 * Konstruktor
	 *
	 * @param pSoftware Software-Inhalt im VO
	 */
	public ErgebnisSoftwareeinheitenVO(SoftwareZuIStufe[] pSoftware) {
		super();
		Precondition.notNull(pSoftware, "Software");
		// The array is copied so later changes to the caller's array do not reach this result;
		// null is rejected above, an empty array is kept.
		mSoftware = pSoftware.clone();
	}

	/**
	 * Konstruktor
	 *
	 * @param pErrorCode  Fehlercode
	 * @param pErrorText  Fehlertext
	 */
	public ErgebnisSoftwareeinheitenVO(int pErrorCode, String pErrorText) {
		super(pErrorCode, pErrorText);
	}

	/**
	 * Liefert die zu den IStufen passende Software
	 *
	 * @return Liste von Software analog der Liste der übergebenen IStufen
	 */
	@Override
	public SoftwareZuIStufe[] getSoftwareZuIStufe() {
		// Returns a copy, so callers cannot alter the stored order or contents.
		return mSoftware.clone();
	}
}
