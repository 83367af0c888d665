package com.torvatec.kis.data.base;

import com.torvatec.kis.data.BEGUTechnischeEinheitBE;

import java.io.Serializable;

/**
 * Base for a technical unit entity; equality and hashing follow the id once it is assigned.
 */
public abstract class BEGUTechnischeEinheitBEBase implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    public BEGUTechnischeEinheitBEBase() {
    }

    /**
     * Constructor that takes over all attributes from the given source object.
     */
    public BEGUTechnischeEinheitBEBase(BEGUTechnischeEinheitBEBase pSource) {
        // Every attribute is copied, including id, so the copy equals the source once an id is
        // set.
        mId = pSource.getId();
        mSGBMID = pSource.getSGBMID();
        mWert = pSource.getWert();
        mSgbmnr = pSource.getSgbmnr();
        mMajor = pSource.getMajor();
        mMinor = pSource.getMinor();
        mPatch = pSource.getPatch();
        mDescription = pSource.getDescription();
        mDistributeForProgramming = pSource.getDistributeForProgramming();
    }

    /**
     * Method 'copyAttributes'
     *
     * @param pSource
     */
    public void copyAttributes(BEGUTechnischeEinheitBEBase pSource) {
        // Copies every field except id, so the target keeps its identity and its equality with
        // other objects.
        mSGBMID = pSource.getSGBMID();
        mWert = pSource.getWert();
        mSgbmnr = pSource.getSgbmnr();
        mMajor = pSource.getMajor();
        mMinor = pSource.getMinor();
        mPatch = pSource.getPatch();
        mDescription = pSource.getDescription();
        mDistributeForProgramming = pSource.getDistributeForProgramming();
    }

    /**
     * the id of the BE
     */
    private Integer mId;

    /**
     * Getter for id.
     */
    public Integer getId() {
        return mId;
    }

    /**
     * Setter for id.
     */
    public void setId(Integer pId) {
        mId = pId;
    }

    /**
     * The software block manufacturer identifier
     */
    private long mSGBMID;

    /**
     * Getter for sGBMID.
     */
    public long getSGBMID() {
        return mSGBMID;
    }

    /**
     * Setter for sGBMID.
     */
    public void setSGBMID(long pSGBMID) {
        mSGBMID = pSGBMID;
    }

    /**
     * The technical unit value
     */
    private int mWert;

    /**
     * Getter for wert.
     */
    public int getWert() {
        return mWert;
    }

    /**
     * Setter for wert.
     */
    public void setWert(int pWert) {
        mWert = pWert;
    }

    /**
     * The nature of the software block
     */
    private String mSgbmnr;

    /**
     * Getter for sgbmnr.
     */
    public String getSgbmnr() {
        return mSgbmnr;
    }

    /**
     * Setter for sgbmnr.
     */
    public void setSgbmnr(String pSgbmnr) {
        mSgbmnr = pSgbmnr;
    }

    /**
     * The software block major version identifier
     */
    private int mMajor;

    /**
     * Getter for major.
     */
    public int getMajor() {
        return mMajor;
    }

    /**
     * Setter for major.
     */
    public void setMajor(int pMajor) {
        mMajor = pMajor;
    }

    /**
     * The software block minor version identifier
     */
    private int mMinor;

    /**
     * Getter for minor.
     */
    public int getMinor() {
        return mMinor;
    }

    /**
     * Setter for minor.
     */
    public void setMinor(int pMinor) {
        mMinor = pMinor;
    }

    /**
     * The software block patch version identifier
     */
    private int mPatch;

    /**
     * Getter for patch.
     */
    public int getPatch() {
        return mPatch;
    }

    /**
     * Setter for patch.
     */
    public void setPatch(int pPatch) {
        mPatch = pPatch;
    }

    private String mDescription;

    /**
     * Method 'getDescription'
     *
     * @return String
     */
    public String getDescription() {
        return mDescription;
    }

    /**
     * Method 'setDescription'
     *
     * @param pDescription
     */
    public void setDescription(String pDescription) {
        mDescription = pDescription;
    }

    /**
     * Describes whether technical entity can be distributed for programming
     */
    private Boolean mDistributeForProgramming;

    /**
     * Method 'getDistributeForProgramming'
     *
     * @return Boolean
     */
    public Boolean getDistributeForProgramming() {
        return mDistributeForProgramming;
    }

    /**
     * Method 'setDistributeForProgramming'
     *
     * @param pDistributeForProgramming
     */
    public void setDistributeForProgramming(Boolean pDistributeForProgramming) {
        mDistributeForProgramming = pDistributeForProgramming;
    }

    /**
     * Method 'toString'
     *
     * @return String
     */
    @Override
    public String toString() {
        // Description, SGBMID and the distribution flag are left out of this output.
        StringBuilder result = new StringBuilder();
        result.append("BEGUTechnischeEinheitBE");
        result.append('(');
        result.append("id").append('=').append(getId());
        result.append(", ");
        result.append("wert").append('=').append(mWert);
        result.append(", ");
        result.append("sgbmnr").append('=').append(mSgbmnr);
        result.append(", ");
        result.append("major").append('=').append(mMajor);
        result.append(", ");
        result.append("minor").append('=').append(mMinor);
        result.append(", ");
        result.append("patch").append('=').append(mPatch);
        result.append(')');
        return result.toString();
    }

    /**
     * Method 'hashCode'
     *
     * @return int
     */
    @Override
    public int hashCode() {
        // Without an id the identity hash is used; the value changes once an id is assigned, so do
        // not keep it in a hash-based collection across that step.
        if (getId() == null) {
            return super.hashCode();
        }
        return getId().hashCode();
    }

    /**
     * Method 'equals'
     *
     * @param pOther
     * @return boolean
     */
    @Override
    public boolean equals(Object pOther) {
        if (this == pOther) {
            return true;
        }
        if (pOther == null) {
            return false;
        }
        // Checks against the concrete subclass, so objects of any other subclass of this base
        // never compare equal.
        if (!(pOther instanceof BEGUTechnischeEinheitBE)) {
            return false;
        }
        BEGUTechnischeEinheitBE other = (BEGUTechnischeEinheitBE) pOther;
        // if this object id is not set (transient) than use super
        if (getId() == null) {
            if (other.getId() != null) {
                return false;
            }
            return super.equals(pOther);
        }
        // otherwise use the id to compare
        if (!mId.equals(other.getId())) {
            return false;
        }
        return true;
    }
}
