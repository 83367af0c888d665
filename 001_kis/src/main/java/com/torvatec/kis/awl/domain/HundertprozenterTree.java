package com.torvatec.kis.awl.domain;

import com.torvatec.kis.awl.enums.BntnJumpEnum;
import com.torvatec.kis.awl.teil.Hundertprozenter;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.util.Precondition;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * Tree structure for a {@link Hundertprozenter}.
 *
 */
public class HundertprozenterTree {

  private final Hundertprozenter mHp;
  private final List<HundertprozenterTree> mSuccessors;

  /**
   * @return the hp
   */
  public Hundertprozenter getHp() {
    return mHp;
  }

  /**
   * @return all immediate successors (as raw elements)
   */
  public List<HundertprozenterTree> getSucessors() {
    return mSuccessors;
  }

  /**
   * @param pHp
   *          wrapped HP
   */
  public HundertprozenterTree(final Hundertprozenter pHp) {
    Precondition.notNull(pHp, "pHp");
    mHp = pHp;
    mSuccessors = new ArrayList<>();
  }

  /**
   * Resolves successors of this element up to the specified IStufe.
   *
   * @param pMaxIStufe
   *          maximum I-Stufe to resolve for
   */
  public void generateSuccessors(final IStufeBE pMaxIStufe) {
    Precondition.notNull(pMaxIStufe, "pMaxIStufe");

    // The Fahrzeugauftrag is passed as null, so successors are resolved without a vehicle order.
    // Ordinary and HO successors are both added as children.
    final List<Hundertprozenter> successsorHps = mHp.getNachfolger(null, pMaxIStufe, false);
    successsorHps.addAll(mHp.getHoSwNachfolger(null, pMaxIStufe, BntnJumpEnum.PROHIBITED, false));

    for (final Hundertprozenter succHp : successsorHps) {
      final HundertprozenterTree succHpTreeElem = new HundertprozenterTree(succHp);
      mSuccessors.add(succHpTreeElem);

      // Recurses with no visited set, so a cycle in the successor relations would not end; a
      // successor reachable two ways appears in both branches.
      succHpTreeElem.generateSuccessors(pMaxIStufe);
    }
  }

}
