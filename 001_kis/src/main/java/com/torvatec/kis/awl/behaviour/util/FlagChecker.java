package com.torvatec.kis.awl.behaviour.util;

import com.torvatec.kis.data.TechnischeEinheitBE;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * This class checks the validity regarding the flags of Technische Einheiten
 *
 */
public class FlagChecker {

    /**
     * Copies of the given collections, so later changes to the caller's collections do not affect
     * the checks.
     */
    private final Set mSourceTEs = new HashSet();
    private final Set mTargetTEs = new HashSet();
    private final boolean mKeepBtl;
    private final boolean mFlashRequired;

    /**
     * Constructor for the Prüfer
     *
     * @param pSource - Sourcelist where the Übertragungskennzeichen are checked.
     * @param pTarget - Targetlist bei Non RSU works, otherwise (RSU) only the Sourcelist needs to be checked. (Target is
     *            the current Ist)
     * @param pKeepBtl - flag if bootloader needs to be flashed or not.
     */
    public FlagChecker(Collection pSource, Collection pTarget, boolean pKeepBtl) {
        mSourceTEs.addAll(pSource);
        mTargetTEs.addAll(pTarget);
        mKeepBtl = pKeepBtl;
        // Without pFlashRequired, allowsFlashing() skips the hardware check whenever source and
        // target software are equal.
        mFlashRequired = false;
    }

    /**
     * Constructor for the Prüfer
     *
     * @param pSource - Sourcelist where the Übertragungskennzeichen are checked.
     * @param pTarget - Targetlist bei Non RSU works, otherwise (RSU) only the Sourcelist needs to be checked. (Target is
     *            the current Ist)
     * @param pKeepBtl - flag if bootloader needs to be flashed or not.
     * @param pFlashRequired - flag if a flashing needs to take place even if source and target software are equal.
     *
     */
    public FlagChecker(Collection pSource, Collection pTarget, boolean pKeepBtl, boolean pFlashRequired) {
        mSourceTEs.addAll(pSource);
        mTargetTEs.addAll(pTarget);
        mKeepBtl = pKeepBtl;
        mFlashRequired = pFlashRequired;
    }

    /*
     * all software from source, that should be flashed
     */
    private Set getSourceSw() {
        // Every getter returns a new set, so callers can call removeAll on it without changing the
        // stored TEs.
        return new HashSet(TechnischeEinheitBE.filterOnSoftware(mSourceTEs, mKeepBtl));
    }

    /*
     * all software from target
     */
    private Set getTargetSw() {
        return new HashSet(TechnischeEinheitBE.filterOnSoftware(mTargetTEs, mKeepBtl));
    }

    /*
     * all hardware from target
     */
    private Set getTargetHw() {
        return new HashSet(TechnischeEinheitBE.filterOnHardware(mTargetTEs, mKeepBtl));
    }

    /*
     * all from Source that are not present in Target (and should be flashed accordingly)
     */
    private Set getTEsToFlash() {
        Set tesToFlash = new HashSet();
        tesToFlash.addAll(getSourceSw());
        // If the bootloader changes, all source software is flashed, not only the part missing
        // from the target. Example: source {BTLD2, SWFL1}, target {BTLD1, SWFL1} gives {BTLD2,
        // SWFL1}. With the same bootloader it gives the empty set.
        if (!isBootloaderToFlash()) {
            tesToFlash.removeAll(getTargetSw());
        }
        return tesToFlash;
    }

    private boolean isBootloaderToFlash() {

        // With mKeepBtl set, the bootloader is never counted as changed, so only the difference
        // between source and target is flashed.
        if (mKeepBtl) {
            return false;
        } else {
            Collection sourceBtl = TechnischeEinheitBE.filterOnBootloader(getSourceSw());
            Collection targetBtl = TechnischeEinheitBE.filterOnBootloader(getTargetSw());

            // Any difference in the bootloader TEs between source and target, including one side
            // having none, counts as a change.
            if (sourceBtl.equals(targetBtl)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /*
     * Set to collect TEs for deletion
     */
    private Set getTEsToDelete() {
        Set tesToDelete = new HashSet();
        tesToDelete.addAll(getTargetSw());
        // Uses the same rule as getTEsToFlash: after a bootloader change, all target software must
        // be deletable, not only what the source drops.
        if (!isBootloaderToFlash()) {
            tesToDelete.removeAll(getSourceSw());
        }
        return tesToDelete;
    }

    /**
     * @return true, if the sourceSw is flashable
     */
    public boolean isFlashable() {
        if (TechnischeEinheitBE.areFlashable(getTEsToFlash())) {
            return true;
        }
        return false;
    }

    /**
     * Check if the SW TEs are distributed for Programming
     *
     * @return true if all sw TEs is distributed
     */
    public boolean isDistributed() {
        if (TechnischeEinheitBE.areDistributedForProgramming(getTEsToFlash())) {
            return true;
        }
        return false;
    }

    /**
     * Checks if all flags allows to delete
     *
     * @return true if all TEs are deletable
     */
    public boolean isDeletable() {
        if (TechnischeEinheitBE.areDeletable(getTEsToDelete())) {
            return true;
        }
        return false;
    }

    /**
     * Check if all TEs allow flashing
     *
     * @return true if all TEs allow flashing
     */
    public boolean allowsFlashing() {
        // If the software is not forced and the source software equals the target software,
        // nothing is flashed, so the hardware flags are not asked.
        if (!mFlashRequired && getSourceSw().equals(getTargetSw())) {
            return true;
        }
        if (TechnischeEinheitBE.areAllowsFlashing(getTargetHw())) {
            return true;
        }
        return false;
    }

    /**
     * Checks all flash flags
     *
     * @return true if all flash flags are valid
     */
    public boolean hasValidFlashFlags() {
        // Checks run in this order and stop at the first failure. Each one rebuilds its sets from
        // the stored TEs.
        if (!isDeletable()) {
            return false;
        }
        if (!isFlashable()) {
            return false;
        }
        if (!isDistributed()) {
            return false;
        }
        if (!allowsFlashing()) {
            return false;
        }
        return true;
    }
}
