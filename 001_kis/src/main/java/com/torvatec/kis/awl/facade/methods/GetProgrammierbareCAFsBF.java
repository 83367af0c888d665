/*
 * Answers the query for programmable CAFs under one BRV. init stores the BRV, validate checks it
 * and openWissensbasis opens the knowledge base for it. execute asks TechnischeEinheitBA for the
 * programmable CAFs, converts them to export units and wraps them in an ErgebnisAbfrageCAFsVO.
 * That result is kept in mResult so logEnd can report it, and createErrorResult turns a failure
 * into the same result type, carrying an error code.
 */
package com.torvatec.kis.awl.facade.methods;

import com.torvatec.kis.awl.behaviour.TechnischeEinheitBA;
import com.torvatec.kis.awl.convert.Out;
import com.torvatec.kis.awl.exception.ErrorCodeEnum;
import com.torvatec.kis.awl.exception.KISException;
import com.torvatec.kis.awl.facade.util.ParameterChecker;
import com.torvatec.kis.awl.transport.ErgebnisAbfrageCAFsVO;
import com.torvatec.kis.awl.transport.ValueObjectHelper;
import com.torvatec.kis.component.StatefulBusinessFacade;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.v4.export.Ergebnis;
import com.torvatec.kis.v4.export.TechnischeEinheit;

import java.util.Collection;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

@StatefulBusinessFacade
public class GetProgrammierbareCAFsBF extends AuswertelogikMethod {
    private static final Logger sLOG = LoggerFactory.create();
    private String mBRV;
    /**
     * Set only by execute; logEnd reads its CAF array, so logEnd needs a successful execute before
     * it.
     */
    private ErgebnisAbfrageCAFsVO mResult;

    @Autowired
    private TechnischeEinheitBA mTechnischeEinheitBA;

    @Override
    protected void openWissensbasis() {
        openWissensbasis(mBRV);
    }

    @Override
    protected void validate() {
        ParameterChecker.checkBRV(mBRV);
    }

    @Override
    protected void validateWithOpenedWb() {
        // nothing to do
    }

    @Override
    protected void convert() {
        // nothing to do
    }

    @Override
    protected Ergebnis execute() {
        Collection<? extends TechnischeEinheit> convertedTEs = Out.convertTEs(mTechnischeEinheitBA.getProgrammierbareCAFs());
        // Sizing the array to the collection lets toArray fill it directly; an empty collection
        // gives a zero-length array, so logEnd can still print a count of 0.
        TechnischeEinheit[] exCafs = convertedTEs.toArray(new TechnischeEinheit[convertedTEs.size()]);
        mResult = new ErgebnisAbfrageCAFsVO(exCafs);
        return mResult;
    }

    @Override
    protected Ergebnis createErrorResult(Exception pException) {
        Ergebnis result;
        // A KISException keeps its own error code; any other exception is reported as
        // INTERNER_FEHLER. In both cases the exception's message goes into the result.
        if (pException instanceof KISException) {
            result = new ErgebnisAbfrageCAFsVO(((KISException) pException).getErrorCode(), pException.getMessage());
        } else {
            result = new ErgebnisAbfrageCAFsVO(ErrorCodeEnum.INTERNER_FEHLER.getCode(), pException.getMessage());
        }
        return result;
    }

    @Override
    protected void logBegin() {
        if (sLOG.isInfoEnabled()) {
            sLOG.info("Enter getProgrammierbareCAFs(BRV: " + mBRV + ")");
        }
    }

    @Override
    protected void logEnd() {
        if (sLOG.isInfoEnabled()) {
            sLOG.info("Leave getProgrammierbareCAFs(): " + mResult.getCAFs().length + " CAFs found:\n"
                + ValueObjectHelper.print(mResult.getCAFs()));
        }
    }

    @Override
    protected String getName() {
        return "getProgrammierbareCAFs";
    }

    /**
     * Has to be called before the hooks run, because validate, openWissensbasis and logBegin all
     * read mBRV; it returns this so the call can be chained.
     */
    public GetProgrammierbareCAFsBF init(String pBRV) {
        this.mBRV = pBRV;
        return this;
    }

}
