/*
 * Abstract base for the concrete facade: four operations, each a single delegation to the session
 * returned by getSession(), with no state of their own.
 */
package com.torvatec.kis.data.facades.hbn.base;

import com.torvatec.kis.data.LieferumfangMappingBE;
import com.torvatec.kis.data.facades.base.LieferumfangMappingBEFacadeBase;
import com.torvatec.kis.data.facades.hbn.AbstractBEFacadeHbn;

import java.util.List;

/**
 * Basic Hibernate persistence operations for LieferumfangMappingBE; all work is done on the session of the
 * SessionHelper (see AbstractBEFacadeHbn#getSession()).
 */
public abstract class LieferumfangMappingBEFacadeHbnBase extends AbstractBEFacadeHbn<LieferumfangMappingBE>
    implements LieferumfangMappingBEFacadeBase
{
    /**
     * The entity is attached and assigned an identifier; the INSERT may wait until the session
     * flushes.
     */
    @Override
    public void save(final LieferumfangMappingBE pLieferumfangMappingBE)
    {
        getSession().save(pLieferumfangMappingBE);
    }

    @Override
    public void delete(final LieferumfangMappingBE pLieferumfangMappingBE)
    {
        getSession().delete(pLieferumfangMappingBE);
    }

    @Override
    public LieferumfangMappingBE findById(final Integer pId)
    {
        // Null comes back when no row has the given key, and no exception is raised for it.
        return getSession().get(LieferumfangMappingBE.class, pId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<LieferumfangMappingBE> findAll()
    {
        return getSession().createQuery("from LieferumfangMappingBE").list();
    }
}
