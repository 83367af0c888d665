/*
 * Adds no members; it only gives the VTAlternativenMapping base facade its own name.
 */
package com.torvatec.kis.data.facades;

import com.torvatec.kis.data.facades.base.VTAlternativenMappingBEFacadeBase;

public interface VTAlternativenMappingBEFacade extends VTAlternativenMappingBEFacadeBase {

}
