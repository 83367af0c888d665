/*
 * Binds the BEFacade type parameter to FahrzeugtypBE and declares saving, deleting, Integer-id
 * lookup and listing for it.
 */
package com.torvatec.kis.data.facades.base;

import com.torvatec.kis.data.FahrzeugtypBE;
import com.torvatec.kis.data.facades.BEFacade;

import java.util.List;

public interface FahrzeugtypBEFacadeBase extends BEFacade<FahrzeugtypBE> {

    void save(FahrzeugtypBE entity);

    void delete(FahrzeugtypBE entity);

    FahrzeugtypBE findById(Integer id);

    List<FahrzeugtypBE> findAll();
}
