package com.torvatec.kis.awl.data.hbn;

import com.torvatec.kis.awl.data.LieferumfangBE;
import com.torvatec.kis.awl.facade.hbn.SessionHelper;

import org.hibernate.Session;

public class LieferumfangBEFacade extends BEFacade implements com.torvatec.kis.awl.data.LieferumfangBEFacade {

    /**
     * Gets the by primary key.
     * 
     * @param pSachnummer the p sachnummer
     * 
     * @return the lieferumfang by primary key
     * 
     * @throws IllegalArgumentException if the Sachnummer is negative
     */
    public LieferumfangBE getLieferumfangByPrimaryKey(int pSachnummer){
        // Zero is allowed; only negative values are rejected.
        if(pSachnummer < 0){
            throw new IllegalArgumentException("Sachnummer must not be negative");
        }
        Session session = SessionHelper.currentSession();
        LieferumfangBE lu = (LieferumfangBE)session.createQuery("from LieferumfangBE lu where lu.SNR = :sachnummer").setParameter("sachnummer", new Integer(pSachnummer)).uniqueResult();
        return lu;
    }
    
}
