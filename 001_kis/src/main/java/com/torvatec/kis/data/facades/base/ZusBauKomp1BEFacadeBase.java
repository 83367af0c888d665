package com.torvatec.kis.data.facades.base;

import com.torvatec.kis.data.ZusBauKomp1BE;
import com.torvatec.kis.data.facades.BEFacade;

import java.util.List;

/**
 * Base contract for ZusBauKomp1BE persistence, typed to that entity through BEFacade.
 */
public interface ZusBauKomp1BEFacadeBase extends BEFacade<ZusBauKomp1BE>
{
    void save(final ZusBauKomp1BE pZusBauKomp1BE);

    void delete(final ZusBauKomp1BE pZusBauKomp1BE);

    /**
     * get ZusBauKomp1BE Object by Id
     *
     * @param pId id of ZusBauKomp1BE to be got
     * @return ZusBauKomp1BE Object
     */
    ZusBauKomp1BE findById(final Integer pId);

    List<ZusBauKomp1BE> findAll();
}
