package com.torvatec.kis.data.base;

import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.ZusBauKomp1BE;
import com.torvatec.kis.data.enums.HwSwKennzeichenEnum;

import java.io.Serializable;

/**
 * Equality, hash code and toString depend on the id alone; the other fields never affect them.
 */
public abstract class ZusBauKomp1BEBase implements Serializable {

	/**
	 * Changing this value makes instances serialized before the change unreadable.
	 */
	private static final long serialVersionUID = 1L;
	
	private Integer mId;
	
	private HwSwKennzeichenEnum mCategoryFrom;
	
	private HwSwKennzeichenEnum mCategoryTo;
	
	private boolean mKeepBootloader;

	private BordnetzteilnehmerBE mBordnetzTeilnehmer;
	
	private IStufeBE mIStufeFrom;
	
	private IStufeBE mIStufeTo;
	
	/**
	 * Standard constructor
	 */
	public ZusBauKomp1BEBase() {
	}
	
	/**
	 * Copy constructor
	 * @param pSource originating object
	 */
	public ZusBauKomp1BEBase(ZusBauKomp1BEBase pSource) {
		// The id is carried over, so once it is non-null the copy equals pSource.
		mId = pSource.getId();
		mCategoryFrom = pSource.getCategoryFrom();
		mCategoryTo = pSource.getCategoryTo();
		mKeepBootloader = pSource.isKeepBootloader();
		// The references are shared with pSource, not duplicated, so changes to the referenced
		// objects show through both.
		mBordnetzTeilnehmer = pSource.mBordnetzTeilnehmer;
		mIStufeFrom = pSource.mIStufeFrom;
		mIStufeTo = pSource.mIStufeTo;
	}
	
	/**
	 * Copies the simple attributes, without id and references, from pSource
	 * @param pSource originating object
	 */
	public void copyAttributes(ZusBauKomp1BEBase pSource) {
		// The id and the three references stay untouched, so the target keeps its identity and its
		// links.
		mCategoryFrom = pSource.getCategoryFrom();
		mCategoryTo = pSource.getCategoryTo();
		mKeepBootloader = pSource.isKeepBootloader();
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
	 * Get KeepBootloader
	 * @return KeepBootloader
	 */
	public boolean isKeepBootloader() {
		return mKeepBootloader;
	}
	
	/**
	 * Set KeepBootloader
	 * @param pKeepBootloader KeepBootloader
	 */
	public void setKeepBootloader(boolean pKeepBootloader) {
		this.mKeepBootloader = pKeepBootloader;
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
		return "ZusBauKomp1BE(id=" + getId() + ')';
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		if (getId() == null) {
			// Without an id the hash is identity-based. A later setId changes it, which leaves an
			// object already held in a hashed collection under a stale hash.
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
		// Only instances of ZusBauKomp1BE can be equal, not other subclasses of this base.
		if (!(pOther instanceof ZusBauKomp1BE)) {
			return false;
		}
		ZusBauKomp1BE other = (ZusBauKomp1BE) pOther;
		if (getId() == null) {
			if (other.getId() != null) {
				return false;
			}
			// Object.equals compares identity, which already failed above, so distinct instances
			// without an id are never equal.
			return super.equals(pOther);
		} else {
			if (!mId.equals(other.getId())) {
				return false;
			}
		}
		return true;
	}
	
}
