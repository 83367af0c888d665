/*
 * Holds one type 3 build dependency: a Bordnetzteilnehmer with a source and a target
 * TechnischeEinheitBE. Instances are filled through setters only. equals and hashCode ignore the
 * id and require all three references to be set. Direction matters, so swapping source and target
 * gives a different record.
 */
package com.torvatec.kis.awl.data;

/**
 * BE fuer die (benutzerdefinierte) Bau-Abhaengigkeit vom Typ 3.
 */
public class ZusBauKomp3BE
{
   /**
    * Excluded from equals and hashCode.
    */
   private int mId;
   private BordnetzteilnehmerBE mBordnetzTeilnehmer;
   private TechnischeEinheitBE mTEFrom;
   private TechnischeEinheitBE mTETo;

   public ZusBauKomp3BE()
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

   public TechnischeEinheitBE getTETo()
   {
      return mTETo;
   }

   public void setTETo(TechnischeEinheitBE pTETo)
   {
      mTETo = pTETo;
   }

   public String toString()
   {
      final StringBuffer sb = new StringBuffer();
      sb.append("ZusBauKomp3BE");
      sb.append("{mId=").append(mId);
      sb.append(", mBordnetzTeilnehmer=").append(mBordnetzTeilnehmer);
      sb.append(", mTEFrom=").append(mTEFrom);
      sb.append(", mTETo=").append(mTETo);
      sb.append('}');
      return sb.toString();
   }

   /**
    * Same exact class required. Source and target are compared in their own positions, so a record
    * from A to B never equals one from B to A unless A equals B.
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

      final ZusBauKomp3BE that = (ZusBauKomp3BE)o;

      if(!mBordnetzTeilnehmer.equals(that.mBordnetzTeilnehmer))
      {
         return false;
      }
      if(!mTEFrom.equals(that.mTEFrom))
      {
         return false;
      }
      if(!mTETo.equals(that.mTETo))
      {
         return false;
      }

      return true;
   }

   /**
    * Factor 29 makes the hash depend on order. Hashes 1, 2 and 3 give (29+2)*29+3 = 902, while the
    * swapped 1, 3, 2 give (29+3)*29+2 = 930.
    */
   public int hashCode()
   {
      int result;
      result = mBordnetzTeilnehmer.hashCode();
      result = 29 * result + mTEFrom.hashCode();
      result = 29 * result + mTETo.hashCode();
      return result;
   }
}
