/*
 * Adds no methods and exposes only what AlternativenMappingBEFacadeBase declares.
 */
package com.torvatec.kis.data.facades;

import com.torvatec.kis.data.facades.base.AlternativenMappingBEFacadeBase;

public interface AlternativenMappingBEFacade extends AlternativenMappingBEFacadeBase
{

}
