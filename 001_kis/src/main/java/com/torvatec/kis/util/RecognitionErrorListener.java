package com.torvatec.kis.util;

import org.antlr.v4.runtime.BaseErrorListener;
import org.antlr.v4.runtime.RecognitionException;
import org.antlr.v4.runtime.Recognizer;

/**
 * ANTLR error listener that turns every lexer or parser syntax error into an
 * IllegalArgumentException, so that callers see bad input as an exception instead of a message on
 * the console followed by error recovery.
 */
public class RecognitionErrorListener extends BaseErrorListener
{
    /**
     * Throwing here stops lexing or parsing at the first error, so no recovery runs.
     */
    @Override
    public void syntaxError(final Recognizer<?, ?> pRecognizer, final Object pOffendingSymbol, final int pLine,
                            final int pCharPositionInLine, final String pMsg, final RecognitionException pException)
    {
        throw new IllegalArgumentException("line " + pLine + ":" + pCharPositionInLine + " " + pMsg, pException);
    }
}
