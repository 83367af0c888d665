/*
 * Adds one query that returns all Typinhalte as untyped Object[] rows.
 */
package com.torvatec.kis.data.facades;

import com.torvatec.kis.data.facades.base.TypinhaltVBABEFacadeBase;

import java.util.List;

public interface TypinhaltVBABEFacade extends TypinhaltVBABEFacadeBase
{
    List<Object[]> findAllTypinhalte();
}
