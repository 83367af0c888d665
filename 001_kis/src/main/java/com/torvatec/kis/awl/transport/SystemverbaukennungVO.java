/*
 * Describes one participant's installation identity: a diagnosis address, an optional name and a
 * set of technical units. Every constructor checks that the address is non-negative; the
 * collection and array constructors copy the units into a new HashSet, so duplicates collapse and
 * the caller's collection is not shared, while the participant-based constructor starts with no
 * units and addSGBMID fills them later. Equality and hash code cover address, unit set and name,
 * whereas SVK_DIAG_COMPARATOR orders by address alone.
 */
package com.torvatec.kis.awl.transport;

import com.torvatec.kis.v4.export.Diagnoseadresse;
import com.torvatec.kis.v4.export.Systemverbaukennung;
import com.torvatec.kis.v4.export.TechnischeEinheit;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

public class SystemverbaukennungVO implements Systemverbaukennung {
    /**
     * Built once in the static initializer and shared; it compares only diagnosis addresses, so
     * two entries with equal addresses compare as 0 even when their units or names differ.
     */
    public final static Comparator<Systemverbaukennung> SVK_DIAG_COMPARATOR;

    static {
        SVK_DIAG_COMPARATOR = new SVKComparator();
    }

    private final Set<TechnischeEinheit> mTechnischeEinheiten;

    private final String mNameBNTN;

    private final int mDiagnoseadresse;

    /**
     * Creates a new SystemverbaukennungVO object.
     */
    public SystemverbaukennungVO(
            final Collection<? extends TechnischeEinheit> pTechnischeEinheiten, final int pDiagnoseadresse,
            final String pNameBNTN) {
        Precondition.notNull(pTechnischeEinheiten, "Technische Einheiten");
        Precondition.check(pDiagnoseadresse >= 0, "Diagnoseadresse must be non-negative.");
        mTechnischeEinheiten = new HashSet<TechnischeEinheit>(pTechnischeEinheiten);
        mNameBNTN = pNameBNTN;
        mDiagnoseadresse = pDiagnoseadresse;
    }

    public SystemverbaukennungVO(final BordnetzteilnehmerVO pBntn) {
        Precondition.notNull(pBntn, "pBntn");
        mNameBNTN = pBntn.getName();
        final int diagnoseadresse = pBntn.getDiagAdresse();
        // Checked after reading it from the participant, so a negative address fails here just as
        // in the collection constructor.
        Precondition.check(diagnoseadresse >= 0, "Diagnoseadresse must be non-negative.");
        mDiagnoseadresse = diagnoseadresse;
        mTechnischeEinheiten = new HashSet<TechnischeEinheit>();
    }

    public SystemverbaukennungVO(final TechnischeEinheit[] pTechnischeEinheiten,
            final int pDiagnoseadresse, final String pNameBNTN) {
        // The array is wrapped as a list only to reach the main constructor, which copies it into
        // the set.
        this(Arrays.asList(pTechnischeEinheiten), pDiagnoseadresse, pNameBNTN);
    }

    public SystemverbaukennungVO(final TechnischeEinheit[] pTechnischeEinheiten,
            final int pDiagnoseadresse) {
        // A null name is allowed; equals and hashCode treat null as its own value.
        this(pTechnischeEinheiten, pDiagnoseadresse, null);
    }

    public void addSGBMID(final TechnischeEinheitVO pTE) {
        Precondition.notNull(pTE, "Technische Einheit");
        // Mutates the set in place, which changes equals and hashCode, so do not call it while the
        // object is a key in a hashed collection.
        mTechnischeEinheiten.add(pTE);
    }

    public String getNameBNTN() {
        return mNameBNTN;
    }

    public Diagnoseadresse getDiagnoseadresse() {
        // Builds a new DiagnoseadresseVO on every call.
        return new DiagnoseadresseVO(mDiagnoseadresse);
    }

    public int getDiagnoseadresseInt() {
        return mDiagnoseadresse;
    }

    public TechnischeEinheit[] getTechnischeEinheiten() {
        Precondition.state(mTechnischeEinheiten != null,
                "Technische Einheiten must not be null.");
        return mTechnischeEinheiten.toArray(new TechnischeEinheit[mTechnischeEinheiten.size()]);
    }

    public Collection<TechnischeEinheit> getTechnischeEinheitenOriginal() {
        Precondition.state(mTechnischeEinheiten != null,
                "Technische Einheiten must not be null.");
        // Hands out the live set, so changes made by the caller alter this object.
        return mTechnischeEinheiten;
    }

    @Override
    public boolean equals(final Object pO) {
        if (this == pO) {
            return true;
        }
        if ((pO == null) || (getClass() != pO.getClass())) {
            return false;
        }

        final SystemverbaukennungVO that = (SystemverbaukennungVO) pO;

        if (mDiagnoseadresse != that.mDiagnoseadresse) {
            return false;
        }
        if (!mTechnischeEinheiten.equals(that.mTechnischeEinheiten)) {
            return false;
        }
        return mNameBNTN != null ? mNameBNTN.equals(that.mNameBNTN) : that.mNameBNTN == null;
    }

    @Override
    public int hashCode() {
        int result = mTechnischeEinheiten.hashCode();
        result = 31 * result + (mNameBNTN != null ? mNameBNTN.hashCode() : 0);
        result = 31 * result + mDiagnoseadresse;
        return result;
    }

    @Override
    public String toString() {
        return ValueObjectHelper.print(this);
    }

    // Orders by diagnosis address; null entries sort last.
    private static class SVKComparator implements Comparator<Systemverbaukennung> {
        public int compare(final Systemverbaukennung pObject1, final Systemverbaukennung pObject2) {
            if (pObject1 == pObject2) {
                return 0;
            }
            if (pObject1 == null) {
                return 1;
            }
            if (pObject2 == null) {
                return -1;
            }
            // Example: addresses 18 and 64 give -1, so 18 sorts first; the values are re-read
            // through the interface on each comparison.
            if (pObject1.getDiagnoseadresse().getDiagnoseadresse() < pObject2
                    .getDiagnoseadresse().getDiagnoseadresse()) {
                return -1;
            } else if (pObject1.getDiagnoseadresse().getDiagnoseadresse() > pObject2
                    .getDiagnoseadresse().getDiagnoseadresse()) {
                return 1;
            } else {
                return 0;
            }
        }

    }
}
