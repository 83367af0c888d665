package com.torvatec.kis.export;

/**
 * Ergebnis der Sollverbauungsberechnung (siehe Auswertelogik).
 */
public interface ErgebnisSollverbauungsberechnung
extends
Ergebnis
{
	/** Liste von Sollverbauungen */
	public abstract Sollverbauung[] getSollverbauungen();
}
