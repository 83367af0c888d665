package com.torvatec.kis.data.facades.util;

import com.torvatec.kis.util.LoggerFactory;

import java.io.Serializable;
import java.util.Calendar;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SessionImplementor;
import org.hibernate.id.IdentifierGenerator;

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
            // = 739365, so ids start at 739365000; each day leaves room for 1000 * 366 steps
            // before the next day's start.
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
        // begins again from the date-based value.
        sID = id;
    }

    private static int sID;

    /**
     * {@inheritDoc}
     */
    @Override
    public Serializable generate(final SessionImplementor pSession, final Object pObject) throws HibernateException {
        return getAndIncrementId();
    }

    private static synchronized int getAndIncrementId() {
        // Synchronized; concurrent callers receive distinct ids.
        return sID++;
    }

}
