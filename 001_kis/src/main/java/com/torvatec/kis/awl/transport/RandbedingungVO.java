/*
 * Holds the BNTN fragments to remove, starting as an empty list. The setter stores the given list
 * reference as is, and getBNTNFragmente converts whatever list is stored at call time into a new
 * array, or returns the shared empty array when the list is empty.
 */
package com.torvatec.kis.awl.transport;

import com.torvatec.kis.v4.export.BNTNFragment;
import com.torvatec.kis.v4.export.Randbedingung;

import java.util.Collections;
import java.util.List;

public class RandbedingungVO implements Randbedingung
{
	private final static BNTNFragment[] EMPTY_BNTN_FRAGMENT_ARRAY = new BNTNFragment[0];
	private List<BNTNFragment> mBNTNFragmente = Collections.emptyList();


	public String toString()
	{
		return ValueObjectHelper.print(this);
	}


	public BNTNFragment[] getBNTNFragmente()
	{
		BNTNFragment[] fragmente = EMPTY_BNTN_FRAGMENT_ARRAY;
		return mBNTNFragmente.toArray(fragmente);
	}


	public void setZuEntfernendeBNTNAnteile(List<BNTNFragment> pZuEntfernendeBNTNAnteile)
	{
		mBNTNFragmente = pZuEntfernendeBNTNAnteile;
	}

}
