/*
 * Checks the syntax of a Konfigterm string in one left-to-right pass and throws
 * IllegalArgumentException with a CommonBusinessMessages text at the first error found.
 * validatePartTerm tracks the kind of the previous token to decide what may come next: a
 * parenthesis, the operators + and /, the prefix negation -, or an operand. It also counts open
 * parentheses. Each operand goes to validateSingleTerm, which picks the time-criterion,
 * boolean-literal or capital-letter branch and returns the index of the operand's last character,
 * so the scan resumes right after it. Nothing is returned on success, and the class holds no
 * mutable state.
 */
package com.torvatec.kis.util.parser;

import com.torvatec.kis.exception.CommonBusinessMessages;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Validate Konfigterm.
 *
 */
public final class KonfigtermValidator {

    /**
     * Prefixes allowed for plain terms; any other capital first letter is accepted only in the
     * NAME=VALUE form.
     */
    private static final List<Character> TERM_PREFIXES = Collections.unmodifiableList(Arrays.asList('T', 'P', 'L', 'S', 'E', 'K'));
    /**
     * Required code length after the prefix: S terms need 3 characters and every other prefix
     * needs 4, as chosen by getValidLenghtOfTerm.
     */
    private static final int MAX_SA_CODE_LENGTH = 3;
    private static final int MAX_NON_SA_CODE_LENGTH = 4;
    /**
     * Inclusive range for the four-digit time-criterion value; "0099" parses to 99 and is
     * rejected, while "1299" passes.
     */
    private static final int TIME_CRITERIA_MAX_DATE = 1299;
    private static final int TIME_CRITERIA_MIN_DATE = 100;
    private static final int TIME_CRITERIA_DATE_LENGHT = 4;
    /**
     * Only these exact spellings are recognised inside an expression, so mixed case such as "True"
     * falls through to the capital-letter branch. The whole-input shortcut in validatePartTerm is
     * case-insensitive.
     */
    private static final String[] BOOLEAN_LITERALS = {"TRUE", "true", "FALSE", "false"};
    
    /**
     * Kind of the previously consumed token; NULL means nothing but whitespace has been read so
     * far.
     */
    private enum TermChar {
        NULL,
        NOT_OPERATOR,
        LEFT_PARANTHESIS,
        RIGHT_PARANTHESIS,
        OPERATION,
        TERM_CHAR,
        INVALID_CHARACTER
    }

    /**
     * The constructor.
     */
    private KonfigtermValidator() {
    }
    
    /**
     * Validates a single KonfigTerm.
     * 
     * @param pKonfigTermAsStr KonfigTerm as String
     * 
     * @throws IllegalArgumentException If there are any errors detected.
     */
    public static void validatePartTerm(String pKonfigTermAsStr) {
        
        // Null, empty input and a bare boolean in any letter case count as valid without scanning.
        if (pKonfigTermAsStr == null || pKonfigTermAsStr.equals("") || pKonfigTermAsStr.equalsIgnoreCase("TRUE") || pKonfigTermAsStr.equalsIgnoreCase("FALSE")) {
            return;
        }
        
        TermChar charBefore = TermChar.NULL;
        StringBuilder strB = new StringBuilder(pKonfigTermAsStr);
        char tmpChar;
        int parenthesesCnt = 0;
        int length = strB.length();
        
        // validateSingleTerm moves i to the operand's last character, so the loop increment lands
        // on the first character after the operand.
        for (int i = 0; i < length; i++) {
            
            tmpChar = strB.charAt(i);
            
            switch (tmpChar) {
                // Whitespace separates tokens but leaves charBefore unchanged, so "( T1234 )" is
                // checked like "(T1234)".
                case ' ':
                case '\t':
                case '\n':
                case '\f':
                case '\r':
                    break;
                // Left paranthesis
                case '(':
                    // An opening parenthesis may start the input or follow an operator, a negation
                    // or another opening parenthesis; after a term, as in "T1234(", it is
                    // rejected. The message gets the 1-based position.
                    if (!charBefore.equals(TermChar.NULL) && !charBefore.equals(TermChar.OPERATION) && !charBefore.equals(TermChar.NOT_OPERATOR)
                            && !charBefore.equals(TermChar.LEFT_PARANTHESIS)) {
                        throw new IllegalArgumentException(CommonBusinessMessages.INVALID_CHARACTER_BEFORE_LEFT_PARANTHESIS.getMessageText(i + 1));
                    }
                    ++parenthesesCnt;
                    charBefore = TermChar.LEFT_PARANTHESIS;
                    break;
                // Right paranthesis:
                case ')':
                    if (!charBefore.equals(TermChar.TERM_CHAR) && !charBefore.equals(TermChar.RIGHT_PARANTHESIS)) {
                        throw new IllegalArgumentException(CommonBusinessMessages.INVALID_CHARACTER_BEFORE_RIGHT_PARANTHESIS.getMessageText(i + 1));
                    }
                    // The count is decremented before the check, so a closing parenthesis with no
                    // open partner, as in "T1234)", is reported at its own position.
                    if (--parenthesesCnt < 0) {
                        throw new IllegalArgumentException(CommonBusinessMessages.INVALID_CHARACTER_BEFORE_RIGHT_PARANTHESIS.getMessageText(i + 1));
                    }
                    charBefore = TermChar.RIGHT_PARANTHESIS;
                    break;
                // Operators:
                case '+':
                case '/':
                    if (!charBefore.equals(TermChar.RIGHT_PARANTHESIS) && !charBefore.equals(TermChar.TERM_CHAR)) {
                        throw new IllegalArgumentException(CommonBusinessMessages.INVALID_CHARACTER_BEFORE_OPERATOR.getMessageText(i + 1));
                    }
                    charBefore = TermChar.OPERATION;
                    break;
                // Not operator:
                case '-':
                    // Negation is allowed where an operand could start, including before an
                    // opening parenthesis, but not right after another negation, so "--T1234"
                    // fails at the second '-'.
                    if (!charBefore.equals(TermChar.NULL) && !charBefore.equals(TermChar.OPERATION) && !charBefore.equals(TermChar.LEFT_PARANTHESIS)) {
                        throw new IllegalArgumentException(CommonBusinessMessages.INVALID_CHARACTER_BEFORE_NOT_OPERATOR.getMessageText(i + 1));
                    }
                    charBefore = TermChar.NOT_OPERATOR;
                    break;
                // Single Term
                default:
                    // Two operands in a row, such as "T1234 T5678", are rejected here.
                    if (!charBefore.equals(TermChar.LEFT_PARANTHESIS) && !charBefore.equals(TermChar.OPERATION) && !charBefore.equals(TermChar.NOT_OPERATOR) && !charBefore.equals(TermChar.NULL)) {
                        throw new IllegalArgumentException(CommonBusinessMessages.INVALID_CHARACTER_BEFORE_KONFIG_TERM.getMessageText(i + 1));
                    }
                    i = validateSingleTerm(strB, i);
                    charBefore = TermChar.TERM_CHAR;
                    break;
            }

        }
        // Unclosed parentheses can only be detected after the whole string has been read.
        if (parenthesesCnt != 0) {
            throw new IllegalArgumentException(CommonBusinessMessages.BAD_PARENTHESES.getMessageText());
        }

        // The input must not end on an operator, a negation or an opening parenthesis; a
        // whitespace-only string ends in NULL and passes.
        if (!charBefore.equals(TermChar.RIGHT_PARANTHESIS) && !charBefore.equals(TermChar.TERM_CHAR) && !charBefore.equals(TermChar.NULL)) {
            throw new IllegalArgumentException(CommonBusinessMessages.INVALID_CHARACTER_AT_THE_END.getMessageText());
        }
    }

    /**
     * Validates detected single term. Returns index of last character of detected term.
     *
     * @param pStrB string buffer to process.
     * @param pStartPos starting position
     *
     * @return index of last character of term
     */
    private static int validateSingleTerm(StringBuilder pStrB, int pStartPos) {
        char firstTermChar = pStrB.charAt(pStartPos);

        // Comparison signs and digits go to the time-criterion check. The literal check runs
        // before the capital-letter branch, so an operand starting with TRUE or FALSE is consumed
        // as the literal, and anything attached to it is then judged as a new token.
        if ((firstTermChar == '<') || (firstTermChar == '>') || (firstTermChar == '=') || isDigit(firstTermChar)) {
            return validateZeitkriteriumTerm(pStrB, pStartPos);
        } else if (isBooleanLiteral(pStrB, pStartPos)) {
            return validateBooleanLiteral(pStrB, pStartPos);
        } else if (isCapitalLetter(firstTermChar)) {
            return validateSimpleTerm(pStrB, pStartPos);
        }
        // Lowercase letters outside the literal spellings, and any other symbol, end up here.
        throw new IllegalArgumentException(CommonBusinessMessages.INVALID_TERM_CHARACTER.getMessageText(pStartPos + 1));
    }

    private static boolean isBooleanLiteral(StringBuilder pStrB, int pStartPos) {
        String substringFromStartPos = pStrB.substring(pStartPos);
        for (String booleanLiteral: BOOLEAN_LITERALS) {
            if (substringFromStartPos.startsWith(booleanLiteral)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the index of the literal's last character; for example, "false" starting at 3 gives
     * 3 + 5 - 1 = 7. The method relies on isBooleanLiteral having matched first.
     */
    private static int validateBooleanLiteral(StringBuilder pStrB, int pStartPos) {
        String substringFromStartPos = pStrB.substring(pStartPos);
        
        for (String booleanLiteral : BOOLEAN_LITERALS) {            
            if (substringFromStartPos.startsWith(booleanLiteral)) {
                return pStartPos + booleanLiteral.length() - 1;
            }
        }
      
        throw new IllegalArgumentException(CommonBusinessMessages.INVALID_TERM_CHARACTER.getMessageText(pStartPos));
    }

    /**
     * Validates detected single term of type simple T, P, L, E, K, S or T
     *
     * @param pStrB string buffer to process.
     * @param pStartPos starting position
     *
     * @return index of last character of term
     */
    private static int validateSimpleTerm(StringBuilder pStrB, int pStartPos) {
        char termPrefix = pStrB.charAt(pStartPos);
        int termLength = 0;
        int currentPos = pStartPos;
        boolean containsUnderscore = false;
        // Consumes the capital letters, digits and underscores after the prefix; termLength counts
        // them without the prefix, so "T1234" ends with termLength 4 and currentPos on '4'.
        while ((currentPos < pStrB.length() - 1) && (isCapitalAlphaNumericOrUnderscore(pStrB.charAt(currentPos + 1)))) {
            containsUnderscore = containsUnderscore || isUnderscore(pStrB.charAt(currentPos + 1));
            termLength++;
            currentPos++;
        }

        // An '=' directly after the name switches to the NAME=VALUE form, which accepts any
        // capital first letter and underscores in the name.
        if ((currentPos < pStrB.length() - 1) && (pStrB.charAt(currentPos + 1) == '=')) {
            return finishTypmerkmalValidation(pStrB, pStartPos, ++currentPos);
        }
        if (TERM_PREFIXES.contains(termPrefix)) {
            // Underscores are allowed only in the name part of the NAME=VALUE form.
            if (containsUnderscore) {
                throw new IllegalArgumentException(CommonBusinessMessages.INVALID_TERM_CHARACTER.getMessageText(pStartPos));
            }
            return finishSingleTermValidation(pStrB, pStartPos, currentPos, termPrefix, termLength);
        }
        throw new IllegalArgumentException(CommonBusinessMessages.INVALID_TERM_CHARACTER.getMessageText(pStartPos));
    }

    /**
     * Validates detected single term of type typmerkmal.
     *
     * @param pStrB string buffer to process.
     * @param pTermStartPos position of term starting character.
     * @param pStartPos starting position
     *
     * @return index of last character of term
     */
    private static int finishTypmerkmalValidation(StringBuilder pStrB, int pTermStartPos, int pStartPos) {
        int currentPos = pStartPos;
        int typMerkmalLength = 0;
        // pStartPos points at the '='. The value needs at least one capital letter or digit,
        // allows no underscore and may end with a single '*'; "AB_C=X1*" returns the index of '*'.
        while ((currentPos < pStrB.length() - 1) && (isCapitalAlphaNumeric(pStrB.charAt(currentPos + 1)))) {
            currentPos++;
            typMerkmalLength++;
        }
        if (typMerkmalLength == 0) {
            throw new IllegalArgumentException(CommonBusinessMessages.INVALID_TERM_CHARACTER.getMessageText(pTermStartPos));
        }
        if ((currentPos < pStrB.length() - 1) && (pStrB.charAt(currentPos + 1) == '*')) {
            currentPos++;
        }
        return currentPos;
    }

    /**
     * Validates detected single term.
     *
     * @param pStrB string buffer to process.
     * @param pTermStartPos position of term starting character.
     * @param pStartPos starting position
     * @param pTermPrefix prefix of term, i.e. character that determines its type
     * @param pTermLength length of term (without prefix and wildcard, if any)
     *
     * @return index of last character of term
     */
    @SuppressWarnings("PMD.AvoidReassigningParameters")
    private static int finishSingleTermValidation(StringBuilder pStrB, int pTermStartPos, int pStartPos, char pTermPrefix, int pTermLength) {
        int termLength = pTermLength;
        if (!TERM_PREFIXES.contains(pTermPrefix)) {
            throw new IllegalArgumentException(CommonBusinessMessages.INVALID_TERM_CHARACTER.getMessageText(pTermStartPos));
        }
        int currentPos = pStartPos;
        boolean withPlaceholder = false;
        // Only P and L terms may carry a trailing '*', and it is counted in termLength.
        if (((pTermPrefix == 'P') || (pTermPrefix == 'L')) && (currentPos < pStrB.length() - 1) && (pStrB.charAt(currentPos + 1) == '*')) {
            termLength++;
            currentPos++;
            withPlaceholder = true;
        }
        int validTermLength = getValidLenghtOfTerm(pTermPrefix);
        // Without '*' the length must match exactly; with '*' it may range from 2 up to the
        // maximum, the '*' included. So "P12*" gives 2 + 1 = 3 and passes, "P*" gives 1 and fails,
        // "S123" passes and "T123" fails.
        if (!((withPlaceholder && (termLength > 1) && (termLength <= validTermLength)) || (!withPlaceholder && (termLength == validTermLength)))) {
            throw new IllegalArgumentException(CommonBusinessMessages.INVALID_TERM_CHARACTER.getMessageText(pTermStartPos));
        }
        return currentPos;
    }

    /**
     * Validates detected single term of type zeitkriterium.
     *
     * @param pStrB string buffer to process.
     * @param pStartPos starting position
     *
     * @return index of last character of term
     */
    private static int validateZeitkriteriumTerm(StringBuilder pStrB, int pStartPos) {
        int currentPos = pStartPos;
        char firstChar = pStrB.charAt(currentPos);
        boolean isWrongFormat = false;
        // The operator step is skipped when the first character is the last one in the input; then
        // no digits follow and the length check below fails. '>' may be followed by '=', and '<'
        // by '=' or '>'.
        if (currentPos < pStrB.length() - 1) {
            if (firstChar == '>') {
                if ((currentPos < pStrB.length() - 1) && (pStrB.charAt(currentPos + 1) == '=')) {
                    currentPos++;
                }
            } else if (firstChar == '<') {
                if ((currentPos < pStrB.length() - 1) && ((pStrB.charAt(currentPos + 1) == '=') || (pStrB.charAt(currentPos + 1) == '>'))) {
                    currentPos++;
                }
            } else if (firstChar == '=') {
                // ok
            } else if (isDigit(firstChar)) {
                // A leading digit is always an error, but its following digits are still scanned,
                // so the reported position lies after them.
                isWrongFormat = true;
            } else {
                // no any errors detected
                return currentPos;
            }
        }
        int termLength = 0;
        // Exactly four digits must follow the operator. For example, ">=0512" moves to '=', reads
        // "0512" as 512, which is in range, and returns the index of '2'.
        while ((currentPos < pStrB.length() - 1) && (isDigit(pStrB.charAt(currentPos + 1)))) {
            termLength++;
            currentPos++;
        }
        if (termLength == TIME_CRITERIA_DATE_LENGHT) {
            int zeit = Integer.valueOf(pStrB.substring(currentPos - termLength + 1, currentPos + 1));
            if ((zeit < TIME_CRITERIA_MIN_DATE) || (zeit > TIME_CRITERIA_MAX_DATE)) {
                // incorrect date
                isWrongFormat = true;
            }
        } else {
            // wrong date format
            isWrongFormat = true;
        }
        if (isWrongFormat) {
            // Reports the 1-based position of the last character consumed, not the start of the
            // term.
            throw new IllegalArgumentException(CommonBusinessMessages.INVALID_TIME_CRITERIA.getMessageText(currentPos + 1));
        }
        return currentPos;
    }

    private static boolean isCapitalAlphaNumeric(char pChr) {
        return isCapitalLetter(pChr) || isDigit(pChr);
    }

    /**
     * Character class for plain-term names; values after '=' use isCapitalAlphaNumeric, which
     * excludes underscore.
     */
    private static boolean isCapitalAlphaNumericOrUnderscore(char pChr) {
        return isCapitalAlphaNumeric(pChr) || isUnderscore(pChr);
    }

    /**
     * ASCII A to Z only; accented capitals do not count as letters here.
     */
    private static boolean isCapitalLetter(char pChr) {
        return pChr >= 'A' && pChr <= 'Z';
    }

    private static boolean isDigit(char pChr) {
        return pChr >= '0' && pChr <= '9';
    }

    private static boolean isUnderscore(char pChr) {
        return pChr == '_';
    }

    private static int getValidLenghtOfTerm(char pTermPrefix) {
        return (pTermPrefix == 'S') ? MAX_SA_CODE_LENGTH : MAX_NON_SA_CODE_LENGTH;
    }
}
