package com.torvatec.kis.awl.data;

import java.util.List;
import java.util.Set;

/**
 * Facade interface for the business entity "UEB_KOMP2A".
 */
public interface UebKomp2aBEFacade extends BEFacade {

    /**
     * Get the UebKomp2a entries for the given conditions.
     */
    List getUebKomp2as(Set pConditions);

}
