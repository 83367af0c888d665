/*
 * Narrows BEFacade to TechnischeVerwendungBE and declares the basic operations on it, with
 * findById taking an Integer and findAll returning a List.
 */
package com.torvatec.kis.data.facades.base;

import com.torvatec.kis.data.TechnischeVerwendungBE;
import com.torvatec.kis.data.facades.BEFacade;

import java.util.List;

public interface TechnischeVerwendungBEFacadeBase extends BEFacade<TechnischeVerwendungBE> {

    void save(TechnischeVerwendungBE entity);

    void delete(TechnischeVerwendungBE entity);

    TechnischeVerwendungBE findById(Integer id);

    List<TechnischeVerwendungBE> findAll();
}
