package com.torvatec.kis.v4.export;

/**
 * Ergebnis mit Flash- und Loeschroutine.
 */
public interface ErgebnisFlashLoeschroutine extends Ergebnis
{
  /**
   * Flashroutine
   *
   * @return Flashroutine
   */
  TechnischeEinheit getFlashroutine();
  
 /**
  * Loeschroutine
  *
  * @return Loeschroutine 
  */
  TechnischeEinheit getLoeschroutine();
}
