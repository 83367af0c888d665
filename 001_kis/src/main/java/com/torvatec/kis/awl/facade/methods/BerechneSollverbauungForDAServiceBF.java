package com.torvatec.kis.awl.facade.methods;

import com.torvatec.kis.awl.enums.FlashstrategyEnum;
import com.torvatec.kis.awl.facade.util.ParameterChecker;
import com.torvatec.kis.awl.verbauung.Testverbauung;
import com.torvatec.kis.component.StatefulBusinessFacade;
import com.torvatec.kis.v4.export.Diagnoseadresse;
import com.torvatec.kis.v4.export.Fahrzeugauftrag;
import com.torvatec.kis.v4.export.IStufe;
import com.torvatec.kis.v4.export.Optimierungsparameter;
import com.torvatec.kis.v4.export.Systemverbaukennung;

/**
 * Bestimmt die Sollverbauung zu einer DA, indem für die als zu flashend definierte Diagnoseadresse
 * die Ziel-VBN bestimmt werden.
 */
@StatefulBusinessFacade
public class BerechneSollverbauungForDAServiceBF extends BerechneSollverbauungForDA {

    /**
     * Initialisiert die KIS-Methode.
     *
     * @param pSvkIst                 Eingebautes Steuergeraet (SVK-Ist). Darf nicht <code>null</code> sein.
     * @param pIStufeBau              I-Stufe Bau-Stand des Fahrzeugs, in dem das Steuergeraet eingebaut ist (SVK-Ist).
     * @param pFaZiel                 Fahrzeugauftrag des Ziel-Systems, entsprechen welchem die Sollverbauung bestimmt werden sollte.
     * @param pIStufeZiel             I-Stufe Ziel-Stand. Darf nicht <code>null</code> sein.
     * @param pZuFlashendeDA          Die zu flashende Diagnoseadresse. OPTIONAL
     * @param pOptimierungsparameter  Optimierungsparameter. Darf nicht <code>null</code> sein.
     * @return <code>BerechneSollverbauungForDAServiceBF</code>
     */
    public BerechneSollverbauungForDAServiceBF init(Systemverbaukennung pSvkIst,
                                                    IStufe pIStufeBau,
                                                    Fahrzeugauftrag pFaZiel,
                                                    IStufe pIStufeZiel,
                                                    Diagnoseadresse pZuFlashendeDA,
                                                    Optimierungsparameter pOptimierungsparameter) {
        // Same parameters as the Werk variant. Only the flash strategy GESAMTFLASH differs.
        super.init(pSvkIst, pIStufeBau, pFaZiel, pIStufeZiel, pZuFlashendeDA, pOptimierungsparameter, FlashstrategyEnum.GESAMTFLASH);
        return this;
    }

    /**
     * Without an SVK-Ist this variant only logs at error level. Neither the GWT target LV nor the
     * Sollverbauung is computed here, and both keep whatever the base class set.
     */
    @Override
    protected void calculateGwtbWithoutSvkIst(Testverbauung pInitialVerbauung) {
        sLOG.error("----------------> BerechneSollverbauungForDA: no SVK-ist");
    }

    /**
     * Runs the base class checks first, then the gentle check on the SVK-Ist input. Either one can
     * abort the method before the knowledge base is opened.
     */
    @Override
    protected void validate() {
        super.validate();
        // check the SVK-Ist
        ParameterChecker.checkGentleSVK(mSVKIstInput);
    }
}
