package com.torvatec.kis.util;

/**
 * The callback carries no arguments; implementations must read the new state themselves.
 */
public interface WbChangeListener {

    /**
     * WB-Status hat sich geändert
     */
    void wbStateChanged();

}
