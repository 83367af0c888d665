/*
 * Maps usage markers to one-letter codes. fromCode resolves a code by exact match over ALL, and
 * isRSU_TYPES tests membership in the fixed RSU_TYPES set. toString prints the code rather than
 * the constant name.
 */
package com.torvatec.kis.data.enums;

import com.torvatec.kis.util.Precondition;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public enum WissensbasisVerwendungskennzeichenEnum
{
	VK_ENTWICKLUNG("E", "Wissensbasis wird in Entwicklung verwendet"),
	VK_WERK("W", "Wissensbasis wird im Werk verwendet"),
	VK_SERVICE("S", "Wissensbasis wird im Service verwendet"),
	VK_RSU("R", "Wissensbasis wird im RSU-Fall verwendet"),
	VK_RSU_ENTWICKLUNG("Q", "Wissensbasis wird im RSU-Entwicklung-Fall verwendet"),
	;

	public static final WissensbasisVerwendungskennzeichenEnum[] ALL =
	{
		VK_ENTWICKLUNG,
		VK_WERK,
		VK_SERVICE,
		VK_RSU,
		VK_RSU_ENTWICKLUNG,
	};

	/**
	 * Unmodifiable, so callers cannot add markers to it; it holds exactly VK_RSU and
	 * VK_RSU_ENTWICKLUNG.
	 */
	public static final Set<WissensbasisVerwendungskennzeichenEnum> RSU_TYPES =
	Collections.unmodifiableSet(new HashSet<WissensbasisVerwendungskennzeichenEnum>(Arrays.asList(
	VK_RSU, VK_RSU_ENTWICKLUNG)));

	private final String mCode;
	private final String mDescription;

	WissensbasisVerwendungskennzeichenEnum(String pCode, String pDescription)
	{
		mCode = pCode;
		mDescription = pDescription;
	}

	/**
	 * Single letters are compared case-sensitively: fromCode("R") returns VK_RSU, and
	 * fromCode("r") throws IllegalArgumentException.
	 */
	public static WissensbasisVerwendungskennzeichenEnum fromCode(String pCode)
	{
		Precondition.notNull(pCode, "Code");
		for (WissensbasisVerwendungskennzeichenEnum item : ALL)
		{
			if (pCode.equals(item.getCode()))
			{
				return item;
			}
		}
		throw new IllegalArgumentException("Unknown WissensbasisVerwendungskennzeichenEnum code " + '\'' + pCode + '\'');
	}

	public String getCode()
	{
		return mCode;
	}

	public String getDescription()
	{
		return mDescription;
	}

	/**
	 * True only for VK_RSU ("R") and VK_RSU_ENTWICKLUNG ("Q"); false for the markers with codes E,
	 * W and S.
	 */
	public boolean isRSU_TYPES()
	{
		return RSU_TYPES.contains(this);
	}

	@Override
	public String toString()
	{
		// For VK_RSU_ENTWICKLUNG this gives "WissensbasisVerwendungskennzeichenEnum: Q".
		return "WissensbasisVerwendungskennzeichenEnum: " + mCode;
	}
}
