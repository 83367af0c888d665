package com.torvatec.kis.util;

import java.io.Serializable;

import org.hibernate.HibernateException;
import org.hibernate.engine.SessionImplementor;
import org.hibernate.id.IdentifierGenerator;

/**
 * Issues ids from a static counter starting at 0, so ids repeat after each restart of the class
 * loader.
 */
public class IDGenerator implements IdentifierGenerator {
    private static int id = 0;

    public Serializable generate(SessionImplementor sessionImplementor, Object object)
        throws HibernateException {
        // The increment is synchronized on the class, so concurrent callers receive distinct ids.
        synchronized (IDGenerator.class) {
            return new Integer(id++);
        }
    }
}
