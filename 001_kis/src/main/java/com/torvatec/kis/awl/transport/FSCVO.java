/*
 * FSC entry for one technical unit that collects its FSCTeilVO parts in insertion order. Equality
 * and hash code depend only on the technical unit. This lets FSCBordnetzteilnehmerVO keep entries
 * in a hash set keyed by unit while parts are still being added.
 */
package com.torvatec.kis.awl.transport;

import com.torvatec.kis.v4.export.FSC;
import com.torvatec.kis.v4.export.FSCTeil;
import com.torvatec.kis.v4.export.TechnischeEinheit;

import java.util.ArrayList;
import java.util.List;

public class FSCVO implements FSC {
    /**
     * Zero-length template for toArray. Because addFSCTeil accepts only FSCTeilVO, every element
     * fits the resulting FSCTeilVO[] array.
     */
    private static final FSCTeil[] LT_ARRAY = new FSCTeilVO[0];
    private final TechnischeEinheit mTechnischeEinheit;
    private final List<FSCTeil> mFSCTeile;

    public FSCVO(TechnischeEinheit pTE) {
        super();
        mFSCTeile = new ArrayList<>();
        mTechnischeEinheit = pTE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TechnischeEinheit getTechnischeEinheit() {
        return mTechnischeEinheit;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FSCTeil[] getFSCTeile() {
        return mFSCTeile.toArray(LT_ARRAY);
    }

    public void addFSCTeil(FSCTeilVO pFscTeil) {
        Precondition.notNull(pFscTeil, "FSC Teil");
        mFSCTeile.add(pFscTeil);
    }

    @Override
    public boolean equals(Object pOther) {
        if (this == pOther) return true;
        if (pOther == null || getClass() != pOther.getClass()) return false;

        FSCVO fscvo = (FSCVO) pOther;

        // Parts are not compared. The unit has to be non-null, because it is dereferenced here and
        // in hashCode.
        if (!mTechnischeEinheit.equals(fscvo.mTechnischeEinheit)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return mTechnischeEinheit.hashCode();
    }

    @Override
    public String toString() {
        return "FSCVO{" +
                "mTechnischeEinheit=" + mTechnischeEinheit +
                ", mFSCTeile=" + mFSCTeile +
                '}';
    }
}
