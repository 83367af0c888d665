package com.torvatec.kis.v4.export;

/**
 * Container fuer alle Fahrzeugschluessel (FSC) eines FSC-Bordnetzteilnehmers 
 */
public interface FSC
{
  /**
   * Technische Einheit
   *
   * @return Technische Einheit
   */
   TechnischeEinheit getTechnischeEinheit();
  
 /**
  * Eintraege zu allen Bauteilen
  *
  * @return Eintraege zu allen Bauteilen
  */
  FSCTeil[] getFSCTeile();
}
