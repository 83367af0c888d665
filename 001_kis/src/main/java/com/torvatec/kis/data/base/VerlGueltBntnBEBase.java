package com.torvatec.kis.data.base;

import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.VerlGueltBntnBE;
import com.torvatec.kis.data.enums.HwSwKennzeichenEnum;

import java.io.Serializable;

/**
 * VerlGueltBntnBEBase
 * Abstract base class for class 'VerlGueltBntnBE'<br/>
 *
 */
public abstract class VerlGueltBntnBEBase implements
		Serializable {
	/***************************************************************
	 * attribute members 
	 **************************************************************/
	
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until an id is assigned; equality and hashing then fall back to object identity.
	 */
	private Integer mId;
	private HwSwKennzeichenEnum mCategorySoll;
	/**
	 * Primitive flags default to false and can never be null.
	 */
	private boolean mValidForProduction;
	private boolean mValidForService;
	private String mConfigTerm;
	
	/****************************************************************
	 * association members 
	 **************************************************************/
	
	private BordnetzteilnehmerBE mBordnetzTeilnehmer;
	/**
	 * Two separate I-Stufe references; nothing here checks that the higher one is actually above
	 * the lower one.
	 */
	private IStufeBE mIStufeHigher;
	private IStufeBE mIStufeLower;

	/***************************************************************
	 * class constructor 
	 **************************************************************/
	
    public VerlGueltBntnBEBase() {
        // default, no-op constructor
    }

	/**
     * Constructs an object with the id, attributes and associations
     * of the given source object.
     */
	public VerlGueltBntnBEBase(VerlGueltBntnBEBase pSource) {
		
		// Copies id, attributes and association references, so the copy is equal to the source and
		// shares its related objects.
		mId = pSource.getId();
		mCategorySoll = pSource.getCategorySoll();
		mValidForProduction = pSource.isValidForProduction();
		mValidForService = pSource.isValidForService();
		mConfigTerm = pSource.getConfigTerm();
		mBordnetzTeilnehmer = pSource.mBordnetzTeilnehmer;
		mIStufeHigher = pSource.mIStufeHigher;
		mIStufeLower = pSource.mIStufeLower;

	}
	
	/**
	 * Copies the category, both validity flags and the config term; the id and the associations
	 * are left as they are.
	 */
	public void copyAttributes(VerlGueltBntnBEBase pSource) {
		mCategorySoll = pSource.getCategorySoll();
		mValidForProduction = pSource.isValidForProduction();
		mValidForService = pSource.isValidForService();
		mConfigTerm = pSource.getConfigTerm();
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
	  
	public HwSwKennzeichenEnum getCategorySoll()
      {
        return mCategorySoll;
      }

	public void setCategorySoll(HwSwKennzeichenEnum pCategorySoll)
	{
		this.mCategorySoll = pCategorySoll;
	}
	  
	public boolean isValidForProduction()
      {
        return mValidForProduction;
      }

	public void setValidForProduction(boolean pValidForProduction)
	{
		this.mValidForProduction = pValidForProduction;
	}
	  
	public boolean isValidForService()
      {
        return mValidForService;
      }

	public void setValidForService(boolean pValidForService)
	{
		this.mValidForService = pValidForService;
	}
	  
	public String getConfigTerm()
      {
        return mConfigTerm;
      }

	public void setConfigTerm(String pConfigTerm)
	{
		this.mConfigTerm = pConfigTerm;
	}
	
	public BordnetzteilnehmerBE getBordnetzTeilnehmer() 
	{
		return mBordnetzTeilnehmer;
	}
	
	public void setBordnetzTeilnehmer(BordnetzteilnehmerBE pBordnetzTeilnehmer) 
	{
		this.mBordnetzTeilnehmer = pBordnetzTeilnehmer;
	}
	
	public IStufeBE getIStufeHigher() 
	{
		return mIStufeHigher;
	}
	
	public void setIStufeHigher(IStufeBE pIStufeHigher) 
	{
		this.mIStufeHigher = pIStufeHigher;
	}
	
	public IStufeBE getIStufeLower() 
	{
		return mIStufeLower;
	}
	
	public void setIStufeLower(IStufeBE pIStufeLower) 
	{
		this.mIStufeLower = pIStufeLower;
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
		
		str.append("VerlGueltBntnBE(")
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
			// Hash codes depend only on the id, so an id change while the object is in a hash
			// collection strands it under its old hash code.
			return getId().hashCode();
		}
    }
    
    
    /**
     * Compares this instance with another object. Objects with an id
     * are equal if the other object is a 'VerlGueltBntnBE' with the same id;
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
		else if (!(pOther instanceof VerlGueltBntnBE))
		{
			return false;
		}
		else
		{
			VerlGueltBntnBE other = (VerlGueltBntnBE)pOther;
			
			// When neither side has an id the comparison falls back to identity, which the first
			// check already ruled out, so the result is false.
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
