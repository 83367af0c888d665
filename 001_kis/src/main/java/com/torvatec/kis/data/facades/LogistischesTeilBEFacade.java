/*
 * Adds a lookup of a single LogistischesTeilBE by sachnummer string.
 */
package com.torvatec.kis.data.facades;

import com.torvatec.kis.data.LogistischesTeilBE;
import com.torvatec.kis.data.facades.base.LogistischesTeilBEFacadeBase;

public interface LogistischesTeilBEFacade extends LogistischesTeilBEFacadeBase
{
    LogistischesTeilBE findBySachnummer(String sachnummer);
}
