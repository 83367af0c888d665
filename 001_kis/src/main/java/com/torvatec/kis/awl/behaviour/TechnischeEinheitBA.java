package com.torvatec.kis.awl.behaviour;

import com.torvatec.kis.awl.convert.Out;
import com.torvatec.kis.awl.kennung.Istkennung;
import com.torvatec.kis.component.BusinessActivity;
import com.torvatec.kis.data.BEGUTechnischeVerwendungBE;
import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.FRLRMappingBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.TechnischeVerwendungBE;
import com.torvatec.kis.data.enums.ProzessklasseEnum;
import com.torvatec.kis.data.facades.BEGUTechnischeVerwendungBEFacade;
import com.torvatec.kis.data.facades.FRLRMappingBEFacade;
import com.torvatec.kis.data.facades.TechnischeEinheitBEFacade;
import com.torvatec.kis.data.facades.TechnischeVerwendungBEFacade;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.util.Precondition;
import com.torvatec.kis.v4.export.Systemverbaukennung;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

@BusinessActivity
public class TechnischeEinheitBA {

    private static final Logger sLOG = LoggerFactory.create();


    @Autowired
    private TechnischeVerwendungBEFacade mTVFacade;
    @Autowired
    private TechnischeEinheitBEFacade mTEFacade;
    @Autowired
    private FRLRMappingBEFacade mFRLRFacade;
    @Autowired
    private BEGUTechnischeVerwendungBEFacade mBeguTVFacade;

    /**
     * Default filter used when no process classes are requested, and the reference set for
     * deciding whether the CAF pass can reuse the already loaded TVs.
     */
    private static final Set<Integer> KISPROCESSCLASS = Collections.unmodifiableSet(
            new HashSet<Integer>(
                    Arrays.asList(
                            ProzessklasseEnum.HWEL.getCode(),
                            ProzessklasseEnum.HWAP.getCode(),
                            ProzessklasseEnum.HWFR.getCode(),
                            ProzessklasseEnum.CAFD.getCode(),
                            ProzessklasseEnum.BTLD.getCode(),
                            ProzessklasseEnum.FLSL.getCode(),
                            ProzessklasseEnum.SWFL.getCode(),
                            ProzessklasseEnum.SWFK.getCode(),
                            ProzessklasseEnum.SWFF.getCode(),
                            ProzessklasseEnum.IBAD.getCode(),
                            ProzessklasseEnum.FCFA.getCode(),
                            ProzessklasseEnum.TLRT.getCode(),
                            ProzessklasseEnum.TPRG.getCode(),
                            ProzessklasseEnum.GWTB.getCode())));

    /**
     * @param pBootloader BTLD Te oder LOAD TE
     *
     * @return Flashroutine an Index 0, Loeschroutine an Index 1 (jeweils ggf. null)
     */
    public TechnischeEinheitBE[] getFlashLoeschroutine(TechnischeEinheitBE pBootloader) {
        FRLRMappingBE mapping = mFRLRFacade.getFRLRMappingBE(pBootloader);
        if (mapping == null) {
            // Callers always get a two-element array and must check each slot for null.
            return new TechnischeEinheitBE[2];
        }
        TechnischeEinheitBE[] flashLoeschRoutine = new TechnischeEinheitBE[2];
        flashLoeschRoutine[0] = mapping.getFlashroutine();
        flashLoeschRoutine[1] = mapping.getLoeschroutine();
        return flashLoeschRoutine;
    }

    /**
     * Gibt alle SVK's mit den dort zugeordneten, programmierbaren Software TE zurueck.
     *
     * @param pIStufen         sortierte Liste von I-Stufen, an der die TV's bestimmt werden
     * @param pProzessklassen  Klassen auf die Gefiltert werden muss
     *
     * @return gruppierte Menge der Systemverbaukennungen
     */
    public Systemverbaukennung[] getProgrammierbareSWEs(List<IStufeBE> pIStufen, int[] pProzessklassen) {
        // The set returned for an empty request is unmodifiable, so the later add of BTLD must
        // only run when the caller gave classes; an empty request already contains BTLD, so the
        // condition is false.
        final Set<Integer> pcFilter = determineProzessklassenFilter(pProzessklassen);

        // Flags und pcFilter anpassen
        final boolean isBtldWanted = pcFilter.contains(ProzessklasseEnum.BTLD.getCode());
        final boolean isLoeschRoutineWanted = pcFilter.contains(ProzessklasseEnum.TLRT.getCode());
        final boolean isFlashRoutineWanted = pcFilter.contains(ProzessklasseEnum.TPRG.getCode());
        final boolean isCafWanted = pcFilter.contains(ProzessklasseEnum.CAFD.getCode());
        final boolean isSwfkWanted = pcFilter.contains(ProzessklasseEnum.SWFK.getCode());

        // Bootloader TVs are needed to find flash and erase routines, so BTLD is added to the
        // filter when only L or F was requested; prepareResultToReturn strips those bootloaders
        // again afterwards.
        if ((isLoeschRoutineWanted || isFlashRoutineWanted) // L oder F
                && !isBtldWanted) { // und kein B
            // trotzdem soll eigentlich B gefiltert werden

            // For BTLD
            pcFilter.add(ProzessklasseEnum.BTLD.getCode());
        }

        List<TechnischeVerwendungBE> tvsBE = getTVsForIStufenFilteredByPC(pIStufen, pcFilter);

        Map<BordnetzteilnehmerBE, Istkennung> bNTNToSVK = new HashMap<BordnetzteilnehmerBE, Istkennung>();

        // Prozessklasse CAFD: CAFs aus den TVs aller KIS-Prozessklassen ermitteln
        if (isCafWanted) {
            List<TechnischeVerwendungBE> tvsForAllPCs;
            // The CAF pass needs TVs of all KIS process classes, so a second query is made only
            // when the filter differs; an empty request already yields KISPROCESSCLASS itself and
            // reuses tvsBE.
            if (pcFilter.equals(KISPROCESSCLASS)) {
                tvsForAllPCs = tvsBE;
            } else {
                tvsForAllPCs = getTVsForIStufenFilteredByPC(pIStufen, KISPROCESSCLASS);
            }
            processCafs(tvsForAllPCs, bNTNToSVK);
            // A request for exactly one class, and that class being CAFD, ends here, because the
            // main loop and the BEGU step add nothing CAFD asks for. With more than one class,
            // processing continues.
            if (pProzessklassen.length == 1) {
                return prepareResultToReturn(bNTNToSVK, isLoeschRoutineWanted, isFlashRoutineWanted, isBtldWanted);
            }
        }

        for (TechnischeVerwendungBE tv : tvsBE) {

            BordnetzteilnehmerBE bntn = tv.getBordnetzTeilnehmer();
            TechnischeEinheitBE te = tv.getTechnischeEinheit();
            // A TE is added unless the distribution check applies and fails, whereas
            // CAFs from processCafs are added unconditionally.
            if (!te.isDistributedForProgrammingApplying() || te.isTEDistributedForProgramming()) {
                Istkennung svk = getKennungForBNTN(bNTNToSVK, bntn);
                svk.addTechnischeEinheit(te);
            }

            // Flash-/Loeschroutinen nur fuer Bootloader, und nur wenn L oder F gewuenscht ist
            if (!(isLoeschRoutineWanted || isFlashRoutineWanted) // weder L noch F
                    || !te.isBL()) { // oder kein Bootloader
                continue;
            }
            if (sLOG.isDebugEnabled()) {
                sLOG.debug("Looking for Flash-Loeschroutine for BTLD: " + te.toString());
            }
            // The same Istkennung as above is reused, so routines land under the bootloader's own
            // participant even when the bootloader itself was not added.
            Istkennung svk = getKennungForBNTN(bNTNToSVK, bntn);
            addFlashLoeshTEsForTvToSvk(te, svk, isFlashRoutineWanted, isLoeschRoutineWanted);
        }
        // Prozessklasse SWFK
        if (isSwfkWanted) {
            // Only SWFK requests carry BEGU TEs, and they are added after the TV loop into the
            // same per-participant map.
            bNTNToSVK = enrichWithBeguTEs(pIStufen, bNTNToSVK);
        }
        return prepareResultToReturn(bNTNToSVK, isLoeschRoutineWanted, isFlashRoutineWanted, isBtldWanted);
    }

    /**
     * Ermittelt alle Programmierbaren Calibration Assets des Engineering-Workbenches.
     *
     * @return Liste aller Programmierbaren CAF-Technischen Einheiten
     */
    public List<TechnischeEinheitBE> getProgrammierbareCAFs() {
        List<TechnischeEinheitBE> cafs = mTEFacade.findAllCafs();
        for (TechnischeEinheitBE te : cafs) {
            if (sLOG.isDebugEnabled()) {
                sLOG.debug("TE: " + te.toString());
            }
        }
        final List<TechnischeEinheitBE> distCafs = TechnischeEinheitBE.filterOnDistForProgTEs(cafs);
        // A size difference means the filter removed at least one CAF; only a warning is logged
        // and the filtered list is still returned.
        if (cafs.size() != distCafs.size()) {
            sLOG.warn("Not all CAFs in WB are distributed for programming!");
        }

        return distCafs;
    }

    /**
     * Ermittelt alle Software-TEs einer I-Stufe, einschliesslich CAFs,
     * Flash-/Loeschroutinen der Bootloader und BEGU-TEs.
     *
     * @param pIStufeBE  die I-Stufe fuer die die Software-TEs gesucht werden
     *
     * @return Liste der Systemverbaukennungen (BNTN, SVK)
     */
    public Systemverbaukennung[] getAllSWEsForIStufe(IStufeBE pIStufeBE) {

        // Unlike getProgrammierbareSWEs, no class filter or distribution check is applied here:
        // every TV of the step contributes its TE, its CAFs, its routines and BEGU TEs.
        Precondition.notNull(pIStufeBE, "pIStufeBE");

        List<TechnischeVerwendungBE> tvsBE = mTVFacade.findAllForIStufe(pIStufeBE);

        Map<BordnetzteilnehmerBE, Istkennung> bntnToSVK = new HashMap<BordnetzteilnehmerBE, Istkennung>();
        // CAFs aller TVs den Kennungen zuordnen
        processCafs(tvsBE, bntnToSVK);

        for (TechnischeVerwendungBE tv : tvsBE) {
            BordnetzteilnehmerBE bntn = tv.getBordnetzTeilnehmer();
            TechnischeEinheitBE te = tv.getTechnischeEinheit();

            // Zugehoerige Kennung bestimmen
            Istkennung svk = getKennungForBNTN(bntnToSVK, bntn);
            svk.addTechnischeEinheit(te);

            // Bei Bootloadern Flash- und Loeschroutine ergaenzen
            if ((te.isBL())) {
                if (sLOG.isDebugEnabled()) {
                    sLOG.debug("Looking for Flash-Loeschroutine for BTLD: " + te.toString());
                }
                Istkennung svkFlashLoesch = getKennungForBNTN(bntnToSVK, bntn);
                addFlashLoeshTEsForTvToSvk(te, svkFlashLoesch, true, true);
            }

        } // End For Loop over TV-List

        // BEGU-TEs ergaenzen
        bntnToSVK = enrichWithBeguTEs(Collections.singletonList(pIStufeBE), bntnToSVK);

        // Passing true for all flags keeps bootloaders in every Kennung.
        return prepareResultToReturn(bntnToSVK, true, true, true);
    }

    /**
     * @param pIStufen   die I-Stufen, fuer die die BEGU-TVs ermittelt werden.
     * @param pBntn2Svk  das Mapping aus dem sich Istkennungen ermitteln lassen.
     */
    private Map<BordnetzteilnehmerBE, Istkennung> enrichWithBeguTEs(List<IStufeBE> pIStufen,
                                                                    Map<BordnetzteilnehmerBE, Istkennung> pBntn2Svk) {
        List<BEGUTechnischeVerwendungBE> beguTVs = mBeguTVFacade.getBeguTvForIStufen(pIStufen);
        for (BEGUTechnischeVerwendungBE beguTV : beguTVs) {
            Istkennung svk = getKennungForBNTN(pBntn2Svk, beguTV.getBordnetzTeilnehmer());
            svk.addBeguTechnischeEinheit(beguTV.getBeguTechnischeEinheit());
        }
        return pBntn2Svk;
    }


    /**
     * Erstellt oder aktualisiert alle Eintraege in der Systemverbaukennung.
     *
     * @param pTvs       Liste aller Technischen Verwendungen an der komp. I-Stufe
     * @param pBNTNToSVK Liste der Systemverbaukennungen (BNTN, SVK)
     */
    private void processCafs(List<TechnischeVerwendungBE> pTvs,
                             Map<BordnetzteilnehmerBE, Istkennung> pBNTNToSVK) {
        for (TechnischeVerwendungBE tvBe : pTvs) {

            BordnetzteilnehmerBE bntnBE = tvBe.getBordnetzTeilnehmer();
            Istkennung svk = getKennungForBNTN(pBNTNToSVK, bntnBE);

            // und jetzt alle TechnischenEinheiten zuordnen.
            final Iterator<TechnischeEinheitBE> cafIter = tvBe.getCafsIterator();
            while (cafIter.hasNext()) {
                TechnischeEinheitBE caf = cafIter.next();
                // Caf wird immer hinzugefuegt.
                svk.addTechnischeEinheit(caf);
            }
        } // End for over TvBE
    }

    /**
     * Ermittelt fuer ein angegebenes Bootloader Steuergeraet das zugehoerige
     * Flashroutine Steuergeraet und das Loeschroutine Steuergeraet.
     * In Abhaengigkeit von denn Prozessklassen 'L' (Loschen) oder 'F' (Flashen) oder 'B' (Bootlader) muessen diese dann
     * den Kennungen als Technische Einheit hinzugefuegt werden.
     *
     * @param pBTLD                BTLD TE
     * @param pKennung             SVK die angereichert werden soll
     * @param pIsFlashRoutineWanted der Parameter ist true, wenn F Te gesucht werden
     * @param pIsLoeschRoutineWanted true, wenn L TE gesucht werden
     */
    private void addFlashLoeshTEsForTvToSvk(TechnischeEinheitBE pBTLD, Istkennung pKennung,
                                            boolean pIsFlashRoutineWanted, boolean pIsLoeschRoutineWanted) {
        FRLRMappingBE frlrmapping = mFRLRFacade.getFRLRMappingBE(pBTLD);
        // A bootloader without mapping contributes no routines; null routines inside a mapping are
        // skipped individually.
        if (frlrmapping != null) {
            sLOG.debug("Found Flash-Loeschroutine");
            if (pIsFlashRoutineWanted) {
                TechnischeEinheitBE flashRoutine = frlrmapping.getFlashroutine();

                if (flashRoutine != null) {
                    pKennung.addTechnischeEinheit(flashRoutine);
                }
            }
            if (pIsLoeschRoutineWanted) {
                TechnischeEinheitBE loeschRoutine = frlrmapping.getLoeschroutine();

                if (loeschRoutine != null) {
                    pKennung.addTechnischeEinheit(loeschRoutine);
                }
            }
        }
    }

    /**
     * Raw map type; entries are cast back to participant and Istkennung. Kennungen left empty, for
     * example after bootloader removal, are dropped from the result.
     */
    private Systemverbaukennung[] prepareResultToReturn(Map pBntnToKennung,
                                                        boolean pLoeschRoutineWanted,
                                                        boolean pFlashRoutineWanted,
                                                        boolean pBtldWanted) {
        final Collection<Systemverbaukennung> resultSVKs = new ArrayList<Systemverbaukennung>();
        for (Object o : pBntnToKennung.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            BordnetzteilnehmerBE bntn = (BordnetzteilnehmerBE) entry.getKey();
            Istkennung kennung = (Istkennung) entry.getValue();
            if ((pLoeschRoutineWanted || pFlashRoutineWanted) // L oder F
                    && !pBtldWanted) { // und kein B
                kennung.removeBootloaders();
            }
            // nur nicht leere Kennungen uebernehmen
            if (!kennung.isEmpty()) {
                resultSVKs.add(Out.convert(bntn, kennung.getTechnischeEinheiten(), kennung.getBeguTechnischeEinheiten()));
            }
        }

        return resultSVKs.toArray(new Systemverbaukennung[resultSVKs.size()]);
    }

    /**
     * Liefert den Prozessklassen-Filter; ohne Angabe alle KIS-Prozessklassen.
     * @param pProzessklassen
     * @return Menge der Prozessklassen-Codes
     */
    private Set<Integer> determineProzessklassenFilter(int[] pProzessklassen) {
        if (0 == pProzessklassen.length) {
            return KISPROCESSCLASS;
        }

        Set<Integer> pcFilter = new HashSet<Integer>();
        for (int prozessklasse : pProzessklassen) {
            // Called only to validate the code; an unknown code is expected to fail here before
            // any query runs. Duplicates collapse in the set.
            ProzessklasseEnum.fromCode(prozessklasse); // Check
            pcFilter.add(prozessklasse);
        }
        return pcFilter;
    }

    private List<TechnischeVerwendungBE> getTVsForIStufenFilteredByPC(List<IStufeBE> pIstufenBE,
                                                                      Collection<Integer> pPcFilter) {
        return mTVFacade.findDistributedForProgramming(pIstufenBE, pPcFilter);
    }

    /**
     * Fuer ein Bordnetzteilnehmer wird bereits vorhandene Systemverbaukennung
     * berechnet und zurueckgeliefert. Falls die Systemverbaukennung zu diesem
     * Bordnetzteilnehmer noch nicht exisiterte, wird ein neuer Eintrag erzeugt.
     *
     * @param pBntnToKennung Liste der Systemverbaukennungen (in der der entsprechende Eintrag zurueckgemelded wird)
     * @param pBntn          Bordnetzteilnehmer
     *
     * @return Systemverbaukennung
     */
    private Istkennung getKennungForBNTN(final Map<BordnetzteilnehmerBE, Istkennung> pBntnToKennung,
                                         final BordnetzteilnehmerBE pBntn) {
        final Istkennung kennung;

        if (pBntnToKennung.containsKey(pBntn)) {
            kennung = pBntnToKennung.get(pBntn);
        } else {
            // Kennungen are keyed by participant and created lazily, so each participant maps to
            // exactly one Kennung across CAF, TE, routine and BEGU additions.
            kennung = new Istkennung(pBntn.getDiagAdresse());
            pBntnToKennung.put(pBntn, kennung);
        }

        return kennung;
    }

}
