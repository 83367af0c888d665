package com.torvatec.kis.export;

/**
 * Ergebnis der Abfrage des Baureihenverbunds (siehe Auswertelogik).
 */
public interface ErgebnisAbfrageBRV
extends
Ergebnis
{
	/**
	 * Baureihenverbund zu einem gegebenen Fahrzeugtyp
	 */
	public abstract String getBRV();
}
