/*
 * Holds one type 2b build dependency: a Bordnetzteilnehmer, a source IStufe with its
 * HwSwKennzeichen category, and a target TechnischeEinheitBE. It mirrors type 2a with source and
 * target kinds swapped. Instances are filled through setters only. equals and hashCode use the
 * four references but not the id, so all four must be non-null before comparing or hashing.
 */
package com.torvatec.kis.awl.data;

/**
 * BE fuer die (benutzerdefinierte) Bau-Abhaengigkeit vom Typ 2b.
 */
public class ZusBauKomp2bBE
{
   /**
    * Ignored by equals and hashCode.
    */
   private int mId;
   private BordnetzteilnehmerBE mBordnetzTeilnehmer;
   private IStufeBE mIStufeFrom;
   private HwSwKennzeichen mCategoryFrom;
   private TechnischeEinheitBE mTETo;

   public ZusBauKomp2bBE()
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

   public IStufeBE getIStufeFrom()
   {
      return mIStufeFrom;
   }

   public void setIStufeFrom(IStufeBE pIStufeFrom)
   {
      mIStufeFrom = pIStufeFrom;
   }

   public HwSwKennzeichen getCategoryFrom()
   {
      return mCategoryFrom;
   }

   public void setCategoryFrom(HwSwKennzeichen pCategoryFrom)
   {
      mCategoryFrom = pCategoryFrom;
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
      sb.append("ZusBauKomp2bBE");
      sb.append("{mId=").append(mId);
      sb.append(", mBordnetzTeilnehmer=").append(mBordnetzTeilnehmer);
      sb.append(", mIStufeFrom=").append(mIStufeFrom);
      sb.append(", mCategoryFrom=").append(mCategoryFrom);
      sb.append(", mTETo=").append(mTETo);
      sb.append('}');
      return sb.toString();
   }

   /**
    * The class must match exactly, so subclasses never compare equal. Each reference is then
    * compared, and the first difference returns false. This object's fields are dereferenced
    * directly, so any null among them causes a NullPointerException.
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

      final ZusBauKomp2bBE that = (ZusBauKomp2bBE)o;

      if(!mBordnetzTeilnehmer.equals(that.mBordnetzTeilnehmer))
      {
         return false;
      }
      if(!mCategoryFrom.equals(that.mCategoryFrom))
      {
         return false;
      }
      if(!mIStufeFrom.equals(that.mIStufeFrom))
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
    * Uses the same fields as equals, so equal objects get equal hashes. For example, hashes 1, 0,
    * 0 and 0 give 1*29*29*29 = 24389. The multiplication wraps on int overflow.
    */
   public int hashCode()
   {
      int result;
      result = mBordnetzTeilnehmer.hashCode();
      result = 29 * result + mIStufeFrom.hashCode();
      result = 29 * result + mCategoryFrom.hashCode();
      result = 29 * result + mTETo.hashCode();
      return result;
   }
}
