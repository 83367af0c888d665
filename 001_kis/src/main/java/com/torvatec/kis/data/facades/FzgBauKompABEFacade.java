/*
 * Adds one lookup of a FzgBauKompABE from a BordnetzteilnehmerBE plus a von and a bis IStufeBE.
 */
package com.torvatec.kis.data.facades;

import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.FzgBauKompABE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.facades.base.FzgBauKompABEFacadeBase;

public interface FzgBauKompABEFacade extends FzgBauKompABEFacadeBase
{
    FzgBauKompABE getFzgBauKompABE(BordnetzteilnehmerBE bntn, IStufeBE vonIStufe, IStufeBE bisIStufe);
}
