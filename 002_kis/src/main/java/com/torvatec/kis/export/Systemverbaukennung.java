package com.torvatec.kis.export;

/**
 * Systemverbaukennung (SVK) eines Bordnetzteilnehmers<br/>
 * mit Diagnoseadresse und technischen Einheiten.
 */
public interface Systemverbaukennung
{
	/**
	 * Name des Bordnetzteilnehmers.
	 */
	public abstract String getNameBNTN();
	/**
	 * Diagnoseadresse des Gerätes.
	 */
	public abstract int getDiagnoseadresse();
	/**
	 * Liste von technischen Einheiten.
	 */
	public abstract TechnischeEinheit[] getTechnischeEinheiten();
}
