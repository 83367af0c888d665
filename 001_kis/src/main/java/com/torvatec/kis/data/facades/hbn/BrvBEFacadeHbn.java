/*
 * Adds a name lookup for BrvBE on top of BrvBEFacadeHbnBase.
 */
package com.torvatec.kis.data.facades.hbn;

import com.torvatec.kis.component.BusinessEntityFacade;
import com.torvatec.kis.data.BrvBE;
import com.torvatec.kis.data.facades.BrvBEFacade;
import com.torvatec.kis.data.facades.hbn.base.BrvBEFacadeHbnBase;
import com.torvatec.kis.util.Precondition;

import java.util.List;

/**
 * Hibernate implementation of BrvBEFacade.
 */
@BusinessEntityFacade
public class BrvBEFacadeHbn extends BrvBEFacadeHbnBase
    implements BrvBEFacade
{
    @SuppressWarnings("unchecked")
    @Override
    public List<BrvBE> getBrvByName(String pBrvName)
    {
        Precondition.notNull(pBrvName, "pBrvName");
        // Returns a list because several BrvBE rows may carry the same name; distinct keeps each
        // entity once, and an unknown name yields an empty list.
        return getSession().createQuery("select distinct brv from BrvBE brv where brv.name = :brv").setParameter("brv",
                                                                                                                pBrvName).list();
    }
}
