package com.torvatec.kis.v4.export;

/**
 * Ergebnis Fahzeugtyp
 */
public interface ErgebnisAbfrageBRV extends Ergebnis
{
 /**
  * @return BRV-Bezeichnung oder null, falls nicht gefunden
  */
  String getBRV();
}
