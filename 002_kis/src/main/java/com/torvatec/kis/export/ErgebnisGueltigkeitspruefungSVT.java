package com.torvatec.kis.export;

/**
 * Ergebnis der Gültigkeitsprüfung Systemverbautabelle (SVT) (siehe Auswertelogik).
 */
public interface ErgebnisGueltigkeitspruefungSVT
extends
Ergebnis
{
	/** true bei gültiger SVT, false sonst */
	public abstract boolean isGueltigeSVT();
}
