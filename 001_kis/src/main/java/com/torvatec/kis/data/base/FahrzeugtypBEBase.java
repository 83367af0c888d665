package com.torvatec.kis.data.base;

import com.torvatec.kis.data.EbrBE;
import com.torvatec.kis.data.FahrzeugtypBE;

import java.io.Serializable;

/**
 * Base class of the persistent entity {@link FahrzeugtypBE}.
 */
public abstract class FahrzeugtypBEBase implements Serializable
		{
			private static final long serialVersionUID = 1L;

			// fields
 		/**
		    Database attribute: "unbenannt: 0"
		*/
		private Integer mId;

 		/**
		    Der Name des Fahrzeugtyp bestehend aus Entwicklungs Id und Land
		*/
		private String mName;

 		/**
		    Hier eine Zusätzliche Beschreibung
		*/
		private String mDescription;

 		/**
		    Prüface welche mit dem gleichnamigen Feld in BBM's zur Ermittlung der Stämme verglichen wird
		*/
		private String mTypmerkmale;

 		/**
		    Prüface welche mit dem gleichnamigen Feld in BBM zur Ermittlung der Stämme verglichen wird
		*/
		private String mTypmerkmalePdm;
    /**
     * Plain one-sided reference; setEntwicklungsbaureihe updates nothing on the EbrBE side.
     */
    private EbrBE mEntwicklungsbaureihe;
    // end of field definition

    public FahrzeugtypBEBase()
    {
        super();
    }

    /**
     * Clones the given "source" and tries a "shallow" copy.
     * 
     * @param pSource The source object to work with.
     */
    public FahrzeugtypBEBase(
        FahrzeugtypBEBase pSource )
    {
        super();
        // The id is copied too, so the copy equals the source and has the same hash code.
        this.mId = pSource.getId();
        this.mName = pSource.getName();
        this.mDescription = pSource.getDescription();
        this.mTypmerkmale = pSource.getTypmerkmale();
        this.mTypmerkmalePdm = pSource.getTypmerkmalePdm();
        // Shallow: the same EbrBE instance is shared with the source.
        this.mEntwicklungsbaureihe = pSource.mEntwicklungsbaureihe;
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
        FahrzeugtypBEBase pSource )
    {
        // The id and the reference are excluded; only the four string columns are taken over.
        this.mName = pSource.getName();
        this.mDescription = pSource.getDescription();
        this.mTypmerkmale = pSource.getTypmerkmale();
        this.mTypmerkmalePdm = pSource.getTypmerkmalePdm();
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
	    Get the attribute of the database column "Der Name des Fahrzeugtyp bestehend aus Entwicklungs Id und Land".

	    @return Value of the database column mName.
	*/
    public String getName( )
		{
	    return mName;
		}
		/**
	    Set the attribute of the database column "Der Name des Fahrzeugtyp bestehend aus Entwicklungs Id und Land".

	    @param pName The new value of the database column mName.
	*/
    public void setName( final String pName)
		{
	    mName = pName;
		}

 	/**
	    Get the attribute of the database column "Hier eine Zusätzliche Beschreibung".

	    @return Value of the database column mDescription.
	*/
    public String getDescription( )
		{
	    return mDescription;
		}
		/**
	    Set the attribute of the database column "Hier eine Zusätzliche Beschreibung".

	    @param pDescription The new value of the database column mDescription.
	*/
    public void setDescription( final String pDescription)
		{
	    mDescription = pDescription;
		}

 	/**
	    Get the attribute of the database column "Prüface welche mit dem gleichnamigen Feld in BBM's zur Ermittlung der Stämme verglichen wird".

	    @return Value of the database column mTypmerkmale.
	*/
    public String getTypmerkmale( )
		{
	    return mTypmerkmale;
		}
		/**
	    Set the attribute of the database column "Prüface welche mit dem gleichnamigen Feld in BBM's zur Ermittlung der Stämme verglichen wird".

	    @param pTypmerkmale The new value of the database column mTypmerkmale.
	*/
    public void setTypmerkmale( final String pTypmerkmale)
		{
	    mTypmerkmale = pTypmerkmale;
		}

 	/**
	    Get the attribute of the database column "Prüface welche mit dem gleichnamigen Feld in BBM zur Ermittlung der Stämme verglichen wird".

	    @return Value of the database column mTypmerkmalePdm.
	*/
    public String getTypmerkmalePdm( )
		{
	    return mTypmerkmalePdm;
		}
		/**
	    Set the attribute of the database column "Prüface welche mit dem gleichnamigen Feld in BBM zur Ermittlung der Stämme verglichen wird".

	    @param pTypmerkmalePdm The new value of the database column mTypmerkmalePdm.
	*/
    public void setTypmerkmalePdm( final String pTypmerkmalePdm)
		{
	    mTypmerkmalePdm = pTypmerkmalePdm;
		}

    /**
     * Method "getEntwicklungsbaureihe".
     * 
     * @return Returns the entwicklungsbaureihe.
     */
    public EbrBE getEntwicklungsbaureihe()
    {
        return mEntwicklungsbaureihe;
    }

    /**
     * Method "setEntwicklungsbaureihe".
     * 
     * @param pEntwicklungsbaureihe The new entwicklungsbaureihe.
     */
    public void setEntwicklungsbaureihe( final EbrBE pEntwicklungsbaureihe )
    {
        mEntwicklungsbaureihe = pEntwicklungsbaureihe;
    }

 		/**
		    Returns a string representation containing the id of the entity instance.
		*/
    @Override
    public String toString()
    {
        // Only the id is printed; name and description are left out.
        StringBuffer buffer = new StringBuffer()
        .append("FahrzeugtypBE").append( "(" )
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
	    // Checks against the concrete entity type, so subclass instances with the same id are
	    // equal.
	    if ( !(pOther instanceof FahrzeugtypBE) )
		    {
	            return false;
		    }
	    
	    FahrzeugtypBE other = (FahrzeugtypBE)pOther;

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
