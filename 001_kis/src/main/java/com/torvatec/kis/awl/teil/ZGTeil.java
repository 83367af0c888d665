/*
 * Wraps a LogistischeVerwendungBE that must report isZGTeil() and derives from it a set of
 * Hundertprozenter, one per BNTN the LV iterates, and from those the set of their
 * Diagnoseadressen. init must run before the getters, and a VtAlternativeInfo given to the
 * two-argument init is passed into every Hundertprozenter built.
 */
package com.torvatec.kis.awl.teil;

import com.torvatec.kis.component.StatefulPrototypeBean;
import com.torvatec.kis.data.LogistischeVerwendungBE;
import com.torvatec.kis.util.Precondition;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

@StatefulPrototypeBean
public class ZGTeil extends LVTeil {
	@Override
	public ZGTeil init(LogistischeVerwendungBE pLV) {
		super.init(pLV);
		// Precondition.state sees pLV only after super.init has already stored it in the base
		// class.
		Precondition.state(pLV.isZGTeil(), "LV must be a composite part: "+pLV);
		return this;
	}

	@SuppressWarnings("unused")
	public ZGTeil init(LogistischeVerwendungBE pLV, VTAlternativeInfo pVtAlternativeInfo) {
		// Calls the overriding one-argument init, so the isZGTeil() check applies here too, before
		// the alternative info is set.
		init(pLV);
		this.setVtAlternativeInfo(pVtAlternativeInfo);
		return this;
	}

	public Set<Integer> getDAs() {
		// sammle alle DAs auf, der eindeutige Key eines Aggregats ist z.B. die DA
		Set<Integer> das = new HashSet<>();
		for (Hundertprozenter hp : getHPs()) {
			das.add(hp.getDiagnoseadresse());
		}
		return das;
	}

	public Set<Hundertprozenter> getHPs() {
		// sammle alle Hundertprozenter der BNTNs auf
		Set<Hundertprozenter> hps = new HashSet<Hundertprozenter>();
		Iterator<LogistischeVerwendungBE> iter = getLV().getBNTNsIterator();

		while (iter.hasNext()) {
			LogistischeVerwendungBE lv = iter.next();

			// A Hundertprozenter is taken from the factory and initialised on each call, so every
			// getHPs call builds the set anew; entries equal under Hundertprozenter.equals
			// collapse into one.
			hps.add(this.mHundertprozenterObjectFactory.getObject().init(lv, this.getVtAlternativeInfo()));
		}

		return hps;
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("(ZGTeil ");
		buffer.append(getLV().getId()).append(" ");
		buffer.append(getLV().getName()).append(" ");
		buffer.append(getIStufe().getName());
		buffer.append(")");
		return buffer.toString();
	}
}
