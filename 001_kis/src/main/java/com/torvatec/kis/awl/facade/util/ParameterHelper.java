/*
 * Rejects a null or empty Systemverbaukennung array with a KISException, and otherwise passes each
 * element in turn to the gentle check.
 */
package com.torvatec.kis.awl.facade.util;

import com.torvatec.kis.awl.exception.ErrorCodeEnum;
import com.torvatec.kis.awl.exception.KISException;
import com.torvatec.kis.v4.export.Systemverbaukennung;

public final class ParameterHelper {
    private ParameterHelper () {
    }
    
    public static void validateParameter (Systemverbaukennung[] pSVK) {
        // A null array and a zero-length array both give the same error code.
        if (pSVK == null || pSVK.length == 0) {
            throw new KISException(ErrorCodeEnum.PU_FEHLT_SVK);
        } else {
            for (Systemverbaukennung aPSVK : pSVK) {
                ParameterChecker.checkGentleSVK(aPSVK);
            }
        }
    }
}
