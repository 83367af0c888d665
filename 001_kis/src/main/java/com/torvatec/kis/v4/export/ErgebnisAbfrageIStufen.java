package com.torvatec.kis.v4.export;

/**
 * Ergebnis IStufe
 */
public interface ErgebnisAbfrageIStufen extends Ergebnis
{
 /**
  * @return IStufen
  */
  IStufe[] getIStufen();
}
