package com.torvatec.kis.data.base;

import com.torvatec.kis.data.BestelllistenMappingBE;
import com.torvatec.kis.data.LogistischesTeilBE;
import com.torvatec.kis.util.DelegatingIterator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections.iterators.EmptyIterator;

/**
 * Abstract persistent base holding two 1:N relations to BestelllistenMappingBE; each list may be
 * null until the first element is added, and every accessor treats null as empty.
 */
public abstract class LogistischesTeilBEBase implements Serializable
{
  private static final long serialVersionUID = 1L;

  private java.lang.Integer mId;

  private java.lang.String mSNR;

  private int mCostFlash;

  private int mCostChange;

  private java.lang.String mName;

  private java.lang.String mBestelloption;

  private java.lang.String mLieferoption;

  private java.util.List mErsatzteile;

  private java.util.List mWerksteile;

  /**
   * Default-Konstruktor. 
   */
  public LogistischesTeilBEBase() {
  }

  /**
   * Kopier-Konstruktor für flaches Kopieren. 
   * Dieser Konstruktor erstellt ein neues Objekt, in dem alle einfachen Attribute und der
   * Primärschlüssel den Wert des übergebenen Objektes besitzen. Assoziierte Objekte werden
   * <i>nicht</i> kopiert, nur die Listenreferenzen werden übernommen, Objekte werden also
   * <i>nicht</i> geklont.
   * 
   * @param pSource das Objekt von dem kopiert werden soll
   */
  public LogistischesTeilBEBase(LogistischesTeilBEBase pSource) {
    super();
    mId = pSource.getId();
    mSNR = pSource.getSNR();
    mCostFlash = pSource.getCostFlash();
    mCostChange = pSource.getCostChange();
    mName = pSource.getName();
    mBestelloption = pSource.getBestelloption();
    mLieferoption = pSource.getLieferoption();
    // Both list references are shared with the source, not copied, so adding to or removing from
    // one object's list changes the other's as well.
    mErsatzteile = pSource.mErsatzteile;
    mWerksteile = pSource.mWerksteile;
  }

  /**
   * Kopiert alle einfachen Attribute aus dem übergebenen Objekt in dieses Objekt.
   * Der Primärschlüssel wird <i>nicht</i> kopiert!
   * 
   * 
   * @param pSource das Objekt, von dem die Eigenschaften kopiert werden
   */
  public void copyAttributes(LogistischesTeilBEBase pSource) {
    // Key and both lists are left untouched; only the simple attributes are copied.
    this.mSNR = pSource.getSNR();
    this.mCostFlash = pSource.getCostFlash();
    this.mCostChange = pSource.getCostChange();
    this.mName = pSource.getName();
    this.mBestelloption = pSource.getBestelloption();
    this.mLieferoption = pSource.getLieferoption();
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
   * Liefert der Wert von mCostFlash zurück.
   * 
   * @return Returns mCostFlash.
   */
  public int getCostFlash() {
    return mCostFlash;
  }

  /**
   * Setzt den Wert von mCostFlash.
   * 
   * @param pCostFlash Der Wert für mCostFlash.
   */
  public void setCostFlash(int pCostFlash) {
    this.mCostFlash = pCostFlash;
  }

  /**
   * Liefert der Wert von mCostChange zurück.
   * 
   * @return Returns mCostChange.
   */
  public int getCostChange() {
    return mCostChange;
  }

  /**
   * Setzt den Wert von mCostChange.
   * 
   * @param pCostChange Der Wert für mCostChange.
   */
  public void setCostChange(int pCostChange) {
    this.mCostChange = pCostChange;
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
   * Liefert der Wert von mBestelloption zurück.
   * 
   * @return Returns mBestelloption.
   */
  public java.lang.String getBestelloption() {
    return mBestelloption;
  }

  /**
   * Setzt den Wert von mBestelloption.
   * 
   * @param pBestelloption Der Wert für mBestelloption.
   */
  public void setBestelloption(java.lang.String pBestelloption) {
    this.mBestelloption = pBestelloption;
  }

  /**
   * Liefert der Wert von mLieferoption zurück.
   * 
   * @return Returns mLieferoption.
   */
  public java.lang.String getLieferoption() {
    return mLieferoption;
  }

  /**
   * Setzt den Wert von mLieferoption.
   * 
   * @param pLieferoption Der Wert für mLieferoption.
   */
  public void setLieferoption(java.lang.String pLieferoption) {
    this.mLieferoption = pLieferoption;
  }

  /**
   * Liefert der Wert von mErsatzteile zurück.
   * 
   * @return Returns mErsatzteile.
   */
  protected java.util.List getErsatzteile() {
    return mErsatzteile;
  }

  /**
   * Setzt den Wert von mErsatzteile.
   * 
   * @param pErsatzteile Der Wert für mErsatzteile.
   */
  protected void setErsatzteile(java.util.List pErsatzteile) {
    this.mErsatzteile = pErsatzteile;
  }

  /**
   * Berechnet die Anzahl der in der <i>mErsatzteile</i>-Liste
   * enthaltenen Elemente.
   * 
   * @return die Anzahl der <i>BestelllistenMappingBE</i>
   */
  public int numberOfErsatzteile() {
    if (this.getErsatzteile() == null) {
      return 0;
    }

    return this.getErsatzteile().size();
  }

  /**
   * Tests, ob das angegebene Objekt in der mErsatzteile-Liste
   * enthalten ist.
   * 
   * @param pErsatzteil das zu testende Objekt
   * 
   * @return true, wenn das Objekt enthalten ist, ansonsten false
   */
  public boolean hasErsatzteil(BestelllistenMappingBE
      pErsatzteil) {
    if (this.getErsatzteile() == null) {
      return false;
    }

    return this.getErsatzteile().contains(pErsatzteil);
  }

  /**
   * Fügt ein <i>BestelllistenMappingBE</i> in die <i>mErsatzteile</i>-Liste
   * ein. Ist dieses Objekt noch nicht dessen Werksteil, so wird stattdessen
   * die Beziehung über das zu addierende Objekt gesetzt.
   * 
   * @param pErsatzteil das zu addierende Objekt
   */
  public void addErsatzteil(BestelllistenMappingBE
      pErsatzteil) {
    // When the element does not yet point to this part, the call goes through updateWerksteil,
    // which is expected to call back here with the back reference set, so the list is filled in
    // the else branch only.
    if (pErsatzteil.getWerksteil() != this) {
      pErsatzteil.updateWerksteil((LogistischesTeilBE) this);
    }
    else {
      // The list is created lazily on the first add.
      if (this.getErsatzteile() == null) {
        this.setErsatzteile(new ArrayList());
      }

      this.getErsatzteile().add(pErsatzteil);
    }
  }

  /**
   * Entfernt das angegebene Objekt <i>BestelllistenMappingBE</i>
   * aus der mErsatzteile-Liste. Zu entferndes Objekt muss
   * nicht in der Liste enthalten sein.
   * 
   * @param pErsatzteil das zu entfernende Objekt
   */
  public void removeErsatzteil(BestelllistenMappingBE
      pErsatzteil) {
    // Removing an element that is not in the list is allowed and does nothing to the list.
    if (this.getErsatzteile() != null) {
      this.getErsatzteile().remove(pErsatzteil);
    }

    // The back reference is cleared only when it is set, which ends the mutual calls between the
    // two sides.
    if (pErsatzteil.getWerksteil() != null) {
      pErsatzteil.updateWerksteil(null);
    }
  }

  /**
   * Entfernt alle <i>BestelllistenMappingBE</i>-Objekte aus der
   * mErsatzteile-Liste.
   */
  public void clearErsatzteil() {
    if(this.getErsatzteile() != null) {
      // A copy is iterated because removeErsatzteil changes the live list during the loop;
      // iterating the list itself would throw ConcurrentModificationException.
      Collection temp = new ArrayList(this.getErsatzteile());
      Iterator it = temp.iterator();
      while (it.hasNext()) {
        this.removeErsatzteil((BestelllistenMappingBE) it
            .next());
      }
    }
  }

  /**
   * Liefert einen Iterator über die Liste aller assoziierten <i>BestelllistenMappingBE</i>
   * Objekte zurück. Wird eine Operation remove auf dem Objekt aufgerufen, so wird die
   * 1:N Assoziation aufgelöst.
   * @return den Iterator über die assoziierten Objekte, niemals
   * <code>null</code>
   */
  public Iterator<BestelllistenMappingBE> getErsatzteileIterator() {
    // Never returns null; null and empty lists both give the shared empty iterator, whose remove
    // is not supported.
    if (this.getErsatzteile() == null || this.getErsatzteile().isEmpty()) {
      return EmptyIterator.INSTANCE;
    }
    else {
      return new DelegatingIterator<BestelllistenMappingBE>(this.getErsatzteile().iterator()) {
        @Override
        public void remove() {
          // The element leaves the list first, then its back reference is cleared, so both sides
          // stay consistent.
          super.remove();
          if (this.getCurrent() != null) {
            this.getCurrent().updateWerksteil(null);
          }
        }
      };
    }
  }
  /**
   * Liefert der Wert von mWerksteile zurück.
   * 
   * @return Returns mWerksteile.
   */
  protected java.util.List getWerksteile() {
    return mWerksteile;
  }

  /**
   * Setzt den Wert von mWerksteile.
   * 
   * @param pWerksteile Der Wert für mWerksteile.
   */
  protected void setWerksteile(java.util.List pWerksteile) {
    this.mWerksteile = pWerksteile;
  }

  /**
   * Berechnet die Anzahl der in der <i>mWerksteile</i>-Liste
   * enthaltenen Elemente.
   * 
   * @return die Anzahl der <i>BestelllistenMappingBE</i>
   */
  public int numberOfWerksteile() {
    if (this.getWerksteile() == null) {
      return 0;
    }

    return this.getWerksteile().size();
  }

  /**
   * Tests, ob das angegebene Objekt in der mWerksteile-Liste
   * enthalten ist.
   * 
   * @param pWerksteil das zu testende Objekt
   * 
   * @return true, wenn das Objekt enthalten ist, ansonsten false
   */
  public boolean hasWerksteil(BestelllistenMappingBE
      pWerksteil) {
    if (this.getWerksteile() == null) {
      return false;
    }

    return this.getWerksteile().contains(pWerksteil);
  }

  /**
   * Fügt ein <i>BestelllistenMappingBE</i> in die <i>mWerksteile</i>-Liste
   * ein. Ist dieses Objekt noch nicht dessen Ersatzteil, so wird stattdessen
   * die Beziehung über das zu addierende Objekt gesetzt.
   * 
   * @param pWerksteil das zu addierende Objekt
   */
  public void addWerksteil(BestelllistenMappingBE
      pWerksteil) {
    // Mirrors addErsatzteil with the roles swapped: elements of this list point back through
    // getErsatzteil, not getWerksteil.
    if (pWerksteil.getErsatzteil() != this) {
      pWerksteil.updateErsatzteil((LogistischesTeilBE) this);
    }
    else {
      if (this.getWerksteile() == null) {
        this.setWerksteile(new ArrayList());
      }

      this.getWerksteile().add(pWerksteil);
    }
  }

  /**
   * Entfernt das angegebene Objekt <i>BestelllistenMappingBE</i>
   * aus der mWerksteile-Liste. Zu entferndes Objekt muss
   * nicht in der Liste enthalten sein.
   * 
   * @param pWerksteil das zu entfernende Objekt
   */
  public void removeWerksteil(BestelllistenMappingBE
      pWerksteil) {
    if (this.getWerksteile() != null) {
      this.getWerksteile().remove(pWerksteil);
    }

    if (pWerksteil.getErsatzteil() != null) {
      pWerksteil.updateErsatzteil(null);
    }
  }

  /**
   * Entfernt alle <i>BestelllistenMappingBE</i>-Objekte aus der
   * mWerksteile-Liste.
   */
  public void clearWerksteil() {
    if(this.getWerksteile() != null) {
      // Iterates a copy because removeWerksteil changes the live list.
      Collection temp = new ArrayList(this.getWerksteile());
      Iterator it = temp.iterator();
      while (it.hasNext()) {
        this.removeWerksteil((BestelllistenMappingBE) it
            .next());
      }
    }
  }

  /**
   * Liefert einen Iterator über die Liste aller assoziierten <i>BestelllistenMappingBE</i>
   * Objekte zurück. Wird eine Operation remove auf dem Objekt aufgerufen, so wird die
   * 1:N Assoziation aufgelöst.
   * @return den Iterator über die assoziierten Objekte, niemals
   * <code>null</code>
   */
  public Iterator<BestelllistenMappingBE> getWerksteileIterator() {
    // Never returns null; an empty or missing list gives the shared empty iterator.
    if (this.getWerksteile() == null || this.getWerksteile().isEmpty()) {
      return EmptyIterator.INSTANCE;
    }
    else {
      return new DelegatingIterator<BestelllistenMappingBE>(this.getWerksteile().iterator()) {
        @Override
        public void remove() {
          super.remove();
          if (this.getCurrent() != null) {
            this.getCurrent().updateErsatzteil(null);
          }
        }
      };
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
    theBuffer.append("LogistischesTeilBE(");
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
    // Falls back to identity hashing without a key, so the hash changes once setId is called.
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
    if (!(pOther instanceof LogistischesTeilBE)) {
      return false;
    }

    LogistischesTeilBE other = (LogistischesTeilBE) pOther;

    // Objects without a key are equal only to themselves.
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

} // public abstract class LogistischesTeilBEBase
