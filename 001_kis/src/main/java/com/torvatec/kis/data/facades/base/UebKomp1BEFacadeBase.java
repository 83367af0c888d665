/*
 * Binds BEFacade to UebKomp1BE and declares saving, deleting, Integer-id lookup and listing for
 * it.
 */
package com.torvatec.kis.data.facades.base;

import com.torvatec.kis.data.UebKomp1BE;
import com.torvatec.kis.data.facades.BEFacade;

import java.util.List;

public interface UebKomp1BEFacadeBase extends BEFacade<UebKomp1BE> {

    void save(UebKomp1BE entity);

    void delete(UebKomp1BE entity);

    UebKomp1BE findById(Integer id);

    List<UebKomp1BE> findAll();
}
