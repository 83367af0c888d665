/*
 * Reports InformationWissensbasis entries with a major, minor and patch version and a date string,
 * plus an error code and text. The error constructor leaves the array and date null and the
 * versions 0.
 */
package com.torvatec.kis.awl.transport;

import com.torvatec.kis.v4.export.ErgebnisAbfrageInstallationsinformation;
import com.torvatec.kis.v4.export.InformationWissensbasis;

public class ErgebnisAbfrageVersionWissensbasisVO extends ErgebnisVO
	implements
		ErgebnisAbfrageInstallationsinformation {
	private InformationWissensbasis[] mResult;
	private int mALHauptVersion;
	private int mALUnterVersion;
	private int mALPatchVersion;
	private String mALDatum;

	public ErgebnisAbfrageVersionWissensbasisVO(
			InformationWissensbasis[] pResult, int pALMajorVersion,
			int pALMinorVersion, int pALPatchVersion, String pALDatum) {
		// Delegates with code 0 and a fixed no-error text, so both success paths share one set of
		// assignments.
		this(0, "Es ist kein Fehler aufgetreten.", pResult, pALMajorVersion,
				pALMinorVersion, pALPatchVersion, pALDatum);
	}

	public ErgebnisAbfrageVersionWissensbasisVO(int pErrorCode,
			String pErrorText, InformationWissensbasis[] pResult,
			int pALMajorVersion, int pALMinorVersion, int pALPatchVersion,
			String pALDatum) {
		super(pErrorCode, pErrorText);

		// The array is cloned, so later writes by the caller do not reach it; a null array throws
		// NullPointerException here.
		mResult = pResult.clone();

		mALHauptVersion = pALMajorVersion;
		mALUnterVersion = pALMinorVersion;
		mALPatchVersion = pALPatchVersion;
		mALDatum = pALDatum;
	}

	public ErgebnisAbfrageVersionWissensbasisVO(int pErrorCode,
			String pErrorText) {
		super(pErrorCode, pErrorText);
	}

	@Override
	public int getALHauptVersion() {
		return mALHauptVersion;
	}

	@Override
	public int getALUnterVersion() {
		return mALUnterVersion;
	}

	@Override
	public int getALPatchVersion() {
		return mALPatchVersion;
	}

	@Override
	public String getALDatum() {
		return mALDatum;
	}

	@Override
	public InformationWissensbasis[] getInfosWissensbasen() {
		// the error constructor sets no result
		if (mResult == null) {
			// A fresh empty array, so callers never receive null.
			return new InformationWissensbasis[0];
		}
		return mResult.clone();
	}
}
