/*
 * Holds one logistic part: an ID, the integer SNR that serves as business key, and order
 * availability flags for production and service. It also holds flash and change costs, a
 * colour-neutral flag, two raw lists of related parts and an optional order info value. Equality
 * and hashing rest on the SNR alone. The first hashCode or equals call caches the SNR as the hash.
 * From then on, setSNR rejects a different value and setId rejects replacing a nonzero ID.
 */
package com.torvatec.kis.awl.data;

import java.util.List;

public class LogistischesTeilBE {

  private int mId;
  private int mSNR;
  private boolean mAvailableForOrderProduction;
  private boolean mAvailableForOrderService;
  private int mCostFlash;
  private int mCostChange;
  private boolean mColourNeutral;
  private List mColourSpecificLogistischeTeile;
  private List mColourNeutralLogistischeTeile;
  /**
   * Boxed, so it can hold null when no order info is given.
   */
  private Integer mOrderInfo;

  /**
   * Cached hash, equal to the SNR once computed. Zero means it has not been computed yet.
   */
  private int mHashCode;

  public int getId() {
    return mId;
  }

  public void setId(int pId) {
    // Changing the ID is still allowed before hashing, or while the current ID is 0. After
    // hashing, for example, 0 to 12 passes but 12 to 13 throws.
    if (mHashCode != 0 && mId != 0 && pId != mId) {
      throw new IllegalStateException("Primary key ID can not be changed after first call of equals() or hashCode()!");
    }
    mId = pId;
  }

  public int getSNR() {
    return mSNR;
  }

  public void setSNR(int pSNR) {
    // Setting the same SNR again returns early, so it succeeds even after the hash is frozen.
    if (pSNR == mSNR) {
      return;
    }
    if (mHashCode != 0) {
      throw new IllegalStateException("Business key SNR can not changed after first call of equals() or hashCode()!");
    }
    mSNR = pSNR;
  }

  public boolean isAvailableForOrderProduction() {
    return mAvailableForOrderProduction;
  }

  public void setAvailableForOrderProduction(boolean pAvailableForOrderProduction) {
    mAvailableForOrderProduction = pAvailableForOrderProduction;
  }

  public boolean isAvailableForOrderService() {
    return mAvailableForOrderService;
  }

  public void setAvailableForOrderService(boolean pAvailableForOrderService) {
    mAvailableForOrderService = pAvailableForOrderService;
  }

  public int getCostFlash() {
    return mCostFlash;
  }

  public void setCostFlash(int pCostFlash) {
    mCostFlash = pCostFlash;
  }

  public int getCostChange() {
    return mCostChange;
  }

  public void setCostChange(int pCostChange) {
    mCostChange = pCostChange;
  }

  public boolean isColourNeutral() {
    return mColourNeutral;
  }

  public void setColourNeutral(boolean pColourNeutral) {
    mColourNeutral = pColourNeutral;
  }

  public List getColourSpecificLogistischeTeile() {
    return mColourSpecificLogistischeTeile;
  }

  public void setColourSpecificLogistischeTeile(List pColourSpecificLogistischeTeile) {
    mColourSpecificLogistischeTeile = pColourSpecificLogistischeTeile;
  }

  public List getColourNeutralLogistischeTeile() {
    return mColourNeutralLogistischeTeile;
  }

  public void setColourNeutralLogistischeTeile(List pColourNeutralLogistischeTeile) {
    mColourNeutralLogistischeTeile = pColourNeutralLogistischeTeile;
  }

  public Integer getOrderInfo() {
    return mOrderInfo;
  }

  public void setOrderInfo(Integer pOrderInfo) {
    mOrderInfo = pOrderInfo;
  }

  public boolean equals(Object o) {
    // hashCode runs first, so equals throws when this SNR is 0 and freezes the SNR once it is
    // compared.
    hashCode();

    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    LogistischesTeilBE that = (LogistischesTeilBE) o;

    if (mSNR != that.mSNR) return false;

    return true;
  }

  public int hashCode() {
    if (mHashCode == 0) {
      // SNR 0 counts as unset, so a part needs a nonzero SNR before it is hashed or compared. For
      // example, SNR 815 gives hash 815.
      if (mSNR == 0) {
        throw new IllegalStateException("Business key SNR not set but needed for hashCode() or equals()!");
      }
      mHashCode = mSNR;
    }

    return mHashCode;
  }

  public String toString() {
    final StringBuffer sb = new StringBuffer();
    sb.append("LogistischesTeilBE");
    sb.append("{mId=").append(mId);
    sb.append(", mSNR=").append(mSNR);
    sb.append(", mAvailableForOrderProduction=").append(mAvailableForOrderProduction);
    sb.append(", mAvailableForOrderService=").append(mAvailableForOrderService);
    sb.append(", mCostFlash=").append(mCostFlash);
    sb.append(", mCostChange=").append(mCostChange);
    sb.append(", mColourNeutral=").append(mColourNeutral);
    sb.append(", mColourSpecificLogistischeTeile=").append(mColourSpecificLogistischeTeile);
    sb.append('}');
    return sb.toString();
  }
}
