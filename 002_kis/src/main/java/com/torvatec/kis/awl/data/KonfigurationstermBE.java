package com.torvatec.kis.awl.data;

/**
 * Configuration term of a logistic usage; the name is the Boolean term text handed to
 * KonfigurationstermBA.evaluate, stored upper case.
 */
public class KonfigurationstermBE {

  private int mId;
  private String mName;

  public int getId() {
    return mId;
  }

  public void setId(int pId) {
    mId = pId;
  }

  public String getName() {
    return mName;
  }

  public void setName(String pName) {
    mName = pName;
  }

  /**
   * Equality and hash rest on the name.
   */
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    KonfigurationstermBE other = (KonfigurationstermBE) o;
    // This is an exact, case-sensitive text match, so "A+B" and "a+b" differ, as do terms that
    // differ only in spacing. Ids are ignored.
    return mName == null ? other.mName == null : mName.equals(other.mName);
  }

  public int hashCode() {
    // This is the hash of the name, or 0 for null, so equal terms always share a bucket.
    return mName == null ? 0 : mName.hashCode();
  }

  public String toString() {
    final StringBuffer sb = new StringBuffer();
    sb.append("KonfigurationstermBE");
    sb.append("{mId=").append(mId);
    sb.append(", mName='").append(mName).append('\'');
    sb.append('}');
    return sb.toString();
  }
}
