/*
 * Computes a Kerfa history from the actual configuration table (Ist), the target table (Soll), the
 * build and target I-Stufen and the target vehicle order. All five inputs are validated, then
 * convert turns them into internal objects. convert refuses to continue when the plant
 * configuration built from the order and the build I-Stufe has diagnostic addresses that differ
 * from those of the Soll table. execute then runs a SollverbauungsBerechnung through prepare
 * twice. The first pass aligns non-identified entries between the start configuration and the Soll
 * table, and the second recomputes the start and calculates the Kerfa nodes, which are converted
 * into the result VO.
 */
package com.torvatec.kis.awl.facade.methods;

import com.torvatec.kis.awl.convert.In;
import com.torvatec.kis.awl.convert.Out;
import com.torvatec.kis.awl.domain.FahrzeugauftragBO;
import com.torvatec.kis.awl.domain.SollverbauungsBerechnung;
import com.torvatec.kis.awl.enums.FlashstrategyEnum;
import com.torvatec.kis.awl.exception.ErrorCodeEnum;
import com.torvatec.kis.awl.exception.KISException;
import com.torvatec.kis.awl.facade.util.ParameterChecker;
import com.torvatec.kis.awl.transport.ErgebnisKerfaHistorieVO;
import com.torvatec.kis.awl.transport.IStufeVO;
import com.torvatec.kis.awl.transport.ValueObjectHelper;
import com.torvatec.kis.awl.verbauung.Istverbauung;
import com.torvatec.kis.awl.verbauung.Testverbauung;
import com.torvatec.kis.awl.verbauung.Werksverbauung;
import com.torvatec.kis.component.StatefulBusinessFacade;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.v4.export.Ergebnis;
import com.torvatec.kis.v4.export.Fahrzeugauftrag;
import com.torvatec.kis.v4.export.IStufe;
import com.torvatec.kis.v4.export.Systemverbautabelle;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.ObjectFactory;
import org.springframework.beans.factory.annotation.Autowired;

@StatefulBusinessFacade
public class KerfaHistorieBF extends AuswertelogikMethod {
    private static final Logger sLOG = LoggerFactory.create();
    /**
     * Each input has a raw field filled by init and a converted field filled by convert; the raw
     * fields serve validation, logging and opening the knowledge base.
     */
    private Systemverbautabelle mSVTIstInput;
    private Istverbauung mSVTIst;
    private Systemverbautabelle mSVTSollInput;
    private Istverbauung mSVTSoll;
    private IStufeVO mIStufeBauInput;
    private IStufeBE mIStufeBau;
    private IStufeVO mIStufeZielInput;
    private IStufeBE mIStufeZiel;
    private Fahrzeugauftrag mFAZielInput;
    private FahrzeugauftragBO mFahrzeugauftrag;
    private ErgebnisKerfaHistorieVO mResult;
    @Autowired
    private In mIn;
    @Autowired
    private ObjectFactory<SollverbauungsBerechnung> mSollverbauungsBerechnungObjectFactory;
    @Autowired
    private ObjectFactory<Werksverbauung> mWerksverbauungObjectFactory;

    public KerfaHistorieBF init(Systemverbautabelle pSVTIst, IStufe pIStufeBau, Fahrzeugauftrag pFAZiel,
        IStufe pIStufeZiel, Systemverbautabelle pSVTSoll) {
        mSVTIstInput = pSVTIst;
        // Both I-Stufen are wrapped at once, so validate checks them as IStufeVOs.
        mIStufeBauInput = new IStufeVO(pIStufeBau);
        mIStufeZielInput = new IStufeVO(pIStufeZiel);
        mFAZielInput = pFAZiel;
        mSVTSollInput = pSVTSoll;
        return this;
    }

    @Override
    protected void validate() {
        ParameterChecker.checkSVT(mSVTIstInput);
        ParameterChecker.checkSVT(mSVTSollInput);
        ParameterChecker.checkIStufe(mIStufeBauInput);
        ParameterChecker.checkIStufe(mIStufeZielInput);
        ParameterChecker.checkFA(mFAZielInput);
    }

    @Override
    protected void validateWithOpenedWb() {
        // nothing to do
    }

    @Override
    protected void convert() {
        mIStufeBau = mIn.convert(mIStufeBauInput);
        mIStufeZiel = mIn.convert(mIStufeZielInput);
        mFahrzeugauftrag = mIn.convert(mFAZielInput);
        mSVTIst = mIn.convert(mSVTIstInput);
        mSVTSoll = mIn.convert(mSVTSollInput);
        
        // The plant configuration is derived only from the target order and the build I-Stufe, and
        // here it serves only the address check below.
        Werksverbauung werksverbauung = mWerksverbauungObjectFactory.getObject().init(mFahrzeugauftrag, mIStufeBau);

        // The comparison uses equals, so the two address collections must match exactly; any
        // difference aborts the request from convert with INTERNER_FEHLER.
        if (!werksverbauung.getDiagnoseadressenHP().equals(mSVTSoll.getDiagnoseadressen())) {
            throw new KISException(ErrorCodeEnum.INTERNER_FEHLER, "The diagnostic addresses of the Sollverbauung" +
                " (target-configuration) and Werksverbauung (plant assembly) do not match.");
        }

    }

    @Override
    protected Ergebnis execute() {
        // The target I-Stufe is passed twice, together with an empty list, full-flash strategy, an
        // empty int array and the two flags; the Soll table is not passed here and is used only in
        // the later steps.
        SollverbauungsBerechnung algorithm = mSollverbauungsBerechnungObjectFactory.getObject().init(mIStufeBau, mIStufeZiel,
            mFahrzeugauftrag, mSVTIst, Collections.emptyList(),
            FlashstrategyEnum.GESAMTFLASH, mIStufeZiel, new int[]{}, true, false);

        sLOG.info("--------------- Kerfa: prepare 1/2 --------------------");
        // First pass: replaceNonIdentied adjusts the prepared start configuration against the Soll
        // table. The non-identified entries are then removed from mSVTSoll, which changes that
        // table in place.
        Testverbauung initialVerbauung = algorithm.prepare();
        algorithm.replaceNonIdentied(initialVerbauung, mSVTSoll);
        mSVTSoll.removeNonIdentified(initialVerbauung);

        sLOG.info("--------------- Kerfa: prepare 2/2 --------------------");
        // A second prepare replaces the start configuration that was changed above; berechneKerfa
        // then works on it together with the reduced Soll table.
        initialVerbauung = algorithm.prepare();
        Set knotenSet = algorithm.berechneKerfa(mSVTSoll, initialVerbauung);
        // The node set and its converted form are raw types; Out.convertKerfa's output is handed
        // to the result VO as it is.
        Collection svkVOs = Out.convertKerfa(knotenSet);
        mResult = new ErgebnisKerfaHistorieVO(svkVOs);
        return mResult;
    }

    @Override
    protected void logBegin() {
        if (sLOG.isInfoEnabled()) {
            // Logs the raw inputs, since the converted fields are not set before convert.
            sLOG.info("Enter berechneKerfaHistorie(pSVTIst:\n" + ValueObjectHelper.print(mSVTIstInput)
                + ", pIStufeBau: " + mIStufeBauInput
                + ", pFAZiel: " + ValueObjectHelper.print(mFAZielInput)
                + ", pIStufeZiel: " + mIStufeZielInput
                + ", pSVTSoll: " + ValueObjectHelper.print(mSVTSollInput));
        }

    }

    @Override
    protected void logEnd() {
        if (sLOG.isInfoEnabled()) {
            // Reads mResult, so it depends on execute having run.
            sLOG.info("Leave berechneKerfaHistorie():\n"
                + ValueObjectHelper.print(mResult.getKerfaHistorien()));
        }

    }

    @Override
    protected void openWissensbasis() {
        // The knowledge base is chosen by the raw target vehicle order.
        openWissensbasis(mFAZielInput);
    }

    @Override
    protected String getName() {
        return "berechneKerfaHistorie";
    }

    @Override
    protected Ergebnis createErrorResult(Exception pException) {
        Ergebnis result;
        // A KISException keeps its own error code, and anything else maps to INTERNER_FEHLER; both
        // keep the exception's message, for example the address mismatch text from convert.
        if (pException instanceof KISException) {
            result = new ErgebnisKerfaHistorieVO(((KISException) pException).getErrorCode(), pException.getMessage());
        } else {
            result = new ErgebnisKerfaHistorieVO(ErrorCodeEnum.INTERNER_FEHLER.getCode(), pException.getMessage());
        }
        return result;
    }

}
