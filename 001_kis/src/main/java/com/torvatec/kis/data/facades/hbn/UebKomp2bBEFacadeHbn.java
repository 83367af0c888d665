/*
 * Reads UebKomp2bBE records, each linking a from-side and a to-side Bordnetzteilnehmer, through
 * HQL on the inherited Hibernate session. Every query path first asks the shared UebKompBntnCache
 * whether the given participant or participants have any such records. When they have none, it
 * returns an empty list without touching the database. hasUebInkomp narrows the from side by
 * I-Stufe and HW/SW category, and builds its query text on each call so the to side is added only
 * when needed.
 */
package com.torvatec.kis.data.facades.hbn;

import com.torvatec.kis.component.BusinessEntityFacade;
import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.UebKomp2bBE;
import com.torvatec.kis.data.enums.HwSwKennzeichenEnum;
import com.torvatec.kis.data.facades.UebKomp2bBEFacade;
import com.torvatec.kis.data.facades.UebKompBntnCache;
import com.torvatec.kis.data.facades.hbn.base.UebKomp2bBEFacadeHbnBase;
import com.torvatec.kis.util.Precondition;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.hibernate.Query;
import org.springframework.beans.factory.annotation.Autowired;

@BusinessEntityFacade
public class UebKomp2bBEFacadeHbn extends UebKomp2bBEFacadeHbnBase implements UebKomp2bBEFacade {
    /**
     * Every query method reads this before it uses the session. It is injected by Spring or set
     * through setBntnCache, and must be set before any lookup runs.
     */
    @Autowired
    UebKompBntnCache mBntnCache;

    @Override
    public List<UebKomp2bBE> getUebKomp2bs(Collection<BordnetzteilnehmerBE> pBNTNs){
        Precondition.notNull(pBNTNs, "collection of Bordnetzteilnehmer");
        if (pBNTNs.isEmpty())
            return Collections.emptyList();
        
        // Skips the database when the cache reports no records for this set of participants.
        if (!mBntnCache.hasUebKomp(pBNTNs))
            return Collections.emptyList();

        // The same collection is bound to both names, so only records whose two ends both lie
        // inside the given set come back. A record from a member to an outside participant is left
        // out.
        List<UebKomp2bBE> resultList = this.getSession()
                .createQuery("from UebKomp2bBE ocl2b where ocl2b.bordnetzTeilnehmerFrom in (:bntnsFrom) and ocl2b.bordnetzTeilnehmerTo in (:bntnsTo)")
                .setParameterList("bntnsFrom",pBNTNs)
                .setParameterList("bntnsTo",pBNTNs)
                .list();

        return resultList;
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public List<UebKomp2bBE> findIncompatibilities(BordnetzteilnehmerBE pBntn){
        Precondition.notNull(pBntn, "Bordnetzteilnehmer");
        
        if (!mBntnCache.hasUebKomp(pBntn))
            return Collections.emptyList();

        // The participant may sit on either end; a record linking it to itself is returned once,
        // since the OR matches a row only once.
        List<UebKomp2bBE> resultList = this.getSession()
                .createQuery("from UebKomp2bBE ocl2b where ocl2b.bordnetzTeilnehmerFrom = :bntn or ocl2b.bordnetzTeilnehmerTo = :bntn")
                .setParameter("bntn", pBntn)
                .list();

        return resultList;
    }

    @Override
    public boolean hasUebInkomp(BordnetzteilnehmerBE pBntn, IStufeBE pIStufe, HwSwKennzeichenEnum pHwSw,
            Collection<TechnischeEinheitBE> pTechnischeEinheiten) {

        Precondition.notNull(pBntn, "Bordnetzteilnehmer");
        Precondition.notNull(pIStufe, "I-Stufe");
        Precondition.notNull(pHwSw, "HW/SW");
        Precondition.notNull(pTechnischeEinheiten, "collection of Technische Einheiten");

        List<UebKomp2bBE> incompatibilities = findUebIncompatibilities(pBntn, pIStufe, pHwSw, pTechnischeEinheiten);

        // True as soon as one matching record exists, though the full list is still loaded to
        // decide it.
        return incompatibilities.size() > 0;
    }

    private List<UebKomp2bBE> findUebIncompatibilities(BordnetzteilnehmerBE pBntn, IStufeBE pIStufe,
            HwSwKennzeichenEnum pHwSw, Collection<TechnischeEinheitBE> pTechnischeEinheiten) {

        if (!mBntnCache.hasUebKomp(pBntn))
            return Collections.emptyList();

        String queryString = createQueryString(pTechnischeEinheiten);
        Query query = this.getSession()
            .createQuery(queryString);

        query.setParameter("bntn", pBntn);
        query.setParameter("iStufe", pIStufe);
        query.setParameter("category", pHwSw);
        // The :tes list is bound only when createWhereCrit appended the clause that names it, so
        // the bound names always match the query text.
        if (pTechnischeEinheiten.size() > 0) {
            query.setParameterList("tes", pTechnischeEinheiten);
        }

        List<UebKomp2bBE> resultList = (List<UebKomp2bBE>)query.list();

        return resultList;
    }

    private String createQueryString(Collection<TechnischeEinheitBE> pTechnischeEinheiten) {
        StringBuilder sb = new StringBuilder();
        // With two Technische Einheiten the text reads "from UebKomp2bBE ocl2b where ((from-side
        // test) or (to-side test))". With none, it is just the from-side test in parentheses.
        sb.append("from UebKomp2bBE ocl2b where (")
            .append(createWhereCrit(pTechnischeEinheiten))
            .append(")");
        return sb.toString();
    }

    /**
     * The "To" side is only matched when Technische Einheiten are given.
     */
    private StringBuilder createWhereCrit(Collection<TechnischeEinheitBE> pTechnischeEinheiten) {
        StringBuilder sb = new StringBuilder();
        sb.append("(ocl2b.bordnetzTeilnehmerFrom = :bntn and ocl2b.IStufeFrom = :iStufe and ocl2b.categoryFrom = :category)");    

        if (pTechnischeEinheiten.size() > 0) {
            sb.append(" or (ocl2b.bordnetzTeilnehmerTo = :bntn and ocl2b.TETo in (:tes))");
        }
        return sb;
    }


    public void setBntnCache(UebKompBntnCache pBntnCache) {
        mBntnCache = pBntnCache;
    }
}
