/*
 * Holds one UEB_KOMP2B row, the mirror of UEB_KOMP2A. The source side is a Bordnetzteilnehmer with
 * an IStufeBE and a HwSwKennzeichen, and the target side is a Bordnetzteilnehmer with a
 * TechnischeEinheitBE. The bean is filled through its setters. Identity for equals and hashCode
 * comes from those five references alone, not from mId. Every reference field is dereferenced in
 * both methods, so none may be null when an entry is compared or hashed.
 */
package com.torvatec.kis.awl.data;

/**
 * Business Entity for "UEB_KOMP2B".
 */
public class UebKomp2bBE {

    /**
     * Row key only. It takes no part in equality or hashing, so entries from different rows with
     * the same endpoints collapse in a Set.
     */
    private int mId;
    private BordnetzteilnehmerBE mBordnetzTeilnehmerFrom;
    private IStufeBE mIStufeFrom;
    private HwSwKennzeichen mCategoryFrom;
    private BordnetzteilnehmerBE mBordnetzTeilnehmerTo;
    private TechnischeEinheitBE mTETo;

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
     * Getter for Property "IStufeFrom"
     */
    public IStufeBE getIStufeFrom() {
        return mIStufeFrom;
    }

    /**
     * Setter for Property "IStufeFrom"
     */
    public void setIStufeFrom(IStufeBE pIStufeFrom) {
        this.mIStufeFrom = pIStufeFrom;
    }

    /**
     * Getter for Property "CategoryFrom"
     */
    public HwSwKennzeichen getCategoryFrom() {
        return mCategoryFrom;
    }

    /**
     * Setter for Property "CategoryFrom"
     */
    public void setCategoryFrom(HwSwKennzeichen pCategoryFrom) {
        this.mCategoryFrom = pCategoryFrom;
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
     * Getter for Property "TETo"
     */
    public TechnischeEinheitBE getTETo() {
        return mTETo;
    }

    /**
     * Setter for Property "TETo"
     */
    public void setTETo(TechnischeEinheitBE pTETo) {
        this.mTETo = pTETo;
    }


    public String toString() {
        // Delegates to each field's own toString. Unset fields appear as "null".
        final StringBuffer sb = new StringBuffer();
        sb.append("UebKomp2bBE");
        sb.append("{mId=").append(mId);
        sb.append(", mBordnetzTeilnehmerFrom=").append(mBordnetzTeilnehmerFrom);
        sb.append(", mIStufeFrom=").append(mIStufeFrom);
        sb.append(", mCategoryFrom=").append(mCategoryFrom);
        sb.append(", mBordnetzTeilnehmerTo=").append(mBordnetzTeilnehmerTo);
        sb.append(", mTETo=").append(mTETo);
        sb.append('}');
        return sb.toString();
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match is required, so subclasses never compare equal to this type.
        if (o == null || getClass() != o.getClass()) return false;

        UebKomp2bBE that = (UebKomp2bBE) o;

        // A null field on this instance throws NullPointerException at its check. Checks stop at
        // the first field that differs.
        if (!mBordnetzTeilnehmerFrom.equals(that.mBordnetzTeilnehmerFrom)) return false;
        if (!mBordnetzTeilnehmerTo.equals(that.mBordnetzTeilnehmerTo)) return false;
        if (!mCategoryFrom.equals(that.mCategoryFrom)) return false;
        if (!mIStufeFrom.equals(that.mIStufeFrom)) return false;
        if (!mTETo.equals(that.mTETo)) return false;
        return true;
    }

    public int hashCode() {
        // Combines the five field hashes in field order with multiplier 29, wrapping on int
        // overflow. With hashes 1, 2, 3, 4, 5 this gives 758703. The set of fields matches equals,
        // which keeps equal entries hashing alike.
        int result = mBordnetzTeilnehmerFrom.hashCode();
        result = 29 * result + mIStufeFrom.hashCode();
        result = 29 * result + mCategoryFrom.hashCode();
        result = 29 * result + mBordnetzTeilnehmerTo.hashCode();
        result = 29 * result + mTETo.hashCode();
        return result;
    }
}
