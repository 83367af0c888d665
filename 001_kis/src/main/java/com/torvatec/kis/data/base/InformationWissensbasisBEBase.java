package com.torvatec.kis.data.base;

import com.torvatec.kis.data.InformationWissensbasisBE;
import com.torvatec.kis.data.enums.WissensbasisStatusEnum;
import com.torvatec.kis.data.enums.WissensbasisVerwendungskennzeichenEnum;

import java.io.Serializable;
import java.util.Date;

/**
 * Abstract persistent base whose identity is the Integer primary key; the three version triples
 * (main, schema, Al) and the two counters are plain ints that default to 0 when never set.
 */
public abstract class InformationWissensbasisBEBase implements Serializable
{
  private static final long serialVersionUID = 1L;

  private java.lang.Integer mId;

  private int mMajorVersion;

  private int mMinorVersion;

  private int mPatchVersion;

  private java.util.Date mExtractionDate;

  private java.lang.String mName;

  private int mIStufenCount;

  private WissensbasisStatusEnum mStatus;

  private java.lang.String mStatusComment;

  private int mSchemaMajorVersion;

  private int mSchemaMinorVersion;

  private int mSchemaPatchVersion;

  private int mAlMajorVersion;

  private int mAlMinorVersion;

  private int mAlPatchVersion;

  private int mProgrammableIStufenCount;

  private java.lang.String mBrv;

  private WissensbasisVerwendungskennzeichenEnum mVerwendungskennzeichen;

  /**
   * Default-Konstruktor. 
   */
  public InformationWissensbasisBEBase() {
  }

  /**
   * Kopier-Konstruktor für flaches Kopieren. 
   * Dieser Konstruktor erstellt ein neues Objekt, in dem alle einfachen Attribute und der
   * Primärschlüssel den Wert des übergebenen Objektes besitzen. Objekte werden
   * <i>nicht</i> geklont.
   * 
   * @param pSource das Objekt von dem kopiert werden soll
   */
  public InformationWissensbasisBEBase(InformationWissensbasisBEBase pSource) {
    // Every field is copied, including mId; the Date and the enum values are shared as references,
    // so changing the Date afterwards affects both objects.
    super();
    mId = pSource.getId();
    mMajorVersion = pSource.getMajorVersion();
    mMinorVersion = pSource.getMinorVersion();
    mPatchVersion = pSource.getPatchVersion();
    // The Date is mutable and is taken without a defensive copy.
    mExtractionDate = pSource.getExtractionDate();
    mName = pSource.getName();
    mIStufenCount = pSource.getIStufenCount();
    mStatus = pSource.getStatus();
    mStatusComment = pSource.getStatusComment();
    mSchemaMajorVersion = pSource.getSchemaMajorVersion();
    mSchemaMinorVersion = pSource.getSchemaMinorVersion();
    mSchemaPatchVersion = pSource.getSchemaPatchVersion();
    mAlMajorVersion = pSource.getAlMajorVersion();
    mAlMinorVersion = pSource.getAlMinorVersion();
    mAlPatchVersion = pSource.getAlPatchVersion();
    mProgrammableIStufenCount = pSource.getProgrammableIStufenCount();
    mBrv = pSource.getBrv();
    mVerwendungskennzeichen = pSource.getVerwendungskennzeichen();
  }

  /**
   * Kopiert alle einfachen Attribute aus dem übergebenen Objekt in dieses Objekt.
   * Der Primärschlüssel wird <i>nicht</i> kopiert!
   * 
   * 
   * @param pSource das Objekt, von dem die Eigenschaften kopiert werden
   */
  public void copyAttributes(InformationWissensbasisBEBase pSource) {
    // mId is left untouched, so the target keeps its identity and equals/hashCode results do not
    // change; every other field is overwritten, including nulls.
    this.mMajorVersion = pSource.getMajorVersion();
    this.mMinorVersion = pSource.getMinorVersion();
    this.mPatchVersion = pSource.getPatchVersion();
    // The same Date instance is shared between source and target after the copy.
    this.mExtractionDate = pSource.getExtractionDate();
    this.mName = pSource.getName();
    this.mIStufenCount = pSource.getIStufenCount();
    this.mStatus = pSource.getStatus();
    this.mStatusComment = pSource.getStatusComment();
    this.mSchemaMajorVersion = pSource.getSchemaMajorVersion();
    this.mSchemaMinorVersion = pSource.getSchemaMinorVersion();
    this.mSchemaPatchVersion = pSource.getSchemaPatchVersion();
    this.mAlMajorVersion = pSource.getAlMajorVersion();
    this.mAlMinorVersion = pSource.getAlMinorVersion();
    this.mAlPatchVersion = pSource.getAlPatchVersion();
    this.mProgrammableIStufenCount = pSource.getProgrammableIStufenCount();
    this.mBrv = pSource.getBrv();
    this.mVerwendungskennzeichen = pSource.getVerwendungskennzeichen();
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
   * Liefert der Wert von mMajorVersion zurück.
   * 
   * @return Returns mMajorVersion.
   */
  public int getMajorVersion() {
    return mMajorVersion;
  }

  /**
   * Setzt den Wert von mMajorVersion.
   * 
   * @param pMajorVersion Der Wert für mMajorVersion.
   */
  public void setMajorVersion(int pMajorVersion) {
    this.mMajorVersion = pMajorVersion;
  }

  /**
   * Liefert der Wert von mMinorVersion zurück.
   * 
   * @return Returns mMinorVersion.
   */
  public int getMinorVersion() {
    return mMinorVersion;
  }

  /**
   * Setzt den Wert von mMinorVersion.
   * 
   * @param pMinorVersion Der Wert für mMinorVersion.
   */
  public void setMinorVersion(int pMinorVersion) {
    this.mMinorVersion = pMinorVersion;
  }

  /**
   * Liefert der Wert von mPatchVersion zurück.
   * 
   * @return Returns mPatchVersion.
   */
  public int getPatchVersion() {
    return mPatchVersion;
  }

  /**
   * Setzt den Wert von mPatchVersion.
   * 
   * @param pPatchVersion Der Wert für mPatchVersion.
   */
  public void setPatchVersion(int pPatchVersion) {
    this.mPatchVersion = pPatchVersion;
  }

  /**
   * Liefert der Wert von mExtractionDate zurück.
   * 
   * @return Returns mExtractionDate.
   */
  public java.util.Date getExtractionDate() {
    return mExtractionDate;
  }

  /**
   * Setzt den Wert von mExtractionDate.
   * 
   * @param pExtractionDate Der Wert für mExtractionDate.
   */
  public void setExtractionDate(java.util.Date pExtractionDate) {
    this.mExtractionDate = pExtractionDate;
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
   * Liefert der Wert von mIStufenCount zurück.
   * 
   * @return Returns mIStufenCount.
   */
  public int getIStufenCount() {
    return mIStufenCount;
  }

  /**
   * Setzt den Wert von mIStufenCount.
   * 
   * @param pIStufenCount Der Wert für mIStufenCount.
   */
  public void setIStufenCount(int pIStufenCount) {
    this.mIStufenCount = pIStufenCount;
  }

  /**
   * Liefert der Wert von mStatus zurück.
   * 
   * @return Returns mStatus.
   */
  public WissensbasisStatusEnum getStatus() {
    return mStatus;
  }

  /**
   * Setzt den Wert von mStatus.
   * 
   * @param pStatus Der Wert für mStatus.
   */
  public void setStatus(WissensbasisStatusEnum pStatus) {
    this.mStatus = pStatus;
  }

  /**
   * Liefert der Wert von mStatusComment zurück.
   * 
   * @return Returns mStatusComment.
   */
  public java.lang.String getStatusComment() {
    return mStatusComment;
  }

  /**
   * Setzt den Wert von mStatusComment.
   * 
   * @param pStatusComment Der Wert für mStatusComment.
   */
  public void setStatusComment(java.lang.String pStatusComment) {
    this.mStatusComment = pStatusComment;
  }

  /**
   * Liefert der Wert von mSchemaMajorVersion zurück.
   * 
   * @return Returns mSchemaMajorVersion.
   */
  public int getSchemaMajorVersion() {
    return mSchemaMajorVersion;
  }

  /**
   * Setzt den Wert von mSchemaMajorVersion.
   * 
   * @param pSchemaMajorVersion Der Wert für mSchemaMajorVersion.
   */
  public void setSchemaMajorVersion(int pSchemaMajorVersion) {
    this.mSchemaMajorVersion = pSchemaMajorVersion;
  }

  /**
   * Liefert der Wert von mSchemaMinorVersion zurück.
   * 
   * @return Returns mSchemaMinorVersion.
   */
  public int getSchemaMinorVersion() {
    return mSchemaMinorVersion;
  }

  /**
   * Setzt den Wert von mSchemaMinorVersion.
   * 
   * @param pSchemaMinorVersion Der Wert für mSchemaMinorVersion.
   */
  public void setSchemaMinorVersion(int pSchemaMinorVersion) {
    this.mSchemaMinorVersion = pSchemaMinorVersion;
  }

  /**
   * Liefert der Wert von mSchemaPatchVersion zurück.
   * 
   * @return Returns mSchemaPatchVersion.
   */
  public int getSchemaPatchVersion() {
    return mSchemaPatchVersion;
  }

  /**
   * Setzt den Wert von mSchemaPatchVersion.
   * 
   * @param pSchemaPatchVersion Der Wert für mSchemaPatchVersion.
   */
  public void setSchemaPatchVersion(int pSchemaPatchVersion) {
    this.mSchemaPatchVersion = pSchemaPatchVersion;
  }

  /**
   * Liefert der Wert von mAlMajorVersion zurück.
   * 
   * @return Returns mAlMajorVersion.
   */
  public int getAlMajorVersion() {
    return mAlMajorVersion;
  }

  /**
   * Setzt den Wert von mAlMajorVersion.
   * 
   * @param pAlMajorVersion Der Wert für mAlMajorVersion.
   */
  public void setAlMajorVersion(int pAlMajorVersion) {
    this.mAlMajorVersion = pAlMajorVersion;
  }

  /**
   * Liefert der Wert von mAlMinorVersion zurück.
   * 
   * @return Returns mAlMinorVersion.
   */
  public int getAlMinorVersion() {
    return mAlMinorVersion;
  }

  /**
   * Setzt den Wert von mAlMinorVersion.
   * 
   * @param pAlMinorVersion Der Wert für mAlMinorVersion.
   */
  public void setAlMinorVersion(int pAlMinorVersion) {
    this.mAlMinorVersion = pAlMinorVersion;
  }

  /**
   * Liefert der Wert von mAlPatchVersion zurück.
   * 
   * @return Returns mAlPatchVersion.
   */
  public int getAlPatchVersion() {
    return mAlPatchVersion;
  }

  /**
   * Setzt den Wert von mAlPatchVersion.
   * 
   * @param pAlPatchVersion Der Wert für mAlPatchVersion.
   */
  public void setAlPatchVersion(int pAlPatchVersion) {
    this.mAlPatchVersion = pAlPatchVersion;
  }

  /**
   * Liefert der Wert von mProgrammableIStufenCount zurück.
   * 
   * @return Returns mProgrammableIStufenCount.
   */
  public int getProgrammableIStufenCount() {
    return mProgrammableIStufenCount;
  }

  /**
   * Setzt den Wert von mProgrammableIStufenCount.
   * 
   * @param pProgrammableIStufenCount Der Wert für mProgrammableIStufenCount.
   */
  public void setProgrammableIStufenCount(int pProgrammableIStufenCount) {
    this.mProgrammableIStufenCount = pProgrammableIStufenCount;
  }

  /**
   * Liefert der Wert von mBrv zurück.
   * 
   * @return Returns mBrv.
   */
  public java.lang.String getBrv() {
    return mBrv;
  }

  /**
   * Setzt den Wert von mBrv.
   * 
   * @param pBrv Der Wert für mBrv.
   */
  public void setBrv(java.lang.String pBrv) {
    this.mBrv = pBrv;
  }

  /**
   * Liefert der Wert von mVerwendungskennzeichen zurück.
   * 
   * @return Returns mVerwendungskennzeichen.
   */
  public WissensbasisVerwendungskennzeichenEnum getVerwendungskennzeichen() {
    return mVerwendungskennzeichen;
  }

  /**
   * Setzt den Wert von mVerwendungskennzeichen.
   * 
   * @param pVerwendungskennzeichen Der Wert für mVerwendungskennzeichen.
   */
  public void setVerwendungskennzeichen(
      WissensbasisVerwendungskennzeichenEnum pVerwendungskennzeichen) {
    this.mVerwendungskennzeichen = pVerwendungskennzeichen;
  }


  /**
   * Liefert eine String-Darstellung dieses Objektes zurück. Diese Darstellung beinhaltet
   * den Klassennamen und den Primärschlüssel.
   * 
   * @return eine String-Darstellung des Objektes
   */
  @Override
  public String toString() {
    // Only the key is printed, e.g. "InformationWissensbasisBE(id=3)", or "id=null" before the
    // object has a key.
    StringBuffer theBuffer = new StringBuffer();
    theBuffer.append("InformationWissensbasisBE(");
    theBuffer.append("id=");
    theBuffer.append(this.getId());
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
    // An object without a key falls back to identity hashing, so its hash changes when setId is
    // called; add it to hashed collections only after the key is set.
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
    // Only InformationWissensbasisBE instances qualify, so a different subclass of this base is
    // never equal even with the same key.
    if (!(pOther instanceof InformationWissensbasisBE)) {
      return false;
    }

    InformationWissensbasisBE other = (InformationWissensbasisBE) pOther;

    // Objects without a key are equal only to themselves through the reference comparison in
    // super.equals.
    if (this.getId() == null) {
      if (other.getId() != null) {
        return false;
      }
      return super.equals(pOther);
    }

    // Two objects with the same key are equal even if every other attribute differs.
    if (!this.mId.equals(other.getId())) {
      return false;
    }
    return true;
  }

} // public abstract class InformationWissensbasisBEBase
