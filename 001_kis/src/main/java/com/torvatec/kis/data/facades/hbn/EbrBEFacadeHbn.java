/*
 * Answers two lookups. The first returns the baureihenverbund names linked to an EbrBE name. The
 * second returns the EbrBE rows whose baureihenverbund id belongs to a BrvBE with the given name.
 */
package com.torvatec.kis.data.facades.hbn;

import com.torvatec.kis.component.BusinessEntityFacade;
import com.torvatec.kis.data.EbrBE;
import com.torvatec.kis.data.facades.EbrBEFacade;
import com.torvatec.kis.data.facades.hbn.base.EbrBEFacadeHbnBase;
import com.torvatec.kis.util.Precondition;

import java.util.List;

/**
 * Hibernate implementation of EbrBEFacade.
 */
@BusinessEntityFacade
public class EbrBEFacadeHbn extends EbrBEFacadeHbnBase
    implements EbrBEFacade
{
    @SuppressWarnings("unchecked")
    @Override
    public List<String> findBrvByEbr(String pEntwicklungsbaureihe)
    {
        // Several EbrBE rows may share a name, so more than one name can come back; distinct
        // removes repeats.
        return getSession()
                        .createQuery("select distinct ebr.baureihenverbund.name "
                                        + "from EbrBE ebr where ebr.name = :ebr").setParameter("ebr",
                                                                                               pEntwicklungsbaureihe).list();
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<EbrBE> findEbrsByBrv(String pBrvName)
    {
        Precondition.notNull(pBrvName, "pBrvName");
        // The subquery collects the ids of all BrvBE rows with that name, and the results are
        // sorted by ebr.name in ascending order.
        return getSession().createQuery("select distinct ebr from EbrBE ebr where ebr.baureihenverbund.id " +
                                            "in (select distinct brv.id from BrvBE brv where brv.name = :brv_name) order by ebr.name asc").setParameter("brv_name",
                                                                                                                pBrvName).list();
    }
}
