package com.torvatec.kis.awl.behaviour;

import com.torvatec.kis.awl.data.AlternativeBE;
import com.torvatec.kis.awl.data.BordnetzteilnehmerBE;
import com.torvatec.kis.awl.data.HwSwKennzeichen;
import com.torvatec.kis.awl.data.IStufeBE;
import com.torvatec.kis.awl.data.LogistischeVerwendungBE;
import com.torvatec.kis.awl.data.LogistischeVerwendungBEFacade;
import com.torvatec.kis.awl.data.TechnischeEinheitBE;
import com.torvatec.kis.awl.data.TechnischeVerwendungBE;
import com.torvatec.kis.awl.data.TechnischeVerwendungBEFacade;
import com.torvatec.kis.awl.structure.SystemverbaukennungSO;
import com.torvatec.kis.awl.structure.TechnischeEinheitSO;
import com.torvatec.kis.util.Registry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.apache.log4j.Logger;

/**
 * Enumerates the cartesian product of the candidate pools, one TE combination per call to next();
 * pool 0 changes fastest, like the lowest digit of an odometer.
 */
public class AlternativeChecksBA implements Iterator {

    private static final Logger sLogger =
            Logger.getLogger(AlternativeChecksBA.class);

    /**
     * Zero-length typed array so that toArray() returns a List[] rather than an Object[].
     */
    private static final List[] LIST_ARRAY = {};

    /**
     * The system identification of the vehicle being analyzed.
     */
    private SystemverbaukennungSO mSvkSO;

    /**
     * The number of pools/lists containing the candidates for a TE combination.
     */
    private int mLength;

    /**
     * One pool per LV; each pool holds the lists of TVs of the matching
     * alternatives and, if applicable, of the original LV.
     */
    private List[] mSwHwCandidates;

    /**
     * The bounds for our pool indexes.
     * @see #mSwHwCandidates
     */
    private int[] mPoolSizes;

    /**
     * These indexes need to be manipulated when generating the
     * cartesian product.
     * @see #next()
     */
    private int[] mPoolIndexes;

    /**
     * Position of the pool index that was last incremented; the iteration
     * is exhausted once it reaches <code>mLength</code>.
     * @see #next()
     */
    private int mWrappedIndexes;

    private final TechnischeVerwendungBEFacade mTVFacade = (TechnischeVerwendungBEFacade)
            Registry.getInstance().get(TechnischeVerwendungBEFacade.class);

    private final LogistischeVerwendungBEFacade mLVFacade = (LogistischeVerwendungBEFacade)
            Registry.getInstance().get(LogistischeVerwendungBEFacade.class);

    /**
     * We need the helper functions from here.
     * @see #evaluateAltCondition
     */
    private final KonfigurationstermBA mKonfigurationstermBA = new KonfigurationstermBA();

    /**
     * Collects the LVs of the given I-Stufe and Bordnetzteilnehmer that match the FA, maps them to the TVs
     * matching the diagnosis address and HW/SW flag and builds the candidate pools for the TE combinations.
     *
     * @param pAtomizedFA - The atomized FA.
     * @param pBNTN - The Bordnetzteilnehmer.
     * @param pIStufe - The I-Stufe.
     * @param pIstHwSw - The HW/SW combination on the vehicle.
     * @param pHwSw - Whether HW or SW is requested.
     */
    public AlternativeChecksBA(Map pAtomizedFA, BordnetzteilnehmerBE pBNTN, IStufeBE pIStufe,
            List pIstHwSw, HwSwKennzeichen pHwSw) {

        // Every TE wrapper created in getTECombination() shares this one SVK.
        mSvkSO = TechnischeEinheitSO.getSVK(pIstHwSw);

        long start = System.currentTimeMillis();
        List lvsWithAlt = getLVsForIStufeAndBNTN(pIStufe, pBNTN);

        // With no LVs having alternatives, no pools are built and the iterator is empty from the
        // start.
        if(!lvsWithAlt.isEmpty()) {
            List lvsMatchingFA = selectLVsMatchingFA(lvsWithAlt, pAtomizedFA);

            int diagAdresse = pBNTN.getDiagAdresse();
            Map lvsWithAssignedTVs = mapLVsToMatchingHwOrSw(lvsMatchingFA, diagAdresse, pHwSw);
            long stop = System.currentTimeMillis();
            sLogger.debug("Selection of "+lvsWithAssignedTVs.size()+
                    " LV(s) for "+pHwSw+"W at DA "+diagAdresse+" took "+(stop-start)+" msec");

            List istHwSwBEs = TechnischeEinheitSO.getTechnischeEinheitBEs(pIstHwSw);
            // The pool order follows the HashMap iteration order, not the order of the LVs.
            mSwHwCandidates = getCandidatePools(lvsWithAssignedTVs, pAtomizedFA,
                    diagAdresse, pHwSw, istHwSwBEs);
            // If every pool was dropped as empty, mLength becomes 0 and hasNext() is false
            // although mWrappedIndexes stays 0.
            setUpIndexStructures();
        } else {
            mLength = 0;
            mWrappedIndexes = 1; // hasNext() is false from the start
        }
    }

    /**
     * {@inheritDoc}
     * @see #next()
     */
    public boolean hasNext() {
        // mWrappedIndexes is 0 after setup and only reaches mLength once incrementIndexes() finds
        // every index at its maximum.
        return mWrappedIndexes < mLength;
    }

    /**
     * Get the next <em>TE combination</em> in order.
     * @return A combination of <em>technische Einheiten (TE)</em>, all
     * wrapped in a <code>TechnischeEinheitSO</code>.
     */
    public Object next()
            throws NoSuchElementException {

        if(!hasNext()) {
            throw new NoSuchElementException("Cannot go beyond last item");
        }
        
        // The combination is read before the indexes advance, so the first call returns the
        // all-zero combination and the last one the all-maximum combination.
        List tes = getTECombination();
        if(sLogger.isDebugEnabled()) {
            String teCombinationAsString = teSOListAsString(tes);
            sLogger.debug("Next TE combination: " + teCombinationAsString);
        }

        // After this, hasNext() is true unless every index was already at its pool's last entry.
        mWrappedIndexes = incrementIndexes();

        return tes;
    }

    /**
     * @throws UnsupportedOperationException (not implemented)
     */
    public void remove() {
        throw new UnsupportedOperationException("This method does not make sense in our context");
    }

    /**
     * Initialize the structures that are used for the <em>"in odometer style count"</em>.
     * @see #mSwHwCandidates
     * @see #mLength
     * @see #mPoolSizes
     * @see #mPoolIndexes
     */
    private void setUpIndexStructures() {
        mLength = mSwHwCandidates.length;
        mPoolSizes = new int[mLength];
        mPoolIndexes = new int[mLength];
        for(int i = 0; i < mLength; ++i) {
            // Every size is at least 1 because getCandidatePools() drops empty pools, so index 0
            // is always valid.
            mPoolSizes[i] = mSwHwCandidates[i].size();
            mPoolIndexes[i] = 0;
        }
    }

    private List getLVsForIStufeAndBNTN(IStufeBE pIStufe, BordnetzteilnehmerBE pBNTN) {

        // The returned list is extended in place below.
        List lvsWithAlt = mLVFacade.getLVsWithAlternatives(pIStufe, pBNTN);
        // Colour-neutral LVs are added only when at least one LV with alternatives exists;
        // otherwise the empty list is returned unchanged.
        if(!lvsWithAlt.isEmpty()) {
            List lvs = mLVFacade.getLVs(pIStufe, pBNTN);

            List lvsColourNeutral = new ArrayList();
            int n = lvs.size();
            for(int i = 0; i < n; ++i) {
                LogistischeVerwendungBE lv = (LogistischeVerwendungBE) lvs.get(i);
                if(lv.getLogistischesTeil().isColourNeutral()) {
                    lvsColourNeutral.add(lv);
                }
            }
            lvsWithAlt.addAll(lvsColourNeutral);
        }
        return lvsWithAlt;
    }

    /**
     * Get the next combination (cartesian product) in <em>"in odometer style count"</em>.
     * @return Just <em>one</em> combination of <em>"Technische Einheiten" (TEs)</em>.
     */
    private List getTECombination() {
        List teCombination = new ArrayList();
        for(int x = 0; x < mLength; ++x) {
            int currentIdxOfPoolX = mPoolIndexes[x];
            // Each pool entry is itself a list of TVs, one alternative or the original LV, and all
            // of its TEs go into the combination.
            List tvsFromPoolXAtCurrentIdx = (List) mSwHwCandidates[x].get(currentIdxOfPoolX);
            // An entry may be empty, and then this pool adds no TE to the combination.
            int n = tvsFromPoolXAtCurrentIdx.size();

            for(int i = 0; i < n; ++i) {
                TechnischeVerwendungBE tvBE = (TechnischeVerwendungBE) tvsFromPoolXAtCurrentIdx.get(i);
                TechnischeEinheitBE teBE = tvBE.getTechnischeEinheit();
                TechnischeEinheitSO teSO = new TechnischeEinheitSO(teBE, mSvkSO);
                teCombination.add(teSO);
            }
        }
        return teCombination;
    }

    private String teSOListAsString(List pTeCombination) {
        if(pTeCombination == null) {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        TechnischeEinheitSO teSO;
        int n = pTeCombination.size();
        for(int i = 0; i < n; ++i)  {
            teSO = (TechnischeEinheitSO) pTeCombination.get(i);
            sb.append('\n').append(teSO.toString());
        }
        return sb.toString();
    }

    /**
     * Just increment the indexes of the <em>pools (lists)</em> that contain
     * all <em>TVs</em>. This implements the part of the algorithm associated
     * with <em>"in odometer style count"</em>.
     * @return The position of the <em>index</em> that was incremented, or
     * <code>mLength</code> if all combinations have been produced.
     * @see #next()
     */
    private int incrementIndexes() {
        // Finds the lowest index that can still grow and resets all indexes below it. For pool
        // sizes [2, 3] the order is (0,0) (1,0) (0,1) (1,1) (0,2) (1,2), which gives 6
        // combinations.
        for(int i = 0; i < mLength; ++i) {
            // A pool of size 1 never increments here, so it always contributes its single entry.
            if(mPoolIndexes[i] < mPoolSizes[i] - 1) {
                ++(mPoolIndexes[i]);
                wrapSmallerIndexes(i);
                return i;
            }
        }
        // Every index is at its maximum, so the product is exhausted; the indexes are left
        // unchanged.
        return mLength;
    }

    /**
     * Resets all indexes below the last incremented one to zero.
     * @param pLastIncrementedIndex the position of the index that was incremented.
     */
    private void wrapSmallerIndexes(int pLastIncrementedIndex) {
        for(int j = 0; j < pLastIncrementedIndex; ++j) {
            mPoolIndexes[j] = 0;
        }
    }

    /**
     * Builds one pool per LV, containing the TV lists of its matching alternatives and of the
     * LV itself, each only if all of its TEs are part of the IST HW/SW. Empty pools are skipped.
     */
    private List[] getCandidatePools(Map pMapLV2TVs,
            Map pAtomizedFA, int pDA, HwSwKennzeichen pHwSw, List pIstHwSw) {

        List poolsList = new ArrayList();
        Iterator iter = pMapLV2TVs.entrySet().iterator();

        while(iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            LogistischeVerwendungBE lv = (LogistischeVerwendungBE)entry.getKey();

            // Get the alternative TVs for this LV - each alternative is represented by a list of TVs
            List tvsOfAllAlternatives = getTVsOfAllAlternatives(lv, pAtomizedFA, pDA, pHwSw, pIstHwSw);

            // Add the TVs of the original LV, it represents another list of alternative TVs.
            List tvsOfOriginalLV = (List) entry.getValue();

            // The original LV is kept as the last choice in its pool, behind the matching
            // alternatives.
            if(containsIstHwSwAllTEs(pIstHwSw, tvsOfOriginalLV)) {
                tvsOfAllAlternatives.add(tvsOfOriginalLV);
            }

            // A pool without any acceptable entry would leave no index value to pick, so it is
            // skipped instead of emptying the whole product.
            if(!tvsOfAllAlternatives.isEmpty()) {
                poolsList.add(tvsOfAllAlternatives);
            }
        }

        List[] candidatePools = (List[]) poolsList.toArray(LIST_ARRAY);
        return candidatePools;
    }

    /**
     * Whether the IST configuration already comprises all TEs of the test set.
     * The <em>test set</em> is the list of TVs of a LV or an Alternative.
     * @param pIstHwSw The IST configuration
     * @param pTVs The test set - either a LV or Alt
     * @return <code>true</code> if every TE of the test set is contained in the IST configuration.
     */
    private boolean containsIstHwSwAllTEs(List pIstHwSw, List pTVs) {

        // a test set larger than the IST configuration cannot be fully contained
        if(pTVs.size() > pIstHwSw.size()) {
            // This is only a shortcut; the loop below would reach the same result.
            return false;
        }

        // every TE of the test set must be part of the IST configuration
        int n =pTVs.size();
        for(int i = 0; i < n; ++i) {
            TechnischeVerwendungBE tvFromLV = (TechnischeVerwendungBE) pTVs.get(i);
            // The lookup compares the TE of each TV with the IST list, so it depends on the
            // equals() of the TE objects.
            if(!pIstHwSw.contains(tvFromLV.getTechnischeEinheit())) {
                return false;
            }
        }

        return true;
    }

    /**
     * @param pLV - The <em>LV</em>.
     * @param pAtomizedFA - The <em>FA</em> (atomized).
     * @param pDA - The diagnosis address.
     * @return For each alternative of the LV whose usage condition matches the FA, the list of its TVs
     * matching DA and HW/SW flag, provided all of their TEs are part of the IST HW/SW.
     *
     * @see #getCandidatePools
     */
    private List getTVsOfAllAlternatives(LogistischeVerwendungBE pLV, Map pAtomizedFA, int pDA,
            HwSwKennzeichen pHwSw, List pSvkHwSw) {

        List tvsOfAllAlternatives = new ArrayList();

        // Alternatives whose usage condition fails on the FA are skipped without any further
        // lookup.
        int n = pLV.getAlternatives().size();
        for(int i = 0; i < n; ++i) {
            AlternativeBE alt = (AlternativeBE) pLV.getAlternatives().get(i);

            // evaluate the config. term of the alternative BE
            if(evaluateAltCondition(alt, pAtomizedFA)) {
                List matchingAltTVs = getMatchingAltTVs(alt, pDA, pHwSw);

                // keep the alternative only if the IST HW/SW contains all of its TEs
                if(containsIstHwSwAllTEs(pSvkHwSw, matchingAltTVs)) {
                    // The TV list is already narrowed to the diagnosis address and HW/SW flag, so
                    // the containment check sees only relevant TEs.
                    tvsOfAllAlternatives.add(matchingAltTVs);
                }
            }
        }
        return tvsOfAllAlternatives;
    }

    private List getMatchingAltTVs(AlternativeBE pAlt, int pDA, HwSwKennzeichen pHwSw) {
        List tvs = mTVFacade.getTVs(pAlt.getAlternative());
        tvs = selectTVsMatchingDAAndHwSwKz(tvs, pDA, pHwSw);
        return tvs;
    }

    private boolean evaluateAltCondition(AlternativeBE pAlt, Map pAtomizedFA) {
        String altKT = pAlt.getUsageCondition();
        return mKonfigurationstermBA.evaluate(altKT, pAtomizedFA);
    }

    private List selectLVsMatchingFA(List pLVs, Map pAtomizedFA) {
        List lvsMatchingFA = new ArrayList();

        int n = pLVs.size();
        for(int i = 0; i < n; ++i) {
            LogistischeVerwendungBE lv = (LogistischeVerwendungBE) pLVs.get(i);
            // Only LVs whose configuration term evaluates to true on the atomized FA stay in the
            // list.
            if(mKonfigurationstermBA.evaluate(lv.getKonfigurationsTermAsString(), pAtomizedFA)) {
                lvsMatchingFA.add(lv);
            }
        }
        return lvsMatchingFA;
    }

    private Map mapLVsToMatchingHwOrSw(List pLVs, int pDA, HwSwKennzeichen pHwSw) {
        Map lvsMatchingDAAndHwSwKz = new HashMap();

        int n = pLVs.size();
        for(int i = 0; i < n; ++i) {
            LogistischeVerwendungBE lv = (LogistischeVerwendungBE) pLVs.get(i);
            List tvs = mTVFacade.getTVs(lv);
            tvs = selectTVsMatchingDAAndHwSwKz(tvs, pDA, pHwSw);
            // An LV is mapped even when no TV matches, and it is then stored with an empty list.
            lvsMatchingDAAndHwSwKz.put(lv, tvs);
        }
        return lvsMatchingDAAndHwSwKz;
    }

    private List selectTVsMatchingDAAndHwSwKz(List pTVs, int pDA, HwSwKennzeichen pHwSw) {
        List tvsMatchingDAAndHwSwKz = new ArrayList();
        TechnischeVerwendungBE tv;
        int n = pTVs.size();
        for(int i = 0; i < n; ++i) {
            tv = (TechnischeVerwendungBE) pTVs.get(i);
            // TVs of other diagnosis addresses are dropped first, whatever their HW/SW type.
            if(tv.getBordnetzTeilnehmer().getDiagAdresse() == pDA) {
                // If pHwSw is neither HARDWARE nor SOFTWARE, no TV is selected.
                if(HwSwKennzeichen.HARDWARE.equals(pHwSw) &&
                        TechnischeEinheitBE.isHW(tv.getTechnischeEinheit())) {
                    tvsMatchingDAAndHwSwKz.add(tv);
                } else if(HwSwKennzeichen.SOFTWARE.equals(pHwSw) &&
                        TechnischeEinheitBE.isSW(tv.getTechnischeEinheit())) {
                    tvsMatchingDAAndHwSwKz.add(tv);
                }
            }
        }

        return tvsMatchingDAAndHwSwKz;
    }

    public String toString() {
        final StringBuffer sb = new StringBuffer();
        sb.append("AlternativeChecksBA");
        sb.append("{mSvkSO=").append(mSvkSO);
        sb.append(", mLength=").append(mLength);
        sb.append(", mSwHwCandidates=").append(mSwHwCandidates == null ? null : Arrays.asList(mSwHwCandidates));
        // Arrays are appended with their default toString(), so their contents do not appear in
        // this output.
        sb.append(", mPoolSizes=").append(mPoolSizes);
        sb.append(", mPoolIndexes=").append(mPoolIndexes);
        sb.append(", mWrappedIndexes=").append(mWrappedIndexes);
        sb.append('}');
        return sb.toString();
    }
}
