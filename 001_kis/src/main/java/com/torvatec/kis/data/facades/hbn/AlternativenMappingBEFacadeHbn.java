package com.torvatec.kis.data.facades.hbn;

import com.torvatec.kis.component.BusinessEntityFacade;
import com.torvatec.kis.data.facades.AlternativenMappingBEFacade;
import com.torvatec.kis.data.facades.hbn.base.AlternativenMappingBEFacadeHbnBase;

/**
 * Hibernate implementation of AlternativenMappingBEFacade.
 */
@BusinessEntityFacade
public class AlternativenMappingBEFacadeHbn extends AlternativenMappingBEFacadeHbnBase
				implements AlternativenMappingBEFacade
{
}
