/*
 * Supplies the status part of every result type that Auswertelogik returns: each Ergebnis subtype
 * adds its own payload getters on top of isOK, isNOK, getFehlerCode and getFehlerText. The error
 * codes sit in numeric bands, so a caller can tell the broad cause from the range alone. Codes
 * below 1000 are calculation outcomes, 1000 to 1317 concern the caller's input, 2000 to 2112
 * concern the knowledge base, and 9999 is internal. A caller reads getFehlerCode and compares it
 * with these constants. The bracketed notes in the band comments list the parameters that go with
 * each code.
 */
package com.torvatec.kis.v4.export;

/**
 * Ergebnis-Fehlermeldung, wie sie mehrere andere Methoden fordert.
 */
public interface Ergebnis
{
  
  /**
   * Interface fields are implicitly public static final compile-time constants, so callers inline
   * the values; renumbering a code means recompiling every caller that compares against it. Zero
   * is the error-free case, matching the 0 = fehlerfrei convention stated for
   * ErgebnisVorschauVerbauung.
   */
  static final int FF_KEIN_FEHLER                                   =    0;
  /**
   * Codes 3 and 16 report a calculation that ran but found no solution or exceeded its time limit,
   * which is different from rejected input. That limit is the one
   * Optimierungsparameter.getMaximaleLaufzeit lets callers set.
   */
  static final int FF_KEINE_LOESUNG                                 =    3;
  static final int FF_ZEITUEBERSCHREITUNG                           =   16;
  
  /**
   * The 100s describe problems with the computed installation itself, such as double hits, invalid
   * or incompatible factory installation, orderability or an empty target set, rather than with
   * the request.
   */
  static final int FF_ZUSAMMENSETZUNG                               =  100;
  static final int FF_DOPPELTREFFER                                 =  101;
  static final int FF_WERKSVERBAUUNG_UNGUELTIG                      =  102;
  static final int FF_WERKSVERBAUUNG_INKOMPATIBEL                   =  103;
  static final int FF_BESTELLBARKEIT                                =  104;
  static final int FF_LEERE_ZIELMENGE                               =  105;
  static final int FF_GWTB_NICHT_GEFUNDEN                           =  107;
 
 /**
  * Angegebenes Objekt existiert nicht in der Wissensbasis
  * [String] Fehlerparameter: Objektbezeichnung
  */
  static final int PU_FEHLT_ISTUFE                                  = 1000;
  /**
   * Each PU_FEHLT code names one input kind that is absent or unknown to the knowledge base. For
   * example, 1008 points at the Fahrzeugauftrag and 1014 at the Systemverbautabelle argument of
   * the called method.
   */
  static final int PU_FEHLT_TE                                      = 1001;
  static final int PU_FEHLT_BRV                                     = 1002;
  static final int PU_FEHLT_ISTUFEN                                 = 1003;
  static final int PU_FEHLT_PROZESSKLASSEN                          = 1004;
  static final int PU_FEHLT_SGBM_NUMMER                             = 1005;
  static final int PU_FEHLT_VERZEICHNIS                             = 1006;
  static final int PU_FEHLT_TYP                                     = 1007;
  static final int PU_FEHLT_FA                                      = 1008;
  static final int PU_FEHLT_SVK                                     = 1009;
  static final int PU_FEHLT_DA                                      = 1010;
  static final int PU_FEHLT_WB                                      = 1011;
  static final int PU_FEHLT_OPTIMIERUNG                             = 1012;
  static final int PU_FEHLT_FRAGMENT                                = 1013;
  static final int PU_FEHLT_SVT                                     = 1014;
  static final int PU_FEHLT_ZU_FLASHENDE_DA                         = 1015;
  static final int PU_FEHLT_AUSSERHALB_UPDATEHORIZONT               = 1016;
  static final int PU_FEHLT_TE_NICHT_GEFUNDEN                       = 1017;
  static final int PU_FEHLT_IST_HW_NICHT_GEFUNDEN                   = 1018;
  static final int PU_FEHLT_IST_SW_NICHT_GEFUNDEN                   = 1019;
  static final int PU_FEHLT_IST_HW_NICHT_VORHANDEN                  = 1020;
  
 /**
  * Eingabeparameter weist Syntaxfehler auf
  * [String] Fehlerparameter: Objektbezeichnung
  */
  static final int PU_SYNTAX_ISTUFE                                 = 1200;
  static final int PU_SYNTAX_BRV                                    = 1201;
  static final int PU_SYNTAX_PROZESSKLASSE                          = 1202;
  static final int PU_SYNTAX_VWKZ                                   = 1203;
  
  /**
   * Codes 1204 to 1207 split the syntax check of a Technische Einheit by field (number, main, sub
   * and patch version), so the code pins down which part was malformed.
   */
  static final int PU_SYNTAX_TE_SGBMNUMMER                          = 1204;
  static final int PU_SYNTAX_TE_HAUPTVERSION                        = 1205;
  static final int PU_SYNTAX_TE_UNTERVERSION                        = 1206;
  static final int PU_SYNTAX_TE_PATCHVERSION                        = 1207;
  static final int PU_SYNTAX_SGBM_NUMMER                            = 1208;
  static final int PU_SYNTAX_DA                                     = 1209;
  static final int PU_SYNTAX_TYP                                    = 1210;
  static final int PU_SYNTAX_FA                                     = 1211;
  static final int PU_SYNTAX_FRAGMENT_DA                            = 1212;
  static final int PU_SYNTAX_FRAGMENT_TYP                           = 1213;
  static final int PU_SYNTAX_LAUFZEIT                               = 1214;
  /**
   * 1215 reports a Systemverbaukennung that does not hold exactly one BTLD, the same one-BTLD rule
   * KerfaHistorieSVK documents.
   */
  static final int PU_SYNTAX_SVK_NICHT_GENAU_EIN_BTLD               = 1215;
  
  /**
  * Zusammengesetzter Eingabeparameter ist nicht konsistent
  * [String, String] Fehlerparameter: Objektbezeichnung1, Objektbezeichnung2
  */
  static final int PU_KONTEXT_BRV_DOPPELT                           = 1300;
  /**
   * In this band the single values are well-formed but do not fit together, for example a BRV
   * given twice or a diagnosis address used more than once. Per the band comment, two object names
   * go with each code.
   */
  static final int PU_KONTEXT_TE_SWFL                               = 1301;
  static final int PU_KONTEXT_ISTUFE_MIN                            = 1302;
  static final int PU_KONTEXT_ISTUFEN                               = 1303;
  static final int PU_KONTEXT_PROZESSKLASSE                         = 1304;
  static final int PU_KONTEXT_TE_BTLD                               = 1305;    // Kontext zur TE. nicht BTLD
  static final int PU_KONTEXT_WB_BRV                                = 1306;
  static final int PU_KONTEXT_WB_TYP                                = 1307;
  /**
   * 1308 and 1309 cover a target that is known but not programmable: a BTLD that cannot be
   * flashed, or an IStufe not marked programmable.
   */
  static final int PU_KONTEXT_BTLD_NICHT_FLASHBAR                   = 1308;
  static final int PU_KONTEXT_ISTUFE_NICHT_PROGRAMMIERBAR           = 1309;
  static final int PU_KONTEXT_KEINE_FARBE                           = 1310;
  static final int PU_KONTEXT_KEIN_NF                               = 1311;
  static final int PU_KONTEXT_KEIN_ZGTEIL                           = 1312;
  static final int PU_KONTEXT_DA_MEHRFACH_BELEGT                    = 1313;
  static final int PU_KONTEXT_FLASHSTRATEGIE_RSU                    = 1314;
  static final int PU_KONTEXT_VERWENDUNGSKENNZEICHEN_RSU            = 1315;
  static final int PU_KONTEXT_DA_UNTERSCHIED                        = 1316;
  static final int PU_KONTEXT_INHALT_BESTELLLISTE                   = 1317;
  
 /**
  * Eingabeparametern existieren im Grundsatz, sind aber nicht in der WB modelliert 
  *               (liegt nicht im Verantwortungsbereich des Aufrufers). im Detail: <br>
  *               - die Partie ruft die Wissensbasis mit Objektn auf, das die Wissensbasis nicht kennt <br>
  *               - der Paltie-Fachexperte hat einen Bezug nicht modelliert, der erforderlich ist <br>
  *               - weitere Abhaengigkeiten, die in der genutzten WB nicht modelliert sind
  * [String] Fehlerparameter: Objektbezeichnung
  */
  static final int WB_NICHT_GEFUNDEN_TE                             = 2000;
  /**
   * From 2000 on, the caller's objects are acceptable but the knowledge base does not model them,
   * so the remedy lies in the data rather than in the call.
   */
  static final int WB_NICHT_GEFUNDEN_ISTUFE                         = 2001;
  static final int WB_NICHT_GEFUNDEN_BTLDMAPPING                    = 2002;
  static final int WB_NICHT_GEFUNDEN_UPDATEHORIZONT                 = 2003;
  /**
   * Despite its PU_KONTEXT prefix this code is numbered 2004, so a caller that sorts codes by
   * numeric band groups it with the knowledge-base codes.
   */
  static final int PU_KONTEXT_WB_ISTUFE                             = 2004;
  
 /**
  * Zulaessige Eingabeparameter evtl. ungueltig
  *               Kein Fehlercode. Menge ist leer.
  */
  
 /**
  * WB liefert bei einer Anfrage Daten
  * [Fehler ohne Parameter]
  * 
  */
  static final int WB_KORRUPT_NFDA                                  = 2100; // Nicht eindeutig, da Orden n-Bauteile + n-Controller nicht gebuendelt werden
  /**
   * Codes 2100 to 2112 report inconsistent knowledge-base content, such as colour, FSC or ordering
   * data. Per the band comment they carry no parameters.
   */
  static final int WB_KORRUPT_FARBE_NEUTRAL                         = 2101;
  static final int WB_KORRUPT_FARBE_SPEZIFISCH                      = 2102;
  static final int WB_KORRUPT_FARBE_NUR_HWFR                        = 2103;
  static final int WB_KORRUPT_SWT_NUR_FCFA                          = 2104;
  static final int WB_KORRUPT_BRV                                   = 2105;
  static final int WB_KORRUPT_KEIN_NF                               = 2106;
  static final int WB_KORRUPT_NF_PRIO                               = 2107;
  static final int WB_KORRUPT_ZGT                                   = 2108;
  static final int WB_KORRUPT_FSC_KEIN_SWT                          = 2109;
  static final int WB_KORRUPT_FSC_KEINE_BESTELLINFO                 = 2110;
  static final int WB_KORRUPT_KEIN_HP                               = 2111;
  static final int WB_KORRUPT_KEIN_ZGT                              = 2112;
  
     /**
  * Interner Fehler. INA muss Fehler analysieren.
  * [String] Fehlerparameter: Beschreibung des Fehlers
  */
  static final int INTERNER_FEHLER                                  = 9999;


 /**
  * @return Endergebnis
  */
  boolean isOK();
  
 /**
  * @return Nicht-Endergebnis
  */
  boolean isNOK();
  
 /**
  * @return Fehlercode
  */
  int getFehlerCode();
  
 /**
  * @return Fehlertext
  */
  String getFehlerText();
  
}
