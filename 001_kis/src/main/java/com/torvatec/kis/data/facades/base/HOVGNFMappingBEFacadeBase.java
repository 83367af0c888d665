/*
 * Declares save, delete, Integer-id lookup and listing for HOVGNFMappingBE, with BEFacade's type
 * argument fixed to it.
 */
package com.torvatec.kis.data.facades.base;

import com.torvatec.kis.data.HOVGNFMappingBE;
import com.torvatec.kis.data.facades.BEFacade;

import java.util.List;

public interface HOVGNFMappingBEFacadeBase extends BEFacade<HOVGNFMappingBE> {

    void save(HOVGNFMappingBE entity);

    void delete(HOVGNFMappingBE entity);

    HOVGNFMappingBE findById(Integer id);

    List<HOVGNFMappingBE> findAll();
}
