/*
 * Adds nothing of its own: all VTAlternativenMappingBE access comes from the inherited base
 * facade, offered under the VTAlternativenMappingBEFacade interface.
 */
package com.torvatec.kis.data.facades.hbn;

import com.torvatec.kis.component.BusinessEntityFacade;
import com.torvatec.kis.data.facades.VTAlternativenMappingBEFacade;
import com.torvatec.kis.data.facades.hbn.base.VTAlternativenMappingBEFacadeHbnBase;

@BusinessEntityFacade
public class VTAlternativenMappingBEFacadeHbn extends VTAlternativenMappingBEFacadeHbnBase implements VTAlternativenMappingBEFacade {

}
