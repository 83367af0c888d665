/*
 * Looks up RueckGueltBntnBE rows matching three required criteria: a Bordnetzteilnehmer, a target
 * IStufe and a target HwSwKennzeichen category. The category is bound through a custom Hibernate
 * type. That type's class is loaded by name on the first call and kept in a static field, so later
 * calls reuse it.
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
 * Provides objects for the RueckgueltBntn table
 */
public class RueckGueltBntnBEFacade extends BEFacade implements
        com.torvatec.kis.awl.data.RueckGueltBntnBEFacade {
    /**
     * @see com.torvatec.kis.awl.data.RueckGueltBntnBEFacade#getRueckGueltBntnAs(com.torvatec.kis.awl.data.BordnetzteilnehmerBE,
     *      com.torvatec.kis.awl.data.IStufeBE,
     *      com.torvatec.kis.awl.data.HwSwKennzeichen)
     */
    public List getRueckGueltBntnAs(BordnetzteilnehmerBE pBNTN,
            IStufeBE pIStufe, HwSwKennzeichen pCategory) {
        // All three arguments are checked before any session or query is touched, so a null fails
        // fast with IllegalArgumentException.
        if (pBNTN == null) {
            throw new IllegalArgumentException("BNTN must not be null");
        }
        if (pIStufe == null) {
            throw new IllegalArgumentException("IStufe must not be null");
        }
        if (pCategory == null) {
            throw new IllegalArgumentException("Category must not be null");
        }

        Session session = SessionHelper.currentSession();
        // HwSwKennzeichen needs an explicit Hibernate.custom type to be bound. The conditional
        // assigns the static field only while it is still null and otherwise reuses it.
        List evs = session
                .createQuery(
                        "from RueckGueltBntnBE ev where ev.bordnetzTeilnehmer=:bntn and ev.IStufeSoll=:istufe and ev.categorySoll=:category")
                .setParameter("bntn", pBNTN)
                .setParameter("istufe", pIStufe)
                .setParameter(
                        "category",
                        pCategory,
                        Hibernate
                                .custom(hwSwKennzeichenUserTypeClass == null ? hwSwKennzeichenUserTypeClass = loadClass("com.torvatec.kis.awl.data.hbn.HwSwKennzeichenUserType")
                                        : hwSwKennzeichenUserTypeClass)).list();
        return evs;
    }
    
    /**
     * Holds the loaded user-type class; it stays null until the first call to getRueckGueltBntnAs.
     */
    static Class hwSwKennzeichenUserTypeClass;

    /**
     * Turns Class.forName's checked ClassNotFoundException into an unchecked NoClassDefFoundError,
     * so it can be called inside the query chain without a try block.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    } 
    
}
