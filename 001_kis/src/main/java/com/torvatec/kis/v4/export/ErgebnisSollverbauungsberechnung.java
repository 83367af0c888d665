package com.torvatec.kis.v4.export;

/**
 * Berechnet die Softwareeinheiten auf Basis eines Zielkonzeptes (Montagefortschritt) und einer IST-Verbauung.
 * Ausgeschlossen sind sogenannte <i>rauschende Parameter<i> auf Basis von Softwareeinheiten.
 */
public interface ErgebnisSollverbauungsberechnung extends Ergebnis
{
  /**
   * Feldansatz, da fuer Varianten-Fahrzeuge auf einem Controller mehrere Helfer-IStufen moeglich sind. 
   * 
   * @return Sollverbauungen
   */
  Sollverbauung[] getSollverbauungen();
}
