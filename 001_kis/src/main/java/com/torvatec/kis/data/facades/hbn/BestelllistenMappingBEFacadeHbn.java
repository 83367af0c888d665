package com.torvatec.kis.data.facades.hbn;

import com.torvatec.kis.component.BusinessEntityFacade;
import com.torvatec.kis.data.facades.BestelllistenMappingBEFacade;
import com.torvatec.kis.data.facades.hbn.base.BestelllistenMappingBEFacadeHbnBase;

/**
 * Hibernate implementation of BestelllistenMappingBEFacade.
 */
@BusinessEntityFacade
public class BestelllistenMappingBEFacadeHbn extends BestelllistenMappingBEFacadeHbnBase
    implements BestelllistenMappingBEFacade
{
}
