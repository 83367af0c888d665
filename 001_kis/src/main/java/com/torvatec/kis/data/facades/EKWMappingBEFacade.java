/*
 * Adds no methods and exposes only what EKWMappingBEFacadeBase declares.
 */
package com.torvatec.kis.data.facades;

import com.torvatec.kis.data.facades.base.EKWMappingBEFacadeBase;

public interface EKWMappingBEFacade extends EKWMappingBEFacadeBase
{

}
