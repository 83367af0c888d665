package com.torvatec.kis.export;

/**
 * Kern eines Fahrzeugauftrags.<br/>
 * enthält die für die FA-Auswertung relevanten Felder vom Fahrzeugauftrag.
 */
public interface Fahrzeugauftrag
{
	/** Entwicklungsbaureihe */
	public String getEntwicklungsbaureihe();
	/** Typschlüssel (TSL) */
	public String getTypschluessel();
	/** Baustand */
	public String getBaustand();
	/** Lackcode */
	public String getLackCode();
	/** Polstercode */
	public String getPolsterCode();
	/** E-Worte */
	public String[] getEWorte();
	/** K-Worte */
	public String[] getKWorte();
	/**
	 * SALAPAs
	 */
	public String[] getSALAPA();
}
