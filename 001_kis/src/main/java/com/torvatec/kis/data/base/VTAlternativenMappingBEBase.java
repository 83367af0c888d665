package com.torvatec.kis.data.base;

import com.torvatec.kis.data.LogistischeVerwendungBE;
import com.torvatec.kis.data.VTAlternativenMappingBE;

import java.io.Serializable;

/**
 * The class <code>VTAlternativenMappingBEBase</code> represents
 * the mapping between an original VT and an alternative VT.
 * Abstract base class for class 'VTAlternativenMappingBE'<br/>
 *
 */
public abstract class VTAlternativenMappingBEBase implements
		Serializable {
	/***************************************************************
	 * attribute members 
	 **************************************************************/
	
	private static final long serialVersionUID = 1L;
	private Integer mId;
	/**
	 * A wrapper type, so it can be null as well as true or false; unboxing a null value throws an
	 * exception.
	 */
	private Boolean mActive;
	private String mZusatztext_ref;
	
	/****************************************************************
	 * association members 
	 **************************************************************/
	private LogistischeVerwendungBE mVtoriginal;
	private LogistischeVerwendungBE mVtalternative;

	/***************************************************************
	 * class constructor 
	 **************************************************************/
	
    public VTAlternativenMappingBEBase() {
        // default, no-op constructor
    }

	/**
     * Constructs an object with the id, attributes and associations
     * of the given source object.
     */
	public VTAlternativenMappingBEBase(VTAlternativenMappingBEBase pSource) {
		
		// The id and both association references are shared with the source; the related objects
		// do not register the copy.
		mId = pSource.getId();
		mActive = pSource.getActive();
		mZusatztext_ref = pSource.getZusatztext_ref();
		mVtoriginal = pSource.mVtoriginal;
		mVtalternative = pSource.mVtalternative;
	}
	
	/**
	 * Copies the active flag and the reference text only; the id and both links stay unchanged.
	 */
	public void copyAttributes(VTAlternativenMappingBEBase pSource) {
		mActive = pSource.getActive();
		mZusatztext_ref = pSource.getZusatztext_ref();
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
	  
	public Boolean getActive()
      {
        return mActive;
      }

	public void setActive(Boolean pActive)
	{
		this.mActive = pActive;
	}
	  
	public String getZusatztext_ref()
      {
        return mZusatztext_ref;
      }

	public void setZusatztext_ref(String pZusatztext_ref)
	{
		this.mZusatztext_ref = pZusatztext_ref;
	}
	
		/**
		 * 
		 * @return
		 *   value for association 'mVtoriginal'
		 */
	public LogistischeVerwendungBE getVtoriginal() 
	{
		return mVtoriginal;
	}
	
	/**
	 * 
	 * @post this.getVtoriginal() == pVtoriginal
	 * @param pVtoriginal the new value for 'mVtoriginal'
	 */
	protected void setVtoriginal(LogistischeVerwendungBE pVtoriginal) 
	{
		this.mVtoriginal = pVtoriginal;
	}
	
	/**
	 * Detaches this mapping from the old original's alternatives and registers it with the new
	 * one. The check compares references, so setting the same object again does nothing more.
	 * Passing null only detaches.
	 */
	public void updateVtoriginal(LogistischeVerwendungBE pVtoriginal) {
			LogistischeVerwendungBE oldVtoriginal = getVtoriginal();
    		setVtoriginal(pVtoriginal);
			if ( oldVtoriginal != pVtoriginal) {
				if ( oldVtoriginal != null) {
					oldVtoriginal.removeVtalternative((VTAlternativenMappingBE) this);
				}
				if ( pVtoriginal != null) {
					pVtoriginal.addVtalternative((VTAlternativenMappingBE) this);
				}
			}
   	}
	
		/**
		 * 
		 * @return
		 *   value for association 'mVtalternative'
		 */
	public LogistischeVerwendungBE getVtalternative() 
	{
		return mVtalternative;
	}
	
	/**
	 * 
	 * @post this.getVtalternative() == pVtalternative
	 * @param pVtalternative the new value for 'mVtalternative'
	 */
	protected void setVtalternative(LogistischeVerwendungBE pVtalternative) 
	{
		this.mVtalternative = pVtalternative;
	}
	
	/**
	 * Keeps both sides in step: removes this mapping from the old alternative's originals and adds
	 * it to the new one's. The cast assumes this object is a VTAlternativenMappingBE.
	 */
	public void updateVtalternative(LogistischeVerwendungBE pVtalternative) {
			LogistischeVerwendungBE oldVtalternative = getVtalternative();
    		setVtalternative(pVtalternative);
			if ( oldVtalternative != pVtalternative) {
				if ( oldVtalternative != null) {
					oldVtalternative.removeVtoriginal((VTAlternativenMappingBE) this);
				}
				if ( pVtalternative != null) {
					pVtalternative.addVtoriginal((VTAlternativenMappingBE) this);
				}
			}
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
		
		str.append("VTAlternativenMappingBE(")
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
			// Hash codes depend only on the id; changing the id while the object is in a hash
			// collection strands it there.
			return getId().hashCode();
		}
    }
    
    
    /**
     * Compares this instance with another object. Objects with an id
     * are equal if the other object is a 'VTAlternativenMappingBE' with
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
		else if (!(pOther instanceof VTAlternativenMappingBE))
		{
			return false;
		}
		else
		{
			VTAlternativenMappingBE other = (VTAlternativenMappingBE)pOther;
			
			// When neither side has an id the comparison falls back to identity.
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
