package com.torvatec.kis.data.base;

import com.torvatec.kis.data.AlternativenMappingBE;
import com.torvatec.kis.data.LogistischeVerwendungBE;

import java.io.Serializable;

/**
 * Base for an entity that links two LogistischeVerwendungBE objects; equality and hashing follow
 * the id once it is assigned.
 */
public abstract class AlternativenMappingBEBase implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    public AlternativenMappingBEBase() {
    }

    /**
     * Constructor that takes over all attributes from the given source object.
     */
    public AlternativenMappingBEBase(AlternativenMappingBEBase pSource) {
        // The copy shares the related objects by reference and is not registered in their
        // collections, so the relation stays one-sided.
        mId = pSource.getId();
        mUsageCondition = pSource.getUsageCondition();
        mLogistischeVerwendung = pSource.mLogistischeVerwendung;
        mAlternative = pSource.mAlternative;
    }

    /**
     * Method 'copyAttributes'
     *
     * @param pSource
     */
    public void copyAttributes(AlternativenMappingBEBase pSource) {
        // Copies only the plain value; id and relations stay as they are, so this can update a
        // persisted object without moving its links.
        mUsageCondition = pSource.getUsageCondition();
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
     * usage condition
     */
    private String mUsageCondition;

    /**
     * Getter for usageCondition.
     */
    public String getUsageCondition() {
        return mUsageCondition;
    }

    /**
     * Setter for usageCondition.
     */
    public void setUsageCondition(String pUsageCondition) {
        mUsageCondition = pUsageCondition;
    }

    /**
     * alternative usages for logistische Verwendung
     */
    private LogistischeVerwendungBE mLogistischeVerwendung;

    /**
     * Getter for logistischeVerwendung.
     */
    public LogistischeVerwendungBE getLogistischeVerwendung() {
        return mLogistischeVerwendung;
    }

    /**
     * Setter for logistischeVerwendung.
     */
    protected void setLogistischeVerwendung(LogistischeVerwendungBE pLogistischeVerwendung) {
        mLogistischeVerwendung = pLogistischeVerwendung;
    }

    /**
     * Update a LogistischeVerwendungBE alternative usages for this object. If the other
     * object has not been set yet than it will be set, otherwise the other object will be replaced.
     * The relation in the other object will be extended.
     *
     * @param pLogistischeVerwendung LogistischeVerwendungBE to be update
     */
    public void updateLogistischeVerwendung(LogistischeVerwendungBE pLogistischeVerwendung) {
        LogistischeVerwendungBE oldLogistischeVerwendung = getLogistischeVerwendung();
        // The field is set before the old side is notified, so if the old object calls back into
        // this one, the new value is already in place.
        setLogistischeVerwendung(pLogistischeVerwendung);
        // Compares identity, not equals, so assigning the same instance again does not remove and
        // re-add this object on that side.
        if (oldLogistischeVerwendung != pLogistischeVerwendung) {
            // remove this from the old one
            if (oldLogistischeVerwendung != null) {
                // Casting to the concrete subclass assumes every instance is an
                // AlternativenMappingBE; any other subclass would fail with ClassCastException
                // here.
                oldLogistischeVerwendung.removeAlternative((AlternativenMappingBE) this);
            }
            // add this to the new one
            if (pLogistischeVerwendung != null) {
                // The new side's collection is kept in step with this field; passing null only
                // detaches this object from the old side.
                pLogistischeVerwendung.addAlternative((AlternativenMappingBE) this);
            }
        }
    }

    /**
     * original usages for logistische Verwendung
     */
    private LogistischeVerwendungBE mAlternative;

    /**
     * Getter for alternative.
     */
    public LogistischeVerwendungBE getAlternative() {
        return mAlternative;
    }

    /**
     * Setter for alternative.
     */
    protected void setAlternative(LogistischeVerwendungBE pAlternative) {
        mAlternative = pAlternative;
    }

    /**
     * Update a LogistischeVerwendungBE original usages for this object. If the other
     * object has not been set yet than it will be set, otherwise the other object will be replaced.
     * The relation in the other object will be extended.
     *
     * @param pAlternative LogistischeVerwendungBE to be update
     */
    public void updateAlternative(LogistischeVerwendungBE pAlternative) {
        LogistischeVerwendungBE oldAlternative = getAlternative();
        // Same ordering as the other update method, but here the counterpart collection is the
        // originals, not the alternatives.
        setAlternative(pAlternative);
        if (oldAlternative != pAlternative) {
            // remove this from the old one
            if (oldAlternative != null) {
                oldAlternative.removeOriginal((AlternativenMappingBE) this);
            }
            // add this to the new one
            if (pAlternative != null) {
                pAlternative.addOriginal((AlternativenMappingBE) this);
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
        result.append("AlternativenMappingBE");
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
        // Without an id the identity hash is used, so the hash changes once an id is assigned; the
        // object must not sit in a hash set or map across that change.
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
        if (!(pOther instanceof AlternativenMappingBE)) {
            return false;
        }
        AlternativenMappingBE other = (AlternativenMappingBE) pOther;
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
