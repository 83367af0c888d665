package com.torvatec.kis.export;

/**
 * Ergebnis der Auflistungen der programmierbaren SWEs (siehe Auswertelogik).
 */
public interface ErgebnisAbfrageSWEs
extends
Ergebnis
{
	/**
	 * Liste von programmierbaren SVKs.
	 */
	public abstract Systemverbaukennung[] getProgrammierbareSWEs();
}
