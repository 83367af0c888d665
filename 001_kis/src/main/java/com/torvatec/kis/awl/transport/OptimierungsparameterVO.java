/*
 * Mutable bean carrying optimisation settings: a maximum run time that stays 0 until set and a
 * fault-tolerance flag that stays null until set, so callers must handle three states of the flag.
 */
package com.torvatec.kis.awl.transport;

import com.torvatec.kis.v4.export.Optimierungsparameter;

public class OptimierungsparameterVO implements Optimierungsparameter
{
	private int mMaximaleLaufzeit;
	private Boolean mFehlertolerant;

	public int getMaximaleLaufzeit()
	{
		return mMaximaleLaufzeit;
	}

	public void setMaximaleLaufzeit(int pMaximaleLaufzeit)
	{
		mMaximaleLaufzeit = pMaximaleLaufzeit;				
	}

	public String toString()
	{
		return ValueObjectHelper.print(this);
	}

	public Boolean getFehlertolerant()
	{
		return mFehlertolerant;				
	}

	public void setFehlertolerant(Boolean pFehlertolerant)
	{
		mFehlertolerant = pFehlertolerant;
	}

}
