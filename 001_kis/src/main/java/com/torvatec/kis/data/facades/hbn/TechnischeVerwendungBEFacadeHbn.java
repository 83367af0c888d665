/*
 * Reads TechnischeVerwendungBE rows with HQL, filtered by combinations of Bordnetzteilnehmer,
 * I-Stufe, TechnischeEinheit, logistic usage and the unit's process-class code held in wert. Every
 * query selects distinct rows, so a usage reached more than once comes back only once. Overloads
 * that take unit collections first drop units with id 0 through removeTransientTEs and return an
 * empty list, without querying, when nothing is left to bind into an IN clause. Most overloads
 * reject null arguments through Precondition, but getTVs(BNTN, IStufe) reads a null
 * Bordnetzteilnehmer as no filter on it.
 */
package com.torvatec.kis.data.facades.hbn;

import com.torvatec.kis.component.BusinessEntityFacade;
import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.LogistischeVerwendungBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.TechnischeVerwendungBE;
import com.torvatec.kis.data.facades.TechnischeVerwendungBEFacade;
import com.torvatec.kis.data.facades.hbn.base.TechnischeVerwendungBEFacadeHbnBase;
import com.torvatec.kis.util.Precondition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

@BusinessEntityFacade
public class TechnischeVerwendungBEFacadeHbn extends TechnischeVerwendungBEFacadeHbnBase implements TechnischeVerwendungBEFacade {
	@SuppressWarnings("unchecked")
	public List<TechnischeVerwendungBE> getTVs(List<LogistischeVerwendungBE> pLVs) {
		// An empty list is rejected here before it can reach the IN clause; the overloads that
		// take collections return an empty result instead.
		Precondition.notEmpty(pLVs, "list of Logistische Verwendungen");
		List<TechnischeVerwendungBE> allTVs = new ArrayList<TechnischeVerwendungBE>();
		// The results are added to a new ArrayList, so the caller receives a list of its own.
		allTVs.addAll(getSession().createQuery("select distinct(tv) from TechnischeVerwendungBE tv where tv.logistischeVerwendung in (:lvs)").setParameterList("lvs", pLVs).list());
		return allTVs;
	}

	@SuppressWarnings("unchecked")
	public List<TechnischeVerwendungBE> getTVs(BordnetzteilnehmerBE pBNTN, Collection<TechnischeEinheitBE> pTEs, Collection<IStufeBE> pIStufen) {
		Precondition.notNull(pBNTN, "Bordnetzteilnehmer");
		Precondition.notNull(pTEs, "collection of Technische Einheiten");
		Precondition.notNull(pIStufen, "collection of I-Stufen");
		// Only units with a non-zero id are bound. If none remain, or no I-Stufen are given, the
		// query is skipped; for example, three units of which two have id 0 lead to a query over
		// one unit.
		List<TechnischeEinheitBE> persistentTEs = removeTransientTEs(pTEs);
		if (persistentTEs.isEmpty() || pIStufen.isEmpty()) {
			return Collections.emptyList();
		}
		return getSession().createQuery("select distinct(tv) from TechnischeVerwendungBE tv where tv.technischeEinheit in (:tes) and tv.bordnetzTeilnehmer = :bntn " +
		          "and tv.IStufe in (:istufen) ").setParameterList("tes", persistentTEs).setParameter("bntn", pBNTN).setParameterList("istufen", pIStufen).list();
	}

	@SuppressWarnings("unchecked")
	public List<TechnischeVerwendungBE> getTVs(BordnetzteilnehmerBE pBNTN, Collection<TechnischeEinheitBE> pTEs) {
		Precondition.notNull(pBNTN, "Bordnetzteilnehmer");
		Precondition.notNull(pTEs, "collection of Technische Einheiten");
		// The same filtering as above; here only the unit list can make the result empty.
		List<TechnischeEinheitBE> persistentTEs = removeTransientTEs(pTEs);
		if (persistentTEs.isEmpty()) {
			return Collections.emptyList();
		}
		return getSession().createQuery("select distinct(tv) from TechnischeVerwendungBE tv where tv.bordnetzTeilnehmer = :bntn and tv.technischeEinheit in " +
				  "(:tes)").setParameterList("tes", persistentTEs).setParameter("bntn", pBNTN).list();
	}

	/**
	 * Builds a new list that keeps the input order and holds only units with a non-zero id; the
	 * collection passed in is not changed.
	 */
	private List<TechnischeEinheitBE> removeTransientTEs(Collection<TechnischeEinheitBE> pTEs) {
		Precondition.notNull(pTEs, "collection of Technische Einheiten");
		List<TechnischeEinheitBE> persistentTEs = new ArrayList<TechnischeEinheitBE>();
		for (TechnischeEinheitBE teBE : pTEs) {
			if (!isTransientTE(teBE)) {
				persistentTEs.add(teBE);
			}
		}
		return persistentTEs;
	}

	/**
	 * An id of 0 counts as a unit without a database row, and such a unit is never put into a
	 * query.
	 */
	private boolean isTransientTE(TechnischeEinheitBE pTeBE) {
		return pTeBE.getId() == 0;
	}

	@SuppressWarnings("unchecked")
	public List<TechnischeVerwendungBE> getTVs(BordnetzteilnehmerBE pBNTN, TechnischeEinheitBE pTE) {
		Precondition.notNull(pBNTN, "Bordnetzteilnehmer");
		Precondition.notNull(pTE, "Technische Einheit");
		// A Bordnetzteilnehmer without a name returns an empty list and no query is run.
		if (pBNTN.getName() == null) {
			return Collections.emptyList();
		}
		return getSession().createQuery("select distinct(tv) from TechnischeVerwendungBE tv where tv.technischeEinheit = :te and tv.bordnetzTeilnehmer = :bntn").setParameter("te", pTE).setParameter("bntn", pBNTN).list();
	}

	@SuppressWarnings("unchecked")
	public List<TechnischeVerwendungBE> getTVs(BordnetzteilnehmerBE pBNTN, IStufeBE pIStufe) {
		Precondition.notNull(pIStufe, "I-Stufe");
		// With no Bordnetzteilnehmer, every usage in the I-Stufe is returned, whatever participant
		// it belongs to.
		if (pBNTN == null) {
			return getSession().createQuery("select distinct(tv) from TechnischeVerwendungBE tv where tv.IStufe = :istufe").setParameter("istufe", pIStufe).list();
		}
		return getSession().createQuery("select distinct(tv) from TechnischeVerwendungBE tv where tv.bordnetzTeilnehmer = :bntn and tv.IStufe = " +
		                                ":istufe").setParameter("bntn", pBNTN).setParameter("istufe", pIStufe).list();
	}

	@SuppressWarnings("unchecked")
	public List<TechnischeVerwendungBE> getTVs(BordnetzteilnehmerBE pBNTN, IStufeBE pIStufe, TechnischeEinheitBE pTE) {
		Precondition.notNull(pBNTN, "Bordnetzteilnehmer");
		Precondition.notNull(pTE, "Technische Einheit");
		Precondition.notNull(pIStufe, "I-Stufe");
		return getSession().createQuery("select distinct(tv) from TechnischeVerwendungBE tv where tv.technischeEinheit = :te and tv.bordnetzTeilnehmer = " +
		                                ":bntn " +
		                                "and tv.IStufe = :istufe ").setParameter("te", pTE).setParameter("bntn", pBNTN).setParameter("istufe", pIStufe).list();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<TechnischeVerwendungBE> getTVs(BordnetzteilnehmerBE pBNTN, IStufeBE pIStufe, int pPC) {
		Precondition.notNull(pBNTN, "Bordnetzteilnehmer");
		Precondition.notNull(pIStufe, "I-Stufe");
		// The path tv.technischeEinheit.wert joins to the unit, and pPC is compared with its
		// process-class code.
		return getSession().createQuery("select distinct(tv) from TechnischeVerwendungBE tv " +
				"where tv.bordnetzTeilnehmer = :bntn and tv.IStufe = :istufe and tv.technischeEinheit.wert = :pc")
				.setParameter("bntn", pBNTN)
				.setParameter("istufe", pIStufe)		  
				.setParameter("pc", pPC).list();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<TechnischeEinheitBE> getTEs(BordnetzteilnehmerBE pBNTN, IStufeBE pIStufe, int pPC) {
		Precondition.notNull(pBNTN, "Bordnetzteilnehmer");
		Precondition.notNull(pIStufe, "I-Stufe");
		// Uses the same filter as the overload above but returns the distinct units themselves
		// instead of their usages.
		return getSession().createQuery("select distinct(tv.technischeEinheit) from TechnischeVerwendungBE tv " +
				"where tv.bordnetzTeilnehmer = :bntn and tv.IStufe = :istufe and tv.technischeEinheit.wert = :pc")
				.setParameter("bntn", pBNTN)
				.setParameter("istufe", pIStufe)		  
				.setParameter("pc", pPC).list();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<TechnischeVerwendungBE> getTVs(IStufeBE pIStufe, Collection<Integer> pPCs) {
		// An empty process-class collection returns early so it never ends up in the IN clause.
		Precondition.notNull(pPCs, "collection of Prozessklassen");
		Precondition.notNull(pIStufe, "I-Stufe");
		if (pPCs.isEmpty()) {
			return Collections.emptyList();
		}
		// The IN clause joins the process classes with OR; for example, the TLRT and TPRG codes
		// return usages of units of either class.
		return getSession().createQuery("select distinct(tv) from TechnischeVerwendungBE tv " +
				"where tv.IStufe = :istufe and tv.technischeEinheit.wert in (:pcs)")
				.setParameter("istufe", pIStufe)		  
				.setParameterList("pcs", pPCs).list();
	}	

    @SuppressWarnings("unchecked")
    @Override
    public List<TechnischeVerwendungBE> findDistributedForProgramming(List<IStufeBE> pIStufen, Collection<Integer> pPcFilter) {
        // Matches usages in any of the given I-Stufen whose unit has one of the given process
        // classes and has distributeForProgramming set to true.
        return getSession().createQuery("select distinct(tv) from TechnischeVerwendungBE tv where tv.IStufe in (:istufen) " +
                                        "and tv.technischeEinheit.wert in (:pcs) and tv.technischeEinheit.distributeForProgramming = :distributeForProgramming")
                           .setParameterList("istufen", pIStufen).setParameterList("pcs", pPcFilter).setParameter("distributeForProgramming", Boolean.TRUE).list();
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<TechnischeVerwendungBE> findAllForIStufe(IStufeBE pIStufeBE) {
        // Returns every usage of the I-Stufe with no Bordnetzteilnehmer filter, the same rows as
        // the null branch of getTVs(BNTN, IStufe).
        return getSession().createQuery("select distinct(tv) from TechnischeVerwendungBE tv where tv.IStufe =:istufe").setParameter("istufe",pIStufeBE).list();
    }
	
}
