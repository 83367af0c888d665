package com.torvatec.kis.export;

/** Liste der FSC für einen Bordnetzteilnehmer mit der Diagnoseadresse. */
public interface FSCBordnetzteilnehmer
{
	/** Diagnoseadresse des Bordnetzteilnehmers */
	public abstract int getDiagnoseadresse();
	/** FSCs des Bordnetzteilnehmers */
	public abstract FSC[] getFSCs();
}
