package com.torvatec.kis.export;

/**
 * Ergebnis beim Start (siehe Auswertelogik), ohne inhaltliche Daten.
 */
public interface ErgebnisStart
extends
Ergebnis
{
}
