/*
 * Maps three kinds to two-letter codes with descriptions. fromCode resolves a code by scanning
 * ALL, and toString prints the code rather than the constant name.
 */
package com.torvatec.kis.data.enums;

import com.torvatec.kis.util.Precondition;

public enum HwSwKennzeichenEnum
{
	HARDWARE("HW", "Hardwareauspraegung"),
	SOFTWARE("SW", "Softwareauspraegung"),
	GATEWAYTABLE("GW", "Gatewaytableauspraegung"),
	;

	public static final HwSwKennzeichenEnum[] ALL =
	{
		HARDWARE,
		SOFTWARE,
		GATEWAYTABLE,
	};

	private final String mCode;
	private final String mDescription;

	HwSwKennzeichenEnum(String pCode, String pDescription)
	{
		mCode = pCode;
		mDescription = pDescription;
	}

	public static HwSwKennzeichenEnum fromCode(String pCode)
	{
		Precondition.notNull(pCode, "Code");
		for (HwSwKennzeichenEnum item : ALL)
		{
			if (pCode.equals(item.getCode()))
			{
				return item;
			}
		}
		// Reached only when no code in ALL matches; for example, fromCode("GT") fails with the
		// message Unknown HwSwKennzeichenEnum code 'GT'.
		throw new IllegalArgumentException("Unknown HwSwKennzeichenEnum code " + '\'' + pCode + '\'');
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
		return "HwSwKennzeichenEnum: " + mCode;
	}
}
