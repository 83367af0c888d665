package com.torvatec.kis.data.base;

import com.torvatec.kis.data.FRLRMappingBE;
import com.torvatec.kis.data.TechnischeEinheitBE;

import java.io.Serializable;

/**
 * Base class of the persistent entity {@link FRLRMappingBE}.
 */
public abstract class FRLRMappingBEBase implements Serializable
		{
			private static final long serialVersionUID = 1L;

			// fields
 		/**
		    Database attribute: "unbenannt: 0"
		*/
		private Integer mId;
    /**
     * Three plain references without back links; unlike the update methods of other entities, the
     * setters here change only this side.
     */
    private TechnischeEinheitBE mBootloader;  
    private TechnischeEinheitBE mFlashroutine;
    private TechnischeEinheitBE mLoeschroutine;
    // end of field definition

    public FRLRMappingBEBase()
    {
        super();
    }

    /**
     * Clones the given "source" and tries a "shallow" copy.
     * 
     * @param pSource The source object to work with.
     */
    public FRLRMappingBEBase(
        FRLRMappingBEBase pSource )
    {
        super();
        this.mId = pSource.getId();
        // Shallow copy: the copy refers to the same TechnischeEinheitBE instances as the source.
        this.mBootloader = pSource.mBootloader;
        this.mFlashroutine = pSource.mFlashroutine;
        this.mLoeschroutine = pSource.mLoeschroutine;
    }

    /**
     * Copies primitive typed attributes from the given object to "this".
     * 
     * This entity has no such attributes, so nothing is copied.
     * 
     * @param pSource The object from which we copy the values to "this".
     */
    public void copyAttributes( 
        FRLRMappingBEBase pSource )
    {
    }

	    
    /**
	    Get the attribute of the database column "unbenannt: 0".

	    @return Value of the database column mId.
	*/
    public Integer getId( )
		{
	    return mId;
		}
		/**
	    Set the attribute of the database column "unbenannt: 0".

	    @param pId The new value of the database column mId.
	*/
    public void setId( final Integer pId)
		{
	    mId = pId;
		}

    /**
     * May be null when no bootloader is assigned.
     */
    public TechnischeEinheitBE getBootloader()
    {
        return mBootloader;
    }

    /**
     * Method "setBootloader".
     * 
     * @param pBootloader The new bootloader.
     */
    public void setBootloader( final TechnischeEinheitBE pBootloader )
    {
        // Plain assignment; no collection on the TechnischeEinheitBE side is touched.
        mBootloader = pBootloader;
    }

    public TechnischeEinheitBE getFlashroutine()
    {
        return mFlashroutine;
    }

    /**
     * Method "setFlashroutine".
     * 
     * @param pFlashroutine The new flashroutine.
     */
    public void setFlashroutine( final TechnischeEinheitBE pFlashroutine )
    {
        mFlashroutine = pFlashroutine;
    }

    public TechnischeEinheitBE getLoeschroutine()
    {
        return mLoeschroutine;
    }

    /**
     * Method "setLoeschroutine".
     * 
     * @param pLoeschroutine The new loeschroutine.
     */
    public void setLoeschroutine( final TechnischeEinheitBE pLoeschroutine )
    {
        mLoeschroutine = pLoeschroutine;
    }

 		/**
		    Returns a string representation containing the id of the entity instance.
		*/
    @Override
    public String toString()
    {
        // Only the id is printed, so this cannot recurse into the referenced units.
        StringBuffer buffer = new StringBuffer()
        .append("FRLRMappingBE").append( "(" )
		.append( "id=" ).append( getId() )
        .append( ")" );

        return buffer.toString();
    }

		/**
	    Calculates the hash code of this entity instance from its id value; while
	    no id is assigned, Object's hash code is used.

	    @return The hash code.
	*/
    @Override
    public int hashCode()
    {
	    int result;
        // The hash changes once an id is assigned, so an instance stored in a hash set before
        // saving is not found afterwards.
        if(getId() == null)
		    {
	            // Default to Object's hash code.
	            result = super.hashCode();
		    }
        else
		    {
	            result = getId().hashCode();
		    }
	    return result;
    }

		/**
	    Checks whether this entity instance is equal to the given one. Entities
	    are compared by their id value; if neither has an id, default (identity)
	    equality applies.

	    @param pOther
	        The entity instance to which the comparison is made to.

	    @return A value indicating if <tt>this</tt> instance is equal to the given one
	        (value <tt>true</tt>) or not (value <tt>false</tt>).
	*/
    @Override
    public boolean equals(Object pOther)
    {
	    if ( this == pOther )
		    {
	            return true;
		    }
	    if ( pOther == null )
		    {
	            return false;
		    }
	    // Checks against the concrete entity type, so subclass instances with the same id are
	    // equal.
	    if ( !(pOther instanceof FRLRMappingBE) )
		    {
	            return false;
		    }
	    
	    FRLRMappingBE other = (FRLRMappingBE)pOther;

	    // Without an id only the identical instance is equal; otherwise ids decide.
	    if(this.getId() == null)
		    {
	            // This object has no id yet.
	            if(other.getId() != null)
			        {
	                    // "other" already has an id, so it cannot be
	                    // equal to "this".
	                    return false;    
			        }
	            // Neither has an id: fall back to identity.
	            return super.equals(pOther);
	        }
	    else if ( !this.mId.equals(other.getId()) )
		    {
	            // Different ids.
	            return false;
		    }
	    
	    return true;
    }
}
