/*
 * Subclasses inherit save, delete, lookup by key and full listing, each a single call on the
 * session from getSession() with no state kept here.
 */
package com.torvatec.kis.data.facades.hbn.base;

import com.torvatec.kis.data.TypinhaltVBABE;
import com.torvatec.kis.data.facades.base.TypinhaltVBABEFacadeBase;
import com.torvatec.kis.data.facades.hbn.AbstractBEFacadeHbn;

import java.util.List;

/**
 * Basic Hibernate persistence operations for TypinhaltVBABE; all work is done on the session of the
 * SessionHelper (see AbstractBEFacadeHbn#getSession()).
 */
public abstract class TypinhaltVBABEFacadeHbnBase extends AbstractBEFacadeHbn<TypinhaltVBABE>
    implements TypinhaltVBABEFacadeBase
{
    /**
     * Assigns the identifier and attaches the entity to the session.
     */
    @Override
    public void save(final TypinhaltVBABE pTypinhaltVBABE)
    {
        getSession().save(pTypinhaltVBABE);
    }

    @Override
    public void delete(final TypinhaltVBABE pTypinhaltVBABE)
    {
        getSession().delete(pTypinhaltVBABE);
    }

    @Override
    public TypinhaltVBABE findById(final Integer pId)
    {
        // Null means no row has this key; no exception is thrown.
        return getSession().get(TypinhaltVBABE.class, pId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<TypinhaltVBABE> findAll()
    {
        // An empty table yields an empty list.
        return getSession().createQuery("from TypinhaltVBABE").list();
    }
}
