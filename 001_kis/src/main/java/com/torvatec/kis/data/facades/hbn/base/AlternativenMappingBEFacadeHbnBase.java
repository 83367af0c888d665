/*
 * Hibernate persistence for AlternativenMappingBE. Subclasses inherit save, delete, lookup by id
 * and a full listing, and each is a single call on the session from getSession(), so all four see
 * each other's changes within that session.
 */
package com.torvatec.kis.data.facades.hbn.base;

import com.torvatec.kis.data.AlternativenMappingBE;
import com.torvatec.kis.data.facades.base.AlternativenMappingBEFacadeBase;
import com.torvatec.kis.data.facades.hbn.AbstractBEFacadeHbn;

import java.util.List;

/**
 * Basic Hibernate persistence operations for AlternativenMappingBE; all work is done on the session of the
 * SessionHelper (see AbstractBEFacadeHbn#getSession()).
 */
public abstract class AlternativenMappingBEFacadeHbnBase extends AbstractBEFacadeHbn<AlternativenMappingBE>
    implements AlternativenMappingBEFacadeBase
{
    @Override
    public void save(final AlternativenMappingBE pAlternativenMappingBE)
    {
        getSession().save(pAlternativenMappingBE);
    }

    @Override
    public void delete(final AlternativenMappingBE pAlternativenMappingBE)
    {
        getSession().delete(pAlternativenMappingBE);
    }

    @Override
    public AlternativenMappingBE findById(final Integer pId)
    {
        // Returns null when no row has this id; an instance already loaded in the session is
        // returned without a new query.
        return getSession().get(AlternativenMappingBE.class, pId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<AlternativenMappingBE> findAll()
    {
        return getSession().createQuery("from AlternativenMappingBE").list();
    }
}
