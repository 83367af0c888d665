package com.torvatec.kis.awl.structure;

import com.torvatec.kis.awl.data.BordnetzteilnehmerBE;
import com.torvatec.kis.awl.data.HwSwKennzeichen;
import com.torvatec.kis.awl.data.TechnischeEinheitBE;

import java.util.ArrayList;
import java.util.List;

/**
 * The TechnischeEinheitSO class represents one single ECU. It will have a
 * TechnischeEinheitBE which identifies it, a LogistischeVerwendungSO under
 * which it was brought onto the street and a SystemverbaukennungSO for which
 * it is being installed.
 */
public class TechnischeEinheitSO {

    /** The identifying TechnischeEinheitBE for this ECU. */
    private TechnischeEinheitBE mTE;

    /** The LogistischeVerwendungSO this TE was built under. */
    private LogistischeVerwendungSO mLV;

    /** The SystemverbaukennungSO this TE was built for. */
    private SystemverbaukennungSO mSVK;

    /**
     * Default constructor.
     */
    public TechnischeEinheitSO() {
        super();
    }

    /**
     * Constructor. Creates a new TechnischeEinheitSO with the passed TE, LV,and SVK.
     * 
     * @param pTE The TechnischeEinheitBE for this ECU.
     * @param pLT The LogistischeVerwendungSO under which this ECU was brought.
     * @param pSVK The SystemverbaukennungSO for which this ECU is being
     *            installed.
     */
    public TechnischeEinheitSO(TechnischeEinheitBE pTE, LogistischeVerwendungSO pLT,
            SystemverbaukennungSO pSVK) {

        // this() only calls super(). All three arguments are required, so hasLT() is true for
        // objects made here.
        this();
        
        if (pTE == null) {
            throw new IllegalArgumentException("TE must not be null");
        }
        
        if (pLT == null) {
            throw new IllegalArgumentException("LT must not be null");
        }

        if (pSVK == null) {
            throw new IllegalArgumentException("SVK must not be null");
        }

        mTE = pTE;
        mLV = pLT;
        mSVK = pSVK;
    }

    /**
     * Another ctor. This one does not have a LV as parameter.
     * 
     * @param pTE The TechnischeEinheitBE for this ECU.
     * @param pSVK The SystemverbaukennungSO for which this ECU is being
     *            installed.
     */
    public TechnischeEinheitSO(TechnischeEinheitBE pTE, SystemverbaukennungSO pSVK) {

        // No LV is set, so hasLT() is false. getLV() throws until setLV is called, and
        // SystemverbautabelleSO.addSVK skips such TEs when registering LVs.
        if (pTE == null) {
            throw new IllegalArgumentException("TE must not be null");
        }

        if (pSVK == null) {
            throw new IllegalArgumentException("pSVK must not be null");
        }

        this.mTE = pTE;
        this.mSVK = pSVK;
    }

    /**
     * Returns whether or not this TechnischeEinheitSO has a
     * LogistischeVerwendungSO associated with it.
     * 
     * @return boolean True if there is a LogistischeVerwendungSO associated with
     *         this TechnischeEinheitSO, false otherwise.
     */
    public boolean hasLT() {
        // Use this before getLV(), which throws instead of returning null.
        return mLV != null;
    }

    /**
     * Gets the LogistischeVerwendungSO this TechnischeEinheitSO was produced
     * under.
     * 
     * @return LogistischeVerwendungSO The LogistischeVerwendungSO.
     */
    public LogistischeVerwendungSO getLV() {
        if (mLV == null) {
            throw new IllegalStateException("LT was not set on TE " + getTE());
        }
        return mLV;
    }

    /**
     * Sets the LogistischeVerwendungSO this TechnischeEinheitSO was produced
     * under.
     * 
     * @param pLVSO The LogistischeVerwendungSO this TechnischeEinheitSO was
     *            produced under.
     */
    public void setLV(final LogistischeVerwendungSO pLVSO) {
        if (pLVSO == null) {
            throw new IllegalArgumentException("pLTSO must not be null");
        }
        // May replace an existing LV. Only TE and SVK are guarded against change.
        mLV = pLVSO;
    }

    /**
     * @return TechnischeEinheitBE The TechnischeEinheitBE which represents this
     *         ECU.
     */
    public TechnischeEinheitBE getTE() {
        isTESet();
        return mTE;
    }

    private void isTESet() {
        if (mTE == null) {
            throw new IllegalStateException("TE was not set");
        }
    }

    /**
     * @param pTE The TechnischeEinheitBE which represents this ECU.
     */
    public void setTE(final TechnischeEinheitBE pTE) {
        if (pTE == null) {
            throw new IllegalArgumentException("TE must not be null");
        }

        // The TE may be set once. Setting the same instance again is allowed, but a different
        // instance throws even when it is equal.
        if (mTE != null && mTE != pTE) {
            throw new IllegalStateException("TE change detected");
        }
        mTE = pTE;
    }

    /**
     * Sets the SystemverbaukennungSO which belongs to this TechnischeEinheitSO.
     * 
     * @param pSVK The SystemverbaukennungSO which belongs to this ECU.
     */
    public void setSVK(final SystemverbaukennungSO pSVK) {
        if (pSVK == null) {
            throw new IllegalArgumentException("SVK must not be null");
        }

        // Unlike setTE, this guard compares with equals(), so an equal but different SVK instance
        // is accepted and replaces the reference.
        if (mSVK != null && !mSVK.equals(pSVK)) {
            throw new IllegalStateException("SVK change detected");
        }
        mSVK = pSVK;
    }

    /**
     * @return SystemverbaukennungSO The SystemverbaukennungSO which belongs to
     *         this TechnischeEinheitSO.
     */
    public SystemverbaukennungSO getSVK() {
        // May be null when the default constructor was used and setSVK was never called.
        return mSVK;
    }

    /**
     * @return BordnetzteilnehmerBE The BNTN of the SVK of this
     *         TechnischeEinheitSO, null if no SVK is set.
     */
    public BordnetzteilnehmerBE getBNTN() {
        if (mSVK == null) {
            return null;
        }
        return mSVK.getBNTN();
    }

    /**
     * Gets a list of the TechnischeEinheitBEs of a passed list of
     * TechnischeEinheitSO.
     * 
     * @param pTESOs The list of TechnischeEinheitSOs whose TEs to extract.
     * @return List The List of TechnischeEinheitBE from the passed
     *         TechnischeEinheitSOs.
     */
    public static List getTechnischeEinheitBEs(final List pTESOs) {
        if (pTESOs == null) {
            throw new IllegalArgumentException("TESOs must not be null");
        }

        List teBEs = new ArrayList();

        // Order is preserved. A list element without a TE makes getTE throw IllegalStateException.
        for (int i = 0; i < pTESOs.size(); i++) {
            TechnischeEinheitSO technischeEinheitSO = (TechnischeEinheitSO) pTESOs
                    .get(i);
            teBEs.add(technischeEinheitSO.getTE());
        }
        return teBEs;
    }

    /**
     * The method compares two lists of TechnischeEinheitSO.
     * 
     * @param pListOne The first list of TechnischeEinheitSO to compare.
     * @param pListTwo The second list of TechnischeEinheitSO to compare.
     * @param pHWSW The HW/SW category to take into account in the comparison.
     * @return boolean True if and only if the two lists are the same with
     *         respect to the passed category. False otherwise.
     */
    public static boolean equals(final List pListOne, final List pListTwo,
            final HwSwKennzeichen pHWSW) {
        // Both lists are reduced to their TEs first; the comparison itself, including the meaning
        // of pHWSW, is left to TechnischeEinheitBE.equals.
        final List listOne = getTechnischeEinheitBEs(pListOne);
        final List listTwo = getTechnischeEinheitBEs(pListTwo);

        return TechnischeEinheitBE.equals(listOne, listTwo, pHWSW);
    }

    /**
     * Returns the IDs which are software.
     * 
     * @param pTESOs The TechnischeEinheitSOs to classify.
     * @return List The software TechnischeEinheitSOs.
     */
    public static List getSWIds(final List pTESOs) {
        if (pTESOs == null) {
            throw new IllegalArgumentException("TESOs must not be null");
        }
        List toReturn = new ArrayList();
        // Keeps the input order. A TE can be neither HW nor SW depending on TechnischeEinheitBE,
        // and is then in neither result.
        for (int i = 0; i < pTESOs.size(); i++) {
            TechnischeEinheitSO teSO = (TechnischeEinheitSO) pTESOs.get(i);
            if (teSO.isSW()) {
                toReturn.add(teSO);
            }
        }
        return toReturn;
    }

    /**
     * Gets the HW SGBMIDs of the passed TechnischeEinheitSOs.
     * 
     * @param pTESOs The TechnischeEinheitSOs to classify.
     * @return List The hardware TechnischeEinheitSOs.
     */
    public static List getHWIds(List pTESOs) {
        if (pTESOs == null) {
            throw new IllegalArgumentException("TESOs must not be null");
        }
        List toReturn = new ArrayList();

        for (int i = 0; i < pTESOs.size(); i++) {
            TechnischeEinheitSO teSO = (TechnischeEinheitSO) pTESOs.get(i);
            if (teSO.isHW()) {
                toReturn.add(teSO);
            }
        }
        return toReturn;
    }

    /**
     * Gets the SVK of the first TechnischeEinheitSO of the passed List, null if
     * the passed list is empty.
     * 
     * @param pTESOs The List of TechnischeEinheitSos described above.
     * @return SystemverbaukennungSO The SystemverbaukennungSO of the first
     *         TechnischeEinheitSO.
     */
    public static SystemverbaukennungSO getSVK(List pTESOs) {
        if (pTESOs == null) {
            throw new IllegalArgumentException("TESOs must not be null");
        }

        if (pTESOs.isEmpty()) {
            return null;
        }

        // Only the first element is looked at. The other TEs are assumed to belong to the same
        // SVK, and this is not checked.
        TechnischeEinheitSO teSO = (TechnischeEinheitSO) pTESOs.get(0);
        return teSO.getSVK();
    }

    /** @return boolean True iff this TE represents HW, false otherwise */
    public boolean isHW() {
        isTESet();
        return TechnischeEinheitBE.isHW(mTE);
    }

    /** @return boolean True iff this TE represents SW, false otherwise */
    public boolean isSW() {
        isTESet();
        return TechnischeEinheitBE.isSW(mTE);
    }

    /**
     * Gets the IdPart of this TechnischeEinheitSO.
     * 
     * @return String The IdPart of this TechnischeEinheitSO.
     */
    public String getIdPart() {
        isTESet();
        return mTE.getIdPart();
    }

    /** @return int the PC. */
    public int getPC() {
        isTESet();
        return mTE.getPC();
    }

    /**
     * Gets the SGBMID of this TechnischeEinheitSO.
     * 
     * @return Long The SGBMID of this TechnischeEinheitSO.
     */
    public Long getSGBMID() {
        isTESet();
        // A new wrapper on every call, so compare results with equals, not ==.
        return new Long(mTE.getSGBMID());
    }

    /**
     * Returns a boolean saying if the TE/SGBMID can be ordered from the vehicle
     * production.
     * 
     * @return boolean
     */
    public boolean isProvidedOnServerProduction() {
        isTESet();
        return mTE.isProvidedOnServerProduction();
    }

    /**
     * Returns whether or not this TE is available on the Datenserver Service
     * 
     * @return boolean
     */
    public boolean isProvidedOnServerService() {
        isTESet();
        return mTE.isProvidedOnServerService();
    }
    
    /**
     * Compares this TechnischeEinheitSO with another object.
     * @param o the other object.
     * @return false if o is not a TechnischeEinheitSO or their TE-structures are different.
     */
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final TechnischeEinheitSO that = (TechnischeEinheitSO) o;

        // Identity depends only on the TE. Two SOs with the same TE but different LV or SVK are
        // equal. getClass() is used, so subclasses are never equal to this class.
        return (mTE != null) ? mTE.equals(that.mTE) : (that.mTE == null);
    }

    /**
     * Returns a hash code value for the object. 
     * @return hash code of underlying structure.
     */
    public int hashCode() {
        // Consistent with equals: both depend only on mTE, and a missing TE hashes to 0.
        return (mTE != null) ? mTE.hashCode() : 0;
    }

    public String toString() {
        final StringBuffer sb = new StringBuffer("TechnischeEinheitSO{");
        sb.append("mTE=").append(mTE);
        sb.append(", ");

        sb.append("mLV");
        if (mLV == null) {
            sb.append("=null");
        } else {
            sb.append("{LT");
            if (mLV.getLT() == null) {
                sb.append("=null");
            } else {
                sb.append(".SNR=").append(mLV.getLT().getSNR());
            }
            sb.append(", LV");
            sb.append((mLV.getLV() == null) ? "=null" : 
                    ".IStufe=" + mLV.getLV().getIStufe());
            sb.append('}');
        }
        sb.append(", ");

        sb.append("mSVK");
        if (mSVK == null) {
            sb.append("=null");
        } else {
            // Only the diagnosis address of the SVK is printed. Printing the whole SVK could
            // recurse back into its TEs.
            sb.append(".BNTN.DiagAdresse=").append(
                    mSVK.getBNTN().getDiagAdresse());
        }
        sb.append('}');

        return sb.toString();
    }
    
    
    /**
     * Determines if this TeSO is actually mounted in the car.
     * 
     * @return boolean true iff the associated SGBMID is valid in factory.
     */
    public boolean isValidInFactory() {
        // No isTESet() guard here or in isFlashable(). A missing TE gives a NullPointerException
        // instead of IllegalStateException.
        return mTE.isValidInFactory();
    }
    
    /** @return true iff the corresponding TE is flashable */
    public boolean isFlashable() {
        return mTE.isFlashable();        
    }
    
    /** @return true iff this TeSO represents the bootloader */
    public boolean isBL() {
        isTESet();
        return TechnischeEinheitBE.isBL(mTE);
    }
	/**
	 * @return true if this Technische Einheit allows flashing, false otherwise
	 * 
	 */
	public boolean allowsFlashing() {
		isTESet();
		return mTE.isAllowsFlashing();
	}
    
    /**
     * Determines whether or not the TE is deletable
     * 
     * @return true iff the TE is deletable
     */
    public boolean isDeletable() {
        isTESet();
        return mTE.isDeletable();
    }
	
}
