package com.torvatec.kis.common.exception;

import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.util.Precondition;

import java.io.Serializable;
import java.text.ChoiceFormat;
import java.text.Format;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.log4j.Logger;

/**
 * LocalizedText.
 *
 */
public class LocalizedText implements Serializable {


    private static final long serialVersionUID = 1L;

    private final String mKey;
    private final String mBundleName;


    private static final Logger sLOG = LoggerFactory.create();

    /**
     * Constructor.
     *
     * @param pBundleName
     *            Name of the ResourceBundle
     * @param pKey
     *            Key for the message
     */
    public LocalizedText(final String pBundleName, final String pKey) {

        Precondition.notEmpty(pBundleName, "BundleName");
        Precondition.notEmpty(pKey, "Key");

        mBundleName = pBundleName;
        mKey = pKey;

        // The ResourceBundle is only loaded if there is really a need for it.
        // So to ensure the key is valid one has to load it right here!
        getTemplateText();
    }

    /**
     * @return the key to identify the message
     */
    public String getKey() {
        return mKey;
    }

    /**
     * @return returns the string to format with optional parameters for the message
     */
    public String getTemplateText() {
        return StringEscapeUtils.unescapeJava(getResourceMessage());
    }

    /**
     * @return returns the string to format with optional parameters for the message
     */
    private String getResourceMessage() {
        return getResourceMessage(Locale.getDefault());
    }

    /**
     * @param pLocale The locale to get the message from
     *
     * @return returns the string to format with optional parameters for the message
     */
    private String getResourceMessage(final Locale pLocale) {

        final ResourceBundle bundle = ResourceBundle.getBundle(mBundleName, pLocale);

        // The cast fails if the bundle maps this key to a non-String value.
        final String messageTemplate = (String) bundle.getObject(getKey());

        return messageTemplate;
    }

    /**
     * @param pLocale the locale for the message text
     * @return the template text for the message
     */
    public String getTemplateText(final Locale pLocale) {
        return StringEscapeUtils.unescapeJava(getResourceMessage(pLocale));
    }

    /**
     * Gets the formatted message.
     *
     * @return the text with parameters where the message has parameters
     */
    public String getMessageText() {
        return getMessageText(Locale.getDefault(), new Object[0]);
    }

    /**
     * Gets the formatted message.
     *
     * @param pParams
     *            parameters
     *
     * @return the text with parameters where the message has parameters
     */
    public String getMessageText(final Object... pParams) {
        return getMessageText(Locale.getDefault(), pParams);
    }

    /**
     * Gets the formatted message.
     *
     * @param pLocale the locale to use for this text
     * @param pParams
     *            parameters
     *
     * @return the text with parameters where the message has parameters
     */
    public String getMessageText(final Locale pLocale, final Object... pParams) {

        // With no parameters the template is returned unformatted, so quotes and braces in it
        // remain literal.
        if ((pParams == null) || (pParams.length == 0)) {
            return getTemplateText(pLocale);
        } else {
            // parameter handling is depending on the Locale,
            // the formats might give us hints where parameters need to be formatted otherwise
            final MessageFormat temp = new MessageFormat(getTemplateText(pLocale));

            final Format[] formats = temp.getFormatsByArgumentIndex();

            // Numbers need to be formatted according to the given locale and not the default locale
            for (int i = 0; i < formats.length; ++i) {
                // Only numeric arguments without an explicit format get a locale format, and
                // grouping is off, so 12345 stays "12345" rather than "12,345".
                if ((i < pParams.length) && (pParams[i] instanceof Number) && (formats[i] == null)) {
                    final NumberFormat nf = NumberFormat.getInstance(pLocale);
                    nf.setGroupingUsed(false);

                    formats[i] = nf;
                }
            }

            // A count mismatch is only logged with the caller's stack; formatting still goes
            // ahead, leaving missing placeholders unfilled.
            final int numExpectedParameters = getNumberOfFormatParameters(formats);
            if (numExpectedParameters != pParams.length) {
                // Log warning to warn us about non working warnings
                // (parameter around a choice option are not recognized)
                final StringBuilder sb = new StringBuilder();
                sb.append("argument length does not match format arguments, ");
                sb.append("format length: ").append(numExpectedParameters).append(" ");
                sb.append(", argument length: ").append(pParams.length).append(", MessageKey ").append(mKey);
                sb.append(Arrays.toString(Thread.currentThread().getStackTrace()));
                sLOG.warn(sb.toString());
            }

            temp.setFormatsByArgumentIndex(formats);

            final String message = temp.format(pParams);
            return message;
        }
    }

    /**
     * Gets the number of format parameters, including those used inside choice options.
     *
     * @param pFormats the formats array to examine
     *
     * @return the highest number of format parameters found
     */
    protected static int getNumberOfFormatParameters(final Format[] pFormats) {

        Precondition.notNull(pFormats, "pFormats");

        // Starts from the top-level argument count and rises only if a choice sub-pattern refers
        // to a higher index.
        int max = pFormats.length;

        for (final Format format : pFormats) {

            if (format instanceof ChoiceFormat) {

                for (final Object choiceOptionFormat : ((ChoiceFormat) format).getFormats()) {

                    if (choiceOptionFormat instanceof String) {

                        // Choice option texts may hold nested patterns; parsing them recursively
                        // finds arguments the outer MessageFormat does not report.
                        final MessageFormat subformat = new MessageFormat((String) choiceOptionFormat);
                        max = Math.max(max, getNumberOfFormatParameters(subformat.getFormatsByArgumentIndex()));
                    }
                }
            }
        }

        return max;
    }
}
