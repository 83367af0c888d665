package com.torvatec.kis.data.base;

import com.torvatec.kis.data.LogistischeVerwendungBE;
import com.torvatec.kis.data.VGNFMappingBE;

import java.io.Serializable;

/**
 * <code>VGNFMappingBEBase</code> represents a prioritized mapping
 * between a predecessor and a successor <code>LogistischeVerwendungBE</code>
 * with a usage condition.<br/>
 * Abstract base class for class 'VGNFMappingBE'<br/>
 *
 */
public abstract class VGNFMappingBEBase implements
		Serializable {
	/***************************************************************
	 * attribute members 
	 **************************************************************/
	
	private static final long serialVersionUID = 1L;
	private Integer mId;
	/**
	 * A primitive, so it defaults to 0 and can never be null.
	 */
	private int mPriority;
	private String mUsageCondition;
	
	/****************************************************************
	 * association members 
	 **************************************************************/
	private LogistischeVerwendungBE mSuccessor;
	private LogistischeVerwendungBE mPredecessor;

	/***************************************************************
	 * class constructor 
	 **************************************************************/
	
    public VGNFMappingBEBase() {
        // default, no-op constructor
    }

	/**
     * Constructs an object with the id, attributes and associations
     * of the given source object.
     */
	public VGNFMappingBEBase(VGNFMappingBEBase pSource) {
		
		mId = pSource.getId();
		// Copies id, attributes and association references together, but only this object's
		// fields; the related objects do not learn about the copy.
		mPriority = pSource.getPriority();
		mUsageCondition = pSource.getUsageCondition();
		mSuccessor = pSource.mSuccessor;
		mPredecessor = pSource.mPredecessor;
	}
	
	/**
	 * Copies priority and usage condition only; the id and both links stay as they are.
	 */
	public void copyAttributes(VGNFMappingBEBase pSource) {
		mPriority = pSource.getPriority();
		mUsageCondition = pSource.getUsageCondition();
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
	  
	public int getPriority()
      {
        return mPriority;
      }

	public void setPriority(int pPriority)
	{
		this.mPriority = pPriority;
	}
	  
	public String getUsageCondition()
      {
        return mUsageCondition;
      }

	public void setUsageCondition(String pUsageCondition)
	{
		this.mUsageCondition = pUsageCondition;
	}
	
		/**
		 * 
		 * @return
		 *   value for association 'successor'
		 */
	public LogistischeVerwendungBE getSuccessor() 
	{
		return mSuccessor;
	}
	
	/**
	 * 
	 * @post this.getSuccessor() == pSuccessor
	 * @param pSuccessor the new value for 'mSuccessor'
	 */
	protected void setSuccessor(LogistischeVerwendungBE pSuccessor) 
	{
		this.mSuccessor = pSuccessor;
	}
	
	/**
	 * Keeps both sides of the link consistent by removing this mapping from the old successor's
	 * predecessor list and adding it to the new one's. The cast assumes this object is a
	 * VGNFMappingBE.
	 */
	public void updateSuccessor(LogistischeVerwendungBE pSuccessor) {
			LogistischeVerwendungBE oldSuccessor = getSuccessor();
    		setSuccessor(pSuccessor);
			// Compares references, not equals, so setting the same object again leaves the other
			// side's collections untouched.
			if ( oldSuccessor != pSuccessor) {
				if ( oldSuccessor != null) {
					oldSuccessor.removePredecessor((VGNFMappingBE) this);
				}
				if ( pSuccessor != null) {
					pSuccessor.addPredecessor((VGNFMappingBE) this);
				}
			}
   	}
	
		/**
		 * 
		 * @return
		 *   value for association 'predecessor'
		 */
	public LogistischeVerwendungBE getPredecessor() 
	{
		return mPredecessor;
	}
	
	/**
	 * 
	 * @post this.getPredecessor() == pPredecessor
	 * @param pPredecessor the new value for 'mPredecessor'
	 */
	protected void setPredecessor(LogistischeVerwendungBE pPredecessor) 
	{
		this.mPredecessor = pPredecessor;
	}
	
	/**
	 * The mirror of updateSuccessor: moves this mapping from the old predecessor's successors to
	 * the new one's. Passing null only detaches it.
	 */
	public void updatePredecessor(LogistischeVerwendungBE pPredecessor) {
			LogistischeVerwendungBE oldPredecessor = getPredecessor();
    		setPredecessor(pPredecessor);
			if ( oldPredecessor != pPredecessor) {
				if ( oldPredecessor != null) {
					oldPredecessor.removeSuccessor((VGNFMappingBE) this);
				}
				if ( pPredecessor != null) {
					pPredecessor.addSuccessor((VGNFMappingBE) this);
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
		
		str.append("VGNFMappingBE(")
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
			// Hash codes depend only on the id; assigning an id after the object is in a hash
			// collection strands it there.
			return getId().hashCode();
		}
    }
    
    
    /**
     * Compares this instance with another object. Objects with an id
     * are equal if the other object is a 'VGNFMappingBE' with the same id;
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
		else if (!(pOther instanceof VGNFMappingBE))
		{
			return false;
		}
		else
		{
			VGNFMappingBE other = (VGNFMappingBE)pOther;
			
			// When neither side has an id the comparison is by identity, so distinct unsaved
			// mappings are never equal.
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
