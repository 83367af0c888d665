package com.torvatec.kis.export;

/**
 * Ergebnis der Auflistungen der IStufen (erkennbare/programmierbare)<br/>
 * (siehe Auswertelogik).
 */
public interface ErgebnisAbfrageIStufen
extends
Ergebnis
{
	/**
	 * Liste von IStufen
	 */
	public abstract IStufe[] getIStufen();
}
