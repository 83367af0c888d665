/*
 * Reverses the ends of the 2a check: ZusBauKomp2bBE entries run from an I-Stufe and category to
 * technical units. Any entry that reaches one of the given units marks the Bordnetzteilnehmer
 * incompatible and returns false.
 */
package com.torvatec.kis.data.facades.hbn;

import com.torvatec.kis.component.BusinessEntityFacade;
import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.enums.HwSwKennzeichenEnum;
import com.torvatec.kis.data.enums.hbn.HwSwKennzeichenUserType;
import com.torvatec.kis.data.facades.ZusBauKomp2bBEFacade;
import com.torvatec.kis.data.facades.hbn.base.ZusBauKomp2bBEFacadeHbnBase;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.util.Precondition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.log4j.Logger;

@BusinessEntityFacade
@SuppressWarnings("unused")
public class ZusBauKomp2bBEFacadeHbn extends ZusBauKomp2bBEFacadeHbnBase implements ZusBauKomp2bBEFacade {
	
	private final static Logger sLOG = LoggerFactory.create();
	
	@Override
	@SuppressWarnings("unchecked")
	public boolean isZusBauKomp(final BordnetzteilnehmerBE pBNTN, final IStufeBE pIStufeFrom, final HwSwKennzeichenEnum pCategoryFrom, final Collection<TechnischeEinheitBE> pTEs) {
		Precondition.notNull(pBNTN, "Bordnetzteilnehmer");
		Precondition.notNull(pIStufeFrom, "I-Stufe");
		Precondition.notNull(pCategoryFrom, "Kategorie");
		Precondition.notNull(pTEs, "Technische Einheiten");
		// No units means nothing can be blocked, so the result is true without a query, and the IN
		// list below is never empty.
		if (pTEs.isEmpty()) {
			return true;
		}
		// The query compares the to-units by id, so their ids are collected first. Duplicate units
		// only repeat an id in the IN list, which does not change the result.
		final List<Integer> teToIds = new ArrayList<Integer>();
		for (final TechnischeEinheitBE te: pTEs) {
			teToIds.add(te.getId());
		}
		// All four conditions must hold on the same entry. One matching row, whatever its content,
		// turns the answer to false.
		final List<TechnischeEinheitBE> acl2bs = getSession().createQuery("from ZusBauKomp2bBE acl2b where acl2b.bordnetzTeilnehmer=:bntn and acl2b.IStufeFrom=:iStufeFrom and acl2b.categoryFrom=:categoryFrom and acl2b.TETo.id in (:teToIds)")
				   															.setParameter("bntn", pBNTN)
				   															.setParameter("iStufeFrom", pIStufeFrom)
				   															.setParameter("categoryFrom", pCategoryFrom, getSession().getTypeHelper().custom(HwSwKennzeichenUserType.class))
				   															.setParameterList("teToIds", teToIds).list();
		if (!acl2bs.isEmpty()) {
			if (sLOG.isDebugEnabled()) {
				sLOG.debug("Incompatible ZB2b: " + pBNTN + " " + pIStufeFrom);
			}
			return false;
		}
		return true;
	}
}
