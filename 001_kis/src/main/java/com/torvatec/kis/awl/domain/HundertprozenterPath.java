package com.torvatec.kis.awl.domain;

import com.torvatec.kis.awl.behaviour.util.FlagChecker;
import com.torvatec.kis.awl.teil.Hundertprozenter;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.util.Precondition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Class is used for retrieving successive candidates for particular compatibility checks.
 *
 */
public class HundertprozenterPath {

  /**
   * Index 0 is the hardware; mIndexSw starts at the last entry and moves towards 0 as software
   * candidates are rejected.
   */
  private final List<Hundertprozenter> mFlashpath;
  private int mIndexSw = 0;

  /**
   * @return flashpath
   */
  public List<Hundertprozenter> getFlashpath() {
    return Collections.unmodifiableList(mFlashpath);
  }

  /**
   * @return first Hundertprozenter in Flashpath (Hardware)
   */
  public Hundertprozenter getHpHardware() {
    return mFlashpath.get(0);
  }

  /**
   * @return current Software Hundertprozenter
   */
  public Hundertprozenter getHpSoftware() {
    return mFlashpath.get(mIndexSw);
  }

  /**
   * Creates HundertprozenterPath
   *
   * @param pFlashpath
   *          must not be null, must contain 1 or more elements.
   */
  public HundertprozenterPath(final List<Hundertprozenter> pFlashpath) {
    Precondition.notNull(pFlashpath, "pFlashpath");
    Precondition.check(pFlashpath.size() > 0, "pFlashpath muss mindestens ein Element enthalten");

    for (final Hundertprozenter hp : pFlashpath) {
      Precondition.instanceOf(hp, Hundertprozenter.class, "Element von pFlashpath");
    }

    // The list is kept, not copied, so later changes by the caller show up here.
    mFlashpath = pFlashpath;
    mIndexSw = pFlashpath.size() - 1;
  }

  /**
   * Creates a copy of the given hundertprozenter path.
   *
   * @param pHpPath
   *          the HundertprozenterPath to copy
   */
  public HundertprozenterPath(final HundertprozenterPath pHpPath) {
    mIndexSw = pHpPath.mIndexSw;
    // Copies the list, so the copy's index can move on its own.
    mFlashpath = new ArrayList<>(pHpPath.mFlashpath);
  }

  /**
   * @return true, wenn flashpath einen weiteren Nachfolger hat, sonst false
   */
  public boolean hasNextSW() {
    // Index 0 is the hardware itself, so it is the last software candidate and hasNextSW is false
    // there.
    return mIndexSw > 0;
  }

  /**
   * Switches to the next software candidate; the precondition check fails when no more nodes exist.
   */
  public void useNextSW() {
    Precondition.check(hasNextSW(), "HundertprozenterPath is already in dead end.");
    mIndexSw--;
  }

  private boolean isCompatibleAndValidInService(final boolean pCheckFlashable) {
    final Hundertprozenter hw = getHpHardware();
    final Hundertprozenter sw = getHpSoftware();

    final boolean keepsBootloader = hw.keepsBootloader();

    final Collection<TechnischeEinheitBE> swTEs = sw.getTechnischeEinheiten();
    // Flashability depends on the software's technical units and on whether the hardware keeps its
    // bootloader.
    final FlagChecker flagChecker = new FlagChecker(swTEs, Collections.emptySet(), keepsBootloader);
    if (pCheckFlashable && !flagChecker.isFlashable()) {
      return false;
    }

    if (!hw.isZusBauKompWith(sw)) {
      return false;
    }

    if (!sw.isSwValidService(keepsBootloader)) {
      return false;
    }

    return true;
  }

  /**
   * @return hash code
   */
  @Override
  public int hashCode() {
    // Uses only the list, while equals also compares the current software, which agrees with
    // equals because equal objects still get equal hashes.
    return getFlashpath().hashCode();
  }

  /**
   * Prueft ob 2 HundertprozenterPath gleich sind.
   *
   * @param pObj
   *          zu pruefendes objekt
   * @return true wenn gleich false sonst
   */
  @Override
  public boolean equals(final Object pObj) {
    if (this == pObj) {
      return true;
    }
    if (pObj == null) {
      return false;
    }
    if (getClass() != pObj.getClass()) {
      return false;
    }
    final HundertprozenterPath other = (HundertprozenterPath) pObj;
    if (!getFlashpath().equals(other.getFlashpath())) {
      return false;
    }
    if (!getHpSoftware().equals(other.getHpSoftware())) {
      return false;
    }
    if (!getHpHardware().equals(other.getHpHardware())) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    final StringBuilder buffer = new StringBuilder();
    buffer.append("HundertprozenterPath(");
    buffer.append("HW-I-Stufe: ").append(getHpHardware().getIStufe());
    buffer.append("; SW-I-Stufe: ").append(getHpSoftware().getIStufe());
    buffer.append("; HPs: ").append(mFlashpath);
    buffer.append(")");
    return buffer.toString();
  }

  private boolean isHwValid() {
    return getHpHardware().isHwValidService();
  }

  private boolean allowsFlashing() {
    return getHpHardware().allowsFlashing();
  }


  /**
   * Get first-but-highest-possible (i.e. configured) hardware compatible software.
   * Software must be flashable.
   *
   * @return Software or null
   */
  public Hundertprozenter getCompatibleFlashableSW() {
    return getCompatibleSW(true);
  }

  /**
   * Get first-but-highest-possible (i.e. configured) hardware compatible software.
   * Software is not necessarily flashable.
   *
   * @return Software or null
   */
  public Hundertprozenter getCompatibleSW() {
    return getCompatibleSW(false);
  }

  private Hundertprozenter getCompatibleSW(final boolean pCheckFlashability) {
    // The hardware checks come first; when they fail, the software index does not move.
    if (!allowsFlashing()) {
      return null;
    }

    if (!isHwValid()) {
      return null;
    }

    if (isCompatibleAndValidInService(pCheckFlashability)) {
      return getHpSoftware();
    }

    if (!hasNextSW()) {
      // all candidate software proved in-kompatible or not valid for service
      return null;
    }

    // Each rejected candidate moves the index one step down for good, so a later call starts from
    // the last candidate that was tried. Recursion depth is at most the path length.
    useNextSW();
    return getCompatibleSW(pCheckFlashability);
  }
}
