/*
 * Describes one bus participant by name, diagnostic address and a list of technical units. It is
 * built either from a caller's list or from a BordnetzteilnehmerVO with an empty list that
 * addSGBMID then fills. The diagnostic address must be non-negative, while the name may be null.
 * equals compares name, address, unit count and whether the other's units are contained, ignoring
 * order, and hashCode sums unit hashes so it is order-independent as well. toString prints a
 * header line followed by one line per unit.
 */
package com.torvatec.kis.awl.transport;

import com.torvatec.kis.export.Systemverbaukennung;
import com.torvatec.kis.export.TechnischeEinheit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implementiert das Interface Systemverbaukennung
 *
 */
public class SystemverbaukennungVO implements Systemverbaukennung
{
  /*--------------------------------------------------------------------------------------------------------------------*
   * static Attribute
   *--------------------------------------------------------------------------------------------------------------------*/

  private final static TechnischeEinheit[] TE = new TechnischeEinheit[0];

  /*--------------------------------------------------------------------------------------------------------------------*
   * Instanz Attribute
   *--------------------------------------------------------------------------------------------------------------------*/

  private List mSGBMIDs;
  /**
   * May be null when the first constructor receives null; equals and hashCode both handle that
   * case.
   */
  private String mNameBNTN;
  private int mDiagnoseadresse;

  /*--------------------------------------------------------------------------------------------------------------------*
   * Konstruktor
   *--------------------------------------------------------------------------------------------------------------------*/

  /**
   * Erzeugt eine neue Systemverbaukennung.
   *
   * @param pSGBMIDs
   * @param pDiagnoseadresse
   * @param pNameBNTN
   */
  public SystemverbaukennungVO(List pSGBMIDs, int pDiagnoseadresse, String pNameBNTN)
  {
    super();
    if (pSGBMIDs == null)
    {
      throw new IllegalArgumentException("pSGBMIDS must not be null");
    }
    // Checked here before setDiagnoseadresse repeats the check, so -1 yields the message
    // "pDiagnoseadresse must not be negative".
    if (pDiagnoseadresse < 0)
    {
      throw new IllegalArgumentException("pDiagnoseadresse must not be negative");
    }

    // Stores the caller's list itself, so addSGBMID appends to that same list object.
    mSGBMIDs = pSGBMIDs;
    setNameBNTN(pNameBNTN);
    setDiagnoseadresse(pDiagnoseadresse);
  }

  /**
   * Erzeugt eine neue Systemverbaukennung zu einem Bordnetzteilnehmer ohne TE
   *
   * @param pBntn
   */
  public SystemverbaukennungVO(BordnetzteilnehmerVO pBntn)
  {
    // A null pBntn fails with NullPointerException at getName, and a negative address taken from
    // it is rejected by setDiagnoseadresse.
    super();
    mSGBMIDs = new ArrayList();
    setNameBNTN(pBntn.getName());
    setDiagnoseadresse(pBntn.getDiagAdresse());
  }


  /*--------------------------------------------------------------------------------------------------------------------*
   * Methoden
   *--------------------------------------------------------------------------------------------------------------------*/

  /**
   * Setzt den Namen des Bordnetzteilnehmers
   *
   * @param pNameBNTN
   */
  private void setNameBNTN(String pNameBNTN)
  {
    this.mNameBNTN = pNameBNTN;
  }

  /**
   * Setzt die Diagnoseadresse.
   *
   * @param pDiagnoseadresse
   */
  private void setDiagnoseadresse(int pDiagnoseadresse)
  {
    if (pDiagnoseadresse < 0)
    {
      throw new IllegalArgumentException("Diagnoseadresse must not be negative");
    }
    this.mDiagnoseadresse = pDiagnoseadresse;
  }

  /**
   * Accepts only TechnischeEinheitVO, which toString later relies on when it casts each element
   * back.
   */
  public void addSGBMID(TechnischeEinheitVO pTE)
  {
    if (pTE == null)
    {
      throw new IllegalArgumentException("TE must not be null");
    }
    mSGBMIDs.add(pTE);
  }

  /*--------------------------------------------------------------------------------------------------------------------*
   * Interface Methoden
   *--------------------------------------------------------------------------------------------------------------------*/

  public String getNameBNTN()
  {
    return mNameBNTN;
  }

  public int getDiagnoseadresse()
  {
    return mDiagnoseadresse;
  }

  public TechnischeEinheit[] getTechnischeEinheiten()
  {
    if (this.mSGBMIDs == null)
    {
      throw new IllegalStateException("mSGBMIDs must not be null");
    }
    // Returns a fresh array on each call, so changing it does not alter the stored list.
    return (TechnischeEinheit[]) mSGBMIDs.toArray(TE);
  }

  /*--------------------------------------------------------------------------------------------------------------------*
   * Object Methoden
   *--------------------------------------------------------------------------------------------------------------------*/

  public boolean equals(Object o)
  {
    if (this == o)
    {
      return true;
    }
    if (!(o instanceof SystemverbaukennungVO))
    {
      return false;
    }

    boolean equalNames;
    boolean equalTEs;

    final SystemverbaukennungVO otherSVK = (SystemverbaukennungVO) o;

    // NameBNTN must be equal
    equalNames = (mNameBNTN == null) ? otherSVK.getNameBNTN() == null :
      mNameBNTN.equals(otherSVK.getNameBNTN());

    if (!equalNames)
    {
      return false;
    }

    // Diagnoseadresse must be equal
    if (this.getDiagnoseadresse() != otherSVK.getDiagnoseadresse())
    {
      return false;
    }

    // Look for different amount of TEs
    TechnischeEinheit[] myTEs = this.getTechnischeEinheiten();
    TechnischeEinheit[] otherTEs = otherSVK.getTechnischeEinheiten();

    // Counts are compared before containment, and order plays no part, so units [A, B] compared
    // against [B, A] give true.
    equalTEs = (myTEs == null) ? otherTEs == null : (myTEs.length == otherTEs.length);
    if (!equalTEs)
    {
      return false;
    }

    // TEs are equal => check items
    if ((myTEs == null) && (otherTEs == null))
    {
      return true;
    }

    // contains uses each unit's own equals.
    for (int i = 0; i < otherTEs.length; i++)
    {
      TechnischeEinheit eachOtherTE = otherTEs[i];
      if (!mSGBMIDs.contains(eachOtherTE))
      {
        return false;
      }
    }

    // all conditions passed
    return true;
  }


  public int hashCode()
  {
    int result;

    result = 17;
    result = 37 * result + (mNameBNTN == null ? 0 : mNameBNTN.hashCode());
    // With a null name, address 16 and no units: 17*37+0 = 629, then 629*37+16 = 23289, then
    // 23289*37+0 = 861693.
    result = 37 * result + mDiagnoseadresse;

    int hashSumTEs = 0;
    // Units are added rather than combined in sequence, which matches equals, since equals ignores
    // order.
    for (Iterator iterator = mSGBMIDs.iterator(); iterator.hasNext(); )
    {
      TechnischeEinheit eachTE = (TechnischeEinheit) iterator.next();
      hashSumTEs += eachTE.hashCode();
    }
    result = 37 * result + hashSumTEs;

    return result;
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    // For name X and address 16 the header reads "X:16;" followed by a newline, then each unit's
    // toString on its own line.
    sb.append(this.mNameBNTN).append(':');
    sb.append(this.mDiagnoseadresse).append(';').append('\n');
    for (int i = 0; i < mSGBMIDs.size(); i++)
    {
      TechnischeEinheitVO technischeEinheit = (TechnischeEinheitVO) mSGBMIDs.get(i);
      sb.append(technischeEinheit.toString());
      sb.append('\n');
    }
    return sb.toString();
  }
}
