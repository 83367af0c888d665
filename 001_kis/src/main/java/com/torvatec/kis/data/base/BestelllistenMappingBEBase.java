package com.torvatec.kis.data.base;

import com.torvatec.kis.data.BestelllistenMappingBE;
import com.torvatec.kis.data.LogistischesTeilBE;

import java.io.Serializable;

/**
 * Base class of the persistent entity {@link BestelllistenMappingBE}.
 */
public abstract class BestelllistenMappingBEBase implements Serializable
		{
			private static final long serialVersionUID = 1L;

			// fields
 		/**
		    Database attribute: "unbenannt: 0"
		*/
		private Integer mId;

 		/**
		    Zusatztext, Diskette, Buchstabe, Lasermappe nach Bestellnummer ermittelt
<br>Beispiel: Zusatztext 1
		*/
		private String mZusatztext_ref;
                
    /**
     * Both references are kept in step with the opposite side through updateWerksteil and
     * updateErsatzteil; the protected setters change only this side.
     */
    private LogistischesTeilBE mWerksteil;  
    private LogistischesTeilBE mErsatzteil;
    // end of field definition

    public BestelllistenMappingBEBase()
    {
        super();
    }

    /**
     * Clones the given "source" and tries a "shallow" copy.
     * 
     * @param pSource The source object to work with.
     */
    public BestelllistenMappingBEBase(
        BestelllistenMappingBEBase pSource )
    {
        super();
        this.mId = pSource.getId();
        this.mZusatztext_ref = pSource.getZusatztext_ref();
        // Shallow copy: the copy refers to the same LogistischesTeilBE instances as the source and
        // is not registered in their collections.
        this.mWerksteil = pSource.mWerksteil;
        this.mErsatzteil = pSource.mErsatzteil;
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
        BestelllistenMappingBEBase pSource )
    {
        // The id and both part references are deliberately left untouched, so copying never
        // changes identity or relations.
        this.mZusatztext_ref = pSource.getZusatztext_ref();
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
	    Get the attribute of the database column "Zusatztext, Diskette, Buchstabe, Lasermappe nach Bestellnummer ermittelt
<br>Beispiel: Zusatztext 1".

	    @return Value of the database column mZusatztext_ref.
	*/
    public String getZusatztext_ref( )
		{
	    return mZusatztext_ref;
		}
		/**
	    Set the attribute of the database column "Zusatztext, Diskette, Buchstabe, Lasermappe nach Bestellnummer ermittelt
<br>Beispiel: Zusatztext 1".

	    @param pZusatztext_ref The new value of the database column mZusatztext_ref.
	*/
    public void setZusatztext_ref( final String pZusatztext_ref)
		{
	    mZusatztext_ref = pZusatztext_ref;
		}

    /**
     * Method "getWerksteil".
     * 
     * @return Returns the werksteil.
     */
    public LogistischesTeilBE getWerksteil()
    {
        return mWerksteil;
    }

    /**
     * Method "setWerksteil".
     * 
     * @param pWerksteil The new werksteil.
     */
    protected void setWerksteil( final LogistischesTeilBE pWerksteil )
    {
        mWerksteil = pWerksteil;
    }

    /**
     * Sets the field first and then adjusts both old and new part. The Werksteil side holds this
     * mapping in its Ersatzteil collection, which is why add/removeErsatzteil is called here.
     */
    public void updateWerksteil( final LogistischesTeilBE pWerksteil )
    {
        LogistischesTeilBE oldWerksteil = getWerksteil( );
        setWerksteil( pWerksteil );
        // Identity comparison: reassigning the same instance, or null to null, leaves the other
        // side's collections alone.
        if(oldWerksteil != pWerksteil)
        {
            if(oldWerksteil != null)
            {
                oldWerksteil.removeErsatzteil( (BestelllistenMappingBE)this );
            }
            if(pWerksteil != null)
            {
                pWerksteil.addErsatzteil( (BestelllistenMappingBE)this );
            }
        }
    }

    /**
     * Method "getErsatzteil".
     * 
     * @return Returns the ersatzteil.
     */
    public LogistischesTeilBE getErsatzteil()
    {
        return mErsatzteil;
    }

    /**
     * Method "setErsatzteil".
     * 
     * @param pErsatzteil The new ersatzteil.
     */
    protected void setErsatzteil( final LogistischesTeilBE pErsatzteil )
    {
        mErsatzteil = pErsatzteil;
    }

    /**
     * Mirror of updateWerksteil: the Ersatzteil side holds this mapping in its Werksteil
     * collection.
     */
    public void updateErsatzteil( final LogistischesTeilBE pErsatzteil )
    {
        LogistischesTeilBE oldErsatzteil = getErsatzteil( );
        setErsatzteil( pErsatzteil );
        // Only a real change of instance touches the old and new part.
        if(oldErsatzteil != pErsatzteil)
        {
            if(oldErsatzteil != null)
            {
                oldErsatzteil.removeWerksteil( (BestelllistenMappingBE)this );
            }
            if(pErsatzteil != null)
            {
                pErsatzteil.addWerksteil( (BestelllistenMappingBE)this );
            }
        }
    }

 		/**
		    Returns a string representation containing the id of the entity instance.
		*/
    @Override
    public String toString()
    {
        StringBuffer buffer = new StringBuffer()
        .append("BestelllistenMappingBE").append( "(" )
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
	    // The hash changes once an id is assigned, so an entity added to a hash set before it gets
	    // an id cannot be found there afterwards.
	    int result;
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
	    // Checks against the concrete entity type, so any subclass instance with the same id
	    // counts as equal.
	    if ( !(pOther instanceof BestelllistenMappingBE) )
		    {
	            return false;
		    }
	    
	    BestelllistenMappingBE other = (BestelllistenMappingBE)pOther;

	    // Without an id only the identical instance is equal; with an id, any instance carrying an
	    // equal id is equal.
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
