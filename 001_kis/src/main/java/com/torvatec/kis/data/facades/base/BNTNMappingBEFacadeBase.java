/*
 * Specializes BEFacade for BNTNMappingBE, declaring saving, deleting, loading by Integer id and
 * listing of these entities.
 */
package com.torvatec.kis.data.facades.base;

import com.torvatec.kis.data.BNTNMappingBE;
import com.torvatec.kis.data.facades.BEFacade;

import java.util.List;

public interface BNTNMappingBEFacadeBase extends BEFacade<BNTNMappingBE> {

    void save(BNTNMappingBE entity);

    void delete(BNTNMappingBE entity);

    BNTNMappingBE findById(Integer id);

    List<BNTNMappingBE> findAll();
}
