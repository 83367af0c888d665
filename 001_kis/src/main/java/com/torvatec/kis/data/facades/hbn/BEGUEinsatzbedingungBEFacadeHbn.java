package com.torvatec.kis.data.facades.hbn;

import com.torvatec.kis.component.BusinessEntityFacade;
import com.torvatec.kis.data.facades.BEGUEinsatzbedingungBEFacade;
import com.torvatec.kis.data.facades.hbn.base.BEGUEinsatzbedingungBEFacadeHbnBase;

/**
 * Hibernate implementation of BEGUEinsatzbedingungBEFacade.
 */
@BusinessEntityFacade
public class BEGUEinsatzbedingungBEFacadeHbn extends BEGUEinsatzbedingungBEFacadeHbnBase
    implements BEGUEinsatzbedingungBEFacade
{
}
