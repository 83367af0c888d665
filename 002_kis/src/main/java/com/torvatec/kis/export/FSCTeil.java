package com.torvatec.kis.export;

/** Teil eines FSC. */
public interface FSCTeil
{
	/** Sachnummer */
	public String getSachnummerTAIS();
	/** Bestellinfo */
	public String getBestellinfo();
}
