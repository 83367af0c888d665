package com.torvatec.kis.data.facades.base;

import com.torvatec.kis.data.UpdatehorizontMappingBE;
import com.torvatec.kis.data.facades.BEFacade;

import java.util.List;

/**
 * Base contract for UpdatehorizontMappingBE persistence; implementations supply save, delete and
 * lookup by integer id.
 */
public interface UpdatehorizontMappingBEFacadeBase extends BEFacade<UpdatehorizontMappingBE>
{
    void save(final UpdatehorizontMappingBE pUpdatehorizontMappingBE);

    void delete(final UpdatehorizontMappingBE pUpdatehorizontMappingBE);

    /**
     * get UpdatehorizontMappingBE Object by Id
     *
     * @param pId id of UpdatehorizontMappingBE to be got
     * @return UpdatehorizontMappingBE Object
     */
    UpdatehorizontMappingBE findById(final Integer pId);

    List<UpdatehorizontMappingBE> findAll();
}
