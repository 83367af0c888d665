/*
 * Each operation takes the session from getSession() and issues exactly one call to it; no fields
 * are kept here, so results and pending writes belong to that session.
 */
package com.torvatec.kis.data.facades.hbn.base;

import com.torvatec.kis.data.InformationWissensbasisBE;
import com.torvatec.kis.data.facades.base.InformationWissensbasisBEFacadeBase;
import com.torvatec.kis.data.facades.hbn.AbstractBEFacadeHbn;

import java.util.List;

/**
 * Basic Hibernate persistence operations for InformationWissensbasisBE; all work is done on the session of the
 * SessionHelper (see AbstractBEFacadeHbn#getSession()).
 */
public abstract class InformationWissensbasisBEFacadeHbnBase extends AbstractBEFacadeHbn<InformationWissensbasisBE>
    implements InformationWissensbasisBEFacadeBase
{
    @Override
    public void save(final InformationWissensbasisBE pInformationWissensbasisBE)
    {
        getSession().save(pInformationWissensbasisBE);
    }

    /**
     * Marks the instance for removal; the row disappears when the session flushes.
     */
    @Override
    public void delete(final InformationWissensbasisBE pInformationWissensbasisBE)
    {
        getSession().delete(pInformationWissensbasisBE);
    }

    @Override
    public InformationWissensbasisBE findById(final Integer pId)
    {
        return getSession().get(InformationWissensbasisBE.class, pId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<InformationWissensbasisBE> findAll()
    {
        // Selects every row with no ordering clause, so list order is up to the database; an empty
        // table gives an empty list.
        return getSession().createQuery("from InformationWissensbasisBE").list();
    }
}
