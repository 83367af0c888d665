/*
 * Abstract persistence base whose save, delete, findById and findAll each make exactly one call on
 * the session returned by getSession(); no fields exist, so caching and pending writes belong to
 * that session.
 */
package com.torvatec.kis.data.facades.hbn.base;

import com.torvatec.kis.data.UpdatehorizontMappingBE;
import com.torvatec.kis.data.facades.base.UpdatehorizontMappingBEFacadeBase;
import com.torvatec.kis.data.facades.hbn.AbstractBEFacadeHbn;

import java.util.List;

/**
 * Basic Hibernate persistence operations for UpdatehorizontMappingBE; all work is done on the session of the
 * SessionHelper (see AbstractBEFacadeHbn#getSession()).
 */
public abstract class UpdatehorizontMappingBEFacadeHbnBase extends AbstractBEFacadeHbn<UpdatehorizontMappingBE>
    implements UpdatehorizontMappingBEFacadeBase
{
    @Override
    public void save(final UpdatehorizontMappingBE pUpdatehorizontMappingBE)
    {
        getSession().save(pUpdatehorizontMappingBE);
    }

    @Override
    public void delete(final UpdatehorizontMappingBE pUpdatehorizontMappingBE)
    {
        getSession().delete(pUpdatehorizontMappingBE);
    }

    @Override
    public UpdatehorizontMappingBE findById(final Integer pId)
    {
        // Returns null when nothing matches the key.
        return getSession().get(UpdatehorizontMappingBE.class, pId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<UpdatehorizontMappingBE> findAll()
    {
        // The entity name inside the string is resolved only at run time, so a class rename fails
        // here without a compile error.
        return getSession().createQuery("from UpdatehorizontMappingBE").list();
    }
}
