package com.torvatec.kis.export;

/**
 * Ergebnis einer Anfrage an die Auswertelogik.<br/>
 * Das Ergebnis wird für jeden Dienst typgebunden geliefert, über diese<br/>
 * Schnittstelle werden nur Fehlercode und Fehlertext abgefragt.
 */
public interface Ergebnis
{
   /**
    * Kein Fehler
    */
   public static final int FC_KEIN_FEHLER = 0;
	/** KIS-Fehler für Ist-Fahrzeugauftrag */
	public static final int FC_FA_IST_UNGUELTIG = 1;
	/** KIS-Fehler für Soll-Fahrzeugauftrag */
	public static final int FC_FA_SOLL_UNGUELTIG = 2;
	/** KIS-Fehler für keine gültige Lösung */
	public static final int FC_KEINE_LOESUNG = 3;
	/** KIS-Fehler für Ist-Systemverbautabelle */
	public static final int FC_SVT_IST_UNGUELTIG = 4;
	/**
	 * KIS-Fehler für Ist-Stufe
	 */
	public static final int FC_ISTUFE_IST_UNGUELTIG = 5;
	/** KIS-Fehler für Baustufe */
	public static final int FC_ISTUFE_BAU_UNGUELTIG = 6;
	/** KIS-Fehler für Soll-Stufe */
	public static final int FC_ISTUFE_SOLL_UNGUELTIG = 7;
	/** KIS-Fehler für technische Einheit */
	public static final int FC_TECHNISCHEEINHEIT_UNGUELTIG = 8;
	/** KIS-Fehler für Parameter */
	public static final int FC_PARAMETER_UNGUELTIG = 9;
	/** KIS-Fehler für allgemeinen internen Fehler */
	public static final int FC_INTERNER_FEHLER = 10;
	/** KIS-Fehler für interne Daten */
	public static final int FC_INTERNER_DATEN_FEHLER = 11;
	/** KIS-Fehler für Baureihenverbund (BRV) */
	public static final int FC_BRV_UNGUELTIG = 12;
	/** KIS-Fehler für Fahrzeugtyp */
	public static final int FC_FAHRZEUGTYP_UNGUELTIG = 13;
	/** KIS-Fehler für nicht programmierbare Stufe */
	public static final int FC_ISTUFE_NICHT_PROGRAMMIERBAR = 14; 

	/**
	 * KIS-Fehler für vorzeitige Beendigung der Berechnung wegen Laufzeitüberschreitung
	 * mit kleinerer Ergebnisanzahl.
	 */
	public static final int FC_LAUFZEITUEBERSCHREITUNG_KLEINERE_ERGEBNISANZAHL = 15;
	/**
	 * KIS-Fehler für vorzeitige Beendigung der Berechnung wegen Laufzeitüberschreitung bei der Ermittlung
	 * der Ziel-SVT.
	 */
	public static final int FC_LAUFZEITUEBERSCHREITUNG_SVT_ZIEL = 16;
	/**
	 * KIS-Fehler für inkompatibles SVT-Ziel.
	 */
	public static final int FC_SVT_ZIEL_INKOMPATIBEL = 17;
	/**
	 * KIS-Fehler für kein passendes logistisches Ziel-Teil gefunden.
	 */
	public static final int FC_KEIN_PASSENDES_ZIEL_LT_GEFUNDEN = 18;
	/** KIS-Fehler AL 001 */
	public static final int FC_KIS_ERROR_AL_001 = 19;
	/** KIS-Fehler AL 002 */
	public static final int FC_KIS_ERROR_AL_002 = 20;
	/** KIS-Fehler AL 003 */
	public static final int FC_KIS_ERROR_AL_003 = 21;
	/** KIS-Fehler AL 004 */
	public static final int FC_KIS_ERROR_AL_004 = 22;
	/** KIS-Fehler für ungültige Ist-SVK */
	public static final int FC_SVK_IST_UNGUELTIG = 23;
	/**
	 * KIS-Fehler für ungültige Wissensbasis.
	 */
	public static final int FC_WISSENSBASIS_UNGUELTIG = 24;
	/** KIS-Fehler AL 005 */
	public static final int KIS_ERROR_AL_005 = 25;

	/**
	 * Fehlercode - 0 wenn keine Fehler aufgetreten, sonst Fehlercode (siehe FC_...).
	 */
	public abstract int getFehlerCode();
	/**
	 * Fehlertext des Ergebnisobjekts.
	 */
	public abstract String getFehlerText();
	/**
	 * Prüft, ob korrekte Daten im Ergebnisobjekt.
	 * @return <code>true</code> wenn <code>getFehlerCode() == FC_KEIN_FEHLER</code>.<br>
	 *        <code>false</code> sonst.
	 */
	public abstract boolean isOK();
	/**
	 * Prüft, ob ein Fehler im Ergebnisobjekt.
	 * @return <code>true</code> wenn <code>getFehlerCode() != FC_KEIN_FEHLER</code>.<br>
	 *        <code>false</code> sonst.
	 */
	public abstract boolean isNOK();
}
