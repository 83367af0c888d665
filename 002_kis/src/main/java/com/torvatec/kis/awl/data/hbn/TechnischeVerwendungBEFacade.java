/*
 * Reads TechnischeVerwendungBE rows, the links between a Bordnetzteilnehmer, an IStufe, a
 * TechnischeEinheit and a LogistischeVerwendung, through the current session. Each getTVs overload
 * filters by a different combination of these, mostly as cacheable queries. List arguments are
 * either queried one element at a time and concatenated, or bound as a single IN list. getColourTV
 * builds on the single-LV lookup and demands exactly one match. One overload also reports its
 * query time to a named statistic.
 */
package com.torvatec.kis.awl.data.hbn;

import com.torvatec.kis.awl.data.BordnetzteilnehmerBE;
import com.torvatec.kis.awl.data.IStufeBE;
import com.torvatec.kis.awl.data.LogistischeVerwendungBE;
import com.torvatec.kis.awl.data.TechnischeEinheitBE;
import com.torvatec.kis.awl.data.TechnischeVerwendungBE;
import com.torvatec.kis.awl.facade.hbn.SessionHelper;
import com.torvatec.kis.awl.spec.KISException;
import com.torvatec.kis.util.Statistic;
import com.torvatec.kis.util.StatisticFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Session;

/**
 * Provides access to the technischeVerwendung table
 */
public class TechnischeVerwendungBEFacade extends BEFacade implements
        com.torvatec.kis.awl.data.TechnischeVerwendungBEFacade {

    /**
     * Logger for the category under which Hibernate writes generated SQL statements.
     */
    private static final Logger sHibernateSQLLogger = Logger
            .getLogger("org.hibernate.SQL");

    /**
     * Logger for the category under which Hibernate writes parameter binding details.
     */
    private static final Logger sHibernateTypeLogger = Logger
            .getLogger("org.hibernate.type");

    /**
     * @see com.torvatec.kis.awl.data.TechnischeVerwendungBEFacade#getTVs(com.torvatec.kis.awl.data.LogistischeVerwendungBE)
     */
    public List getTVs(LogistischeVerwendungBE pLV) {
        if (pLV == null) {
            throw new IllegalArgumentException("LV must not be null");
        }

        // Wrapping the LV in a one-element list routes it through the same per-LV query loop as
        // getTVs(List).
        List lvs = new ArrayList(1);
        lvs.add(pLV);
        return getTVs(lvs);
    }

    /**
     * @see com.torvatec.kis.awl.data.TechnischeVerwendungBEFacade#getTVs(List)
     */
    public List getTVs(List pLVs) {
        if (pLVs == null) {
            throw new IllegalArgumentException("LVs must not be null");
        }
        // An empty input returns the immutable Collections.EMPTY_LIST, so callers must not modify
        // the result. Any non-empty input returns a new ArrayList.
        if (pLVs.size() == 0)
            return Collections.EMPTY_LIST;
        Session session = SessionHelper.currentSession();

        List allTVs = new ArrayList();
        // Runs one cacheable query per LV and concatenates the results in input order; an LV
        // listed twice contributes its TVs twice.
        for (int i=0;i<pLVs.size();i++) {
            LogistischeVerwendungBE logistischeVerwendungBE = (LogistischeVerwendungBE) pLVs.get(i);
            List tvs = session.createQuery("from TechnischeVerwendungBE tv where tv.logistischeVerwendung = :lv")
                    .setCacheable(true)
                    .setParameter("lv", logistischeVerwendungBE).list();
            allTVs.addAll(tvs);
        }
        return allTVs;
    }
    /**
     * Produces the same rows as getTVs(List) from a single IN query. Row order follows the
     * database rather than the input, and a repeated LV does not duplicate rows. The early return
     * keeps an empty list out of the IN clause.
     */
    public List getTVsNoLoop(List pLVs) {
        if (pLVs == null) {
            throw new IllegalArgumentException("LVs must not be null");
        }
        if (pLVs.isEmpty())
            return Collections.EMPTY_LIST;
        Session session = SessionHelper.currentSession();

        List tvs = session.createQuery("from TechnischeVerwendungBE tv where tv.logistischeVerwendung in (:lv)")
                .setCacheable(true)
                .setParameterList("lv", pLVs).list();
        return tvs;       

    }

    /**
     * @see com.torvatec.kis.awl.data.TechnischeVerwendungBEFacade#getTVs(com.torvatec.kis.awl.data.TechnischeEinheitBE)
     */
    public List getTVs(TechnischeEinheitBE pTE) {
        if (pTE == null) {
            throw new IllegalArgumentException("TE must not be null");
        }
        Session session = SessionHelper.currentSession();
        // Unlike most lookups here, this query is not marked cacheable.
        List tvs = session
                .createQuery(
                        "from TechnischeVerwendungBE tv where tv.technischeEinheit = :te")
                .setParameter("te", pTE).list();
        return tvs;
    }

    /**
     * @see com.torvatec.kis.awl.data.TechnischeVerwendungBEFacade#getTVs(com.torvatec.kis.awl.data.BordnetzteilnehmerBE, List,
     *      List)
     */
    public List getTVs(BordnetzteilnehmerBE pBNTN, List pTEs, List pIStufen) {
        if (pBNTN == null) {
            throw new IllegalArgumentException("BNTN must not be null");
        }
        if (pTEs == null) {
            throw new IllegalArgumentException("TEs must not be null");
        }
        if (pIStufen == null) {
            throw new IllegalArgumentException("IStufen must not be null");
        }
        Session session = SessionHelper.currentSession();
        // A TV matches when its IStufe is any element of pIStufen and its TE is any element of
        // pTEs. With either list empty, nothing can match, so no query runs. Example: IStufen {I1,
        // I2} and TEs {T1} return this BNTN's TVs for (I1, T1) and (I2, T1).
        if ((pTEs.isEmpty()) || (pIStufen.isEmpty())) {
            return Collections.EMPTY_LIST;
        }

        List tvs = session
                .createQuery(
                        "from TechnischeVerwendungBE tv where tv.bordnetzTeilnehmer = :bntn and tv.IStufe in (:istufen) and tv.technischeEinheit in (:tes)")
                .setParameterList("istufen", pIStufen)
                .setParameterList("tes", pTEs).setParameter("bntn", pBNTN)
                .list();
        return tvs;
    }

    /**
     * @see com.torvatec.kis.awl.data.TechnischeVerwendungBEFacade#getTVs(com.torvatec.kis.awl.data.BordnetzteilnehmerBE, com.torvatec.kis.awl.data.TechnischeEinheitBE)
     */
    public List getTVs(BordnetzteilnehmerBE pBNTN, TechnischeEinheitBE pTE) {
        if (pBNTN == null) {
            throw new IllegalArgumentException("BNTN must not be null");
        }
        if (pTE == null) {
            throw new IllegalArgumentException("TE must not be null");
        }
        Session session = SessionHelper.currentSession();
        // Returns every TV linking exactly this BNTN and TE, across all IStufen.
        List tvs = session
                .createQuery(
                        "from TechnischeVerwendungBE tv where tv.bordnetzTeilnehmer = :bntn and tv.technischeEinheit = :te")
                .setParameter("te", pTE).setParameter("bntn", pBNTN).list();
        return tvs;
    }

    /**
     * @see com.torvatec.kis.awl.data.TechnischeVerwendungBEFacade#getTVs(com.torvatec.kis.awl.data.BordnetzteilnehmerBE, List)
     */
    public List getTVs(BordnetzteilnehmerBE pBNTN, List pTEs) {
        if (pBNTN == null) {
            throw new IllegalArgumentException("BNTN must not be null");
        }
        if (pTEs == null) {
            throw new IllegalArgumentException("TEs must not be null");
        }
        if (pTEs.isEmpty())
            return Collections.EMPTY_LIST;
        Session session = SessionHelper.currentSession();

        // The timestamps bracket only the query, so the recorded duration excludes the argument
        // checks and the session lookup.
        long start = System.currentTimeMillis();

        List tvs = session
                .createQuery(
                        "from TechnischeVerwendungBE tv where tv.bordnetzTeilnehmer = :bntn and tv.technischeEinheit in (:tes)")
                .setParameterList("tes", pTEs).setParameter("bntn", pBNTN)
                .list();

        long stop = System.currentTimeMillis();

        // The duration is handed to the statistic named getTVs_BNTN_TEList, which is fetched from
        // StatisticFactory on each call.
        Statistic getTVsTime = StatisticFactory
                .getStatistic("getTVs_BNTN_TEList");
        getTVsTime.measureDuration(start, stop);

        return tvs;
    }

    /**
     * 
     * Retrieves all TVs which are mapped to bntn and istufe directly or all
     * TVs which are mapped to istufe (and bntn can be null).
     * 
     * @see com.torvatec.kis.awl.data.TechnischeVerwendungBEFacade#getTVs(com.torvatec.kis.awl.data.BordnetzteilnehmerBE, com.torvatec.kis.awl.data.IStufeBE)
     */
    public List getTVs(BordnetzteilnehmerBE pBNTN, IStufeBE pIStufe) {
        if (pIStufe == null) {
            throw new IllegalArgumentException("IStufe must not be null");
        }
        Session session = SessionHelper.currentSession();
        // A null BNTN needs its own query without the BNTN condition. Binding null into "=" would
        // compare with NULL in SQL, which matches no row.
        if (pBNTN == null) {
            List tvs = session
                    .createQuery(
                            "from TechnischeVerwendungBE tv where tv.IStufe = :istufe")
                    .setCacheable(true)
                    .setParameter("istufe", pIStufe).list();
            return tvs;
        }
        List tvs = session
                .createQuery(
                        "from TechnischeVerwendungBE tv where tv.bordnetzTeilnehmer = :bntn and tv.IStufe = :istufe")
                .setCacheable(true)
                .setParameter("bntn", pBNTN).setParameter("istufe", pIStufe)
                .list();
        return tvs;
    }

    /**
     * @see com.torvatec.kis.awl.data.TechnischeVerwendungBEFacade#getTVs(com.torvatec.kis.awl.data.BordnetzteilnehmerBE, com.torvatec.kis.awl.data.IStufeBE,
     *      com.torvatec.kis.awl.data.TechnischeEinheitBE)
     */
    public List getTVs(BordnetzteilnehmerBE pBNTN, IStufeBE pIStufe,
            TechnischeEinheitBE pTE) {
        if (pBNTN == null) {
            throw new IllegalArgumentException("BNTN must not be null");
        }
        if (pIStufe == null) {
            throw new IllegalArgumentException("IStufe must not be null");
        }
        if (pTE == null) {
            throw new IllegalArgumentException("TE must not be null");
        }
        Session session = SessionHelper.currentSession();
        // All three equality conditions must hold for a TV to match.
        List tvs = session
                .createQuery(
                        "from TechnischeVerwendungBE tv where tv.bordnetzTeilnehmer = :bntn and tv.IStufe = :istufe and tv.technischeEinheit = :te")
                .setCacheable(true)
                .setParameter("bntn", pBNTN).setParameter("istufe", pIStufe)
                .setParameter("te", pTE).list();
        return tvs;
    }
    /**
     * @see com.torvatec.kis.awl.data.TechnischeVerwendungBEFacade#getColourTV(com.torvatec.kis.awl.data.LogistischeVerwendungBE)     
     */
    public TechnischeVerwendungBE getColourTV(LogistischeVerwendungBE pColourLVBE) {
        // pColourLVBE must be non-null. Its logistisches Teil must be colour specific, otherwise
        // IllegalArgumentException is thrown before any query runs.
        if(pColourLVBE.getLogistischesTeil().isColourNeutral())
            throw new IllegalArgumentException("the LogistischeVerwendung ist not colour specific");
        
        List tvs = getTVs(pColourLVBE);
        // A colour-specific part must map to exactly one TV. Zero TVs, or two or more, raise
        // KISException 24, whose message names the SNR and the count found.
        if(tvs.size()!=1)
            throw new KISException(24, "Farbspezifisches Logistisches Teil (SNR: " 
                    + pColourLVBE.getLogistischesTeil().getSNR() + ") enth\u00E4lt " 
                    + tvs.size() + "Technische Einheiten.");
        
        return (TechnischeVerwendungBE) tvs.get(0);
    }
    /**
     * @see com.torvatec.kis.awl.data.TechnischeVerwendungBEFacade#getTVs(com.torvatec.kis.awl.data.BordnetzteilnehmerBE, com.torvatec.kis.awl.data.IStufeBE, int)
     */
    public List getTVs(BordnetzteilnehmerBE pBNTN, IStufeBE pIStufe, int pPC) {
        if (pBNTN == null) {
            throw new IllegalArgumentException("BNTN must not be null");
        }
        if (pIStufe == null) {
            throw new IllegalArgumentException("IStufe must not be null");
        }
        Session session = SessionHelper.currentSession();
        // tv.technischeEinheit.PC navigates into the referenced TE, so the query joins it. Any int
        // pPC is bound as is.
        List tvs = session
                .createQuery(
                        "from TechnischeVerwendungBE tv where tv.bordnetzTeilnehmer = :bntn and tv.IStufe = :istufe and tv.technischeEinheit.PC = :pc")
                .setCacheable(true)
                .setParameter("bntn", pBNTN).setParameter("istufe", pIStufe)
                .setParameter("pc", new Integer(pPC))
                .list();
        return tvs;  
    }

    /**
     * @see com.torvatec.kis.awl.data.TechnischeVerwendungBEFacade#getTVs(com.torvatec.kis.awl.data.IStufeBE, int[])
     */
    public List getTVs(IStufeBE pIStufe, int[] pPCs) {
        if (pIStufe == null) {
            throw new IllegalArgumentException("pIStufen must not be null");
        }
        if (pPCs == null) {
            throw new IllegalArgumentException("pPCs must not be null");
        }
        // PCs are queried one at a time and appended in array order. An empty array returns an
        // empty ArrayList without any query, and a repeated PC such as {3, 3} adds its TVs twice.
        List resultTVs = new ArrayList();
        List tvsForOnePC;
        int eachPc;
        Session session = SessionHelper.currentSession();
        for (int j=0; j<pPCs.length; j++){
            eachPc = pPCs[j];
            tvsForOnePC = session
                            .createQuery(
                                    "from TechnischeVerwendungBE tv where tv.IStufe = :istufe and tv.technischeEinheit.PC = :pc")
                            .setCacheable(true)
                            .setParameter("istufe", pIStufe)
                            .setParameter("pc", new Integer(eachPc))
                            .list();
            resultTVs.addAll(tvsForOnePC);
        }
        return resultTVs;  
    }
}
