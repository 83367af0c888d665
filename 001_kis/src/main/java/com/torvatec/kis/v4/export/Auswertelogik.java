package com.torvatec.kis.v4.export;

import java.io.File;

/**
 * Beschreibt die Funktionalitaet, die die Auswertelogik dem Planungsbuero, dem Entwicklungsbuero und der KerfA Historie
 * zur Verfuegung stellt. Die Architekturfunktionen verwenden Resourcen (KIS Datenhaltung und Wissensbasis). Um die Nutzung
 * dieser Resourcen besser steuern zu koennen, startet und beendet eine Schicht (KIS Berechnungslogik) die Auswertelogik.
 */
public interface Auswertelogik
{  
 
 /**
  * Startet die Wissensbasis
  *
  * @param   verzeichnis Das Verzeichnis, in dem Wissensbasisdateien liegen.
  */
  ErgebnisStart start ( File verzeichnis );
  
 /**
  * Beendet alle mit start gestarteten Threads
  */
  ErgebnisStop stop();
  
 /**
  * BNTN_V aller BNTN Varianten fuer eine Sachnummer bestimmen
  * 
  * @param sachnummerTAIS Sachnummer TAIS
  * @param svt Systemverbautabelle (IST-Verbauung)
  */
  ErgebnisVorschauVerbauung getBntnNamen(String sachnummerTAIS, Systemverbautabelle svt); 
 
 /** 
  * Berechnet die Vorschau auf die Verbauung
  * 
  * @param   currIStufe Aktuelle IStufe der HW.
  * @param   fa Fahzeugauftrag.
  * @return  Sollverbauung
  */
  ErgebnisVorschauVerbauung berechneVorschauVerbauung (IStufe currIStufe, Fahrzeugauftrag fa);
 
 /**
  * Berechnet Softwareeinheiten auf Basis der Standardbedingungen des Montagefortschritts.
  *
  * @param   currSVT Hardware (IST)
  * @param   fa unverpackter Fahrzeugauftrag
  * @return  Menge der zu aktualisierenden Diagnoseadressen, ohne rauschende Def.
  */
  ErgebnisSollverbauungsberechnung berechneSollverbauungMontagefortschritt (Systemverbautabelle currSVT, Fahrzeugauftrag fa, IStufe zielIStufe, Randbedingung randbedingung, Optimierungsparameter optimierungsparameter);

 /**
  * Berechnet Softwareeinheiten auf Basis der Standardbedingungen des Montagefortschritts. 
  * Dabei stehen als zweites Entscheidungskriterium der Montagefortschritt ueber EA-Messages zur Verfuegung (inkl. Nachladen)
  *
  * @param   currSVT aktuelle Verbauung, evt. verpackt
  * @param   fa unverpackter Fahrzeugauftrag
  * @param   zielMontagestand Ziel-Montagestand
  * @param   pool  Pool fuer Varianten-Planungsbuero
  * @param   ignoreWK Wenn true, dann Werkzeugkontrollen ignorieren.
  * @return  Menge der zu aktualisierenden Diagnoseadressen, ohne rauschende Def.
  */
  ErgebnisSollverbauungsberechnung berechneSollverbauungMontagefortschritt (Systemverbautabelle currSVT, Fahrzeugauftrag fa, IStufe zielMontagestand, Randbedingung pool, Optimierungsparameter optimierungsparameter, boolean ignoreWK);
 
 /** 
  * Berechnet Softwareeinheiten auf Basis der Standardbedingungen des Montagefortschritts. 
  * Dabei stehen als zweites Entscheidungskriterium der Montagefortschritt ueber EA-Messages zur Verfuegung 
  * (inkl. Nachladen) und ueber das Flag "zulassePartnerMischen" wird entschieden, ob die NachverdrahtungsGruppe ignoriert
  * werden soll oder ob durch den Mix der Letzt-Partner/Ziel-Montagestand gebildet wird.
  *
  * @param   currSVT aktuelle Verbauung, evt. verpackt
  * @param   fa unverpackter Fahrzeugauftrag
  * @param   zielMontagestand Ziel-Montagestand
  * @param   pool  Pool fuer Varianten-Planungsbuero
  * @param   ignoreWK Wenn true, dann Werkzeugkontrollen ignorieren.
  * @param   zulassePartnerMischen Wenn true, dann werden Partner gemischt
  * @return  Menge der zu aktualisierenden Diagnoseadressen, ohne rauschende Def.
  */
  ErgebnisSollverbauungsberechnung berechneSollverbauungMontagefortschritt (Systemverbautabelle currSVT, Fahrzeugauftrag fa, IStufe zielMontagestand, Randbedingung pool, Optimierungsparameter optimierungsparameter, boolean ignoreWK, boolean zulassePartnerMischen);
  
 /**
  * Berechnet die Sollverbauung fuer Gesamtflash. Alle Controller AUSSER den notwendigen HW- und HWFR-Flashes erhalten alle
  * eine SollVerbauung mit maximal der angegebenen Ziel-Hauptversion.
  * Bei Variantenfahrzeugen sind deshalb Controllern mehrere Sollverbauungen moeglich und unabhaengig die Folgestati zu benennen.
  *
  * @param   currSVT aktuelle Verbauung, evt. verpackt
  * @param   fa unverpackter Fahrzeugauftrag
  * @param   zielMontageStand Ziel-Montagestand
  * @param   pool  Pool fuer Varianten-Planungsbuero
  * @return  Menge der zu aktualisierenden Diagnoseadressen, ohne rauschende Def.
  */
  ErgebnisSollverbauungsberechnung berechneSollverbauungGesamtflash (Systemverbautabelle currSVT, IStufe currIStufe, Fahrzeugauftrag fa, IStufe zielMontageStand, Randbedingung pool, Optimierungsparameter optimierungsparameter);

 /**
  * Berechnet die Sollverbauung fuer die RSU-Parties.
  * 
  * @param   currSVT aktuelle Verbauung, verpackt
  * @param   currIStufeKennzeichnungsindex RSU-Kennzeichnungsindex
  * @param   zielMontageStand Ziel-Montagestand 
  * @param   fa unverpackter Fahrzeugauftrag 
  * @param   istufeRSU RSU-IStufe
  * @param   pool Pool
  * @return Menge der zu aktualisierenden Diagnoseadressen, ohne rauschende Def.
  */
  ErgebnisSollverbauungsberechnung berechneSollverbauungRsu (Systemverbautabelle currSVT, IStufe currIStufeKennzeichnungsindex, IStufe zielMontageStand, Fahrzeugauftrag fa, IStufe istufeRSU, Randbedingung pool, Optimierungsparameter optimierungsparameter);
 
 /**
  * Berechnet die Sollverbauung fuer die Diagnoseadressen. Controller, die nicht in diesem Set aufgefuehrt sind, koennen
  * nur maximal auf der Aktuellen Version programmiert werden sonst widerspruechliche Sollverbauungen entstehen.
  *
  * @param   currSVT aktuelle Verbauung, verpackt
  * @param   zwingendeDiagnoseadressen  Menge der auf den Ziel-Montagestand zu geflashter Diagnoseadressen
  * @param   fa unverpackter Fahrzeugauftrag
  * @param   zielMontagestand Ziel-Montagestand. Bei Variantenfahrzeugen kann keine eindeutige Sollverbauung bestimmt werden 
  *          sondern es werden mehrere Sollverbauungen je Controller erzeugt. PB muss entscheiden, welche zu bestellen sind
  */
  ErgebnisSollverbauungsberechnung berechneSollverbauungEinzelflash (Systemverbautabelle currSVT, IStufe currIStufeKennzeichnungsindex, Fahrzeugauftrag fa, IStufe zielMontagestand, Diagnoseadresse[] zwingendeDiagnoseadressen, Randbedingung pool, Optimierungsparameter optimierungsparameter, IStufe zulassePartnerMischen);

 /**
  * Berechnet die Softwareeinheiten fuer eine Einzelprogrammierung
  *
  * @param svk Systemverbaukennungsmenge
  * @param ziel Images mit abhaengigkeiten
  */
  ErgebnisEinzelprogrammierung berechneEinzelprogrammierung(Systemverbaukennung svk[], IStufe ziel);

 /**
  * Gibt die programmierbaren und erkennbaren IStufen fuer eine Wissensbasis zurueck
  *
  * @param brv Baureihenverbund
  */
  ErgebnisAbfrageIStufen getErkennbareIStufen(String brv);
  /**
   * Gives the programmable IStufen for the same Baureihenverbund; the erkennbare set above may
   * differ, so callers choosing a flash target should use this one.
   */
  ErgebnisAbfrageIStufen getProgrammierbareIStufen(String brv);

 /**
  * Gibt den / die Baureihenverbund-Bez des uebergebenen Typs zurueck
  * falls kein BRV gefunden, ergebnis OK aber Feld mit BRV = null
  *
  * @param typ Typ (4 Zeichen)
  * @return BRV-Bezeichnung
  */
  ErgebnisAbfrageBRV getBRVZuFahrzeugtyp(String typ);

  /**
   * Takes no input, so it depends only on what start loaded; the result reports installed
   * Wissensbasen and the AL version.
   */
  ErgebnisAbfrageInstallationsinformation getInstallationsinformation();

 /**
  * Gibt die zum uebergebenen Image moegliche Loeschroutine zurueck
  *
  * @param ts Image, fuer das eine Loeschroutine gesucht wird
  * @param kennzeichen Kennzeichen
  */
  ErgebnisFlashLoeschroutine getFlashLoeschroutine(TechnischeEinheit ts, String kennzeichen);

 /**
  * Berechnet die SGBM. Optional "Alle" Istufen, eine Prozessklasse und/oder ein Kennzeichen
  *
  * @param istufen IStufen
  * @param prozessklassen Prozessklassen; Werte aus ProzessklasseEnum
  * @param kennzeichen des Look
  */
  ErgebnisAbfrageSWEs getProgrammierbareSWEs(IStufe istufen[], int prozessklassen[], String kennzeichen);

  /**
   * Both haben and sollVerbaut are Systemverbautabelle values; keep the order actual first, target
   * last, since the types alone do not catch a swap.
   */
  ErgebnisKerfaHistorie berechneKerfaHistorie(Systemverbautabelle haben, IStufe istufe, Fahrzeugauftrag fa, IStufe zielIStufe, Systemverbautabelle sollVerbaut);

 /**
  * Sucht nach durch "Zeichenkette" stimmende Codierapplikationen
  *
  * zeichenkette String
  *
  */
  ErgebnisAbfrageCAFs getProgrammierbareCAFs(String zeichenkette);

 /**
  * Berechnet die Codiereinheiten.
  *
  * Hinweis: kennzeichen in den String-Parameter statt Int, wegen Kennzichen 0 -> leerster String
  *
  * @param brv Baureihenverbund
  * @param KE Technische Einheit
  * @param da Diagnoseadresse
  * @param Kennzeichen optional als Eingabe, wird nichjt gespeichert
  *
  */
  ErgebnisSoftwareeinheiten getCodiereinheiten(String brv, TechnischeEinheit KE, Diagnoseadresse da, String Kennzeichen);

 /**
  * Sucht alle Techn.Einheiten zu einer Packlisten-Id, egal ob bestellbar oder nicht.
  *
  * @param srcIS in der WB gezaehlt
  * @param packlistenId Packlistennr der Liste im BRV, zu der die Packliste gesucht wird
  */
  ErgebnisSoftwareeinheiten getPacklistenSWEs(IStufe srcIS, int packlistenId);
  /**
   * Same lookup as getPacklistenSWEs with the same srcIS and packlistenId, but each entry also
   * carries its BNTN variant name.
   */
  ErgebnisSoftwareeinheitenWithBntnVNames getPacklistenSWEsWithBntnVNames(IStufe srcIS, int packlistenId);

 /**
  * [Interne Schnittstelle fuer KIS Entwicklungsbuero]
  * Berechnet die Softwareeinheiten, die beim Aktualisieren von der IStufe (ohne Kennzeichnungsindex) auf die aktuelle IStufe
  * inkl. Kennzeichnungsindex beim Spaltenwerk verbaut sein muessten (entspricht Creo-Stand).
  *
  * @param   info Hardware (ungepacked)
  * @param   currIStufe aktuelle IStufe
  * @param   fa unverpackter Fahrzeugauftrag
  * @param   zielMontageStand Ziel-Montagestand
  * @param   zuPrFlash zu flashende Diagnoseadresse
  */
  ErgebnisSollverbauungsberechnung berechneSollverbauungForDAWerk (Systemverbaukennung info, IStufe currIStufe, Fahrzeugauftrag fa, IStufe zielMontageStand, Diagnoseadresse zuPrFlash);
  /**
   * This overload adds Optimierungsparameter; the five-argument form has no such parameter, and
   * per the Optimierungsparameter doc it is normally null.
   */
  ErgebnisSollverbauungsberechnung berechneSollverbauungForDAWerk (Systemverbaukennung info, IStufe currIStufe, Fahrzeugauftrag fa, IStufe zielMontageStand, Diagnoseadresse zuPrFlash, Optimierungsparameter para);

 /**
  * [Interne Schnittstelle fuer KIS Entwicklungsbuero]
  * Berechnet die Softwareeinheiten, die beim Aktualisieren von der IStufe (ohne Kennzeichnungsindex auf die aktuelle IStufe
  * ohne Kennzeichnungsindex bei Service verbaut sein muessten (entspricht Vorschriftstand). Damit ist auch ein Verzicht
  * auf den Einsatz von neueren Bauteilen moeglich.
  *
  * @param   info Hardware (ungepacked)
  * @param   currIStufe aktuelle IStufe
  * @param   fa unverpackter Fahrzeugauftrag
  * @param   zielMontageStand Ziel-Montagestand
  * @param   zuPrFlash zu flashende Diagnoseadresse
  */
  ErgebnisSollverbauungsberechnung berechneSollverbauungForDAService (Systemverbaukennung info, IStufe currIStufe, Fahrzeugauftrag fa, IStufe zielMontageStand, Diagnoseadresse zuPrFlash);
  /**
   * This overload adds Optimierungsparameter in the same way as the Werk variant; otherwise both
   * take identical arguments.
   */
  ErgebnisSollverbauungsberechnung berechneSollverbauungForDAService (Systemverbaukennung info, IStufe currIStufe, Fahrzeugauftrag fa, IStufe zielMontageStand, Diagnoseadresse zuPrFlash, Optimierungsparameter para);

 /**
  * [Interne Schnittstelle von KIS Entwicklungsbuero]
  * Gibt verzeichnis der im Updatehorizont liegenden StartISBasis fuer die benannte Zielistufe zurueck
  *
  * @param   zielIStufe IStufe mit KennzeichnungsIndex und Herstellungsort
  */
  ErgebnisUpdatehorizont getUpdatehorizont(IStufe zielIStufe);
  
 /**
  * BestellMetapackBSG aller SWEs zu einer IStufe bestimmen
  * 
  * @param currIStufe IStufe
  */ 
  ErgebnisAllSWEsForOneIStufe getAllSWEsForOneIStufe(IStufe currIStufe);
    
}
