/*
 * Keeps one Hibernate Session per thread. setSession binds an open session, getSession reads it,
 * and clearSession closes it if it is still open and then unbinds it. A thread must clear its
 * session before it sets another.
 */
package com.torvatec.kis.data.facades.util;

import com.torvatec.kis.util.Precondition;

import org.hibernate.Session;
import org.springframework.stereotype.Component;

/**
 * the default implementation for {@link SessionHelper}. This class holds the current Session in a ThreadLocal.
 *
 */
@Component
public class DefaultSessionHelper implements SessionHelper {

    private final ThreadLocal<Session> mSession;

    public DefaultSessionHelper() {
        mSession = new ThreadLocal<Session>();
    }

    @Override
    public Session getSession() {
        return mSession.get();
    }

    @Override
    public boolean isSessionOpen() {
        return isSessionSet() && getSession().isOpen();
    }

    private boolean isSessionSet() {
        return getSession() != null;
    }

    @Override
    public void setSession(final Session pSession) {
        Precondition.notNull(pSession, "session");
        // A second set without clearSession in between fails, even if the earlier session is
        // already closed.
        Precondition.check(!isSessionSet(), "a session is already active");
        Precondition.check(pSession.isOpen(), "session is not open");
        mSession.set(pSession);
    }

    @Override
    public void clearSession() {
        if (!isSessionSet()) {
            return;
        }
        if (isSessionOpen()) {
            getSession().close();
        }
        // The session is removed even when it is already closed, which frees the thread's slot for
        // the next setSession.
        mSession.remove();
    }

}
