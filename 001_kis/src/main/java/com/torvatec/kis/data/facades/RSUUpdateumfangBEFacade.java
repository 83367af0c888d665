/*
 * Adds a single RSUUpdateumfangBE lookup by programming IStufeBE and BordnetzteilnehmerBE, plus a
 * list query over one programming IStufeBE.
 */
package com.torvatec.kis.data.facades;

import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.RSUUpdateumfangBE;
import com.torvatec.kis.data.facades.base.RSUUpdateumfangBEFacadeBase;

import java.util.List;

public interface RSUUpdateumfangBEFacade extends RSUUpdateumfangBEFacadeBase
{
    RSUUpdateumfangBE findByProgIStufeAndBntn(IStufeBE progIStufe, BordnetzteilnehmerBE bntn);

    List<RSUUpdateumfangBE> findAllForProgIStufe(IStufeBE progIStufe);
}
