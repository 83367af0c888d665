/*
 * Declares save, delete, lookup by Integer id and listing for EKWMappingBE, typing BEFacade to it.
 */
package com.torvatec.kis.data.facades.base;

import com.torvatec.kis.data.EKWMappingBE;
import com.torvatec.kis.data.facades.BEFacade;

import java.util.List;

public interface EKWMappingBEFacadeBase extends BEFacade<EKWMappingBE> {

    void save(EKWMappingBE entity);

    void delete(EKWMappingBE entity);

    EKWMappingBE findById(Integer id);

    List<EKWMappingBE> findAll();
}
