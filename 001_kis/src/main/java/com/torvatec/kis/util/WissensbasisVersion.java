package com.torvatec.kis.util;

import java.text.DecimalFormat;

/**
 * Represents a version of a KIS knowledge base in a compact form.
 */
public final class WissensbasisVersion {
	/** major version of WB */
	public static final int CURRENT_WB_MAJOR_VERSION = 2;
	
	/** minor version of WB */
	public static final int CURRENT_WB_MINOR_VERSION = 7;
	
	/** patch version of WB */
	public static final int CURRENT_WB_PATCH_VERSION = 0;
	
	/** the current wb version formatted as major.minor.patch, each part with three digits */
	public static final String CURRENT_WB_VERSION_STRING;
	
	static {
		// The pattern "000" pads each part to three digits, so 2, 7, 0 gives "002.007.000".
		DecimalFormat format = new DecimalFormat("000");
		CURRENT_WB_VERSION_STRING = format.format(CURRENT_WB_MAJOR_VERSION) + '.'
			+ format.format(CURRENT_WB_MINOR_VERSION) + '.'
			+ format.format(CURRENT_WB_PATCH_VERSION);
	}
	
	/** Prevent instantiation of this class. */
	private WissensbasisVersion() {
		// do not call me
	}
}
