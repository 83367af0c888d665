/*
 * Hibernate data access for BNTNMappingBE: save, delete, findById and findAll each forward one
 * call to the session from getSession().
 */
package com.torvatec.kis.data.facades.hbn.base;

import com.torvatec.kis.data.BNTNMappingBE;
import com.torvatec.kis.data.facades.base.BNTNMappingBEFacadeBase;
import com.torvatec.kis.data.facades.hbn.AbstractBEFacadeHbn;

import java.util.List;

/**
 * Basic Hibernate persistence operations for BNTNMappingBE; all work is done on the session of the
 * SessionHelper (see AbstractBEFacadeHbn#getSession()).
 */
public abstract class BNTNMappingBEFacadeHbnBase extends AbstractBEFacadeHbn<BNTNMappingBE>
    implements BNTNMappingBEFacadeBase
{
    @Override
    public void save(final BNTNMappingBE pBNTNMappingBE)
    {
        getSession().save(pBNTNMappingBE);
    }

    @Override
    public void delete(final BNTNMappingBE pBNTNMappingBE)
    {
        getSession().delete(pBNTNMappingBE);
    }

    @Override
    public BNTNMappingBE findById(final Integer pId)
    {
        // Null means no BNTNMappingBE row exists with this id.
        return getSession().get(BNTNMappingBE.class, pId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<BNTNMappingBE> findAll()
    {
        // An empty table gives an empty list; the unchecked cast comes from the raw list the query
        // returns.
        return getSession().createQuery("from BNTNMappingBE").list();
    }
}
