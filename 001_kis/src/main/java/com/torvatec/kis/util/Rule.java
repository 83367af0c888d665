/*
 * Holds one parsed rule as a mutable bean filled through setters: its line number and text, a
 * config term, a stage name, a diagnose address, a part number, a BNTN pattern and a map of
 * flag-type counts. A few accessors derive values from the stored strings instead of returning
 * them as they are.
 */
package com.torvatec.kis.util;

import java.util.Map;

public class Rule {

    private int mRuleLineNumber;
    private String mRuleAsString;
    private String mKisAlConfigTerm;
    private String mIStufeName;
    private String mDiagnoseadresse;
    private Map<String,Integer> mFlagTypesCounter;
    private String mConcreteSachnummer;
    private String mBntnPattern;

    /**
     * Only the line number and rule text are printed, so the other fields never show up in log
     * output.
     */
    @Override
    public String toString() {
        return "Rule{" +
                "mRuleLineNumber=" + mRuleLineNumber +
                ", mRuleAsString='" + mRuleAsString + '\'' +
                '}';
    }

    /**
     * Drops a leading "SNR" in any letter case, e.g. "snr1234567" gives "1234567". Throws
     * NullPointerException if no part number was set.
     */
    public String getConcreteSachnummerWithoutSnrPrefix() {
        String result;
        // SNR
        if(mConcreteSachnummer.toUpperCase().startsWith("SNR")) {
            result = mConcreteSachnummer.substring(3);
        } else {
            result = mConcreteSachnummer;
        }
        return result;
    }

    /**
     * Looks up the count under the flag's name string, e.g. "SNR-ANL" for SNR_ANL, so the map keys
     * must be those names. A missing key yields null, and unboxing it throws NullPointerException.
     */
    public boolean hasFlagElement(RuleFlagType pRuleFlagType) {
        return mFlagTypesCounter.get(pRuleFlagType.getRuleFlagTypeName()) > 0;
    }

    public int getRuleLineNumber() {
        return mRuleLineNumber;
    }

    public void setRuleLineNumber(final int pRuleLineNumber) {
        mRuleLineNumber = pRuleLineNumber;
    }

    public String getRuleAsString() {
        return mRuleAsString;
    }

    public void setRuleAsString(final String pRuleAsString) {
        mRuleAsString = pRuleAsString;
    }

    public String getKisAlConfigTerm() {
        return mKisAlConfigTerm;
    }

    public void setKisAlConfigTerm(String pKisAlConfigTerm) {
        mKisAlConfigTerm = pKisAlConfigTerm;
    }

    public String getIStufeName() {
        return mIStufeName;
    }

    public void setIStufeName(final String pIStufeName) {
        mIStufeName = pIStufeName;
    }

    // characters 2 and 3 of the address, parsed as hex
    public int getDiagnoseadresseAsInt() {
        // Example: "AB12" gives "12", read as hex, which is 18. Shorter than four characters
        // throws StringIndexOutOfBoundsException; non-hex characters throw NumberFormatException.
        return Integer.parseInt(mDiagnoseadresse.substring(2,4), 16);
    }

    public String getDiagnoseadresse() {
        return mDiagnoseadresse;
    }

    public void setDiagnoseadresse(final String pDiagnoseadresse) {
        mDiagnoseadresse = pDiagnoseadresse;
    }

    public Map<String, Integer> getFlagTypesCounter() {
        return mFlagTypesCounter;
    }

    /**
     * Keeps the given map reference itself, so later changes to that map change what
     * hasFlagElement reports.
     */
    public void setFlagTypesCounter(final Map<String, Integer> pFlagTypesCounter) {
        mFlagTypesCounter = pFlagTypesCounter;
    }

    public String getBntnPattern() {
        return mBntnPattern;
    }

    public void setBntnPattern(String pBntnPattern) {
        mBntnPattern = pBntnPattern;
    }

    public String getConcreteSachnummer() {
        return mConcreteSachnummer;
    }

    public void setConcreteSachnummer(final String pConcreteSachnummer) {
        mConcreteSachnummer = pConcreteSachnummer;
    }
}
