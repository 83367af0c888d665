/*
 * Reads UebKomp3BE records, each linking a from-side and a to-side Bordnetzteilnehmer, through HQL
 * on the inherited Hibernate session. Each lookup first checks the shared UebKompBntnCache and
 * returns an empty list without querying when the participants have no such records. The
 * incompatibility check matches Technische Einheiten on both ends and needs at least one of them.
 */
package com.torvatec.kis.data.facades.hbn;

import com.torvatec.kis.component.BusinessEntityFacade;
import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.UebKomp3BE;
import com.torvatec.kis.data.facades.UebKomp3BEFacade;
import com.torvatec.kis.data.facades.UebKompBntnCache;
import com.torvatec.kis.data.facades.hbn.base.UebKomp3BEFacadeHbnBase;
import com.torvatec.kis.util.Precondition;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

@BusinessEntityFacade
public class UebKomp3BEFacadeHbn extends UebKomp3BEFacadeHbnBase implements UebKomp3BEFacade {
    /**
     * Every lookup checks this before the session is used. It is set by Spring injection or
     * through setBntnCache.
     */
    @Autowired
    UebKompBntnCache mBntnCache;

    @Override
    public List<UebKomp3BE> getUebKomp3s(Collection<BordnetzteilnehmerBE> pBNTNs) {
        Precondition.notNull(pBNTNs, "collection of Bordnetzteilnehmer");
        if (pBNTNs.isEmpty())
            return Collections.emptyList();

        if (!mBntnCache.hasUebKomp(pBNTNs))
            return Collections.emptyList();
        
        // Both names get the same collection, so only records with both ends inside the given set
        // come back.
        List<UebKomp3BE> resultList = this.getSession()
                .createQuery("from UebKomp3BE ocl3 where ocl3.bordnetzTeilnehmerFrom in (:bntnsFrom) and ocl3.bordnetzTeilnehmerTo in (:bntnsTo)")
                .setParameterList("bntnsFrom", pBNTNs)
                .setParameterList("bntnsTo", pBNTNs)
                .list();

        return resultList;
    }

    @Override
    public List<UebKomp3BE> findIncompatibilities(BordnetzteilnehmerBE pBntn) {
        Precondition.notNull(pBntn, "Bordnetzteilnehmer");
       
        if (!mBntnCache.hasUebKomp(pBntn))
           return Collections.emptyList();
        
        // Either end may match the participant.
        List<UebKomp3BE> resultList = this.getSession()
                .createQuery("from UebKomp3BE ocl3 where ocl3.bordnetzTeilnehmerFrom = :bntn or ocl3.bordnetzTeilnehmerTo = :bntn")
                .setParameter("bntn", pBntn)
                .list();

        return resultList;
    }
    
    @Override
    public boolean hasUebInkomp(BordnetzteilnehmerBE pBntn, Collection<TechnischeEinheitBE> pTechnischeEinheiten) {
        Precondition.notNull(pBntn, "Bordnetzteilnehmer");
        Precondition.notNull(pTechnischeEinheiten, "collection of Technische Einheiten");

        List<UebKomp3BE> incompatibilities = findUebIncompatibilities(pBntn, pTechnischeEinheiten);

        return incompatibilities.size() > 0;
    }

    private List<UebKomp3BE> findUebIncompatibilities(BordnetzteilnehmerBE pBntn, Collection<TechnischeEinheitBE> pTechnischeEinheiten) {

        if (!mBntnCache.hasUebKomp(pBntn))
            return Collections.emptyList();
        
        // With no Technische Einheiten neither side of the query below can match, so it returns
        // empty without sending an empty IN list to the database.
        if (pTechnischeEinheiten.isEmpty())
            return Collections.emptyList();

        // A record counts when the participant sits on one end and that same end's Technische
        // Einheit is in the list. For example, a participant on the to side with TETo in the list
        // matches even if TEFrom is not in it.
        List<UebKomp3BE> resultList = this.getSession()
                .createQuery("from UebKomp3BE ocl3 where ((ocl3.bordnetzTeilnehmerFrom = :bntn and ocl3.TEFrom in (:tes)) or (ocl3.bordnetzTeilnehmerTo = :bntn and ocl3.TETo in (:tes)))")
                .setParameter("bntn", pBntn)
                .setParameterList("tes", pTechnischeEinheiten)
                .list();

        return resultList;
    }


    public void setBntnCache(UebKompBntnCache pBntnCache) {
        mBntnCache = pBntnCache;
    }
}
