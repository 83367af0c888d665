/*
 * Integer error codes for the installation process, the same values that
 * VerbauungsFehler.getFehlerCode documents in its table.
 */
package com.torvatec.kis.v4.export;

public interface VerbauungsFehlerCodeEnum {
  /**
   * Codes run from 0x01 to 0x09 without gaps, one constant per value.
   */
  public static final int RF_DOPPELTREFFER = 0x01;
  public static final int RF_SVK_KEINE_LOESUNG = 0x02;
  public static final int RF_NICHT_BESTELLBAR = 0x03;
  public static final int RF_SVK_FEHLER = 0x04;
  public static final int RF_KEIN_FARBTREFFER = 0x05;
  public static final int RF_KEIN_ZUSBAUTREFFER = 0x06;
  public static final int RF_GWTB_NICHT_GEFUNDEN = 0x07;
  public static final int RF_DOPPELTREFFER_GWT = 0x08;
  public static final int RF_KEINE_SWFKs_VORHANDEN = 0x09;
}
