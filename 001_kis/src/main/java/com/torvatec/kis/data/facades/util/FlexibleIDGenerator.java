/*
 * Hibernate identifier generator that keeps an id already present on the entity and asks
 * IDGenerator for a new one only when that id is null. Hibernate must call configure before
 * generate, because configure records the entity name that generate uses to look up class
 * metadata. The delegate is created per instance, but its counter is static and therefore shared.
 */
package com.torvatec.kis.data.facades.util;

import java.io.Serializable;
import java.util.Properties;

import org.hibernate.HibernateException;
import org.hibernate.MappingException;
import org.hibernate.engine.spi.SessionImplementor;
import org.hibernate.id.Configurable;
import org.hibernate.id.IdentifierGenerator;
import org.hibernate.service.ServiceRegistry;
import org.hibernate.type.Type;

/**
 * ID-Generator, der bereits gefuellte Id-Felder uebernimmt und sonst per KIS-IDGenerator ein neues ID erzeugt.
 */
public class FlexibleIDGenerator implements Configurable, IdentifierGenerator {

    private final IdentifierGenerator mGeneratorDelegate;
    private String mEntityName;

    public FlexibleIDGenerator() {
        mGeneratorDelegate = new IDGenerator();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Serializable generate(final SessionImplementor pSessionImplementor, final Object pObject) throws HibernateException {

        // Reads the entity's current id through the session factory's metadata for the configured
        // entity name.
        final Serializable serID = pSessionImplementor.getFactory().getClassMetadata(mEntityName).getIdentifier(pObject, pSessionImplementor);
        if (serID == null) {
            return mGeneratorDelegate.generate(pSessionImplementor, pObject);
        }

        return serID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void configure(final Type pType, final Properties pProperties, final ServiceRegistry pServiceRegistry) throws MappingException {
        // Only Integer ids are accepted; any other id type fails at configuration time with
        // IllegalArgumentException instead of MappingException.
        if (pType.getReturnedClass() != Integer.class) {
            throw new IllegalArgumentException("ID column has wrong type, " + "FlexibleIDGenerator only works for int IDs");
        }

        mEntityName = pProperties.getProperty("entity_name");
    }
}
