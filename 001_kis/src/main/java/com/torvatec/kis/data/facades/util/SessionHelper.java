package com.torvatec.kis.data.facades.util;

import org.hibernate.Session;

/**
 * Holds the Hibernate session for the current caller.
 */
public interface SessionHelper {

    /**
     * @return the session or <code>null</code> if the session was not set using {@link #setSession(Session)}
     */
    Session getSession();

    /**
     * @return true is the session in {@link #getSession()} is not <code>null</code> and open (see {@link Session#isOpen()}). false in all other
     *         cases.
     */
    boolean isSessionOpen();

    /**
     * Sets the session. This can only be called while no session is set.
     */
    void setSession(final Session pSession);

    /**
     * Clears the session. It is safe to call this method when no session is set.
     */
    void clearSession();

}
