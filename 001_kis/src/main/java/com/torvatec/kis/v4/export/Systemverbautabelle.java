/*
 * Read-only table that exposes its installation identifiers only as an array.
 */
package com.torvatec.kis.v4.export;

/**
 * Tabelle der Systemverbaukennungen.
 */
public interface Systemverbautabelle {
  public Systemverbaukennung[] getSystemverbaukennungen();
}
