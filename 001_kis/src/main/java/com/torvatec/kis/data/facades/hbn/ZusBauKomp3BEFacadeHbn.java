/*
 * Checks two groups of technical units belonging to one Bordnetzteilnehmer. Any ZusBauKomp3BE
 * entry leading from a unit in the first group to a unit in the second marks them incompatible.
 */
package com.torvatec.kis.data.facades.hbn;

import com.torvatec.kis.component.BusinessEntityFacade;
import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.facades.ZusBauKomp3BEFacade;
import com.torvatec.kis.data.facades.hbn.base.ZusBauKomp3BEFacadeHbnBase;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.util.Precondition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.log4j.Logger;

@BusinessEntityFacade
@SuppressWarnings("unused")
public class ZusBauKomp3BEFacadeHbn extends ZusBauKomp3BEFacadeHbnBase implements ZusBauKomp3BEFacade {
	
	private final static Logger sLOG = LoggerFactory.create();
	
	@Override
	@SuppressWarnings("unchecked")
	public boolean isZusBauKomp(final BordnetzteilnehmerBE pBNTN, final Collection<TechnischeEinheitBE> pTEFroms, final Collection<TechnischeEinheitBE> pTETos) {
		Precondition.notNull(pBNTN, "Bordnetzteilnehmer");
		Precondition.notNull(pTEFroms, "Technische Einheiten From");
		Precondition.notNull(pTETos, "Technische Einheiten To");
		// If either side is empty, no from/to pair can exist, so the result is true and no query
		// runs.
		if (pTEFroms.isEmpty() || pTETos.isEmpty()) {
			return true;
		}
		// To-units are matched by id in the query, while from-units are bound as entities
		// directly.
		final List<Integer> teToIds = new ArrayList<Integer>();
		for (final TechnischeEinheitBE te: pTETos) {
			teToIds.add(te.getId());
		}
		// A single entry linking any from-unit to any to-unit for this Bordnetzteilnehmer is
		// enough to return false.
		final List<TechnischeEinheitBE> acl3s = getSession().createQuery("from ZusBauKomp3BE acl3 where acl3.bordnetzTeilnehmer=:bntn and acl3.TEFrom  in (:teFroms) and acl3.TETo.id in (:teToIds)")
															.setParameter("bntn", pBNTN)
															.setParameterList("teFroms", pTEFroms)
															.setParameterList("teToIds", teToIds).list();
		if (!acl3s.isEmpty()) {
			if (sLOG.isDebugEnabled()) {
				sLOG.debug("Incompatible ZB3: " + pBNTN);
			}
			return false;
		}
		return true;
	}
}
