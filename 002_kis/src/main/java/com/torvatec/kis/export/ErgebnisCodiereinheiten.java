package com.torvatec.kis.export;

/**
 * Ergebnis der Abfrage der Codiereinheiten (siehe Auswertelogik).
 */
public interface ErgebnisCodiereinheiten
extends
Ergebnis
{
	/** Liste von CAFs zu Ziel-IStufen */
	public abstract CAFsZuZielIStufe[] getCAFsZuZielIStufe();
}
