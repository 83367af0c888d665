package com.torvatec.kis.v4.export;

/**
 * Ergebnis-Container fuer Kerfa Historie
 */
public interface ErgebnisKerfaHistorie extends Ergebnis
{
  /**
   * Gibt die ermittelten Kerfa-Daten fuer eine KerfA-Historie zurueck. (info po-o)
   * Info: SVK sind CAF
   * Info: Bedeutung Rauschende Parameter: SollVerbauung <> null (leere SVK)
   *
   * @return Systemverbaukennungen, gruppiert nach Diagnoseadresse + Bezeichnung (in WB, wie Diagnoseadressen mit "0x"-Prefix)
   */
  KerfaHistorieSVK[] getKerfaHistorien();
}
