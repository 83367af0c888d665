/*
 * Carries two lists of BNTN fragments, one to keep and one to remove. Both start as the shared
 * empty list, so the getters return empty arrays until a setter is called. Only the list to remove
 * can be set normally; setting the list to keep always ends in UnsupportedOperationException.
 */
package com.torvatec.kis.awl.transport;

import com.torvatec.kis.export.BNTNFragment;
import com.torvatec.kis.export.Randbedingung;

import java.util.Collections;
import java.util.List;

/**
 * Implementiert das Interface Randbedingung
 *
 */
public class RandbedingungVO implements Randbedingung
{

  /*--------------------------------------------------------------------------------------------------------------------*
   * Instanz Attribute
   *--------------------------------------------------------------------------------------------------------------------*/

  private List mZuBehalteneBNTNAnteile = Collections.EMPTY_LIST;
  private List mZuEntfernendeBNTNAnteile = Collections.EMPTY_LIST;

  /*--------------------------------------------------------------------------------------------------------------------*
   * Interface Methoden
   *--------------------------------------------------------------------------------------------------------------------*/

  public BNTNFragment[] getZuBehaltendeBNTNAnteile()
  {
    // A new zero-length array on each call acts as the type template for toArray.
    final BNTNFragment[] fragmente = new BNTNFragment[0];
    return (BNTNFragment[]) mZuBehalteneBNTNAnteile.toArray(fragmente);
  }

  public BNTNFragment[] getZuEntfernendeBNTNAnteile()
  {
    final BNTNFragment[] fragmente = new BNTNFragment[0];
    return (BNTNFragment[]) mZuEntfernendeBNTNAnteile.toArray(fragmente);
  }

  public void setZuBehalteneBNTNAnteile(List pZuBehalteneBNTNAnteile)
  {
    mZuBehalteneBNTNAnteile = pZuBehalteneBNTNAnteile;
    // Always thrown, whatever list is passed.
    throw new UnsupportedOperationException("Zu behaltende BNTN Anteile werden nicht in dieser " +
      "Leistungsstufe unterst\u00fctzt");
  }

  public void setZuEntfernendeBNTNAnteile(List pZuEntfernendeBNTNAnteile)
  {
    // There is no null check, so passing null makes a later getZuEntfernendeBNTNAnteile call fail
    // with NullPointerException; elements that are not BNTNFragment cause ArrayStoreException
    // there.
    mZuEntfernendeBNTNAnteile = pZuEntfernendeBNTNAnteile;
  }

}
