package com.torvatec.kis.export;

/**
 * Sollverbauung (Ergebnis der Sollverbauungsberechnung).
 */
public interface Sollverbauung
{
	/** SVT zur Sollverbauung */
	public abstract Systemverbautabelle getSystemverbautabelle();
	/** FSC-Tabelle zur Sollverbauung */
	public abstract FSCTabelle getFSCTabelle();
	/**
	 * Bestellliste zur Sollverbauung
	 */
	public abstract BestellListe getBestellListe();
	/** Ergebnisqualität */
	public abstract int getErgebnisQualitaet();
}
