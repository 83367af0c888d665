package com.torvatec.kis.export;

/**
 * Zuordnung von Codiereinheiten (CAFs) zu einer Ziel-IStufe.
 */
public interface CAFsZuZielIStufe
{
	/**
	 * Ziel-IStufe
	 */
	public abstract IStufe getIStufe();
	/** Technische Einheiten der CAFs */
	public abstract TechnischeEinheit[] getTechnischeEinheiten();
}
