/*
 * Each of the four methods makes a single call on the session supplied by getSession(); this class
 * keeps no state, so writes reach the database when that session flushes.
 */
package com.torvatec.kis.data.facades.hbn.base;

import com.torvatec.kis.data.UebKomp2bBE;
import com.torvatec.kis.data.facades.base.UebKomp2bBEFacadeBase;
import com.torvatec.kis.data.facades.hbn.AbstractBEFacadeHbn;

import java.util.List;

/**
 * Basic Hibernate persistence operations for UebKomp2bBE; all work is done on the session of the
 * SessionHelper (see AbstractBEFacadeHbn#getSession()).
 */
public abstract class UebKomp2bBEFacadeHbnBase extends AbstractBEFacadeHbn<UebKomp2bBE>
    implements UebKomp2bBEFacadeBase
{
    @Override
    public void save(final UebKomp2bBE pUebKomp2bBE)
    {
        getSession().save(pUebKomp2bBE);
    }

    @Override
    public void delete(final UebKomp2bBE pUebKomp2bBE)
    {
        // Removal is scheduled, not immediate; the DELETE runs at flush.
        getSession().delete(pUebKomp2bBE);
    }

    @Override
    public UebKomp2bBE findById(final Integer pId)
    {
        // Null is returned when no row has this key.
        return getSession().get(UebKomp2bBE.class, pId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<UebKomp2bBE> findAll()
    {
        return getSession().createQuery("from UebKomp2bBE").list();
    }
}
