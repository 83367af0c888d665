/*
 * Stores a pairing between a source side and a target side, each made of a BordnetzteilnehmerBE,
 * an IStufeBE and a HwSwKennzeichenEnum category. The copy constructor carries every field, while
 * copyAttributes carries only the two categories and keeps the target's id and its four
 * references. Identity is the id: equals accepts only UebKomp1BE instances with an equal id, and
 * objects without an id are equal only to themselves.
 */
package com.torvatec.kis.data.base;

import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.UebKomp1BE;
import com.torvatec.kis.data.enums.HwSwKennzeichenEnum;

import java.io.Serializable;

public abstract class UebKomp1BEBase implements Serializable
{
  private static final long serialVersionUID = 1L;

  private Integer mId;
  private HwSwKennzeichenEnum mCategoryFrom;
  private HwSwKennzeichenEnum mCategoryTo;
  private BordnetzteilnehmerBE mBordnetzTeilnehmerFrom;
  private IStufeBE mIStufeFrom;
  private BordnetzteilnehmerBE mBordnetzTeilnehmerTo;
  private IStufeBE mIStufeTo;

  /**
   * Default constructor
   */
  public UebKomp1BEBase()
  {
  }

  /** Copy constructor */
  public UebKomp1BEBase(UebKomp1BEBase pSource)
  {
     mId = pSource.getId();
     mCategoryFrom = pSource.getCategoryFrom();
     mCategoryTo = pSource.getCategoryTo();
     // These are the same related objects as in the source, shared by reference rather than
     // duplicated.
     mBordnetzTeilnehmerFrom = pSource.mBordnetzTeilnehmerFrom;
     mIStufeFrom = pSource.mIStufeFrom;
     mBordnetzTeilnehmerTo = pSource.mBordnetzTeilnehmerTo;
     mIStufeTo = pSource.mIStufeTo;
    }

  /**
   * copyAttributes Kopiert alle Attribute ausser key
   */
  public void copyAttributes(UebKomp1BEBase pSource)
  {
      // Only the From and To categories are copied; the id and both BordnetzteilnehmerBE and
      // IStufeBE references stay as they are.
      mCategoryFrom = pSource.getCategoryFrom();
      mCategoryTo = pSource.getCategoryTo();
  }

  public Integer getId()
  {
    return mId;
  }
  public void setId(Integer pId)
  {
    mId = pId;
  }

  public HwSwKennzeichenEnum getCategoryFrom()
  {
    return mCategoryFrom;
  }
  public void setCategoryFrom(HwSwKennzeichenEnum pCategoryFrom)
  {
    mCategoryFrom = pCategoryFrom;
  }

  public HwSwKennzeichenEnum getCategoryTo()
  {
    return mCategoryTo;
  }
  public void setCategoryTo(HwSwKennzeichenEnum pCategoryTo)
  {
    mCategoryTo = pCategoryTo;
  }

  public BordnetzteilnehmerBE getBordnetzTeilnehmerFrom()
  {
    return mBordnetzTeilnehmerFrom;
  }
  public void setBordnetzTeilnehmerFrom(BordnetzteilnehmerBE pBordnetzTeilnehmerFrom)
  {
    mBordnetzTeilnehmerFrom = pBordnetzTeilnehmerFrom;
  }

  public IStufeBE getIStufeFrom()
  {
    return mIStufeFrom;
  }
  public void setIStufeFrom(IStufeBE pIStufeFrom)
  {
    mIStufeFrom = pIStufeFrom;
  }

  public BordnetzteilnehmerBE getBordnetzTeilnehmerTo()
  {
    return mBordnetzTeilnehmerTo;
  }
  public void setBordnetzTeilnehmerTo(BordnetzteilnehmerBE pBordnetzTeilnehmerTo)
  {
    mBordnetzTeilnehmerTo = pBordnetzTeilnehmerTo;
  }

  public IStufeBE getIStufeTo()
  {
    return mIStufeTo;
  }
  public void setIStufeTo(IStufeBE pIStufeTo)
  {
    mIStufeTo = pIStufeTo;
  }


  /**
   * Returns a String with key=value pairs.
   */
  public String toString()
  {
      StringBuffer sb = new StringBuffer();
      sb.append("UebKomp1BE(");
      // Only the id is printed, e.g. UebKomp1BE(id=3), or id=null before one is set.
      sb.append("id=").append(getId());
      sb.append(')');
      return sb.toString();
  }

  /**
   * Returns the hashcode of the unique id.
   */
  public int hashCode()
  {
      // Object's identity hash until an id exists, then the Integer's value, so give the object
      // its id before storing it in a hash-based set or map.
      if (getId()==null)
      {
        return super.hashCode();
      }
      else
      {
        return getId().hashCode();
      }
  }

  /**
   * Compares <code>this</code> with pOther using equality of primary key.
   * Returns <code>true</code> if both are of the same type and 
   * have the same id (if != <code>null</code>), 
   * or the result of call to <code>super.equals(pOther)</code> (if id is 
   * <code>null</code>).
   */
  public boolean equals(Object pOther)
  {
      if (this == pOther) return true;
      if (pOther == null) return false;
      if (!(pOther instanceof UebKomp1BE)) return false;
      UebKomp1BE other = (UebKomp1BE) pOther;

      // When this id is null, another object that has an id is unequal, and one without an id
      // reaches Object.equals, which is true only for the same instance already caught above.
      if ( getId() == null )
      {
        if ( other.getId() != null ) return false;
        else return super.equals(pOther);
      } 
	  else
      if ( !this.mId.equals(other.getId()) )
        return false;
      return true;
  }
}
