package com.torvatec.kis.awl.behaviour;

import com.torvatec.kis.awl.data.BordnetzteilnehmerBE;
import com.torvatec.kis.awl.data.HwSwKennzeichen;
import com.torvatec.kis.awl.data.IStufeBE;
import com.torvatec.kis.awl.data.TechnischeEinheitBE;
import com.torvatec.kis.awl.data.TechnischeVerwendungBE;
import com.torvatec.kis.awl.data.TechnischeVerwendungBEFacade;
import com.torvatec.kis.awl.data.VerlGueltBntnBE;
import com.torvatec.kis.awl.data.VerlGueltBntnBEFacade;
import com.torvatec.kis.awl.data.ZusBauKomp1BEFacade;
import com.torvatec.kis.awl.structure.SystemverbaukennungSO;
import com.torvatec.kis.awl.structure.TechnischeEinheitSO;
import com.torvatec.kis.util.Registry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Business Facade für die Verlorene Gültigkeit.
 */
public class VerlGueltBA {

    /** Logger */
     private static final Logger sLogger = Logger.getLogger(VerlGueltBA.class);
    /** Businessfacade für VerlGueltBNTN */
     private VerlGueltBntnBEFacade mVerlGueltBntnBEFacade = (VerlGueltBntnBEFacade) Registry
         .getInstance().get(VerlGueltBntnBEFacade.class);
     
     private ZusBauKomp1BEFacade mZusBauKompBEFacade = (ZusBauKomp1BEFacade) Registry
        .getInstance().get(ZusBauKomp1BEFacade.class);
     
     private TechnischeVerwendungBEFacade mTechnischeVerwendungBEFacade = (TechnischeVerwendungBEFacade) Registry
        .getInstance().get(TechnischeVerwendungBEFacade.class);

    /**
     * returns all valid EvBNTN for the BNTN and the setlevel and the category
     * 
     * @param pBNTN pBNTN
     * @param pIStufe pIStufe
     * @param pCategory pCategory
     * @param pFA pFA
     * @return all valid verlGueltBNTN for the BNTN and the setlevel and the category
     */
    public List getVerlGueltBNTNs(BordnetzteilnehmerBE pBNTN, IStufeBE pIStufe,
                                  HwSwKennzeichen pCategory, Map pFA) {
        // 1. get all VerlGueltBNTN
        VerlGueltBntnBE vg;
        List toReturn = new ArrayList();
        List vgs = mVerlGueltBntnBEFacade.getVerlGueltBntns(pBNTN, pIStufe, pCategory);
        // 2. filter according to configuration_term
        for (int i=0; i<vgs.size(); i++) {
            vg = (VerlGueltBntnBE) vgs.get(i);
            // A new evaluator is created per entry; only entries whose configuration term
            // evaluates to true against pFA are kept, in the facade's order.
            KonfigurationstermBA konfigTermBA = new KonfigurationstermBA();
            if (konfigTermBA.evaluate(vg.getConfigTerm(), pFA)) {
                toReturn.add(vg);
            }
        }
        return toReturn;
    }

    /**
     * Die VerlGueltBNTNPruefung liefert die gemaess den verlorenen Gueltigkeiten
     * gefundene Ist-Stufe zurueck, andernfalls null.
     * @param pIStufeSoll Soll-Istufe für den BNTN
     * @param pFAAtoms Map mit den FA-Atomen für die konkrete FA des aktuell geprüften Fahrzeugs
     * @param pSVKIst Reale Systemverbaukennungen
     * @param pCategory Hard-/Softwarekennzeichen
     * @return die gefundene Ist-Stufe oder null
     */
    public IStufeBE hasVerlGuelt(IStufeBE pIStufeSoll, Map pFAAtoms,
                               SystemverbaukennungSO pSVKIst, HwSwKennzeichen pCategory) {
        IStufeBE tmpIStufe;

        // 1. Wenn die Soll-Istufe identisch ist mit der Ist-Stufe der Kategorie,
        //    dann wird diese direkt zurueckgeliefert
        if ((pIStufeSoll == null) || (pSVKIst == null)) {
            // Checked only after no lookup has been made; pCategory and pFAAtoms are not checked
            // here.
            String msg = "One of the handed parameters ist null (pIStufeSoll, pSVKIst)";
            throw new IllegalArgumentException(msg);
        }
        if (pCategory == HwSwKennzeichen.HARDWARE) {
            tmpIStufe = pSVKIst.getIStufeHW();
        } else {
            tmpIStufe = pSVKIst.getIStufeSW();
        }
        // Reference comparison: a match is recognised only if the category I-Stufe is the same
        // object as the Soll-I-Stufe.
        if (tmpIStufe == pIStufeSoll) {
            return tmpIStufe;
        }
        
        // Unbekannte BNTNs (ohne Namen) werden nicht geprueft.
        BordnetzteilnehmerBE bntn = pSVKIst.getBNTN();
        // Returns null before any lookup, so an unnamed BNTN never reaches the VerlGueltBNTN query
        // and never gets setFromAlternative.
        if (bntn.getName() == null) {
            return null;
        }
        
        List candidates = new ArrayList();
        // Copy of the actual ids of the chosen category; findIStufe and the alternative checks
        // work on this list.
        candidates.addAll(pSVKIst.getIds(pCategory));

        List evBNTNs = getVerlGueltBNTNs(bntn, pIStufeSoll, pCategory, pFAAtoms);
        // 2. Wenn keine evBNTNS, dann keine verlorene Gueltigkeit
        if (evBNTNs.size() > 0) {
            List iStufen = new ArrayList();
            int n = evBNTNs.size();
            for (int i=0; i<n; i++) {
                VerlGueltBntnBE evBNTN = (VerlGueltBntnBE) evBNTNs.get(i);
                // Only the lower I-Stufe of each matching entry becomes a candidate I-Stufe for
                // findIStufe.
                iStufen.add(evBNTN.getIStufeLower());
            }
            tmpIStufe = this.findIStufe(iStufen, pFAAtoms, pCategory, bntn, candidates, pSVKIst);
            return tmpIStufe;
        } else {
            return null;
        }
    }

    /**
     * sucht, ob eine EvIstufe gueltig ist
     * @param pIStufen Liste von BE-i-Stufen, die geprueft werden sollen
     * @param pCandidates Liste der Ist-Ids des BNTNs
     * @param pFAAtoms Fahrzeugauftrag der Fahrzeug-Prüfung
     * @param pCategory Hard-/Softwarekennzeichen
     * @param pBNTN der geprüfte BNTN
     * @param pSvkIst Ist-Systemverbaukennung des BNTNs.
     * @return die gefundene gueltige i-Stufe oder null
     */
    private IStufeBE findIStufe(List pIStufen,
                                Map pFAAtoms,
                                HwSwKennzeichen pCategory,
                                BordnetzteilnehmerBE pBNTN,
                                List pCandidates,
                                SystemverbaukennungSO pSvkIst) { 
      
        //1. select all candidates
        List candidateBEs = TechnischeEinheitSO.getTechnischeEinheitBEs(pCandidates);
        // TVs are restricted to this BNTN, the candidate TEs and the lower I-Stufen of the
        // matching entries.
        List candidateTVs = mTechnischeVerwendungBEFacade.getTVs(pBNTN, candidateBEs, pIStufen);
        //2. group the selected TVs by their i-Stufe
        Map iStufe2CandidateTVs = groupTVs(candidateTVs);
        Iterator it = iStufe2CandidateTVs.entrySet().iterator();
        boolean equalsActualsCandidates;
        while (it.hasNext()) {
            // Each key is an I-Stufe from the grouped TVs; entries are visited in the order their
            // I-Stufe first occurred in candidateTVs, so the first matching I-Stufe wins.
            Map.Entry entry = (Map.Entry) it.next();
            IStufeBE iStufe = (IStufeBE) entry.getKey();
            // The bootloader is left out of the comparison only for software and only when the
            // ZusBauKomp facade says this BNTN may keep its bootloader at this I-Stufe; hardware
            // is always compared in full.
            boolean ignoreBootloader = pCategory.equals(HwSwKennzeichen.SOFTWARE)
                && mZusBauKompBEFacade.canKeepBootloader(pBNTN, iStufe);
            List actualTEs = getActualTEs(iStufe, pBNTN, pFAAtoms, pCategory, ignoreBootloader);
            List candidatesToCompare;
            // Both sides of the comparison must be filtered the same way, otherwise a kept
            // bootloader on the candidate side would prevent any match.
            if (ignoreBootloader) {
                candidatesToCompare = getSwWithoutBootloader(candidateBEs);
            } else {
                candidatesToCompare = candidateBEs;
            }
            equalsActualsCandidates = TechnischeEinheitBE.equals(actualTEs,
                                                                 candidatesToCompare,
                                                                 pCategory);
            if (equalsActualsCandidates) {
                return iStufe;
            }
            // Alternatives are tried only after the direct comparison fails for this I-Stufe, and
            // before the next I-Stufe is looked at.
            equalsActualsCandidates = checkAlternatives(pFAAtoms,
                                                        pBNTN,
                                                        iStufe,
                                                        pCandidates,
                                                        pCategory,
                                                        candidatesToCompare);
            if (equalsActualsCandidates) {
                // This marks on the passed Systemverbaukennung that the match came from an
                // alternative rather than from the direct TEs; it is set only on this path and
                // never reset here.
                pSvkIst.setFromAlternative(true);
                return iStufe;
            }
      }
      // Reached when there are no grouped TVs or when no I-Stufe matches directly or through an
      // alternative.
      return null;
    }
    
    /**
     * Prueft, ob eine der Alternativen mit den zu vergleichenden Kandidaten uebereinstimmt.
     */
    private boolean checkAlternatives(Map pFAAtoms,
                                      BordnetzteilnehmerBE pBNTN,
                                      IStufeBE pIStufe,
                                      List pCandidates,
                                      HwSwKennzeichen pCategory,
                                      List pCandidatesToCompare) {
        boolean foundAlternative = false;
        AlternativeChecksBA alternativeChecks =
            new AlternativeChecksBA(pFAAtoms, pBNTN, pIStufe,
                                    pCandidates, pCategory);
        List alternativeTEs;
        List actualTEs;
        // Stops at the first alternative whose TEs equal the candidates; the rest are not
        // evaluated.
        while (!foundAlternative && alternativeChecks.hasNext()) {
            alternativeTEs = (List) alternativeChecks.next();
            actualTEs = TechnischeEinheitSO.getTechnischeEinheitBEs(alternativeTEs);
            foundAlternative = TechnischeEinheitBE.equals(actualTEs,
                                                          pCandidatesToCompare,
                                                          pCategory);
        }
        return foundAlternative;
    }
    
    private List getActualTEs(IStufeBE pIStufe,
                              BordnetzteilnehmerBE pBNTN,
                              Map pFAAtoms,
                              HwSwKennzeichen pCategory,
                              boolean pIgnoreBootloader) {
        List actualTEs;
        List allActualTEs;
        IStufeBA iStufeBA = new IStufeBA();
        List teSOs = iStufeBA.getTEs(pIStufe, pBNTN, pFAAtoms);
        allActualTEs = TechnischeEinheitSO.getTechnischeEinheitBEs(teSOs);
        // Any category other than SOFTWARE is treated as hardware.
        if (pCategory.equals(HwSwKennzeichen.SOFTWARE)) {
            if (pIgnoreBootloader) {
                actualTEs = getSwWithoutBootloader(allActualTEs);
            } else {
                actualTEs = TechnischeEinheitBE.getSWIds(allActualTEs);
            }
        } else {
            actualTEs = TechnischeEinheitBE.getHWIds(allActualTEs);
        }
        return actualTEs;
    }
    
    private List getSwWithoutBootloader(List pTEs) {
        List sw = TechnischeEinheitBE.getSWIds(pTEs);
        List swWithoutBootloader = new ArrayList();
        for (int i=0; i<sw.size(); i++) {
            TechnischeEinheitBE te = (TechnischeEinheitBE) sw.get(i);
            // Keeps the order of the software ids and drops every TE for which isBL is true.
            if (!TechnischeEinheitBE.isBL(te)) {
                swWithoutBootloader.add(te);
            }
        }
        return swWithoutBootloader;
    }
  
    /**
     * Takes all technische Verwendungen and groups them according to their iStufe.
     * 
     * @param pTVs pTVs
     * @return Map w/ iStufe -> its List w/ TVBEs
     */
    public Map groupTVs(List pTVs) {
        if (pTVs == null) {
            throw new IllegalArgumentException("TVs must not be null");
        }
        // LinkedHashMap keeps the I-Stufen in first-seen order, which fixes the order findIStufe
        // tries them; a HashMap would make the chosen I-Stufe depend on hashing.
        Map iStufe2TVs = new LinkedHashMap();
        IStufeBE iStufe;
        TechnischeVerwendungBE tv;
        List tvsPerIStufe;
        int n = pTVs.size();
        for (int i=0; i<n; i++) {
            tv = (TechnischeVerwendungBE) pTVs.get(i);
            iStufe = tv.getIStufe();
            // TVs with equal I-Stufe keys (by equals/hashCode) share one list; a null I-Stufe is
            // grouped under a null key.
            tvsPerIStufe = (List) iStufe2TVs.get(iStufe);
            if (tvsPerIStufe == null) {
                tvsPerIStufe = new ArrayList();
                iStufe2TVs.put(iStufe, tvsPerIStufe);
            }
            tvsPerIStufe.add(tv);
        }
        return iStufe2TVs;
    }
}
