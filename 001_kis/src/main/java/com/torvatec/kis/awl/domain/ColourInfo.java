package com.torvatec.kis.awl.domain;

import com.torvatec.kis.awl.enums.FlashstrategyEnum;
import com.torvatec.kis.awl.teil.Farbteil;
import com.torvatec.kis.awl.teil.Hundertprozenter;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.util.Precondition;

/**
 * Hilfsklasse zur Ermittlung der für einen Hundertprozenter vorgegebenen Farbe.
 *
 */
public class ColourInfo {

	private Farbteil mFarbteil;
	private Hundertprozenter mWerksHP;
	private FlashstrategyEnum mStrategy;
	private TechnischeEinheitBE mSollHwfr;
	private TechnischeEinheitBE mIstHwfr;
	private FahrzeugauftragBO mFahrzeugauftrag;

	/**
	 * Konstruktor.
	 * 
	 * @param pFarbteil the {@link Farbteil}
	 */
	public ColourInfo(Farbteil pFarbteil) {
		mFarbteil = pFarbteil;
	}

	/**
	 * Copies field references only; the copy shares the same Farbteil, HP and units.
	 */
	public ColourInfo(ColourInfo pOriginal) {
		mStrategy = pOriginal.mStrategy;
		mFarbteil = pOriginal.mFarbteil;
		mWerksHP = pOriginal.mWerksHP;
		mIstHwfr = pOriginal.mIstHwfr;
		mSollHwfr = pOriginal.mSollHwfr;
		mFahrzeugauftrag = pOriginal.mFahrzeugauftrag;
	}

	/**
	 * Konstruktor.
	 * 
	 * @param pStrategy für den Fahrmodus vorgesehene integrale Flashstrategy
	 * @param pWerksHP Werks-Hundertprozenter
	 * @param pIstHwfr TTE, die aktuell am Fahrzeugauftrag verbaut ist
	 * @param pFahrzeugauftrag Fahrzeugauftrag für die Evaluierung des Verwendungskonfigterms
	 */
	public ColourInfo(
		FlashstrategyEnum pStrategy,
		Hundertprozenter pWerksHP,
		TechnischeEinheitBE pIstHwfr,
		FahrzeugauftragBO pFahrzeugauftrag) {
		// Farbteil and Soll-HWFR stay unset, so without a factory strategy the result falls back
		// to the current Ist-HWFR.
		mStrategy = pStrategy;
		mWerksHP = pWerksHP;
		mIstHwfr = pIstHwfr;
		mFahrzeugauftrag = pFahrzeugauftrag;
	}

	/**
	 * getter.
	 * 
	 * @return <ul>
	 *         <li><pre>mWerksHP.getFarbe()</pre> , falls eine Werks-Strategie gefahren werden soll; der Werks-Hundertprozenter muss dann gesetzt sein. Dabei wird der Verwendungskonfigterm berücksichtigt.</li>
	 *         <li>Die TTE des Farbteils</li>
	 *         <li>Die HWFR, die {@link TechnischeEinheitBE} die im Vorgänger ermittelt wurde.</li>
	 *         <li>Die aktuell verbaute Farbe</li>
	 *         </ul>
	 */
	public TechnischeEinheitBE getSollHwfr() {
		// Priority: factory HP colour, then Farbteil colour, then predecessor's Soll-HWFR, then
		// the installed colour.
		if (mStrategy != null && mStrategy.isWerksStrategy()) {
			// A factory strategy without a factory HP fails here rather than falling back.
			Precondition.notNull(mWerksHP, "mWerksHP");
			return mWerksHP.getFarbe(mFahrzeugauftrag);

		}
		else {
			if (mFarbteil != null) {
				return mFarbteil.getFarbe();
			}
			else {
				if (mSollHwfr != null) {
					return mSollHwfr;

				}
				else {
					// May return null if none of the sources was set.
					return mIstHwfr;
				}
			}
		}
	}

	public Farbteil getFarbteil() {
		return mFarbteil;
	}

	/**
	 * Setzt die {@link TechnischeEinheitBE}, die im Vorgänger ermittelt wurde.
	 * 
	 * @param pSollHwfr {@link TechnischeEinheitBE} die im Vorgänger ermittelt wurde
	 */
	public void setSollHwfr(TechnischeEinheitBE pSollHwfr) {
		mSollHwfr = pSollHwfr;
	}

	public void setFarbteil(Farbteil pFarbteil) {
		mFarbteil = pFarbteil;
	}
}
