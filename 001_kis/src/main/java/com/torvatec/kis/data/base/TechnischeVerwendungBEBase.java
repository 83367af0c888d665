/*
 * Models a technical usage that links a BordnetzteilnehmerBE, an IStufeBE, a TechnischeEinheitBE
 * and an owning LogistischeVerwendungBE, plus a lazily created list of TechnischeEinheitBE entries
 * called cafs. The owner changes through updateLogistischeVerwendung, which sets the field and
 * then tells the old owner to remove this object and the new owner to add it. The cafs list stays
 * null until the first addCaf, and each public list method treats null as empty. Equality and
 * hashing rest on the id alone, with object identity used while the id is null.
 */
package com.torvatec.kis.data.base;

import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.LogistischeVerwendungBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.TechnischeVerwendungBE;

import java.io.Serializable;

public abstract class TechnischeVerwendungBEBase implements Serializable
{
  private static final long serialVersionUID = 1L;

  private Integer mId;
  private BordnetzteilnehmerBE mBordnetzTeilnehmer;
  private IStufeBE mIStufe;
  private TechnischeEinheitBE mTechnischeEinheit;
  private LogistischeVerwendungBE mLogistischeVerwendung;
  private java.util.List mCafs;

  /**
   * Default constructor
   */
  public TechnischeVerwendungBEBase()
  {
  }

  /** Copy constructor */
  public TechnischeVerwendungBEBase(TechnischeVerwendungBEBase pSource)
  {
     // Copies the id and takes the same related objects and the same cafs list object as the
     // source, so list changes made through either object show in both. No owner is notified about
     // the copy.
     mId = pSource.getId();
     mBordnetzTeilnehmer = pSource.mBordnetzTeilnehmer;
     mIStufe = pSource.mIStufe;
     mTechnischeEinheit = pSource.mTechnischeEinheit;
     mLogistischeVerwendung = pSource.mLogistischeVerwendung;
     mCafs = pSource.mCafs;
    }

  /**
   * copyAttributes Kopiert alle Attribute ausser key
   */
  public void copyAttributes(TechnischeVerwendungBEBase pSource)
  {
  }

  public Integer getId()
  {
    return mId;
  }
  public void setId(Integer pId)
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

  public IStufeBE getIStufe()
  {
    return mIStufe;
  }
  public void setIStufe(IStufeBE pIStufe)
  {
    mIStufe = pIStufe;
  }

  public TechnischeEinheitBE getTechnischeEinheit()
  {
    return mTechnischeEinheit;
  }
  public void setTechnischeEinheit(TechnischeEinheitBE pTechnischeEinheit)
  {
    mTechnischeEinheit = pTechnischeEinheit;
  }

  public LogistischeVerwendungBE getLogistischeVerwendung()
  {
    return mLogistischeVerwendung;
  }
  /**
   * Protected, so outside code changes the owner through updateLogistischeVerwendung, which also
   * calls the old and the new owner.
   */
  protected void setLogistischeVerwendung(LogistischeVerwendungBE pLogistischeVerwendung)
  {
    mLogistischeVerwendung = pLogistischeVerwendung;
  }

  /**
   * Safely update the owner. 
   * If already assigned, the former owner is updated.
   */
  public void updateLogistischeVerwendung(LogistischeVerwendungBE pLogistischeVerwendung)
  {
    // The old owner must be read before the field is overwritten; after setLogistischeVerwendung
    // the getter already returns the new one.
    LogistischeVerwendungBE oldLogistischeVerwendung = getLogistischeVerwendung();
    setLogistischeVerwendung(pLogistischeVerwendung);
    // This compares references, not equals. Setting the same owner again makes no remove or add
    // call, while a different object with the same id still triggers both.
    if (oldLogistischeVerwendung != pLogistischeVerwendung)
    {
      // Both calls cast this object to TechnischeVerwendungBE and throw ClassCastException if it
      // is not one. A null owner on either side is skipped, so passing null only detaches this
      // object from its former owner.
      if (oldLogistischeVerwendung != null)
        oldLogistischeVerwendung.removeTechnischeVerwendung((TechnischeVerwendungBE) this);
      if (pLogistischeVerwendung != null)
        pLogistischeVerwendung.addTechnischeVerwendung((TechnischeVerwendungBE) this);
    }
  }

    protected java.util.List getCafs()
    {
        return mCafs;
    }

    protected void setCafs(java.util.List pCafs)
    {
        mCafs = pCafs;
    }

  public int numberOfCafs()
  {
      if (this.getCafs() == null)
      {
          return 0;
      }
      return this.getCafs().size();
  }

  public boolean hasCaf(TechnischeEinheitBE pCaf)
  {
      if (this.getCafs() == null)
      {
          return false;
      }
      return this.getCafs().contains(pCaf);
  }

  public void addCaf(TechnischeEinheitBE pCaf)
  {
      if (this.getCafs() == null)
      {
          // Created lazily on first use; duplicates are allowed, and hasCaf and removeCaf match
          // entries through equals.
          this.setCafs(new java.util.ArrayList());
      }
      this.getCafs().add(pCaf);
  }

  public void removeCaf(TechnischeEinheitBE pCaf)
  {
      if (this.getCafs() == null)
      {
          return;
      }
      this.getCafs().remove(pCaf);
  }

  public void clearCaf()
  {
    if(this.getCafs() != null)
    {
      // Removal works on a snapshot copy to avoid ConcurrentModificationException; the emptied
      // list stays in place rather than going back to null.
      java.util.Collection temp = new java.util.ArrayList(this.getCafs());
      java.util.Iterator iter = temp.iterator();
      while(iter.hasNext())
      {
        this.removeCaf((TechnischeEinheitBE) iter.next());
      }
    }
  }

  /**
   * Returns an iterator over the "cafs" collection
   * or an empty iterator if the collection is <code>null</code>.
   */
  public java.util.Iterator<TechnischeEinheitBE> getCafsIterator()
  {
      // A live iterator over the stored list, or the shared commons-collections empty iterator
      // when the list is null or empty.
      if (getCafs() != null && !getCafs().isEmpty())
      {
          return getCafs().iterator();
      } else
      {
          return org.apache.commons.collections.iterators.EmptyIterator.INSTANCE;
      }
  }

  /**
   * Returns a String with key=value pairs.
   */
  public String toString()
  {
      StringBuffer sb = new StringBuffer();
      sb.append("TechnischeVerwendungBE(");
      sb.append("id=").append(getId());
      sb.append(')');
      return sb.toString();
  }

  /**
   * Returns the hashcode of the unique id.
   */
  public int hashCode()
  {
      // Identity hash while the id is null, then the Integer's value, e.g. id 5 gives 5, so the
      // hash changes when the id is first set.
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
      if (!(pOther instanceof TechnischeVerwendungBE)) return false;
      TechnischeVerwendungBE other = (TechnischeVerwendungBE) pOther;

      // A null id leads to Object.equals, which tests identity and already failed above, so
      // distinct objects without ids are never equal.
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
