/*
 * Static checks on input values from the export layer, used before any Wissensbasis is opened.
 * Each method returns normally on success and otherwise throws a KISException with a PU_ code.
 * PU_FEHLT_* marks a missing value, PU_SYNTAX_* a malformed one, and PU_KONTEXT_* a well-formed
 * value that is not allowed in context. The checks nest: checkSVT calls checkSVK, which calls
 * checkDA and checkTE, and checkTE ends in checkPC. The gentle variants only reject null technical
 * units.
 */
package com.torvatec.kis.awl.facade.util;

import com.torvatec.kis.awl.enums.VerwendungskennzeichenEnum;
import com.torvatec.kis.awl.exception.ErrorCodeEnum;
import com.torvatec.kis.awl.exception.KISException;
import com.torvatec.kis.awl.transport.FahrzeugauftragVO;
import com.torvatec.kis.awl.transport.TechnischeEinheitVO;
import com.torvatec.kis.awl.transport.ValueObjectHelper;
import com.torvatec.kis.data.enums.ProzessklasseEnum;
import com.torvatec.kis.util.HexUtil;
import com.torvatec.kis.v4.export.Diagnoseadresse;
import com.torvatec.kis.v4.export.Fahrzeugauftrag;
import com.torvatec.kis.v4.export.IStufe;
import com.torvatec.kis.v4.export.Optimierungsparameter;
import com.torvatec.kis.v4.export.Randbedingung;
import com.torvatec.kis.v4.export.Systemverbaukennung;
import com.torvatec.kis.v4.export.Systemverbautabelle;
import com.torvatec.kis.v4.export.TechnischeEinheit;

/**
 * This class performs basic checks on the values delivered by the end user.
 */
public final class ParameterChecker
{
	/**
	 * Inclusive bounds, so a valid process class fits in one unsigned byte.
	 */
	private static final int MIN_PROZESS_KLASSE = 0;
	private static final int MAX_PROZESS_KLASSE = 255;

	private ParameterChecker()
	{
	}

	public static void bauLowerThanZiel(IStufe pIStufeBau, IStufe pIStufeZiel)
	{
		// Compares the Bezeichner as plain strings, and equal values pass. "A-10" sorts before
		// "A-9" because '1' < '9'.
		boolean bauLowerThanZiel = pIStufeBau.getBezeichner().compareTo(pIStufeZiel.getBezeichner()) <= 0;
		if (!bauLowerThanZiel)
			throw new KISException(ErrorCodeEnum.PU_KONTEXT_ISTUFEN, new Object[] { pIStufeBau, pIStufeZiel });
	}

	public static void checkBootloaderId(String pEx)
	{
		// A null value gives FEHLT and any length other than 8 gives SYNTAX; the characters
		// themselves are not checked.
		if (pEx == null)
		{
			throw new KISException(ErrorCodeEnum.PU_FEHLT_SGBM_NUMMER);
		}
		else if (pEx.length() != 8)
		{
			throw new KISException(ErrorCodeEnum.PU_SYNTAX_SGBM_NUMMER, pEx);
		}
	}

	public static void checkBRV(String pEx)
	{
		if (pEx == null)
			throw new KISException(ErrorCodeEnum.PU_FEHLT_BRV);
	}

	public static void checkDA(Diagnoseadresse pEx)
	{
		if (pEx == null)
			throw new KISException(ErrorCodeEnum.PU_FEHLT_DA);
		// Accepts 0 to 255, so 256 is rejected and reported as a hex string built by HexUtil.
		if (pEx.getDiagnoseadresse() < 0 || pEx.getDiagnoseadresse() > 255)
			throw new KISException(ErrorCodeEnum.PU_SYNTAX_DA, HexUtil.to0xTwoDigitHexString(pEx.getDiagnoseadresse()));
	}

	public static void checkFA(Fahrzeugauftrag pEx)
	{
		if (pEx == null)
			throw new KISException(ErrorCodeEnum.PU_FEHLT_FA);
		// The structural validity check is left to FahrzeugauftragVO.checkIsValid.
		if (!FahrzeugauftragVO.checkIsValid(pEx))
			throw new KISException(ErrorCodeEnum.PU_SYNTAX_FA, ValueObjectHelper.print(pEx));
	}

	public static void checkIStufe(IStufe pEx)
	{
		if (pEx == null || pEx.getBezeichner() == null)
			throw new KISException(ErrorCodeEnum.PU_FEHLT_ISTUFE);
	}

	public static void checkVerwendungskennzeichen(int pVerwendungskennzeichen)
	{
		// Exactly five Verwendungskennzeichen codes are accepted; any other int gives
		// PU_SYNTAX_VWKZ.
		if (pVerwendungskennzeichen == VerwendungskennzeichenEnum.ENTWICKLUNG.getCode())
			return;
		if (pVerwendungskennzeichen == VerwendungskennzeichenEnum.SERVICE.getCode())
			return;
		if (pVerwendungskennzeichen == VerwendungskennzeichenEnum.WERK.getCode())
			return;
		if (pVerwendungskennzeichen == VerwendungskennzeichenEnum.RSU.getCode())
			return;
		if (pVerwendungskennzeichen == VerwendungskennzeichenEnum.RSU_ENTWICKLUNG.getCode())
			return;

		throw new KISException(ErrorCodeEnum.PU_SYNTAX_VWKZ, String.valueOf(pVerwendungskennzeichen));
	}

	public static void checkOptParam(Optimierungsparameter pEx)
	{
		if (pEx == null)
			throw new KISException(ErrorCodeEnum.PU_FEHLT_OPTIMIERUNG);
		int maxLauf = pEx.getMaximaleLaufzeit();
		// A maximum runtime of zero is allowed; only negative values are rejected.
		if (maxLauf < 0)
			throw new KISException(ErrorCodeEnum.PU_SYNTAX_LAUFZEIT, String.valueOf(maxLauf));
	}

	public static void checkPC(int pEx)
	{
		// Works in two stages: 300 fails the range test with SYNTAX, while an in-range value
		// missing from ProzessklasseEnum.ALL gives KONTEXT.
		if (pEx < MIN_PROZESS_KLASSE || pEx > MAX_PROZESS_KLASSE)
			throw new KISException(ErrorCodeEnum.PU_SYNTAX_PROZESSKLASSE, String.valueOf(pEx));

		for (int i = 0; i < ProzessklasseEnum.ALL.length; i++)
		{
			if (ProzessklasseEnum.ALL[i].getCode() == pEx)
				return;
		}

		throw new KISException(ErrorCodeEnum.PU_KONTEXT_PROZESSKLASSE, ValueObjectHelper.print(pEx));
	}

	public static void checkRandbedingung(Randbedingung pEx)
	{
		// A Randbedingung is optional, and only a present one must carry BNTN fragments.
		if (pEx == null)
			return;
		if (pEx.getBNTNFragmente() == null)
			throw new KISException(ErrorCodeEnum.PU_FEHLT_FRAGMENT);
	}

	public static void checkSVK(Systemverbaukennung pEx)
	{
		if (pEx == null)
			throw new KISException(ErrorCodeEnum.PU_FEHLT_SVK);
		checkDA(pEx.getDiagnoseadresse());
		// Each technical unit is checked in full, and an empty array passes.
		TechnischeEinheit[] tes = pEx.getTechnischeEinheiten();
		for (TechnischeEinheit te : tes)
			checkTE(te);
	}

	/**
	 * SVK mit sanften Checks für Basis-SVT
	 * 
	 * @param pEx
	 * @throws KISException
	 */
	public static void checkGentleSVK(Systemverbaukennung pEx)
	{
		if (pEx == null)
			throw new KISException(ErrorCodeEnum.PU_FEHLT_SVK);
		checkDA(pEx.getDiagnoseadresse());
		TechnischeEinheit[] tes = pEx.getTechnischeEinheiten();
		// The gentle check rejects only null units and skips the version and process class checks.
		for (TechnischeEinheit te : tes)
		{
			if (te == null)
				throw new KISException(ErrorCodeEnum.PU_FEHLT_TE);
		}
	}

	public static void checkSVT(Systemverbautabelle pEx)
	{
		if (pEx == null)
			throw new KISException(ErrorCodeEnum.PU_FEHLT_SVT);

		Systemverbaukennung[] svks = pEx.getSystemverbaukennungen();
		// The first SVK that fails a check ends the loop by throwing.
		for (Systemverbaukennung svk : svks)
			checkSVK(svk);
	}

	/**
	 * SVT mit sanften Checks für Basis-SVT
	 * 
	 * @param pEx
	 * @throws KISException
	 */
	public static void checkGentleSVT(Systemverbautabelle pEx)
	{
		if (pEx == null)
			throw new KISException(ErrorCodeEnum.PU_FEHLT_SVT);

		Systemverbaukennung[] svks = pEx.getSystemverbaukennungen();
		for (Systemverbaukennung svk : svks)
			checkGentleSVK(svk);
	}

	public static void checkTE(TechnischeEinheit pEx)
	{
		if (pEx == null)
			throw new KISException(ErrorCodeEnum.PU_FEHLT_TE);

		String teString = ValueObjectHelper.print(pEx);
		// isValidMajor is applied to the main, sub and patch versions alike, and the first failing
		// one decides the error code.
		if (!TechnischeEinheitVO.isValidMajor(pEx.getHauptVersion()))
			throw new KISException(ErrorCodeEnum.PU_SYNTAX_TE_HAUPTVERSION, new Object[] { String.valueOf(pEx.getHauptVersion()), teString });
		if (!TechnischeEinheitVO.isValidMajor(pEx.getUnterVersion()))
			throw new KISException(ErrorCodeEnum.PU_SYNTAX_TE_UNTERVERSION, new Object[] { String.valueOf(pEx.getUnterVersion()), teString });
		if (!TechnischeEinheitVO.isValidMajor(pEx.getPatchVersion()))
			throw new KISException(ErrorCodeEnum.PU_SYNTAX_TE_PATCHVERSION, new Object[] { String.valueOf(pEx.getPatchVersion()), teString });
		checkPC(pEx.getProzessKlasse());
	}

	public static void checkBTL(TechnischeEinheit pEx)
	{
		checkTE(pEx);
		// A unit that passes checkTE must also be a bootloader according to
		// TechnischeEinheitVO.isBL.
		if (TechnischeEinheitVO.isBL(pEx))
			return;
		String teString = ValueObjectHelper.print(pEx);
		throw new KISException(ErrorCodeEnum.PU_KONTEXT_TE_BTLD, new Object[] { String.valueOf(pEx.getProzessKlasse()), teString });
	}
}
