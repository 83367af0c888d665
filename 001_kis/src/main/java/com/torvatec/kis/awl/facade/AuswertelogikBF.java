/*
 * Implements the Auswertelogik interface by handing each calculation or query to its own method
 * object and returning that object's result. Every calculation and query except the
 * installation-information query follows the same path: fetch the method object from a Spring
 * ObjectFactory, pass the arguments to init, call executeMethod on the object init returns, and
 * cast the result to the interface's result type. The installation-information query instead runs
 * one directly injected instance without init. The start and stop methods manage the
 * knowledge-base manager's lifecycle: start stops it, checks the given root directory and starts
 * it on that root, while stop shuts it down. Both report failures as error codes in their result
 * objects rather than throwing. Several overloads only fill in default arguments and then delegate
 * to a fuller variant.
 */
package com.torvatec.kis.awl.facade;

import com.torvatec.kis.awl.enums.FlashstrategyEnum;
import com.torvatec.kis.awl.exception.ErrorCodeEnum;
import com.torvatec.kis.awl.exception.KISException;
import com.torvatec.kis.awl.facade.methods.BerechneSollverbauungForDAServiceBF;
import com.torvatec.kis.awl.facade.methods.BerechneSollverbauungForDAWerkBF;
import com.torvatec.kis.awl.facade.methods.BntnNamenBF;
import com.torvatec.kis.awl.facade.methods.EinzelprogrammierungBF;
import com.torvatec.kis.awl.facade.methods.GetAllSWEsForOneIStufeBF;
import com.torvatec.kis.awl.facade.methods.GetBRVZuFahrzeugtypBF;
import com.torvatec.kis.awl.facade.methods.GetCodiereinheitenBF;
import com.torvatec.kis.awl.facade.methods.GetErkennbareIStufenBF;
import com.torvatec.kis.awl.facade.methods.GetFlashLoeschroutineBF;
import com.torvatec.kis.awl.facade.methods.GetInstallationsinformationBF;
import com.torvatec.kis.awl.facade.methods.GetPacklistenSWEsBF;
import com.torvatec.kis.awl.facade.methods.GetPacklistenSWEsWithBntnVNamesBF;
import com.torvatec.kis.awl.facade.methods.GetProgrammierbareCAFsBF;
import com.torvatec.kis.awl.facade.methods.GetProgrammierbareIStufenBF;
import com.torvatec.kis.awl.facade.methods.GetProgrammierbareSWEsBF;
import com.torvatec.kis.awl.facade.methods.GetUpdatehorizontBF;
import com.torvatec.kis.awl.facade.methods.KerfaHistorieBF;
import com.torvatec.kis.awl.facade.methods.SollverbauungBF;
import com.torvatec.kis.awl.facade.methods.VorschauVerbauungBF;
import com.torvatec.kis.awl.transport.ErgebnisStartVO;
import com.torvatec.kis.awl.transport.ErgebnisStopVO;
import com.torvatec.kis.awl.transport.OptimierungsparameterVO;
import com.torvatec.kis.component.BusinessFacade;
import com.torvatec.kis.data.facades.util.MultiWBManager;
import com.torvatec.kis.util.ClassLoaderUtil;
import com.torvatec.kis.util.KisVersionUtil;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.v4.export.Auswertelogik;
import com.torvatec.kis.v4.export.Diagnoseadresse;
import com.torvatec.kis.v4.export.ErgebnisAbfrageBRV;
import com.torvatec.kis.v4.export.ErgebnisAbfrageCAFs;
import com.torvatec.kis.v4.export.ErgebnisAbfrageIStufen;
import com.torvatec.kis.v4.export.ErgebnisAbfrageInstallationsinformation;
import com.torvatec.kis.v4.export.ErgebnisAbfrageSWEs;
import com.torvatec.kis.v4.export.ErgebnisAllSWEsForOneIStufe;
import com.torvatec.kis.v4.export.ErgebnisEinzelprogrammierung;
import com.torvatec.kis.v4.export.ErgebnisFlashLoeschroutine;
import com.torvatec.kis.v4.export.ErgebnisKerfaHistorie;
import com.torvatec.kis.v4.export.ErgebnisSoftwareeinheiten;
import com.torvatec.kis.v4.export.ErgebnisSoftwareeinheitenWithBntnVNames;
import com.torvatec.kis.v4.export.ErgebnisSollverbauungsberechnung;
import com.torvatec.kis.v4.export.ErgebnisStart;
import com.torvatec.kis.v4.export.ErgebnisStop;
import com.torvatec.kis.v4.export.ErgebnisUpdatehorizont;
import com.torvatec.kis.v4.export.ErgebnisVorschauVerbauung;
import com.torvatec.kis.v4.export.Fahrzeugauftrag;
import com.torvatec.kis.v4.export.IStufe;
import com.torvatec.kis.v4.export.Optimierungsparameter;
import com.torvatec.kis.v4.export.Randbedingung;
import com.torvatec.kis.v4.export.Registry;
import com.torvatec.kis.v4.export.Systemverbaukennung;
import com.torvatec.kis.v4.export.Systemverbautabelle;
import com.torvatec.kis.v4.export.TechnischeEinheit;

import java.io.File;

import org.apache.log4j.Logger;
import org.apache.log4j.MDC;
import org.springframework.beans.factory.ObjectFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The Standard facade implementation.
 * Provides methods for all use cases and passes the request to the
 * service layers.
 */
@BusinessFacade
public class AuswertelogikBF implements Auswertelogik {

    /** This Classes Logger. */
    private static final Logger sLOG = LoggerFactory.create();

    /**
     * The context in the Mapped Diagnostic Context.
     * This context is used in every output of this facade
     */
    private static final String MDC_CONTEXT_AL = "AL";

    /**
     * Each ObjectFactory field below supplies one kind of method object. The methods call
     * getObject on each request and then call init on that object, so a call's arguments live on
     * whatever instance the container hands out, never on a field of this facade.
     */
    @Autowired
    private ObjectFactory<GetErkennbareIStufenBF> mGetErkennbareIStufenBFObjectFactory;

    @Autowired
    private ObjectFactory<GetFlashLoeschroutineBF> mGetFlashLoeschroutineBFObjectFactory;

    @Autowired
    private ObjectFactory<GetProgrammierbareCAFsBF> mGetProgrammierbareCAFsBFObjectFactory;

    @Autowired
    private ObjectFactory<GetPacklistenSWEsBF> mGetPacklistenSWEsBFObjectFactory;

    @Autowired
    private ObjectFactory<GetProgrammierbareSWEsBF> mGetProgrammierbareSWEsBFObjectFactory;

    @Autowired
    private ObjectFactory<BntnNamenBF> mBntnNamenBFObjectFactory;

    @Autowired
    private ObjectFactory<GetBRVZuFahrzeugtypBF> mGetBRVZuFahrzeugtypBFObjectFactory;

    @Autowired
    private ObjectFactory<GetCodiereinheitenBF> mGetCodiereinheitenBFObjectFactory;

    @Autowired
    private ObjectFactory<VorschauVerbauungBF> mVorschauVerbauungBFObjectFactory;

    @Autowired
    private ObjectFactory<SollverbauungBF> mSollverbauungBFObjectFactory;

    @Autowired
    private ObjectFactory<BerechneSollverbauungForDAServiceBF> mBerechneSollverbauungForDAServiceBFObjectFactory;

    @Autowired
    private ObjectFactory<BerechneSollverbauungForDAWerkBF> mBerechneSollverbauungForDAWerkBFObjectFactory;

    @Autowired
    private ObjectFactory<EinzelprogrammierungBF> mEinzelprogrammierungBFObjectFactory;

    @Autowired
    private ObjectFactory<KerfaHistorieBF> mKerfaHistorieBFObjectFactory;

    @Autowired
    private ObjectFactory<GetPacklistenSWEsWithBntnVNamesBF> mGetPacklistenSWEsWithBntnVNamesBFObjectFactory;

    @Autowired
    private ObjectFactory<GetProgrammierbareIStufenBF> mGetProgrammierbareIStufenBFObjectFactory;

    @Autowired
    private ObjectFactory<GetUpdatehorizontBF> mGetUpdatehorizontBFObjectFactory;

    @Autowired
    private ObjectFactory<GetAllSWEsForOneIStufeBF> mGetAllSWEsForOneIStufeBFObjectFactory;

    /**
     * Unlike the factory-backed fields, this is a single injected instance.
     * getInstallationsinformation calls executeMethod on it directly on every call, with no init
     * step, since that operation takes no arguments.
     */
    @Autowired
    private GetInstallationsinformationBF mGetInstallationsinformationBF;

    /**
     * Starts and stops the knowledge bases.
     */
    @Autowired
    private MultiWBManager mMultiWBManager;

    /**
     * Supplies the major, minor and patch parts and the date that start writes into its log line
     * and MDC context.
     */
    @Autowired
    private KisVersionUtil mKisVersionUtil;

    @Override
    public ErgebnisEinzelprogrammierung berechneEinzelprogrammierung(final Systemverbaukennung[] pSVK,
                                                                     final IStufe pIStufeZiel) {

        // Gets the method object and stores the SVK array and the target I-Stufe on it through
        // init, which returns the prepared EinzelprogrammierungBF.
        EinzelprogrammierungBF einzelprogrammierung = mEinzelprogrammierungBFObjectFactory
                .getObject().init(pSVK, pIStufeZiel);

        // executeMethod is declared with a more general return type. The cast relies on this
        // method object producing an ErgebnisEinzelprogrammierung; any other type fails here with
        // a ClassCastException.
        return (ErgebnisEinzelprogrammierung) einzelprogrammierung.executeMethod();
    }

    @Override
    public ErgebnisKerfaHistorie berechneKerfaHistorie(final Systemverbautabelle pSVTIst,
                                                       final IStufe pIStufeBau,
                                                       final Fahrzeugauftrag pFAZiel,
                                                       final IStufe pIStufeZiel,
                                                       final Systemverbautabelle pSVTSoll) {

        // Passes the actual SVT, the build I-Stufe, the target Fahrzeugauftrag, the target I-Stufe
        // and the target SVT to init in the same order as this method's parameters.
        KerfaHistorieBF kerfa = mKerfaHistorieBFObjectFactory.getObject()
                .init(pSVTIst, pIStufeBau, pFAZiel, pIStufeZiel, pSVTSoll);

        return (ErgebnisKerfaHistorie) kerfa.executeMethod();
    }

    @Override
    public ErgebnisSollverbauungsberechnung berechneSollverbauungEinzelflash(final Systemverbautabelle pSVTIst,
                                                                             final IStufe pIStufeBau,
                                                                             final Fahrzeugauftrag pFAZiel,
                                                                             final IStufe pIStufeZiel,
                                                                             final Diagnoseadresse[] pZuFlashendeDAs,
                                                                             final Randbedingung pRandbedingung,
                                                                             final Optimierungsparameter pOptimierungsparameter,
                                                                             final IStufe pIStufeMin) {

        // Uses the init variant that takes the array of DAs to flash and a minimum I-Stufe. The
        // FlashstrategyEnum value tells the shared SollverbauungBF which calculation to run; the
        // same class serves the Einzelflash, Gesamtflash, RSU and Montagefortschritt operations.
        SollverbauungBF sollverbauungBF = mSollverbauungBFObjectFactory.getObject()
                .init(pSVTIst, pIStufeBau, pFAZiel, pIStufeZiel, pZuFlashendeDAs,
                        pRandbedingung, pOptimierungsparameter, pIStufeMin,
                        FlashstrategyEnum.EINZELFLASH);

        return (ErgebnisSollverbauungsberechnung) sollverbauungBF.executeMethod();
    }

    @Override
    public ErgebnisSollverbauungsberechnung berechneSollverbauungGesamtflash(final Systemverbautabelle pSVTIst,
                                                                              final IStufe pIStufeBau,
                                                                              final Fahrzeugauftrag pFAZiel,
                                                                              final IStufe pIStufeZiel,
                                                                              final Randbedingung pRandbedingung,
                                                                              final Optimierungsparameter pOptimierungsparameter) {

        // This is the same nine-argument init as the Montagefortschritt variant. By position, the
        // first false is the weiche CAFd check and the second is the SAB check, so both are always
        // off for Gesamtflash. Unlike Montagefortschritt, the build I-Stufe is passed here instead
        // of null.
        SollverbauungBF sollverbauungBF = mSollverbauungBFObjectFactory.getObject()
                .init(pSVTIst, pIStufeBau, pFAZiel, pIStufeZiel, pRandbedingung,
                        pOptimierungsparameter, false, FlashstrategyEnum.GESAMTFLASH, false);

        return (ErgebnisSollverbauungsberechnung) sollverbauungBF.executeMethod();
    }

	/**
	 * {@inheritDoc}.
	 */
	@Override
	public ErgebnisSollverbauungsberechnung berechneSollverbauungRsu(
		final Systemverbautabelle pSVTIst, final IStufe pIStufeBau,
		final IStufe pIStufeBasis, final Fahrzeugauftrag pFAZiel,
		final IStufe pIStufeZiel, final Randbedingung pRandbedingung,
		final Optimierungsparameter pOptimierungsparameter) {
		// RSU uses a ten-argument init that also takes the base I-Stufe, placed between the build
		// I-Stufe and the target Fahrzeugauftrag. As for Gesamtflash, both boolean flags are
		// passed as false.
		SollverbauungBF sollverbauungBF = mSollverbauungBFObjectFactory
			.getObject().init(pSVTIst, pIStufeBau, pIStufeBasis, pFAZiel,
				pIStufeZiel, pRandbedingung, pOptimierungsparameter, false,
				FlashstrategyEnum.RSU, false);
		return (ErgebnisSollverbauungsberechnung) sollverbauungBF
			.executeMethod();
	}

    @Override
    public ErgebnisSollverbauungsberechnung berechneSollverbauungMontagefortschritt(final Systemverbautabelle pSVTIst,
                                                                                    final Fahrzeugauftrag pFAZiel,
                                                                                    final IStufe pIStufeZiel,
                                                                                    final Randbedingung pRandbedingung,
                                                                                    final Optimierungsparameter pOptimierungsparameter) {

        // This shortest overload delegates to the seven-argument variant with both the weiche CAFd
        // check and the SAB check switched off.
        return berechneSollverbauungMontagefortschritt(pSVTIst, pFAZiel, pIStufeZiel,
                pRandbedingung, pOptimierungsparameter, false, false);
    }

    @Override
    public ErgebnisSollverbauungsberechnung berechneSollverbauungMontagefortschritt(final Systemverbautabelle pSVTIst,
                                                                                    final Fahrzeugauftrag pFAZiel,
                                                                                    final IStufe pIStufeZiel,
                                                                                    final Randbedingung pRandbedingung,
                                                                                    final Optimierungsparameter pOptimierungsparameter,
                                                                                    final boolean pWeicheCafdPruefung) {
        // Delegates with the caller's weiche CAFd flag and the SAB check switched off, so all
        // three overloads end in the same init call.
        return berechneSollverbauungMontagefortschritt(pSVTIst, pFAZiel, pIStufeZiel,
                pRandbedingung, pOptimierungsparameter, pWeicheCafdPruefung, false);

    }

    @Override
    public ErgebnisSollverbauungsberechnung berechneSollverbauungMontagefortschritt(final Systemverbautabelle pSVTIst,
                                                                                    final Fahrzeugauftrag pFAZiel,
                                                                                    final IStufe pIStufeZiel,
                                                                                    final Randbedingung pRandbedingung,
                                                                                    final Optimierungsparameter pOptimierungsparameter,
                                                                                    final boolean pWeicheCafdPruefung,
                                                                                    final boolean pSabPruefung) {
        // null is passed for the build I-Stufe because this operation has no such parameter. The
        // two booleans sit in the same positions as the literal false values used for Gesamtflash.
        SollverbauungBF sollverbauungBF = mSollverbauungBFObjectFactory.getObject()
                .init(pSVTIst, null, pFAZiel, pIStufeZiel,
                        pRandbedingung, pOptimierungsparameter, pWeicheCafdPruefung, // weiche CAFd-Prüfung
                        FlashstrategyEnum.MONTAGEFORTSCHRITT, pSabPruefung);

        return (ErgebnisSollverbauungsberechnung) sollverbauungBF.executeMethod();
    }

    @Override
    public ErgebnisVorschauVerbauung berechneVorschauVerbauung(final IStufe pIStufe,
                                                               final Fahrzeugauftrag pFA) {

        // Initializes the preview calculation with the I-Stufe and the Fahrzeugauftrag, then runs
        // it and casts the result.
        VorschauVerbauungBF vorschauVerbauungBF = mVorschauVerbauungBFObjectFactory.getObject()
                .init(pIStufe, pFA);

        return (ErgebnisVorschauVerbauung) vorschauVerbauungBF.executeMethod();
    }

    @Override
    public ErgebnisVorschauVerbauung getBntnNamen(final String pBRV,
                                                  final Systemverbautabelle pSVTIst) {

        BntnNamenBF bntnNamenBF = mBntnNamenBFObjectFactory.getObject()
                .init(pBRV, pSVTIst);

        // Although this answers a name query, it returns the same result type as
        // berechneVorschauVerbauung, so the cast is to ErgebnisVorschauVerbauung.
        return (ErgebnisVorschauVerbauung) bntnNamenBF.executeMethod();
    }

    @Override
    public ErgebnisAbfrageBRV getBRVZuFahrzeugtyp(final String pFahrzeugtyp) {
        // In this single-argument query, the vehicle type string is the only input handed to init.
        GetBRVZuFahrzeugtypBF getBRVZuFahrzeugtypBF = mGetBRVZuFahrzeugtypBFObjectFactory.getObject().init(pFahrzeugtyp);
        return (ErgebnisAbfrageBRV) getBRVZuFahrzeugtypBF.executeMethod();
    }

    @Override
    public ErgebnisSoftwareeinheiten getCodiereinheiten(final String pBRV,
                                                        final TechnischeEinheit pSoftware,
                                                        final Diagnoseadresse pDiagnoseadresse,
                                                        final String pBootloaderID) {
        // Passes BRV, software unit, diagnosis address and bootloader ID to init unchanged. The
        // facade checks none of them before handing them on.
        GetCodiereinheitenBF getCodiereinheitenBF = mGetCodiereinheitenBFObjectFactory
                .getObject().init(pBRV, pSoftware, pDiagnoseadresse, pBootloaderID);

        return (ErgebnisSoftwareeinheiten) getCodiereinheitenBF.executeMethod();
    }

    @Override
    public ErgebnisAbfrageIStufen getErkennbareIStufen(final String pBRV) {

        // Queries the recognizable I-Stufen for the given BRV. getProgrammierbareIStufen returns
        // the same ErgebnisAbfrageIStufen type.
        GetErkennbareIStufenBF getErkennbareIStufenBF = mGetErkennbareIStufenBFObjectFactory
                .getObject().init(pBRV);

        return (ErgebnisAbfrageIStufen) getErkennbareIStufenBF.executeMethod();
    }

    @Override
    public ErgebnisFlashLoeschroutine getFlashLoeschroutine(final TechnischeEinheit pBootloader,
                                                            final String pBRV) {
        // init takes the bootloader first and the BRV second, matching this method's parameter
        // order.
        GetFlashLoeschroutineBF getFlashLoeschroutineBF = mGetFlashLoeschroutineBFObjectFactory
                .getObject().init(pBootloader, pBRV);

        return (ErgebnisFlashLoeschroutine) getFlashLoeschroutineBF.executeMethod();
    }

    @Override
    public ErgebnisAbfrageInstallationsinformation getInstallationsinformation() {
        // There is no init call here: the shared instance runs as is, so every call executes the
        // same object with no per-call input.
        return (ErgebnisAbfrageInstallationsinformation) mGetInstallationsinformationBF.executeMethod();
    }

    /** {@inheritDoc}. */
    @Override
    public ErgebnisSoftwareeinheiten getPacklistenSWEs(final IStufe pIStufe, final int pVerwendungskennzeichen) {
        // The Verwendungskennzeichen is an int passed straight through; the facade applies no
        // range check to it.
        GetPacklistenSWEsBF getPacklistenSWEsBF = mGetPacklistenSWEsBFObjectFactory.getObject()
                .init(pIStufe, pVerwendungskennzeichen);

        return (ErgebnisSoftwareeinheiten) getPacklistenSWEsBF.executeMethod();
    }

    @Override
    public ErgebnisAbfrageCAFs getProgrammierbareCAFs(final String pBRV) {
        // Follows the same two-step pattern, with the BRV as the only input.
        GetProgrammierbareCAFsBF getProgrammierbareCAFsBF = mGetProgrammierbareCAFsBFObjectFactory
                .getObject().init(pBRV);

        return (ErgebnisAbfrageCAFs) getProgrammierbareCAFsBF.executeMethod();
    }

    @Override
    public ErgebnisAbfrageIStufen getProgrammierbareIStufen(final String pBRV) {
        // Written as one chain of getObject, init and executeMethod without a local variable; the
        // steps match those of the other query methods.
        return (ErgebnisAbfrageIStufen) mGetProgrammierbareIStufenBFObjectFactory
                .getObject().init(pBRV).executeMethod();
    }

    @Override
    public ErgebnisAbfrageSWEs getProgrammierbareSWEs(final IStufe[] pIStufen,
                                                      final int[] pProzessklassen,
                                                      final String pBRV) {

        // Both the I-Stufen array and the process-class array are handed over unchanged. Nothing
        // here checks that their lengths relate to each other.
        GetProgrammierbareSWEsBF getProgrammierbareSWEsBF = mGetProgrammierbareSWEsBFObjectFactory
                .getObject().init(pIStufen, pProzessklassen, pBRV);

        return (ErgebnisAbfrageSWEs) getProgrammierbareSWEsBF.executeMethod();
    }

    @Override
    public ErgebnisStart start(final File pWurzel) {
    	// Everything in start runs inside one try, so no Exception reaches the caller. Failures
    	// come back through the error code and message of the returned ErgebnisStartVO instead.
    	try {

	        // Builds the version as major.minor.patch; for example, parts 4, 12 and 3 give 4.12.3.
	        // The date is appended only in the log line below.
	        String version = mKisVersionUtil.getVersionMajor() + "." + 
	    			mKisVersionUtil.getVersionMinor() + "." + 
	    			mKisVersionUtil.getVersionPatch();

    		sLOG.info("Starting KIS Auswertelogik " + version + "-" + mKisVersionUtil.getVersionDate());
    		
    		// stop is called before the root directory is validated, so it runs even when start
    		// then fails on an invalid path.
    		mMultiWBManager.stop();

    		// log4j's MDC is held per thread. The key AL, with a value such as AL v4.12.3, is
    		// therefore attached to log output of the thread that called start.
    		MDC.put(MDC_CONTEXT_AL, MDC_CONTEXT_AL + " v" + version);

    		// Runs after the MDC entry is set, so the class-loader log lines already carry the AL
    		// context.
    		logClassLoaders();

            // If the manager rejects the root, start fails with PU_FEHLT_VERZEICHNIS before
            // anything is started.
            if (!mMultiWBManager.isValidWbPath(pWurzel)) {
            	// The path text becomes the exception detail. For a null root an empty string is
            	// used, so getAbsolutePath is never called on null.
            	throw new KISException(ErrorCodeEnum.PU_FEHLT_VERZEICHNIS, 
            			(pWurzel == null ? "" : pWurzel.getAbsolutePath()));
            }
    		
    		// Reached only with a root the manager accepted. Exceptions thrown while starting fall
    		// into the catch blocks below.
    		mMultiWBManager.start(pWurzel);

            // The guard skips building the getAll string when info logging is off.
            if (sLOG.isInfoEnabled()) {
                sLOG.info("Installed knowledge bases: " + mMultiWBManager.getAll());
            }
            
    		// A result object created with no arguments stands for a successful start.
    		return new ErgebnisStartVO();
    	} catch(KISException e) {
    		// A KISException keeps its own error code and message in the result, so callers can
    		// tell a missing directory apart from other failures.
    		sLOG.warn("Warning: KISException during start", e);
    		return new ErgebnisStartVO(e.getErrorCode(), e.getMessage());
    	} catch (Exception e) {
    		// Any other exception is reported with the generic INTERNER_FEHLER code and the
    		// exception's message, which in Java may be null.
    		sLOG.warn("Warning: Exception during start", e);
    		return new ErgebnisStartVO(
    				ErrorCodeEnum.INTERNER_FEHLER.getCode(), e.getMessage());
    	} 
    }

    @Override
    public ErgebnisSollverbauungsberechnung berechneSollverbauungForDAWerk(final Systemverbaukennung pSvkIst,
                                                                        final IStufe pIStufeBau,
                                                                        final Fahrzeugauftrag pFaZiel,
                                                                        final IStufe pIStufeZiel,
                                                                        final Diagnoseadresse pZuFlashendeDA) {

        // Builds default optimisation parameters for callers that supply none. The parameters are
        // marked fault tolerant and given a maximum runtime of 0; the 0 is passed as is to the
        // method object.
        OptimierungsparameterVO optimierungsparameter = new OptimierungsparameterVO();

        optimierungsparameter.setFehlertolerant(true);
        optimierungsparameter.setMaximaleLaufzeit(0);

        // Delegates to the six-argument overload, so both variants end in the same init call.
        return berechneSollverbauungForDAWerk(pSvkIst, pIStufeBau, pFaZiel, pIStufeZiel, pZuFlashendeDA, optimierungsparameter);
    }

    @Override
    public ErgebnisSollverbauungsberechnung berechneSollverbauungForDAWerk(final Systemverbaukennung pSvkIst,
                                                                        final IStufe pIStufeBau,
                                                                        final Fahrzeugauftrag pFaZiel,
                                                                        final IStufe pIStufeZiel,
                                                                        final Diagnoseadresse pZuFlashendeDA,
                                                                        final Optimierungsparameter pOptimierungsparameter) {

        // The DAWerk method object takes a single SVK and a single DA, whereas the Einzelflash
        // calculation takes a table and a DA array.
        BerechneSollverbauungForDAWerkBF berechneSVTForDAWerk = mBerechneSollverbauungForDAWerkBFObjectFactory.getObject().
                init(pSvkIst, pIStufeBau, pFaZiel, pIStufeZiel, pZuFlashendeDA, pOptimierungsparameter);

        return (ErgebnisSollverbauungsberechnung) berechneSVTForDAWerk.executeMethod();
    }

    @Override
    public ErgebnisSollverbauungsberechnung berechneSollverbauungForDAService(final Systemverbaukennung pSvkIst,
                                                                           final IStufe pIStufeBau,
                                                                           final Fahrzeugauftrag pFaZiel,
                                                                           final IStufe pIStufeZiel,
                                                                           final Diagnoseadresse pZuFlashendeDA) {
        // Uses the same defaults as the DAWerk overload: fehlertolerant true and maximaleLaufzeit
        // 0. The two overloads each build their own parameter object, so changing the defaults in
        // one does not change the other.
        OptimierungsparameterVO optimierungsparameter = new OptimierungsparameterVO();
        optimierungsparameter.setFehlertolerant(true);
        optimierungsparameter.setMaximaleLaufzeit(0);

        return berechneSollverbauungForDAService(pSvkIst, pIStufeBau, pFaZiel, pIStufeZiel, pZuFlashendeDA, optimierungsparameter);
    }

    @Override
    public ErgebnisSollverbauungsberechnung berechneSollverbauungForDAService(final Systemverbaukennung pSvkIst,
                                                                                final IStufe pIStufeBau,
                                                                                final Fahrzeugauftrag pFaZiel,
                                                                                final IStufe pIStufeZiel,
                                                                                final Diagnoseadresse pZuFlashendeDA,
                                                                                final Optimierungsparameter pOptimierungsparameter) {

        // Mirrors the DAWerk variant but uses the Service method object, with the arguments passed
        // in the same order.
        BerechneSollverbauungForDAServiceBF berechneSVTForDAService = mBerechneSollverbauungForDAServiceBFObjectFactory.getObject().init
                (pSvkIst, pIStufeBau, pFaZiel, pIStufeZiel, pZuFlashendeDA, pOptimierungsparameter);

        return (ErgebnisSollverbauungsberechnung) berechneSVTForDAService.executeMethod();
    }

    @Override
    public ErgebnisUpdatehorizont getUpdatehorizont(final IStufe pIStufe) {
        // Runs a query on a single I-Stufe, executed right after init.
        GetUpdatehorizontBF getUpdatehorizontBF = mGetUpdatehorizontBFObjectFactory.getObject().init(pIStufe);
        return (ErgebnisUpdatehorizont) getUpdatehorizontBF.executeMethod();
    }

    @Override
    public ErgebnisAllSWEsForOneIStufe getAllSWEsForOneIStufe(final IStufe pIStufe) {
        // Follows the same two-step pattern; the cast expects ErgebnisAllSWEsForOneIStufe from
        // executeMethod.
        GetAllSWEsForOneIStufeBF getAllSWEsForOneIStufeBF = mGetAllSWEsForOneIStufeBFObjectFactory.getObject().init(pIStufe);
        return (ErgebnisAllSWEsForOneIStufe) getAllSWEsForOneIStufeBF.executeMethod();
    }

    @Override
    public ErgebnisStop stop() {
    	// Like start, stop reports failures in its result object instead of throwing an Exception
    	// to the caller.
    	try {
    		sLOG.info("Stopping KIS Auswertelogik");
    		// Stops the manager. Unlike start, there is no path check and no MDC change here, so
    		// the AL entry set by start is left in place for the calling thread.
    		mMultiWBManager.stop();
    		return new ErgebnisStopVO();
    	} catch (KISException e) {
    		// A KISException keeps its code and message in the result, as in start.
    		sLOG.warn("Warning: KISException during stop", e);
    		return new ErgebnisStopVO(e.getErrorCode(), e.getMessage());
    	} catch (Exception e) {
    		// Any other exception maps to INTERNER_FEHLER together with the exception's message.
    		sLOG.warn("Warning: Exception during stop", e);
    		return new ErgebnisStopVO(
    				ErrorCodeEnum.INTERNER_FEHLER.getCode(), e.getMessage());
    	}    	
    }
    
    /**
     * Logs hierarchies of different class loaders.
     */
    private void logClassLoaders() {
        // All five lines are built only when info logging is enabled, because each one calls
        // ClassLoaderUtil.getHierarchy to produce its text.
        if (sLOG.isInfoEnabled()) {
            sLOG.info("system class loader: " 
                    + ClassLoaderUtil.getHierarchy(ClassLoader.getSystemClassLoader()));

            // The context class loader is read from the current thread, so this line depends on
            // which thread calls start.
            sLOG.info("context class loader: " 
                    + ClassLoaderUtil.getHierarchy(
                    		Thread.currentThread().getContextClassLoader()));

            // For the interface, this facade and Registry, the getHierarchy overload taking a
            // Class is used. No label is prefixed, so the logged text comes entirely from
            // getHierarchy.
            sLOG.info(ClassLoaderUtil.getHierarchy(Auswertelogik.class));
            sLOG.info(ClassLoaderUtil.getHierarchy(AuswertelogikBF.class));
            sLOG.info(ClassLoaderUtil.getHierarchy(Registry.class));
        }
    }

    @Override
	public ErgebnisSoftwareeinheitenWithBntnVNames getPacklistenSWEsWithBntnVNames(final IStufe pIStufe,
			final int pVerwendungskennzeichen) {
		// Takes the same input as getPacklistenSWEs, an I-Stufe and a Verwendungskennzeichen, but
		// uses a separate method object and result type.
		GetPacklistenSWEsWithBntnVNamesBF getPacklistenSWEsWithBntnVNamesBF = mGetPacklistenSWEsWithBntnVNamesBFObjectFactory
				.getObject().init(pIStufe, pVerwendungskennzeichen);

		// The cast expects ErgebnisSoftwareeinheitenWithBntnVNames, not the
		// ErgebnisSoftwareeinheiten returned by getPacklistenSWEs.
		return (ErgebnisSoftwareeinheitenWithBntnVNames) getPacklistenSWEsWithBntnVNamesBF.executeMethod();
	}
}
