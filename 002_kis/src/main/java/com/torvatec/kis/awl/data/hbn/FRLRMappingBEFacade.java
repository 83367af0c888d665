/*
 * Finds the FRLRMappingBE for a bootloader TechnischeEinheitBE with HQL on the session from
 * SessionHelper.currentSession(). Both public methods reject a null bootloader and then run the
 * same query.
 */
package com.torvatec.kis.awl.data.hbn;

import com.torvatec.kis.awl.data.FRLRMappingBE;
import com.torvatec.kis.awl.data.TechnischeEinheitBE;
import com.torvatec.kis.awl.facade.hbn.SessionHelper;

import org.hibernate.Session;

public class FRLRMappingBEFacade extends BEFacade implements com.torvatec.kis.awl.data.FRLRMappingBEFacade {

    /**
     * @see com.torvatec.kis.awl.data.FRLRMappingBEFacade#getFRLRMappingBE(TechnischeEinheitBE)
     */
    public FRLRMappingBE getFRLRMappingBE(TechnischeEinheitBE pBootloader) {
        if (pBootloader == null) {
            throw new IllegalArgumentException("pBootloader should not be null");
        }
        Session session = SessionHelper.currentSession();
        // The bootloader association is matched by entity. uniqueResult returns null when the
        // bootloader has no mapping and throws if more than one row matches.
        FRLRMappingBE mapping = (FRLRMappingBE)session.createQuery(
                "from FRLRMappingBE mapping where mapping.bootloader = :bootloader").setParameter("bootloader",
                                                                                                  pBootloader)
                .uniqueResult();
        return mapping;
    }

    /**
     * @see com.torvatec.kis.awl.data.FRLRMappingBEFacade#getFRLRMappingByPrimaryKey(TechnischeEinheitBE)
     */
    public FRLRMappingBE getFRLRMappingByPrimaryKey(TechnischeEinheitBE pBootloader) {
        if (pBootloader == null) {
            throw new IllegalArgumentException("pBootloader should not be null");
        }
        Session session = SessionHelper.currentSession();
        // Same query and outcome as getFRLRMappingBE: the bootloader itself is the lookup key.
        FRLRMappingBE mapping = (FRLRMappingBE)session.createQuery(
                "from FRLRMappingBE mapping where mapping.bootloader = :bootloader").setParameter("bootloader",
                                                                                                  pBootloader)
                .uniqueResult();
        return mapping;
    }
}
