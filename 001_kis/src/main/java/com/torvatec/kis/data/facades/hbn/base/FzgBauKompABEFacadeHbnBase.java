/*
 * Every method delegates one call to the session from getSession() and stores nothing, so state
 * lives only in that session.
 */
package com.torvatec.kis.data.facades.hbn.base;

import com.torvatec.kis.data.FzgBauKompABE;
import com.torvatec.kis.data.facades.base.FzgBauKompABEFacadeBase;
import com.torvatec.kis.data.facades.hbn.AbstractBEFacadeHbn;

import java.util.List;

/**
 * Basic Hibernate persistence operations for FzgBauKompABE; all work is done on the session of the
 * SessionHelper (see AbstractBEFacadeHbn#getSession()).
 */
public abstract class FzgBauKompABEFacadeHbnBase extends AbstractBEFacadeHbn<FzgBauKompABE>
    implements FzgBauKompABEFacadeBase
{
    @Override
    public void save(final FzgBauKompABE pFzgBauKompABE)
    {
        getSession().save(pFzgBauKompABE);
    }

    /**
     * Removal is only scheduled; the DELETE is issued when the session flushes.
     */
    @Override
    public void delete(final FzgBauKompABE pFzgBauKompABE)
    {
        getSession().delete(pFzgBauKompABE);
    }

    @Override
    public FzgBauKompABE findById(final Integer pId)
    {
        // Answers from the session's cache when the instance is already loaded there; otherwise it
        // queries by key and returns null if nothing matches.
        return getSession().get(FzgBauKompABE.class, pId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<FzgBauKompABE> findAll()
    {
        return getSession().createQuery("from FzgBauKompABE").list();
    }
}
