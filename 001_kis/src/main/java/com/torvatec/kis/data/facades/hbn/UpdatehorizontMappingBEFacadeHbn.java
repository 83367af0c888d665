/*
 * Looks up UpdatehorizontMappingBE rows whose target I-Stufe equals the given one, through an HQL
 * query on the inherited Hibernate session. The precondition rejects a null I-Stufe before any
 * query runs.
 */
package com.torvatec.kis.data.facades.hbn;

import com.torvatec.kis.component.BusinessEntityFacade;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.UpdatehorizontMappingBE;
import com.torvatec.kis.data.facades.UpdatehorizontMappingBEFacade;
import com.torvatec.kis.data.facades.hbn.base.UpdatehorizontMappingBEFacadeHbnBase;
import com.torvatec.kis.util.Precondition;

import java.util.List;

@BusinessEntityFacade
public class UpdatehorizontMappingBEFacadeHbn extends UpdatehorizontMappingBEFacadeHbnBase implements UpdatehorizontMappingBEFacade {

    @SuppressWarnings("unchecked")
    @Override
    public List<UpdatehorizontMappingBE> findUpdatehorizontForZiel(IStufeBE pZielIStufe) {
        Precondition.notNull(pZielIStufe, "pZielIStufe");

        // Returns every mapping for that target; the list is empty when none exist.
        return this.getSession()
            .createQuery("from UpdatehorizontMappingBE uh where uh.zielIStufe = :pZielIStufe")
            .setParameter("pZielIStufe", pZielIStufe)
            .list();
    }
}
