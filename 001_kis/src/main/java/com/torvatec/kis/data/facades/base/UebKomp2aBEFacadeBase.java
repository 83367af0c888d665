/*
 * Types BEFacade to UebKomp2aBE and declares save, delete, lookup by Integer id and listing.
 */
package com.torvatec.kis.data.facades.base;

import com.torvatec.kis.data.UebKomp2aBE;
import com.torvatec.kis.data.facades.BEFacade;

import java.util.List;

public interface UebKomp2aBEFacadeBase extends BEFacade<UebKomp2aBE> {

    void save(UebKomp2aBE entity);

    void delete(UebKomp2aBE entity);

    UebKomp2aBE findById(Integer id);

    List<UebKomp2aBE> findAll();
}
