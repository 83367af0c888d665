/*
 * Narrows BEFacade to EinsatzbedingungBE and declares the basic operations for it, with findById
 * keyed by an Integer id.
 */
package com.torvatec.kis.data.facades.base;

import com.torvatec.kis.data.EinsatzbedingungBE;
import com.torvatec.kis.data.facades.BEFacade;

import java.util.List;

public interface EinsatzbedingungBEFacadeBase extends BEFacade<EinsatzbedingungBE> {

    void save(EinsatzbedingungBE entity);

    void delete(EinsatzbedingungBE entity);

    EinsatzbedingungBE findById(Integer id);

    List<EinsatzbedingungBE> findAll();
}
