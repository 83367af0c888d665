/*
 * Concrete facades extend this abstract class and inherit save, delete, findById and findAll, each
 * a single call on the session from getSession().
 */
package com.torvatec.kis.data.facades.hbn.base;

import com.torvatec.kis.data.FahrzeugtypBE;
import com.torvatec.kis.data.facades.base.FahrzeugtypBEFacadeBase;
import com.torvatec.kis.data.facades.hbn.AbstractBEFacadeHbn;

import java.util.List;

/**
 * Basic Hibernate persistence operations for FahrzeugtypBE; all work is done on the session of the
 * SessionHelper (see AbstractBEFacadeHbn#getSession()).
 */
public abstract class FahrzeugtypBEFacadeHbnBase extends AbstractBEFacadeHbn<FahrzeugtypBE>
    implements FahrzeugtypBEFacadeBase
{
    @Override
    public void save(final FahrzeugtypBE pFahrzeugtypBE)
    {
        getSession().save(pFahrzeugtypBE);
    }

    @Override
    public void delete(final FahrzeugtypBE pFahrzeugtypBE)
    {
        getSession().delete(pFahrzeugtypBE);
    }

    /**
     * Yields null when no row has this key, so callers must check the result.
     */
    @Override
    public FahrzeugtypBE findById(final Integer pId)
    {
        return getSession().get(FahrzeugtypBE.class, pId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<FahrzeugtypBE> findAll()
    {
        // The HQL names the mapped entity class rather than a table, so a rename is caught only at
        // run time.
        return getSession().createQuery("from FahrzeugtypBE").list();
    }
}
