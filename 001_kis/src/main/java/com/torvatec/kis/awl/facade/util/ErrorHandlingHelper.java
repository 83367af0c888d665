/*
 * Turns the first Verbauungsfehler of a Sollverbauung calculation result into a KISException. The
 * two getFirstError overloads take the first Sollverbauung and then its first error, and an empty
 * array at either step throws INTERNER_FEHLER. fireException maps the VerbauungsFehlerCode to an
 * ErrorCodeEnum, with message parameters taken from the diagnostic address, the error text or the
 * FehlerInfo map.
 */
package com.torvatec.kis.awl.facade.util;

import com.torvatec.kis.awl.exception.ErrorCodeEnum;
import com.torvatec.kis.awl.exception.KISException;
import com.torvatec.kis.awl.transport.ErgebnisSollverbauungsberechnungVO;
import com.torvatec.kis.util.HexUtil;
import com.torvatec.kis.v4.export.Sollverbauung;
import com.torvatec.kis.v4.export.VerbauungsFehler;
import com.torvatec.kis.v4.export.VerbauungsFehlerCodeEnum;

/**
 * Helper for error handling.
 */
public final class ErrorHandlingHelper
{
	/**
	 * Private so the class is used only through its static methods.
	 */
	private ErrorHandlingHelper()
	{
	}

	/**
	 * If the first error's code matches no branch in fireException, this returns normally without
	 * throwing.
	 */
	public static void fireExceptionWithFirstError(ErgebnisSollverbauungsberechnungVO pResult)
	{
		fireException(getFirstError(pResult));
	}

	private static VerbauungsFehler getFirstError(ErgebnisSollverbauungsberechnungVO pResult)
	{
		// Only the first Sollverbauung is looked at, even when there are several.
		Sollverbauung[] svs = pResult.getSollverbauungen();
		if (svs.length == 0)
			throw new KISException(ErrorCodeEnum.INTERNER_FEHLER);
		Sollverbauung firstSV = svs[0];
		return getFirstError(firstSV.getVerbauungsFehler());
	}

	private static VerbauungsFehler getFirstError(VerbauungsFehler[] pErrors)
	{
		if (pErrors.length == 0)
			throw new KISException(ErrorCodeEnum.INTERNER_FEHLER);
		return pErrors[0];
	}

	public static void fireException(VerbauungsFehler pError)
	{
		// Each branch throws, and codes not listed fall through so the method returns. Both
		// DOPPELTREFFER branches format the address with HexUtil.to0xTwoDigitHexString, while the
		// GWTB branch passes the Diagnoseadresse object itself.
		if (pError.getFehlerCode() == VerbauungsFehlerCodeEnum.RF_DOPPELTREFFER)
			throw new KISException(ErrorCodeEnum.FF_DOPPELTREFFER,
					new Object[] { HexUtil.to0xTwoDigitHexString(pError.getDiagnoseAdresse().getDiagnoseadresse()), pError.getFehlerInfo().get("TES") });

		else if (pError.getFehlerCode() == VerbauungsFehlerCodeEnum.RF_DOPPELTREFFER_GWT)
			throw new KISException(ErrorCodeEnum.FF_DOPPELTREFFER_GWT,
					new Object[] { HexUtil.to0xTwoDigitHexString(pError.getDiagnoseAdresse().getDiagnoseadresse()), pError.getFehlerInfo().get("SNR") });

		else if (pError.getFehlerCode() == VerbauungsFehlerCodeEnum.RF_GWTB_NICHT_GEFUNDEN)
			throw new KISException(ErrorCodeEnum.FF_GWTB_NICHT_GEFUNDEN, new Object[] { pError.getDiagnoseAdresse(), pError.getFehlerText() });

		else if (pError.getFehlerCode() == VerbauungsFehlerCodeEnum.RF_NICHT_BESTELLBAR)
			throw new KISException(ErrorCodeEnum.FF_BESTELLBARKEIT, pError.getFehlerInfo().get("SNR"));

		// keine Lösung
		else if (pError.getFehlerCode() == VerbauungsFehlerCodeEnum.RF_SVK_KEINE_LOESUNG)
			throw new KISException(ErrorCodeEnum.FF_KEINE_LOESUNG);

		else if (pError.getFehlerCode() == VerbauungsFehlerCodeEnum.RF_SVK_FEHLER)
			throw new KISException(ErrorCodeEnum.FF_KEINE_LOESUNG);

		else if (pError.getFehlerCode() == VerbauungsFehlerCodeEnum.RF_KEIN_FARBTREFFER)
			// Leere Farbe
			throw new KISException(ErrorCodeEnum.PU_KONTEXT_KEINE_FARBE, new Object[] { pError.getFehlerInfo().get("SNR"), pError.getFehlerInfo().get("FA") });

		else if (pError.getFehlerCode() == VerbauungsFehlerCodeEnum.RF_KEIN_ZUSBAUTREFFER)
			// Keine Zusatztreffer
			throw new KISException(ErrorCodeEnum.FF_KEIN_ZUSBAUTREFFER, new Object[] { pError.getFehlerInfo().get("SNR"), pError.getFehlerInfo().get("FA") });

		else if (pError.getFehlerCode() == VerbauungsFehlerCodeEnum.RF_KEINE_SWFKs_VORHANDEN)
			throw new KISException(ErrorCodeEnum.FF_KEINE_SWFKS_VORHANDEN, new Object[] { pError.getFehlerInfo().get("SNR"), pError.getFehlerInfo().get("ISTUFE") });
	}
}
