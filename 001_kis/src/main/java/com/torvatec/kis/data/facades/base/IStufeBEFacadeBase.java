/*
 * Fixes BEFacade to IStufeBE and declares save, delete, lookup by Integer id and full listing.
 */
package com.torvatec.kis.data.facades.base;

import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.facades.BEFacade;

import java.util.List;

public interface IStufeBEFacadeBase extends BEFacade<IStufeBE> {

    void save(IStufeBE entity);

    void delete(IStufeBE entity);

    IStufeBE findById(Integer id);

    List<IStufeBE> findAll();
}
