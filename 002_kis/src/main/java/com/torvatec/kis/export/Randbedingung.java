package com.torvatec.kis.export;

/**
 * Randbedingungen für die Berechnung einer Sollverbauung.
 * <p>
 * Unterscheidung zwischen zu behaltenden und zu entfernenden (BNTN-)Anteilen.
 */
public interface Randbedingung
{
	/**
	 * Zu behaltende BNTN-Anteile.
	 */
	public abstract BNTNFragment[] getZuBehaltendeBNTNAnteile();
	/**
	 * Zu entfernende BNTN-Anteile.
	 */
	public abstract BNTNFragment[] getZuEntfernendeBNTNAnteile();
}
