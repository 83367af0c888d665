/*
 * Subclasses inherit one-call delegations to the session from getSession(); nothing is held here
 * between calls, so reads and writes follow that session's state and flushing.
 */
package com.torvatec.kis.data.facades.hbn.base;

import com.torvatec.kis.data.SalapaBE;
import com.torvatec.kis.data.facades.base.SalapaBEFacadeBase;
import com.torvatec.kis.data.facades.hbn.AbstractBEFacadeHbn;

import java.util.List;

/**
 * Basic Hibernate persistence operations for SalapaBE; all work is done on the session of the
 * SessionHelper (see AbstractBEFacadeHbn#getSession()).
 */
public abstract class SalapaBEFacadeHbnBase extends AbstractBEFacadeHbn<SalapaBE>
    implements SalapaBEFacadeBase
{
    @Override
    public void save(final SalapaBE pSalapaBE)
    {
        getSession().save(pSalapaBE);
    }

    @Override
    public void delete(final SalapaBE pSalapaBE)
    {
        // The row is removed only when the session flushes.
        getSession().delete(pSalapaBE);
    }

    @Override
    public SalapaBE findById(final Integer pId)
    {
        return getSession().get(SalapaBE.class, pId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<SalapaBE> findAll()
    {
        // The untyped list() forces the unchecked cast; an empty table yields an empty list.
        return getSession().createQuery("from SalapaBE").list();
    }
}
