/*
 * Loads UebKomp1BE rows for the OCL1 page. getUebKomp1s(Set) returns the rows whose from and to
 * Bordnetzteilnehmer both lie in the given set. It first consults, then fills, the list cache
 * inherited from UebKompBasisBEFacade, keyed by that set. The two-argument variant filters by
 * source BNTN and source IStufe and does not use that cache.
 */
package com.torvatec.kis.awl.data.hbn;

import com.torvatec.kis.awl.data.BordnetzteilnehmerBE;
import com.torvatec.kis.awl.data.IStufeBE;
import com.torvatec.kis.awl.facade.hbn.SessionHelper;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.hibernate.Session;

/**
 * Facade for the OCL1 page.
 */
public class UebKomp1BEFacade extends UebKompBasisBEFacade implements
        com.torvatec.kis.awl.data.UebKomp1BEFacade {

    /**
     * Used only to note when a list is answered from the cache.
     */
    private static final Logger sLogger = Logger.getLogger(UebKomp1BEFacade.class);

    /**
     * @see com.torvatec.kis.awl.data.UebKomp1BEFacade#getUebKomp1s(java.util.Set)
     */
    public List getUebKomp1s(Set pBNTNs) {
        if (pBNTNs == null) {
            throw new IllegalArgumentException("pBNTNs must not be null");
        }
        // A non-null list stored for this set is returned as is, without a query; null means
        // nothing has been stored for the set yet.
        List cache = getCachedList(pBNTNs);
        if (cache != null) {
            sLogger.debug("Returning the ocL1s from the hibernate cache");
            return cache;
        }

        // An empty set returns the immutable EMPTY_LIST and is not put into the cache.
        if (pBNTNs.isEmpty()) {
            return Collections.EMPTY_LIST;
        }

        // The same set feeds both IN lists, so only rows with both ends inside it match. For {A,
        // B}, A→B and B→A qualify, but A→C does not.
        Session session = SessionHelper.currentSession();
        //TODO get the TEs as well in this query!!!
        List acl1s = session
                .createQuery(
                        "from UebKomp1BE ocl1 where ocl1.bordnetzTeilnehmerFrom in (:bntnsFrom) and ocl1.bordnetzTeilnehmerTo in (:bntnsTo)")
                .setParameterList("bntnsFrom", pBNTNs).setParameterList(
                        "bntnsTo", pBNTNs).list();
        // Storing the result lets a later call with an equal set be answered from the cache.
        setCachedList(pBNTNs, acl1s);
        return acl1s;
    }

    /**
     * @see com.torvatec.kis.awl.data.UebKomp1BEFacade#getUebKomp1s(com.torvatec.kis.awl.data.BordnetzteilnehmerBE,
     *      com.torvatec.kis.awl.data.IStufeBE)
     */
    public List getUebKomp1s(BordnetzteilnehmerBE pBntn, IStufeBE pIStufe) {
        if (pBntn == null) {
            throw new IllegalArgumentException("pBntn must not be null");
        }
        if (pIStufe == null) {
            throw new IllegalArgumentException("pIStufe must not be null");
        }

        // This lookup is not cached and constrains only the source side, so rows to any target
        // BNTN are returned.
        Session session = SessionHelper.currentSession();
        //TODO get the TEs as well in this query!!
        List acl1s = session
                .createQuery(
                        "from UebKomp1BE ocl1 where ocl1.bordnetzTeilnehmerFrom = :bntnFrom and ocl1.IStufeFrom = :iStufeFrom")
                .setParameter("bntnFrom", pBntn).setParameter("iStufeFrom",
                        pIStufe).list();

        return acl1s;
    }

}
