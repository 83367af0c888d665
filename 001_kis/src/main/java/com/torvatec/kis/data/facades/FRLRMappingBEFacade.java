/*
 * Adds a lookup that returns one FRLRMappingBE for a given TechnischeEinheitBE.
 */
package com.torvatec.kis.data.facades;

import com.torvatec.kis.data.FRLRMappingBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.facades.base.FRLRMappingBEFacadeBase;

public interface FRLRMappingBEFacade extends FRLRMappingBEFacadeBase
{
    FRLRMappingBE getFRLRMappingBE(TechnischeEinheitBE ebe);
}
