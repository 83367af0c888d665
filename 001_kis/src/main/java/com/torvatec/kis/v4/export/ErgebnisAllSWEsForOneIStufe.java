package com.torvatec.kis.v4.export;

/**
 * Code aller installierten Applikationen zu einer IStufe als Liste (Alle TE, bei denen code(ProzessKlasse==SWFL))
 */
public interface ErgebnisAllSWEsForOneIStufe extends Ergebnis
{
  /**
   * Systemverbaukennung (Info po und o)
   */
  Systemverbaukennung[] getSWEs();
}
