package com.torvatec.kis.awl.behaviour;

import com.torvatec.kis.awl.data.BordnetzteilnehmerBE;
import com.torvatec.kis.awl.data.FzgBauKompABE;
import com.torvatec.kis.awl.data.FzgBauKompABEFacade;
import com.torvatec.kis.awl.data.IStufeBE;
import com.torvatec.kis.util.Registry;

import java.util.Map;

/**
 * Decides whether a BNTN's HW I-Stufe may be installed into a car built at a given Bau I-Stufe.
 */
public class FzgBauKompBA
  {
  // ------------------------------------------------------------------------
  // Instance variables
  // ------------------------------------------------------------------------
  /** local instance of the BEFacade */
  private FzgBauKompABEFacade mFzgBauKompABEFacade =
      (FzgBauKompABEFacade)Registry.getInstance().get(FzgBauKompABEFacade.class);


  // ------------------------------------------------------------------------
  // Public methods
  // ------------------------------------------------------------------------
  /**
   * Returns whether a Bauteil ist installable in a loop IST (car spec) / pre-loop configuration 
   * @param pBntn Bauteil to be checked for installability 
   * @param pIStufeFrom IStufeFrom = Buildup ("conventional" End IS)! Hardware I-Stufe of the current loop
   * @param pIStufeBau Bau I-Stufe = target I Stufe of the current loop
   * @param pFA FA of the current car spec
   * @return boolean, true if Bauteil pBntn is installable
   */
  public boolean checkFzgBauKompatibel( BordnetzteilnehmerBE pBntn, IStufeBE pIStufeFrom, 
                                        IStufeBE pIStufeBau, Map pFA )
    {
    // if both I-Stufen are equal, we can say 'compatible' ;-)
    if (pIStufeFrom.equals(pIStufeBau))
      return true;

    // get to FzgBauKompA
    FzgBauKompABE  kompA  = mFzgBauKompABEFacade.getFzgBauKompABE(pBntn, pIStufeFrom, pIStufeBau);

    // No matching compatibility entry means not installable.
    if (kompA == null)
      {
      return false;
      }
    else
      {
      KonfigurationstermBA  configBA = new KonfigurationstermBA();

      // An entry alone is not enough: its usage condition must also hold for this FA.
      return configBA.evaluate(kompA.getEinsatzbedingung(), pFA);
      }
    }
  }
