/*
 * Specializes BEFacade for FzgBauKompABE with the basic operations: save, delete, lookup by
 * Integer id, and listing.
 */
package com.torvatec.kis.data.facades.base;

import com.torvatec.kis.data.FzgBauKompABE;
import com.torvatec.kis.data.facades.BEFacade;

import java.util.List;

public interface FzgBauKompABEFacadeBase extends BEFacade<FzgBauKompABE> {

    void save(FzgBauKompABE entity);

    void delete(FzgBauKompABE entity);

    FzgBauKompABE findById(Integer id);

    List<FzgBauKompABE> findAll();
}
