/*
 * Narrows BEFacade to AlternativenMappingBE and declares the basic operations on it: saving,
 * deleting, loading by Integer id and listing all.
 */
package com.torvatec.kis.data.facades.base;

import com.torvatec.kis.data.AlternativenMappingBE;
import com.torvatec.kis.data.facades.BEFacade;

import java.util.List;

public interface AlternativenMappingBEFacadeBase extends BEFacade<AlternativenMappingBE> {

    void save(AlternativenMappingBE entity);

    void delete(AlternativenMappingBE entity);

    AlternativenMappingBE findById(Integer id);

    List<AlternativenMappingBE> findAll();
}
