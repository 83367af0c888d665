/*
 * Implements Auswertelogik by building a Spring GenericApplicationContext from XML bean
 * definitions found on the classpath, then forwarding each Auswertelogik method to the
 * Auswertelogik bean taken from that context. The constructor does all setup in a fixed order. It
 * quiets Spring logging, collects the spring.handlers files for a KisNamespaceHandlerResolver,
 * reads the filtered default-beans.xml resources and refreshes the context. Only then does it look
 * up the delegate. After construction the context and the delegate never change, and the extra
 * start overload and the two getters reach further beans in the same context.
 */
package com.torvatec.kis.util;

import com.torvatec.kis.data.facades.util.MultiWBManager;
import com.torvatec.kis.data.facades.util.SessionHelper;
import com.torvatec.kis.data.facades.util.SessionHelperAdapter;
import com.torvatec.kis.util.springconfig.KisNamespaceHandlerResolver;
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
import com.torvatec.kis.v4.export.Systemverbaukennung;
import com.torvatec.kis.v4.export.Systemverbautabelle;
import com.torvatec.kis.v4.export.TechnischeEinheit;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.xml.XmlBeanDefinitionReader;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.context.support.GenericApplicationContext;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;

public class KisAlAdapter implements Auswertelogik {
    private static final String SPRING_PACKAGE = "org.springframework";
    private static final String DEFAULT_LOCATION_SPRING_HANDLER_CONFIG = "META-INF/spring.handlers";
    private static final Logger sLOG = LoggerFactory.create();
    /**
     * Kept so that beans other than the delegate can be looked up after construction.
     */
    private final GenericApplicationContext mAppContext;
    /**
     * Resolved once in the constructor; every forwarded call goes to this same instance.
     */
    private final Auswertelogik mAuswertelogik;

    public KisAlAdapter() {
        // Initialize logging first
        org.apache.log4j.Logger springLogger = LogManager.exists(SPRING_PACKAGE);
        // LogManager.exists returns null when no logger named org.springframework has been created
        // yet. Only then is one created and set to WARN, so a level already configured elsewhere
        // is left as it is. This happens before the context is built, so Spring's own output while
        // loading definitions is already filtered.
        if (springLogger == null) {
            springLogger = LogManager.getLogger(SPRING_PACKAGE);
            springLogger.setLevel(Level.WARN);
        }

        // Set up the bean definition reader with the spring handlers config
        GenericApplicationContext ctx = new GenericApplicationContext();
        final XmlBeanDefinitionReader xmlReader = new XmlBeanDefinitionReader(ctx);
        // Validation is off and namespace awareness is switched on. The custom resolver is
        // installed before any file is read, because custom XML namespaces in the bean files are
        // resolved while the definitions are loaded.
        xmlReader.setValidating(false);

        // The new context is used here only to resolve the classpath* pattern; nothing is
        // registered in it yet.
        List<Resource> resourcesForNamespaceResolver = getResourcesForNamespaceResolver(ctx);

        xmlReader.setNamespaceAware(true);
        xmlReader.setNamespaceHandlerResolver(new KisNamespaceHandlerResolver(resourcesForNamespaceResolver));

        // Load bean definitions
        List<Resource> beanResources = getBeanResources();
        // Files are read in the order the classpath lookup returned them, and all of them add
        // their definitions to the same context.
        for (Resource beanResource : beanResources) {
            xmlReader.loadBeanDefinitions(beanResource);
        }

        // Initialize application context
        ctx.refresh();
        this.mAppContext = ctx;
        // getBean by type needs exactly one Auswertelogik bean in the context; none or several
        // make the constructor throw.
        this.mAuswertelogik = this.mAppContext.getBean(Auswertelogik.class);
    }
    
    /**
     * Finds every META-INF/default-beans.xml on the classpath and keeps those whose lowercased URL
     * path names a KIS module. If none match, it falls back to one plain classpath resource for
     * the same path. The ClassPathXmlApplicationContext is created only as a resource pattern
     * resolver and is never refreshed.
     */
    private List<Resource> getBeanResources() {
        sLOG.debug("loading bean resources");
        List<Resource> result = new ArrayList<>();
        try {
            ClassPathXmlApplicationContext ctx = new ClassPathXmlApplicationContext();
            sLOG.debug("try loading resources from classpath");
            // The classpath*: prefix returns one resource for each classpath root or jar that
            // holds the file, not only the first one found.
            Resource[] resources = ctx.getResources("classpath*:" + "META-INF/default-beans.xml");
            sLOG.debug("found " + resources.length + " resources in classpath");
            for (Resource resource : resources) {
                // Matching uses the lowercased path. A jar at
                // .../lib/KIS-Common.jar!/META-INF/default-beans.xml becomes
                // .../lib/kis-common.jar!/meta-inf/default-beans.xml and passes the kis-common
                // test.
                String resourcePath = resource.getURL().getPath().toLowerCase();
                if(isKisSpringResource(resourcePath)) 
                    result.add(resource);
            }
        } catch (IOException pE) {
            // An I/O failure while scanning aborts construction with an unchecked exception.
            throw new RuntimeException("error while loading Spring in KIS", pE);
        }
        // The fallback resource is whichever default-beans.xml the class loader finds first for
        // that path, whatever jar it comes from.
        if (result.isEmpty()) {
            sLOG.debug("no resources found in classpath -> use META-INF/default-beans.xml instead");
            result.add(new ClassPathResource("META-INF/default-beans.xml"));
        }
        return result;
    }

    /**
     * This is a plain substring test. For example, a path containing kis-entity-facades passes,
     * while one containing only kis-tools does not.
     */
    private boolean isKisSpringResource(String pResourcePath) {
        return pResourcePath.contains("kis-auswertelogik") || pResourcePath.contains("kis-auswertelogik-common") || pResourcePath.contains("kis-entity-facades") || pResourcePath.contains("kis-common");
    }

    /**
     * Gathers every META-INF/spring.handlers visible through classpath*: so the resolver sees
     * handler mappings from all jars. If none is found, the list holds the single resource the
     * context resolves for the plain path, and that resource need not exist.
     */
    private List<Resource> getResourcesForNamespaceResolver(GenericApplicationContext pCtx) {
        List<Resource> resourcesForNamespaceResolver = new ArrayList<Resource>();
        try {
            // Collect all spring.handlers files visible to the class loader
            Resource[] resourcesViaClassloader = pCtx.getResources("classpath*:"+DEFAULT_LOCATION_SPRING_HANDLER_CONFIG);
            resourcesForNamespaceResolver.addAll(Arrays.asList(resourcesViaClassloader));
        } catch (IOException pE) {
            throw new RuntimeException("error while loading Spring in KIS", pE);
        }
        if (resourcesForNamespaceResolver.size()==0) {
            // Fall back to the default location
            Resource resource = pCtx.getResource(DEFAULT_LOCATION_SPRING_HANDLER_CONFIG);
            resourcesForNamespaceResolver.add(resource);
        }
        return resourcesForNamespaceResolver;
    }

    /**
     * Each Auswertelogik method from here on passes its arguments unchanged to the delegate bean
     * and returns its result as is. No checks, conversion or exception handling happen in this
     * class.
     */
    @Override
    public ErgebnisStart start(File pWurzel) {
        return mAuswertelogik.start(pWurzel);
    }

    /**
     * Only the delegate is stopped; the Spring context held in mAppContext stays open.
     */
    @Override
    public ErgebnisStop stop() {
        return mAuswertelogik.stop();
    }

    @Override
    public ErgebnisVorschauVerbauung getBntnNamen(String pBRV, Systemverbautabelle pSVTIst) {
        return mAuswertelogik.getBntnNamen(pBRV, pSVTIst);
    }

    @Override
    public ErgebnisVorschauVerbauung berechneVorschauVerbauung(IStufe pIStufe, Fahrzeugauftrag pFA) {
        return mAuswertelogik.berechneVorschauVerbauung(pIStufe, pFA);
    }

    /**
     * Each of the three berechneSollverbauungMontagefortschritt overloads calls the delegate
     * overload with the same parameter list. Any default for the flags left out is therefore
     * chosen by the delegate, not here.
     */
    @Override
    public ErgebnisSollverbauungsberechnung berechneSollverbauungMontagefortschritt(Systemverbautabelle pSVTIst,
            Fahrzeugauftrag pFAZiel, IStufe pIStufeZiel, Randbedingung pRandbedingung,
            Optimierungsparameter pOptimierungsparameter) {
        return mAuswertelogik.berechneSollverbauungMontagefortschritt(pSVTIst, pFAZiel, pIStufeZiel, pRandbedingung,
                pOptimierungsparameter);
    }

    @Override
    public ErgebnisSollverbauungsberechnung berechneSollverbauungMontagefortschritt(Systemverbautabelle pSVTIst,
            Fahrzeugauftrag pFAZiel, IStufe pIStufeZiel, Randbedingung pRandbedingung,
            Optimierungsparameter pOptimierungsparameter, boolean pWeicheCafdPruefung) {
        return mAuswertelogik.berechneSollverbauungMontagefortschritt(pSVTIst, pFAZiel, pIStufeZiel, pRandbedingung,
                pOptimierungsparameter, pWeicheCafdPruefung);
    }

    @Override
    public ErgebnisSollverbauungsberechnung berechneSollverbauungMontagefortschritt(Systemverbautabelle pSVTIst,
            Fahrzeugauftrag pFAZiel, IStufe pIStufeZiel, Randbedingung pRandbedingung,
            Optimierungsparameter pOptimierungsparameter, boolean pWeicheCafdPruefung, boolean pSabPruefung) {
        return mAuswertelogik.berechneSollverbauungMontagefortschritt(pSVTIst, pFAZiel, pIStufeZiel, pRandbedingung,
                pOptimierungsparameter, pWeicheCafdPruefung, pSabPruefung);
    }

    @Override
    public ErgebnisSollverbauungsberechnung berechneSollverbauungGesamtflash(Systemverbautabelle pSVTIst,
            IStufe pIStufeBau, Fahrzeugauftrag pFAZiel, IStufe pIStufeZiel, Randbedingung pRandbedingung,
            Optimierungsparameter pOptimierungsparameter) {
        return mAuswertelogik.berechneSollverbauungGesamtflash(pSVTIst, pIStufeBau, pFAZiel, pIStufeZiel,
                pRandbedingung, pOptimierungsparameter);
    }

    @Override
    public ErgebnisSollverbauungsberechnung berechneSollverbauungRsu(Systemverbautabelle pSVTIst, IStufe pIStufeBau,
            IStufe pIStufeBasis, Fahrzeugauftrag pFAZiel, IStufe pIStufeZiel, Randbedingung pRandbedingung,
            Optimierungsparameter pOptimierungsparameter) {
        return mAuswertelogik.berechneSollverbauungRsu(pSVTIst, pIStufeBau, pIStufeBasis, pFAZiel, pIStufeZiel,
                pRandbedingung, pOptimierungsparameter);
    }

    /**
     * pZuFlashendeDAs is passed on as the same array reference, so any change the delegate makes
     * to its elements is visible to the caller.
     */
    @Override
    public ErgebnisSollverbauungsberechnung berechneSollverbauungEinzelflash(Systemverbautabelle pSVTIst, IStufe pIStufeBau,
            Fahrzeugauftrag pFAZiel, IStufe pIStufeZiel, Diagnoseadresse[] pZuFlashendeDAs,
            Randbedingung pRandbedingung, Optimierungsparameter pOptimierungsparameter, IStufe pIStufeMin) {
        return mAuswertelogik.berechneSollverbauungEinzelflash(pSVTIst, pIStufeBau, pFAZiel, pIStufeZiel,
                pZuFlashendeDAs, pRandbedingung, pOptimierungsparameter, pIStufeMin);
    }

    @Override
    public ErgebnisEinzelprogrammierung berechneEinzelprogrammierung(Systemverbaukennung[] pSVK, IStufe pIStufeZiel) {
        return mAuswertelogik.berechneEinzelprogrammierung(pSVK, pIStufeZiel);
    }

    @Override
    public ErgebnisAbfrageIStufen getErkennbareIStufen(String pBRV) {
        return mAuswertelogik.getErkennbareIStufen(pBRV);
    }

    @Override
    public ErgebnisAbfrageIStufen getProgrammierbareIStufen(String pBRV) {
        return mAuswertelogik.getProgrammierbareIStufen(pBRV);
    }

    @Override
    public ErgebnisAbfrageBRV getBRVZuFahrzeugtyp(String pFahrzeugtyp) {
        return mAuswertelogik.getBRVZuFahrzeugtyp(pFahrzeugtyp);
    }

    @Override
    public ErgebnisAbfrageInstallationsinformation getInstallationsinformation() {
        return mAuswertelogik.getInstallationsinformation();
    }

    @Override
    public ErgebnisFlashLoeschroutine getFlashLoeschroutine(TechnischeEinheit pBootloader, String pBRV) {
        return mAuswertelogik.getFlashLoeschroutine(pBootloader, pBRV);
    }

    /**
     * Both arrays reach the delegate as the same references, not as copies.
     */
    @Override
    public ErgebnisAbfrageSWEs getProgrammierbareSWEs(IStufe[] pIStufen, int[] pProzessklassen, String pBRV) {
        return mAuswertelogik.getProgrammierbareSWEs(pIStufen, pProzessklassen, pBRV);
    }

    @Override
    public ErgebnisKerfaHistorie berechneKerfaHistorie(Systemverbautabelle pSVTIst, IStufe pIStufeBau,
            Fahrzeugauftrag pFAZiel, IStufe pIStufeZiel, Systemverbautabelle pSVTSoll) {
        return mAuswertelogik.berechneKerfaHistorie(pSVTIst, pIStufeBau, pFAZiel, pIStufeZiel, pSVTSoll);
    }

    @Override
    public ErgebnisAbfrageCAFs getProgrammierbareCAFs(String pBRV) {
        return mAuswertelogik.getProgrammierbareCAFs(pBRV);
    }

    @Override
    public ErgebnisSoftwareeinheiten getCodiereinheiten(String pBRV, TechnischeEinheit pSoftware,
            Diagnoseadresse pDiagnoseadresse, String pBootloaderID) {
        return mAuswertelogik.getCodiereinheiten(pBRV, pSoftware, pDiagnoseadresse, pBootloaderID);
    }

    @Override
    public ErgebnisSoftwareeinheiten getPacklistenSWEs(IStufe pIStufe, int pVerwendungskennzeichen) {
        return mAuswertelogik.getPacklistenSWEs(pIStufe, pVerwendungskennzeichen);
    }

    @Override
    public ErgebnisSoftwareeinheitenWithBntnVNames getPacklistenSWEsWithBntnVNames(IStufe pIStufe,
            int pVerwendungskennzeichen) {
        return mAuswertelogik.getPacklistenSWEsWithBntnVNames(pIStufe, pVerwendungskennzeichen);
    }

    /**
     * ForDAWerk and ForDAService each come in a five- and a six-argument form. The shorter form
     * does not supply an Optimierungsparameter itself; it calls the delegate's own five-argument
     * method.
     */
    @Override
    public ErgebnisSollverbauungsberechnung berechneSollverbauungForDAWerk(Systemverbaukennung pSvkIst, IStufe pIStufeBau, Fahrzeugauftrag pFaZiel, IStufe pIStufeZiel, Diagnoseadresse pZuFlashendeDA) {
        return mAuswertelogik.berechneSollverbauungForDAWerk(pSvkIst, pIStufeBau, pFaZiel, pIStufeZiel, pZuFlashendeDA);
    }

    @Override
    public ErgebnisSollverbauungsberechnung berechneSollverbauungForDAService(Systemverbaukennung pSvkIst, IStufe pIStufeBau, Fahrzeugauftrag pFaZiel, IStufe pIStufeZiel, Diagnoseadresse pZuFlashendeDA) {
        return mAuswertelogik.berechneSollverbauungForDAService(pSvkIst, pIStufeBau, pFaZiel, pIStufeZiel, pZuFlashendeDA);
    }

    @Override
    public ErgebnisSollverbauungsberechnung berechneSollverbauungForDAWerk(Systemverbaukennung pSvkIst, IStufe pIStufeBau, Fahrzeugauftrag pFaZiel, IStufe pIStufeZiel, Diagnoseadresse pZuFlashendeDA, Optimierungsparameter pOptimierungsparameter) {
        return mAuswertelogik.berechneSollverbauungForDAWerk(pSvkIst, pIStufeBau, pFaZiel, pIStufeZiel, pZuFlashendeDA, pOptimierungsparameter);
    }

    @Override
    public ErgebnisSollverbauungsberechnung berechneSollverbauungForDAService(Systemverbaukennung pSvkIst, IStufe pIStufeBau, Fahrzeugauftrag pFaZiel, IStufe pIStufeZiel, Diagnoseadresse pZuFlashendeDA, Optimierungsparameter pOptimierungsparameter) {
        return mAuswertelogik.berechneSollverbauungForDAService(pSvkIst, pIStufeBau, pFaZiel, pIStufeZiel, pZuFlashendeDA, pOptimierungsparameter);
    }
    
    

    @Override
    public ErgebnisUpdatehorizont getUpdatehorizont(IStufe pIStufe) {
        return mAuswertelogik.getUpdatehorizont(pIStufe);
    }

    @Override
    public ErgebnisAllSWEsForOneIStufe getAllSWEsForOneIStufe(IStufe pIStufe) {
        return mAuswertelogik.getAllSWEsForOneIStufe(pIStufe);
    }
    

    /**
     * Sets the SessionHelper bean as delegate of the given SessionHelperAdapter and calls Auswertelogik#start(File).
     * 
     * @param pWurzel
     *            root directory passed to Auswertelogik#start(File)
     * @param pSessionHelperAdapter
     *            SessionHelperAdapter that receives the SessionHelper bean as delegate
     * @return Result of Auswertelogik#start(File)
     */
    public ErgebnisStart start(File pWurzel, SessionHelperAdapter pSessionHelperAdapter) {
        // The adapter check runs before any bean lookup. The delegate is then set on the adapter
        // before start runs, and start itself is called exactly as in start(File).
        Precondition.notNull(pSessionHelperAdapter, "pSessionHelperAdapter");
        // The SessionHelper is looked up again on every call, so calling this overload twice sets
        // the delegate from the context again.
        pSessionHelperAdapter.setDelegate(mAppContext.getBean(SessionHelper.class));
        return mAuswertelogik.start(pWurzel);
    }

    /**
     * Gets the MultiWBManager bean from the application context
     * 
     * @return The MultiWBManager bean object
     */
    public MultiWBManager getMultiWBManager() {
        // Not cached in a field: each call asks the context, and getBean by type needs exactly one
        // MultiWBManager bean.
        return mAppContext.getBean(MultiWBManager.class);
    }

    /**
     * Gets the SessionHelper bean from the application context
     * 
     * @return The SessionHelper bean object
     */
    public SessionHelper getSessionHelper() {
        // This is the same lookup the two-argument start uses to fill the adapter's delegate.
        return mAppContext.getBean(SessionHelper.class);
    }

}
