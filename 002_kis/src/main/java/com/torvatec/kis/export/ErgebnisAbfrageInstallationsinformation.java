package com.torvatec.kis.export;

/**
 * Ergebnis der Abfrage der Installationsinformation (siehe Auswertelogik).
 */
public interface ErgebnisAbfrageInstallationsinformation
extends
Ergebnis
{
	/**
	 * Versionen der Wissensbasen
	 */
	public abstract VersionWissensbasis[] getVersionen();
	/**
	 * Hauptversion der Auswertelogik.
	 */
	public abstract int getALHauptVersion();
	/**
	 * Unterversion der Auswertelogik.
	 */
	public abstract int getALUnterVersion();
	/**
	 * Patchversion der Auswertelogik.
	 */
	public abstract int getALPatchVersion();
	/**
	 * Datum der Auswertelogik.
	 */
	public abstract String getALDatum();
}
