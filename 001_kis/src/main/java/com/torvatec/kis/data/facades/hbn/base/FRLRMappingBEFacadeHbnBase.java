/*
 * Each of the four methods asks getSession() for the session and makes one call on it; the class
 * keeps no state of its own.
 */
package com.torvatec.kis.data.facades.hbn.base;

import com.torvatec.kis.data.FRLRMappingBE;
import com.torvatec.kis.data.facades.base.FRLRMappingBEFacadeBase;
import com.torvatec.kis.data.facades.hbn.AbstractBEFacadeHbn;

import java.util.List;

/**
 * Basic Hibernate persistence operations for FRLRMappingBE; all work is done on the session of the
 * SessionHelper (see AbstractBEFacadeHbn#getSession()).
 */
public abstract class FRLRMappingBEFacadeHbnBase extends AbstractBEFacadeHbn<FRLRMappingBE>
    implements FRLRMappingBEFacadeBase
{
    @Override
    public void save(final FRLRMappingBE pFRLRMappingBE)
    {
        // The INSERT may be deferred until the session flushes.
        getSession().save(pFRLRMappingBE);
    }

    @Override
    public void delete(final FRLRMappingBE pFRLRMappingBE)
    {
        getSession().delete(pFRLRMappingBE);
    }

    @Override
    public FRLRMappingBE findById(final Integer pId)
    {
        return getSession().get(FRLRMappingBE.class, pId);
    }

    /**
     * list() returns a raw list, hence the suppressed warning; an empty table yields an empty
     * list.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<FRLRMappingBE> findAll()
    {
        return getSession().createQuery("from FRLRMappingBE").list();
    }
}
