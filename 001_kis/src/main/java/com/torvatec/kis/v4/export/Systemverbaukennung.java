/*
 * Read-only view of one control unit's identifier: its name, diagnosis address and technical
 * units.
 */
package com.torvatec.kis.v4.export;

/**
 * Systemverbaukennung eines Steuergeräts.
 */
public interface Systemverbaukennung {
  public String getNameBNTN();
  public Diagnoseadresse getDiagnoseadresse();

  public TechnischeEinheit[] getTechnischeEinheiten();
}
