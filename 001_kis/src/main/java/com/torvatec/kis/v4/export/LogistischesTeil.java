package com.torvatec.kis.v4.export;

/**
 * Jede Entität, die einer TAIS/BNTN verwertet werden kann.
 * In der WB werden aktuell nur verwertbare verwertbare Teile gespeichert
 *
 */
public interface LogistischesTeil
{
  /**
   * Values returned by getTyp. 4 and 5 are unused, so a switch over these types needs a default
   * branch.
   */
  static final int BNTN_VARIANTE_TEIL  = 0;   // Bauteil selbst
  static final int ANLIEFER_TEIL       = 1;
  static final int ZUS_GES_TEIL        = 2;   // SWTRef wird auf Bauteil gemappt.
  /**
   * The comment above says a search for an SWT order number may look for both this type and
   * SWT_TEIL, so callers should not rely on a single type match.
   */
  static final int FARBTEIL            = 3;  // speziell bei der Packlistensuche nach einer SWT-Sachnr. real wird ev. nach beidem gesucht.
  /**
   * An SWT reference without a component; use it only inside a packing list or set context.
   */
  static final int SWT_TEIL            = 6;   // SWT-Ref ohne Bauteil. Nur im Kontext einer Packliste bzw. eines Satzes zu verwenden
  static final int LIEFERUMFANG        = 7;   // Logistisches Teil, das ein Lieferumfang eines bestellbaren Teils ist. z.B. ein Farbteil zu einem bestellbaren Teil.
  /**
   * A GWT reference without a component, analogous to SWT_TEIL.
   */
  static final int GWT_TEIL            = 8;   // GWT-Ref ohne Bauteil.
  
  
 /**
  * @return SachnummerTAIS (ohne "TAIS"-Prefix)
  */
  String getSachnummerTAIS();
  
 /**
  * @return NameTAIS
  */  
  String getNameTAIS();
  
 /**
  * @return Entitaetsart
  */
  int getTyp();
  
 /**
  * @return NameTAIS des Zusatztexts
  */
  String getZusatzTextRef();
  
    
 /**
   * @return Technische Einheiten des Logistischen Teils. Im Allgemeinen ist nur einen (SWT) oder mehrere (SGTeil) moeglich
   * Ausnahme: Einzelbauteil: Mehrere TE. Dies gilt dann auf fuer als BTLD gekennzeichnete TE.
   * Mehrelementfelder sind in null (leerem Feld) enthalten, falls diese Technischen Einheiten nicht aus der Bestellliste bekannt sind; insb. 
   * kann die Technische Einheit auch im Gegensatz dieses Mappings in der WB enthalten sein.
   * Dieses Verhalten ist fuer Technische Einheiten von Diagnoseadressen bei Bauteilen gleichermassen anzuwenden. Die Information zu einer Technischen Einheit 
   * sind in einem Dokument zusammen zu fassen.
   */
   TechnischeEinheit[] getTechnischeEinheiten();
}
