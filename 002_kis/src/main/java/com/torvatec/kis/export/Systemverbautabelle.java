package com.torvatec.kis.export;

/**
 * Systemverbautabelle (SVT).<br/>
 * Liste der Systemverbaukennungen der verbauten Bordnetzteilnehmer.
 */
public interface Systemverbautabelle
{
	/**
	 * Systemverbaukennungen der verbauten Bordnetzteilnehmer.
	 */
	public abstract Systemverbaukennung[] getSystemverbaukennungen();
}
