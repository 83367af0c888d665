/*
 * Queries VGNFMappingBE predecessor-successor mappings through HQL on the inherited Hibernate
 * session, keeping only mappings whose successor has the SWT_TEIL part character. One lookup
 * starts from a single Logistische Verwendung as predecessor. The other starts from a list of
 * Bordnetzteilnehmer that own the successors, and requires the predecessor to be a
 * BNTN_VARIANTE_INSTANZ.
 */
package com.torvatec.kis.data.facades.hbn;

import com.torvatec.kis.component.BusinessEntityFacade;
import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.LogistischeVerwendungBE;
import com.torvatec.kis.data.VGNFMappingBE;
import com.torvatec.kis.data.enums.TeilCharakterEnum;
import com.torvatec.kis.data.facades.VGNFMappingBEFacade;
import com.torvatec.kis.data.facades.hbn.base.VGNFMappingBEFacadeHbnBase;
import com.torvatec.kis.util.Precondition;

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

@BusinessEntityFacade
public class VGNFMappingBEFacadeHbn extends VGNFMappingBEFacadeHbnBase implements VGNFMappingBEFacade {
    
    @SuppressWarnings("unchecked")
    @Override
    public List<VGNFMappingBE> getSWTHistAnfange(LogistischeVerwendungBE pLV) {
        Precondition.notNull(pLV, "pLV");
        // Any Logistische Verwendung for which isHundertprozenter is false is rejected before the
        // query runs.
        Precondition.check(pLV.isHundertprozenter(), "The Logistische Verwendung should be a BVI.");
        
        return this.getSession()
                .createQuery(
                        "select vgnf from VGNFMappingBE vgnf where vgnf.predecessor = :pLV and vgnf.successor.teilCharakter=:sucTeilCharakter")
                .setParameter("pLV", pLV)
                .setParameter("sucTeilCharakter", TeilCharakterEnum.SWT_TEIL)
                .list();
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<VGNFMappingBE> findAdditionalHistorienData(List<BordnetzteilnehmerBE> pBntnList) {
        
        Precondition.notNull(pBntnList, "pBntnList");
        
        // An empty list returns at once, so no empty IN list is bound.
        if (CollectionUtils.isEmpty(pBntnList))
            return Collections.emptyList();
        
        // join fetch loads successor and predecessor in the same query, so callers can read both
        // without a further select per mapping.
        List<VGNFMappingBE> result = this.getSession()
            .createQuery("select vgnf from VGNFMappingBE vgnf join fetch vgnf.successor s join fetch vgnf.predecessor p where p.teilCharakter = :bntn and s.teilCharakter = :swt and s.bordnetzTeilnehmer in (:bntns)")
            .setParameter("swt", TeilCharakterEnum.SWT_TEIL)
            .setParameter("bntn", TeilCharakterEnum.BNTN_VARIANTE_INSTANZ)
            .setParameterList("bntns", pBntnList)
            .list();
        
        return result;
    }
    
}
