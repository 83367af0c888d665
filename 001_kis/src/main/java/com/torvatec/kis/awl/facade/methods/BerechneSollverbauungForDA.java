package com.torvatec.kis.awl.facade.methods;

import com.torvatec.kis.awl.convert.In;
import com.torvatec.kis.awl.convert.Out;
import com.torvatec.kis.awl.domain.FahrzeugauftragBO;
import com.torvatec.kis.awl.domain.GwtHistoryPath;
import com.torvatec.kis.awl.domain.SollverbauungsBerechnung;
import com.torvatec.kis.awl.enums.FlashstrategyEnum;
import com.torvatec.kis.awl.enums.VerbauungsFehlerKeyEnum;
import com.torvatec.kis.awl.enums.VerbauungsFehlerTypEnum;
import com.torvatec.kis.awl.exception.ErrorCodeEnum;
import com.torvatec.kis.awl.exception.KISAbortedException;
import com.torvatec.kis.awl.exception.KISException;
import com.torvatec.kis.awl.exception.VerbauungsFehlerBO;
import com.torvatec.kis.awl.facade.util.ErrorHandlingHelper;
import com.torvatec.kis.awl.facade.util.LoggingHelper;
import com.torvatec.kis.awl.facade.util.ParameterChecker;
import com.torvatec.kis.awl.kennung.Istkennung;
import com.torvatec.kis.awl.kennung.Sollkennung;
import com.torvatec.kis.awl.kennung.Testkennung;
import com.torvatec.kis.awl.teil.GwtTeil;
import com.torvatec.kis.awl.transport.ErgebnisSollverbauungsberechnungVO;
import com.torvatec.kis.awl.transport.IStufeVO;
import com.torvatec.kis.awl.transport.SollverbauungVO;
import com.torvatec.kis.awl.transport.SystemverbaukennungVO;
import com.torvatec.kis.awl.transport.SystemverbautabelleVO;
import com.torvatec.kis.awl.transport.TechnischeEinheitVO;
import com.torvatec.kis.awl.transport.ValueObjectHelper;
import com.torvatec.kis.awl.verbauung.Istverbauung;
import com.torvatec.kis.awl.verbauung.Testverbauung;
import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.LogistischeVerwendungBE;
import com.torvatec.kis.data.RSUUpdateumfangBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.VGNFMappingBE;
import com.torvatec.kis.data.enums.TeilCharakterEnum;
import com.torvatec.kis.data.facades.BordnetzteilnehmerBEFacade;
import com.torvatec.kis.data.facades.LogistischeVerwendungBEFacade;
import com.torvatec.kis.data.facades.RSUUpdateumfangBEFacade;
import com.torvatec.kis.data.facades.TechnischeVerwendungBEFacade;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.v4.export.BNTNFragment;
import com.torvatec.kis.v4.export.Diagnoseadresse;
import com.torvatec.kis.v4.export.Ergebnis;
import com.torvatec.kis.v4.export.Fahrzeugauftrag;
import com.torvatec.kis.v4.export.IStufe;
import com.torvatec.kis.v4.export.Optimierungsparameter;
import com.torvatec.kis.v4.export.Sollverbauung;
import com.torvatec.kis.v4.export.Systemverbaukennung;
import com.torvatec.kis.v4.export.Systemverbautabelle;
import com.torvatec.kis.v4.export.TechnischeEinheit;
import com.torvatec.kis.v4.export.VerbauungsFehler;
import com.torvatec.kis.v4.export.VerbauungsFehlerCodeEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.ObjectFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * This logic checks for Bus-Teilnehmer / target product.
 * 
 */
public abstract class BerechneSollverbauungForDA extends AuswertelogikMethod {

    protected boolean mIsErrorTolerant;
    protected static final Logger sLOG = LoggerFactory.create();
    protected static final List<BNTNFragment> EMPTY_LIST = new ArrayList<BNTNFragment>(0);
    protected static final Sollverbauung[] EMPTY_SOLLVERBAUUNG_ARRAY = new Sollverbauung[0];
    protected LogistischeVerwendungBE mTargetLvGwtb; //GWT transported to SVK
    protected List<VerbauungsFehlerBO> mGwtbErrors;
    protected FlashstrategyEnum mStrategy;

    protected Systemverbaukennung mSVKIstInput; // Eingabe für svkIst
    protected Istkennung mSVKIst; // ermittelte Istkennung von Eingabe
    protected Istverbauung mSVTIst; // übergebene aktuelle Verbauung
    protected IStufeVO mIStufeBauInput; // Eingabe für BauIstufeVO
    protected IStufeBE mIStufeBau; //entspricht bauIStufeVO
    protected IStufeVO mIStufeZielInput; // Eingabe für Ziel-Istufe
    protected IStufeBE mIStufeZiel; //entspricht zielIstufeVO
    protected Fahrzeugauftrag mFAZielInput; //Eingabe für Fahrzeugauftrag
    protected FahrzeugauftragBO mFA; //aus Eingabe
    protected Diagnoseadresse mZuFlashendeDA; // Eingabe für zuFlashende DA
    protected int mMaxTime;
    private static final String D_LV = "----------------> BerechneSollverbauungForDA: ";

    @Autowired
    protected LogistischeVerwendungBEFacade mLVFacade;
    @Autowired
    protected TechnischeVerwendungBEFacade mTVFacade;
    @Autowired
    protected BordnetzteilnehmerBEFacade mBntnFacade;

    protected ErgebnisSollverbauungsberechnungVO mResult;
    protected Testkennung mTk;
    // bntn zur zu flashenden DA
    protected BordnetzteilnehmerBE mGwtbBntnBE;
    protected List<com.torvatec.kis.awl.verbauung.Sollverbauung> mSvtSoll;
    protected boolean mAborted;
    protected SollverbauungsBerechnung mAlgorithm;
    @Autowired
    private In in;
    @Autowired
    private ObjectFactory<SollverbauungsBerechnung> sollverbauungsBerechnungObjectFactory;
    @Autowired
    private ObjectFactory<GwtTeil> gwtTeilObjectFactory;
    @Autowired
    private Out out;
    @Autowired
    private RSUUpdateumfangBEFacade rsuUpdateumfangBEFacade;

    @Override
    protected void convert() {
        mFA = in.convert(mFAZielInput); // Konvertierung aus in Package awl
        mIStufeZiel = in.convert(mIStufeZielInput);
        mIStufeBau = in.convert(mIStufeBauInput);
        if (mSVKIstInput != null) {
            mSVKIst = in.convert(mSVKIstInput); // Kovertierung aus in Package awl
            // falls eine unbekannte Istkennung übergeben wurde,
            // wird diese ignoriert
            if ((mSVKIst == null) || (mSVKIst.getBordnetzteilnehmer() == null)) {
                mSVTIst.createVerbauungsFehler(mSVKIstInput.getDiagnoseadresse().getDiagnoseadresse(),
                        VerbauungsFehlerTypEnum.SVK_FEHLER,
                        new Object[] { "Unbekannter Bordnetzteilnehmer - SVK-Ist wird ignoriert" });
                // in der Stückliste der Bau-Istufe nach dem Teilnehmer suchen
                mGwtbBntnBE = getBntnForDaAndFa(mSVKIstInput.getDiagnoseadresse().getDiagnoseadresse(), mFA);
            } else {
                this.mSVTIst.addSVK(mSVKIst);
                mGwtbBntnBE = mSVKIst.getBordnetzteilnehmer();
            }
        } else {
            // Without an SVK-Ist the bntn is derived from the zu flashende DA alone.
            mGwtbBntnBE = getBntnForDaAndFa(mZuFlashendeDA.getDiagnoseadresse(), mFA);
        }
    }

    /**
     * Get applicable BNTN for da and fa. If more than one Bntn with same da exists, get the lvs in the Bau-I-Stufe with fa-conditions and the associated bntn of the first matching lv
     * 
     * @param pDa
     *            the diagnostic address
     * @param pFa
     *            the target production
     * @return null or the found BntnBE
     */
    private BordnetzteilnehmerBE getBntnForDaAndFa(int pDa, FahrzeugauftragBO pFa) {
        BordnetzteilnehmerBE result = null;
        final List<BordnetzteilnehmerBE> bntnList = mBntnFacade.findByDiagAdresse(pDa);
        if (bntnList.size() == 1) {
            result = bntnList.get(0);
        } else if (bntnList.size() > 1) {
            Iterator<BordnetzteilnehmerBE> itBNTN = bntnList.iterator();
            // With several bntns for the same DA, the first bntn whose variant instance in the
            // Bau-I-Stufe has a condition matching the fa wins. If none match, the result is null,
            // as it is when no bntn exists at all.
            while ((result == null) && itBNTN.hasNext()) {
                BordnetzteilnehmerBE bntnbe = itBNTN.next();
                List<LogistischeVerwendungBE> gwtLvInBauIStufe = mLVFacade.getLVs(bntnbe, mIStufeBau,
                        TeilCharakterEnum.BNTN_VARIANTE_INSTANZ);
                for (LogistischeVerwendungBE gwtLvBE : gwtLvInBauIStufe) {
                    if (pFa.evaluate(gwtLvBE.getBedingung())) {
                        result = bntnbe;
                        break;
                    }
                }
            }
        }
        return result;
    }


    @Override
    protected Ergebnis execute() {
        sLOG.info(D_LV + "check pre-conditions");
        sLOG.info(D_LV + "init SollverbauungsBerechnung");
        // The target I-Stufe is passed twice and only the zu flashende DA is given as target
        // address. EMPTY_LIST is shared, so the algorithm must not modify it.
        this.mAlgorithm = sollverbauungsBerechnungObjectFactory.getObject().init(mIStufeBau, mIStufeZiel, mFA,
                mSVTIst, EMPTY_LIST, mStrategy, mIStufeZiel, new int[] { mZuFlashendeDA.getDiagnoseadresse() },
                true, true);
        sLOG.info(D_LV + "calculate Werksverbauung (initiale Verbauung)");
        Testverbauung initialVerbauung = mAlgorithm.prepare();

        // A bntn identified by the initial verbauung replaces the one found during convert.
        mTk = initialVerbauung.getTestkennung(mZuFlashendeDA.getDiagnoseadresse());
        if ((mTk != null) && (mTk.getBordnetzteilnehmer() != null)) {
            mGwtbBntnBE = mTk.getBordnetzteilnehmer();
        }

        // without identified svk ist calculate gwtb without ist,
        // else calculate gwtb with ist
        if ((mTk == null) || (!mTk.isIstIdentified())) {
            calculateGwtbWithoutSvkIst(initialVerbauung);
        } else {
            calculateGwtbWithSvkIst(initialVerbauung);
        }
        // We cannot remove the gwtb before it is used to find the history changes
        removeGwtb(mSvtSoll);

        sLOG.info(D_LV + "add/generate output SVT, CAFs, HWFR");
        List<RSUUpdateumfangBE> rsuUpdateumfangBEs = new ArrayList<RSUUpdateumfangBE>();
        // RSU update scopes are loaded only for the RSU strategy. For any other strategy the list
        // stays empty.
        if (FlashstrategyEnum.RSU.equals(mStrategy)) {
            rsuUpdateumfangBEs.addAll(rsuUpdateumfangBEFacade.findAllForProgIStufe(mIStufeZiel));
        }
        List<SollverbauungVO> vos = out.convert(mSvtSoll, true, rsuUpdateumfangBEs);
        // An empty output means no solution was found. If the search timed out, the timeout error
        // code is reported instead.
        if (vos.isEmpty()) {
            // CHECKSTYLE:NEXTLINES:OFF
            if (mAborted) {
                throw new KISException(ErrorCodeEnum.FF_ZEITUEBERSCHREITUNG);
            } else {
                throw new KISException(ErrorCodeEnum.FF_KEINE_LOESUNG);
            }
        } else {
            // Without a target gwt LV only the missing-gwtb error is recorded, and the results go
            // on unchanged.
            if (mTargetLvGwtb == null) {
                checkForDataCollectionError();
            } else {
                sLOG.info(D_LV + "found GWT-LV for SVK-soll");
                addGwtbToSvkSoll(mTargetLvGwtb, vos);
            }
        }

        sLOG.info(D_LV + "handle errors in SVT-soll");
        handleSearchResult(vos);
        if (mAborted) {
            mResult.setAborted(ErrorCodeEnum.FF_ZEITUEBERSCHREITUNG.getDescription());
        }
        return mResult;
    }

    /**
     * Checks which of the given LVs match the fa. Creates an error if more than one LV matches.
     * 
     * @param pGwtLvList
     *            List with possible LV's
     * @return valid LV or null
     */
    protected LogistischeVerwendungBE findGwtLvMatchingFa(Collection<LogistischeVerwendungBE> pGwtLvList) {
        List<LogistischeVerwendungBE> matchingGwtLVs = new ArrayList<LogistischeVerwendungBE>();
        Iterator<LogistischeVerwendungBE> itGwtLvs = pGwtLvList.iterator();
        while (itGwtLvs.hasNext()) {
            LogistischeVerwendungBE gwtLvBE = itGwtLvs.next();
            if (mFA.evaluate(gwtLvBE.getBedingung())) {
                matchingGwtLVs.add(gwtLvBE);
            }
        }
        return checkForDoppeltrefferError(matchingGwtLVs);
    }

    /**
     * Adds gwtb errors
     */
    protected void checkForDataCollectionError() {
        sLOG.info(D_LV + "no GWT-LV found, handle errors");
        // A GWTB_NICHT_GEFUNDEN error is recorded only if the gwtb bntn has at least one GWT-LV in
        // the target I-Stufe, naming the first of them. With no bntn or no such LV nothing is
        // added.
        if (getGwtbBntn() != null) {
            List<LogistischeVerwendungBE> gwtLvInZielIStufe = mLVFacade.getLVs(getGwtbBntn(), mIStufeZiel,
                    TeilCharakterEnum.GWT_TEIL);
            List<LogistischeVerwendungBE> gwtLvInZielIStufeMatchingFA = new ArrayList<LogistischeVerwendungBE>(
                    gwtLvInZielIStufe);
            if (!gwtLvInZielIStufeMatchingFA.isEmpty()) {
                VerbauungsFehlerBO noGwtbError = new VerbauungsFehlerBO(mZuFlashendeDA.getDiagnoseadresse(),
                        VerbauungsFehlerTypEnum.GWTB_NICHT_GEFUNDEN, new Object[] { mIStufeZiel.toString(),
                                gwtLvInZielIStufeMatchingFA.get(0) });
                mGwtbErrors.add(noGwtbError);
                sLOG.error("We found a GWTB in IStufe/BNTN but no LV referencing it -> "
                        + gwtLvInZielIStufeMatchingFA);
            }
        }
    }

    /**
     * Checks if given LV list has more than one element. If true an error is added.
     * 
     * @param pMatchingGwtLVs
     *            list of possible LV's
     * @return first LV of a list with more than one element or first LV if there is only one
     */
    protected LogistischeVerwendungBE checkForDoppeltrefferError(List<LogistischeVerwendungBE> pMatchingGwtLVs) {
        LogistischeVerwendungBE result = null;
        // With several matches the first one is still returned, and a DOPPELTREFFER_GWT error
        // listing each LV with its condition is recorded. An empty list yields null without an
        // error.
        if (pMatchingGwtLVs.size() > 1) {
            sLOG.error("We found more than one GWT LV for BNTN/IStufe/KT -> " + pMatchingGwtLVs.get(0));
            String errorDesc = "";
            Iterator<LogistischeVerwendungBE> itLVs = pMatchingGwtLVs.iterator();
            while (itLVs.hasNext()) {
                LogistischeVerwendungBE gwtLvBE = itLVs.next();
                // Builds "lv1 (cond1), lv2 (cond2)", with the separator only between entries.
                errorDesc = errorDesc + gwtLvBE.toString() + " (" + gwtLvBE.getBedingung() + ")";
                if (itLVs.hasNext()) {
                    errorDesc += ", ";
                }
            }
            result = pMatchingGwtLVs.get(0);
            // create error for doppelte GWT LV for bntn/istufe/kt
            VerbauungsFehlerBO doppelteGwtbError = new VerbauungsFehlerBO(
                    mZuFlashendeDA.getDiagnoseadresse(), VerbauungsFehlerTypEnum.DOPPELTREFFER_GWT,
                    new Object[] { mZuFlashendeDA.getDiagnoseadresse(), errorDesc });
            doppelteGwtbError.addFehlerInfo(VerbauungsFehlerKeyEnum.SNR, errorDesc);
            mGwtbErrors.add(doppelteGwtbError);
        }
        if (pMatchingGwtLVs.size() == 1) {
            result = pMatchingGwtLVs.get(0);
        }
        return result;
    }


    /**
     * Returns the bordnetzteilnehmer of the zu flashende DA taken before the search: that of the testkennung of the
     * initial verbauung if present, otherwise the bntn determined during conversion.
     * 
     * @return the bntn or null
     */
    protected BordnetzteilnehmerBE getGwtbBntn() {
        return mGwtbBntnBE;
    }

    /**
     * Removes all sollkennungen with HW except the one of the zu flashende DA and removes the gwt from them.
     * 
     * @param pSollverbauungen
     *            List of sollverbauungen to eliminate.
     */
    protected void removeGwtb(List<com.torvatec.kis.awl.verbauung.Sollverbauung> pSollverbauungen) {
        for (com.torvatec.kis.awl.verbauung.Sollverbauung sollverbuung : pSollverbauungen) {
            Set<Sollkennung> sollkennungen = sollverbuung.getSollkennungenModifiable();
            // Removal goes through the iterator on the modifiable set, because removing from the
            // set directly while looping would throw a ConcurrentModificationException.
            Iterator<Sollkennung> iterator = sollkennungen.iterator();
            while (iterator.hasNext()) {
                Sollkennung sollkennung = iterator.next();
                // skip svks without hundertprozent HW
                if (sollkennung.getHundertprozenterHw() == null) {
                    continue;
                }

                // remove all svks except the one of the zu flashende DA
                if (sollkennung.getDiagnoseadresse() != mZuFlashendeDA.getDiagnoseadresse()) {
                	iterator.remove();
                }

                // Runs for the kept sollkennung of the zu flashende DA as well, so no sollkennung
                // with a hundertprozent HW leaves this method still carrying its gwt.
                sollkennung.removeGwt();
            }
        }
    }

    /**
     * Removes the errors with code 7 and 8 from each sollverbauung and adds the collected gwt errors.
     * 
     * @param pVos
     *            Sollverbauungen with no or any errors
     * @return Sollverbauungen with the gwt errors
     */
    protected List<SollverbauungVO> addGwtErrorsToResult(List<SollverbauungVO> pVos) {
        List<SollverbauungVO> vosWithErros = new ArrayList<SollverbauungVO>();
        for (SollverbauungVO sollverbauung : pVos) {
            List<VerbauungsFehler> newVfList = new ArrayList<VerbauungsFehler>();
            for (int i = 0; i < sollverbauung.getVerbauungsFehler().length; i++) {
                // Codes 7 and 8 produced by the search are dropped and replaced by the errors
                // collected for the gwtb in mGwtbErrors. The same gwtb errors are appended to
                // every sollverbauung.
                if ((sollverbauung.getVerbauungsFehler()[i].getFehlerCode() != VerbauungsFehlerCodeEnum.RF_DOPPELTREFFER_GWT)
                        && (sollverbauung.getVerbauungsFehler()[i].getFehlerCode() != VerbauungsFehlerCodeEnum.RF_GWTB_NICHT_GEFUNDEN)) {
                    newVfList.add(sollverbauung.getVerbauungsFehler()[i]);
                }
            }
            newVfList.addAll(Out.convertVerbauFehler(mGwtbErrors));
            VerbauungsFehler[] newVf = new VerbauungsFehler[newVfList.size()];
            for (int i = 0; i < newVfList.size(); i++) {
                newVf[i] = newVfList.get(i);
            }
            vosWithErros.add(new SollverbauungVO(sollverbauung.getSystemverbautabelleVO(), sollverbauung
                    .getBestellListe(), sollverbauung.getFSCTabelle(), sollverbauung.getErgebnisQualitaet(),
                    newVf));
        }

        return vosWithErros;
    }

    /**
     * construct sgbm with all technical units and sollkennung
     * 
     * add gwt svk to svki
     * 
     * @param pTargetLvGwtb
     *            the gwt to translate
     * @param pVos
     *            the target result
     */
    protected void addGwtbToSvkSoll(LogistischeVerwendungBE pTargetLvGwtb, List<SollverbauungVO> pVos) {
        for (SollverbauungVO svvo : pVos) {
            SystemverbautabelleVO svtvo = (SystemverbautabelleVO) svvo.getSystemverbautabelle();
            // An svt without svks is skipped, later results still get the gwt.
            if (svtvo.getSystemverbaukennungenOriginal().isEmpty()) {
                continue;
            }
            SystemverbaukennungVO svkvo = (SystemverbaukennungVO) //
                    svtvo.getSystemverbaukennungenOriginal().get(0);
            TechnischeEinheitBE gwtbBE = pTargetLvGwtb.getGatewaytable();
            TechnischeEinheit te = new TechnischeEinheitVO(gwtbBE.getProzessklasse().getCode(),
                    gwtbBE.getSgbmnr(), gwtbBE.getMajor(), gwtbBE.getMinor(), gwtbBE.getPatch());
            // add the gwt to the first svk of the svt
            svkvo.getTechnischeEinheitenOriginal().add(te);
            SystemverbaukennungVO newSVK = new SystemverbaukennungVO(svkvo.getTechnischeEinheiten(),
                    mZuFlashendeDA.getDiagnoseadresse(), getGwtbBntn().getName());

            svtvo.updateSVK(mZuFlashendeDA.getDiagnoseadresse(), newSVK);
        }

    }

    /**
     * Creates the error result for the given exception.
     * 
     * @param pException
     *            The exception that occurred
     */
    @Override
    protected Ergebnis createErrorResult(Exception pException) {
        // KISException keeps its own error code. Any other exception becomes INTERNER_FEHLER with
        // its class name prefixed to the message.
        if (pException instanceof KISException) {
            return new ErgebnisSollverbauungsberechnungVO(((KISException) pException).getErrorCode(),
                    pException.getMessage());
        } else {
            return new ErgebnisSollverbauungsberechnungVO(ErrorCodeEnum.INTERNER_FEHLER.getCode(),
                    pException.getClass().getName() + ": " + pException.getMessage());
        }
    }

    /**
     * handles errors and creates result
     * 
     * @param pSVs all results sollverbauungen
     */
    protected void handleSearchResult(List<SollverbauungVO> pSVs) {
        List<SollverbauungVO> sVs = pSVs;
        boolean errorsPresent = false;
        sVs = addGwtErrorsToResult(sVs);
        // at this point, check to see if any of the
        // results has an error - a priori,
        // we only want to return those without any errors
        Sollverbauung[] sollArray = purgeErrorResults(sVs);
        // - if there are results, return them
        if ((sollArray.length == 0) && (sVs.size() > 0)) {
            sLOG.debug("purge impossible - no error-free result found");
            sollArray = sVs.toArray(EMPTY_SOLLVERBAUUNG_ARRAY);
            errorsPresent = true;
        }
        // In error-tolerant mode the results are repaired by replacing svks. Otherwise the plain
        // result is built and then the first error is thrown via ErrorHandlingHelper.
        if (isErrorTolerant() && errorsPresent) {
            mResult = handleErrors(sollArray);
        } else {
            mResult = new ErgebnisSollverbauungsberechnungVO(sollArray);
        }
        if (!isErrorTolerant() && errorsPresent) {
            ErrorHandlingHelper.fireExceptionWithFirstError(mResult);
        }
    }

    /**
     * handles errors by replacing dedicated sgbms
     * 
     * @param pSollArray array of sollverbauungen
     * @return errorTolerance result
     */
    protected ErgebnisSollverbauungsberechnungVO handleErrors(Sollverbauung[] pSollArray) {
        List<Sollverbauung> results = new ArrayList<Sollverbauung>();
        for (int i = 0; i < pSollArray.length; i++) {
            if (needsReplacement(pSollArray[i])) {
                Systemverbautabelle svt = pSollArray[i].getSystemverbautabelle();
                // now replace all svk's
                Systemverbaukennung[] newSVKs = //
                replaceErrorSVKs(pSollArray[i].getVerbauungsFehler(), svt.getSystemverbaukennungen());
                results.add(new SollverbauungVO(new SystemverbautabelleVO(newSVKs), //
                        pSollArray[i].getBestellListe(), pSollArray[i].getFSCTabelle(),
                        pSollArray[i].getErgebnisQualitaet(), pSollArray[i].getVerbauungsFehler()));
            } else {
                results.add(pSollArray[i]);
            }
        }
        return new ErgebnisSollverbauungsberechnungVO(results.toArray(new Sollverbauung[results.size()]));
    }

    /**
     * Check if at least one error should be replaced.
     * 
     * @param pSV sollverbauung to check
     * @return true if least one error is found
     */
    protected boolean needsReplacement(Sollverbauung pSV) {
        VerbauungsFehler[] errors = pSV.getVerbauungsFehler();
        for (int i = 0; i < errors.length; i++) {
            if (errors[i] != null) {
                if (isNonRecoverableError(errors[i])) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Removes all svks with non-recoverable errors and adds the svk-ist input if its DA is affected.
     * 
     * @param pVerbauungsFehler the array of encountered verbauungsfehler
     * @param pSVKs the original svks
     * @return the array of replaced svks
     */
    protected Systemverbaukennung[] replaceErrorSVKs(VerbauungsFehler[] pVerbauungsFehler,
            Systemverbaukennung[] pSVKs) {
        Set<Diagnoseadresse> replaceDAs = new HashSet<Diagnoseadresse>();
        for (int i = 0; i < pVerbauungsFehler.length; i++) {
            if (isNonRecoverableError(pVerbauungsFehler[i])) {
                replaceDAs.add(pVerbauungsFehler[i].getDiagnoseAdresse());
            }
        }

        // Arrays.asList is a fixed-size view, so removals are made on the ArrayList copy instead.
        List<Systemverbaukennung> svks = Arrays.asList(pSVKs);
        List<Systemverbaukennung> svksPurged = new ArrayList<Systemverbaukennung>(svks);
        for (Systemverbaukennung svk : svks) {
            // Every svk whose DA has a non-recoverable error is dropped. Equality of
            // Diagnoseadresse objects decides membership here.
            if (replaceDAs.contains(svk.getDiagnoseadresse())) {
                svksPurged.remove(svk);
            }
        }
        // The supplied SVK-Ist is put back in place of the dropped svk when its DA is among the
        // replaced ones.
        if (mSVKIstInput != null) {
            for (Diagnoseadresse da : replaceDAs) {
                if (da.getDiagnoseadresse() == mSVKIstInput.getDiagnoseadresse().getDiagnoseadresse()) {
                    svksPurged.add(mSVKIstInput);
                    break;
                }
            }
        }

        return svksPurged.toArray(new Systemverbaukennung[svksPurged.size()]);
    }

    /**
     * check if the currently encountered error is a non-recoverable error.
     * 
     * @param pError The currently handled verbauungsfehler
     * @return true if it cannot be handled.
     */
    protected boolean isNonRecoverableError(VerbauungsFehler pError) {
        // Codes 2, 4, 7 and 8 count as non-recoverable. handleErrors replaces the svks of the
        // affected DAs, while any other code leaves the sollverbauung unchanged.
        switch (pError.getFehlerCode()) {
            case VerbauungsFehlerCodeEnum.RF_SVK_KEINE_LOESUNG :
            case VerbauungsFehlerCodeEnum.RF_SVK_FEHLER :
            case VerbauungsFehlerCodeEnum.RF_GWTB_NICHT_GEFUNDEN :
            case VerbauungsFehlerCodeEnum.RF_DOPPELTREFFER_GWT :
                return true;
            default :
                return false;
        }

    }


    /**
     * @return true if ErrorTolerance shall be calculated,false otherwise.
     */
    protected boolean isErrorTolerant() {
        return mIsErrorTolerant;
    }

    /**
     * Filters out results with errors
     * 
     * @param pResults The results without/with errors.
     * @return An array copy of the sollverbauungen without errors.
     */
    protected Sollverbauung[] purgeErrorResults(List<SollverbauungVO> pResults) {
        if (pResults.size() == 0) {
            return new Sollverbauung[0];
        }
        sLOG.debug("purging error-results");
        // Results with an empty error array are kept. The rest are only logged, each error
        // numbered from 1.
        Sollverbauung[] temp = pResults.toArray(new Sollverbauung[pResults.size()]);
        List<Sollverbauung> results = new ArrayList<Sollverbauung>();
        for (int i = 0; i < temp.length; i++) {
            if (temp[i].getVerbauungsFehler().length == 0) {
                results.add(temp[i]);
            } else {
                if (sLOG.isDebugEnabled()) {
                    sLOG.debug(temp[i] + " has " + temp[i].getVerbauungsFehler().length + " error(s): ");
                }

                VerbauungsFehler[] verbauungsFehler = temp[i].getVerbauungsFehler();
                for (int j = 0; j < verbauungsFehler.length; j++) {
                    VerbauungsFehler fehler = verbauungsFehler[j];
                    if (fehler != null && sLOG.isDebugEnabled()) {
                        sLOG.debug("Fehler " + (j + 1) + ": " + fehler.toString());
                    }
                }
            }
        }
        return results.toArray(new Sollverbauung[results.size()]);
    }

    @Override
    protected void logBegin() {
        if (sLOG.isInfoEnabled()) {
            sLOG.info("Enter " + getName()
                    + " ("
                    + "SVK IST: "
                    + ValueObjectHelper.print(mSVKIstInput)
                    + ((mIStufeBauInput != null) ? (", I-Stufe Bau: " + mIStufeBauInput) : "")
                    + ", Fahrzeugauftrag Ziel: "
                    + ValueObjectHelper.print(mFAZielInput)
                    + ", I-Stufe Ziel: "
                    + mIStufeZielInput
                    + ", Zu Flashende DA: "
                    + ValueObjectHelper.print(mZuFlashendeDA));
        }
    }

    @Override
    protected void logEnd() {
        LoggingHelper.logResultBerechneSollverbauung(mResult, sLOG);
    }

    @Override
    protected void openWissensbasis() {
        openWissensbasis(mFAZielInput);
    }

    @Override
    protected void validate() {
        ParameterChecker.checkFA(mFAZielInput);
        ParameterChecker.checkIStufe(mIStufeZielInput);
        ParameterChecker.checkIStufe(mIStufeBauInput);
        // The Bau-I-Stufe must lie below the target I-Stufe.
        ParameterChecker.bauLowerThanZiel(mIStufeBauInput, mIStufeZielInput);
    }

    @Override
    protected void validateWithOpenedWb() {
        // hook for subclasses
    }

    @Override
    protected String getName() {
        return this.getClass().getName();
    }

    /**
     * perform zielflashung algorithm
     * 
     * @param pInitialVerbauung
     *            own verbauung
     */
    protected abstract void calculateGwtbWithoutSvkIst(Testverbauung pInitialVerbauung);


    /**
     * perform zielflashung algorithm
     * 
     * @param pInitialVerbauung
     *            own verbauung
     */
    protected void calculateGwtbWithSvkIst(Testverbauung pInitialVerbauung) {
        List<LogistischeVerwendungBE> gwtLvList = mLVFacade.getLVs(mSVKIst.getBordnetzteilnehmer(), mIStufeBau,
                TeilCharakterEnum.GWT_TEIL);
        // May be null when no Bau gwt LV or none matching the fa exists. That only matters for
        // results whose SW lies below the Bau-I-Stufe.
        final LogistischeVerwendungBE lvFromBauIStufe = findGwtLvMatchingFa(gwtLvList);

        // then calculate all sollverbauung to zuFlashenden da
        try {
            sLOG.info(D_LV + "calculate SVT-soll");
            mSvtSoll = mAlgorithm.runSearch(pInitialVerbauung, mMaxTime);
        }
        // if calculation was aborted use the results found so far
        catch (KISAbortedException e) {
            mAborted = true;
            mSvtSoll = e.getSVTs();
            sLOG.warn("Warning: Result calculation was aborted, result may be empty.", e);
        }
        // find a gwtb (GWTB has sw in the target IStufe of GWTB)
        for (com.torvatec.kis.awl.verbauung.Sollverbauung svtSoll : mSvtSoll) {
            // find svk-soll
            Sollkennung svk = svtSoll.getSollkennung(mZuFlashendeDA.getDiagnoseadresse());
            // no sollkennung for the zu flashende da in this result
            if (svk == null) {
                sLOG.warn(D_LV + "no SVK-Soll found within SVT-Soll");
            }
            else {
                // if zuFlashende SGBM elaborates to a SGBM with SW IStufe less than BauIstufe
                if (mIStufeBau.isHigherThan(svk.getHundertprozenterSw().getIStufe())) {
                    if (lvFromBauIStufe == null) {
                        sLOG.warn(D_LV
                                + "I-Stufe of SVK-Ziel less than Bau-I-Stufe, but no GWT in Bau-I-Stufe found. Cannot compute history! ");
                        continue;
                    }

                    LogistischeVerwendungBE candidate = findGwtLvForSvk(svk);
                    if (candidate == null) {
                        sLOG.warn(D_LV
                                + "I-Stufe of SVK-Ziel less than Bau-I-Stufe, but no GWT-LV for SVK-Ziel found! ");
                        continue;
                    }

                    // if predecessor is not the Gwt in Bau-IStufe, no history could be computed !
                    if (isGwtPredecessorOfRecursive(candidate, lvFromBauIStufe)) {
                        mTargetLvGwtb = candidate;
                    } else {
                        sLOG.warn(D_LV
                                + "I-Stufe of SVK-Ziel less than Bau-I-Stufe, but no GWT-LV in Bau-I-Stufe found. Cannot compute history! ");
                        continue;
                    }
                } else {
                    sLOG.info(D_LV + "find GWT-LV based on SW in SVK-Ziel");
                    mTargetLvGwtb = findGwtLvForSvkZiel(svk.getHundertprozenterSw().getIStufe());
                }
            }
        }
    }

    /**
     * Find the GWT to ZiFA/ZiIF with nummer of hw and sw. Takes into account also the history of the sw
     * 
     * @param pIStufeZielOfSW
     *            the target istufe
     * @return the gwt-bntn-lv to ziifa/ziif
     */
    private LogistischeVerwendungBE findGwtLvForSvkZiel(IStufeBE pIStufeZielOfSW) {
        List<LogistischeVerwendungBE> gwtLvList = mLVFacade.getLVs(mSVKIst.getBordnetzteilnehmer(), mIStufeBau,
                TeilCharakterEnum.GWT_TEIL);
        final LogistischeVerwendungBE lvFromBauIStufe = findGwtLvMatchingFa(gwtLvList);

        // get the target gwt
        GwtHistoryPath gwtHistoryPath = new GwtHistoryPath(lvFromBauIStufe == null ? null : gwtTeilObjectFactory.getObject().init(lvFromBauIStufe), mFA,
                pIStufeZielOfSW, mStrategy);
        List<LogistischeVerwendungBE> targetGwtTeil = gwtHistoryPath.getNextCandidateErrorSafe(pIStufeZielOfSW);
        return checkForDoppeltrefferError(targetGwtTeil);
    }

    /**
     * Find the GWT-LV matching the fa in the I-Stufe of the sw of the given sollkennung
     * 
     * @param pSoll
     *            the sollkennung
     * @return the matching gwt-lv or null
     */
    private LogistischeVerwendungBE findGwtLvForSvk(Sollkennung pSoll) {
        List<LogistischeVerwendungBE> gwtLvList = mLVFacade.getLVs(pSoll.getBordnetzteilnehmer(),
                pSoll.getHundertprozenterSw().getIStufe(), TeilCharakterEnum.GWT_TEIL);
        return findGwtLvMatchingFa(gwtLvList);
    }

    /**
     * Checks recursively if a GWT/LV is predecessor of another GWT/LV
     * 
     * @param pPredecessorCandidate
     * @param pSuccessor
     * @return true if predecessorCandidate is predecessor of successor, false otherwise
     */
    private boolean isGwtPredecessorOfRecursive(LogistischeVerwendungBE pPredecessorCandidate,
            LogistischeVerwendungBE pSuccessor) {
        boolean isPredecessor = false;

        // Only the first predecessor mapping of each LV is followed, so the search walks a single
        // chain back until the candidate is found or the chain ends. There is no cycle guard, so a
        // predecessor chain that loops back on itself recurses without end.
        Iterator<VGNFMappingBE> predecessorIterator = pSuccessor.getPredecessorsIterator();
        if (predecessorIterator.hasNext()) {
            VGNFMappingBE tempMapping = predecessorIterator.next();
            LogistischeVerwendungBE actualPredecessor = tempMapping.getPredecessor();
            if (!actualPredecessor.equals(pPredecessorCandidate)) {
                isPredecessor = isGwtPredecessorOfRecursive(pPredecessorCandidate, actualPredecessor);
            } else {
                isPredecessor = true;
            }
        }

        return isPredecessor;
    }

    /**
     * Resets all per-call state, so one instance can be reused for repeated calls. The I-Stufen
     * are wrapped as IStufeVO at once.
     */
    public void init(Systemverbaukennung pSvkIst, IStufe pIStufeBau, Fahrzeugauftrag pFaZiel, IStufe pIStufeZiel,
            Diagnoseadresse pZuFlashendeDA, Optimierungsparameter pOptimierungsparameter,
            FlashstrategyEnum pStrategy) {
        mSVKIstInput = pSvkIst;
        mSVKIst = null;
        mSVTIst = new Istverbauung();
        mIStufeBauInput = new IStufeVO(pIStufeBau);
        mIStufeZielInput = new IStufeVO(pIStufeZiel);
        mFAZielInput = pFaZiel;
        mZuFlashendeDA = pZuFlashendeDA;
        // Without parameters (or without a tolerance flag) the defaults of the five-argument
        // overloads apply: fault tolerant, no time limit.
        mMaxTime = (pOptimierungsparameter == null) ? 0 : pOptimierungsparameter.getMaximaleLaufzeit();
        mIsErrorTolerant = (pOptimierungsparameter == null) || !Boolean.FALSE.equals(pOptimierungsparameter.getFehlertolerant());
        mResult = null;
        mTargetLvGwtb = null;
        mGwtbErrors = new ArrayList<VerbauungsFehlerBO>();
        mTk = null;
        mGwtbBntnBE = null;
        mSvtSoll = new ArrayList<com.torvatec.kis.awl.verbauung.Sollverbauung>(0);
        mAborted = false;
        mAlgorithm = null;
        mStrategy = pStrategy;
    }
}
