/*
 * Holds one type 1 build dependency of a Bordnetzteilnehmer: a source IStufe and HwSwKennzeichen
 * category, a target IStufe and category, and a flag saying whether the bootloader is kept.
 * Instances are filled only through the empty constructor and the setters. equals and hashCode
 * compare every field except the id, so two records with different ids but the same content count
 * as equal. Both need all five references to be set.
 */
package com.torvatec.kis.awl.data;

/**
 * BE fuer die (benutzerdefinierte) Bauabhaengigkeit vom Typ 1.
 */
public class ZusBauKomp1BE
{
   /**
    * Record id; it is deliberately absent from equals and hashCode.
    */
   private int mId;
   private BordnetzteilnehmerBE mBordnetzTeilnehmer;
   private IStufeBE mIStufeFrom;
   private HwSwKennzeichen mCategoryFrom;
   private IStufeBE mIStufeTo;
   private HwSwKennzeichen mCategoryTo;
   private boolean mKeepBootloader;

   public ZusBauKomp1BE()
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

   public IStufeBE getIStufeTo()
   {
      return mIStufeTo;
   }

   public void setIStufeTo(IStufeBE pIStufeTo)
   {
      mIStufeTo = pIStufeTo;
   }

   public HwSwKennzeichen getCategoryTo()
   {
      return mCategoryTo;
   }

   public void setCategoryTo(HwSwKennzeichen pCategoryTo)
   {
      mCategoryTo = pCategoryTo;
   }

   public boolean isKeepBootloader()
   {
      return mKeepBootloader;
   }

   public void setKeepBootloader(boolean pKeepBootloader)
   {
      mKeepBootloader = pKeepBootloader;
   }

   public String toString()
   {
      final StringBuffer sb = new StringBuffer();
      sb.append("ZusBauKomp1BE");
      sb.append("{mId=").append(mId);
      sb.append(", mBordnetzTeilnehmer=").append(mBordnetzTeilnehmer);
      sb.append(", mIStufeFrom=").append(mIStufeFrom);
      sb.append(", mCategoryFrom=").append(mCategoryFrom);
      sb.append(", mIStufeTo=").append(mIStufeTo);
      sb.append(", mCategoryTo=").append(mCategoryTo);
      sb.append(", mKeepBootloader=").append(mKeepBootloader);
      sb.append('}');
      return sb.toString();
   }

   /**
    * Requires exactly the same class, so an instance of a subclass never equals this one. The
    * boolean flag is compared first as the cheapest test. The following calls dereference this
    * object's fields, so a null field here throws a NullPointerException instead of returning
    * false.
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

      final ZusBauKomp1BE that = (ZusBauKomp1BE)o;

      if(mKeepBootloader != that.mKeepBootloader)
      {
         return false;
      }
      if(!mBordnetzTeilnehmer.equals(that.mBordnetzTeilnehmer))
      {
         return false;
      }
      if(!mCategoryFrom.equals(that.mCategoryFrom))
      {
         return false;
      }
      if(!mCategoryTo.equals(that.mCategoryTo))
      {
         return false;
      }
      if(!mIStufeFrom.equals(that.mIStufeFrom))
      {
         return false;
      }
      if(!mIStufeTo.equals(that.mIStufeTo))
      {
         return false;
      }

      return true;
   }

   /**
    * Folds the same fields as equals with factor 29 in int arithmetic, and overflow wraps
    * silently. For example, if all five object hashes are 1 and the flag is true, the steps give
    * 1, 30, 871, 25260, 732541 and finally 21243690. Any null field throws here.
    */
   public int hashCode()
   {
      int result;
      result = mBordnetzTeilnehmer.hashCode();
      result = 29 * result + mIStufeFrom.hashCode();
      result = 29 * result + mCategoryFrom.hashCode();
      result = 29 * result + mIStufeTo.hashCode();
      result = 29 * result + mCategoryTo.hashCode();
      result = 29 * result + (mKeepBootloader ? 1 : 0);
      return result;
   }
}
