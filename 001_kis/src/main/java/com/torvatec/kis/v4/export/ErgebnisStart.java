package com.torvatec.kis.v4.export;

/**
 * Fehlercode, ob die Wissensbasis gestartet werden konnte
 */
public interface ErgebnisStart extends Ergebnis
{

}
