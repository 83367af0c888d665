package com.torvatec.kis.awl.behaviour;

import com.torvatec.kis.awl.data.BordnetzteilnehmerBE;
import com.torvatec.kis.awl.data.IStufeBE;
import com.torvatec.kis.awl.data.LogistischeVerwendungBE;
import com.torvatec.kis.awl.data.TechnischeVerwendungBE;
import com.torvatec.kis.awl.data.TechnischeVerwendungBEFacade;
import com.torvatec.kis.awl.structure.LogistischeVerwendungSO;
import com.torvatec.kis.awl.structure.SystemverbaukennungSO;
import com.torvatec.kis.awl.structure.TechnischeEinheitSO;
import com.torvatec.kis.util.Registry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Behaviour class to serach for Technische einheiten für einem I-Stufe.
 */
public class IStufeBA
{

  // Attributes
  private KonfigurationstermBA mKonfigurationstermBA = new KonfigurationstermBA();
  /**
   * The facade is looked up once per instance when it is constructed, so the Registry must already
   * hold it by then.
   */
  private TechnischeVerwendungBEFacade mTechnischeVerwendungBEFacade = 
      (TechnischeVerwendungBEFacade)Registry.getInstance().get(
                TechnischeVerwendungBEFacade.class);

  //-----------------------------------------------------------------------------
  // Interface
  //-----------------------------------------------------------------------------
  /**
   * Provides all TE for the given I-Stufe and the given Bordnetzteilnehmer.
   * @param pIStufe  the I-Stufe whose TE's are wanted
   * @param pBNTN    the bordnetzteilnehmer for which the SVT should be get
   * @param pFA   the configuration of the vehicle
   * @return List (TechnischeEinheitSO)
   */
  public List getTEs(IStufeBE pIStufe, BordnetzteilnehmerBE pBNTN, Map pFA)
  {
    // One SVK object is built for the Bordnetzteilnehmer and shared by every TE in the result.
    SystemverbaukennungSO svt = new SystemverbaukennungSO(pBNTN);
    List tvs = mTechnischeVerwendungBEFacade.getTVs(pBNTN, pIStufe);
    // TEtatsächlich eingebaut (a collection of the TEs)
    List/*TechnischeEinheitSO*/ tes = new ArrayList();
    // Only TVs whose logistic usage's configuration term holds for pFA yield a TE; an empty TV
    // list gives an empty result, never null.
    int n = tvs.size(); 
    for (int i = 0; i < n; i++) 
    { // built TE for a TV
      // a TV contains exactly one TE
      TechnischeVerwendungBE tv = (TechnischeVerwendungBE)tvs.get(i);
      LogistischeVerwendungBE lv = tv.getLogistischeVerwendung();
      // pFA must be an atom map (as built by KonfigurationstermBA.getAsAtoms); a null map or null
      // term makes evaluate throw IllegalArgumentException.
      if (mKonfigurationstermBA.evaluate(
            lv.getKonfigurationsTermAsString(), pFA))
      {
        LogistischeVerwendungSO lvSO = new LogistischeVerwendungSO(lv);
        TechnischeEinheitSO teSO = new TechnischeEinheitSO(tv
            .getTechnischeEinheit(), lvSO, svt);
        tes.add(teSO);
      }
    }
    return tes;
  }
}
