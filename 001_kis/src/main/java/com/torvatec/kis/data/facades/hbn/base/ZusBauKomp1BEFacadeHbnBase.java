/*
 * Stateless base: each operation fetches the session via getSession() and issues a single call on
 * it.
 */
package com.torvatec.kis.data.facades.hbn.base;

import com.torvatec.kis.data.ZusBauKomp1BE;
import com.torvatec.kis.data.facades.base.ZusBauKomp1BEFacadeBase;
import com.torvatec.kis.data.facades.hbn.AbstractBEFacadeHbn;

import java.util.List;

/**
 * Basic Hibernate persistence operations for ZusBauKomp1BE; all work is done on the session of the
 * SessionHelper (see AbstractBEFacadeHbn#getSession()).
 */
public abstract class ZusBauKomp1BEFacadeHbnBase extends AbstractBEFacadeHbn<ZusBauKomp1BE>
    implements ZusBauKomp1BEFacadeBase
{
    @Override
    public void save(final ZusBauKomp1BE pZusBauKomp1BE)
    {
        // Assigns the identifier; the INSERT may be deferred until flush.
        getSession().save(pZusBauKomp1BE);
    }

    @Override
    public void delete(final ZusBauKomp1BE pZusBauKomp1BE)
    {
        getSession().delete(pZusBauKomp1BE);
    }

    @Override
    public ZusBauKomp1BE findById(final Integer pId)
    {
        // Returns null when the key matches no row.
        return getSession().get(ZusBauKomp1BE.class, pId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<ZusBauKomp1BE> findAll()
    {
        // The HQL names the entity, so renaming the class breaks this query only at run time.
        return getSession().createQuery("from ZusBauKomp1BE").list();
    }
}
