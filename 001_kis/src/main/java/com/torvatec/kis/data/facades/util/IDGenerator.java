package com.torvatec.kis.data.facades.util;

import com.torvatec.kis.util.LoggerFactory;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Calendar;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SessionImplementor;
import org.hibernate.id.IdentifierGenerator;
import org.hibernate.persister.entity.AbstractEntityPersister;

/**
 * Erzeuger fuer die IDs der neu eingepflegten Daten.
 */
public class IDGenerator implements IdentifierGenerator {
    private static final Logger sLOG = LoggerFactory.create();

    static {
        // Fallback start value, used only if the calendar lookup fails.
        int id = 201285 + 533580;

        try {
            final Calendar calendar = Calendar.getInstance();
            final int year = calendar.get(Calendar.YEAR);
            final int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);

            // Start value depends on today's date, e.g. day 45 of year 2020 gives 2020 * 366 + 45
            // = 739365, so ids start at 739365000; each day leaves room for 1000 steps before the
            // next day's start.
            final int workVal = year * 366 + dayOfYear;

            id = workVal * 1000;
            if (sLOG.isDebugEnabled()) {
                sLOG.debug("ID set to " + id);
            }

        } catch (final Exception e) {
            sLOG.warn("Could not set a robust ID value.", e);
            id = 201285 + 533580;
        }

        // Shared by all instances in the class loader; the counter is not persisted, so a restart
        // begins again from the date-based value, and generate raises it above the stored ids.
        sID = id;
    }

    private static int sID;

    /**
     * {@inheritDoc}
     */
    @Override
    public Serializable generate(final SessionImplementor pSession, final Object pObject) throws HibernateException {
        // The date-based start value comes again after a restart on the same day, so the counter
        // is first raised above the largest id that the entity's table already holds.
        final AbstractEntityPersister persister = (AbstractEntityPersister) pSession.getEntityPersister(null, pObject);
        final String sql = "select max(" + persister.getIdentifierColumnNames()[0] + ") from " + persister.getTableName();
        try (Statement statement = pSession.connection().createStatement(); ResultSet resultSet = statement.executeQuery(sql)) {
            if (resultSet.next()) {
                raiseId(resultSet.getInt(1) + 1);
            }
        } catch (final SQLException e) {
            throw new HibernateException("Could not read the largest id of " + persister.getTableName(), e);
        }
        return getAndIncrementId();
    }

    private static synchronized void raiseId(final int pMinimum) {
        sID = Math.max(sID, pMinimum);
    }

    private static synchronized int getAndIncrementId() {
        // Synchronized; concurrent callers receive distinct ids.
        return sID++;
    }

}
