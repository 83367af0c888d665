package com.torvatec.kis.v4.export;

/**
 * Allgemeines Interface für Technische Einheiten
 * 
 */
public interface TechnischeEinheit {
  /** Kombi Baugruppe und Anteile */
  public static final int PROZESS_KLASSE_NOGT = 0x00;
  /** Hardware Elektronik (Steuergerät) */
  public static final int PROZESS_KLASSE_HWEL = 0x01;
  /** Hardware Anwenderprogramm */
  public static final int PROZESS_KLASSE_HWAP = 0x02;
  /** Hardware Freier Bereich */
  public static final int PROZESS_KLASSE_HWFR = 0x03;
  /** GWTB = NOVA_GWTB-inhalt */
  public static final int PROZESS_KLASSE_GWTB = 0x04;
  /** CAFD-Inhalt */
  public static final int PROZESS_KLASSE_CAFD = 0x05;
  /** Boot Loader für die Diagnose */
  public static final int PROZESS_KLASSE_BTLD = 0x06;
  /** Flash Loader */
  public static final int PROZESS_KLASSE_FLSL = 0x07;
  /** Software Flash Datenbereich */
  public static final int PROZESS_KLASSE_SWFL = 0x08;
  /** Software Flash Kalibrierung */
  public static final int PROZESS_KLASSE_SWFF = 0x09;
  /** Initialisierungsbaustein Diagnose */
  public static final int PROZESS_KLASSE_IBAD = 0x0C;
  /** Flash Container */
  public static final int PROZESS_KLASSE_FCFA = 0x10;
  /** Test Routine */
  public static final int PROZESS_KLASSE_TLRT = 0x1A;
  /** Test Programm */
  public static final int PROZESS_KLASSE_TPRG = 0x1B;
  /** Service Pack Betriebssystem */
  public static final int PROZESS_KLASSE_BLUP = 0x1C;
  /** Sevices Pack Flashbetriebssystem */
  public static final int PROZESS_KLASSE_FLUP = 0x1D;
  /** Software FlashKernkomponente */
  public static final int PROZESS_KLASSE_SWFK = 0x0D;

  /** Software Update Plugin */
  public static final int PROZESS_KLASSE_SWUP = 0xC0;
  /** Software Installation Plugin */
  public static final int PROZESS_KLASSE_SWIP = 0xC1;


  /**
   * Returns one of the PROZESS_KLASSE_* constants. The values are not contiguous: 0x0A and 0x0B
   * are unused, 0x0D lies between 0x0C and 0x10, and the plugin classes start at 0xC0, so a range
   * check cannot stand in for a comparison against the constants.
   */
  public int getProzessKlasse();

  public String getNummer();

  /**
   * The version is split into major, minor and patch parts; compare all three in order to order
   * versions.
   */
  public int getHauptVersion();

  public int getUnterVersion();

  public int getPatchVersion();

  public String getName();
}
