package com.torvatec.kis.common.exception;

import java.io.Serializable;
import java.util.Locale;

/**
 * Interface for message templates.
 *
 */
public interface MessageTemplate extends Serializable {

    /**
     * Returns the uniquely identifying ID of this {@link MessageTemplate}
     *
     * @return The ID of the {@link MessageTemplate}
     */
    String getId();

    /**
     * Gets the {@link SeverityEnum} of the ErrorCode.
     *
     * @return the severity
     */
    SeverityEnum getSeverity();

    /**
     * Returns the correlation key for this {@link MessageTemplate} so that
     * different instances of the same {@link MessageTemplate} can be identified across different
     * translations.
     *
     * @return The correlation key
     */
    String getCorrelationKey();

    /**
     * Returns the template text in the default locale.
     *
     * @return The message template
     */
    String getTemplateText();

    /**
     * Returns the template text for the given locale.
     *
     * @param pLocale The locale
     *
     * @return The message template
     */
    String getTemplateText(Locale pLocale);

    /**
     * Gets the formatted message with the default locale for template and parameters.
     *
     * @param pParams
     *            parameters
     *
     * @return the text with parameters where necessary
     */
    String getMessageText(Object... pParams);

    /**
     * Gets the formatted message with the given locale for template and parameters.
     *
     * @param pLocale
     *            The locale to use
     * @param pParams
     *            parameters
     *
     * @return the text with parameters where necessary
     */
    String getMessageText(Locale pLocale, Object... pParams);

    /**
     * Whether or not messages based on the template should be displayed in the UI or not
     *
     * @return Whether or not ErrorCodes based on this template should be displayed in the UI
     */
    boolean isDisplayInUI();
}
