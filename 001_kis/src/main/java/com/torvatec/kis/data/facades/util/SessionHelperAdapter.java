package com.torvatec.kis.data.facades.util;

import org.hibernate.Session;

/**
 * This class simply forwards every call to a delegate object. It's purpose is simply to allow the delegate to be set explicitly.
 *
 */
public class SessionHelperAdapter implements SessionHelper {

    /**
     * Must be set before any forwarding method is called, otherwise they throw
     * NullPointerException.
     */
    private SessionHelper mDelegate;

    public void setDelegate(final SessionHelper pDelegate) {
        mDelegate = pDelegate;
    }

    public SessionHelper getDelegate() {
        return mDelegate;
    }

    /*
     * Forwarding methods.
     */

    @Override
    public Session getSession() {
        return mDelegate.getSession();
    }

    @Override
    public boolean isSessionOpen() {
        return mDelegate.isSessionOpen();
    }

    @Override
    public void setSession(final Session pSession) {
        mDelegate.setSession(pSession);
    }

    @Override
    public void clearSession() {
        mDelegate.clearSession();
    }

}
