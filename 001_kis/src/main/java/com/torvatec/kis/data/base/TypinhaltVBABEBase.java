package com.torvatec.kis.data.base;

import com.torvatec.kis.data.FahrzeugtypBE;
import com.torvatec.kis.data.TypinhaltVBABE;

import java.io.Serializable;

/**
 * Base entity keyed by mId, with a date range vbaVon to vbaBis that nothing here checks to be in
 * order.
 */
public abstract class TypinhaltVBABEBase implements Serializable
{
  private static final long serialVersionUID = 1L;

  private Integer mId;
  private String mSalapa;
  private java.util.Date mVbaVon;
  private java.util.Date mVbaBis;
  private FahrzeugtypBE mFahrzeugtypId;

  /**
   * Default constructor
   */
  public TypinhaltVBABEBase()
  {
  }

  /** Copy constructor */
  public TypinhaltVBABEBase(TypinhaltVBABEBase pSource)
  {
     mId = pSource.getId();
     mSalapa = pSource.getSalapa();
     // The Date objects are shared, not cloned, so changing one in place through a getter also
     // changes the source.
     mVbaVon = pSource.getVbaVon();
     mVbaBis = pSource.getVbaBis();
     // The vehicle type reference is shared; it is also left out of copyAttributes.
     mFahrzeugtypId = pSource.mFahrzeugtypId;
    }

  /**
   * copyAttributes Kopiert alle Attribute ausser key
   */
  public void copyAttributes(TypinhaltVBABEBase pSource)
  {
      // The id and the vehicle type are kept; the string and both date references are taken from
      // the source.
      mSalapa = pSource.getSalapa();
      mVbaVon = pSource.getVbaVon();
      mVbaBis = pSource.getVbaBis();
  }

  public Integer getId()
  {
    return mId;
  }
  public void setId(Integer pId)
  {
    mId = pId;
  }

  public String getSalapa()
  {
    return mSalapa;
  }
  public void setSalapa(String pSalapa)
  {
    mSalapa = pSalapa;
  }

  public java.util.Date getVbaVon()
  {
    return mVbaVon;
  }
  public void setVbaVon(java.util.Date pVbaVon)
  {
    mVbaVon = pVbaVon;
  }

  public java.util.Date getVbaBis()
  {
    return mVbaBis;
  }
  public void setVbaBis(java.util.Date pVbaBis)
  {
    mVbaBis = pVbaBis;
  }

  public FahrzeugtypBE getFahrzeugtypId()
  {
    return mFahrzeugtypId;
  }
  public void setFahrzeugtypId(FahrzeugtypBE pFahrzeugtypId)
  {
    mFahrzeugtypId = pFahrzeugtypId;
  }


  /**
   * Returns a String with key=value pairs.
   */
  public String toString()
  {
      StringBuffer sb = new StringBuffer();
      sb.append("TypinhaltVBABE(");
      sb.append("id=").append(getId());
      sb.append(')');
      return sb.toString();
  }

  /**
   * Returns the hashcode of the unique id.
   */
  public int hashCode()
  {
      // Hashes by identity until an id exists, so an entity saved while it sits in a hash set ends
      // up in the wrong bucket.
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
      // The check is against the concrete TypinhaltVBABE, so other subclasses of this base are
      // never equal to one another.
      if (!(pOther instanceof TypinhaltVBABE)) return false;
      TypinhaltVBABE other = (TypinhaltVBABE) pOther;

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
