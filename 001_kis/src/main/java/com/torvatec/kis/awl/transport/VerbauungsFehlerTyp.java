/*
 * Defines a closed set of nine error types, each pairing a numeric code from
 * VerbauungsFehlerCodeEnum with a MessageFormat pattern whose {0} and {1} slots a caller fills in.
 * Because the constructor is private, these constants are the only instances, so two types can be
 * compared by identity. getVerbauungsFehlerTyp turns a stored code back into its constant, and
 * getFehlerText hands the raw pattern on for formatting.
 */
package com.torvatec.kis.awl.transport;

import com.torvatec.kis.v4.export.VerbauungsFehlerCodeEnum;

public final class VerbauungsFehlerTyp
{
	/**
	 * Each text is a java.text.MessageFormat pattern: {n} takes the n-th message argument, and a
	 * single quote added to a text would start a quoted section, so it has to be written as two
	 * quotes.
	 */
	public static final VerbauungsFehlerTyp DOPPELTREFFER = new VerbauungsFehlerTyp(VerbauungsFehlerCodeEnum.RF_DOPPELTREFFER,
			"Es wurde ein Doppeltreffer gefunden, der 100%-BNTN mit SNR={0} wurde dem 100%-BNTN mit der SNR={1} vorgezogen.");

	public static final VerbauungsFehlerTyp SVK_KEINE_LOESUNG = new VerbauungsFehlerTyp(VerbauungsFehlerCodeEnum.RF_SVK_KEINE_LOESUNG,
			"Keine g\u00fcltige SVK ermittelbar. Es wird die SVK-Ist verwendet, die SVK-Ist ist ggf. leer.");

	public static final VerbauungsFehlerTyp NICHT_BESTELLBAR = new VerbauungsFehlerTyp(VerbauungsFehlerCodeEnum.RF_NICHT_BESTELLBAR,
			"{0} (SNR: {1}) ist nicht bestellbar.");

	public static final VerbauungsFehlerTyp SVK_FEHLER = new VerbauungsFehlerTyp(VerbauungsFehlerCodeEnum.RF_SVK_FEHLER,
			"Technischer Fehler: {0} Keine SVK ermittelbar, es wird die SVK-Ist verwendet.");

	public static final VerbauungsFehlerTyp KEIN_FARBTREFFER = new VerbauungsFehlerTyp(VerbauungsFehlerCodeEnum.RF_KEIN_FARBTREFFER,
			"Zum Allefarbenteil SNR={0} gibt es kein Farbteil (oder mehrere) zu Fahrzeugauftrag {1}.");

	public static final VerbauungsFehlerTyp KEIN_ZUSBAUTREFFER = new VerbauungsFehlerTyp(VerbauungsFehlerCodeEnum.RF_KEIN_ZUSBAUTREFFER,
			"Ein passendes Zusammenbauteil f\u00fcr den Hundertprozenter SNR={0} wurde nicht gefunden. FA: {1}.");

	public static final VerbauungsFehlerTyp GWTB_NICHT_GEFUNDEN = new VerbauungsFehlerTyp(VerbauungsFehlerCodeEnum.RF_GWTB_NICHT_GEFUNDEN,
			"Keine g\u00fcltige GWTB ermittelbar, obwohl in der I-Stufe {0} mind. eine GWTB {1} gefunden wurde. Es wird die SVK-Ist verwendet, die SVK-Ist ist ggf. leer.");

	public static final VerbauungsFehlerTyp DOPPELTREFFER_GWT = new VerbauungsFehlerTyp(VerbauungsFehlerCodeEnum.RF_DOPPELTREFFER_GWT,
			"Bei der Sollverbauermittlung wurden an der Diagnoseadresse {0} mehrere GWT-Teile {1} gefunden.");
	
	public static final VerbauungsFehlerTyp RF_KEINE_SWFKS_VORHANDEN = new VerbauungsFehlerTyp(VerbauungsFehlerCodeEnum.RF_KEINE_SWFKs_VORHANDEN, 
			"Der SNR {0} in I-Stufe {1} sind keine SWFKs zugeordnet, obwohl notwendig.");

	/**
	 * Same value getVerbauungsFehlerTyp switches on, so code and constant always round-trip.
	 */
	private final int mFehlerCode;

	private final String mFehlerText;

	private VerbauungsFehlerTyp(int pFehlerCode, String pFehlerText)
	{
		mFehlerCode = pFehlerCode;
		mFehlerText = pFehlerText;
	}

	/**
	 * Maps a code back to its constant; the case labels compile only because the
	 * VerbauungsFehlerCodeEnum values are compile-time int constants, and two equal codes would be
	 * rejected by the compiler as duplicate labels.
	 */
	public static VerbauungsFehlerTyp getVerbauungsFehlerTyp(int pFehlerCode)
	{
		switch (pFehlerCode)
		{
			case VerbauungsFehlerCodeEnum.RF_DOPPELTREFFER:
				return DOPPELTREFFER;
			case VerbauungsFehlerCodeEnum.RF_SVK_KEINE_LOESUNG:
				return SVK_KEINE_LOESUNG;
			case VerbauungsFehlerCodeEnum.RF_NICHT_BESTELLBAR:
				return NICHT_BESTELLBAR;
			case VerbauungsFehlerCodeEnum.RF_SVK_FEHLER:
				return SVK_FEHLER;
			case VerbauungsFehlerCodeEnum.RF_KEIN_FARBTREFFER:
				return KEIN_FARBTREFFER;
			case VerbauungsFehlerCodeEnum.RF_KEIN_ZUSBAUTREFFER:
				return KEIN_ZUSBAUTREFFER;
			case VerbauungsFehlerCodeEnum.RF_GWTB_NICHT_GEFUNDEN:
				return GWTB_NICHT_GEFUNDEN;
			case VerbauungsFehlerCodeEnum.RF_DOPPELTREFFER_GWT:
				return DOPPELTREFFER_GWT;
			case VerbauungsFehlerCodeEnum.RF_KEINE_SWFKs_VORHANDEN:
				return RF_KEINE_SWFKS_VORHANDEN;
			// Any code without a case here, including one later added to VerbauungsFehlerCodeEnum
			// but not to this switch, yields null, so callers must check the result.
			default:
				return null;
		}

	}

	public int getFehlerCode()
	{
		return mFehlerCode;
	}

	public String getFehlerText()
	{
		return mFehlerText;
	}
}
