/*
 * Looks up VerlGueltBntnBE records that match one BNTN, one higher IStufe and one HwSwKennzeichen
 * category through an HQL query on the current Hibernate session. The category is bound with the
 * HwSwKennzeichenUserType custom type, whose class is resolved by name the first time it is needed
 * and then kept in a static field.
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
 * Hibernate-based implementation of VerlGueltBntnBEFacade.
 */
public class VerlGueltBntnBEFacade extends BEFacade implements com.torvatec.kis.awl.data.VerlGueltBntnBEFacade
{
    /**
     * cached 'pointer' to <code>com.torvatec.kis.awl.data.hbn.HwSwKennzeichenUserType</code> type.
     * Initialized on first usage through {@link #loadClass}.
     */
    static Class hwSwKennzeichenUserTypeClass;

    /**
     * All three arguments are checked for null before any session work, and the query results are
     * returned as Hibernate lists them.
     */
    public List getVerlGueltBntns(BordnetzteilnehmerBE pBNTN, IStufeBE pIStufeHigher, HwSwKennzeichen pCategory)
    {
        if(pBNTN == null)
        {
            throw new IllegalArgumentException("BNTN must not be null");
        }

        if(pIStufeHigher == null)
        {
            throw new IllegalArgumentException("IStufe must not be null");
        }

        if(pCategory == null)
        {
            throw new IllegalArgumentException("Category must not be null");
        }

        Session session = SessionHelper.currentSession();

        // The class is resolved only while the static field is null, and later calls reuse the
        // stored Class; this query is not marked cacheable, so every call reaches the database.
        List evs = session.createQuery("from VerlGueltBntnBE ev where ev.bordnetzTeilnehmer=:bntn" +
        											" and ev.IStufeHigher=:istufe and ev.categorySoll=:category")
                    .setParameter("bntn", pBNTN)
                    .setParameter("istufe", pIStufeHigher)
                    .setParameter("category", pCategory,Hibernate.custom(hwSwKennzeichenUserTypeClass == null ?
                    																				(hwSwKennzeichenUserTypeClass = loadClass("com.torvatec.kis.awl.data.hbn.HwSwKennzeichenUserType")): 
                    																					hwSwKennzeichenUserTypeClass))
                    .list();

        return evs;
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
     * same message, so the lookup can sit inside the ternary expressions that bind parameters.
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
