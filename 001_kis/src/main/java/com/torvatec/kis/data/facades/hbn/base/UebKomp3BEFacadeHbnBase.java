/*
 * Subclasses inherit four delegations, one session call each, to the session from getSession(); no
 * fields are kept between calls.
 */
package com.torvatec.kis.data.facades.hbn.base;

import com.torvatec.kis.data.UebKomp3BE;
import com.torvatec.kis.data.facades.base.UebKomp3BEFacadeBase;
import com.torvatec.kis.data.facades.hbn.AbstractBEFacadeHbn;

import java.util.List;

/**
 * Basic Hibernate persistence operations for UebKomp3BE; all work is done on the session of the
 * SessionHelper (see AbstractBEFacadeHbn#getSession()).
 */
public abstract class UebKomp3BEFacadeHbnBase extends AbstractBEFacadeHbn<UebKomp3BE>
    implements UebKomp3BEFacadeBase
{
    /**
     * Assigns the identifier and makes the entity persistent; the INSERT may be deferred to flush.
     */
    @Override
    public void save(final UebKomp3BE pUebKomp3BE)
    {
        getSession().save(pUebKomp3BE);
    }

    @Override
    public void delete(final UebKomp3BE pUebKomp3BE)
    {
        getSession().delete(pUebKomp3BE);
    }

    @Override
    public UebKomp3BE findById(final Integer pId)
    {
        return getSession().get(UebKomp3BE.class, pId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<UebKomp3BE> findAll()
    {
        // A whole-table HQL query on the entity name; an empty table gives an empty list.
        return getSession().createQuery("from UebKomp3BE").list();
    }
}
