/*
 * Every operation here is one call on the session returned by getSession(); the class stores
 * nothing, so all state, caching and pending writes belong to that session.
 */
package com.torvatec.kis.data.facades.hbn.base;

import com.torvatec.kis.data.TechnischeVerwendungBE;
import com.torvatec.kis.data.facades.base.TechnischeVerwendungBEFacadeBase;
import com.torvatec.kis.data.facades.hbn.AbstractBEFacadeHbn;

import java.util.List;

/**
 * Basic Hibernate persistence operations for TechnischeVerwendungBE; all work is done on the session of the
 * SessionHelper (see AbstractBEFacadeHbn#getSession()).
 */
public abstract class TechnischeVerwendungBEFacadeHbnBase extends AbstractBEFacadeHbn<TechnischeVerwendungBE>
    implements TechnischeVerwendungBEFacadeBase
{
    @Override
    public void save(final TechnischeVerwendungBE pTechnischeVerwendungBE)
    {
        getSession().save(pTechnischeVerwendungBE);
    }

    @Override
    public void delete(final TechnischeVerwendungBE pTechnischeVerwendungBE)
    {
        // Schedules removal of a persistent instance; the DELETE follows at flush.
        getSession().delete(pTechnischeVerwendungBE);
    }

    @Override
    public TechnischeVerwendungBE findById(final Integer pId)
    {
        return getSession().get(TechnischeVerwendungBE.class, pId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<TechnischeVerwendungBE> findAll()
    {
        // The HQL names the entity, not the table; the list is empty when no rows exist and
        // unordered otherwise.
        return getSession().createQuery("from TechnischeVerwendungBE").list();
    }
}
