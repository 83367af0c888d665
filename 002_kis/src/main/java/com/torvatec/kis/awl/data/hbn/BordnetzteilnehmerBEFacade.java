package com.torvatec.kis.awl.data.hbn;

import com.torvatec.kis.awl.data.BordnetzteilnehmerBE;
import com.torvatec.kis.awl.facade.hbn.SessionHelper;

import org.hibernate.Session;

/**
 * Facade for the bntn entity bean.
 */
public class BordnetzteilnehmerBEFacade extends BEFacade implements com.torvatec.kis.awl.data.BordnetzteilnehmerBEFacade {

    /**
     * Finds the <code>BordnetzteilnehmerBE</code> corresponding to the passed bootloader id.
     * 
     * @return The BordnetzteilnehmerBE, or null if there is none.
     * @param pBootloaderID the bootloader ID to filter for
     * @param pDiagAdresse the diagnosis address to filter for
     */
    public BordnetzteilnehmerBE getBordnetzteilnehmerBE(String pBootloaderID, int pDiagAdresse) {
        // A null ID is rejected here rather than passed on as a query parameter.
        if (pBootloaderID == null) {
            throw new IllegalArgumentException("Bootloader ID must not be null");
        }
        Session session = SessionHelper.currentSession();
        // The join fetch loads the mappings in the same query. uniqueResult() throws if more than
        // one row matches and returns null if none match.
        BordnetzteilnehmerBE bntn = (BordnetzteilnehmerBE)session.createQuery(
                "from BordnetzteilnehmerBE bntn join fetch bntn.bntnMappings map " 
                				+ "where map.bootloaderID = :btld " +
                		"and map.diagAdresse = :diagAdresse")
                .setParameter("btld", pBootloaderID).setParameter("diagAdresse", new Integer(pDiagAdresse))
                .uniqueResult();
        return bntn;
    }

    /**
     * Looks up by name only. A null name is passed through to the query unchecked.
     */
    public BordnetzteilnehmerBE getBordnetzteilnehmerByPrimaryKey(String pName){
        Session session = SessionHelper.currentSession();
        BordnetzteilnehmerBE bntn = (BordnetzteilnehmerBE)session.createQuery(
                "from BordnetzteilnehmerBE bntn where bntn.name = :name").setParameter("name", pName).uniqueResult();
        return bntn;
    }
}
