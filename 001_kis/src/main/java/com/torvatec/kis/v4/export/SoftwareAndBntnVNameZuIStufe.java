package com.torvatec.kis.v4.export;

/**
 * Interface für I-Stufe und verschiedene Softwarekomponenten
 */
public interface SoftwareAndBntnVNameZuIStufe extends SoftwareZuIStufe {
  /**
   * Gibt die Bntn-Variantennamen zurück.
   * 
   * @return die Bntn-Variantennamen.
   */
  public String[] getBntnVNames();
}
