/*
 * FSC part: a LogistischesTeilVO built for exactly one technical unit, with an added Bestelloption
 * and Lieferoption. Equality and hash code extend the superclass comparison with the technical
 * units and both options.
 */
package com.torvatec.kis.awl.transport;

import com.torvatec.kis.v4.export.FSCTeil;
import com.torvatec.kis.v4.export.TechnischeEinheit;

import java.util.Arrays;
import java.util.Collections;

public class FSCTeilVO extends LogistischesTeilVO implements FSCTeil {

  private final String mBestelloption;
  private final String mLieferoption;

  public FSCTeilVO(String pSNR, String pNameTAIS, TechnischeEinheit pFscTe, String pBestelloption, String pLieferoption) {
    // The single technical unit is passed to the superclass as an immutable one-element list, and
    // the fourth argument is null.
    super(pSNR, pNameTAIS, 6, null, Collections.singletonList(pFscTe));
    mBestelloption = pBestelloption;
    mLieferoption = pLieferoption;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getBestelloption() {
    return mBestelloption;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getLieferoption() {
    return mLieferoption;
  }

  @Override
  public boolean equals(Object pOther) {
    if (this == pOther) return true;
    if (pOther == null || getClass() != pOther.getClass()) return false;
    if (!super.equals(pOther)) return false;

    FSCTeilVO fscTeilVO = (FSCTeilVO) pOther;

    // Technical units are compared element by element with Arrays.equals. Both options are
    // compared null-safely, so two null values count as equal.
    if (!Arrays.equals(getTechnischeEinheiten(), fscTeilVO.getTechnischeEinheiten())) return false;
    if (mBestelloption != null ? !mBestelloption.equals(fscTeilVO.mBestelloption) : fscTeilVO.mBestelloption != null)
      return false;
    if (mLieferoption != null ? !mLieferoption.equals(fscTeilVO.mLieferoption) : fscTeilVO.mLieferoption != null)
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Combines the same fields that equals checks, multiplying by 31 at each step, so equal parts
    // give equal hash codes; a null option contributes 0.
    result = 31 * result + Arrays.hashCode(getTechnischeEinheiten());
    result = 31 * result + (mBestelloption != null ? mBestelloption.hashCode() : 0);
    result = 31 * result + (mLieferoption != null ? mLieferoption.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the Sachnummer and the Bestelloption; the Lieferoption and the technical units
    // are left out.
    return "FSCTeilVO{" +
            "mSachnummerTAIS='" + getSachnummerTAIS() + '\'' +
            ", mBestelloption='" + mBestelloption + '\'' +
            '}';
  }
}
