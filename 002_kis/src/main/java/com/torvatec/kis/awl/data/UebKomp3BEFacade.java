package com.torvatec.kis.awl.data;

import java.util.List;
import java.util.Set;

/**
 * Facade interface for the business entity "UEB_KOMP3".
 */
public interface UebKomp3BEFacade extends BEFacade {

    /**
     * Get the UebKomp3 entries for the given conditions.
     */
    List getUebKomp3s(Set pConditions);

}
