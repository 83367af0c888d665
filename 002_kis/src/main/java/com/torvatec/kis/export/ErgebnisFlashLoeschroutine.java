package com.torvatec.kis.export;

/**
 * Ergebnis der Abfrage von Flash- und Löschroutine (siehe Auswertelogik).
 */
public interface ErgebnisFlashLoeschroutine
extends
Ergebnis
{
	/** Flash-Routine */
	public abstract TechnischeEinheit getFlashroutine();
	/** Löschroutine */
	public abstract TechnischeEinheit getLoeschroutine();
}
