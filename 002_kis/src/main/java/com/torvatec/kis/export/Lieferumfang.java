package com.torvatec.kis.export;

/** Lieferumfang eines logistischen Teils */
public interface Lieferumfang
{
	/** Sachnummer */
	public String getSachnummerTAIS();
}
