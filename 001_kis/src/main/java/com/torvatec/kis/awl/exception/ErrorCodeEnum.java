package com.torvatec.kis.awl.exception;

/**
 * Diese Klasse enthält eine Liste aller Fehlercodes, die auf KISServiceFehler,
 * PU-Fehler und WB-Fehler gemappt werden.
 */
public enum ErrorCodeEnum
{

    // Probleme bei der Auswertung
    /** Die Auswertung fand fehlerfrei statt. */
    FF_KEIN_FEHLER(0, "Es ist kein Fehler aufgetreten."),
    /** Die KIS-Auswertelogik konnte keine Sollverbauung ermitteln. */
    FF_KEINE_LOESUNG(3, "Die KIS-Auswertelogik konnte keine Sollverbauung ermitteln."),
    /** Die KIS-Auswertelogik konnte keine Sollverbauung im Rahmen des vorgegebenen Zeitlimits ermitteln. */
    FF_ZEITUEBERSCHREITUNG(16, "Die KIS-Auswertelogik konnte im Rahmen des vorgegebenen Zeitlimits keine Sollverbauung ermitteln."),
    /** Der 100%-BNTN {0} in Zusammensetzung von {1} und {2} */
    FF_ZUSAMMENSETZUNG(100, "Der 100%-BNTN {0} gehört sowohl zu dem zusammengesetzten Teil {1} als auch zu {2}."),
    /** Die Werksverbauung enthält an der Diagnoseadresse {0} mehrere 100%-BNTN {1} */
    FF_DOPPELTREFFER(101, "Die Werksverbauung enthält an der Diagnoseadresse {0} mehrere 100%-BNTN {1}."),
    /** Die technische Einheit {0} im 100%-BNTN {1} der Werksverbauung ist ungültig */
    FF_WERKSVERBAUUNG_UNGUELTIG(102, "Die technische Einheit {0} im 100%-BNTN {1} der Werksverbauung ist ungültig."),
    /** Die beiden 100%-BNTN {0} und {1} sind zueinander übergreifend inkompatibel. */
    FF_WERKSVERBAUUNG_INKOMPATIBEL(103, "Die beiden 100%-BNTN {0} und {1} sind zueinander übergreifend inkompatibel."),
    /** Das logistische Teil mit der Sachnummer {0} ist nicht bestellbar. */
    FF_BESTELLBARKEIT(104, "Das logistische Teil mit der Sachnummer {0} ist nicht bestellbar."),
    /** Für die Eingabe-SVK konnte keine passende Zielmenge in der Ziel-IStufe ermittelt werden. */
    FF_LEERE_ZIELMENGE(105, "Für die Eingabe-SVK konnte keine passende Zielmenge in der Ziel-IStufe ermittelt werden."),
    /** Ein passendes Zusammenbauteil für den Hundertprozenter SNR={0} wurde nicht gefunden. Fahrzeugauftrag: {1}. */
    FF_KEIN_ZUSBAUTREFFER(106, "Ein passendes Zusammenbauteil für den Hundertprozenter SNR={0} wurde nicht gefunden. Fahrzeugauftrag: {1}."),
    /** Es konnte keine Gatewaytabelle ermittelt werden. DA {0}: {1}. */
    FF_GWTB_NICHT_GEFUNDEN(107, "Es konnte keine Gatewaytabelle ermittelt werden. DA {0}: {1}."),
    /** Die Werksverbauung enthält an der Diagnoseadresse {0} mehrere GWT-Teile {1} */
    FF_DOPPELTREFFER_GWT(108, "Die Werksverbauung enthält an der Diagnoseadresse {0} mehrere GWT-Teile {1}."),
    /** Der SNR {0} in I-Stufe {1} sind keine SWFKs zugeordnet, obwohl notwendig. */
    FF_KEINE_SWFKS_VORHANDEN(109, "Der SNR {0} in I-Stufe {1} sind keine SWFKs zugeordnet, obwohl notwendig."),
    // Probleme mit den Eingabeparametern
    /** Der Eingabeparameter 'I-Stufe' fehlt. */
    PU_FEHLT_ISTUFE(1000, "Der Eingabeparameter 'I-Stufe' fehlt."),
    /** Der Eingabeparameter 'Technische Einheit' fehlt. */
    PU_FEHLT_TE(1001, "Der Eingabeparameter 'Technische Einheit' fehlt."),
    /** Der Eingabeparameter 'Baureihenverbund' fehlt. */
    PU_FEHLT_BRV(1002, "Der Eingabeparameter 'Baureihenverbund' fehlt."),
    /** Der Eingabeparameter 'Liste der I-Stufen' fehlt. */
    PU_FEHLT_ISTUFEN(1003, "Der Eingabeparameter 'Liste der I-Stufen' fehlt."),
    /** Der Eingabeparameter 'Liste der Prozessklassen' fehlt. */
    PU_FEHLT_PROZESSKLASSEN(1004, "Der Eingabeparameter 'Liste der Prozessklassen' fehlt."),
    /** Der Eingabeparameter 'SGBM-Nummer des Bootloaders' fehlt. */
    PU_FEHLT_SGBM_NUMMER(1005, "Der Eingabeparameter 'SGBM-Nummer des Bootloaders' fehlt."),
    /** Keine KIS-Wissensbasis in {0} gefunden. */
    PU_FEHLT_VERZEICHNIS(1006, "Keine KIS-Wissensbasis in Pfad {0} gefunden."),
    /** Der Eingabeparameter 'Fahrzeugtyp' fehlt. */
    PU_FEHLT_TYP(1007, "Der Eingabeparameter 'Fahrzeugtyp' fehlt."),
    /** Der Eingabeparameter 'Fahrzeugauftrag' fehlt. */
    PU_FEHLT_FA(1008, "Der Eingabeparameter 'Fahrzeugauftrag' fehlt."),
    /** Eine SVK der SVT-Ist fehlt. */
    PU_FEHLT_SVK(1009, "Eine SVK der SVT-Ist fehlt."),
    /** Der Eingabeparameter 'Diagnoseadresse' fehlt. */
    PU_FEHLT_DA(1010, "Der Eingabeparameter 'Diagnoseadresse' fehlt."),
    /** In keinem der Unterverzeichnisse von {0} wurde eine Wissensbasis gefunden. */
    PU_FEHLT_WB(1011, "In keinem der Unterverzeichnisse von {0} wurde eine Wissensbasis gefunden."),
    /** Der Eingabeparameter 'Optimierungsparameter' fehlt. */
    PU_FEHLT_OPTIMIERUNG(1012, "Der Eingabeparameter 'Optimierungsparameter' fehlt."),
    /** Die Randbedingungen enthalten keine BNTN-Fragmente. */
    PU_FEHLT_FRAGMENT(1013, "Der Eingabeparameter 'Randbedingungen' enthält keine BNTN-Fragmente."),
    /** Der Eingabeparameter 'SVT-Ist' fehlt. */
    PU_FEHLT_SVT(1014, "Der Eingabeparameter 'SVT-Ist' fehlt."),
    /** Beim Einzelflash ist keine zu flashende Diagnoseadresse angegeben. */
    PU_FEHLT_ZU_FLASHENDE_DA(1015, "Die zu flashenden DA dürfen beim Einzelflash nicht fehlen."),
    /** Die Basis-I-Stufe {0} befindet sich außerhalb des Updatehorizonts. */
    PU_FEHLT_AUSSERHALB_UPDATEHORIZONT(1016, "Die Basis-I-Stufe {0} befindet sich außerhalb des Updatehorizonts."),
    /** Die SVT-Ist enthält eine leere, falsche oder nicht vorhandene technische Einheit. */
    PU_FEHLT_TE_NICHT_GEFUNDEN(1017, "Die SVT-Ist enthält eine leere, falsche oder nicht vorhandene Technische Einheit."),
    /** Die Ist-Hardware konnte nicht in der Wissensbasis gefunden werden. */
    PU_FEHLT_IST_HW_NICHT_GEFUNDEN(1018, "Die Ist-HW konnte nicht in der Wissensbasis gefunden werden."),
    /** Die Ist-Software konnte nicht in der Wissensbasis gefunden werden. */
    PU_FEHLT_IST_SW_NICHT_GEFUNDEN(1019, "Die Ist-SW konnte nicht in der Wissensbasis gefunden werden."),
    /** Die Systemverbaukennung hat keine Ist-Hardware. */
    PU_FEHLT_IST_HW_NICHT_VORHANDEN(1020, "SVK-Ist enthält keine HW."),
    /** Die Syntax des Parameters I-Stufe entspricht nicht dem vorgeschriebenen Format 'F001-08-09-300'. */
    PU_SYNTAX_ISTUFE(1200, "Die I-Stufe {0} hat nicht das Format 'F001-08-09-300'."),
    /** Die Syntax des Parameters Baureihenverbund ist nicht korrekt. */
    PU_SYNTAX_BRV(1201, "Der Baureihenverbund {0} besteht nicht aus vier alphanumerischen Zeichen."),
    /** Die Syntax des Parameters Prozessklasse ist nicht korrekt. */
    PU_SYNTAX_PROZESSKLASSE(1202, "Die Prozessklasse {0} liegt außerhalb des erlaubten Bereichs von 0 bis 255."),
    /** Das Verwendungskennzeichen entspricht keinem der Werte '1', '2', '3', '4' oder '5'. */
    PU_SYNTAX_VWKZ(1203, "Das Verwendungskennzeichen {0} hat keinen der Werte 1 (Entwicklung), 2 (Werk), 3 (Service), 4 (RSU) oder 5 (RSU-Entwicklung)."),
    /** Die SGBM-Nummer der TE ist kein 8-stelliger hexadezimaler String. */
    PU_SYNTAX_TE_SGBMNUMMER(1204, "Die SGBM-Nummer {0} der technischen Einheit {0} ist kein 8-stelliger hexadezimaler String."),
    /** Die Hauptversion liegt nicht im erlaubten Bereich von 0..255. */
    PU_SYNTAX_TE_HAUPTVERSION(1205, "Die Hauptversion {0} der technischen Einheit {0} liegt nicht zwischen 0 und 255."),
    /** Die Unterversion liegt nicht im erlaubten Bereich von 0..255. */
    PU_SYNTAX_TE_UNTERVERSION(1206, "Die Unterversion {0} der technischen Einheit {0} liegt nicht zwischen 0 und 255."),
    /** Die Patchversion liegt nicht im erlaubten Bereich von 0..255. */
    PU_SYNTAX_TE_PATCHVERSION(1207, "Die Patchversion {0} der technischen Einheit {0} liegt nicht zwischen 0 und 255."),
    /** Parameter SGBM-Nummer des Bootloaders: Formatfehler. */
    PU_SYNTAX_SGBM_NUMMER(1208, "Die SGBM-Nummer {0} ist kein 8-stelliger hexadezimaler String."),
    /** Die Diagnoseadresse liegt nicht im Bereich von 0..255. */
    PU_SYNTAX_DA(1209, "Die Diagnoseadresse {0} liegt nicht zwischen 0 und 255."),
    /** Die Syntax des Eingabeparameters Fahrzeugtyp ist nicht korrekt. */
    PU_SYNTAX_TYP(1210, "Der Fahrzeugtyp {0} besteht nicht aus vier alphanumerischen Zeichen."),
    /** Der Fahrzeugauftrag ist ungültig. */
    PU_SYNTAX_FA(1211, "Der Fahrzeugauftrag {0} ist ungültig."),
    /** Die Diagnoseadresse des BNTN-Fragments liegt nicht im erlaubten Bereich von 0..255. */
    PU_SYNTAX_FRAGMENT_DA(1212, "Die Diagnoseadresse {0} eines BNTN-Fragments liegt nicht zwischen 0 und 255."),
    /** Der Typ des BNTN-Fragments ist weder Hardware (0) noch Software (1). */
    PU_SYNTAX_FRAGMENT_TYP(1213, "Der Typ {0} eines BNTN-Fragments ist weder Hardware (0) noch Software (1)."),
    /** Die maximale Laufzeit darf nicht negativ sein. */
    PU_SYNTAX_LAUFZEIT(1214, "Die maximale Laufzeit {0} darf nicht negativ sein."),
    /**
     * Die Systemverbaukennung an der Diagnoseadresse hat keinen oder inkonsistente Einträge für den Bootloader in der
     * Tabelle BNTNMapping
     */
    PU_SYNTAX_SVK_NICHT_GENAU_EIN_BTLD(1215, "Die Systemverbaukennung an der Diagnoseadresse {0} hat keinen oder inkonsistente Einträge in der Tabelle 'BNTNMapping' für den Bootloader."), // Probleme mit dem Kontext der Eingabeparameter

    /**
     * Es wurden zu mindestens einem Baureihenverbund zwei oder mehrere
     * Wissensbasen als Eingabeparameter übergeben.
     */
    PU_KONTEXT_BRV_DOPPELT(1300, "Zu jedem Baureihenverbund darf nur eine Wissensbasis angegeben werden."),
    /** Die Prozessklasse der technischen Einheit ist nicht SWFL(08). */
    PU_KONTEXT_TE_SWFL(1301, "Die Prozessklasse {0} der technischen Einheit {0} ist nicht SWFL(08)."),
    /** Die I-Stufe Min liegt nicht zwischen der I-Stufe-Bau und der I-Stufe-Ziel. */
    PU_KONTEXT_ISTUFE_MIN(1302, "Die I-Stufe Min {0} liegt nicht zwischen der I-Stufe-Bau {1} und der I-Stufe-Ziel {2}."),
    /** Die I-Stufe Bau ist jünger als die I-Stufe Ziel. */
    PU_KONTEXT_ISTUFEN(1303, "Die I-Stufe Bau {0} ist jünger als die I-Stufe Ziel {1}."),
    /** Die Prozessklasse ist der Auswertelogik nicht bekannt. */
    PU_KONTEXT_PROZESSKLASSE(1304, "Die Prozessklasse {0} ist der Auswertelogik nicht bekannt."),
    /** Die Prozessklasse der technischen Einheit ist nicht BTLD(05). */
    PU_KONTEXT_TE_BTLD(1305, "Die Prozessklasse {0} der technischen Einheit {0} ist nicht BTLD(05)."),
    /** Zum Baureihenverbund konnte keine Wissensbasis gefunden werden. */
    PU_KONTEXT_WB_BRV(1306, "Zum Baureihenverbund {0} konnte keine Wissensbasis gefunden werden."),
    /** Zum Fahrzeugtyp konnte keine Wissensbasis gefunden werden. */
    PU_KONTEXT_WB_TYP(1307, "Zum Fahrzeugtyp {0} konnte keine Wissensbasis gefunden werden."),
    /** Der Bootloader erlaubt kein Flashen. */
    PU_KONTEXT_BTLD_NICHT_FLASHBAR(1308, "Der Bootloader {0} erlaubt kein Flashen."),
    /** Eine der übergebenen I-Stufen ist nicht programmierbar. */
    PU_KONTEXT_ISTUFE_NICHT_PROGRAMMIERBAR(1309, "Die I-Stufe {0} ist nicht programmierbar."),
    /** Zum Allefarbenteil gibt es zum Fahrzeugauftrag kein oder mehrere Farbteile. */
    PU_KONTEXT_KEINE_FARBE(1310, "Zum Allefarbenteil SNR={0} gibt es kein Farbteil (oder mehrere) zu Fahrzeugauftrag {1}."),
    /** Für eine logistische Verwendung existiert mit dem Fahrzeugauftrag kein Nachfolger. */
    PU_KONTEXT_KEIN_NF(1311, "Für LogistischeVerwendung {0} existiert mit Fahrzeugauftrag {1} kein Nachfolger."),
    /** Die Eingabe-SVKs bilden kein zusammengesetztes Teil. */
    PU_KONTEXT_KEIN_ZGTEIL(1312, "Die Eingabe-SVKs bilden kein zusammengesetztes Teil."),
    /** Die SVT-Ist enthält mehrfache Belegung der gleichen Diagnoseadresse. */
    PU_KONTEXT_DA_MEHRFACH_BELEGT(1313, "Die Diagnoseadresse {0} ist in der SVT-Ist mehrfach belegt."),
    /** Die Flashstrategie RSU ist nur in RSU-Wissensbasen erlaubt. */
    PU_KONTEXT_FLASHSTRATEGIE_RSU(1314, "Die Flashstrategie RSU ist nur auf RSU-Wissensbasen erlaubt."),
    /** Auf RSU-Wissensbasen ist nur die Flashstrategie RSU erlaubt. */
    PU_KONTEXT_VERWENDUNGSKENNZEICHEN_RSU(1315, "Auf RSU-Wissensbasen ist nur die Flashstrategie RSU erlaubt."),
    /** Die Menge der DA in der Istverbauung ist ungleich der DA in der Werksverbauung. */
    PU_KONTEXT_DA_UNTERSCHIED(1316, "Die Menge der Diagnoseadressen von Istverbauung und Werksverbauung unterscheiden sich. Dies ist im RSU-Fall nicht erlaubt."),
    /** Die Bestellliste der Sollverbauung enthält mind. einen Eintrag. */
    PU_KONTEXT_INHALT_BESTELLLISTE(1317, "Die Bestellliste enthält mind. einen Eintrag. Dies ist im RSU-Fall nicht erlaubt."), // Inhalte der Wissensbasis nicht gefunden
    /**
     * Lookup failures in the knowledge base start at 2000. Corrupt-content codes start at 2100.
     * The unformatted {0} stays visible when only getDescription() is used.
     */
    WB_NICHT_GEFUNDEN_TE(2000, "Die technische Einheit {0} konnte in der KIS-Wissensbasis nicht gefunden werden."),
    /** Die übergebene I-Stufe konnte nicht gefunden werden. */
    WB_NICHT_GEFUNDEN_ISTUFE(2001, "Die I-Stufe {0} konnte in der KIS-Wissensbasis nicht gefunden werden."),
    /** Zu SGBM-Nummer und Diagnoseadresse konnte kein Bootloader-Mapping gefunden werden. */
    WB_NICHT_GEFUNDEN_BTLDMAPPING(2002, "Zu der SGBM-Nummer {0} und der Diagnoseadresse {1} konnte kein Bootloader-Mapping gefunden werden."),
    /** Zur Ziel-I-Stufe existiert kein Updatehorizont in der Wissensbasis. */
    WB_NICHT_GEFUNDEN_UPDATEHORIZONT(2003, "Zur Ziel-I-Stufe {0} existiert kein Updatehorizont in der Wissensbasis."),
    /** Zur I-Stufe konnte keine Wissensbasis gefunden werden. */
    PU_KONTEXT_WB_ISTUFE(2004, "Zur I-Stufe {0} konnte keine Wissensbasis gefunden werden."),
    // Wissensbasis ist korrupt
    /** Es existiert eine Vorgänger-Nachfolger-Beziehung zwischen 100%-BNTN an verschiedenen Diagnoseadressen. */
    WB_KORRUPT_NFDA(2100, "Die KIS-Wissensbasis ist korrupt. Es existiert eine Vorgänger-Nachfolger-Beziehung zwischen 100%-BNTN an verschiedenen Diagnoseadressen."),
    /** Das farbneutrale Teil eines Farbmappings ist kein 100%-BNTN. */
    WB_KORRUPT_FARBE_NEUTRAL(2101, "Die KIS-Wissensbasis ist korrupt. Das farbneutrale Teil eines Farbmappings ist kein 100%-BNTN."),
    /** Das farbspezifische Teil eines Farbmappings ist kein Farbteil. */
    WB_KORRUPT_FARBE_SPEZIFISCH(2102, "Die KIS-Wissensbasis ist korrupt. Das farbspezifische Teil eines Farbmappings ist kein Farbteil."),
    /**
     * Ein Farbteil besteht nicht (technisch) aus einer technischen Einheit, oder hat Prozessklasse != 7 (HWFR).
     */
    WB_KORRUPT_FARBE_NUR_HWFR(2103, "Die KIS-Wissensbasis ist korrupt. Ein Farbteil muss aus genau einer technischen Einheit der Prozessklasse HWFR bestehen."),
    /**
     * Ein SWT-Teil besteht nicht (technisch) aus einer technischen Einheit bzw. hat nicht die Prozessklasse FCFA.
     */
    WB_KORRUPT_SWT_NUR_FCFA(2104, "Die KIS-Wissensbasis ist korrupt. Ein SWT-Teil muss aus genau einer technischen Einheit der Prozessklasse FCFA bestehen."),
    /**
     * Die Wissensbasis enthält nicht genau einen Baureihenverbund.
     */
    WB_KORRUPT_BRV(2105, "Die KIS-Wissensbasis ist korrupt. Sie enthält {0} Baureihenverbünde, muss aber genau einen enthalten."),
    /** Der Pfad endet vor der erwarteten I-Stufe. */
    WB_KORRUPT_KEIN_NF(2106, "Die KIS-Wissensbasis ist korrupt. Der Pfad sollte bis I-Stufe {0} gehen, endet aber bereits bei {1}."),
    /** Zwei Nachfolger desselben Vorgängers haben die gleiche Priorität. */
    WB_KORRUPT_NF_PRIO(2107, "Die KIS-Wissensbasis ist korrupt. Die Nachfolger {0} und {1} von {2} haben die gleiche Priorität."),
    /** Ein zusammengesetztes Teil hat keine Kinder. */
    WB_KORRUPT_ZGT(2108, "Die KIS-Wissensbasis ist korrupt. Das zusammengesetzte Teil {0} hat keine Kinder."),
    /** Ein FSC ist kein SWT. */
    WB_KORRUPT_FSC_KEIN_SWT(2109, "Die KIS-Wissensbasis ist korrupt. {0} ist ein FSC aber kein SWT."),
    /** Ein FSC hat keine Bestellinfo. */
    WB_KORRUPT_FSC_KEINE_BESTELLINFO(2110, "Die KIS-Wissensbasis ist korrupt. {0} ist ein FSC hat aber keine Bestellinfo."),
    /** Eine logistische Verwendung ist kein 100%-BNTN. */
    WB_KORRUPT_KEIN_HP(2111, "Die KIS-Wissensbasis ist korrupt. Die LogistischeVerwenung {0} ist kein 100%-BNTN."),
    /** Eine logistische Verwendung ist kein zusammengesetztes Teil. */
    WB_KORRUPT_KEIN_ZGT(2112, "Die KIS-Wissensbasis ist korrupt. Die LogistischeVerwenung {0} ist kein zusammengesetztes Teil."),
    // allgemeine / unspezifische Systemfehler
    /** Systemfehler in der KIS-Auswertelogik */
    INTERNER_FEHLER(9999, "Es ist ein Systemfehler in der KIS-Auswertelogik aufgetreten: {0}");

    /**
     * Explicit list of every constant, grouped by range: 0 to 109 evaluation results, 1000 to 1020
     * missing inputs, 1200 to 1215 syntax errors, 1300 to 1317 context errors, 2000 to 2004
     * knowledge-base lookups, 2100 to 2112 corrupt knowledge base, and 9999 internal. fromCode
     * searches only this array, not values(). A constant added above but left out here can still
     * be thrown, yet fromCode rejects its code with IllegalArgumentException. Keep every code
     * unique, because fromCode returns the first entry whose code matches, so a duplicate would
     * hide the later constant. The array is public and its elements can be reassigned by any
     * caller, which would change what fromCode finds.
     */
    public static final ErrorCodeEnum[] ALL = new ErrorCodeEnum[]
    { //
    // kein Fehler
            FF_KEIN_FEHLER,
            // Ergebnis der Auswertung für alle Ergebniskategorien
            FF_KEINE_LOESUNG,
            FF_ZEITUEBERSCHREITUNG,
            FF_ZUSAMMENSETZUNG,
            FF_DOPPELTREFFER,
            FF_WERKSVERBAUUNG_UNGUELTIG,
            FF_WERKSVERBAUUNG_INKOMPATIBEL,
            FF_BESTELLBARKEIT,
            FF_LEERE_ZIELMENGE,
            FF_KEIN_ZUSBAUTREFFER,
            FF_GWTB_NICHT_GEFUNDEN,
            FF_DOPPELTREFFER_GWT,
            FF_KEINE_SWFKS_VORHANDEN,
            // syntaktische Fehler
            PU_FEHLT_ISTUFE,
            PU_FEHLT_TE,
            PU_FEHLT_BRV,
            PU_FEHLT_ISTUFEN,
            PU_FEHLT_PROZESSKLASSEN,
            PU_FEHLT_SGBM_NUMMER,
            PU_FEHLT_VERZEICHNIS,
            PU_FEHLT_TYP,
            PU_FEHLT_FA,
            PU_FEHLT_SVK,
            PU_FEHLT_DA,
            PU_FEHLT_WB,
            PU_FEHLT_OPTIMIERUNG,
            PU_FEHLT_FRAGMENT,
            PU_FEHLT_SVT,
            PU_FEHLT_ZU_FLASHENDE_DA,
            PU_FEHLT_AUSSERHALB_UPDATEHORIZONT,
            PU_FEHLT_TE_NICHT_GEFUNDEN,
            PU_FEHLT_IST_HW_NICHT_GEFUNDEN,
            PU_FEHLT_IST_SW_NICHT_GEFUNDEN,
            PU_FEHLT_IST_HW_NICHT_VORHANDEN,
            PU_SYNTAX_ISTUFE,
            PU_SYNTAX_BRV,
            PU_SYNTAX_PROZESSKLASSE,
            PU_SYNTAX_VWKZ,
            PU_SYNTAX_TE_SGBMNUMMER,
            PU_SYNTAX_TE_HAUPTVERSION,
            PU_SYNTAX_TE_UNTERVERSION,
            PU_SYNTAX_TE_PATCHVERSION,
            PU_SYNTAX_SGBM_NUMMER,
            PU_SYNTAX_DA,
            PU_SYNTAX_TYP,
            PU_SYNTAX_FA,
            PU_SYNTAX_FRAGMENT_DA,
            PU_SYNTAX_FRAGMENT_TYP,
            PU_SYNTAX_LAUFZEIT,
            PU_SYNTAX_SVK_NICHT_GENAU_EIN_BTLD,
            // semantische Fehler
            PU_KONTEXT_BRV_DOPPELT,
            PU_KONTEXT_TE_SWFL,
            PU_KONTEXT_ISTUFE_MIN,
            PU_KONTEXT_ISTUFEN,
            PU_KONTEXT_PROZESSKLASSE,
            PU_KONTEXT_TE_BTLD,
            PU_KONTEXT_WB_BRV,
            PU_KONTEXT_WB_TYP,
            PU_KONTEXT_BTLD_NICHT_FLASHBAR,
            PU_KONTEXT_ISTUFE_NICHT_PROGRAMMIERBAR,
            PU_KONTEXT_KEINE_FARBE,
            PU_KONTEXT_KEIN_NF,
            PU_KONTEXT_KEIN_ZGTEIL,
            PU_KONTEXT_DA_MEHRFACH_BELEGT,
            PU_KONTEXT_FLASHSTRATEGIE_RSU,
            PU_KONTEXT_VERWENDUNGSKENNZEICHEN_RSU,
            PU_KONTEXT_DA_UNTERSCHIED,
            PU_KONTEXT_INHALT_BESTELLLISTE,
            // Wissensbasis ist nicht befüllt
            WB_NICHT_GEFUNDEN_TE,
            WB_NICHT_GEFUNDEN_ISTUFE,
            WB_NICHT_GEFUNDEN_BTLDMAPPING,
            WB_NICHT_GEFUNDEN_UPDATEHORIZONT,
            PU_KONTEXT_WB_ISTUFE,
            // Wissensbasis ist korrupt
            WB_KORRUPT_NFDA,
            WB_KORRUPT_FARBE_NEUTRAL,
            WB_KORRUPT_FARBE_SPEZIFISCH,
            WB_KORRUPT_FARBE_NUR_HWFR,
            WB_KORRUPT_SWT_NUR_FCFA,
            WB_KORRUPT_BRV,
            WB_KORRUPT_KEIN_NF,
            WB_KORRUPT_NF_PRIO,
            WB_KORRUPT_ZGT,
            WB_KORRUPT_FSC_KEIN_SWT,
            WB_KORRUPT_FSC_KEINE_BESTELLINFO,
            WB_KORRUPT_KEIN_HP,
            WB_KORRUPT_KEIN_ZGT,
            // interner Fehler
            INTERNER_FEHLER };

    /**
     * der Fehlercode
     */
    private final int mCode;

    /**
     * die Bedeutung des Fehlercodes
     */
    private final String mDescription;

    /**
     * Enum constructors are implicitly private, so the set of codes is fixed by the constants
     * declared above. The description is stored unformatted. Placeholders such as {0} are filled
     * only when a caller passes it through MessageFormat, as KISException does.
     */
    ErrorCodeEnum( final int pCode, final String pDescription )
    {
        // The numeric code is what crosses the boundary to callers and is stored in KISException.
        // Changing an existing number changes what receivers see even if the constant name stays
        // the same.
        mCode = pCode;
        // Descriptions are used as MessageFormat patterns. Single quotes in them quote literal
        // text and are dropped from the output when formatted. For example, 'F001-08-09-300'
        // appears without quotes, while the {0} before it is still replaced. The same quotes stay
        // visible when getDescription() is used directly without formatting.
        mDescription = pDescription;
    }

    /**
     * Statische Factory-Methode, um zum Integerwert einen
     * {@link ErrorCodeEnum} zurückzugeben.
     *
     * @param pCode
     *            Integer-Zahl
     * @return {@link ErrorCodeEnum}
     */
    public static ErrorCodeEnum fromCode( final int pCode )
    {
        // Linear scan over about ninety entries. This is cheap enough per lookup and keeps the
        // declared order as the match order.
        for ( final ErrorCodeEnum item : ALL )
        {
            // Matching is by the numeric code only, never by name. For example, fromCode(3) yields
            // FF_KEINE_LOESUNG and fromCode(9999) yields INTERNER_FEHLER.
            if ( pCode == item.getCode() )
            {
                // Returns on the first hit, so with unique codes exactly one constant can match.
                return item;
            }
        }

        // Any code not present in ALL ends here, including codes passed to the int constructor of
        // KISException that have no constant. Callers converting external codes must expect this
        // unchecked exception.
        throw new IllegalArgumentException( "Unknown ErrorCodeEnum code " + pCode );
    }

    /**
     * gibt den Enumwert zurück
     *
     * @return Fehlercode
     */
    public int getCode()
    {
        // The number fixed at declaration, for example 1209 for PU_SYNTAX_DA.
        return mCode;
    }

    /**
     * gibt die Beschreibung des Fehlercodes zurück
     *
     * @return Beschreibung des Fehlercodes
     */
    public String getDescription()
    {
        // Raw pattern with placeholders still unresolved. Format it with MessageFormat when
        // parameters are available.
        return mDescription;
    }

    // die Methode name(), die von allen Java enums geerbt wird, kann nicht
    // (re-)implementiert werden
    // dies ist nur eine wrapper Methode für diesen Zweck
    /**
     * gibt den Namen der enum Konstante zurück
     *
     * @return Namen der enum Konstante
     */
    public String getName()
    {
        // Same value as name(), which is final in every Java enum. For example, getName() on
        // PU_FEHLT_DA returns "PU_FEHLT_DA".
        return name();
    }

    /**
     * Overridden to show both name and code. Code that needs the bare constant name must call
     * name() or getName() rather than parsing this string.
     */
    @Override
    public String toString()
    {
        // For example, FF_KEINE_LOESUNG renders as "ErrorCodeEnum: FF_KEINE_LOESUNG (3)". The char
        // ')' is appended as a character, with the same result as a one-character string.
        return "ErrorCodeEnum: " + name() + " (" + mCode + ')';
    }
}
