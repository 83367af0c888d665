package com.torvatec.kis.awl.data.hbn;

import com.torvatec.kis.awl.data.KonfigurationstermBE;
import com.torvatec.kis.awl.facade.hbn.SessionHelper;

import org.hibernate.Session;

/**
 * Facade for the KonfigurationstermBE entity bean.
 */
public class KonfigurationstermBEFacade extends BEFacade implements com.torvatec.kis.awl.data.KonfigurationstermBEFacade {
    /**
     * Returns the KonfigurationstermBE corresponding to the passed KonfigTerm string
     * 
     * @param pKonfigTerm the name of the Konfigterm bean
     * @return the KonfigurationstermBE, or null if there is none.
     */
    public KonfigurationstermBE getKonfigurationstermBE(String pKonfigTerm) {
        if (pKonfigTerm == null) {
            throw new IllegalArgumentException("KonfigTerm expression string must not be null");
        }
        // Names are stored upper case, so the lookup is case-insensitive. toUpperCase uses the
        // default locale.
        String ktUpperCase = pKonfigTerm.toUpperCase();
        Session session = SessionHelper.currentSession();
        KonfigurationstermBE konfigTermBE = (KonfigurationstermBE)session.createQuery(
                "from KonfigurationstermBE kt where kt.name = :name").setParameter("name", ktUpperCase).uniqueResult();
        return konfigTermBE;
    }

}
