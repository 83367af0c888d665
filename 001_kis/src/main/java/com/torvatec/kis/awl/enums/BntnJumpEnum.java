/*
 * Maps the string codes "true" and "false" to the two Bntn jump flags; fromCode does the reverse
 * lookup.
 */
package com.torvatec.kis.awl.enums;

import com.torvatec.kis.util.Precondition;

/**
 * Enum for flag whether a Bntn jump is allowed.
 *
 */
public enum BntnJumpEnum {

    ALLOWED("true", "Bntn-Sprung erlaubt"),

    PROHIBITED("false", "Bntn-Sprung nicht erlaubt");

    public static final BntnJumpEnum[] ALL = {ALLOWED, PROHIBITED};

    private final String mCode;

    private final String mDescription;

    BntnJumpEnum(String pCode, String pDescription) {
        this.mCode = pCode;
        this.mDescription = pDescription;
    }

    /**
     * Compares with equals, so matching is case-sensitive: "TRUE" finds nothing and ends in
     * IllegalArgumentException. A null code is checked by Precondition.notNull before the loop.
     */
    public static BntnJumpEnum fromCode(String pCode) {
        Precondition.notNull(pCode, "Code");
        for (BntnJumpEnum item : ALL) {
            if (pCode.equals(item.getCode())) {
                return item;
            }
        }
        throw new IllegalArgumentException("Unknown BntnJumpEnum code '" + pCode + "\'");
    }

    public String getCode() {
        return mCode;
    }

    public String getDescription() {
        return mDescription;
    }

    /**
     * Shows the code rather than the constant name, e.g. "BntnJumpEnum: true" for ALLOWED.
     */
    @Override
    public String toString() {
        return "BntnJumpEnum: " + mCode;
    }

}
