/*
 * Looks up the FRLRMappingBE attached to a given bootloader TechnischeEinheitBE with one HQL query
 * on the Hibernate session inherited from the base facade.
 */
package com.torvatec.kis.data.facades.hbn;

import com.torvatec.kis.component.BusinessEntityFacade;
import com.torvatec.kis.data.FRLRMappingBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.facades.FRLRMappingBEFacade;
import com.torvatec.kis.data.facades.hbn.base.FRLRMappingBEFacadeHbnBase;
import com.torvatec.kis.util.Precondition;

@BusinessEntityFacade
public class FRLRMappingBEFacadeHbn extends FRLRMappingBEFacadeHbnBase implements FRLRMappingBEFacade {
	@Override
	public FRLRMappingBE getFRLRMappingBE(TechnischeEinheitBE pBootloader) {
        Precondition.notNull(pBootloader, "Bootloader TE");
        // uniqueResult returns null when no mapping references this bootloader and throws when
        // more than one does, so at most one mapping per bootloader is expected.
        return (FRLRMappingBE) getSession().createQuery(
                "from FRLRMappingBE mapping where mapping.bootloader = :bootloader")
                .setParameter("bootloader", pBootloader)
                .uniqueResult();
    }
}
