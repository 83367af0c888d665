/*
 * Holds the technical units (TechnischeEinheitSO) installed on one on-board network participant
 * and answers queries over them by hardware/software category, process class, ID part and
 * bootloader. An instance is either built around an existing participant and filled through the
 * add methods, or built from an exported Systemverbaukennung, whose units and participant are
 * resolved through registry facades before the object is frozen. Each mutating call goes through
 * checkMutable and then reset. reset drops the cached HW/SW lists and the cached hash code, so
 * they are rebuilt lazily on the next read. The object also converts itself to a transport VO and
 * derives colour, CAF mappings and flashing or deletion eligibility from its units.
 */
package com.torvatec.kis.awl.structure;

import com.torvatec.kis.awl.data.BordnetzteilnehmerBE;
import com.torvatec.kis.awl.data.BordnetzteilnehmerBEFacade;
import com.torvatec.kis.awl.data.CAFMappingBE;
import com.torvatec.kis.awl.data.CAFMappingBEFacade;
import com.torvatec.kis.awl.data.HwSwKennzeichen;
import com.torvatec.kis.awl.data.IStufeBE;
import com.torvatec.kis.awl.data.TechnischeEinheitBE;
import com.torvatec.kis.awl.data.TechnischeEinheitBEFacade;
import com.torvatec.kis.awl.transport.SystemverbaukennungVO;
import com.torvatec.kis.export.ProzessklasseEnum;
import com.torvatec.kis.export.Systemverbaukennung;
import com.torvatec.kis.export.TechnischeEinheit;
import com.torvatec.kis.util.Registry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class SystemverbaukennungSO {
	private static final Logger sLogger = Logger.getLogger(SystemverbaukennungSO.class);

	/**
	 * Guards the add, remove, replaceBL and HW/SW-changed setters; it is cleared by setImmutable
	 * and at the end of the Systemverbaukennung constructor.
	 */
	private boolean mIsMutable;
	private BordnetzteilnehmerBE mBordnetzTeilnehmerBE;
	private IStufeBE mIStufeSW;
	private IStufeBE mIStufeHW;
	/**
	 * Master list of TechnischeEinheitSO; the HW/SW caches and the hash code are all derived from
	 * it.
	 */
	private List mSGBMIDs;
	private boolean mHWChanged;
	private boolean mSWChanged;
	private boolean mFromAlternative;
	/**
	 * Lazily built subsets of mSGBMIDs; null means stale and forces a rebuild on the next getter
	 * call.
	 */
	private List mHWSGBMIDs;
	private List mSWSGBMIDs;
	/**
	 * Zero means not yet computed, so a true hash of 0 is simply recomputed on every call.
	 */
	private int mHashCode;

	/**
	 * Each instance looks its facades up in the Registry when it is constructed.
	 */
	private TechnischeEinheitBEFacade mTechnischeEinheitBEFacade = (TechnischeEinheitBEFacade) Registry.getInstance()
			.get(TechnischeEinheitBEFacade.class);

	private BordnetzteilnehmerBEFacade mBordnetzteilnehmerBEFacade = (BordnetzteilnehmerBEFacade) Registry
			.getInstance().get(BordnetzteilnehmerBEFacade.class);

	/**
	 * Both public constructors call this first, so the list exists and the object is still mutable
	 * while units are added.
	 */
	private SystemverbaukennungSO() {
		mIsMutable = true;
		mSGBMIDs = new ArrayList();
		mHWChanged = false;
		mSWChanged = false;
		mFromAlternative = false;
	}

	public SystemverbaukennungSO(BordnetzteilnehmerBE pBordnetzTeilnehmerBE) {
		this();
		if (pBordnetzTeilnehmerBE == null) {
			throw new IllegalArgumentException("BordnetzteilnehmerBE must not be null");
		}
		mBordnetzTeilnehmerBE = pBordnetzTeilnehmerBE;
		// Clears the caches and the hash so the first reads compute them from the empty list.
		reset();
	}

	public SystemverbaukennungSO(Systemverbaukennung pSVK) {
		this();

		// Each exported unit is mapped to the BE known to the facade, or wrapped in a fresh BE
		// when the facade returns null, keeping the export's order.
		TechnischeEinheit[] tes = pSVK.getTechnischeEinheiten();
		List teList = new ArrayList();
		for (int j = 0; j < tes.length; j++) {
			TechnischeEinheit te = tes[j];
			TechnischeEinheitBE teBE = mTechnischeEinheitBEFacade.getTE(te);
			if (teBE == null) {
				teBE = new TechnischeEinheitBE(te);
			}
			teList.add(teBE);
		}
		int m = teList.size();
		for (int j = 0; j < m; j++) {
			TechnischeEinheitBE te = (TechnischeEinheitBE) teList.get(j);
			TechnischeEinheitSO teSO = new TechnischeEinheitSO(te, this);
			// This works only because this() left the object mutable; addSGBMID also binds each
			// unit to this SVK.
			addSGBMID(teSO);
		}
		// getBootloader throws unless exactly one unit has the bootloader process class, so an
		// export with none or with two fails here before any participant lookup.
		mBordnetzTeilnehmerBE = mBordnetzteilnehmerBEFacade.getBordnetzteilnehmerBE(getBootloader().getIdPart(), pSVK
				.getDiagnoseadresse());

		// An unknown participant is replaced by a new BE carrying only the export's diagnosis
		// address and the bootloader's ID part.
		if (mBordnetzTeilnehmerBE == null) {
			mBordnetzTeilnehmerBE = new BordnetzteilnehmerBE();
			mBordnetzTeilnehmerBE.setDiagAdresse(pSVK.getDiagnoseadresse());
			mBordnetzTeilnehmerBE.setBootloaderID(getBootloader().getIdPart());
		}
		mIsMutable = false;
	}

	/**
	 * Stricter than getBL, which takes the first unit whose isBL is true; here, for example, two
	 * bootloader units raise an IllegalStateException reporting 2.
	 */
	private TechnischeEinheitSO getBootloader() {
		List bootloader = new ArrayList();
		for (int i = 0; i < mSGBMIDs.size(); i++) {
			TechnischeEinheitSO technischeEinheitSO = (TechnischeEinheitSO) mSGBMIDs.get(i);
			// process class 6 marks the bootloader
			if (technischeEinheitSO.getPC() == ProzessklasseEnum.PROZESS_KLASSE_BTLD) {
				bootloader.add(technischeEinheitSO);
			}
		}
		if (bootloader.size() != 1) {
			throw new IllegalStateException("SVK in invalid state. Number of Bootloaders = " + bootloader.size());
		}
		return (TechnischeEinheitSO) bootloader.get(0);
	}

	public boolean isMutable() {
		return mIsMutable;
	}

	public void setImmutable() {
		mIsMutable = false;
	}

	private void checkMutable() throws IllegalStateException {
		if (!mIsMutable) {
			throw new IllegalStateException("SVK is not mutable");
		}
	}

	private void reset() {
		mSWSGBMIDs = null;
		mHWSGBMIDs = null;
		mHashCode = 0;
	}

	/**
	 * Rejects null and ignores a unit already contained by equals; only a real insertion binds the
	 * unit via setSVK and invalidates the caches.
	 */
	public void addSGBMID(TechnischeEinheitSO pSGBMID) {
		checkMutable();
		if (pSGBMID == null) {
			throw new IllegalArgumentException("SGBMID must not be null");
		}
		if (!mSGBMIDs.contains(pSGBMID)) {
			mSGBMIDs.add(pSGBMID);
			pSGBMID.setSVK(this);
			reset();
		}
	}

	/**
	 * Appends the list as given; unlike addSGBMID it neither skips contained units nor calls
	 * setSVK on them.
	 */
	public void addSGBMIDs(List pSGBMIDs) {
		if (pSGBMIDs == null) {
			throw new IllegalArgumentException("SGBMID must not be null");
		}
		checkMutable();
		mSGBMIDs.addAll(pSGBMIDs);
		reset();
	}

	public BordnetzteilnehmerBE getBNTN() {
		return mBordnetzTeilnehmerBE;
	}

	/**
	 * Returns the cached list itself, so callers share it until the next reset; a unit that is
	 * neither isHW nor isSW appears in neither subset.
	 */
	public List getHWIds() {
		if (mHWSGBMIDs == null) {
			mHWSGBMIDs = new ArrayList();
			for (int i = 0; i < mSGBMIDs.size(); i++) {
				TechnischeEinheitSO teSO = (TechnischeEinheitSO) mSGBMIDs.get(i);
				if (teSO.isHW()) {
					mHWSGBMIDs.add(teSO);
				}
			}
		}
		return mHWSGBMIDs;
	}

	public List getSWIds() {
		if (mSWSGBMIDs == null) {
			mSWSGBMIDs = new ArrayList();
			for (int i = 0; i < mSGBMIDs.size(); i++) {
				TechnischeEinheitSO teSO = (TechnischeEinheitSO) mSGBMIDs.get(i);
				if (teSO.isSW()) {
					mSWSGBMIDs.add(teSO);
				}
			}
		}
		return mSWSGBMIDs;
	}

	/**
	 * Any other category, null included, raises IllegalStateException.
	 */
	public List getIds(HwSwKennzeichen pCategory) {
		if (pCategory == HwSwKennzeichen.HARDWARE) {
			return getHWIds();
		}
		if (pCategory == HwSwKennzeichen.SOFTWARE) {
			return getSWIds();
		}
		throw new IllegalStateException("Unknown HwSwKennzeichen " + pCategory);
	}

	/**
	 * Returns the live master list, not a copy.
	 */
	public List getIds() {
		return mSGBMIDs;
	}

	/**
	 * Builds a new list on each call, keeping master-list order.
	 */
	public List getIds(int pProzessKlasse) {
		List toReturn = new ArrayList();
		for (int i = 0; i < mSGBMIDs.size(); i++) {
			TechnischeEinheitSO te = (TechnischeEinheitSO) mSGBMIDs.get(i);
			if (te.getPC() == pProzessKlasse) {
				toReturn.add(te);
			}
		}
		return toReturn;
	}

	/**
	 * Returns all IDs of the SVK whose ID part equals the given one
	 * 
	 * @param pIDPart
	 *            ID part of the IDs to return
	 * @return List of IDs List<TechnischeEinheitSO>
	 */
	public List getIds(String pIDPart) {
		if (pIDPart == null) {
			throw new IllegalArgumentException("IDPart must not be null");
		}
		List back = new ArrayList();
		int n = mSGBMIDs.size();
		for (int i = 0; i < n; i++) {
			TechnischeEinheitSO te = (TechnischeEinheitSO) mSGBMIDs.get(i);
			// Each unit's ID part must be non-null for this comparison.
			if (te.getIdPart().equals(pIDPart)) {
				back.add(te);
			}
		}
		return back;
	}

	public boolean containsTE(TechnischeEinheitSO pTESO) {
		if (pTESO == null) {
			throw new IllegalArgumentException("TESO must not be null");
		}
		return mSGBMIDs.contains(pTESO);
	}

	/**
	 * Remove given Ids
	 * 
	 * @param pIDs
	 *            ids to remove (List<TechnischeEinheitSO>)
	 * @return true if list changed, false otherwise
	 */
	public boolean removeIDs(List pIDs) {
		if (pIDs == null) {
			throw new IllegalArgumentException("IDs must not be null");
		}
		checkMutable();
		// removeAll drops every element equal to any given ID; the caches are reset even when
		// nothing was removed.
		boolean back = mSGBMIDs.removeAll(pIDs);
		reset();
		return back;
	}

	/**
	 * The I-level and from-alternative setters skip checkMutable and leave the hash alone, since
	 * none of these fields takes part in equals or hashCode.
	 */
	public IStufeBE getIStufeSW() {
		return mIStufeSW;
	}

	public void setIStufeSW(IStufeBE pIStufeSW) {
		mIStufeSW = pIStufeSW;
	}

	public IStufeBE getIStufeHW() {
		return mIStufeHW;
	}

	public void setIStufeHW(IStufeBE pIStufeHW) {
		mIStufeHW = pIStufeHW;
	}

	public boolean isSWChanged() {
		return mSWChanged;
	}

	public void setSWChanged(boolean pSWChanged) {
		checkMutable();
		mSWChanged = pSWChanged;
	}

	public boolean isHWChanged() {
		return mHWChanged;
	}

	public void setHWChanged(boolean pHWChanged) {
		checkMutable();
		mHWChanged = pHWChanged;
	}

	public boolean isFromAlternative() {
		return mFromAlternative;
	}

	public void setFromAlternative(boolean pFromAlternative) {
		mFromAlternative = pFromAlternative;
	}

	/**
	 * Each unit's TE is converted to its VO in list order, then paired with the participant's
	 * diagnosis address and name.
	 */
	public SystemverbaukennungVO toSystemverbaukennungVO() {
		List sgbmids = new ArrayList(mSGBMIDs.size());
		int n = mSGBMIDs.size();
		for (int i = 0; i < n; i++) {
			TechnischeEinheitSO teSO = (TechnischeEinheitSO) mSGBMIDs.get(i);
			TechnischeEinheit te = teSO.getTE().toTechnischeEinheitVO();
			sgbmids.add(te);
		}
		return new SystemverbaukennungVO(sgbmids, mBordnetzTeilnehmerBE.getDiagAdresse(), mBordnetzTeilnehmerBE
				.getName());
	}

	/**
	 * Two SVKs are equal when their participants are equal and their unit lists have the same size
	 * and the same set of elements, in any order.
	 */
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SystemverbaukennungSO)) {
			return false;
		}

		final SystemverbaukennungSO systemverbaukennungSO = (SystemverbaukennungSO) o;
		if ((mBordnetzTeilnehmerBE != null ? !mBordnetzTeilnehmerBE.equals(systemverbaukennungSO.mBordnetzTeilnehmerBE)
				: systemverbaukennungSO.mBordnetzTeilnehmerBE != null)) {
			return false;
		}
		if ((mSGBMIDs == null && systemverbaukennungSO.mSGBMIDs != null)) {
			return false;
		}
		if ((mSGBMIDs == null && systemverbaukennungSO.mSGBMIDs == null)) {
			return true;
		}
		// The size check keeps duplicates significant: [A,A] against [A,B] passes it, but the sets
		// {A} and {A,B} differ, so the result is false.
		if (mSGBMIDs.size() != systemverbaukennungSO.mSGBMIDs.size()) {
			return false;
		}
		int n = mSGBMIDs.size();
		Set sgbmids1 = new HashSet(n);
		Set sgbmids2 = new HashSet(n);
		for (int i = 0; i < n; i++) {
			sgbmids1.add(mSGBMIDs.get(i));
			sgbmids2.add(systemverbaukennungSO.mSGBMIDs.get(i));
		}
		if (sgbmids1.equals(sgbmids2)) {
			return true;
		}
		return false;
	}

	/**
	 * Example: a participant hash of 7 and a unit-set hash of 100 give 29 * 7 + 100 = 303, cached
	 * until the next reset.
	 */
	public int hashCode() {
		if (mHashCode == 0) {
			mHashCode = (mBordnetzTeilnehmerBE != null ? mBordnetzTeilnehmerBE.hashCode() : 0);
			// The units are hashed as a set, matching equals, which ignores element order.
			mHashCode = 29 * mHashCode + (mSGBMIDs != null ? new HashSet(mSGBMIDs).hashCode() : 0);
		}
		return mHashCode;
	}

	public String toString() {
		return "SystemverbaukennungSO{" + mBordnetzTeilnehmerBE + ", IStufeHW= " + mIStufeHW + ", IStufeSW= "
				+ mIStufeSW + ", SGBMIDs=" + mSGBMIDs + '}';
	}

	/**
	 * Asks each eligible unit's LV for a colour unit under the given FA map and returns the first
	 * non-null answer in list order, or null when none answers.
	 */
	public TechnischeEinheitSO getColour(Map pFA) {
		for (int i = 0; i < mSGBMIDs.size(); i++) {
			TechnischeEinheitSO technischeEinheitSO = (TechnischeEinheitSO) mSGBMIDs.get(i);
			// process classes 5, 3 and 6 (bootloader) carry no colour
			if (technischeEinheitSO.getPC() != ProzessklasseEnum.PROZESS_KLASSE_CAFD
					&& technischeEinheitSO.getPC() != ProzessklasseEnum.PROZESS_KLASSE_HWFR
					&& technischeEinheitSO.getPC() != ProzessklasseEnum.PROZESS_KLASSE_BTLD) {
				TechnischeEinheitSO colour = technischeEinheitSO.getLV().getColourTE(pFA);
				if (colour != null) {
					return colour;
				}
			}
		}
		return null;
	}

	/**
	 * For every unit, looks up CAF mappings by the SW I-level, the unit's TE and the participant,
	 * and wraps each mapped CAF as a new TechnischeEinheitSO owned by pSvkNew.
	 */
	public List getMappedCAFs(SystemverbaukennungSO pSvkNew) {
		List allCafs = new ArrayList();
		for (int i = 0; i < mSGBMIDs.size(); i++) {
			TechnischeEinheitSO teSO = (TechnischeEinheitSO) mSGBMIDs.get(i);
			List cafs = mCAFMappingFacade.getCAFMappingBEs(mIStufeSW, teSO.getTE(), mBordnetzTeilnehmerBE);
			for (int j = 0; j < cafs.size(); j++) {
				CAFMappingBE mapping = (CAFMappingBE) cafs.get(j);
				
				TechnischeEinheitBE teBE = mapping.getCaf();
				TechnischeEinheitSO caf = new TechnischeEinheitSO(teBE, pSvkNew);
				allCafs.add(caf);
			}
		}
		return allCafs;
	}

	/**
	 * Uses this SVK as the owner of the created CAF units.
	 */
	public List getMappedCAFs() {
		return getMappedCAFs(this);
	}

	/**
	 * Although declared here, this initializer runs before any constructor body, so getMappedCAFs
	 * can use it on every instance.
	 */
	private CAFMappingBEFacade mCAFMappingFacade = (CAFMappingBEFacade) Registry.getInstance().get(
			CAFMappingBEFacade.class);

	/**
	 * Returns the bootloader of this SVK
	 */
	public TechnischeEinheitSO getBL() {
		// Returns the first unit whose isBL is true without checking how many there are.
		for (int i = 0; i < mSGBMIDs.size(); i++) {
			TechnischeEinheitSO teSO = (TechnischeEinheitSO) mSGBMIDs.get(i);
			if (teSO.isBL()) {
				return teSO;
			}
		}
		throw new IllegalStateException("SVK does not contain a Bootloader");
	}

	/**
	 * Replaces only the first bootloader and does nothing when none is present; it requires a
	 * mutable SVK and refreshes the cached lists and the hash code.
	 */
	public void replaceBL(TechnischeEinheitBE pNewBL) {
		if (pNewBL == null) {
			throw new IllegalArgumentException("Bootloader must not be null");
		}
		checkMutable();
		for (int i = 0; i < mSGBMIDs.size(); i++) {
			TechnischeEinheitSO teSO = (TechnischeEinheitSO) mSGBMIDs.get(i);
			if (teSO.isBL()) {
				// The new bootloader is appended at the end, so its list position changes;
				// returning at once avoids iterating further over the modified list.
				mSGBMIDs.remove(teSO);
				TechnischeEinheitSO blSO = new TechnischeEinheitSO(pNewBL, this);
				mSGBMIDs.add(blSO);
				reset();
				return;
			}
		}
	}

	/**
	 * True for an empty list; false as soon as any unit's TE disallows flashing.
	 */
	public boolean allowsFlashing() {
		for (Iterator iterator = mSGBMIDs.iterator(); iterator.hasNext();) {
			TechnischeEinheitSO teSO = (TechnischeEinheitSO) iterator.next();
			if (!teSO.getTE().isAllowsFlashing()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Only software units are checked, so an SVK without SW units is deletable; the first failing
	 * unit is logged.
	 */
	public boolean isDeletable() {
		List sws = getSWIds();
		for (int i = 0; i < sws.size(); i++) {
			TechnischeEinheitSO teSO = (TechnischeEinheitSO) sws.get(i);
			if (!teSO.isDeletable()) {
				sLogger.debug("Using complete new SVK because old SW can not be deleted: " + teSO.getTE().getSGBMIDAsString());
				return false;
			}
		}
		return true;
	}

	/**
	 * Mirrors isDeletable over the SW units, testing isFlashable instead and logging the first
	 * failing unit.
	 */
	public boolean isFlashable() {
		for (Iterator iter = getSWIds().iterator(); iter.hasNext();) {
			TechnischeEinheitSO teSO = (TechnischeEinheitSO) iter.next();
			if (!teSO.isFlashable()) {
				sLogger.debug("Using complete new SVK because new SW can not be flashed: " + teSO.getTE().getSGBMIDAsString());
				return false;
			}
		}
		return true;
	}
}
