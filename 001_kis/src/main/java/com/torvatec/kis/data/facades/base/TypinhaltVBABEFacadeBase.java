/*
 * Declares the basic operations for TypinhaltVBABE over BEFacade: save, delete, lookup by Integer
 * id, and listing.
 */
package com.torvatec.kis.data.facades.base;

import com.torvatec.kis.data.TypinhaltVBABE;
import com.torvatec.kis.data.facades.BEFacade;

import java.util.List;

public interface TypinhaltVBABEFacadeBase extends BEFacade<TypinhaltVBABE> {

    void save(TypinhaltVBABE entity);

    void delete(TypinhaltVBABE entity);

    TypinhaltVBABE findById(Integer id);

    List<TypinhaltVBABE> findAll();
}
