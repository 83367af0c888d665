package com.torvatec.kis.awl.data;

import java.util.List;
import java.util.Set;

/**
 * Facade interface for the business entity "UEB_KOMP2B".
 */
public interface UebKomp2bBEFacade extends BEFacade {

    /**
     * Get the UebKomp2b entries for the given conditions.
     */
    List getUebKomp2bs(Set pConditions);

}
