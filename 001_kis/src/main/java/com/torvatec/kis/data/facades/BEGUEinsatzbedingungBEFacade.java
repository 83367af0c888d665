/*
 * Adds no methods and exposes only what BEGUEinsatzbedingungBEFacadeBase declares.
 */
package com.torvatec.kis.data.facades;

import com.torvatec.kis.data.facades.base.BEGUEinsatzbedingungBEFacadeBase;

public interface BEGUEinsatzbedingungBEFacade extends BEGUEinsatzbedingungBEFacadeBase
{
}
