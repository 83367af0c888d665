/*
 * Returns one FRLRMappingBE, found by a bootloader entity or by a primary-key entity.
 */
package com.torvatec.kis.awl.data;

public interface FRLRMappingBEFacade extends BEFacade
{

   public FRLRMappingBE getFRLRMappingBE(TechnischeEinheitBE pBootloader);

   public FRLRMappingBE getFRLRMappingByPrimaryKey(TechnischeEinheitBE pPrimaryKey);

}
