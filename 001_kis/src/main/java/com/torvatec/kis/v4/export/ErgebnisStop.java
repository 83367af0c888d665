package com.torvatec.kis.v4.export;

/**
 * Fehlercode, ob die Wissensbasis gestoppt werden konnte
 */
public interface ErgebnisStop extends Ergebnis
{

}
