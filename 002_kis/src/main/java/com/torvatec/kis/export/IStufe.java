package com.torvatec.kis.export;

/**
 * IStufe (Integrationsstufe) des Fahrzeugs.
 */
public interface IStufe
{
	/**
	 * Bezeichner der IStufe.
	 */
	public String getBezeichner();
}
