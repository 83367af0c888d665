package com.torvatec.kis.data;

import com.torvatec.kis.data.base.TechnischeEinheitBEBase;
import com.torvatec.kis.data.enums.HwSwKennzeichenEnum;
import com.torvatec.kis.data.enums.ProzessklasseEnum;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.util.Precondition;
import com.torvatec.kis.util.XMLHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.apache.log4j.Logger;

public class TechnischeEinheitBE extends TechnischeEinheitBEBase implements Serializable {

	private static final Logger sLOG = LoggerFactory.create();
	private static final long serialVersionUID = 1L;
	// flag to indicate, if SGBM-ID has been generated already
	private boolean mSGBMIDSet;

	/**
	 * default constructor
	 */
	public TechnischeEinheitBE() {
		// nothing additional to do
	}

	/**
	 * copy constructor
	 */
	public TechnischeEinheitBE(final TechnischeEinheitBE pSource) {
		super(pSource);
		// the internal long representation is regenerated on its first access
	}

	/**
	 * constructor
	 */
	public TechnischeEinheitBE(final int pPC, final String pSgbmnr, final int pMajor, final int pMinor, final int pPatch) {
		setWert(pPC);
		setSgbmnr(pSgbmnr);
		setMajor(pMajor);
		setMinor(pMinor);
		setPatch(pPatch);
		setFlagsToDefault();
		setSGBMID();
	}

	/**
	 * constructor
	 */
	public TechnischeEinheitBE(final String pSGBMIDString) {
		try {
			// Layout is fixed: 2 hex chars process class, 8 chars SGBM-Nr, then 2 hex chars each
			// for major, minor and patch. A string shorter than 16 chars or with non-hex digits
			// fails here; characters after index 16 are ignored.
			setWert(Integer.parseInt(pSGBMIDString.substring(0, 2), 16));
			setSgbmnr(pSGBMIDString.substring(2, 10));
			setMajor(Integer.parseInt(pSGBMIDString.substring(10, 12), 16));
			setMinor(Integer.parseInt(pSGBMIDString.substring(12, 14), 16));
			setPatch(Integer.parseInt(pSGBMIDString.substring(14, 16), 16));
		} catch (final Exception e) {
			final IllegalArgumentException iae = new IllegalArgumentException("Cannot parse SGBM-ID String: " + pSGBMIDString);
			iae.initCause(e);
			throw iae;
		}
		// Defaults must be applied after setWert, because each flag is only set when the process
		// class says it applies.
		setFlagsToDefault();
		// Computes the long SGBM-ID eagerly; the constructor throws if the business key fields are
		// all zero.
		setSGBMID();
	}

	/**
	 * Sets to TRUE only those flags the current process class applies to; other flags stay
	 * untouched so their setters' preconditions are not violated.
	 */
	private void setFlagsToDefault() {
		if (isValidApplying()) {
			setValidInFactory(Boolean.TRUE);
		}
		if (isValidApplying()) {
			setValidInService(Boolean.TRUE);
		}

		if (isDistributedForProgrammingApplying()) {
			setDistributeForProgramming(Boolean.TRUE);
		}

		if (isFlashableApplying()) {
			setFlashable(Boolean.TRUE);
		}
		if (isDeletableApplying()) {
			setDeletable(Boolean.TRUE);
		}
		if (isAllowsFlashingApplying()) {
			setAllowsFlashing(Boolean.TRUE);
		}
	}

	public static boolean equalsHWSW(final Collection<TechnischeEinheitBE> pTEs1, final Collection<TechnischeEinheitBE> pTEs2) {
		boolean back = equalsTECollection(pTEs1, pTEs2, false, HwSwKennzeichenEnum.HARDWARE);
		back = back && equalsTECollection(pTEs1, pTEs2, false, HwSwKennzeichenEnum.SOFTWARE);
		return back;
	}

	public static boolean equalsTECollection(final Collection<TechnischeEinheitBE> pTEs1,
	        final Collection<TechnischeEinheitBE> pTEs2, final HwSwKennzeichenEnum pCategory) {
		return equalsTECollection(pTEs1, pTEs2, false, pCategory);
	}

	/**
	 * Compares the HW and SW subset of the transferred TE-Lists, ignoring the version
	 * information of the TEs.
	 */
	public static boolean equalsHWSWIgnoreVersion(final Collection<TechnischeEinheitBE> pTEs1, final Collection<TechnischeEinheitBE> pTEs2) {
		boolean back = equalsTECollection(pTEs1, pTEs2, true, HwSwKennzeichenEnum.HARDWARE);
		back = back && equalsTECollection(pTEs1, pTEs2, true, HwSwKennzeichenEnum.SOFTWARE);
		return back;
	}

	/**
	 * compares the transferred collections, using the given compare strategy for
	 * determining the set of technical units.
	 */
	private static boolean equalsTECollection(final Collection<TechnischeEinheitBE> pTEs1, final Collection<TechnischeEinheitBE> pTEs2,
	                            final boolean pIgnoreVersion, final HwSwKennzeichenEnum pCategory) {
		Precondition.notNull(pTEs1, "collection of Technische Einheiten 1");
		Precondition.notNull(pTEs2, "collection of Technische Einheiten 2");
		Precondition.notNull(pCategory, "category");

		// Only HW or SW members are compared; elements of other process classes in either
		// collection are ignored.
		final Collection<TechnischeEinheitBE> tes1 = pCategory.equals(HwSwKennzeichenEnum.HARDWARE) ? filterOnHardware(pTEs1)
		                                                                                            : filterOnSoftware(pTEs1);
		final Collection<TechnischeEinheitBE> tes2 = pCategory.equals(HwSwKennzeichenEnum.HARDWARE) ? filterOnHardware(pTEs2)
		                                                                                            : filterOnSoftware(pTEs2);
		// The size check is what makes the set difference below meaningful; equal sizes plus an
		// empty remainder mean every key of tes1 was matched.
		if (tes1.size() != tes2.size()) {
			return false;
		}
		// Duplicates collapse in the set, so [A, A] against [A, B] still yields true when sizes
		// match.
		final Set<Object> tes = new HashSet<>();
		for (final TechnischeEinheitBE hw : tes1) {
			if (pIgnoreVersion) {
				// The version-free key is the SGBM-Nr string followed by the decimal process
				// class; different pairs can concatenate to the same text.
				tes.add(hw.getSgbmnr() + hw.getWert());
			} else {
				tes.add(hw.getSGBMID());
			}
		}
		for (final TechnischeEinheitBE hw : tes2) {
			if (pIgnoreVersion) {
				tes.remove(hw.getSgbmnr() + hw.getWert());
			} else {
				tes.remove(hw.getSGBMID());
			}
		}
		return tes.isEmpty();
	}

	/**
	 * Checks, whether the given Collection has a Hardware
	 */
	public static boolean containsHW(final Collection<TechnischeEinheitBE> pTEs) {
		Precondition.notNull(pTEs, "collection of Technische Einheiten");
		for (final TechnischeEinheitBE te : pTEs) {
			if (te.isHW()) {
				return true;
			}
		}
		return false;
	}

	public static Collection<TechnischeEinheitBE> filterOnHardware(final Collection<TechnischeEinheitBE> pTEs) {
		Precondition.notNull(pTEs, "collection of Technische Einheiten");
		final List<TechnischeEinheitBE> back = new ArrayList<>(pTEs.size());
		for (final TechnischeEinheitBE te : pTEs) {
			if (te.isHW()) {
				back.add(te);
			}
		}
		return back;
	}

	/**
	 * Filters TechnischeEinheiten HW and Bootloaders.
	 *
	 * @param pTEs
	 *            The Collection of TEs which are going to be filtered
	 * @param pKeepBootloader
	 *            Flag to decide is Bootloaders should remain in the result
	 */
	public static Collection<TechnischeEinheitBE> filterOnHardware(final Collection<TechnischeEinheitBE> pTEs, final boolean pKeepBootloader) {
		Precondition.notNull(pTEs, "collection of Technische Einheiten");

		// The HW list is a fresh ArrayList, so adding bootloaders to it leaves the input
		// untouched.
		final Collection<TechnischeEinheitBE> back = filterOnHardware(pTEs);

		if (pKeepBootloader) {
			// A TE that is both HW and bootloader would appear twice in the result.
			back.addAll(filterOnBootloader(pTEs));
		}

		return back;
	}

	/**
	 * @param pTEs
	 * @return HW und SW Liste
	 */
	public static Collection<TechnischeEinheitBE> filterOnHwAndSw(final Collection<TechnischeEinheitBE> pTEs) {

		Precondition.notNull(pTEs, "collection of Technische Einheiten");

		final List<TechnischeEinheitBE> back = new ArrayList<>(pTEs.size());
		for (final TechnischeEinheitBE te : pTEs) {
			// A TE that is both HW and SW is added twice.
			if (te.isHW()) {
				back.add(te);
			}
			if (te.isSW()) {
				back.add(te);
			}
		}
		return back;
	}

	/**
	 * @param pTEs
	 * @return DistForProgTE List
	 */
	public static List<TechnischeEinheitBE> filterOnDistForProgTEs(final Collection<TechnischeEinheitBE> pTEs) {

		Precondition.notNull(pTEs, "collection of Technische Einheiten");

		final List<TechnischeEinheitBE> back = new ArrayList<>(pTEs.size());
		for (final TechnischeEinheitBE te : pTEs) {
			if (te.isTEDistributedForProgramming()) {
				back.add(te);
			}
		}
		return back;
	}

	/**
	 * filter TEs and get Gatewaytable List
	 * @return Gwt List
	 */
	public static Collection<TechnischeEinheitBE> filterOnGatewaytable(final Collection<TechnischeEinheitBE> pTEs) {

		Precondition.notNull(pTEs, "collection of Technische Einheiten");

		final Collection<TechnischeEinheitBE> result = new ArrayList<>();

		for (final TechnischeEinheitBE te : pTEs) {
			if (te.isGwt()) {
				result.add(te);
			}
		}
		return result;
	}

	/**
	 * filter TEs and get process class Bootloader back
	 * @return Bootloader List
	 */
	public static Collection<TechnischeEinheitBE> filterOnBootloader(final Collection<TechnischeEinheitBE> pTEs) {

		Precondition.notNull(pTEs, "collection of Technische Einheiten");

		final Collection<TechnischeEinheitBE> result = new ArrayList<>();
		for (final TechnischeEinheitBE te : pTEs) {
			if (te.isBL()) {
				result.add(te);
			}
		}
		return result;

	}

	/**
	 * filter TEs and get process class CAFD back
	 * @return CAFD List
	 */
	public static Collection<TechnischeEinheitBE> filterOnCAFs(final Collection<TechnischeEinheitBE> pTEs) {

		Precondition.notNull(pTEs, "collection of Technische Einheiten");

		final Collection<TechnischeEinheitBE> result = new ArrayList<>();

		for (final TechnischeEinheitBE te : pTEs) {
			if (te.isCaf()) {
				result.add(te);
			}
		}

		return result;
	}

	/**
	 * filter TEs and get process class FSC back
	 * @return FSC List
	 */
	public static List<TechnischeEinheitBE> filterOnFSCs(final Collection<TechnischeEinheitBE> pTEs) {

		Precondition.notNull(pTEs, "collection of Technische Einheiten");

		final List<TechnischeEinheitBE> result = new ArrayList<>();

		for (final TechnischeEinheitBE te : pTEs) {
			if (te.isFsc()) {
				result.add(te);
			}
		}

		return result;
	}

	/**
	 * filter TEs and get process class DABAS-Type-Data (Farbe) back
	 * @return DABAS Typdaten (Farbe) List
	 */
	public static Collection<TechnischeEinheitBE> filterOnFarbe(final Collection<TechnischeEinheitBE> pTEs) {

		Precondition.notNull(pTEs, "collection of Technische Einheiten");

		final Collection<TechnischeEinheitBE> result = new ArrayList<>();
		for (final TechnischeEinheitBE te : pTEs) {
			if (te.isColour()) {
				result.add(te);
			}
		}
		return result;
	}

	/**
	 * Filters TechnischeEinheiten into a new list for software process classes
	 */
	public static Collection<TechnischeEinheitBE> filterOnSoftware(final Collection<TechnischeEinheitBE> pTEs) {
		Precondition.notNull(pTEs, "collection of Technische Einheiten");
		final List<TechnischeEinheitBE> back = new ArrayList<>(pTEs.size());
		for (final TechnischeEinheitBE te : pTEs) {
			if (te.isSW()) {
				back.add(te);
			}
		}
		return back;
	}

	/**
	 * Filters TechnischeEinheiten into a new collection for software process classes.
	 * The second parameter indicates, if the bootloader is to be removed from this
	 * collection (<code>false</code> keeps the bootloader(s) within the result).
	 */
	public static Collection<TechnischeEinheitBE> filterOnSoftware(final Collection<TechnischeEinheitBE> pTEs, final boolean pWithoutBootloader) {
		Precondition.notNull(pTEs, "collection of Technische Einheiten");
		final Collection<TechnischeEinheitBE> back = filterOnSoftware(pTEs);
		if (pWithoutBootloader) {
			// removeAll relies on equals of TechnischeEinheitBE to match the bootloader elements.
			back.removeAll(filterOnBootloader(pTEs));
		}
		return back;
	}

	/**
	 * Filters TechnischeEinheiten into a new collection for software process classes but
	 * filters out Bootloaders. The result is the same as calling filterOnSoftware(pTEs, true).
	 */
	public static Collection<TechnischeEinheitBE> filterOnSoftwareWithoutBootloader(final Collection<TechnischeEinheitBE> pTEs) {
		Precondition.notNull(pTEs, "collection of Technische Einheiten");
		final Collection<TechnischeEinheitBE> result = new ArrayList<>(pTEs.size());
		for (final TechnischeEinheitBE te : pTEs) {
			if (te.isSW() && !te.isBL()) {
				result.add(te);
			}
		}
		return result;
	}

	/**
	 * Filters TechnischeEinheiten into a new collection for KERFA-relevant Software.
	 */
	public static Collection<TechnischeEinheitBE> filterOnKerfaRelevantSW(final Collection<TechnischeEinheitBE> pTEs) {
		Precondition.notNull(pTEs, "collection of Technische Einheiten");
		final Collection<TechnischeEinheitBE> result = new ArrayList<>();
		for (final TechnischeEinheitBE te : pTEs) {
			if (te.isKerfaRelevant()) {
				result.add(te);
			}
		}
		return result;
	}

	public static boolean areFlashable(final Collection<TechnischeEinheitBE> pTEs) {
		Precondition.notNull(pTEs, "collection of Technische Einheiten");
		for (final TechnischeEinheitBE te : pTEs) {
			// Only TEs whose process class the flag applies to are checked; others never make the
			// result false. An empty collection yields true.
			if (te.isFlashableApplying() && !te.isTEFlashable()) {
				if (sLOG.isDebugEnabled()) {
					sLOG.debug("TE is not flashable: " + te);
				}
				return false;
			}
		}
		return true;
	}

	public static boolean areDeletable(final Collection<TechnischeEinheitBE> pTEs) {
		Precondition.notNull(pTEs, "collection of Technische Einheiten");
		for (final TechnischeEinheitBE te : pTEs) {
			if (te.isDeletableApplying() && !te.isTEDeletable()) {
				if (sLOG.isDebugEnabled()) {
					sLOG.debug("TE is not deletable: " + te);
				}
				return false;
			}
		}
		return true;
	}

	public static boolean areDistributedForProgramming(final Collection<TechnischeEinheitBE> pTEs) {
		Precondition.notNull(pTEs, "collection of Technische Einheiten");
		for (final TechnischeEinheitBE te : pTEs) {
			if (te.isDistributedForProgrammingApplying() && !te.isTEDistributedForProgramming()) {
				if (sLOG.isDebugEnabled()) {
					sLOG.debug("TE is not distributed for programming: " + te);
				}
				return false;
			}
		}
		return true;
	}

	public static boolean areAllowsFlashing(final Collection<TechnischeEinheitBE> pTEs) {
		Precondition.notNull(pTEs, "collection of Technische Einheiten");
		for (final TechnischeEinheitBE te : pTEs) {
			if (te.isAllowsFlashingApplying() && !te.isTEAllowsFlashing()) {
				if (sLOG.isDebugEnabled()) {
					sLOG.debug("TE does not allow flashing: " + te);
				}
				return false;
			}
		}
		return true;
	}

	public static boolean areValidInProduction(final Collection<TechnischeEinheitBE> pTEs) {
		Precondition.notNull(pTEs, "collection of Technische Einheiten");
		for (final TechnischeEinheitBE te : pTEs) {
			if (te.isValidApplying() && !te.isTEValidInProduction()) {
				if (sLOG.isDebugEnabled()) {
					sLOG.debug("TE is not valid in production: " + te);
				}
				return false;
			}
		}
		return true;
	}

	public static boolean areValidInService(final Collection<TechnischeEinheitBE> pTEs) {
		Precondition.notNull(pTEs, "collection of Technische Einheiten");
		for (final TechnischeEinheitBE te : pTEs) {
			if (te.isValidApplying() && !te.isTEValidInService()) {
				if (sLOG.isDebugEnabled()) {
					sLOG.debug("TE is not valid in service: " + te);
				}
				return false;
			}
		}
		return true;
	}

	/**
	 * Processclass-Check for software.
	 */
	public boolean isSW() {
		return getProzessklasse().isSoftware();
	}

	/**
	 * Processclass-Check for hardware.
	 */
	public boolean isHW() {
		return getProzessklasse().isHardware();
	}

	/**
	 * Procesclass-Check for color commissionings
	 * @return true, if colour
	 */
	public boolean isColour() {
		return getProzessklasse().isColour();
	}

	/**
	 * Prozessklassen Check für CAFs
	 */
	public boolean isCaf() {
		return getProzessklasse().isCAF();
	}

	/**
	 * Prozessklassen Check für FSCs
	 */
	public boolean isFsc() {
		return getProzessklasse().isFSC();
	}

	/**
	 * Process class check for Gateway tables.
	 */
	public boolean isGwt() {
		return getProzessklasse().isGWT();
	}

	/**
	 * Ensures that this TE is a CAFD.
	 */
	public void checkCaf() {
		Precondition.state(isCaf(), "TE must be of type CAFD.");
	}

	/**
	 * Process class check for Bootloader.
	 */
	public boolean isBL() {
		return getProzessklasse().isBootloader();
	}

	/**
	 * Process class check for KERFA-relevance.
	 */
	public boolean isKerfaRelevant() {
		return getProzessklasse().isKerfaRelevant();
	}

	/**
	 * make sure, that only KIS process classes can be set
	 */
	@Override
	public void setWert(final int pWert) {
		final ProzessklasseEnum pc = ProzessklasseEnum.fromCode(pWert);
		// fromCode is consulted first so that a non-KIS process class is rejected before any state
		// changes.
		if (!pc.isKISProcessClass()) {
			throw new IllegalArgumentException("Process class unknown in KIS context: " + pWert);
		}
		super.setWert(pWert);
		// reset the SGBM-ID flag:
		// the internal long representation will be generated on its first access
		mSGBMIDSet = false;
	}

	/**
	 * set the SGBM-Nr.
	 * we reset reset the SGBM-ID flag:
	 * the internal long representation will be generated on its next access
	 */
	@Override
	public void setSgbmnr(final String pSgbmnr) {
		super.setSgbmnr(pSgbmnr);
		mSGBMIDSet = false;
	}

	/**
	 * set the Major number.
	 * we reset reset the SGBM-ID flag:
	 * the internal long representation will be generated on its next access
	 */
	@Override
	public void setMajor(final int pMajor) {
		super.setMajor(pMajor);
		mSGBMIDSet = false;
	}

	/**
	 * set the Minor number.
	 * we reset reset the SGBM-ID flag:
	 * the internal long representation will be generated on its next access
	 */
	@Override
	public void setMinor(final int pMinor) {
		super.setMinor(pMinor);
		mSGBMIDSet = false;
	}

	/**
	 * set the Patch number.
	 * we reset reset the SGBM-ID flag:
	 * the internal long representation will be generated on its next access
	 */
	@Override
	public void setPatch(final int pPatch) {
		super.setPatch(pPatch);
		mSGBMIDSet = false;
	}

	/**
	 * Allow only access to the SGBMID, if the business key fields were set
	 * and the long representation has utilised the same.
	 */
	@Override
	public long getSGBMID() {
		// Lazy regeneration after a key field changed; throws IllegalStateException if the key
		// fields are still unset.
		if (!mSGBMIDSet) {
			setSGBMID();
		}
		return super.getSGBMID();
	}

	/**
	 * Calculates the SGBM-ID of a TechnischeEinheit based on
	 * it's process class, SGBMNR and major, minor, patch version.
	 * @param pPC The process class
	 * @param pSgbmnr SGBMNR
	 * @param pMajor
	 * @param pMinor
	 * @param pPatch
	 * @return Long representation of the corresponding SGBM-ID
	 */
	public static long getSGBMID(final int pPC, final String pSgbmnr, final int pMajor, final int pMinor, final int pPatch) {
		// Packs the fields into one long: process class in bits 56-63, SGBM-Nr parsed as hex in
		// bits 24-55, then major, minor and patch in 8 bits each. Example: pPC 1, sgbmnr
		// "0000000A", 2, 3, 4 gives 0x0100000A0A020304? No: 0x01 << 56 | 0xA << 24 | 0x020304 =
		// 0x010000000A020304. The version parts are int shifts and are ORed unmasked, so values
		// above 255 or negative ones spill into neighbouring fields.
		final long sgbmid = (((long) pPC << 56) | (Long.parseLong(pSgbmnr, 16) << 24) | (pMajor << 16) | (pMinor << 8) | pPatch);
		return sgbmid;
	}

	/**
	 * This method returns a concatenation of major, minor
	 * and patch number separated by underscores, each
	 * appended as three-digit decimal.
	 */
	public String getVersion() {
		final StringBuilder sb = new StringBuilder();
		XMLHelper.appendThreeDigitDecimal(sb, getMajor());
		sb.append('_');
		XMLHelper.appendThreeDigitDecimal(sb, getMinor());
		sb.append('_');
		XMLHelper.appendThreeDigitDecimal(sb, getPatch());
		return sb.toString();
	}

	/**
	 * utilises super.setSGBMID() to save the long representation
	 */
	private void setSGBMID() {
		// enforce that the business key information is given before writing the SGBM-ID
		if (!mSGBMIDSet && getSgbmnr() != null && (getWert() > 0 || getMajor() > 0 || getMinor() > 0 || getPatch() > 0)) {
			final long sgbmid = getSGBMID(getWert(), getSgbmnr(), getMajor(), getMinor(), getPatch());
			super.setSGBMID(sgbmid);
			mSGBMIDSet = true;
		} else {
			throw new IllegalStateException("Cannot set the long representation prior to setting the business key fields");
		}
	}

	public boolean isTEFlashable() {
		return isFlagSet(getFlashable(), "flashable", isFlashableApplying());
	}

	public boolean isTEDeletable() {
		return isFlagSet(getDeletable(), "deletable", isDeletableApplying());
	}

	public boolean isTEAllowsFlashing() {
		return isFlagSet(getAllowsFlashing(), "allowsFlashing", isAllowsFlashingApplying());
	}

	public boolean isTEDistributedForProgramming() {
		return isFlagSet(getDistributeForProgramming(), "distributedForProgramming", isDistributedForProgrammingApplying());
	}

	public boolean isTEValidInProduction() {
		return isFlagSet(getValidInFactory(), "validInProduction", isValidApplying());
	}

	public boolean isTEValidInService() {
		return isFlagSet(getValidInService(), "validInService", isValidApplying());
	}

	private boolean isFlagSet(final Boolean pFlag, final String pFlagName, final boolean pIsApplying) {
		// A null flag is legal only when the process class does not use it; then the answer is
		// permissive.
		if (pFlag == null) {
			Precondition.state(!pIsApplying, "The " + pFlagName + " flag must be set, but is NULL: " + this);
			// there is no real answer for a non-existent flag: choose permissive (true)
			return true;
		}
		// all flags must only be accessed if applying
		Precondition.state(pIsApplying, "The " + pFlagName + " flag has no meaning for this TE, but was set to '" + pFlag + "': " + this);
		return pFlag.booleanValue();
	}

	public boolean isFlashableApplying() {
		return getProzessklasse().isFlashableApplying();
	}

	public boolean isDeletableApplying() {
		return getProzessklasse().isDeletableApplying();
	}

	public boolean isValidApplying() {
		return getProzessklasse().isValidApplying();
	}

	public boolean isDistributedForProgrammingApplying() {
		return getProzessklasse().isDistributedForProgammingApplying();
	}

	public boolean isAllowsFlashingApplying() {
		return getProzessklasse().isAllowsFlashingApplying();
	}

	@Override
	public void setAllowsFlashing(final Boolean pAllowsFlashing) {
		// Null is always accepted so a flag can be cleared regardless of process class; a non-null
		// value is only allowed where the flag applies.
		Precondition.state(pAllowsFlashing == null || isAllowsFlashingApplying(),
		                   "The process class does not allow setting of the flag 'allows flashing': " + getProzessklasse() + pAllowsFlashing);
		super.setAllowsFlashing(pAllowsFlashing);
	}

	@Override
	public void setDeletable(final Boolean pDeletable) {
		Precondition.state(pDeletable == null || isDeletableApplying(),
		                   "The process class does not allow setting of the flag 'deletable': " + getProzessklasse() + pDeletable);
		super.setDeletable(pDeletable);
	}

	@Override
	public void setDistributeForProgramming(final Boolean pDistributeForProgramming) {
		Precondition.state(pDistributeForProgramming == null || isDistributedForProgrammingApplying(),
		        "The process class does not allow setting of the flag 'distribute for programming': " + getProzessklasse() + pDistributeForProgramming);
		super.setDistributeForProgramming(pDistributeForProgramming);
	}

	@Override
	public void setFlashable(final Boolean pFlashable) {
		Precondition.state(pFlashable == null || isFlashableApplying(),
		                   "The process class does not allow setting of the flag 'flashable': " + getProzessklasse() + pFlashable);
		super.setFlashable(pFlashable);
	}

	@Override
	public void setValidInFactory(final Boolean pValidInFactory) {
		Precondition.state(pValidInFactory == null || isValidApplying(),
		                   "The process class does not allow setting of the flag 'valid in factory': " + getProzessklasse() + pValidInFactory);
		super.setValidInFactory(pValidInFactory);
	}

	@Override
	public void setValidInService(final Boolean pValidInService) {
		Precondition.state(pValidInService == null || isValidApplying(),
		                   "The process class does not allow setting of the flag 'valid in service': " + getProzessklasse() + pValidInService);
		super.setValidInService(pValidInService);
	}

	/**
	 * Provides the Prozessklasse for this TE
	 */
	public ProzessklasseEnum getProzessklasse() {
		// Derived on each call from the stored code, so it always follows setWert.
		return ProzessklasseEnum.fromCode(getWert());
	}

	/**
	 * Returns a textual representation of this TechnischeEinheit,
	 * no XML but for easy readability.
	 */
	public String getNameAsProcessClassWithSgbmnr() {
		final StringBuilder sb = new StringBuilder();
		// Locale.ENGLISH keeps upper-casing independent of the default locale. Throws if the
		// SGBM-Nr is null.
		sb.append(getProzessklasse().getName().toUpperCase(Locale.ENGLISH));
		sb.append('_');
		sb.append(getSgbmnr().toUpperCase(Locale.ENGLISH));
		return sb.toString();
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder(getNameAsProcessClassWithSgbmnr());
		sb.append('-');
		sb.append(getVersion());
		return sb.toString();
	}

}
