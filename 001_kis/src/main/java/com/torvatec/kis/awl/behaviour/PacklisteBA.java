/*
 * Builds a packlist, a set of Hundertprozenter, for one IStufe, following one of two routes chosen
 * by the usage code. The production route wraps every logistic usage of that IStufe directly. The
 * service and RSU route collects root HPs from the IStufe and all smaller ones and keeps, for RSU,
 * only those with an update scope. It then grows a successor tree per root, lists every
 * root-to-leaf and inner-node-to-leaf path, maps each path to its compatible software, and keeps
 * adding paths that switch to the next software until a pass finds nothing new. generatePackList
 * must run first, because it sets the IStufe and the cached UebKomp lists that every private step
 * reads.
 */
package com.torvatec.kis.awl.behaviour;

import com.torvatec.kis.awl.domain.HundertprozenterPath;
import com.torvatec.kis.awl.domain.HundertprozenterTree;
import com.torvatec.kis.awl.enums.VerwendungskennzeichenEnum;
import com.torvatec.kis.awl.teil.Hundertprozenter;
import com.torvatec.kis.component.StatefulBusinessActivity;
import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.HOVGNFMappingBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.LogistischeVerwendungBE;
import com.torvatec.kis.data.RSUUpdateumfangBE;
import com.torvatec.kis.data.UebKomp1BE;
import com.torvatec.kis.data.UebKomp2aBE;
import com.torvatec.kis.data.UebKomp2bBE;
import com.torvatec.kis.data.UebKomp3BE;
import com.torvatec.kis.data.VGNFMappingBE;
import com.torvatec.kis.data.enums.HwSwKennzeichenEnum;
import com.torvatec.kis.data.enums.TeilCharakterEnum;
import com.torvatec.kis.data.facades.IStufeBEFacade;
import com.torvatec.kis.data.facades.LogistischeVerwendungBEFacade;
import com.torvatec.kis.data.facades.RSUUpdateumfangBEFacade;
import com.torvatec.kis.data.facades.UebKomp1BEFacade;
import com.torvatec.kis.data.facades.UebKomp2aBEFacade;
import com.torvatec.kis.data.facades.UebKomp2bBEFacade;
import com.torvatec.kis.data.facades.UebKomp3BEFacade;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.util.Precondition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.time.StopWatch;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.ObjectFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * creates the packlist for a given IStufeBE. Differentiation is done by VwKz (production or service).
 */
@StatefulBusinessActivity
public class PacklisteBA {

    private static final Logger sLOG = LoggerFactory.create();
    /**
     * The IStufe of the current run, set by generatePackList. The production HP lookup, the root
     * search, the RSU scope lookup and the successor generation of every tree all read it.
     */
    private IStufeBE mIStufeProg;
    /**
     * These four lists hold every UebKomp row, reloaded on each generatePackList call; getUebKomp1
     * to getUebKomp3 scan them linearly once per software HP and pass.
     */
    private List<UebKomp1BE> mAllUebKomp1BEs;
    private List<UebKomp2aBE> mAllUebKomp2aBEs;
    private List<UebKomp2bBE> mAllUebKomp2bBEs;
    private List<UebKomp3BE> mAllUebKomp3BEs;

    // db access

    @Autowired
    private IStufeBEFacade    mIStufeBEFacade;

    @Autowired
    private LogistischeVerwendungBEFacade mLVFacade;

    @Autowired
    private UebKomp1BEFacade  mUebKomp1BEFacade;

    @Autowired
    private UebKomp2aBEFacade mUebKomp2aBEFacade;

    @Autowired
    private UebKomp2bBEFacade mUebKomp2bBEFacade;

    @Autowired
    private UebKomp3BEFacade  mUebKomp3BEFacade;

    @Autowired
    private RSUUpdateumfangBEFacade mRSUUpdateumfangBEFacade;

    /**
     * getHPs calls getObject once per logistic usage and binds the result with init(lv) before
     * adding it to a set.
     */
    @Autowired
    private ObjectFactory<Hundertprozenter> mHundertprozenterObjectFactory;


    /**
     * return packlist (Set of Hundertprozenter) for a given IStufeBE, based on VwK
     */
    public Set<Hundertprozenter> generatePackList(IStufeBE pIStufeProg,
            VerwendungskennzeichenEnum pVwk) {

        // Overwriting the run state here, before either route starts, means each call works only
        // on its own IStufe and freshly loaded UebKomp lists.
        mIStufeProg = pIStufeProg;
        mAllUebKomp1BEs = mUebKomp1BEFacade.findAll();
        mAllUebKomp2aBEs = mUebKomp2aBEFacade.findAll();
        mAllUebKomp2bBEs = mUebKomp2bBEFacade.findAll();
        mAllUebKomp3BEs = mUebKomp3BEFacade.findAll();

        // SERVICE, RSU and RSU_ENTWICKLUNG take the tree-and-software route; every other usage
        // code takes the production route, and a null code fails on equals.
        if (pVwk.equals(VerwendungskennzeichenEnum.SERVICE)
                || pVwk.equals(VerwendungskennzeichenEnum.RSU)
                || pVwk.equals(VerwendungskennzeichenEnum.RSU_ENTWICKLUNG)) {
            return generatePackListServiceOrRsu(pVwk);
        }
        else {
            return generatePackListProduction();
        }

    }


    /**
     * Production skips the root filter, trees and software resolution and returns one HP per usage
     * of the requested IStufe only, not of smaller IStufen.
     */
    private Set<Hundertprozenter> generatePackListProduction() {
        return getHPs(mIStufeProg);

    }


    private Set<Hundertprozenter> generatePackListServiceOrRsu(VerwendungskennzeichenEnum pVwk) {

        // Repeats the dispatcher's condition so that a later caller of this private method with a
        // production code fails at once instead of building a wrong list.
        Precondition
                .check(pVwk.equals(VerwendungskennzeichenEnum.SERVICE)
                        || pVwk.equals(VerwendungskennzeichenEnum.RSU)
                        || pVwk.equals(VerwendungskennzeichenEnum.RSU_ENTWICKLUNG),
                        "only VWK Service or RSU allowed here");

        // Times the whole service pipeline; the first reading is taken after the software map, and
        // the final one after incompatibilities are resolved.
        StopWatch stopwatch = new StopWatch();
        stopwatch.start();

        Set<Hundertprozenter> rootHps = getRootHps(mIStufeProg);
        if (sLOG.isDebugEnabled()) {
            sLOG.debug("getRootHps(mIStufeProg) -> Set<Hundertprozenter> rootHps [size:"
                    + rootHps.size() + "]");
        }

        // Removes roots in place before trees are built, so for RSU no tree, path or software is
        // ever derived from a root without an update scope.
        reduceRootHps(rootHps, pVwk);

        Set<HundertprozenterTree> searchTrees = getSearchTrees(rootHps);
        if (sLOG.isDebugEnabled()) {
            sLOG.debug("getSearchTrees(rootHps) -> Set<HundertprozenterTree> searchTrees [size:"
                    + searchTrees.size() + "]");
        }

        Map<Hundertprozenter, Set<HundertprozenterPath>> hpHardware2HpPathMap =
                getHpHardware2HpPathMap(searchTrees);
        if (sLOG.isDebugEnabled()) {
            sLOG.debug("getHpHardware2HpPathMap(searchTrees) -> "
                    + "Map<Hundertprozenter,Set<HundertprozenterPath>> hpHardware2HpPathMap "
                    + "[size:" + hpHardware2HpPathMap.size() + "]");
        }

        Map<Hundertprozenter, Set<HundertprozenterPath>> hpSoftware2HpPathMap =
                getHpSoftware2HpPathMap(hpHardware2HpPathMap);
        if (sLOG.isDebugEnabled()) {
            sLOG.debug("kritischer Abschnitt absolviert nach " + stopwatch.getTime() + " ms");
        }

        // Counts paths summed over all software keys, so a path filed under both its compatible
        // and its flashable software is counted twice.
        long counter = 0;
        for (Set<HundertprozenterPath> hundertprozenterPaths : hpSoftware2HpPathMap.values()) {
            counter += hundertprozenterPaths.size();
        }


        if (sLOG.isInfoEnabled()) {
            sLOG.info("getHpSoftware2HpPathMap(hpHardware2HpPathMap) -> "
                    + "Map<Hundertprozenter,Set<HundertprozenterPath>> hpSoftware2HpPathMap "
                    + "[size:" + hpSoftware2HpPathMap.size() + "] with " + counter
                    + " HundertprozenterPaths in sum");
        }

        // Adds keys and paths to the same map in place, so the key set returned below already
        // includes software reached through next-software steps.
        resolveAllUebInkomps(hpSoftware2HpPathMap);

        stopwatch.stop();
        if (sLOG.isInfoEnabled()) {
            sLOG.info("Packlistengenerierung abgeschlossen nach " + stopwatch.getTime() + " ms");
        }

        // Only the software HPs are returned; the paths that led to them are dropped, and the set
        // is a view backed by the map.
        return hpSoftware2HpPathMap.keySet();
    }


    private void reduceRootHps(Set<Hundertprozenter> pRootHps, VerwendungskennzeichenEnum pVwk) {
        // For SERVICE the roots stay unchanged; only RSU and RSU_ENTWICKLUNG are filtered.
        boolean isRsu = pVwk.equals(VerwendungskennzeichenEnum.RSU)
                || pVwk.equals(VerwendungskennzeichenEnum.RSU_ENTWICKLUNG);
        if (!isRsu) {
            return;
        }



        // Removal goes through the iterator because removing from the set directly while looping
        // over it would throw ConcurrentModificationException.
        for (Iterator<Hundertprozenter> iterator = pRootHps.iterator(); iterator.hasNext();) {
            Hundertprozenter rootHp = iterator.next();
            // A root survives only if an RSU update scope exists for the run's IStufe and the BNTN
            // of the root's logistic usage.
            RSUUpdateumfangBE rsuUpdateumfangBE =
                    mRSUUpdateumfangBEFacade.findByProgIStufeAndBntn(mIStufeProg,
                            rootHp.getLV().getBNTN());

            if (rsuUpdateumfangBE == null) {
                // no rsu update hp
                iterator.remove();

                if (sLOG.isDebugEnabled()) {
                    sLOG.debug("removed root HP: " + rootHp);
                }
            }
        }

    }

    private void resolveAllUebInkomps(
            Map<Hundertprozenter, Set<HundertprozenterPath>> pHpSoftware2HpPathMap) {

        sLOG.debug("------------   Resolve ueb. incomps   ------------");
        resolveUebInkomps(pHpSoftware2HpPathMap);

        if (sLOG.isTraceEnabled()) {
            sLOG.trace("# Software HPs: " + pHpSoftware2HpPathMap.size());
        }
    }



    // ===============================================================

    /**
     * finds root Hundertprozenter in the given IStufe and all smaller IStufen (desc)
     */
    private Set<Hundertprozenter> getRootHps(IStufeBE pMaxIStufe) {

        sLOG.debug("------------   Find roots   ------------");

        // HashSets collapse duplicate IStufen and HPs, so an HP found in two IStufen is kept once,
        // as far as Hundertprozenter equality allows.
        Set<Hundertprozenter> rootHps = new HashSet<Hundertprozenter>();
        Set<IStufeBE> smallerIStufen = new HashSet<IStufeBE>();

        smallerIStufen.add(pMaxIStufe);
        // The requested IStufe is added itself, so the search also covers it even if the facade
        // returns only strictly smaller IStufen.
        smallerIStufen.addAll(mIStufeBEFacade.getSmallerIStufenDesc(pMaxIStufe));

        for (IStufeBE iStufe : smallerIStufen) {
            Set<Hundertprozenter> hpSet = getHPs(iStufe);
            for (Hundertprozenter hp : hpSet) {
                // Roots come from every IStufe in the set, while their trees are later always
                // expanded against the run's IStufe.
                if (isRootNode(hp)) {
                    rootHps.add(hp);
                }

            }
        }

        if (sLOG.isTraceEnabled()) {
            sLOG.trace("Roots: " + rootHps);
        }

        return rootHps;
    }

    private Set<Hundertprozenter> getHPs(IStufeBE pIStufe) {

        // Called from both routes; a null IStufe fails here before the facade is queried.
        Precondition.notNull(pIStufe, "pIStufe");

        Set<Hundertprozenter> tempHPs = new HashSet<Hundertprozenter>();

        List<LogistischeVerwendungBE> tempLVs =
                mLVFacade.getLVs(pIStufe, TeilCharakterEnum.BNTN_VARIANTE_INSTANZ);

        Hundertprozenter hp;
        for (LogistischeVerwendungBE lv : tempLVs) {
            hp = mHundertprozenterObjectFactory.getObject().init(lv);
            tempHPs.add(hp);
        }


        return tempHPs;
    }


    /**
     * a Hundertprozenter is a root node if no predecessor or hoPredecessor has the same BNTN
     */
    @SuppressWarnings("unchecked")
    private boolean isRootNode(Hundertprozenter pHp) {

        // Returns true when there are no predecessors at all, false at the first fixed or HO
        // predecessor sharing the BNTN, and true otherwise. For example, with BNTN X, a
        // predecessor of BNTN Y and an HO predecessor of BNTN X, it gives false.
        List<VGNFMappingBE> predecessors;
        Iterator<HOVGNFMappingBE> hoPredecessorsIterator;

        LogistischeVerwendungBE lv = pHp.getLV();
        predecessors = lv.getPredecessorsFixed();
        hoPredecessorsIterator = lv.getHoPredecessorsIterator();

        // hasNext does not advance the iterator, so the while loop below still sees every HO
        // predecessor.
        if (predecessors.size() == 0 && !hoPredecessorsIterator.hasNext()) {
            return true;
        }
        if (predecessors.size() != 0) {

            for (VGNFMappingBE vgnfMap : predecessors) {
                LogistischeVerwendungBE hpPred = vgnfMap.getPredecessor();

                if (hasSameBNTN(lv, hpPred)) {
                    return false;
                }
            }
        }

        while (hoPredecessorsIterator.hasNext()) {

            HOVGNFMappingBE hoVgnfMap = hoPredecessorsIterator.next();
            LogistischeVerwendungBE hpHoPred = hoVgnfMap.getHoPredecessor();

            if (hasSameBNTN(lv, hpHoPred)) {
                return false;
            }
        }

        return true;

    }


    private boolean hasSameBNTN(LogistischeVerwendungBE pHp1, LogistischeVerwendungBE pHp2) {
        // The first usage's BNTN must not be null, since equals is called on it.
        return pHp1.getBNTN().equals(pHp2.getBNTN());
    }


    private Set<HundertprozenterTree> getSearchTrees(Set<Hundertprozenter> pRootHps) {
        sLOG.debug("------------   Find trees   ------------");

        Set<HundertprozenterTree> searchTrees = new HashSet<HundertprozenterTree>();
        // Each root gets its own tree, whose successors are generated against the run's IStufe
        // regardless of which IStufe the root came from.
        for (Hundertprozenter rootHp : pRootHps) {
            HundertprozenterTree rootHpTree = new HundertprozenterTree(rootHp);
            searchTrees.add(rootHpTree);
            rootHpTree.generateSuccessors(mIStufeProg);
        }

        if (sLOG.isTraceEnabled()) {
            sLOG.trace("Trees: " + searchTrees);
        }

        return searchTrees;
    }


    private Map<Hundertprozenter, Set<HundertprozenterPath>> getHpHardware2HpPathMap(
            Set<HundertprozenterTree> pSearchTrees) {
        sLOG.debug("------------   Find paths   ------------");
        // One map is shared across all trees, so subtrees reached from several roots are resolved
        // once and reused.
        Map<Hundertprozenter, Set<HundertprozenterPath>> hpHardware2HpPathMap =
                new HashMap<Hundertprozenter, Set<HundertprozenterPath>>();

        for (HundertprozenterTree rootHpTree : pSearchTrees) {
            // The return value is ignored; the results live in the map, which ends up keyed by
            // every visited node, not just roots. Paths starting at inner nodes are therefore also
            // evaluated for software later.
            getSearchPaths(rootHpTree, hpHardware2HpPathMap);
        }

        if (sLOG.isTraceEnabled()) {
            sLOG.trace("Paths: " + hpHardware2HpPathMap);
        }

        return hpHardware2HpPathMap;
    }


    /**
     * Depth-first, memoized listing of all paths from this node down to a leaf. Example: A with
     * successors B (a leaf) and C, where C's only successor is the leaf D, yields {[A,B],[A,C,D]}
     * and stores entries for B, D, C and A.
     */
    private Set<HundertprozenterPath> getSearchPaths(HundertprozenterTree pHpTree,
            Map<Hundertprozenter, Set<HundertprozenterPath>> pSearchPathsHpMap) {



        List<HundertprozenterTree> successors;
        Hundertprozenter hpRoot;

        hpRoot = pHpTree.getHp();

        // A memo hit returns the stored set instance itself; callers only read it and build new
        // lists from it.
        if (pSearchPathsHpMap.containsKey(hpRoot)) {

            Set<HundertprozenterPath> hpPathSet = pSearchPathsHpMap.get(hpRoot);
            return hpPathSet; // recursion termination point
        }

        else {

            successors = pHpTree.getSucessors();

            // A leaf's only path is the one-element path holding just itself.
            if (successors.isEmpty()) {

                // new Path with only hpRoot has to be returned

                Set<HundertprozenterPath> hpPathSet = new HashSet<HundertprozenterPath>();
                List<Hundertprozenter> hpList = new ArrayList<Hundertprozenter>();
                hpList.add(hpRoot);
                HundertprozenterPath hpPath = new HundertprozenterPath(hpList);
                hpPathSet.add(hpPath);
                pSearchPathsHpMap.put(hpRoot, hpPathSet);

                return hpPathSet;

            }
            else {

                Set<HundertprozenterPath> searchPathSucc;
                Set<HundertprozenterPath> hpPathSet = new HashSet<HundertprozenterPath>();
                List<Hundertprozenter> hpList;

                for (HundertprozenterTree succHpTree : successors) {

                    searchPathSucc = getSearchPaths(succHpTree, pSearchPathsHpMap);

                    for (HundertprozenterPath hpPathSucc : searchPathSucc) {

                        // A fresh list per successor path puts this node in front, so memoized
                        // successor paths are never modified.
                        hpList = new ArrayList<Hundertprozenter>();

                        hpList.add(hpRoot);
                        hpList.addAll(hpPathSucc.getFlashpath());

                        HundertprozenterPath hpPath = new HundertprozenterPath(hpList);
                        hpPathSet.add(hpPath);

                    }

                }

                // The node is stored only after all its successors are resolved, so a memo entry
                // always holds the complete path set.
                pSearchPathsHpMap.put(hpRoot, hpPathSet);
                return hpPathSet;
            }


        }


    }


    private Map<Hundertprozenter, Set<HundertprozenterPath>> getHpSoftware2HpPathMap(
            Map<Hundertprozenter, Set<HundertprozenterPath>> pHpHardware2HpPathMap) {
        sLOG.debug("------------   Find software   ------------");
        Map<Hundertprozenter, Set<HundertprozenterPath>> hpSoftware2HpPathMap =
                new HashMap<Hundertprozenter, Set<HundertprozenterPath>>();

        // Values include the path sets of inner nodes, so suffix paths are mapped to software as
        // well as full root paths.
        Collection<Set<HundertprozenterPath>> hpPathSets = pHpHardware2HpPathMap.values();


        long counter = 0;
        for (Set<HundertprozenterPath> hpPathSet : hpPathSets) {
            counter += hpPathSet.size();
        }

        if (sLOG.isInfoEnabled()) {
            sLOG.info("starting to iterate over " + counter + " HundertprozenterFlashpaths");
        }
        long i = 0;

        for (Set<HundertprozenterPath> hpPathSet : hpPathSets) {
            for (HundertprozenterPath hpPath : hpPathSet) {
                if (sLOG.isTraceEnabled()) {
                    sLOG.trace("HundertprozenterFlashpath to evaluate: " + hpPath);
                }

                i++;
                // Progress is logged at debug level every 100th path.
                if (i % 100 == 0 && sLOG.isDebugEnabled()) {
                    sLOG.debug("HundertprozenterFlashpath evaluation. iteration " + i);
                }

                // The same path is filed under its compatible software and its compatible
                // flashable software; a null result from either is skipped by insertUpdateMap.
                Hundertprozenter hpSoftware = hpPath.getCompatibleSW();
                insertUpdateMap(hpSoftware2HpPathMap, hpSoftware, hpPath);

                Hundertprozenter hpSoftwareFlashable = hpPath.getCompatibleFlashableSW();
                insertUpdateMap(hpSoftware2HpPathMap, hpSoftwareFlashable, hpPath);



            }

        }

        if (sLOG.isTraceEnabled()) {
            sLOG.trace("Software: " + hpSoftware2HpPathMap);
        }

        return hpSoftware2HpPathMap;
    }

    /**
     * Merges every entry of the extra map into pMap through the per-set overload; raw types are
     * cast back to HP and path set.
     */
    private void insertUpdateMap(Map<Hundertprozenter, Set<HundertprozenterPath>> pMap,
            Map pAdditionalMap) {
        Precondition.notNull(pMap, "pMap");
        Precondition.notNull(pAdditionalMap, "pAdditionalMap");

        Set addEntries = pAdditionalMap.entrySet();
        Map.Entry mapEntry;

        Hundertprozenter mapEntryKey;
        Set mapEntryValue;

        for (Object o : addEntries) {
            mapEntry = (Map.Entry<Hundertprozenter, Set<HundertprozenterPath>>) o;
            mapEntryKey = (Hundertprozenter) mapEntry.getKey();
            mapEntryValue = (Set) mapEntry.getValue();

            insertUpdateMap(pMap, mapEntryKey, mapEntryValue);
        }

        if (sLOG.isTraceEnabled()) {
            sLOG.trace("# Software HPs: " + pMap.size());
        }

    }


    private void insertUpdateMap(Map<Hundertprozenter, Set<HundertprozenterPath>> pMap,
            Hundertprozenter pHp, Set pHpPathSet) {
        Precondition.notNull(pMap, "pMap");

        HundertprozenterPath hpPath;

        // A null path set adds nothing and creates no key.
        if (pHpPathSet == null) {
            return;
        }

        for (Object aPHpPathSet : pHpPathSet) {
            hpPath = (HundertprozenterPath) aPHpPathSet;
            insertUpdateMap(pMap, pHp, hpPath);
        }

    }


    private void insertUpdateMap(Map<Hundertprozenter, Set<HundertprozenterPath>> pMap,
            Hundertprozenter pHp, HundertprozenterPath pHpPath) {

        // A null HP is ignored, so software lookups that found nothing leave the map unchanged.
        if (pHp == null) {
            return;
        }

        Set<HundertprozenterPath> hpPathSet;

        // The set for an HP is created on first use and put into the map before the path is added,
        // so later calls find and extend it.
        if (pMap.containsKey(pHp)) {

            hpPathSet = pMap.get(pHp);
        }
        else {
            hpPathSet = new HashSet<HundertprozenterPath>();
            pMap.put(pHp, hpPathSet);

            if (sLOG.isTraceEnabled()) {
                sLOG.trace("New path set created for " + pHp);
            }
        }


        if (!hpPathSet.contains(pHpPath)) {
            hpPathSet.add(pHpPath);

            if (sLOG.isTraceEnabled()) {
                sLOG.trace("Path added to path set for " + pHp);
            }
        }

        if (sLOG.isTraceEnabled()) {
            sLOG.trace("# Software HPs: " + pMap.size());
        }
    }


    /**
     * for software with uebKomps, adds the paths using the next software and repeats until
     * nothing new is found
     */
    private void resolveUebInkomps(
            Map<Hundertprozenter, Set<HundertprozenterPath>> pHpSoftware2HpPathMap) {

        // New paths are gathered in a separate map because the key set of the main map is being
        // iterated, and adding keys to it during the loop would throw
        // ConcurrentModificationException.
        Map<Hundertprozenter, Set<HundertprozenterPath>> addHpSoftware2HpPathMap =
                new HashMap<Hundertprozenter, Set<HundertprozenterPath>>();

        for (Hundertprozenter hpSoftware : pHpSoftware2HpPathMap.keySet()) {

            // Software without any UebKomp row is left as it is; only software with at least one
            // entry is advanced to its next software.
            Set<Object> uebKompBEs = getUebKomp(hpSoftware);


            if (uebKompBEs.isEmpty()) {
                continue;
            }
            else {

                Set<HundertprozenterPath> hpPathSet = pHpSoftware2HpPathMap.get(hpSoftware);

                for (HundertprozenterPath hpPath : hpPathSet) {

                    if (hpPath.hasNextSW()) {

                        // The copy is advanced, so the original path stays filed under its current
                        // software.
                        HundertprozenterPath newHpPath = new HundertprozenterPath(hpPath);
                        newHpPath.useNextSW();

                        Hundertprozenter newHpSoftware = newHpPath.getCompatibleFlashableSW();
                        // If the advanced path has no flashable software, it is dropped.
                        if (newHpSoftware == null) {
                            continue;
                        }

                        // Only paths not yet filed under the new software are collected, which
                        // lets the recursion stop once a pass adds nothing.
                        if (!pHpSoftware2HpPathMap.containsKey(newHpSoftware)) {
                            insertUpdateMap(addHpSoftware2HpPathMap, newHpSoftware, newHpPath);

                        }
                        else {

                            Set<HundertprozenterPath> newHpSoftwareSet =
                                    pHpSoftware2HpPathMap.get(newHpSoftware);

                            if (!newHpSoftwareSet.contains(newHpPath)) {
                                insertUpdateMap(addHpSoftware2HpPathMap, newHpSoftware, newHpPath);
                            }

                        }

                    }

                }



            }



        }

        // Ends the recursion when a full pass over all software found no new path.
        if (addHpSoftware2HpPathMap.isEmpty()) {
            return;
        }
        else {
            // After merging, the next pass rescans every key, including software added just now,
            // which may have its own UebKomp rows and next software.
            insertUpdateMap(pHpSoftware2HpPathMap, addHpSoftware2HpPathMap);
            resolveUebInkomps(pHpSoftware2HpPathMap);
        }


    }


    /**
     * Unions the four UebKomp kinds in one untyped set; only whether it is empty is used by
     * resolveUebInkomps.
     */
    private Set<Object> getUebKomp(Hundertprozenter pHpSoftware) {

        Precondition.notNull(pHpSoftware, "pHpSoftware");

        Set<Object> uebKompSet = new HashSet<Object>();

        uebKompSet.addAll(getUebKomp1(pHpSoftware));
        uebKompSet.addAll(getUebKomp2a(pHpSoftware));
        uebKompSet.addAll(getUebKomp2b(pHpSoftware));
        uebKompSet.addAll(getUebKomp3(pHpSoftware));

        return uebKompSet;
    }

    private Set<UebKomp1BE> getUebKomp1(Hundertprozenter pHpSoftware) {

        Set<UebKomp1BE> uebKomp1Set = new HashSet<UebKomp1BE>();

        BordnetzteilnehmerBE bntnBE = pHpSoftware.getBordnetzteilnehmer();
        IStufeBE iStufeBE = pHpSoftware.getIStufe();

        for (UebKomp1BE uebKomp1 : mAllUebKomp1BEs) {

            // UebKomp1 matches when the software's BNTN, IStufe and the SOFTWARE category all
            // agree on its from side, its to side, or both.
            if (uebKomp1.getBordnetzTeilnehmerFrom().equals(bntnBE)
                    && uebKomp1.getIStufeFrom().equals(iStufeBE)
                    && uebKomp1.getCategoryFrom().equals(HwSwKennzeichenEnum.SOFTWARE)) {
                uebKomp1Set.add(uebKomp1);
            }

            if (uebKomp1.getBordnetzTeilnehmerTo().equals(bntnBE)
                    && uebKomp1.getIStufeTo().equals(iStufeBE)
                    && uebKomp1.getCategoryTo().equals(HwSwKennzeichenEnum.SOFTWARE)) {
                uebKomp1Set.add(uebKomp1);
            }
        }

        return uebKomp1Set;
    }

    private Set<UebKomp2aBE> getUebKomp2a(Hundertprozenter pHpSoftware) {

        Set<UebKomp2aBE> uebKomp2aSet = new HashSet<UebKomp2aBE>();

        BordnetzteilnehmerBE bntnBE = pHpSoftware.getBordnetzteilnehmer();
        IStufeBE iStufeBE = pHpSoftware.getIStufe();

        for (UebKomp2aBE uebKomp2a : mAllUebKomp2aBEs) {

            // On the from side, UebKomp2a matches by BNTN and by the software containing its TE,
            // without checking the IStufe; on the to side, it matches by BNTN, IStufe and SOFTWARE
            // category.
            if (uebKomp2a.getBordnetzTeilnehmerFrom().equals(bntnBE)
                    && pHpSoftware.getSoftware().contains(uebKomp2a.getTEFrom())) {
                uebKomp2aSet.add(uebKomp2a);
            }

            if (uebKomp2a.getBordnetzTeilnehmerTo().equals(bntnBE)
                    && uebKomp2a.getIStufeTo().equals(iStufeBE)
                    && uebKomp2a.getCategoryTo().equals(HwSwKennzeichenEnum.SOFTWARE)) {
                uebKomp2aSet.add(uebKomp2a);
            }
        }

        return uebKomp2aSet;
    }

    private Set<UebKomp2bBE> getUebKomp2b(Hundertprozenter pHpSoftware) {

        Set<UebKomp2bBE> uebKomp2bSet = new HashSet<UebKomp2bBE>();

        BordnetzteilnehmerBE bntnBE = pHpSoftware.getBordnetzteilnehmer();
        IStufeBE iStufeBE = pHpSoftware.getIStufe();

        for (UebKomp2bBE uebKomp2b : mAllUebKomp2bBEs) {

            // Mirrors UebKomp2a: the from side matches by BNTN, IStufe and category, and the to
            // side by BNTN and contained TE.
            if (uebKomp2b.getBordnetzTeilnehmerFrom().equals(bntnBE)
                    && uebKomp2b.getIStufeFrom().equals(iStufeBE)
                    && uebKomp2b.getCategoryFrom().equals(HwSwKennzeichenEnum.SOFTWARE)) {
                uebKomp2bSet.add(uebKomp2b);
            }

            if (uebKomp2b.getBordnetzTeilnehmerTo().equals(bntnBE)
                    && pHpSoftware.getSoftware().contains(uebKomp2b.getTETo())) {
                uebKomp2bSet.add(uebKomp2b);
            }
        }

        return uebKomp2bSet;
    }

    private Set<UebKomp3BE> getUebKomp3(Hundertprozenter pHpSoftware) {

        Set<UebKomp3BE> uebKomp3Set = new HashSet<UebKomp3BE>();

        BordnetzteilnehmerBE bntnBE = pHpSoftware.getBordnetzteilnehmer();

        // UebKomp3 ignores the IStufe and matches on either side by BNTN and by the software
        // containing the TE of that side.
        for (UebKomp3BE uebKomp3 : mAllUebKomp3BEs) {

            if (uebKomp3.getBordnetzTeilnehmerFrom().equals(bntnBE)
                    && pHpSoftware.getSoftware().contains(uebKomp3.getTEFrom())) {
                uebKomp3Set.add(uebKomp3);
            }

            if (uebKomp3.getBordnetzTeilnehmerTo().equals(bntnBE)
                    && pHpSoftware.getSoftware().contains(uebKomp3.getTETo())) {
                uebKomp3Set.add(uebKomp3);
            }
        }

        return uebKomp3Set;
    }


}
