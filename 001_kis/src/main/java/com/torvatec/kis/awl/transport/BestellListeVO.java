/*
 * Holds a list of BNTNVarianteInstanzVO as a BestellListe, hands it out as an array, and compares
 * and hashes it without regard to order.
 */
package com.torvatec.kis.awl.transport;

import com.torvatec.kis.v4.export.BNTNVarianteInstanz;
import com.torvatec.kis.v4.export.BestellListe;

import java.util.Collections;
import java.util.List;

public class BestellListeVO implements BestellListe {
	private final static BNTNVarianteInstanz[] BOVI_ARRAY = new BNTNVarianteInstanz[0];
	private final List<BNTNVarianteInstanzVO> mBovis;

	public BestellListeVO() {
		this(Collections.<BNTNVarianteInstanzVO>emptyList());
	}

	public BestellListeVO(List<BNTNVarianteInstanzVO> pBovis) {
		Precondition.notNull(pBovis, "BNTNVarianteinstanzen");
		// The list is kept by reference, so later changes by the caller show through.
		mBovis = pBovis;
	}

	@Override
	public BNTNVarianteInstanz[] getBNTNVarianteInstanzen() {
		BNTNVarianteInstanz[] bntnarr;
		// BOVI_ARRAY only supplies the element type; for an empty list toArray returns that shared
		// zero-length array, otherwise a new array of the list's size.
		bntnarr = mBovis.toArray(BOVI_ARRAY);
		return bntnarr;
	}

	@Override
	public boolean equals(Object pOther) {
		if (this == pOther) {
			return true;
		} else if ((pOther == null) || (getClass() != pOther.getClass())) {
			return false;
		} else {
            BestellListeVO that = (BestellListeVO) pOther;
			return compareBovis(that.mBovis);
        }
    }

	private boolean compareBovis(List<BNTNVarianteInstanzVO> pBovis) {
		// Equal when sizes match and every element here is contained in the other list, whatever
		// the order.
		if (pBovis.size() != mBovis.size()) {
			return false;
		}

		for (BNTNVarianteInstanzVO bovi : mBovis) {
			if (!pBovis.contains(bovi)) {
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode() {
		int result = 0;
		for (BNTNVarianteInstanzVO bovi : mBovis) {
			// Summing element hashes ignores order, matching compareBovis.
			result += bovi.hashCode();
		}
		return result;
	}

	@Override
	public String toString() {
		return ValueObjectHelper.print(this);
	}
}
