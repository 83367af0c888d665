/*
 * Holds a set of Istkennung SVKs, at most one per diagnostic address, and maps groups of addresses
 * onto them. addSVK keeps the first SVK for an address, while replaceSVK swaps in a new one.
 * getSVK, partition and removeNonIdentified find SVKs by address. Equality and hash depend only on
 * the SVK set.
 */
package com.torvatec.kis.awl.verbauung;

import com.torvatec.kis.awl.kennung.Istkennung;
import com.torvatec.kis.awl.kennungsblock.IstkennungsBlock;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.util.Precondition;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.log4j.Logger;

public class Istverbauung extends Verbauung {

    private static final Logger sLOG = LoggerFactory.create();

    private final Set<Istkennung> mSVKs = new HashSet<>();

    public Set<Istkennung> getSVKs() {
        // Callers get a read-only view, so changes must go through addSVK, replaceSVK or
        // removeNonIdentified.
        return Collections.unmodifiableSet(mSVKs);
    }

    /**
     * Rebuilds the address set on each call, so every addSVK makes a full pass over the SVKs.
     */
    private boolean isDiagnoseadresseOccupied(final int pDiagnoseadresse) {
        return getDiagnoseadressen().contains(pDiagnoseadresse);
    }

    public Set<Integer> getDiagnoseadressen() {
        Set<Integer> das = new HashSet<>();
        for (Istkennung svk : mSVKs) {
            das.add(svk.getDiagnoseadresse());
        }
        return das;
    }

    public void addSVK(final Istkennung pSVK) {
        Precondition.notNull(pSVK, "SVK");
        int otherDiagnoseadresse = pSVK.getDiagnoseadresse();
        // The first SVK for an address wins: adding two SVKs at address 0x12 keeps the first one
        // and only logs the second.
        if (isDiagnoseadresseOccupied(otherDiagnoseadresse)) {
            sLOG.warn("Diagnoseadresse " + otherDiagnoseadresse + " mehrfach belegt. Ignoriere SVK " + pSVK + ".");
        } else {
            mSVKs.add(pSVK);
        }
    }

    public Istkennung getSVK(final int pDiagnoseadresse) {
        for (Istkennung svk : mSVKs) {
            if (svk.getDiagnoseadresse() == pDiagnoseadresse) {
                return svk;
            }
        }
        return null;
    }

    public Set<IstkennungsBlock> partition(final Set<Set<Integer>> pDaPartition) {
        Set<IstkennungsBlock> istkennungsPartition = new HashSet<>();
        for (Set<Integer> daBlock : pDaPartition) {
            IstkennungsBlock ikBlock = new IstkennungsBlock();
            for (Integer da : daBlock) {
                Istkennung svkIst = getSVK(da.intValue());
                if (svkIst == null) {
                    // A missing address gets a fresh Istkennung that is not stored in mSVKs. For
                    // example, blocks {1,2} and {3} with only 1 stored yield the stored SVK plus
                    // new ones for 2 and 3.
                    svkIst = new Istkennung(da.intValue());
                }
                ikBlock.addElement(svkIst);
            }
            istkennungsPartition.add(ikBlock);
        }
        return istkennungsPartition;
    }

    @Override
    public int hashCode() {
        return mSVKs == null ? 0 : mSVKs.hashCode();
    }

    @Override
    public boolean equals(final Object pOther) {
        if (this == pOther) {
            return true;
        }
        if (pOther == null) {
            return false;
        }
        // The exact-class check means no subclass instance ever equals an Istverbauung, and state
        // held in Verbauung is not compared.
        if (getClass() != pOther.getClass()) {
            return false;
        }
        Istverbauung other = (Istverbauung) pOther;
        if (mSVKs == null) {
            if (other.mSVKs != null) {
                return false;
            }
        } else if (!mSVKs.equals(other.mSVKs)) {
            return false;
        }
        return true;
    }

    public void replaceSVK(final Istkennung pNew) {
        Precondition.notNull(pNew, "pNew");
        for (Iterator<Istkennung> iterator = mSVKs.iterator(); iterator.hasNext();) {
            Istkennung istkennung = iterator.next();
            // At most one match is removed, and pNew is added even when no SVK had its address.
            if (istkennung.getDiagnoseadresse() == pNew.getDiagnoseadresse()) {
                iterator.remove();
                break;
            }
        }
        mSVKs.add(pNew);
    }

    public void removeNonIdentified(final Testverbauung pTestverbauung) {
        for (Iterator<Istkennung> iterator = mSVKs.iterator(); iterator.hasNext();) {
            Istkennung istkennung = iterator.next();
            // Expects a Testkennung for each stored address. Removal goes through the iterator to
            // avoid a ConcurrentModificationException.
            if (!pTestverbauung.getTestkennung(istkennung.getDiagnoseadresse()).isIstIdentified()) {
                iterator.remove();
            }
        }
    }

}
