/*
 * Each of the four operations takes the session from getSession() and makes one call on it, so all
 * caching and pending writes belong to that session.
 */
package com.torvatec.kis.data.facades.hbn.base;

import com.torvatec.kis.data.ZusBauKomp2bBE;
import com.torvatec.kis.data.facades.base.ZusBauKomp2bBEFacadeBase;
import com.torvatec.kis.data.facades.hbn.AbstractBEFacadeHbn;

import java.util.List;

/**
 * Basic Hibernate persistence operations for ZusBauKomp2bBE; all work is done on the session of the
 * SessionHelper (see AbstractBEFacadeHbn#getSession()).
 */
public abstract class ZusBauKomp2bBEFacadeHbnBase extends AbstractBEFacadeHbn<ZusBauKomp2bBE>
    implements ZusBauKomp2bBEFacadeBase
{
    @Override
    public void save(final ZusBauKomp2bBE pZusBauKomp2bBE)
    {
        // Makes the entity persistent and assigns its identifier.
        getSession().save(pZusBauKomp2bBE);
    }

    @Override
    public void delete(final ZusBauKomp2bBE pZusBauKomp2bBE)
    {
        getSession().delete(pZusBauKomp2bBE);
    }

    @Override
    public ZusBauKomp2bBE findById(final Integer pId)
    {
        // Null comes back for a key with no row.
        return getSession().get(ZusBauKomp2bBE.class, pId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<ZusBauKomp2bBE> findAll()
    {
        // No rows give an empty list.
        return getSession().createQuery("from ZusBauKomp2bBE").list();
    }
}
