package com.torvatec.kis.awl.transport;

import com.torvatec.kis.v4.export.ErgebnisSoftwareeinheitenWithBntnVNames;
import com.torvatec.kis.v4.export.SoftwareAndBntnVNameZuIStufe;

/**
 * Value Object für Ergebnis der Software Anfrage im AWL <br>
 *
 * @see ErgebnisSoftwareeinheitenWithBntnVNames
 */
public class ErgebnisSoftwareeinheitenWithBntnVNamesVO extends ErgebnisVO implements ErgebnisSoftwareeinheitenWithBntnVNames {

	/** Inhalt der Ergebnisse im VO */
	private SoftwareAndBntnVNameZuIStufe[] mSoftwareAndBntnV2IStufe = new SoftwareAndBntnVNameZuIStufe[0];

	/**
	 * Konstruktor
	 *
	 * @param pSoftwareAndBntnV2IStufe Software-Inhalt im VO
	 */
	public ErgebnisSoftwareeinheitenWithBntnVNamesVO(SoftwareAndBntnVNameZuIStufe[] pSoftwareAndBntnV2IStufe) {
		super();
		Precondition.notNull(pSoftwareAndBntnV2IStufe, "Software and BNTN-V-Names");
		// Copied so the result stays independent of the caller's array; an error result keeps the
		// empty default.
		mSoftwareAndBntnV2IStufe = pSoftwareAndBntnV2IStufe.clone();
	}

	/**
	 * Konstruktor
	 *
	 * @param pErrorCode  Fehlercode
	 * @param pErrorText  Fehlertext
	 */
	public ErgebnisSoftwareeinheitenWithBntnVNamesVO(int pErrorCode, String pErrorText) {
		super(pErrorCode, pErrorText);
	}

	/**
	 * Liefert die zu den IStufen passende Software mit BNTN-V-Namen
	 *
	 * @return Liste von Software analog der Liste der übergebenen IStufen
	 */
	@Override
	public SoftwareAndBntnVNameZuIStufe[] getSoftwareZuIStufeWithBntnVNames() {
		// Returns a copy; on an error result this is an empty array, never null.
		return mSoftwareAndBntnV2IStufe.clone();
	}
}
