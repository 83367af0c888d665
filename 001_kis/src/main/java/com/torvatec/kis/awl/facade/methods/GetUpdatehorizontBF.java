/*
 * Collects the basis I-Stufen of all update-horizon mappings whose target is a given I-Stufe. init
 * wraps the target in an IStufeVO, validate checks it and openWissensbasis opens the knowledge
 * base for it. convert resolves it to an IStufeBE, and execute looks up the mappings for that
 * entity and returns the basis I-Stufe of each one by name. Errors become an
 * ErgebnisUpdatehorizontVO carrying an error code.
 */
package com.torvatec.kis.awl.facade.methods;

import com.torvatec.kis.awl.convert.In;
import com.torvatec.kis.awl.exception.ErrorCodeEnum;
import com.torvatec.kis.awl.exception.KISException;
import com.torvatec.kis.awl.facade.util.ParameterChecker;
import com.torvatec.kis.awl.transport.ErgebnisUpdatehorizontVO;
import com.torvatec.kis.awl.transport.IStufeVO;
import com.torvatec.kis.component.StatefulBusinessFacade;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.UpdatehorizontMappingBE;
import com.torvatec.kis.data.facades.UpdatehorizontMappingBEFacade;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.v4.export.Ergebnis;
import com.torvatec.kis.v4.export.IStufe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

@StatefulBusinessFacade
public class GetUpdatehorizontBF extends AuswertelogikMethod {
    private static final Logger sLOG = LoggerFactory.create();
    private IStufeVO mZielIStufeVO;
    /**
     * Set by convert; execute queries the mappings with it, so convert has to run before execute.
     */
    private IStufeBE mZielIStufeBE;
    /**
     * Autowired; the setter can replace the mapping facade.
     */
    @Autowired
    private UpdatehorizontMappingBEFacade mUpdatehorizontMappingBEFacade;
    private ErgebnisUpdatehorizontVO mResult;
    @Autowired
    private In mIn;

    public GetUpdatehorizontBF init(IStufe pZielIStufe) {
        // The export IStufe is wrapped at once, so validate, openWissensbasis, convert and
        // logBegin all work on the IStufeVO.
        this.mZielIStufeVO = new IStufeVO(pZielIStufe);

        return this;
    }

    @Override
    protected Ergebnis execute() {
        List<UpdatehorizontMappingBE> updatehorizontMappingBEs;
        updatehorizontMappingBEs = mUpdatehorizontMappingBEFacade.findUpdatehorizontForZiel(mZielIStufeBE);

        List<IStufe> iStufen = new ArrayList<>();
        // One result entry per mapping, in the order the facade returns them. No mappings give an
        // empty array, and two mappings with the same basis give that name twice.
        for (UpdatehorizontMappingBE updatehorizontMappingBE : updatehorizontMappingBEs) {
            IStufeBE basisIStufeBE = updatehorizontMappingBE.getBasisIStufe();
            // Only the name of the basis IStufeBE is carried into the result VO.
            IStufe basisIStufe = new IStufeVO(basisIStufeBE.getName());

            iStufen.add(basisIStufe);
        }

        IStufe[] iStufenArray = iStufen.toArray(new IStufe[iStufen.size()]);
        mResult = new ErgebnisUpdatehorizontVO(iStufenArray);
        return mResult;
    }

    @Override
    protected void logBegin() {
        sLOG.info("Enter " + getName() + "(IStufe: " + mZielIStufeVO.getBezeichner() + ')');
    }

    @Override
    protected void logEnd() {
        // Reads mResult, so it depends on execute having run.
        sLOG.info("Result " + getName() + ": " + Arrays.asList(mResult.getBasisIStufen()));
    }

    @Override
    protected String getName() {
        // This label, not the class name, is what the log lines show.
        return "getBasisIStufen";
    }

    @Override
    protected void validate() {
        ParameterChecker.checkIStufe(mZielIStufeVO);
    }

    @Override
    protected Ergebnis createErrorResult(Exception pException) {
        Ergebnis result;
        if (pException instanceof KISException) {
            result = new ErgebnisUpdatehorizontVO(((KISException) pException).getErrorCode(), pException.getMessage());
        } else {
            result = new ErgebnisUpdatehorizontVO(ErrorCodeEnum.INTERNER_FEHLER.getCode(), pException.getMessage());
        }
        return result;
    }

    @Override
    protected void openWissensbasis() {
        // The knowledge base is chosen by the requested target I-Stufe itself.
        openWissensbasis(mZielIStufeVO);
    }

    @Override
    protected void validateWithOpenedWb() {
        // nothing to do.
    }

    @Override
    protected void convert() {
        mZielIStufeBE = mIn.convert(mZielIStufeVO);
    }

    /**
     * Replaces the autowired mapping facade; execute uses whichever facade is set when it runs.
     */
    public void setUpdatehorizontMappingBEFacade(UpdatehorizontMappingBEFacade pUpdatehorizontMappingBEFacade) {
        mUpdatehorizontMappingBEFacade = pUpdatehorizontMappingBEFacade;
    }
}
