package com.torvatec.kis.awl.domain;

import com.torvatec.kis.awl.enums.FlashstrategyEnum;
import com.torvatec.kis.awl.teil.GwtTeil;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.LogistischeVerwendungBE;
import com.torvatec.kis.data.enums.HwSwKennzeichenEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * Used for holding a list of history {@link GwtTeil}s up to a target I-Stufe.
 */
public class GwtHistoryPath {

  /**
   * Ordered from the given part towards later successors; the pointer walks it backwards from the
   * last entry.
   */
  private final List<GwtTeil> mPath = new ArrayList<>();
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
  public GwtHistoryPath(final GwtHistoryPath pOriginal) {
    mIStufeZiel = pOriginal.mIStufeZiel;
    mFA = pOriginal.mFA;

    mPath.addAll(pOriginal.mPath);
    mPointer = pOriginal.mPointer;
    mStrategy = pOriginal.mStrategy;
  }

  /**
   * Constructor
   *
   * @param pGwtTeil
   *          {@link GwtTeil} to become the history of
   * @param pFA
   *          {@link FahrzeugauftragBO}
   * @param pIStufeZiel
   *          {@link IStufeBE} to determine the {@link GwtTeil} for
   * @param pStrategy
   *          {@link FlashstrategyEnum}
   */
  public GwtHistoryPath(final GwtTeil pGwtTeil, final FahrzeugauftragBO pFA, final IStufeBE pIStufeZiel,
      final FlashstrategyEnum pStrategy) {
    mStrategy = pStrategy;
    mIStufeZiel = pIStufeZiel;
    mFA = pFA;

    GwtTeil nachfolger = pGwtTeil;
    while (nachfolger != null) {
      // With a service strategy every part on the chain is kept; otherwise only parts
      // extended-valid up to the target I-Stufe for software.
      if (mStrategy.isServiceStrategy()
            || nachfolger.isExtendedValidTo(mIStufeZiel, mFA, false, HwSwKennzeichenEnum.SOFTWARE)) {
        mPath.add(nachfolger);
      }

      // A HO successor is preferred; only when none exists is the ordinary successor taken. The
      // loop ends only when both return null.
      final GwtTeil hoNachfolger = nachfolger.getHoSwNachfolgerZusbau(mFA, mIStufeZiel, pGwtTeil, true);
      if (hoNachfolger != null) {
        nachfolger = hoNachfolger;
      } else {
        nachfolger = nachfolger.getNachfolgerZusbau(mFA, mIStufeZiel, pGwtTeil);
      }
    }
    // An empty path gives -1, so the first getNextCandidate() call already returns null.
    mPointer = mPath.size() - 1;
  }

  /**
   * Get the SW candidate with the given I-Stufe.
   *
   * @param pIStufeOfSw
   *          I-Stufe of SW to search for
   * @return first candidate with the given I-Stufe, otherwise the first candidate of the path, or null if the path
   *         is empty
   */
  public GwtTeil getNextCandidate(final IStufeBE pIStufeOfSw) {
    for (final GwtTeil gwtteil : mPath) {
      if (gwtteil.getIStufe().equals(pIStufeOfSw)) {
        return gwtteil;
      }
    }
    // Falls back to the first path entry, the earliest part, not the one at the pointer.
    return mPath.iterator().hasNext() ? mPath.iterator().next() : null;
  }

  /**
   * Get all LV matching the SW candidate.
   *
   * @param pIStufeOfSw
   *          I-Stufe of SW to search for
   * @return All successor LV with the given I-Stufe
   */
  public List<LogistischeVerwendungBE> getNextCandidateErrorSafe(final IStufeBE pIStufeOfSw) {
    final List<LogistischeVerwendungBE> result = new ArrayList<>();

    for (final GwtTeil gwtteil : mPath) {
      if (gwtteil.getIStufe().equals(pIStufeOfSw)) {
        result.add(gwtteil.getLV());
      }
    }

    return result;
  }

  /**
   * Get the next SW candidate.
   *
   * @return next SW candidate, or null, if no candidate exists anymore
   */
  public GwtTeil getNextCandidate() {
    if (mPointer < 0) {
      // we already used the last candidate
      return null;
    }

    // Returns the latest remaining candidate and moves back; once index 0 has been returned the
    // pointer is -1 and later calls return null.
    return mPath.get(mPointer--);
  }

  /**
   * Returns this object's String representation for debugging purposes.
   *
   * @return String representation
   */
  @Override
  public String toString() {
    return "GwtHistoryPath: " + mPath;
  }
}
