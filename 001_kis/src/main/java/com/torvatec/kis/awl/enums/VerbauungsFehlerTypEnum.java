package com.torvatec.kis.awl.enums;

/**
 * Error types with external codes 1 to 9 and user-facing German messages returned by
 * getDescription().
 */
public enum VerbauungsFehlerTypEnum {

    DOPPELTREFFER(1, "Es wurde ein Doppeltreffer gefunden."),

    SVK_KEINE_LOESUNG(2, "Keine gültige SVK ermittelbar."),

    NICHT_BESTELLBAR(3, "Das Teil ist nicht bestellbar."),
    
    SVK_FEHLER(4, "Technischer Fehler"),
    
    KEIN_FARBTREFFER(5, "Es wurde kein passendes Farbteil gefunden."),
    
    KEIN_ZUSBAUTREFFER(6, "Es wurde kein passendes Zusammenbauteil gefunden."),
    
    GWTB_NICHT_GEFUNDEN(7, "Es konnte keine Gatewaytabelle ermittelt werden."),
    
    DOPPELTREFFER_GWT(8, "Es wurde ein GWTB Doppeltreffer gefunden."),
    
    KEINE_SWFKS_VORHANDEN(9, "Es sind keine SWFKs vorhanden, obwohl notwendig.");

    /**
     * fromCode searches only this array; it must list every constant, or that constant's code is
     * rejected.
     */
    public static final VerbauungsFehlerTypEnum[] ALL = {DOPPELTREFFER, SVK_KEINE_LOESUNG, NICHT_BESTELLBAR, SVK_FEHLER, KEIN_FARBTREFFER, KEIN_ZUSBAUTREFFER,
            GWTB_NICHT_GEFUNDEN, DOPPELTREFFER_GWT, KEINE_SWFKS_VORHANDEN};

    /**
     * Explicit external code, independent of ordinal(). Each code must be unique, because fromCode
     * returns the first match.
     */
    private final int mCode;

    private final String mDescription;

    VerbauungsFehlerTypEnum(int pCode, String pDescription) {
        this.mCode = pCode;
        this.mDescription = pDescription;
    }

    /**
     * Any code outside 1 to 9 throws IllegalArgumentException; there is no fallback type.
     */
    public static VerbauungsFehlerTypEnum fromCode(int pCode) {
        for (VerbauungsFehlerTypEnum item : ALL) {
            if (pCode == item.getCode()) {
                return item;
            }
        }

        throw new IllegalArgumentException("Unknown VerbauungsFehlerTypEnum code " + pCode);
    }

    public int getCode() {
        return mCode;
    }

    public String getDescription() {
        return mDescription;
    }

     public String getName() {
        return name();
    }

    @Override
    public String toString() {
        return "VerbauungsFehlerTypEnum: " + name() + " (" + mCode + ')';
    }

}
