/*
 * Types BEFacade to EbrBE and declares its saving, deleting, Integer-id lookup and listing.
 */
package com.torvatec.kis.data.facades.base;

import com.torvatec.kis.data.EbrBE;
import com.torvatec.kis.data.facades.BEFacade;

import java.util.List;

public interface EbrBEFacadeBase extends BEFacade<EbrBE> {

    void save(EbrBE entity);

    void delete(EbrBE entity);

    EbrBE findById(Integer id);

    List<EbrBE> findAll();
}
