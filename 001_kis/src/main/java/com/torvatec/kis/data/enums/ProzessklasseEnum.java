/*
 * Identifies process classes by an integer code and groups them in fixed, unmodifiable sets, and
 * each is... predicate answers whether this constant belongs to one of those sets. fromCode maps a
 * stored number back to a constant. The numbers are not contiguous: 0 to 9, then 12, 13, 16, 26 to
 * 29, 192 and 193. The sets overlap, so one constant can satisfy several predicates at once; for
 * example, BTLD is in KISPROCESSCLASS, SOFTWARE, BOOTLOADER and all five APPLYING sets.
 */
package com.torvatec.kis.data.enums;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public enum ProzessklasseEnum
{
	NOGT(0, "Gatewaytabelle (noch nicht vorhanden)"),
	HWEL(1, "Hardware (Elektronik)"),
	HWAP(2, "Hardwareausprägung"),
	HWFR(3, "Hardwarefarbe"),
	GWTB(4, "Gatewaytabelle"),
	CAFD(5, "Codierdaten (CAF)"),
	BTLD(6, "Bootloader"),
	FLSL(7, "Flashloader Slave-Prozessoren bei Mehrprozessorsystemen"),
	SWFL(8, "Software ECU-Speicherimage"),
	SWFF(9, "Flash File Software"),
	IBAD(12, "IntegrierteBedienanleitungDaten"),
	SWFK(13, "Optionale Softwareeinheit"),
	FCFA(16, "Freischaltcode Fahrzeugauftrag"),
	TLRT(26, "Temporäre Löschroutine"),
	TPRG(27, "Temporäre Programmierroutine"),
	BLUP(28, "Bootloader Updater"),
	FLUP(29, "Flashloader Slave Updater"),
	SWIP(193, "Software Updater Index-Datei"),
	/**
	 * SWIP and SWUP, like BLUP and FLUP, belong to none of the sets below, so every is...
	 * predicate returns false for them.
	 */
	SWUP(192, "Software Updater");

	/**
	 * ALL fixes the order in which fromCode scans. It lists SWIP before SWUP, but because every
	 * code is unique the order does not change which constant is found.
	 */
	public static final ProzessklasseEnum[] ALL =
	{
		NOGT,
		HWEL,
		HWAP,
		HWFR,
		GWTB,
		CAFD,
		BTLD,
		FLSL,
		SWFL,
		SWFF,
		IBAD,
		SWFK,
		FCFA,
		TLRT,
		TPRG,
		BLUP,
		FLUP,
		SWIP,
		SWUP,
	};
	/**
	 * KISProcessClass
	 */
	public static final Set<ProzessklasseEnum> KISPROCESSCLASS = Collections.unmodifiableSet(new HashSet<>(
	Arrays.asList(HWEL, HWAP, HWFR, CAFD, BTLD, FLSL, SWFL, SWFF, IBAD, FCFA, TLRT, TPRG, GWTB, SWFK)));
	//SW;BTLD,FLSL,SWFL,SWFF,IBAD,SWFK
	public static final Set<ProzessklasseEnum> SOFTWARE = Collections.unmodifiableSet(new HashSet<>(
	Arrays.asList(BTLD, FLSL, SWFL, SWFF, IBAD, SWFK)));
	//HW;HWAP,HWEL
	public static final Set<ProzessklasseEnum> HARDWARE = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(HWAP, HWEL)));
	/**
	 * NOGT appears only in GWT, so isGWT is the only predicate that is true for it.
	 */
	public static final Set<ProzessklasseEnum> COLOUR = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(HWFR)));
	//SW;BTLD
	public static final Set<ProzessklasseEnum> BOOTLOADER = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(BTLD)));
	//CAF;CAFD
	public static final Set<ProzessklasseEnum> CAF = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(CAFD)));
	//FC;FCFA
	public static final Set<ProzessklasseEnum> FSC = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(FCFA)));
	//GW;GWTB,NOGT
	public static final Set<ProzessklasseEnum> GWT = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(NOGT, GWTB)));
	//SW;SWFL,SWFF
	public static final Set<ProzessklasseEnum> KERFARELEVANT = Collections.unmodifiableSet(new HashSet<>(
	Arrays.asList(SWFL, SWFF)));

	/**
	 * FLASHABLEAPPLYING and DELETABLEAPPLYING hold the same nine members, so isFlashableApplying
	 * and isDeletableApplying agree for every constant.
	 */
	public static final Set<ProzessklasseEnum> FLASHABLEAPPLYING = Collections.unmodifiableSet(new HashSet<>(
	Arrays.asList(BTLD, FLSL, SWFL, SWFF, IBAD, TLRT, TPRG, GWTB, SWFK)));
	public static final Set<ProzessklasseEnum> DELETABLEAPPLYING = Collections.unmodifiableSet(new HashSet<>(
	Arrays.asList(BTLD, FLSL, SWFL, SWFF, IBAD, TLRT, TPRG, GWTB, SWFK)));
	//HW;HWEL,HWAP - SW;BTLD,FLSL - TempSpeicher;TLRT,TPRG
	public static final Set<ProzessklasseEnum> ALLOWSFLASHINGAPPLYING = Collections.unmodifiableSet(new HashSet<>(
	Arrays.asList(HWEL, HWAP, BTLD, FLSL, TLRT, TPRG)));
	/**
	 * Equals FLASHABLEAPPLYING plus CAFD.
	 */
	public static final Set<ProzessklasseEnum> DISTRIBUTEDFORPROGAMMINGAPPLYING = Collections.unmodifiableSet(new HashSet<>(
	Arrays.asList(CAFD, BTLD, FLSL, SWFL, SWFF, IBAD, TLRT, TPRG, GWTB, SWFK)));

	/**
	 * Equals KISPROCESSCLASS without FCFA, so for FCFA isKISProcessClass is true but
	 * isValidApplying is false.
	 */
	public static final Set<ProzessklasseEnum> VALIDAPPLYING = Collections.unmodifiableSet(new HashSet<>(
	Arrays.asList(HWEL, HWAP, HWFR, CAFD, BTLD, FLSL, SWFL, SWFF, IBAD, TLRT, TPRG, GWTB, SWFK)));

	private final int mCode;
	private final String mDescription;

	ProzessklasseEnum(int pCode, String pDescription)
	{
		mCode = pCode;
		mDescription = pDescription;
	}

	/**
	 * Takes a primitive int, so there is no null check. fromCode(193) returns SWIP, and
	 * fromCode(10) throws IllegalArgumentException because no constant carries 10.
	 */
	public static ProzessklasseEnum fromCode(int pCode)
	{
		for (ProzessklasseEnum item : ALL)
		{
			if (pCode == item.getCode())
			{
				return item;
			}
		}
		throw new IllegalArgumentException("Unknown ProzessklasseEnum code " + pCode);
	}

	public int getCode()
	{
		return mCode;
	}

	public String getDescription()
	{
		return mDescription;
	}

	/**
	 * Returns the constant identifier, such as "SWFL", which differs from the numeric code 8 that
	 * getCode returns.
	 */
	public String getName()
	{
		return name();
	}

	public boolean isKISProcessClass()
	{
		return KISPROCESSCLASS.contains(this);
	}

	public boolean isSoftware()
	{
		return SOFTWARE.contains(this);
	}

	public boolean isHardware()
	{
		return HARDWARE.contains(this);
	}

	public boolean isColour()
	{
		return COLOUR.contains(this);
	}

	public boolean isBootloader()
	{
		return BOOTLOADER.contains(this);
	}

	public boolean isCAF()
	{
		return CAF.contains(this);
	}

	public boolean isFSC()
	{
		return FSC.contains(this);
	}

	public boolean isGWT()
	{
		return GWT.contains(this);
	}

	public boolean isKerfaRelevant()
	{
		return KERFARELEVANT.contains(this);
	}

	public boolean isFlashableApplying()
	{
		return FLASHABLEAPPLYING.contains(this);
	}

	public boolean isDeletableApplying()
	{
		return DELETABLEAPPLYING.contains(this);
	}

	public boolean isAllowsFlashingApplying()
	{
		return ALLOWSFLASHINGAPPLYING.contains(this);
	}

	public boolean isDistributedForProgammingApplying()
	{
		return DISTRIBUTEDFORPROGAMMINGAPPLYING.contains(this);
	}

	public boolean isValidApplying()
	{
		return VALIDAPPLYING.contains(this);
	}

	@Override
	public String toString()
	{
		// Shows both name and code, for example "ProzessklasseEnum: SWUP (192)".
		return "ProzessklasseEnum: " + name() + " (" + mCode + ')';
	}

}
