package com.torvatec.kis.awl.structure;

import com.torvatec.kis.awl.data.BordnetzteilnehmerBE;
import com.torvatec.kis.awl.data.IStufeBE;
import com.torvatec.kis.awl.data.LogistischeVerwendungBE;
import com.torvatec.kis.awl.data.TechnischeEinheitBE;
import com.torvatec.kis.awl.data.TechnischeVerwendungBE;
import com.torvatec.kis.awl.transport.SystemverbaukennungVO;
import com.torvatec.kis.awl.transport.SystemverbautabelleVO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * A Systemverbautabelle is a set of SVKs, each of them mapped by its BNTN.
 * <p/> Methods will throw IllegalArgumentExceptions (and the like) if values
 * are set which don't make sense: e.g. null parameters or negative costs and
 * loops.
 */
public class SystemverbautabelleSO {

    /** logger */
    private static final Logger sLogger = Logger.getLogger(SystemverbautabelleSO.class);
    
    /**
     * The SVKs which are part of this Systemverbautabelle
     */
    private List mSVKs = new ArrayList();

    /**
     * The SVKs in the Systemverbautabelle mapped by BNTN to them.
     */
    private Map mBNTN2SVK = new HashMap();

    /**
     * LogistischeVerwendungBE to the LogistischeVerwendungSO built or registered for it. Each LV
     * gets one SO, so all TEs delivered under the same LV share it.
     */
    private Map mLogistischeVerwendungen = new HashMap();

    /**
     * Costs associated with building the Systemverbautabelle. Building time
     * taken by contained ECU's which require a flashing operation.
     */
    private int mCosts;

    /**
     * Estimated costs associated with building the Systemverbautabelle.
     */
    private int mEstimatedCosts;

    /**
     * The number of loops indicating how long the calculation of this
     * Systemverbautabelle took.
     */
    private int mLoops;

    /**
     * The number of hardware changes which would have to be performed when
     * changing from the predecessor Systemverbautabelle to this one.
     */
    private int mHWChanges;

    /**
     * The number of software changes which would have to be performed when
     * changing from the predecessor Systemverbautabelle to this one.
     */
    private int mSWChanges;

    /**
     * True as long as the Systemverbautabelle can be changed.
     */
    private boolean mIsMutable = true;

    /**
     * Cached hash of mBNTN2SVK. Zero means "not computed", so a map whose real hash is zero is
     * recomputed on every call. Every method that changes the BNTN to SVK mapping must call
     * reset().
     */
    private int mHashCode;

    /**
     * Creates a new SystemverbautabelleSO as a copy of the passed one. The
     * copy is mutable.
     * 
     * @param pSVT The Systemverbautabelle to initialize with.
     */
    public SystemverbautabelleSO(final SystemverbautabelleSO pSVT) {
        // The copy shares the SVK and LV objects with the source; only the containers are new. The
        // cached hash is carried over, which holds because the mapping is equal. mIsMutable is not
        // copied, so the copy starts mutable.
        this();

        if (pSVT == null) {
            throw new IllegalArgumentException("SVT must not be null");
        }

        mSVKs.addAll(pSVT.mSVKs);
        mBNTN2SVK.putAll(pSVT.mBNTN2SVK);
        mLogistischeVerwendungen.putAll(pSVT.mLogistischeVerwendungen);
        mCosts = pSVT.mCosts;
        mEstimatedCosts = pSVT.mEstimatedCosts;
        mLoops = pSVT.mLoops;
        mHWChanges = pSVT.mHWChanges;
        mSWChanges = pSVT.mSWChanges;
        mHashCode = pSVT.mHashCode;
    }

    /**
     * Creates an empty, mutable Systemverbautabelle with zero costs, loops and changes.
     */
    public SystemverbautabelleSO() {
        super();
    }

    /**
     * Creates a new SystemverbautabelleSO from the passed TVs.
     * 
     * @param pTVs The list of TVs to derive this SystemverbautabelleSO from.
     *            Cannot be null, can have size == 0 (which will make this SVT
     *            empty).
     */
    public SystemverbautabelleSO(final List pTVs) {
        this();

        if (pTVs == null) {
            throw new IllegalArgumentException("TVs must not be null");
        }

        sLogger.debug("creating new SVT from List of TVs");

        for (int i = 0, n = pTVs.size(); i < n; i++) {
            TechnischeVerwendungBE tv = (TechnischeVerwendungBE) pTVs.get(i);
            LogistischeVerwendungBE lv = tv.getLogistischeVerwendung();
            IStufeBE iStufe = lv.getIStufe();
            
            // Wraps the TV's participant in a new BordnetzteilnehmerBE so it can serve as the map
            // key. Lookup then depends on BordnetzteilnehmerBE equality, not on identity.
            BordnetzteilnehmerBE bntn = new BordnetzteilnehmerBE(
                    tv.getBordnetzTeilnehmer());
            SystemverbaukennungSO svk = (SystemverbaukennungSO) mBNTN2SVK
                    .get(bntn);

            // The first TV for a BNTN creates its SVK. That SVK takes the HW and SW IStufe from
            // this TV's LV. Later TVs for the same BNTN add TEs but never change these IStufen.
            if (svk == null) {
                svk = new SystemverbaukennungSO(bntn);
                svk.setIStufeHW(iStufe);
                svk.setIStufeSW(iStufe);
                mSVKs.add(svk);
                mBNTN2SVK.put(bntn, svk);
            }
            
            // The LV map deduplicates by LogistischeVerwendungBE. Several TVs with the same LV
            // therefore add their TEs to one LogistischeVerwendungSO.
            LogistischeVerwendungSO ltSO = (LogistischeVerwendungSO) mLogistischeVerwendungen.get(lv);
            if (ltSO == null) {
                ltSO = new LogistischeVerwendungSO(lv);
                mLogistischeVerwendungen.put(lv, ltSO);
            }
            // Each TE is linked both ways: into its LV and into its SVK. Both must be done so LV
            // based and SVK based traversals see the same TEs.
            TechnischeEinheitSO teSO = new TechnischeEinheitSO(tv
                    .getTechnischeEinheit(), ltSO, svk);
            ltSO.addTE(teSO);
            svk.addSGBMID(teSO);
        }
    }

    /**
     * Returns whether this Systemverbautabelle can still be changed.
     * 
     * @return boolean
     */
    public boolean isMutable() {
        return mIsMutable;
    }

    /**
     * Sets the Systemverbautabelle to immutable and all of its SVKs too.
     */
    public void setImmutable() {
        // The flag is set before the SVKs are frozen. If an SVK throws partway through, the table
        // is already immutable while some SVKs are still mutable.
        mIsMutable = false;

        for (int i = 0; i < mSVKs.size(); i++) {
            SystemverbaukennungSO svkSO = (SystemverbaukennungSO) mSVKs.get(i);
            svkSO.setImmutable();
        }
    }

    /**
     * Checks that this Systemverbautabelle is not immutable.
     * 
     * @throws IllegalStateException Will be thrown when <code>mIsMutable</code>==false.
     */
    private void checkMutable() throws IllegalStateException {
        if (!mIsMutable) {
            throw new IllegalStateException("SVT is not mutable");
        }
    }

    /**
     * Returns true if the passed BordnetzteilnehmerBE is a key in
     * <code>mBNTN2SVK</code> and false otherwise.
     * 
     * @param pBordnetzTeilnehmerBE The BordnetzteilnehmerBE for which to
     *            determine if it is in this Systemverbautabelle.
     * @return boolean Tells whether the passed BordnetzteilnehmerBE is contained
     *         in this Systemverbautabelle.
     */
    public boolean containsBntn(final BordnetzteilnehmerBE pBordnetzTeilnehmerBE) {
        if (pBordnetzTeilnehmerBE == null) {
            throw new IllegalArgumentException(
                    "BordnetzTeilnehmerBE must not be null");
        }
        return mBNTN2SVK.containsKey(pBordnetzTeilnehmerBE);
    }

    /**
     * Compares the diagnosis address of every BNTN key, so it costs linear time. Two different
     * BNTNs may share one address.
     */
    public boolean allocatesDA(final int pDA) {
        Iterator iter = mBNTN2SVK.keySet().iterator();
        while (iter.hasNext()) {
            BordnetzteilnehmerBE bntn = (BordnetzteilnehmerBE) iter.next();
            if (bntn.getDiagAdresse() == pDA) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the unmodifiable set of BordnetzteilnehmerBEs.
     * 
     * @return Set The unmodifiable set.
     * @see Collections#unmodifiableSet
     */
    public Set getBNTNs() {
        return Collections.unmodifiableSet(mBNTN2SVK.keySet());
    }

    /**
     * Returns the unmodifiable list of SystemverbaukennungSOs contained in this
     * Systemverbautabelle. The contained SVKs are set immutable.
     * 
     * @return List All the Systemverbaukennungen contained in this
     *         Systemverbautabelle.
     * @see Collections#unmodifiableList
     */
    public List getSVKs() {
        // mSVKs is initialised at construction and never reassigned in this class, so this branch
        // is not reached from the code here.
        if (mSVKs == null) {
            return Collections.unmodifiableList(Collections.EMPTY_LIST);
        }
        // Side effect: reading the SVKs freezes every one of them, even though this table itself
        // stays mutable.
        for (int i = 0, n = mSVKs.size(); i < n; i++) {
            SystemverbaukennungSO svk = (SystemverbaukennungSO) mSVKs.get(i);
            svk.setImmutable();
        }
        return Collections.unmodifiableList(mSVKs);
    }

    /**
     * Gets the SVK which is associated with the BntnBE passed in.
     * 
     * @param pBNTN The BNTN for which to get an SVK.
     * @return The SystemverbaukennungSO previously associated with the
     *         passed BNTN.
     */
    public SystemverbaukennungSO getSVK(BordnetzteilnehmerBE pBNTN) {
        if (pBNTN == null) {
            throw new IllegalArgumentException("BNTN must not be null");
        }

        // containsBntn repeats the null check. get alone would return null for an unknown BNTN as
        // well.
        if (containsBntn(pBNTN)) {
            return (SystemverbaukennungSO) mBNTN2SVK.get(pBNTN);
        }
        return null;
    }
    
    /**
     * Adds the passed SystemverbaukennungSO to this Systemverbautabelle and
     * registers the LogistischeVerwendungen of its TEs. The passed
     * SystemverbaukennungSO must not be <code>null</code>.
     * 
     * @param pSVK The SystemverbaukennungSO to add to this Systemverbautabelle.
     *            Must not be <code>null</code>.
     */
    public void addSVK(final SystemverbaukennungSO pSVK) {
        if (pSVK == null) {
            throw new IllegalArgumentException("SVK must not be null");
        }

        checkMutable();
        mSVKs.add(pSVK);
        // An SVK whose BNTN is already mapped replaces the map entry, but the old SVK stays in
        // mSVKs. The list and the map then diverge. setSVK is meant for replacement.
        mBNTN2SVK.put(pSVK.getBNTN(), pSVK);

        List tes = pSVK.getIds();
        for (int i = 0; i < tes.size(); i++) {
            TechnischeEinheitSO teSO = (TechnischeEinheitSO) tes.get(i);
            // Only TEs that have an LV are registered. Among those, SW TEs are registered only
            // when they are not provided on the server production; HW TEs always are. An LV
            // already present keeps its existing SO, so the first SVK added wins.
            if (teSO.hasLT() && (!teSO.isSW() || !teSO.isProvidedOnServerProduction())) {
                LogistischeVerwendungSO ltSO = teSO.getLV();
                LogistischeVerwendungBE lvBE = ltSO.getLV();
                if (!mLogistischeVerwendungen.containsKey(lvBE)) {
                    mLogistischeVerwendungen.put(lvBE, ltSO);
                }
            }
        }
        // The mapping changed, so the cached hash must be cleared.
        reset();
    }

    /**
     * Sets a new SystemverbaukennungSO for this Systemverbautabelle if the
     * passed BNTN exists in this Systemverbautabelle. The new SVK must not be
     * <code>null</code>.
     * 
     * @param pBNTN The BNTN to associate the passed SVK with.
     * @param pSVK The new SVK to replace any existing SVK associated with the
     *            passed BNTN.
     * @return SystemverbaukennungSO The old SVK.
     */
    public SystemverbaukennungSO setSVK(BordnetzteilnehmerBE pBNTN,
            SystemverbaukennungSO pSVK) {

        if (pBNTN == null) {
            throw new IllegalArgumentException("BNTN must not be null");
        }

        if (pSVK == null) {
            throw new IllegalArgumentException("SVK must not be null");
        }

        if (!mBNTN2SVK.containsKey(pBNTN)) {
            throw new IllegalArgumentException("BNTN unknown (" + pBNTN
                    + "), use .addSVK() to add a new SVK to this "
                    + "SystemverbaukennungSO");
        }

        // Argument checks come before the mutability check. An immutable table given a bad
        // argument reports the IllegalArgumentException.
        checkMutable();
        SystemverbaukennungSO oldSVK = (SystemverbaukennungSO) mBNTN2SVK.put(
                pBNTN, pSVK);
        
        // Removes the first element equal to the old SVK, then appends the new one. The SVK
        // therefore moves to the end of mSVKs, and list order is not stable across replacements.
        mSVKs.remove(oldSVK);
        mSVKs.add(pSVK);
        reset();
        return oldSVK;
    }

    /** Resets the hashcode cache. Must be called after SVK changing operations */
    private void reset() {
        mHashCode = 0;
    }

    /**
     * Gets the costs associated with building this Systemverbautabelle
     * 
     * @return int The costs.
     */
    public int getCosts() {
        return mCosts;
    }

    /**
     * Adds the passed costs to the costs of this Systemverbautabelle.
     * 
     * @param pCosts The costs to add. Cannot be &lt; 0.
     */
    public void addCosts(int pCosts) {
        if (pCosts < 0) {
            throw new IllegalArgumentException("Costs must be >= 0");
        }
        checkMutable();
        mCosts += pCosts;
    }

    public void addSWChange() {
        checkMutable();
        mSWChanges++;
    }

    /**
     * Unlike addCosts, the value is not range-checked, so a negative count lowers the total.
     */
    public void addSWChanges(int i) {
        checkMutable();
        mSWChanges += i;
    }

    public int getSWChanges() {
        return mSWChanges;
    }

    public void addHWChange() {
        checkMutable();
        mHWChanges++;
    }

    public void addHWChanges(int i) {
        checkMutable();
        mHWChanges += i;
    }

    public int getHWChanges() {
        return mHWChanges;
    }

    /**
     * Gets the number of loops which were necessary to build this
     * Systemverbautabelle.
     * 
     * @return int The number of loops.
     */
    public int getLoops() {
        return mLoops;
    }

    /**
     * Sets the number of loops which were necessary to build this
     * Systemverbautabelle
     * 
     * @param pLoops The number of loops. Cannot be &lt; 0.
     */
    public void setLoops(int pLoops) {
        if (pLoops < 0) {
            throw new IllegalArgumentException("Loops must be >= 0");
        }
        checkMutable();
        mLoops = pLoops;
    }

    public int getEstimatedCosts() {
        return mEstimatedCosts;
    }

    /**
     * Unlike setLoops, negative values are accepted here.
     */
    public void setEstimatedCosts(int pEstimatedCosts) {
        checkMutable();
        mEstimatedCosts = pEstimatedCosts;
    }

    /**
     * The running total is clamped at zero afterwards. Example: 5 plus -8 stores 0, not -3, so the
     * lost 3 is not restored by a later +3.
     */
    public void addEstimatedCosts(int pEstimatedCosts) {
        checkMutable();
        mEstimatedCosts += pEstimatedCosts;

        if (mEstimatedCosts < 0) {
            mEstimatedCosts = 0;
        }
    }

    /**
     * Built from the map values, so an SVK still in mSVKs but replaced in the map is not exported.
     * The HashMap gives no ordering; sort() fixes the output order.
     */
    public SystemverbautabelleVO toSystemverbautabelleVO() {
        SystemverbautabelleVO svtVO = new SystemverbautabelleVO();
        Collection svks = mBNTN2SVK.values();
        for (Iterator iterator = svks.iterator(); iterator.hasNext();) {
            SystemverbaukennungSO svkSO = (SystemverbaukennungSO) iterator
                    .next();
            SystemverbaukennungVO svkVO = svkSO.toSystemverbaukennungVO();
            svtVO.addSVK(svkVO);
        }

        svtVO.sort();
        return svtVO;
    }

    /**
     * Returns whether some other object is "equal to" this one. Two
     * Systemverbautabellen are said to be equals iff their BNTN to SVK
     * mappings are same according to .equals().
     * 
     * @param o The object reference with which to compare.
     * @return true if this Systemverbautabelle is the same as the o argument;
     *         false otherwise.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SystemverbautabelleSO)) {
            return false;
        }
        final SystemverbautabelleSO systemverbautabelleSO = (SystemverbautabelleSO) o;
        // Equality uses only the BNTN to SVK map. Costs, loops, change counts and LVs are ignored,
        // and so is mutability.
        return (mBNTN2SVK != null) ? mBNTN2SVK
                .equals(systemverbautabelleSO.mBNTN2SVK) : (systemverbautabelleSO.mBNTN2SVK == null);
    }

    /**
     * Returns a hash code value for the object. 
     * @return hash code of underlying structure.
     */
    public int hashCode() {
        // Lazily cached. The cache goes stale if a contained SVK changes its own hash without a
        // call to reset().
        if (mHashCode == 0) {
            mHashCode = (mBNTN2SVK != null) ? mBNTN2SVK.hashCode() : 0;
        }
        return mHashCode;
    }

    /**
     * Returns a String containing a human-readable representation of this
     * Systemverbautabelle.
     * 
     * @return String The representation.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("SVT{");
        sb.append("costs=");
        sb.append(mCosts);
        sb.append(", ");
        sb.append("loops=");
        sb.append(mLoops);
        sb.append(",\n");

        List keys = new ArrayList(mBNTN2SVK.keySet());

        // Keys are ordered by diagnosis address, then by name. If either name is null the two keys
        // count as equal, so their relative order is left to the sort.
        Collections.sort(keys, new Comparator() {
            public int compare(Object o1, Object o2) {
                BordnetzteilnehmerBE bntn1 = (BordnetzteilnehmerBE) o1;
                BordnetzteilnehmerBE bntn2 = (BordnetzteilnehmerBE) o2;
                if (bntn1.getDiagAdresse() < bntn2.getDiagAdresse()) {
                    return -1;
                }
                if (bntn1.getDiagAdresse() > bntn2.getDiagAdresse()) {
                    return 1;
                }

                if (bntn1.getName() != null && bntn2.getName() != null) {
                    return bntn1.getName().compareTo(bntn2.getName());
                }
                return 0;
            }
        });

        for (int i = 0, n = keys.size(); i < n; i++) {
            BordnetzteilnehmerBE bntn = (BordnetzteilnehmerBE) keys.get(i);
            SystemverbaukennungSO svk = (SystemverbaukennungSO) mBNTN2SVK
                    .get(bntn);

            sb.append("    SVK{");
            sb.append(bntn);
            sb.append(", ");

            sb.append("IStufeHW= ");
            IStufeBE iStufeHW = svk.getIStufeHW();
            sb.append(iStufeHW == null ? null : iStufeHW.getName());
            sb.append(", ");

            sb.append("IStufeSW= ");
            IStufeBE iStufeSW = svk.getIStufeSW();
            sb.append(iStufeSW == null ? null : iStufeSW.getName());
            sb.append(",\n");

            sb.append("        SGBMIDs");
            List sgbmids = svk.getIds();
            List sgmidsAsString = new ArrayList(sgbmids.size());

            for (int j = 0, m = sgbmids.size(); j < m; j++) {
                TechnischeEinheitSO teSO = (TechnischeEinheitSO) sgbmids.get(j);
                TechnischeEinheitBE sgbmid = teSO.getTE();
                sgmidsAsString.add(sgbmid.toString());
            }
            Collections.sort(sgmidsAsString);
            sb.append(sgmidsAsString);
            sb.append('}');
            // No comma after the last SVK entry.
            if (i < n - 1) {
                sb.append(',');
            }
            sb.append('\n');
        }
        sb.append('}');
        return sb.toString();
    }

    /**
     * Returns a new List of the LogistischeVerwendungSOs.
     * 
     * @return List All of the LogistischeVerwendungSOs in this
     *         Systemverbautabelle.
     */
    public List getLogistischeVerwendungen() {
        // A fresh list, so the caller may change it without affecting this table. The LV SOs
        // themselves are shared.
        return new ArrayList(mLogistischeVerwendungen.values());
    }

    public boolean contains(TechnischeEinheitSO pTeSO) {
        for (int i = 0; i < mSVKs.size(); i++) {
            SystemverbaukennungSO svk = (SystemverbaukennungSO) mSVKs.get(i);
            if (svk.containsTE(pTeSO)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the HW and SW of all the SVKs contained in this
     * Systemverbautabelle as changed.
     */
    public void setAllSVKsChanged() {
        // Only the SVK flags are changed. The table's mutability is not checked, and its counters
        // stay as they are.
        for (int i = 0; i < mSVKs.size(); i++) {
            SystemverbaukennungSO svk = (SystemverbaukennungSO) mSVKs.get(i);
            svk.setHWChanged(true);
            svk.setSWChanged(true);
        }
    }
    
    /**
     * Returns a new list, which is empty when no SVK has this address. More than one SVK can be
     * returned when BNTNs share an address.
     */
    public List getSVKsAtDiag(int pDiagnoseadresse) {
        List svks = new ArrayList();
        for (int i = 0; i < mSVKs.size(); i++) {
            SystemverbaukennungSO systemverbaukennungSO =
                (SystemverbaukennungSO) mSVKs.get(i);
            if (systemverbaukennungSO.getBNTN().getDiagAdresse() == pDiagnoseadresse) {
                svks.add(systemverbaukennungSO);
            }
        }

        return svks;
    }

    public SystemverbaukennungSO getSVK(int pDiagAdresse) {
        List svks = getSVKsAtDiag(pDiagAdresse);
        // Throws for zero matches as well, even though the message names only the case where
        // several exist.
        if (svks.size() != 1) {
            throw new IllegalStateException("Illegal attempt to retrieve a " +
                "single SVK at DA " + pDiagAdresse + " when several exist");
        }
        return (SystemverbaukennungSO) svks.get(0);
    }
}
