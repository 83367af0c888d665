/*
 * Subclasses get four single-call operations on the session from getSession(); the class keeps no
 * state between calls.
 */
package com.torvatec.kis.data.facades.hbn.base;

import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.facades.base.IStufeBEFacadeBase;
import com.torvatec.kis.data.facades.hbn.AbstractBEFacadeHbn;

import java.util.List;

/**
 * Basic Hibernate persistence operations for IStufeBE; all work is done on the session of the
 * SessionHelper (see AbstractBEFacadeHbn#getSession()).
 */
public abstract class IStufeBEFacadeHbnBase extends AbstractBEFacadeHbn<IStufeBE>
    implements IStufeBEFacadeBase
{
    @Override
    public void save(final IStufeBE pIStufeBE)
    {
        getSession().save(pIStufeBE);
    }

    @Override
    public void delete(final IStufeBE pIStufeBE)
    {
        getSession().delete(pIStufeBE);
    }

    /**
     * Returns null rather than throwing when the key has no row.
     */
    @Override
    public IStufeBE findById(final Integer pId)
    {
        return getSession().get(IStufeBE.class, pId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<IStufeBE> findAll()
    {
        // The query string uses the entity name, so it must follow any rename of the class; an
        // empty table gives an empty list.
        return getSession().createQuery("from IStufeBE").list();
    }
}
