/*
 * Stateless base whose save, delete, findById and findAll each make one call on the session from
 * getSession(), so their effect depends on that session's lifetime.
 */
package com.torvatec.kis.data.facades.hbn.base;

import com.torvatec.kis.data.RSUUpdateumfangBE;
import com.torvatec.kis.data.facades.base.RSUUpdateumfangBEFacadeBase;
import com.torvatec.kis.data.facades.hbn.AbstractBEFacadeHbn;

import java.util.List;

/**
 * Basic Hibernate persistence operations for RSUUpdateumfangBE; all work is done on the session of the
 * SessionHelper (see AbstractBEFacadeHbn#getSession()).
 */
public abstract class RSUUpdateumfangBEFacadeHbnBase extends AbstractBEFacadeHbn<RSUUpdateumfangBE>
    implements RSUUpdateumfangBEFacadeBase
{
    /**
     * Makes the entity persistent and assigns its identifier.
     */
    @Override
    public void save(final RSUUpdateumfangBE pRSUUpdateumfangBE)
    {
        getSession().save(pRSUUpdateumfangBE);
    }

    @Override
    public void delete(final RSUUpdateumfangBE pRSUUpdateumfangBE)
    {
        getSession().delete(pRSUUpdateumfangBE);
    }

    @Override
    public RSUUpdateumfangBE findById(final Integer pId)
    {
        // Returns null if no row has the key, so the caller has to check; an instance the session
        // already holds is returned without a query.
        return getSession().get(RSUUpdateumfangBE.class, pId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<RSUUpdateumfangBE> findAll()
    {
        return getSession().createQuery("from RSUUpdateumfangBE").list();
    }
}
