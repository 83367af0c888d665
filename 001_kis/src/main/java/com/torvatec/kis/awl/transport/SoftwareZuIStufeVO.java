/*
 * Pairs an I-level with a set of technical units; both are required non-null at construction and
 * are kept by reference. Equality compares the unit set and the I-level, and the hash combines
 * them with multiplier 29; the subclass in this package adds its name set the same way.
 */
package com.torvatec.kis.awl.transport;

import com.torvatec.kis.v4.export.IStufe;
import com.torvatec.kis.v4.export.SoftwareZuIStufe;
import com.torvatec.kis.v4.export.TechnischeEinheit;

import java.util.Set;

public class SoftwareZuIStufeVO implements SoftwareZuIStufe
{
	protected final static TechnischeEinheit[] EMPTY_TE_ARRAY = new TechnischeEinheit[0];
	protected final Set<TechnischeEinheitVO> mSoftware;
	protected final IStufeVO mIStufe;

	public SoftwareZuIStufeVO(IStufeVO pIStufe, Set<TechnischeEinheitVO> pSWEs)
	{
		Precondition.notNull(pIStufe, "pIStufe");
		Precondition.notNull(pSWEs, "pSWEs");
		mIStufe = pIStufe;
		mSoftware = pSWEs;
	}


	public IStufe getIStufe()
	{
		return mIStufe;
	}


	public TechnischeEinheit[] getTechnischeEinheiten()
	{
		// Passing the zero-length constant makes toArray allocate a correctly sized array, or
		// return the constant itself when the set is empty.
		return mSoftware.toArray(EMPTY_TE_ARRAY);
	}

	public boolean equals(Object pObject)
	{
		if(this == pObject)
		{
			return true;
		}
		if ((pObject == null) || (getClass() != pObject.getClass()))
		{
			return false;
		}

		final SoftwareZuIStufeVO that = (SoftwareZuIStufeVO) pObject;

		if (!mSoftware.equals(that.mSoftware))
		{
			return false;
		}
		if (!mIStufe.equals(that.mIStufe))
		{
			return false;
		}

		return true;
	}

	public int hashCode()
	{
		int result = mSoftware.hashCode();
		result = (29 * result + mIStufe.hashCode());
		return result;
	}

	public String toString()
	{
		return "SoftwareZuIStufeVO{" +
						"mSoftware=" + mSoftware +
						", mIStufe=" + mIStufe +
						'}';
	}
}
