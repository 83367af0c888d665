/*
 * Maps three statuses to codes and descriptions. fromCode resolves a stored code by exact match
 * over ALL, and toString prints the code.
 */
package com.torvatec.kis.data.enums;

import com.torvatec.kis.util.Precondition;

public enum WissensbasisStatusEnum
{
	/**
	 * Codes equal the constant names; VORLAEUFIG, for example, has the code "VORLAEUFIG". So
	 * fromCode returns the same constant that valueOf would for these three strings.
	 */
	VORAB("VORAB", "Vorab (nicht freigegeben)"),
	VORLAEUFIG("VORLAEUFIG", "Vorlaeufig (freigegeben für Korrekturprozesse)"),
	FINAL("FINAL", "Final (uneingeschränkt freigegeben)");

	public static final WissensbasisStatusEnum[] ALL =
	{
		VORAB,
		VORLAEUFIG,
		FINAL,
	};

	private final String mCode;
	private final String mDescription;

	WissensbasisStatusEnum(String pCode, String pDescription)
	{
		mCode = pCode;
		mDescription = pDescription;
	}

	public static WissensbasisStatusEnum fromCode(String pCode)
	{
		Precondition.notNull(pCode, "Code");
		for (WissensbasisStatusEnum item : ALL)
		{
			if (pCode.equals(item.getCode()))
			{
				return item;
			}
		}
		throw new IllegalArgumentException("Unknown WissensbasisStatusEnum code " + '\'' + pCode + '\'');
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
		return "WissensbasisStatusEnum: " + mCode;
	}
}
