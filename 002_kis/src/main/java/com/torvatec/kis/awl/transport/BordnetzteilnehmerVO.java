package com.torvatec.kis.awl.transport;

/**
 * Diese JavaBean-Implementierung beschreibt einen Bordnetzteilnehmer (SG).
 */
public class BordnetzteilnehmerVO {
  /** Bootloader-ID des Bordnetzteilnehmers */
  private String mBootloaderID;

  /** Diagnoseadresse des Bordnetzteilnehmers */
  private int mDiagAdresse;

  /** Name des Bordnetzteilnehmers */
  private String mName;

  /**
   * Leerer Konstruktor aufgrund von JavaBean-Model.
   */
  public BordnetzteilnehmerVO() {
    // empty
  }

  /**
   * Konstruktor fuer Bordnetzteilnehmerdaten.
   *
   * @param pBootloaderID   Bootloader-ID des BNTN
   * @param pDiagnoseadresse Diagnoseadresse des BNTN
   */
  public BordnetzteilnehmerVO(String pBootloaderID, int pDiagnoseadresse) {
    // The two-argument form runs the setters, so the null and negative checks apply; the default
    // constructor leaves the ID null and the address 0.
    this();
    setBootloaderID(pBootloaderID);
    setDiagAdresse(pDiagnoseadresse);
  }

  /**
   * Erzeugt eine Instanz.
   *
   * @param pBootloaderID    Bootloader-ID des BNTN
   * @param pDiagnoseadresse Diagnoseadresse des BNTN
   * @param pName           Name des BNTN
   */
  public BordnetzteilnehmerVO(String pBootloaderID, int pDiagnoseadresse, String pName) {
    this(pBootloaderID, pDiagnoseadresse);
    // Unlike the ID, the name is not checked and may be null.
    mName = pName;
  }

  /**
   * Setzt die Bootloader-ID.
   *
   * @param pBootloaderID Name des Bootloaders
   */
  public void setBootloaderID(String pBootloaderID) {
    // Only the setter rejects null; an instance from the default constructor returns null until it
    // is set.
    if (pBootloaderID == null) {
      throw new IllegalArgumentException("Bootloader ID must not be null");
    }
    mBootloaderID = pBootloaderID;
  }

  /**
   * Zugriff auf die Bootloader-ID.
   *
   * @return der eingelesene Bootloadername
   */
  public String getBootloaderID() {
    return mBootloaderID;
  }

  /**
   * Setzt die Diagnoseadresse des BNTN.
   *
   * @param pDiagAdresse Diagnoseadresse des BNTN
   */
  public void setDiagAdresse(int pDiagAdresse) {
    // Zero is allowed; only negative addresses are rejected.
    if (pDiagAdresse < 0) {
      throw new IllegalArgumentException("DiagAdresse must not be negative");
    }
    mDiagAdresse = pDiagAdresse;
  }

  /**
   * Zugriff auf die Diagnoseadresse des Bordnetzteilnehmers.
   *
   * @return Diagnoseadresse
   */
  public int getDiagAdresse() {
    return mDiagAdresse;
  }

  /**
   * Zugriff auf den Namen des BNTN.
   *
   * @return Name des BNTN
   */
  public String getName() {
    return mName;
  }

  /**
   * Setzt den Namen des Bordnetzteilnehmers.
   *
   * @param pName Name des Bordnetzteilnehmers
   */
  public void setName(String pName) {
    mName = pName;
  }

  /**
   * Liefert die Daten dieses Objekts als String.
   *
   * @return Daten des BNTN als String
   */
  public String toString() {
    // The name is not included in this text.
    return "BordnetzteilnehmerVO{" +
      "mDiagAdresse=" + mDiagAdresse +
      ", mBootloaderID='" + mBootloaderID + '\'' +
      '}';
  }

} // End of class BordnetzteilnehmerVO
