/*
 * Stores, deletes, looks up and lists BestelllistenMappingBE entities through the Hibernate
 * session from getSession(), with one session call per method.
 */
package com.torvatec.kis.data.facades.hbn.base;

import com.torvatec.kis.data.BestelllistenMappingBE;
import com.torvatec.kis.data.facades.base.BestelllistenMappingBEFacadeBase;
import com.torvatec.kis.data.facades.hbn.AbstractBEFacadeHbn;

import java.util.List;

/**
 * Basic Hibernate persistence operations for BestelllistenMappingBE; all work is done on the session of the
 * SessionHelper (see AbstractBEFacadeHbn#getSession()).
 */
public abstract class BestelllistenMappingBEFacadeHbnBase extends AbstractBEFacadeHbn<BestelllistenMappingBE>
    implements BestelllistenMappingBEFacadeBase
{
    @Override
    public void save(final BestelllistenMappingBE pBestelllistenMappingBE)
    {
        // Makes the transient entity persistent and lets Hibernate assign its id; the insert may
        // be deferred until the session flushes.
        getSession().save(pBestelllistenMappingBE);
    }

    @Override
    public void delete(final BestelllistenMappingBE pBestelllistenMappingBE)
    {
        getSession().delete(pBestelllistenMappingBE);
    }

    @Override
    public BestelllistenMappingBE findById(final Integer pId)
    {
        return getSession().get(BestelllistenMappingBE.class, pId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<BestelllistenMappingBE> findAll()
    {
        // The query string names the mapped entity, not a table, and must match it exactly; the
        // result has no defined order.
        return getSession().createQuery("from BestelllistenMappingBE").list();
    }
}
