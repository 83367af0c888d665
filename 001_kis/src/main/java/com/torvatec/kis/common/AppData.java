package com.torvatec.kis.common;

/**
 * static application data
 *
 */
public final class AppData {

    /**
     * Key name of a stored application value; readers and writers must agree on this exact string.
     */
    public static final String KIS_IS_STARTED = "kisIsStarted";
    /** default WB Dir. */
    public static final String DEFAULT_WB_DIR = "defaultWBDir";


    private AppData() {
    }
}
