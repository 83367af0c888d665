package com.torvatec.kis.data.base;

import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.UpdatehorizontMappingBE;

import java.io.Serializable;

/**
 * UpdatehorizontMappingBEBase, maps a target I-Stufe to a base I-Stufe
 * Abstract base class for class 'UpdatehorizontMappingBE'<br/>
 *
 */
public abstract class UpdatehorizontMappingBEBase implements
		Serializable {
	/***************************************************************
	 * attribute members 
	 **************************************************************/
	
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until an id is assigned; identity equality applies until then.
	 */
	private Integer mId;
	
	/****************************************************************
	 * association members 
	 **************************************************************/
	
	private IStufeBE mZielIStufe;
	private IStufeBE mBasisIStufe;

	/***************************************************************
	 * class constructor 
	 **************************************************************/
	
    public UpdatehorizontMappingBEBase() {
        // default, no-op constructor
    }

	/**
     * Constructs an object with the id and associations
     * of the given source object.
     */
	public UpdatehorizontMappingBEBase(UpdatehorizontMappingBEBase pSource) {
		
		// The id is copied, so the copy is equal to the source; both I-Stufe references are
		// shared, not copied.
		mId = pSource.getId();
		mZielIStufe = pSource.mZielIStufe;
		mBasisIStufe = pSource.mBasisIStufe;

	}
	
	/**
	 * Empty because this class has no plain attributes apart from the id.
	 */
	public void copyAttributes(UpdatehorizontMappingBEBase pSource) {
	}

    
	
	/****************************************************************
	 * attribute accessor methods 
	 ***************************************************************/
	
	public Integer getId()
      {
        return mId;
      }

	public void setId(Integer pId)
	{
		this.mId = pId;
	}
	  
	public IStufeBE getZielIStufe() 
	{
		return mZielIStufe;
	}
	
	public void setZielIStufe(IStufeBE pZielIStufe) 
	{
		this.mZielIStufe = pZielIStufe;
	}
	
	public IStufeBE getBasisIStufe() 
	{
		return mBasisIStufe;
	}
	
	public void setBasisIStufe(IStufeBE pBasisIStufe) 
	{
		this.mBasisIStufe = pBasisIStufe;
	}
	
	
	
		
	/**
     * Return the string representation of the object.
     * <p>
     * Only the id is printed.
     *
     * @return string representation of the BE-Object
     */
    public String toString() 
	{
		StringBuilder str = new StringBuilder();
		
		str.append("UpdatehorizontMappingBE(")
			.append("id=")
			.append(getId())
			.append(')');
		
		return str.toString();
    }
    
    
    /**
     * Returns the hash code of the id, or the default object hash code
     * if no id is set.
     *
     * @return the hash code.
     */
    public int hashCode() 
	{
		if (getId() == null)
		{
			return super.hashCode();
		}
		else
		{
			// Hash codes depend only on the id, so changing the id while the object is held in a
			// hash collection leaves it under its old hash code.
			return getId().hashCode();
		}
    }
    
    
    /**
     * Compares this instance with another object. Objects with an id
     * are equal if the other object is an 'UpdatehorizontMappingBE' with
     * the same id; objects without an id are only equal to themselves.
     *
     * @param  pOther The object to compare this object with.
     * @return true if they are equivalent, false otherwise.
     */
    public boolean equals(Object pOther) 
	{
		if (this == pOther)
		{
			return true;
		}
		else if (pOther == null)
		{
			return false;
		}
		else if (!(pOther instanceof UpdatehorizontMappingBE))
		{
			return false;
		}
		else
		{
			UpdatehorizontMappingBE other = (UpdatehorizontMappingBE)pOther;
			
			// When neither side has an id the comparison falls back to identity, so distinct
			// objects without ids are never equal.
			if (getId() == null)
			{
				if (other.getId() != null)
				{
					return false;
				}
				else
				{
					return super.equals(pOther);
				}
			}
			else if (!mId.equals(other.getId()))
			{
				return false;
			}
			else
			{
				return true;
			}
		}
    }
    
}
