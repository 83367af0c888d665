package com.torvatec.kis.util;

import org.apache.log4j.Logger;

/**
 * Creates the log4j loggers of the KIS classes.
 */
public final class LoggerFactory
{
    /**
     * Without RETAIN_CLASS_REFERENCE, getCallerClass() throws UnsupportedOperationException.
     */
    private static final StackWalker sWALKER = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE);

    private LoggerFactory()
    {
    }

    /**
     * Returns the logger named after the class that calls this method.
     *
     * @return the logger of the calling class
     */
    public static Logger create()
    {
        // Resolves to the class invoking create(), not to LoggerFactory itself.
        return Logger.getLogger(sWALKER.getCallerClass());
    }
}
