/*
 * Persistence base whose four methods each borrow the session via getSession() and make a single
 * call; no fields exist, so identity and pending writes are managed by that session.
 */
package com.torvatec.kis.data.facades.hbn.base;

import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.facades.base.TechnischeEinheitBEFacadeBase;
import com.torvatec.kis.data.facades.hbn.AbstractBEFacadeHbn;

import java.util.List;

/**
 * Basic Hibernate persistence operations for TechnischeEinheitBE; all work is done on the session of the
 * SessionHelper (see AbstractBEFacadeHbn#getSession()).
 */
public abstract class TechnischeEinheitBEFacadeHbnBase extends AbstractBEFacadeHbn<TechnischeEinheitBE>
    implements TechnischeEinheitBEFacadeBase
{
    @Override
    public void save(final TechnischeEinheitBE pTechnischeEinheitBE)
    {
        // The INSERT may be deferred until flush.
        getSession().save(pTechnischeEinheitBE);
    }

    @Override
    public void delete(final TechnischeEinheitBE pTechnischeEinheitBE)
    {
        getSession().delete(pTechnischeEinheitBE);
    }

    @Override
    public TechnischeEinheitBE findById(final Integer pId)
    {
        // A key without a row gives null.
        return getSession().get(TechnischeEinheitBE.class, pId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<TechnischeEinheitBE> findAll()
    {
        // Loads all rows at once; no order is requested.
        return getSession().createQuery("from TechnischeEinheitBE").list();
    }
}
