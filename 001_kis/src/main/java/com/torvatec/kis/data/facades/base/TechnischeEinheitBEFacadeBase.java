/*
 * Ties BEFacade to TechnischeEinheitBE and declares saving, deleting, loading by Integer id and
 * listing for that entity type.
 */
package com.torvatec.kis.data.facades.base;

import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.facades.BEFacade;

import java.util.List;

public interface TechnischeEinheitBEFacadeBase extends BEFacade<TechnischeEinheitBE> {

    void save(TechnischeEinheitBE entity);

    void delete(TechnischeEinheitBE entity);

    TechnischeEinheitBE findById(Integer id);

    List<TechnischeEinheitBE> findAll();
}
