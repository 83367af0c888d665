/*
 * Immutable result holder that pairs a Systemverbautabelle with an order list, an optional FSC
 * table and a cost value, all fixed in the constructor. The constructor requires the table and the
 * order list to be non-null and the cost to be at least zero, while the FSC table may be null.
 * getErgebnisQualitaet reports the stored cost, so callers reading the quality receive that same
 * integer.
 */
package com.torvatec.kis.awl.transport;

import com.torvatec.kis.export.BestellListe;
import com.torvatec.kis.export.FSCTabelle;
import com.torvatec.kis.export.Sollverbauung;
import com.torvatec.kis.export.Systemverbautabelle;

/**
 * Implementiert das Interface Sollverbauung
 *
 */
public class SollverbauungVO implements Sollverbauung
{

  /*--------------------------------------------------------------------------------------------------------------------*
   * Instanz Attribute
   *--------------------------------------------------------------------------------------------------------------------*/

  private Systemverbautabelle mSVT;
  private BestellListe mBestellListe;
  private FSCTabelle mFSCTabelle;
  /**
   * Never negative after construction; zero is accepted.
   */
  private int mCosts;

  /*--------------------------------------------------------------------------------------------------------------------*
   * Konstruktor
   *--------------------------------------------------------------------------------------------------------------------*/

  public SollverbauungVO(Systemverbautabelle pSVT,
    BestellListe pBestellListe,
    FSCTabelle pFSCTabelle,
    int pCosts)
  {
    if (pSVT == null)
    {
      throw new IllegalArgumentException("SVT must not be null");
    }

    if (pBestellListe == null)
    {
      throw new IllegalArgumentException("BestellListe must not be null");
    }

    // Checked last, so with a null table and a negative cost the caller sees only the SVT message.
    if (pCosts < 0)
    {
      throw new IllegalArgumentException("Costs must not be negative");
    }

    mSVT = pSVT;
    mBestellListe = pBestellListe;
    // Not checked, so getFSCTabelle can return null.
    mFSCTabelle = pFSCTabelle;
    mCosts = pCosts;
  }

  /*--------------------------------------------------------------------------------------------------------------------*
   * Interface Methoden
   *--------------------------------------------------------------------------------------------------------------------*/

  public Systemverbautabelle getSystemverbautabelle()
  {
    return mSVT;
  }

  public FSCTabelle getFSCTabelle()
  {
    return mFSCTabelle;
  }

  public BestellListe getBestellListe()
  {
    return mBestellListe;
  }

  public int getErgebnisQualitaet()
  {
    return mCosts;
  }

}
