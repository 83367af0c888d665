/*
 * Binds BEFacade to LogistischesTeilBE and declares the basic operations for it, with lookups
 * keyed by an Integer id.
 */
package com.torvatec.kis.data.facades.base;

import com.torvatec.kis.data.LogistischesTeilBE;
import com.torvatec.kis.data.facades.BEFacade;

import java.util.List;

public interface LogistischesTeilBEFacadeBase extends BEFacade<LogistischesTeilBE> {

    void save(LogistischesTeilBE entity);

    void delete(LogistischesTeilBE entity);

    LogistischesTeilBE findById(Integer id);

    List<LogistischesTeilBE> findAll();
}
