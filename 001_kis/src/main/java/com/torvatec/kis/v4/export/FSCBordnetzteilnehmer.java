package com.torvatec.kis.v4.export;

/**
 * Bordnetzteilnehmer mit Liste aller Tabellen (Anmerkung: Eine Tabelle gibt es bei nur wenigen Bordnetzteilnehmern)
 */
public interface FSCBordnetzteilnehmer
{
  /**
   * Diagnoseadresse
   *
   * @return Diagnoseadresse
   */
   Diagnoseadresse getDiagnoseadresse();
  
 /**
  * Liste von Tabellen zu allen Bordnetzteilnehmern
  *
  * @return Tabellen
  */
  FSC[] getFSCs();
}
