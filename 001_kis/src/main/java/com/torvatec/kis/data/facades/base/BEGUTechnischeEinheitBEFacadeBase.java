/*
 * Fixes BEFacade's type argument to BEGUTechnischeEinheitBE; the four methods use that entity type
 * in their signatures, with ids passed as Integer.
 */
package com.torvatec.kis.data.facades.base;

import com.torvatec.kis.data.BEGUTechnischeEinheitBE;
import com.torvatec.kis.data.facades.BEFacade;

import java.util.List;

public interface BEGUTechnischeEinheitBEFacadeBase extends BEFacade<BEGUTechnischeEinheitBE> {

    void save(BEGUTechnischeEinheitBE entity);

    void delete(BEGUTechnischeEinheitBE entity);

    BEGUTechnischeEinheitBE findById(Integer id);

    List<BEGUTechnischeEinheitBE> findAll();
}
