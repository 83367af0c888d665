/*
 * Declares the basic operations for UebKomp3BE over BEFacade; UebKomp3BEFacade extends this
 * interface and adds its domain queries.
 */
package com.torvatec.kis.data.facades.base;

import com.torvatec.kis.data.UebKomp3BE;
import com.torvatec.kis.data.facades.BEFacade;

import java.util.List;

public interface UebKomp3BEFacadeBase extends BEFacade<UebKomp3BE> {

    void save(UebKomp3BE entity);

    void delete(UebKomp3BE entity);

    UebKomp3BE findById(Integer id);

    List<UebKomp3BE> findAll();
}
