/*
 * Queries UebKomp1BE incompatibility records, each of which joins a from side and a to side made
 * of Bordnetzteilnehmer, I-Stufe and HW/SW category. Before touching the session, every query asks
 * the injected UebKompBntnCache whether the Bordnetzteilnehmer has any such records, and returns
 * an empty list if it has none. hasUebInkomp turns the private finder into a yes/no answer: a
 * record counts when either side matches the participant, I-Stufe and category. The cache comes
 * from Spring through @Autowired or setBntnCache.
 */
package com.torvatec.kis.data.facades.hbn;

import com.torvatec.kis.component.BusinessEntityFacade;
import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.UebKomp1BE;
import com.torvatec.kis.data.enums.HwSwKennzeichenEnum;
import com.torvatec.kis.data.facades.UebKomp1BEFacade;
import com.torvatec.kis.data.facades.UebKompBntnCache;
import com.torvatec.kis.data.facades.hbn.base.UebKomp1BEFacadeHbnBase;
import com.torvatec.kis.util.Precondition;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

@BusinessEntityFacade
public class UebKomp1BEFacadeHbn extends UebKomp1BEFacadeHbnBase implements UebKomp1BEFacade {

    @SuppressWarnings({"unchecked"})
    @Override
    public List<UebKomp1BE> getUebKomp1s(BordnetzteilnehmerBE pBntn, IStufeBE pIStufe) {
        Precondition.notNull(pBntn, "Bordnetzteilnehmer");
        Precondition.notNull(pIStufe, "I-Stufe");
        // The cache check saves a database round trip for participants known to have no records.
        if (!mBntnCache.hasUebKomp(pBntn)) {
            return Collections.emptyList();
        }

        // Only the from side is matched; records where this participant is on the to side are not
        // returned.
        List<UebKomp1BE> resultList = getSession().createQuery("from UebKomp1BE ocl1 where ocl1.bordnetzTeilnehmerFrom = :bntnFrom and ocl1.IStufeFrom = :iStufeFrom")
              .setParameter("bntnFrom", pBntn)
              .setParameter("iStufeFrom", pIStufe)
              .list();
        return resultList;
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public List<UebKomp1BE> findIncompatibilities(BordnetzteilnehmerBE pBntn) {
        Precondition.notNull(pBntn, "Bordnetzteilnehmer");
        if (!mBntnCache.hasUebKomp(pBntn)) {
            return Collections.emptyList();
        }

        // One named parameter fills both sides, so a record counts whether the participant is its
        // source or its target.
        List<UebKomp1BE> resultList = getSession().createQuery("from UebKomp1BE ocl1 where ocl1.bordnetzTeilnehmerFrom = :bntn or ocl1.bordnetzTeilnehmerTo = :bntn")
              .setParameter("bntn", pBntn)
              .list();
        return resultList;
    }

    @Override
    public boolean hasUebInkomp(BordnetzteilnehmerBE pBntn, IStufeBE pIStufe, HwSwKennzeichenEnum pHwSw) {
        Precondition.notNull(pBntn, "Bordnetzteilnehmer");
        Precondition.notNull(pIStufe, "I-Stufe");
        Precondition.notNull(pHwSw, "HW/SW");
        List<UebKomp1BE> incompatibilities = findUebIncompatibilities(pBntn, pIStufe, pHwSw);

        // Returns true when at least one record matches; all matching rows are still loaded before
        // the size is checked.
        return incompatibilities.size() > 0;
    }

    @SuppressWarnings("unchecked")
    private List<UebKomp1BE> findUebIncompatibilities(BordnetzteilnehmerBE pBntn, IStufeBE pIStufe, HwSwKennzeichenEnum pHwSw) {
        if (!mBntnCache.hasUebKomp(pBntn)) {
            return Collections.emptyList();
        }

        // A record matches when one of its sides agrees on all three values: participant, I-Stufe
        // and category. A record with this participant on its to side, the same I-Stufe and the
        // given category counts even if its from side differs.
        List<UebKomp1BE> resultList = getSession().createQuery("from UebKomp1BE ocl1 where ((ocl1.bordnetzTeilnehmerFrom = :bntn and ocl1.IStufeFrom = :iStufe and ocl1.categoryFrom =:category) or (ocl1.bordnetzTeilnehmerTo = :bntn and ocl1.IStufeTo = :iStufe and ocl1.categoryTo =:category))")
              .setParameter("bntn", pBntn)
              .setParameter("iStufe", pIStufe)
              .setParameter("category", pHwSw)
              .list();

        return resultList;
    }

    /**
     * Package-private and set by Spring or setBntnCache; each query method dereferences it, so it
     * must be set before the first call.
     */
    @Autowired
    UebKompBntnCache mBntnCache;

    public void setBntnCache(UebKompBntnCache pBntnCache) {
        mBntnCache = pBntnCache;
    }

}
