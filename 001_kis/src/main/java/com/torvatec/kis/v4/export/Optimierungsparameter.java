package com.torvatec.kis.v4.export;

/**
 * In 99,9% aller Faelle ist diese Klasse als null zu setzen. Hier werden besondere Randbedingungen uebergeben, die i.d.R.
 * ueber eine Riskenanalyse im KIS gesteuert werden. <br>
 * Hinweis: Diese Randbedingungen sind fuer <b>alle</b> Bausteine zu setzten!
 */
public interface Optimierungsparameter
{
 /**
  * Maximale Laufzeit zur Berechnung einer DA.
  * Wird keine Zeit angegeben, so wird die Zeit aus der Konfiguration von KIS genommen.
  * 0 == default == Laufzeit aus INA! Kein "wie-lange-es-geht"-Wunsch! Es reicht eine Laufzeit=0 zu setzen.
  */
  int getMaximaleLaufzeit();
  
 /**
  * Falls Code == true: 
  * Fehler, die sonst zu Fehlermeldungen gefuehrt haetten, werden automatisch repariert und unterdrueckt.
  * D.h. bei allen Techn. Einheiten werden insb. Bestelloptionen soweit "durchprobiert", bis eine Loesung moeglich ist
  * oder auch nicht. Dies kann zu Exponentiellen Berechnungen in KIS und damit zu einem absolut unvorhersehbar langen
  * Berechnungszeitraum in Backend und Datenbasis fuehren. <b>Verwendung nicht empfohlen!</b> 
  * Die Albus-Grenze in KIS fuer die Softwareberechnungen ist der Reset bzw. ein Formwechsel.
  *
  * Wurde ein Fehler unterdrueckt, so wird dies im Logfile mitgeloggt.
  */
  Boolean getFehlertolerant();
}
