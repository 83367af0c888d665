/*
 * Persists, removes, fetches by id and lists BEGUTechnischeEinheitBE entities; each method is one
 * call on the session from getSession() and adds no checks of its own.
 */
package com.torvatec.kis.data.facades.hbn.base;

import com.torvatec.kis.data.BEGUTechnischeEinheitBE;
import com.torvatec.kis.data.facades.base.BEGUTechnischeEinheitBEFacadeBase;
import com.torvatec.kis.data.facades.hbn.AbstractBEFacadeHbn;

import java.util.List;

/**
 * Basic Hibernate persistence operations for BEGUTechnischeEinheitBE; all work is done on the session of the
 * SessionHelper (see AbstractBEFacadeHbn#getSession()).
 */
public abstract class BEGUTechnischeEinheitBEFacadeHbnBase extends AbstractBEFacadeHbn<BEGUTechnischeEinheitBE>
    implements BEGUTechnischeEinheitBEFacadeBase
{
    @Override
    public void save(final BEGUTechnischeEinheitBE pBEGUTechnischeEinheitBE)
    {
        // The SQL insert may wait until the session is flushed; the id that save returns is
        // discarded here.
        getSession().save(pBEGUTechnischeEinheitBE);
    }

    @Override
    public void delete(final BEGUTechnischeEinheitBE pBEGUTechnischeEinheitBE)
    {
        getSession().delete(pBEGUTechnischeEinheitBE);
    }

    @Override
    public BEGUTechnischeEinheitBE findById(final Integer pId)
    {
        return getSession().get(BEGUTechnischeEinheitBE.class, pId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<BEGUTechnischeEinheitBE> findAll()
    {
        // This HQL has no where or order by clause, so it returns every row in no fixed order as a
        // raw List, hence the unchecked suppression.
        return getSession().createQuery("from BEGUTechnischeEinheitBE").list();
    }
}
