/*
 * Collects ZusBauKomp2aBE records for one BNTN, target category and target IStufe. It runs one
 * cacheable HQL query per TechnischeEinheitBE in the given list, each matching that unit as
 * TEFrom, and appends the results in list order to a single new list. The target category binds
 * through the HwSwKennzeichenUserType custom type, which is loaded by name into a static field on
 * first use.
 */
package com.torvatec.kis.awl.data.hbn;

import com.torvatec.kis.awl.data.BordnetzteilnehmerBE;
import com.torvatec.kis.awl.data.HwSwKennzeichen;
import com.torvatec.kis.awl.data.IStufeBE;
import com.torvatec.kis.awl.data.TechnischeEinheitBE;
import com.torvatec.kis.awl.facade.hbn.SessionHelper;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Hibernate;
import org.hibernate.Session;

/**
 * Hibernate-based implementation of ZusBauKomp2aBEFacade.
 */
public class ZusBauKomp2aBEFacade extends BEFacade implements com.torvatec.kis.awl.data.ZusBauKomp2aBEFacade
{
    /**
     * cached 'pointer' to <code>com.torvatec.kis.awl.data.hbn.HwSwKennzeichenUserType</code> type.
     * Initialized on first usage through {@link #loadClass}.
     */
    static Class hwSwKennzeichenUserTypeClass;

    /**
     * All four arguments must be non-null; pTEs must hold only TechnischeEinheitBE elements, or
     * the cast in the loop fails with ClassCastException.
     */
    public List getZusBauKomp2as(BordnetzteilnehmerBE pBNTN,
    								List pTEs, HwSwKennzeichen pCategoryTo, IStufeBE pIStufe)
    {
        if(pBNTN == null)
        {
            throw new IllegalArgumentException("BNTN must not be null");
        }

        if(pTEs == null)
        {
            throw new IllegalArgumentException("TEs must not be null");
        }

        if(pCategoryTo == null)
        {
            throw new IllegalArgumentException("CategoryTo must not be null");
        }

        if(pIStufe == null)
        {
            throw new IllegalArgumentException("IStufe must not be null");
        }
        Session session = SessionHelper.currentSession();
        
        // A fresh ArrayList, so callers get a modifiable list even when no query runs.
        List back = new ArrayList();
        
        int n = pTEs.size();
        
        // An empty pTEs runs no query and returns the empty list. Results are not de-duplicated:
        // pTEs holding [A, A], where A matches 2 rows, yields 4 entries.
        for (int i=0; i<n; i++) {
        	
	        TechnischeEinheitBE te = (TechnischeEinheitBE)pTEs.get(i);
	        
        	// The target IStufe is compared by its id, boxed into an Integer, rather than bound as
        	// an entity, while the source unit is bound as an entity.
        	List acl2as = session.createQuery("from ZusBauKomp2aBE acl2a"+
		        								" where acl2a.bordnetzTeilnehmer=:bntn"+
		        								" and acl2a.TEFrom=:teFrom"+
		        								" and acl2a.categoryTo=:categoryTo"+
		        								" and acl2a.IStufeTo.id=:iStufeId")
		                .setCacheable(true)
		                .setParameter("bntn",pBNTN)
		                .setParameter("teFrom",te)
		                .setParameter("categoryTo",pCategoryTo,
		                	Hibernate.custom(hwSwKennzeichenUserTypeClass == null ? (hwSwKennzeichenUserTypeClass = 
		                		loadClass("com.torvatec.kis.awl.data.hbn.HwSwKennzeichenUserType")): hwSwKennzeichenUserTypeClass))
		                .setParameter("iStufeId",new Integer(pIStufe.getId()))
		                .list();
		        // Appending keeps the results grouped in the order of pTEs.
		        back.addAll(acl2as);
        }
        return back;    
        
    }


    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError with the same message, so
     * the lookup can sit inside the parameter-binding ternaries.
     */
    static Class loadClass(String className)
    {
        Class back = null;

        try
        {
            back = Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }

        return back;
    }
}
