package com.torvatec.kis.v4.export;

/**
 * Teil einer Bntn Portion
 * Anmerkungen:
 * - Das Attribut btldNummer entfaellt. Die Technische Einheit entspricht Bauteiltyp.  
 */
public interface BNTNVarianteInstanz extends LogistischesTeil
{
  /**
   * Gibt die "Hardware BTLD Referenz" zurueck.
   *
   * @return "Hardware BTLD Referenz"
   */
   Systemverbaukennung getSystemverbaukennung();
   
  /**
   * Gibt das bestellbare Teil zu dieser BNTN Variante Instanz zurueck.
   *
   * @return bestellbares Teil
   */
   BestellbaresTeil getBestellbaresTeil();
}
