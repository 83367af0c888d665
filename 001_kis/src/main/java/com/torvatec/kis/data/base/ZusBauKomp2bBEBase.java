package com.torvatec.kis.data.base;

import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.ZusBauKomp2bBE;
import com.torvatec.kis.data.enums.HwSwKennzeichenEnum;

import java.io.Serializable;

/**
 * Equality, hash code and toString depend on the id alone.
 */
public abstract class ZusBauKomp2bBEBase implements Serializable {

	/**
	 * Changing this value makes instances serialized before the change unreadable.
	 */
	private static final long serialVersionUID = 1L;
	
	private Integer mId;
	
	private HwSwKennzeichenEnum mCategoryFrom;

	private BordnetzteilnehmerBE mBordnetzTeilnehmer;

	private IStufeBE mIStufeFrom;
	
	private TechnischeEinheitBE mTETo;
	
	/**
	 * Standard constructor
	 */
	public ZusBauKomp2bBEBase() {
	}
	
	/**
	 * Copy constructor
	 * @param pSource originating object
	 */
	public ZusBauKomp2bBEBase(ZusBauKomp2bBEBase pSource) {
		// This is a shallow copy. The id is carried over, and mIStufeFrom, mTETo and the Bordnetz
		// reference are shared with pSource.
		mId = pSource.getId();
		mCategoryFrom = pSource.getCategoryFrom();
		mBordnetzTeilnehmer = pSource.mBordnetzTeilnehmer;
		mIStufeFrom = pSource.mIStufeFrom;
		mTETo = pSource.mTETo;
	}
	
	/**
	 * Copies the simple attributes, without id and references, from pSource
	 * @param pSource originating object
	 */
	public void copyAttributes(ZusBauKomp2bBEBase pSource) {
		// mCategoryFrom is the only simple attribute here, so the id and the references keep their
		// current values.
		mCategoryFrom = pSource.getCategoryFrom();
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
	 * Get CategoryFrom
	 * @return CategoryFrom
	 */
	public HwSwKennzeichenEnum getCategoryFrom() {
		return mCategoryFrom;
	}
	
	/**
	 * Set CategoryFrom
	 * @param pCategoryFrom CategoryFrom
	 */
	public void setCategoryFrom(HwSwKennzeichenEnum pCategoryFrom) {
		this.mCategoryFrom = pCategoryFrom;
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
	 * Get IStufeFrom
	 * @return IStufeFrom
	 */
	public IStufeBE getIStufeFrom() {
		return mIStufeFrom;
	}
	
	/**
	 * Set IStufeFrom
	 * @param pIStufeFrom IStufeFrom
	 */
	public void setIStufeFrom(IStufeBE pIStufeFrom) {
		this.mIStufeFrom = pIStufeFrom;
	}
	
	/**
	 * Get TETo
	 * @return TETo
	 */
	public TechnischeEinheitBE getTETo() {
		return mTETo;
	}
	
	/**
	 * Set TETo
	 * @param pTETo TETo
	 */
	public void setTETo(TechnischeEinheitBE pTETo) {
		this.mTETo = pTETo;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "ZusBauKomp2bBE(id=" + getId() + ')';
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
		// Only instances of ZusBauKomp2bBE can be equal, not other subclasses of this base.
		if (!(pOther instanceof ZusBauKomp2bBE)) {
			return false;
		}
		ZusBauKomp2bBE other = (ZusBauKomp2bBE) pOther;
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
