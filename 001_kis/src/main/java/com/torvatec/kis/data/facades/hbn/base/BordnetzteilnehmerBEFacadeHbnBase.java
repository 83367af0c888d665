/*
 * Basic persistence for BordnetzteilnehmerBE over Hibernate: each method forwards one call to the
 * session from getSession() and returns its result unchanged.
 */
package com.torvatec.kis.data.facades.hbn.base;

import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.facades.base.BordnetzteilnehmerBEFacadeBase;
import com.torvatec.kis.data.facades.hbn.AbstractBEFacadeHbn;

import java.util.List;

/**
 * Basic Hibernate persistence operations for BordnetzteilnehmerBE; all work is done on the session of the
 * SessionHelper (see AbstractBEFacadeHbn#getSession()).
 */
public abstract class BordnetzteilnehmerBEFacadeHbnBase extends AbstractBEFacadeHbn<BordnetzteilnehmerBE>
    implements BordnetzteilnehmerBEFacadeBase
{
    @Override
    public void save(final BordnetzteilnehmerBE pBordnetzteilnehmerBE)
    {
        getSession().save(pBordnetzteilnehmerBE);
    }

    @Override
    public void delete(final BordnetzteilnehmerBE pBordnetzteilnehmerBE)
    {
        // The row is removed when the session flushes, which need not happen at this call.
        getSession().delete(pBordnetzteilnehmerBE);
    }

    @Override
    public BordnetzteilnehmerBE findById(final Integer pId)
    {
        // Returns null for an unknown id; an instance already held by the session is returned
        // directly, without a query.
        return getSession().get(BordnetzteilnehmerBE.class, pId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<BordnetzteilnehmerBE> findAll()
    {
        return getSession().createQuery("from BordnetzteilnehmerBE").list();
    }
}
