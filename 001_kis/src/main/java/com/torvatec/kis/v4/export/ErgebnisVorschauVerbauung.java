package com.torvatec.kis.v4.export;

/**
 * Ergebnis einer Vorschau. Fuer die Version wird immer entweder <tt>min</tt> oder <tt>max</tt> 
 * mit der Fehlerfreiheit (0 = Fehlerfrei; siehe {@link Ergebnis} gesetzt.
 */
public interface ErgebnisVorschauVerbauung extends Ergebnis
{
  /**
   * Falls diese Menge von THA-Verbauung observiert werden. <br>
   * Eine Technische Einheit verfuegt zur Verbauung i.d.R. ueber eine Version (<b>min</b> oder <b>max</b>). 
   * Bei einer Aenderung der Verbauung beim Auftaggeber ergibt sich ein Feld der Version <b>min</b> und <b>max</b>.
   * Die Extremwerte geben damit den Bereich an, innerhalb dessen die Technische Einheit verbaut sein muss, der soeben
   * Eingeflasht wurde und zu migrieren ist.
   * <p>
   * Hardwaretechnische Abhaengigkeiten:
   * Eine Verbauung besteht zultaessig aus: <br>
   * <ui>
   * <li>-Genau einer IST-Verbauung / IgnorArbeitsfahrzeug. Damit ist dieser TE unveraenderlich und kann nicht flashbarberbar sein.
   * <li>-Einer bis zwei IST-Verbauungen / FCFA: Ueber eine Logische Kette wird eine sich aendernde OP/BMT gemeldet, die 
   * per Flash auf eine neue Version aktualisiert werden muss. Diese Version wird durch ein Codieren in der Kette eingesetzt.
   * Damit ergibt sich neben dem maximalen Tiefstes Element der BMT (dem alten Stand), der durch FCFA eine neue Version 
   * erhaelt, falls das Bauteil flashbar ist ue. fuer FCFA programmierbar ist.
   * <li>-3 IST-Verbauungen / Flashen: Alter Stand, fehlerhafter Stand, gewuenschter Stand
   * </ui>
   */
  Systemverbautabelle getSystemverbautabelle();
}
