package com.torvatec.kis.export;

/**
 * FSC zu einer technischen Einheit.
 */
public interface FSC
{
	/** Technische Einheit, für die diese FSCs gelten */ 
	public abstract TechnischeEinheit getTechnischeEinheit();
	/** Liste der FSC-Teile */
	public abstract FSCTeil[] getFSCTeile();
}
