/*
 * Loads UebKomp2aBE rows for the OCL2a page whose from and to Bordnetzteilnehmer both lie in a
 * given set, caching each result per set in the list cache inherited from UebKompBasisBEFacade.
 */
package com.torvatec.kis.awl.data.hbn;

import com.torvatec.kis.awl.facade.hbn.SessionHelper;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.hibernate.Session;

/**
 * Facade for the OCL2a page.
 */
public class UebKomp2aBEFacade extends UebKompBasisBEFacade implements
        com.torvatec.kis.awl.data.UebKomp2aBEFacade {

    /**
     * @see com.torvatec.kis.awl.data.UebKomp2aBEFacade#getUebKomp2as(java.util.Set)
     */
    public List getUebKomp2as(Set pBNTNs) {
        if (pBNTNs == null) {
            throw new IllegalArgumentException("pBNTNs must not be null");
        }
        // The empty case returns the immutable EMPTY_LIST before the cache is consulted, so
        // nothing is stored for it.
        if (pBNTNs.size() == 0) {
            return Collections.EMPTY_LIST;
        }
        // A non-null stored list for this set is returned without a query.
        List cache = getCachedList(pBNTNs);
        if (cache != null) {
            return cache;
        }

        if (pBNTNs.isEmpty())
            return Collections.EMPTY_LIST;
        // Binding the set to both IN lists keeps only rows internal to it, and the list is then
        // stored under that set.
        Session session = SessionHelper.currentSession();
        //TODO get the TEs as well in this query!!!
        List acl2as = session
                .createQuery(
                        "from UebKomp2aBE ocl2a where ocl2a.bordnetzTeilnehmerFrom in (:bntnsFrom) and ocl2a.bordnetzTeilnehmerTo in (:bntnsTo)")
                .setParameterList("bntnsFrom", pBNTNs).setParameterList(
                        "bntnsTo", pBNTNs).list();
        setCachedList(pBNTNs, acl2as);
        return acl2as;
    }

}
