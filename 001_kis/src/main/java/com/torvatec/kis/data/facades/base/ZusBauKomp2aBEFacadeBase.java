package com.torvatec.kis.data.facades.base;

import com.torvatec.kis.data.ZusBauKomp2aBE;
import com.torvatec.kis.data.facades.BEFacade;

import java.util.List;

/**
 * Base contract for ZusBauKomp2aBE persistence, typed to that entity through BEFacade.
 */
public interface ZusBauKomp2aBEFacadeBase extends BEFacade<ZusBauKomp2aBE>
{
    void save(final ZusBauKomp2aBE pZusBauKomp2aBE);

    void delete(final ZusBauKomp2aBE pZusBauKomp2aBE);

    /**
     * get ZusBauKomp2aBE Object by Id
     *
     * @param pId id of ZusBauKomp2aBE to be got
     * @return ZusBauKomp2aBE Object
     */
    ZusBauKomp2aBE findById(final Integer pId);

    List<ZusBauKomp2aBE> findAll();
}
