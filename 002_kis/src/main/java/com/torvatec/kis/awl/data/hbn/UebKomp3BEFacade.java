/*
 * Loads UebKomp3BE rows for the OCL3 page whose source and target Bordnetzteilnehmer are both in a
 * given set, reusing or filling the per-set list cache inherited from UebKompBasisBEFacade.
 */
package com.torvatec.kis.awl.data.hbn;

import com.torvatec.kis.awl.facade.hbn.SessionHelper;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.hibernate.Session;

/**
 * Facade for the OCL3 page.
 */
public class UebKomp3BEFacade extends UebKompBasisBEFacade implements
        com.torvatec.kis.awl.data.UebKomp3BEFacade {

    /**
     * @see com.torvatec.kis.awl.data.UebKomp3BEFacade#getUebKomp3s(java.util.Set)
     */
    public List getUebKomp3s(Set pBNTNs) {
        if (pBNTNs == null) {
            throw new IllegalArgumentException("pBNTNs must not be null");
        }
        // An empty set returns the immutable EMPTY_LIST, skipping both the cache and the query.
        if (pBNTNs.size() == 0) {
            return Collections.EMPTY_LIST;
        }

        // A non-null cached list for an equal set is returned unchanged.
        List cache = getCachedList(pBNTNs);
        if (cache != null) {
            return cache;
        }

        if (pBNTNs.isEmpty()) {
            return Collections.EMPTY_LIST;
        }

        // Both IN lists receive the same set, so only rows internal to it match; setCachedList
        // then keeps the result for the next call with that set.
        Session session = SessionHelper.currentSession();
        List acl3s = session
                .createQuery(
                        "from UebKomp3BE ocl3 where ocl3.bordnetzTeilnehmerFrom in (:bntnsFrom) and ocl3.bordnetzTeilnehmerTo in (:bntnsTo)")
                .setParameterList("bntnsFrom", pBNTNs).setParameterList(
                        "bntnsTo", pBNTNs).list();
        setCachedList(pBNTNs, acl3s);
        return acl3s;
    }
}
