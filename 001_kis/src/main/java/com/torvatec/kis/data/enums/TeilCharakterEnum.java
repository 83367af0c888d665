/*
 * Maps part characters to short string codes with descriptions. fromCode resolves a stored code by
 * exact match over ALL, and toString shows the code.
 */
package com.torvatec.kis.data.enums;

import com.torvatec.kis.util.Precondition;

public enum TeilCharakterEnum
{
	BNTN_VARIANTE_INSTANZ("BVI", "Bordnetzteilnehmer-Variante-Instanz (100%-BN-TN)"),
	ANLIEFERTEIL("ANL", "Anlieferteil"),
	ZUS_GES_TEIL("ZUS", "Zusammengesetztes Teil"),
	FARBTEIL("FRB", "Farbteil"),
	SWT_TEIL("SWT", "SWEEPING Technologies Teil (Freischaltcode)"),
	GWT_TEIL("GWT", "Gatewaytabelle Teil"),
	/**
	 * fromCode("SWFK") returns BEGU_TEIL; codes are compared as whole strings, so "SWF" does not
	 * match it.
	 */
	BEGU_TEIL("SWFK","Beguteil");
	;

	public static final TeilCharakterEnum[] ALL =
	{
		BNTN_VARIANTE_INSTANZ,
		ANLIEFERTEIL,
		ZUS_GES_TEIL,
		FARBTEIL,
		SWT_TEIL,
		GWT_TEIL,
		BEGU_TEIL,
	};

	private final String mCode;
	private final String mDescription;

	TeilCharakterEnum(String pCode, String pDescription)
	{
		mCode = pCode;
		mDescription = pDescription;
	}

	public static TeilCharakterEnum fromCode(String pCode)
	{
		// Null has to be handled before the loop, because pCode.equals would otherwise throw a
		// NullPointerException.
		Precondition.notNull(pCode, "Code");
		for (TeilCharakterEnum item : ALL)
		{
			if (pCode.equals(item.getCode()))
			{
				return item;
			}
		}
		throw new IllegalArgumentException("Unknown TeilCharakterEnum code " + '\'' + pCode + '\'');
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
		// Prints the code, not the constant name; FARBTEIL, for example, gives "TeilCharakterEnum:
		// FRB".
		return "TeilCharakterEnum: " + mCode;
	}
}
