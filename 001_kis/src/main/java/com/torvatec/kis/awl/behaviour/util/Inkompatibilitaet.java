package com.torvatec.kis.awl.behaviour.util;

import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.enums.HwSwKennzeichenEnum;
import com.torvatec.kis.util.Precondition;

/**
 * Value object for one incompatibility between two bordnetzteilnehmers.
 */
public class Inkompatibilitaet {

    private static final int IDX_FROM = 0;
    private static final int IDX_TO = 1;

    /**
     * Both BNTNs are non-null after construction; equals dereferences them without null checks.
     */
    private final BordnetzteilnehmerBE mBNTNFrom;
    private final BordnetzteilnehmerBE mBNTNTo;
    /**
     * Hard2Soft and Soft2Hard depend on direction. Hard2Hard and Soft2Soft do not.
     */
    private final boolean mHardCompatible2Soft;
    private final boolean mSoftCompatible2Hard;
    private final boolean mHardCompatible2Hard;
    private final boolean mSoftCompatible2Soft;

    /**
     * CTor
     *
     * @param pBNTNFrom - the from bordnetzteilnehmer
     * @param pBNTNTo - the to bordnetzteilnehmer
     * @param pHardCompatible2Soft - hardware of from is compatible with the software of to
     * @param pSoftCompatible2Hard - software of from is compatible with hardware of to
     * @param pHardCompatible2Hard - hardware of from is compatible with the hardware of to
     * @param pSoftCompatible2Soft - software of from is compatible with the software of to
     */
    public Inkompatibilitaet(BordnetzteilnehmerBE pBNTNFrom, BordnetzteilnehmerBE pBNTNTo, boolean pHardCompatible2Soft, boolean pSoftCompatible2Hard,
            boolean pHardCompatible2Hard, boolean pSoftCompatible2Soft) {

        // Rejects a null BNTN here so that equals and decideWhatToChange never meet one.
        Precondition.notNull(pBNTNFrom, "Bordnetzteilnehmer FROM");
        Precondition.notNull(pBNTNTo, "Bordnetzteilnehmer TO");

        mBNTNFrom = pBNTNFrom;
        mBNTNTo = pBNTNTo;

        mHardCompatible2Soft = pHardCompatible2Soft;
        mSoftCompatible2Hard = pSoftCompatible2Hard;
        mHardCompatible2Hard = pHardCompatible2Hard;
        mSoftCompatible2Soft = pSoftCompatible2Soft;
    }

    /**
     * Getter for the from bordnetzteilnehmer
     *
     * @return the bordnetzteilnehmer
     */
    public BordnetzteilnehmerBE getBNTNFrom() {
        return mBNTNFrom;
    }

    /**
     * Getter for the to bordnetzteilnehmer
     *
     * @return the bordnetzteilnehmer
     */
    public BordnetzteilnehmerBE getBNTNTo() {
        return mBNTNTo;
    }

    /**
     * Getter for the compatibility flag between the hardware of the from bordnetzteilnehmer and the software of the to
     * bordnetzteilnehmer
     *
     * @return the flag
     */
    public boolean isHardCompatible2Soft() {
        return mHardCompatible2Soft;
    }

    /**
     * Getter for the compatibility flag between the software of the from bordnetzteilnehmer and the hardware of the
     * to bordnetzteilnehmer
     *
     * @return the flag
     */
    public boolean isSoftCompatible2Hard() {
        return mSoftCompatible2Hard;
    }

    /**
     * Getter for the compatibility flag between the hardware of the from bordnetzteilnehmer and the hardware of the to
     * bordnetzteilnehmer
     *
     * @return the flag
     */
    public boolean isHardCompatible2Hard() {
        return mHardCompatible2Hard;
    }

    /**
     * Getter for the compatibility flag between the software of the from bordnetzteilnehmer and the software of the
     * to bordnetzteilnehmer
     *
     * @return the flag
     */
    public boolean isSoftCompatible2Soft() {
        return mSoftCompatible2Soft;
    }

    /**
     * Prints human-readable representation of this object.
     *
     * @return the object as string
     */
    @Override
    public String toString() {
        return "Inkompatibilitaet{" + "BNTNFrom=" + mBNTNFrom + ", BNTNTo=" + mBNTNTo + ", HardCompatible2Soft=" + mHardCompatible2Soft + ", SoftCompatible2Hard="
                + mSoftCompatible2Hard + ", HardCompatible2Hard=" + mHardCompatible2Hard + ", SoftCompatible2Soft=" + mSoftCompatible2Soft + '}';
    }

    /**
     * Implementation of the equals method.
     *
     * @param pOther - the object to compare
     * @return true if the given object is equal, otherwise false
     */
    @Override
    public boolean equals(Object pOther) {
        if (this == pOther) {
            return true;
        }
        if (pOther == null) {
            return false;
        }
        if (getClass() != pOther.getClass()) {
            return false;
        }

        Inkompatibilitaet that = (Inkompatibilitaet) pOther;

        // The direction-independent flags are compared first, because they must match in both
        // orientations.
        if (mHardCompatible2Hard != that.mHardCompatible2Hard) {
            return false;
        }
        if (mSoftCompatible2Soft != that.mSoftCompatible2Soft) {
            return false;
        }

        boolean fromfromEqual = mBNTNFrom.equals(that.mBNTNFrom);
        boolean totoEqual = mBNTNTo.equals(that.mBNTNTo);
        boolean fromtoEqual = mBNTNFrom.equals(that.mBNTNTo);
        boolean tofromEqual = mBNTNTo.equals(that.mBNTNFrom);

        // Same direction: the directional flags must match one to one.
        if (fromfromEqual && totoEqual) {
            if (mHardCompatible2Soft != that.mHardCompatible2Soft) {
                return false;
            }
            if (mSoftCompatible2Hard != that.mSoftCompatible2Hard) {
                return false;
            }
        } else if (fromtoEqual && tofromEqual) {
            // If from equals to, the branch above is taken first, so this cross check is used only
            // for two distinct BNTNs.
            if (mHardCompatible2Soft != that.mSoftCompatible2Hard) {
                return false;
            }
            if (mSoftCompatible2Hard != that.mHardCompatible2Soft) {
                return false;
            }
        } else {
            return false;
        }

        return true;
    }

    /**
     * Implementation of the hashCode method.
     *
     * @return the hash code
     */
    @Override
    public int hashCode() {
        int result;
        result = (mBNTNFrom != null ? mBNTNFrom.hashCode() : 0);
        result = result + (mBNTNTo != null ? mBNTNTo.hashCode() : 0);
        result = 31 * result + (mHardCompatible2Soft ? 1 : 0);
        result = result + (mSoftCompatible2Hard ? 1 : 0);
        result = 41 * result + (mHardCompatible2Hard ? 1 : 0);
        result = 43 * result + (mSoftCompatible2Soft ? 1 : 0);
        return result;
    }

    /**
     * This method decides according to the compatibility flags of this object which software/hardware should be
     * changed by the PU.<br>
     * The flags are checked in the following order, the first incompatible one decides the result (index 0 is the from
     * bordnetzteilnehmer, index 1 the to bordnetzteilnehmer):
     * <ul>
     * <li>hardware to hardware not compatible: {HARDWARE, HARDWARE}</li>
     * <li>hardware of from to software of to not compatible: {HARDWARE, SOFTWARE}</li>
     * <li>software of from to hardware of to not compatible: {SOFTWARE, HARDWARE}</li>
     * <li>software to software not compatible: {SOFTWARE, SOFTWARE}</li>
     * </ul>
     * If all flags are compatible, an IllegalStateException is thrown.<br>
     * <b>Note:</b><br>
     * Software compatible to hardware means: The software is compatible to the new hardware, if it were flashed onto
     * this hardware.
     *
     * @return the hw/sw enum array.
     */
    public HwSwKennzeichenEnum[] decideWhatToChange() {
        // Index 0 (IDX_FROM) is the from BNTN and index 1 (IDX_TO) is the to BNTN. Every return
        // fills both slots.
        HwSwKennzeichenEnum[] whatToChange = new HwSwKennzeichenEnum[2];

        // Priority order: a hardware incompatibility wins over software. Example: Hard2Hard=true,
        // Hard2Soft=false gives {HARDWARE, SOFTWARE}, whatever the two other flags are.
        if (!isHardCompatible2Hard()) {
            whatToChange[IDX_FROM] = HwSwKennzeichenEnum.HARDWARE;
            whatToChange[IDX_TO] = HwSwKennzeichenEnum.HARDWARE;
        } else if (!isHardCompatible2Soft()) {
            whatToChange[IDX_FROM] = HwSwKennzeichenEnum.HARDWARE;
            whatToChange[IDX_TO] = HwSwKennzeichenEnum.SOFTWARE;
        } else if (!isSoftCompatible2Hard()) {
            whatToChange[IDX_FROM] = HwSwKennzeichenEnum.SOFTWARE;
            whatToChange[IDX_TO] = HwSwKennzeichenEnum.HARDWARE;
        } else if (isSoftCompatible2Soft()) {
            throw new IllegalStateException("Inkompatibilitaet object does not contain incompatibility: " + this);
        } else {
            whatToChange[IDX_FROM] = HwSwKennzeichenEnum.SOFTWARE;
            whatToChange[IDX_TO] = HwSwKennzeichenEnum.SOFTWARE;
        }
        return whatToChange;
    }
}
