/*
 * Four inherited operations, each delegating once to the session from getSession(); there are no
 * fields, so effects depend on when that session flushes.
 */
package com.torvatec.kis.data.facades.hbn.base;

import com.torvatec.kis.data.UebKomp1BE;
import com.torvatec.kis.data.facades.base.UebKomp1BEFacadeBase;
import com.torvatec.kis.data.facades.hbn.AbstractBEFacadeHbn;

import java.util.List;

/**
 * Basic Hibernate persistence operations for UebKomp1BE; all work is done on the session of the
 * SessionHelper (see AbstractBEFacadeHbn#getSession()).
 */
public abstract class UebKomp1BEFacadeHbnBase extends AbstractBEFacadeHbn<UebKomp1BE>
    implements UebKomp1BEFacadeBase
{
    @Override
    public void save(final UebKomp1BE pUebKomp1BE)
    {
        getSession().save(pUebKomp1BE);
    }

    @Override
    public void delete(final UebKomp1BE pUebKomp1BE)
    {
        getSession().delete(pUebKomp1BE);
    }

    @Override
    public UebKomp1BE findById(final Integer pId)
    {
        // Returns null when the key matches no row.
        return getSession().get(UebKomp1BE.class, pId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<UebKomp1BE> findAll()
    {
        // The cast from the untyped list() is unchecked; the string names the entity, so a rename
        // goes unnoticed until run time.
        return getSession().createQuery("from UebKomp1BE").list();
    }
}
