/*
 * Adds no methods and exposes only what BNTNMappingBEFacadeBase declares.
 */
package com.torvatec.kis.data.facades;

import com.torvatec.kis.data.facades.base.BNTNMappingBEFacadeBase;

public interface BNTNMappingBEFacade extends BNTNMappingBEFacadeBase
{

}
