package com.torvatec.kis.v4.export;

/**
 * Ergebnis fuer programmierbare SWEs
 */
public interface ErgebnisAbfrageSWEs extends Ergebnis
{

 /**
  * Aktuelle programmierbare SWE
  */
  Systemverbaukennung[] getProgrammierbareSWEs();
}
