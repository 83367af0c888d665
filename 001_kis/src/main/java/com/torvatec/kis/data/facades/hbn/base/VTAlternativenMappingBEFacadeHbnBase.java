/*
 * Subclasses inherit four single-call operations on the session from getSession(); with no state
 * here, identity, caching and pending writes are all managed by that session.
 */
package com.torvatec.kis.data.facades.hbn.base;

import com.torvatec.kis.data.VTAlternativenMappingBE;
import com.torvatec.kis.data.facades.base.VTAlternativenMappingBEFacadeBase;
import com.torvatec.kis.data.facades.hbn.AbstractBEFacadeHbn;

import java.util.List;

/**
 * Basic Hibernate persistence operations for VTAlternativenMappingBE; all work is done on the session of the
 * SessionHelper (see AbstractBEFacadeHbn#getSession()).
 */
public abstract class VTAlternativenMappingBEFacadeHbnBase extends AbstractBEFacadeHbn<VTAlternativenMappingBE>
    implements VTAlternativenMappingBEFacadeBase
{
    @Override
    public void save(final VTAlternativenMappingBE pVTAlternativenMappingBE)
    {
        getSession().save(pVTAlternativenMappingBE);
    }

    /**
     * The instance is marked for removal, and the DELETE runs when the session flushes.
     */
    @Override
    public void delete(final VTAlternativenMappingBE pVTAlternativenMappingBE)
    {
        getSession().delete(pVTAlternativenMappingBE);
    }

    @Override
    public VTAlternativenMappingBE findById(final Integer pId)
    {
        return getSession().get(VTAlternativenMappingBE.class, pId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<VTAlternativenMappingBE> findAll()
    {
        // Loads every row into one unordered list; an empty table gives an empty list.
        return getSession().createQuery("from VTAlternativenMappingBE").list();
    }
}
