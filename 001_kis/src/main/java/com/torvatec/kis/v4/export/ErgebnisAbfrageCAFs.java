package com.torvatec.kis.v4.export;

/**
 * Ergebnis fuer Codierapplikationen
 */
public interface ErgebnisAbfrageCAFs extends Ergebnis
{
  /**
   * Codierapplikationen
   *
   * @return Codierapplikationen
   */
  TechnischeEinheit[] getCAFs();
}
