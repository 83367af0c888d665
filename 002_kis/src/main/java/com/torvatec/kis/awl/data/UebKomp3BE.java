/*
 * Holds one UEB_KOMP3 row, linking a Bordnetzteilnehmer with its TechnischeEinheitBE on the source
 * side to another pair of the same kind on the target side. The fields are filled by setters.
 * equals and hashCode depend only on the four reference fields, never on mId. Both methods call
 * into each of those fields, so all four must be set before comparing or hashing.
 */
package com.torvatec.kis.awl.data;

/**
 * Business Entity for "UEB_KOMP3".
 */
public class UebKomp3BE {

    /**
     * Excluded from equality and hashing, so two rows that differ only in id are treated as one
     * entry.
     */
    private int mId;
    private BordnetzteilnehmerBE mBordnetzTeilnehmerFrom;
    private TechnischeEinheitBE mTEFrom;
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
        // Relies on the nested entities' toString. A null field is printed as "null".
        final StringBuffer sb = new StringBuffer();
        sb.append("UebKomp3BE");
        sb.append("{mId=").append(mId);
        sb.append(", mBordnetzTeilnehmerFrom=").append(mBordnetzTeilnehmerFrom);
        sb.append(", mTEFrom=").append(mTEFrom);
        sb.append(", mBordnetzTeilnehmerTo=").append(mBordnetzTeilnehmerTo);
        sb.append(", mTETo=").append(mTETo);
        sb.append('}');
        return sb.toString();
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        // Matches on the exact runtime class, so a subclass instance is never equal.
        if (o == null || getClass() != o.getClass()) return false;

        UebKomp3BE that = (UebKomp3BE) o;

        // A null field on this instance throws NullPointerException when its check is reached.
        if (!mBordnetzTeilnehmerFrom.equals(that.mBordnetzTeilnehmerFrom)) return false;
        if (!mBordnetzTeilnehmerTo.equals(that.mBordnetzTeilnehmerTo)) return false;
        if (!mTEFrom.equals(that.mTEFrom)) return false;
        if (!mTETo.equals(that.mTETo)) return false;
        return true;
    }

    public int hashCode() {
        // Folds four field hashes with multiplier 29 in wrapping int arithmetic. With hashes 1, 2,
        // 3, 4 the result is (((1*29+2)*29+3)*29+4) = 26162. It uses the same fields as equals.
        int result = mBordnetzTeilnehmerFrom.hashCode();
        result = 29 * result + mTEFrom.hashCode();
        result = 29 * result + mBordnetzTeilnehmerTo.hashCode();
        result = 29 * result + mTETo.hashCode();
        return result;
    }
}
