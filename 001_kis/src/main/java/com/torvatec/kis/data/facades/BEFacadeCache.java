/*
 * Declares two methods, one to fill and one to clear a thread-local cache.
 */
package com.torvatec.kis.data.facades;

public interface BEFacadeCache {

    void fillThreadLocalCache();

    void clearThreadLocalCache();

}
