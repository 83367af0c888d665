package com.torvatec.kis.data.facades.hbn;

import com.torvatec.kis.component.BusinessEntityFacade;
import com.torvatec.kis.data.facades.BEGUTechnischeEinheitBEFacade;
import com.torvatec.kis.data.facades.hbn.base.BEGUTechnischeEinheitBEFacadeHbnBase;

/**
 * Hibernate implementation of BEGUTechnischeEinheitBEFacade.
 */
@BusinessEntityFacade
public class BEGUTechnischeEinheitBEFacadeHbn extends BEGUTechnischeEinheitBEFacadeHbnBase
    implements BEGUTechnischeEinheitBEFacade
{

}
