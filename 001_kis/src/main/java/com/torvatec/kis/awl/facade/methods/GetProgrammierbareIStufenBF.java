/*
 * Lists only the programmable I-Stufen. It reuses the inputs, checks and fields of
 * GetErkennbareIStufenBF and replaces the query, the log lines and the method name. execute loads
 * every IStufeBE, drops those that are not programmable and returns the rest as export IStufen.
 */
package com.torvatec.kis.awl.facade.methods;

import com.torvatec.kis.awl.convert.Out;
import com.torvatec.kis.awl.transport.ErgebnisAbfrageIStufenVO;
import com.torvatec.kis.component.StatefulBusinessFacade;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.v4.export.Ergebnis;
import com.torvatec.kis.v4.export.IStufe;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

@StatefulBusinessFacade
public class GetProgrammierbareIStufenBF extends GetErkennbareIStufenBF {
    private static final Logger sLOG = LoggerFactory.create();

    @Override
    protected Ergebnis execute() {
        List<IStufeBE> iStufeBEs = mIStufeBEFacade.findAll();
        // Removing through the iterator filters the list in place without a
        // ConcurrentModificationException, so the list returned by findAll has to support remove.
        // If no entry is programmable, an empty list is converted.
        Iterator<IStufeBE> iter = iStufeBEs.iterator();
        while(iter.hasNext()) {
            IStufeBE be = iter.next();
            if (!be.isProgrammable()) {
                iter.remove();
            }
        }
        IStufe[] result = Out.convertIStufen(iStufeBEs);
        mResult = new ErgebnisAbfrageIStufenVO(result);
        return mResult;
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
            // Arrays.asList prints the elements of the result array instead of the array's
            // identity string.
            sLOG.info("Result " + getName() + ": " + Arrays.asList(mResult.getIStufen()));
        }
    }
    
    @Override
    protected String getName() {
        return "getProgrammierbareIStufen";
    }
}
