package com.torvatec.kis.common.exception;

import com.torvatec.kis.util.Precondition;

/**
 * Enumeration of possible severities.
 *
 */
public enum SeverityEnum {

    INFO("INFO", "Info"),
    WARN("WARN", "Warnung"),
    ERROR("ERROR", "Fehler");

    /** All the possible elements. */
    public static final SeverityEnum[] ALL = {INFO, WARN, ERROR };

    private final String mCode;
    private final String mDescription;

    SeverityEnum(final String pCode, final String pDescription) {
        mCode = pCode;
        mDescription = pDescription;
    }

    /**
     * Determines the enum of given code.
     *
     * @param pCode code
     * @return the enum of given code
     * @throws IllegalArgumentException when the code is unknown
     */
    public static SeverityEnum fromCode(final String pCode) {

        Precondition.notNull(pCode, "Code");

        for (final SeverityEnum item : ALL) {
            // Matching is exact and case-sensitive, so "error" is rejected while "ERROR" succeeds.
            if (pCode.equals(item.getCode())) {
                return item;
            }
        }

        throw new IllegalArgumentException("Unknown SeverityEnum code '" + pCode + '\'');
    }

    /**
     * Gets the code (this is the "primary key").
     *
     * @return the code
     */
    public String getCode() {
        return mCode;
    }

    /**
     * Gets the description (not necessarily unique).
     *
     * @return the description
     */
    public String getDescription() {
        return mDescription;
    }

    @Override
    public String toString() {
        // Prefixed text, so this output cannot be passed back to fromCode; use getCode() for that.
        return "SeverityEnum: " + mCode;
    }

}
