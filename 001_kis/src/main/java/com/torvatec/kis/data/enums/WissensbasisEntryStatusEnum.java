/*
 * Maps three entry statuses to codes and descriptions. fromCode resolves a code by exact match
 * over ALL, and toString prints the code.
 */
package com.torvatec.kis.data.enums;

import com.torvatec.kis.util.Precondition;

public enum WissensbasisEntryStatusEnum
{
	/**
	 * Each code equals its constant name, so getCode() and name() return the same text, and
	 * fromCode("BOTH") yields BOTH.
	 */
	BOTH("BOTH", "In beiden Wissensbasen enthalten"),
	MAIN_WISSENSBASIS("MAIN_WISSENSBASIS", "In Haupt-Wissensbasis enthalten"),
	COMPARED_WISSENSBASIS("COMPARED_WISSENSBASIS", "In Vergleiche-Wissensbasis enthalten"),
	;

	public static final WissensbasisEntryStatusEnum[] ALL =
	{
		BOTH,
		MAIN_WISSENSBASIS,
		COMPARED_WISSENSBASIS,
	};

	private final String mCode;
	private final String mDescription;

	WissensbasisEntryStatusEnum(String pCode, String pDescription)
	{
		mCode = pCode;
		mDescription = pDescription;
	}

	public static WissensbasisEntryStatusEnum fromCode(String pCode)
	{
		Precondition.notNull(pCode, "Code");
		for (WissensbasisEntryStatusEnum item : ALL)
		{
			if (pCode.equals(item.getCode()))
			{
				return item;
			}
		}
		// A lower-case "both" reaches this throw, because the match is case-sensitive.
		throw new IllegalArgumentException("Unknown WissensbasisEntryStatusEnum code " + '\'' + pCode + '\'');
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
		return "WissensbasisEntryStatusEnum: " + mCode;
	}
}
