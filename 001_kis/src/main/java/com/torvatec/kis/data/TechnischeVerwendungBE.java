/*
 * Adds two lookups to the generated base: a static one that walks a collection of usages and
 * gathers, into a HashSet, each linked LogistischeVerwendungBE that reports itself as
 * Hundertprozenter, and an instance one that drains the base's CAF iterator into a HashSet.
 */
package com.torvatec.kis.data;

import com.torvatec.kis.data.base.TechnischeVerwendungBEBase;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class TechnischeVerwendungBE extends TechnischeVerwendungBEBase implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * default constructor
	 */
	public TechnischeVerwendungBE() {
		// nothing additional to do
	}

	/**
	 * copy constructor
	 */
	public TechnischeVerwendungBE(final TechnischeVerwendungBE pSource) {
		super(pSource);
	}

	public static Set<LogistischeVerwendungBE> getHundertprozenter(final Collection<TechnischeVerwendungBE> pTVs) {
		final Set<LogistischeVerwendungBE> hps = new HashSet<>();
		for (final TechnischeVerwendungBE tv : pTVs) {
			final LogistischeVerwendungBE lv = tv.getLogistischeVerwendung();

			if (lv.isHundertprozenter()) {
				hps.add(lv);
			}
		}
		return hps;
	}

	public Set<TechnischeEinheitBE> getAllCafs() {
		final Set<TechnischeEinheitBE> cafs = new HashSet<>();

		final Iterator<TechnischeEinheitBE> iterator = getCafsIterator();
		while (iterator.hasNext()) {
			final TechnischeEinheitBE caf = iterator.next();
			// Each element must have the CAF process class, which checkCaf tests with
			// Precondition.state, so a wrong entry fails the call instead of landing in the set.
			caf.checkCaf();
			cafs.add(caf);
		}
		return cafs;
	}

}
