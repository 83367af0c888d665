package com.torvatec.kis.common.exception;

import com.torvatec.kis.util.Precondition;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * DefaultMessageTemplate.
 *
 */
public class DefaultMessageTemplate implements MessageTemplate {

    private static final long serialVersionUID = 1L;

    /**
     * Registry across all instances; a second template with the same id makes the constructor
     * fail, so every id may be constructed only once per class loader.
     */
    private static Map<String, MessageTemplate> sExistingMessageTemplates = Collections.synchronizedMap(
                                    new HashMap<String, MessageTemplate>());

    private LocalizedText mLocalizedText;
    private String mId;
    private SeverityEnum mSeverity;
    private boolean mDisplayInUI;

    /**
     *
     * @param pId The unique ID of the DefaultMessageTemplate
     * @param pBundleName The messageBundleName for the correct window/dialog/...
     * @param pKey The messageKey which is set as ToolTip and used as Key for the ResourceBundle
     * @param pSeverity The severity
     */
    public DefaultMessageTemplate(final String pId, final String pBundleName, final String pKey,
            final SeverityEnum pSeverity) {

        Precondition.notEmpty(pBundleName, "BundleName");
        Precondition.notEmpty(pKey, "Key");

        // Creating LocalizedText loads the bundle entry at once, so a wrong bundle name or key
        // fails here rather than when the message is first shown.
        mLocalizedText = new LocalizedText(pBundleName, pKey);

        mId = pId;
        mSeverity = pSeverity;

        // Messages created with this constructor are displayed in the UI by default.
        mDisplayInUI = true;

        // The duplicate check runs after the fields are set but before registration, so a failing
        // constructor never registers the rejected instance.
        Precondition.check(!sExistingMessageTemplates.containsKey(pId), "MessageTemplate {0}:{1}.{2} already exists.",
                new Object[] {pId, pBundleName, pKey });

        sExistingMessageTemplates.put(pId, this);
    }

    /**
     *
     * @param pId The unique ID of the DefaultMessageTemplate
     * @param pBundleName The messageBundleName for the correct window/dialog/...
     * @param pKey The messageKey which is set as ToolTip and used as Key for the ResourceBundle
     * @param pSeverity The severity
     * @param pDisplayInUI If messages with this template should be displayed in the UI
     */
    public DefaultMessageTemplate(final String pId, final String pBundleName, final String pKey,
            final SeverityEnum pSeverity, final boolean pDisplayInUI) {

        Precondition.notEmpty(pBundleName, "BundleName");
        Precondition.notEmpty(pKey, "Key");

        mLocalizedText = new LocalizedText(pBundleName, pKey);

        mId = pId;
        mSeverity = pSeverity;
        mDisplayInUI = pDisplayInUI;
        Precondition.check(!sExistingMessageTemplates.containsKey(pId), "MessageTemplate {0}:{1}.{2} already exists.",
                new Object[] {pId, pBundleName, pKey });

        sExistingMessageTemplates.put(pId, this);
    }

    @Override
    public boolean isDisplayInUI() {
        return mDisplayInUI;
    }

    @Override
    public SeverityEnum getSeverity() {
        return mSeverity;
    }

    @Override
    public String getId() {
        return mId;
    }

    @Override
    public String getCorrelationKey() {
        return mLocalizedText.getKey();
    }

    @Override
    public String getTemplateText() {
        return mLocalizedText.getTemplateText();
    }

    @Override
    public String getTemplateText(final Locale pLocale) {
        return mLocalizedText.getTemplateText(pLocale);
    }

    @Override
    public String getMessageText(final Object... pParams) {
        return getMessageText(Locale.getDefault(), pParams);
    }

    @Override
    public String getMessageText(final Locale pLocale, final Object... pParams) {

        // Parameters are localised before formatting, so descriptions follow the requested locale
        // rather than the default one.
        final Object[] params = convertParameters(pLocale, pParams);

        return mLocalizedText.getMessageText(pLocale, params);
    }

    private Object[] convertParameters(final Locale pLocale, final Object[] pParams) {

        if (pParams == null) {
            return null;
        }

        final Object[] result = new Object[pParams.length];

        for (int i = 0; i < result.length; i++) {
            result[i] = pParams[i];
            // Note: we consider only nonnull params!
            if (result[i] != null) {
                final Class<?> clazz = result[i].getClass();
                // check for our own classes from the package 'com.torvatec.swll6.'
                if (clazz.getName().startsWith("com.torvatec.swll6.")) {
                    try {
                        // check if this class has a public method
                        // public String getDescription(java.util.Locale pLocale)
                        final Method getDescriptionMethod = clazz.getMethod("getDescription",
                                new Class[] {Locale.class });
                        // Only a String-returning method is used; any reflection or invocation
                        // failure leaves the original object in place.
                        if (String.class.isAssignableFrom(getDescriptionMethod.getReturnType())) {
                            // call this method to obtain localized description
                            result[i] = getDescriptionMethod.invoke(result[i], pLocale);
                        }
                    } catch (final Exception pE) {
                        // this object does not support localized descriptions
                        // we use the original object
                    }
                }
            }
        }

        return result;
    }

    @Override
    public String toString() {
        return getId() + " (" + getCorrelationKey() + "):" + getTemplateText();
    }

}
