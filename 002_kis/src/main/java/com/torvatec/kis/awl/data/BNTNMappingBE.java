/*
 * Maps a bootloader ID to a DiagAdresse and is built either empty, for use with the setters, or
 * from a BordnetzteilnehmerBE and a bootloader ID string. Equality first trusts matching nonzero
 * IDs, then falls back to the business keys DiagAdresse and bootloader ID. The hash is cached on
 * first use, and from then on the key setters refuse any change, so the object stays findable in
 * hash-based sets.
 */
package com.torvatec.kis.awl.data;

public class BNTNMappingBE {

  private int mId;
  private int mDiagAdresse;
  private String mBootloaderID;
  /**
   * Zero means the hash has not been computed yet; a nonzero value locks both business keys.
   */
  private int mHashCode = 0;


  public BNTNMappingBE() {
  }

  public BNTNMappingBE(BordnetzteilnehmerBE pBNTN, String pBtldId) {
    // Both arguments are required, and the bootloader ID must be hex, since it is parsed base 16
    // into the ID ("1A" gives 26); anything else throws NumberFormatException.
    if(pBNTN == null || pBtldId == null) {
      throw new IllegalArgumentException(
          "Both BNTN and bootloader ID must not be null");
    }
    //Primary key ID is taken from bootloader id
    mId = Integer.parseInt(pBtldId, 16);
    // BordnetzteilnehmerBE may derive this value from its first mapping when its own DiagAdresse
    // is still unset.
    mDiagAdresse = pBNTN.getDiagAdresse();
    mBootloaderID = pBtldId;
  }


  public int getId()
  {
    return mId;
  }


  public void setId(int pId)
  {
    mId = pId;
  }


  public int getDiagAdresse()
  {
    return mDiagAdresse;
  }


  public void setDiagAdresse(int pDiagAdresse)
  {
    // Setting the same value is allowed at any time; only a real change is refused once the hash
    // is cached.
    if(pDiagAdresse != getDiagAdresse()) {
      if(mHashCode != 0) {
        throw new IllegalStateException(
        "Business key DiagAdresse must not be changed after first call of equals() or hashCode()!");
      }
      mDiagAdresse = pDiagAdresse;
    }
  }


  public String getBootloaderID()
  {
    return mBootloaderID;
  }


  public void setBootloaderID(String pBootloaderID)
  {
    if(! (mBootloaderID == null ? pBootloaderID == null : mBootloaderID.equals(pBootloaderID)) ) {
      if(mHashCode != 0) {
        throw new IllegalStateException(
        "Business key BootloaderID must not be changed after first call of equals() or hashCode()!");
      }
      mBootloaderID = pBootloaderID;
    }
  }


  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }

    if (!(o instanceof BNTNMappingBE)) {
      return false;
    }

    BNTNMappingBE that = (BNTNMappingBE) o;

    // Matching nonzero IDs decide equality at once; if either ID is zero or the IDs differ, the
    // business keys are compared instead.
    if (!(getId() == 0 || that.getId() == 0) &&
        getId() == that.getId()) {
      return true;
    }

    if (getDiagAdresse() != that.getDiagAdresse()) {
      return false;
    }
    if (getBootloaderID() != null ?
        !getBootloaderID().equals(that.getBootloaderID()) : that.getBootloaderID() != null) {
      return false;
    }

    return true;
  }

  public int hashCode()
  {
    if(mHashCode == 0) {
      // Example: bootloader ID null and DiagAdresse 5 give 29 * 0 + 5 = 5.
      mHashCode = (getBootloaderID() == null ? 0 : getBootloaderID().hashCode());
      mHashCode = 29 * mHashCode + getDiagAdresse();
    }
    return mHashCode;
  }

  public String toString()
  {
    final StringBuffer buffer = new StringBuffer();
    buffer.append("BNTNMappingBE");
    buffer.append("{mId=").append(mId);
    buffer.append(", mDiagAdresse=").append(mDiagAdresse);
    buffer.append(", mBootloaderID='").append(mBootloaderID).append('\'');
    buffer.append('}');
    return buffer.toString();
  }
}
