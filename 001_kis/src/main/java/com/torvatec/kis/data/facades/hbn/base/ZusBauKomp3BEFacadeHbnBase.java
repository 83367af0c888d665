/*
 * Abstract base whose four methods each delegate one call to the session from getSession();
 * nothing is kept here between calls.
 */
package com.torvatec.kis.data.facades.hbn.base;

import com.torvatec.kis.data.ZusBauKomp3BE;
import com.torvatec.kis.data.facades.base.ZusBauKomp3BEFacadeBase;
import com.torvatec.kis.data.facades.hbn.AbstractBEFacadeHbn;

import java.util.List;

/**
 * Basic Hibernate persistence operations for ZusBauKomp3BE; all work is done on the session of the
 * SessionHelper (see AbstractBEFacadeHbn#getSession()).
 */
public abstract class ZusBauKomp3BEFacadeHbnBase extends AbstractBEFacadeHbn<ZusBauKomp3BE>
    implements ZusBauKomp3BEFacadeBase
{
    @Override
    public void save(final ZusBauKomp3BE pZusBauKomp3BE)
    {
        getSession().save(pZusBauKomp3BE);
    }

    @Override
    public void delete(final ZusBauKomp3BE pZusBauKomp3BE)
    {
        // Schedules removal; the DELETE is issued at flush.
        getSession().delete(pZusBauKomp3BE);
    }

    @Override
    public ZusBauKomp3BE findById(final Integer pId)
    {
        // An already-loaded instance is returned without a query; a missing key gives null.
        return getSession().get(ZusBauKomp3BE.class, pId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<ZusBauKomp3BE> findAll()
    {
        // The entity name in the HQL is resolved only at run time.
        return getSession().createQuery("from ZusBauKomp3BE").list();
    }
}
