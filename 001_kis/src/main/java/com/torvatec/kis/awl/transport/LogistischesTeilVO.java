/*
 * Describes a logistic part: a part number, a name, a type code, an optional additional text
 * reference and a set of technical units. The scalar fields are final; every public constructor
 * funnels into the five-argument one, which pads the part number and copies the units into its own
 * set, while the protected copy constructor rebuilds an instance from another's getters. Equality
 * and hash code use only the padded part number, the name and the type.
 */
package com.torvatec.kis.awl.transport;

import com.torvatec.kis.v4.export.LogistischesTeil;
import com.torvatec.kis.v4.export.TechnischeEinheit;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class LogistischesTeilVO implements LogistischesTeil
{
	private final String mSachnummerTAIS;
	private final String mNameTAIS;
	private final int mType;
	private final String mZusatzTextRef;
	private Set<TechnischeEinheit> mTEs;
	private static final TechnischeEinheit[] EMPTY_TES = new TechnischeEinheit[0];

	protected LogistischesTeilVO(LogistischesTeilVO pLT)
	{
		this(pLT.getSachnummerTAIS(), pLT.getNameTAIS(), pLT.getTyp(), pLT.getZusatzTextRef());
		// The four-argument call leaves mTEs as the shared empty set; it is replaced only when the
		// source has units, so an empty source keeps that set.
		final TechnischeEinheit[] tes = pLT.getTechnischeEinheiten();
		if (tes.length > 0)
		{
			mTEs = new HashSet<TechnischeEinheit>(Arrays.asList(tes));
		}
	}

	public LogistischesTeilVO(final String pSachnummerTAIS, final String pNameTAIS, final int pTyp)
	{
		this(pSachnummerTAIS, pNameTAIS, pTyp, null, null);
	}


	public LogistischesTeilVO(final String pSachnummerTAIS, final String pNameTAIS, final int pTyp,
														final String pZusatzTextRef)
	{
		this(pSachnummerTAIS, pNameTAIS, pTyp, pZusatzTextRef, null);
	}


	public LogistischesTeilVO(final String pSachnummerTAIS, final String pNameTAIS, final int pTyp,
														final String pZusatzTextRef, final Collection<TechnischeEinheit> pTEs)
	{
		// Padding happens once here, so the getters, equals and hashCode all see the
		// seven-character form; "123" and "0000123" therefore build equal parts.
		mSachnummerTAIS = pSachnummerTAIS == null ? null : zeroPad(pSachnummerTAIS);
		mNameTAIS = pNameTAIS;
		mType = pTyp;
		mZusatzTextRef = pZusatzTextRef;

		if (pTEs == null)
		{
			mTEs = Collections.emptySet();
		}
		else
		{
			mTEs = new HashSet<TechnischeEinheit>(pTEs);
		}
	}


	// Pads the part number with leading zeros to seven characters.
	private static String zeroPad(final String pSachnummerTAIS)
	{
		final StringBuilder sbuf = new StringBuilder(pSachnummerTAIS);
		// Example: "123" gives 7 - 3 = 4 zeros and yields "0000123"; a number of seven or more
		// characters skips the loop and is returned unchanged.
		int i = 7 - pSachnummerTAIS.length();
		while (i > 0)
		{
			sbuf.insert(0, '0');
			i--;
		}
		return sbuf.toString();
	}


	public String getSachnummerTAIS()
	{
		return mSachnummerTAIS;
	}


	public String getNameTAIS()
	{
		return mNameTAIS;
	}


	public String getZusatzTextRef()
	{
		return mZusatzTextRef;
	}


	public int getTyp()
	{
		return mType;
	}


	public TechnischeEinheit[] getTechnischeEinheiten()
	{
		if (mTEs.isEmpty())
		{
			// Returns the shared zero-length constant instead of allocating; otherwise a new array
			// in the set's iteration order.
			return EMPTY_TES;
		}
		return mTEs.toArray(new TechnischeEinheit[mTEs.size()]);
	}


	protected Set<TechnischeEinheit> getTeSet()
	{
		return mTEs;
	}


	public String toString()
	{
		return "LogistischesTeilVO{mSachnummerTAIS='" + mSachnummerTAIS + "'}";
	}


	public boolean equals(final Object pOther)
	{
		if (this == pOther)
		{
			return true;
		}
		if (pOther == null || getClass() != pOther.getClass())
		{
			return false;
		}

		final LogistischesTeilVO that = (LogistischesTeilVO) pOther;

		if (mSachnummerTAIS != null ? !mSachnummerTAIS.equals(that.getSachnummerTAIS()) : that.getSachnummerTAIS() != null)
		{
			return false;
		}
		if (mNameTAIS != null ? !mNameTAIS.equals(that.getNameTAIS()) : that.getNameTAIS() != null)
		{
			return false;
		}
		return mType == that.mType;

	}


	public int hashCode()
	{
		int result = mSachnummerTAIS != null ? mSachnummerTAIS.hashCode() : 0;
		result = 31 * result + (mNameTAIS != null ? mNameTAIS.hashCode() : 0);
		result = 31 * result + mType;
		return result;
	}
}
