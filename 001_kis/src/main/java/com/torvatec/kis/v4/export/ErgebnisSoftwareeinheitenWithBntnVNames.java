package com.torvatec.kis.v4.export;

/**
 * Result of getPacklistenSWEsWithBntnVNames; each entry adds the BNTN variant name to the software
 * for its IStufe.
 */
public interface ErgebnisSoftwareeinheitenWithBntnVNames extends Ergebnis
{
  /**
   * Softwareeinheiten
   *
   * @return Liste von Softwaren mit der IStufe, fuer die sie gezaehlt wurden.
   */
   SoftwareAndBntnVNameZuIStufe[] getSoftwareZuIStufeWithBntnVNames();
}
