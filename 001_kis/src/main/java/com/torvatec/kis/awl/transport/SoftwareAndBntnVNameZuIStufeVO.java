/*
 * Extends the software-to-I-level pairing with a set of participant variant names that takes part
 * in equals, hashCode and toString. A null name set is replaced by an empty HashSet; a given set
 * is stored by reference, so later changes to it by the caller alter this object's equality and
 * hash.
 */
package com.torvatec.kis.awl.transport;

import com.torvatec.kis.v4.export.SoftwareAndBntnVNameZuIStufe;

import java.util.HashSet;
import java.util.Set;

public class SoftwareAndBntnVNameZuIStufeVO extends SoftwareZuIStufeVO implements SoftwareAndBntnVNameZuIStufe
{
	private Set<String> mBntnVNames;
	private static final String[] EMPTY_BNTN_V_NAME_ARRAY = new String[0];



	public SoftwareAndBntnVNameZuIStufeVO(IStufeVO pIStufe, Set<TechnischeEinheitVO> pSWEs)
	{
		this(pIStufe, pSWEs, null);
	}

	public SoftwareAndBntnVNameZuIStufeVO(IStufeVO pIStufe, Set<TechnischeEinheitVO> pSWEs, Set<String> pBntnVNames)
	{
		super(pIStufe, pSWEs);
		if(pBntnVNames == null)
		{
			mBntnVNames = new HashSet<String>();
		}
		else
		{
			mBntnVNames = pBntnVNames;
		}
	}

	public String[] getBntnVNames()
	{
		if(mBntnVNames.isEmpty())
		{
			// Empty sets return the shared constant; otherwise toArray allocates a new array,
			// because the constant has length zero.
			return EMPTY_BNTN_V_NAME_ARRAY;
		}
		return mBntnVNames.toArray(EMPTY_BNTN_V_NAME_ARRAY);
	}

	public boolean equals(Object pObject)
	{
		if(this == pObject)
		{
			return true;
		}
		// The exact-class test means this never equals a plain SoftwareZuIStufeVO holding the same
		// software and level.
		if ((pObject == null) || (getClass() != pObject.getClass()))
		{
			return false;
		}

		final SoftwareAndBntnVNameZuIStufeVO that = (SoftwareAndBntnVNameZuIStufeVO) pObject;

		if (!mSoftware.equals(that.mSoftware))
		{
			return false;
		}
		if (!mIStufe.equals(that.mIStufe))
		{
			return false;
		}
		if (!mBntnVNames.equals(that.mBntnVNames))
		{
			return false;
		}

		return true;
	}

	public int hashCode()
	{
		int result = mSoftware.hashCode();
		result = (29 * result + mIStufe.hashCode());
		result = 29 * result + mBntnVNames.hashCode();
		return result;
	}

	public String toString()
	{
		return "SoftwareAndBntnVNameZuIStufeVO{" +
			"mSoftware=" + mSoftware +
			", mIStufe=" + mIStufe +
			"mBntnVNames=" + mBntnVNames +
			'}';
	}
}
