package com.torvatec.kis.export;

/**
 * Ergebnis beim Stop (siehe Auswertelogik), ohne inhaltliche Daten.
 */
public interface ErgebnisStop
extends
Ergebnis
{
}
