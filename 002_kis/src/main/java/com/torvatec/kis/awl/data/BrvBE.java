package com.torvatec.kis.awl.data;

/**
 * Baureihenverbund (BRV) of a knowledge base, e.g. "E060"; each knowledge base holds exactly one.
 * IStufeBE.compareTo compares the BRVs of two I-Stufen with equals.
 */
public class BrvBE {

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
    // getClass rather than instanceof, so an instance of a subclass is never equal to a BrvBE.
    if (o == null || getClass() != o.getClass()) return false;

    BrvBE other = (BrvBE) o;
    // The id plays no part, so two BRVs named "E060" with different ids are equal. Two null names
    // are also equal.
    return mName == null ? other.mName == null : mName.equals(other.mName);
  }

  public int hashCode() {
    return mName == null ? 0 : mName.hashCode();
  }

  public String toString() {
    final StringBuffer sb = new StringBuffer();
    sb.append("BrvBE");
    sb.append("{mId=").append(mId);
    sb.append(", mName='").append(mName).append('\'');
    sb.append('}');
    return sb.toString();
  }
}
