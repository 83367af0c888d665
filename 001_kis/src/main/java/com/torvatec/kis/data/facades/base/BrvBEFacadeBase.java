/*
 * Binds BEFacade to BrvBE and declares save, delete, Integer-id lookup and full listing.
 */
package com.torvatec.kis.data.facades.base;

import com.torvatec.kis.data.BrvBE;
import com.torvatec.kis.data.facades.BEFacade;

import java.util.List;

public interface BrvBEFacadeBase extends BEFacade<BrvBE> {

    void save(BrvBE entity);

    void delete(BrvBE entity);

    BrvBE findById(Integer id);

    List<BrvBE> findAll();
}
