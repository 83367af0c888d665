package com.torvatec.kis.v4.export;

/**
 * Informationen zu den installierten Wissensbasen und zur Version der AL.
 */
public interface ErgebnisAbfrageInstallationsinformation extends Ergebnis
{
  /**
   * Alle Wissenbasis mit ihrem Ausliefertog
   */
   InformationWissensbasis[] getInfosWissensbasen();
  

 /**
  * Aktuelle Hauptversion der 'AL  <br>
  */
  int getALHauptVersion();

    
 /**
  * Aktuelle Nebenversion  der 'AL  <br>
  */
  int getALUnterVersion();

    
 /**
  * Aktueller Patchlevel-Version  der 'AL  <br>
  */
  int getALPatchVersion();

  /**  
   * Ausliefer-Zeitpunkt der AL'
   * Format: yyyy.MM.dd HH:mm:ss  <br>
   */
  String getALDatum();    
}
