package com.torvatec.kis.data.facades.hbn;

import com.torvatec.kis.component.BusinessEntityFacade;
import com.torvatec.kis.data.facades.BNTNMappingBEFacade;
import com.torvatec.kis.data.facades.hbn.base.BNTNMappingBEFacadeHbnBase;

/**
 * Hibernate implementation of BNTNMappingBEFacade.
 */
@BusinessEntityFacade
public class BNTNMappingBEFacadeHbn extends BNTNMappingBEFacadeHbnBase
    implements BNTNMappingBEFacade
{
}
