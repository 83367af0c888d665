package com.torvatec.kis.data.facades.hbn.base;

import com.torvatec.kis.data.EbrBE;
import com.torvatec.kis.data.facades.base.EbrBEFacadeBase;
import com.torvatec.kis.data.facades.hbn.AbstractBEFacadeHbn;

import java.util.List;

/**
 * Basic Hibernate persistence operations for EbrBE; all work is done on the session of the
 * SessionHelper (see AbstractBEFacadeHbn#getSession()).
 */
public abstract class EbrBEFacadeHbnBase extends AbstractBEFacadeHbn<EbrBE>
    implements EbrBEFacadeBase
{
    /**
     * The identifier returned by Session.save is dropped. getId() on the entity gives it.
     */
    @Override
    public void save(final EbrBE pEbrBE)
    {
        getSession().save(pEbrBE);
    }

    /**
     * Only scheduled in the session; the row goes when it flushes.
     */
    @Override
    public void delete(final EbrBE pEbrBE)
    {
        getSession().delete(pEbrBE);
    }

    /**
     * Returns null for an unknown id, or the instance the session already holds.
     */
    @Override
    public EbrBE findById(final Integer pId)
    {
        return getSession().get(EbrBE.class, pId);
    }

    /**
     * HQL names the entity. Row order is unspecified, every row is loaded, and the raw list needs
     * the suppression.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<EbrBE> findAll()
    {
        return getSession().createQuery("from EbrBE").list();
    }
}
