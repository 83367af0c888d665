/*
 * Adds a name lookup that returns a list of BrvBE rather than one entity.
 */
package com.torvatec.kis.data.facades;

import com.torvatec.kis.data.BrvBE;
import com.torvatec.kis.data.facades.base.BrvBEFacadeBase;

import java.util.List;

public interface BrvBEFacade extends BrvBEFacadeBase
{
    List<BrvBE> getBrvByName(String pBrvName);
}
