/*
 * Looks up LogistischeVerwendungBE entities with HQL on the Hibernate session from
 * SessionHelper.currentSession(). The getLVs overloads filter by I-Stufe, by logistisches Teil, or
 * by both. Two methods reach the LVs indirectly through the TechnischeVerwendungBE rows of one
 * Bordnetzteilnehmer. Each method first checks its arguments and throws IllegalArgumentException
 * on null, before any query runs. It then returns the query's list, which is empty rather than
 * null when nothing matches.
 */
package com.torvatec.kis.awl.data.hbn;

import com.torvatec.kis.awl.data.BordnetzteilnehmerBE;
import com.torvatec.kis.awl.data.IStufeBE;
import com.torvatec.kis.awl.data.LogistischesTeilBE;
import com.torvatec.kis.awl.facade.hbn.SessionHelper;
import com.torvatec.kis.export.IStufe;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Session;

/**
 * Facade for the LogistischeVerwendungBE entity bean.
 */
public class LogistischeVerwendungBEFacade extends BEFacade implements com.torvatec.kis.awl.data.LogistischeVerwendungBEFacade {

    /**
     * 
     * @see com.torvatec.kis.awl.data.LogistischeVerwendungBEFacade#getLVs(com.torvatec.kis.awl.data.IStufeBE)
     */
    public List getLVs(IStufeBE pIStufe) {
        if (pIStufe == null) {
            throw new IllegalArgumentException("IStufe must not be null");
        }
        Session session = SessionHelper.currentSession();
        // The IStufe association is compared with the passed entity, so Hibernate matches by the
        // entity's identifier. This query is not cacheable, unlike some overloads below.
        List lvs = session.createQuery("from LogistischeVerwendungBE lv where lv.IStufe=:istufe").setParameter(
                                                                                                               "istufe",
                                                                                                               pIStufe)
                .list();
        return lvs;

    }

    /**
     * @see com.torvatec.kis.awl.data.LogistischeVerwendungBEFacade#getLVs(com.torvatec.kis.awl.data.IStufeBE, com.torvatec.kis.awl.data.LogistischesTeilBE)
     */
    public List getLVs(IStufeBE pIStufe, LogistischesTeilBE pLT) {
        if (pIStufe == null) {
            throw new IllegalArgumentException("IStufe must not be null");
        }
        if (pLT == null) {
            throw new IllegalArgumentException("LogistischesTeil must not be null");
        }
        Session session = SessionHelper.currentSession();
        // Both conditions must hold. An LT that is used only under other I-Stufen therefore yields
        // an empty list here.
        List lvs = session.createQuery(
                                  "from LogistischeVerwendungBE lv where lv.IStufe=:istufe and lv.logistischesTeil=:lt").setParameter(
                                                                                                                                      "istufe",
                                                                                                                                      pIStufe).setParameter(
                                                                                                                                                            "lt",
                                                                                                                                                            pLT)
                .list();
        return lvs;

    }

    /**
     * @see com.torvatec.kis.awl.data.LogistischeVerwendungBEFacade#getLVs(com.torvatec.kis.awl.data.LogistischesTeilBE)
     */
    public List getLVs(LogistischesTeilBE pLT) {
        if (pLT == null) {
            throw new IllegalArgumentException("LogistischesTeil must not be null");
        }
        Session session = SessionHelper.currentSession();
        // Without an I-Stufe filter, this returns the part's LVs across every I-Stufe.
        List lvs = session.createQuery(
                                       "from LogistischeVerwendungBE lv where lv.logistischesTeil=:lt").setParameter(
                "lt",
                pLT).list();
        return lvs;

    }

    /**
     * @see com.torvatec.kis.awl.data.LogistischeVerwendungBEFacade#getLVs(com.torvatec.kis.export.IStufe, com.torvatec.kis.awl.data.LogistischesTeilBE)
     */
    public List getLVs(IStufe pIStufe, LogistischesTeilBE pLT) {
        if (pIStufe == null) {
            throw new IllegalArgumentException("IStufe must not be null");
        }
        if (pLT == null) {
            throw new IllegalArgumentException("LT must not be null");
        }
        Session session = SessionHelper.currentSession();
        // Uses the same filter as the IStufeBE and LT overload, but binds the export IStufe object
        // directly. It also marks the query cacheable, so repeated calls with equal parameters can
        // come from Hibernate's query cache.
        List lvs = session.createQuery(
                                  "from LogistischeVerwendungBE lv where lv.IStufe=:iStufe and lv.logistischesTeil=:lt").setParameter(
                                                                                                                                      "iStufe",
                                                                                                                                      pIStufe).setParameter(
                                                                                                                                                            "lt",
                                                                                                                                                            pLT).setCacheable(true)
                .list();
        return lvs;

    }

    /**
     * @see com.torvatec.kis.awl.data.LogistischeVerwendungBEFacade#getLVs(com.torvatec.kis.awl.data.IStufeBE,
     *      com.torvatec.kis.awl.data.BordnetzteilnehmerBE)
     */
    public List getLVs(IStufeBE pIStufe, BordnetzteilnehmerBE pBNTN) {
        if (pIStufe == null) {
            throw new IllegalArgumentException("IStufe must not be null");
        }
        if (pBNTN == null) {
            throw new IllegalArgumentException("BNTN must not be null");
        }
        Session session = SessionHelper.currentSession();
        // The query starts from TechnischeVerwendungBE because the BNTN is linked to technical
        // usages rather than to LVs. The inner join drops usages without an LV. Distinct collapses
        // usages that share an LV: for example, three TVs of one BNTN and I-Stufe pointing at two
        // LVs give two rows.
        List lvs = session.createQuery("select distinct tv.logistischeVerwendung from TechnischeVerwendungBE tv "+
					  "  join tv.logistischeVerwendung lv"  +
        			  " where tv.bordnetzTeilnehmer=:bntn " +
                      "  and tv.IStufe=:istufe")
                .setParameter("bntn", pBNTN).setParameter("istufe", pIStufe).setCacheable(true)
                .list();
        return lvs;
    }

    /**
     * @see com.torvatec.kis.awl.data.LogistischeVerwendungBEFacade#getLVsWithAlternatives(com.torvatec.kis.awl.data.IStufeBE, 
     * 			com.torvatec.kis.awl.data.BordnetzteilnehmerBE)
     */
    public List getLVsWithAlternatives(IStufeBE pIStufe, BordnetzteilnehmerBE pBNTN) {
        if (pIStufe == null) {
            throw new IllegalArgumentException("IStufe must not be null");
        }
        if (pBNTN == null) {
            throw new IllegalArgumentException("BNTN must not be null");
        }
        Session session = SessionHelper.currentSession();
        // Same selection as the method above, with a join fetch on lv.alternatives, which asks
        // Hibernate to load the alternatives within this query. Because the fetch is an inner
        // join, not a left join, LVs that have no alternatives are not returned. The query is also
        // not cacheable.
        List lvs = session.createQuery("select distinct tv.logistischeVerwendung from TechnischeVerwendungBE tv "+
        		  "  join tv.logistischeVerwendung lv "+ 
        		  "  join fetch lv.alternatives "+
        		  "where tv.bordnetzTeilnehmer=:bntn " +
                  "  and tv.IStufe=:istufe")
                .setParameter("bntn", pBNTN).setParameter("istufe", pIStufe)
                .list();
        return lvs;
    }
    
	/**
	 * Log the Hibernate SQL.
	 */
	private final static Logger sHibernateSQLLogger =
		Logger.getLogger("org.hibernate.SQL");
}
