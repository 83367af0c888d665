/*
 * Loads the one InformationWissensbasisBE record through a single accessor.
 */
package com.torvatec.kis.data.facades.hbn;

import com.torvatec.kis.component.BusinessEntityFacade;
import com.torvatec.kis.data.InformationWissensbasisBE;
import com.torvatec.kis.data.facades.InformationWissensbasisBEFacade;
import com.torvatec.kis.data.facades.hbn.base.InformationWissensbasisBEFacadeHbnBase;

@BusinessEntityFacade
public class InformationWissensbasisBEFacadeHbn extends InformationWissensbasisBEFacadeHbnBase implements
        InformationWissensbasisBEFacade {
    @Override
    public InformationWissensbasisBE getInfoWissenbasis() {
        // The query has no filter, so the table must hold at most one row: an empty table gives
        // null, and more than one row makes uniqueResult throw.
        return (InformationWissensbasisBE) getSession().createQuery("from InformationWissensbasisBE").uniqueResult();
    }
}
