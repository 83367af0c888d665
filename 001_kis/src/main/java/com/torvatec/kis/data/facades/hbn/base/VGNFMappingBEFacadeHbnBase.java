/*
 * Every method delegates once to the session from getSession(); the class stores nothing, so its
 * effects follow that session's flushes.
 */
package com.torvatec.kis.data.facades.hbn.base;

import com.torvatec.kis.data.VGNFMappingBE;
import com.torvatec.kis.data.facades.base.VGNFMappingBEFacadeBase;
import com.torvatec.kis.data.facades.hbn.AbstractBEFacadeHbn;

import java.util.List;

/**
 * Basic Hibernate persistence operations for VGNFMappingBE; all work is done on the session of the
 * SessionHelper (see AbstractBEFacadeHbn#getSession()).
 */
public abstract class VGNFMappingBEFacadeHbnBase extends AbstractBEFacadeHbn<VGNFMappingBE>
    implements VGNFMappingBEFacadeBase
{
    @Override
    public void save(final VGNFMappingBE pVGNFMappingBE)
    {
        // The entity becomes persistent and gets an identifier.
        getSession().save(pVGNFMappingBE);
    }

    @Override
    public void delete(final VGNFMappingBE pVGNFMappingBE)
    {
        getSession().delete(pVGNFMappingBE);
    }

    @Override
    public VGNFMappingBE findById(final Integer pId)
    {
        // Missing keys yield null, not an exception.
        return getSession().get(VGNFMappingBE.class, pId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<VGNFMappingBE> findAll()
    {
        // The raw list() needs the unchecked suppression; no rows give an empty list.
        return getSession().createQuery("from VGNFMappingBE").list();
    }
}
