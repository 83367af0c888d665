/*
 * Runs HQL queries over logistic usages (LogistischeVerwendungBE), filtered by combinations of
 * I-Stufe, Bordnetzteilnehmer, logistic part, Sachnummer, diagnostic address and TeilCharakter,
 * each built on the session from the base class. Most public methods check their arguments with
 * Precondition, bind them as named parameters and return the query's list unchanged. Two private
 * helpers serve several public methods: one groups usages per Bordnetzteilnehmer into a map that
 * answers absent keys with an empty set, and the other filters by usage names. findByIds splits
 * large id collections into chunks and concatenates the per-chunk results, and the class keeps no
 * state besides its two constants.
 */
package com.torvatec.kis.data.facades.hbn;

import com.torvatec.kis.common.transfer.SachnummerHierarchyDTO;
import com.torvatec.kis.component.BusinessEntityFacade;
import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.LogistischeVerwendungBE;
import com.torvatec.kis.data.LogistischesTeilBE;
import com.torvatec.kis.data.TechnischeVerwendungBE;
import com.torvatec.kis.data.VGNFMappingBE;
import com.torvatec.kis.data.enums.TeilCharakterEnum;
import com.torvatec.kis.data.facades.LogistischeVerwendungBEFacade;
import com.torvatec.kis.data.facades.hbn.base.LogistischeVerwendungBEFacadeHbnBase;
import com.torvatec.kis.util.CollectionsUtil;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.util.Precondition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.map.DefaultedMap;
import org.apache.log4j.Logger;
import org.hibernate.Query;
import org.hibernate.transform.Transformers;
import org.springframework.context.annotation.Primary;

@BusinessEntityFacade
@Primary
public class LogistischeVerwendungBEFacadeHbn extends LogistischeVerwendungBEFacadeHbnBase
		implements LogistischeVerwendungBEFacade
{

	/** Max size for one chunk, if more ids are given they are chunked into several smaller chunks. Is reassembled into one result. */
	private static final int MAX_CHUNK_SIZE = 900;
	/**
	 * Used only for trace output, and every call is guarded by isTraceEnabled so the message
	 * strings are not built when tracing is off.
	 */
	private static final Logger sLOG = LoggerFactory.create();

	/**
	 * Findet alle logistischen Verwendungen in einer Ingenieurstufe.
	 * 
	 * @param pIStufe
	 *            Ingenieurstufe
	 * @return alle logistischen Verwendungen
	 */
	@Override
	public List<LogistischeVerwendungBE> getLVs(IStufeBE pIStufe)
	{
		Precondition.notNull(pIStufe, "I-Stufe");
		// The I-Stufe is compared as an entity, so Hibernate binds its identifier; the result has
		// no distinct and no ordering.
		return this.getSession().createQuery("from LogistischeVerwendungBE lv where lv.IStufe=:istufe").setParameter(
				"istufe", pIStufe).list();
	}

	/**
	 * Findet alle logistischen Verwendungen für einen Bordnetzteilnehmer.
	 * 
	 * @param pBNTN
	 *            Bordnetzteilnehmer
	 * @return alle logistischen Verwendungen
	 */
	@Override
	public List<LogistischeVerwendungBE> getLVs(BordnetzteilnehmerBE pBNTN)
	{
		Precondition.notNull(pBNTN, "pBNTN");
		return this.getSession().createQuery(
				"from LogistischeVerwendungBE lv where lv.bordnetzTeilnehmer=:bordnetzTeilnehmer").setParameter(
				"bordnetzTeilnehmer", pBNTN).list();
	}

	/**
	 * Findet alle logistischen Verwendungen für ein Logistisches Teil in einer Ingenieurstufe.
	 * 
	 * @param pIStufe
	 *            Ingenieurstufe
	 * @param pLT
	 *            Logistisches Teil
	 * @return alle logistischen Verwendungen
	 */
	@Override
	public List<LogistischeVerwendungBE> getLVs(IStufeBE pIStufe, LogistischesTeilBE pLT)
	{
		Precondition.notNull(pIStufe, "I-Stufe");
		Precondition.notNull(pLT, "Logistisches Teil");
		return this.getSession().createQuery("from LogistischeVerwendungBE lv where lv.IStufe=:istufe and lv.logistischesTeil=:lt")
				.setParameter("istufe", pIStufe).setParameter("lt", pLT).list();
	}

	/**
	 * Returns the usages of the logistic part across all I-Stufen, without the I-Stufe filter of
	 * the overload above.
	 */
	@Override
	public List<LogistischeVerwendungBE> getLVs(LogistischesTeilBE pLT)
	{
		Precondition.notNull(pLT, "Logistisches Teil");
		return this.getSession().createQuery("from LogistischeVerwendungBE lv where lv.logistischesTeil=:lt").setParameter("lt", pLT).list();
	}

	@Override
	public List<LogistischeVerwendungBE> getLVs(final IStufeBE pIStufe, final TeilCharakterEnum pTeilCharakter)
	{
		Precondition.notNull(pIStufe, "IStufe");
		Precondition.notNull(pTeilCharakter, "teilCharakter");

		// The HQL has no alias, so IStufe and teilCharakter resolve against the root entity
		// LogistischeVerwendungBE.
		return this.getSession().createQuery(
					"from  LogistischeVerwendungBE where IStufe=:istufe and teilCharakter=:teilCharakter").setParameter("istufe", pIStufe).
				setParameter("teilCharakter", pTeilCharakter).list();
	}


	@Override
	public List<LogistischeVerwendungBE> getLVs(final int pDA, final IStufeBE pIStufe, final TeilCharakterEnum pTeilCharakter)
	{
		// The diagnostic address must be positive; zero or a negative value fails here before any
		// query runs.
		Precondition.check(pDA > 0, "DA must be > 0");
		Precondition.notNull(pIStufe, "IStufe");
		Precondition.notNull(pTeilCharakter, "teilCharakter");
		if (sLOG.isTraceEnabled())
		{
			sLOG.trace("Start getLVs for pDA: " + pDA + " pIStufe: " + pIStufe.getName() + " pTeilCharakter: " + pTeilCharakter.getCode());
		}
		// Reaches the usages through their technical usages, so the diagnostic address is taken
		// from each technical usage's Bordnetzteilnehmer and not from the usage's own one;
		// distinct is needed because several technical usages can point to the same logistic
		// usage.
		List<LogistischeVerwendungBE> searchResult = this.getSession().createQuery("select distinct tv.logistischeVerwendung from TechnischeVerwendungBE tv "
				+ "join tv.logistischeVerwendung lv where tv.bordnetzTeilnehmer.diagAdresse=:da and lv.IStufe=:istufe and lv.teilCharakter=:teilCharakter").
				setParameter("da", pDA).setParameter("istufe", pIStufe).setParameter("teilCharakter", pTeilCharakter).list();
		if (sLOG.isTraceEnabled())
		{
			sLOG.trace("End getLVs - searchResult.size: " + searchResult.size());
		}
		return searchResult;
	}

	@Override
	public List<LogistischeVerwendungBE> getLVs(final BordnetzteilnehmerBE pBNTN, final IStufeBE pIStufe, final TeilCharakterEnum pTeilCharakter)
	{
		Precondition.notNull(pBNTN, "BNTN");
		Precondition.notNull(pIStufe, "IStufe");
		Precondition.notNull(pTeilCharakter, "teilCharakter");

		if (sLOG.isTraceEnabled())
		{
			sLOG.trace("Start getLVs for pBNTN: " + pBNTN.getName() + " pIStufe: " +
					pIStufe.getName() + " pTeilCharakter: " + pTeilCharakter.getCode());
		}

		// Unlike the diagnostic-address overload, this filters on the usage's own
		// bordnetzTeilnehmer reference.
		List<LogistischeVerwendungBE> searchResult = this.getSession().createQuery("select distinct lv from LogistischeVerwendungBE lv "
				+ "where lv.bordnetzTeilnehmer=:bntn and lv.IStufe=:istufe and lv.teilCharakter=:teilCharakter").
				setParameter("bntn", pBNTN).setParameter("istufe", pIStufe).setParameter("teilCharakter", pTeilCharakter).list();

		if (sLOG.isTraceEnabled())
		{
			sLOG.trace("End getLVs - searchResult.size: " + searchResult.size());
		}

		return searchResult;
	}

	@Override
	public List<LogistischeVerwendungBE> getLVs(String pSachnummer)
	{
		Precondition.notNull(pSachnummer, "pSachnummer");

		// Matches on the SNR of the referenced logistic part, so all I-Stufen and TeilCharakter
		// values are included.
		List<LogistischeVerwendungBE> searchResult = this.getSession().createQuery("select distinct lv from LogistischeVerwendungBE lv where lv.logistischesTeil.SNR=:sachnr").
				setParameter("sachnr", pSachnummer).list();

		if (sLOG.isTraceEnabled())
		{
			sLOG.trace("End getLVs for sachnr " + pSachnummer +" - searchResult.size: " + searchResult.size());
		}
		
		return searchResult;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<Object[]> getAllBntnVarianten()
	{
		// Each row is an Object[] of {diagAdresse, usage name, Bordnetzteilnehmer id} for
		// BNTN_VARIANTE_INSTANZ usages; distinct collapses identical triples, and rows are sorted
		// by diagnostic address, then name.
		return this.getSession().createQuery(
					"select distinct lv.bordnetzTeilnehmer.diagAdresse, lv.name, lv.bordnetzTeilnehmer.id from LogistischeVerwendungBE lv where lv.teilCharakter=:teilCharakter order by lv.bordnetzTeilnehmer.diagAdresse, lv.name")
				.setParameter("teilCharakter", TeilCharakterEnum.BNTN_VARIANTE_INSTANZ).list();
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<Object[]> getBntnVariantenForSachNr(String pSachNr)
	{
		// Same row layout as getAllBntnVarianten, restricted to one Sachnummer and without
		// ordering; pSachNr is not checked for null.
		return this.getSession().createQuery(
					"select distinct lv.bordnetzTeilnehmer.diagAdresse, lv.name, lv.bordnetzTeilnehmer.id from LogistischeVerwendungBE lv where lv.teilCharakter=:teilCharakter and lv.logistischesTeil.SNR=:sachNr ")
				.setParameter("teilCharakter", TeilCharakterEnum.BNTN_VARIANTE_INSTANZ).setParameter("sachNr", pSachNr).
				list();
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<IStufeBE> getIStufenForSachNr(String pSachNr)
	{
		// Collects the distinct I-Stufen in which the part with this Sachnummer has
		// BNTN_VARIANTE_INSTANZ usages.
		return this.getSession().createQuery(
					"select distinct lv.IStufe from LogistischeVerwendungBE lv where lv.teilCharakter=:teilCharakter and lv.logistischesTeil.SNR=:sachNr ")
				.setParameter("teilCharakter", TeilCharakterEnum.BNTN_VARIANTE_INSTANZ).setParameter("sachNr", pSachNr)
				.list();
	}

	@SuppressWarnings("unchecked")
	public List<String> getSachNrsForIstufeAndBntn(final String pIStufe, final String pBntn)
	{
		// I-Stufe and Bordnetzteilnehmer are matched by their name strings here, not as entities,
		// and the result is the distinct Sachnummern of BNTN_VARIANTE_INSTANZ usages.
		return this.getSession().createQuery(
					"select distinct lv.logistischesTeil.SNR from LogistischeVerwendungBE lv where lv.teilCharakter=:teilCharakter and lv.IStufe.name=:iStufe and lv.bordnetzTeilnehmer.name = :bntn")
				.setParameter("teilCharakter", TeilCharakterEnum.BNTN_VARIANTE_INSTANZ).setParameter("iStufe", pIStufe).setParameter("bntn", pBntn).
				list();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<LogistischeVerwendungBE> getZusGesTeileInIStufe(IStufeBE pIStufe)
	{
		Precondition.notNull(pIStufe, "I-Stufe");
		// Selects the ZUS_GES_TEIL usages of the I-Stufe.
		return this.getSession().createQuery(
					"select distinct zusges from LogistischeVerwendungBE zusges where zusges.teilCharakter=:teilCharakter and zusges.IStufe=:istufe ").
				setParameter("teilCharakter", TeilCharakterEnum.ZUS_GES_TEIL).setParameter("istufe", pIStufe).list();
	}

	@SuppressWarnings("unchecked")
	private Map<BordnetzteilnehmerBE, Set<LogistischeVerwendungBE>> getLVsForBntnAndIStufenWithSpecificType(
			final Collection<BordnetzteilnehmerBE> pBNTNs, final Collection<IStufeBE> pIStufen, final TeilCharakterEnum pType)
	{
		Precondition.notNull(pBNTNs, "BNTN");
		Precondition.notNull(pIStufen, "pIStufen");

		// Empty inputs return before the query, which would otherwise bind an empty list into an
		// in (...) clause; the decorated map still answers every key with an empty set.
		if (pBNTNs.isEmpty() || pIStufen.isEmpty())
		{
			return DefaultedMap.decorate(new HashMap<BordnetzteilnehmerBE, Set<LogistischeVerwendungBE>>(),
					Collections.<LogistischeVerwendungBE> emptySet());
		}

		// The fetch joins load technical usages, their Bordnetzteilnehmer, the part and the
		// I-Stufe in the same select, so the grouping loop below works on loaded associations;
		// distinct removes the repeated root rows the collection fetch produces.
		List<LogistischeVerwendungBE> list = this.getSession().createQuery("select distinct lv from LogistischeVerwendungBE lv "
				+ "join fetch lv.technischeVerwendungen tv join fetch tv.bordnetzTeilnehmer bntn "
				+ "join fetch lv.logistischesTeil lt join fetch lv.IStufe istufe "
				+ "where tv.bordnetzTeilnehmer in (:bntn) and lv.IStufe in (:istufen) and lv.teilCharakter=:teilCharakter").
				setParameterList("bntn", pBNTNs).setParameterList("istufen", pIStufen).setParameter("teilCharakter", pType).list();

		Map<BordnetzteilnehmerBE, Set<LogistischeVerwendungBE>> map = new HashMap<BordnetzteilnehmerBE, Set<LogistischeVerwendungBE>>();
		// An usage is added to the set of every Bordnetzteilnehmer found among its technical
		// usages: one with technical usages for two Bordnetzteilnehmer lands in both sets, and
		// repeated technical usages of one Bordnetzteilnehmer add it once thanks to the HashSet.
		for (LogistischeVerwendungBE lv : list)
		{
			Iterator<TechnischeVerwendungBE> iterator = lv.getTechnischeVerwendungenIterator();
			while (iterator.hasNext())
			{
				BordnetzteilnehmerBE bntn = iterator.next().getBordnetzTeilnehmer();
				Set<LogistischeVerwendungBE> lvs = map.get(bntn);
				if (lvs == null)
				{
					lvs = new HashSet<LogistischeVerwendungBE>();
					map.put(bntn, lvs);
				}
				lvs.add(lv);
			}
		}

		// BNTNs without any match yield an empty set instead of null
		Map<BordnetzteilnehmerBE, Set<LogistischeVerwendungBE>> result = DefaultedMap.decorate(map,
				Collections.<LogistischeVerwendungBE> emptySet());
		// For a key with no entry, get returns the shared immutable empty set, so callers must not
		// add to a set they obtained that way; containsKey stays false for such keys.
		return result;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<LogistischeVerwendungBE> getSWTHistAnfangeBVIsForBntn(BordnetzteilnehmerBE pBNTN)
	{
		Precondition.notNull(pBNTN, "BNTN");

		// Joins VGNFMappingBE to the usages in the where clause: a BNTN_VARIANTE_INSTANZ usage of
		// the Bordnetzteilnehmer is returned only if it is the predecessor of at least one mapping
		// whose successor is an SWT_TEIL.
		List<LogistischeVerwendungBE> list = this.getSession().createQuery("select distinct lv from VGNFMappingBE vgnf, LogistischeVerwendungBE lv "
				+ "join fetch lv.technischeVerwendungen tv join fetch tv.bordnetzTeilnehmer bntn "
				+ "join fetch lv.logistischesTeil lt join fetch lv.IStufe istufe "
				+ "where tv.bordnetzTeilnehmer=:bntn and lv.teilCharakter=:teilCharakter and vgnf.predecessor = lv and vgnf.successor.teilCharakter=:sucTeilCharakter").
				setParameter("bntn", pBNTN).setParameter("teilCharakter", TeilCharakterEnum.BNTN_VARIANTE_INSTANZ).setParameter("sucTeilCharakter", TeilCharakterEnum.SWT_TEIL).
				list();

		return list;
	}

	@Override
	public List<LogistischeVerwendungBE> getBVIsForLVNamesAndIStufen(final Collection<String> pBntnVarianteNames,
			final Collection<IStufeBE> pIStufen)
	{
		// Delegates with the type fixed to BNTN_VARIANTE_INSTANZ.
		return this.getLVsForLVNamesAndIStufenWithSpecificType(pBntnVarianteNames, pIStufen, TeilCharakterEnum.BNTN_VARIANTE_INSTANZ);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<LogistischeVerwendungBE> getLVsForBntnAndIStufen(Collection<BordnetzteilnehmerBE> pBntn, Collection<IStufeBE> pIStufen)
	{
		TeilCharakterEnum pType = TeilCharakterEnum.BNTN_VARIANTE_INSTANZ;

		// CollectionUtils.isEmpty also treats null as empty, so null or empty input yields an
		// immutable empty list here instead of reaching the checks below.
		if (CollectionUtils.isEmpty(pBntn) || CollectionUtils.isEmpty(pIStufen))
		{
			return Collections.emptyList();
		}

		Precondition.notNull(pBntn, "pBntnVarianteNames");
		Precondition.notNull(pIStufen, "pIStufen");

		// Filters on the usage's own Bordnetzteilnehmer and returns a flat list, unlike the
		// map-returning helper, which goes through technical usages.
		Query query = this.getSession().createQuery("select distinct lv from LogistischeVerwendungBE lv "
				+ "join fetch lv.bordnetzTeilnehmer bordnetzteilnehmer join fetch lv.IStufe istufe "
				+ "where lv.IStufe in (:istufen) and lv.bordnetzTeilnehmer in (:bntn) and lv.teilCharakter=:teilCharakter").
				setParameterList("bntn", pBntn).setParameterList("istufen", pIStufen).setParameter("teilCharakter", pType);

		return query.list();
	}

	@SuppressWarnings("unchecked")
	@Override
	public Map<BordnetzteilnehmerBE, Set<LogistischeVerwendungBE>> getGWTsForBntnsAndIStufen(Collection<BordnetzteilnehmerBE> pBNTNs,
			Collection<IStufeBE> pIStufen)
	{
		// Delegates to the grouping helper with GWT_TEIL.
		return this.getLVsForBntnAndIStufenWithSpecificType(pBNTNs, pIStufen, TeilCharakterEnum.GWT_TEIL);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Map<BordnetzteilnehmerBE, Set<LogistischeVerwendungBE>> getSWTsForBntnsAndIStufen(List<BordnetzteilnehmerBE> pBNTNs,
			List<IStufeBE> pIStufen)
	{
		// Delegates to the grouping helper with SWT_TEIL.
		return this.getLVsForBntnAndIStufenWithSpecificType(pBNTNs, pIStufen, TeilCharakterEnum.SWT_TEIL);
	}

	@SuppressWarnings("unchecked")
	private List<LogistischeVerwendungBE> getLVsForLVNamesAndIStufenWithSpecificType(final Collection<String> pBntnVarianteNames,
			final Collection<IStufeBE> pIStufen, final TeilCharakterEnum pType)
	{
		if (CollectionUtils.isEmpty(pBntnVarianteNames) || CollectionUtils.isEmpty(pIStufen))
		{
			return Collections.emptyList();
		}

		Precondition.notNull(pBntnVarianteNames, "pBntnVarianteNames");
		Precondition.notNull(pIStufen, "pIStufen");

		// The inner fetch join on einsatzbedingung means usages without one are not returned; the
		// name list matches usage names exactly.
		Query query = this.getSession().createQuery("select distinct lv from LogistischeVerwendungBE lv "
				+ "join fetch lv.einsatzbedingung join fetch lv.logistischesTeil lt join fetch lv.IStufe istufe "
				+ "where lv.name in (:bntnVarianteNames) and lv.IStufe in (:istufen) and lv.teilCharakter=:teilCharakter").
				setParameterList("bntnVarianteNames", pBntnVarianteNames).setParameterList("istufen", pIStufen).setParameter("teilCharakter", pType);

		return query.list();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<VGNFMappingBE> findSwtHistorienAnfangeVGNFMappings(LogistischeVerwendungBE pBviLogVerwendung)
	{
		Precondition.notNull(pBviLogVerwendung, "The BVI can't be null.");
		// Only BVI usages, for which isHundertprozenter returns true, are accepted.
		Precondition.check(pBviLogVerwendung.isHundertprozenter(), "The LTV should be a BVI.");

		// Returns the mappings that lead from this BVI to a successor of type SWT_TEIL.
		return this.getSession().createQuery("select vgnf from VGNFMappingBE vgnf"
				+ " where vgnf.predecessor = :pBviLogVerwendung and vgnf.successor.teilCharakter=:sucTeilCharakter")
				.setParameter("pBviLogVerwendung", pBviLogVerwendung).setParameter("sucTeilCharakter", TeilCharakterEnum.SWT_TEIL).list();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<LogistischeVerwendungBE> findByIds(final Collection<Integer> pIds)
	{
		Precondition.notNull(pIds, "pIds");
		List<LogistischeVerwendungBE> result = new ArrayList<LogistischeVerwendungBE>();
		// Empty input returns a new, mutable empty list without touching the session.
		if (pIds.isEmpty())
		{
			return result;
		}
		// Keeps each in-list bounded by MAX_CHUNK_SIZE: for example, if getChunks yields chunks of
		// up to 900, 2000 ids give chunks of 900, 900 and 200, three queries whose results are
		// appended in chunk order; ids without a row simply produce nothing.
		Iterable<List<Integer>> chunks = CollectionsUtil.getChunks(pIds, MAX_CHUNK_SIZE);
		for (List<Integer> chunk : chunks)
		{
			// Skips empty chunks so no query binds an empty in-list.
			if (CollectionUtils.isEmpty(chunk))
			{
				continue;
			}
			@SuppressWarnings("unchecked")
			List<LogistischeVerwendungBE> lvs = getSession().createQuery("from LogistischeVerwendungBE lv where lv.id in (:ids)").setParameterList("ids",
					chunk).list();
			result.addAll(lvs);
		}
		return result;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<String> findSNrsForDas(int pDa)
	{
		// Resolves inside out: Bordnetzteilnehmer ids with the diagnostic address, then the
		// logistic parts of their usages, then the distinct Sachnummern of those parts.
		List<String> sachnummern = getSession()
				.createQuery(
						"select distinct SNR from LogistischesTeilBE lt where lt.id in "
								+ "(select logistischesTeil from LogistischeVerwendungBE lv where lv.bordnetzTeilnehmer "
								+ "in (select id from BordnetzteilnehmerBE bntn where bntn.diagAdresse = :da))").setParameter(
								"da", pDa).list();
		return sachnummern;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<SachnummerHierarchyDTO> findSachnummersHierarchy(int pDa)
	{
		// The left joins keep a row when a usage has no zusgesteile or no lieferumfang, leaving
		// those columns null; the aliases must match the property names of SachnummerHierarchyDTO
		// for aliasToBean to fill them, and group by over the three SNRs acts as a distinct before
		// sorting by the main one.
		return getSession()
				.createQuery("select lt.SNR as mMainSachnummer,"
								+ "        zlt.SNR as mZusSachnummer,"
								+ "        li.SNR as mLifernSachnummer"
								+ " from   LogistischeVerwendungBE lv left join"
								+ "        lv.bordnetzTeilnehmer bn left join"
								+ "        lv.logistischesTeil lt left join"
								+ "        lv.zusgesteile as zus left join"
								+ "       zus.logistischesTeil zlt left join"
								+ "        lv.lieferumfang as li "
								+ " where  bn.diagAdresse = :da"
								+ " group by lt.SNR, zlt.SNR , li.SNR order by lt.SNR")
				.setParameter("da", pDa)
				.setResultTransformer(Transformers.aliasToBean(SachnummerHierarchyDTO.class)).list();
	}

}
