/*
 * Read-only result of a target installation run: tables, order list, a quality value and
 * installation errors.
 */
package com.torvatec.kis.v4.export;

/**
 * Ergebnis der Sollverbauung.
 */
public interface Sollverbauung {
  public Systemverbautabelle getSystemverbautabelle();
  public FSCTabelle getFSCTabelle();
  public BestellListe getBestellListe();
  public int getErgebnisQualitaet();
  public VerbauungsFehler[] getVerbauungsFehler();
}
