/*
 * Maps two kinds, software and hardware, to codes identical to their descriptions. fromCode
 * resolves a stored code by scanning ALL, and toString prints the code.
 */
package com.torvatec.kis.data.enums;

import com.torvatec.kis.util.Precondition;

public enum ZusammenbaukompatibilitaetTypeEnum
{
	SOFTWARE("Software", "Software"),
	HARDWARE("Hardware", "Hardware"),
	;

	public static final ZusammenbaukompatibilitaetTypeEnum[] ALL =
	{
		SOFTWARE,
		HARDWARE,
	};

	private final String mCode;
	private final String mDescription;

	ZusammenbaukompatibilitaetTypeEnum(String pCode, String pDescription)
	{
		mCode = pCode;
		mDescription = pDescription;
	}

	public static ZusammenbaukompatibilitaetTypeEnum fromCode(String pCode)
	{
		// Matching is exact, so fromCode("Hardware") returns HARDWARE, while "HARDWARE", the
		// constant name, throws IllegalArgumentException.
		Precondition.notNull(pCode, "Code");
		for (ZusammenbaukompatibilitaetTypeEnum item : ALL)
		{
			if (pCode.equals(item.getCode()))
			{
				return item;
			}
		}
		throw new IllegalArgumentException("Unknown ZusammenbaukompatibilitaetTypeEnum code " + '\'' + pCode + '\'');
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
		return "ZusammenbaukompatibilitaetTypeEnum: " + mCode;
	}
}
