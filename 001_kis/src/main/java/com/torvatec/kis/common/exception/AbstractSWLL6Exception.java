package com.torvatec.kis.common.exception;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Locale;
import java.util.UUID;

/**
 * AbstractSWLL6Exception. GUI Error Handling: this class should be extended when implementing new KIS exception
 * classes
 *
 */
public abstract class AbstractSWLL6Exception extends RuntimeException {


    private static final long serialVersionUID = 1L;

    /**
     * When set, replaces the real stack trace in every printStackTrace variant and in
     * getStackTraceAsString.
     */
    private String mStacktraceAsString;

    private ErrorCode mErrorCode;
    private Object[] mErrorParams;

    /**
     * A non-null legacy message wins over the error code in both getMessage variants.
     */
    private String mLegacyMessage;

    /**
     * Set to a fresh random UUID by every constructor, so two exceptions never share an id unless
     * setId overwrites it.
     */
    private String mId;

    /**
     * @param pMessage
     *            error message
     * @param pCause
     *            exception cause
     * @deprecated use {@link ErrorCode}s
     */
    @Deprecated
    public AbstractSWLL6Exception(final String pMessage, final Throwable pCause) {
        super(pCause);
        mLegacyMessage = pMessage;
        mId = UUID.randomUUID().toString();
    }

    /**
     * @param pMessage
     *            error message
     * @deprecated use {@link ErrorCode}s
     */
    @Deprecated
    public AbstractSWLL6Exception(final String pMessage) {
        mLegacyMessage = pMessage;
        mId = UUID.randomUUID().toString();
    }
    /**
     * @param pErrorCode
     *            error code
     * @param pCause
     *            exception cause
     */
    public AbstractSWLL6Exception(final ErrorCode pErrorCode, final Throwable pCause) {
        super(pCause);
        mErrorCode = pErrorCode;
        mId = UUID.randomUUID().toString();
    }

    /**
     * @param pErrorCode
     *            error code
     */
    public AbstractSWLL6Exception(final ErrorCode pErrorCode) {
        mErrorCode = pErrorCode;
        mId = UUID.randomUUID().toString();
    }

    /**
     * @param pErrorCode
     *            error code
     * @param pCause
     *            exception cause
     * @param pParams
     *            parameters for message
     */
    public AbstractSWLL6Exception(final ErrorCode pErrorCode, final Throwable pCause, final Object... pParams) {
        super(pCause);
        mErrorCode = pErrorCode;
        // Parameters are reduced to boxed primitives, strings or toString() text, so the stored
        // array holds only simple values.
        mErrorParams = massageParams(pParams);
        mId = UUID.randomUUID().toString();
    }


    /**
     * @param pErrorCode
     *            error code
     * @param pParams
     *            parameters for message
     */
    public AbstractSWLL6Exception(final ErrorCode pErrorCode, final Object... pParams) {
        mErrorCode = pErrorCode;
        mErrorParams = massageParams(pParams);
        mId = UUID.randomUUID().toString();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void printStackTrace() {
        if (mStacktraceAsString != null) {
            System.err.println(mStacktraceAsString);
        } else {
            super.printStackTrace();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void printStackTrace(final PrintStream pS) {
        if (mStacktraceAsString != null) {
            pS.println(mStacktraceAsString);
        } else {
            super.printStackTrace(pS);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void printStackTrace(final PrintWriter pS) {
        if (mStacktraceAsString != null) {
            pS.println(mStacktraceAsString);
        } else {
            super.printStackTrace(pS);
        }
    }

    /**
     * @return the complete stack trace as string
     */
    public String getStackTraceAsString() {
        // Returns the replacement text unchanged; otherwise renders through
        // printStackTrace(PrintWriter), which could still honour a replacement set later.
        if (mStacktraceAsString != null) {
            return mStacktraceAsString;
        } else {
            final StringWriter sw = new StringWriter();
            final PrintWriter pw = new PrintWriter(sw);
            try {
                printStackTrace(pw);
                return sw.toString();
            } finally {
                // Closing the PrintWriter also closes the StringWriter, which is harmless because
                // its text has already been read.
                pw.close();
            }
        }
    }

    /**
     *
     * {@inheritDoc}
     */
    @Override
    public String getMessage() {
        // Precedence is legacy message, then error code text formatted with the stored parameters,
        // then the cause-derived message from RuntimeException.
        if (mLegacyMessage != null) {
            return mLegacyMessage;
        } else {
            if (mErrorCode != null) {
                return mErrorCode.getMessageText(mErrorParams);
            } else {
                return super.getMessage();
            }
        }
    }

    /**
     *
     * @param pLocale The locale for the message text
     *
     * @return The localized message text
     */
    public String getMessage(final Locale pLocale) {
        if (mLegacyMessage != null) {
            return mLegacyMessage;
        } else {
            if (mErrorCode != null) {
                return mErrorCode.getMessageText(pLocale, mErrorParams);
            } else {
                return super.getMessage();
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getLocalizedMessage() {
        // Same text as getMessage(), so the default locale is used, not a caller-chosen one.
        return getMessage();
    }

    /**
     * this methods returns an Exception which is equal and Serializable but without cause and other non-output Data.
     *
     * @return RuntimeException without cause
     */
    public abstract RuntimeException convertToExceptionWithoutCause();

    /**
     * Sets the stack trace text which is printed instead of the real stack trace.
     *
     * @param pStacktrace
     *            stacktrace
     */
    public void setStacktraceAsString(final String pStacktrace) {
        mStacktraceAsString = pStacktrace;
    }

    /**
     * @return error code
     */
    public ErrorCode getErrorCode() {
        return mErrorCode;
    }

    /**
     * @return error parameters
     */
    public Object[] getErrorParams() {
        return mErrorParams;
    }

    /**
     * A null array stays null and null elements stay null; any other non-simple object is turned
     * into its toString() text at construction time.
     */
    private Object[] massageParams(final Object[] pParams) {
        if (pParams == null) {
            return null;
        }
        final Object[] result = new Object[pParams.length];
        for (int i = 0; i < pParams.length; ++i) {
            final Object param = pParams[i];
            if (param == null) {
                result[i] = null;
            }
            else if (param instanceof Byte ||
                    param instanceof Short ||
                    param instanceof Integer ||
                    param instanceof Long ||
                    param instanceof Float ||
                    param instanceof Double ||
                    param instanceof Boolean ||
                    param instanceof Character ||
                    param instanceof String) {
                result[i] = param;
            }
            else {
                result[i] = param.toString();
            }
        }
        return result;
    }

    /**
     * Returns the UUID which uniquely identifies this exception
     * @return unique ID
     */
    public String getId() {
        return mId;
    }

    /**
     * This method is used by deserialization and should never be called directly!
     *
     * @param pId the exception id
     */
    public void setId(final String pId) {
        // Overwrites the random id so a recreated exception keeps the identity of the one it was
        // built from.
        mId = pId;
    }
}
