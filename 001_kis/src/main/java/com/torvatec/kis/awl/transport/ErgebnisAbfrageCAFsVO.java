/*
 * Holds an array of TechnischeEinheit as CAFs alongside an error code and text, copying the array
 * on the way in and out so callers cannot replace its slots; the elements themselves are shared.
 */
package com.torvatec.kis.awl.transport;

import com.torvatec.kis.v4.export.ErgebnisAbfrageCAFs;
import com.torvatec.kis.v4.export.TechnischeEinheit;

public class ErgebnisAbfrageCAFsVO extends ErgebnisVO implements ErgebnisAbfrageCAFs {

	private TechnischeEinheit[] mCAFs = new TechnischeEinheitVO[0];

	/**
	 * The error form keeps the empty default array.
	 */
	public ErgebnisAbfrageCAFsVO(int pErrorCode, String pErrorText) {
		super(pErrorCode, pErrorText);
	}

	public ErgebnisAbfrageCAFsVO(TechnischeEinheit[] pCafs) {
		Precondition.notNull(pCafs, "array of TechnischeEinheit");
		mCAFs = pCafs.clone();
	}

    @Override
    public TechnischeEinheit[] getCAFs() {
		return mCAFs.clone();
	}

	public void setCAFs(TechnischeEinheit[] pCAFs) {
		this.mCAFs = pCAFs.clone();
	}
}
