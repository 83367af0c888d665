package com.torvatec.kis.data.base;

import com.torvatec.kis.data.BrvBE;

import java.io.Serializable;

/**
 * Base class of the persistent entity {@link BrvBE}.
 * Baureihenverbund (BRV), e.g. "123G".
 */
public abstract class BrvBEBase implements Serializable
{
    /**
     * Fixed version id, so serialized instances remain readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    /** Database attribute: id */
    private Integer mId;

    /** Database attribute: name of the Baureihenverbund */
    private String mName;

    public BrvBEBase()
    {
        super();
    }

    /**
     * Clones the given "source" and tries a "shallow" copy.
     *
     * @param pSource The source object to work with.
     */
    public BrvBEBase(final BrvBEBase pSource)
    {
        super();
        // The id is copied as well, so copy and source compare equal once an id exists. A null
        // source throws NullPointerException.
        this.mId = pSource.getId();
        this.mName = pSource.mName;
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
     * Get name of the Baureihenverbund.
     *
     * @return Value of mName.
     */
    public String getName()
    {
        return mName;
    }

    /**
     * Set name of the Baureihenverbund.
     *
     * @param pName The new value of mName.
     */
    public void setName(final String pName)
    {
        mName = pName;
    }

    /**
     * Returns a string representation containing the id of the entity instance.
     */
    @Override
    public String toString()
    {
        // Prints only the id, e.g. "BrvBE(id=7)", or "BrvBE(id=null)" before one is set.
        return new StringBuffer().append("BrvBE").append("(").append("id=").append(getId()).append(")").toString();
    }

    /**
     * Calculates the hash code from the id; while no id is assigned, Object's hash code is used.
     */
    @Override
    public int hashCode()
    {
        // The hash switches from identity-based to id-based when the id is first assigned.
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
        if (!(pOther instanceof BrvBE))
        {
            return false;
        }
        BrvBE other = (BrvBE) pOther;
        if (getId() == null)
        {
            // This point is reached only when this != pOther, so the result is false: an id-less
            // instance equals only itself.
            return other.getId() == null && super.equals(pOther);
        }
        return getId().equals(other.getId());
    }
}
