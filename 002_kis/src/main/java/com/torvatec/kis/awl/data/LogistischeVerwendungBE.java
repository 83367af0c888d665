/*
 * Models one logistic usage entry that links a Konfigurationsterm, an I-Stufe and a
 * LogistischesTeilBE, plus lists of predecessors, successors, alternatives and Lieferumfang
 * entries. The predecessor, successor and alternatives lists start empty. The Lieferumfang list
 * stays null until setLieferumfang supplies one. addVorgaenger and addNachfolger reject null and
 * skip entries already present. addAlternative wraps its target in an AlternativeBE before storing
 * it. The set methods replace a list wholesale, so later adds go into the caller's list.
 */
package com.torvatec.kis.awl.data;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LogistischeVerwendungBE {

  private int mId;
  private KonfigurationstermBE mKonfigurationsTerm;
  private IStufeBE mIStufe;
  private LogistischesTeilBE mLogistischesTeil;

  private List mVorgaenger; // must be set in beginning
  private List mNachfolger = new ArrayList();
  private List mAlternatives; // must be set in beginning
  private List mLieferumfang;
  private String mName;

  /**
   * Creating both lists here lets addVorgaenger and addAlternative run on a fresh object without a
   * prior setter call.
   */
  public LogistischeVerwendungBE() {
    mVorgaenger = new ArrayList();
    mAlternatives = new ArrayList();
  }

  public int getId() {
    return mId;
  }

  public void setId(int pId) {
    mId = pId;
  }

  public List getLieferumfang() {
    return mLieferumfang;
  }

  public void setLieferumfang(List pLieferumfang) {
    mLieferumfang = pLieferumfang;
  }

  public KonfigurationstermBE getKonfigurationsTerm() {
    return mKonfigurationsTerm;
  }

  public String getKonfigurationsTermAsString() {
    // Requires the Konfigurationsterm to be set, because getName is called on it directly.
    return mKonfigurationsTerm.getName();
  }

  public void setKonfigurationsTerm(KonfigurationstermBE pConfigTerm) {
    mKonfigurationsTerm = pConfigTerm;
  }

  public IStufeBE getIStufe() {
    return mIStufe;
  }

  public void setIStufe(IStufeBE pIStufe) {
    mIStufe = pIStufe;
  }

  public LogistischesTeilBE getLogistischesTeil() {
    return mLogistischesTeil;
  }

  public void setLogistischesTeil(LogistischesTeilBE pLogistischesTeil) {
    mLogistischesTeil = pLogistischesTeil;
  }

  public String getName() {
    return mName;
  }

  public void setName(String pName) {
    mName = pName;
  }

  public List getAlternatives() {
    return mAlternatives;
  }

  public void setAlternatives(List pAlternatives) {
    mAlternatives = pAlternatives;
  }

  public List getVorgaenger() {
    return mVorgaenger;
  }

  public void addVorgaenger(LogistischeVerwendungBE pVorgaenger) {
    if (pVorgaenger == null) {
      throw new IllegalArgumentException("LogistischeVerwenungBE must not be null");
    }

    // equals is not overridden in this class, so contains matches by object identity. A second,
    // distinct object with the same ID is still added.
    if (!mVorgaenger.contains(pVorgaenger)) {
      mVorgaenger.add(pVorgaenger);
    }
  }

  public void addNachfolger(LogistischeVerwendungBE pNachfolger) {
    if (pNachfolger == null) {
      throw new IllegalArgumentException("LogistischeVerwenungBE must not be null");
    }

    if (!mNachfolger.contains(pNachfolger)) {
      mNachfolger.add(pNachfolger);
    }
  }

  public void setVorgaenger(List pVorgaenger) {
    mVorgaenger = pVorgaenger;
  }

  public List getNachfolger() {
    return mNachfolger;
  }

  public void setNachfolger(List pNachfolger) {
    mNachfolger = pNachfolger;
  }

  /**
   * The alternative built here is kept in mAlternatives.
   */
  public void addAlternative(LogistischeVerwendungBE pAlternative, boolean pValidInService, boolean pValidInFactoy, String pUsageCondition) {
    // Each call adds a new AlternativeBE, even for an alternative already recorded. The service
    // flag comes before the factory flag in the parameter list.
    AlternativeBE alternative = new AlternativeBE();
    // The wrapper points back to this entry as its owner and to pAlternative as the alternative.
    alternative.setLogistischeVerwendung(this);
    alternative.setAlternative(pAlternative);
    alternative.setValidInFactory(pValidInFactoy);
    alternative.setValidInService(pValidInService);
    alternative.setUsageCondition(pUsageCondition);
    mAlternatives.add(alternative);
  }

  public void addLieferumfang(LieferumfangBE pLieferumfang) {
    // Throws NullPointerException unless setLieferumfang has supplied a list first.
    mLieferumfang.add(pLieferumfang);
  }

  public String toString() {
    final StringBuffer sb = new StringBuffer();
    sb.append("LogistischeVerwendungBE");
    sb.append("{mId=").append(mId);
    sb.append(", mKonfigurationsTerm=").append(mKonfigurationsTerm);
    sb.append(", mIStufe=").append(mIStufe);
    sb.append(", mLogistischesTeil=").append(mLogistischesTeil);
    sb.append(", mVorgaenger IDs={");
    // Predecessors and successors are printed by ID only, so their own fields and lists are not
    // expanded here. For example, predecessors with IDs 4 and 9 give {4,9}.
    for (Iterator vorgaengerIterator = mVorgaenger.iterator(); vorgaengerIterator.hasNext();) {
      LogistischeVerwendungBE logistischeVerwendungBE = (LogistischeVerwendungBE) vorgaengerIterator.next();
      sb.append(logistischeVerwendungBE.getId());
      if (vorgaengerIterator.hasNext()) {
        sb.append(',');
      }
    }
    sb.append('}');
    sb.append(", mNachfolger IDs={");
    for (Iterator nachfolgerIterator = mNachfolger.iterator(); nachfolgerIterator.hasNext();) {
      LogistischeVerwendungBE logistischeVerwendungBE = (LogistischeVerwendungBE) nachfolgerIterator.next();
      sb.append(logistischeVerwendungBE.getId());
      if (nachfolgerIterator.hasNext()) {
        sb.append(',');
      }
    }
    sb.append('}');
    sb.append(", mAlternatives=").append(mAlternatives);
    sb.append(", mLieferumfang=").append(mLieferumfang);
    sb.append(", mName=").append(mName);
    sb.append('}');
    return sb.toString();
  }
}
