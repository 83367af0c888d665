/*
 * Base for the Hibernate facades: subclasses get the current Hibernate Session from getSession,
 * which delegates to a SessionHelper that Spring injects.
 */
package com.torvatec.kis.data.facades.hbn;

import com.torvatec.kis.data.facades.BEFacade;
import com.torvatec.kis.data.facades.util.SessionHelper;

import org.hibernate.Session;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class AbstractBEFacadeHbn<T> implements BEFacade<T>
{
    // annotation based
    @Autowired private SessionHelper mSessionHelper;

    protected Session getSession()
    {
        return mSessionHelper.getSession();
    }

    /**
     * Lets the helper be set by hand when Spring injection is not used.
     */
    public void setSessionHelper(SessionHelper pSessionHelper)
    {
        mSessionHelper = pSessionHelper;
    }
}
