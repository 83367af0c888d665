/*
 * Unchecked exception that carries an integer error code, taken from an ErrorCodeEnum or given
 * raw, with a message built from that enum's description template.
 */
package com.torvatec.kis.awl.exception;

import java.text.MessageFormat;

public class KISException extends RuntimeException
{
    /** der Fehlercode */
    private final int mErrorCode;

    public KISException( final ErrorCodeEnum pErrorCode )
    {
        super( pErrorCode.getDescription() );

        mErrorCode = pErrorCode.getCode();
    }

    public KISException( final ErrorCodeEnum pErrorCode, final Object[] pParameters, final Throwable pCause )
    {
        // MessageFormat fills {0}, {1} in order from the parameters; for example, PU_SYNTAX_DA
        // with {300} yields "Die Diagnoseadresse 300 liegt nicht zwischen 0 und 255."
        super( MessageFormat.format( pErrorCode.getDescription(), pParameters ), pCause );

        mErrorCode = pErrorCode.getCode();
    }

    public KISException( final ErrorCodeEnum pErrorCode, final Object[] pParameters )
    {
        this( pErrorCode, pParameters, null );
    }

    public KISException( final ErrorCodeEnum pErrorCode, final Object pParameter )
    {
        // Wraps the single value in a one-element array so it fills placeholder {0}.
        this( pErrorCode, new Object[]
        { pParameter } );
    }

    /**
     * Stores the code and message exactly as passed, with no enum lookup or formatting.
     */
    public KISException( final int pErrorCode, final String pErrorMessage )
    {
        super( pErrorMessage );

        mErrorCode = pErrorCode;
    }

    public int getErrorCode()
    {
        return mErrorCode;
    }
}
