package com.torvatec.kis.awl.domain;

import com.torvatec.kis.awl.enums.BntnJumpEnum;
import com.torvatec.kis.awl.enums.FlashstrategyEnum;
import com.torvatec.kis.awl.teil.Hundertprozenter;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.enums.HwSwKennzeichenEnum;
import com.torvatec.kis.util.LoggerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Class is used for retrieving successive candidates for possible hundertprozenter.
 */
public class HundertprozenterFlashpath {

  private static final Logger sLOG = LoggerFactory.create();

  private final List<Hundertprozenter> mPath = new ArrayList<>();
  private int mPointer = 0;

  private final IStufeBE mIStufeZiel;
  private final FahrzeugauftragBO mFA;

  private FlashstrategyEnum mStrategy;

  /**
   * Copy constructor.
   *
   * @param pOriginal
   *          Original
   */
  public HundertprozenterFlashpath(final HundertprozenterFlashpath pOriginal) {
    mIStufeZiel = pOriginal.mIStufeZiel;
    mFA = pOriginal.mFA;

    // The path list is copied, so moving the pointer of the copy does not affect the original; the
    // elements themselves are shared.
    mPath.addAll(pOriginal.mPath);
    mPointer = pOriginal.mPointer;
    mStrategy = pOriginal.mStrategy;
  }

  /**
   * Constructor
   *
   * @param pHardware
   *          {@link Hundertprozenter} to be flashed
   * @param pFA
   *          the underlying {@link FahrzeugauftragBO}
   * @param pIStufeZiel
   *          Maximum {@link IStufeBE} to acquire the sw level from
   * @param pStrategy
   *          Flashstrategy to pursue
   */
  public HundertprozenterFlashpath(final Hundertprozenter pHardware, final FahrzeugauftragBO pFA,
      final IStufeBE pIStufeZiel, final FlashstrategyEnum pStrategy) {
    mStrategy = pStrategy;
    mIStufeZiel = pIStufeZiel;
    mFA = pFA;

    Hundertprozenter nachfolger = pHardware;
    while (nachfolger != null) {
      // In a service strategy every part is kept; otherwise only parts extended-valid up to the
      // target I-Stufe for software.
      if (mStrategy.isServiceStrategy()
            || nachfolger.isExtendedValidTo(mIStufeZiel, mFA, false, HwSwKennzeichenEnum.SOFTWARE)) {
        mPath.add(nachfolger);
      }

      // HO successors are preferred, with BNTN jumps prohibited; ordinary successors are used only
      // when none is found. The loop ends only when both return null.
      final Hundertprozenter hoNachfolger =
          nachfolger.getHoSwNachfolgerZusbau(mFA, mIStufeZiel, BntnJumpEnum.PROHIBITED, pHardware, true);
      if (hoNachfolger != null) {
        nachfolger = hoNachfolger;
      } else {
        nachfolger = nachfolger.getNachfolgerZusbau(mFA, mIStufeZiel, false, pHardware);
      }
    }
    // Candidates are handed out from the end of the path backwards; an empty path yields -1 and so
    // no candidates.
    mPointer = mPath.size() - 1;
  }

  /**
   * Get the next candidate.
   *
   * @return next candidate, or null, if no candidate exists anymore
   */
  public Hundertprozenter getNextCandidate() {
    if (mPointer < 0) {
      // we already used the last candidate
      return null;
    }

    return mPath.get(mPointer--);
  }

  /**
   * Gets the first Hundertprozenter that has kerfa-relevant software.
   *
   * @param pTEs
   *          the {@link TechnischeEinheitBE}s to search a match for
   * @return the first Hundertprozenter that fulfills the parameter
   *         criteria or null, if none fulfills them
   * @see #getKerfaMatch(Collection, Hundertprozenter)
   */
  public Hundertprozenter getKerfaMatch(final Collection<TechnischeEinheitBE> pTEs) {
    return getKerfaMatch(pTEs, null);
  }

  /**
   * Gets the first Hundertprozenter that has kerfa-relevant software.
   *
   * @param pTEs
   *          the {@link TechnischeEinheitBE}s to search a match for
   * @param pStart
   *          start at the first occurrence of the given value. If is null,
   *          the operation will start at the beginning of the list
   * @return the next Hundertprozenter that fulfills the parameter
   *         criteria or null, if none fulfills them.
   */
  public Hundertprozenter getKerfaMatch(final Collection<TechnischeEinheitBE> pTEs,
      final Hundertprozenter pStart) {
    boolean started = false;

    if (pStart == null) {
      // a null start means we're starting from the beginning...
      started = true;
    }

    // If pStart is not null and not in the path, started stays false and the result is null.
    for (final Hundertprozenter hp : mPath) {
      // The start element itself is checked too, so the search includes pStart.
      if (hp.equals(pStart)){
        // ...here we reach the desired element and now want to search from it on and check if
        // its matching SW-candidate matches our requirements
        started = true;
      }

      if (started && hp.matchesKerfaRelevantSW(pTEs)) {

        return hp;
      }
    }

    if (sLOG.isDebugEnabled()) {
      sLOG.debug("No KerFA match found starting from " + pStart);
    }

    // no match found
    return null;
  }

  /**
   * Returns a list from - to (inclusive) out of
   * possible candidates.
   *
   * @param pStart
   *          element to start with
   * @param pEnd
   *          element to end with
   * @return List of all matching elements from pStart to pEnd or empty list if pStart isn't found.
   */
  public List<Hundertprozenter> getSubPath(final Hundertprozenter pStart, final Hundertprozenter pEnd) {
    final List<Hundertprozenter> result = new ArrayList<>();

    boolean started = false;
    boolean stopped = false;

    if (pStart == null) {
      // a null start means we're starting from the beginning...
      started = true;
    }

    for (final Hundertprozenter hp : mPath) {
      if (hp.equals(pStart)) {
        // ...here we reach the desired element and now want to search from it on
        started = true;
      }

      if (!started) {
        continue;
      }

      // if we're stopped, this means we reached the end element
      if (stopped && !hp.equals(pEnd)) {
        break;
      }

      result.add(hp);

      if (hp.equals(pEnd)) {
        // that element is the last of our subpath
        stopped = true;
      }
    }

    return result;
  }

  /**
   * Returns this object's String representation for debugging purposes.
   *
   * @return String representation
   */
  @Override
  public String toString() {
    return "HundertprozenterFlashpath: " + mPath;
  }

}
