package com.torvatec.kis.data.base;

import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.RSUUpdateumfangBE;

import java.io.Serializable;

/**
 * Abstract persistent base that only links one IStufeBE with one BordnetzteilnehmerBE; apart from
 * the key it holds no simple attributes.
 */
public abstract class RSUUpdateumfangBEBase implements Serializable
{
  private static final long serialVersionUID = 1L;

  private java.lang.Integer mId;

  private IStufeBE mProgIStufe;

  private BordnetzteilnehmerBE mBntn;

  /**
   * Default-Konstruktor. 
   */
  public RSUUpdateumfangBEBase() {
  }

  /**
   * Kopier-Konstruktor für flaches Kopieren. 
   * Dieser Konstruktor erstellt ein neues Objekt, das den Primärschlüssel des übergebenen
   * Objektes besitzt. Assoziierte Objekte werden <i>nicht</i> kopiert, nur die
   * Objektreferenzen werden übernommen, Objekte werden also <i>nicht</i> geklont.
   * 
   * @param pSource das Objekt von dem kopiert werden soll
   */
  public RSUUpdateumfangBEBase(RSUUpdateumfangBEBase pSource) {
    super();
    mId = pSource.getId();
    // Both associations are shared by reference with the source; no objects are cloned.
    mProgIStufe = pSource.mProgIStufe;
    mBntn = pSource.mBntn;
  }

  /**
   * Kopiert alle einfachen Attribute aus dem übergebenen Objekt in dieses Objekt.
   * Der Primärschlüssel wird <i>nicht</i> kopiert!
   * 
   * 
   * @param pSource das Objekt, von dem die Eigenschaften kopiert werden
   */
  public void copyAttributes(RSUUpdateumfangBEBase pSource) {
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
   * Liefert der Wert von mProgIStufe zurück.
   * 
   * @return Returns mProgIStufe.
   */
  public IStufeBE getProgIStufe() {
    return mProgIStufe;
  }

  /**
   * Setzt den Wert von mProgIStufe.
   * 
   * @param pProgIStufe Der Wert für mProgIStufe.
   */
  public void setProgIStufe(IStufeBE pProgIStufe) {
    this.mProgIStufe = pProgIStufe;
  }

  /**
   * Liefert der Wert von mBntn zurück.
   * 
   * @return Returns mBntn.
   */
  public BordnetzteilnehmerBE getBntn() {
    return mBntn;
  }

  /**
   * Setzt den Wert von mBntn.
   * 
   * @param pBntn Der Wert für mBntn.
   */
  public void setBntn(BordnetzteilnehmerBE pBntn) {
    this.mBntn = pBntn;
  }


  /**
   * Liefert eine String-Darstellung dieses Objektes zurück. Diese Darstellung beinhaltet
   * den Klassennamen und den Primärschlüssel.
   * 
   * @return eine String-Darstellung des Objektes
   */
  @Override
  public String toString() {
    // Only the key is printed, not the linked objects.
    StringBuffer theBuffer = new StringBuffer();
    theBuffer.append("RSUUpdateumfangBE(");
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
    // Identity hashing is used until a key exists, so the hash changes when the key is set.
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
    if (!(pOther instanceof RSUUpdateumfangBE)) {
      return false;
    }

    RSUUpdateumfangBE other = (RSUUpdateumfangBE) pOther;

    // Objects without a key are equal only when they are the same instance; with a key, only the
    // key is compared and the linked objects are ignored.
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

} // public abstract class RSUUpdateumfangBEBase
