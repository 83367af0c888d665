/*
 * Subclasses inherit save, delete, lookup by key and full listing, each a single delegation to the
 * session from getSession(); no fields are stored.
 */
package com.torvatec.kis.data.facades.hbn.base;

import com.torvatec.kis.data.ZusBauKomp2aBE;
import com.torvatec.kis.data.facades.base.ZusBauKomp2aBEFacadeBase;
import com.torvatec.kis.data.facades.hbn.AbstractBEFacadeHbn;

import java.util.List;

/**
 * Basic Hibernate persistence operations for ZusBauKomp2aBE; all work is done on the session of the
 * SessionHelper (see AbstractBEFacadeHbn#getSession()).
 */
public abstract class ZusBauKomp2aBEFacadeHbnBase extends AbstractBEFacadeHbn<ZusBauKomp2aBE>
    implements ZusBauKomp2aBEFacadeBase
{
    @Override
    public void save(final ZusBauKomp2aBE pZusBauKomp2aBE)
    {
        getSession().save(pZusBauKomp2aBE);
    }

    @Override
    public void delete(final ZusBauKomp2aBE pZusBauKomp2aBE)
    {
        // Only schedules removal; the row goes when the session flushes.
        getSession().delete(pZusBauKomp2aBE);
    }

    @Override
    public ZusBauKomp2aBE findById(final Integer pId)
    {
        return getSession().get(ZusBauKomp2aBE.class, pId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<ZusBauKomp2aBE> findAll()
    {
        // A whole-table query: no rows yield an empty list, and the unchecked warning stems from
        // the untyped list().
        return getSession().createQuery("from ZusBauKomp2aBE").list();
    }
}
