/*
 * Declares the basic operations for FRLRMappingBE over BEFacade: save, delete, findById with an
 * Integer key, and findAll.
 */
package com.torvatec.kis.data.facades.base;

import com.torvatec.kis.data.FRLRMappingBE;
import com.torvatec.kis.data.facades.BEFacade;

import java.util.List;

public interface FRLRMappingBEFacadeBase extends BEFacade<FRLRMappingBE> {

    void save(FRLRMappingBE entity);

    void delete(FRLRMappingBE entity);

    FRLRMappingBE findById(Integer id);

    List<FRLRMappingBE> findAll();
}
