/*
 * Looks up the AuswertelogikBCI held in the registry under its interface class; the factory itself
 * cannot be instantiated.
 */
package com.torvatec.kis.awl.spec;

import com.torvatec.kis.export.Ergebnis;
import com.torvatec.kis.util.Registry;

public class AuswertelogikBCIFactory {

    private AuswertelogikBCIFactory () {

    }

    public static AuswertelogikBCI createAuswertelogikBCI() throws KISException {
        AuswertelogikBCI awl = (AuswertelogikBCI) Registry.getInstance().get(AuswertelogikBCI.class);
        // A missing registration raises an internal-error KISException, so callers never receive
        // null.
        if (awl == null)
            throw new KISException(Ergebnis.FC_INTERNER_FEHLER, "no class registered for" + AuswertelogikBCI.class);
        return awl;
    }

}
