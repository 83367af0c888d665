/*
 * Assigns codes 1 to 5 to the five VerbauungsFehler keys and resolves a code back to its key
 * through ALL.
 */
package com.torvatec.kis.awl.enums;

/**
 * anchor for a specific verbauungs fehler type
 *
 */
public enum VerbauungsFehlerKeyEnum {
    KONFIGTERME(1, "Konfigurationsterme"),
    TES(2, "Technische Einheiten"),
    SNR(3, "Sachnummer" ),
    FA(4, "Fahrzeugauftrag"),
    ISTUFE(5, "I-Stufe");

    /**
     * Order matches the codes, so ALL[code - 1] is the key for a code; fromCode still searches
     * rather than indexing.
     */
    public static final VerbauungsFehlerKeyEnum[] ALL = {KONFIGTERME, TES, SNR, FA, ISTUFE};

    private final int mCode;

    private final String mDescription;

    VerbauungsFehlerKeyEnum(int pCode, String pDescription) {
        this.mCode = pCode;
        this.mDescription = pDescription;
    }

    /**
     * Codes outside 1 to 5 throw IllegalArgumentException, e.g. fromCode(6).
     */
    public static VerbauungsFehlerKeyEnum fromCode(int pCode) {
        for (VerbauungsFehlerKeyEnum item : ALL) {
            if (pCode == item.getCode()) {
                return item;
            }
        }

        throw new IllegalArgumentException("Unknown VerbauungsFehlerKeyEnum code " + pCode);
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

    /**
     * Prints name and code, e.g. "VerbauungsFehlerKeyEnum: SNR (3)".
     */
    @Override
    public String toString() {
        return "VerbauungsFehlerKeyEnum: " + name() + " (" + mCode + ')';
    }
}
