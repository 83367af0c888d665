/*
 * Fetches one FzgBauKompABE by BordnetzteilnehmerBE and two IStufeBE values.
 */
package com.torvatec.kis.awl.data;

public interface FzgBauKompABEFacade extends BEFacade {

  FzgBauKompABE getFzgBauKompABE(
      BordnetzteilnehmerBE pBordnetzTeilnehmer, IStufeBE pIStufeVon,
      IStufeBE pIStufeBau);
}
