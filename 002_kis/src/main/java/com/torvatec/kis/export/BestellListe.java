package com.torvatec.kis.export;

/**
 * Liste logistischer Teile.
 */
public interface BestellListe
{
	/**	logistische Teile */
	public abstract LogistischesTeil[] getLogistischeTeile();
}
