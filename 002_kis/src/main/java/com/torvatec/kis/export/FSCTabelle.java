package com.torvatec.kis.export;

/** Liste der Bordnetzteilnehmer und ihrer FSC */
public interface FSCTabelle
{
	/** Liste der Bordnetzteilnehmer */
	public abstract FSCBordnetzteilnehmer[] getFSCBordnetzteilnehmer();
}
