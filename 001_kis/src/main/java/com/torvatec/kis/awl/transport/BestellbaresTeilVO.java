/*
 * Extends a logistical part with further LogistischesTeil, its Lieferumfaenge, copied into a
 * HashSet at construction so duplicates collapse and order is lost. Equality and hashing add the
 * Zusatztext reference, the set of technical units and the Lieferumfaenge to the base part's.
 */
package com.torvatec.kis.awl.transport;

import com.torvatec.kis.v4.export.BestellbaresTeil;
import com.torvatec.kis.v4.export.LogistischesTeil;
import com.torvatec.kis.v4.export.TechnischeEinheit;

import java.util.Collection;
import java.util.HashSet;

/**
 * This class is a literal assembly unit in the sense of from assembly archive
 */
public class BestellbaresTeilVO extends LogistischesTeilVO implements BestellbaresTeil {
	private final Collection<LogistischesTeil> mLieferumfaenge;  /* all logistical units that also belongs to this assembly unit inside the assembly archive */

	public BestellbaresTeilVO(String pSNR, String pName, int pTyp, String pZusatztext, Collection<TechnischeEinheit> pTEs,
							  Collection<LogistischesTeil> pLieferumfaenge) {
		super(pSNR, pName, pTyp, pZusatztext, pTEs);

		Precondition.notNull(pLieferumfaenge, "pLieferumfaenge");
		mLieferumfaenge = new HashSet<LogistischesTeil>(pLieferumfaenge);
	}

	/**
	 * Takes the base fields from an existing LogistischesTeilVO via super(pLT) instead of one by
	 * one.
	 */
	public BestellbaresTeilVO(LogistischesTeilVO pLT, Collection<LogistischesTeil> pLieferumfaenge) {
		super(pLT);

		Precondition.notNull(pLieferumfaenge, "pLieferumfaenge");
		mLieferumfaenge = new HashSet<LogistischesTeil>(pLieferumfaenge);
	}

	@Override
	public LogistischesTeil[] getLieferumfaenge() {
		// Returns a new array sized to the set on each call; element order follows the HashSet.
		return mLieferumfaenge.toArray(new LogistischesTeil[mLieferumfaenge.size()]);
	}

	@Override
	public boolean equals(Object pOther) {
		if (this == pOther) {
			return true;
		} else if ((pOther == null) || (getClass() != pOther.getClass())) {
			return false;
		} else if (!super.equals(pOther)) {
			return false;
		} else {
			BestellbaresTeilVO that = (BestellbaresTeilVO) pOther;

			// Null-safe: two null Zusatztext references count as equal, one null and one set do
			// not.
			if (getZusatzTextRef() != null ? !getZusatzTextRef().equals(that.getZusatzTextRef()) : that.getZusatzTextRef() != null) {
				return false;
			}
			if (!getTeSet().equals(that.getTeSet())) {
				return false;
			}
			// Set comparison, so the Lieferumfaenge match regardless of the order they were given
			// in.
			if (!mLieferumfaenge.equals(that.mLieferumfaenge)) {
				return false;
			}

			return true;
		}
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (getZusatzTextRef() != null ? getZusatzTextRef().hashCode() : 0);
		result = 31 * result + (getTeSet().hashCode());
		result = 31 * result + mLieferumfaenge.hashCode();
		return result;
	}
}
