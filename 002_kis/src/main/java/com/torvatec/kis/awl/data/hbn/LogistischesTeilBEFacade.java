package com.torvatec.kis.awl.data.hbn;

import com.torvatec.kis.awl.data.LogistischesTeilBE;
import com.torvatec.kis.awl.facade.hbn.SessionHelper;

import org.hibernate.Session;

/**
 * Provides persitent access to logistische Teile.
 */
public class LogistischesTeilBEFacade extends BEFacade implements
        com.torvatec.kis.awl.data.LogistischesTeilBEFacade {

    /**
     * Retrieves the logistisches Teil with a Sachnummer.
     * 
     * @param pSachnummer
     *            a Sachnummer
     * @return logistisches Teil with this Sachnummer
     *  
     */
    public LogistischesTeilBE getLogistischesTeilBE(int pSachnummer) {
        // Zero is accepted, so only negative Sachnummern are rejected before any query runs.
        if (pSachnummer < 0) {
            throw new IllegalArgumentException(
                    "Sachnummer must not be negative");
        }
        Session session = SessionHelper.currentSession();
        // uniqueResult returns null when no row matches and throws if the query finds more than
        // one row, so SNR has to identify a single part.
        LogistischesTeilBE lt = (LogistischesTeilBE) session
                .createQuery("from LogistischesTeilBE lt where lt.SNR = :sachnummer")
                .setParameter("sachnummer", new Integer(pSachnummer))
                .uniqueResult();
        return lt;
    }
    /**
     * Retrieves the logistisches Teil by its primary key, the Sachnummer.
     * 
     * @param pSachnummer
     *            a Sachnummer
     * @return logistisches Teil with this Sachnummer
     */
    public LogistischesTeilBE getLogistischesTeilByPrimaryKey(int pSachnummer) {
        // Runs the same query as getLogistischesTeilBE, so both methods return the same part for
        // the same Sachnummer.
        if (pSachnummer < 0) {
            throw new IllegalArgumentException("Sachnummer must not be negative");
        }
        Session session = SessionHelper.currentSession();
        // No cache flag is set here, so every call goes to the database through the current
        // session.
        LogistischesTeilBE lt = (LogistischesTeilBE) session
                .createQuery("from LogistischesTeilBE lt where lt.SNR = :sachnummer")                
                .setParameter("sachnummer", new Integer(pSachnummer))
                .uniqueResult();
        return lt;
    }

}
