package com.torvatec.kis.awl.data;

import com.torvatec.kis.awl.transport.BordnetzteilnehmerVO;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Vehicle network participant. Equality prefers the primary ID, then the name, then the diagnosis
 * address plus bootloader ID, and hashCode() locks the keys it used.
 */
public class BordnetzteilnehmerBE {

  private int mId;
  private String mName;
  private int mDiagAdresse = -1;
  private String mBootloaderID;
  /**
   * Bootloader ID mappings (BNTNMappingBE) of this bordnetzteilnehmer.
   */
  private Set mBntnMappings;
  private int mHashCode;


  public BordnetzteilnehmerBE() {
  }

  public BordnetzteilnehmerBE(BordnetzteilnehmerBE pBNTN) {
    this();
    if (pBNTN == null) {
      throw new IllegalArgumentException("BNTN must not be null");
    }
    mId = pBNTN.getId();
    mName = pBNTN.getName();
    this.mDiagAdresse = pBNTN.getDiagAdresse();
    this.mBootloaderID = pBNTN.getBootloaderID();
    // Copies the mapping set, so the copy can add mappings without touching the source; a source
    // without mappings leaves the copy's mapping set null.
    if (pBNTN.getBntnMappings() != null) {
      mBntnMappings = new HashSet(pBNTN.getBntnMappings());
    }
  }

  public BordnetzteilnehmerVO toBordnetzteilnehmerVO() {
    return new BordnetzteilnehmerVO(this.mBootloaderID, this.mDiagAdresse);
  }

  public int getId()
  {
    return mId;
  }


  public void setId(int pId)
  {
    // An ID of 0 may still be set after hashing; only a change from one non-zero ID to another
    // throws.
    if (mHashCode != 0 && mId != 0 && pId != mId) {
      throw new IllegalStateException(
          "Primary key ID can not be changed after first call of equals() or hashCode()!");
    }
    mId = pId;
  }


  public String getName()
  {
    return mName;
  }


  public void setName(String pName)
  {
    // A null name throws NullPointerException here.
    if (pName.equals(mName)) {
      return;
    }
    if (mHashCode != 0) {
      throw new IllegalStateException(
      "Business key Name must not be changed after first call of equals() or hashCode()!");
    }
    mName = pName;
  }


  /**
   * A negative address (initially -1) is lazily taken from an arbitrary mapping, since HashSet
   * iteration order is unspecified.
   */
  public int getDiagAdresse()
  {
    if (mDiagAdresse < 0 && mBntnMappings != null &&
        mBntnMappings.size() > 0) {
      Iterator iter = mBntnMappings.iterator();
      BNTNMappingBE firstMapping = (BNTNMappingBE) iter.next();
      mDiagAdresse = firstMapping.getDiagAdresse();
    }
    return mDiagAdresse;
  }


  public void setDiagAdresse(int pDiagAddress)
  {
    if (pDiagAddress == mDiagAdresse) {
      return;
    }
    // The lock only applies when there is no name, since the hash then depends on this key.
    if (mHashCode != 0 && mName == null) {
      throw new IllegalStateException(
          "Business key element DiagAddress must not be changed after first call of equals() or hashCode()");
    }
    mDiagAdresse = pDiagAddress;
  }


  public String getBootloaderID()
  {
    return mBootloaderID;
  }


  public void setBootloaderID(String pBootloaderID)
  {
    if (mBootloaderID != null ?
        mBootloaderID.equals(pBootloaderID) :
        pBootloaderID == null) {
      return;
    }
    if (mHashCode != 0 && mName == null) {
      throw new IllegalStateException(
          "Business key element BootloaderID must not be" + "changed after first call of equals() or hashCode()");
    }
    mBootloaderID = pBootloaderID;
  }


  public Set getBntnMappings() {
    return mBntnMappings;
  }

  public void setBntnMappings(Set pBntnMappings) {
    mBntnMappings = pBntnMappings;
  }

  public void addBntnMapping(BNTNMappingBE pBntnMapping) {
    if (pBntnMapping == null) {
      throw new IllegalArgumentException("BNTN Mapping must not be null");
    }
    // The first mapping added also supplies the diagnosis address and bootloader ID.
    if(getBntnMappings() == null) {
      setBntnMappings(new HashSet());
      setDiagAdresse(pBntnMapping.getDiagAdresse());
      setBootloaderID(pBntnMapping.getBootloaderID());
    }
    getBntnMappings().add(pBntnMapping);
  }

  /**
   * Returns maximum bootloader ID from set of mappings, or null if there
   * are no mappings.
   */
  public String getMaxBtldId() {
    if(getBntnMappings() == null) {
      return null;
    }
    Iterator iter = getBntnMappings().iterator();
    // Plain string comparison, so IDs must have equal length for this to match numeric order; with
    // no mappings the result is "00000000", and a null bootloader ID throws.
    String maxBtldId = "00000000";
    while (iter.hasNext()) {
      BNTNMappingBE currentMapping = (BNTNMappingBE) iter.next();
      String currentBtldId = currentMapping.getBootloaderID();
      if(currentBtldId.compareTo(maxBtldId) > 0) {
        maxBtldId = currentBtldId;
      }
    }
    return maxBtldId;
  }

  /**
   * The hashCode() call throws IllegalStateException when no name and no keys are available, even
   * for comparison with itself.
   */
  public boolean equals(Object o) {
    //On first call, checks if business keys are set.
    hashCode();
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    BordnetzteilnehmerBE that = (BordnetzteilnehmerBE) o;
    if (mId != 0 && that.mId != 0) {
      return mId == that.mId; //Primary key ID identifies object uniquely
    }
    //Without names, compare diag address and bootloader ID
    if (mName == null && that.mName == null) {
      //If key values are set then they must both be the same
      if (keysInitialized()) {
        //Other object without key values is not equal
        if (!that.keysInitialized()) {
          return false;
        }
        if (getDiagAdresse() != that.getDiagAdresse() ||
            ! getBootloaderID().equals(that.getBootloaderID())) {
          return false;
        }
      }
      return true;
    }
    //Equality can also be based on name if either name is not null.
    else {
      // A named object never equals an unnamed one, in either direction.
      return mName != null && mName.equals(that.mName);
    }
  }


  public int hashCode() {
    if (mHashCode == 0) {
      if (mName != null) {
        mHashCode = mName.hashCode();
      }
      else {
        if (!keysInitialized()) {
          throw new IllegalStateException(
              "Business keys not set but needed for hashCode() or equals()!");
        }
        mHashCode = mDiagAdresse;
        mHashCode = mHashCode * 29 + mBootloaderID.hashCode();
      }
    }
    return mHashCode;
  }


  /**
   * May overwrite the bootloader ID as a side effect via guessKeyValues().
   */
  public boolean keysInitialized() {
    return (getBootloaderID() != null && getDiagAdresse() >= 0) ||
        guessKeyValues();
  }

  /**
   * Tries to obtain key values from the bntn mappings, taking the
   * maximum bootloader ID.
   * @return true if keys are set after guessing
   */
  public boolean guessKeyValues() {
    // Replaces any bootloader ID already set, with null when there are no mappings.
    mBootloaderID = getMaxBtldId();
    return getDiagAdresse() >= 0 && getBootloaderID() != null;
  }

  public String toString()
  {
    final StringBuffer buffer = new StringBuffer();
    buffer.append("BordnetzteilnehmerBE");
    buffer.append("{mId=").append(mId);
    buffer.append(", mName='").append(mName).append('\'');
    buffer.append(", mDiagAdresse=").append(mDiagAdresse);
    buffer.append(", mBootloaderID='").append(mBootloaderID).append('\'');
    buffer.append(", mBntnMappings=").append(mBntnMappings);
    buffer.append('}');
    return buffer.toString();
  }
}
