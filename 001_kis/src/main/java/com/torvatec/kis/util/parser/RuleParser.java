package com.torvatec.kis.util.parser;

import com.torvatec.kis.exception.CommonBusinessMessages;
import com.torvatec.kis.exception.RuleParserException;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.util.Precondition;
import com.torvatec.kis.util.Rule;
import com.torvatec.kis.util.RuleFlagType;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Offers methods for parsing a Rule and validating its parts.
 */
public final class RuleParser {
    /**
     * A run of whitespace is collapsed to this single space by removeComment, so tokens split on
     * it never come out empty.
     */
    private static final String TOKEN_DELIMITER = " ";
    /**
     * A concrete Sachnummer flag is "SNR" followed by exactly seven digits, e.g. "SNR1234567"; any
     * other length counts as an unknown flag.
     */
    private static final Pattern CONCRETE_SNR_PATTERN = Pattern.compile("SNR\\d{7}");
    /**
     * Four word characters, then groups of two, two and three digits, where '?' may stand in any
     * position, e.g. "AB12-15-03-500" or "AB12-??-??-???".
     */
    private static final String I_STUFE_REGEX = "[\\w?]{4}-[\\d?]{2}-[\\d?]{2}-[\\d?]{3}";
    
    public static final char COLON = ':';
    public static final char SEMICOLON = ';';
    /**
     * Only the start is checked here; the rest of the token (the flags) is checked by
     * validateDaAndFlagsToken and the flag readers.
     */
    public static final String DA_REGEX = "0x[\\da-fA-F]{2}.*";
    /**
     * The diagnostic address is always the first four characters, "0x" plus two hex digits; flags
     * begin at index 4 with the colon.
     */
    public static final int DA_LENGTH = 4;
    
    private static final Logger sLog = LoggerFactory.create();

    private RuleParser() {
        // hidden utility constructor
    }

    /**
     * Parses the <code>pRuleAsString</code> representing a rule-syntax-correct rule
     * and creates a corresponding Rule from it.
     * 
     * @precondition pRuleAsString != null
     * @param pRuleAsString rule to be parsed
     * @return Rule
     * @throws RuleParserException if the rule cannot be successfully parsed - typically the reason is
     *         incorrect rule format or syntax
     */
    public static Rule parse(int pRuleLineNumber, String pRuleAsString) throws RuleParserException {
        Precondition.notNull(pRuleAsString, "pRuleAsString");
        Precondition.notEmpty(pRuleAsString, "pRuleAsString");
        sLog.debug("parsing rule (" + pRuleLineNumber + "): " + pRuleAsString);
        RuleParserValidationInfo validationInfo = new RuleParserValidationInfo(pRuleLineNumber, pRuleAsString);
        Rule result = new Rule();
        result.setRuleLineNumber(pRuleLineNumber);
        result.setRuleAsString(pRuleAsString);
        
        // 1st: remove comments form pRuleAsString
        String ruleWithoutComment = removeComment(pRuleAsString);
        
        // removeComment may leave nothing, e.g. for "   ; comment only", and the tokenizer below
        // needs at least one token.
        if (ruleWithoutComment.length() == 0) {
            throw new RuntimeException("pRuleAsString is empty (after removing comments)");
        }
        
        // 2nd: create RuleTokenizer
        StringTokenizer ruleTokenizer = new StringTokenizer(ruleWithoutComment, TOKEN_DELIMITER);
        
        // 3rd: retrieve and validate I-Stufe name
        String iStufeNameToken = ruleTokenizer.nextToken();
        result.setIStufeName(retrieveAndValidateIStufeName(iStufeNameToken, validationInfo));
        
        // 4th: retrieve and validate Diagnoseadresse
        String daAndFlags = ruleTokenizer.hasMoreTokens() ? ruleTokenizer.nextToken() : "";
        result.setDiagnoseadresse(retrieveAndValidateDiagnoseadresse(daAndFlags, validationInfo));
        // This runs after the address check, so the token is known to be at least four characters
        // long and substring(DA_LENGTH) cannot fail.
        validateDaAndFlagsToken(daAndFlags, validationInfo);
        
        // 5th: retrieve Rule flag counter
        result.setFlagTypesCounter(retrieveFlagTypeCounter(daAndFlags, validationInfo));
        
        // 6th: retrieve concrete Sachnummer
        result.setConcreteSachnummer(retrieveConcreteSachnummer(daAndFlags, validationInfo));
        
        // 7th: retrieve BNTN-pattern
        result.setBntnPattern(retrieveBntnPattern(daAndFlags));

        // 8th: retrieve and validate the konfig term of the rule
        result.setKisAlConfigTerm(retrieveRuleCondition(ruleTokenizer, validationInfo));

        return result;
    }

    /**
     * Returns "" when there are no flags and null when there are flags but none starts with
     * "BNTN="; callers see those two cases differently.
     */
    private static String retrieveBntnPattern(String pTokens) {
        if (pTokens.length() < DA_LENGTH + 1) {
            return "";
        }

        String result = null;
        // Skips the address and the colon, e.g. "0xBA:SNR1234567,BNTN=12*" gives the list
        // "SNR1234567,BNTN=12*".
        StringTokenizer tokenizer = new StringTokenizer(pTokens.substring(DA_LENGTH + 1), ",");
        while (tokenizer.hasMoreTokens()) {
            String token = tokenizer.nextToken();
            // the flag name is matched case-insensitively; only one BNTN pattern is allowed
            if (token.toUpperCase().startsWith("BNTN=")) {
                if (result != null) {
                    throw new IllegalStateException("Unexpected result" + result);
                }
                // Cuts off the five characters of "BNTN=", so "bntn=12*" gives "12*" with its case
                // kept.
                result = token.substring(5);
            }
        }

        return result;
    }

    /**
     * Validates <code>pDaAndFlags</code> regarding its syntax.
     * The method expects that in <code>pDaAndFlags</code> flags are only specified
     * in case they exist.
     * 
     * @precondition pDaAndFlags != null
     * @precondition pValidationInfo != null
     * @param pDaAndFlags data specifying diagnostic address and (optionally) rule flags; must not be null
     * @param pValidationInfo data needed to trace failed validation; must not be null 
     * @throws RuleParserException if the data following the diagnostic address does not start with a colon
     */
    private static void validateDaAndFlagsToken(String pDaAndFlags, RuleParserValidationInfo pValidationInfo)
            throws RuleParserException {
        
        Precondition.notNull(pDaAndFlags, "pDaAndFlags");
        Precondition.notNull(pValidationInfo, "pValidationInfo");
        // For a token of exactly four characters this gives "", and the length test below lets it
        // pass.
        String flags = pDaAndFlags.substring(DA_LENGTH);
        
        if (pDaAndFlags.length() > DA_LENGTH && flags.indexOf(COLON) != 0) {
            throw new RuleParserException(CommonBusinessMessages.RULE_PARSER_NO_COLON_AFTER_DA, 
                    Integer.toString(pValidationInfo.getRuleLineNumber()), pValidationInfo.getRule());
        }
    }
    
    /**
     * Returns a new String, that is equals to the <code>pRuleAsString</code> without 
     * the comment part. 
     * The comment part is every symbol, that starts with the first occurrence of a SEMICOLON (;)
     * in the <code>pRuleAsString</code>. Before the comment part is removed all whitespaces in 
     * the <code>pRuleAsString</code> gets replaced with a [SPACE]. Every leading, trailing whitespace
     * gets removed in the new String, that is getting returned.
     * 
     * @precondition pRuleAsString != null
     * @param pRuleAsString String, witch comment part has to be removed
     * @return String, that represents <code>pRuleAsString</code> without the comment part
     */
    public static String removeComment(String pRuleAsString) {
        Precondition.notNull(pRuleAsString, "pRuleAsString");
        // Tabs and other whitespace become one space, so the later split on a single space sees
        // one delimiter between tokens.
        String ruleWithReplacedTabs = pRuleAsString.replaceAll("[\\s]+", TOKEN_DELIMITER);
        
        int commentStartIndex = ruleWithReplacedTabs.indexOf(SEMICOLON);
        
        if (0 <= commentStartIndex) {
            // Everything from the first ';' on is dropped, so "AB12-15-03-500 0xBA true ; note"
            // becomes "AB12-15-03-500 0xBA true".
            return ruleWithReplacedTabs.substring(0, commentStartIndex).trim();
        }
        else {
            return ruleWithReplacedTabs.trim();
        }
    }

    /**
     * Checks <code>pIStufeName</code> for not representing I-Stufe and throws 
     * a corresponding exception if that is so.
     * 
     * @precondition pIStufeName != null
     * @precondition pValidationInfo != null
     * @param pIStufeName token that represents the I-Step-name
     * @param pValidationInfo data needed to trace failed validation; must not be null
     * @return I-Step name
     * @throws RuleParserException if <code>pIStufeName</code> does not represent 
     *         a valid I-Step-name
     */
    private static String retrieveAndValidateIStufeName(String pIStufeName, RuleParserValidationInfo pValidationInfo)
            throws RuleParserException {
        Precondition.notNull(pIStufeName, "pIStufeName");
        Precondition.notNull(pValidationInfo, "pValidationInfo");
        if (!pIStufeName.matches(I_STUFE_REGEX)) {
            throw new RuleParserException(CommonBusinessMessages.RULE_PARSER_WRONG_OR_NO_ISTUFE, 
                    Integer.toString(pValidationInfo.getRuleLineNumber()), pValidationInfo.getRule());
        }
        return pIStufeName;
    }

    /**
     * Retrieve and validate address part of <code>pDaAndFlags</code>.<br>
     * This address part is represented by the first four symbols of 
     * <code>pDaAndFlags</code> (e.g. "0xBA:SNR...").
     * 
     * @precondition pDaAndFlags != null
     * @precondition pValidationInfo != null
     * @param pDaAndFlags the data from which to retrieve diagnose address
     * @param pValidationInfo data needed to trace failed validation; must not be null
     * @return diagnose address
     * @throws RuleParserException if <code>pDaAndFlags</code> does not match the DA_REGEX pattern
     */
    private static String retrieveAndValidateDiagnoseadresse(String pDaAndFlags,
            RuleParserValidationInfo pValidationInfo) throws RuleParserException {
        
        Precondition.notNull(pDaAndFlags, "pDaAndFlags");
        Precondition.notNull(pValidationInfo, "pValidationInfo");
        if (!pDaAndFlags.matches(DA_REGEX)) {
            throw new RuleParserException(CommonBusinessMessages.RULE_PARSER_WRONG_OR_NO_DA, 
                    Integer.toString(pValidationInfo.getRuleLineNumber()), pValidationInfo.getRule());
        }
        return pDaAndFlags.substring(0, DA_LENGTH);
    }

    /**
     * Retrieve from <code>pFlags</code> the rule flags it contains and creates a counter map reflecting their number.
     * Validate that the occurrence of the flags in <code>pFlags</code> is coherent with a corresponding UCR rule.
     *
     * @precondition pFlags != null
     * @precondition pValidationInfo != null
     * @param pFlags tokens potentially containing rule flags - comma separated sequence of symbols
     * @param pValidationInfo data needed to trace failed validation; must not be null
     * @return flag counter map instance with counters containing the number of occurrence of each flag
     * @throws RuleParserException in case of (first) incoherent occurrence of rule flags
     *         or of an unknown flag
     */
    private static Map<String, Integer> retrieveFlagTypeCounter(String pFlags,
            RuleParserValidationInfo pValidationInfo) throws RuleParserException
    {
        Precondition.notNull(pFlags, "pFlags");
        Precondition.notNull(pValidationInfo, "pValidationInfo");
        
        Map<String, Integer> flagTypeCounter = initializeFlagTypeCounter();
        
        if (pFlags.length() < DA_LENGTH + 1) {
            return flagTypeCounter;
        }

        String flags = pFlags.substring(DA_LENGTH);
        StringTokenizer flagTokenizer = new StringTokenizer(flags.substring(1), ","); // flags starts with COLON
        
        while (flagTokenizer.hasMoreTokens()) {
            String flag = flagTokenizer.nextToken();
            // Only flag names listed in RuleFlagType are counted; the match is case-sensitive,
            // unlike the BNTN check below.
            if (flagTypeCounter.containsKey(flag)) {
                flagTypeCounter.put(flag, flagTypeCounter.get(flag) + 1);
                // Coherence is checked after every increment, so the first repeated SNR flag is
                // reported, before any later unknown flag.
                checkRuleFlagsCoherence(flagTypeCounter, pValidationInfo);
            }
            else if (CONCRETE_SNR_PATTERN.matcher(flag).matches() || flag.toUpperCase().startsWith("BNTN=")) {
                // Ignore concrete SNRs / BNTN patterns: they get checked separately.
            }
            else {
                // Any flag that is not a known type, a concrete SNR or a BNTN pattern stops the
                // parse.
                throw new RuleParserException(CommonBusinessMessages.RULE_PARSER_UNKNOWN_FLAG, 
                        Integer.toString(pValidationInfo.getRuleLineNumber()), 
                        pValidationInfo.getRule(), 
                        flag);
            }    
        }
        return flagTypeCounter;
    }

    /**
     * Retrieve concrete Sachnummer from a <code>pSachnummerToken</code> rule token. 
     * The method allows only one occurrence of a concrete Sachnummer in <code>pSachnummerToken</code>.
     * 
     * @precondition pSachnummerToken != null
     * @precondition pValidationInfo != null
     * @param pSachnummerToken data specifying diagnostic address and rule flags; must not be null
     * @param pValidationInfo data needed to trace failed validation; must not be null
     * @return concrete Sachnummer or an empty string if there is none
     * @throws RuleParserException in case there is more than one occurrence of a concrete Sachnummer
     */
    private static String retrieveConcreteSachnummer(String pSachnummerToken, RuleParserValidationInfo pValidationInfo)
            throws RuleParserException
    {
        Precondition.notNull(pSachnummerToken, "pSachnummerToken");
        Precondition.notNull(pValidationInfo, "pValidationInfo");
        
        String result = "";

        if (pSachnummerToken.length() < DA_LENGTH + 1) {
            return result;
        }

        String flags = pSachnummerToken.substring(DA_LENGTH);
        StringTokenizer flagTokenizer = new StringTokenizer(flags.substring(1), ","); // flags starts with COLON

        while (flagTokenizer.hasMoreTokens()) {
            String flag = flagTokenizer.nextToken();
            if (CONCRETE_SNR_PATTERN.matcher(flag).matches()) {
                // A second concrete SNR is rejected, e.g. "0xBA:SNR1234567,SNR7654321".
                if (!result.isEmpty()) {
                    throw new RuleParserException(CommonBusinessMessages.RULE_PARSER_MULTIPLE_CONCRETE_SNR_FLAG,
                            Integer.toString(pValidationInfo.getRuleLineNumber()), pValidationInfo.getRule());
                }
                result = flag;
            }
        }
        return result;
    }

    /**
     * Creates an instance of a flag counter map, initializes it with the counter names as configured in RuleFlagType 
     * and populates the map with value 0.
     * 
     * @return flag counter map instance with initialized counters having value 0
     */
    private static Map<String, Integer> initializeFlagTypeCounter() {
        Map<String, Integer> result = new HashMap<String, Integer>();
        for (RuleFlagType ruleFlagType : RuleFlagType.values()) {
            result.put(ruleFlagType.getRuleFlagTypeName(), 0);
        }
        return result;
    }

    /**
     * Validates the coherence of the flags counted in <code>pFlagTypeCounter</code>.
     *
     * @precondition pFlagTypeCounter != null
     * @precondition pValidationInfo != null
     * @param pFlagTypeCounter flag counter map contains rule flag types as keys and their occurrence in a rule as values
     * @param pValidationInfo data needed to trace failed validation; must not be null
     * @throws RuleParserException if incoherent flags/values setting is found
     */
    private static void checkRuleFlagsCoherence(Map<String, Integer> pFlagTypeCounter,
            RuleParserValidationInfo pValidationInfo) throws RuleParserException
    {
        Precondition.notNull(pFlagTypeCounter, "pFlagTypeCounter");
        Precondition.notNull(pValidationInfo, "pValidationInfo");
        
        List<RuleFlagType> ruleFlagsToBeChecked = Arrays.asList(
                RuleFlagType.SNR_ANL, 
                RuleFlagType.SNR_BVI, 
                RuleFlagType.SNR_FRB, 
                RuleFlagType.SNR_ZUG);
        
        for (RuleFlagType ruleFlagType : ruleFlagsToBeChecked) {
            // Each of these flag types may appear at most once per rule; a count of 0 or 1 passes.
            if (pFlagTypeCounter.get(ruleFlagType.getRuleFlagTypeName()) > 1) {
                throw new RuleParserException(CommonBusinessMessages.RULE_PARSER_MULTIPLE_SNR_FLAG,
                        Integer.toString(pValidationInfo.getRuleLineNumber()),
                        pValidationInfo.getRule(),
                        ruleFlagType.getRuleFlagTypeName());
            }
        }
    }
    
    /**
     * Retrieve the rule condition of the given rule-string. The rule condition lies 
     * right to the diagnostic address and flags field in a rule; it is built from
     * the remaining tokens of <code>pRuleCoditionTokenizer</code>.            
     * 
     * @precondition pRuleCoditionTokenizer != null
     * @precondition pValidationInfo != null
     * @param pRuleCoditionTokenizer rule condition tokenizer was generated by a rule
     * @param pValidationInfo data needed to trace failed validation; must not be null
     * @return String
     * @throws RuleParserException if the syntax of the rule condition is not valid
     */
    private static String retrieveRuleCondition(StringTokenizer pRuleCoditionTokenizer,
            RuleParserValidationInfo pValidationInfo) throws RuleParserException
    {
        Precondition.notNull(pRuleCoditionTokenizer, "pRuleCoditionTokenizer");
        Precondition.notNull(pValidationInfo, "pValidationInfo");
        StringBuilder strB = new StringBuilder();
        while (pRuleCoditionTokenizer.hasMoreTokens()) {
            // Tokens are joined with no separator, so spaces inside the condition are dropped,
            // e.g. "A + B" becomes "A+B".
            strB.append(pRuleCoditionTokenizer.nextToken());
        }
        return parseKisAlConfigTerm(strB.toString(), pValidationInfo);
    }
    
    /**
     * Validates a KIS config term unless it is a plain boolean value.
     * 
     * @precondition pKisAlConfigTerm != null
     * @param pKisAlConfigTerm config term to be validated
     * @param pValidationInfo data needed to trace failed validation
     * @return the unchanged <code>pKisAlConfigTerm</code>
     * @throws RuleParserException if the syntax of <code>pKisAlConfigTerm</code> is not valid
     */
    private static String parseKisAlConfigTerm(String pKisAlConfigTerm, RuleParserValidationInfo pValidationInfo)
    {
        Precondition.notNull(pKisAlConfigTerm, "pKisAlConfigTerm");
        // "true" and "false" in any case are taken as they are and skip the syntax check.
        if (!StringUtils.equalsIgnoreCase(pKisAlConfigTerm, Boolean.TRUE.toString()) && 
                !StringUtils.equalsIgnoreCase(pKisAlConfigTerm, Boolean.FALSE.toString())) {
            try {
                KonfigtermValidator.validatePartTerm(pKisAlConfigTerm);
            }
            catch (IllegalArgumentException e) {
                // The validator reports syntax errors as IllegalArgumentException; they are
                // rethrown with the line number and rule text.
                throw new RuleParserException(
                        CommonBusinessMessages.RULE_PARSER_INVALID_CONFIG_TERM_SYNTAX,
                        Integer.toString(pValidationInfo.getRuleLineNumber()),
                        pValidationInfo.getRule(),
                        e.getMessage());
            }    
        }
        return pKisAlConfigTerm;
    }
    
    /**
     * Holds the line number and the full original rule text, comment included, for error messages.
     */
    static class RuleParserValidationInfo {
        private int mRuleLineNumber;
        private String mRule;
        
        RuleParserValidationInfo(int pRuleLineNumber, String pRule) {
            mRuleLineNumber = pRuleLineNumber;
            mRule = pRule;
        }
        
        public int getRuleLineNumber() {
            return mRuleLineNumber;
        }
        
        public String getRule() {
            return mRule;
        }
    }
}
