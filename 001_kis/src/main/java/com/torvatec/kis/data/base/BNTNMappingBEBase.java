package com.torvatec.kis.data.base;

import com.torvatec.kis.data.BNTNMappingBE;
import com.torvatec.kis.data.BordnetzteilnehmerBE;

import java.io.Serializable;

/**
 * Base for a mapping that belongs to one BordnetzteilnehmerBE; the link back is kept two-sided by
 * updateBordnetzteilnehmer.
 */
public abstract class BNTNMappingBEBase implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    public BNTNMappingBEBase() {
    }

    /**
     * Constructor that takes over all attributes from the given source object.
     */
    public BNTNMappingBEBase(BNTNMappingBEBase pSource) {
        mId = pSource.getId();
        mBootloaderID = pSource.getBootloaderID();
        // The owner is shared by reference, and the copy is not added to the owner's mappings.
        mBordnetzteilnehmer = pSource.mBordnetzteilnehmer;
    }

    /**
     * Method 'copyAttributes'
     *
     * @param pSource
     */
    public void copyAttributes(BNTNMappingBEBase pSource) {
        // Copies only the bootloader id; id and owner stay unchanged.
        mBootloaderID = pSource.getBootloaderID();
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
     * the bootloader id
     */
    private String mBootloaderID;

    /**
     * Getter for bootloaderID.
     */
    public String getBootloaderID() {
        return mBootloaderID;
    }

    /**
     * Setter for bootloaderID.
     */
    public void setBootloaderID(String pBootloaderID) {
        mBootloaderID = pBootloaderID;
    }

    /**
     * bntn mappings for bordnetzteilnehmer
     */
    private BordnetzteilnehmerBE mBordnetzteilnehmer;

    /**
     * Getter for bordnetzteilnehmer.
     */
    public BordnetzteilnehmerBE getBordnetzteilnehmer() {
        return mBordnetzteilnehmer;
    }

    /**
     * Setter for bordnetzteilnehmer.
     */
    protected void setBordnetzteilnehmer(BordnetzteilnehmerBE pBordnetzteilnehmer) {
        mBordnetzteilnehmer = pBordnetzteilnehmer;
    }

    /**
     * Update a BordnetzteilnehmerBE bntn mappings for this object. If the other
     * object has not been set yet than it will be set, otherwise the other object will be replaced.
     * The relation in the other object will be extended.
     *
     * @param pBordnetzteilnehmer BordnetzteilnehmerBE to be update
     */
    public void updateBordnetzteilnehmer(BordnetzteilnehmerBE pBordnetzteilnehmer) {
        BordnetzteilnehmerBE oldBordnetzteilnehmer = getBordnetzteilnehmer();
        // The field is set before the old owner is notified, so a callback from the old owner
        // already sees the new value.
        setBordnetzteilnehmer(pBordnetzteilnehmer);
        // Compares identity, so setting the same owner again does not remove and re-add the
        // mapping.
        if (oldBordnetzteilnehmer != pBordnetzteilnehmer) {
            // remove this from the old one
            if (oldBordnetzteilnehmer != null) {
                // Assumes every instance is a BNTNMappingBE; any other subclass would fail with
                // ClassCastException.
                oldBordnetzteilnehmer.removeBntnMapping((BNTNMappingBE) this);
            }
            // add this to the new one
            if (pBordnetzteilnehmer != null) {
                pBordnetzteilnehmer.addBntnMapping((BNTNMappingBE) this);
            }
        }
    }

    /**
     * Method 'toString'
     *
     * @return String
     */
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("BNTNMappingBE");
        result.append('(');
        result.append("id").append('=').append(getId());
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
        // Without an id the identity hash is used, so the hash changes when the id is assigned.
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
        if (!(pOther instanceof BNTNMappingBE)) {
            return false;
        }
        BNTNMappingBE other = (BNTNMappingBE) pOther;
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
