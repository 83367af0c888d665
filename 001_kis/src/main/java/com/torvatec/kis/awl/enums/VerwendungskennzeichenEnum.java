package com.torvatec.kis.awl.enums;

/**
 * Enumeration of usage code.
 *
 */
public enum VerwendungskennzeichenEnum {

    /**
     * Usage is development.
     */
    ENTWICKLUNG(1, "Verwendung in der Entwicklung"),

    /**
     * Usage is plant.
     */
    WERK(2, "Verwendung im Werk"),

    /**
     * Usage is service.
     */
    SERVICE(3, "Verwendung im Service"),

    /**
     * RSU usage.
     */
    RSU(4, "Verwendung im RSU-Fall"),

    /**
     * RSU usage in development.
     */
    RSU_ENTWICKLUNG(5, "Verwendung im RSU-Entwicklung-Fall");

    /**
     * fromCode resolves only constants listed here. RSU_ENTWICKLUNG (5) is a separate code from
     * RSU (4).
     */
    public static final VerwendungskennzeichenEnum[] ALL = {ENTWICKLUNG, WERK, SERVICE, RSU, RSU_ENTWICKLUNG};

    /**
     * External code 1 to 5, kept apart from ordinal() so that reordering the constants does not
     * change stored values.
     */
    private final int mCode;

    private final String mDescription;

    VerwendungskennzeichenEnum(int pCode, String pDescription) {
        this.mCode = pCode;
        this.mDescription = pDescription;
    }

    /**
     * Factory method <code>fromCode</code> to create corresponding VerwendungskennzeichenEnum from its code.
     *
     * @param pCode int representation of external code
     * @return VerwendungskennzeichenEnum
     * @throws IllegalArgumentException if pCode is unknown
     */
    public static VerwendungskennzeichenEnum fromCode(int pCode) {
        // Linear scan; the first constant with an equal code wins, so codes must stay unique.
        for (VerwendungskennzeichenEnum item : ALL) {
            if (pCode == item.getCode()) {
                return item;
            }
        }

        // Unknown codes are rejected rather than mapped to a default usage.
        throw new IllegalArgumentException("Unknown VerwendungskennzeichenEnum code " + pCode);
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
        return "VerwendungskennzeichenEnum: " + name()
                + " (" + mCode + ')';
    }

}
