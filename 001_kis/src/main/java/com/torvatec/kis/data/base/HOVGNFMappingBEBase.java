package com.torvatec.kis.data.base;

import com.torvatec.kis.data.HOVGNFMappingBE;
import com.torvatec.kis.data.LogistischeVerwendungBE;

import java.io.Serializable;

/**
 * Base class of the persistent entity {@link HOVGNFMappingBE}.
 */
public abstract class HOVGNFMappingBEBase implements Serializable
		{
			private static final long serialVersionUID = 1L;

			// fields
 		/**
		    Database attribute: "unbenannt: 0"
		*/
		private Integer mId;

 		/**
		    Die Priorität, gibt an von welchem HO/VG-nf appliziert wird 
und durch welchen ho/vg-nf überschrieben wird.
Kleiner Wert <=> Höhere Priorität

hat mehrere HO/VG-Nf die gleiche Priorität, 
dann werden alle Nf appliziert.
		*/
		private int mPriority;

 		/**
		    Bedingung, unter der NF angewendet wird - momentan offen lassen.
Formatierte Zeichenkette, die von nem Java-Ausdruck evaluiert werden kann. 
Variable:
F: Freigabe
S Standort
TE: Technische Einheit

Beispiel: "migration" = F.
wird momentan nicht betrachtet.
		*/
		private String mUsageCondition;

 		/**
		    Änderung an der Hardware
		*/
		private boolean mHwUpdate;

 		/**
		    Änderung an der Software
		*/
		private boolean mSwUpdate;
    /**
     * Successor and predecessor are kept in step with the LogistischeVerwendungBE side through the
     * update methods; the protected setters change only this side.
     */
    private LogistischeVerwendungBE mHoSuccessor;  
    private LogistischeVerwendungBE mHoPredecessor;
    // end of field definition

    public HOVGNFMappingBEBase()
    {
        super();
    }

    /**
     * Clones the given "source" and tries a "shallow" copy.
     * 
     * @param pSource The source object to work with.
     */
    public HOVGNFMappingBEBase(
        HOVGNFMappingBEBase pSource )
    {
        super();
        // The id is copied too, so the copy equals the source and has the same hash code.
        this.mId = pSource.getId();
        this.mPriority = pSource.getPriority();
        this.mUsageCondition = pSource.getUsageCondition();
        this.mHwUpdate = pSource.isHwUpdate();
        this.mSwUpdate = pSource.isSwUpdate();
        // Shallow: both Verwendung references are shared with the source, and the copy is not
        // added to their collections.
        this.mHoSuccessor = pSource.mHoSuccessor;
        this.mHoPredecessor = pSource.mHoPredecessor;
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
        HOVGNFMappingBEBase pSource )
    {
        // Priority is a primitive int, so an unset source yields 0, which per the column rule is a
        // smaller value and thus a higher priority.
        this.mPriority = pSource.getPriority();
        this.mUsageCondition = pSource.getUsageCondition();
        this.mHwUpdate = pSource.isHwUpdate();
        this.mSwUpdate = pSource.isSwUpdate();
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
	    Get the attribute of the database column "Die Priorität, gibt an von welchem HO/VG-nf appliziert wird 
und durch welchen ho/vg-nf überschrieben wird.
Kleiner Wert <=> Höhere Priorität

hat mehrere HO/VG-Nf die gleiche Priorität, 
dann werden alle Nf appliziert.".

	    @return Value of the database column mPriority.
	*/
    public int getPriority( )
		{
	    return mPriority;
		}
		/**
	    Set the attribute of the database column "Die Priorität, gibt an von welchem HO/VG-nf appliziert wird 
und durch welchen ho/vg-nf überschrieben wird.
Kleiner Wert <=> Höhere Priorität

hat mehrere HO/VG-Nf die gleiche Priorität, 
dann werden alle Nf appliziert.".

	    @param pPriority The new value of the database column mPriority.
	*/
    public void setPriority( final int pPriority)
		{
	    mPriority = pPriority;
		}

 	/**
	    Get the attribute of the database column "Bedingung, unter der NF angewendet wird - momentan offen lassen.
Formatierte Zeichenkette, die von nem Java-Ausdruck evaluiert werden kann. 
Variable:
F: Freigabe
S Standort
TE: Technische Einheit

Beispiel: "migration" = F.
wird momentan nicht betrachtet.".

	    @return Value of the database column mUsageCondition.
	*/
    public String getUsageCondition( )
		{
	    return mUsageCondition;
		}
		/**
	    Set the attribute of the database column "Bedingung, unter der NF angewendet wird - momentan offen lassen.
Formatierte Zeichenkette, die von nem Java-Ausdruck evaluiert werden kann. 
Variable:
F: Freigabe
S Standort
TE: Technische Einheit

Beispiel: "migration" = F.
wird momentan nicht betrachtet.".

	    @param pUsageCondition The new value of the database column mUsageCondition.
	*/
    public void setUsageCondition( final String pUsageCondition)
		{
	    mUsageCondition = pUsageCondition;
		}

 	/**
	    Get the attribute of the database column "Änderung an der Hardware".

	    @return Value of the database column mHwUpdate.
	*/
    public boolean isHwUpdate( )
		{
	    return mHwUpdate;
		}
		/**
	    Set the attribute of the database column "Änderung an der Hardware".

	    @param pHwUpdate The new value of the database column mHwUpdate.
	*/
    public void setHwUpdate( final boolean pHwUpdate)
		{
	    mHwUpdate = pHwUpdate;
		}

 	/**
	    Get the attribute of the database column "Änderung an der Software".

	    @return Value of the database column mSwUpdate.
	*/
    public boolean isSwUpdate( )
		{
	    return mSwUpdate;
		}
		/**
	    Set the attribute of the database column "Änderung an der Software".

	    @param pSwUpdate The new value of the database column mSwUpdate.
	*/
    public void setSwUpdate( final boolean pSwUpdate)
		{
	    mSwUpdate = pSwUpdate;
		}

    public LogistischeVerwendungBE getHoSuccessor()
    {
        return mHoSuccessor;
    }

    /**
     * Method "setHoSuccessor".
     * 
     * @param pHoSuccessor The new hoSuccessor.
     */
    protected void setHoSuccessor( final LogistischeVerwendungBE pHoSuccessor )
    {
        mHoSuccessor = pHoSuccessor;
    }

    /**
     * Sets the field first and then adjusts both sides. The successor side keeps this mapping in
     * its HoPredecessor collection, hence the add/removeHoPredecessor calls.
     */
    public void updateHoSuccessor( final LogistischeVerwendungBE pHoSuccessor )
    {
        LogistischeVerwendungBE oldHoSuccessor = getHoSuccessor( );
        setHoSuccessor( pHoSuccessor );
        // Identity comparison: reassigning the same instance leaves the other side's collections
        // alone.
        if(oldHoSuccessor != pHoSuccessor)
        {
            if(oldHoSuccessor != null)
            {
                oldHoSuccessor.removeHoPredecessor( (HOVGNFMappingBE)this );
            }
            if(pHoSuccessor != null)
            {
                pHoSuccessor.addHoPredecessor( (HOVGNFMappingBE)this );
            }
        }
    }

    public LogistischeVerwendungBE getHoPredecessor()
    {
        return mHoPredecessor;
    }

    /**
     * Method "setHoPredecessor".
     * 
     * @param pHoPredecessor The new hoPredecessor.
     */
    protected void setHoPredecessor( final LogistischeVerwendungBE pHoPredecessor )
    {
        mHoPredecessor = pHoPredecessor;
    }

    /**
     * Mirror of updateHoSuccessor: the predecessor side keeps this mapping in its HoSuccessor
     * collection.
     */
    public void updateHoPredecessor( final LogistischeVerwendungBE pHoPredecessor )
    {
        LogistischeVerwendungBE oldHoPredecessor = getHoPredecessor( );
        setHoPredecessor( pHoPredecessor );
        // Only a real change of instance touches the old and new Verwendung.
        if(oldHoPredecessor != pHoPredecessor)
        {
            if(oldHoPredecessor != null)
            {
                oldHoPredecessor.removeHoSuccessor( (HOVGNFMappingBE)this );
            }
            if(pHoPredecessor != null)
            {
                pHoPredecessor.addHoSuccessor( (HOVGNFMappingBE)this );
            }
        }
    }

 		/**
		    Returns a string representation containing the id of the entity instance.
		*/
    @Override
    public String toString()
    {
        // Only the id is printed, so this cannot recurse into the linked Verwendungen.
        StringBuffer buffer = new StringBuffer()
        .append("HOVGNFMappingBE").append( "(" )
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
        // saving, such as one of the linked collections, is not found afterwards.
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
	    if ( !(pOther instanceof HOVGNFMappingBE) )
		    {
	            return false;
		    }
	    
	    HOVGNFMappingBE other = (HOVGNFMappingBE)pOther;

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
