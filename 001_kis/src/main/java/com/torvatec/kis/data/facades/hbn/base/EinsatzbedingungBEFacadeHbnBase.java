/*
 * Hibernate persistence for EinsatzbedingungBE: subclasses get save, delete, findById and findAll,
 * each handed straight to the session from getSession().
 */
package com.torvatec.kis.data.facades.hbn.base;

import com.torvatec.kis.data.EinsatzbedingungBE;
import com.torvatec.kis.data.facades.base.EinsatzbedingungBEFacadeBase;
import com.torvatec.kis.data.facades.hbn.AbstractBEFacadeHbn;

import java.util.List;

/**
 * Basic Hibernate persistence operations for EinsatzbedingungBE; all work is done on the session of the
 * SessionHelper (see AbstractBEFacadeHbn#getSession()).
 */
public abstract class EinsatzbedingungBEFacadeHbnBase extends AbstractBEFacadeHbn<EinsatzbedingungBE>
    implements EinsatzbedingungBEFacadeBase
{
    @Override
    public void save(final EinsatzbedingungBE pEinsatzbedingungBE)
    {
        // Hibernate assigns the id here; where the entity keeps the id-based hashCode of
        // EinsatzbedingungBEBase, its hash changes from identity to id, so a hash set that already
        // holds it can no longer find it.
        getSession().save(pEinsatzbedingungBE);
    }

    @Override
    public void delete(final EinsatzbedingungBE pEinsatzbedingungBE)
    {
        getSession().delete(pEinsatzbedingungBE);
    }

    @Override
    public EinsatzbedingungBE findById(final Integer pId)
    {
        // Returns null when no row has this id.
        return getSession().get(EinsatzbedingungBE.class, pId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<EinsatzbedingungBE> findAll()
    {
        return getSession().createQuery("from EinsatzbedingungBE").list();
    }
}
