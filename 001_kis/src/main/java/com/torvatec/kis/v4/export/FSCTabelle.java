package com.torvatec.kis.v4.export;

/**
 * Alle FCS-Tabelleneintraege
 */
public interface FSCTabelle
{
  /**
   * Tabelleneintraege aller Bordnetzteilnehmer
   *
   * @return Tabelleneintrag 
   */
   FSCBordnetzteilnehmer[] getFSCBordnetzteilnehmer();
}
