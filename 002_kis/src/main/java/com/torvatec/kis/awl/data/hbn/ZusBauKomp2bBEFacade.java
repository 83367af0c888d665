/*
 * Collects ZusBauKomp2bBE records for one BNTN, source IStufe and source category. It runs one
 * cacheable HQL query per TechnischeEinheitBE in the given list, each matching that unit's id as
 * the target TE, and concatenates the results in list order into a new list. The source category
 * binds through the HwSwKennzeichenUserType custom type, which is resolved by name into a static
 * field the first time it is needed.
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
 * Hibernate-based implementation of ZusBauKomp2bBEFacade.
 */
public class ZusBauKomp2bBEFacade extends BEFacade implements com.torvatec.kis.awl.data.ZusBauKomp2bBEFacade
{
    /**
     * cached 'pointer' to <code>com.torvatec.kis.awl.data.hbn.HwSwKennzeichenUserType</code> type.
     * Initialized on first usage through {@link #loadClass}.
     */
    static Class hwSwKennzeichenUserTypeClass;

    /**
     * All four arguments must be non-null, and every element of pTEs must be a TechnischeEinheitBE
     * for the loop cast to succeed.
     */
    public List getZusBauKomp2bs(BordnetzteilnehmerBE pBNTN,
    							IStufeBE pIStufeFrom, HwSwKennzeichen pCategoryFrom,
    								List pTEs)
    {
        if(pBNTN == null)
        {
            throw new IllegalArgumentException("BNTN must not be null");
        }

        if(pIStufeFrom == null)
        {
            throw new IllegalArgumentException("IStufeFrom must not be null");
        }

        if(pCategoryFrom == null)
        {
            throw new IllegalArgumentException("CategoryFrom must not be null");
        }

        if(pTEs == null)
        {
            throw new IllegalArgumentException("TEs must not be null");
        }
        Session session = SessionHelper.currentSession();
        
        // A new modifiable list, which is returned empty when pTEs has no elements.
        List back = new ArrayList();
        
        int n = pTEs.size();
        
        // One query per element, so n units cost n round trips unless Hibernate's query cache
        // answers. A unit listed twice adds its matches twice.
        for (int i=0; i<n; i++) {
        	
	        TechnischeEinheitBE te = (TechnischeEinheitBE)pTEs.get(i);
	        
        	// The source IStufe binds as an entity, while the target unit is matched by its id
        	// boxed into an Integer.
        	List acl2bs = session.createQuery("from ZusBauKomp2bBE acl2b"+
		        								" where acl2b.bordnetzTeilnehmer=:bntn"+
		        								" and acl2b.IStufeFrom=:iStufeFrom"+
		        								" and acl2b.categoryFrom=:categoryFrom"+
		        								" and acl2b.TETo.id=:teId")
		                .setCacheable(true)
		                .setParameter("bntn",pBNTN)
		                .setParameter("iStufeFrom",pIStufeFrom)
		                .setParameter("categoryFrom",pCategoryFrom,
		                	Hibernate.custom(hwSwKennzeichenUserTypeClass == null ? (hwSwKennzeichenUserTypeClass = 
		                		loadClass("com.torvatec.kis.awl.data.hbn.HwSwKennzeichenUserType")): hwSwKennzeichenUserTypeClass))
		                .setParameter("teId",new Integer(te.getId()))
		                .list();
		        // Results stay grouped by the order of the units in pTEs.
		        back.addAll(acl2bs);
        }
        return back;    
        
    }


    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError with the same message so
     * it can be used in expression context.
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
