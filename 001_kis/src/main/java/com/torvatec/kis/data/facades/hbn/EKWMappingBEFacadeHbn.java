package com.torvatec.kis.data.facades.hbn;

import com.torvatec.kis.component.BusinessEntityFacade;
import com.torvatec.kis.data.facades.EKWMappingBEFacade;
import com.torvatec.kis.data.facades.hbn.base.EKWMappingBEFacadeHbnBase;

/**
 * Hibernate implementation of EKWMappingBEFacade.
 */
@BusinessEntityFacade
public class EKWMappingBEFacadeHbn extends EKWMappingBEFacadeHbnBase
    implements EKWMappingBEFacade
{
}
