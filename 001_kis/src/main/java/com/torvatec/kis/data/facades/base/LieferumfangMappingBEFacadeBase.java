/*
 * Narrows BEFacade to LieferumfangMappingBE and declares its basic operations: saving, deleting,
 * loading by an Integer id and listing them all.
 */
package com.torvatec.kis.data.facades.base;

import com.torvatec.kis.data.LieferumfangMappingBE;
import com.torvatec.kis.data.facades.BEFacade;

import java.util.List;

public interface LieferumfangMappingBEFacadeBase extends BEFacade<LieferumfangMappingBE> {

    void save(LieferumfangMappingBE entity);

    void delete(LieferumfangMappingBE entity);

    LieferumfangMappingBE findById(Integer id);

    List<LieferumfangMappingBE> findAll();
}
