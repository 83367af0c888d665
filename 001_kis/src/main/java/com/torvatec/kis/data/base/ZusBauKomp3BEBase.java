package com.torvatec.kis.data.base;

import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.ZusBauKomp3BE;

import java.io.Serializable;

/**
 * Equality, hash code and toString depend on the id alone; the three references never affect them.
 */
public abstract class ZusBauKomp3BEBase implements Serializable {

	/**
	 * Changing this value makes instances serialized before the change unreadable.
	 */
	private static final long serialVersionUID = 1L;
	
	private Integer mId;
	
	private BordnetzteilnehmerBE mBordnetzTeilnehmer;

	private TechnischeEinheitBE mTEFrom;
	
	private TechnischeEinheitBE mTETo;
	
	/**
	 * Standard constructor
	 */
	public ZusBauKomp3BEBase() {
	}
	
	/**
	 * Copy constructor
	 * @param pSource originating object
	 */
	public ZusBauKomp3BEBase(ZusBauKomp3BEBase pSource) {
		// This is a shallow copy. The id is carried over, and both TE references and the Bordnetz
		// reference are shared with pSource.
		mId = pSource.getId();
		mBordnetzTeilnehmer = pSource.mBordnetzTeilnehmer;
		mTEFrom = pSource.mTEFrom;
		mTETo = pSource.mTETo;
	}
	
	/**
	 * Copies the simple attributes, without id and references, from pSource;
	 * this entity has none, so nothing is copied
	 * @param pSource originating object
	 */
	public void copyAttributes(ZusBauKomp3BEBase pSource) {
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
		return "ZusBauKomp3BE(id=" + getId() + ')';
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		if (getId() == null) {
			// Without an id the hash is identity-based, and setId changes it later.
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
		// Only instances of ZusBauKomp3BE can be equal, not other subclasses of this base.
		if (!(pOther instanceof ZusBauKomp3BE)) {
			return false;
		}
		ZusBauKomp3BE other = (ZusBauKomp3BE) pOther;
		if (getId() == null) {
			if (other.getId() != null) {
				return false;
			}
			// Object.equals is identity, already ruled out above, so distinct instances without an
			// id are unequal.
			return super.equals(pOther);
		} else {
			if (!mId.equals(other.getId())) {
				return false;
			}
		}
		return true;
	}
	
}
