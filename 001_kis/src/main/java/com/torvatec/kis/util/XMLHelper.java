package com.torvatec.kis.util;

import java.util.Locale;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Utility methods for use with XML encoded data.
 **/
public final class XMLHelper {
	
	/** Prevent instantiation of this class. */
	private XMLHelper() {
	}

	/** 
	 * Get {@link org.w3c.dom.Text} content of DOM {@link org.w3c.dom.Element}.
	 * 
	 * @param pElement DOM {@link org.w3c.dom.Element} to get content for.
	 * @return Text content of <code>pElement</code>.
	 **/
	public static String getContent(Element pElement) {

		// Only direct Text children count (CDATA sections are Text too); text inside nested
		// elements is ignored.
		NodeList children = pElement.getChildNodes();
		StringBuilder sb = new StringBuilder();
		
		int n = children.getLength();
		for (int i = 0; i < n; i++) {
			Node child = children.item(i);
			if (child instanceof Text) {
				sb.append(child.getNodeValue());
			}
		}
		
		// Returns an empty string when the element has no text children.
		return sb.toString();
	}
	
	/**
	 * Get hexadecimal representation of a number expanded to two digits.
	 * 
	 * @param pNumber Number to be transformed.
	 * @return A two digit hex string representing <code>pNumber</code>. The hex
	 *         letters are upper case.
	 */
	public static String getTwoDigitHex(final int pNumber) {
		return getHex(pNumber, 2);
	}

	
	/**
	 * Get hexadecimal representation of a number expanded to eight digits.
	 * 
	 * @param pNumber Number to be transformed.
	 * @return A eight digit hex string representing <code>pNumber</code>. The
	 *         hex letters are upper case.
	 */
	public static String getEightDigitHex(final long pNumber) {
		return getHex(pNumber, 8);
	}

	/**
	 * Get hexadecimal representation of a number expanded to sixteen digits.
	 * 
	 * @param pNumber Number to be transformed.
	 * @return A sixteen digit hex string representing <code>pNumber</code>. The
	 *         hex letters are upper case.
	 */
	public static String getSixteenDigitHex(final long pNumber) {
		/*
		 * getHex() cannot handle the requested size 16. The upper byte has to
		 * be handled separately.
		 */
		return getTwoDigitHex((int) (pNumber >>> 56))
				+ getHex(pNumber & 0x00ffffffffffffffL, 14);
	}
	
	/**
	 * Gets the hex representation of <code>pNumber</code>.
	 * 
	 * @param pNumber The number to get hex for.
	 * @param pSize Size to which <code>pNumber</code> will be expanded.
	 * @return Hex representation of <code>pNumber</code>. The hex letters are
	 *         upper case.
	 */
	public static String getHex(final long pNumber, final int pSize) {
		
		// Negative values are rejected because Long.toHexString would yield the 16-digit two's
		// complement form.
		Precondition.check(pNumber >= 0, "number must be non-negative: "
				+ pNumber);
		
		// A fixed locale keeps upper-casing independent of the default locale.
		String number = Long.toHexString(pNumber).toUpperCase(Locale.ENGLISH);
				
		StringBuilder sb = new StringBuilder(number);
		
		while (sb.length() < pSize) {
			sb.insert(0, '0');
		}
		
		// Padding never shortens the string, so a longer result means the number needs more than
		// pSize digits, e.g. 0x100 with size 2.
		Precondition.check(sb.length() == pSize, "number (" + pNumber + 
				") is too big for size (" + pSize + ')');
		
		return sb.toString();
	}
	
	/**
	 * Appends the three digit decimal representation of <code>pNumber</code>.
	 * 
	 * @param pStringBuilder Buffer to append to.
	 * @param pNumber The number to append.
	 * @throws IllegalArgumentException If <code>pNumber</code> exceeds 255 or
	 *             is negative.
	 */
	public static void appendThreeDigitDecimal(StringBuilder pStringBuilder,
			int pNumber) {
		
		if (pNumber > 255 || pNumber < 0) {
			throw new IllegalArgumentException("number " + pNumber
					+ " invalid");
		}
		
		String number = Integer.toString(pNumber);
		// Pads to three digits: 7 becomes "007" and 42 becomes "042"; the range check above caps
		// it at three digits.
		for (int i = 3 - number.length(); i-- > 0;) {
			pStringBuilder.append('0');
		}
		pStringBuilder.append(number);
	}
}
