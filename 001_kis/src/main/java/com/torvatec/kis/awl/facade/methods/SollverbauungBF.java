package com.torvatec.kis.awl.facade.methods;

import com.torvatec.kis.awl.convert.In;
import com.torvatec.kis.awl.convert.Out;
import com.torvatec.kis.awl.domain.FahrzeugauftragBO;
import com.torvatec.kis.awl.domain.SollverbauungsBerechnung;
import com.torvatec.kis.awl.enums.FlashstrategyEnum;
import com.torvatec.kis.awl.exception.ErrorCodeEnum;
import com.torvatec.kis.awl.exception.KISAbortedException;
import com.torvatec.kis.awl.exception.KISException;
import com.torvatec.kis.awl.facade.util.ErrorHandlingHelper;
import com.torvatec.kis.awl.facade.util.LoggingHelper;
import com.torvatec.kis.awl.facade.util.ParameterChecker;
import com.torvatec.kis.awl.facade.util.ParameterCheckerWithOpenedWB;
import com.torvatec.kis.awl.kennung.Sollkennung;
import com.torvatec.kis.awl.transport.BNTNFragmentVO;
import com.torvatec.kis.awl.transport.ErgebnisSollverbauungsberechnungVO;
import com.torvatec.kis.awl.transport.IStufeVO;
import com.torvatec.kis.awl.transport.SollverbauungVO;
import com.torvatec.kis.awl.transport.SystemverbautabelleVO;
import com.torvatec.kis.awl.transport.ValueObjectHelper;
import com.torvatec.kis.awl.verbauung.Istverbauung;
import com.torvatec.kis.awl.verbauung.Testverbauung;
import com.torvatec.kis.component.StatefulBusinessFacade;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.RSUUpdateumfangBE;
import com.torvatec.kis.data.facades.RSUUpdateumfangBEFacade;
import com.torvatec.kis.data.facades.ZusBauKomp1BEFacade;
import com.torvatec.kis.util.HexUtil;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.util.Precondition;
import com.torvatec.kis.v4.export.BNTNFragment;
import com.torvatec.kis.v4.export.Diagnoseadresse;
import com.torvatec.kis.v4.export.Ergebnis;
import com.torvatec.kis.v4.export.Fahrzeugauftrag;
import com.torvatec.kis.v4.export.IStufe;
import com.torvatec.kis.v4.export.Optimierungsparameter;
import com.torvatec.kis.v4.export.ProzessklasseEnum;
import com.torvatec.kis.v4.export.Randbedingung;
import com.torvatec.kis.v4.export.Sollverbauung;
import com.torvatec.kis.v4.export.Systemverbaukennung;
import com.torvatec.kis.v4.export.Systemverbautabelle;
import com.torvatec.kis.v4.export.TechnischeEinheit;
import com.torvatec.kis.v4.export.VerbauungsFehler;
import com.torvatec.kis.v4.export.VerbauungsFehlerCodeEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.ObjectFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Facade-Kommando, Methode 'berechneSollverbauung'.
 */
@StatefulBusinessFacade
public class SollverbauungBF extends AuswertelogikMethod {

    protected static final Logger sLOG = LoggerFactory.create();
    private boolean mIsErrorTolerant;

    /** leeres VO-Array */
    private static final Sollverbauung[] EMPTY_SOLLVERBAUUNG_ARRAY = new Sollverbauung[0];
    private Systemverbautabelle mSVTIstInput;
    private Istverbauung mSVTIst;
    private IStufeVO mIStufeBauInput;
    private IStufeVO mIStufeBasisInput;
    private IStufeBE mIStufeBau;
    private IStufeBE mIStufeBasis;
    private IStufeVO mIStufeZielInput;
    private IStufeBE mIStufeZiel;
    private IStufe mIStufeMinInput;
    private IStufeBE mIStufeMin;
    private Fahrzeugauftrag mFAZielInput;
    private com.torvatec.kis.awl.domain.FahrzeugauftragBO mFA;

    /** Ausgangswerte */
    private Randbedingung mRandbedingungInput;
    /** flache Darstellung aller Fragmente (aus BNTNFragmenten und zuFlashendeDas) */
    private List<BNTNFragment> mBNTNFragments;
    private Optimierungsparameter mOptiInput;
    private boolean mWeicheCafdPruefung;
    private boolean mSabPruefung;
    /** maximale Laufzeit der Berechnung */
    private int mMaxTime;
    private FlashstrategyEnum mMode;
    private Diagnoseadresse[] mZuFlashendeDAs;

    /** Ergebnis in interne Darstellung */
    private ErgebnisSollverbauungsberechnungVO mResult;

    /** Facade fuer Zugriff auf Wissensbasis */
    // von Spring injiziert
    @Autowired
    private ZusBauKomp1BEFacade mZusBauKomp1BEFacade;

    /** Wandler Transportobjekte -> Businessobjekte (Eingabeparameter) */
    // von Spring injiziert
    @Autowired
    private In mIn;

    /** zusaetzliche Uebergabe-Parameter-Pruefungen direkt mit geoeffneter Wissensbasis */
    // von Spring injiziert
    @Autowired
    private ParameterCheckerWithOpenedWB mParameterCheckerWithOpenedWB;

    /** ObjectFactory zum Erzeugen einer SollverbauungsBerechnung */
    // von Spring injiziert
    @Autowired
    private ObjectFactory<SollverbauungsBerechnung> mSollverbauungsBerechnungObjectFactory;

    /** Wandler Businessobjekte -> Transportobjekte (Ausgabeparameter) */
    // von Spring injiziert
    @Autowired
    private Out mOut;

    /** Zugriff auf RsuUpdateUmfang */
    // von Spring injiziert
    @Autowired
    private RSUUpdateumfangBEFacade mRSUUpdateumfangBEFacade;
    
    /**
     * @param pSVTIst Systemverbautabelle des Ist-Zustands
     * @param pIStufeBau I-Stufe der Baustelle
     * @param pFAZiel Fahrzeugauftrag des Fahrzeugs am Ziel der Reise
     * @param pIStufeZiel I-Stufe am Ziel der Reise
     * @param pZuFlashendeDAs die Diagnoseadressen, die zu flashen sind und ohne Fragmentangabe in die Sollverbauung kommen sollen.
     * @param pRandbedingung Randbedingung in Form von BNTN-Fragmenten
     * @param pOptimierungsparameter Optimierungsparameter
     * @param pIStufeMin minimale I-Stufe am Ziel der Reise
     * @param pMode Flashstrategie
     * @return Mit Eingangsparametern initialisierte Methode
     */
    public SollverbauungBF init(Systemverbautabelle pSVTIst,
                                IStufe pIStufeBau,
                                Fahrzeugauftrag pFAZiel,
                                IStufe pIStufeZiel,
                                Diagnoseadresse[] pZuFlashendeDAs,
                                Randbedingung pRandbedingung,
                                Optimierungsparameter pOptimierungsparameter,
                                IStufe pIStufeMin,
                                FlashstrategyEnum pMode) {
        // Delegates to the full overload with soft CAFD check and SAb check off, then adds the
        // fields only this variant carries.
        this.init(pSVTIst, pIStufeBau, pFAZiel, pIStufeZiel,  pRandbedingung, pOptimierungsparameter, false, pMode, false);
        mIStufeMinInput = pIStufeMin;
        mZuFlashendeDAs = pZuFlashendeDAs;
        return this;
    }

    /**
     * @param pSVTIst Systemverbautabelle des Ist-Zustands
     * @param pIStufeBau I-Stufe der Baustelle
     * @param pIStufeBasis I-Stufe Basis beim RSU
     * @param pFAZiel Fahrzeugauftrag des Fahrzeugs am Ziel der Reise
     * @param pIStufeZiel I-Stufe am Ziel der Reise
     * @param pRandbedingung Randbedingung in Form von BNTN-Fragmenten
     * @param pOptimierungsparameter Optimierungsparameter
     * @param pWeicheCafdPruefung ob weiche CAFD-Pruefung durchgefuehrt werden soll oder nicht
     * @param pMode Flashstrategie
     * @param pSabPruefung ob SAb-konforme Pruefung durchgefuehrt werden soll oder nicht
     * @return Mit Eingangsparametern initialisierte Methode
     */
    public SollverbauungBF init(Systemverbautabelle pSVTIst,
                              IStufe pIStufeBau,
                              IStufe pIStufeBasis,
                              Fahrzeugauftrag pFAZiel,
                              IStufe pIStufeZiel,
                              Randbedingung pRandbedingung,
                              Optimierungsparameter pOptimierungsparameter,
                              boolean pWeicheCafdPruefung,
                              FlashstrategyEnum pMode,
                              boolean pSabPruefung) {
        this.init(pSVTIst, pIStufeBau, pFAZiel, pIStufeZiel,  pRandbedingung, pOptimierungsparameter, pWeicheCafdPruefung, pMode, pSabPruefung);
        // Set after the delegate call. The common init never touches the base I-Stufe.
        mIStufeBasisInput = new IStufeVO(pIStufeBasis);
        return this;
    }

    /**
     * @param pSVTIst Systemverbautabelle des Ist-Zustands
     * @param pIStufeBau I-Stufe der Baustelle
     * @param pFAZiel Fahrzeugauftrag des Fahrzeugs am Ziel der Reise
     * @param pIStufeZiel I-Stufe am Ziel der Reise
     * @param pRandbedingung Randbedingung in Form von BNTN-Fragmenten
     * @param pOptimierungsparameter Optimierungsparameter
     * @param pWeicheCafdPruefung ob weiche CAFD-Pruefung durchgefuehrt werden soll oder nicht
     * @param pMode Flashstrategie.
     * @return Mit Eingangsparametern initialisierte Methode
     */
    public SollverbauungBF init(Systemverbautabelle pSVTIst,
                              IStufe pIStufeBau,
                              Fahrzeugauftrag pFAZiel,
                              IStufe pIStufeZiel,
                              Randbedingung pRandbedingung,
                              Optimierungsparameter pOptimierungsparameter,
                              boolean pWeicheCafdPruefung,
                              FlashstrategyEnum pMode) {
        this.init(pSVTIst, pIStufeBau, pFAZiel, pIStufeZiel,  pRandbedingung, pOptimierungsparameter, pWeicheCafdPruefung, pMode, false);
        return this;
    }

    /**
     * @param pSVTIst Systemverbautabelle des Ist-Zustands
     * @param pIStufeBau I-Stufe der Baustelle
     * @param pFAZiel Fahrzeugauftrag des Fahrzeugs am Ziel der Reise
     * @param pIStufeZiel I-Stufe am Ziel der Reise
     * @param pRandbedingung Randbedingung in Form von BNTN-Fragmenten
     * @param pOptimierungsparameter Optimierungsparameter
     * @param pWeicheCafdPruefung ob weiche CAFD-Pruefung durchgefuehrt werden soll oder nicht
     * @param pMode Flashstrategie
     * @param pSabPruefung ob SAb-konforme Pruefung durchgefuehrt werden soll oder nicht
     * @return Mit Eingangsparametern initialisierte Methode
     */
    public SollverbauungBF init(Systemverbautabelle pSVTIst,
                              IStufe pIStufeBau,
                              Fahrzeugauftrag pFAZiel,
                              IStufe pIStufeZiel,
                              Randbedingung pRandbedingung,
                              Optimierungsparameter pOptimierungsparameter,
                              boolean pWeicheCafdPruefung,
                              FlashstrategyEnum pMode,
                              boolean pSabPruefung) {
        mSVTIstInput = pSVTIst;
        mIStufeBauInput = new IStufeVO(pIStufeBau);
        mIStufeZielInput = new IStufeVO(pIStufeZiel);
        mFAZielInput = pFAZiel;
        mRandbedingungInput = pRandbedingung;
        mOptiInput = pOptimierungsparameter;
        mWeicheCafdPruefung = pWeicheCafdPruefung;
        mMode = pMode;
        mSabPruefung = pSabPruefung;
        // Reset on every init. Only convert can turn it on, from the optimisation parameters.
        mIsErrorTolerant = false;
        return this;
    }

    /**
     * Wandle Eingabeparameter von Transport-Objekten in Businessobjekte.
     */
    protected void convert() {
        // extractFragments reads mZuFlashendeDAs, so that field has to be set before convert runs.
        mBNTNFragments = this.extractFragments(mRandbedingungInput);
        mMaxTime = mOptiInput.getMaximaleLaufzeit();

        mFA = mIn.convert(mFAZielInput);
        mIStufeZiel = mIn.convert(mIStufeZielInput);
        mSVTIst = mIn.convert(mSVTIstInput, mMode);
        // In MONTAGEFORTSCHRITT the build I-Stufe is not converted. execute then falls back to the
        // target I-Stufe.
        if (!mMode.equals(FlashstrategyEnum.MONTAGEFORTSCHRITT)) {
            mIStufeBau = mIn.convert(mIStufeBauInput);
        }
        // The minimum I-Stufe is only set in EINZELFLASH. Only the first init overload supplies
        // it, so other callers in that mode leave it null.
        if (mMode.equals(FlashstrategyEnum.EINZELFLASH)) {
            mIStufeMin = mIn.convert(mIStufeMinInput);
        }
        if (mMode.equals(FlashstrategyEnum.RSU)) {
            // The base I-Stufe only exists when the init overload with pIStufeBasis was used. In
            // RSU mode the other overloads would leave it unset.
            mIStufeBasis = mIn.convert(mIStufeBasisInput);
        }

        // Without an explicit flag the method stays strict (false), as set in init.
        if (mOptiInput.getFehlertolerant() != null) {
            mIsErrorTolerant = mOptiInput.getFehlertolerant().booleanValue();
        }
    }

    /**
     * @return Ergebnisobjekt mit Fehlercode und -reason
     */
    protected Ergebnis createErrorResult(Exception pException) {
        // KISException keeps its own code. Anything else maps to INTERNER_FEHLER, with the class
        // name added to the message.
        if (pException instanceof KISException) {
            return new ErgebnisSollverbauungsberechnungVO(((KISException) pException).getErrorCode(), pException.getMessage());
        }
        return new ErgebnisSollverbauungsberechnungVO(ErrorCodeEnum.INTERNER_FEHLER.getCode(), pException.getClass().getName() + ": " + pException.getMessage());
    }

    /**
     * Fuehre Bestimmung einer Sollverbauung durch und gebe Ergebnis zurueck
     */
    protected Ergebnis execute() {
        // --- operation1
        // --- Erzeuge initialisierte Sollverbauungsberechnung
        //
        // Erzeuge ein neues Berechnungsobjekt welches die zur Berechnung notwendigen
        // Berechnungszustaende aufnehmen kann.
        SollverbauungsBerechnung algorithm = this.mSollverbauungsBerechnungObjectFactory.getObject().init(
            (mIStufeBau != null) ? mIStufeBau : mIStufeZiel,
            mIStufeZiel,
            mFA,
            mSVTIst,
            mBNTNFragments,
            mMode,
            mIStufeMin,
            mIn.convert(mZuFlashendeDAs),
            !mSabPruefung, // invertiert uebergeben
            false);
        //
        // --- operation2
        // --- Erzeuge Initiale Testverbauung
        //
        // Dieser Aufruf erzeugt die Startdaten fuer die spaetere Iteration.

        Testverbauung initialVerbauung = algorithm.prepare();
        //
        // --- operation3
        // --- Suche mit Zeitvorgabe
        // --- und gebe alle gefundenen Loesungen zurueck.
        //
        // Die initiale Testverbauung wird herangezogen und mittels des voreingestellten
        // Suchalgorithmusses alle Loesungen ermittelt.
        // Das Ergebnis ist eine Liste mit <code>Sollverbauung</code>en.

        List<com.torvatec.kis.awl.verbauung.Sollverbauung> sollverbauungen;
        boolean aborted = false;
        try {
            // Runs the search within mMaxTime. On timeout, KISAbortedException still carries the
            // partial solutions, so the code keeps them instead of failing.
            sollverbauungen = algorithm.runSearch(initialVerbauung, mMaxTime);
        } catch (KISAbortedException e) {
            aborted = true;
            sollverbauungen = e.getSVTs();
            sLOG.warn("Warning: Result calculation was aborted, result may be empty.", e);
        }
        //
        // --- operation4
        // --- Wandle die gefundenen Loesungen und gebe das Ergebnis zurück

        // Anlegen der DA-zu-CAFDs Map für weiche CAFD-Prüfung
        Map<Integer, Map<String, TechnischeEinheit>> daCafdIstMap = null;
        if (mWeicheCafdPruefung) {
            daCafdIstMap = this.generateDaCafdMap(mSVTIstInput.getSystemverbaukennungen());
        }
        // Set on the shared converter before convert() is called, because the conversion reads the
        // map. It is null when soft CAFD checking is off or when the actual SVT contains no CAFDs.
        this.mOut.setMDaCafdIstMap(daCafdIstMap); //speichere Map, damit Out-Konvertierungs-Methode auf sie zugreifen kann

        // Stays empty outside RSU mode, so the converter always gets a non-null list.
        List<RSUUpdateumfangBE> rsuUpdateumfangBEs = new ArrayList<RSUUpdateumfangBE>();
		if(FlashstrategyEnum.RSU.equals(mMode)) {
        	rsuUpdateumfangBEs.addAll(mRSUUpdateumfangBEFacade.findAllForProgIStufe(mIStufeZiel));
        }
        // The VOs are produced in the same order as sollverbauungen. doPostProcessingRsu relies on
        // this and pairs the two lists by index.
        List<SollverbauungVO> vos = this.mOut.convert(sollverbauungen, rsuUpdateumfangBEs);

        this.doPostProcessingRsu(sollverbauungen, vos);

        // Must be checked after the RSU post-processing. An empty list after an abort is reported
        // as a timeout, and without an abort as "no solution".
        if (vos.isEmpty()) {
            if (aborted) {
                // --- exception CU_FF_ZEITUEBERSCHREITUNG
                throw new KISException(ErrorCodeEnum.FF_ZEITUEBERSCHREITUNG);
            }
            // --- exception CU_FF_KEINE_LOESUNG
            throw new KISException(ErrorCodeEnum.FF_KEINE_LOESUNG);
        }
        // --- operation_handleSearchResult
        this.handleSearchResult(vos);

        if (aborted) {
            // A non-empty result from an aborted search is still returned, but it is marked with
            // the timeout description so callers can tell it may be incomplete.
            mResult.setAborted(ErrorCodeEnum.FF_ZEITUEBERSCHREITUNG.getDescription());
            return mResult;
        }
        return mResult;
    }

    /**
     * Fuehre bei RSU-Berechnung ein Nachbearbeiten inkl. Konsistenzchecks durch.
     * @param pSollverbauungen BF-interne RSU-Sollverbauungen
     * @param pSollverbauungenVOs BF-externe RSU-Sollverbauungen
     */
    private void doPostProcessingRsu(List<com.torvatec.kis.awl.verbauung.Sollverbauung> pSollverbauungen, List<SollverbauungVO> pSollverbauungenVOs) {
    	if (!FlashstrategyEnum.RSU.equals(mMode)) {
    		return;
    	}
    	Precondition.notNull(pSollverbauungen, "pSollverbauungen");
    	Precondition.notNull(pSollverbauungenVOs, "pSollverbauungenVOs");
    	// Both lists are matched by position, so their sizes must be equal.
    	Precondition.check(pSollverbauungen.size() == pSollverbauungenVOs.size(), "pSollverbauungen");

    	sLOG.info("start post processing for RSU");    	

    	// erster Schritt: Konsistenzcheck, die Bestellliste muss leer sein
    	//            bei Inkonsistenz wird eine Exception geworfen
    	for (SollverbauungVO sollverbauung : pSollverbauungenVOs) {
    		// In RSU mode an order list that is not empty counts as an inconsistent result and
    		// aborts the whole calculation. It is not treated as a faulty solution.
    		if (sollverbauung.getBestellListe().getBNTNVarianteInstanzen().length != 0) {
    			throw new KISException(ErrorCodeEnum.PU_KONTEXT_INHALT_BESTELLLISTE);
    		}
    	}

    	// zweiter Schritt: für alle die DAs, die RSU-frei sind, die Soll-SVK austauschen
    	for (int i = 0; i < pSollverbauungen.size(); i++) {
    		com.torvatec.kis.awl.verbauung.Sollverbauung sollverbauung = pSollverbauungen.get(i);
    		SollverbauungVO sollverbauungVO = pSollverbauungenVOs.get(i);
			// DAs with no RSU update scope for their target BNTN keep their actual SVK. Every such
			// DA must be present in the actual SVT, otherwise replaceSvkSollBySvkIstForGivenDAs
			// fails.
			Set<Integer> das = this.getNonRsuDAs(sollverbauung);
			this.replaceSvkSollBySvkIstForGivenDAs(sollverbauungVO, das);
    	}

    	sLOG.info("finished post processing for RSU");    	
    }

    /**
     * Gebe alle Diagnoseadressen zurück, für deren Sollkennung kein RSU-Updateumfang existiert.
     * @param pSollverbauung Sollverbauung.
     */
    private Set<Integer> getNonRsuDAs(com.torvatec.kis.awl.verbauung.Sollverbauung pSollverbauung) {
		Set<Integer> das = new HashSet<Integer>();
		for (Sollkennung svkSoll : pSollverbauung.getSollkennungen()) {
			// Every target SVK needs a 100-percent software entry, because its BNTN is the lookup
			// key.
			Precondition.notNull(svkSoll.getHundertprozenterSw(), "HP SW");
			// Looked up per target SVK by target I-Stufe and BNTN. A null result means no RSU
			// update for this DA.
			RSUUpdateumfangBE rsuUpdateumfangBE = mRSUUpdateumfangBEFacade.findByProgIStufeAndBntn(mIStufeZiel, svkSoll.getHundertprozenterSw().getLV().getBNTN());
			if (rsuUpdateumfangBE == null) {
				das.add(svkSoll.getDiagnoseadresse());
			}
		}
		return das;
	}
    
    /**
     * Ersetze für die gegebenen DAs die SVK-Soll durch die SVK-Ist in der übergebenen Sollverbauung.
     * <b>Achtung</b>: Die Methode ist <b>nur</b> für den Modus <code>mode=RSU</code> erlaubt!
     * @param pSollverbauung Sollverbauung, deren SVK-Soll ersetzt werden soll
     * @param pDAs Diagnoseadressen 
     */
    private void replaceSvkSollBySvkIstForGivenDAs(SollverbauungVO pSollverbauung, Set<Integer> pDAs) {
    	Precondition.notNull(pSollverbauung, "pSollverbauung");
    	Precondition.notNull(pDAs, "pDAs");
    	Precondition.check(mMode.equals(FlashstrategyEnum.RSU), "Replacement of SVK-Soll by SVK-Ist is allowed for RSU only");
    	
        SystemverbautabelleVO svtSollVO  = pSollverbauung.getSystemverbautabelleVO();
        for (Integer da : pDAs) {
        	Systemverbaukennung svkIst = this.getSVK(mSVTIstInput, da);
        	// Unlike replaceErrorSVKs, a missing actual SVK is a state error here. It is not
        	// skipped.
        	Precondition.state(svkIst != null, "could not find SVK-Ist for DA " + da);
        	svtSollVO.updateSVK(da, svkIst);
            sLOG.info("Sollverbauberechnung RSU: replaced SVK-Soll by SVK-Ist for DA " + da);
        }
	}

    /**
     * Erzeugt eine Map von DA (Integer) zu Map mit CAFDs. 
     * Benoetigt als Struktur fuer weiche CAFD-Pruefung.
     * @param pSvks die zu durchsuchenden Systemverbaukennungen
     * @return Map mit DA zu CAFDs; <code>null</code> wenn keiner vorhanden
     */
    private Map<Integer, Map<String, TechnischeEinheit>> generateDaCafdMap(Systemverbaukennung[] pSvks) {
        Map<Integer, Map<String, TechnischeEinheit>> daCafdMap = new HashMap<Integer, Map<String, TechnischeEinheit>>();
        for (Systemverbaukennung pSvk : pSvks) {
            Map<String, TechnischeEinheit> cafds = new HashMap<String, TechnischeEinheit>();
            TechnischeEinheit[] tesOfSvk = pSvk.getTechnischeEinheiten();
            for (TechnischeEinheit aTesOfSvk : tesOfSvk) {
                // Process class 5 is treated as a CAFD. Only those units go into the map, keyed by
                // their number, and a later unit with the same number overwrites the earlier one.
                if (aTesOfSvk.getProzessKlasse() == ProzessklasseEnum.PROZESS_KLASSE_CAFD) {
                    // CAFD gefunden
                    cafds.put(aTesOfSvk.getNummer(), aTesOfSvk);
                }
            }
            if (!cafds.isEmpty()) {
                // DAs without CAFDs get no entry. If no DA has one, null is returned rather than
                // an empty map.
                daCafdMap.put(pSvk.getDiagnoseadresse().getDiagnoseadresse(), cafds);
            }
        }
        // Callers must handle null as "no CAFDs".
        return daCafdMap.isEmpty() ? null : daCafdMap; 
    }

    /**
     * Ermittle fehlerfreie Loesungen anhand des Suchergebnisses
     */
    private void handleSearchResult(List pSVs) {
        // Stays false when at least one error-free solution exists. Then the faulty ones are
        // dropped silently and neither the error-tolerant rebuild nor the exception below takes
        // place.
        boolean errorsPresent = false;
        // --- operation3.1
        // --- Es wird probiert aus dem Ergebnis
        // --- alle die Verbauungen zu filtern welche fehlerfrei sind.

        // die "Loesungen", die Fehler haben, werden bei der weiteren Ablauflogik erst mal uebergangen
        Sollverbauung[] sollArray = purgeErrorResults(pSVs);

        // --- operation3.1.1
        // --- purge-Ergebnis ist leer; es gibt also keine fehlerfreie Loesung
        //
        // Damit man trotzdem ein Ergebnis erhaelt, wird auf die fehlerhaften Loesungen
        // zurueckgegriffen und vermerkt, dass Fehler enthalten sind.
        if (sollArray.length == 0 && pSVs.size() > 0) {
            sLOG.debug("purge impossible - no error-free result found");
            // Fallback when no solution is error-free: every solution, errors included, is kept so
            // the caller still gets a result, and errorsPresent marks it for handleErrors or for
            // the error thrown below. The cast only succeeds if every element of the list is a
            // Sollverbauung.
            sollArray = (Sollverbauung[]) pSVs.toArray(EMPTY_SOLLVERBAUUNG_ARRAY);
            errorsPresent = true;
        }

        // --- operation3.1.2
        // --- Wenn das Tolerant Flag gesetzt ist, wird ein Umbau durchgefuehrt.
        // --- Bei dem Umbau werden alle Systemkennungen welche einen schwer wiegenden Fehler enthalten
        // --- mit der urspruenglichen getauscht.
        if (this.isErrorTolerant() && errorsPresent) {
            // Error-tolerant handling only runs when no error-free solution was found. A mixed
            // result never reaches this branch, because purging has already removed its faulty
            // entries.
            mResult = this.handleErrors(sollArray);
        } else {
            mResult = new ErgebnisSollverbauungsberechnungVO(sollArray);
        }
        //
        // --- ohne Fehlertoleranz wird bei fehlerhaftem Ergebnis der erste Fehler geworfen
        //
        if (!isErrorTolerant() && errorsPresent) {
            // Runs after mResult has been assigned, so the exception can be built from the errors
            // of the first stored solution.
            ErrorHandlingHelper.fireExceptionWithFirstError(mResult);
        }
    }

    /**
     * Ersetzt bei Sollverbauungen mit schwerwiegenden Fehlern die betroffenen Systemverbaukennungen
     * durch die Systemverbaukennungen des Ist-Zustands.
     * @param pSollArray Sollverbauungen
     * @return ErgebnisSollverbauungsberechnungVO
     */
    private ErgebnisSollverbauungsberechnungVO handleErrors(Sollverbauung[] pSollArray) {
        List<Sollverbauung> results = new ArrayList<Sollverbauung>();
        for (Sollverbauung sollverbauung : pSollArray) {
            if (this.needsReplacement(sollverbauung)) {
                Systemverbautabelle svt  = sollverbauung.getSystemverbautabelle();
                // Only the SVKs of DAs with non-recoverable errors are replaced. The order list,
                // FSC table, quality and the original error list are carried over unchanged.
                Systemverbaukennung[] newSVKs = replaceErrorSVKs(sollverbauung.getVerbauungsFehler(), svt.getSystemverbaukennungen());
                results.add(new SollverbauungVO(new SystemverbautabelleVO(newSVKs), sollverbauung.getBestellListe(), sollverbauung.getFSCTabelle(), sollverbauung.getErgebnisQualitaet(), sollverbauung.getVerbauungsFehler()));
            } else {
                // Solutions with only recoverable errors are passed through as they are.
                results.add(sollverbauung);
            }
        }
        return new ErgebnisSollverbauungsberechnungVO(results.toArray(new Sollverbauung[results.size()]));
    }

    private Systemverbaukennung[] replaceErrorSVKs(VerbauungsFehler[] pVerbauungsFehler, Systemverbaukennung[] pSVKs) {
        Set<Diagnoseadresse> replaceDAs = new HashSet<Diagnoseadresse>();
        for (VerbauungsFehler aPVerbauungsFehler : pVerbauungsFehler) {
            if (this.isNonRecoverableError(aPVerbauungsFehler)) {
                replaceDAs.add(aPVerbauungsFehler.getDiagnoseAdresse());
            }
        }
        List<Systemverbaukennung> svks = new ArrayList<Systemverbaukennung>(Arrays.asList(pSVKs));

        // --- operation4.3.1.3
        // --- Erzeuge ErgebnisVerbauungsbaukennungsliste
        // ---
        // --- Hole aus der neuen Verbauungsliste alle Systemverbaukennungen
        // --- welche nicht in der Liste der zu ersetzenden sind.
        // --- Fuege die zu ersetzenden IST-SVKs an.
        // --- Liefere Liste

        // Nimm alle SVKs die nicht ersetzt werden muessen auf.
        // Nimm auch fuer alle zurueckgewiesenen die SVKs vom Ist auf.
        Iterator itSVKs = svks.iterator();
        while (itSVKs.hasNext()) {
            Systemverbaukennung svk = (Systemverbaukennung) itSVKs.next();
            // Comparison uses Diagnoseadresse.equals, so it depends on how that type defines
            // equality.
            if (replaceDAs.contains(svk.getDiagnoseadresse())) {
                // The faulty target SVKs are removed first, then the actual SVKs are appended. As
                // a result, replaced entries end up at the end of the table.
                itSVKs.remove();
            }
        }
        // A DA with several non-recoverable errors is held once in replaceDAs, so its actual SVK
        // is appended once.
        for (Diagnoseadresse da : replaceDAs) {
            Systemverbaukennung svkIst = this.getSVK(mSVTIstInput, da.getDiagnoseadresse());
            // A DA missing from the actual SVT is dropped from the result entirely and gets no
            // SVK.
            if (svkIst != null) {
                svks.add(svkIst);
            }
        }

        return svks.toArray(new Systemverbaukennung[svks.size()]);
    }

    private Systemverbaukennung getSVK(Systemverbautabelle pSVT, int pDA) {
        Systemverbaukennung[] svks = pSVT.getSystemverbaukennungen();
        for (Systemverbaukennung svk : svks) {
            // Returns the first match. Null means the DA is absent.
            if (svk.getDiagnoseadresse().getDiagnoseadresse() == pDA) {
                return svk;
            }
        }
        return null;
    }

    private boolean needsReplacement(Sollverbauung pSV) {
        VerbauungsFehler[] errors = pSV.getVerbauungsFehler();
        for (VerbauungsFehler error : errors) {
            if (this.isNonRecoverableError(error)) {
                return true;
            }
        }
        return false;
    }

    private boolean isNonRecoverableError(VerbauungsFehler pError) {
        // Error codes 2, 4, 7, 8 and 9 count as non-recoverable and trigger SVK replacement. All
        // other codes are tolerated.
        switch (pError.getFehlerCode()) {
            case VerbauungsFehlerCodeEnum.RF_SVK_KEINE_LOESUNG:
            case VerbauungsFehlerCodeEnum.RF_SVK_FEHLER:
            case VerbauungsFehlerCodeEnum.RF_GWTB_NICHT_GEFUNDEN:
            case VerbauungsFehlerCodeEnum.RF_DOPPELTREFFER_GWT:
            case VerbauungsFehlerCodeEnum.RF_KEINE_SWFKs_VORHANDEN:
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * Gibt zurueck ob diese Klasse nachdem beenden der Berechnung (wenn keine fehlerfreie Loesung gefunden werden konnte) versuchen soll das
     * Ergebnis zu optimieren.
     * @return true, wenn fehlertolerant
     */
    public boolean isErrorTolerant() {
        return mIsErrorTolerant;
    }

    /**
     * Aus der Liste der gefundenen Verbauungen werden alle Verbauungen entfernt, die Fehler enthalten.
     * @param pResults Alle Verbauungen aus der Suche.
     * @return Neues Array mit allen Verbauungen ohne Fehler.
     */
    private Sollverbauung[] purgeErrorResults(List pResults) {
        // --- operation3.1.1.1
        // --- gebe leeres Array zurueck wenn das Ergebnis leer ist.
        if (pResults.size() == 0) {
            return new Sollverbauung[0];
        }
        //
        // --- operation3.1.1.2
        // --- fuege jedes fehlerfreie Ergebnis der Ergebnisliste an,
        // --- logge die Fehler der fehlerhaften Ergebnisse.
        sLOG.debug("purging error-results");
        // The array cast requires every element to be a Sollverbauung.
        Sollverbauung[] temp = (Sollverbauung[]) pResults.toArray(EMPTY_SOLLVERBAUUNG_ARRAY);
        List<Sollverbauung> results = new ArrayList<Sollverbauung>();
        for (int i = 0; i < temp.length; i++) {
            // Only solutions with zero errors are kept. The faulty ones are only logged at debug
            // level.
            if (temp[i].getVerbauungsFehler().length == 0) {
                results.add(temp[i]);
            } else {
                if (sLOG.isDebugEnabled()) {
                    sLOG.debug(temp[i] + " has " + temp[i].getVerbauungsFehler().length + " error(s): ");
                }
                VerbauungsFehler[] verbauungsFehler = temp[i].getVerbauungsFehler();
                for (int j = 0; j < verbauungsFehler.length; j++) {
                    VerbauungsFehler fehler = verbauungsFehler[j];
                    if (sLOG.isDebugEnabled()) {
                        sLOG.debug("Fehler " + (j + 1) + ": " + fehler.toString());
                    }
                }
            }
        }

        return results.toArray(new Sollverbauung[results.size()]);
    }

    /**
     * @return Name dieser Methode, abhaengig von der Flashstrategie
     */
    protected String getName() {
        if (this.mMode.equals(FlashstrategyEnum.MONTAGEFORTSCHRITT)) {
            return "berechneMontagefortschritt";
        } else if (this.mMode.equals(FlashstrategyEnum.GESAMTFLASH)) {
            return "berechneSollverbauungGesamtflash";
        } else if (this.mMode.equals(FlashstrategyEnum.RSU)) {
            return "berechneSollverbauungRsu";
        } else {
            // Every mode not listed above, including EINZELFLASH, gets the single-flash name.
            return "berechneSollverbauungEinzelflash";
        }
    }

    /**
     * log Eingangsparameter INFO
     */
    protected void logBegin() {
        if (sLOG.isInfoEnabled()) {
            sLOG.info("Enter " + this.getName() + " (" + "SVT IST: " + ValueObjectHelper.print(mSVTIstInput) + (mIStufeBauInput != null ? ", I-Stufe Bau: " + mIStufeBauInput : "") + ", Fahrzeugauftrag Ziel: " + ValueObjectHelper.print(mFAZielInput) + ", I-Stufe Ziel: " + mIStufeZielInput + ", Randbedingung: " + mRandbedingungInput + (mIStufeMinInput != null ? ", I-Stufe Min: " + mIStufeMinInput : "") + ", Zu Flashende DAs: " + ValueObjectHelper.print(mZuFlashendeDAs) + ", Optimierungsparameter: " + ValueObjectHelper.print(mOptiInput) + ", Weiche CAFD-Prüfung: " + mWeicheCafdPruefung + ", SAb-konforme Prüfung: " + mSabPruefung + ')');
        }
    }

    /**
     * log Ausgangsparameter INFO
     */
    protected void logEnd() {
        LoggingHelper.logResultBerechneSollverbauung(mResult, sLOG);
    }

    protected void openWissensbasis() {
        super.openWissensbasis(mFAZielInput);
        if (mMode.equals(FlashstrategyEnum.GESAMTFLASH) || mMode.equals(FlashstrategyEnum.RSU)) {
            // The cache is only filled in the modes that also require a build I-Stufe.
            mZusBauKomp1BEFacade.fillThreadLocalCache();
        }
    }

    protected void validate() {
        // validiere die Eingabeparameter
        ParameterChecker.checkFA(mFAZielInput);
        ParameterChecker.checkGentleSVT(mSVTIstInput);
        ParameterChecker.checkIStufe(mIStufeZielInput);
        // The build I-Stufe is only checked in GESAMTFLASH and RSU, and there it must be lower
        // than the target. In EINZELFLASH it is converted but never validated.
        if (mMode.equals(FlashstrategyEnum.GESAMTFLASH) || mMode.equals(FlashstrategyEnum.RSU)) {
            ParameterChecker.checkIStufe(mIStufeBauInput);
            ParameterChecker.bauLowerThanZiel(mIStufeBauInput, mIStufeZielInput);
        }
        if (mMode.equals(FlashstrategyEnum.EINZELFLASH)) {
            ParameterChecker.checkIStufe(mIStufeMinInput);
        }
        if (mMode.equals(FlashstrategyEnum.RSU)) {
            ParameterChecker.checkIStufe(mIStufeBasisInput);
        }
        ParameterChecker.checkRandbedingung(mRandbedingungInput);
        ParameterChecker.checkOptParam(mOptiInput);
    }

    @Override
    protected void validateWithOpenedWb() {
        mParameterCheckerWithOpenedWB.checkFlashstrategyVsVwk(mMode);
        if (mMode.equals(FlashstrategyEnum.RSU)) {
        	// Uses the converted BEs, so it needs the knowledge base to be open and convert to
        	// have run.
        	mParameterCheckerWithOpenedWB.isBasisIStufeInUpdatehorizont(mIStufeZiel, mIStufeBasis);
        }
    }

    /**
     * Sammle die BNTN-Fragmente der Randbedingung und ergaenze Fragmente fuer die zu flashenden DAs
     * @param pRandbedingung Ausgangswert: Randbedingung
     * @return Flache Darstellung aller Fragmente
     */
    private List<BNTNFragment> extractFragments(Randbedingung pRandbedingung) {
        // Liste der BNTN-Fragmente, die Grundlage für die Sollverbauungsberechnung ist
        List<BNTNFragment> fragments = new ArrayList<BNTNFragment>();

        // Uebernehme die BNTNFragmente nach Pruefung der DAs in das Ergebnis
        if (pRandbedingung != null) {

            // The DA range is checked before the fragments are copied, so one bad DA rejects the
            // whole constraint.
            this.checkBntnFragmenteForValidDa(pRandbedingung);

            fragments.addAll(Arrays.asList(pRandbedingung.getBNTNFragmente()));
        }

        // Fuege die SW-DAs hinzu
        if (mZuFlashendeDAs == null) {  
            return fragments;
        }
        for (Diagnoseadresse da : mZuFlashendeDAs) {
            // A null entry among the DAs to flash is rejected. A null array is allowed and only
            // means no extra fragments.
            if (da == null) {
                throw new KISException(ErrorCodeEnum.PU_FEHLT_DA);
            }
            boolean containsDA = false;
            for (BNTNFragment fragment : fragments) {
                // Any existing fragment for the DA, from the constraint or added earlier in this
                // loop, suppresses a new one, so each DA gets at most one software fragment.
                if (fragment.getDiagnoseadresse().equals(da)) {
                    containsDA = true;
                }
            }
            if (!containsDA) {
                BNTNFragmentVO fragmentSW = new BNTNFragmentVO();
                fragmentSW.setDiagnoseadresse(da);
                // Fragment type 1 without BNTN data, so the DA is flashed without a fragment being
                // specified.
                fragmentSW.setFragmentart(1);
                fragments.add(fragmentSW);
            }
        }
        return fragments;
    }

    /**
     * Ueberpruefe, ob die DAs der BNTN-Fragmente im erlaubten Wertebereich 0 bis 0xFF liegen.
     * DAs ausserhalb dieses Bereichs werden abgelehnt.
     * @param pRandbedingung Randbedingung
     */
    private void checkBntnFragmenteForValidDa(Randbedingung pRandbedingung) {
        for (BNTNFragment bntnFragment : pRandbedingung.getBNTNFragmente()) {

            // Accepts 0 to 255 inclusive. For example, 0x100 (256) or -1 is rejected, with the
            // value shown as hex in the error.
            if ((bntnFragment.getDiagnoseadresse().getDiagnoseadresse() > 0xFF) || (bntnFragment.getDiagnoseadresse().getDiagnoseadresse() < 0)) {
                throw new KISException(ErrorCodeEnum.PU_SYNTAX_FRAGMENT_DA, HexUtil.to0xTwoDigitHexString(bntnFragment.getDiagnoseadresse().getDiagnoseadresse()));
            }
        }
    }
}
