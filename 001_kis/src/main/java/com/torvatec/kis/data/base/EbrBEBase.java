package com.torvatec.kis.data.base;

import com.torvatec.kis.data.BrvBE;
import com.torvatec.kis.data.EbrBE;

import java.io.Serializable;

/**
 * Base class of the persistent entity {@link EbrBE}.
 * Entwicklungsbaureihe (EBR) belonging to one Baureihenverbund.
 */
public abstract class EbrBEBase implements Serializable
{
    /**
     * Fixed version id, so serialized instances stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    /** Database attribute: id */
    private Integer mId;

    /** Database attribute: name of the Entwicklungsbaureihe */
    private String mName;

    /** Plain one-sided reference: the Baureihenverbund of this Entwicklungsbaureihe */
    private BrvBE mBaureihenverbund;

    /**
     * There is no copy constructor here, unlike the other entity bases.
     */
    public EbrBEBase()
    {
        super();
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
     * Get name of the Entwicklungsbaureihe.
     *
     * @return Value of mName.
     */
    public String getName()
    {
        return mName;
    }

    /**
     * Set name of the Entwicklungsbaureihe.
     *
     * @param pName The new value of mName.
     */
    public void setName(final String pName)
    {
        mName = pName;
    }

    /**
     * Get the Baureihenverbund of this Entwicklungsbaureihe.
     *
     * @return Value of mBaureihenverbund.
     */
    public BrvBE getBaureihenverbund()
    {
        return mBaureihenverbund;
    }

    /**
     * Set the Baureihenverbund of this Entwicklungsbaureihe.
     *
     * @param pBaureihenverbund The new value of mBaureihenverbund.
     */
    public void setBaureihenverbund(final BrvBE pBaureihenverbund)
    {
        // Only this side holds the link, and the given BrvBE is not modified. Null is accepted and
        // clears the reference.
        mBaureihenverbund = pBaureihenverbund;
    }

    /**
     * Returns a string representation containing the id of the entity instance.
     */
    @Override
    public String toString()
    {
        // Prints only the id, e.g. "EbrBE(id=3)". Name and Baureihenverbund are left out.
        return new StringBuffer().append("EbrBE").append("(").append("id=").append(getId()).append(")").toString();
    }

    /**
     * Calculates the hash code from the id; while no id is assigned, Object's hash code is used.
     */
    @Override
    public int hashCode()
    {
        // Identity-based until an id is set, then id-based, so the hash changes when the id is
        // first assigned.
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
        // Equality ignores name and Baureihenverbund. Two instances with the same id are equal
        // even if those differ.
        if (!(pOther instanceof EbrBE))
        {
            return false;
        }
        EbrBE other = (EbrBE) pOther;
        if (getId() == null)
        {
            // Only reached when this != pOther, so this yields false: without an id an instance
            // equals only itself.
            return other.getId() == null && super.equals(pOther);
        }
        return getId().equals(other.getId());
    }
}
