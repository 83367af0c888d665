/*
 * Declares, for BEGUTechnischeVerwendungBE, the basic entity operations over BEFacade; findById
 * takes a boxed Integer, and findAll returns the entities as a List.
 */
package com.torvatec.kis.data.facades.base;

import com.torvatec.kis.data.BEGUTechnischeVerwendungBE;
import com.torvatec.kis.data.facades.BEFacade;

import java.util.List;

public interface BEGUTechnischeVerwendungBEFacadeBase extends BEFacade<BEGUTechnischeVerwendungBE> {

    void save(BEGUTechnischeVerwendungBE entity);

    void delete(BEGUTechnischeVerwendungBE entity);

    BEGUTechnischeVerwendungBE findById(Integer id);

    List<BEGUTechnischeVerwendungBE> findAll();
}
