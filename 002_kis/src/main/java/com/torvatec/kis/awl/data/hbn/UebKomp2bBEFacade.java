/*
 * Loads UebKomp2bBE rows for the OCL2b page that connect two Bordnetzteilnehmer of a given set,
 * keeping each result in the list cache inherited from UebKompBasisBEFacade, keyed by the set.
 */
package com.torvatec.kis.awl.data.hbn;

import com.torvatec.kis.awl.facade.hbn.SessionHelper;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.hibernate.Session;

/**
 * Facade for the OCL2b page.
 */
public class UebKomp2bBEFacade extends UebKompBasisBEFacade implements
        com.torvatec.kis.awl.data.UebKomp2bBEFacade {

    /**
     * @see com.torvatec.kis.awl.data.UebKomp2bBEFacade#getUebKomp2bs(java.util.Set)
     */
    public List getUebKomp2bs(Set pBNTNs) {
        if (pBNTNs == null) {
            throw new IllegalArgumentException("pBNTNs must not be null");
        }
        // An empty set yields the immutable EMPTY_LIST before any cache lookup and is never
        // cached.
        if (pBNTNs.size() == 0) {
            return Collections.EMPTY_LIST;
        }
        // Null from getCachedList means nothing is stored for this set, so the query below runs.
        List cache = getCachedList(pBNTNs);
        if (cache != null) {
            return cache;
        }

        if (pBNTNs.isEmpty()) {
            return Collections.EMPTY_LIST;
        }

        // The set fills both IN lists, so a row such as A→C is dropped when C is not in the set;
        // the result is then cached for the set.
        Session session = SessionHelper.currentSession();
        //TODO get the TEs as well in this query!
        List acl2bs = session
                .createQuery(
                        "from UebKomp2bBE ocl2b where ocl2b.bordnetzTeilnehmerFrom in (:bntnsFrom) and ocl2b.bordnetzTeilnehmerTo in (:bntnsTo)")
                .setParameterList("bntnsFrom", pBNTNs).setParameterList(
                        "bntnsTo", pBNTNs).list();
        setCachedList(pBNTNs, acl2bs);
        return acl2bs;
    }
}
