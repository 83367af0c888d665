/*
 * Specializes BEFacade for SalapaBE with save, delete, Integer-id lookup and a full listing.
 */
package com.torvatec.kis.data.facades.base;

import com.torvatec.kis.data.SalapaBE;
import com.torvatec.kis.data.facades.BEFacade;

import java.util.List;

public interface SalapaBEFacadeBase extends BEFacade<SalapaBE> {

    void save(SalapaBE entity);

    void delete(SalapaBE entity);

    SalapaBE findById(Integer id);

    List<SalapaBE> findAll();
}
