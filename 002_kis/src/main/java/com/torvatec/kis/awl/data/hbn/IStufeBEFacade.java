/*
 * Resolves I-Stufe entities by name through HQL on the SessionHelper session. getIStufe maps an
 * export IStufe to its entity through getBezeichner. getIStufen applies that to a whole list and
 * turns any unknown name into a KISException. getAllProgrammableIStufen filters on the
 * programmable flag instead of a name.
 */
package com.torvatec.kis.awl.data.hbn;

import com.torvatec.kis.awl.data.IStufeBE;
import com.torvatec.kis.awl.facade.hbn.SessionHelper;
import com.torvatec.kis.awl.spec.KISException;
import com.torvatec.kis.export.IStufe;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Session;

/**
 * Facade for the <code>IStufeBE</code> entity bean.
 */
public class IStufeBEFacade extends BEFacade implements com.torvatec.kis.awl.data.IStufeBEFacade {

    
    
    /**
     * @return The <code>IStufeBE</code> for the i stufe that has the passed name as name, <code>null</code> if there is not
     *         .
     * @param pIStufe the I-Stufe to search for
     */
    public IStufeBE getIStufe(IStufe pIStufe) {
        if (pIStufe == null)
            throw new IllegalArgumentException("pIStufe must not be null");

        Session session = SessionHelper.currentSession();
        // The entity name is compared with the export object's Bezeichner. uniqueResult gives null
        // when nothing matches and throws if the name occurs twice. Marking the query cacheable
        // lets repeated lookups of one name be served by Hibernate's query cache.
        IStufeBE iStufe = (IStufeBE)session.createQuery("from IStufeBE istufe where istufe.name= :pIStufe")
                .setCacheable(true).setParameter("pIStufe", pIStufe.getBezeichner()).uniqueResult();
        return iStufe;
    }

    public IStufeBE getIStufeByPrimaryKey(String pName){
        Session session = SessionHelper.currentSession();
        // Same cacheable query as getIStufe, but keyed on a plain name string. This method has no
        // null check of its own.
        return (IStufeBE)session.createQuery("from IStufeBE istufe where istufe.name= :pIStufe").setCacheable(true)
                .setParameter("pIStufe", pName).uniqueResult();
    }
    
    /**
     * @see com.torvatec.kis.awl.data.IStufeBEFacade#getIStufen(List) 
     */
    public List getIStufen(List pIStufen) {
        if (pIStufen == null) {
            throw new IllegalArgumentException("pIStufen must not be null");
        }

        List result = new ArrayList();
        for (int i = 0; i < pIStufen.size(); i++) {
        	// Each element must be an export IStufe, otherwise the cast throws ClassCastException.
        	IStufe eachIStufe = (IStufe)pIStufen.get(i);
            IStufeBE readIStufe = getIStufe(eachIStufe);
            if (readIStufe == null) {
                // The first unknown name aborts the whole loop with error code 5. Callers
                // therefore get either every entity, in input order, or an exception and no list.
                throw new KISException(5, "IStufe " + eachIStufe.getBezeichner() + " is unknown");
            }
            result.add(readIStufe);
        }
        return result;
    }

    /**
     * @see com.torvatec.kis.awl.data.IStufeBEFacade#getAllProgrammableIStufen()
     */
    public List getAllProgrammableIStufen() {
        Session session = SessionHelper.currentSession();
        // A Boolean object is bound because the parameter is compared with the boolean
        // programmable property.
        Boolean isProgrammable = Boolean.TRUE;
        List iStufen = session.createQuery("from IStufeBE istufe where istufe.programmable= :isProgrammable").setParameter("isProgrammable",
                                                                                                                           isProgrammable)
                .list();
        return iStufen;
    }
}
