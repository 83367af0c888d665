/*
 * Holds one I-Stufe entity: a numeric ID, a name, a BRV reference, programmable and closed flags
 * (both true when created) and a detail version string. The name is the business key. The first
 * call of hashCode or equals caches the name's hash. After that, setName rejects a different name
 * and setId rejects replacing a nonzero ID. compareTo orders entries by name, and only between
 * entries whose BRVs are equal. toIStufeVO copies just the name.
 */
package com.torvatec.kis.awl.data;

import com.torvatec.kis.awl.transport.IStufeVO;

public class IStufeBE implements Comparable {

  private int mId;
  private String mName;
  private BrvBE mBRV;
  private boolean mProgrammable = true;
  private boolean mClosed = true;
  private String mDetailVersion = ".(0)";

  /**
   * Cached name hash. Zero means it has not been computed yet; once it is nonzero it freezes the
   * name and any nonzero ID.
   */
  private int mHashCode;

  public int getId() {
    return mId;
  }

  public void setId(int pId) {
    if (mHashCode != 0 && mId != 0 && pId != mId) {
      throw new IllegalStateException("Primary key ID can not be changed after first call of equals() or hashCode()!");
    }
    mId = pId;
  }

  public String getName() {
    return mName;
  }

  public void setName(String pName) {
    // Setting the same name again is a no-op even after hashing. pName must be non-null because
    // equals is called on it.
    if (pName.equals(mName)) {
      return;
    }
    if (mHashCode != 0) {
      throw new IllegalStateException("Business key Name can not changed after first call of equals() or hashCode()!");
    }
    mName = pName;
  }

  public BrvBE getBRV() {
    return mBRV;
  }

  public void setBRV(BrvBE pBRV) {
    mBRV = pBRV;
  }

  public boolean isClosed() {
    return mClosed;
  }

  public void setClosed(boolean pClosed) {
    mClosed = pClosed;
  }

  public String getDetailVersion() {
    return mDetailVersion;
  }

  public void setDetailVersion(String pDetailVersion) {
    mDetailVersion = pDetailVersion;
  }

  public boolean isProgrammable() {
    return mProgrammable;
  }

  public void setProgrammable(boolean pProgrammable) {
    mProgrammable = pProgrammable;
  }

  public IStufeVO toIStufeVO() {
    return new IStufeVO(getName());
  }

  public boolean equals(Object o) {
    // Calls hashCode first, so comparing any two instances freezes this one's keys and fails fast
    // when the name is unset.
    hashCode();
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    IStufeBE iStufeBE = (IStufeBE) o;
    // IDs decide only when both are nonzero. For example, IDs 3 and 3 are equal whatever the
    // names; otherwise the names are compared.
    if (mId != 0 && iStufeBE.mId != 0) return (mId == iStufeBE.mId);
    if (!mName.equals(iStufeBE.mName)) return false;

    return true;
  }

  public int hashCode() {
    if (mHashCode == 0) {
      if (mName == null) {
        throw new IllegalStateException("Business key Name not set but needed for hashCode() or equals()!");
      }
      mHashCode = mName.hashCode();
    }

    return mHashCode;
  }

  /**
   * Throws IllegalArgumentException for a non-IStufeBE argument or for a different BRV, so a
   * collection mixing BRVs cannot be sorted.
   */
  public int compareTo(Object o) {
    if (o instanceof IStufeBE) {
      IStufeBE iStufe = (IStufeBE) o;
      if (iStufe.getBRV().equals(this.getBRV())) {
        return mName.compareTo(iStufe.mName);
      } else {
        throw new IllegalArgumentException("Cannot compare I-Stufen from different BRVs " + iStufe.getName() + " and " + getName());
      }
    } else {
      throw new IllegalArgumentException("Argument has to be an IStufeBE");
    }
  }

  public String toString() {
    final StringBuffer sb = new StringBuffer();
    sb.append("IStufeBE");
    sb.append("{mId=").append(mId);
    sb.append(", mName='").append(mName).append('\'');
    sb.append(", mBRV=").append(mBRV);
    sb.append(", mProgrammable=").append(mProgrammable);
    sb.append(", mClosed=").append(mClosed);
    sb.append(", mDetailVersion='").append(mDetailVersion).append('\'');
    sb.append('}');
    return sb.toString();
  }
}
