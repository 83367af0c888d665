/*
 * Record that ties a BordnetzteilnehmerBE to two IStufeBE values, von and bau, and an
 * Einsatzbedingung string, with a numeric ID. Equality and hash use those four fields and ignore
 * the ID, so two rows with different IDs but equal fields count as the same. All four fields must
 * be non-null before equals or hashCode is called.
 */
package com.torvatec.kis.awl.data;

public class FzgBauKompABE {

  private int mId;
  private BordnetzteilnehmerBE mBordnetzTeilnehmer;
  private IStufeBE mIStufeVon;
  private IStufeBE mIStufeBau;
  private String mEinsatzbedingung;


  public int getId()
  {
    return mId;
  }


  public void setId(int pId)
  {
    mId = pId;
  }


  public BordnetzteilnehmerBE getBordnetzTeilnehmer()
  {
    return mBordnetzTeilnehmer;
  }


  public void setBordnetzTeilnehmer(BordnetzteilnehmerBE pBordnetzTeilnehmer)
  {
    mBordnetzTeilnehmer = pBordnetzTeilnehmer;
  }


  public IStufeBE getIStufeVon()
  {
    return mIStufeVon;
  }


  public void setIStufeVon(IStufeBE pIStufeVon)
  {
    mIStufeVon = pIStufeVon;
  }


  public IStufeBE getIStufeBau()
  {
    return mIStufeBau;
  }


  public void setIStufeBau(IStufeBE pIStufeBau)
  {
    mIStufeBau = pIStufeBau;
  }


  public String getEinsatzbedingung()
  {
    return mEinsatzbedingung;
  }


  public void setEinsatzbedingung(String pEinsatzbedingung)
  {
    mEinsatzbedingung = pEinsatzbedingung;
  }


  public String toString()
  {
    final StringBuffer buffer = new StringBuffer();
    buffer.append("FzgBauKompABE");
    buffer.append("{mId=").append(mId);
    buffer.append(", mBordnetzTeilnehmer=").append(mBordnetzTeilnehmer);
    buffer.append(", mIStufeVon=").append(mIStufeVon);
    buffer.append(", mIStufeBau=").append(mIStufeBau);
    buffer.append(", mEinsatzbedingung='").append(mEinsatzbedingung).append('\'');
    buffer.append('}');
    return buffer.toString();
  }


  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    FzgBauKompABE that = (FzgBauKompABE) o;

    // Delegates to BordnetzteilnehmerBE.equals, which compares nonzero IDs first, then names, then
    // DiagAdresse and bootloader ID, and throws IllegalStateException when that object has neither
    // a name nor usable keys.
    if (!mBordnetzTeilnehmer.equals(that.mBordnetzTeilnehmer)) {
      return false;
    }
    if (!mEinsatzbedingung.equals(that.mEinsatzbedingung)) {
      return false;
    }
    if (!mIStufeBau.equals(that.mIStufeBau)) {
      return false;
    }
    if (!mIStufeVon.equals(that.mIStufeVon)) {
      return false;
    }

    return true;
  }


  public int hashCode()
  {
    int result;
    // Hashes the same four fields that equals compares, so equal objects hash alike; unlike the
    // entity classes, the result is recomputed on every call and not cached.
    result = mBordnetzTeilnehmer.hashCode();
    result = 29 * result + mIStufeVon.hashCode();
    result = 29 * result + mIStufeBau.hashCode();
    result = 29 * result + mEinsatzbedingung.hashCode();
    return result;
  }
}
