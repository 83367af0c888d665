package com.torvatec.kis.data.base;

import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.ZusBauKomp2aBE;
import com.torvatec.kis.data.enums.HwSwKennzeichenEnum;

import java.io.Serializable;

/**
 * Equality, hash code and toString depend on the id alone.
 */
public abstract class ZusBauKomp2aBEBase implements Serializable {

	/**
	 * Changing this value makes instances serialized before the change unreadable.
	 */
	private static final long serialVersionUID = 1L;
	
	private Integer mId;
	
	private HwSwKennzeichenEnum mCategoryTo;

	private BordnetzteilnehmerBE mBordnetzTeilnehmer;
	
	private TechnischeEinheitBE mTEFrom;
	
	private IStufeBE mIStufeTo;
	
	/**
	 * Standard constructor
	 */
	public ZusBauKomp2aBEBase() {
	}
	
	/**
	 * Copy constructor
	 * @param pSource originating object
	 */
	public ZusBauKomp2aBEBase(ZusBauKomp2aBEBase pSource) {
		// This is a shallow copy. The id is carried over, and the three references are shared with
		// pSource rather than duplicated.
		mId = pSource.getId();
		mCategoryTo = pSource.getCategoryTo();
		mBordnetzTeilnehmer = pSource.mBordnetzTeilnehmer;
		mTEFrom = pSource.mTEFrom;
		mIStufeTo = pSource.mIStufeTo;
	}
	
	/**
	 * Copies the simple attributes, without id and references, from pSource
	 * @param pSource originating object
	 */
	public void copyAttributes(ZusBauKomp2aBEBase pSource) {
		// mCategoryTo is the only simple attribute here, so the id and the references keep their
		// current values.
		mCategoryTo = pSource.getCategoryTo();
	}
	
		
	/**
	 * Get Id
	 * @return Id
	 */
	public Integer getId() {
		return mId;
	}
	
	/**
	 * Set Id
	 * @param pId Id
	 */
	public void setId(Integer pId) {
		this.mId = pId;
	}
	
	/**
	 * Get CategoryTo
	 * @return CategoryTo
	 */
	public HwSwKennzeichenEnum getCategoryTo() {
		return mCategoryTo;
	}
	
	/**
	 * Set CategoryTo
	 * @param pCategoryTo CategoryTo
	 */
	public void setCategoryTo(HwSwKennzeichenEnum pCategoryTo) {
		this.mCategoryTo = pCategoryTo;
	}
	
	/**
	 * Get BordnetzTeilnehmer
	 * @return BordnetzTeilnehmer
	 */
	public BordnetzteilnehmerBE getBordnetzTeilnehmer() {
		return mBordnetzTeilnehmer;
	}
	
	/**
	 * Set BordnetzTeilnehmer
	 * @param pBordnetzTeilnehmer BordnetzTeilnehmer
	 */
	public void setBordnetzTeilnehmer(BordnetzteilnehmerBE pBordnetzTeilnehmer) {
		this.mBordnetzTeilnehmer = pBordnetzTeilnehmer;
	}
	
	/**
	 * Get TEFrom
	 * @return TEFrom
	 */
	public TechnischeEinheitBE getTEFrom() {
		return mTEFrom;
	}
	
	/**
	 * Set TEFrom
	 * @param pTEFrom TEFrom
	 */
	public void setTEFrom(TechnischeEinheitBE pTEFrom) {
		this.mTEFrom = pTEFrom;
	}
	
	/**
	 * Get IStufeTo
	 * @return IStufeTo
	 */
	public IStufeBE getIStufeTo() {
		return mIStufeTo;
	}
	
	/**
	 * Set IStufeTo
	 * @param pIStufeTo IStufeTo
	 */
	public void setIStufeTo(IStufeBE pIStufeTo) {
		this.mIStufeTo = pIStufeTo;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "ZusBauKomp2aBE(id=" + getId() + ')';
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		if (getId() == null) {
			// Without an id the hash is identity-based. Calling setId later changes the hash of an
			// object that may already sit in a hashed collection.
			return super.hashCode();
		} else {
			return getId().hashCode();
		}
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object pOther) {
		if (this == pOther) {
			return true;
		}
		if (pOther == null) {
			return false;
		}
		// Only instances of ZusBauKomp2aBE can be equal, not other subclasses of this base.
		if (!(pOther instanceof ZusBauKomp2aBE)) {
			return false;
		}
		ZusBauKomp2aBE other = (ZusBauKomp2aBE) pOther;
		if (getId() == null) {
			if (other.getId() != null) {
				return false;
			}
			// Object.equals is identity, already ruled out above, so two distinct instances
			// without an id are unequal.
			return super.equals(pOther);
		} else {
			if (!mId.equals(other.getId())) {
				return false;
			}
		}
		return true;
	}
	
}
