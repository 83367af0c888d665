/*
 * Detects incompatibilities between pairs of BNTNs in a SystemverbautabelleSO and builds candidate
 * tables that remove them. getOverallIncompatibilty merges the results of four rule finders, then
 * drops entries whose compare string repeats. Each finder matches rule records loaded through a
 * facade against the SVKs in the table, by TE (id part plus SGBMID) or by I-Stufe.
 * adjustOverallIncompatibilities takes such a list together with a target table and estimates a
 * cost per entry. Through createNewSVT and ExchangeBA it then produces one new table for each BNTN
 * whose HW or SW must be taken from the target. The only state kept between calls is the
 * per-instance cache of level-1 rule records used by findOCL1s.
 */
package com.torvatec.kis.awl.behaviour;

import com.torvatec.kis.awl.data.BordnetzteilnehmerBE;
import com.torvatec.kis.awl.data.HwSwKennzeichen;
import com.torvatec.kis.awl.data.IStufeBE;
import com.torvatec.kis.awl.data.TechnischeEinheitBE;
import com.torvatec.kis.awl.data.UebKomp1BE;
import com.torvatec.kis.awl.data.UebKomp1BEFacade;
import com.torvatec.kis.awl.data.UebKomp2aBE;
import com.torvatec.kis.awl.data.UebKomp2aBEFacade;
import com.torvatec.kis.awl.data.UebKomp2bBE;
import com.torvatec.kis.awl.data.UebKomp2bBEFacade;
import com.torvatec.kis.awl.data.UebKomp3BE;
import com.torvatec.kis.awl.data.UebKomp3BEFacade;
import com.torvatec.kis.awl.spec.KISException;
import com.torvatec.kis.awl.structure.InkompatibilitaetSO;
import com.torvatec.kis.awl.structure.SystemverbaukennungSO;
import com.torvatec.kis.awl.structure.SystemverbautabelleSO;
import com.torvatec.kis.awl.structure.TechnischeEinheitSO;
import com.torvatec.kis.export.Ergebnis;
import com.torvatec.kis.util.Registry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Each instance keeps its own level-1 cache, so repeated calls on one instance reuse earlier
 * facade lookups while a new instance starts empty.
 */
public class UebKompBA {
    private static final Logger sLogger = Logger.getLogger(UebKompBA.class);
    /**
     * Each facade is resolved from the Registry once, when the instance is created, so a later
     * change in the Registry does not reach an existing instance.
     */
    private UebKomp1BEFacade mUebKomp1BEFacade = (UebKomp1BEFacade) Registry.getInstance().get(UebKomp1BEFacade.class);
    private UebKomp2aBEFacade mUebKomp2aBEFacade = (UebKomp2aBEFacade) Registry.getInstance().get(UebKomp2aBEFacade.class);
    private UebKomp2bBEFacade mUebKomp2bBEFacade = (UebKomp2bBEFacade) Registry.getInstance().get(UebKomp2bBEFacade.class);
    private UebKomp3BEFacade mUebKomp3BEFacade = (UebKomp3BEFacade) Registry.getInstance().get(UebKomp3BEFacade.class);
    /**
     * Maps OCL1CacheKey (BNTN plus I-Stufe name) to the list returned by getUebKomp1s; findOCL1s
     * only adds to it, so each pair is queried at most once per instance.
     */
    private Map mOCL1Cache = new HashMap();

    /**
     * The order of the four finders decides which duplicate survives: the first occurrence of a
     * compare string is kept, so a level-1 entry wins over an equal 2a, 2b or 3 entry. An empty
     * result means no rule matched.
     */
    public List getOverallIncompatibilty(SystemverbautabelleSO pSVT) {
        if (pSVT == null) {
            throw new IllegalArgumentException("pSVT must not be null");
        }
        List back = new ArrayList();
        back.addAll(findOCL1s(pSVT));
        back.addAll(findOCL2as(pSVT));
        back.addAll(findOCL2bs(pSVT));
        back.addAll(findOCL3s(pSVT));
        // we must remove Inkompatibilities with the same compare string
        Set incompatibles = new HashSet();
        // Iterator.remove lets the list shrink while it is walked; removing through the list
        // itself here would make the next it.next() throw ConcurrentModificationException.
        for (Iterator it = back.iterator(); it.hasNext();) {
            InkompatibilitaetSO incompatible = (InkompatibilitaetSO) it.next();
            String incompatibleAsString = incompatible.getCompareString();
            if (incompatibles.contains(incompatibleAsString)) {
                it.remove();
            } else {
                // Only kept entries are logged, once at info and once at debug level.
                sLogger.info("Invalid BN-TN (overall incompatibility): "
                        + incompatible.getBNTNFrom().getName() + " and "
                        + incompatible.getBNTNTo().getName());
                sLogger.debug("Uebergreifende incompatibility beetween "
                        + incompatible.getBNTNFrom().getName() + " and "
                        + incompatible.getBNTNTo().getName());
                incompatibles.add(incompatibleAsString);
            }
        }
        return back;
    }

    /**
     * Level-3 rules match both ends by TE: the rule's from TE must be among the from SVK's TEs,
     * and the to SVK must hold a TE with the rule's id part and the same SGBMID. One entry is
     * added per matching to TE, with no duplicate check, so repeats are left to the caller's
     * compare-string filter.
     */
    private List findOCL3s(SystemverbautabelleSO pSVT) {
        List back = new ArrayList();
        // Rules whose from or to BNTN has no SVK in this table are skipped by the null checks
        // below.
        List ocL3s = mUebKomp3BEFacade.getUebKomp3s(pSVT.getBNTNs());
        for (int i = 0, n = ocL3s.size(); i < n; i++) {
            UebKomp3BE ocL3 = (UebKomp3BE) ocL3s.get(i);
            BordnetzteilnehmerBE bntnFrom = ocL3.getBordnetzTeilnehmerFrom();
            BordnetzteilnehmerBE bntnTo = ocL3.getBordnetzTeilnehmerTo();
            SystemverbaukennungSO svkFrom = pSVT.getSVK(bntnFrom);
            SystemverbaukennungSO svkTo = pSVT.getSVK(bntnTo);
            if ((svkFrom != null) && (svkTo != null) &&
                    (TechnischeEinheitSO.getTechnischeEinheitBEs(svkFrom.getIds()).contains(ocL3.getTEFrom()))) {
                // getIds with an id part narrows the to SVK's TEs to those sharing the rule TE's
                // id part; an empty list adds nothing.
                List tes = svkTo.getIds(ocL3.getTETo().getIdPart());
                if (tes.size() > 0) {
                    for (int j = 0, m = tes.size(); j < m; j++) {
                        TechnischeEinheitBE te = ((TechnischeEinheitSO) tes.get(j)).getTE();
                        if (te.getSGBMID() == ocL3.getTETo().getSGBMID()) {
                            // The from side's HW/SW comes from the rule's TE, the to side's from
                            // the TE actually found in the table.
                            boolean fromIsHW = !TechnischeEinheitBE.isSW(ocL3.getTEFrom());
                            boolean toIsHW = !TechnischeEinheitBE.isSW(te);
                            back.add(createInkompatibilitaet(bntnFrom, bntnTo, fromIsHW, toIsHW));
                        }
                    }
                }
            }
        }
        return back;
    }

    /**
     * Level-2b rules match the from end by I-Stufe and the to end by TE id part and SGBMID. Unlike
     * findOCL3s, an entry already in the list by InkompatibilitaetSO.equals is not added again.
     */
    private List findOCL2bs(SystemverbautabelleSO pSVT) {
        List back = new ArrayList();
        List ocL2bs = mUebKomp2bBEFacade.getUebKomp2bs(pSVT.getBNTNs());
        for (int i = 0, n = ocL2bs.size(); i < n; i++) {
            UebKomp2bBE ocL2b = (UebKomp2bBE) ocL2bs.get(i);
            BordnetzteilnehmerBE bntnFrom = ocL2b.getBordnetzTeilnehmerFrom();
            BordnetzteilnehmerBE bntnTo = ocL2b.getBordnetzTeilnehmerTo();
            SystemverbaukennungSO svkFrom = pSVT.getSVK(bntnFrom);
            SystemverbaukennungSO svkTo = pSVT.getSVK(bntnTo);
            if ((svkFrom != null) && (svkTo != null)) {
                // The rule's from category picks which I-Stufe of the from SVK is compared: the SW
                // one for SOFTWARE, the HW one for any other value.
                IStufeBE iStufeFrom = (ocL2b.getCategoryFrom() == HwSwKennzeichen.SOFTWARE)
                        ? svkFrom.getIStufeSW() : svkFrom.getIStufeHW();
                // equals is called on the rule's I-Stufe, so that value must be non-null; the
                // SVK's I-Stufe may be null and then simply fails to match.
                if (ocL2b.getIStufeFrom().equals(iStufeFrom)) {
                    List tes = svkTo.getIds(ocL2b.getTETo().getIdPart());
                    if (tes.size() > 0) {
                        for (int j = 0, m = tes.size(); j < m; j++) {
                            TechnischeEinheitBE te = ((TechnischeEinheitSO) tes.get(j)).getTE();
                            if (te.getSGBMID() == ocL2b.getTETo().getSGBMID()) {
                                // fromIsHW follows the rule's category because the from end was
                                // matched by I-Stufe, not by a concrete TE.
                                boolean fromIsHW = (ocL2b.getCategoryFrom() == HwSwKennzeichen.HARDWARE);
                                boolean toIsHW = !TechnischeEinheitBE.isSW(te);
                                InkompatibilitaetSO inkomp = createInkompatibilitaet(bntnFrom, bntnTo, fromIsHW, toIsHW);
                                if (!back.contains(inkomp)) {
                                    back.add(inkomp);
                                }
                            }
                        }
                    }
                }
            }
        }
        return back;
    }

    /**
     * Level-2a rules match the from end by TE and the to end by I-Stufe, so at most one entry is
     * added per rule.
     */
    private List findOCL2as(SystemverbautabelleSO pSVT) {
        List back = new ArrayList();
        List ocL2as = mUebKomp2aBEFacade.getUebKomp2as(pSVT.getBNTNs());
        for (int i = 0, n = ocL2as.size(); i < n; i++) {
            UebKomp2aBE ocL2a = (UebKomp2aBE) ocL2as.get(i);
            BordnetzteilnehmerBE bntnFrom = ocL2a.getBordnetzTeilnehmerFrom();
            BordnetzteilnehmerBE bntnTo = ocL2a.getBordnetzTeilnehmerTo();
            SystemverbaukennungSO svkFrom = pSVT.getSVK(bntnFrom);
            SystemverbaukennungSO svkTo = pSVT.getSVK(bntnTo);
            if ((svkFrom != null) && (svkTo != null) &&
                    (TechnischeEinheitSO.getTechnischeEinheitBEs(svkFrom.getIds()).contains(ocL2a.getTEFrom()))) {
                // SW I-Stufe of the to SVK for a SOFTWARE category, the HW one otherwise.
                IStufeBE iStufeTo = (ocL2a.getCategoryTo() == HwSwKennzeichen.SOFTWARE)
                        ? svkTo.getIStufeSW() : svkTo.getIStufeHW();
                // I-Stufen are compared by getId here rather than by equals; iStufeTo must be
                // non-null because getId is called on it.
                if (iStufeTo.getId() == ocL2a.getIStufeTo().getId()) {
                    boolean fromIsHW = !TechnischeEinheitBE.isSW(ocL2a.getTEFrom());
                    // toIsHW follows the rule's to category because no concrete to TE is looked
                    // up.
                    boolean toIsHW = (ocL2a.getCategoryTo() == HwSwKennzeichen.HARDWARE);
                    back.add(createInkompatibilitaet(bntnFrom, bntnTo, fromIsHW, toIsHW));
                }
            }
        }
        return back;
    }

    /**
     * Level-1 rules are fetched per BNTN and I-Stufe rather than for the whole table, which is why
     * they are cached. Every BNTN of the table must have an SVK, since svk is used without a null
     * check; both ends of each rule are then matched by I-Stufe.
     */
    private List findOCL1s(SystemverbautabelleSO pSVT) {
        List back = new ArrayList();
        Set bntns = pSVT.getBNTNs();
        for (Iterator it = bntns.iterator(); it.hasNext();) {
            BordnetzteilnehmerBE bntn = (BordnetzteilnehmerBE) it.next();
            SystemverbaukennungSO svk = pSVT.getSVK(bntn);
            IStufeBE iStufeSW = svk.getIStufeSW();
            IStufeBE iStufeHW = svk.getIStufeHW();
            List ocL1s = new ArrayList();
            // Keys use the I-Stufe name, so two IStufeBE objects with the same name share one
            // cache entry.
            OCL1CacheKey keySW = new OCL1CacheKey(bntn, iStufeSW.getName());
            if (mOCL1Cache.containsKey(keySW)) {
                ocL1s.addAll((Collection) mOCL1Cache.get(keySW));
            } else {
                List ocs = mUebKomp1BEFacade.getUebKomp1s(bntn, iStufeSW);
                ocL1s.addAll(ocs);
                // The facade's list itself is cached; a later hit copies its elements into the
                // local ocL1s, so the cached list is not altered here.
                mOCL1Cache.put(keySW, ocs);
            }
            // Equal HW and SW I-Stufen would fetch the same rules twice; the second lookup is
            // skipped to avoid duplicate entries. Different levels give two lookups whose lists
            // are concatenated.
            if (!iStufeHW.equals(iStufeSW)) {
                OCL1CacheKey keyHW = new OCL1CacheKey(bntn, iStufeHW.getName());
                if (mOCL1Cache.containsKey(keyHW)) {
                    ocL1s.addAll((Collection) mOCL1Cache.get(keyHW));
                } else {
                    List ocs = mUebKomp1BEFacade.getUebKomp1s(bntn, iStufeHW);
                    ocL1s.addAll(ocs);
                    mOCL1Cache.put(keyHW, ocs);
                }
            }
            for (int i = 0, n = ocL1s.size(); i < n; i++) {
                UebKomp1BE ocL1 = (UebKomp1BE) ocL1s.get(i);
                BordnetzteilnehmerBE bntnTo = ocL1.getBordnetzTeilnehmerTo();
                SystemverbaukennungSO svkTo = pSVT.getSVK(bntnTo);
                // A rule applies only if the to BNTN is in the table and both sides' I-Stufen,
                // each picked by the rule's category (SW for SOFTWARE, else HW), equal the rule's.
                // The filter is needed because the lookups above pass no category.
                if ((svkTo != null) &&
                        ((ocL1.getCategoryFrom() == HwSwKennzeichen.SOFTWARE) ? svk.getIStufeSW() : svk.getIStufeHW()).equals(ocL1.getIStufeFrom()) &&
                        ((ocL1.getCategoryTo() == HwSwKennzeichen.SOFTWARE) ? svkTo.getIStufeSW() : svkTo.getIStufeHW()).equals(ocL1.getIStufeTo())) {
                    boolean fromIsHW = ocL1.getCategoryFrom() == HwSwKennzeichen.HARDWARE;
                    boolean toIsHW = ocL1.getCategoryTo() == HwSwKennzeichen.HARDWARE;
                    back.add(createInkompatibilitaet(bntn, bntnTo, fromIsHW, toIsHW));
                }
            }
        }
        return back;
    }

    /**
     * For each incompatibility, estimates a repair cost and creates new tables that replace an
     * end's HW or SW with what pSVTZiel holds for it. The SVKs of both ends in pSVT and pSVTZiel
     * are dereferenced without null checks. Throws KISException when an entry has no false flag or
     * when no end differs from the target.
     */
    public List adjustOverallIncompatibilities(SystemverbautabelleSO pSVT,
                                         List pOverallIncompatibles, SystemverbautabelleSO pSVTZiel, IStufeBE pIStufeBau,
                                         Map pFA) {
        List back = new ArrayList();
        int totalEstimatedCosts = 0;
        // The keys of hwBNTNs and swBNTNs are BNTNs already costed for HW or SW; an entry touching
        // any of them gets cost 0, so a shared participant is not charged twice.
        Map hwBNTNs = new HashMap();
        Map swBNTNs = new HashMap();
        for (int i = 0, n = pOverallIncompatibles.size(); i < n; i++) {
            InkompatibilitaetSO incompatible = (InkompatibilitaetSO) pOverallIncompatibles.get(i);
            BordnetzteilnehmerBE bntnFrom = incompatible.getBNTNFrom();
            BordnetzteilnehmerBE bntnTo = incompatible.getBNTNTo();
            SystemverbaukennungSO svkFrom = pSVT.getSVK(bntnFrom);
            SystemverbaukennungSO svkTo = pSVT.getSVK(bntnTo);
            SystemverbaukennungSO svkZielFrom = pSVTZiel.getSVK(bntnFrom);
            SystemverbaukennungSO svkZielTo = pSVTZiel.getSVK(bntnTo);
            boolean changed = false;
            int estimatedCosts = 0;
            if ((!hwBNTNs.containsKey(bntnFrom) && !hwBNTNs.containsKey(bntnTo)) &&
                (!swBNTNs.containsKey(bntnFrom) && !swBNTNs.containsKey(bntnTo))) {
                // Both soft flags true means a hard flag is false. The to end alone is charged
                // only if the from end's HW already equals the target's: 10 per HW TE of the to
                // SVK when isHardCompatible2Hard is false, else 1 per SW TE.
                if (incompatible.isSoftCompatible2Soft() && incompatible.isSoftCompatible2Hard()) {
                    if (((!incompatible.isHardCompatible2Hard()) || (!incompatible.isHardCompatible2Soft())) &&
                            TechnischeEinheitSO.equals(svkZielFrom.getIds(), svkFrom.getIds(), HwSwKennzeichen.HARDWARE)) {
                        if (!incompatible.isHardCompatible2Hard()) {
                            estimatedCosts = svkTo.getHWIds().size() * 10;
                            hwBNTNs.put(bntnTo, new Integer(estimatedCosts));
                        } else if (!incompatible.isHardCompatible2Soft()) {
                            estimatedCosts = svkTo.getSWIds().size() * 1;
                            swBNTNs.put(bntnTo, new Integer(estimatedCosts));
                        }
                    }
                } else {
                    // Otherwise a soft flag is false; if the from end's SW already equals the
                    // target's, the to end alone is charged: 1 per SW TE when
                    // isSoftCompatible2Soft is false, else 10 per HW TE.
                    if (TechnischeEinheitSO.equals(svkZielFrom.getIds(), svkFrom.getIds(), HwSwKennzeichen.SOFTWARE)) {
                        if (!incompatible.isSoftCompatible2Soft()) {
                            estimatedCosts = svkTo.getSWIds().size() * 1;
                            swBNTNs.put(bntnTo, new Integer(estimatedCosts));
                        } else if (!incompatible.isSoftCompatible2Hard()) {
                            estimatedCosts = svkTo.getHWIds().size() * 10;
                            hwBNTNs.put(bntnTo, new Integer(estimatedCosts));
                        }
                    }
                }
                // estimate costs
                if (estimatedCosts == 0) {
                    // Fallback when nothing was charged above, including when the counted set was
                    // empty: both ends get the cheaper of the two costs (HW TE 10, SW TE 1) and
                    // both are recorded. Example: isSoftCompatible2Hard false, from has 3 SW TEs,
                    // to has 2 HW TEs, so min(3, 20) = 3.
                    if (!incompatible.isSoftCompatible2Soft()) {
                        estimatedCosts = Math.min(svkFrom.getSWIds().size() * 1,
                            svkTo.getSWIds().size() * 1);
                        swBNTNs.put(bntnFrom, new Integer(estimatedCosts));
                        swBNTNs.put(bntnTo, new Integer(estimatedCosts));
                    } else if (!incompatible.isSoftCompatible2Hard()) {
                        estimatedCosts = Math.min(svkFrom.getSWIds().size() * 1,
                            svkTo.getHWIds().size() * 10);
                        swBNTNs.put(bntnFrom, new Integer(estimatedCosts));
                        hwBNTNs.put(bntnTo, new Integer(estimatedCosts));
                    } else if (!incompatible.isHardCompatible2Hard()) {
                        estimatedCosts = Math.min(svkFrom.getHWIds().size() * 10,
                            svkTo.getHWIds().size() * 10);
                        hwBNTNs.put(bntnFrom, new Integer(estimatedCosts));
                        hwBNTNs.put(bntnTo, new Integer(estimatedCosts));
                    } else if (!incompatible.isHardCompatible2Soft()) {
                        estimatedCosts = Math.min(svkFrom.getHWIds().size() * 10,
                            svkTo.getSWIds().size() * 1);
                        hwBNTNs.put(bntnFrom, new Integer(estimatedCosts));
                        swBNTNs.put(bntnTo, new Integer(estimatedCosts));
                    }
                }
            }
            // Entries skipped by the recorded-BNTN check add 0 here but still create tables below.
            totalEstimatedCosts += estimatedCosts;
            // create new SVT
            if (!incompatible.isHardCompatible2Hard()) {
                if (!TechnischeEinheitSO.equals(svkZielFrom.getIds(), svkFrom.getIds(), HwSwKennzeichen.HARDWARE)) {
                    changed = true;
                    SystemverbautabelleSO svtNew = createNewSVT(pSVT, pSVTZiel, bntnFrom, pIStufeBau,
                        true, estimatedCosts, pFA);
                    sLogger.debug("New SVT (" + Integer.toHexString(svtNew.hashCode()) +
                        ") Changed the HW of BNTN " + bntnFrom.getName());
                    back.add(svtNew);
                }
                if (!TechnischeEinheitSO.equals(svkZielTo.getIds(), svkTo.getIds(), HwSwKennzeichen.HARDWARE)) {
                    changed = true;
                    SystemverbautabelleSO svtNew = createNewSVT(pSVT, pSVTZiel, bntnTo, pIStufeBau,
                        true, estimatedCosts, pFA);
                    sLogger.debug("New SVT (" + Integer.toHexString(svtNew.hashCode()) +
                        ") Changed the HW of BNTN " + bntnTo.getName());
                    back.add(svtNew);
                }
            } else if (!incompatible.isHardCompatible2Soft()) {
                if (!TechnischeEinheitSO.equals(svkZielFrom.getIds(), svkFrom.getIds(), HwSwKennzeichen.HARDWARE)) {
                    changed = true;
                    SystemverbautabelleSO svtNew = createNewSVT(pSVT, pSVTZiel, bntnFrom, pIStufeBau,
                        true, estimatedCosts, pFA);
                    sLogger.debug("New SVT (" + Integer.toHexString(svtNew.hashCode()) +
                        ") Changed the HW of BNTN " + bntnFrom.getName());
                    back.add(svtNew);
                }
                if (!TechnischeEinheitSO.equals(svkZielTo.getIds(), svkTo.getIds(), HwSwKennzeichen.SOFTWARE)) {
                    changed = true;
                    SystemverbautabelleSO svtNew = createNewSVT(pSVT, pSVTZiel, bntnTo, pIStufeBau,
                        false, estimatedCosts, pFA);
                    sLogger.debug("New SVT (" + Integer.toHexString(svtNew.hashCode()) +
                        ") Changed the SW of BNTN " + bntnTo.getName());
                    back.add(svtNew);
                }
            } else if (!incompatible.isSoftCompatible2Hard()) {
                if (!TechnischeEinheitSO.equals(svkZielFrom.getIds(), svkFrom.getIds(), HwSwKennzeichen.SOFTWARE)) {
                    changed = true;
                    SystemverbautabelleSO svtNew = createNewSVT(pSVT, pSVTZiel, bntnFrom, pIStufeBau,
                        false, estimatedCosts, pFA);
                    sLogger.debug("New SVT (" + Integer.toHexString(svtNew.hashCode()) +
                        ") Changed the SW of BNTN " + bntnFrom.getName());
                    back.add(svtNew);
                }
                if (!TechnischeEinheitSO.equals(svkZielTo.getIds(), svkTo.getIds(), HwSwKennzeichen.HARDWARE)) {
                    changed = true;
                    SystemverbautabelleSO svtNew = createNewSVT(pSVT, pSVTZiel, bntnTo, pIStufeBau,
                        true, estimatedCosts, pFA);
                    sLogger.debug("New SVT (" + Integer.toHexString(svtNew.hashCode()) +
                        ") Changed the HW of BNTN " + bntnTo.getName());
                    back.add(svtNew);
                }
            } else {
                // Reaching this branch with isSoftCompatible2Soft true means all four flags are
                // true, a combination createInkompatibilitaet never produces.
                if (incompatible.isSoftCompatible2Soft()) {
                    // if that's the case the original system-verbau-table isn't
                    // incompatible at all. This is wrong!
                    throw new KISException(Ergebnis.FC_INTERNER_DATEN_FEHLER,
                            "nothing incompatible?");
                }
                if (!TechnischeEinheitSO.equals(svkZielFrom.getIds(), svkFrom.getIds(), HwSwKennzeichen.SOFTWARE)) {
                    changed = true;
                    SystemverbautabelleSO svtNew = createNewSVT(pSVT, pSVTZiel, bntnFrom, pIStufeBau,
                        false, estimatedCosts, pFA);
                    sLogger.debug("New SVT (" + Integer.toHexString(svtNew.hashCode()) +
                        ") Changed the SW of BNTN " + bntnFrom.getName());
                    back.add(svtNew);
                }
                if (!TechnischeEinheitSO.equals(svkZielTo.getIds(), svkTo.getIds(), HwSwKennzeichen.SOFTWARE)) {
                    changed = true;
                    SystemverbautabelleSO svtNew = createNewSVT(pSVT, pSVTZiel, bntnTo, pIStufeBau,
                        false, estimatedCosts, pFA);
                    sLogger.debug("New SVT (" + Integer.toHexString(svtNew.hashCode()) +
                        ") Changed the SW of BNTN " + bntnTo.getName());
                    back.add(svtNew);
                }
                if (!changed) {
                    throw new KISException(Ergebnis.FC_INTERNER_DATEN_FEHLER,
                            "SVTZiel not compatible, BN-TN from= " + bntnFrom + ", BN-TN to= " + bntnTo + ", I-Stufe= ");
                }
            }
            // If neither end differs from the target in the compared kind, taking the target
            // cannot resolve this entry, so the method throws instead of returning a partial list.
            if (!changed) {
                throw new KISException(Ergebnis.FC_INTERNER_DATEN_FEHLER,
                        "SVTZiel not compatible, BN-TN from= " + bntnFrom + ", BN-TN to= " + bntnTo + ", I-Stufe= ");
            }
        }
        // Runs after the loop because the total is known only once every entry is costed; each
        // table thus holds its own negated cost from createNewSVT plus this total.
        for (int i = 0;  i < back.size(); i++) {
            SystemverbautabelleSO svt = (SystemverbautabelleSO) back.get(i);
            svt.addEstimatedCosts(totalEstimatedCosts);
        }
        return back;
    }

    /**
     * Builds one candidate table by handing the target's TEs of pBNTN to
     * ExchangeBA.exchangeTEsTransitive together with both tables, pIStufeBau and pFA; pBNTN must
     * have an SVK in pSVTZiel.
     */
    private SystemverbautabelleSO createNewSVT(SystemverbautabelleSO pSVT,
                                               SystemverbautabelleSO pSVTZiel, BordnetzteilnehmerBE pBNTN, IStufeBE pIStufeBau,
                                               boolean pUseHWFromSVKZiel, int pEstimatedCosts, Map pFA) {
        SystemverbaukennungSO svkZiel = pSVTZiel.getSVK(pBNTN);
        List tesToChange = new ArrayList();
        // true takes every TE of the target SVK, false only its SW TEs.
        if (pUseHWFromSVKZiel) {
            tesToChange.addAll(svkZiel.getIds());
        } else {
            tesToChange.addAll(svkZiel.getSWIds());
        }
        ExchangeBA exchangeBA = new ExchangeBA();
        SystemverbautabelleSO svtNew = exchangeBA.exchangeTEsTransitive(tesToChange, pSVTZiel,
                pSVT, pIStufeBau, pFA);
        // The entry's cost is stored negated; adjustOverallIncompatibilities later adds the total
        // of all entries through addEstimatedCosts.
        svtNew.setEstimatedCosts(-pEstimatedCosts);
        sLogger.debug("Costs after changing " + svtNew.getCosts());
        return svtNew;
    }

    /**
     * Each of the four constructor flags is false for exactly one HW/SW pairing: the first for HW
     * to SW, the second for SW to HW, the third for HW to HW, the fourth for SW to SW.
     */
    private InkompatibilitaetSO createInkompatibilitaet(BordnetzteilnehmerBE pBntnFrom,
            BordnetzteilnehmerBE pBntnTo, boolean pFromIsHW, boolean pToIsHW) {
        // Example: pFromIsHW true and pToIsHW false gives (false, true, true, true).
        return new InkompatibilitaetSO(pBntnFrom, pBntnTo,
                (!pFromIsHW || pToIsHW),
                (pFromIsHW || !pToIsHW),
                (!pFromIsHW || !pToIsHW),
                (pFromIsHW || pToIsHW));
    }

    /**
     * Cache key for level-1 rules; the constructor rejects null fields so equals and hashCode can
     * dereference them. As an inner class it holds a reference to the enclosing instance but reads
     * none of its state.
     */
    private class OCL1CacheKey {
        private BordnetzteilnehmerBE mBNTN;
        private String mIStufe;

        private OCL1CacheKey(BordnetzteilnehmerBE pBNTN, String pIStufe) {
            if (pBNTN == null) {
                throw new IllegalArgumentException("BNTN must not be null");
            }
            if (pIStufe == null) {
                throw new IllegalArgumentException("IStufe must not be null");
            }
            mBNTN = pBNTN;
            mIStufe = pIStufe;
        }

        /**
         * Keys are equal when the BNTNs are equal and the I-Stufe names match; this must stay
         * consistent with hashCode for HashMap lookups to hit.
         */
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OCL1CacheKey)) {
                return false;
            }

            final OCL1CacheKey ocl1CacheKey = (OCL1CacheKey) o;

            if (!mBNTN.equals(ocl1CacheKey.mBNTN)) {
                return false;
            }
            if (!mIStufe.equals(ocl1CacheKey.mIStufe)) {
                return false;
            }

            return true;
        }

        /**
         * Combines both hashes with multiplier 29; for example, hashes 1 and 2 give 29 * 1 + 2 =
         * 31.
         */
        public int hashCode() {
            int result = mBNTN.hashCode();
            result = 29 * result + mIStufe.hashCode();
            return result;
        }
    }
}
