package com.torvatec.kis.data.base;

import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.UebKomp2aBE;
import com.torvatec.kis.data.enums.HwSwKennzeichenEnum;

import java.io.Serializable;

/**
 * UebKomp2aBEBase, represents the Übergangskomponenten Typ2
 * Abstract base class for class 'UebKomp2aBE'<br/>
 *
 */
public abstract class UebKomp2aBEBase implements
		Serializable {
	/***************************************************************
	 * attribute members 
	 **************************************************************/
	
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until an id is assigned; hashCode and equals fall back to object identity while
	 * it is null.
	 */
	private Integer mId;
	private HwSwKennzeichenEnum mCategoryTo;
	
	/****************************************************************
	 * association members 
	 **************************************************************/
	
	private BordnetzteilnehmerBE mBordnetzTeilnehmerFrom;
	private TechnischeEinheitBE mTEFrom;
	private BordnetzteilnehmerBE mBordnetzTeilnehmerTo;
	private IStufeBE mIStufeTo;


	/***************************************************************
	 * class constructor 
	 **************************************************************/
	
    public UebKomp2aBEBase() {
        // default, no-op constructor
    }

	/**
     * Constructs an object with the id, attributes and associations
     * of the given source object.
     */
	public UebKomp2aBEBase(UebKomp2aBEBase pSource) {
		
		// The id is copied along with the rest, so the copy is equal to the source and has the
		// same hash code.
		mId = pSource.getId();
		mCategoryTo = pSource.getCategoryTo();
		// Associations are shared references, not copies, so both objects point at the same
		// related entities.
		mBordnetzTeilnehmerFrom = pSource.mBordnetzTeilnehmerFrom;
		mTEFrom = pSource.mTEFrom;
		mBordnetzTeilnehmerTo = pSource.mBordnetzTeilnehmerTo;
		mIStufeTo = pSource.mIStufeTo;

	}
	
	/**
	 * Copies only the plain attribute; id and associations are left as they are.
	 */
	public void copyAttributes(UebKomp2aBEBase pSource) {
		mCategoryTo = pSource.getCategoryTo();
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
	  
	public HwSwKennzeichenEnum getCategoryTo()
      {
        return mCategoryTo;
      }

	public void setCategoryTo(HwSwKennzeichenEnum pCategoryTo)
	{
		this.mCategoryTo = pCategoryTo;
	}
	
	public BordnetzteilnehmerBE getBordnetzTeilnehmerFrom() 
	{
		return mBordnetzTeilnehmerFrom;
	}
	
	public void setBordnetzTeilnehmerFrom(BordnetzteilnehmerBE pBordnetzTeilnehmerFrom) 
	{
		this.mBordnetzTeilnehmerFrom = pBordnetzTeilnehmerFrom;
	}
	
	public TechnischeEinheitBE getTEFrom() 
	{
		return mTEFrom;
	}
	
	public void setTEFrom(TechnischeEinheitBE pTEFrom) 
	{
		this.mTEFrom = pTEFrom;
	}
	
	public BordnetzteilnehmerBE getBordnetzTeilnehmerTo() 
	{
		return mBordnetzTeilnehmerTo;
	}
	
	public void setBordnetzTeilnehmerTo(BordnetzteilnehmerBE pBordnetzTeilnehmerTo) 
	{
		this.mBordnetzTeilnehmerTo = pBordnetzTeilnehmerTo;
	}
	
	public IStufeBE getIStufeTo() 
	{
		return mIStufeTo;
	}
	
	public void setIStufeTo(IStufeBE pIStufeTo) 
	{
		this.mIStufeTo = pIStufeTo;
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
		
		str.append("UebKomp2aBE(")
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
			// Hash codes depend only on the id, so assigning an id to an object already held in a
			// hash set or map changes its hash code and strands it there.
			return getId().hashCode();
		}
    }
    
    
    /**
     * Compares this instance with another object. Objects with an id
     * are equal if the other object is a 'UebKomp2aBE' with the same id;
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
		else if (!(pOther instanceof UebKomp2aBE))
		{
			return false;
		}
		else
		{
			UebKomp2aBE other = (UebKomp2aBE)pOther;
			
			// Two objects without an id fall through to identity comparison, which the earlier
			// this == pOther check has already settled as false.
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
