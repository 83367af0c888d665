/*
 * Pairs each VerbauungsFehler type with a code taken from VerbauungsFehlerCodeEnum and a German
 * message, so the enum's codes follow those export constants. fromCode resolves such a code back
 * to the type by scanning ALL, and getDescription supplies the text.
 */
package com.torvatec.kis.awl.enums;

import com.torvatec.kis.v4.export.VerbauungsFehlerCodeEnum;

public enum VerbauungsFehlerTypEnum {

    /**
     * The first argument must convert to int, since the constructor takes an int; the value is the
     * export code, not the ordinal.
     */
    DOPPELTREFFER(VerbauungsFehlerCodeEnum.RF_DOPPELTREFFER, "Es wurde ein Doppeltreffer gefunden."),

    SVK_KEINE_LOESUNG(VerbauungsFehlerCodeEnum.RF_SVK_KEINE_LOESUNG, "Keine gültige SVK ermittelbar."),

    NICHT_BESTELLBAR(VerbauungsFehlerCodeEnum.RF_NICHT_BESTELLBAR, "Das Teil ist nicht bestellbar."),
    
    SVK_FEHLER(VerbauungsFehlerCodeEnum.RF_SVK_FEHLER, "Technischer Fehler"),
    
    KEIN_FARBTREFFER(VerbauungsFehlerCodeEnum.RF_KEIN_FARBTREFFER, "Es wurde kein passendes Farbteil gefunden."),
    
    KEIN_ZUSBAUTREFFER(VerbauungsFehlerCodeEnum.RF_KEIN_ZUSBAUTREFFER, "Es wurde kein passendes Zusammenbauteil gefunden."),
    
    GWTB_NICHT_GEFUNDEN(VerbauungsFehlerCodeEnum.RF_GWTB_NICHT_GEFUNDEN, "Es konnte keine Gatewaytabelle ermittelt werden."),
    
    DOPPELTREFFER_GWT(VerbauungsFehlerCodeEnum.RF_DOPPELTREFFER_GWT, "Es wurde ein GWTB Doppeltreffer gefunden."),
    
    KEINE_SWFKS_VORHANDEN(VerbauungsFehlerCodeEnum.RF_KEINE_SWFKs_VORHANDEN, "Es sind keine SWFKs vorhanden, obwohl notwendig.");

    /**
     * fromCode searches only this array in this order; if two export constants ever held the same
     * value, the earlier entry here would be returned.
     */
    public static final VerbauungsFehlerTypEnum[] ALL = {DOPPELTREFFER, SVK_KEINE_LOESUNG, NICHT_BESTELLBAR, SVK_FEHLER, KEIN_FARBTREFFER, KEIN_ZUSBAUTREFFER,
            GWTB_NICHT_GEFUNDEN, DOPPELTREFFER_GWT, KEINE_SWFKS_VORHANDEN};

    private final int mCode;

    private final String mDescription;

    VerbauungsFehlerTypEnum(int pCode, String pDescription) {
        this.mCode = pCode;
        this.mDescription = pDescription;
    }

    /**
     * Any code not held by one of the nine entries throws IllegalArgumentException with the code
     * in the message.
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
