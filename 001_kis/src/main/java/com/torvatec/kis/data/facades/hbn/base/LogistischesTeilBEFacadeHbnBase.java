/*
 * Four methods, each delegating once to the session from getSession(); subclasses inherit them
 * unchanged and nothing is stored between calls.
 */
package com.torvatec.kis.data.facades.hbn.base;

import com.torvatec.kis.data.LogistischesTeilBE;
import com.torvatec.kis.data.facades.base.LogistischesTeilBEFacadeBase;
import com.torvatec.kis.data.facades.hbn.AbstractBEFacadeHbn;

import java.util.List;

/**
 * Basic Hibernate persistence operations for LogistischesTeilBE; all work is done on the session of the
 * SessionHelper (see AbstractBEFacadeHbn#getSession()).
 */
public abstract class LogistischesTeilBEFacadeHbnBase extends AbstractBEFacadeHbn<LogistischesTeilBE>
    implements LogistischesTeilBEFacadeBase
{
    @Override
    public void save(final LogistischesTeilBE pLogistischesTeilBE)
    {
        getSession().save(pLogistischesTeilBE);
    }

    /**
     * Only schedules the DELETE; it runs when the session flushes.
     */
    @Override
    public void delete(final LogistischesTeilBE pLogistischesTeilBE)
    {
        getSession().delete(pLogistischesTeilBE);
    }

    @Override
    public LogistischesTeilBE findById(final Integer pId)
    {
        return getSession().get(LogistischesTeilBE.class, pId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<LogistischesTeilBE> findAll()
    {
        // The entity name in the HQL is checked only at run time, so renaming the class breaks
        // this query without a compile error.
        return getSession().createQuery("from LogistischesTeilBE").list();
    }
}
