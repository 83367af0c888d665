package com.torvatec.kis.export;

/**
 * Logistisches Teil mit seinen Systemverbaukennungen und Lieferumfängen.
 */
public interface LogistischesTeil
{
	/** Sachnummer */
	public String getSachnummerTAIS();
	/** Liste von Systemverbaukennungen */
	public Systemverbaukennung[] getSystemverbaukennungen();
	/** Liste der Lieferumfänge */
	public Lieferumfang[] getLieferumfaenge();
}
