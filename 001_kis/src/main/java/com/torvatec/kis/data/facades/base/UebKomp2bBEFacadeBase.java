/*
 * Specializes BEFacade for UebKomp2bBE with saving, deleting, Integer-id lookup and full listing.
 */
package com.torvatec.kis.data.facades.base;

import com.torvatec.kis.data.UebKomp2bBE;
import com.torvatec.kis.data.facades.BEFacade;

import java.util.List;

public interface UebKomp2bBEFacadeBase extends BEFacade<UebKomp2bBE> {

    void save(UebKomp2bBE entity);

    void delete(UebKomp2bBE entity);

    UebKomp2bBE findById(Integer id);

    List<UebKomp2bBE> findAll();
}
