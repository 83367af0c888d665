/*
 * Builds the target system table for an I-Stufe and a vehicle order given as a map of atoms.
 * generate filters the I-Stufe's logistic usages by configuration term and colour neutrality,
 * looks up their technical usages and drops the FCFA ones. It then checks the table's
 * compatibility before freezing it. An incompatible table raises a KISException instead of being
 * returned.
 */
package com.torvatec.kis.awl.behaviour;

import com.torvatec.kis.awl.data.IStufeBE;
import com.torvatec.kis.awl.data.LogistischeVerwendungBE;
import com.torvatec.kis.awl.data.LogistischeVerwendungBEFacade;
import com.torvatec.kis.awl.data.TechnischeVerwendungBE;
import com.torvatec.kis.awl.data.TechnischeVerwendungBEFacade;
import com.torvatec.kis.awl.spec.KISException;
import com.torvatec.kis.awl.structure.SystemverbautabelleSO;
import com.torvatec.kis.export.Ergebnis;
import com.torvatec.kis.export.ProzessklasseEnum;
import com.torvatec.kis.util.Registry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class SVTZielBA {

  private static final Logger sLogger = Logger.getLogger(SVTZielBA.class);

  private LogistischeVerwendungBEFacade mLogistischeVerwendungBEFacade =
      (LogistischeVerwendungBEFacade) Registry.getInstance().get(LogistischeVerwendungBEFacade.class);
  private TechnischeVerwendungBEFacade mTechnischeVerwendungBEFacade =
      (TechnischeVerwendungBEFacade) Registry.getInstance().get(TechnischeVerwendungBEFacade.class);
  private KonfigurationstermBA mKonfigurationstermBA = new KonfigurationstermBA();

  /**
   * Generates the immutable target SVT from the colour neutral logistic usages of the given
   * I-Stufe whose configuration term matches the vehicle order.
   */
  public SystemverbautabelleSO generate(IStufeBE pIStufe, Map pFA) {
    sLogger.debug("called SystemverbautabelleSO generate(IStufe: " + pIStufe + "Fahrzeugauftrag: " +
                  pFA);
    List lvs = mLogistischeVerwendungBEFacade.getLVs(pIStufe);
    List usedLVs = selectUsedLVs(lvs, pFA);
    SystemverbautabelleSO back;
    // With no matching usage, the technical usage lookup and the compatibility check are both
    // skipped, and an empty table is returned.
    if (usedLVs.size() == 0) {
      back = new SystemverbautabelleSO();
    }
    else {
      List tvs = mTechnischeVerwendungBEFacade.getTVs(usedLVs);
      List purgedTVs = purgeFCFAFromTVs(tvs);
      back = new SystemverbautabelleSO(purgedTVs);
      //Check if the generated SVT-Ziel is compatible
      back.setAllSVKsChanged();
      boolean isSVTCompatible = checkCompatibility(back);
      if (!isSVTCompatible) {
        throw new KISException(Ergebnis.FC_SVT_ZIEL_INKOMPATIBEL,
                               "Error in knowledge base led to incompatible SVT-Ziel");
      }
    }
    // Reached on both branches, so every returned table is immutable, including the empty one.
    back.setImmutable();
    return back;
  }

  private boolean checkCompatibility(SystemverbautabelleSO pSVT){
    CheckValidityBA checkValidityBA = new CheckValidityBA();
    boolean isCompatible = checkValidityBA.checkCompatibilityOfSVT(pSVT);
    return isCompatible;
  }

  /**
   * Keeps, in input order, each usage whose configuration term evaluates true for the order and
   * whose logistic part is colour neutral. Both conditions must hold, and an empty input gives an
   * empty list.
   */
  private List selectUsedLVs(List pLvs, Map pFA) {
    List usedLVs = new ArrayList();
    int n = pLvs.size();
    for (int i = 0; i < n; i++) {
      LogistischeVerwendungBE lv = (LogistischeVerwendungBE) pLvs.get(i);
      if (mKonfigurationstermBA.evaluate(lv.getKonfigurationsTermAsString(), pFA) &&
          lv.getLogistischesTeil().isColourNeutral()) {
        usedLVs.add(lv);
      }
    }
    return usedLVs;
  }

  /**
   * Builds a new list without the technical usages whose TE has the FCFA process class, keeping
   * the rest in their order and leaving the input list unchanged.
   */
  private List purgeFCFAFromTVs(List pTVs) {
    List purgedTVs = new ArrayList(pTVs.size());
    for (int i = 0; i < pTVs.size(); i++) {
      TechnischeVerwendungBE tv = (TechnischeVerwendungBE) pTVs.get(i);
      int tePC = tv.getTechnischeEinheit().getPC();
      // TEs with process class 29 (FCFA) are left out
      if (tePC != ProzessklasseEnum.PROZESS_KLASSE_FCFA) {
        purgedTVs.add(tv);
      }
    }
    return purgedTVs;
  }
}
