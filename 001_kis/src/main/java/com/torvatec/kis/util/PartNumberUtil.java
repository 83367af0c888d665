package com.torvatec.kis.util;

import java.util.regex.Pattern;

import org.apache.commons.lang.RandomStringUtils;
import org.apache.commons.lang.StringUtils;

/**
 * some utility method for part number format.
 *
 */
public final class PartNumberUtil {

    /**
     * Sachnummer length
     */
    public static final int DEFAULT_SACHNUMMER_LENGTH = 7;

    /**
     * default Sachnummer as String
     */
    public static final String DEFAULT_SACHNUMMER = "0000000";

    /**
     * default pattern for Sachnummer  ('[0-9][0-9A-F]{5}[0-9]')
     */
    public static final String DEFAULT_SACHNUMMER_PATTERN = "[0-9][0-9A-F]{5}[0-9]";

    /**
     * compiled version of {@link  #DEFAULT_SACHNUMMER_PATTERN}
     */
    public static final Pattern SNR_PATTERN = Pattern.compile(DEFAULT_SACHNUMMER_PATTERN);

    /**
     * Never instantiated; all members are static.
     */
    private PartNumberUtil() {
        // utility class
    }

    /**
     * Returns the string representation of the parameter.
     * <p>'Simulate' <code>public static String toString(final int pSachnummer)</code></p>
     *
     * @param pSachnummer some int
     * @return the given int as String
     */
    public static String toString(final int pSachnummer) {
        return String.valueOf(pSachnummer);
    }

    /**
     * Returns the string representation of the parameter.
     * <p>'Simulate' <code>public static String toString(final int pSachnummer)</code></p>
     *
     * @param pSachnummer some int
     * @return the given int as String
     */
    public static String toString(final Integer pSachnummer) {
        // A null Integer yields the four-character text "null", not a null reference.
        return String.valueOf(pSachnummer);
    }

    /**
     * Returns the string representation of the parameter.
     * <p>'Simulate' <code>public static String toString(final int pSachnummer)</code></p>
     *
     * @param pSachnummer some long
     * @return the given long as String
     */
    public static String toString(final long pSachnummer) {
        return String.valueOf(pSachnummer);
    }

    /**
     * Parses the given string and returns an <code>int</code>
     *
     * @param pSachnummer some String
     * @return an int, or 0 if the string is not numeric
     */
    public static int toInteger(final String pSachnummer) {
        // The emptiness test is needed because StringUtils.isNumeric is true for "". Signs are not
        // digits, so "-5" gives 0. Digit strings beyond int range, such as "9999999999", pass the
        // check and make parseInt throw NumberFormatException.
        if (StringUtils.isNotEmpty(pSachnummer) && isNumeric(pSachnummer)) {
            return Integer.parseInt(pSachnummer);
        } else {
        	return 0;
        }
    }

    /**
     * Check if all characters in the String are digits (0..9)
     * <p>{@link StringUtils#isNumeric}</p>
     *
     * @param pSachnummer part number
     * @return <code>true</code> if all characters are digits
     */
    public static boolean isNumeric(final String pSachnummer) {
        return StringUtils.isNumeric(pSachnummer);
    }

    /**
     * Returns an alphanumeric part number. (1 Ziffer, 5 Buchstaben, 1 Ziffer) <br/>
     * <b> Hinweis: </b> Sollte getestet werden.
     *
     * @return a random (alphanumeric) part number
     */
    public static String getRandomAlphaNumericSachnummer() {
        // Always digit, five letters from A to F, digit, e.g. "4ABCDE2". This always matches
        // SNR_PATTERN, but the middle never contains digits.
        return RandomStringUtils.randomNumeric(1) + RandomStringUtils.random(5, "ABCDEF") + RandomStringUtils.randomNumeric(1);
    }


    /**
     * Check if the given string is a valid part number.<br/>
     * <p><b>! NET ZUM TESTEN</b></p>
     *
     * @param pText the part number (with 7 digits by DEFAULT_SACHNUMMER_PATTERN)
     * @return <code>true</code> if it's a valid part number
     * @see #DEFAULT_SACHNUMMER_PATTERN
     */
    public static boolean isSnrValid(final String pText) {
        // matches() requires the whole text to fit, so exactly seven characters with uppercase A
        // to F. Lowercase "1abcde2" is rejected.
        return StringUtils.isNotEmpty(pText) && SNR_PATTERN.matcher(StringUtils.defaultString(pText)).matches();
    }

    //~ EOF
}

//~ EOF
