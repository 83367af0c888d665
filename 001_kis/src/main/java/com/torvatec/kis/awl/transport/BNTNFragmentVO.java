/*
 * Holds a Diagnoseadresse and an int Fragmentart for the BNTNFragment interface, filled through
 * setters; until they are called the address is null and the Fragmentart 0.
 */
package com.torvatec.kis.awl.transport;

import com.torvatec.kis.v4.export.BNTNFragment;
import com.torvatec.kis.v4.export.Diagnoseadresse;

public class BNTNFragmentVO implements BNTNFragment {
	private Diagnoseadresse mDiagnoseadresse;
	private int mFragmentart;

	@Override
	public Diagnoseadresse getDiagnoseadresse() {
		return mDiagnoseadresse;
	}

	@Override
	public int getFragmentart() {
		return mFragmentart;
	}

	public void setDiagnoseadresse(Diagnoseadresse pDiagnoseadresse) {
		mDiagnoseadresse = pDiagnoseadresse;
	}

	// convenience method
	// for consuming applications the DiagnoseadresseVO is always created inside here
	public void setDiagnoseadresse(int pDiagnoseadresse) {
		// Each call wraps the int in a new DiagnoseadresseVO, replacing any address set before.
		this.mDiagnoseadresse = new DiagnoseadresseVO(pDiagnoseadresse);
	}

	public void setFragmentart(int pFragmentart) {
		mFragmentart = pFragmentart;
	}
}
