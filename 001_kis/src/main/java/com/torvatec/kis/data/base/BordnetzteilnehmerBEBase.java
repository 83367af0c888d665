package com.torvatec.kis.data.base;

import com.torvatec.kis.data.BNTNMappingBE;
import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.util.DelegatingIterator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.collections.iterators.EmptyIterator;

/**
 * Base class of the persistent entity {@link BordnetzteilnehmerBE}.
 */
public abstract class BordnetzteilnehmerBEBase implements Serializable
		{
			private static final long serialVersionUID = 1L;

			// fields
 		/**
		    Database attribute: "unbenannt: 0"
		*/
		private Integer mId;

 		/**
		    Der Namen des Bordnetzteilnehmer
		*/
		private String mName;

 		/**
		    Die Diagnoseadresse des Bordnetzteilnehmer
<br>Beispiel: <tt>19</tt>
		*/
		private int mDiagAdresse;

 		/**
		    Beschreibung
		*/
		private String mDescription;

 		/**
		    Der Bordnetzteilnehmer hat einen GWT wenn diese Feld auf <tt>true</tt> steht.
Sonst hat den Werte <tt>false</tt>.
		*/
		private Boolean mHasGwt;
    /**
     * Raw set of BNTNMappingBE that is created lazily; null is treated like an empty set by every
     * accessor below.
     */
    private Set mBntnMappings;
    // end of field definition

    public BordnetzteilnehmerBEBase()
    {
        super();
    }

    /**
     * Clones the given "source" and tries a "shallow" copy.
     * 
     * @param pSource The source object to work with.
     */
    public BordnetzteilnehmerBEBase(
        BordnetzteilnehmerBEBase pSource )
    {
        super();
        this.mId = pSource.getId();
        this.mName = pSource.getName();
        this.mDiagAdresse = pSource.getDiagAdresse();
        this.mDescription = pSource.getDescription();
        this.mHasGwt = pSource.getHasGwt();
        // The copy shares the very same Set instance, so later adds or removes on either object
        // are seen by both.
        this.mBntnMappings = pSource.mBntnMappings;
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
        BordnetzteilnehmerBEBase pSource )
    {
        // The id and the mapping set are not copied, so the target keeps its identity and
        // relations.
        this.mName = pSource.getName();
        this.mDiagAdresse = pSource.getDiagAdresse();
        this.mDescription = pSource.getDescription();
        this.mHasGwt = pSource.getHasGwt();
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
	    Get the attribute of the database column "Der Namen des Bordnetzteilnehmer".

	    @return Value of the database column mName.
	*/
    public String getName( )
		{
	    return mName;
		}
		/**
	    Set the attribute of the database column "Der Namen des Bordnetzteilnehmer".

	    @param pName The new value of the database column mName.
	*/
    public void setName( final String pName)
		{
	    mName = pName;
		}

 	/**
	    Get the attribute of the database column "Die Diagnoseadresse des Bordnetzteilnehmer
<br>Beispiel: <tt>19</tt>".

	    @return Value of the database column mDiagAdresse.
	*/
    public int getDiagAdresse( )
		{
	    return mDiagAdresse;
		}
		/**
	    Set the attribute of the database column "Die Diagnoseadresse des Bordnetzteilnehmer
<br>Beispiel: <tt>19</tt>".

	    @param pDiagAdresse The new value of the database column mDiagAdresse.
	*/
    public void setDiagAdresse( final int pDiagAdresse)
		{
	    mDiagAdresse = pDiagAdresse;
		}

 	/**
	    Get the attribute of the database column "Beschreibung".

	    @return Value of the database column mDescription.
	*/
    public String getDescription( )
		{
	    return mDescription;
		}
		/**
	    Set the attribute of the database column "Beschreibung".

	    @param pDescription The new value of the database column mDescription.
	*/
    public void setDescription( final String pDescription)
		{
	    mDescription = pDescription;
		}

 	/**
	    Get the attribute of the database column "Der Bordnetzteilnehmer hat einen GWT wenn diese Feld auf <tt>true</tt> steht.
Sonst hat den Werte <tt>false</tt>.".

	    @return Value of the database column mHasGwt.
	*/
    public Boolean getHasGwt( )
		{
	    return mHasGwt;
		}
		/**
	    Set the attribute of the database column "Der Bordnetzteilnehmer hat einen GWT wenn diese Feld auf <tt>true</tt> steht.
Sonst hat den Werte <tt>false</tt>.".

	    @param pHasGwt The new value of the database column mHasGwt.
	*/
    public void setHasGwt( final Boolean pHasGwt)
		{
	    mHasGwt = pHasGwt;
		}

    /**
     * Method "getBntnMappings".
     * 
     * @return Returns the bntnMappings.
     */
    protected Set getBntnMappings()
    {
        return mBntnMappings;
    }

    /**
     * Method "setBntnMappings".
     * 
     * @param pBntnMappings The set of mapping to be considered.
     */
    protected void setBntnMappings( final Set pBntnMappings )
    {
        mBntnMappings = pBntnMappings;
    }

    /**
     * Method "numberOfBntnMappings".
     * 
     * @return The number of mapping hold in the collection.
     */
    public int numberOfBntnMappings( )
    {
        // A set that was never created counts as zero mappings.
        if(getBntnMappings( ) == null)
        {
            return 0;
        }
        else
        {
            return getBntnMappings( ).size();
        }
    }

    /**
     * True if the designated mapping is assigned to this Bordnetzteilnehmer,
     * otherwise false.
     * 
     * @param pBntnMapping The BNTN mapping.
     * @return Whether the designated bntn-mapping is assigned or not.
     */
    public boolean hasBntnMapping(
    	final BNTNMappingBE pBntnMapping)
    {
        if (getBntnMappings() == null)
        {
            return false;
        }
        else
        {
            return getBntnMappings().contains(pBntnMapping);
        }
    }

    /**
     * Adds the designated mapping element to the BNTN-Mappings collection.
     * 
     * If the parameter is not yet assigned to this Bordnetzteilnehmer, the
     * assignment is done through the mapping instead.
     * 
     * @param pBntnMapping The BNTN mapping.
     */
    public void addBntnMapping(
    	final BNTNMappingBE pBntnMapping)
    {
        // When the mapping does not yet point to this instance, the mapping's own update is used
        // instead of adding here. The element is only put into the set directly once the mapping
        // already refers to this instance.
        if (pBntnMapping.getBordnetzteilnehmer() != this)
        {
            pBntnMapping.updateBordnetzteilnehmer((BordnetzteilnehmerBE)this);
        }
        else
        {
            if (getBntnMappings() == null)
            {
                // First use creates the set; a HashSet relies on the mapping's id-based equals and
                // hashCode.
                setBntnMappings(new HashSet( ));
            }
            getBntnMappings().add(pBntnMapping);
        }
    }

    /**
     * Removes the designated mapping element from BNTN-Mappings collection.
     * 
     * Sets the Bordnetzteilnehmer property to <tt>null</tt> if the parameter
     * is still assigned to a Bordnetzteilnehmer.
     * 
     * @param pBntnMapping The BNTN mapping.
     */
    public void removeBntnMapping(
    	final BNTNMappingBE pBntnMapping)
    {
        // The set is changed first and the mapping's back reference is cleared afterwards. A
        // mapping that is not in the set is still detached.
        if (getBntnMappings() != null)
        {
            getBntnMappings().remove(pBntnMapping);
        }
        // Skips the update when the mapping is already unassigned, so no further call reaches the
        // mapping.
        if (pBntnMapping.getBordnetzteilnehmer() != null)
        {
            pBntnMapping.updateBordnetzteilnehmer(null);
        }
    }

    /**
     * Clears the list of bntn-Mapping and unassigned all of the included
     * bntn-Mapping.
     */
    public void clearBntnMapping()
    {
        if (getBntnMappings() != null)
        {
            // Iterates over a copy because removeBntnMapping removes from the live set during the
            // loop; iterating the set itself would fail with a ConcurrentModificationException.
            Collection temp = new ArrayList( getBntnMappings() );
            for(Iterator it = temp.iterator();it.hasNext();)
            {
                removeBntnMapping( (BNTNMappingBE) (it.next()));
            }
        }
    }

    /**
     * Returns an iterator over the collection of included bntn-Mapping.
     * 
     * @return A iterator over the collection of bntn-Mapping.
     */
    public Iterator<BNTNMappingBE> getBntnMappingsIterator()
    {
        // Null and empty both yield the shared empty iterator, which is raw and has no remove
        // support.
        if (getBntnMappings() == null || getBntnMappings().isEmpty())
        {
            return EmptyIterator.INSTANCE;
        }
        else
        {
            // Wraps the set's iterator so that remove through it also affects the mapping side.
            return new DelegatingIterator<BNTNMappingBE>(
                getBntnMappings().iterator())
                {
    
                // Removing also detaches the current mapping from its Bordnetzteilnehmer.
                @Override
                public void remove() 
                {
                    super.remove();
                    if (this.getCurrent() != null)
                    {
                        this.getCurrent().updateBordnetzteilnehmer( null );
                    }
                }
            };
        }
    }

 		/**
		    Returns a string representation containing id, name and diagnosis
		    address of the entity instance.
		*/
    @Override
    public String toString()
    {
        // Reads name and address directly from the fields; a null name is printed as "null".
        StringBuffer buffer = new StringBuffer()
        .append("BordnetzteilnehmerBE").append( "(" )
		.append( "id=" ).append( getId() )
		.append( ", " )
		.append( "name=" ).append( mName )
		.append( ", " )
		.append( "diagAdresse=" ).append( mDiagAdresse )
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
        // The hash changes once an id is assigned, so do not keep an unsaved instance in a hash
        // set across id assignment.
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
	    if ( !(pOther instanceof BordnetzteilnehmerBE) )
		    {
	            return false;
		    }
	    
	    BordnetzteilnehmerBE other = (BordnetzteilnehmerBE)pOther;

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
