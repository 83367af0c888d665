package com.torvatec.kis.common.exception;

import com.torvatec.kis.util.Precondition;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * An ErrorCode bundles a category, a code and a message.
 *
 * Error Codes can be compared by their category and code! If one has the same category
 * and code as another, the two are semantically equal (even when having different
 * messages). Therefore the Object.equals() method is implemented accordingly
 * and the same applies to Object.hashcode()!
 *
 * <pre> Example usage:
 * <code> {@code
 * public static final ErrorCode  BMW = new ErrorCode("module", "ID", SeverityEnum.ERROR, "Message");
 * }
 * </code>
 * </pre>
 *
 */
public final class ErrorCode implements Serializable, MessageTemplate {


    private static final long serialVersionUID = 1L;

    /**
     * Registry of every constructed error code, keyed by getId(); it is a plain HashMap with no
     * synchronisation.
     */
    private static Map<String, ErrorCode> sExistingErrorCodes = new HashMap<String, ErrorCode>();

    private String mLegacyCategory;
    private String mLegacyCode;
    private String mLegacyMessage;
    private SeverityEnum mLegacySeverity;

    private MessageTemplate mMessageTemplate;

    /**
     * Constructor
     * @param pCategory The category ("module", e.g. STA).
     * @param pCode The Error code ("unique ID", e.g. 4711).
     * @param pMessage The message to be displayed in Exceptions
     * @deprecated Use the message template based approach instead
     */
    @Deprecated
    public ErrorCode(final String pCategory, final String pCode,
            final String pMessage) {
        this(pCategory, pCode, SeverityEnum.ERROR, pMessage);
    }

    /**
     * Constructor
     * @param pCategory The category ("module", e.g. STA).
     * @param pCode The Error code ("unique ID", e.g. 4711).
     * @param pSeverity The {@link SeverityEnum}
     * @param pMessage The message to be displayed in Exceptions
     * @deprecated Use the message template based approach instead
     */
    @Deprecated
    public ErrorCode(final String pCategory, final String pCode,
            final SeverityEnum pSeverity, final String pMessage) {

        Precondition.notEmpty(pCategory, "Category");
        Precondition.notEmpty(pCode, "Code");
        Precondition.notEmpty(pMessage, "Message");
        Precondition.notNull(pSeverity, "Severity");

        mLegacyCategory = pCategory;
        mLegacyCode = pCode;
        mLegacyMessage = pMessage;
        mLegacySeverity = pSeverity;

        final String id = getId();
        // Rejects a second error code with the same id, e.g. category "STA" with code "4711" twice
        // gives id "STA_4711" twice.
        Precondition.check(!sExistingErrorCodes.containsKey(id),
                "Error code {0} already exists.", new Object[] {id });

        sExistingErrorCodes.put(id, this);
    }

    /**
     * Constructor using a {@link MessageTemplate}
     * @param pMessageTemplate The message template
     */
    public ErrorCode(final MessageTemplate pMessageTemplate) {

        mMessageTemplate = pMessageTemplate;

        // getId() calls into the template, so a null template makes this throw before anything is
        // registered.
        final String id = getId();
        Precondition.check(!sExistingErrorCodes.containsKey(id),
                "Error code {0} already exists.", new Object[] {id });

        sExistingErrorCodes.put(id, this);
    }

    /**
     * Gets an ErrorCode by the given category and code
     * @param pCategory The category ("module", e.g. STA or a combination of several segments separated by '_').
     * @param pCode The Error code ("unique ID", e.g. 4711 or any kind of id).
     * @return The ErrorCode or null if none exists for those parameters.
     */
    public static ErrorCode getById(final String pCategory, final String pCode) {

        // Matches legacy codes on category and code, and template codes on their correlation key
        // rather than their id.
        final String id = pCategory + '_' + pCode;

        // Linear scan over all registered codes; the first match in HashMap iteration order is
        // returned.
        for (final ErrorCode error : sExistingErrorCodes.values()) {

            // Look for the correlation key of the message template if a message template is given
            final MessageTemplate template = error.getMessageTemplate();
            if (template == null && id.equals(error.mLegacyCategory + '_' + error.mLegacyCode)) {
                return error;
            }
            if (template != null && id.equals(template.getCorrelationKey())) {
                return error;
            }
        }

        return null;
    }

    /**
     * Returns the unique ID of this error code: the ID of the message template if one is given,
     * otherwise category and code joined by '_'.
     *
     * @return The unique ID
     */
    @Override
    public final String getId() {
        if (mMessageTemplate != null) {
            return mMessageTemplate.getId();
        } else {
            return mLegacyCategory + '_' + mLegacyCode;
        }
    }

    /**
     * @return the correlation key for the message
     */
    @Override
    public String getCorrelationKey() {
        if (mMessageTemplate != null) {
            return mMessageTemplate.getCorrelationKey();
        } else {
            return mLegacyCategory + '_' + mLegacyCode;
        }
    }

    /**
     * @return the severity for the message
     */
    @Override
    public SeverityEnum getSeverity() {
        if (mMessageTemplate != null) {
            return mMessageTemplate.getSeverity();
        } else {
            return mLegacySeverity;
        }
    }

    /**
     * @return the templet text for the message
     */
    @Override
    public String getTemplateText() {
        return getTemplateText(Locale.getDefault());
    }

    /**
     * @param pLocale the locale for the template text
     * @return the template text for the message
     */
    @Override
    public String getTemplateText(final Locale pLocale) {
        if (mMessageTemplate != null) {
            return mMessageTemplate.getTemplateText(pLocale);
        }
        else {
            return mLegacyMessage;
        }
    }

    /**
     * Formats the ErrorCode's message without parameters.
     *
     * @return the formatted message.
     */
    public String getMessageText() {
        return getMessageText(Locale.getDefault(), new Object[0]);
    }

    /**
     * Formats the ErrorCode's message using the supplied parameters, which means it inserts the supplied parameters
     * into the message's place holders.
     *
     * @param pParams
     *            parameters
     *
     * @return the errorCode with the inserted parameters.
     */
    @Override
    public String getMessageText(final Object... pParams) {
        return getMessageText(Locale.getDefault(), pParams);
    }

    /**
     * Formats the ErrorCode's message using the supplied parameters, which means it inserts the supplied parameters
     * into the message's place holders.
     *
     * @param pLocale the locale for the message text
     * @param pParams
     *            parameters
     * @return the errorCode with the inserted parameters.
     */
    @Override
    public String getMessageText(final Locale pLocale, final Object... pParams) {

        if (mMessageTemplate != null) {
            return mMessageTemplate.getMessageText(pLocale, pParams);
        } else {
            StringBuilder sb;
            try {
                // An invalid pattern, for example one with unbalanced braces, falls back to the
                // raw legacy message without parameters.
                sb = new StringBuilder().append(MessageFormat.format(mLegacyMessage, pParams));
            } catch (final IllegalArgumentException pE) {
                sb = new StringBuilder(mLegacyMessage);
            }

            // Only ERROR severity appends the id, e.g. "Disk full (STA_4711)"; INFO and WARN
            // messages stay bare.
            if (getSeverity().equals(SeverityEnum.ERROR)) {
                // add error code in brackets
                sb.append(" (").append(getId()).append(')');
            }

            return sb.toString();
        }
    }

    /**
     * @return a string representation of this object (returns the same as {@link #getId()
     *         getId()}).
     */
    @Override
    public String toString() {
        return getId();
    }

    /**
     * {@inheritDoc}
     *
     * Two ErrorCodes are considered equal if their category, code and message template ID are the same.
     */
    @Override
    public boolean equals(final Object pO) {
        if (this == pO) {
            return true;
        }
        if ((pO == null) || (getClass() != pO.getClass())) {
            return false;
        }

        final ErrorCode errorCode = (ErrorCode) pO;

        // Message text and severity are ignored, so codes differing only in text are equal,
        // matching hashCode below.
        return new EqualsBuilder().append(mLegacyCategory, errorCode.mLegacyCategory)
            .append(mLegacyCode, errorCode.mLegacyCode)
            .append(mMessageTemplate == null ? null : mMessageTemplate.getId(),
                errorCode.mMessageTemplate == null ? null : errorCode.mMessageTemplate.getId())
            .isEquals();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(mLegacyCategory)
            .append(mLegacyCode)
            .append(mMessageTemplate == null ? null : mMessageTemplate.getId())
            .toHashCode();
    }

    /**
     * @return The {@link MessageTemplate}
     */
    public MessageTemplate getMessageTemplate() {
        return mMessageTemplate;
    }

    @Override
    public boolean isDisplayInUI() {
        // Legacy codes are always shown in the UI; template-based codes defer to their template.
        return mMessageTemplate == null || mMessageTemplate.isDisplayInUI();
    }
}
