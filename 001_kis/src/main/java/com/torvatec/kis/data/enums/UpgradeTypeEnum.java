/*
 * Maps upgrade measure types to codes that also serve as their descriptions. fromCode resolves a
 * stored code by scanning ALL, and toString prints the code.
 */
package com.torvatec.kis.data.enums;

import com.torvatec.kis.util.Precondition;

public enum UpgradeTypeEnum
{
	HW_EINBAU("HW-Einbau", "HW-Einbau"),
	HW_AUSBAU("HW-Ausbau", "HW-Ausbau"),
	HW_TAUSCH("HW-Tausch", "HW-Tausch"),
	BTLD_SGBM_ID("BTLD-SGBM-ID", "BTLD-SGBM-ID"),
	FREISCHALTCODE("Freischaltcode", "Freischaltcode"),
	/**
	 * Codes contain hyphens and ß, and equals compares them character by character. So
	 * fromCode("HW-Tausch") returns HW_TAUSCH while "HW Tausch" throws, and "Flashmaßname" must be
	 * passed with the ß exactly as written here.
	 */
	FLASHMASSNAHME("Flashmaßname", "Flashmaßname"),
	CODIERMASSNAHME("Codiermaßnahme", "Codiermaßnahme"),
	;

	public static final UpgradeTypeEnum[] ALL =
	{
		HW_EINBAU,
		HW_AUSBAU,
		HW_TAUSCH,
		BTLD_SGBM_ID,
		FREISCHALTCODE,
		FLASHMASSNAHME,
		CODIERMASSNAHME,
	};

	private final String mCode;
	private final String mDescription;

	UpgradeTypeEnum(String pCode, String pDescription)
	{
		mCode = pCode;
		mDescription = pDescription;
	}

	public static UpgradeTypeEnum fromCode(String pCode)
	{
		Precondition.notNull(pCode, "Code");
		for (UpgradeTypeEnum item : ALL)
		{
			if (pCode.equals(item.getCode()))
			{
				return item;
			}
		}
		throw new IllegalArgumentException("Unknown UpgradeTypeEnum code " + '\'' + pCode + '\'');
	}

	public String getCode()
	{
		return mCode;
	}

	public String getDescription()
	{
		return mDescription;
	}

	@Override
	public String toString()
	{
		return "UpgradeTypeEnum: " + mCode;
	}

}
