/*
 * Collects ZusBauKomp3BE records for one BNTN whose source unit is any of a list of source
 * TechnischeEinheitBE and whose target unit is, in turn, each unit of a second list. It runs one
 * cacheable HQL query per target unit, with all source units bound as a single IN list, and
 * concatenates the results in target order.
 */
package com.torvatec.kis.awl.data.hbn;

import com.torvatec.kis.awl.data.BordnetzteilnehmerBE;
import com.torvatec.kis.awl.data.TechnischeEinheitBE;
import com.torvatec.kis.awl.facade.hbn.SessionHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.hibernate.Session;

/**
 * Hibernate-based implementation of ZusBauKomp3BEFacade.
 */
public class ZusBauKomp3BEFacade extends BEFacade implements com.torvatec.kis.awl.data.ZusBauKomp3BEFacade
{
    /**
     * All three arguments must be non-null; pTETos elements must be TechnischeEinheitBE for the
     * cast in the loop.
     */
    public List getZusBauKomp3s(BordnetzteilnehmerBE pBNTN,
    								List pTEFroms, List pTETos)
    {
        if(pBNTN == null)
        {
            throw new IllegalArgumentException("BNTN must not be null");
        }

        if(pTEFroms == null)
        {
            throw new IllegalArgumentException("TEFroms must not be null");
        }

        if(pTETos == null)
        {
            throw new IllegalArgumentException("TETos must not be null");
        }

        Session session = SessionHelper.currentSession();
        List back = new ArrayList();
        
        // With no source units, the method returns before any query, so the IN clause never
        // receives an empty list. The result is then the shared immutable Collections.EMPTY_LIST,
        // while other paths return a modifiable ArrayList.
        if (pTEFroms.size() == 0) {
        	return Collections.EMPTY_LIST;
        }

        int n = pTETos.size();
        
        for (int i=0; i<n; i++) {
        	
	        TechnischeEinheitBE te = (TechnischeEinheitBE)pTETos.get(i);
	        
        	// For example, 2 source units and 3 target units give 3 queries, each matching either
        	// source unit against one target id.
        	List acl3s = session.createQuery("from ZusBauKomp3BE acl3"+
		        								" where acl3.bordnetzTeilnehmer=:bntn"+
		        								" and acl3.TEFrom  in (:teFroms)"+
		        								" and acl3.TETo.id = :teId")
		                .setCacheable(true)
		                .setParameter("bntn",pBNTN)
		                .setParameterList("teFroms",pTEFroms)
		                .setParameter("teId",new Integer(te.getId()))
		                .list();
		        // Results are appended without removing duplicates, in the order of pTETos.
		        back.addAll(acl3s);
        }
        return back;
        
    }
}
