package com.torvatec.kis.v4.export;

import java.util.Map;

/**
 * Beschreibung eines Verbauungs-Fehlers.
 */
public interface VerbauungsFehler {
    /**
     * Schlüssel der Konfigterme in der Fehlerinfo.
     */
    public static final String FEHLER_INFO_KONFIGTERM = "KONFIGTERME";
    
    /**
     * Schlüssel der Testentitäten, die für diesen Fehler verantwortlich sind.
     */
    public static final String FEHLER_INFO_TES = "TES";
    
    /**
     * Schlüssel der fehlerhaften Sachnummer.
     */
    public static final String FEHLER_INFO_SNR = "SNR";
    
    /**
     * Schlüssel des Fahrzeugauftrags (FA).
     */
    public static final String FEHLER_INFO_FA = "FA";
    
    /**
     * Schlüssel der I-Stufe.
     */
    public static final String FEHLER_INFO_I_STUFE = "ISTUFE";
    
    
    /**
     * Gibt den Fehlercode im Verbauprozess zurück.
     * <table>
     * <tr><td>0x01</td><td>RF_DOPPELTREFFER</td><td>Wahlbaustein nicht eindeutig, es wurden mehr als ein Datensatz aus der Konfmat gefunden.</td></tr>
     * <tr><td>0x02</td><td>RF_SVK_KEINE_LOESUNG</td><td>Keine Lösung bei SVK Ausgabe</td></tr>
     * <tr><td>0x03</td><td>RF_NICHT_BESTELLBAR</td><td>nicht Bestellbar</td></tr>
     * <tr><td>0x04</td><td>RF_SVK_FEHLER</td><td>SVK konnte nicht durchgeführt werden, wegen einem konkreten Problem in einer Verbauung bei der SVK</td></tr>
     * <tr><td>0x05</td><td>RF_KEIN_FARBTREFFER</td><td>kein Farbcode gefunden</td></tr>
     * <tr><td>0x06</td><td>RF_KEIN_ZUSBAUTREFFER</td><td>ZUSBAUTREFFER nicht gefunden</td></tr>
     * <tr><td>0x07</td><td>RF_GWTB_NICHT_GEFUNDEN</td><td>GWTB konnte nicht gefunden werden</td></tr>
     * <tr><td>0x08</td><td>RF_DOPPELTREFFER_GWT</td><td>gefundene GWTB nicht eindeutig</td></tr>
     * <tr><td>0x09</td><td>RF_KEINE_SWFKs_VORHANDEN</td><td>kein SWFKs gefunden im Baukasten</td></tr>
     * </table>
     */
    public int getFehlerCode();
    
    /**
     * Gibt den Fehlertext zurück.
     */
    public String getFehlerText();
    
    /**
     * Gibt die Diagnoseadresse zurück.
     */
    public Diagnoseadresse getDiagnoseAdresse();
    
    /**
     * Gibt die Zusatzinformationen zum Fehler zurück, z.B. unter den Schlüsseln
     * {@link #FEHLER_INFO_KONFIGTERM}, {@link #FEHLER_INFO_TES}, {@link #FEHLER_INFO_SNR},
     * {@link #FEHLER_INFO_FA} und {@link #FEHLER_INFO_I_STUFE}.
     *
     * @return map with information that lead to error.
     */
    public Map getFehlerInfo();
}
