/*
 * Gives subclasses the four basic Hibernate operations for BEGUTechnischeVerwendungBE: save,
 * delete, lookup by id and listing all, each passed directly to the session from getSession().
 */
package com.torvatec.kis.data.facades.hbn.base;

import com.torvatec.kis.data.BEGUTechnischeVerwendungBE;
import com.torvatec.kis.data.facades.base.BEGUTechnischeVerwendungBEFacadeBase;
import com.torvatec.kis.data.facades.hbn.AbstractBEFacadeHbn;

import java.util.List;

/**
 * Basic Hibernate persistence operations for BEGUTechnischeVerwendungBE; all work is done on the session of the
 * SessionHelper (see AbstractBEFacadeHbn#getSession()).
 */
public abstract class BEGUTechnischeVerwendungBEFacadeHbnBase extends AbstractBEFacadeHbn<BEGUTechnischeVerwendungBE>
    implements BEGUTechnischeVerwendungBEFacadeBase
{
    @Override
    public void save(final BEGUTechnischeVerwendungBE pBEGUTechnischeVerwendungBE)
    {
        getSession().save(pBEGUTechnischeVerwendungBE);
    }

    @Override
    public void delete(final BEGUTechnischeVerwendungBE pBEGUTechnischeVerwendungBE)
    {
        // Removes a persistent instance; the delete statement runs when the session flushes, not
        // necessarily at this call.
        getSession().delete(pBEGUTechnischeVerwendungBE);
    }

    @Override
    public BEGUTechnischeVerwendungBE findById(final Integer pId)
    {
        // Yields null rather than throwing when no row carries this id.
        return getSession().get(BEGUTechnischeVerwendungBE.class, pId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<BEGUTechnischeVerwendungBE> findAll()
    {
        return getSession().createQuery("from BEGUTechnischeVerwendungBE").list();
    }
}
