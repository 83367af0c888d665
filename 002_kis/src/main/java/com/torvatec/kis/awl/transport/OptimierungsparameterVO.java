/*
 * Mutable holder of six optimization settings, filled through setters after construction and read
 * back through getters. Only setVerwendungskennzeichen checks its value, accepting 1, 2 or 3.
 * Every other setter stores what it is given, and the fields keep the Java defaults (0 or false)
 * until they are set.
 */
package com.torvatec.kis.awl.transport;

import com.torvatec.kis.export.Optimierungsparameter;

/**
 * Implementiert das Interface Optimierungsparameter
 *
 */
public class OptimierungsparameterVO implements Optimierungsparameter
{

  /*--------------------------------------------------------------------------------------------------------------------*
   * Instanz Attribute
   *--------------------------------------------------------------------------------------------------------------------*/

  private int mMaximaleErgebnisanzahl;
  /**
   * Starts at 0, a value the setter itself would reject, so a getter call before
   * setVerwendungskennzeichen returns 0.
   */
  private int mVerwendungskennzeichen;
  private boolean mVerlaengerteGueltigkeit;
  private boolean mAltteilteaufbrauch;
  private boolean mVariantenreduzierung;
  /**
   * Its setter has no range check, so zero or negative values are stored unchanged.
   */
  private int mMaximaleLaufzeit;

  /*--------------------------------------------------------------------------------------------------------------------*
   * Interface Methoden
   *--------------------------------------------------------------------------------------------------------------------*/

  public int getMaximaleErgebnisanzahl()
  {
    return mMaximaleErgebnisanzahl;
  }

  public void setMaximaleErgebnisanzahl(int pMaximaleErgebnisanzahl)
  {
    mMaximaleErgebnisanzahl = pMaximaleErgebnisanzahl;
  }

  public int getVerwendungskennzeichen()
  {
    return mVerwendungskennzeichen;
  }

  public void setVerwendungskennzeichen(int pVerwendungskennzeichen)
  {
    // Cases 1 to 3 fall through to one shared assignment; any other value throws before the field
    // is touched, so the previous value stays in place.
    switch (pVerwendungskennzeichen)
    {
      case 1:
      case 2:
      case 3:
        mVerwendungskennzeichen = pVerwendungskennzeichen;
        break;

      default:
        // The leading string makes each plus a concatenation, so for input 4 the message reads
        // "Invalid argument Verwendungskennzeichen: 4. Allowed: 1,2,3".
        throw new IllegalArgumentException("Invalid argument Verwendungskennzeichen: " + pVerwendungskennzeichen +
          ". " + "Allowed: " +
          1 + ',' +
          2 + ',' +
          3);
    }
  }

  public boolean isVerlaengerteGueltigkeit()
  {
    return mVerlaengerteGueltigkeit;
  }

  public void setVerlaengerteGueltigkeit(boolean pVerlaengerteGueltigkeit)
  {
    mVerlaengerteGueltigkeit = pVerlaengerteGueltigkeit;
  }

  public boolean isAltteilteaufbrauch()
  {
    return mAltteilteaufbrauch;
  }

  public void setAltteilteaufbrauch(boolean pAltteilteaufbrauch)
  {
    mAltteilteaufbrauch = pAltteilteaufbrauch;
  }

  public boolean isVariantenreduzierung()
  {
    return mVariantenreduzierung;
  }

  public void setVariantenreduzierung(boolean pVariantenreduzierung)
  {
    mVariantenreduzierung = pVariantenreduzierung;
  }

  public int getMaximaleLaufzeit()
  {
    return mMaximaleLaufzeit;
  }

  public void setMaximaleLaufzeit(int pMaximaleLaufzeit)
  {
    mMaximaleLaufzeit = pMaximaleLaufzeit;
  }

  /*--------------------------------------------------------------------------------------------------------------------*
   * Object Methoden
   *--------------------------------------------------------------------------------------------------------------------*/

  public String toString()
  {
    // Lists all six fields in declaration order, each labelled with its field name.
    return "OptimierungsparameterVO{" +
      "mMaximaleErgebnisanzahl=" + mMaximaleErgebnisanzahl +
      ", mVerwendungskennzeichen=" + mVerwendungskennzeichen +
      ", mVerlaengerteGueltigkeit=" + mVerlaengerteGueltigkeit +
      ", mAltteilteaufbrauch=" + mAltteilteaufbrauch +
      ", mVariantenreduzierung=" + mVariantenreduzierung +
      ", mMaximaleLaufzeit=" + mMaximaleLaufzeit +
      '}';
  }
}
