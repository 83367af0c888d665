/*
 * Integer codes for the process class that TechnischeEinheit.getProzessKlasse reports. The values
 * are not contiguous and not declared in numeric order.
 */
package com.torvatec.kis.export;

/**
 * Liste der Prozessklassen.
 */
public interface ProzessklasseEnum
{
	/**
	 * Callers compare these as plain ints, so each value must stay unique, or two classes become
	 * indistinguishable.
	 */
	public static final int PROZESS_KLASSE_HWEL = 1;
	public static final int PROZESS_KLASSE_HWAP = 2;
	public static final int PROZESS_KLASSE_HWFR = 3;
	public static final int PROZESS_KLASSE_CAFD = 5;
	/** Bootloader */
	public static final int PROZESS_KLASSE_BTLD = 6;
	/** Flash-/Löschroutinen */
	public static final int PROZESS_KLASSE_FLSL = 7;
	public static final int PROZESS_KLASSE_SWFL = 8;
	public static final int PROZESS_KLASSE_SWFF = 9;
	public static final int PROZESS_KLASSE_SWPF = 10;
	public static final int PROZESS_KLASSE_ONPS = 11;
	public static final int PROZESS_KLASSE_FAFP = 15;
	public static final int PROZESS_KLASSE_TLRT = 26;
	/** Tiefe Programmierung */
	public static final int PROZESS_KLASSE_TPRG = 27;
	public static final int PROZESS_KLASSE_FCFN = 28;
	public static final int PROZESS_KLASSE_FCFA = 29;

	/**
	 * These take 12 to 14, between PROZESS_KLASSE_ONPS (11) and PROZESS_KLASSE_FAFP (15), although
	 * they are declared last. Any new constant must avoid these numbers.
	 */
	public static final int PROZESS_KLASSE_IBAD = 12;
	public static final int PROZESS_KLASSE_ENTD = 13;
	public static final int PROZESS_KLASSE_NAVD = 14;
}
