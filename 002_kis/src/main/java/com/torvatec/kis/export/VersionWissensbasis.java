package com.torvatec.kis.export;

/**
 * Versionen und baureihenbezogene IStufen-Informationen einer Wissensbasis.
 */
public interface VersionWissensbasis
{
	/** Verwendungskennzeichen Entwicklung (E) */
	public static final int VK_ENTWICKLUNG = 1;
	/** Verwendungskennzeichen Werk (W) */
	public static final int VK_WERK = 2;
	/** Verwendungskennzeichen Service (S) */
	public static final int VK_SERVICE = 3;

	/** Wert für 'vorab' zur Angabe 'Status' */
	public static final int STATUS_VORAB = 1;
	/** Wert für 'vorlaeufig' zur Angabe 'Status' */
	public static final int STATUS_VORLAEUFIG = 2;
	/** Wert für 'final' zur Angabe 'Status' */
	public static final int STATUS_FINAL = 3;

	/**
	 * Baureihenverbund der Wissensbasis (BRV).
	 * @return Baureihenverbund
	 */
	public abstract String getBaureihenverbund();
	
	/**
	 * Versionsinformation des Schemas.
	 * @return Hauptversion des Schemas
	 */
	public abstract int getSchemaHauptVersion();
	/**
	 * Versionsinformation des Schemas.
	 * @return Unterversion des Schemas
	 */
	public abstract int getSchemaUnterVersion();

	/**
	 * Versionsinformation des Schemas.
	 * @return Patchversion des Schemas
	 */
	public abstract int getSchemaPatchVersion();
	
	/**
	 * Minimale Hauptversion der Auswertelogik.
	 */
	public abstract int getMinALHauptversion();
	/**
	 * Minimale Unterversion der Auswertelogik.
	 */
	public abstract int getMinALUnterversion();
	/**
	 * Minimale Patchversion der Auswertelogik.
	 */
	public abstract int getMinALPatchversion();
	
	/**
	 * Versionsinformation der Wissensbasis.
	 * @return Hauptversion der Wissensbasis
	 */
	public abstract int getHauptversion();
	/**
	 * Versionsinformation der Wissensbasis.
	 * @return Unterversion der Wissensbasis
	 */
	public abstract int getUnterversion();
	/**
	 * Versionsinformation der Wissensbasis.
	 * @return Patchversion der Wissensbasis
	 */
	public abstract int getPatchversion();
	
	/** Kennzeichen, das Anwendungsszenario beschreibt: Entwicklung, Werk oder Service */
	public abstract int getVerwendungskennzeichen();
	/**
	 * Ausleitdatum der Wissensbasis
	 * @return Datum
	 */
	public abstract String getAusleitdatum();
	/**
	 * Name des Initiators der Ausleitung.
	 * @return Name des Initiators
	 */
	public abstract String getNameInitiator();
	
	/** Statuswert zur Wissensbasis (siehe STATUS_*) */
	public int getStatusWert();
	/** Kommentar zum Statuswert der Wissensbasis */
	public String getStatusKommentar();
	/**
	 * Anzahl der IStufen
	 * @return Anzahl der IStufen
	 */
	public int getIStufenAnzahl();
	/**
	 * Anzahl der <em>programmierbaren</em> IStufen
	 * @return die Anzahl
	 */
	public int getIStufenAnzahlProgrammierbar();
	/**
	 * Ausgezeichnete IStufe
	 * @return ausgezeichnete IStufe
	 */
	public String getAusgezeichneteIStufe();
}
