/*
 * Types the generic BEFacade contract to BEGUEinsatzbedingungBE and declares save, delete, lookup
 * by Integer id and a full listing for it.
 */
package com.torvatec.kis.data.facades.base;

import com.torvatec.kis.data.BEGUEinsatzbedingungBE;
import com.torvatec.kis.data.facades.BEFacade;

import java.util.List;

public interface BEGUEinsatzbedingungBEFacadeBase extends BEFacade<BEGUEinsatzbedingungBE> {

    void save(BEGUEinsatzbedingungBE entity);

    void delete(BEGUEinsatzbedingungBE entity);

    BEGUEinsatzbedingungBE findById(Integer id);

    List<BEGUEinsatzbedingungBE> findAll();
}
