package com.torvatec.kis.data.facades.base;

import com.torvatec.kis.data.VGNFMappingBE;
import com.torvatec.kis.data.facades.BEFacade;

import java.util.List;

/**
 * Base contract for VGNFMappingBE persistence, typed to that entity through BEFacade.
 */
public interface VGNFMappingBEFacadeBase extends BEFacade<VGNFMappingBE>
{
    void save(final VGNFMappingBE pVGNFMappingBE);

    void delete(final VGNFMappingBE pVGNFMappingBE);

    /**
     * get VGNFMappingBE Object by Id
     *
     * @param pId id of VGNFMappingBE to be got
     * @return VGNFMappingBE Object
     */
    VGNFMappingBE findById(final Integer pId);

    List<VGNFMappingBE> findAll();
}
