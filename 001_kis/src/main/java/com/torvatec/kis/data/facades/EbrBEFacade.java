/*
 * Adds two opposite lookups: Brv names as strings for an Ebr, and EbrBE entities for a Brv.
 */
package com.torvatec.kis.data.facades;

import com.torvatec.kis.data.EbrBE;
import com.torvatec.kis.data.facades.base.EbrBEFacadeBase;

import java.util.List;

public interface EbrBEFacade extends EbrBEFacadeBase
{
    List<String> findBrvByEbr(String ebr);
    List<EbrBE> findEbrsByBrv(String brv);
}
