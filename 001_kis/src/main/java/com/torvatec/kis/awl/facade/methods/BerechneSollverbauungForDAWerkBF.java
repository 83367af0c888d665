/*
 * Runs the shared Sollverbauung-for-DA calculation with the MONTAGEFORTSCHRITT flash strategy and
 * defines what happens when no SVK-Ist is given. In that case it looks up the GWT logistic usages
 * of the gateway Bordnetzteilnehmer at the target I-Stufe and keeps the one that matches the
 * vehicle order. The initial test configuration then becomes the only target SVT.
 */
package com.torvatec.kis.awl.facade.methods;

import com.torvatec.kis.awl.enums.FlashstrategyEnum;
import com.torvatec.kis.awl.verbauung.Testverbauung;
import com.torvatec.kis.component.StatefulBusinessFacade;
import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.LogistischeVerwendungBE;
import com.torvatec.kis.data.enums.TeilCharakterEnum;
import com.torvatec.kis.v4.export.Diagnoseadresse;
import com.torvatec.kis.v4.export.Fahrzeugauftrag;
import com.torvatec.kis.v4.export.IStufe;
import com.torvatec.kis.v4.export.Optimierungsparameter;
import com.torvatec.kis.v4.export.Systemverbaukennung;

import java.util.ArrayList;
import java.util.List;

/**
 * Bestimmt die Sollverbauung zu einer DA, indem für die als zu flashend definierte Diagnoseadresse
 * (mZuFlashendeDA) die Ziel-VBN bestimmt werden.
 */
@StatefulBusinessFacade
public class BerechneSollverbauungForDAWerkBF extends BerechneSollverbauungForDA {

    /**
     * Passes every argument unchanged to the base init, adding MONTAGEFORTSCHRITT, and returns
     * this so a call can be chained straight into executeMethod().
     */
    public BerechneSollverbauungForDAWerkBF init(Systemverbaukennung pSvkIst,
                                                 IStufe pIStufeBau,
                                                 Fahrzeugauftrag pFaZiel,
                                                 IStufe pIStufeZiel,
                                                 Diagnoseadresse pZuFlashendeDA,
                                                 Optimierungsparameter pOptimierungsparameter) {
        super.init(pSvkIst, pIStufeBau, pFaZiel, pIStufeZiel, pZuFlashendeDA, pOptimierungsparameter, FlashstrategyEnum.MONTAGEFORTSCHRITT);
        return this;
    }

    @Override
    protected void calculateGwtbWithoutSvkIst(Testverbauung pInitialVerbauung) {
        sLOG.info("----------------> BerechneSollverbauungForDA: find GWT-LV without SVK-ist");
        final BordnetzteilnehmerBE gwtBntn = getGwtbBntn();
        // If getGwtbBntn() returns null, mTargetLvGwtb keeps its previous value, but the SVT-Soll
        // below is still set.
        if (gwtBntn != null) {
            final List<LogistischeVerwendungBE> gwtLogVerwendungen = mLVFacade.getLVs(gwtBntn, mIStufeZiel, TeilCharakterEnum.GWT_TEIL);
            mTargetLvGwtb = findGwtLvMatchingFa(gwtLogVerwendungen);
        }
        // Replaces any earlier list rather than appending to it, so the result always holds
        // exactly one entry: the Sollverbauung of the initial Verbauung.
        mSvtSoll = new ArrayList<>();
        mSvtSoll.add(pInitialVerbauung.getSollverbauung());
    }
}
