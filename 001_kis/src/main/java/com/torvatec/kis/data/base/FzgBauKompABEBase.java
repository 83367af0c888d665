package com.torvatec.kis.data.base;

import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.FzgBauKompABE;
import com.torvatec.kis.data.IStufeBE;

import java.io.Serializable;

/**
 * Base class of the persistent entity {@link FzgBauKompABE}.
 */
public abstract class FzgBauKompABEBase implements Serializable
		{
			private static final long serialVersionUID = 1L;

			// fields
 		/**
		    Database attribute: "unbenannt: 0"
		*/
		private Integer mId;

 		/**
		    Ein Feld für zusaätzliche Kommentare
		*/
		private String mEinsatzbedingung;
    /**
     * Three plain references; the setters change only this side and keep no back links.
     */
    private BordnetzteilnehmerBE mBordnetzTeilnehmer;  
    private IStufeBE mIStufeVon;  
    private IStufeBE mIStufeBau;
    // end of field definition

    public FzgBauKompABEBase()
    {
        super();
    }

    /**
     * Clones the given "source" and tries a "shallow" copy.
     * 
     * @param pSource The source object to work with.
     */
    public FzgBauKompABEBase(
        FzgBauKompABEBase pSource )
    {
        super();
        // The id is copied too, so the copy equals the source and has the same hash code.
        this.mId = pSource.getId();
        this.mEinsatzbedingung = pSource.getEinsatzbedingung();
        // Shallow: the referenced Bordnetzteilnehmer and I-Stufe instances are shared with the
        // source.
        this.mBordnetzTeilnehmer = pSource.mBordnetzTeilnehmer;
        this.mIStufeVon = pSource.mIStufeVon;
        this.mIStufeBau = pSource.mIStufeBau;
    }

    /**
     * Copies primitive typed attributes from the given object to "this".
     * 
     * All attributes that are normally set on the object directly. No reference
     * or collection stuff.
     * 
     * @param pSource The object from which we copy the values to "this".
     */
    public void copyAttributes( 
        FzgBauKompABEBase pSource )
    {
        // Only the text column is copied; the id and all three references stay as they are.
        this.mEinsatzbedingung = pSource.getEinsatzbedingung();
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
	    Get the attribute of the database column "Ein Feld für zusaätzliche Kommentare".

	    @return Value of the database column mEinsatzbedingung.
	*/
    public String getEinsatzbedingung( )
		{
	    return mEinsatzbedingung;
		}
		/**
	    Set the attribute of the database column "Ein Feld für zusaätzliche Kommentare".

	    @param pEinsatzbedingung The new value of the database column mEinsatzbedingung.
	*/
    public void setEinsatzbedingung( final String pEinsatzbedingung)
		{
	    mEinsatzbedingung = pEinsatzbedingung;
		}

    /**
     * Method "getBordnetzTeilnehmer".
     * 
     * @return Returns the bordnetzTeilnehmer.
     */
    public BordnetzteilnehmerBE getBordnetzTeilnehmer()
    {
        return mBordnetzTeilnehmer;
    }

    /**
     * Method "setBordnetzTeilnehmer".
     * 
     * @param pBordnetzTeilnehmer The new bordnetzTeilnehmer.
     */
    public void setBordnetzTeilnehmer( final BordnetzteilnehmerBE pBordnetzTeilnehmer )
    {
        mBordnetzTeilnehmer = pBordnetzTeilnehmer;
    }

    /**
     * Method "getIStufeVon".
     * 
     * @return Returns the iStufeVon.
     */
    public IStufeBE getIStufeVon()
    {
        return mIStufeVon;
    }

    /**
     * Method "setIStufeVon".
     * 
     * @param pIStufeVon The new iStufeVon.
     */
    public void setIStufeVon( final IStufeBE pIStufeVon )
    {
        mIStufeVon = pIStufeVon;
    }

    /**
     * Method "getIStufeBau".
     * 
     * @return Returns the iStufeBau.
     */
    public IStufeBE getIStufeBau()
    {
        return mIStufeBau;
    }

    /**
     * Method "setIStufeBau".
     * 
     * @param pIStufeBau The new iStufeBau.
     */
    public void setIStufeBau( final IStufeBE pIStufeBau )
    {
        mIStufeBau = pIStufeBau;
    }

 		/**
		    Returns a string representation containing the id of the entity instance.
		*/
    @Override
    public String toString()
    {
        // Only the id is printed, so this cannot recurse into the referenced entities.
        StringBuffer buffer = new StringBuffer()
        .append("FzgBauKompABE").append( "(" )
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
	    if ( !(pOther instanceof FzgBauKompABE) )
		    {
	            return false;
		    }
	    
	    FzgBauKompABE other = (FzgBauKompABE)pOther;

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
