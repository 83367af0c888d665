/*
 * Maps two modes to a string code and a description. fromCode turns a stored code back into a
 * constant by scanning ALL, and toString shows the code.
 */
package com.torvatec.kis.data.enums;

import com.torvatec.kis.util.Precondition;

public enum BerechnungsmodusEnum
{
	MONTAGEFORTSCHRITT("Montagefortschritt", "Montagefortschritt"),
	GESAMTFLASH("Gesamtflash", "Gesamtflash"),
	;

	public static final BerechnungsmodusEnum[] ALL =
	{
		MONTAGEFORTSCHRITT,
		GESAMTFLASH,
	};

	private final String mCode;
	private final String mDescription;

	BerechnungsmodusEnum(String pCode, String pDescription)
	{
		mCode = pCode;
		mDescription = pDescription;
	}

	public static BerechnungsmodusEnum fromCode(String pCode)
	{
		// Matching is exact and case-sensitive: fromCode("Gesamtflash") returns GESAMTFLASH, while
		// "gesamtflash" falls through to the exception.
		Precondition.notNull(pCode, "Code");
		for (BerechnungsmodusEnum item : ALL)
		{
			if (pCode.equals(item.getCode()))
			{
				return item;
			}
		}
		throw new IllegalArgumentException("Unknown BerechnungsmodusEnum code " + '\'' + pCode + '\'');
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
		return "BerechnungsmodusEnum: " + mCode;
	}
}
