package com.torvatec.kis.data.facades.base;

import com.torvatec.kis.data.ZusBauKomp2bBE;
import com.torvatec.kis.data.facades.BEFacade;

import java.util.List;

/**
 * Base contract for ZusBauKomp2bBE persistence, typed to that entity through BEFacade.
 */
public interface ZusBauKomp2bBEFacadeBase extends BEFacade<ZusBauKomp2bBE>
{
    void save(final ZusBauKomp2bBE pZusBauKomp2bBE);

    void delete(final ZusBauKomp2bBE pZusBauKomp2bBE);

    /**
     * get ZusBauKomp2bBE Object by Id
     *
     * @param pId id of ZusBauKomp2bBE to be got
     * @return ZusBauKomp2bBE Object
     */
    ZusBauKomp2bBE findById(final Integer pId);

    List<ZusBauKomp2bBE> findAll();
}
