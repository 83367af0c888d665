package com.torvatec.kis.data.base;

import com.torvatec.kis.data.BEGUEinsatzbedingungBE;

import java.io.Serializable;

/**
 * Base class of the persistent entity {@link BEGUEinsatzbedingungBE}.
 * Einsatzbedingung of a BEGU unit: a configuration term.
 */
public abstract class BEGUEinsatzbedingungBEBase implements Serializable
{
    /**
     * The version id stays fixed so serialized instances remain readable after compatible field
     * changes.
     */
    private static final long serialVersionUID = 1L;

    /** Database attribute: id */
    private Integer mId;

    /** Database attribute: the configuration term of the BEGU unit */
    private String mEinsatzbedingung;

    public BEGUEinsatzbedingungBEBase()
    {
        super();
    }

    /**
     * Clones the given "source" and tries a "shallow" copy.
     *
     * @param pSource The source object to work with.
     */
    public BEGUEinsatzbedingungBEBase(final BEGUEinsatzbedingungBEBase pSource)
    {
        super();
        // The id is copied too, so the copy equals the source once the source has an id. A null
        // source fails here with a NullPointerException.
        this.mId = pSource.getId();
        this.mEinsatzbedingung = pSource.mEinsatzbedingung;
    }

    /**
     * Get the database id.
     *
     * @return Value of mId.
     */
    public Integer getId()
    {
        return mId;
    }

    /**
     * Set the database id.
     *
     * @param pId The new value of mId.
     */
    public void setId(final Integer pId)
    {
        mId = pId;
    }

    /**
     * Get the configuration term of the BEGU unit.
     *
     * @return Value of mEinsatzbedingung.
     */
    public String getEinsatzbedingung()
    {
        return mEinsatzbedingung;
    }

    /**
     * Set the configuration term of the BEGU unit.
     *
     * @param pEinsatzbedingung The new value of mEinsatzbedingung.
     */
    public void setEinsatzbedingung(final String pEinsatzbedingung)
    {
        mEinsatzbedingung = pEinsatzbedingung;
    }

    /**
     * Returns a string representation containing the id of the entity instance.
     */
    @Override
    public String toString()
    {
        // Only the id is printed, giving "BEGUEinsatzbedingungBE(id=null)" until an id is set.
        return new StringBuffer().append("BEGUEinsatzbedingungBE").append("(").append("id=").append(getId()).append(")").toString();
    }

    /**
     * Calculates the hash code from the id; while no id is assigned, Object's hash code is used.
     */
    @Override
    public int hashCode()
    {
        // The hash is identity-based until an id is set and id-based afterwards, so it changes
        // when the id is first assigned.
        return getId() == null ? super.hashCode() : getId().hashCode();
    }

    /**
     * Entities are compared by their id value; if neither has an id, identity equality applies.
     */
    @Override
    public boolean equals(Object pOther)
    {
        if (this == pOther)
        {
            return true;
        }
        if (!(pOther instanceof BEGUEinsatzbedingungBE))
        {
            return false;
        }
        BEGUEinsatzbedingungBE other = (BEGUEinsatzbedingungBE) pOther;
        if (getId() == null)
        {
            // Here this != pOther, so Object.equals yields false: an instance without an id equals
            // only itself.
            return other.getId() == null && super.equals(pOther);
        }
        return getId().equals(other.getId());
    }
}
