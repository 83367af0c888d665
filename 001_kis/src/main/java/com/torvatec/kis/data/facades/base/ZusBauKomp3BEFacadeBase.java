package com.torvatec.kis.data.facades.base;

import com.torvatec.kis.data.ZusBauKomp3BE;
import com.torvatec.kis.data.facades.BEFacade;

import java.util.List;

/**
 * Base contract for ZusBauKomp3BE persistence, typed to that entity through BEFacade.
 */
public interface ZusBauKomp3BEFacadeBase extends BEFacade<ZusBauKomp3BE>
{
    void save(final ZusBauKomp3BE pZusBauKomp3BE);

    void delete(final ZusBauKomp3BE pZusBauKomp3BE);

    /**
     * get ZusBauKomp3BE Object by Id
     *
     * @param pId id of ZusBauKomp3BE to be got
     * @return ZusBauKomp3BE Object
     */
    ZusBauKomp3BE findById(final Integer pId);

    List<ZusBauKomp3BE> findAll();
}
