package com.torvatec.kis.data.base;

import com.torvatec.kis.data.EKWMappingBE;

import java.io.Serializable;

/**
 * Base class of the persistent entity {@link EKWMappingBE}.
 */
public abstract class EKWMappingBEBase implements Serializable
		{
			private static final long serialVersionUID = 1L;

			// fields
 		/**
		    Database attribute: "unbenannt: 0"
		*/
		private Integer mId;

 		/**
		    EKW-Wort
		*/
		private String mEkw_wort;

 		/**
		    Art des Mappings
<br>Beispiel: Freigabe - CAE_Freigaben.Freigabe
		*/
		private String mMapping_art;

 		/**
		    Mapping-Vorschrift (entspricht Primärschlüssel der Mapping-Tabelle)
<br>Beispiel: MC, ...
		*/
		private String mMapping;
    // end of field definition

    public EKWMappingBEBase()
    {
        // No fields are set here; all attributes stay null until set.
        super();
    }

    /**
     * Clones the given "source" and tries a "shallow" copy.
     * 
     * @param pSource The source object to work with.
     */
    public EKWMappingBEBase(
        EKWMappingBEBase pSource )
    {
        super();
        // All four fields are immutable Strings or an Integer, so this copy shares no mutable
        // state with the source.
        this.mId = pSource.getId();
        this.mEkw_wort = pSource.getEkw_wort();
        this.mMapping_art = pSource.getMapping_art();
        this.mMapping = pSource.getMapping();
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
        EKWMappingBEBase pSource )
    {
        // The id is excluded so that the target keeps its own identity.
        this.mEkw_wort = pSource.getEkw_wort();
        this.mMapping_art = pSource.getMapping_art();
        this.mMapping = pSource.getMapping();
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
	    Get the attribute of the database column "EKW-Wort".

	    @return Value of the database column mEkw_wort.
	*/
    public String getEkw_wort( )
		{
	    return mEkw_wort;
		}
		/**
	    Set the attribute of the database column "EKW-Wort".

	    @param pEkw_wort The new value of the database column mEkw_wort.
	*/
    public void setEkw_wort( final String pEkw_wort)
		{
	    mEkw_wort = pEkw_wort;
		}

 	/**
	    Get the attribute of the database column "Art des Mappings
<br>Beispiel: Freigabe - CAE_Freigaben.Freigabe".

	    @return Value of the database column mMapping_art.
	*/
    public String getMapping_art( )
		{
	    return mMapping_art;
		}
		/**
	    Set the attribute of the database column "Art des Mappings
<br>Beispiel: Freigabe - CAE_Freigaben.Freigabe".

	    @param pMapping_art The new value of the database column mMapping_art.
	*/
    public void setMapping_art( final String pMapping_art)
		{
	    mMapping_art = pMapping_art;
		}

 	/**
	    Get the attribute of the database column "Mapping-Vorschrift (entspricht Primärschlüssel der Mapping-Tabelle)
<br>Beispiel: MC, ...".

	    @return Value of the database column mMapping.
	*/
    public String getMapping( )
		{
	    return mMapping;
		}
		/**
	    Set the attribute of the database column "Mapping-Vorschrift (entspricht Primärschlüssel der Mapping-Tabelle)
<br>Beispiel: MC, ...".

	    @param pMapping The new value of the database column mMapping.
	*/
    public void setMapping( final String pMapping)
		{
	    mMapping = pMapping;
		}

 		/**
		    Returns a string representation containing the id of the entity instance.
		*/
    @Override
    public String toString()
    {
        // Only the id is printed; the mapping strings are left out.
        StringBuffer buffer = new StringBuffer()
        .append("EKWMappingBE").append( "(" )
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
	    if ( !(pOther instanceof EKWMappingBE) )
		    {
	            return false;
		    }
	    
	    EKWMappingBE other = (EKWMappingBE)pOther;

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
