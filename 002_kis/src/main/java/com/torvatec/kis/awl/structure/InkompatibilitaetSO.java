/*
 * Records an incompatibility between a from-participant and an optional to-participant as four
 * hard/soft compatibility flags. Fields are set only in the constructors and no setters exist, so
 * an instance does not change after construction. getCompareString turns a pair into a text key
 * that does not depend on direction, ordering the two participants with isLarger and rendering
 * each with appendBNTN. equals and hashCode cover the same six fields, keeping them consistent
 * with each other.
 */
package com.torvatec.kis.awl.structure;

import com.torvatec.kis.awl.data.BordnetzteilnehmerBE;

public class InkompatibilitaetSO {

    private BordnetzteilnehmerBE mBNTNFrom;
    private BordnetzteilnehmerBE mBNTNTo; // may be null
    private boolean mHardCompatible2Soft;
    private boolean mSoftCompatible2Hard;
    private boolean mHardCompatible2Hard;
    private boolean mSoftCompatible2Soft;

    /**
     * Short form for a participant without a partner: the to-participant stays null and both
     * same-kind flags are set to true, so getCompareString cannot be used on the result.
     */
    public InkompatibilitaetSO(BordnetzteilnehmerBE pBNTNFrom,
                               boolean pHardCompatible2Soft,
                               boolean pSoftCompatible2Hard) {
        this(pBNTNFrom, null, pHardCompatible2Soft, pSoftCompatible2Hard, true, true);
    }

    public InkompatibilitaetSO(BordnetzteilnehmerBE pBNTNFrom,
                               BordnetzteilnehmerBE pBNTNTo,
                               boolean pHardCompatible2Soft,
                               boolean pSoftCompatible2Hard,
                               boolean pHardCompatible2Hard,
                               boolean pSoftCompatible2Soft) {
        // Only the from-participant is mandatory; every flag is stored exactly as given.
        if (pBNTNFrom == null)
            throw new IllegalArgumentException("BNTNFrom must not be null");
        mBNTNFrom = pBNTNFrom;
        mBNTNTo = pBNTNTo;
        mHardCompatible2Soft = pHardCompatible2Soft;
        mSoftCompatible2Hard = pSoftCompatible2Hard;
        mHardCompatible2Hard = pHardCompatible2Hard;
        mSoftCompatible2Soft = pSoftCompatible2Soft;
    }

    public BordnetzteilnehmerBE getBNTNFrom() {
        return mBNTNFrom;
    }

    public BordnetzteilnehmerBE getBNTNTo() {
        return mBNTNTo;
    }

    public boolean isHardCompatible2Soft() {
        return mHardCompatible2Soft;
    }

    public boolean isSoftCompatible2Hard() {
        return mSoftCompatible2Hard;
    }

    public boolean isHardCompatible2Hard() {
        return mHardCompatible2Hard;
    }

    public boolean isSoftCompatible2Soft() {
        return mSoftCompatible2Soft;
    }

    public String getCompareString() {
        // A key needs both participants, so objects made with the short constructor fail here.
        if (mBNTNTo == null)
            throw new IllegalStateException("no BNTNTo available");
        StringBuffer sb = new StringBuffer();
        // The participant that isLarger does not rank higher always goes first, so swapping from
        // and to yields the same key; e.g. from at address 5 with ID A and to at address 3 with ID
        // B gives "3:B;5:A" in both directions.
        if (isLarger(mBNTNTo, mBNTNFrom)) {
            appendBNTN(sb, mBNTNFrom);
            sb.append(';');
            appendBNTN(sb, mBNTNTo);
        } else {
            appendBNTN(sb, mBNTNTo);
            sb.append(';');
            appendBNTN(sb, mBNTNFrom);
        }
        sb.append(':');
        // Only the first false flag is named, checked in the order HWHW, HWSW, SWHW, SWSW; if all
        // four are true the key ends with the bare colon.
        if (!mHardCompatible2Hard)
            sb.append("HWHW");
        else if (!mHardCompatible2Soft)
            sb.append("HWSW");
        else if (!mSoftCompatible2Hard)
            sb.append("SWHW");
        else if (!mSoftCompatible2Soft)
            sb.append("SWSW");
        return sb.toString();
    }

    /**
     * Orders by diagnostic address first and breaks ties with compareTo on the bootloader IDs; two
     * participants equal on both count as not larger.
     */
    private static boolean isLarger(BordnetzteilnehmerBE pBNTN1, BordnetzteilnehmerBE pBNTN2) {
        if (pBNTN1.getDiagAdresse() > pBNTN2.getDiagAdresse())
            return true;
        else if (pBNTN1.getDiagAdresse() < pBNTN2.getDiagAdresse())
            return false;
        else
            return (pBNTN1.getBootloaderID().compareTo(pBNTN2.getBootloaderID()) > 0);
    }

    /**
     * Writes one participant as address, colon, bootloader ID, e.g. "3:B".
     */
    private static void appendBNTN(StringBuffer pSB, BordnetzteilnehmerBE pBNTN) {
        pSB.append(pBNTN.getDiagAdresse());
        pSB.append(':');
        pSB.append(pBNTN.getBootloaderID());
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("InkompatibilitaetSO");
        sb.append("{BNTNFrom=").append(mBNTNFrom);
        sb.append(", BNTNTo=").append(mBNTNTo);
        sb.append(", HardCompatible2Soft=").append(mHardCompatible2Soft);
        sb.append(", SoftCompatible2Hard=").append(mSoftCompatible2Hard);
        sb.append(", HardCompatible2Hard=").append(mHardCompatible2Hard);
        sb.append(", SoftCompatible2Soft=").append(mSoftCompatible2Soft);
        sb.append('}');
        return sb.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        final InkompatibilitaetSO that = (InkompatibilitaetSO) obj;

        if (mHardCompatible2Hard != that.mHardCompatible2Hard) return false;
        if (mHardCompatible2Soft != that.mHardCompatible2Soft) return false;
        if (mSoftCompatible2Hard != that.mSoftCompatible2Hard) return false;
        if (mSoftCompatible2Soft != that.mSoftCompatible2Soft) return false;
        if (mBNTNFrom != null ? !mBNTNFrom.equals(that.mBNTNFrom) : that.mBNTNFrom != null) return false;
        if (mBNTNTo != null ? !mBNTNTo.equals(that.mBNTNTo) : that.mBNTNTo != null) return false;

        return true;
    }

    /**
     * Combines the same six fields as equals with multiplier 29, counting a null participant as 0
     * and each flag as 0 or 1.
     */
    public int hashCode() {
        int result;
        result = (mBNTNFrom != null ? mBNTNFrom.hashCode() : 0);
        result = 29 * result + (mBNTNTo != null ? mBNTNTo.hashCode() : 0);
        result = 29 * result + (mHardCompatible2Soft ? 1 : 0);
        result = 29 * result + (mSoftCompatible2Hard ? 1 : 0);
        result = 29 * result + (mHardCompatible2Hard ? 1 : 0);
        result = 29 * result + (mSoftCompatible2Soft ? 1 : 0);
        return result;
    }
}
