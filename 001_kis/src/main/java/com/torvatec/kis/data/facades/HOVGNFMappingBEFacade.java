/*
 * Adds no methods and exposes only what HOVGNFMappingBEFacadeBase declares.
 */
package com.torvatec.kis.data.facades;

import com.torvatec.kis.data.facades.base.HOVGNFMappingBEFacadeBase;

public interface HOVGNFMappingBEFacade extends HOVGNFMappingBEFacadeBase
{

}
