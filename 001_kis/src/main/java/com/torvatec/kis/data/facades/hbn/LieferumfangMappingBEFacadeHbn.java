/*
 * Resolves a LieferumfangMappingBE from its SNR value with one HQL lookup on the inherited
 * session.
 */
package com.torvatec.kis.data.facades.hbn;

import com.torvatec.kis.component.BusinessEntityFacade;
import com.torvatec.kis.data.LieferumfangMappingBE;
import com.torvatec.kis.data.facades.LieferumfangMappingBEFacade;
import com.torvatec.kis.data.facades.hbn.base.LieferumfangMappingBEFacadeHbnBase;

@BusinessEntityFacade
public class LieferumfangMappingBEFacadeHbn extends LieferumfangMappingBEFacadeHbnBase implements LieferumfangMappingBEFacade {

    @Override
    public LieferumfangMappingBE getLieferumfangBySnr(String pSachnummer) {
        // There is no precondition here: an unknown number returns null, and two mappings sharing
        // the same SNR make uniqueResult throw.
        return (LieferumfangMappingBE) getSession().createQuery(
                "from LieferumfangMappingBE lum where lum.SNR = :sachnummer")
                .setParameter("sachnummer", pSachnummer)
                .uniqueResult();
    }
}
