package com.torvatec.kis.export;

/**
 * Ergebnis der Einzelprogrammierung (siehe Auswertelogik).
 */
public interface ErgebnisEinzelprogrammierung
extends
Ergebnis
{
	/** Liste von logistischen Teilen */
	public abstract LogistischesTeil[] getLogistischeTeile();
}
