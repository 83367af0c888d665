/*
 * Groups the FSC entries of one Bordnetzteilnehmer, identified by its diagnostic address. The
 * FSCVO entries are kept in a hash set. getFSC returns the entry for a technical unit, or creates
 * and registers one if none exists. addFSC and addFSCs merge further entries, and because FSCVO
 * equality looks only at the technical unit, the set drops a second entry for the same unit.
 * Equality and hash code of the Bordnetzteilnehmer use only the integer diagnostic address, never
 * its FSCs.
 */
package com.torvatec.kis.awl.transport;

import com.torvatec.kis.v4.export.Diagnoseadresse;
import com.torvatec.kis.v4.export.FSC;
import com.torvatec.kis.v4.export.FSCBordnetzteilnehmer;
import com.torvatec.kis.v4.export.TechnischeEinheit;

import java.util.Collection;
import java.util.HashSet;

public class FSCBordnetzteilnehmerVO implements FSCBordnetzteilnehmer {

    private final Diagnoseadresse mDiagnoseadresse;
    /**
     * Hash set keyed by FSCVO equality, which means by technical unit. Its iteration order, and so
     * the order of the array from getFSCs, is not defined.
     */
    private final Collection<FSCVO> mFSCs;

    public FSCBordnetzteilnehmerVO(int pDiagnoseadresse) {
        super();
        mFSCs = new HashSet<>();
        mDiagnoseadresse = new DiagnoseadresseVO(pDiagnoseadresse);
    }

    public void addFSC(FSCVO pFsc) {
        mFSCs.add(pFsc);
    }

    public void addFSCs(Collection<FSCVO> pFscs) {
        Precondition.notNull(pFscs, "collection of fscs");
        mFSCs.addAll(pFscs);
    }

    /**
     * Liefert das FSC zur technischen Einheit; existiert keines, wird es angelegt und hinzugefügt.
     */
    public FSCVO getFSC(TechnischeEinheitVO pTE) {
        Precondition.notNull(pTE, "TechnischeEinheit");
        FSCVO fsc;
        TechnischeEinheit te;
        // Linear scan that returns the first FSC whose technical unit equals pTE, so repeated
        // calls with an equal unit return the same instance.
        for (FSCVO pFSC : mFSCs) {
            fsc = pFSC;
            te = fsc.getTechnischeEinheit();
            if (pTE.equals(te)) {
                return fsc;
            }
        }
        // When nothing matches, the new FSC is added before it is returned, so later lookups for
        // this unit find it.
        fsc = new FSCVO(pTE);
        addFSC(fsc);
        return fsc;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Diagnoseadresse getDiagnoseadresse() {
        return mDiagnoseadresse;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FSC[] getFSCs() {
        return mFSCs.toArray(new FSC[mFSCs.size()]);
    }

    @Override
    public boolean equals(Object pOther) {
        if (this == pOther) return true;
        if (pOther == null || getClass() != pOther.getClass()) return false;

        FSCBordnetzteilnehmerVO that = (FSCBordnetzteilnehmerVO) pOther;

        // Compares the raw int addresses: two entries with address 16 are equal even when their
        // FSC sets differ.
        if (mDiagnoseadresse.getDiagnoseadresse() != that.mDiagnoseadresse.getDiagnoseadresse()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return mDiagnoseadresse.getDiagnoseadresse();
    }

    @Override
    public String toString() {
        return "\n\tFSCBordnetzteilnehmerVO{" +
                "mDiagnoseadresse=" + mDiagnoseadresse +
                ", mFSCs=" + mFSCs +
                '}';
    }
}
