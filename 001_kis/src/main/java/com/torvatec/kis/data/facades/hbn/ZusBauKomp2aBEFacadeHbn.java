/*
 * Decides whether a Bordnetzteilnehmer's technical units fit a target I-Stufe and category by
 * looking for blocking ZusBauKomp2aBE entries. Any match makes the result false, and no match
 * makes it true.
 */
package com.torvatec.kis.data.facades.hbn;

import com.torvatec.kis.component.BusinessEntityFacade;
import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.enums.HwSwKennzeichenEnum;
import com.torvatec.kis.data.enums.hbn.HwSwKennzeichenUserType;
import com.torvatec.kis.data.facades.ZusBauKomp2aBEFacade;
import com.torvatec.kis.data.facades.hbn.base.ZusBauKomp2aBEFacadeHbnBase;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.util.Precondition;

import java.util.Collection;
import java.util.List;

import org.apache.log4j.Logger;

@BusinessEntityFacade
@SuppressWarnings("unused")
public class ZusBauKomp2aBEFacadeHbn extends ZusBauKomp2aBEFacadeHbnBase implements ZusBauKomp2aBEFacade {
	
	private final static Logger sLOG = LoggerFactory.create();
	
	@Override
	@SuppressWarnings("unchecked")
	public boolean isZusBauKomp(final BordnetzteilnehmerBE pBNTN, final Collection<TechnischeEinheitBE> pTEs, final HwSwKennzeichenEnum pCategoryTo, final IStufeBE pIStufe) {
		Precondition.notNull(pBNTN, "Bordnetzteilnehmer");
		Precondition.notNull(pTEs, "Technische Einheiten");
		Precondition.notNull(pCategoryTo, "HwSwKennzeichen");
		Precondition.notNull(pIStufe, "I-Stufe");
		// An empty collection counts as compatible without a query, which also keeps the IN list
		// below from being empty.
		if (pTEs.isEmpty()) {
			return true;
		}
		// Matches entries whose from-unit is any of the given units and whose to end has the given
		// category and I-Stufe, with the I-Stufe compared by id. A single hit is enough to return
		// false.
		final List<TechnischeEinheitBE> acl2as = getSession().createQuery("from ZusBauKomp2aBE acl2a where acl2a.bordnetzTeilnehmer=:bntn and acl2a.TEFrom in (:teFromList) and acl2a.categoryTo=:categoryTo and acl2a.IStufeTo.id=:iStufeId")
																		 .setParameter("bntn", pBNTN)
																		 .setParameterList("teFromList", pTEs)
																		 .setParameter("categoryTo", pCategoryTo, getSession().getTypeHelper().custom(HwSwKennzeichenUserType.class))
																		 .setParameter("iStufeId", pIStufe.getId()).list();
		if (!acl2as.isEmpty()) {
			if (sLOG.isDebugEnabled()) {
				sLOG.debug("Incompatible ZB2a: " + pBNTN + " " + pIStufe);
			}
			return false;
		}
		return true;
	}
}
