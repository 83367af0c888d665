package com.torvatec.kis.awl.behaviour;

import com.torvatec.kis.awl.data.BordnetzteilnehmerBE;
import com.torvatec.kis.awl.data.IStufeBE;
import com.torvatec.kis.awl.data.KonfigurationstermBE;
import com.torvatec.kis.awl.data.LieferumfangBE;
import com.torvatec.kis.awl.data.LogistischeVerwendungBE;
import com.torvatec.kis.awl.data.LogistischeVerwendungBEFacade;
import com.torvatec.kis.awl.data.LogistischesTeilBE;
import com.torvatec.kis.awl.spec.KISException;
import com.torvatec.kis.awl.structure.LogistischeVerwendungSO;
import com.torvatec.kis.awl.structure.SystemverbaukennungSO;
import com.torvatec.kis.awl.structure.SystemverbautabelleSO;
import com.torvatec.kis.awl.structure.TechnischeEinheitSO;
import com.torvatec.kis.awl.transport.BestellListeVO;
import com.torvatec.kis.awl.transport.LogistischesTeilVO;
import com.torvatec.kis.awl.transport.SystemverbaukennungVO;
import com.torvatec.kis.export.Ergebnis;
import com.torvatec.kis.export.ProzessklasseEnum;
import com.torvatec.kis.util.Registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Bestellliste (Business Agent)
 * 
 */
public class BestellListeBA {
	
	
	/* Logger */
	private static final Logger sLogger = Logger.getLogger(BestellListeBA.class);

	private LogistischeVerwendungBEFacade mLVFacade = (LogistischeVerwendungBEFacade)Registry.getInstance().get(LogistischeVerwendungBEFacade.class);


	/**
	 * Generates a Bestellliste based on the input data.
	 * @param pSVTSoll
	 * @param pFAZiel
	 * @return BestellListeVO
	 */
	public BestellListeVO generate(SystemverbautabelleSO pSVTSoll, Map pFAZiel) {

		sLogger.debug("Enter Generating Bestellliste (pSVTSoll: " + pSVTSoll.toString() + ')');

		// Determine the list of LTs to be ordered
		List lVs = findLVs(pSVTSoll);

		sLogger.debug("Generating Bestellliste for " + lVs.size() + " LTs"); //$NON-NLS-1$ //$NON-NLS-2$

		BestellListeVO bestellListe = createBestellListe(lVs,pFAZiel);
		
		return bestellListe;
	}
	
	/**
	 * Returns the list of LogistischeVerwendungen which need to be ordered for
	 * the given sollSVT---which is all LVs except those that contain only
	 * HW-neutral TEs which are provided for production AND service.
	 * 
	 * @param pSVTSoll
	 * @return the LVs that need to be ordered for the target configuration.
	 * @throws IllegalArgumentException if any of the selected TEs in the LVs is
	 * unknown to the sollSVT.
	 */
	private List findLVs(SystemverbautabelleSO pSVTSoll) {
		// LVs that need to be ordered
		List toReturn = new ArrayList();
		
		List lVs = pSVTSoll.getLogistischeVerwendungen();

		// Consider each LV
		for (int i = 0; i < lVs.size(); i++) {
			// typecast to LogistischenVerwendungSO
			LogistischeVerwendungSO lv = (LogistischeVerwendungSO) lVs.get(i);
			
			List tes = lv.getTEs();

			// Consider each TE from LV
			boolean addedToList = false;
			// The loop stops at the first TE that forces ordering, so each LV is added at most
			// once; an LV whose TEs are all HW-neutral and provided on both production and service
			// servers is never ordered. An LV with no TEs is likewise skipped.
			for (int j = 0; j < tes.size() && !addedToList; j++) {
				TechnischeEinheitSO teSO = (TechnischeEinheitSO) tes.get(j);
				
				// Only TEs that make the LV orderable are checked against the SVT, so an unknown
				// HW-neutral TE provided on both servers does not raise the
				// IllegalArgumentException.
				if (teSO.isHW() || !teSO.isProvidedOnServerProduction() || !teSO.isProvidedOnServerService()) {
					// Check if TE is in SVT
					if (!pSVTSoll.contains(teSO)) {
						// This should not happen since it implies that the SVT
						// doesnt fulfill the constraint
						throw new IllegalArgumentException("Found TE: " + teSO + " from LV: " + lv + " which is not in any SVK of this SVT" + pSVTSoll);
					}

					// Add LV to Bestellliste
					toReturn.add(lv);
					// Make sure we add LV only once (even if there is more
					// than one matching TE)
					addedToList = true;

				}
			}
		}

		return toReturn;
	}
	
	/**
	 * Returns SVT with mapped CAFs and colour information added.
	 * 
	 * @param pSVTSoll,
	 *            target SVT
	 * @param pSVTIst,
	 *            configuration of project vehicle before modification
	 * @param pFA,
	 *            vehicle detail configuration list
	 * @return SVTSoll with CAFs and colour added
	 */
	public SystemverbautabelleSO addCAFandColourInformation(SystemverbautabelleSO pSVTSoll, SystemverbautabelleSO pSVTIst, Map pFA) {
		
		SystemverbautabelleSO svtToReturn = new SystemverbautabelleSO(pSVTSoll);
		
		Set bntns = pSVTSoll.getBNTNs();
		Iterator iterator = bntns.iterator();
		while (iterator.hasNext()) {
			BordnetzteilnehmerBE bntn = (BordnetzteilnehmerBE)iterator.next();
			
			SystemverbaukennungSO svkSoll = pSVTSoll.getSVK(bntn);
			SystemverbaukennungSO newSVK;
			newSVK = new SystemverbaukennungSO(bntn);

			// neither HW nor SW changed
			if (!svkSoll.isHWChanged() && !svkSoll.isSWChanged()) {

				// The ist SVK is read only when HW is unchanged; a BNTN present in the soll SVT
				// but missing from the ist SVT would give a null here.
				SystemverbaukennungSO svkIst = pSVTIst.getSVK(bntn);
				newSVK = addOldColourToNewSVK(svkIst, newSVK);
				
				// removeAll is applied to the list returned by getIds, so if that list is shared
				// with svkSoll the soll SVK itself loses its mapped CAFs.
				List sollTEs = svkSoll.getIds();
				// remove mapped CAFs if exist
				sollTEs.removeAll(svkSoll.getMappedCAFs());
				newSVK.addSGBMIDs(sollTEs);
				
				// use old CAFs
				newSVK.addSGBMIDs(svkIst.getIds(ProzessklasseEnum.PROZESS_KLASSE_CAFD));
				
			// only SW changed
			} else if (!svkSoll.isHWChanged() && svkSoll.isSWChanged()) {

				SystemverbaukennungSO svkIst = pSVTIst.getSVK(bntn);
				newSVK = addOldColourToNewSVK(svkIst, newSVK);

				// use new CAFs if mapped
				newSVK = addNewCAFsToSVK(svkSoll, newSVK);

				List sollTEs = svkSoll.getIds();
				// remove mapped CAFs if exist
				sollTEs.removeAll(svkSoll.getMappedCAFs());
				newSVK.addSGBMIDs(sollTEs);
				
			} else if (!svkSoll.isHWChanged()) {
				throw new IllegalStateException();

			// HW changed
			} else {
				// use new CAFs if mapped
				newSVK = addNewCAFsToSVK(svkSoll, newSVK);

				List sollTEs = svkSoll.getIds();
				// remove mapped CAFs of exist
				sollTEs.removeAll(svkSoll.getMappedCAFs());
				newSVK.addSGBMIDs(sollTEs);

				// add colour from FA
				TechnischeEinheitSO colour = newSVK.getColour(pFA);
				// No colour is added when the FA yields none; in the other branches the colour
				// comes from the ist SVK instead of the FA.
				if (colour != null) {
					newSVK.addSGBMID(new TechnischeEinheitSO(colour.getTE(), colour.getLV(), newSVK));
				}

			}
			
			// Change flags and I-Stufen are copied for every branch so the new SVK reports the
			// same change state as the soll SVK.
			newSVK.setHWChanged(svkSoll.isHWChanged());
			newSVK.setSWChanged(svkSoll.isSWChanged());
			newSVK.setIStufeHW(svkSoll.getIStufeHW());
			newSVK.setIStufeSW(svkSoll.getIStufeSW());
			svtToReturn.setSVK(bntn, newSVK);
		}

		return svtToReturn;
	}
	
	/** Finds CAFs that are mapped and adds them to the SVK.
	 * @param pSvkSoll
	 * @param pNewSVK
	 * @return SVK with mapped CAFs added.
	 * @see com.torvatec.kis.awl.structure.SystemverbaukennungSO
	 * */
	private SystemverbaukennungSO addNewCAFsToSVK(SystemverbaukennungSO pSvkSoll, SystemverbaukennungSO pNewSVK) {
		// add new CAFs if mapped
		List cafs = pSvkSoll.getMappedCAFs(pNewSVK);
		// add CAFs if any
		for (int i = 0; i < cafs.size(); i++) {
			TechnischeEinheitSO teSO = (TechnischeEinheitSO) cafs.get(i);
			pNewSVK.addSGBMID(teSO);
		}
		return pNewSVK;
	}

	/** Adds the old colour of the ist SVK to the new SVK if exactly one exists.
	 * @param pSvkIst
	 * @param pNewSVK
	 * @return SVK with old colour added.
	 * @see com.torvatec.kis.awl.structure.SystemverbaukennungSO
	 * */
	private SystemverbaukennungSO addOldColourToNewSVK(SystemverbaukennungSO pSvkIst, SystemverbaukennungSO pNewSVK) {

		// add old colour if exist else nothing (best approximation)
		List ids = pSvkIst.getIds(ProzessklasseEnum.PROZESS_KLASSE_HWFR);

		// The old colour is carried over only when exactly one id of kind 3 exists; with none or
		// several, no colour is added rather than guessing.
		if (ids.size() == 1) {
			TechnischeEinheitSO teSO = (TechnischeEinheitSO) ids.get(0);
			TechnischeEinheitSO newTeSO = new TechnischeEinheitSO(teSO.getTE(), pNewSVK);
			pNewSVK.addSGBMID(newTeSO);
		}
		return pNewSVK;
	}

	/**
	 * Creates the bestelliste
	 * @param pLVs
	 * @param pFA
	 * @return BestellListeVO
	 */
	private BestellListeVO createBestellListe(List pLVs, Map pFA) {
		//a list of LogistischesTeilVO
		List logTeileVO = new ArrayList();
		for (int i = 0; i < pLVs.size(); i++) {
			LogistischeVerwendungSO eachLVSO = (LogistischeVerwendungSO) pLVs.get(i);
			sLogger.debug("Consider: " + eachLVSO.getLT().getSNR()); //$NON-NLS-1$

			//Lieferumfaenge of the LV and, if found, of the colour-specific LV
			Set lieferumfaenge = new HashSet();
			//if set by a colour-specific LV, the Sachnummer of the LT is not used.
			String sachnr = null;
			//map BNTN to list of corresponding TEs
			Map bntnToTEs = new HashMap();
			List allTEsInLT = eachLVSO.getTEs();
			for (int j = 0; j < allTEsInLT.size(); j++) {
				TechnischeEinheitSO eachTESO = (TechnischeEinheitSO)allTEsInLT.get(j);
				BordnetzteilnehmerBE bNTNBE = eachTESO.getBNTN();

				// TEs are grouped per BNTN so that each BNTN yields one SystemverbaukennungVO in
				// the created LogistischesTeilVO.
				if (!bntnToTEs.containsKey(bNTNBE)) {
					bntnToTEs.put(bNTNBE,new ArrayList());
				}
				List tes = (List)bntnToTEs.get(bNTNBE);
				tes.add(eachTESO.getTE().toTechnischeEinheitVO());
			}

			List colourSpecificLTs = eachLVSO.getLT().getColourSpecificLogistischeTeile();
			// For a colour-neutral LT with colour variants, only the colour-specific LT's
			// orderability is checked; the neutral LT's own orderability is not.
			if (colourSpecificLTs.size() > 0) {
				LogistischeVerwendungSO colourLVSO = null;

				//FA must be available, otherwise an exception will be thrown
				colourLVSO = findColourSpecificLVForFA(colourSpecificLTs, pFA, eachLVSO.getLV().getIStufe());

				// When no colour LV matches the FA, the LV is still ordered under the neutral LT's
				// Sachnummer and Lieferumfaenge only.
				if (colourLVSO!=null) {
					sLogger.debug("Color specific: " + colourLVSO.getLT().getSNR()); //$NON-NLS-1$
					if (colourLVSO.getLT().isAvailableForOrderProduction())   {
						//Add workflow relevant information from colour-specific LV
						TechnischeEinheitSO colourTESO = (TechnischeEinheitSO)colourLVSO.getTEs().get(0);
						BordnetzteilnehmerBE colourBNTN = colourTESO.getSVK().getBNTN();
						if (!bntnToTEs.containsKey(colourBNTN)) {
							// This should not happen: must add BNTN by HW-neutral LV!
							throw new KISException(Ergebnis.FC_WISSENSBASIS_UNGUELTIG, "BNTN for colour neutral LT not found");
						} else {
							//Add TE for colour-specific LV to list of TEs of the workflow-relevant BNTN
							List tes = (List)bntnToTEs.get(colourBNTN);
							tes.add(colourTESO.getTE().toTechnischeEinheitVO());
						}
						// The colour-specific Sachnummer replaces the neutral one; the null check
						// below only fills in the neutral number when no colour LT was used.
						sachnr = Integer.toString(colourLVSO.getLT().getSNR());
						lieferumfaenge.addAll(getLieferumfaengeForLV(colourLVSO.getLV()));
					} else {
						// logistisches Teil can not be ordered in production
						sLogger.warn("Logistisches Teil can not be ordered in production: " + colourLVSO.getLT().getSNR()); //$NON-NLS-1$
						throw new KISException(Ergebnis.FC_KIS_ERROR_AL_002, "LT: " + colourLVSO.getLT().getSNR() + " not available for order in production");
					}

				}

			} else if (!eachLVSO.getLT().isAvailableForOrderProduction()) {
				// logistisches Teil can not be ordered in production
				sLogger.warn("Logistisches Teil can not be ordered in production: " + eachLVSO.getLT().getSNR()); //$NON-NLS-1$
				throw new KISException(Ergebnis.FC_KIS_ERROR_AL_002, "LT: " + eachLVSO.getLT().getSNR() + " not available for order in production");
			}

			if (sachnr == null) {
				sachnr = Integer.toString(eachLVSO.getLT().getSNR());
			}
			// The neutral LV's Lieferumfaenge are always added; combined with the colour LV's in a
			// set, equal entries appear once.
			lieferumfaenge.addAll(getLieferumfaengeForLV(eachLVSO.getLV()));

			// The set is copied into a list, so the order of Lieferumfaenge in the result is not
			// defined.
			LogistischesTeilVO logTeilVO = createLogTeilVO(bntnToTEs,sachnr,new ArrayList(lieferumfaenge));

			logTeileVO.add(logTeilVO);

		}
		return new BestellListeVO(logTeileVO);
	}

	/**
	 * Creates a logistischesTeil value object
	 * @param pBntnToTEs
	 * @param pSachnr
	 * @param pLieferumfaenge
	 * @return LogistischesTeilVO
	 */
	private LogistischesTeilVO createLogTeilVO(Map pBntnToTEs, String pSachnr, List pLieferumfaenge) {
		//list of SystemverbaukennungVO objects
		List allSVKSForOneLT = new ArrayList();

		Set allBNTN = pBntnToTEs.keySet();

		// Iteration follows HashMap key order, so the SVK order within an LT is not stable.
		for (Iterator iterator = allBNTN.iterator(); iterator.hasNext();) {
			BordnetzteilnehmerBE eachBNTNBE = (BordnetzteilnehmerBE) iterator.next();

			List tesForBNTN = (List)pBntnToTEs.get(eachBNTNBE);

			SystemverbaukennungVO svkVO = new SystemverbaukennungVO(tesForBNTN, eachBNTNBE.getDiagAdresse(), eachBNTNBE.getName());

			allSVKSForOneLT.add(svkVO);
		}

		LogistischesTeilVO logTeilVO = new LogistischesTeilVO(pSachnr, allSVKSForOneLT, pLieferumfaenge);
		return logTeilVO;
	}

	/**
	 * Returns a set of lieferumfangVO objects
	 * @param pLVBE
	 * @return Set
	 */
	private Set getLieferumfaengeForLV(LogistischeVerwendungBE pLVBE) {
		Set result = new HashSet();
		List lieferumfaengeBE = pLVBE.getLieferumfang();
		for (int j = 0; j < lieferumfaengeBE.size(); j++) {
			LieferumfangBE eachLuBE = (LieferumfangBE) lieferumfaengeBE.get(j);
			result.add(eachLuBE.toLieferumfangVO());
		}
		return result;
	}

	/**
	 * Returns the logistische Verwendung for first occurring colour
	 * 
	 * @param pColourSpecificLTs
	 * @param pFA
	 * @param pIStufe
	 * @return the logistische Verwendung for first occurring colour, or null
	 * if none matches the FA
	 * @throws IllegalArgumentException if pColourSpecificLTs or pFA is null.
	 * @throws KISException if no LV is found for one of the LTs
	 */
	private LogistischeVerwendungSO findColourSpecificLVForFA(List pColourSpecificLTs, Map pFA, IStufeBE pIStufe) {
		if (pColourSpecificLTs == null) throw new IllegalArgumentException("List of colour-specific LTs must not be null");
		if (pFA == null) throw new IllegalArgumentException("FA must not be null");

		KonfigurationstermBA konfigTermBA = new KonfigurationstermBA();
		for (int i = 0; i < pColourSpecificLTs.size(); i++) {
			//find LV for the colour
			LogistischesTeilBE eachColourLT = (LogistischesTeilBE)pColourSpecificLTs.get(i);
			// An LT with no LVs for this I-Stufe aborts the whole search with KISException 24,
			// even if a later LT would have matched.
			List lVsForColourLT = mLVFacade.getLVs(pIStufe, eachColourLT);
			if (lVsForColourLT.size() > 0) {
				for (Iterator iter = lVsForColourLT.iterator(); iter.hasNext();) {
					LogistischeVerwendungBE eachLVForColourLT = (LogistischeVerwendungBE)iter.next();
					KonfigurationstermBE konfigTerm = eachLVForColourLT.getKonfigurationsTerm();
					// The first LV whose configuration term evaluates true for the FA wins, so the
					// order of the colour-specific LTs and of their LVs decides the colour.
					if (konfigTermBA.evaluate(konfigTerm.getName(), pFA)) {
						LogistischeVerwendungSO colourLVSO = new LogistischeVerwendungSO(eachLVForColourLT);
						// TEs are loaded here because the caller reads the first TE of the
						// returned LV.
						colourLVSO.loadTEs();
						return colourLVSO;
					}
				}
			} else {
				// No LogistischeVerwendungen found
				throw new KISException(Ergebnis.FC_WISSENSBASIS_UNGUELTIG, "found no LogistischeVerwendung for LogistischesTeil: " + eachColourLT);
			}
		}
		// The parts list is built only when info logging is on, to avoid the string work
		// otherwise.
		if (sLogger.isInfoEnabled()) {
			StringBuffer sb = new StringBuffer();
			sb.append("Could not match any LV to FA for the following colour-specific parts:");
			for (int i = 0; i < pColourSpecificLTs.size(); i++) {
				LogistischesTeilBE lt = (LogistischesTeilBE)pColourSpecificLTs.get(i);
				sb.append('\n').append(lt.toString());
			}
			sLogger.info(sb.toString());
		}
		return null;
	}


}
