package com.torvatec.kis.data.base;

import com.torvatec.kis.data.LieferumfangMappingBE;
import com.torvatec.kis.data.LogistischeVerwendungBE;

import java.io.Serializable;

/**
 * Abstract persistent base for a mapping that belongs to at most one LogistischeVerwendungBE;
 * identity is the Integer key.
 */
public abstract class LieferumfangMappingBEBase implements Serializable
{
  private static final long serialVersionUID = 1L;

  private java.lang.Integer mId;

  private java.lang.String mSNR;

  private java.lang.String mName;

  private LogistischeVerwendungBE mLogistischeVerwendung;

  /**
   * Default-Konstruktor. 
   */
  public LieferumfangMappingBEBase() {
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
  public LieferumfangMappingBEBase(LieferumfangMappingBEBase pSource) {
    super();
    mId = pSource.getId();
    mSNR = pSource.getSNR();
    mName = pSource.getName();
    // Only the reference is copied; the copy is not added to the LogistischeVerwendungBE's own
    // collection, so that side of the relation does not know about it.
    mLogistischeVerwendung = pSource.mLogistischeVerwendung;
  }

  /**
   * Kopiert alle einfachen Attribute aus dem übergebenen Objekt in dieses Objekt.
   * Der Primärschlüssel wird <i>nicht</i> kopiert!
   * 
   * 
   * @param pSource das Objekt, von dem die Eigenschaften kopiert werden
   */
  public void copyAttributes(LieferumfangMappingBEBase pSource) {
    // Neither the key nor the association is touched; only SNR and name are copied.
    this.mSNR = pSource.getSNR();
    this.mName = pSource.getName();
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
   * Liefert der Wert von mSNR zurück.
   * 
   * @return Returns mSNR.
   */
  public java.lang.String getSNR() {
    return mSNR;
  }

  /**
   * Setzt den Wert von mSNR.
   * 
   * @param pSNR Der Wert für mSNR.
   */
  public void setSNR(java.lang.String pSNR) {
    this.mSNR = pSNR;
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
   * Liefert der Wert von mLogistischeVerwendung zurück.
   * 
   * @return Returns mLogistischeVerwendung.
   */
  public LogistischeVerwendungBE getLogistischeVerwendung() {
    return mLogistischeVerwendung;
  }

  /**
   * Setzt den Wert von mLogistischeVerwendung.
   * 
   * @param pLogistischeVerwendung Der Wert für mLogistischeVerwendung.
   */
  protected void setLogistischeVerwendung(
      LogistischeVerwendungBE pLogistischeVerwendung) {
    // The setter is protected so outside code goes through updateLogistischeVerwendung, which
    // keeps both sides of the relation in step.
    this.mLogistischeVerwendung = pLogistischeVerwendung;
  }

  /**
   * Update-Methode für die <i>mLogistischeVerwendung</i> Beziehung.
   * 
   * @param pLogistischeVerwendung Der Wert für mLogistischeVerwendung.
   */
  public void updateLogistischeVerwendung(
      LogistischeVerwendungBE pLogistischeVerwendung) {
    // The old owner is read before the field is overwritten, because it is needed afterwards to
    // remove this object from its collection.
    LogistischeVerwendungBE oldLogistischeVerwendung =
        this.getLogistischeVerwendung();
    this.setLogistischeVerwendung(pLogistischeVerwendung);

    // Comparison is by reference; passing the current owner again changes nothing and avoids
    // adding a duplicate to its collection.
    if (oldLogistischeVerwendung != pLogistischeVerwendung) {
      if (oldLogistischeVerwendung != null) {
        // Passing null detaches this mapping from its old owner and leaves it without one.
        oldLogistischeVerwendung
            .removeLieferumfang((LieferumfangMappingBE) this);
      }
      if (pLogistischeVerwendung != null) {
        pLogistischeVerwendung
            .addLieferumfang((LieferumfangMappingBE) this);
      }
    }
  }


  /**
   * Liefert eine String-Darstellung dieses Objektes zurück. Diese Darstellung beinhaltet
   * den Klassennamen und den Primärschlüssel.
   * 
   * @return eine String-Darstellung des Objektes
   */
  @Override
  public String toString() {
    StringBuffer theBuffer = new StringBuffer();
    theBuffer.append("LieferumfangMappingBE(");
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
    if (!(pOther instanceof LieferumfangMappingBE)) {
      return false;
    }

    LieferumfangMappingBE other = (LieferumfangMappingBE) pOther;

    if (this.getId() == null) {
      if (other.getId() != null) {
        return false;
      }
      return super.equals(pOther);
    }

    if (!this.mId.equals(other.getId())) {
      return false;
    }
    return true;
  }

} // public abstract class LieferumfangMappingBEBase
