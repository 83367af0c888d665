/*
 * Stateless base: save, delete, findById and findAll each fetch the session from getSession() and
 * make one call on it.
 */
package com.torvatec.kis.data.facades.hbn.base;

import com.torvatec.kis.data.UebKomp2aBE;
import com.torvatec.kis.data.facades.base.UebKomp2aBEFacadeBase;
import com.torvatec.kis.data.facades.hbn.AbstractBEFacadeHbn;

import java.util.List;

/**
 * Basic Hibernate persistence operations for UebKomp2aBE; all work is done on the session of the
 * SessionHelper (see AbstractBEFacadeHbn#getSession()).
 */
public abstract class UebKomp2aBEFacadeHbnBase extends AbstractBEFacadeHbn<UebKomp2aBE>
    implements UebKomp2aBEFacadeBase
{
    @Override
    public void save(final UebKomp2aBE pUebKomp2aBE)
    {
        // The INSERT may wait until the session flushes.
        getSession().save(pUebKomp2aBE);
    }

    @Override
    public void delete(final UebKomp2aBE pUebKomp2aBE)
    {
        getSession().delete(pUebKomp2aBE);
    }

    @Override
    public UebKomp2aBE findById(final Integer pId)
    {
        // An already-loaded instance comes back without a query; a missing key yields null.
        return getSession().get(UebKomp2aBE.class, pId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<UebKomp2aBE> findAll()
    {
        // No rows give an empty list.
        return getSession().createQuery("from UebKomp2aBE").list();
    }
}
