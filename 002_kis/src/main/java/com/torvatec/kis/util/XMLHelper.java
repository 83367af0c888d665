/*
 * Static formatting helpers: one gathers the direct text content of a DOM element, the others
 * render numbers as fixed-width uppercase hex or zero-padded three-digit decimal, rejecting values
 * too large for that width.
 */
package com.torvatec.kis.util;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public class XMLHelper {

    private XMLHelper() {}

    /**
     * Only direct Text children are joined; text inside nested elements is skipped, so
     * <a>x<b>y</b>z</a> yields xz.
     */
    public static String getContent(Element pElement) {
        NodeList children = pElement.getChildNodes();
        StringBuffer sb = new StringBuffer();
        Node child;
        int n = children.getLength();
        for (int i = 0; i < n; i++) {
            child = children.item(i);
            if (child instanceof Text) {
                sb.append(child.getNodeValue());
            }
        }
        return sb.toString();
    }

    /**
     * Accepts 0 to 255; for example 10 becomes a, then A, then 0A.
     */
    public static String getTwoDigitHex(int pNumber) {
        if (pNumber > 0xFF || pNumber < 0) {
            throw new IllegalArgumentException("number " + pNumber + " invalid");
        }
        String number = Integer.toHexString(pNumber).toUpperCase();
        if (number.length() == 1) {
            number = '0' + number;
        }
        return number;
    }

    /**
     * Pads on the left to eight digits: 255 gives FF, then 000000FF.
     */
    public static String getEightDigitHex(long pNumber) {
        if (pNumber > 0xFFFFFFFFL || pNumber < 0) {
            throw new IllegalArgumentException("number " + pNumber + " invalid");
        }
        String number = Long.toHexString(pNumber).toUpperCase();
        StringBuffer sb = new StringBuffer(number);
        while (sb.length() < 8) {
            sb.insert(0, '0');
        }
        return sb.toString();
    }

    /**
     * Appends to the caller's buffer instead of returning a string; 7 appends 007 and 255 appends
     * 255, and the 0 to 255 limit keeps the result at three digits.
     */
    public static void appendThreeDigitDecimal(StringBuffer pStringBuffer, int pNumber) {
        if (pNumber > 0xFF || pNumber < 0) {
            throw new IllegalArgumentException("number " + pNumber + " invalid");
        }
        String number = Integer.toString(pNumber);
        int prefix = 3 - number.length();
        while (prefix-- > 0) {
            pStringBuffer.append('0');
        }
        pStringBuffer.append(number);
    }

}
