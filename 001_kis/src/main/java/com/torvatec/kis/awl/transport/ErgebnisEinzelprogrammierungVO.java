/*
 * Carries a raw list of BNTNVarianteInstanz objects, set after construction, next to an error code
 * and text.
 */
package com.torvatec.kis.awl.transport;

import com.torvatec.kis.v4.export.BNTNVarianteInstanz;
import com.torvatec.kis.v4.export.ErgebnisEinzelprogrammierung;

import java.util.List;

public class ErgebnisEinzelprogrammierungVO extends ErgebnisVO implements ErgebnisEinzelprogrammierung {
	private static final BNTNVarianteInstanz[] BNTNVI = new BNTNVarianteInstanz[0];
	private List mBovis;

	public ErgebnisEinzelprogrammierungVO() {
		this(0, "Es ist kein Fehler aufgetreten.");
	}

	public ErgebnisEinzelprogrammierungVO(int pErrorCode, String pErrorText) {
		super(pErrorCode, pErrorText);
	}

	@Override
	public BNTNVarianteInstanz[] getBNTNVarianteInstanzen() {
		// Until the setter runs the list is null and a fresh empty array is returned.
		if (mBovis == null) {
			return new BNTNVarianteInstanzVO[0];
		}
		// BNTNVI fixes the runtime array type, so the cast holds; an element that is not a
		// BNTNVarianteInstanz makes toArray throw ArrayStoreException.
		return (BNTNVarianteInstanz[]) mBovis.toArray(BNTNVI);
	}

	public void setBNTNVarianteInstanzen(List pBNTNVarianteInstanzen) {
		Precondition.notNull(pBNTNVarianteInstanzen, "list of BOVIs");
		mBovis = pBNTNVarianteInstanzen;
	}
}
