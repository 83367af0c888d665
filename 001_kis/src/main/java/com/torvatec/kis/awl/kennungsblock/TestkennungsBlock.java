package com.torvatec.kis.awl.kennungsblock;

import com.torvatec.kis.awl.domain.FahrzeugauftragBO;
import com.torvatec.kis.awl.domain.GwtBlockTree;
import com.torvatec.kis.awl.domain.HundertprozenterBlockTree;
import com.torvatec.kis.awl.domain.factory.FactoryParameterSet;
import com.torvatec.kis.awl.domain.factory.HundertprozenterBlockTreeFactory;
import com.torvatec.kis.awl.enums.FlashstrategyEnum;
import com.torvatec.kis.awl.enums.IdentifikationModeEnum;
import com.torvatec.kis.awl.exception.ErrorCodeEnum;
import com.torvatec.kis.awl.exception.KISException;
import com.torvatec.kis.awl.kennung.ExchangePath;
import com.torvatec.kis.awl.kennung.Istkennung;
import com.torvatec.kis.awl.kennung.Testkennung;
import com.torvatec.kis.awl.teil.GwtTeil;
import com.torvatec.kis.awl.teil.Hundertprozenter;
import com.torvatec.kis.awl.verbauung.Werksverbauung;
import com.torvatec.kis.component.StatefulPrototypeBean;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.RSUUpdateumfangBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.facades.RSUUpdateumfangBEFacade;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.util.Precondition;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.ObjectFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Type TestkennungsBlock generates all Testkennungen from the IstkennungsBlock and
 * the Werksverbauung. It identifies the Ist hardware, software and GWT of the
 * Testkennungen and establishes their paths.
 */
@StatefulPrototypeBean
public class TestkennungsBlock {

    private static final Logger sLOG = LoggerFactory.create();

    private Set<Testkennung> mTestkennungen;

    private IstkennungsBlock mIstkennungsBlock;

    private Set<Hundertprozenter> mWerksHPs;

    private Set<GwtTeil> mWerksGwts;

    private GwtBlockTree mGwtIdentificationTree;

    private FahrzeugauftragBO mFahrzeugauftrag;

    private IStufeBE mIStufeZiel;

    private IStufeBE mIStufeMin;

    private FlashstrategyEnum mStrategy;

    private int[] mZuFlashendeDAs;

    @Autowired
    private ObjectFactory<HundertprozenterBlock> mHundertprozenterBlockObjectFactory;

    @Autowired
    private ObjectFactory<ExchangePath> mExchangePathObjectFactory;

    @Autowired
    private ObjectFactory<Testkennung> mTestkennungObjectFactory;

    @Autowired
    private RSUUpdateumfangBEFacade mRSUUpdateumfangBEFacade;

    /**
     * Creates a TestkennungsBlock for an SL-IstkennungsBlock.
     *
     * @param pIstkennungsBlock The actual Istkennungsblock.
     * @param pWerksverbauung the Verbauung for the Fahrzeugauftrag for this block.
     * @param pFahrzeugauftrag for identifying Targetblocks
     * @param pIStufeZiel target I-Stufe for Sollverbauberechnung
     * @param pStrategy the flash strategy
     * @param pIStufeMin minimum I-Stufe for RSU der Software
     * @param pZuFlashendeDAs list of DAs that should be flashed.
     * @param pConsiderExtendedValid true: consider HPs with extended valid status
     * @return this object
     */
    public TestkennungsBlock init(
            final IstkennungsBlock pIstkennungsBlock,
            final Werksverbauung pWerksverbauung,
            final FahrzeugauftragBO pFahrzeugauftrag,
            final IStufeBE pIStufeZiel, final FlashstrategyEnum pStrategy,
            final IStufeBE pIStufeMin, int[] pZuFlashendeDAs, boolean pConsiderExtendedValid) {
        if (sLOG.isDebugEnabled()) {
            sLOG.debug("IstkennungsBlock " + pIstkennungsBlock);
        }
        mIstkennungsBlock = pIstkennungsBlock;
        mFahrzeugauftrag = pFahrzeugauftrag;
        mIStufeZiel = pIStufeZiel;
        mIStufeMin = pIStufeMin;
        mStrategy  = pStrategy;
        mZuFlashendeDAs = pZuFlashendeDAs;
        // This is reset so a repeated init does not keep the GWT tree of an earlier call.
        // matchBlock sets it again only when Werks GWTs exist.
        mGwtIdentificationTree = null;

        sLOG.debug(" ##### Start with TestkennungsBlock #####");
        sLOG.debug(" --- generateTestkennungen and getWerksHPs ---");
        // The order matters: getWerksHPs and getWerksGwts read mTestkennungen, identifyIst reads
        // the Werks HPs and GWTs, and initialize must run after establishPaths.
        generateTestkennungen(pWerksverbauung);
        getWerksHPs();
        getWerksGwts();
        sLOG.debug(" --- erkenneIstZustand ---");
        identifyIst(pConsiderExtendedValid);
        if (sLOG.isDebugEnabled()) {
            sLOG.debug(this);
            sLOG.debug(" --- establishPaths and initialize ---");
        }
        establishPaths();
        initialize();
        if (sLOG.isDebugEnabled()) {
            sLOG.debug(" --- Results of erkenneIstZustand and establishPaths ---");
            sLOG.debug(toString());
            sLOG.debug(toStringTest());
            sLOG.debug("#########################################");
        }
        return this;
    }

    /**
     * Read the Werks HW Entries of all Testkennungen.
     */
    private void getWerksHPs() {
        mWerksHPs = new HashSet<Hundertprozenter>();
        for (Testkennung tk : mTestkennungen) {
            // Testkennungen that share a Werks HP add it only once. A null Werks HP would be
            // stored as the single null element of the HashSet.
            mWerksHPs.add(tk.getWerksHP());
        }
    }

    /**
     * Read the Werks GWT Entries of all Testkennungen.
     */
    private void getWerksGwts() {
        mWerksGwts = new HashSet<GwtTeil>();
        for (Testkennung tk : mTestkennungen) {
            GwtTeil werksgwt = tk.getWerksGwt();
            // Nulls are skipped, so mWerksGwts stays empty when no Testkennung has a Werks GWT,
            // and matchBlock then builds no GWT tree.
            if (werksgwt != null) {
                mWerksGwts.add(werksgwt);
            }
        }
    }

    /**
     * Generates all Testkennungen from the mIstkennungsBlock (all ecus of the block)
     * and the Werksverbauung.
     *
     * @param pWerksverbauung from which Information is read.
     */
    private void generateTestkennungen(Werksverbauung pWerksverbauung) {
        mTestkennungen = new HashSet<Testkennung>();
        for (Istkennung ik : mIstkennungsBlock.getAsSet()) {
            int da = ik.getDiagnoseadresse();
            // The factory yields a new prototype Testkennung for each Istkennung, so there is one
            // Testkennung per Istkennung, keyed by its DA.
            Testkennung tk = mTestkennungObjectFactory.getObject().init(
                    pWerksverbauung.getHundertprozenter(da),
                            pWerksverbauung.getGwt(da),
                            ik, mFahrzeugauftrag, mIStufeZiel, mStrategy, mIStufeMin,
                            mZuFlashendeDAs);
            mTestkennungen.add(tk);
        }
    }

    /**
     * Try to find the SW and HW of each Testkennung.
     * First approach looks entirely for a match in the hw-tree. If no match is found,
     * the hw-tree is searched for all possible Hw-Matches. Subsequently, a search in the
     * SW-Tree for each matching Hw-Candidate is performed.
     * @param pConsiderExtendedValid true: consider HPs with extended valid status
     */
    private void identifyIst(boolean pConsiderExtendedValid) {
        // This is also true for an empty block. Under RSU it throws. Otherwise nothing is written,
        // because writeFindingsIntoTestkennungen returns at once when the HW block is null.
        if (allKennungenEmptyHW()) {
            if (FlashstrategyEnum.RSU.equals(mStrategy)) {
                throw new KISException(ErrorCodeEnum.PU_FEHLT_IST_HW_NICHT_VORHANDEN);
            }
            sLOG.debug("(Step 1) IdentifyIst result: All Kennungen of this block have empty HW.");
            writeFindingsIntoTestkennungen(null, null, null);
        } else {
            matchBlock(pConsiderExtendedValid);
        }
    }

    /**
     * Searches the HW, SW and GWT matches of this block and writes them into the Testkennungen.
     *
     * @param pConsiderExtendedValid true: consider HPs with extended valid status
     */
    private void matchBlock(boolean pConsiderExtendedValid) {
        // Try to find HwMatches in Werksverbauung
        FactoryParameterSet parameterSet = new FactoryParameterSet(
                mHundertprozenterBlockObjectFactory.getObject().init(mWerksHPs),
                mFahrzeugauftrag, mIStufeZiel, pConsiderExtendedValid);
        // The identification tree is built only from the Werks HPs of this block's Testkennungen.
        HundertprozenterBlockTree hwIdentificationTree = HundertprozenterBlockTreeFactory.createIdentificationTree(
                parameterSet, mStrategy);
        hwIdentificationTree.prepareForIdentification(IdentifikationModeEnum.COMPLETE);
        if (sLOG.isDebugEnabled()) {
            sLOG.debug("hw-Tree " + hwIdentificationTree);
        }

        // a) check & load HW&SW Match (step 3, 4/1, 4/2, 4/3 is all the same)
        HundertprozenterBlock hwAndSwMatch = hwIdentificationTree.searchHwAndSwMatch(mIstkennungsBlock);
        GwtBlock gwtMatch = null;
        // The GWT match is computed before the HW branches so every write path below can pass it
        // on.
        if (!mWerksGwts.isEmpty()) {
            mGwtIdentificationTree = new GwtBlockTree(new GwtBlock(mWerksGwts), mFahrzeugauftrag, mIStufeZiel,
                    mStrategy.isServiceStrategy(), pConsiderExtendedValid);
            mGwtIdentificationTree.addAllForIdentification();
            if (sLOG.isDebugEnabled()) {
                sLOG.debug("gwt-Tree " + mGwtIdentificationTree);
            }
            gwtMatch = mGwtIdentificationTree.searchGwtMatch(mIstkennungsBlock);
        }
        // A combined HW and SW match takes priority, and the same block then serves as both Ist-HW
        // and Ist-SW.
        if (hwAndSwMatch != null) {
            if (sLOG.isDebugEnabled()) {
                if (allKennungenMatchWerksverbauung()) {
                    sLOG.debug("identifyIst: (Step 3) All kennungen match Werksverbauung.");
                } else {
                    sLOG.debug("identifyIst: (Step 4,...) A Hw and SW match in the HW-Tree was found.");
                }
            }
            // assign SW to TKs and GWT too.
            writeFindingsIntoTestkennungen(hwAndSwMatch, hwAndSwMatch, gwtMatch);
            return;
        }

        // b) find hw-match (step 5)
        List<HundertprozenterBlock> listOfHwMatches = hwIdentificationTree.searchHwMatch(mIstkennungsBlock);
        HundertprozenterBlock firstHwMatch = null;
        for (HundertprozenterBlock hwMatch : listOfHwMatches) {
            // The first HW candidate is kept as the fallback for the case where no candidate
            // yields a SW match.
            if (firstHwMatch == null) {
                firstHwMatch = hwMatch;
            }
            // c) find SW match for hw-Match (step 6)
            FactoryParameterSet parameterSet2 = new FactoryParameterSet(
                    mHundertprozenterBlockObjectFactory.getObject().init(mWerksHPs),
                    mFahrzeugauftrag, mIStufeZiel, pConsiderExtendedValid);
            // Each HW candidate gets a fresh tree prepared in SOFTWARE_ONLY mode. The loop stops
            // at the first candidate whose SW match succeeds.
            HundertprozenterBlockTree swIdentificationTree = HundertprozenterBlockTreeFactory.createIdentificationTree(
                    parameterSet2, mStrategy);
            swIdentificationTree.prepareForIdentification(IdentifikationModeEnum.SOFTWARE_ONLY);
            // The second argument is the negation of hwMatch.keepsBootloader().
            HundertprozenterBlock swMatch = swIdentificationTree.searchSwMatch(mIstkennungsBlock, !hwMatch.keepsBootloader());
            if (swMatch != null) {
                sLOG.debug("identifyIst: (Step 6~) A HW-match was found and a SW-match in the SW-tree was found.");
                // assign SW to TK, if any and append GWT.
                writeFindingsIntoTestkennungen(hwMatch, swMatch, gwtMatch);
                return;
            }
        }
        // No HW candidate exists at all. Under RSU this is an error. Otherwise
        // writeFindingsIntoTestkennungen returns at its HW check, so gwtMatch is not written
        // either.
        if (firstHwMatch == null) {
            if (mStrategy.equals(FlashstrategyEnum.RSU)) {
                throw new KISException(ErrorCodeEnum.PU_FEHLT_IST_HW_NICHT_GEFUNDEN);
            }
            sLOG.debug("identifyIst: (Step 5~) Not even only a HW-match in the HW-Tree was found.");
            // empty is assigned to SW.
            writeFindingsIntoTestkennungen(null, null, gwtMatch);
        } else {
            if (mStrategy.equals(FlashstrategyEnum.RSU)) {
                // Check via the BNTN of the first HW match whether it takes part in RSU.
                Hundertprozenter hp = firstHwMatch.getAsSet().iterator().next();
                RSUUpdateumfangBE rsuUpdateumfangBE = mRSUUpdateumfangBEFacade.findByProgIStufeAndBntn(mIStufeZiel,
                        hp.getLV().getBNTN());
                // Without an RSU scope entry for the target I-Stufe and BNTN, RSU cannot go on
                // without Ist-SW.
                if (rsuUpdateumfangBE == null) {
                    throw new KISException(ErrorCodeEnum.PU_FEHLT_IST_SW_NICHT_GEFUNDEN);
                } else {
                    sLOG.debug("Ist-SW could not be found but won't skip Sollverbauberechnung because the BNTN is RSU-Teilnehmer");
                }
            }
            sLOG.debug("identifyIst: (Step 7~) A HW-match was found, but no SW-match in the SW-tree");
            // Use 1st hw match.
            writeFindingsIntoTestkennungen(firstHwMatch, null, gwtMatch);
        }
    }

    private void writeFindingsIntoTestkennungen(HundertprozenterBlock pFoundBlockHW,
            HundertprozenterBlock pFoundBlockSW, GwtBlock pFoundBlockGwt) {
        // SW and GWT are written only when HW was found; the GWT is written whether or not SW was
        // found.
        boolean hwFound = (pFoundBlockHW != null);
        boolean swFound = (pFoundBlockSW != null);
        boolean gwtFound = (pFoundBlockGwt != null);
        // Consistency of the input parameters
        Precondition.check(hwFound || !swFound, "SW found without HW found is impossible.");
        if (!hwFound) {
            return;
        }
        // The found HW block must cover exactly this block's DAs. That is why findByDA below is
        // expected to succeed for every entry.
        Precondition.check(pFoundBlockHW.getDAs().equals(getDAs()),
                "There are different DAs found for HW than there are in Werksverbauung.");
        // Write all HW Entries into the Testkennungen.
        for (Hundertprozenter found : pFoundBlockHW.getAsSet()) {
            Testkennung tk = findByDA(found.getDiagnoseadresse());
            Precondition.notNull(tk, "impossible: no Testkennung found for found HW DA");
            tk.setIstHardware(found);
        }
        if (swFound) {
            // SW must cover the same DAs as HW.
            Precondition.check(pFoundBlockHW.getDAs().equals(pFoundBlockSW.getDAs()),
                    "There are different DAs for HW and SW candidates.");
            // Write all SW Entries into the Testkennungen.
            for (Hundertprozenter found : pFoundBlockSW.getAsSet()) {
                Testkennung tk = findByDA(found.getDiagnoseadresse());
                Precondition.notNull(tk, "impossible: no Testkennung found for found SW DA");
                tk.setIstSoftware(found);
            }
        }
        if (!gwtFound) {
            return;
        }
        // GWT must cover the same DAs as HW.
        Precondition.check(pFoundBlockHW.getDAs().equals(pFoundBlockGwt.getDAs()),
                "There are different DAs for HW and GWT candidates.");
        for (GwtTeil found : pFoundBlockGwt.getAsSet()) {
            Testkennung tk = findByDA(found.getDiagnoseadresse());
            Precondition.notNull(tk, "impossible: no Testkennung found for found GWT DA");
            tk.setIstGwt(found);
        }
    }

    /**
     * Determine, whether the SW Kennungen in the given TestkennungsBlock
     * are identical to the SW-Keys determined from the Werksverbauung.
     * @return true if tk.werksverbauungMatchesHwAndSw() was true for all kennungen.
     */
    private boolean allKennungenMatchWerksverbauung() {
        // This is true for an empty block and stops at the first mismatch. It is only used for
        // debug output.
        boolean allKennungenMatchWerksverbauung = true;
        for (Testkennung tk: mTestkennungen) {
            if (!tk.werksverbauungMatchesHwAndSw()) {
                allKennungenMatchWerksverbauung = false;
                break;
            }
        }
        return allKennungenMatchWerksverbauung;
    }

    /**
     * Determines whether for the given KennungsBlock the Hardware is empty for all Kennungen.
     * False means, at least one Kennung has a non-empty Hardware.
     *
     * @return true iff all kennungen had empty HW.
     */
    private boolean allKennungenEmptyHW() {
        // This is true for an empty block and stops at the first Testkennung with non-empty HW.
        boolean allKennungenEmptyHW = true;
        for (Testkennung tk: mTestkennungen) {
            if (!tk.isIstHWTEsEmpty()) {
                allKennungenEmptyHW = false;
                break;
            }
        }
        return allKennungenEmptyHW;
    }

    /**
     * Creates the 'paths' to migrate from the 'ist'-HP to the Sollverbauing
     * for all devices separately.
     */
    private void establishPaths() {
        // The exchange path receives the Werks HPs and the HWFr mapping, so it must run after
        // identifyIst has set the Ist data.
        ExchangePath exchangePath = mExchangePathObjectFactory.getObject().init(
                mWerksHPs,
                getHwfrMapping(),
                mFahrzeugauftrag, mIStufeZiel, mStrategy, mIStufeMin, mZuFlashendeDAs);
        List<Hundertprozenter> exchangeCandidates = exchangePath.getExchangeCandidates();
        // When exchange candidates exist, only their Testkennungen get a path, and all other
        // Testkennungen get no establishPath call.
        if (exchangeCandidates.isEmpty()) {
            // If there are no exchange candidates, we can continue as usual.
            for (Testkennung tk : mTestkennungen) {
                tk.establishPath();
            }
        } else {
             // Establish paths only for the Testkennungen of the exchange candidates.
            for (Hundertprozenter exchangeCandidate : exchangeCandidates) {
                if (sLOG.isDebugEnabled()) {
                    sLOG.debug("Tauschkandidat: " + exchangeCandidate.toString());
                }
                Testkennung testkennung = findByDA(exchangeCandidate.getDiagnoseadresse());
                // A candidate whose DA has no Testkennung in this block is skipped without error.
                if (testkennung != null) {
                    testkennung.setExchangeCandidate(exchangeCandidate);
                    testkennung.establishPath();
                }
            }
        }
    }

    /**
     * Maps the Werks-Hundertprozenter of each Testkennung to its Ist-HWFr,
     * for all Testkennungen that have one.
     *
     * @return a map that maps a Hundertprozenter to a technische Einheit.
     */
    private Map<Hundertprozenter, TechnischeEinheitBE> getHwfrMapping() {
        Map<Hundertprozenter, TechnischeEinheitBE> hwfrMap = new HashMap<Hundertprozenter, TechnischeEinheitBE>();
        for (Testkennung tk : mTestkennungen) {
            // Only non-null HWFr values are mapped. Testkennungen that share a Werks HP overwrite
            // each other's entry, and the last one in iteration order wins.
            if ((tk.getIstHwfr() != null)) {
                hwfrMap.put(tk.getWerksHP(), tk.getIstHwfr());
            }
        }
        return hwfrMap;
    }

    /**
     * Initialization of all Testkennungen. This is done after a call of {@link #establishPaths()}.
     */
    private void initialize() {
        for (Testkennung tk : mTestkennungen) {
            tk.initialize();
        }
    }

    /**
     * Returns a shallow copy of the sets backing this block.
     *
     * @return a shallow copy.
     */
    public Set<Testkennung> getAsSet() {
        // The set is a new copy, so changes to it do not affect this block, but the Testkennung
        // objects are shared.
        return new HashSet<Testkennung>(mTestkennungen);
    }

    /**
     * This is a linear search that returns the first Testkennung with the DA, or null if none has
     * it.
     */
    private Testkennung findByDA(int pDA) {
        for (Testkennung tk : mTestkennungen) {
            if (tk.getDiagnoseadresse() == pDA) {
                return tk;
            }
        }
        return null;
    }

    /**
     * An extended toString that prints all Testkennung details.
     *
     * @return an extended toString of this block.
     */
    private String toStringTest() {
        StringBuilder s = new StringBuilder();
        s.append("[Test ");
        for (Testkennung tk : mTestkennungen) {
            s.append(tk.toString());
        }
        s.append("]");
        return s.toString();
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[Detected ");
        for (Testkennung tk : mTestkennungen) {
            s.append(tk.toStringIst());
        }
        s.append("]");
        return s.toString();
    }

    /**
     * @return all Diagnoseadressen that are in this block.
     */
    public Set<Integer> getDAs() {
        Set<Integer> diagnoseadressen = new HashSet<Integer>();
        for (Testkennung tk : mTestkennungen) {
            diagnoseadressen.add(tk.getDiagnoseadresse());
        }
        return diagnoseadressen;
    }

}
