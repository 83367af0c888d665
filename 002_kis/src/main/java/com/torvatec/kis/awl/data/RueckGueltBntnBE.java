/*
 * Holds one entry that ties a Bordnetzteilnehmer and a target HwSwKennzeichen category to a higher
 * and a lower I-Stufe and a configuration term string. Equality and hashing cover these five
 * fields but not the ID. Two entries with different IDs and the same values are therefore equal.
 */
package com.torvatec.kis.awl.data;

public class RueckGueltBntnBE {

  private int mId;
  private BordnetzteilnehmerBE mBordnetzTeilnehmer;
  private HwSwKennzeichen mCategorySoll;
  private IStufeBE mIStufeHigher;
  private IStufeBE mIStufeLower;
  private String mConfigTerm;

  public int getId() {
    return mId;
  }

  public void setId(int pId) {
    mId = pId;
  }

  public BordnetzteilnehmerBE getBordnetzTeilnehmer() {
    return mBordnetzTeilnehmer;
  }

  public void setBordnetzTeilnehmer(BordnetzteilnehmerBE pBordnetzTeilnehmer) {
    mBordnetzTeilnehmer = pBordnetzTeilnehmer;
  }

  public HwSwKennzeichen getCategorySoll() {
    return mCategorySoll;
  }

  public void setCategorySoll(HwSwKennzeichen pCategorySoll) {
    mCategorySoll = pCategorySoll;
  }

  public IStufeBE getIStufeHigher() {
    return mIStufeHigher;
  }

  public void setIStufeHigher(IStufeBE pIStufeHigher) {
    mIStufeHigher = pIStufeHigher;
  }

  public IStufeBE getIStufeLower() {
    return mIStufeLower;
  }

  public void setIStufeLower(IStufeBE pIStufeLower) {
    mIStufeLower = pIStufeLower;
  }

  public String getConfigTerm() {
    return mConfigTerm;
  }

  public void setConfigTerm(String pConfigTerm) {
    mConfigTerm = pConfigTerm;
  }

  public String toString() {
    final StringBuffer sb = new StringBuffer();
    sb.append("RueckGueltBntnBE");
    sb.append("{mId=").append(mId);
    sb.append(", mBordnetzTeilnehmer=").append(mBordnetzTeilnehmer);
    sb.append(", mCategorySoll=").append(mCategorySoll);
    sb.append(", mIStufeHigher=").append(mIStufeHigher);
    sb.append(", mIStufeLower=").append(mIStufeLower);
    sb.append(", mConfigTerm='").append(mConfigTerm).append('\'');
    sb.append('}');
    return sb.toString();
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    RueckGueltBntnBE that = (RueckGueltBntnBE) o;

    // Every field compared here except mConfigTerm must be non-null, because equals is called on
    // it directly. The I-Stufe comparisons also freeze the names of this entry's I-Stufen through
    // IStufeBE.equals.
    if (!mBordnetzTeilnehmer.equals(that.mBordnetzTeilnehmer)) return false;
    if (!mCategorySoll.equals(that.mCategorySoll)) return false;
    if (mConfigTerm != null ? !mConfigTerm.equals(that.mConfigTerm) : that.mConfigTerm != null) return false;
    if (!mIStufeHigher.equals(that.mIStufeHigher)) return false;
    if (!mIStufeLower.equals(that.mIStufeLower)) return false;

    return true;
  }

  public int hashCode() {
    int result;
    // Folds the fields in equals order with factor 29. For example, component hashes 1, 2, 3, 4
    // and a null term give (((1*29+2)*29+3)*29+4)*29+0 = 758698. Both I-Stufen need names set, or
    // their hashCode throws.
    result = mBordnetzTeilnehmer.hashCode();
    result = 29 * result + mCategorySoll.hashCode();
    result = 29 * result + mIStufeHigher.hashCode();
    result = 29 * result + mIStufeLower.hashCode();
    result = 29 * result + (mConfigTerm != null ? mConfigTerm.hashCode() : 0);
    return result;
  }
}
