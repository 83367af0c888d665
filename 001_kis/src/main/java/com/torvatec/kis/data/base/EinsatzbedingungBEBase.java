package com.torvatec.kis.data.base;

import com.torvatec.kis.data.EinsatzbedingungBE;

import java.io.Serializable;

/**
 * Base class of the persistent entity {@link EinsatzbedingungBE}.
 * Einsatzbedingung: a configuration term.
 */
public abstract class EinsatzbedingungBEBase implements Serializable
{
    /**
     * Fixed version id, so serialized instances remain readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    /** Database attribute: id */
    private Integer mId;

    /** Database attribute: the configuration term of the Einsatzbedingung */
    private String mBedingung;

    public EinsatzbedingungBEBase()
    {
        super();
    }

    /**
     * Clones the given "source" and tries a "shallow" copy.
     *
     * @param pSource The source object to work with.
     */
    public EinsatzbedingungBEBase(final EinsatzbedingungBEBase pSource)
    {
        super();
        // The id is copied, so the copy equals the source once the source has an id. A null source
        // throws NullPointerException.
        this.mId = pSource.getId();
        this.mBedingung = pSource.mBedingung;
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
     * Get the configuration term of the Einsatzbedingung.
     *
     * @return Value of mBedingung.
     */
    public String getBedingung()
    {
        return mBedingung;
    }

    /**
     * Set the configuration term of the Einsatzbedingung.
     *
     * @param pBedingung The new value of mBedingung.
     */
    public void setBedingung(final String pBedingung)
    {
        mBedingung = pBedingung;
    }

    /**
     * Returns a string representation containing the id of the entity instance.
     */
    @Override
    public String toString()
    {
        // Prints only the id, "EinsatzbedingungBE(id=null)" while none is set.
        return new StringBuffer().append("EinsatzbedingungBE").append("(").append("id=").append(getId()).append(")").toString();
    }

    /**
     * Calculates the hash code from the id; while no id is assigned, Object's hash code is used.
     */
    @Override
    public int hashCode()
    {
        // The hash moves from identity-based to id-based when the id is first assigned.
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
        if (!(pOther instanceof EinsatzbedingungBE))
        {
            return false;
        }
        EinsatzbedingungBE other = (EinsatzbedingungBE) pOther;
        if (getId() == null)
        {
            // Here this != pOther is known, so the result is false: an id-less instance equals
            // only itself.
            return other.getId() == null && super.equals(pOther);
        }
        return getId().equals(other.getId());
    }
}
