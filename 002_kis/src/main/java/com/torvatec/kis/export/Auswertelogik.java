package com.torvatec.kis.export;

import java.io.File;

/**
 * Schnittstelle für Zugriff auf die KIS-Auswertelogik.
 *
 * Auf eine Anfrage wird jeweils ein Rückgabewert mit Fehlercode geliefert.
 * Fehlercode FC_KEIN_FEHLER bedeutet korrekte Auswertung,
 * alle anderen Werte bedeuten Fehler.
 *
 * <ul>
 * <li>Folge von Methodenaufrufen:
 * <ol>
 * <li>start() muss jeweils als erste Methode aufgerufen werden</li>
 * <li>anschliessend eigentliche Anfragen an die Auswertelogik</li>
 * <li>stop() muss jeweils als letzte Methode aufgerufen werden</li>
 * </ol>
 * </li>
 * <li> Start/stop: Die Methode start() initialisiert die Auswertelogik mit der
 * Wissensbasis.<br/>
 * Die Methode stop() beendet die Auswertelogik.</li>
 * <li> Fehler: Jeder Aufruf einer Methode kann ein Rückgabeobjekt liefern,
 * dessen Fehlercode != 0 ist (Ergebnis.FC_KEIN_FEHLER).
 * </li>
 * </ul>
 */
public interface Auswertelogik
{
	/**
	 * Aufruf beim Starten der Auswertelogik
	 *
	 * @param wissensbasis Wissensbasis
	 * @return Rückgabe ohne Daten
	 */
	public abstract ErgebnisStart start(File wissensbasis);

	/**
	 * Aufruf beim Beenden der Auswertelogik
	 *
	 * @return Rückgabe ohne Daten
	 */
	public abstract ErgebnisStop stop();

	/**
	 * Berechnung der Sollverbauungen zu Istfahrzeugauftrag/Istverbauung zum
	 * Erreichen des Sollfahrzeugauftrags.
	 *
	 * @param faIst Istfahrzeugauftrag
	 * @param svtIst Systemverbautabelle Ist
	 * @param istStufe IStufe Ist
	 * @param istBaustufe IStufe Bau
	 * @param faSoll Sollfahrzeugauftrag
	 * @param sollStufe IStufe Soll
	 * @param randbedingung Randbedingungen für Berechnung
	 * @param optimierungsparameter Optimierungsparameter für Berechnung
	 * @return Ergebnis der Sollverbauungsberechnung
	 */
	public abstract ErgebnisSollverbauungsberechnung berechneSollverbauung(
			Fahrzeugauftrag faIst,
			Systemverbautabelle svtIst,
			IStufe istStufe,
			IStufe istBaustufe,
			Fahrzeugauftrag faSoll,
			IStufe sollStufe,
			Randbedingung randbedingung,
			Optimierungsparameter optimierungsparameter);
	/**
	 * Prüft die Gültigkeit einer Systemverbautabelle.
	 *
	 * @param faIst Fahrzeugauftrag Ist
	 * @param svtIst Systemverbautabelle Ist
	 * @param istStufe IStufe Ist
	 * @param sollStufe IStufe Soll
	 * @param optimierungsparameter Optimierungsparameter für Berechnung
	 * @return Gültigkeit der Systemverbautabelle
	 */
	public abstract ErgebnisGueltigkeitspruefungSVT pruefeGueltigkeitSVT(
			Fahrzeugauftrag faIst,
			Systemverbautabelle svtIst,
			IStufe istStufe,
			IStufe sollStufe,
			Optimierungsparameter optimierungsparameter);
	/**
	 * Erzeugt Einzelprogrammierung zu gegebener Systemverbaukennung/Zielstufe.
	 *
	 * @param systemverbaukennung Systemverbaukennung, für die die Einzelprogrammierung berechnet werden soll
	 * @param sollStufe IStufe
	 * @return logistische Teile der Einzelprogrammierung oder Fehler
	 */
	public abstract ErgebnisEinzelprogrammierung berechneEinzelprogrammierung(
			Systemverbaukennung systemverbaukennung,
			IStufe sollStufe);
	/**
	 * Liefert die Liste aller erkennbaren IStufen zu einem gegebenen Baureihenverbund (BRV).
	 *
	 * @return Liste der erkennbaren IStufen
	 */
	public abstract ErgebnisAbfrageIStufen getErkennbareIStufen(String baureihenverbund);
	/**
	 * Liefert die Liste aller programmierbaren IStufen zu einem gegebenen Baureihenverbund (BRV).
	 *
	 * @return Liste der programmierbaren IStufen
	 */
	public abstract ErgebnisAbfrageIStufen getProgrammierbareIStufen(String baureihenverbund);
	/**
	 * Liefert den zugehörigen Baureihenverbund zu einem gegebenen Typschlüssel.
	 */
	public abstract ErgebnisAbfrageBRV getBRVZuFahrzeugtyp(String typschluessel);
	/**
	 * Liefert die Liste der programmierbaren Systemverbaukennungen
	 * zu gegebenen IStufen, Diagnoseadressen und einem Baureihenverbund (BRV).
	 *
	 * @param iStufeListe IStufen für die Programmierung
	 * @param diagnoseadressen Liste von Diagnoseadressen
	 * @param baureihenverbund Baureihenverbund (BRV)
	 * @return Liste der programmierbaren Systemverbaukennungen
	 */
	public abstract ErgebnisAbfrageSWEs getProgrammierbareSWEs(
			IStufe[] iStufeListe,
			int[] diagnoseadressen,
			String baureihenverbund);
	/**
	 * Liefert die Installationsinformation mit den Versionen der Wissensbasen.
	 */
	public abstract ErgebnisAbfrageInstallationsinformation getInstallationsinformation();
	/**
	 * Liefert Flash- und Löschroutine zu einer technischen Einheit.
	 *
	 * @param istStufe technische Einheit
	 * @param brv Baureihenverbund
	 * @return Objekt mit Flash-Routine, Löschroutine
	 */
	public abstract ErgebnisFlashLoeschroutine getFlashLoeschroutine(
			TechnischeEinheit istStufe,
			String brv);
	/**
	 * Liefert die Codiereinheiten zu einer technischen Einheit.
	 *
	 * @param brv Baureihenverbund
	 * @param istStufe technische Einheit
	 * @param diagnoseadresse Diagnoseadresse
	 * @param fahrzeugtyp Fahrzeugtyp, für den die Codierung gefragt ist
	 * @return CAFs zu Ziel-IStufen
	 */
	public abstract ErgebnisCodiereinheiten getCodiereinheiten(
			String brv,
			TechnischeEinheit istStufe,
			int diagnoseadresse,
			String fahrzeugtyp);
}
