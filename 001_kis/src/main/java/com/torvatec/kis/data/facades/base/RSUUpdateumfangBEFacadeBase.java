/*
 * Declares save, delete, findById with an Integer key and findAll for RSUUpdateumfangBE, fixing
 * BEFacade's type argument to it.
 */
package com.torvatec.kis.data.facades.base;

import com.torvatec.kis.data.RSUUpdateumfangBE;
import com.torvatec.kis.data.facades.BEFacade;

import java.util.List;

public interface RSUUpdateumfangBEFacadeBase extends BEFacade<RSUUpdateumfangBE> {

    void save(RSUUpdateumfangBE entity);

    void delete(RSUUpdateumfangBE entity);

    RSUUpdateumfangBE findById(Integer id);

    List<RSUUpdateumfangBE> findAll();
}
