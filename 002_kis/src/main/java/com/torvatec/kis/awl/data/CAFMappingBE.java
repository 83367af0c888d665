/*
 * Links a TechnischeEinheitBE, the Caf, to a TechnischeVerwendungBE, with a numeric ID. Both
 * references form the business key: equals and hashCode need both to be set and cache the hash on
 * first use. After that the key setters, and any change of a nonzero ID, throw
 * IllegalStateException. Set both references before comparing instances or putting them in hash
 * sets.
 */
package com.torvatec.kis.awl.data;

public class CAFMappingBE {

  private int mId;
  private TechnischeEinheitBE mCaf;
  private TechnischeVerwendungBE mTvSwe;
  private int mHashCode = 0;


  public int getId()
  {
    return mId;
  }


  public void setId(int pId)
  {
    // An ID of 0 can still get its first value after hashing, because the hash does not use the
    // ID.
    if(mHashCode != 0 && mId != 0 && pId != mId) {
      throw new IllegalStateException(
          "Primary key ID can not be changed after first call of equals() or hashCode()!");
    }
    mId = pId;
  }


  public TechnischeEinheitBE getCaf()
  {
    return mCaf;
  }


  public void setCaf(TechnischeEinheitBE pCaf)
  {
    // The argument must not be null, because its equals is called; setting an equal value does
    // nothing, even after hashing.
    if (pCaf.equals(mCaf)) {
      return;
    }
    if (mHashCode != 0) {
      throw new IllegalStateException(
      "Business key Caf can not changed after first call of equals() or hashCode()!");
    }
    mCaf = pCaf;
  }


  public TechnischeVerwendungBE getTvSwe()
  {
    return mTvSwe;
  }


  public void setTvSwe(TechnischeVerwendungBE pTvSwe)
  {
    if (pTvSwe.equals(mTvSwe)) {
      return;
    }
    if (mHashCode != 0) {
      throw new IllegalStateException(
      "Business key TvSwe can not changed after first call of equals() or hashCode()!");
    }
    mTvSwe = pTvSwe;
  }


  public boolean equals(Object o)
  {
    // Calling hashCode first makes equals throw when either business key is missing, even for
    // identical references.
    hashCode(); //On first call, checks if all business keys are set.
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    CAFMappingBE that = (CAFMappingBE) o;

    // Two nonzero IDs decide the result on their own, even when the business keys differ.
    if(! (mId == 0 || that.mId == 0) ) {
      return mId == that.mId; //Primary key identifies object uniquely
    }
    else { //compare business keys
      if (!mCaf.equals(that.mCaf)) {
        return false;
      }
      if (!mTvSwe.equals(that.mTvSwe)) {
        return false;
      }
      return true;
    }
  }

  public int hashCode()
  {
    if(mHashCode == 0) {
      if(mCaf == null) {
        throw new IllegalStateException(
            "Business key Caf not set but needed for hashCode() or equals()!");
      }
      if(mTvSwe == null) {
        throw new IllegalStateException(
            "Business key TvSwe not set but needed for hashCode() or equals()!");
      }
      mHashCode = mCaf.hashCode();
      mHashCode = 29 * mHashCode + mTvSwe.hashCode();
    }
    return mHashCode;
  }


  public String toString()
  {
    final StringBuffer buffer = new StringBuffer();
    buffer.append("CAFMappingBE");
    buffer.append("{mId=").append(mId);
    buffer.append(", mCaf=").append(mCaf);
    buffer.append(", mTvSwe=").append(mTvSwe);
    buffer.append('}');
    return buffer.toString();
  }
}
