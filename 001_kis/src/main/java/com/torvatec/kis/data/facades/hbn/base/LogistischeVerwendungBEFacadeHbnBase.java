/*
 * Save, delete and lookup go straight to the session from getSession(), one call per method; this
 * class holds no fields, so all pending changes live in that session until it flushes.
 */
package com.torvatec.kis.data.facades.hbn.base;

import com.torvatec.kis.data.LogistischeVerwendungBE;
import com.torvatec.kis.data.facades.base.LogistischeVerwendungBEFacadeBase;
import com.torvatec.kis.data.facades.hbn.AbstractBEFacadeHbn;

import java.util.List;

/**
 * Basic Hibernate persistence operations for LogistischeVerwendungBE; all work is done on the session of the
 * SessionHelper (see AbstractBEFacadeHbn#getSession()).
 */
public abstract class LogistischeVerwendungBEFacadeHbnBase extends AbstractBEFacadeHbn<LogistischeVerwendungBE>
    implements LogistischeVerwendungBEFacadeBase
{
    @Override
    public void save(final LogistischeVerwendungBE pLogistischeVerwendungBE)
    {
        getSession().save(pLogistischeVerwendungBE);
    }

    @Override
    public void delete(final LogistischeVerwendungBE pLogistischeVerwendungBE)
    {
        getSession().delete(pLogistischeVerwendungBE);
    }

    /**
     * An instance already in the session is returned without a query; a missing key yields null.
     */
    @Override
    public LogistischeVerwendungBE findById(final Integer pId)
    {
        return getSession().get(LogistischeVerwendungBE.class, pId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<LogistischeVerwendungBE> findAll()
    {
        // Loads the whole table in one list; no rows give an empty list.
        return getSession().createQuery("from LogistischeVerwendungBE").list();
    }
}
