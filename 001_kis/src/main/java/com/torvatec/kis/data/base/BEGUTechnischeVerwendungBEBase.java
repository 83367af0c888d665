package com.torvatec.kis.data.base;

import com.torvatec.kis.data.BEGUEinsatzbedingungBE;
import com.torvatec.kis.data.BEGUTechnischeEinheitBE;
import com.torvatec.kis.data.BEGUTechnischeVerwendungBE;
import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.LogistischeVerwendungBE;

import java.io.Serializable;

/**
 * Base for a usage entity; only the link to LogistischeVerwendungBE is kept two-sided, and the
 * other links are plain references.
 */
public abstract class BEGUTechnischeVerwendungBEBase implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    public BEGUTechnischeVerwendungBEBase() {
    }

    /**
     * Constructor that takes over all attributes from the given source object.
     */
    public BEGUTechnischeVerwendungBEBase(BEGUTechnischeVerwendungBEBase pSource) {
        mId = pSource.getId();
        mAnlieferzustand = pSource.isAnlieferzustand();
        // References are shared with the source; the copy is not added to the
        // LogistischeVerwendungBE collection.
        mBordnetzTeilnehmer = pSource.mBordnetzTeilnehmer;
        mBeguEinsatzbedingung = pSource.mBeguEinsatzbedingung;
        mBeguTechnischeEinheit = pSource.mBeguTechnischeEinheit;
        mLogistischeVerwendung = pSource.mLogistischeVerwendung;
    }

    /**
     * Method 'copyAttributes'
     *
     * @param pSource
     */
    public void copyAttributes(BEGUTechnischeVerwendungBEBase pSource) {
        // Copies only the delivery flag; id and every link stay as they are.
        mAnlieferzustand = pSource.isAnlieferzustand();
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
     * The delivery condition for technical component
     */
    private boolean mAnlieferzustand;

    /**
     * Getter for anlieferzustand.
     */
    public boolean isAnlieferzustand() {
        return mAnlieferzustand;
    }

    /**
     * Setter for anlieferzustand.
     */
    public void setAnlieferzustand(boolean pAnlieferzustand) {
        mAnlieferzustand = pAnlieferzustand;
    }

    /**
     * bordnet teilnehmer es ist eine Verbindung beschrieben, ohne das bordnetzteilnehmer bordnetzcheck nicht funktionieren kann
     */
    private BordnetzteilnehmerBE mBordnetzTeilnehmer;

    /**
     * Getter for bordnetzTeilnehmer.
     */
    public BordnetzteilnehmerBE getBordnetzTeilnehmer() {
        return mBordnetzTeilnehmer;
    }

    /**
     * Setter for bordnetzTeilnehmer.
     */
    public void setBordnetzTeilnehmer(BordnetzteilnehmerBE pBordnetzTeilnehmer) {
        // A plain setter: unlike the LogistischeVerwendung link, no collection on the other side
        // is updated.
        mBordnetzTeilnehmer = pBordnetzTeilnehmer;
    }

    /**
     * deliveryconditions
     */
    private BEGUEinsatzbedingungBE mBeguEinsatzbedingung;

    /**
     * Getter for beguEinsatzbedingung.
     */
    public BEGUEinsatzbedingungBE getBeguEinsatzbedingung() {
        return mBeguEinsatzbedingung;
    }

    /**
     * Setter for beguEinsatzbedingung.
     */
    public void setBeguEinsatzbedingung(BEGUEinsatzbedingungBE pBeguEinsatzbedingung) {
        mBeguEinsatzbedingung = pBeguEinsatzbedingung;
    }

    /**
     * technischen Einheiten
     */
    private BEGUTechnischeEinheitBE mBeguTechnischeEinheit;

    /**
     * Getter for beguTechnischeEinheit.
     */
    public BEGUTechnischeEinheitBE getBeguTechnischeEinheit() {
        return mBeguTechnischeEinheit;
    }

    /**
     * Setter for beguTechnischeEinheit.
     */
    public void setBeguTechnischeEinheit(BEGUTechnischeEinheitBE pBeguTechnischeEinheit) {
        mBeguTechnischeEinheit = pBeguTechnischeEinheit;
    }

    /**
     * Verwendungen der BE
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
        // Protected so that outside code goes through updateLogistischeVerwendung and both sides
        // stay consistent.
        mLogistischeVerwendung = pLogistischeVerwendung;
    }

    /**
     * Update a LogistischeVerwendungBE Verwendungen der BE for this object. If the other
     * object has not been set yet than it will be set, otherwise the other object will be replaced.
     * The relation in the other object will be extended.
     *
     * @param pLogistischeVerwendung LogistischeVerwendungBE to be update
     */
    public void updateLogistischeVerwendung(LogistischeVerwendungBE pLogistischeVerwendung) {
        LogistischeVerwendungBE oldLogistischeVerwendung = getLogistischeVerwendung();
        // The field is set before the old side is notified, so a callback from the old object
        // already sees the new value.
        setLogistischeVerwendung(pLogistischeVerwendung);
        // Compares identity, not equals, so assigning the same instance again is a no-op on both
        // sides.
        if (oldLogistischeVerwendung != pLogistischeVerwendung) {
            // remove this from the old one
            if (oldLogistischeVerwendung != null) {
                // Assumes every instance is a BEGUTechnischeVerwendungBE; any other subclass would
                // fail with ClassCastException.
                oldLogistischeVerwendung.removeBeguTechnischeVerwendung((BEGUTechnischeVerwendungBE) this);
            }
            // add this to the new one
            if (pLogistischeVerwendung != null) {
                // Passing null only detaches this object from the old owner.
                pLogistischeVerwendung.addBeguTechnischeVerwendung((BEGUTechnischeVerwendungBE) this);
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
        result.append("BEGUTechnischeVerwendungBE");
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
        // Without an id the identity hash is used, so the hash changes once the id is assigned.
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
        if (!(pOther instanceof BEGUTechnischeVerwendungBE)) {
            return false;
        }
        BEGUTechnischeVerwendungBE other = (BEGUTechnischeVerwendungBE) pOther;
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
