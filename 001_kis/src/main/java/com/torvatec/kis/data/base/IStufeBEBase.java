package com.torvatec.kis.data.base;

import com.torvatec.kis.data.BrvBE;
import com.torvatec.kis.data.IStufeBE;

import java.io.Serializable;

/**
 * Abstract persistent base whose identity is the Integer primary key; equals and hashCode use only
 * mId, so the key must not change while an instance sits in a hash-based collection.
 */
public abstract class IStufeBEBase implements Serializable
{
  private static final long serialVersionUID = 1L;

  private java.lang.Integer mId;

  private java.lang.String mName;

  private boolean mProgrammable;

  private int mIStufenNr;

  private java.lang.String mSerieneinsatztermin;

  private java.lang.String mDescription;

  private java.lang.String mCorrectionIndex;

  private BrvBE mBRV;

  /**
   * Default-Konstruktor. 
   */
  public IStufeBEBase() {
  }

  /**
   * Kopier-Konstruktor für flaches Kopieren. 
   * Dieser Konstruktor erstellt ein neues Objekt, in dem alle einfachen Attribute und der
   * Primärschlüssel den Wert des übergebenen Objektes besitzen. Assoziierte Objekte werden
   * <i>nicht</i> kopiert, nur die Objektreferenzen werden übernommen, Objekte werden also
   * <i>nicht</i> geklont.
   * 
   * @param pSource das Objekt von dem kopiert werden soll
   */
  public IStufeBEBase(IStufeBEBase pSource) {
    super();
    mId = pSource.getId();
    mName = pSource.getName();
    mProgrammable = pSource.isProgrammable();
    mIStufenNr = pSource.getIStufenNr();
    mSerieneinsatztermin = pSource.getSerieneinsatztermin();
    mDescription = pSource.getDescription();
    mCorrectionIndex = pSource.getCorrectionIndex();
    // The field is read directly instead of through getBRV, so an overriding getter in a subclass
    // is bypassed and the same BrvBE instance is shared by both objects.
    mBRV = pSource.mBRV;
  }

  /**
   * Kopiert alle einfachen Attribute aus dem übergebenen Objekt in dieses Objekt.
   * Der Primärschlüssel wird <i>nicht</i> kopiert!
   * 
   * 
   * @param pSource das Objekt, von dem die Eigenschaften kopiert werden
   */
  public void copyAttributes(IStufeBEBase pSource) {
    // Neither mId nor mBRV is copied here, so the target keeps its own identity and its own
    // association; only the six simple attributes change.
    this.mName = pSource.getName();
    this.mProgrammable = pSource.isProgrammable();
    this.mIStufenNr = pSource.getIStufenNr();
    this.mSerieneinsatztermin = pSource.getSerieneinsatztermin();
    this.mDescription = pSource.getDescription();
    this.mCorrectionIndex = pSource.getCorrectionIndex();
  }

  /**
   * Liefert der Wert von mId zurück.
   * 
   * @return Returns mId.
   */
  public java.lang.Integer getId() {
    return mId;
  }

  /**
   * Setzt den Wert von mId.
   * 
   * @param pId Der Wert für mId.
   */
  public void setId(java.lang.Integer pId) {
    this.mId = pId;
  }

  /**
   * Liefert der Wert von mName zurück.
   * 
   * @return Returns mName.
   */
  public java.lang.String getName() {
    return mName;
  }

  /**
   * Setzt den Wert von mName.
   * 
   * @param pName Der Wert für mName.
   */
  public void setName(java.lang.String pName) {
    this.mName = pName;
  }

  /**
   * Liefert der Wert von mProgrammable zurück.
   * 
   * @return Returns mProgrammable.
   */
  public boolean isProgrammable() {
    return mProgrammable;
  }

  /**
   * Setzt den Wert von mProgrammable.
   * 
   * @param pProgrammable Der Wert für mProgrammable.
   */
  public void setProgrammable(boolean pProgrammable) {
    this.mProgrammable = pProgrammable;
  }

  /**
   * Liefert der Wert von mIStufenNr zurück.
   * 
   * @return Returns mIStufenNr.
   */
  public int getIStufenNr() {
    return mIStufenNr;
  }

  /**
   * Setzt den Wert von mIStufenNr.
   * 
   * @param pIStufenNr Der Wert für mIStufenNr.
   */
  public void setIStufenNr(int pIStufenNr) {
    this.mIStufenNr = pIStufenNr;
  }

  /**
   * Liefert der Wert von mSerieneinsatztermin zurück.
   * 
   * @return Returns mSerieneinsatztermin.
   */
  public java.lang.String getSerieneinsatztermin() {
    return mSerieneinsatztermin;
  }

  /**
   * Setzt den Wert von mSerieneinsatztermin.
   * 
   * @param pSerieneinsatztermin Der Wert für mSerieneinsatztermin.
   */
  public void setSerieneinsatztermin(java.lang.String pSerieneinsatztermin) {
    this.mSerieneinsatztermin = pSerieneinsatztermin;
  }

  /**
   * Liefert der Wert von mDescription zurück.
   * 
   * @return Returns mDescription.
   */
  public java.lang.String getDescription() {
    return mDescription;
  }

  /**
   * Setzt den Wert von mDescription.
   * 
   * @param pDescription Der Wert für mDescription.
   */
  public void setDescription(java.lang.String pDescription) {
    this.mDescription = pDescription;
  }

  /**
   * Liefert der Wert von mCorrectionIndex zurück.
   * 
   * @return Returns mCorrectionIndex.
   */
  public java.lang.String getCorrectionIndex() {
    return mCorrectionIndex;
  }

  /**
   * Setzt den Wert von mCorrectionIndex.
   * 
   * @param pCorrectionIndex Der Wert für mCorrectionIndex.
   */
  public void setCorrectionIndex(java.lang.String pCorrectionIndex) {
    this.mCorrectionIndex = pCorrectionIndex;
  }

  /**
   * Liefert der Wert von mBRV zurück.
   * 
   * @return Returns mBRV.
   */
  public BrvBE getBRV() {
    return mBRV;
  }

  /**
   * Setzt den Wert von mBRV.
   * 
   * @param pBRV Der Wert für mBRV.
   */
  public void setBRV(BrvBE pBRV) {
    this.mBRV = pBRV;
  }


  /**
   * Liefert eine String-Darstellung dieses Objektes zurück. Diese Darstellung beinhaltet
   * den Klassennamen, den Primärschlüssel und den Namen.
   * 
   * @return eine String-Darstellung des Objektes
   */
  @Override
  public String toString() {
    // Output looks like "IStufeBE(id=7, name=X)"; a null id or name prints as the text "null"
    // rather than failing.
    StringBuffer theBuffer = new StringBuffer();
    theBuffer.append("IStufeBE(");
    theBuffer.append("id=");
    theBuffer.append(this.getId());
    theBuffer.append(", ");
    theBuffer.append("name=");
    theBuffer.append(mName);
    theBuffer.append(")");

    return theBuffer.toString();
  }

  /**
   * Liefert den Hash-Code des Objektes (basiert auf dem Primärschlüssel).
   * 
   * @return der <code>hashCode()</code> dieses Objektes
   */
  @Override
  public int hashCode() {
    // Without a key the identity hash of the instance is used, so hashCode changes once setId
    // assigns a key; objects stored in a HashSet before that are not found again afterwards.
    if (this.getId() == null) {
      return super.hashCode();
    }
    return this.getId().hashCode();
  }

  /**
   * Überprüft auf Gleichheit mit dem  übergebenen Objekt (basiert auf dem Primärschlüssel).
   * Die Gleichheit mit dem  Übergebenen Object wird dann bejaht wenn:
   * <ol>
   * <li>Das Übergebene Object von gleichem Typ ist (Referenz auf Objekten sind gleich)</li>
   * <li>Das Übergebene Object nicht <code>null</code> ist</li>
   * <li>Das Übergebene Object derselben Klasse oder einer von ihr abgeleiteten Klasse angehört.</li>
   * <li>Das Übergebene Object den gleichen Primärschlüssel besitzt wie dieses Object</li>
   * </ol>
   * 
   * @param pOther das (mit <code>instanceof</code>) zu prüfende Objekt (darf <code>null</code> sein)
   * 
   * @return <code>true</code>, wenn die Bedingungen erfüllt sind, <code>false</code> sonst
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(Object pOther) {
    if (this == pOther) {
      return true;
    }
    if (pOther == null) {
      return false;
    }
    // The check is against the concrete IStufeBE type, not this base class, so another subclass of
    // IStufeBEBase never equals an IStufeBE.
    if (!(pOther instanceof IStufeBE)) {
      return false;
    }

    IStufeBE other = (IStufeBE) pOther;

    // Two unsaved objects are equal only when they are the same instance, because super.equals
    // compares references; an unsaved object never equals a saved one.
    if (this.getId() == null) {
      if (other.getId() != null) {
        return false;
      }
      return super.equals(pOther);
    }

    // mId is known to be non-null here, and Integer.equals returns false for a null other key, so
    // no extra null check is needed.
    if (!this.mId.equals(other.getId())) {
      return false;
    }
    return true;
  }

} // public abstract class IStufeBEBase
