package com.torvatec.kis.export;

/**
 * Optimierungsparameter für die Sollverbauungsberechnung.
 * <p>
 * Zu unterscheidende Verwendungskennzeichen sind Entwicklung (E), Werk (W) und
 * Service (S).
 */
public interface Optimierungsparameter
{
	/** Verwendungskennzeichen Entwicklung (E) */
	public static final int VK_ENTWICKLUNG = 1;
	/** Verwendungskennzeichen Werk (W) */
	public static final int VK_WERK = 2;
	/** Verwendungskennzeichen Service (S) */
	public static final int VK_SERVICE = 3;

	/** maximale Ergebnisanzahl */
	public abstract int getMaximaleErgebnisanzahl();
	/** Kennzeichen, das Anwendungsszenario beschreibt: Entwicklung, Werk oder Service */
	public abstract int getVerwendungskennzeichen();
	/** Verlängerte Gültigkeit erlaubt? */
	public abstract boolean isVerlaengerteGueltigkeit();
	/** Altteileaufbrauch erlaubt? */
	public abstract boolean isAltteilteaufbrauch();
	/** Variantenreduzierung erlaubt? */
	public abstract boolean isVariantenreduzierung();

	/** maximale Laufzeit der Berechnung */
	public abstract int getMaximaleLaufzeit();
}
