/*
 * Saves, deletes, looks up by id and lists all EKWMappingBE entities, each with a single call on
 * the Hibernate session from getSession().
 */
package com.torvatec.kis.data.facades.hbn.base;

import com.torvatec.kis.data.EKWMappingBE;
import com.torvatec.kis.data.facades.base.EKWMappingBEFacadeBase;
import com.torvatec.kis.data.facades.hbn.AbstractBEFacadeHbn;

import java.util.List;

/**
 * Basic Hibernate persistence operations for EKWMappingBE; all work is done on the session of the
 * SessionHelper (see AbstractBEFacadeHbn#getSession()).
 */
public abstract class EKWMappingBEFacadeHbnBase extends AbstractBEFacadeHbn<EKWMappingBE>
    implements EKWMappingBEFacadeBase
{
    @Override
    public void save(final EKWMappingBE pEKWMappingBE)
    {
        getSession().save(pEKWMappingBE);
    }

    @Override
    public void delete(final EKWMappingBE pEKWMappingBE)
    {
        getSession().delete(pEKWMappingBE);
    }

    @Override
    public EKWMappingBE findById(final Integer pId)
    {
        // No matching row gives null, not an exception.
        return getSession().get(EKWMappingBE.class, pId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<EKWMappingBE> findAll()
    {
        // Loads every EKWMappingBE in no fixed order; the query returns a raw List, which the
        // unchecked suppression covers.
        return getSession().createQuery("from EKWMappingBE").list();
    }
}
