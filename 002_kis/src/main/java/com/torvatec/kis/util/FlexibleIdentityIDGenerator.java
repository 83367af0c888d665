/*
 * Hibernate identifier generator for int ids that keeps an id the application already set and lets
 * the database assign one when the id is 0. configure must run first: it rejects non-Integer id
 * types and stores the entity name that generate uses to read the current id from class metadata.
 * When generate returns the post-insert marker, Hibernate inserts the row and then calls
 * getGenerated, which delegates to a standard IdentityGenerator to read back the database key.
 */
package com.torvatec.kis.util;

import java.io.Serializable;
import java.util.Properties;

import org.hibernate.HibernateException;
import org.hibernate.MappingException;
import org.hibernate.dialect.Dialect;
import org.hibernate.engine.SessionImplementor;
import org.hibernate.id.Configurable;
import org.hibernate.id.IdentifierGeneratorFactory;
import org.hibernate.id.IdentityGenerator;
import org.hibernate.id.PostInsertIdentifierGenerator;
import org.hibernate.id.PostInsertIdentityPersister;
import org.hibernate.metadata.ClassMetadata;
import org.hibernate.type.Type;

public class FlexibleIdentityIDGenerator
    implements Configurable, PostInsertIdentifierGenerator {

    /**
     * Used only to read back database-assigned keys in getGenerated.
     */
    private IdentityGenerator mIdentityGen;
    private String mEntityName;

    public FlexibleIdentityIDGenerator() {
        mIdentityGen = new IdentityGenerator();
    }

    public Serializable generate(SessionImplementor sessionImplementor, Object object) throws HibernateException {
        ClassMetadata classMetadata = sessionImplementor.getFactory().getClassMetadata(mEntityName);
        // An id of 42 already on the object is returned unchanged as the identifier.
        Serializable serID = classMetadata.getIdentifier(object, sessionImplementor.getEntityMode());
        int intID = ((Integer) serID).intValue();
        if (intID == 0) {
            // no explicit id set: let the database assign one on insert
            return IdentifierGeneratorFactory.POST_INSERT_INDICATOR;
        }
        return serID;
    }

    public void configure(Type type, Properties properties, Dialect dialect)
        throws MappingException {
        // Resolves java.lang.Integer once, caches it in integerClass and compares the mapped id
        // type against it, so a Long or String id fails at configuration time.
        if (type.getReturnedClass() != (integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass)) {
            throw new IllegalArgumentException(
                "ID column has wrong type, FlexibleIdentityIDGenerator only works for int IDs");
        }
        mEntityName = properties.getProperty("entity_name");
    }

    public Serializable getGenerated(SessionImplementor sessionImplementor, Object object,
                                     PostInsertIdentityPersister postInsertIdentityPersister)
        throws HibernateException {
        return mIdentityGen.getGenerated(sessionImplementor, object, postInsertIdentityPersister);
    }

    static Class integerClass;

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
