/*
 * Queries UebKomp2aBE incompatibility records between Bordnetzteilnehmer. The injected
 * UebKompBntnCache lets participants without records skip the database. getUebKomp2as returns
 * records whose two ends both lie in a given set, and findIncompatibilities returns the records
 * that touch one participant on either side. hasUebInkomp builds its HQL at run time: the to side
 * always matches participant, I-Stufe and category, and a from-side alternative by technical unit
 * is added only when units are given. For that reason the tes parameter is bound only when the
 * query text names it.
 */
package com.torvatec.kis.data.facades.hbn;

import com.torvatec.kis.component.BusinessEntityFacade;
import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.UebKomp2aBE;
import com.torvatec.kis.data.enums.HwSwKennzeichenEnum;
import com.torvatec.kis.data.facades.UebKomp2aBEFacade;
import com.torvatec.kis.data.facades.UebKompBntnCache;
import com.torvatec.kis.data.facades.hbn.base.UebKomp2aBEFacadeHbnBase;
import com.torvatec.kis.util.Precondition;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.hibernate.Query;
import org.springframework.beans.factory.annotation.Autowired;

@BusinessEntityFacade
public class UebKomp2aBEFacadeHbn extends UebKomp2aBEFacadeHbnBase implements UebKomp2aBEFacade {

    @SuppressWarnings({"unchecked"})
    @Override
    public List<UebKomp2aBE> getUebKomp2as(Collection<BordnetzteilnehmerBE> pBNTNs) {
        Precondition.notNull(pBNTNs, "collection of Bordnetzteilnehmer");
        // An empty set returns before the cache check and the query, so an empty IN list is never
        // bound.
        if (pBNTNs.isEmpty()) {
            return Collections.emptyList();
        }

        // The collection form of the cache check decides whether the query runs at all.
        if (!mBntnCache.hasUebKomp(pBNTNs)) {
            return Collections.emptyList();
        }
        // The same set fills both ends, so only records inside the set come back: for participants
        // {A, B}, a record from A to B is found but one from A to C is not.
        List<UebKomp2aBE> resultList = getSession().createQuery("from UebKomp2aBE ocl2a where ocl2a.bordnetzTeilnehmerFrom in (:bntnsFrom) and ocl2a.bordnetzTeilnehmerTo in (:bntnsTo)")
              .setParameterList("bntnsFrom", pBNTNs)
              .setParameterList("bntnsTo", pBNTNs)
              .list();

        return resultList;
    }


    @SuppressWarnings({"unchecked"})
    @Override
    public List<UebKomp2aBE> findIncompatibilities(BordnetzteilnehmerBE pBntn) {
        Precondition.notNull(pBntn, "Bordnetzteilnehmer");
        if (!mBntnCache.hasUebKomp(pBntn)) {
            return Collections.emptyList();
        }

        // Records count whether the participant is their source or their target.
        List<UebKomp2aBE> resultList = getSession().createQuery("from UebKomp2aBE ocl2a where ocl2a.bordnetzTeilnehmerFrom = :bntn or ocl2a.bordnetzTeilnehmerTo = :bntn")
              .setParameter("bntn", pBntn)
              .list();

        return resultList;
    }

    @Override
    public boolean hasUebInkomp(BordnetzteilnehmerBE pBntn, IStufeBE pIStufe, HwSwKennzeichenEnum pHwSw,Collection<TechnischeEinheitBE> pTechnischeEinheiten) {
        Precondition.notNull(pBntn, "Bordnetzteilnehmer");
        Precondition.notNull(pIStufe, "I-Stufe");
        Precondition.notNull(pHwSw, "HW/SW");
        Precondition.notNull(pTechnischeEinheiten, "collection of Technische Einheiten");
        List<UebKomp2aBE> incompatibilities = findUebIncompatibilities(pBntn, pIStufe, pHwSw, pTechnischeEinheiten);

        // Returns true as soon as the filtered query finds any record.
        return incompatibilities.size() > 0;
    }

    @SuppressWarnings("unchecked")
    private List<UebKomp2aBE> findUebIncompatibilities(BordnetzteilnehmerBE pBntn, IStufeBE pIStufe, HwSwKennzeichenEnum pHwSw,Collection<TechnischeEinheitBE> pTechnischeEinheiten) {
        if (!mBntnCache.hasUebKomp(pBntn)) {
            return Collections.emptyList();
        }

        // The query text and the bindings must agree. The parameters bntn, iStufe and category
        // always appear, while tes appears only for a non-empty unit collection.
        String queryString = createQueryString(pTechnischeEinheiten);
        Query query = getSession().createQuery(queryString);
        query.setParameter("bntn", pBntn);
        query.setParameter("iStufe", pIStufe);
        query.setParameter("category", pHwSw);
        // This size test must match the one in createWhereCrit; otherwise tes would be bound
        // without being named, or named without being bound.
        if (pTechnischeEinheiten.size() > 0) {
            query.setParameterList("tes", pTechnischeEinheiten);
        }
        List<UebKomp2aBE> resultList = query.list();

        return resultList;
    }

    private String createQueryString(Collection<TechnischeEinheitBE> pTechnischeEinheiten) {
        StringBuilder sb = new StringBuilder();
        // The criteria are wrapped in parentheses, so the OR built below stays one group.
        sb.append("from UebKomp2aBE ocl2a where (");
        sb.append(createWhereCrit(pTechnischeEinheiten)).append(")");
        return sb.toString();
    }

    private StringBuilder createWhereCrit(Collection<TechnischeEinheitBE> pTechnischeEinheiten) {
        StringBuilder sb = new StringBuilder();
        // The to side needs participant, I-Stufe and category to match. With units {T1}, the text
        // continues "or (from = bntn and TEFrom in (:tes))", and on that from side neither I-Stufe
        // nor category is checked. With no units, only the to side remains.
        sb.append("(ocl2a.bordnetzTeilnehmerTo = :bntn and ocl2a.IStufeTo = :iStufe and ocl2a.categoryTo = :category)");
        if (pTechnischeEinheiten.size() > 0) {
            sb.append(" or (ocl2a.bordnetzTeilnehmerFrom = :bntn and ocl2a.TEFrom in (:tes))");
        }
        return sb;
    }

    /**
     * Package-private and set by Spring or setBntnCache; every query method reads it first, so it
     * must be set before use.
     */
    @Autowired
    UebKompBntnCache mBntnCache;

    public void setBntnCache(UebKompBntnCache pBntnCache) {
        mBntnCache = pBntnCache;
    }

}
