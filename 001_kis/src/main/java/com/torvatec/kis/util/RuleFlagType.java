/*
 * Lists the flag types a rule can carry. Each constant has the name string that serves as its key
 * in the rule's flag counter map.
 */
package com.torvatec.kis.util;

//-----------------------------------------------------------------------------
public enum RuleFlagType {

    BTLD("BTLD"),
    CAFD("CAFD"),
    HWAP("HWAP"),
    HWEL("HWEL"),
    HWFR("HWFR"),
    IBAD("IBAD"),
    SWFF("SWFF"),
    SWFL("SWFL"),
    FLSL("FLSL"),
    GWTB("GWTB"),
    FSC("FSC"),
    SWFK("SWFK"),
    /**
     * In the name string, the constant's underscore becomes a hyphen, e.g. SNR_ANL has the name
     * "SNR-ANL".
     */
    SNR_ANL("SNR-ANL"),
    SNR_BVI("SNR-BVI"),
    SNR_FRB("SNR-FRB"),
    SNR_ZUG("SNR-ZUG");

    private final String mRuleFlagTypeName;

    private RuleFlagType(String pRuleFlagTypeName) {
        mRuleFlagTypeName = pRuleFlagTypeName;
    }

    public String getRuleFlagTypeName() {
        return mRuleFlagTypeName;
    }
}
//-----------------------------------------------------------------------------
