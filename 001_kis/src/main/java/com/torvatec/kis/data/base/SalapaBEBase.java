package com.torvatec.kis.data.base;

import com.torvatec.kis.data.FahrzeugtypBE;
import com.torvatec.kis.data.SalapaBE;

import java.io.Serializable;

/**
 * Base entity keyed by mId; equality and hash follow the id once it is set, and object identity
 * while it is null.
 */
public abstract class SalapaBEBase implements Serializable
{
  private static final long serialVersionUID = 1L;

  private Integer mId;
  private String mSalapa;
  private String mAstKlasse;
  private FahrzeugtypBE mFahrzeugtypId;

  /**
   * Default constructor
   */
  public SalapaBEBase()
  {
  }

  /** Copy constructor */
  public SalapaBEBase(SalapaBEBase pSource)
  {
     mId = pSource.getId();
     mSalapa = pSource.getSalapa();
     mAstKlasse = pSource.getAstKlasse();
     // The vehicle type reference is shared with the source, not copied, and is read from the
     // field directly rather than through its getter.
     mFahrzeugtypId = pSource.mFahrzeugtypId;
    }

  /**
   * copyAttributes Kopiert alle Attribute ausser key
   */
  public void copyAttributes(SalapaBEBase pSource)
  {
      // Only plain attributes are copied; the id and the vehicle type reference keep their current
      // values.
      mSalapa = pSource.getSalapa();
      mAstKlasse = pSource.getAstKlasse();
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

  public String getAstKlasse()
  {
    return mAstKlasse;
  }
  public void setAstKlasse(String pAstKlasse)
  {
    mAstKlasse = pAstKlasse;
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
      sb.append("SalapaBE(");
      sb.append("id=").append(getId());
      sb.append(')');
      return sb.toString();
  }

  /**
   * Returns the hashcode of the unique id.
   */
  public int hashCode()
  {
      // An unsaved entity with a null id hashes by identity, so setting the id later changes the
      // hash of an object already stored in a hash set or map.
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
      // The check is against the concrete subclass SalapaBE, so two plain instances of another
      // subclass of this base never compare equal.
      if (!(pOther instanceof SalapaBE)) return false;
      SalapaBE other = (SalapaBE) pOther;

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
