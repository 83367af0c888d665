/*
 * Answers which SWEs are programmable for a set of I-Stufen and process classes under a BRV. init
 * stores the raw request, and validate rejects missing arrays and checks each process class and
 * the BRV. convert turns the requested export IStufen into IStufeBE entities, or loads all of them
 * when none were requested. execute passes those entities and the process classes to
 * TechnischeEinheitBA and wraps the returned Systemverbaukennung array. mIStufen carries state
 * from convert to execute, and mResult carries it from execute to logEnd.
 */
package com.torvatec.kis.awl.facade.methods;

import com.torvatec.kis.awl.behaviour.TechnischeEinheitBA;
import com.torvatec.kis.awl.convert.In;
import com.torvatec.kis.awl.exception.ErrorCodeEnum;
import com.torvatec.kis.awl.exception.KISException;
import com.torvatec.kis.awl.facade.util.LoggingHelper;
import com.torvatec.kis.awl.facade.util.ParameterChecker;
import com.torvatec.kis.awl.transport.ErgebnisAbfrageSWEsVO;
import com.torvatec.kis.awl.transport.ValueObjectHelper;
import com.torvatec.kis.component.StatefulBusinessFacade;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.facades.IStufeBEFacade;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.v4.export.Ergebnis;
import com.torvatec.kis.v4.export.ErgebnisAbfrageSWEs;
import com.torvatec.kis.v4.export.IStufe;
import com.torvatec.kis.v4.export.Systemverbaukennung;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

@StatefulBusinessFacade
public class GetProgrammierbareSWEsBF extends AuswertelogikMethod {

    private static final Logger sLOG = LoggerFactory.create();

    private IStufe[] mIStufenInput;
    private int[] mProzessklassen;
    private String mBRV;
    private ErgebnisAbfrageSWEs mResult;

    /**
     * Filled by convert and read by execute; convert replaces the list instead of appending to it.
     */
    private List<IStufeBE> mIStufen = new ArrayList<>();

    @Autowired
    private In mIn;
    @Autowired
    private IStufeBEFacade mIStufeBEFacade;
    @Autowired
    private TechnischeEinheitBA mTechnischeEinheitBA;

    public GetProgrammierbareSWEsBF init(IStufe[] pIStufen, int[] pProzessklassen, String pBRV) {
        this.mIStufenInput = pIStufen;
        this.mProzessklassen = pProzessklassen;
        this.mBRV = pBRV;
        return this;
    }

    @Override
    protected void convert() {
        // An empty array means all I-Stufen, while validate rejects null. A caller who wants
        // everything therefore passes a zero-length array.
        if (mIStufenInput == null || mIStufenInput.length == 0) {
            // no IStufen submitted -> take all!
            mIStufen = mIStufeBEFacade.findAll();
        } else {
            // use only the requested IStufen
            mIStufen = new ArrayList<>();
            // Each requested IStufe is converted on its own, in input order; a duplicate in the
            // input stays a duplicate in mIStufen.
            for (IStufe iStufeEx : mIStufenInput) {
                IStufeBE iStufeBe = mIn.convert(iStufeEx);
                mIStufen.add(iStufeBe);
            }
        }
    }

    @Override
    protected Ergebnis createErrorResult(Exception pException) {
        Ergebnis result;
        if (pException instanceof KISException) {
            result = new ErgebnisAbfrageSWEsVO(((KISException) pException).getErrorCode(), pException.getMessage());
        } else {
            result = new ErgebnisAbfrageSWEsVO(ErrorCodeEnum.INTERNER_FEHLER.getCode(), pException.getMessage());
        }
        return result;
    }

    @Override
    protected Ergebnis execute() {
        Systemverbaukennung[] svks = mTechnischeEinheitBA.getProgrammierbareSWEs(mIStufen, mProzessklassen);
        mResult = new ErgebnisAbfrageSWEsVO(svks);
        return mResult;
    }

    @Override
    protected void openWissensbasis() {
        openWissensbasis(mBRV);
    }

    @Override
    protected void validate() {
        // Null is an error here, but an empty array is accepted. An empty Prozessklassen array
        // likewise passes the loop below without a single check.
        if (mIStufenInput == null) { // null not allowed
            throw new KISException(ErrorCodeEnum.PU_FEHLT_ISTUFEN);
        }
        if (mProzessklassen == null) {
            throw new KISException(ErrorCodeEnum.PU_FEHLT_PROZESSKLASSEN);
        }
        // Every process class is checked separately, so one invalid value fails the whole request.
        for (int prozessklasse : mProzessklassen) {
            ParameterChecker.checkPC(prozessklasse);
        }
        ParameterChecker.checkBRV(mBRV);

    }

    @Override
    protected void validateWithOpenedWb() {
        // nothing to do
    }

    @Override
    protected void logBegin() {
        if (sLOG.isInfoEnabled()) {
            // Process classes are written in hex, while the I-Stufen are printed through
            // ValueObjectHelper.
            sLOG.info("Enter getProgrammierbareSWEs(IStufen: " + ValueObjectHelper.print(mIStufenInput)
                    + ", Prozessklassen: " + ValueObjectHelper.printHex(mProzessklassen)
                    + ", BRV: " + mBRV);
        }
    }

    @Override
    protected void logEnd() {
        // Reads mResult, so it depends on execute having produced a result.
        LoggingHelper.logResultGetProgrammierbareSWEs(mResult.getProgrammierbareSWEs(), sLOG);
    }

    @Override
    protected String getName() {
        return "getProgrammierbareSWEs";
    }

}
