/*
 * Adds a single EinsatzbedingungBE lookup by a bedingung id string, plus two IStufeBE queries that
 * return untyped Object[] rows.
 */
package com.torvatec.kis.data.facades;

import com.torvatec.kis.data.EinsatzbedingungBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.facades.base.EinsatzbedingungBEFacadeBase;

import java.util.Collection;
import java.util.List;

public interface EinsatzbedingungBEFacade extends EinsatzbedingungBEFacadeBase
{
    EinsatzbedingungBE findByBedingung(String bedingungId);

    /**
     * Same IStufeBE input as findByIStufe, plus a collection of Integer ids.
     */
    List<Object[]> findByIStufeAndDAs(IStufeBE iStufe, Collection<Integer> ids);
    
    List<Object[]> findByIStufe(IStufeBE iStufe);
}
