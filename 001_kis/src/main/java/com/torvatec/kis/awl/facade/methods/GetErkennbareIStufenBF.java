/*
 * Lists the I-Stufen for a given BRV. init only records the BRV, validate checks it, and
 * openWissensbasis opens the knowledge base for it. execute loads the IStufeBE entities through
 * IStufeBEFacade.findAll and converts them to the exported IStufe array. There is no input to
 * convert. createErrorResult reuses the same result type to carry an error code and message
 * instead of I-Stufen.
 */
package com.torvatec.kis.awl.facade.methods;

import com.torvatec.kis.awl.convert.Out;
import com.torvatec.kis.awl.exception.ErrorCodeEnum;
import com.torvatec.kis.awl.exception.KISException;
import com.torvatec.kis.awl.facade.util.ParameterChecker;
import com.torvatec.kis.awl.transport.ErgebnisAbfrageIStufenVO;
import com.torvatec.kis.component.StatefulBusinessFacade;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.facades.IStufeBEFacade;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.v4.export.Ergebnis;
import com.torvatec.kis.v4.export.IStufe;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Primary;

/**
 * getErkennbareIStufen
 */
@StatefulBusinessFacade
@Primary
public class GetErkennbareIStufenBF extends AuswertelogikMethod {

    private static final Logger sLOG = LoggerFactory.create();

    @Autowired
    protected IStufeBEFacade mIStufeBEFacade;

    protected String mBRV;

    protected ErgebnisAbfrageIStufenVO mResult;

    /**
     * @param pBRV BRV
     * @return this-Instanz
     */
    public GetErkennbareIStufenBF init(String pBRV) {
        // Goes through setBRV, so an overriding setter also applies here; returns this for
        // chaining.
        setBRV(pBRV);
        return this;
    }

    /**
     * @param pBRV BRV
     */
    public void setBRV(String pBRV) {
        mBRV = pBRV;
    }

    @Override
    protected void convert() {
        // nothing to do
    }

    @Override
    protected Ergebnis createErrorResult(Exception pException) {
        if (pException instanceof KISException) {
            return new ErgebnisAbfrageIStufenVO(((KISException) pException).getErrorCode(), pException.getMessage());
        }

        return new ErgebnisAbfrageIStufenVO(ErrorCodeEnum.INTERNER_FEHLER.getCode(), pException.getMessage());
    }

    @Override
    protected Ergebnis execute() {
        // No BRV is passed to this call; within this class the BRV is used only by logBegin,
        // validate and openWissensbasis.
        List<IStufeBE> iStufeBEs = mIStufeBEFacade.findAll();

        IStufe[] result = Out.convertIStufen(iStufeBEs);

        mResult = new ErgebnisAbfrageIStufenVO(result);

        return mResult;
    }

    @Override
    protected String getName() {
        return "getErkennbareIStufen";
    }

    @Override
    protected void logBegin() {
        if (sLOG.isInfoEnabled()) {
            sLOG.info("Enter " + getName() + "(BRV: " + mBRV + ')');
        }
    }

    @Override
    protected void logEnd() {
        if (sLOG.isInfoEnabled()) {
            // Arrays.asList gives the array a readable list form in the log; mResult is set only
            // by execute, so this expects a successful run.
            sLOG.info("Result " + getName() + ": " + Arrays.asList(mResult.getIStufen()));
        }
    }

    @Override
    protected void openWissensbasis() {
        openWissensbasis(mBRV);
    }

    @Override
    protected void validate() {
        // The BRV is the only parameter of this method, so it is the only check.
        ParameterChecker.checkBRV(mBRV);
    }

    @Override
    protected void validateWithOpenedWb() {
        // keine weitere Prüfung
    }

}
