/*
 * Saves, deletes, loads by id and lists all BEGUEinsatzbedingungBE entities, passing every call
 * straight to the Hibernate session from getSession().
 */
package com.torvatec.kis.data.facades.hbn.base;

import com.torvatec.kis.data.BEGUEinsatzbedingungBE;
import com.torvatec.kis.data.facades.base.BEGUEinsatzbedingungBEFacadeBase;
import com.torvatec.kis.data.facades.hbn.AbstractBEFacadeHbn;

import java.util.List;

/**
 * Basic Hibernate persistence operations for BEGUEinsatzbedingungBE; all work is done on the session of the
 * SessionHelper (see AbstractBEFacadeHbn#getSession()).
 */
public abstract class BEGUEinsatzbedingungBEFacadeHbnBase extends AbstractBEFacadeHbn<BEGUEinsatzbedingungBE>
    implements BEGUEinsatzbedingungBEFacadeBase
{
    @Override
    public void save(final BEGUEinsatzbedingungBE pBEGUEinsatzbedingungBE)
    {
        // Hibernate assigns the id here; where the entity keeps the id-based hashCode of
        // BEGUEinsatzbedingungBEBase, its hash changes, so it should not sit in a hash set across
        // this call.
        getSession().save(pBEGUEinsatzbedingungBE);
    }

    @Override
    public void delete(final BEGUEinsatzbedingungBE pBEGUEinsatzbedingungBE)
    {
        getSession().delete(pBEGUEinsatzbedingungBE);
    }

    @Override
    public BEGUEinsatzbedingungBE findById(final Integer pId)
    {
        return getSession().get(BEGUEinsatzbedingungBE.class, pId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<BEGUEinsatzbedingungBE> findAll()
    {
        // Returns every row in no fixed order.
        return getSession().createQuery("from BEGUEinsatzbedingungBE").list();
    }
}
