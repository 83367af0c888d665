package com.torvatec.kis.export;

/**
 * Technische Einheit mit Prozessklasse, Nummer und Version.
 */
public interface TechnischeEinheit
{
	/**
	 * Prozessklasse der technischen Einheit (siehe ProzessklasseEnum).
	 */
	public int getProzessKlasse();
	/**
	 * Nummer der technischen Einheit.
	 */
	public String getNummer();
	/** Hauptversionsangabe */
	public int getHauptVersion();
	/** Unterversionsangabe */
	public int getUnterVersion();
	/** Patchversionsangabe */
	public int getPatchVersion();
}
