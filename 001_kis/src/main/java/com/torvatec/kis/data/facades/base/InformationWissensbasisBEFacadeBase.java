/*
 * Declares the basic entity operations for InformationWissensbasisBE over BEFacade; every method
 * signature uses that class, and findById expects the id as Integer.
 */
package com.torvatec.kis.data.facades.base;

import com.torvatec.kis.data.InformationWissensbasisBE;
import com.torvatec.kis.data.facades.BEFacade;

import java.util.List;

public interface InformationWissensbasisBEFacadeBase extends BEFacade<InformationWissensbasisBE> {

    void save(InformationWissensbasisBE entity);

    void delete(InformationWissensbasisBE entity);

    InformationWissensbasisBE findById(Integer id);

    List<InformationWissensbasisBE> findAll();
}
