/*
 * Declares the basic entity operations for BestelllistenMappingBE on top of BEFacade, typed to
 * that class, with ids given as Integer values.
 */
package com.torvatec.kis.data.facades.base;

import com.torvatec.kis.data.BestelllistenMappingBE;
import com.torvatec.kis.data.facades.BEFacade;

import java.util.List;

public interface BestelllistenMappingBEFacadeBase extends BEFacade<BestelllistenMappingBE> {

    void save(BestelllistenMappingBE entity);

    void delete(BestelllistenMappingBE entity);

    BestelllistenMappingBE findById(Integer id);

    List<BestelllistenMappingBE> findAll();
}
