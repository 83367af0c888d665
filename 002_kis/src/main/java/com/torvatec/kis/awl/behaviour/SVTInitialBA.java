/*
 * Builds an initial system installation table from an actual table and a target table. First it
 * drops the reported BN-TN fragments from the actual table. Then, for each target entry keyed by
 * diagnostic address, it runs a chain of checks (Test 7, 2, 3, 4, 5, 6). Each check decides
 * whether the actual entry can stay with new I-levels, needs only software, needs software from an
 * older level, or needs all hardware and software. The collected target TEs go to ExchangeBA, and
 * the result is validated and its change counts recorded. The checks share facades taken from the
 * Registry, helper BAs, and the mCheckFreigabe flag.
 */
package com.torvatec.kis.awl.behaviour;

import com.torvatec.kis.awl.data.BordnetzteilnehmerBE;
import com.torvatec.kis.awl.data.HwSwKennzeichen;
import com.torvatec.kis.awl.data.IStufeBE;
import com.torvatec.kis.awl.data.LogistischeVerwendungBE;
import com.torvatec.kis.awl.data.TechnischeEinheitBE;
import com.torvatec.kis.awl.data.TechnischeEinheitBEFacade;
import com.torvatec.kis.awl.data.TechnischeVerwendungBE;
import com.torvatec.kis.awl.data.TechnischeVerwendungBEFacade;
import com.torvatec.kis.awl.data.VerlGueltBntnBE;
import com.torvatec.kis.awl.data.VerlGueltBntnBEFacade;
import com.torvatec.kis.awl.data.ZusBauKomp1BEFacade;
import com.torvatec.kis.awl.data.hbn.BordnetzteilnehmerBEFacade;
import com.torvatec.kis.awl.structure.SystemverbaukennungSO;
import com.torvatec.kis.awl.structure.SystemverbautabelleSO;
import com.torvatec.kis.awl.structure.TechnischeEinheitSO;
import com.torvatec.kis.awl.transport.TechnischeEinheitVO;
import com.torvatec.kis.export.BNTNFragment;
import com.torvatec.kis.export.ProzessklasseEnum;
import com.torvatec.kis.export.TechnischeEinheit;
import com.torvatec.kis.util.Registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class SVTInitialBA {

    private final static Logger sLogger = Logger.getLogger(SVTInitialBA.class);

    /**
     * Facades are looked up once per instance from the Registry singleton, so the Registry must be
     * populated before an SVTInitialBA is constructed.
     */
    private BordnetzteilnehmerBEFacade mBNTNBEFacade = (BordnetzteilnehmerBEFacade) Registry.getInstance().get(BordnetzteilnehmerBEFacade.class);
    private TechnischeVerwendungBEFacade mTechnischeVerwendungBEFacade = (TechnischeVerwendungBEFacade) Registry.getInstance().get(TechnischeVerwendungBEFacade.class);
    private TechnischeEinheitBEFacade mTechnischeEinheitBEFacade = (TechnischeEinheitBEFacade) Registry.getInstance().get(TechnischeEinheitBEFacade.class);
    private VerlGueltBntnBEFacade mVerlGueltBntnBEFacade = (VerlGueltBntnBEFacade) Registry.getInstance().get(VerlGueltBntnBEFacade.class);
    private ZusBauKomp1BEFacade mZusBauKompFacade = (ZusBauKomp1BEFacade) Registry.getInstance().get(ZusBauKomp1BEFacade.class);

    /**
     * Used by checkTest5 and canIgnoreBootloader; checkTest6 creates its own ZusBauKompBA instead.
     */
    private ZusBauKompBA mZusBauKompBA = new ZusBauKompBA();
    private KonfigurationstermBA mKonfigurationstermBA = new KonfigurationstermBA();
    private VerlGueltBA mVerlGueltBA = new VerlGueltBA();
    private IStufeBA mIStufeBA = new IStufeBA();

    /**
     * Only gates the clearance check in checkTest5; checkTest6 checks clearance whenever the
     * actual entry is not from an alternative, whatever this flag says.
     */
    private boolean mCheckFreigabe = true;

    /**
     * pSVTIst, pSVTZiel and pBNTNFragmente must not be null, because the debug message below
     * dereferences the tables and iterates the fragments unconditionally. Only
     * loggingInfoBNTNFragmente itself is cheap when debug is off.
     */
    public SystemverbautabelleSO createSVTInitial(IStufeBE pIStufeSoll, IStufeBE pIStufeBau, Map pFASoll, SystemverbautabelleSO pSVTIst, SystemverbautabelleSO pSVTZiel, boolean pUseExtendedValidity, List pBNTNFragmente) {
        sLogger.debug("called SystemverbautabelleSO createSVTInitial(" +
            "I-Stufe Soll: " + pIStufeSoll +
            "I-Stufe Bau: " + pIStufeBau +
            "Fahrzeugauftrag: " + pFASoll +
            "SVT Ist: " + pSVTIst.toSystemverbautabelleVO().getAsString() +
            "SVT Ziel: " + pSVTZiel.toSystemverbautabelleVO().getAsString() +
            "Use extended Validity: " + pUseExtendedValidity +
            "BN-TN Fragments to remove: " + loggingInfoBNTNFragmente(pBNTNFragmente));

        // Fragments are removed first, so every later check compares the target against the
        // reduced actual state, not the table as passed in.
        SystemverbautabelleSO SVTIst = removeBNTNFragmenteFromSVTIst(pSVTIst, pBNTNFragmente);

        // Collects target TE ids that ExchangeBA must install; entries that keep their actual TEs
        // add nothing here.
        List tesToChange = new ArrayList();
        List zielSVKs = pSVTZiel.getSVKs();
        for (int i = 0; i < zielSVKs.size(); i++) {
            SystemverbaukennungSO svkZiel = (SystemverbaukennungSO) zielSVKs.get(i);
            BordnetzteilnehmerBE bntn = svkZiel.getBNTN();
            sLogger.info("Building SVT Initial for " + bntn.getName());
            int diagAdresse = bntn.getDiagAdresse();
            // No actual participant at this diagnostic address, so the full target hardware and
            // software has to be installed (Aktion 1).
            if (!SVTIst.allocatesDA(diagAdresse)) {
                tesToChange.addAll(getCompleteHWAndSW(svkZiel));
            } else {
                SystemverbaukennungSO svkIst = SVTIst.getSVK(diagAdresse);
                // A differing hardware colour always forces full exchange, before any other check
                // runs.
                boolean test7 = checkTest7(pFASoll, svkIst, svkZiel);
                if (!test7) {
                    tesToChange.addAll(getCompleteHWAndSW(svkZiel));
                } else {
                    // checkTest2 also sets the fromAlternative flag on svkIst, which checkTest5
                    // and checkTest6 read later in this same branch.
                    boolean test2 = checkTest2(pFASoll, svkIst, svkZiel);
                    if (test2) {
                        svkIst.setIStufeHW(pIStufeSoll);
                        svkIst.setIStufeSW(pIStufeSoll);
                        sLogger.info("Aktion 2");
                    } else {
                        // Without extended validity, any mismatch that Test 2 could not accept
                        // means full exchange.
                        if (!pUseExtendedValidity){
                            tesToChange.addAll(getCompleteHWAndSW(svkZiel));
                        } else {
                            // Test 3 returns the I-level under which the actual hardware stays
                            // usable, or null.
                            IStufeBE iStufeIstHW = checkTest3(svkIst, svkZiel, pIStufeSoll, pFASoll);
                            if (iStufeIstHW == null) {
                                tesToChange.addAll(getCompleteHWAndSW(svkZiel));
                            } else {
                                // The hardware I-level is set before Test 4 runs, so it stays set
                                // even if the software then has to be exchanged.
                                svkIst.setIStufeHW(iStufeIstHW);
                                IStufeBE iStufeIstSW = checkTest4(svkIst, svkZiel, pIStufeSoll, pFASoll);
                                if (iStufeIstSW != null) {
                                    svkIst.setIStufeSW(iStufeIstSW);
                                    sLogger.info("Aktion 2");
                                } else {
                                    // Test 5 keeps the actual hardware and schedules only the
                                    // target software (Aktion 3).
                                    boolean test5 = checkTest5(bntn, svkZiel, svkIst, pFASoll);
                                    if (test5) {
                                        tesToChange.addAll(svkZiel.getSWIds());
                                        sLogger.info("Aktion 3");
                                    } else {
                                        // Test 6 looks for an older software level compatible with
                                        // the kept hardware. Its software ids are scheduled
                                        // (Aktion 4), and the target entry's software I-level is
                                        // overwritten with that older level.
                                        SystemverbaukennungSO svkAlt = checkTest6(bntn, pIStufeSoll, pFASoll, svkIst);
                                        if (svkAlt == null) {
                                            tesToChange.addAll(getCompleteHWAndSW(svkZiel));
                                        } else {
                                            tesToChange.addAll(takeSWFromAlt(svkAlt));
                                            svkZiel.setIStufeSW(svkAlt.getIStufeSW());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } // for

        ExchangeBA exchangeBA = new ExchangeBA();
        // Applies the collected TEs transitively to the reduced actual table, using the target
        // table, the build I-level and the vehicle order.
        SystemverbautabelleSO svtInitial = exchangeBA.exchangeTEsTransitive(tesToChange, pSVTZiel, SVTIst, pIStufeBau, pFASoll);

        // Must run after the exchange, because it validates and counts the entries of the finished
        // table.
        addChangesToSVTInitial(svtInitial);

        sLogger.info("Created SVT Initial, costs=" + svtInitial.getCosts());

        return svtInitial;
    }

    /**
     * Hardware ids are added before software ids; each call logs Aktion 1.
     */
    private List getCompleteHWAndSW(SystemverbaukennungSO pSvkZiel) {
        List tesToChange = new ArrayList();
        tesToChange.addAll(pSvkZiel.getHWIds());
        tesToChange.addAll(pSvkZiel.getSWIds());
        sLogger.info("Aktion 1");
        return tesToChange;
    }

    private List takeSWFromAlt(SystemverbaukennungSO pSvkAlt) {
        List tesToChange = new ArrayList();
        tesToChange.addAll(pSvkAlt.getSWIds());
        sLogger.info("Aktion 4");
        return tesToChange;
    }

    /**
     * Throws IllegalStateException if any entry lacks a hardware or software I-level. A hardware
     * change is counted by the number of hardware ids, and that entry's software change is then
     * not counted. Example: an entry with changed HW, 2 HW ids and 3 SW ids adds 2 HW changes and
     * no SW changes.
     */
    private void addChangesToSVTInitial(SystemverbautabelleSO pSvtInitial) {
        List svkInitials = pSvtInitial.getSVKs();
        for (int i = 0; i < svkInitials.size(); i++) {
            SystemverbaukennungSO svk = (SystemverbaukennungSO) svkInitials.get(i);
            if (svk.getIStufeHW() == null)
                throw new IllegalStateException("Found BNTN without HW (IStufe HW must not be null). BNTN: " + svk.getBNTN().getName() + " consits of " + TechnischeEinheitSO.getTechnischeEinheitBEs(svk.getIds()));
            if (svk.getIStufeSW() == null)
                throw new IllegalStateException("Found BNTN without SW (IStufe SW must not be null). BNTN: " + svk.getBNTN().getName() + " consits of " + svk.getIds());
            if (svk.isHWChanged()) {
                sLogger.debug("HW Changed on " + svk.getBNTN().getName());
                pSvtInitial.addHWChanges(svk.getHWIds().size());
            } else if (svk.isSWChanged()){
                sLogger.debug("SW Changed on " + svk.getBNTN().getName());
                pSvtInitial.addSWChanges(svk.getSWIds().size());
            }
        }
    }

    /**
     * Fragments are keyed by diagnostic address, so when two fragments share an address, the later
     * one in the list wins. Entries at addresses without a fragment are added as they are.
     */
    private  SystemverbautabelleSO removeBNTNFragmenteFromSVTIst(SystemverbautabelleSO pSVTIst, List pBNTNFragmente) {
        SystemverbautabelleSO svtToReturn = new SystemverbautabelleSO();
        Map bntnFragmentMap = new HashMap();
        for (Iterator iterator = pBNTNFragmente.iterator(); iterator.hasNext();)
        {
            BNTNFragment bntnFragment = (BNTNFragment) iterator.next();
            bntnFragmentMap.put(new Integer(bntnFragment.getDiagnoseadresse()), bntnFragment);
        }

        List svkIsts = pSVTIst.getSVKs();
        for (int i = 0; i < svkIsts.size(); ++i) {
            SystemverbaukennungSO svkIstSO = (SystemverbaukennungSO) svkIsts.get(i);
            if (bntnFragmentMap.containsKey(new Integer(svkIstSO.getBNTN().getDiagAdresse()))) {
                List remainingTEs = new ArrayList();
                List istIDs = svkIstSO.getIds();
                BNTNFragment bntnFragment = (BNTNFragment) bntnFragmentMap.get(new Integer(svkIstSO.getBNTN().getDiagAdresse()));
                // For any fragment type other than 0, 1 or 2, remainingTEs stays empty and the
                // entry is rebuilt with no TEs.
                int fragmentArt = bntnFragment.getFragmentart();
                // fragment type 2: the listed TEs, 0: all hardware, 1: all software
                if (fragmentArt == 2) {
                    // Matching relies on TechnischeEinheitVO equality over the five fields built
                    // here: process class, number, and main, sub and patch version.
                    List fragmentIds = new ArrayList();
                    TechnischeEinheit[] tes = bntnFragment.getTechnischeEinheiten();
                    for (int j = 0; j < tes.length; j++)
                    {
                        TechnischeEinheit te = tes[j];
                        fragmentIds.add(new TechnischeEinheitVO(te.getProzessKlasse(), te.getNummer(), te.getHauptVersion(), te.getUnterVersion(), te.getPatchVersion()));
                    }

                    for (int j = 0; j < istIDs.size(); j++)
                    {
                        TechnischeEinheitSO teSO = (TechnischeEinheitSO) istIDs.get(j);
                        if (!fragmentIds.contains(teSO.getTE().toTechnischeEinheitVO())) {
                            remainingTEs.add(teSO);
                        } else {
                            // Listed software that is not deletable is kept and only logged.
                            if (teSO.isSW() && !teSO.isDeletable()) {
                                remainingTEs.add(teSO);
                                sLogger.debug("Software can not be removed because it is not deletable: " + teSO.getTE().getSGBMIDAsString());
                            }
                        }
                    }
                } else if (fragmentArt == 0) {
                    for (int j = 0; j < istIDs.size(); j++) {
                        TechnischeEinheitSO teSO = (TechnischeEinheitSO) istIDs.get(j);
                        if (!teSO.isHW()) {
                            remainingTEs.add(teSO);
                        }
                    }
                } else if (fragmentArt == 1) {
                    for (int j = 0; j < istIDs.size(); j++) {
                        TechnischeEinheitSO teSO = (TechnischeEinheitSO) istIDs.get(j);
                        if (!teSO.isSW()) {
                            remainingTEs.add(teSO);
                        }
                    }
                }
                // The rebuilt entry gets only the participant and the remaining TEs; no I-levels
                // are copied from the original entry here.
                SystemverbaukennungSO newSVK = new SystemverbaukennungSO(svkIstSO.getBNTN());
                newSVK.addSGBMIDs(remainingTEs);
                svtToReturn.addSVK(newSVK);
            } else {
                svtToReturn.addSVK(svkIstSO);
            }
        }
        return svtToReturn;
    }

    /**
     * Passes when the hardware equals the target or one of its alternatives, and the software
     * equals the target (bootloader-only differences may be tolerated) or one of its alternatives.
     * The fromAlternative flag is first set from the hardware result and, on the
     * alternative-software path, overwritten with hardware-or-software. If the software matches
     * directly, the flag keeps the hardware result.
     */
    private boolean checkTest2(Map pFA, SystemverbaukennungSO pSvkIst, SystemverbaukennungSO pSvkZiel) {
        sLogger.debug("Test 2");
        List istHW = pSvkIst.getHWIds();
        List zielHW = pSvkZiel.getHWIds();
        IStufeBE iStufeHWZiel = pSvkZiel.getIStufeHW();

        boolean isOriginalHW = TechnischeEinheitSO.equals(istHW, zielHW, HwSwKennzeichen.HARDWARE);
        boolean isAlternativeHW = false;
        if (!isOriginalHW) {
            isAlternativeHW = checkAlternativeHW(pFA, pSvkZiel.getBNTN(), iStufeHWZiel, istHW);
        }
        pSvkIst.setFromAlternative(isAlternativeHW);
        if (!isOriginalHW && !isAlternativeHW) {
            return false;
        }

        List istSW = pSvkIst.getSWIds();
        List zielSW = pSvkZiel.getSWIds();

        if (isSWEqual(istSW, zielSW, pSvkIst, pSvkZiel)) {
            return true;
        }

        boolean isAlternativeSW = checkAlternativeSW(pFA, istSW, pSvkIst, pSvkZiel);
        pSvkIst.setFromAlternative(isAlternativeHW || isAlternativeSW);
        return isAlternativeSW;
    }

    /**
     * Walks the software alternatives supplied by AlternativeChecksBA and stops at the first one
     * that isSWEqual accepts.
     */
    private boolean checkAlternativeSW(Map pFA, List pIstSW, SystemverbaukennungSO pSvkIst, SystemverbaukennungSO pSvkZiel) {
        AlternativeChecksBA alternativeIteratorSW = new AlternativeChecksBA(pFA, pSvkZiel.getBNTN(), pSvkZiel.getIStufeSW(), pIstSW, HwSwKennzeichen.SOFTWARE);
        while (alternativeIteratorSW.hasNext()) {
            List altSW = (List) alternativeIteratorSW.next();
            if (isSWEqual(pIstSW, altSW, pSvkIst, pSvkZiel)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same walk for hardware alternatives, compared with TechnischeEinheitSO.equals restricted to
     * hardware.
     */
    private boolean checkAlternativeHW(Map pFA, BordnetzteilnehmerBE pBntnZiel, IStufeBE pIStufeHWZiel, List pIstHW) {
        AlternativeChecksBA alternativeIteratorHW = new AlternativeChecksBA(pFA, pBntnZiel, pIStufeHWZiel, pIstHW, HwSwKennzeichen.HARDWARE);
        while(alternativeIteratorHW.hasNext()) {
            List altHW = (List) alternativeIteratorHW.next();
            if (TechnischeEinheitSO.equals(pIstHW, altHW, HwSwKennzeichen.HARDWARE)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only lists of equal size can match. The ist elements are put into a set and every ziel
     * element is removed, leaving the ist TEs missing from the target. Example: ist {A, B, BL1},
     * ziel {A, B, BL2} leaves {BL1}, a bootloader only, so canIgnoreBootloader decides.
     */
    private boolean isSWEqual(List pIstSW, List pZielSW, SystemverbaukennungSO pSvkIst, SystemverbaukennungSO pSvkZiel) {
        if (pIstSW.size() == pZielSW.size()) {
            Set tes = new HashSet();
            for (int i = 0, n = pIstSW.size(); i < n; i++) {
                TechnischeEinheitSO sw = (TechnischeEinheitSO)pIstSW.get(i);
                tes.add(sw);
            }

            for (int i = 0, n = pZielSW.size(); i < n; i++) {
                TechnischeEinheitSO sw = (TechnischeEinheitSO)pZielSW.get(i);
                tes.remove(sw);
            }

            if (tes.size() == 0)
                return true;

            /* differences only in the bootloader (process class 6) may be ignorable */
            boolean isOnlyBootloaderDifferent = true;
            for (Iterator iter = tes.iterator(); iter.hasNext();) {
                TechnischeEinheitSO teSO = (TechnischeEinheitSO) iter.next();
                // Any leftover TE outside process class BTLD makes the software unequal without
                // consulting the bootloader rule.
                if (teSO.getPC() != ProzessklasseEnum.PROZESS_KLASSE_BTLD) {
                    isOnlyBootloaderDifferent = false;
                    break;
                }
            }
            if (isOnlyBootloaderDifferent) {
                boolean canIgnoreBootloader = canIgnoreBootloader(pSvkIst, pSvkZiel);
                if (canIgnoreBootloader)
                    return true;
            }
        }

        return false;
    }

    /**
     * Returns null as soon as any actual hardware TE is not valid in the factory. Otherwise, when
     * the actual hardware set has the same size as the target's and contains all of it, it returns
     * the target hardware I-level. Anything else is decided by the extended-validity lookup, which
     * may also yield null.
     */
    private IStufeBE checkTest3(SystemverbaukennungSO pSvkIst, SystemverbaukennungSO pSVKZiel, IStufeBE pIStufeSoll, Map pFAAtoms) {
        sLogger.debug("Test 3");

        List hwIds = pSvkIst.getHWIds();
        for (int i = 0; i < hwIds.size(); i++) {
            TechnischeEinheitSO teSO = (TechnischeEinheitSO) hwIds.get(i);
            if (!teSO.isValidInFactory())
                return null;
        }

        List istHW = pSvkIst.getHWIds();
        List zielHW = pSVKZiel.getHWIds();

        if (istHW.size() == zielHW.size() && istHW.containsAll(zielHW)) {
            return pSVKZiel.getIStufeHW();
        }

        return mVerlGueltBA.hasVerlGuelt(pIStufeSoll, pFAAtoms, pSvkIst, HwSwKennzeichen.HARDWARE);
    }

    /**
     * Mirrors checkTest3 for software: factory validity first, then an exact set match giving the
     * target software I-level, then extended validity.
     */
    private IStufeBE checkTest4(SystemverbaukennungSO pSvkIst, SystemverbaukennungSO pSVKZiel, IStufeBE pIStufeSoll, Map pFaAtoms) {
        sLogger.debug("Test 4");

        List swIds = pSvkIst.getSWIds();
        for (int i = 0; i < swIds.size(); i++) {
            TechnischeEinheitSO te = (TechnischeEinheitSO) swIds.get(i);
            if (!te.isValidInFactory())
                return null;
        }

        List istSW = pSvkIst.getSWIds();
        List zielSW = pSVKZiel.getSWIds();

        if (istSW.size() == zielSW.size() && istSW.containsAll(zielSW)) {
            return pSVKZiel.getIStufeSW();
        }

        IStufeBE iStufeIstSW = mVerlGueltBA.hasVerlGuelt(pIStufeSoll, pFaAtoms, pSvkIst, HwSwKennzeichen.SOFTWARE);
        return iStufeIstSW;
    }

    /**
     * Passes only if the add-on component check succeeds and every target software TE is provided
     * on the production server and valid in the factory. When mCheckFreigabe is set and the actual
     * entry is not from an alternative, the combination must also have clearance.
     */
    private boolean checkTest5(BordnetzteilnehmerBE pBntn, SystemverbaukennungSO pSvkZiel, SystemverbaukennungSO pSvkIst, Map pFaAtoms) {
        sLogger.debug("Test 5");

        if (!mZusBauKompBA.checkZusBauKomp(pBntn, pSvkZiel, pSvkIst, false)) {
            return false;
        }

        List sws = pSvkZiel.getSWIds();
        for (int i = 0; i < sws.size(); i++) {
            TechnischeEinheitSO sw = (TechnischeEinheitSO) sws.get(i);
            if (!sw.isProvidedOnServerProduction())
                return false;
        }

        if (!isAllTEsValidInFactory(sws)) {
            sLogger.debug("SW not valid in factory: " + sws);
            return false;
        }

        // Clearance is checked for the planned result: target software together with the actual
        // hardware that stays installed.
        if (mCheckFreigabe && !pSvkIst.isFromAlternative()) {
            List tes = new ArrayList();
            tes.addAll(pSvkZiel.getSWIds());
            tes.addAll(pSvkIst.getHWIds());
            List teBEs = TechnischeEinheitSO.getTechnischeEinheitBEs(tes);
            return checkClearance(pBntn, teBEs, pFaAtoms);
        }

        return true;
    }

    /**
     * Tries extended-validity entries in the order returned and uses each entry's lower I-level.
     * The first level whose software is valid in the factory, provided on both production and
     * service servers, and passes the add-on component check is returned. Clearance is also
     * required, unless the actual entry came from an alternative. Returns null if none qualifies.
     */
    private SystemverbaukennungSO checkTest6(BordnetzteilnehmerBE pBNTN, IStufeBE pIStufeZiel, Map pFA, SystemverbaukennungSO pSVKIst) {
        sLogger.debug("Test 6");

        List evBNTNs = mVerlGueltBA.getVerlGueltBNTNs(pBNTN, pIStufeZiel, HwSwKennzeichen.SOFTWARE, pFA);

        for (int i = 0; i < evBNTNs.size(); i++) {
            VerlGueltBntnBE ev = (VerlGueltBntnBE) evBNTNs.get(i);
            IStufeBE iStufe = ev.getIStufeLower();
            List tes = mIStufeBA.getTEs(iStufe, pBNTN, pFA);
            List sws = TechnischeEinheitSO.getSWIds(tes);
            if (isAllTEsValidInFactory(sws) && isAllTEsProvidedOnServer(sws)) {
                SystemverbaukennungSO svkNeu = new SystemverbaukennungSO(pBNTN);
                svkNeu.setIStufeSW(iStufe);
                svkNeu.addSGBMIDs(tes);

                ZusBauKompBA zusBauKompBA = new ZusBauKompBA();
                if (zusBauKompBA.checkZusBauKomp(pBNTN, svkNeu, pSVKIst, false)) {
                    if (pSVKIst.isFromAlternative())
                        return svkNeu;

                    List tmp =  new ArrayList();
                    tmp.addAll(sws);
                    tmp.addAll(pSVKIst.getHWIds());

                    if (checkClearance(pBNTN, TechnischeEinheitSO.getTechnischeEinheitBEs(tmp), pFA)) {
                        return svkNeu;
                    }
                }
            }
        }

        return null;
    }

    private boolean checkTest7(Map pFA, SystemverbaukennungSO pSvkIst, SystemverbaukennungSO pSvkZiel) {
        sLogger.debug("Test 7");

        // process class 3: hardware colour
        List hwfrList = pSvkIst.getIds(ProzessklasseEnum.PROZESS_KLASSE_HWFR);
        if (hwfrList.isEmpty())
            return true;

        // Only the first colour TE of the actual entry is compared, against the colour the target
        // entry derives from the vehicle order.
        TechnischeEinheitSO istHWFR = (TechnischeEinheitSO) hwfrList.get(0);
        TechnischeEinheitSO sollHWFR = pSvkZiel.getColour(pFA);

        if(istHWFR.equals(sollHWFR)) {
            return true;
        }

        return false;
    }

    /**
     * Requires both production and service server availability, which is stricter than the
     * production-only check in checkTest5.
     */
    private boolean isAllTEsProvidedOnServer(List pSws) {
        for (int j = 0; j < pSws.size(); ++j) {
            TechnischeEinheitSO te = (TechnischeEinheitSO) pSws.get(j);
            if (!te.isProvidedOnServerProduction() || !te.isProvidedOnServerService())
                return false;
        }
        return true;
    }

    /**
     * An empty list counts as valid.
     */
    private boolean isAllTEsValidInFactory(List pTEs) {
        for (int j = 0; j < pTEs.size(); ++j) {
            TechnischeEinheitSO te = (TechnischeEinheitSO) pTEs.get(j);
            if (!te.isValidInFactory())
                return false;
        }
        return true;
    }

    /**
     * Collects the I-levels shared by the technical usages of every actual hardware TE. For each
     * shared level, it builds a candidate entry holding the actual hardware at that level and
     * checks it against the target. The bootloader may be ignored only if the components fit, it
     * can be kept for the target software level, and the actual bootloader has a usage at that
     * level.
     */
    private boolean canIgnoreBootloader(SystemverbaukennungSO pSvkIst, SystemverbaukennungSO pSvkZiel) {
        List iStufen = new ArrayList();
        List istHW = pSvkIst.getHWIds();
        for (int i = 0; i < istHW.size(); i++) {
            TechnischeEinheitSO te = (TechnischeEinheitSO) istHW.get(i);
            List tvs = mTechnischeVerwendungBEFacade.getTVs(pSvkIst.getBNTN(), te.getTE());
            List tmpList = new ArrayList();
            for (int j = 0; j < tvs.size(); j++) {
                TechnischeVerwendungBE tv = (TechnischeVerwendungBE) tvs.get(j);
                tmpList.add(tv.getIStufe());
            }
            // The first hardware TE seeds the list and each later one narrows it with retainAll,
            // so with no actual hardware the list stays empty and the method returns false.
            if (i == 0)
                iStufen = tmpList;
            else
                iStufen.retainAll(tmpList);
        }

        for (int i = 0; i < iStufen.size(); i++) {
            IStufeBE iStufe = (IStufeBE) iStufen.get(i);
            SystemverbaukennungSO svkNeu = new SystemverbaukennungSO(pSvkIst.getBNTN());
            svkNeu.setIStufeHW(iStufe);
            svkNeu.addSGBMIDs(pSvkIst.getHWIds());

            if (mZusBauKompBA.checkZusBauKomp(pSvkIst.getBNTN(), pSvkZiel, svkNeu, false) && mZusBauKompFacade.canKeepBootloader(pSvkIst.getBNTN(), pSvkZiel.getIStufeSW())) {
                TechnischeEinheitSO blSO = pSvkIst.getBL();
                List tvs = mTechnischeVerwendungBEFacade.getTVs(pSvkIst.getBNTN(), iStufe, blSO.getTE());
                if (!tvs.isEmpty()) {
                    sLogger.debug("Spezialbehandlung des Bootloader bei " + pSvkIst.getBNTN().getName());
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Looks up technical usages of the unversioned TEs for the participant and groups them by
     * I-level. In each group it keeps the TEs whose logistical usage configuration term holds for
     * the vehicle order atoms. Clearance is granted when any group's kept TEs equal the given TEs,
     * ignoring versions; with no groups the result is false.
     */
    public boolean checkClearance(BordnetzteilnehmerBE pBNTN, List pTEBEs, Map pFAAtoms) {
        sLogger.debug("Checking Clearance");

        List allTEs = mTechnischeEinheitBEFacade.getUnversionedTEs(pTEBEs);
        List tvs = mTechnischeVerwendungBEFacade.getTVs(pBNTN, allTEs);
        Map iStufe2TVs = mVerlGueltBA.groupTVs(tvs);

        for(Iterator it = iStufe2TVs.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry)it.next();

            List tvsPerIStufe = (List)entry.getValue();
            List tes = new ArrayList();
            for(int i = 0, n = tvsPerIStufe.size(); i < n; i++) {
                TechnischeVerwendungBE tv = (TechnischeVerwendungBE)tvsPerIStufe.get(i);
                LogistischeVerwendungBE lv = tv.getLogistischeVerwendung();

                boolean contained = mKonfigurationstermBA.evaluate(lv.getKonfigurationsTermAsString(), pFAAtoms);
                if (contained) {
                    tes.add(tv.getTechnischeEinheit());
                }
            }
            if (TechnischeEinheitBE.equalsHWSWIgnoreVersion(pTEBEs, tes))
                return true;
        }

        return false;
    }

    /**
     * Affects only the clearance check in checkTest5.
     */
    public void setCheckFreigabe(boolean pCheckClearance) {
        this.mCheckFreigabe = pCheckClearance;
    }

    public boolean isCheckFreigabe() {
        return mCheckFreigabe;
    }

    /**
     * Returns an empty string unless debug logging is enabled. Otherwise it writes one line per
     * fragment with address and type, then one line per TE with its fields concatenated without
     * separators.
     */
    private String loggingInfoBNTNFragmente(List pBNTNFragments) {
        StringBuffer fragmenteBuffer = new StringBuffer();
        if (sLogger.isDebugEnabled()) {
            for (Iterator iterator = pBNTNFragments.iterator(); iterator.hasNext();) {
                BNTNFragment bntnFragment = (BNTNFragment) iterator.next();
                fragmenteBuffer.append("DA: ").append(bntnFragment.getDiagnoseadresse());
                fragmenteBuffer.append(" Type: ").append(bntnFragment.getFragmentart());
                fragmenteBuffer.append("\n");
                TechnischeEinheit[] tes = bntnFragment.getTechnischeEinheiten();
                for (int i = 0; i < tes.length; i++)
                {
                    TechnischeEinheit eachTE = tes[i];
                    fragmenteBuffer.append(eachTE.getProzessKlasse()).append(eachTE.getNummer());
                    fragmenteBuffer.append(eachTE.getHauptVersion()).append(eachTE.getUnterVersion());
                    fragmenteBuffer.append(eachTE.getPatchVersion()).append("\n");
                }
            }
        }
        return fragmenteBuffer.toString();
    }
}
