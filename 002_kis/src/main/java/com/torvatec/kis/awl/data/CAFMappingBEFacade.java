/*
 * Declares four lookups that each return a raw List: by revision, starting IStufeBE, Caf, an int
 * pArtDerBetrachtung and an Einsatz string; by one TechnischeVerwendungBE; by IStufeBE, Caf and
 * BordnetzteilnehmerBE; and a variant of the first that also takes a known Caf.
 */
package com.torvatec.kis.awl.data;

import java.util.List;

public interface CAFMappingBEFacade extends BEFacade {

  public List getCAFMappingBEs(String pRevision,
                               IStufeBE pIStufeVon,
                               TechnischeEinheitBE pCaf,
                               int pArtDerBetrachtung,
                               String pEinsatz);


  public List getCAFMappingBEs(TechnischeVerwendungBE pTvSwe);


  public List getCAFMappingBEs(
      IStufeBE pIStufe, TechnischeEinheitBE pCaf,
      BordnetzteilnehmerBE pBordnetzTeilnehmer);


  public List getCAFMappingBEsWithKnownCaf(
      String pRevision, IStufeBE pIStufeVon,
                               TechnischeEinheitBE pCaf,
                               int pArtDerBetrachtung,
                               String pEinsatz, TechnischeEinheitBE pKnownCaf);

}
