/*
 * Ties BEFacade to BordnetzteilnehmerBE and declares saving, deleting, loading by Integer id and
 * listing for the BordnetzteilnehmerBE entity.
 */
package com.torvatec.kis.data.facades.base;

import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.facades.BEFacade;

import java.util.List;

public interface BordnetzteilnehmerBEFacadeBase extends BEFacade<BordnetzteilnehmerBE> {

    void save(BordnetzteilnehmerBE entity);

    void delete(BordnetzteilnehmerBE entity);

    BordnetzteilnehmerBE findById(Integer id);

    List<BordnetzteilnehmerBE> findAll();
}
