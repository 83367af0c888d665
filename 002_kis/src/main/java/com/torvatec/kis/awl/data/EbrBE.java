/*
 * Plain data holder pairing an EBR's numeric id with its name, filled through its setters and
 * compared, hashed and printed from those two fields.
 */
package com.torvatec.kis.awl.data;

/**
 * Entwicklungsbaureihe (EBR) covered by the knowledge base.
 */
public class EbrBE {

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

    EbrBE other = (EbrBE) o;
    // Ids are ignored here: an EbrBE with id 1 and name "X" equals one with id 2 and name "X", and
    // two instances with null names are equal.
    return mName == null ? other.mName == null : mName.equals(other.mName);
  }

  public int hashCode() {
    // A null name hashes to 0, so two unnamed instances that equals accepts also share a hash.
    return mName == null ? 0 : mName.hashCode();
  }

  public String toString() {
    final StringBuffer sb = new StringBuffer();
    sb.append("EbrBE");
    sb.append("{mId=").append(mId);
    sb.append(", mName='").append(mName).append('\'');
    sb.append('}');
    return sb.toString();
  }
}
