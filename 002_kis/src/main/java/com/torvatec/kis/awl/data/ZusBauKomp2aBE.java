/*
 * Holds one type 2a build dependency: a Bordnetzteilnehmer, a source TechnischeEinheitBE, and a
 * target IStufe with its HwSwKennzeichen category. Instances are filled through setters only.
 * equals and hashCode use the four references but not the id, so each reference must be set before
 * an object is compared or hashed.
 */
package com.torvatec.kis.awl.data;

/**
 * BE fuer die (benutzerdefinierte) Bau-Abhaengigkeit vom Typ 2a.
 */
public class ZusBauKomp2aBE
{
   /**
    * Not part of equals or hashCode, so records that differ only in id are equal.
    */
   private int mId;
   private BordnetzteilnehmerBE mBordnetzTeilnehmer;
   private TechnischeEinheitBE mTEFrom;
   private HwSwKennzeichen mCategoryTo;
   private IStufeBE mIStufeTo;

   public ZusBauKomp2aBE()
   {
   }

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

   public TechnischeEinheitBE getTEFrom()
   {
      return mTEFrom;
   }

   public void setTEFrom(TechnischeEinheitBE pTEFrom)
   {
      mTEFrom = pTEFrom;
   }

   public HwSwKennzeichen getCategoryTo()
   {
      return mCategoryTo;
   }

   public void setCategoryTo(HwSwKennzeichen pCategoryTo)
   {
      mCategoryTo = pCategoryTo;
   }

   public IStufeBE getIStufeTo()
   {
      return mIStufeTo;
   }

   public void setIStufeTo(IStufeBE pIStufeTo)
   {
      mIStufeTo = pIStufeTo;
   }

   public String toString()
   {
      final StringBuffer sb = new StringBuffer();
      sb.append("ZusBauKomp2aBE");
      sb.append("{mId=").append(mId);
      sb.append(", mBordnetzTeilnehmer=").append(mBordnetzTeilnehmer);
      sb.append(", mTEFrom=").append(mTEFrom);
      sb.append(", mCategoryTo=").append(mCategoryTo);
      sb.append(", mIStufeTo=").append(mIStufeTo);
      sb.append('}');
      return sb.toString();
   }

   /**
    * Exactly the same class is required. The four references are then compared in turn, and the
    * first mismatch returns false. A null field on this object throws rather than returning false.
    */
   public boolean equals(Object o)
   {
      if(this == o)
      {
         return true;
      }
      if(o == null || getClass() != o.getClass())
      {
         return false;
      }

      final ZusBauKomp2aBE that = (ZusBauKomp2aBE)o;

      if(!mBordnetzTeilnehmer.equals(that.mBordnetzTeilnehmer))
      {
         return false;
      }
      if(!mCategoryTo.equals(that.mCategoryTo))
      {
         return false;
      }
      if(!mIStufeTo.equals(that.mIStufeTo))
      {
         return false;
      }
      if(!mTEFrom.equals(that.mTEFrom))
      {
         return false;
      }

      return true;
   }

   /**
    * Combines the same four fields as equals with factor 29. For example, hashes 2, 3, 4 and 5
    * give ((2*29+3)*29+4)*29+5 = 51422. int overflow wraps silently.
    */
   public int hashCode()
   {
      int result;
      result = mBordnetzTeilnehmer.hashCode();
      result = 29 * result + mTEFrom.hashCode();
      result = 29 * result + mCategoryTo.hashCode();
      result = 29 * result + mIStufeTo.hashCode();
      return result;
   }
}
