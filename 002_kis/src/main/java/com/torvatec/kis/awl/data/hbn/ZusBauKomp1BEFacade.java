/*
 * Queries ZusBauKomp1BE records on the current Hibernate session. getZusBauKomp1s matches all six
 * given criteria: BNTN, source and target IStufe, source and target category, and the bootloader
 * flag. canKeepBootloader checks whether any record exists for a BNTN and source IStufe that goes
 * from SOFTWARE to HARDWARE with the bootloader flag set. Both methods bind categories through the
 * HwSwKennzeichenUserType custom type, which is loaded by name into a static field on first use,
 * and both mark their queries cacheable.
 */
package com.torvatec.kis.awl.data.hbn;

import com.torvatec.kis.awl.data.BordnetzteilnehmerBE;
import com.torvatec.kis.awl.data.HwSwKennzeichen;
import com.torvatec.kis.awl.data.IStufeBE;
import com.torvatec.kis.awl.facade.hbn.SessionHelper;

import java.util.List;

import org.hibernate.Hibernate;
import org.hibernate.Session;

/**
 * Hibernate-based implementation of ZusBauKomp1BEFacade.
 */
public class ZusBauKomp1BEFacade extends BEFacade implements com.torvatec.kis.awl.data.ZusBauKomp1BEFacade
{
    /**
     * cached 'pointer' to <code>com.torvatec.kis.awl.data.hbn.HwSwKennzeichenUserType</code> type.
     * Initialized on first usage through {@link #loadClass}.
     */
    static Class hwSwKennzeichenUserTypeClass;

    /**
     * Every object argument must be non-null; the boolean takes part in the query as an exact
     * match.
     */
    public List getZusBauKomp1s(BordnetzteilnehmerBE pBNTN,
    												IStufeBE pIStufeFrom, HwSwKennzeichen pCategoryFrom,
            									IStufeBE pIStufeTo, HwSwKennzeichen pCategoryTo,
            									 boolean pKeepBootloader)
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

        if(pIStufeTo == null)
        {
            throw new IllegalArgumentException("IStufeTo must not be null");
        }

        if(pCategoryTo == null)
        {
            throw new IllegalArgumentException("CategoryTo must not be null");
        }

        Session session = SessionHelper.currentSession();

        // The two category parameters share the custom type; if the field is still null, the first
        // ternary fills it and the second finds it set. The boolean is boxed with Boolean.valueOf
        // so it binds as an object parameter.
        List acl1s = session.createQuery("from ZusBauKomp1BE acl1 where acl1.bordnetzTeilnehmer=:bntn"+
        						" and acl1.IStufeFrom=:iStufeFrom"+
        						" and acl1.categoryFrom=:categoryFrom"+
        						" and acl1.IStufeTo=:iStufeTo"+
        						" and acl1.categoryTo=:categoryTo"+
        						" and acl1.keepBootloader=:keepBootLoader")
                .setCacheable(true)
                .setParameter("bntn",pBNTN)
                .setParameter("iStufeFrom",pIStufeFrom)
                .setParameter("categoryFrom",pCategoryFrom, 
                	Hibernate.custom(hwSwKennzeichenUserTypeClass == null ? (hwSwKennzeichenUserTypeClass = 
                		loadClass("com.torvatec.kis.awl.data.hbn.HwSwKennzeichenUserType")): hwSwKennzeichenUserTypeClass))
                .setParameter("iStufeTo",pIStufeTo)
                .setParameter("categoryTo",pCategoryTo,Hibernate.custom(
                	hwSwKennzeichenUserTypeClass == null ? (hwSwKennzeichenUserTypeClass = 
                		loadClass("com.torvatec.kis.awl.data.hbn.HwSwKennzeichenUserType")): hwSwKennzeichenUserTypeClass))
                .setParameter("keepBootLoader",Boolean.valueOf(pKeepBootloader))
                .list();

        return acl1s;
    }

    /**
     * Both arguments must be non-null; the categories and the flag are fixed inside the query.
     */
    public boolean canKeepBootloader(BordnetzteilnehmerBE pBNTN, IStufeBE pIStufe)
    {
    	if(pBNTN == null)
    	{
    			throw new IllegalArgumentException("BNTN must not be null");
    	}

    	if(pIStufe == null)
    	{
    			throw new IllegalArgumentException("IStufe must not be null");
    	}

    	Session session = SessionHelper.currentSession();

      // No IStufeTo condition appears here, so a matching record with any target IStufe counts.
      // For example, one record for this BNTN and IStufe with categoryFrom SOFTWARE, categoryTo
      // HARDWARE and keepBootloader true gives a list of size 1, and the method returns true.
      List acl1s = session.createQuery("from ZusBauKomp1BE acl1 where acl1.bordnetzTeilnehmer=:bntn and acl1.IStufeFrom=:iStufeFrom and acl1.categoryFrom=:categoryFrom and acl1.categoryTo=:categoryTo and acl1.keepBootloader=:keepBootLoader")
               .setCacheable(true)
               .setParameter("bntn", pBNTN)
               .setParameter("iStufeFrom", pIStufe)
               .setParameter("categoryFrom", HwSwKennzeichen.SOFTWARE, Hibernate.custom(hwSwKennzeichenUserTypeClass == null ? (hwSwKennzeichenUserTypeClass = loadClass("com.torvatec.kis.awl.data.hbn.HwSwKennzeichenUserType")): hwSwKennzeichenUserTypeClass))
               .setParameter("categoryTo", HwSwKennzeichen.HARDWARE, Hibernate.custom(hwSwKennzeichenUserTypeClass == null ? (hwSwKennzeichenUserTypeClass = loadClass("com.torvatec.kis.awl.data.hbn.HwSwKennzeichenUserType")): hwSwKennzeichenUserTypeClass))
               .setParameter("keepBootLoader", Boolean.TRUE)
               .list();

    	// The whole result list is fetched, and only whether it is empty decides the answer.
    	if (acl1s.size() > 0)
    		return true;
    	else
    		return false;
    }

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError with the same message so the lookup
     * fits in expression context.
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
