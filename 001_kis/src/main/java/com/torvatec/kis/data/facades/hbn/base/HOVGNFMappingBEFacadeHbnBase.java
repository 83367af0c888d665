/*
 * Holds no fields; each operation borrows the session from getSession() and makes one call on it,
 * so save and delete take effect when that session flushes.
 */
package com.torvatec.kis.data.facades.hbn.base;

import com.torvatec.kis.data.HOVGNFMappingBE;
import com.torvatec.kis.data.facades.base.HOVGNFMappingBEFacadeBase;
import com.torvatec.kis.data.facades.hbn.AbstractBEFacadeHbn;

import java.util.List;

/**
 * Basic Hibernate persistence operations for HOVGNFMappingBE; all work is done on the session of the
 * SessionHelper (see AbstractBEFacadeHbn#getSession()).
 */
public abstract class HOVGNFMappingBEFacadeHbnBase extends AbstractBEFacadeHbn<HOVGNFMappingBE>
    implements HOVGNFMappingBEFacadeBase
{
    /**
     * Gives the entity its identifier and makes it persistent in the session.
     */
    @Override
    public void save(final HOVGNFMappingBE pHOVGNFMappingBE)
    {
        getSession().save(pHOVGNFMappingBE);
    }

    @Override
    public void delete(final HOVGNFMappingBE pHOVGNFMappingBE)
    {
        getSession().delete(pHOVGNFMappingBE);
    }

    @Override
    public HOVGNFMappingBE findById(final Integer pId)
    {
        return getSession().get(HOVGNFMappingBE.class, pId);
    }

    /**
     * Unchecked because Hibernate's list() is untyped; a table without rows gives an empty list.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HOVGNFMappingBE> findAll()
    {
        return getSession().createQuery("from HOVGNFMappingBE").list();
    }
}
