package com.torvatec.kis.v4.export;

/**
 * Prozessklassen der Technischen Einheiten
 */
public interface ProzessklasseEnum
{
  /* Liste in INA Prosessklassen begrenzt um Redundanzen zu vermeiden
   */
  public final static int PROZESS_KLASSE_HWEL          = 0x0001;
  /**
   * Process classes are not contiguous: gaps exist, e.g. 0x000A, 0x000B and 0x000E, 0x000F are
   * unused. Do not derive classes by iterating a range.
   */
  public final static int PROZESS_KLASSE_HWAP          = 0x0002;
  public final static int PROZESS_KLASSE_HWFR          = 0x0003;
  public final static int PROZESS_KLASSE_GWTB          = 0x0004;
  public final static int PROZESS_KLASSE_CAFD          = 0x0005;
  public final static int PROZESS_KLASSE_BTLD          = 0x0006;
  public final static int PROZESS_KLASSE_FLSL          = 0x0007;
  public final static int PROZESS_KLASSE_SWFL          = 0x0008;
  public final static int PROZESS_KLASSE_SWFF          = 0x0009;
  public final static int PROZESS_KLASSE_IBAD          = 0x000C;
  /**
   * 0x0010 is decimal 16; values in this interface are hex, so 0x001A is 26, not 1A.
   */
  public final static int PROZESS_KLASSE_FCFA          = 0x0010;
  /* ES kennt im Unterschied zum Werk TLRT, TPRG, BLUP und FLUP */
  public final static int PROZESS_KLASSE_TLRT          = 0x001A;
  public final static int PROZESS_KLASSE_TPRG          = 0x001B;
  public final static int PROZESS_KLASSE_BLUP          = 0x001C;
  public final static int PROZESS_KLASSE_FLUP          = 0x001D;
  
  /**
   * SWIP is 0x00C1 and SWUP 0x00C0, so the numeric order of these two is the reverse of their
   * source order.
   */
  public final static int PROZESS_KLASSE_SWIP          = 0x00C1;
  public final static int PROZESS_KLASSE_SWUP          = 0x00C0;

  /* Technische Einheit besitzt CAFD und muss durch eine Script aktiviert werden */
  public final static int PROZESS_KLASSE_SWFK          = 0x000D;

}
