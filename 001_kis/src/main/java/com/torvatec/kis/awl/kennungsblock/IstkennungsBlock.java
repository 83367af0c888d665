package com.torvatec.kis.awl.kennungsblock;

import com.torvatec.kis.awl.kennung.Istkennung;
import com.torvatec.kis.awl.teil.Hundertprozenter;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Implements an IstkennungsBlock, a set of Istkennungen that can be matched
 * against a HundertprozenterBlock.
 */
public class IstkennungsBlock {

    /**
     * Set semantics collapse equal Istkennungen, so size() counts distinct entries. The match
     * methods compare that count against the HundertprozenterBlock size.
     */
    private final Set<Istkennung> mIstkennungen = new HashSet<Istkennung>();

    /**
     * Creates an empty block that is filled one element at a time.
     */
    public IstkennungsBlock() { }

    /**
     * Creates an block out of a list of given elements.
     *
     * @param pKennungen A list of Istkennungen to be set in the block upon creation.
     */
    public IstkennungsBlock(Collection<Istkennung> pKennungen) {
        // pKennungen must not be null, because the enhanced for loop throws a NullPointerException
        // on null.
        for (Istkennung kennung : pKennungen) {
            addElement(kennung);
        }
    }

    /**
     * Adds a new element to this block.
     *
     * @param pIstkennung new element.
     */
    public void addElement(Istkennung pIstkennung) {
        mIstkennungen.add(pIstkennung);
    }

    /**
     * Returns this Block as an unmodifiable set.
     * Should be read-only in most cases.
     *
     * @return An unmodifiable view of this block.
     */
    public Set<Istkennung> getAsSet() {
        // This is a live view, so elements added later through addElement show up in it.
        return Collections.unmodifiableSet(mIstkennungen);
    }

    /**
     * @return all Diagnoseadressen that are in this block.
     */
    public Set<Integer> getDAs() {
        // Istkennungen that share a Diagnoseadresse give one entry, so the result can be smaller
        // than the block.
        Set<Integer> das = new HashSet<Integer>();
        for (Istkennung ik : mIstkennungen) {
            das.add(ik.getDiagnoseadresse());
        }
        return das;
    }

    /**
     * @param pDA whose Istkennung is requested
     * @return the Istkennung for the asked DA, or null if it could not be found.
     */
    public Istkennung findByDA(int pDA) {
        // If several entries share the DA, HashSet order decides which one is returned.
        for (Istkennung ik : mIstkennungen) {
            if (ik.getDiagnoseadresse() == pDA) {
                return ik;
            }
        }
        return null;
    }

    /**
     * @param pHPBlock the HundertprozenterBlock to match against.
     * @return true if this candidate matches the HundertprozenterBlock 'pHPBlock' for HW and SW.
     */
    public boolean candidateMatches(HundertprozenterBlock pHPBlock) {
        // The size check comes first because the loop only looks up this block's DAs. Without it,
        // an HP block with extra DAs would still match.
        if (mIstkennungen.size() != pHPBlock.size()) {
            return false;
        }
        for (Istkennung kennung: mIstkennungen) {
            // hpMatchingCandidate is null when pHPBlock has no entry for this DA, and
            // checkForMatch then receives null.
            Hundertprozenter hpMatchingCandidate = pHPBlock.findByDA(kennung.getDiagnoseadresse());
            if (!kennung.checkForMatch(hpMatchingCandidate)) {
                return false;
            }
        }
        return true;
    }

    /**
     * @param pHPBlock the HundertprozenterBlock to match against.
     * @return true if this candidate matches the HundertprozenterBlock 'pHPBlock' for HW only.
     */
    public boolean candidateMatchesHw(HundertprozenterBlock pHPBlock) {
        // Same size guard as candidateMatches, so extra DAs in pHPBlock do not go unnoticed.
        if (mIstkennungen.size() != pHPBlock.size()) {
            return false;
        }
        for (Istkennung kennung: mIstkennungen) {
            Hundertprozenter hpMatchingCandidate = pHPBlock.findByDA(kennung.getDiagnoseadresse());
            if (!kennung.checkForHardwareMatch(hpMatchingCandidate)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[");
        for (Istkennung ik : mIstkennungen) {
            s.append(ik).append(" ");
        }
        s.append("]");
        return s.toString();
    }

    /**
     * @return true if this block has only one Element.
     */
    public boolean isSingle() {
        return mIstkennungen.size() == 1;
    }

    /**
     * @return the one and only element in this block, or null if not {@link #isSingle()}.
     */
    public Istkennung getSingleKennung() {
        if (!isSingle()) {
            return null;
        }
        // The size is exactly 1 here, so next() cannot run out of elements.
        return mIstkennungen.iterator().next();
    }

}
