package com.torvatec.kis.awl.data;

import com.torvatec.kis.awl.transport.TechnischeEinheitVO;
import com.torvatec.kis.export.TechnischeEinheit;
import com.torvatec.kis.util.XMLHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Business-Entity class with abstraction of the Key Parts for
 * a TechnischeEinheit for easy comparison etc...
 */
public class TechnischeEinheitBE {

	private int mId;

	// PC = Prozessklasse
	private int mPC;
	// IDPart as 8 digit hex number
	private String mIdPart;
	private int mMajor = -1;
	private int mMinor = -1;
	private int mPatch = -1;
	
	private boolean mSGBMIDSet;
	// The SGBMID is calculated from the other properties...
	private long mSGBMID;
	private int mHashCode;
	
	private boolean mProvidedOnServerProduction;
	private boolean mProvidedOnServerService;

	private String mSGBMIDString;
	private boolean mFlashable;

	private boolean mDeletable;

    private boolean mAllowsFlashing;

    // is this TE valid in factory
    private boolean mValidInFactory;

    // is this TE valid in service
    private boolean mValidInService;

	/**
	 * Keys stay unset (PC 0, IdPart null, versions -1) until setters run; hashCode and equals
	 * throw until they are.
	 */
	public TechnischeEinheitBE() {
		// HW/SW/BL are flashable and deletable
		mFlashable = true;
		mDeletable = true;
		mAllowsFlashing = true;
		// all TEs are valid in factory and in service per default, otherwise use setter methods to set state
		mValidInFactory = true;
		mValidInService = true;
		// all TEs are available in production and in service per default, otherwise use setter methods to set state
		mProvidedOnServerProduction = true;
		mProvidedOnServerService = true;
	}

	/**
	 * Copies only PC, IdPart and version; flags keep the defaults from the no-arg constructor.
	 */
	public TechnischeEinheitBE(TechnischeEinheit pTE) {
		this();
		if (pTE == null) {
			throw new IllegalArgumentException("TE must not be null");
		}
		setPC(pTE.getProzessKlasse());
		setIdPart(pTE.getNummer());
		setMajor(pTE.getHauptVersion());
		setMinor(pTE.getUnterVersion());
		setPatch(pTE.getPatchVersion());
	}

	public TechnischeEinheitBE(int pPC, String pIdPart, int pMajor, int pMinor,
	                           int pPatch) {
		this();
		setPC(pPC);
		setIdPart(pIdPart);
		setMajor(pMajor);
		setMinor(pMinor);
		setPatch(pPatch);
	}

	/**
	 * Expects at least 16 characters: two hex digits PC, eight IdPart, then two hex digits each
	 * for major, minor and patch. Anything after 16 is ignored; a null, short or non-hex string,
	 * including a NumberFormatException, becomes IllegalArgumentException.
	 */
	public TechnischeEinheitBE(String pSGBMIDString) {
		this();
		try {
			setPC(Integer.parseInt(pSGBMIDString.substring(0, 2), 0x10));
			setIdPart(pSGBMIDString.substring(2, 10));
			setMajor(Integer.parseInt(pSGBMIDString.substring(10, 12), 0x10));
			setMinor(Integer.parseInt(pSGBMIDString.substring(12, 14), 0x10));
			setPatch(Integer.parseInt(pSGBMIDString.substring(14, 16), 0x10));
		}
		catch (Exception e) {
			throw new IllegalArgumentException("Cannot parse SGBM-ID String: " + pSGBMIDString);
		}

	}

	/**
	 * True only if both the hardware subsets and the software subsets match, including versions.
	 */
	public static boolean equalsHWSW(List pTEs1, List pTEs2) {
		boolean back = equals(pTEs1, pTEs2, false, HwSwKennzeichen.HARDWARE);
		back = back && equals(pTEs1, pTEs2, false, HwSwKennzeichen.SOFTWARE);
		return back;
	}

	public static boolean equals(List pTEs1, List pTEs2, HwSwKennzeichen pCategory) {
		return equals(pTEs1, pTEs2, false, pCategory);
	}

	/**
	 * Like equalsHWSW, but TEs match on IdPart and PC alone, so version changes are not
	 * differences.
	 */
	public static boolean equalsHWSWIgnoreVersion(List pTEs1, List pTEs2) {
		boolean back = equals(pTEs1, pTEs2, true, HwSwKennzeichen.HARDWARE);
		back = back && equals(pTEs1, pTEs2, true, HwSwKennzeichen.SOFTWARE);
		return back;
	}

	/**
	 * Compares two lists of TEs by their SGBMIDs - this way both PC/IDPart and Version are a decision criteria
	 * for TE equality.
	 * @param pTEs1 Must not be null
	 * @param pTEs2 Must not be null
	 * @param pIgnoreVersion Defines if the TE version shall be part of the identifying key for the comparison
	 * @param pCategory Defines if only hardware or software shall be compared. Must not be null
	 * @return True when no difference could be found, otherwise false
	 */
	private static boolean equals(List pTEs1, List pTEs2, boolean pIgnoreVersion, HwSwKennzeichen pCategory) {
		if (pTEs1 == null) {
			throw new IllegalArgumentException("TEs1 must not be null");
		}
		if (pTEs2 == null) {
			throw new IllegalArgumentException("TEs2 must not be null");
		}
		if (pCategory == null) {
			throw new IllegalArgumentException("Category must not be null");
		}

		List tes1 = (pCategory == HwSwKennzeichen.HARDWARE) ? getHWIds(pTEs1) : getSWIds(pTEs1);
		List tes2 = (pCategory == HwSwKennzeichen.HARDWARE) ? getHWIds(pTEs2) : getSWIds(pTEs2);

		if (tes1.size() != tes2.size()) {
			return false;
		}
		else {
			// Set-based difference: duplicates collapse, so lists of the same size but with
			// different duplicate counts, e.g. [A,A,B] vs [A,B,B], still compare equal.
			Set tes = new HashSet();
			for (int i = 0, n = tes1.size(); i < n; i++) {
				TechnischeEinheitBE hw = (TechnischeEinheitBE) tes1.get(i);
				if (pIgnoreVersion) {
					// Key without version: IdPart text followed by the decimal PC.
					tes.add(hw.getIdPart() + hw.getPC());
				}
				else {
					tes.add(new Long(hw.getSGBMID()));
				}
			}
			for (int i = 0, n = tes2.size(); i < n; i++) {
				TechnischeEinheitBE hw = (TechnischeEinheitBE) tes2.get(i);
				if (pIgnoreVersion) {
					tes.remove(hw.getIdPart() + hw.getPC());
				}
				else {
					tes.remove(new Long(hw.getSGBMID()));
				}
			}
			// Elements left over were in the first list but never matched in the second.
			if (tes.size() > 0) {
				return false;
			}
		}
		return true;
	}

	public static List getHWIds(List pTEs) {
		if (pTEs == null) {
			throw new IllegalArgumentException("TEs must not be null");
		}
		List back = new ArrayList(pTEs.size());
		for (int i = 0, n = pTEs.size(); i < n; i++) {
			TechnischeEinheitBE te = (TechnischeEinheitBE) pTEs.get(i);
			if (isHW(te)) {
				back.add(te);
			}
		}
		return back;
	}

	public static List getSWIds(List pTEs) {
		if (pTEs == null) {
			throw new IllegalArgumentException("TEs must not be null");
		}
		List back = new ArrayList(pTEs.size());
		for (int i = 0, n = pTEs.size(); i < n; i++) {
			TechnischeEinheitBE te = (TechnischeEinheitBE) pTEs.get(i);
			if (isSW(te)) {
				back.add(te);
			}
		}
		return back;
	}

	public static boolean isSW(TechnischeEinheitBE pTE) {
		if (pTE == null) {
			throw new IllegalArgumentException("TE must not be null");
		}
		int pc = pTE.getPC();
		return TechnischeEinheitVO.isSW(pc);
	}

	public static boolean isHW(TechnischeEinheitBE pTE) {
		if (pTE == null) {
			throw new IllegalArgumentException("TE must not be null");
		}
		int pc = pTE.getPC();
		return TechnischeEinheitVO.isHW(pc);
	}
	
	public static boolean isBL(TechnischeEinheitBE pTE) {
		if (pTE == null) {
			throw new IllegalArgumentException("TE must not be null");
		}
		int pc = pTE.getPC();
		return TechnischeEinheitVO.isBL(pc);
	}

	public int getId() {
		return mId;
	}

	public void setId(int pId) {
		// The id can only be changed while the hash is uncomputed, while it is still 0, or when
		// the same value is set again.
		if (mHashCode!=0 && mId!=0 && pId!=mId) {
			throw new IllegalStateException("Primary key ID can not be changed after first call of equals() or hashCode()!");
		}
		mId = pId;
		mSGBMIDSet = false;
	}

	public boolean isAllowsFlashing() {
		return mAllowsFlashing;
	}

	public void setAllowsFlashing(boolean pAllowsFlashing) {
		this.mAllowsFlashing = pAllowsFlashing;
	}

	public boolean isValidInFactory() {
		return mValidInFactory;
	}

	public void setValidInFactory(boolean pValidInFactory) {
		mValidInFactory = pValidInFactory;
	}

	public boolean isValidInService() {
		return mValidInService;
	}

	public void setValidInService(boolean pValidInService) {
		mValidInService = pValidInService;
	}

	public boolean isDeletable() {
		return mDeletable;
	}

	public void setDeletable(boolean pDeletable) {
		mDeletable = pDeletable;
	}

	public boolean isFlashable() {
		return mFlashable;
	}

	public void setFlashable(boolean pFlashable) {
		mFlashable = pFlashable;
	}

	// GETTER/SETTER for Business keys - make sure the hashcode is not initialized!
	
	public int getPC() {
		return mPC;
	}

	/**
	 * Note: setting the PC is possible before the first call of hashCode()/equals
	 */
	public void setPC(int pPC) {
		// note: resetting to the same value is always allowed
		if (pPC==mPC) return;
		if (mHashCode!=0) {
			throw new IllegalStateException("Business key Prozessklasse can not be changed after first call of equals() or hashCode()!");
		}
		mPC = pPC;
		mSGBMIDSet = false;
	}

	/**
	 * Note: IdPart must be of 8 Character HEX format
	 */
	public String getIdPart() {
		return mIdPart;
	}

	/**
	 * Note: setting the pIdPart is possible before the first call of hashCode()/equals
	 * IdPart must be of 8 Character HEX format
	 */
	public void setIdPart(String pIdPart) {
		// note: resetting to the same value is always allowed
		if (pIdPart.equals(mIdPart)) return;
		if (mHashCode!=0) {
			throw new IllegalStateException("Business key ID Part can not be changed after first call of equals() or hashCode()!");
		}
		mIdPart = pIdPart;
		mSGBMIDSet = false;
	}

	public int getMajor() {
		return mMajor;
	}

	public void setMajor(int pMajor) {
		// note: resetting to the same value is always allowed
		if (pMajor==mMajor) return;
		if (mHashCode!=0) {
			throw new IllegalStateException("Business key Major Version can not be changed after first call of equals() or hashCode()!");
		}
		mMajor = pMajor;
		mSGBMIDSet = false;
	}

	public int getMinor() {
		return mMinor;
	}

	public void setMinor(int pMinor) {
		// note: resetting to the same value is always allowed
		if (pMinor==mMinor) return;
		if (mHashCode!=0) {
			throw new IllegalStateException("Business key Minor Version can not be changed after first call of equals() or hashCode()!");
		}
		mMinor = pMinor;
		mSGBMIDSet = false;
	}

	public int getPatch() {
		return mPatch;
	}

	public void setPatch(int pPatch) {
		// note: resetting to the same value is always allowed
		if (pPatch==mPatch) return;
		if (mHashCode!=0) {
			throw new IllegalStateException("Business key Patch Version can not be changed after first call of equals() or hashCode()!");
		}
		mPatch = pPatch;
		mSGBMIDSet = false;
	}

	public boolean isProvidedOnServerProduction() {
		return mProvidedOnServerProduction;
	}

	public void setProvidedOnServerProduction(boolean pProvidedOnServerProduction) {
		mProvidedOnServerProduction = pProvidedOnServerProduction;
	}

	public boolean isProvidedOnServerService() {
		return mProvidedOnServerService;
	}

	public void setProvidedOnServerService(boolean pProvidedOnServerService) {
		mProvidedOnServerService = pProvidedOnServerService;
	}

	public long getSGBMID() {
		// The cached value is cleared by every key setter and by setId, so it is recomputed after
		// any change.
		if (!mSGBMIDSet) {
			// Layout: PC in bits 56-63, IdPart in bits 24-55, major/minor/patch one byte each.
			// Example: PC 0x06, IdPart "0000A1B2", 1.2.3 gives 0x060000A1B2010203. The version
			// shifts are int arithmetic, so values above 0xFF spill into neighbouring fields.
			mSGBMID = (((long) mPC) << 56) | (Long.parseLong(mIdPart, 0x10) << 24) | (mMajor << 16) | (mMinor << 8)
			          | mPatch;
			mSGBMIDSet = true;
		}
		return mSGBMID;
	}

	public static long getSGBMID(int pPC, String pIdPart, int pMajor, int pMinor, int pPatch) {
		// Same layout as the instance getSGBMID, without caching or key validation.
		long sgbmid = (((long) pPC) << 56) | (Long.parseLong(pIdPart, 0x10) << 24) | (pMajor << 16) | (pMinor << 8)
			          | pPatch;
		return sgbmid;
	}

	/**
	 * Marks the cache as set, so a value stored here is returned by getSGBMID instead of one built
	 * from PC, IdPart and version until a key setter runs.
	 */
	protected void setSGBMID(long pSGBMID) {
		// note: resetting to the same value is always allowed
		if (pSGBMID==mSGBMID) return;
		if (mHashCode!=0) {
			throw new IllegalStateException("Business key SGBMID can not changed after first call of equals() or hashCode()!");
		}
		mSGBMID = pSGBMID;
		mSGBMIDSet = true;
	}

	public boolean equals(Object o) {
		// hashCode() verifies that all business keys are set and freezes them
		hashCode();
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		TechnischeEinheitBE that = (TechnischeEinheitBE) o;

		// When both sides carry a database id, only the id decides; otherwise the business keys
		// are compared. Two objects with different ids but equal keys are therefore unequal.
		if (mId!=0 && that.mId!=0) {
			return mId==that.mId;
		}
		if (mMajor != that.mMajor) {
			return false;
		}
		if (mMinor != that.mMinor) {
			return false;
		}
		if (mPC != that.mPC) {
			return false;
		}
		if (mPatch != that.mPatch) {
			return false;
		}
		if (!mIdPart.equals(that.mIdPart)) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		// A zero hash means "not yet computed"; once nonzero, all key setters refuse changes. A
		// key combination that happens to hash to 0 is recomputed on every call and never freezes
		// the keys.
		if (mHashCode==0) {
			// Zero PC and negative versions count as unset, which is why the versions start at -1.
			if (mPC==0) {
				throw new IllegalStateException("Business key Prozessklasse not set but needed for hashCode() or equals()!");
			}
			if (mIdPart==null) {
				throw new IllegalStateException("Business key ID Part not set but needed for hashCode() or equals()!");
			}
			if (mMajor<0) {
				throw new IllegalStateException("Business key Major Version not set but needed for hashCode() or equals()!");
			}
			if (mMinor<0) {
				throw new IllegalStateException("Business key Minor Version not set but needed for hashCode() or equals()!");
			}
			if (mPatch<0) {
				throw new IllegalStateException("Business key Patch Version not set but needed for hashCode() or equals()!");
			}
			mHashCode = mPC;
			mHashCode = 29 * mHashCode + mIdPart.hashCode();
			mHashCode = 29 * mHashCode + mMajor;
			mHashCode = 29 * mHashCode + mMinor;
			mHashCode = 29 * mHashCode + mPatch;
		}
		return mHashCode;
	}

	public String toString() {
		final StringBuffer sb = new StringBuffer();
		sb.append("TechnischeEinheitBE");
		sb.append("{mId=").append(mId);
		sb.append(", mPC=").append(mPC);
		sb.append(", mIdPart='").append(mIdPart).append('\'');
		sb.append(", mMajor=").append(mMajor);
		sb.append(", mMinor=").append(mMinor);
		sb.append(", mPatch=").append(mPatch);
		sb.append(", mSGBMID=").append(mSGBMID);
		sb.append(", mProvidedOnServerProduction=").append(mProvidedOnServerProduction);
		sb.append(", mProvidedOnServerService=").append(mProvidedOnServerService);
		sb.append(", mFlashable=").append(mFlashable);
		sb.append(", mDeletable=").append(mDeletable);
		sb.append(", mAllowsFlashing=").append(mAllowsFlashing);
		sb.append(", mValidInFactory=").append(mValidInFactory);
		sb.append(", mValidInService=").append(mValidInService);
		sb.append('}');
		return sb.toString();
	}

	public String getSGBMIDAsString() {
		// Cached on first call and never cleared by setters, so it reflects the keys at that time.
		if (mSGBMIDString==null) {
			StringBuffer sb = new StringBuffer();
			sb.append(XMLHelper.getTwoDigitHex(mPC));
			sb.append(mIdPart);
			sb.append(XMLHelper.getTwoDigitHex(mMajor));
			sb.append(XMLHelper.getTwoDigitHex(mMinor));
			sb.append(XMLHelper.getTwoDigitHex(mPatch));
			mSGBMIDString = sb.toString();
		}
		return mSGBMIDString;
	}

	public TechnischeEinheitVO toTechnischeEinheitVO() {
		TechnischeEinheitVO back = new TechnischeEinheitVO(getPC(), getIdPart(), getMajor(), getMinor(), getPatch());
		return back;
	}
}
