/*
 * Computes cost-minimal target installations (Sollverbauung) for a vehicle order from an actual
 * installation (Istverbauung) and the factory installation derived from the order. `init` stores
 * the inputs, strips the given BNTN fragments from the actual installation in place, builds the
 * factory installation and, for RSU only, checks both use the same diagnose addresses. `prepare`
 * splits the actual installation along the factory's diagnose-address partition and merges the
 * resulting test blocks into one initial Testverbauung. `runSearch` explores candidate
 * installations cheapest-first until none are left, while `berechneKerfa` and `replaceNonIdentied`
 * work on the same stored state. `init` must run first, since every other method reads the fields
 * it sets.
 */
package com.torvatec.kis.awl.domain;

import com.torvatec.kis.awl.enums.FlashstrategyEnum;
import com.torvatec.kis.awl.enums.VerbauungsFehlerTypEnum;
import com.torvatec.kis.awl.exception.DeadEndException;
import com.torvatec.kis.awl.exception.ErrorCodeEnum;
import com.torvatec.kis.awl.exception.KISAbortedException;
import com.torvatec.kis.awl.exception.KISException;
import com.torvatec.kis.awl.kennung.Istkennung;
import com.torvatec.kis.awl.kennung.Sollkennung;
import com.torvatec.kis.awl.kennung.Testkennung;
import com.torvatec.kis.awl.kennungsblock.IstkennungsBlock;
import com.torvatec.kis.awl.kennungsblock.TestkennungsBlock;
import com.torvatec.kis.awl.teil.GwtTeil;
import com.torvatec.kis.awl.teil.Hundertprozenter;
import com.torvatec.kis.awl.verbauung.Istverbauung;
import com.torvatec.kis.awl.verbauung.Sollverbauung;
import com.torvatec.kis.awl.verbauung.Testverbauung;
import com.torvatec.kis.awl.verbauung.Werksverbauung;
import com.torvatec.kis.component.StatefulPrototypeBean;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.util.Precondition;
import com.torvatec.kis.v4.export.BNTNFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EmptyStackException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.SetUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.ObjectFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Holds per-calculation state in its fields, filled by init and shared by all later calls, so one
 * instance serves one calculation.
 */
@StatefulPrototypeBean
public class SollverbauungsBerechnung {

    private static final Logger sLOG = LoggerFactory.create();
    private FahrzeugauftragBO mFahrzeugauftrag;
    private IStufeBE mIStufeZiel;
    private Werksverbauung mWerksverbauung;
    private Istverbauung mIstverbauung;
    private FlashstrategyEnum mStrategy;
    private IStufeBE mIStufeMin;
    private int[] mZuFlashendeDAs;
    /**
     * Taken when the instance is created, not when runSearch starts, so the runSearch time limit
     * also counts time spent in init and prepare.
     */
    private final long mStartTimeMs = System.currentTimeMillis();
    /**
     * Not used here directly; it is only handed on to every TestkennungsBlock built in
     * testverbauungsPartition.
     */
    private boolean mConsiderExtendedValid;

    @Autowired
    private ObjectFactory<TestkennungsBlock> mTestkennungsBlockObjectFactory;
    @Autowired
    private ObjectFactory<Werksverbauung> mWerksverbauungObjectFactory;
    @Autowired
    private ObjectFactory<Testverbauung> mTestverbauungObjectFactory;

    /**
     * Validates the inputs, stores them and returns this so the call can be chained, e.g. into
     * prepare. The pSvtIst object is kept by reference, so removing fragments changes the caller's
     * Istverbauung too.
     */
    public SollverbauungsBerechnung init(IStufeBE pIStufeBau, IStufeBE pIStufeZiel, FahrzeugauftragBO pFahrzeugauftrag,
            Istverbauung pSvtIst, List<BNTNFragment> pBNTNFragmente, FlashstrategyEnum pStrategy, IStufeBE pIStufeMin,
            int[] pZuFlashendeDAs, boolean pConsiderExtendedValid, boolean pIgnoreOtherDAs) {
        Precondition.notNull(pSvtIst, "SVT Ist");
        Precondition.notNull(pIStufeBau, "I-Stufe Bau");
        Precondition.notNull(pFahrzeugauftrag, "Fahrzeugauftrag");
        Precondition.notNull(pIStufeZiel, "I-Stufe Ziel");
        Precondition.notNull(pBNTNFragmente, "zu entfernende BNTN-Fragmente");
        // The strategy must belong to the service or the works strategy group; a strategy in
        // neither set fails here.
        Precondition.check(
                FlashstrategyEnum.SERVICESTRATEGY.contains(pStrategy)
                        || FlashstrategyEnum.WERKSSTRATEGY.contains(pStrategy), "Flashstrategie");
        // Only EINZELFLASH requires a minimum I-Stufe; every other strategy may pass null for
        // pIStufeMin.
        Precondition.check(!pStrategy.equals(FlashstrategyEnum.EINZELFLASH) || pIStufeMin != null, "I-Stufe Min");

        mFahrzeugauftrag = pFahrzeugauftrag;
        mIStufeZiel = pIStufeZiel;
        mIStufeMin = pIStufeMin;
        mStrategy = pStrategy;
        mIstverbauung = pSvtIst;
        mZuFlashendeDAs = pZuFlashendeDAs;
        mConsiderExtendedValid = pConsiderExtendedValid;

        // Fragments are removed before the factory installation is built and before any partition
        // or comparison, so all later steps see the reduced actual installation.
        removeBNTNFragmenteFromSVTIst(pBNTNFragmente);
        mWerksverbauung = mWerksverbauungObjectFactory.getObject().init(pZuFlashendeDAs, pFahrzeugauftrag, pIStufeBau,
                pIgnoreOtherDAs);
        if (sLOG.isDebugEnabled()) {
            sLOG.debug("--- Werksverbauung: ---\n" + mWerksverbauung);
        }
        // Only the RSU strategy compares the diagnose addresses of the two installations; other
        // strategies accept differing address sets.
        if (FlashstrategyEnum.RSU.equals(mStrategy)) {
            validateIstverbauungVsWerksverbauung();
        }
        return this;
    }

    /**
     * Checks that the diagnose addresses of the istverbauung are equal to those of the werksverbauung.
     */
    private void validateIstverbauungVsWerksverbauung() {
        Precondition.check(mStrategy.equals(FlashstrategyEnum.RSU),
                "Validation should be performed in RSU case only");
        Set<Integer> istDAs = mIstverbauung.getDiagnoseadressen();
        Set<Integer> werksDAs = mWerksverbauung.getDiagnoseadressenHP();
        // SetUtils.isEqualSet compares sizes and then checks that every element is contained,
        // ignoring order. For example, {0x10, 0x12} against {0x12, 0x10} passes, while {0x10}
        // against {0x10, 0x12} throws PU_KONTEXT_DA_UNTERSCHIED.
        boolean equalSet = SetUtils.isEqualSet(istDAs, werksDAs);
        if (!equalSet) {
            throw new KISException(ErrorCodeEnum.PU_KONTEXT_DA_UNTERSCHIED);
        }
    }

    /**
     * Flattens the Testkennungen of every partition block into one set and builds the initial
     * Testverbauung from it, together with the factory ZG part info, its installation errors, the
     * order and the strategy. Testkennungen that are equal by equals collapse into one entry.
     */
    public Testverbauung prepare() {
        Set<Testkennung> testkennungen = new HashSet<Testkennung>();
        Set<TestkennungsBlock> testverbauungsPartition = testverbauungsPartition();
        for (TestkennungsBlock testkennungsBlock : testverbauungsPartition) {
            for (Testkennung tk : testkennungsBlock.getAsSet()) {
                testkennungen.add(tk);
            }
        }
        return mTestverbauungObjectFactory.getObject().init(testkennungen, mWerksverbauung.getZGTeilInfo(),
                mFahrzeugauftrag, mWerksverbauung.getVerbauungsFehler(), mStrategy);
    }

    private Set<TestkennungsBlock> testverbauungsPartition() {
        // Splits the actual installation along the factory's diagnose-address partition; each
        // resulting block gets its own TestkennungsBlock from the factory.
        Set<IstkennungsBlock> istverbauungsPartition = mIstverbauung.partition(mWerksverbauung.daPartition());
        Set<TestkennungsBlock> testverbauungsPartition = new HashSet<TestkennungsBlock>();
        for (IstkennungsBlock istkennungsBlock : istverbauungsPartition) {
            TestkennungsBlock testkennungsBlock = mTestkennungsBlockObjectFactory.getObject().init(istkennungsBlock,
                    mWerksverbauung, mFahrzeugauftrag, mIStufeZiel, mStrategy, mIStufeMin,
                    mZuFlashendeDAs, mConsiderExtendedValid);
            testverbauungsPartition.add(testkennungsBlock);
        }
        return testverbauungsPartition;
    }

    /**
     * findet kostenminimale sollverbauung
     * 
     * @param pMaxTime maximale laufzeit in MS, wenn <= 0, kein zeitlimit, sonst abbruch nach zeitLimit mit {@link KISAbortedException}
     * @return eine auf basis von pInitialeVerbauung berechnete kostenminimale Sollverbauung
     * @throws KISAbortedException wenn maximale laufzeit überschritten wurde 
     */
    public List<Sollverbauung> runSearch(Testverbauung pInitialeVerbauung, int pMaxTime) throws KISAbortedException {

        // Lösungsmenge
        Set<Sollverbauung> sollverbauungen = new HashSet<Sollverbauung>();

        // Open candidates of a best-first search. Because this is a HashSet, candidates that are
        // equal by equals are explored only once.
        Set<Testverbauung> testverbauungen = new HashSet<Testverbauung>();

        testverbauungen.add(pInitialeVerbauung);
        // Counts iterations for the debug log only.
        int loop = 1;
        while (!testverbauungen.isEmpty()) {
            // Picks and removes the cheapest open candidate. Children added later compete with all
            // older candidates, so the search always continues from the cheapest known state.
            Testverbauung testverbauung = getCheapestVerbauung(testverbauungen);
            testverbauungen.remove(testverbauung);

            if (sLOG.isDebugEnabled()) {
                sLOG.debug("Iteration: " + loop);
                sLOG.debug("Anzahl der Testkandidaten: " + testverbauungen.size());
                sLOG.debug("Aktueller Kandidat: " + testverbauung);
            }

            // Abbruchbedingung? => KISAbortedException
            if (isTimeLimitExceeded(pMaxTime)) {
                // Checked once per iteration before any work on the candidate. The exception
                // carries the solutions found so far, sorted by cost, but without the GWTB check
                // that normal completion applies.
                throw new KISAbortedException(sortSollverbauungen(sollverbauungen));
            }

            // Auf Kompositen / SVK-SVK- Koppelbedingungen anpassen
            testverbauung.adjustSvkIncompatibilities();
            // Each composite exchange can create new SVK incompatibilities, so they are adjusted
            // again after every exchange until exchangeComposite reports that nothing was changed.
            while (testverbauung.exchangeComposite()) {
                testverbauung.adjustSvkIncompatibilities();
            }

            // abhandeln der Svtkopplungsabhangigkeiten
            try {
                // The candidate passes itself as the argument. A non-empty result means it
                // branches into children and is itself discarded; an empty result makes it a valid
                // solution. A DeadEndException drops this branch without adding anything.
                List<Testverbauung> svtsNew = testverbauung.adjustOverallIncompatibilities(testverbauung);
                if (!svtsNew.isEmpty()) {
                    // Children join the open set and are picked in a later iteration according to
                    // their cost.
                    testverbauungen.addAll(svtsNew);
                } else {
                    // Zulässige Lösung gefunden
                    sollverbauungen.add(testverbauung.getSollverbauung());
                    if (sLOG.isDebugEnabled()) {
                        sLOG.debug("found solution - no: " + sollverbauungen.size() + " - costs: "
                                + testverbauung.getCosts());
                    }
                }
            }
            catch (DeadEndException e) {
                // Abbruch --> Pfad aus dem Suchbaum entfernen
                sLOG.warn("dead end in search tree, adjusting incompatibilities impossible");
            }
            // The loop ends only when the open set is empty, or earlier through the time-limit
            // exception.
            loop++;
        }

        // Sortieren der Lösungsmenge
        List<Sollverbauung> sortedSollverbauungen = sortSollverbauungen(sollverbauungen);

        // Runs after sorting and only adds installation errors to the solutions, so the cost order
        // returned is not changed by it.
        checkForGwtbDataCollectionError(sortedSollverbauungen);
        return sortedSollverbauungen;
    }

    /**
     * For every target SVK whose participant is not marked as secured against a GWTB, meaning
     * hasGwt is null or TRUE, and whose 100% software has GWTBs in the target I-Stufe, records
     * GWTB_NICHT_GEFUNDEN. This happens when the SVK has no GwtTeil or when its GwtTeil has a
     * different I-Stufe than the 100% software. If no GWTB exists in the target I-Stufe, nothing
     * is recorded.
     */
    private void checkForGwtbDataCollectionError(List<Sollverbauung> pSortedSollverbauungen) {
        // Wenn ein Bordnetzteilnehmer nicht gegen ein Gwtb abgesichert ist, in der Ziel-I-Stufe aber
        // Gwtbs vorhanden sind und kein passendes GWTB gefunden wurde, wird ein Verbauungsfehler vermerkt.
        for (Sollverbauung svtSoll : pSortedSollverbauungen) {
            for (Sollkennung svkSoll : svtSoll.getSollkennungenModifiable()) {
                Boolean hasGwt = svkSoll.getBordnetzteilnehmer().getHasGwt();
                // A null flag is treated like TRUE, so a participant is exempt only when hasGwt is
                // explicitly FALSE.
                if (hasGwt == null || hasGwt == Boolean.TRUE) {
                    // Der Bordnetzteilnehmer ist NICHT gegen das Vorkommen eines Gwtb abgesichert
                    // Da ein Gwtb aber in der Ziel-I-Stufe vorhanden ist, muss eines gefunden werden.
                    List<TechnischeEinheitBE> availableGwtbsInZielIStufe = svkSoll
                            .getHundertprozenterSw().getAllGwtb(mIStufeZiel);
                    if (!availableGwtbsInZielIStufe.isEmpty()) { // Es ist ein GWTB vorhanden!
                        GwtTeil gwtTeil = svkSoll.getGwtTeil();
                        // Both error branches store the same parameters, the target I-Stufe and
                        // the available GWTBs; only the log message tells the two cases apart.
                        if (gwtTeil == null) {

                            sLOG.error("#########   no GWTB in SVK-soll for DA "
                                    + svkSoll.getBordnetzteilnehmer().getDiagnoseadresseHex()
                                    + " found! "
                                    + "But in the Ziel-I-Stufe are the following GWTB available for the BNTN: "
                                    + availableGwtbsInZielIStufe
                                    + " #########");
                            // Verbauungsfehler vermerken.
                            svtSoll.createVerbauungsFehler(svkSoll.getDiagnoseadresse(),
                                    VerbauungsFehlerTypEnum.GWTB_NICHT_GEFUNDEN,
                                    new Object[]{mIStufeZiel, availableGwtbsInZielIStufe});
                        } else if (!gwtTeil.getIStufe().equals(svkSoll.getHundertprozenterSw().getIStufe())) {
                            sLOG.error("#########   a GWTB in SVK-soll for DA "
                                    + svkSoll.getBordnetzteilnehmer().getDiagnoseadresseHex()
                                    + " was found, but it has not the same I-Stufe of the 100% SW."
                                    + "But in the Ziel-I-Stufe are the following GWTB available for the BNTN: "
                                    + availableGwtbsInZielIStufe
                                    + " #########");
                            // Verbauungsfehler vermerken.
                            svtSoll.createVerbauungsFehler(svkSoll.getDiagnoseadresse(),
                                    VerbauungsFehlerTypEnum.GWTB_NICHT_GEFUNDEN,
                                    new Object[]{mIStufeZiel, availableGwtbsInZielIStufe});
                        }
                    }
                }
            }
        }
    }

    /**
     * pMaxTime is an int widened to long. Values of zero or less disable the limit. With a limit
     * of 5000, 5000 ms elapsed still returns false and 5001 ms returns true.
     */
    private boolean isTimeLimitExceeded(long pMaxTime) {
        if (pMaxTime <= 0) {
            // kein zeitlimit
            return false;
        }
        long elapsedTime = System.currentTimeMillis() - mStartTimeMs;
        if (elapsedTime <= pMaxTime) {
            return false;
        }
        sLOG.warn("time limit exceeded: elapsed(ms): " + elapsedTime + " timeout(ms):" + pMaxTime);
        return true;
    }

    /**
     * Copies the candidates into a list, sorts it by Testverbauung's natural ordering and returns
     * the first element, so each call costs a full sort. When candidates compare as equal, the
     * pick depends on the iteration order of the collection. An empty collection throws
     * EmptyStackException; runSearch never passes one because its loop checks for emptiness first.
     */
    public Testverbauung getCheapestVerbauung(Collection<Testverbauung> pTestverbauungen)
            throws EmptyStackException {
        if (pTestverbauungen.size() == 0) {
            throw new EmptyStackException();
        }
        List<Testverbauung> list = new ArrayList<Testverbauung>(pTestverbauungen);

        Collections.sort(list); // nutzt die Comparable Implementierung der
                                // Testverbauung
        Testverbauung lowestVerbauung = list.get(0);
        return lowestVerbauung;
    }

    /**
     * Sorts a copy of the solutions by cost with Sollverbauung.CostComparator; the input
     * collection is left unchanged.
     */
    private List<Sollverbauung> sortSollverbauungen(Collection<Sollverbauung> pUnsortedSVTs) {
        List<Sollverbauung> sortedSolls = new ArrayList<Sollverbauung>(pUnsortedSVTs);
        Collections.sort(sortedSolls, new Sollverbauung.CostComparator());
        return sortedSolls;
    }

    /**
     * Groups the fragments by diagnose address, then for each SVK with fragments removes the
     * hardware for Fragmentart 0 and the software without bootloader for Fragmentart 1. Any other
     * Fragmentart is ignored, as are fragments whose address has no SVK.
     */
    private void removeBNTNFragmenteFromSVTIst(List<BNTNFragment> pBNTNFragmente) {

        Map<Integer, Set<BNTNFragment>> bntnFragmentMap = clusterFragmentsByDA(pBNTNFragmente);

        for (Istkennung svk : mIstverbauung.getSVKs()) {
            int da = svk.getDiagnoseadresse();

            Set<BNTNFragment> fragmentsPerSVK = bntnFragmentMap.get(da);

            if (fragmentsPerSVK == null) {
                continue;
            }

            for (BNTNFragment bntnFragment : fragmentsPerSVK) {
                if (bntnFragment.getFragmentart() == 0) {
                    svk.removeHardware();
                } else if (bntnFragment.getFragmentart() == 1) {
                    svk.removeSoftwareWithoutBootloader();
                }
            }

        }

    }

    /**
     * Maps each diagnose address to the set of its fragments; a fragment that is equal to another
     * by equals is kept once.
     */
    private Map<Integer, Set<BNTNFragment>> clusterFragmentsByDA(List<BNTNFragment> pBNTNFragmente) {

        Map<Integer, Set<BNTNFragment>> bntnFragmentMap = new HashMap<Integer, Set<BNTNFragment>>();

        for (BNTNFragment bntnFragment : pBNTNFragmente) {
            int da = bntnFragment.getDiagnoseadresse().getDiagnoseadresse();
            Set<BNTNFragment> fragmentsPerSVK = bntnFragmentMap.get(da);
            if (fragmentsPerSVK == null) {
                fragmentsPerSVK = new HashSet<BNTNFragment>();
                bntnFragmentMap.put(da, fragmentsPerSVK);
            }
            fragmentsPerSVK.add(bntnFragment);
        }
        return bntnFragmentMap;
    }

    /**
     * Berechnet die Knoten für den KerFA.
     */
    public Set<Hundertprozenter> berechneKerfa(Istverbauung pSollverbauung, Testverbauung pInitialeVerbauung) {

        Set<Hundertprozenter> knotenSet = new HashSet<Hundertprozenter>();

        // Jeden Bordnetzteilnehmer der Werksverbauung iterieren!
        for (Hundertprozenter werkskennung : mWerksverbauung.getHunderprozenter()) {

            int diagnoseadresse = werkskennung.getDiagnoseadresse();

            Istkennung sollkennung = pSollverbauung.getSVK(diagnoseadresse);
            Testkennung testkennung = pInitialeVerbauung.getTestkennung(diagnoseadresse);
            Istkennung istkennung = mIstverbauung.getSVK(diagnoseadresse);
            // The flash path is read before the identification check, but it is used only for
            // identified addresses.
            HundertprozenterFlashpath istHundertprozenterFlashpath = testkennung.getIstFlashpath();

            // Addresses that were not identified in the initial installation add no nodes.
            if (!testkennung.isIstIdentified()) {
                if (sLOG.isInfoEnabled()) {
                    sLOG.info("Not identified: " + istkennung);
                }
                continue;
            }

            // Den KerFA-Start-HP bestimmen.
            Hundertprozenter startMatch = istHundertprozenterFlashpath.getKerfaMatch(
                    istkennung.getTechnischeEinheiten());

            // Den KerFA-Ende-HP bestimmen.
            Hundertprozenter endMatch = null;
            // With a target SVK, a missing end match skips the address. Without a target SVK, only
            // the start node is added, and no relevance check is made.
            if (sollkennung != null) {
                endMatch = istHundertprozenterFlashpath.getKerfaMatch(
                        sollkennung.getTechnischeEinheiten(), startMatch);

                if (endMatch == null) {
                    continue;
                }
            }

            // Den HP-Pfad ab startMatch bis endMatch ermitteln.
            List<Hundertprozenter> kerfaPath;
            if (endMatch != null) {
                kerfaPath = istHundertprozenterFlashpath.getSubPath(startMatch, endMatch);

                // Paths whose nodes show no KerFA difference add nothing, so only paths with a
                // real change contribute nodes.
                if (!isKerfaRelevant(kerfaPath)) {
                    continue;
                }
            }
            else {
                kerfaPath = new ArrayList<Hundertprozenter>();
                kerfaPath.add(startMatch);
            }
            // Only the getSubPath result can be empty here, since the other branch always adds the
            // start node.
            Precondition.state(!kerfaPath.isEmpty(), "KerFA path must not be empty.");

            // Den HP-Pfad in die Knoten-Map einfügen.
            for (Hundertprozenter hp : kerfaPath) {
                knotenSet.add(hp);
            }
        }

        return knotenSet;
    }

    /**
     * A single-node path is never relevant. Otherwise each node is compared with the one before
     * it, and the first difference returns true. On the first node the predecessor is null, so for
     * [A, B, C] the calls are A.isKerfaDiff(null), B.isKerfaDiff(A) and C.isKerfaDiff(B).
     */
    private boolean isKerfaRelevant(List<Hundertprozenter> pKerfaPath) {
        Precondition.notNull(pKerfaPath, "pKerfaPath");

        // Wenn der KerFA nur aus dem Startknoten besteht, ist er nicht relevant.
        if (pKerfaPath.size() == 1) {
            return false;
        }

        // Wenn sich zwei Knoten unterscheiden, ist der KerFA relevant.
        Hundertprozenter prevHp = null;
        for (Hundertprozenter hp : pKerfaPath) {
            if (hp.isKerfaDiff(prevHp)) {
                return true;
            }

            prevHp = hp;
        }

        // Die Knoten unterscheiden sich nicht: nicht relevant.
        return false;
    }

    /**
     * For every ECU of the Werksverbauung that is not identified in the initial Verbauung and has an SVK in
     * pSVTSoll, replaces the corresponding SVK in the Istverbauung with the one from pSVTSoll.
     */
    public void replaceNonIdentied(Testverbauung pInitialVerbauung, Istverbauung pSVTSoll) {
        // Changes the stored Istverbauung in place, so later calls to prepare or berechneKerfa on
        // this instance see the replaced SVKs. Addresses with no SVK in pSVTSoll keep their actual
        // SVK.
        for (Hundertprozenter hundertprozenter : mWerksverbauung.getHunderprozenter()) {

            int diagnoseadresse = hundertprozenter.getDiagnoseadresse();

            Istkennung svkSoll = pSVTSoll.getSVK(diagnoseadresse);
            if (svkSoll != null) {
                // getTestkennung is called without a null check, so every factory address with a
                // target SVK needs a Testkennung in pInitialVerbauung.
                if (!pInitialVerbauung.getTestkennung(diagnoseadresse).isIstIdentified()) {
                    mIstverbauung.replaceSVK(svkSoll);
                }
            }
        }
    }
}
