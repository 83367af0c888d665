/*
 * Declares two lookups returning a LogistischesTeilBE, both keyed by an integer SNR.
 */
package com.torvatec.kis.awl.data;

public interface LogistischesTeilBEFacade extends BEFacade {

    LogistischesTeilBE getLogistischesTeilBE (int pSNR);
    
    LogistischesTeilBE getLogistischesTeilByPrimaryKey(int pSNR);
}
