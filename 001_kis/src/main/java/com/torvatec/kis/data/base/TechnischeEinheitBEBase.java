/*
 * Holds the stored state of a technical unit: an id, an SGBMID number, a value, a version split
 * into major, minor and patch, several three-state Boolean flags, a description and a list of
 * TechnischeVerwendungBE entries. The list stays null until the first addSoftwareeinheit call, and
 * each public list method treats null as empty, so callers never have to create it. Identity rests
 * on the id alone: equals and hashCode compare ids once one is set and fall back to object
 * identity while it is null. The class is abstract, and equals accepts only TechnischeEinheitBE
 * instances, so concrete objects come from that subclass.
 */
package com.torvatec.kis.data.base;

import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.TechnischeVerwendungBE;

import java.io.Serializable;

public abstract class TechnischeEinheitBEBase implements Serializable
{
  private static final long serialVersionUID = 1L;

  private Integer mId;
  /**
   * The primitive fields here and the version numbers start at 0. The Boolean flags below start as
   * null, so a flag can be unset as well as true or false.
   */
  private long mSGBMID;
  private int mWert;
  private String mSgbmnr;
  private int mMajor;
  private int mMinor;
  private int mPatch;
  private Boolean mFlashable;
  private Boolean mDeletable;
  private Boolean mAllowsFlashing;
  private Boolean mValidInFactory;
  private Boolean mValidInService;
  private String mDescription;
  private Boolean mDistributeForProgramming;
  /**
   * Raw list that addSoftwareeinheit fills only with TechnischeVerwendungBE entries.
   * setSoftwareeinheiten can still install any list, and clearSoftwareeinheit casts each element
   * back to TechnischeVerwendungBE.
   */
  private java.util.List mSoftwareeinheiten;

  /**
   * Default constructor
   */
  public TechnischeEinheitBEBase()
  {
  }

  /** Copy constructor */
  public TechnischeEinheitBEBase(TechnischeEinheitBEBase pSource)
  {
     mId = pSource.getId();
     mSGBMID = pSource.getSGBMID();
     mWert = pSource.getWert();
     mSgbmnr = pSource.getSgbmnr();
     mMajor = pSource.getMajor();
     mMinor = pSource.getMinor();
     mPatch = pSource.getPatch();
     mFlashable = pSource.getFlashable();
     mDeletable = pSource.getDeletable();
     mAllowsFlashing = pSource.getAllowsFlashing();
     mValidInFactory = pSource.getValidInFactory();
     mValidInService = pSource.getValidInService();
     mDescription = pSource.getDescription();
     mDistributeForProgramming = pSource.getDistributeForProgramming();
     // The copy takes the same list object as the source, so a later add or remove through either
     // object is seen by both.
     mSoftwareeinheiten = pSource.mSoftwareeinheiten;
    }

  /**
   * copyAttributes Kopiert alle Attribute ausser key
   */
  public void copyAttributes(TechnischeEinheitBEBase pSource)
  {
      // Copies every scalar attribute but leaves the id and the Softwareeinheiten list of this
      // object unchanged, so the target keeps its identity and its links.
      mSGBMID = pSource.getSGBMID();
      mWert = pSource.getWert();
      mSgbmnr = pSource.getSgbmnr();
      mMajor = pSource.getMajor();
      mMinor = pSource.getMinor();
      mPatch = pSource.getPatch();
      mFlashable = pSource.getFlashable();
      mDeletable = pSource.getDeletable();
      mAllowsFlashing = pSource.getAllowsFlashing();
      mValidInFactory = pSource.getValidInFactory();
      mValidInService = pSource.getValidInService();
      mDescription = pSource.getDescription();
      mDistributeForProgramming = pSource.getDistributeForProgramming();
  }

  public Integer getId()
  {
    return mId;
  }
  public void setId(Integer pId)
  {
    mId = pId;
  }

  public long getSGBMID()
  {
    return mSGBMID;
  }
  public void setSGBMID(long pSGBMID)
  {
    mSGBMID = pSGBMID;
  }

  public int getWert()
  {
    return mWert;
  }
  public void setWert(int pWert)
  {
    mWert = pWert;
  }

  public String getSgbmnr()
  {
    return mSgbmnr;
  }
  public void setSgbmnr(String pSgbmnr)
  {
    mSgbmnr = pSgbmnr;
  }

  public int getMajor()
  {
    return mMajor;
  }
  public void setMajor(int pMajor)
  {
    mMajor = pMajor;
  }

  public int getMinor()
  {
    return mMinor;
  }
  public void setMinor(int pMinor)
  {
    mMinor = pMinor;
  }

  public int getPatch()
  {
    return mPatch;
  }
  public void setPatch(int pPatch)
  {
    mPatch = pPatch;
  }

  public Boolean getFlashable()
  {
    return mFlashable;
  }
  public void setFlashable(Boolean pFlashable)
  {
    mFlashable = pFlashable;
  }

  public Boolean getDeletable()
  {
    return mDeletable;
  }
  public void setDeletable(Boolean pDeletable)
  {
    mDeletable = pDeletable;
  }

  public Boolean getAllowsFlashing()
  {
    return mAllowsFlashing;
  }
  public void setAllowsFlashing(Boolean pAllowsFlashing)
  {
    mAllowsFlashing = pAllowsFlashing;
  }

  public Boolean getValidInFactory()
  {
    return mValidInFactory;
  }
  public void setValidInFactory(Boolean pValidInFactory)
  {
    mValidInFactory = pValidInFactory;
  }

  public Boolean getValidInService()
  {
    return mValidInService;
  }
  public void setValidInService(Boolean pValidInService)
  {
    mValidInService = pValidInService;
  }

  public String getDescription()
  {
    return mDescription;
  }
  public void setDescription(String pDescription)
  {
    mDescription = pDescription;
  }

  public Boolean getDistributeForProgramming()
  {
    return mDistributeForProgramming;
  }
  public void setDistributeForProgramming(Boolean pDistributeForProgramming)
  {
    mDistributeForProgramming = pDistributeForProgramming;
  }

    protected java.util.List getSoftwareeinheiten()
    {
        return mSoftwareeinheiten;
    }

    protected void setSoftwareeinheiten(java.util.List pSoftwareeinheiten)
    {
        mSoftwareeinheiten = pSoftwareeinheiten;
    }

  public int numberOfSoftwareeinheiten()
  {
      // A fresh object reports 0 here because the list is created only by the first add.
      if (this.getSoftwareeinheiten() == null)
      {
          return 0;
      }
      return this.getSoftwareeinheiten().size();
  }

  public boolean hasSoftwareeinheit(TechnischeVerwendungBE pSoftwareeinheit)
  {
      if (this.getSoftwareeinheiten() == null)
      {
          return false;
      }
      // contains relies on equals, so an entry matches by id once ids are set; two entries without
      // ids match only if they are the same object.
      return this.getSoftwareeinheiten().contains(pSoftwareeinheit);
  }

  public void addSoftwareeinheit(TechnischeVerwendungBE pSoftwareeinheit)
  {
      if (this.getSoftwareeinheiten() == null)
      {
          // Created lazily on first use. The ArrayList accepts duplicates, so adding the same
          // entry twice makes numberOfSoftwareeinheiten return 2.
          this.setSoftwareeinheiten(new java.util.ArrayList());
      }
      this.getSoftwareeinheiten().add(pSoftwareeinheit);
  }

  public void removeSoftwareeinheit(TechnischeVerwendungBE pSoftwareeinheit)
  {
      if (this.getSoftwareeinheiten() == null)
      {
          return;
      }
      // ArrayList.remove drops only the first matching entry, so an entry added twice needs two
      // calls to disappear.
      this.getSoftwareeinheiten().remove(pSoftwareeinheit);
  }

  public void clearSoftwareeinheit()
  {
    if(this.getSoftwareeinheiten() != null)
    {
      // Removal works on a snapshot copy, because removing from the list while iterating over it
      // directly would throw ConcurrentModificationException. Afterwards the list object stays in
      // place but empty; it is not set back to null.
      java.util.Collection temp = new java.util.ArrayList(this.getSoftwareeinheiten());
      java.util.Iterator iter = temp.iterator();
      while(iter.hasNext())
      {
        this.removeSoftwareeinheit((TechnischeVerwendungBE) iter.next());
      }
    }
  }

  /**
   * Returns an iterator over the "softwareeinheiten" collection
   * or an empty iterator if the collection is <code>null</code>.
   */
  public java.util.Iterator<TechnischeVerwendungBE> getSoftwareeinheitenIterator()
  {
      // Returns the stored list's own iterator, so Iterator.remove changes the object's list. A
      // null or empty list yields the shared commons-collections empty iterator instead.
      if (getSoftwareeinheiten() != null && !getSoftwareeinheiten().isEmpty())
      {
          return getSoftwareeinheiten().iterator();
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
      sb.append("TechnischeEinheitBE(");
      sb.append("id=").append(getId());
      // Prints only the id, value and version parts, e.g. TechnischeEinheitBE(id=7, wert=0,
      // sgbmnr=null, major=1, minor=2, patch=3); SGBMID, the flags and the description are left
      // out.
      sb.append(", wert=").append(mWert);
      sb.append(", sgbmnr=").append(mSgbmnr);
      sb.append(", major=").append(mMajor);
      sb.append(", minor=").append(mMinor);
      sb.append(", patch=").append(mPatch);
      sb.append(')');
      return sb.toString();
  }

  /**
   * Returns the hashcode of the unique id.
   */
  public int hashCode()
  {
      // Without an id this is Object's identity hash. With an id it is the Integer's value, e.g.
      // id 42 gives 42. The hash therefore changes when setId is first called, so set the id
      // before the object goes into a hash-based set or map.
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
      if (!(pOther instanceof TechnischeEinheitBE)) return false;
      TechnischeEinheitBE other = (TechnischeEinheitBE) pOther;

      // The direct superclass is Object, so this branch returns true only for the same instance,
      // which was already handled above. Two distinct objects without ids are therefore never
      // equal.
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
