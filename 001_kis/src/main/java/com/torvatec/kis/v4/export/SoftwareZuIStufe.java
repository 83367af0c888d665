package com.torvatec.kis.v4.export;

/**
 * Allgemeines Interface für SoftwareZuIStufe.
 */
public interface SoftwareZuIStufe {
  /**
   * Returns the I-Stufe these software components belong to.
   */
  public IStufe getIStufe();

  public TechnischeEinheit[] getTechnischeEinheiten();
}
