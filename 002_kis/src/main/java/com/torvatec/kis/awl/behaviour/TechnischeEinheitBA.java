package com.torvatec.kis.awl.behaviour;

import com.torvatec.kis.awl.data.BordnetzteilnehmerBE;
import com.torvatec.kis.awl.data.FRLRMappingBE;
import com.torvatec.kis.awl.data.FRLRMappingBEFacade;
import com.torvatec.kis.awl.data.HwSwKennzeichen;
import com.torvatec.kis.awl.data.IStufeBE;
import com.torvatec.kis.awl.data.IStufeBEFacade;
import com.torvatec.kis.awl.data.TechnischeEinheitBE;
import com.torvatec.kis.awl.data.TechnischeEinheitBEFacade;
import com.torvatec.kis.awl.data.TechnischeVerwendungBE;
import com.torvatec.kis.awl.data.TechnischeVerwendungBEFacade;
import com.torvatec.kis.awl.data.VerlGueltBntnBE;
import com.torvatec.kis.awl.data.VerlGueltBntnBEFacade;
import com.torvatec.kis.awl.spec.KISException;
import com.torvatec.kis.awl.structure.SystemverbaukennungSO;
import com.torvatec.kis.awl.structure.TechnischeEinheitSO;
import com.torvatec.kis.awl.transport.TechnischeEinheitVO;
import com.torvatec.kis.export.Ergebnis;
import com.torvatec.kis.export.IStufe;
import com.torvatec.kis.export.Systemverbaukennung;
import com.torvatec.kis.export.TechnischeEinheit;
import com.torvatec.kis.util.Registry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Technische Einheit - Behavior
 */
public class TechnischeEinheitBA {

    private static final Logger sLogger = Logger.getLogger(TechnischeEinheitBA.class);    
    /**
     * Process classes treated as SWE-relevant. This array is the default filter when no process
     * classes are given and the whitelist for caller-supplied ones, so a change here affects both.
     */
    private final static int[] SWE_PCS = new int[] {5, 6, 8, 9, 10, 26, 27, 29, 11, 12, 7};

    private IStufeBEFacade mIStufenFacade;
    private TechnischeVerwendungBEFacade mTvFacade;
    private List mSWEsAsObjects;
    private VerlGueltBntnBEFacade mVgFacade;
        
    public TechnischeEinheitBA() {
        super();
        
        mIStufenFacade = (IStufeBEFacade) Registry.getInstance().get(IStufeBEFacade.class);
        mTvFacade = (TechnischeVerwendungBEFacade) Registry.getInstance().get(TechnischeVerwendungBEFacade.class);
        mVgFacade = (VerlGueltBntnBEFacade) Registry.getInstance().get(VerlGueltBntnBEFacade.class);
        // Boxed copy of SWE_PCS built once per instance so that List.contains can check
        // caller-supplied process classes; it must stay in step with SWE_PCS.
        mSWEsAsObjects = getSWEsAsObjects();
    }

    /**
     * Zu einem Bootloader liefert diese Methode die Flash- und Loeschroutine, wenn das Parameter korrekt ist.
     * 
     * @param pBootloader ({@link TechnischeEinheit} value object) Bootloader
     * @param pBRV ({@link String}) BRV
     * @return Array mit zwei Elementen ({@link TechnischeEinheit}) je eins fuer Flash- und Loeschroutine (in Reihenfolge Flash, Loesch), ohne Zuordnung leer
     */
    public TechnischeEinheit[] getFlashLoeschroutine(TechnischeEinheit pBootloader, String pBRV) {
        if (pBootloader == null) {
            throw new KISException(Ergebnis.FC_TECHNISCHEEINHEIT_UNGUELTIG, "Bootloader must not be null");
        }
        if (pBRV == null) {
            throw new KISException(Ergebnis.FC_BRV_UNGUELTIG, "BRV must not be null");
        }

        if (!TechnischeEinheitVO.checkIsValid(pBootloader)) {
            throw new KISException(Ergebnis.FC_TECHNISCHEEINHEIT_UNGUELTIG, "TechnischeEinheit is not valid");
        }
        if (!TechnischeEinheitVO.isBL(pBootloader)) {
            throw new KISException(Ergebnis.FC_TECHNISCHEEINHEIT_UNGUELTIG, "TechnischeEinheit must be a Bootloader");
        }

        FRLRMappingBEFacade frlrMappingBEFacade = (FRLRMappingBEFacade) Registry.getInstance().get(FRLRMappingBEFacade.class);
        TechnischeEinheitBEFacade technischeEinheitBEFacade = (TechnischeEinheitBEFacade) Registry.getInstance().get(TechnischeEinheitBEFacade.class);
        
        TechnischeEinheit[] flashLoeschRoutine = new TechnischeEinheit[2];
        
        // An unknown bootloader is not an error: the method then returns an array of two null
        // entries.
        TechnischeEinheitBE pBootloaderBE = technischeEinheitBEFacade.getTE(pBootloader);
        
        if (pBootloaderBE != null) {
        	FRLRMappingBE mapping = frlrMappingBEFacade.getFRLRMappingBE(pBootloaderBE);
            if (mapping != null) {
            	// Index 0 is always the flash routine and index 1 the erase routine. Both routines
            	// are dereferenced without a null check, so a mapping must carry both.
            	flashLoeschRoutine[0] = mapping.getFlashroutine().toTechnischeEinheitVO();
            	flashLoeschRoutine[1] = mapping.getLoeschroutine().toTechnischeEinheitVO();
            	
            	if (flashLoeschRoutine[0] != null) {
            		// The toString results are discarded; these calls have no effect on the
            		// returned array.
            		flashLoeschRoutine[0].toString();
                }
                
          	  	if (flashLoeschRoutine[1] != null) {
          	  		flashLoeschRoutine[1].toString();
                }
            }
        }
        return flashLoeschRoutine;
    }

    /**
     * Bestimme alle Systemverbaukennungen mit deren BNTN, die mit mindestens einer der
     * I-Stufen geflasht werden soll, bzw. geflasht werden muessen.
     * 
     * @param pIStufen            anzuzeigende I-Stufen; bei length = 0 => verwende alle programmierbaren
     * @param pProzessklassen     anzuzeigende Prozessklassen; bei length = 0 => verwende alle
     * @return Systemverbaukennungen mit deren Bordnetzteilnehmer
     */
    public Systemverbaukennung[] getProgrammierbareSWEs(IStufe[] pIStufen, int[] pProzessklassen) {

        // An empty I-level array means all programmable I-levels. A null array throws
        // NullPointerException here.
        List iStufenBE = readIStufen(pIStufen);

        int[] pcFilter = determineProzessklassenFilter(pProzessklassen);

        // Every I-level must be programmable, otherwise the whole call fails with KISException 14
        // before any result is built.
        List tvsBE = getTVsForIStufenFilteredByPC(iStufenBE, pcFilter);

        Map bNTNToSVK = new HashMap(); /* map : bordnetzteilnehmer be > systemverbaukennung / so */
        TechnischeEinheitSO te;

        for (int i = 0; i < tvsBE.size(); i++) {
            TechnischeVerwendungBE eachTVBE = (TechnischeVerwendungBE) tvsBE.get(i);

            BordnetzteilnehmerBE bntnBE = eachTVBE.getBordnetzTeilnehmer();

            // Only TEs provided on the production server are added. The extended-validity lookup
            // below still runs for every TV, including those not provided.
            if (eachTVBE.getTechnischeEinheit().isProvidedOnServerProduction()) {
                SystemverbaukennungSO svk = getSVkForBNTN(bNTNToSVK, bntnBE);
                te = new TechnischeEinheitSO(eachTVBE.getTechnischeEinheit(), svk);
                svk.addSGBMID(te);
            }

            List vgs = mVgFacade.getVerlGueltBntns(bntnBE, eachTVBE.getIStufe(), HwSwKennzeichen.SOFTWARE);
            if (vgs.isEmpty() == false) {
                // Adds software from the extended, lower I-level of each validity entry, unless
                // that I-level is already requested, because its TVs are then already in tvsBE.
                addTEsFromExtValidIStufeToSVK(vgs, iStufenBE, bNTNToSVK, pcFilter);
            }
        }

        // One result per Bordnetzteilnehmer, merged across all I-levels. The order follows HashMap
        // iteration and is not defined.
        Collection svkSOs = bNTNToSVK.values();
        Systemverbaukennung[] resultSVKs = new Systemverbaukennung[svkSOs.size()];
        int j = 0;
        Iterator iterator = svkSOs.iterator();
        while (iterator.hasNext()) {
            SystemverbaukennungSO eachSVK = (SystemverbaukennungSO) iterator.next();
            resultSVKs[j] = eachSVK.toSystemverbaukennungVO();
            j++;
        }

        return resultSVKs;
    }

    /**
     * An empty array selects all of SWE_PCS. Otherwise every value must be in SWE_PCS, or
     * KISException 9 is thrown. Duplicates pass through unchanged. Example: {5, 99} fails on 99.
     */
    private int[] determineProzessklassenFilter(int[] pProzessklassen) {
        int[] pcFilter;
        if (pProzessklassen.length == 0) {
            pcFilter = SWE_PCS;
        } else {
            for (int i = 0; i < pProzessklassen.length; i++) {
                int eachPc = pProzessklassen[i];
                if (mSWEsAsObjects.contains(new Integer(eachPc)) == false) {
                    throw new KISException(Ergebnis.FC_PARAMETER_UNGUELTIG, "Unknown Prozessklasse: " + eachPc);
                }
            }
            pcFilter = pProzessklassen;
        }
        return pcFilter;
    }

    /**
     * TVs here are filtered by the caller's process class filter, as those of the requested I-Stufen.
     */
    private void addTEsFromExtValidIStufeToSVK(List pVgs, List pIStufenBE, Map pBNTNToSVK, int[] pPcFilter) {
        for (int j = 0; j < pVgs.size(); j++) {
            VerlGueltBntnBE vgBntn = (VerlGueltBntnBE) pVgs.get(j);
            IStufeBE iStufeExtended = vgBntn.getIStufeLower();

            if (vgBntn.isDistributeEVSw()) {
                if (pIStufenBE.contains(iStufeExtended) == false) {
                    List tvs = mTvFacade.getTVs(vgBntn.getBordnetzTeilnehmer(), iStufeExtended);
                    List sweTVs = filterSWERelevantTVsFrom(tvs, pPcFilter);
                    for (int k = 0; k < sweTVs.size(); k++) {
                        TechnischeVerwendungBE eachTVVerlGuelt = (TechnischeVerwendungBE) sweTVs.get(k);
                        if (eachTVVerlGuelt.getTechnischeEinheit().isProvidedOnServerProduction()) {
                            SystemverbaukennungSO svk = getSVkForBNTN(pBNTNToSVK, vgBntn.getBordnetzTeilnehmer());
                            TechnischeEinheitSO te = new TechnischeEinheitSO(eachTVVerlGuelt.getTechnischeEinheit(),
                                    svk);
                            svk.addSGBMID(te);
                        }
                    }
                }
            }
        }
    }

    /**
     * Liefert alle TVs der Prozessklassen des Filters aus der uebergebenen Liste.
     * @param tvs Liste mit TVs, die untersucht werden sollen
     * @param pPcFilter Prozessklassen-Filter
     * @return Liste mit TV
     */
    private List filterSWERelevantTVsFrom(List tvs, int[] pPcFilter) {
        List result = new ArrayList();
        for (int i = 0; i < tvs.size(); i++) {
            TechnischeVerwendungBE eachTV = (TechnischeVerwendungBE) tvs.get(i);
            boolean found = false;
            // Stops at the first match so that a TV is added at most once, even if the filter holds a
            // value twice.
            for (int j = 0; j < pPcFilter.length && !found; j++) {
                int eachSWEPc = pPcFilter[j];
                if (eachTV.getTechnischeEinheit().getPC() == eachSWEPc) {
                    result.add(eachTV);
                    found = true;
                }
            }
        }
        return result;
    }

    /* 
     * Liste mit Technische Verwendungen der I-Stufen,
     * gefiltert nach den uebergebenen Prozessklassen.
     * 
     */
    private List getTVsForIStufenFilteredByPC(List pIstufenBE, int[] pPcFilter) {
        List resultTVs = new ArrayList();

        for (int i = 0; i < pIstufenBE.size(); i++) {

            IStufeBE eachIStufeBE = (IStufeBE) pIstufenBE.get(i);
            if (eachIStufeBE.isProgrammable() == false) {
                sLogger.warn("Handed I-Level not programmable: " + eachIStufeBE.getName());
                throw new KISException(Ergebnis.FC_ISTUFE_NICHT_PROGRAMMIERBAR, "IStufe not programmable: " + eachIStufeBE.getName());
            }

            List tvsForOneIStufe = mTvFacade.getTVs(eachIStufeBE, pPcFilter);
            resultTVs.addAll(tvsForOneIStufe);
        }
        return resultTVs;
    }

    private List readIStufen(IStufe[] pIStufen) {
        List iStufenBE;
        if (pIStufen.length == 0) {
            iStufenBE = mIStufenFacade.getAllProgrammableIStufen();
        } else {
            iStufenBE = mIStufenFacade.getIStufen(Arrays.asList(pIStufen));
        }
        return iStufenBE;
    }

    /**
     * Get-or-create: all TEs of the same Bordnetzteilnehmer share one SystemverbaukennungSO. This
     * relies on equals and hashCode of BordnetzteilnehmerBE.
     */
    private SystemverbaukennungSO getSVkForBNTN(Map pBNTNToSVK, BordnetzteilnehmerBE pBntnBE) {
        SystemverbaukennungSO svk;
        if (pBNTNToSVK.containsKey(pBntnBE)) {
            svk = (SystemverbaukennungSO) pBNTNToSVK.get(pBntnBE);
        } else {
            svk = new SystemverbaukennungSO(pBntnBE);
            pBNTNToSVK.put(pBntnBE, svk);
        }
        return svk;
    }

    /**
     * List of all relevant SWE prozessklassen as 'Integer' objects.
     * 
     * @return List with 'Integer' objects
     */
    private List getSWEsAsObjects() {
        List sweObjs = new ArrayList(SWE_PCS.length);
        for (int i = 0; i < SWE_PCS.length; i++) {
            sweObjs.add(new Integer(SWE_PCS[i]));
        }
        return sweObjs;
    }
}
