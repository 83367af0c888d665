/*
 * Declares no queries of its own; every operation comes from its base class and the interface it
 * implements.
 */
package com.torvatec.kis.data.facades.hbn;

import com.torvatec.kis.component.BusinessEntityFacade;
import com.torvatec.kis.data.facades.HOVGNFMappingBEFacade;
import com.torvatec.kis.data.facades.hbn.base.HOVGNFMappingBEFacadeHbnBase;

@BusinessEntityFacade
public class HOVGNFMappingBEFacadeHbn extends HOVGNFMappingBEFacadeHbnBase implements HOVGNFMappingBEFacade {
}
