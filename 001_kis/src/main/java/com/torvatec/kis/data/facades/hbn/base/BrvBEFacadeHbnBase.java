package com.torvatec.kis.data.facades.hbn.base;

import com.torvatec.kis.data.BrvBE;
import com.torvatec.kis.data.facades.base.BrvBEFacadeBase;
import com.torvatec.kis.data.facades.hbn.AbstractBEFacadeHbn;

import java.util.List;

/**
 * Basic Hibernate persistence operations for BrvBE; all work is done on the session of the
 * SessionHelper (see AbstractBEFacadeHbn#getSession()).
 */
public abstract class BrvBEFacadeHbnBase extends AbstractBEFacadeHbn<BrvBE>
    implements BrvBEFacadeBase
{
    /**
     * The identifier returned by Session.save is dropped. getId() on the entity gives it.
     */
    @Override
    public void save(final BrvBE pBrvBE)
    {
        getSession().save(pBrvBE);
    }

    /**
     * Only scheduled in the session; the row goes when it flushes.
     */
    @Override
    public void delete(final BrvBE pBrvBE)
    {
        getSession().delete(pBrvBE);
    }

    /**
     * Returns null for an unknown id, or the instance the session already holds.
     */
    @Override
    public BrvBE findById(final Integer pId)
    {
        return getSession().get(BrvBE.class, pId);
    }

    /**
     * HQL names the entity. Row order is unspecified, every row is loaded, and the raw list needs
     * the suppression.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<BrvBE> findAll()
    {
        return getSession().createQuery("from BrvBE").list();
    }
}
