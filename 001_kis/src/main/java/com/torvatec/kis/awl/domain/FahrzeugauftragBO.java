/*
 * Turns one vehicle order, given as a string or as an export object, into a FahrzeugauftragVO and
 * evaluates boolean configuration terms against it. Each parse clears all derived state and runs
 * init. Init copies the SALAPAs, then applies database EKW mappings in three passes (add SAs,
 * remove SAs, record ignored DAs), then builds a string key. That key serves as equals, hashCode
 * and toString, and as the cache key for evaluation results. On first evaluation the order is
 * expanded into a map of atoms that also draws on Typmerkmale and typinhalt SALAPAs from the
 * database; the map is kept until the next parse. Database lookups return empty results when no
 * open session exists.
 */
package com.torvatec.kis.awl.domain;

import com.torvatec.kis.awl.behaviour.util.KonfigtermCache;
import com.torvatec.kis.awl.transport.FahrzeugauftragVO;
import com.torvatec.kis.component.StatefulPrototypeBean;
import com.torvatec.kis.data.EKWMappingBE;
import com.torvatec.kis.data.FahrzeugtypBE;
import com.torvatec.kis.data.facades.EKWMappingBEFacade;
import com.torvatec.kis.data.facades.FahrzeugtypBEFacade;
import com.torvatec.kis.data.facades.SalapaBEFacade;
import com.torvatec.kis.data.facades.util.SessionHelper;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.util.Pair;
import com.torvatec.kis.util.Precondition;
import com.torvatec.kis.util.parser.BooleanExpression;
import com.torvatec.kis.v4.export.Fahrzeugauftrag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.StringTokenizer;
import java.util.TreeSet;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Instances carry mutable per-order state (patched SALAPAs, ignored DAs, the atom map), so one
 * instance represents one parsed order at a time.
 */
@StatefulPrototypeBean
public class FahrzeugauftragBO {
	
	//log4j
	protected static final Logger sLOG = LoggerFactory.create();
	
	/**
	 * evaluate and evaluateNoCache compare these case-insensitively, so terms such as true or
	 * False skip parsing.
	 */
	public static final String TRUE = "TRUE";
	public static final String FALSE = "FALSE";
	
	/**
	 * One-letter prefixes put in front of the order's values in getAsAtoms, so a paint code and a
	 * SALAPA with the same text become different atoms; Typmerkmal atoms get no prefix.
	 */
	private static final String LACKCODE_PREFIX = "L";
	private static final String POLSTERCODE_PREFIX = "P";
	public static final String TYPSCHLUESSEL_PREFIX = "T";
	private static final String SALAPA_PREFIX = "S";
	private static final String EWORT_PREFIX = "E";
	private static final String KWORT_PREFIX = "K";
	
	/**
	 * Serves both as the separator after the Entwicklungsbaureihe in the string key and as the
	 * trailing marker of prefix atoms.
	 */
	private static final String WILDCARD = "*";
	/**
	 * ';' separates Typmerkmal expressions in a database string, while ',' separates several
	 * values of one Merkmal, as in X=1,2.
	 */
	private static final String TYPMERKMAL_EXPRESSION_DELIMITER = ";";
	private static final String PDM_MERKMALSWERT_DELIMITER = ",";
    private static final String EQUAL = "=";
	
	@Autowired
	private EKWMappingBEFacade mEKWMappingFacade;
	@Autowired
	private SalapaBEFacade mSalapaBEFacade;
	@Autowired
	private FahrzeugtypBEFacade mFahrzeugtypBEFacade;
	@Autowired
	private KonfigtermCache mKonfigtermCache;
	@Autowired
	private SessionHelper mSessionHelper;

	//data
	private final FahrzeugauftragVO mFahrzeugauftragVO = new FahrzeugauftragVO();
    /**
     * The order's SALAPAs after EKW patching; atoms, the string key and the typinhalt lookup read
     * this set, not the VO list.
     */
    private final Set<String> mSalapas = new HashSet<>();
    /**
     * DA numbers parsed from hex mapping values, queried through isDaIgnored.
     */
    private final Set<Integer> mIgnoredDAs = new HashSet<>();
    /**
     * Set at the end of init; stays null only before the first parse, which makes two unparsed
     * instances equal.
     */
    private String mStringRepresentation;
    /**
     * Filled by getAsAtoms; clear resets it to null so the next parse forces a rebuild.
     */
    private Map<String, Boolean> mAtoms; //cache
	
    
	public FahrzeugauftragBO()
	{
		super();
	}
	   
	/**
	 * Returns this so creating and parsing fit into one expression.
	 */
	public FahrzeugauftragBO init(String pFa)
	{
		parse(pFa);
		return this;
	} 
	
	public FahrzeugauftragBO init(Fahrzeugauftrag pFahrzeugauftrag)
	{
		parse(pFahrzeugauftrag);
		return this;
	} 
	
	public void parse(Fahrzeugauftrag pFahrzeugauftrag)
	{
		Precondition.notNull(pFahrzeugauftrag, "pFahrzeugauftrag");
		
		// Runs before the VO setters and init, so SALAPAs, ignored DAs and atoms of a previously
		// parsed order cannot carry over.
		clear();
		mFahrzeugauftragVO.setEntwicklungsbaureihe(pFahrzeugauftrag.getEntwicklungsbaureihe());
		mFahrzeugauftragVO.setLackCode(pFahrzeugauftrag.getLackCode());
		mFahrzeugauftragVO.setPolsterCode(pFahrzeugauftrag.getPolsterCode());
		mFahrzeugauftragVO.setType(pFahrzeugauftrag.getTypschluessel());
		mFahrzeugauftragVO.setZeitkriterium(pFahrzeugauftrag.getBaustand());
		mFahrzeugauftragVO.setEWords(Arrays.asList(pFahrzeugauftrag.getEWorte()));
		mFahrzeugauftragVO.setHOWords(Arrays.asList(pFahrzeugauftrag.getKWorte()));
		mFahrzeugauftragVO.setSALAPAs(Arrays.asList(pFahrzeugauftrag.getSALAPA()));
		
		init();
	}
	
	public void parse(String pFA)
	{
		//first do default operation
		mFahrzeugauftragVO.parse(pFA);
		// Here the VO is filled first and the derived state is cleared afterwards; this order
		// works because clear touches only derived fields, never the VO.
		clear();
		init(); //does postprocessing magic
	}

	//----------------------

   
	private void clear()
	{
		mSalapas.clear();
		mIgnoredDAs.clear();
		mAtoms = null;
		mStringRepresentation = null;
	}

	private void init()
	{
	       // mSalapas must be filled before patching, because the remove pass works on this set
	       // and the string key reads the patched result.
	       mSalapas.addAll(mFahrzeugauftragVO.getSALAPAs());
	       patchSAsByEkwMapping();
	       createStringRepresentation();
	}
	
	/**
	 * Applies the ekw mappings to the SAs of this FA:
	 * for each ekw contained in the FA the mapped SAs are added (+),
	 * removed (-) or the mapped DAs are ignored (/)
	 */
	private void patchSAsByEkwMapping()
	{
		// fetch all mappings from DB
		List<EKWMappingBE> mappings = retrieveEkwMappings();
		
		// get a set of all ekw worts (letters) that are part of this fahrzeugauftrag
		Set<String> ekWords = new HashSet<String>();
		ekWords.addAll(mFahrzeugauftragVO.getEWords());
		// E-words and HO-words share one lookup set, so a mapping fires for its word in either
		// role. Additions run before removals, so an SA both added and removed ends up absent, and
		// removals can also drop SAs that came with the order.
		ekWords.addAll(mFahrzeugauftragVO.getHOWords());
		
		// add sa-code (+) if ekw is available
		addSAs(ekWords, filterMapping(mappings, "+SA"));
		
		// remove sa-code (-) if ekw is available
		removeSAs(ekWords, filterMapping(mappings, "-SA"));
		
		// ignore (/) if ekw is available
		ignoreDAs(ekWords, filterMapping(mappings, "/DA"));
	}
	
	/**
	 * filters all relevant mapping using the mapping_art (+SA, -SA, /DA) for the given list of ekw mappings
	 * 
	 * @param pMappings
	 * @param pArt
	 * @return list of EKWMappingBE entries
	 */
	private List<EKWMappingBE> filterMapping(List<EKWMappingBE> pMappings, String pArt)
	{
		List<EKWMappingBE> result = new ArrayList<EKWMappingBE>();
		for(EKWMappingBE element : pMappings)
		{
			// Exact, case-sensitive match on the mapping type; entries of any other type are
			// dropped.
			if(element.getMapping_art().equals(pArt))
			{
				result.add(element);
			}
		}
		return result;
	}
	
	/**
	 * adds sa-code if ekw is available.
	 * 
	 * @param pEKWords
	 * @param pPlusSA
	 */
	private void addSAs(Set<String> pEKWords, List<EKWMappingBE> pPlusSA)
	{
		for(EKWMappingBE element : pPlusSA)
		{
			// A HashSet add, so an SA that is already present stays in the set only once.
			if(pEKWords.contains(element.getEkw_wort()))
			{
				sLOG.info("##### adding SA-Code   " + element.getMapping());
				mSalapas.add(element.getMapping());
			}
		}
	}
	
	/**
	 * removes sa-code if ekw is available.
	 * 
	 * @param pEKWords
	 * @param pMinusSA
	 */
	private void removeSAs(Set<String> pEKWords, List<EKWMappingBE> pMinusSA)
	{
		for(EKWMappingBE element : pMinusSA)
		{
			if(pEKWords.contains(element.getEkw_wort()))
			{
				sLOG.info("##### removing SA-Code " + element.getMapping());
				// Removing an SA that is not in the set changes nothing.
				mSalapas.remove((element.getMapping()));
			}
		}
	}
	
	/**
	 * remebers da's that have to be ignored
	 * 
	 * @param pEKWords
	 * @param pIgnoreDA
	 */
	private void ignoreDAs(Set<String> pEKWords, List<EKWMappingBE> pIgnoreDA)
	{
		for(EKWMappingBE element : pIgnoreDA)
		{
			if(pEKWords.contains(element.getEkw_wort()))
			{
				sLOG.info("##### ignoring DA      " + element.getMapping());
				addIgnoredDA(element.getMapping());
			}
		}
	}

	private void addIgnoredDA(String pDA)
	{
		String daWithout0x;
		//strip of "0x" if necessary
		if (pDA.startsWith("0x")){
			// Only a lowercase 0x prefix is stripped; the rest is read as hex, so 0x1F and 1F both
			// become 31.
			daWithout0x = pDA.substring(2);
		}
		else
		{
			daWithout0x = pDA;
		}
		// Text that is not hex makes parseInt throw NumberFormatException, which propagates out of
		// init and parse.
		int daAsInt = Integer.parseInt(daWithout0x, 16);
		mIgnoredDAs.add(daAsInt);
	}

	private void createStringRepresentation()
	{
		// Each field is followed by its own separator character. Collections are sorted and
		// deduplicated, so their input order and duplicates do not change the key. Example:
		// baureihe A, type B, Zeitkriterium Z, paint 123, trim 456, E-words [b, a, a], no HO-words
		// and SALAPAs [x] give A*B#Z%123&456-ab+$x. A null field appears as the text null.
		mStringRepresentation = getEntwicklungsbaureihe() + WILDCARD + getType() + "#" + getZeitkriterium() + "%" + getLackCode() + "&" + getPolsterCode() + "-" +
							   toSortedString(mFahrzeugauftragVO.getEWords()) + "+" + toSortedString(mFahrzeugauftragVO.getHOWords()) + "$" + toSortedString(mSalapas);
	}
	
	private String toSortedString(Collection<String> pStrings)
	{
		// Elements are joined without a separator, so [c, a, c] becomes ac.
		SortedSet<String> sortedAndUnique = new TreeSet<String>(pStrings); //eliminate duplicates
		StringBuilder sb = new StringBuilder();
		for (String element: sortedAndUnique)
		{
			sb.append(element);
		}
		return sb.toString();
	}
	
	protected String getEntwicklungsbaureihe()
	{
		return mFahrzeugauftragVO.getEntwicklungsbaureihe();
	}

	protected String getType()
	{
		return mFahrzeugauftragVO.getType();
	}
	
	protected String getZeitkriterium()
	{
		return mFahrzeugauftragVO.getZeitkriterium();
	}
	
	protected String getLackCode()
	{
		return mFahrzeugauftragVO.getLackCode();
	}
	
	protected String getPolsterCode()
	{
		return mFahrzeugauftragVO.getPolsterCode();
	}
	
	protected Set<String> getEWords() {
		// Returns a fresh HashSet each time, so callers cannot change the VO lists or mSalapas;
		// getSALAPAs returns the patched set, not the VO list.
		return new HashSet<String>(mFahrzeugauftragVO.getEWords());
	}
	
	protected Set<String> getHOWords() {
		return new HashSet<String>(mFahrzeugauftragVO.getHOWords());
	}
	
	protected Set<String> getSALAPAs()
	{
		return new HashSet<String>(mSalapas);
	}
	
	//---- equals / hashCode ------------------------------------

	/*
	 * 	take string representation as equals aspect, because only relevant data for this class
	 * 	are kept in this attributes.
	 */
	@Override
	public boolean equals(Object pOther) {
		if (this == pOther) return true;
		// Because getClass is compared, a subclass instance never equals a base instance, even
		// with an identical key.
		if (pOther == null || getClass() != pOther.getClass()) return false;
		
		FahrzeugauftragBO that = (FahrzeugauftragBO) pOther;
		
		// Only the string key is compared; ignored DAs and the atom map play no part.
		return mStringRepresentation != null ? mStringRepresentation.equals(that.mStringRepresentation) : that.mStringRepresentation == null;
	}

	@Override
	public int hashCode() {
		// Uses the same string as equals, with null hashing to 0.
		return mStringRepresentation != null ? mStringRepresentation.hashCode() : 0;
	}

	@Override
	public String toString() {
		// evaluate uses this string as its result cache key, so an input that changes the atoms
		// without changing this string would reuse another order's cached result.
		return mStringRepresentation;
	}
	

	public boolean isDaIgnored(int pDA)
	{
		// Takes the numeric value, for example 31 for a mapping of 0x1F.
		return mIgnoredDAs.contains(pDA);
	}
	
	//-----
	
	public Map<String, Boolean> getAsAtoms()
	{
		// Built once per parse; later calls return the same map instance.
		if (mAtoms == null) //lazy init
		{
            // Filled in a local map and assigned only at the end, so an exception midway leaves
            // mAtoms null and the next call rebuilds it.
            Map<String, Boolean> newAtoms = new HashMap<>();
			//LackCode and Extended LackCodes
			newAtoms.put(LACKCODE_PREFIX + getLackCode(), Boolean.TRUE);
			// NOTE: extended atoms...
			newAtoms.put(LACKCODE_PREFIX + getLackCode().substring(0, 2) + '*', Boolean.TRUE);
			newAtoms.put(LACKCODE_PREFIX + getLackCode().substring(0, 3) + '*', Boolean.TRUE);

			//PolsterCode
			newAtoms.put(POLSTERCODE_PREFIX + getPolsterCode(), Boolean.TRUE);
			// NOTE: extended atoms...
			newAtoms.put(POLSTERCODE_PREFIX + getPolsterCode().substring(0, 2) + '*', Boolean.TRUE);
			// The trim code has the same three-character minimum; 456 yields P456, P45* and P456*,
			// and a shorter code makes substring throw.
			newAtoms.put(POLSTERCODE_PREFIX + getPolsterCode().substring(0, 3) + '*', Boolean.TRUE);

            //Typschluessel
			newAtoms.put(TYPSCHLUESSEL_PREFIX + getType(), Boolean.TRUE);

			//Salapas
			for (String currentSalapa : mSalapas)
			{
				// Uses the patched SALAPAs, so the EKW mappings decide which S atoms exist.
				newAtoms.put(SALAPA_PREFIX + currentSalapa, Boolean.TRUE);
			}

			//EWorte
			for (String currentEwort : mFahrzeugauftragVO.getEWords())
			{
				// E-words and HO-words come unpatched from the VO.
				newAtoms.put(EWORT_PREFIX + currentEwort, Boolean.TRUE);
			}

			//HOWorte
			for (String currentKwort : mFahrzeugauftragVO.getHOWords())
			{
				newAtoms.put(KWORT_PREFIX + currentKwort, Boolean.TRUE);
			}

			//BEGU-Typmerkmale
			Set<String> beguTypmerkmale = expandTypmerkmale(retrieveBeguTypmerkmale());
			// Typmerkmal atoms are stored without a prefix, as Merkmal=Wert plus the wildcard
			// prefixes produced by expandTypmerkmale.
			for (String beguTypmerkmal : beguTypmerkmale)
			{
				newAtoms.put(beguTypmerkmal, Boolean.TRUE);
			}

			//PDM-Typmerkmale
			Set<String> pdmTypmerkmale = expandTypmerkmale(retrievePdmTypmerkmale());
			for (String pdmTypmerkmal : pdmTypmerkmale)
			{
				newAtoms.put(pdmTypmerkmal, Boolean.TRUE);
			}

			//Typinhaltliche Salapas
			Set<String> typinhaltSalapas = retrieveTypinhaltSalapas();
			// Typinhalt SALAPAs get the same S prefix as the order's own SALAPAs, so a term cannot
			// tell the two apart.
			for (String typinhaltSalapa : typinhaltSalapas)
			{
				newAtoms.put(SALAPA_PREFIX + typinhaltSalapa, Boolean.TRUE);
			}

			mAtoms = newAtoms;
		}

		return mAtoms;
	}


	/**
	 * Evaluates the boolean expression of the given configdatenterm and returns the result.
	 *
	 * @param pConfigTerm the boolean expression.
	 * @return the result of the evaluation.
	 */
	public boolean evaluate(String pConfigTerm)
	{
		Precondition.notNull(pConfigTerm, "ConfigTerm");
		// TRUE and FALSE are answered directly, without touching the cache, the atoms or the
		// database.
		if (pConfigTerm.equalsIgnoreCase(FALSE))
		{
			return false;
		}
		if (pConfigTerm.equalsIgnoreCase(TRUE))
		{
			return true;
		}
		else
		{
			if (sLOG.isTraceEnabled()) sLOG.trace("Start evaluate pConfigTerm: " + pConfigTerm);
			// Parsed expressions are shared by term text through the cache; on a miss the term is
			// parsed once and stored for later callers.
			BooleanExpression parser = mKonfigtermCache.getBooleanExpression(pConfigTerm);
			if(parser == null)
			{
				parser = new BooleanExpression(pConfigTerm);
				mKonfigtermCache.putBooleanExpression(pConfigTerm, parser);
			}
			// Results are cached per pair of term and string key, so orders with equal keys reuse
			// each other's results, and atoms are built only on a miss.
			Boolean evaluationResult = mKonfigtermCache.getEvaluationResult(pConfigTerm, this.toString());
			if(evaluationResult == null)
			{
				// The Zeitkriterium is passed to the expression separately from the atom map.
				evaluationResult = parser.evaluate(getAsAtoms(), getZeitkriterium());
				mKonfigtermCache.putEvaluationResult(pConfigTerm, this.toString(), evaluationResult);
			}
			sLOG.trace("End evaluate");
			return evaluationResult;
		}
	}

	/**
	 * Evaluates the boolean expression of the given configdatenterm and returns the result.
	 * do not use the cache for parsing term and result
	 *
	 * @param pConfigTerm the boolean expression.
	 * @return the result of the evaluation.
	 */
	public boolean evaluateNoCache(String pConfigTerm)
	{
		Precondition.notNull(pConfigTerm, "ConfigTerm");
		if (pConfigTerm.equalsIgnoreCase(FALSE))
		{
			return false;
		}
		if (pConfigTerm.equalsIgnoreCase(TRUE))
		{
			return true;
		}
		else
		{
			// Parses on every call and skips the result cache, but getAsAtoms still returns the
			// atom map cached on this instance.
			BooleanExpression parser = new BooleanExpression(pConfigTerm);
			return parser.evaluate(getAsAtoms(), getZeitkriterium());
		}
	}

	/*
	 * bring Typmerkmale to Atomform
	 */
	public static Set<String> expandTypmerkmale(Set<String> pTypmerkmale)
	{
		Set<String> result = new HashSet<String>();
		for (String typmerkmal : pTypmerkmale) {
			String currentValue = typmerkmal;
			//eventually strip trailing "*"
			if (currentValue.endsWith(WILDCARD))
			{
				// A trailing * is removed before expansion; the original, still with its *, is
				// added at the end.
				currentValue = currentValue.substring(0, currentValue.length() - WILDCARD.length());
			}

			// lastIndexOf plus one points at the first value character, so 0 means no = was found.
			int firstValueCharIndex = currentValue.lastIndexOf(EQUAL) + 1;
			if (firstValueCharIndex == 0)
			{
				throw new IllegalStateException("missing '=' in current Typmerkmal expression["+currentValue+"]");
			}

			//examine longest string first
			int i = currentValue.length()-1;
			// The loop stops while one value character remains. Example: AB=1234 has
			// firstValueCharIndex 3 and yields AB=123*, AB=12* and AB=1*, followed by AB=1234
			// itself; AB=1 yields only itself.
			while(i > firstValueCharIndex)
			{
				// Each pass cuts the previous result, whose first i characters still match the
				// original, and appends *.
				currentValue = currentValue.substring(0, i) + WILDCARD;
				i--;
				result.add(currentValue);
			}
			result.add(typmerkmal);
		}
		return result;
	}

	protected List<EKWMappingBE> retrieveEkwMappings()
	{
		// Without an open session no mappings apply, so the SALAPAs stay as given and no DA is
		// ignored.
		if(!isDbAvailable())//no KIS WB - no data
		{
			sLOG.warn("will skip patchSAsByEkwMapping() because we have no KIS WB");
			return Collections.emptyList();
		}
		return getEKWMappingFacade().findAll();
	}

	protected Set<String> retrieveBeguTypmerkmale()
	{
		Set<String> result = new HashSet<String>();
		if(!isDbAvailable())//no KIS WB - no data
		{
			sLOG.warn("will skip retrieveBeguTypmerkmale() because we have no KIS WB");
			return result;
		}
		// The fahrzeugtyp is looked up by type here, and retrievePdmTypmerkmale repeats the same
		// lookup for the PDM Typmerkmale.
		FahrzeugtypBE entity = getFahrzeugtypBEFacade().findFahrzeugtypByName(getType());
		if (entity != null)
		{
			String beguTypmerkmal = entity.getTypmerkmale();
			addTypmerkmale(beguTypmerkmal, result);
		}
		else
		{
			sLOG.warn(this + ": missing required FahrzeugtypBE entity for key [" + getType() + "]; continue without using Typmerkmale!");
		}
		return result;
	}

	protected void addTypmerkmale(String pTypmerkmal, Set<String> pResult)
	{
		if(StringUtils.isNotEmpty(pTypmerkmal))
		{
			// StringTokenizer skips empty pieces, so ;; or a trailing ; adds nothing.
			StringTokenizer tokenizer = new StringTokenizer(pTypmerkmal, TYPMERKMAL_EXPRESSION_DELIMITER);
			while(tokenizer.hasMoreTokens())
			{
				addToken(tokenizer.nextToken(), pResult);
			}
		}
	}

	private void addToken(String pToken, Set<String> pResult)
	{
		// Tokens without a comma are kept whole, even if they contain several = signs.
		if(!pToken.contains(PDM_MERKMALSWERT_DELIMITER))
		{
			pResult.add(pToken);
		}
		else
		{
			// Example: X=1,2 splits into X and 1,2, then X=1 and X=2 are added. Tokens with no =
			// or with more than one = go to the else branch and are kept unchanged.
			String[] merkmalParts = pToken.split(EQUAL);
			if(merkmalParts.length == 2) //normally 2 splits
			{
				// String.split drops trailing empty strings, so X=1, adds only X=1.
				String[] merkmalValues = merkmalParts[1].split(PDM_MERKMALSWERT_DELIMITER);
				for(String merkmalValue : merkmalValues)
				{
					pResult.add(merkmalParts[0] + EQUAL + merkmalValue);
				}
			}
			else //strange token found; don't try to split further
			{
				sLOG.info("strange token " + pToken + " found");
				pResult.add(pToken);
			}
		}
	}

	/** Auswertung PDM-Typmerkmale
	 *
	 * @return not null
	 */
	protected Set<String> retrievePdmTypmerkmale()
	{
		Set<String> result = new HashSet<String>();
		if(!isDbAvailable())//no KIS WB - no data
		{
			sLOG.warn("will skip retrievePdmTypmerkmale() because we have no KIS WB");
			return result;
		}
		FahrzeugtypBE entity = getFahrzeugtypBEFacade().findFahrzeugtypByName(getType());
		if (entity != null)
		{
			String typmerkmalePdm = entity.getTypmerkmalePdm();
			addTypmerkmale(typmerkmalePdm, result);
		}
		else
		{
			sLOG.warn(this + ": missing required FahrzeugtypBE entity for key [" + getType() + "]; continue without using PdmTypmerkmale!");
		}
		return result;
	}

	/**
	 * @return Set of typinhaltlicher Salapa, not null
	 */
	protected Set<String> retrieveTypinhaltSalapas()
	{
		// Without a Zeitkriterium no reference date can be computed, so the lookup is skipped.
		if(getZeitkriterium() == null)
		{
			return Collections.emptySet();
		}
		if(!isDbAvailable())//no KIS WB - no data
		{
			sLOG.warn("will skip retrieveTypinhaltSalapas() because we have no KIS WB");
			return Collections.emptySet();
		}

		// Uses the patched SALAPAs, so the mappings applied in init change which AST classes count
		// as already present.
		List<String> salapasExistingInFA = new ArrayList<>(mSalapas);
		List<String> astKlassen = getSalapaBEFacade().getAstKlassesOfSalapas(getType(), salapasExistingInFA);
		List<Pair<String, String>> salapasAndItsAstKlasse = getSalapaBEFacade().getSalapasAndItsAstKlasse(getType(), calculateReferenceDate());
		Set<String> typinhaltSalapas = new HashSet<>();
		for (Pair<String, String> salapaWithAstKlasse : salapasAndItsAstKlasse)
		{
			// A SALAPA of the type is kept when its AST class is null or is not among the classes
			// of the order's SALAPAs; a SALAPA from an already present class is skipped.
			if(salapaWithAstKlasse.getRight() != null && astKlassen.contains(salapaWithAstKlasse.getRight()))
			{
				continue;
			}
			typinhaltSalapas.add(salapaWithAstKlasse.getLeft());
		}
		return typinhaltSalapas;
	}

	/**
	 * @return reference date in calendar for given zeitkriterium
	 */
	protected Date calculateReferenceDate()
	{
		String zeitkriterium = getZeitkriterium();
		// Reads the first four characters as MMYY and places the year in the 2000s; a shorter or
		// non-numeric value throws.
		String month = zeitkriterium.substring(0, 2);
		String twoLastDigitsOfYear = zeitkriterium.substring(2, 4);
		String year = "20" + twoLastDigitsOfYear;

		Calendar calendar = Calendar.getInstance();
		// clear resets every field, so the day is 1 and the time is midnight once month and year
		// are set.
		calendar.clear();
		calendar.set(Calendar.MONTH, (Integer.valueOf(month) - 1));
		calendar.set(Calendar.YEAR, (Integer.valueOf(year)));
		// Adding four months and then subtracting one day gives the last day of the third month
		// after the given one. For example, month 11 moves to March 1 of the next year and then
		// back to the last day of February.
		calendar.add(Calendar.MONTH, 4);
		calendar.add(Calendar.DATE, -1);
		return calendar.getTime();
	}
	
	protected EKWMappingBEFacade getEKWMappingFacade()
	{
		// The retrieval methods read collaborators through these protected getters, so a subclass
		// overriding them changes where the data comes from.
		return mEKWMappingFacade;
	}
	
	protected FahrzeugtypBEFacade getFahrzeugtypBEFacade()
	{
		return mFahrzeugtypBEFacade;
	}
	
	protected SalapaBEFacade getSalapaBEFacade()
	{
		return mSalapaBEFacade;
	}
	
	/*
	 * true only if a session helper is set and its session is open.
	 */
	protected boolean isDbAvailable()
	{
		return mSessionHelper != null && mSessionHelper.isSessionOpen();
	}

	//---- setters
	
	public void setEKWMappingFacade(EKWMappingBEFacade pEKWMappingFacade) {
		// The setters replace the autowired collaborators; a null session helper makes
		// isDbAvailable false, which skips every database lookup.
		mEKWMappingFacade = pEKWMappingFacade;
	}
	
	public void setSalapaBEFacade(SalapaBEFacade pSalapaBEFacade) {
		mSalapaBEFacade = pSalapaBEFacade;
	}
	
	public void setFahrzeugtypBEFacade(FahrzeugtypBEFacade pFahrzeugtypBEFacade) {
		mFahrzeugtypBEFacade = pFahrzeugtypBEFacade;
	}
	
	public void setKonfigtermCache(KonfigtermCache pKonfigtermCache) {
		mKonfigtermCache = pKonfigtermCache;
	}
	
	public void setSessionHelper(SessionHelper pSessionHelper)
	{
		mSessionHelper = pSessionHelper;
	}

}
