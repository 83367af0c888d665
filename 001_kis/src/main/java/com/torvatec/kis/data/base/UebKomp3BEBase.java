package com.torvatec.kis.data.base;

import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.UebKomp3BE;

import java.io.Serializable;

/**
 * UebKomp3BEBase, represents the Übergangskomponenten Typ3
 * Abstract base class for class 'UebKomp3BE'<br/>
 *
 */
public abstract class UebKomp3BEBase implements
		Serializable {
	/***************************************************************
	 * attribute members 
	 **************************************************************/
	
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until an id is assigned; equality and hashing then fall back to object identity.
	 */
	private Integer mId;
	
	/****************************************************************
	 * association members 
	 **************************************************************/
	
	private BordnetzteilnehmerBE mBordnetzTeilnehmerFrom;
	private TechnischeEinheitBE mTEFrom;
	private BordnetzteilnehmerBE mBordnetzTeilnehmerTo;
	private TechnischeEinheitBE mTETo;

	/***************************************************************
	 * class constructor 
	 **************************************************************/
	
    public UebKomp3BEBase() {
        // default, no-op constructor
    }

	/**
     * Constructs an object with the id and associations
     * of the given source object.
     */
	public UebKomp3BEBase(UebKomp3BEBase pSource) {
		
		// The id is copied, so the copy counts as equal to the source.
		mId = pSource.getId();
		// Associations are shared references, not copies.
		mBordnetzTeilnehmerFrom = pSource.mBordnetzTeilnehmerFrom;
		mTEFrom = pSource.mTEFrom;
		mBordnetzTeilnehmerTo = pSource.mBordnetzTeilnehmerTo;
		mTETo = pSource.mTETo;

	}
	
	/**
	 * Empty because this class has no plain attributes apart from the id.
	 */
	public void copyAttributes(UebKomp3BEBase pSource) {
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
		
		str.append("UebKomp3BE(")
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
			// Hash codes depend only on the id; changing the id while the object sits in a hash
			// collection strands it there.
			return getId().hashCode();
		}
    }
    
    
    /**
     * Compares this instance with another object. Objects with an id
     * are equal if the other object is a 'UebKomp3BE' with the same id;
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
		else if (!(pOther instanceof UebKomp3BE))
		{
			return false;
		}
		else
		{
			UebKomp3BE other = (UebKomp3BE)pOther;
			
			// When neither side has an id the result is identity, which the first check already
			// ruled out, so this returns false.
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
