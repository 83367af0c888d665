/*
 * Pairs a source side, made of a Bordnetzteilnehmer, an I-Stufe and a HW/SW category, with a
 * target side made of the same three parts. Equality and hashing use exactly these six references
 * and ignore mId, so two records with different ids but matching sides are equal. Sides are
 * compared by position, so a record from A to B is never equal to one from B to A.
 */
package com.torvatec.kis.awl.data;

/**
 * Business entity class for the compatibility between the hardware/software of the I-Stufen of two Bordnetzteilnehmer.
 */
public class UebKomp1BE {

	/**
	 * Not part of equals or hashCode.
	 */
	private int mId;
	private BordnetzteilnehmerBE mBordnetzTeilnehmerFrom;
	private IStufeBE mIStufeFrom;
	private HwSwKennzeichen mCategoryFrom;
	private BordnetzteilnehmerBE mBordnetzTeilnehmerTo;
	private IStufeBE mIStufeTo;
	private HwSwKennzeichen mCategoryTo;

	public UebKomp1BE() {
	}

	public int getId() {
		return mId;
	}

	public void setId(int pId) {
		mId = pId;
	}

	public BordnetzteilnehmerBE getBordnetzTeilnehmerFrom() {
		return mBordnetzTeilnehmerFrom;
	}

	public void setBordnetzTeilnehmerFrom(BordnetzteilnehmerBE pBordnetzTeilnehmerFrom) {
		mBordnetzTeilnehmerFrom = pBordnetzTeilnehmerFrom;
	}

	public IStufeBE getIStufeFrom() {
		return mIStufeFrom;
	}

	public void setIStufeFrom(IStufeBE pIStufeFrom) {
		mIStufeFrom = pIStufeFrom;
	}

	public HwSwKennzeichen getCategoryFrom() {
		return mCategoryFrom;
	}

	public void setCategoryFrom(HwSwKennzeichen pCategoryFrom) {
		mCategoryFrom = pCategoryFrom;
	}

	public BordnetzteilnehmerBE getBordnetzTeilnehmerTo() {
		return mBordnetzTeilnehmerTo;
	}

	public void setBordnetzTeilnehmerTo(BordnetzteilnehmerBE pBordnetzTeilnehmerTo) {
		mBordnetzTeilnehmerTo = pBordnetzTeilnehmerTo;
	}

	public IStufeBE getIStufeTo() {
		return mIStufeTo;
	}

	public void setIStufeTo(IStufeBE pIStufeTo) {
		mIStufeTo = pIStufeTo;
	}

	public HwSwKennzeichen getCategoryTo() {
		return mCategoryTo;
	}

	public void setCategoryTo(HwSwKennzeichen pCategoryTo) {
		mCategoryTo = pCategoryTo;
	}

	public String toString() {
		final StringBuffer sb = new StringBuffer();
		sb.append("UebKomp1BE");
		sb.append("{mId=").append(mId);
		sb.append(", mBordnetzTeilnehmerFrom=").append(mBordnetzTeilnehmerFrom);
		sb.append(", mIStufeFrom=").append(mIStufeFrom);
		sb.append(", mCategoryFrom=").append(mCategoryFrom);
		sb.append(", mBordnetzTeilnehmerTo=").append(mBordnetzTeilnehmerTo);
		sb.append(", mIStufeTo=").append(mIStufeTo);
		sb.append(", mCategoryTo=").append(mCategoryTo);
		sb.append('}');
		return sb.toString();
	}

	/**
	 * Checks the Bordnetzteilnehmer first, then the categories, then the I-Stufen, and returns
	 * false at the first mismatch. Because each test calls equals on this object's field, a null
	 * field here throws a NullPointerException instead of returning false.
	 */
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		UebKomp1BE that = (UebKomp1BE) o;

		if (!mBordnetzTeilnehmerFrom.equals(that.mBordnetzTeilnehmerFrom)) {
			return false;
		}
		if (!mBordnetzTeilnehmerTo.equals(that.mBordnetzTeilnehmerTo)) {
			return false;
		}
		if (!mCategoryFrom.equals(that.mCategoryFrom)) {
			return false;
		}
		if (!mCategoryTo.equals(that.mCategoryTo)) {
			return false;
		}
		if (!mIStufeFrom.equals(that.mIStufeFrom)) {
			return false;
		}
		if (!mIStufeTo.equals(that.mIStufeTo)) {
			return false;
		}

		return true;
	}

	/**
	 * Chains the same six fields as equals with multiplier 29, so equal records get equal hashes.
	 * Any null field throws. The value is recomputed on every call, so changing a field while the
	 * record sits in a HashSet or HashMap makes it unfindable there.
	 */
	public int hashCode() {
		int result;
		result = mBordnetzTeilnehmerFrom.hashCode();
		result = 29 * result + mIStufeFrom.hashCode();
		result = 29 * result + mCategoryFrom.hashCode();
		result = 29 * result + mBordnetzTeilnehmerTo.hashCode();
		result = 29 * result + mIStufeTo.hashCode();
		result = 29 * result + mCategoryTo.hashCode();
		return result;
	}
}
