/*
 * Lists the two identification modes with their integer codes 1 and 2, and converts a code back to
 * its constant by scanning ALL.
 */
package com.torvatec.kis.awl.enums;

/**
 * Enumeration for ways to identify control unit data.
 *
 */
public enum IdentifikationModeEnum {

    /**
     * Complete identification: hardware and software identifiers.
     */
    COMPLETE(1, "Identifikation mit Software und Hardware"),

    /**
     * Software-only identification.
     */
    SOFTWARE_ONLY(2, "Identifikation mit Software");

    /**
     * fromCode searches only this array, so a new constant must be added here too or its code will
     * be rejected.
     */
    public static final IdentifikationModeEnum[] ALL = {COMPLETE, SOFTWARE_ONLY};

    private final int mCode;

    private final String mDescription;

    IdentifikationModeEnum(int pCode, String pDescription) {
        this.mCode = pCode;
        this.mDescription = pDescription;
    }

    /**
     * Linear search; any code other than 1 or 2, such as 0 or 3, throws IllegalArgumentException.
     */
    public static IdentifikationModeEnum fromCode(int pCode) {
        for (IdentifikationModeEnum item : ALL) {
            if (pCode == item.getCode()) {
                return item;
            }
        }

        throw new IllegalArgumentException("Unknown IdentifikationModeEnum code " + pCode);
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
     * Prints name and code, e.g. "IdentifikationModeEnum: COMPLETE (1)".
     */
    @Override
    public String toString() {
        return "IdentifikationModeEnum: " + name()
                + " (" + mCode + ')';
    }

}
