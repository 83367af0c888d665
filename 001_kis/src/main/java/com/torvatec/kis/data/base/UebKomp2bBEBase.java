package com.torvatec.kis.data.base;

import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.UebKomp2bBE;
import com.torvatec.kis.data.enums.HwSwKennzeichenEnum;

import java.io.Serializable;

/**
 * UebKomp2bBEBase, represents the Übergangskomponenten Typ2 B
 * Abstract base class for class 'UebKomp2bBE'<br/>
 *
 */
public abstract class UebKomp2bBEBase implements
		Serializable {
	/***************************************************************
	 * attribute members 
	 **************************************************************/
	
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until an id is assigned; hashCode and equals then fall back to object identity.
	 */
	private Integer mId;
	private HwSwKennzeichenEnum mCategoryFrom;
	
	/****************************************************************
	 * association members 
	 **************************************************************/
	
	private BordnetzteilnehmerBE mBordnetzTeilnehmerFrom;
	private IStufeBE mIStufeFrom;
	private BordnetzteilnehmerBE mBordnetzTeilnehmerTo;
	private TechnischeEinheitBE mTETo;

	/***************************************************************
	 * class constructor 
	 **************************************************************/
	
    public UebKomp2bBEBase() {
        // default, no-op constructor
    }

	/**
     * Constructs an object with the id, attributes and associations
     * of the given source object.
     */
	public UebKomp2bBEBase(UebKomp2bBEBase pSource) {
		
		// The id is copied too, so the copy is equal to the source and has the same hash code.
		mId = pSource.getId();
		mCategoryFrom = pSource.getCategoryFrom();
		// Associations are shared references, so both objects point at the same related entities.
		mBordnetzTeilnehmerFrom = pSource.mBordnetzTeilnehmerFrom;
		mIStufeFrom = pSource.mIStufeFrom;
		mBordnetzTeilnehmerTo = pSource.mBordnetzTeilnehmerTo;
		mTETo = pSource.mTETo;

	}
	
	/**
	 * Copies only the category; the id and the associations are untouched.
	 */
	public void copyAttributes(UebKomp2bBEBase pSource) {
		mCategoryFrom = pSource.getCategoryFrom();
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
	  
	public HwSwKennzeichenEnum getCategoryFrom()
      {
        return mCategoryFrom;
      }

	public void setCategoryFrom(HwSwKennzeichenEnum pCategoryFrom)
	{
		this.mCategoryFrom = pCategoryFrom;
	}
	
	public BordnetzteilnehmerBE getBordnetzTeilnehmerFrom() 
	{
		return mBordnetzTeilnehmerFrom;
	}
	
	public void setBordnetzTeilnehmerFrom(BordnetzteilnehmerBE pBordnetzTeilnehmerFrom) 
	{
		this.mBordnetzTeilnehmerFrom = pBordnetzTeilnehmerFrom;
	}
	
	public IStufeBE getIStufeFrom() 
	{
		return mIStufeFrom;
	}
	
	public void setIStufeFrom(IStufeBE pIStufeFrom) 
	{
		this.mIStufeFrom = pIStufeFrom;
	}
	
	public BordnetzteilnehmerBE getBordnetzTeilnehmerTo() 
	{
		return mBordnetzTeilnehmerTo;
	}
	
	public void setBordnetzTeilnehmerTo(BordnetzteilnehmerBE pBordnetzTeilnehmerTo) 
	{
		this.mBordnetzTeilnehmerTo = pBordnetzTeilnehmerTo;
	}
	
	public TechnischeEinheitBE getTETo() 
	{
		return mTETo;
	}
	
	public void setTETo(TechnischeEinheitBE pTETo) 
	{
		this.mTETo = pTETo;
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
		
		str.append("UebKomp2bBE(")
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
			// Hash codes depend only on the id, so setting the id while the object is in a hash
			// collection strands it under its old hash code.
			return getId().hashCode();
		}
    }
    
    
    /**
     * Compares this instance with another object. Objects with an id
     * are equal if the other object is a 'UebKomp2bBE' with the same id;
     * objects without an id are only equal to themselves.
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
		else if (!(pOther instanceof UebKomp2bBE))
		{
			return false;
		}
		else
		{
			UebKomp2bBE other = (UebKomp2bBE)pOther;
			
			// With no id on either side this reduces to identity, which the first check already
			// ruled out, so the result is false.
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
