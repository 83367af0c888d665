package com.torvatec.kis.v4.export;

/**
 * Pool, bei dem die verschiedenen Arten von BNTN Fragmente in verschiedene semantischen Mengen 
 * und Teilmengen unterschieden werden, ist die allgemeine Form eines ungueltigen "Filters". 
 * Dieser spannt einen endlichen Raum auf, in dem die Berechnungen durchzufuehren ist (verpacktes 
 * oder unverpacktes Einzelsystem bis hin zum verpackten Begau, unverpacktes Gesamtfahrzeug). 
 * Arbeitet man mit verpackten Systemen, so benoetigt man die Parties in beim Pool mit einem 
 * zusaetzlichen Identifikationsmerkmal. Zudem wird die Aktualisierungsart 
 * angegeben. 
 * <br><br>
 * Ohne Pool ist der gesamte Steuerungsparameter ein "Modus". 
 * Dies fuehrt bei reduzierten Aktualisierungstagen zu eingeschraenkten Loesungsmoeglichkeiten. 
 * Da die entsprechend modellierten Wuensche wären:
 * <ui>
 * <li>Aktualisiere nur den Kernel, falls jemals der KCAN ausgetauscht wird.</li>
 * <li>Am Tag der Anlieferung soll nur der Frozen-Kernel gef. aktualisiert werden.</li>
 * <li>Nach der Anlieferung sind alle PS-BTLD umzuprogrammieren. Wir bei allen PS-BTLD die Daten 
 * unabhaengig evtl. Nachmessungen bzw. das Wissen, die bestell sind, ja selbst das Beruecksichtigen von Flashzeiten.</li>
 * <li>Die Daten werden so bereitgestellt, dass beliebig viel 
 * <i>frei parametrisierbar</i> ist (Techn. Einheit, Anlieferart) bzw. sich Gruppen definieren, die aus b.E. gebildet sind.</li>
 * </ui>
 */
public interface Randbedingung
{
  /**
   * Fragmente
   *
   * @return Menge von Fragmenten
   */
   BNTNFragment[] getBNTNFragmente();
}
