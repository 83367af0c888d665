package com.torvatec.kis.awl.spec;

/**
 * A KISException is an unchecked Exception that is thrown by KIS in case of any events that are expected
 * to be shown to the user.
 *
 */
public class KISException extends RuntimeException {

    /**
     * Depending on the error thrown the error code prevents
     * the receiver from non-application specific errors.
     * Once this error is in the client a code-switch can identify
     * an unknown error within the error dialog.
     */
    private final int mErrorCode;

    /**
     * Initializes all fields.
     *
     * @param pErrorCode    the errorCode specifying this exception. The errorCodes
     *                      are defined in the appropriate class.
     * @param pErrorMessage the error message for the dialog.
     */
    public KISException(int pErrorCode, final String pErrorMessage) {
        // The message is shown to the user, so it should be readable text.
        super(pErrorMessage);
        // Callers branch on this code, so each value must stay stable once defined.
        mErrorCode = pErrorCode;
    }

    /**
     * Initializes all fields.
     *
     * @param pErrorCode    the errorCode specifying this exception. The errorCodes
     *                      are defined in the appropriate class.
     * @param pErrorMessage the error message for the dialog.
     * @param pCause        the exception that caused the KisException to be thrown.
     */
    public KISException(int pErrorCode, final String pErrorMessage, final Exception pCause) {
        // Keeps the cause so the original stack trace is not lost.
        super(pErrorMessage, pCause);
        mErrorCode = pErrorCode;
    }

    /**
     * Returns the errorCode of this exception.
     *
     * @return the errorCode of this exception.
     */
    public int getErrorCode() {
        // Set once in the constructor and final, so it never changes.
        return mErrorCode;
    }

}
