/*
 * Combines a part's Sachnummer, name and optional Zusatztext reference with the
 * Systemverbaukennung and BestellbaresTeil it belongs to. The base part's technical units come
 * from the Systemverbaukennung, and equality and hashing add both held objects to the base part's
 * own.
 */
package com.torvatec.kis.awl.transport;

import com.torvatec.kis.v4.export.BNTNVarianteInstanz;
import com.torvatec.kis.v4.export.BestellbaresTeil;
import com.torvatec.kis.v4.export.Systemverbaukennung;

import java.util.Arrays;

public class BNTNVarianteInstanzVO extends LogistischesTeilVO implements BNTNVarianteInstanz {
	private BestellbaresTeilVO mBestellbaresTeil;
	private SystemverbaukennungVO mSystemverbaukennung;

	public BNTNVarianteInstanzVO(String pSachnummerTAIS, String pNameTAIS,
								 SystemverbaukennungVO pSVK, BestellbaresTeilVO pBestellbaresTeil) {
		// The four-argument form passes a null Zusatztext reference.
		this(pSachnummerTAIS, pNameTAIS, null, pSVK, pBestellbaresTeil);
	}

	public BNTNVarianteInstanzVO(String pSachnummerTAIS, String pNameTAIS, String pZusatzTextRef,
								 SystemverbaukennungVO pSVK, BestellbaresTeilVO pBestellbaresTeil) {
		// The base type is fixed at 0, and the SVK's TechnischeEinheiten array reaches the base as
		// an Arrays.asList view.
		super(pSachnummerTAIS, pNameTAIS, 0, pZusatzTextRef, Arrays.asList(pSVK.getTechnischeEinheiten()));

		Precondition.notNull(pSVK, "pSVK");
		Precondition.notNull(pBestellbaresTeil, "pBestellbaresTeil");

		mSystemverbaukennung = pSVK;
		mBestellbaresTeil = pBestellbaresTeil;
	}

	@Override
	public BestellbaresTeil getBestellbaresTeil() {
		return mBestellbaresTeil;
	}

	@Override
	public Systemverbaukennung getSystemverbaukennung() {
		return mSystemverbaukennung;
	}

	@Override
	public boolean equals(Object pOther) {
		if (this == pOther) {
			return true;
		} else if ((pOther == null) || (getClass() != pOther.getClass())) {
			return false;
		} else {
			// Only reached for the exact same class; the base part must match before the
			// BestellbaresTeil and Systemverbaukennung are compared.
			if(!super.equals(pOther)) {
				return false;
			}

			BNTNVarianteInstanzVO that = (BNTNVarianteInstanzVO) pOther;

			return mBestellbaresTeil.equals(that.getBestellbaresTeil()) && mSystemverbaukennung.equals(that.getSystemverbaukennung());
		}
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// Folds in the two fields that equals compares, with 29 and 37 as multipliers.
		result = 29 * result + mBestellbaresTeil.hashCode();
		result = 37 * result + mSystemverbaukennung.hashCode();
		return result;
	}
}
