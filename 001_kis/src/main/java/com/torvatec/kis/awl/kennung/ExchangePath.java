/*
 * Follows a block of start parts forward through their successor chain to find the block to
 * exchange them with. Call init first: it copies the start set into both mStartHPs and
 * mCandidates, so index i of each list refers to the same position. getExchangeCandidates then
 * works in two phases. Under EINZELFLASH it first advances the candidates until they reach the
 * minimum I-Stufe. It then tests and advances block by block, keeping the last block that is
 * install-compatible and has valid hardware. Under a service strategy it can instead return VT
 * alternatives as spare parts, or stop at a candidate with an order-list mapping.
 */
package com.torvatec.kis.awl.kennung;

import com.torvatec.kis.awl.domain.FahrzeugauftragBO;
import com.torvatec.kis.awl.enums.BntnJumpEnum;
import com.torvatec.kis.awl.enums.FlashstrategyEnum;
import com.torvatec.kis.awl.kennungsblock.HundertprozenterBlock;
import com.torvatec.kis.awl.teil.Farbteil;
import com.torvatec.kis.awl.teil.Hundertprozenter;
import com.torvatec.kis.awl.teil.ZGTeil;
import com.torvatec.kis.component.StatefulPrototypeBean;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.LogistischeVerwendungBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.util.LoggerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.ObjectFactory;
import org.springframework.beans.factory.annotation.Autowired;

@StatefulPrototypeBean
public class ExchangePath {
    
    private static final Logger sLOG = LoggerFactory.create();
    
    /**
     * Start parts in the iteration order of the input set; every index-based comparison with
     * mCandidates and mErsatzteile relies on this order.
     */
    private List<Hundertprozenter> mStartHPs;
    /**
     * Actual colour per start part, read in getFarbteil under the start part at the candidate's
     * index.
     */
    private Map<Hundertprozenter, TechnischeEinheitBE> mIstHwfrs;
    private FahrzeugauftragBO mFahrzeugauftrag;
    private IStufeBE mZielIStufe;
    /**
     * The block under test; nextCandidates overwrites its entries position by position, so index i
     * always pairs with mStartHPs at index i.
     */
    private List<Hundertprozenter> mCandidates;
    /**
     * Copy of the last block that passed checkCandidateAndAddToResult; empty until one passes.
     */
    private List<Hundertprozenter> mResults;
    private FlashstrategyEnum mStrategy;
    private IStufeBE mMinIStufe;
    /**
     * VT alternatives gathered under a service strategy; entries from each pass stay in the list,
     * and it is returned only when its size equals the number of start parts.
     */
    private List<Hundertprozenter> mErsatzteile;
    /**
     * Diagnostic addresses that are to be flashed; the array is kept as passed, not copied.
     */
    private int[] mZuflashendeDAs;
    
    @Autowired
    private ObjectFactory<ZGTeil> mZGTeilObjectFactory;
    
    @Autowired
    private ObjectFactory<HundertprozenterBlock> mHundertprozenterBlockObjectFactory;
    
    /**
     * Resets all search state, so it must run before getExchangeCandidates, and each call starts a
     * fresh search on this instance.
     */
    public ExchangePath init (Set<Hundertprozenter> pStartHPs, Map<Hundertprozenter, TechnischeEinheitBE> pIstHwfrs,
            FahrzeugauftragBO pFahrzeugauftrag, IStufeBE pZielIStufe, FlashstrategyEnum pStrategy, IStufeBE pMinIStufe,
            int[] pZuFlashendeDAs) {
        mStartHPs = new ArrayList<Hundertprozenter>(pStartHPs);
        mIstHwfrs = pIstHwfrs;
        mCandidates = new ArrayList<Hundertprozenter>(pStartHPs);
        mFahrzeugauftrag = pFahrzeugauftrag;
        mZielIStufe = pZielIStufe;
        mStrategy = pStrategy;
        mMinIStufe = pMinIStufe;
        mErsatzteile = new ArrayList<Hundertprozenter>();
        mResults = new ArrayList<Hundertprozenter>();
        mZuflashendeDAs = pZuFlashendeDAs;
        
        return this;
    }
    
    /**
     * True as soon as any candidate's address is in mZuflashendeDAs. For example, candidates at
     * 0x12 and 0x40 with the array {0x40} give true. An empty array or an empty candidate list
     * gives false.
     */
    private boolean isHPBlockMarkedForEFlash () {
        for (Hundertprozenter hp : mCandidates) {
            for (int zuFlashendeDA : mZuflashendeDAs) {
                if (hp.getDiagnoseadresse() == zuFlashendeDA) {
                    return true;
                }
            }
        }
        return false;
    }
    
    public List<Hundertprozenter> getExchangeCandidates () {
        // Phase one. For strategies other than EINZELFLASH, isMinIStufeReached is true, so no step
        // is taken. Otherwise the block advances while it is below the minimum, still has a
        // successor and is still marked for flashing.
        while (!isMinIStufeReached() && hasCandidateNachfolger() && isHPBlockMarkedForEFlash()) {
            nextCandidates();
        }
        
        // The chain ended below the minimum while the block was still marked. No check has run
        // yet, so the empty mResults is returned.
        if (!isMinIStufeReached()) {
            if (isHPBlockMarkedForEFlash()) {
                for (Hundertprozenter hp : mCandidates) {
                    sLOG.warn("Min-I-Stufe nicht erreicht, Historie des Testkandidaten endet vorzeitig: ["
                            + hp.getDiagnoseadresse() + "]" + hp.getLTName());
                }
                return mResults;
            }
        }
        
        // Phase two: test the current block, then advance. Every pass that passes the checks
        // overwrites mResults, so the last passing block is the one returned.
        while (true) {
            checkCandidateAndAddToResult();
            if (mStrategy.isServiceStrategy()) {
                // With one start part, the VT alternative depends on that part's colour part. With
                // several, the single assembly part they share supplies the alternative, and all
                // of its parts are added.
                if (isSingle()) {
                    Farbteil farbteil = getFarbteil(getCandidateSingle());
                    Hundertprozenter vtAlternative = getCandidateSingle().getVTAlternative(mZielIStufe, farbteil);
                    if (vtAlternative != null) {
                        mErsatzteile.add(vtAlternative);
                    }
                }
                else {
                    ZGTeil vtAlternative = (ZGTeil) getCandidateZGTeil().getVtAlternativeActiveRelevant(mZielIStufe);
                    if (vtAlternative != null) {
                        mErsatzteile.addAll(vtAlternative.getHPs());
                    }
                }
                // Spare parts are used only when there is one per start part. Each one must fit
                // the I-Stufe of the start part at the same index, and any misfit returns mResults
                // instead.
                if (!mErsatzteile.isEmpty() && mErsatzteile.size() == mStartHPs.size()) {
                    int indexOfErsatzteil = 0;
                    for (Hundertprozenter hpErsatzteil : mErsatzteile) {
                        Hundertprozenter hpStart = mStartHPs.get(indexOfErsatzteil++);
                        if (!hpErsatzteil.isEinbauKomp(hpStart.getIStufe(), mFahrzeugauftrag)) {
                            sLOG.warn("Das Ersatzteil [" + hpErsatzteil.getDiagnoseadresseHex() + "]"
                                    + hpErsatzteil.getLTName() + " ist nicht einbaukompatibel.");
                            return mResults;
                        }
                    }
                    return mErsatzteile;
                }
                else if (hasBestelllistenMapping()) {
                    return mResults;
                }
            }
            // End of chain: the last block that passed is the answer, possibly empty.
            if (!hasCandidateNachfolger()) {
                return mResults;
            }
            nextCandidates();
        }
    }
    
    /**
     * pCandidate must be in mCandidates: indexOf gives -1 for an absent part, and get(-1) throws.
     * The actual colour of the matching start part and its factory colour from the vehicle order
     * together select the candidate's colour part.
     */
    private Farbteil getFarbteil (final Hundertprozenter pCandidate) {
        Hundertprozenter werksHp = mStartHPs.get(mCandidates.indexOf(pCandidate));
        TechnischeEinheitBE werksFarbe = werksHp.getFarbe(mFahrzeugauftrag);
        TechnischeEinheitBE istFarbe = mIstHwfrs.get(werksHp);
        return pCandidate.getFarbteil(istFarbe, werksFarbe);
    }
    
    private ZGTeil getCandidateZGTeil () {
        Collection<LogistischeVerwendungBE> commonZGTeile = new HashSet<LogistischeVerwendungBE>();
        boolean seeded = false;
        
        for (Hundertprozenter hp : mCandidates) {
            Set<LogistischeVerwendungBE> zgTeile = hp.getZGTeile();
            // The first candidate seeds the set and later ones intersect it, so the result holds
            // the assembly parts common to all. Once the set is empty, it stays empty.
            if (!seeded) {
                commonZGTeile.addAll(zgTeile);
                seeded = true;
            }
            else {
                commonZGTeile = CollectionUtils.intersection(commonZGTeile, zgTeile);
            }
        }
        // Zero or several shared assembly parts are both errors. For example, candidates with
        // {A,B} and {B,C} leave {B} and pass, while {A} and {C} leave nothing and throw.
        if (commonZGTeile.size() != 1) {
            throw new IllegalStateException("Der Zusammenbau ist nicht eindeutig: " + mCandidates);
        }
        
        // A fresh ZGTeil from the factory wraps the one shared entry.
        return mZGTeilObjectFactory.getObject().init(commonZGTeile.iterator().next());
    }
    
    /**
     * Prefers the prioritised successor of the whole block. Only when none exists does each
     * candidate move to its own prioritised successor. Both paths replace entries in place, which
     * keeps the pairing with mStartHPs.
     */
    private void nextCandidates () {
        HundertprozenterBlock candidateHpBlock = mHundertprozenterBlockObjectFactory.getObject().init(mCandidates);
        HundertprozenterBlock candidateHoNachfolgerHpBlock = candidateHpBlock.getHoHwNachfolgerPrio(mFahrzeugauftrag,
                mZielIStufe, BntnJumpEnum.ALLOWED, true);
        
        if (candidateHoNachfolgerHpBlock != null) {
            List<Hundertprozenter> hoNachfolgerList = candidateHoNachfolgerHpBlock.getAsList();
            // The successor list is read by position, so it must hold at least as many parts as
            // mCandidates.
            for (int i = 0; i < mCandidates.size(); i++) {
                mCandidates.remove(i);
                mCandidates.add(i, hoNachfolgerList.get(i));
            }
        }
        else {
            for (int i = 0; i < mCandidates.size(); i++) {
                Hundertprozenter hp = mCandidates.get(i);
                mCandidates.remove(i);
                mCandidates.add(i, hp.getNachfolgerPrio(mFahrzeugauftrag, mZielIStufe, true));
            }
        }
    }
    
    /**
     * True if the block has a prioritised successor, or if every single candidate has one. One
     * candidate without a successor rules out the per-part path.
     */
    private boolean hasCandidateNachfolger () {
        HundertprozenterBlock candidateHpBlock = mHundertprozenterBlockObjectFactory.getObject().init(mCandidates);
        HundertprozenterBlock candidateHoNachfolgerHpBlock = candidateHpBlock.getHoHwNachfolgerPrio(mFahrzeugauftrag,
                mZielIStufe, BntnJumpEnum.ALLOWED, true);
        boolean thereIsAnHoNachfolger = candidateHoNachfolgerHpBlock != null;
        boolean thereIsAnNachfolger = true;
        for (Hundertprozenter hp : mCandidates) {
            if (hp.getNachfolgerPrio(mFahrzeugauftrag, mZielIStufe, true) == null) {
                thereIsAnNachfolger = false;
            }
        }
        
        return thereIsAnHoNachfolger || thereIsAnNachfolger;
    }
    
    /**
     * Only EINZELFLASH enforces the minimum. Every candidate must compare at or above mMinIStufe,
     * and an empty list counts as reached.
     */
    private boolean isMinIStufeReached () {
        if (!mStrategy.equals(FlashstrategyEnum.EINZELFLASH)) {
            return true;
        }
        for (Hundertprozenter hp : mCandidates) {
            if (hp.getIStufe().compareTo(mMinIStufe) < 0) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * With one start part, either the candidate or its colour part may carry the mapping. With
     * several, the shared assembly part decides, and getCandidateZGTeil throws unless exactly one
     * exists.
     */
    private boolean hasBestelllistenMapping () {
        if (mCandidates == null) {
            return false;
        }
        if (mCandidates.isEmpty()) {
            return false;
        }
        if (isSingle()) {
            if (getCandidateSingle().hasBestelllistenMapping()) {
                return true;
            }
            Farbteil farbteil = getFarbteil(getCandidateSingle());
            if (farbteil != null && farbteil.hasBestelllistenMapping()) {
                return true;
            }
        }
        else {
            if (getCandidateZGTeil().hasBestelllistenMapping()) {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * Each candidate must fit the I-Stufe of the start part at the same index. The first misfit
     * leaves mResults unchanged, and only a fully fitting block reaches the hardware check.
     */
    private void checkCandidateAndAddToResult () {
        int i = 0;
        for (Hundertprozenter hpCandidate : mCandidates) {
            Hundertprozenter hpBau = mStartHPs.get(i++);
            if (!hpCandidate.isEinbauKomp(hpBau.getIStufe(), mFahrzeugauftrag)) {
                if (sLOG.isDebugEnabled()) {
                    sLOG.debug("Testkandidat(en): " + mCandidates + " nicht einbaukompatibel in der Bau-IStufe.");
                }
                return;
            }
        }
        if (isHwValid()) {
            mResults = new ArrayList<Hundertprozenter>(mCandidates);
        }
        else {
            if (sLOG.isDebugEnabled()) {
                sLOG.debug("Die HW des/der Testkandidat(en) " + mCandidates + " ist nicht gültig.");
            }
        }
    }
    
    /**
     * Service strategies test service validity and all others test production validity. Every
     * candidate must pass, and an empty list counts as valid.
     */
    public boolean isHwValid () {
        if (mStrategy.isServiceStrategy()) {
            for (Hundertprozenter hpCandidate : mCandidates) {
                if (!hpCandidate.isHwValidService()) {
                    return false;
                }
            }
        }
        else {
            for (Hundertprozenter hpCandidate : mCandidates) {
                if (!hpCandidate.isHwValidProduction()) {
                    return false;
                }
            }
        }
        return true;
    }
    
    /**
     * Decided by the number of start parts, which equals the candidate count as long as the lists
     * stay paired.
     */
    private boolean isSingle () {
        return mStartHPs.size() == 1;
    }
    
    /**
     * Throws NoSuchElementException if there are no candidates.
     */
    private Hundertprozenter getCandidateSingle () {
        return mCandidates.iterator().next();
    }
}
