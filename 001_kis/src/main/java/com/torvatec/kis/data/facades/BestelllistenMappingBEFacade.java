/*
 * Adds no methods and exposes only what BestelllistenMappingBEFacadeBase declares.
 */
package com.torvatec.kis.data.facades;

import com.torvatec.kis.data.facades.base.BestelllistenMappingBEFacadeBase;

public interface BestelllistenMappingBEFacade extends BestelllistenMappingBEFacadeBase
{
}
