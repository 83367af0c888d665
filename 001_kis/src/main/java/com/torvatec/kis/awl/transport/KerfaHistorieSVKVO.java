/*
 * Holds a participant name, a diagnosis address and an ordered list of history nodes, and exposes
 * them through the KerfaHistorieSVK interface. Nodes arrive through the constructor or either
 * addKnoten overload and are kept in insertion order, duplicates included; getKerfaIds returns
 * them as a fresh array.
 */
package com.torvatec.kis.awl.transport;

import com.torvatec.kis.v4.export.Diagnoseadresse;
import com.torvatec.kis.v4.export.KerfaHistorieKnoten;
import com.torvatec.kis.v4.export.KerfaHistorieSVK;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class KerfaHistorieSVKVO implements KerfaHistorieSVK
{
	private static final KerfaHistorieKnoten[] KERFA_HISTORIE_KNOTEN_ARRAY = new KerfaHistorieKnoten[0];
	Collection mKerfaHistorieKnoten;
	int mDiagAdresse;
	String mNameBNTN;

	/**
	 * Creates a new KerfaHistorieSVKVO object.
	 */
	public KerfaHistorieSVKVO(String pNameBNTN, int pDiagAdresse, Collection pKerfaHistorieKnoten)
	{
		// Delegating first creates the empty list, so addAll has a target.
		this(pNameBNTN, pDiagAdresse);
		mKerfaHistorieKnoten.addAll(pKerfaHistorieKnoten);
	}


	/**
	 * Creates a new KerfaHistorieSVKVO object.
	 */
	public KerfaHistorieSVKVO(String pNameBNTN, int pDiagAdresse)
	{
		mKerfaHistorieKnoten = new ArrayList();
		mNameBNTN = pNameBNTN;
		mDiagAdresse = pDiagAdresse;
	}

	public void addKnoten(KerfaHistorieKnoten pKnoten)
	{
		mKerfaHistorieKnoten.add(pKnoten);
	}

	public void addKnoten(Collection pKnoten)
	{
		KerfaHistorieKnoten knoten;
		Iterator iterator;

		for(iterator = pKnoten.iterator(); iterator.hasNext();)
		{
			// Each element is cast, so a collection holding anything other than
			// KerfaHistorieKnoten fails with ClassCastException at that element, after the earlier
			// ones were already added.
			knoten = (KerfaHistorieKnoten) iterator.next();
			addKnoten(knoten);
		}
	}

	public String getNameBNTN()
	{
		return mNameBNTN;
	}

	public Diagnoseadresse getDiagnoseadresse()
	{
		// Builds a new value object from the stored int on every call.
		return new DiagnoseadresseVO(mDiagAdresse);
	}

	public KerfaHistorieKnoten[] getKerfaIds()
	{
		if(mKerfaHistorieKnoten == null)
		{
			return new KerfaHistorieKnoten[0];
		}
		return (KerfaHistorieKnoten[]) mKerfaHistorieKnoten.toArray(KERFA_HISTORIE_KNOTEN_ARRAY);
	}
}
