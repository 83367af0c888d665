package com.torvatec.kis.data.facades.base;

import com.torvatec.kis.data.VTAlternativenMappingBE;
import com.torvatec.kis.data.facades.BEFacade;

import java.util.List;

/**
 * Base contract for VTAlternativenMappingBE persistence; implementations supply save, delete and
 * lookup by integer id.
 */
public interface VTAlternativenMappingBEFacadeBase extends BEFacade<VTAlternativenMappingBE>
{
    void save(final VTAlternativenMappingBE pVTAlternativenMappingBE);

    void delete(final VTAlternativenMappingBE pVTAlternativenMappingBE);

    /**
     * get VTAlternativenMappingBE Object by Id
     *
     * @param pId id of VTAlternativenMappingBE to be got
     * @return VTAlternativenMappingBE Object
     */
    VTAlternativenMappingBE findById(final Integer pId);

    List<VTAlternativenMappingBE> findAll();
}
