package com.torvatec.kis.awl.data.hbn;

import com.torvatec.kis.awl.facade.hbn.SessionHelper;

import java.util.List;

import org.hibernate.Session;

/**
 * Base class for the Hibernate facades. Subclasses that only need getAll() can stay empty, since
 * the entity name comes from their class name.
 */
public class BEFacade implements com.torvatec.kis.awl.data.BEFacade {

    /**
     * @see com.torvatec.kis.awl.data.BEFacade#clearCaches()
     */
    public void clearCaches(){
        // does nothing, is overwritten in specific Facade classes
    }
    
    /**
     * Returns a list of all entities accessible via this facade.
     * The entity name is derived from the facade's simple class name without the "Facade" suffix.
     * 
     * @return a list of the entities.
     */
    public List getAll(){
        String fullClassName = getClass().getName();
        String packageName = getClass().getPackage().getName();
        // For "com.torvatec.kis.awl.data.hbn.BrvBEFacade" this yields "BrvBE": the text after the
        // package dot, up to the first "Facade". A class name without "Facade" makes indexOf
        // return -1 and substring throw.
        String beName = fullClassName.substring(packageName.length() + 1,
                                                fullClassName.indexOf("Facade"));

        Session session = SessionHelper.currentSession();

        // The query is marked cacheable, so repeated getAll() calls can be served from the
        // Hibernate query cache.
        List back = session.createQuery(new StringBuffer().append("from ").append(beName).toString()).setCacheable(true)
                .list();
        return back;
    }

}
