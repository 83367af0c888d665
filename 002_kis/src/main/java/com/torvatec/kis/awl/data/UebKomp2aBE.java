/*
 * Holds one UEB_KOMP2A row as a mutable bean. The source side is a Bordnetzteilnehmer plus a
 * TechnischeEinheitBE, and the target side is a Bordnetzteilnehmer plus a HwSwKennzeichen and an
 * IStufeBE. Callers fill the fields through the setters. equals and hashCode then treat two
 * entries as the same when those five references are equal, whatever mId holds. Both methods call
 * into every reference field, so all five must be set before an instance is compared or put into a
 * hash-based collection.
 */
package com.torvatec.kis.awl.data;

/**
 * Business Entity for "UEB_KOMP2A".
 */

public class UebKomp2aBE {

    /**
     * Row key. It is left out of equals and hashCode, so two rows with different ids but the same
     * endpoints compare equal and hash alike.
     */
    private int mId;
    private BordnetzteilnehmerBE mBordnetzTeilnehmerFrom;
    private TechnischeEinheitBE mTEFrom;
    private BordnetzteilnehmerBE mBordnetzTeilnehmerTo;
    private HwSwKennzeichen mCategoryTo;
    private IStufeBE mIStufeTo;

    /**
     * Getter for Property "Id"
     */
    public int getId() {
        return mId;
    }

    /**
     * Setter for Property "Id"
     */
    public void setId(int pId) {
        this.mId = pId;
    }

    /**
     * Getter for Property "BordnetzTeilnehmerFrom"
     */
    public BordnetzteilnehmerBE getBordnetzTeilnehmerFrom() {
        return mBordnetzTeilnehmerFrom;
    }

    /**
     * Setter for Property "BordnetzTeilnehmerFrom"
     */
    public void setBordnetzTeilnehmerFrom(BordnetzteilnehmerBE pBordnetzTeilnehmerFrom) {
        this.mBordnetzTeilnehmerFrom = pBordnetzTeilnehmerFrom;
    }

    /**
     * Getter for Property "TEFrom"
     */
    public TechnischeEinheitBE getTEFrom() {
        return mTEFrom;
    }

    /**
     * Setter for Property "TEFrom"
     */
    public void setTEFrom(TechnischeEinheitBE pTEFrom) {
        this.mTEFrom = pTEFrom;
    }

    /**
     * Getter for Property "BordnetzTeilnehmerTo"
     */
    public BordnetzteilnehmerBE getBordnetzTeilnehmerTo() {
        return mBordnetzTeilnehmerTo;
    }

    /**
     * Setter for Property "BordnetzTeilnehmerTo"
     */
    public void setBordnetzTeilnehmerTo(BordnetzteilnehmerBE pBordnetzTeilnehmerTo) {
        this.mBordnetzTeilnehmerTo = pBordnetzTeilnehmerTo;
    }

    /**
     * Getter for Property "CategoryTo"
     */
    public HwSwKennzeichen getCategoryTo() {
        return mCategoryTo;
    }

    /**
     * Setter for Property "CategoryTo"
     */
    public void setCategoryTo(HwSwKennzeichen pCategoryTo) {
        this.mCategoryTo = pCategoryTo;
    }

    /**
     * Getter for Property "IStufeTo"
     */
    public IStufeBE getIStufeTo() {
        return mIStufeTo;
    }

    /**
     * Setter for Property "IStufeTo"
     */
    public void setIStufeTo(IStufeBE pIStufeTo) {
        this.mIStufeTo = pIStufeTo;
    }


    public String toString() {
        // A null field prints as "null" here instead of failing, unlike in equals and hashCode.
        final StringBuffer sb = new StringBuffer();
        sb.append("UebKomp2aBE");
        sb.append("{mId=").append(mId);
        sb.append(", mBordnetzTeilnehmerFrom=").append(mBordnetzTeilnehmerFrom);
        sb.append(", mTEFrom=").append(mTEFrom);
        sb.append(", mBordnetzTeilnehmerTo=").append(mBordnetzTeilnehmerTo);
        sb.append(", mCategoryTo=").append(mCategoryTo);
        sb.append(", mIStufeTo=").append(mIStufeTo);
        sb.append('}');
        return sb.toString();
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a
        // UebKomp2aBE.
        if (o == null || getClass() != o.getClass()) return false;

        UebKomp2aBE that = (UebKomp2aBE) o;

        // Each check calls equals on this instance's field, so a null field here throws
        // NullPointerException. The first mismatch ends the comparison.
        if (!mBordnetzTeilnehmerFrom.equals(that.mBordnetzTeilnehmerFrom)) return false;
        if (!mBordnetzTeilnehmerTo.equals(that.mBordnetzTeilnehmerTo)) return false;
        if (!mCategoryTo.equals(that.mCategoryTo)) return false;
        if (!mIStufeTo.equals(that.mIStufeTo)) return false;
        if (!mTEFrom.equals(that.mTEFrom)) return false;
        return true;
    }

    public int hashCode() {
        // Folds the five field hashes with multiplier 29 in int arithmetic, which wraps on
        // overflow. With field hashes 1, 2, 3, 4, 5 the result is ((((1*29+2)*29+3)*29+4)*29+5) =
        // 758703. It covers the same fields as equals, so equal entries land in the same bucket.
        int result = mBordnetzTeilnehmerFrom.hashCode();
        result = 29 * result + mTEFrom.hashCode();
        result = 29 * result + mBordnetzTeilnehmerTo.hashCode();
        result = 29 * result + mCategoryTo.hashCode();
        result = 29 * result + mIStufeTo.hashCode();
        return result;
    }
}
