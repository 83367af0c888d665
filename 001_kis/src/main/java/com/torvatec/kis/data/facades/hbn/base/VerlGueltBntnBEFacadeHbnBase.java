/*
 * Four methods, each one call on the session from getSession(); nothing is kept between calls, so
 * save and delete only reach the database when that session flushes.
 */
package com.torvatec.kis.data.facades.hbn.base;

import com.torvatec.kis.data.VerlGueltBntnBE;
import com.torvatec.kis.data.facades.base.VerlGueltBntnBEFacadeBase;
import com.torvatec.kis.data.facades.hbn.AbstractBEFacadeHbn;

import java.util.List;

/**
 * Basic Hibernate persistence operations for VerlGueltBntnBE; all work is done on the session of the
 * SessionHelper (see AbstractBEFacadeHbn#getSession()).
 */
public abstract class VerlGueltBntnBEFacadeHbnBase extends AbstractBEFacadeHbn<VerlGueltBntnBE>
    implements VerlGueltBntnBEFacadeBase
{
    @Override
    public void save(final VerlGueltBntnBE pVerlGueltBntnBE)
    {
        getSession().save(pVerlGueltBntnBE);
    }

    @Override
    public void delete(final VerlGueltBntnBE pVerlGueltBntnBE)
    {
        getSession().delete(pVerlGueltBntnBE);
    }

    @Override
    public VerlGueltBntnBE findById(final Integer pId)
    {
        // Null is returned when no row has this key; a cached instance needs no query.
        return getSession().get(VerlGueltBntnBE.class, pId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<VerlGueltBntnBE> findAll()
    {
        // list() is untyped, hence the suppression.
        return getSession().createQuery("from VerlGueltBntnBE").list();
    }
}
