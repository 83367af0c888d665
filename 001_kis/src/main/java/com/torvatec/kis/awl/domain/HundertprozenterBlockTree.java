package com.torvatec.kis.awl.domain;

import com.torvatec.kis.awl.enums.IdentifikationModeEnum;
import com.torvatec.kis.awl.kennungsblock.HundertprozenterBlock;
import com.torvatec.kis.awl.kennungsblock.IstkennungsBlock;

import java.util.List;

/**
 * Baum von {@link HundertprozenterBlock}s.
 */
public interface HundertprozenterBlockTree {

  /**
   * Sucht einen zum IstKisKennung-Block passenden HW- und SW-Block.
   *
   * @param pIstkennungsBlock
   *          IstKisKennung-Block
   * @return HwAndSW-Block oder null
   */
  HundertprozenterBlock searchHwAndSwMatch(IstkennungsBlock pIstkennungsBlock);

  /**
   * Searches for hardware matches for the given {@link IstkennungsBlock}.
   *
   * @param pIstkennungsBlock
   *          IstKisKennung-Block
   * @return List of hardware matches
   */
  List<HundertprozenterBlock> searchHwMatch(IstkennungsBlock pIstkennungsBlock);

  /**
   * Searches for software matches for the given {@link IstkennungsBlock}.
   *
   * @param pIstkennungsBlock
   *          IstKisKennung-Block
   * @param pNurSoftware
   *          Wenn true, wird der Block nur mit SW-Kennzeichen gesucht
   * @return SW-Block oder null
   */
  HundertprozenterBlock searchSwMatch(IstkennungsBlock pIstkennungsBlock, boolean pNurSoftware);

  /**
   * Bereitet den Block für eine folgende Identifikation vor.
   *
   * @param pIdentifikationMode
   *          {@link IdentifikationModeEnum} der folgenden Identifikation
   */
  void prepareForIdentification(IdentifikationModeEnum pIdentifikationMode);
}
