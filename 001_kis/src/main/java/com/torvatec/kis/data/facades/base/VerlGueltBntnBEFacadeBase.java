package com.torvatec.kis.data.facades.base;

import com.torvatec.kis.data.VerlGueltBntnBE;
import com.torvatec.kis.data.facades.BEFacade;

import java.util.List;

/**
 * Base contract for VerlGueltBntnBE persistence, typed to that entity through BEFacade.
 */
public interface VerlGueltBntnBEFacadeBase extends BEFacade<VerlGueltBntnBE>
{
    void save(final VerlGueltBntnBE pVerlGueltBntnBE);

    void delete(final VerlGueltBntnBE pVerlGueltBntnBE);

    /**
     * get VerlGueltBntnBE Object by Id
     *
     * @param pId id of VerlGueltBntnBE to be got
     * @return VerlGueltBntnBE Object
     */
    VerlGueltBntnBE findById(final Integer pId);

    List<VerlGueltBntnBE> findAll();
}
