package com.torvatec.kis.awl.transport;

import com.torvatec.kis.v4.export.ErgebnisSollverbauungsberechnung;
import com.torvatec.kis.v4.export.Sollverbauung;

/**
 * Value Object für das Ergebnis der Anfrage zur Berechnung von Sollverbauungen.
 * @see Sollverbauung
 */
public class ErgebnisSollverbauungsberechnungVO extends ErgebnisVO implements ErgebnisSollverbauungsberechnung {

	/**
	 * Defaults to an empty array so an error result built without data still returns an empty
	 * array instead of null.
	 */
	private Sollverbauung[] mResult = new SollverbauungVO[0];

	/**
	 * Konstruktor
	 * @param pErrorCode Code des Fehlers
	 * @param pErrorText Text des Fehlers
	 */
	public ErgebnisSollverbauungsberechnungVO(int pErrorCode, String pErrorText) {
		super(pErrorCode, pErrorText);
	}

	/**
	 * Konstruktor
	 * @param pErrorCode Code des Fehlers
	 * @param pErrorText Text des Fehlers
	 * @param pResult Array der Verbauungen; darf nicht <code>null</code> sein.
	 */
	public ErgebnisSollverbauungsberechnungVO(int pErrorCode, String pErrorText, Sollverbauung[] pResult) {
		super(pErrorCode, pErrorText);
		// No null check here: a null pResult fails with a NullPointerException from clone().
		mResult = pResult.clone();
	}

	/**
	 * Konstruktor, setzt implizit den Ok-Fehlercode
	 * @param pResult Array der Verbauungen; darf nicht <code>null</code> sein.
	 */
	public ErgebnisSollverbauungsberechnungVO(Sollverbauung[] pResult) {
		// Error code 0 is what isOK() treats as success.
		super(0, MSG_KEIN_FEHLER);
		mResult = pResult.clone();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Sollverbauung[] getSollverbauungen() {
		return mResult.clone();
	}

	/**
	 * Schreibt im Fehlertext, warum es abgebrochen wurde
	 * @param pText der Abbruchtext
	 */
	public void setAborted(String pText) {
		// Code 16 marks an aborted calculation; any non-zero code makes isNOK() true.
		setFehlerCode(16);
		setFehlerText(pText);
	}
}
