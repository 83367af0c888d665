package com.torvatec.kis.v4.export;

/**
 * Entitaet einer Zeile in einer FSC-Tabelle
 * Hinweis: Alle Felder sind anstelle von Code individuell modelliert
 * Einschraenkung: Im Gegensatz zur KIS Wissensbasis werden nur die verschiedenen Bauteile und nicht die zu dem Bauteil gelisteten Typen bzw Baureihen (BRV, WoHo) ausgegeben!
 * TAIS_NR ist Bestellsachnummer
 * <br>
 * Bestellbefehl BestellMetadata besteht primaer immer aus: TechnischenEinheit (SWT-Image) + Bestelloption (Farbe)
 */
public interface FSCTeil extends LogistischesTeil
{
  /**
   * Bestellbefehl: Code der Bestelloption
   *
   * @return Code
   */
  String getBestelloption();
  
 /**
  * Bestellbefehl: Code der Planungsinformation
  *                 - falls info/o there immer gleich wie bestelloption
  *
  * @return Code
  */
  String getLieferoption();

}
