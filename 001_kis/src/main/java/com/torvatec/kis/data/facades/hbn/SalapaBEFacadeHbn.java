/*
 * Looks up salapa codes and their astKlasse values for a vehicle type name using HQL.
 * getAstKlassesOfSalapas maps a given salapa list directly, while getSalapasAndItsAstKlasse first
 * collects the salapas valid at a date from TypinhaltVBABE, then fetches their astKlasse from
 * SalapaBE and adds salapas that have no SalapaBE row with a null class.
 */
package com.torvatec.kis.data.facades.hbn;

import com.torvatec.kis.component.BusinessEntityFacade;
import com.torvatec.kis.data.facades.SalapaBEFacade;
import com.torvatec.kis.data.facades.hbn.base.SalapaBEFacadeHbnBase;
import com.torvatec.kis.util.Pair;
import com.torvatec.kis.util.Precondition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@BusinessEntityFacade
public class SalapaBEFacadeHbn extends SalapaBEFacadeHbnBase implements SalapaBEFacade
{

	@SuppressWarnings("unchecked")
	@Override
	public List<String> getAstKlassesOfSalapas(String pTypschluessel, List<String> pSalapas)
	{
		Precondition.notNull(pTypschluessel, "pTypschluessel");
		Precondition.notNull(pSalapas, "pSalapas");

		// An empty list returns before the query, avoiding an empty in (...) list.
		if (pSalapas.isEmpty())
		{
			return new ArrayList<String>();
		}

		// One astKlasse per matching SalapaBE row, not deduplicated and not in the order of
		// pSalapas, so positions do not correspond to the input.
		return this
				.getSession()
				.createQuery(
						"select sa.astKlasse from SalapaBE sa join sa.fahrzeugtypId fahrzeugtyp where fahrzeugtyp.name = :typSchluessel and sa.salapa in (:salapas)")
				.setParameter("typSchluessel", pTypschluessel).setParameterList("salapas", pSalapas).list();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Pair<String, String>> getSalapasAndItsAstKlasse(String pTypschluessel, Date pZeitraum)
	{
		Precondition.notNull(pTypschluessel, "pTypschluessel");
		Precondition.notNull(pZeitraum, "pZeitraum");

		List<Pair<String, String>> back = new ArrayList<Pair<String, String>>();

		// Both bounds are inclusive: a row counts if vbaVon <= pZeitraum <= vbaBis.
		List<String> salapas = this
				.getSession()
				.createQuery(
						"select distinct typInhalt.salapa from TypinhaltVBABE typInhalt where typInhalt.fahrzeugtypId.name = :typSchluessel and typInhalt.vbaVon <= :zeitraum and typInhalt.vbaBis >= :zeitraum")
				.setParameter("typSchluessel", pTypschluessel).setParameter("zeitraum", pZeitraum).list();

		List<Object[]> salapaAndAstKlassen;
		// Skips the second query when no salapa is valid, again avoiding an empty in-list.
		if (salapas.isEmpty())
		{
			salapaAndAstKlassen = Collections.emptyList();
		}
		else
		{
			salapaAndAstKlassen = this
					.getSession()
					.createQuery(
							"select salapa, astKlasse from SalapaBE where fahrzeugtypId.name = :typSchluessel and salapa in (:salapas)")
					.setParameter("typSchluessel", pTypschluessel).setParameterList("salapas", salapas).list();
		}
		// Worked case: salapas {A, B, C} with rows (A, x) and (B, y) give [(A, x), (B, y), (C,
		// null)]; a salapa with several rows appears once per row.
		Set<String> salapasWithoutAstKlasse = new HashSet<String>(salapas);

		for (Object[] salapaAndAstKlasse : salapaAndAstKlassen)
		{
			String salapa = (String) salapaAndAstKlasse[0];
			String astKlasse = (String) salapaAndAstKlasse[1];
			back.add(new Pair<String, String>(salapa, astKlasse));
			salapasWithoutAstKlasse.remove(salapa);

		}
		for (String salapa : salapasWithoutAstKlasse)
		{
			back.add(new Pair<String, String>(salapa, null));
		}

		return back;
	}

}
