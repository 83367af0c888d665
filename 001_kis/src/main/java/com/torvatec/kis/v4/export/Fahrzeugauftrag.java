package com.torvatec.kis.v4.export;

/**
 * Ein Fahrzeugauftrag enthaelt alle Daten eines Fahrzeuges, die zum Befuellen des Konfigurationskontextes erforderlich
 * sind. Hierzu gehoeren Ausstattungsworte, Saltinformationen uvm.
 * <br><br>
 * Grundsaetzlich wird ein oder-Fahrzeugauftrag benoetigt, der nach VIN identifizierte Baustand. Es ist auch eine SALAPA-Liste
 * moeglich (alle Eintraege der SALAPA-Liste enthaeltn die fuer eine Berechnung notwendige Syntax "<salNummer>/<paketNummer>") 
 * Grundsaetzlich geht es hier aber um ungepackte Dateneinheiten.  
 * <br><br>
 * Anmerkungen:
 * - Aufgrund der Gleichheit zum sch-FA ist es im Service ebenfalls "erlaubt" (aus Sicht der Struktur, fachlich nicht),
 *   auch eine (verpackte) SALAPA-Liste zu uebergeben, die dann auch zur Berechnung herangezogen wird.
 *          
 */
public interface Fahrzeugauftrag
{
 /**
  * @return Entwicklungsbaureihe
  */
  String getEntwicklungsbaureihe();
  
    
 /**
  * @return Typschluessel
  */
  String getTypschluessel();  // String wg. "00 unverpackt" etc.                   
  
    
 /**
  * Wird die VIN (8-vin-stelle) mit Pruefziffer angegeben, so kann diese nicht aufgeloest werden.
  * Aufgrund des moeglichen Einsatzes des FA werden alle VIN-Syntaxen akzeptiert. Dies veraendert nicht die Syntax <br>
  * 
  * @return VIN
  */
  String getVinLong();
  
    
 /**
  * Wird die VIN (8-vin-stelle) mit Pruefziffer angegeben, so kann diese nicht aufgeloest werden.
  * Aufgrund des moeglichen Einsatzes des FA werden alle VIN-Syntaxen akzeptiert. Dies veraendert nicht die Syntax <br>
  * 
  * @return VIN
  */
  String getVinShort();
  
    
 /**
  * Gibt den Baustand zurueck <br>
  * Zulaessigkeit:  01 01 01 001 - 26 99 00 997 <br>
  * Es erfolgt nur eine Syntaxpruefung. Tritt der Fall auf, dass der angegebene BST nicht existiert, so wird ein
  * technisch zulaessiger BST mit der Information in INA zurueck gegeben.
  */
  String getBaustand();
  
    
 /**
  * Der verpackte Lackcode  <br>
  * 
  * @return Lackcode
  */
  String getLackCode();
  
    
 /**
  * Der verpackte Polstercode  <br>
  * 
  * @return Polstercode
  */
  String getPolsterCode();
    
    
 /**
  * Die "E-Worte" ohne fuehrendes 'EW'  <br>
  * 
  * @return EW
  */
  String[] getEWorte();
    
    
 /**
  * Die "K-Worte"  <br>
  * 
  * @return KW
  */
  String[] getKWorte();
  
    
 /**
  * Ignorierte Parameter:
  * - SALAPA-Liste: TiV alle Saltinformationen, die derzeit nur im Service-Umfeld vorhanden
  *                 sind (die Navigation kann mit 0/0 aufgerufen werden).
  * - Der Werkstoffcode  <br>
  * 
  * @return SALAPA
  */
  String[] getSALAPA(); 
}
