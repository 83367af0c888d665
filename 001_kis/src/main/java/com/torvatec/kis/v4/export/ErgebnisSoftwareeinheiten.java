package com.torvatec.kis.v4.export;

/**
 * Ergebnis mit Softwareeinheiten.
 */
public interface ErgebnisSoftwareeinheiten extends Ergebnis
{
  /**
   * Softwareeinheiten
   *
   * @return Liste von Softwaren mit der IStufe, fuer die sie gezaehlt wurden.
   */
   SoftwareZuIStufe[] getSoftwareZuIStufe();
}
