/*
 * Reads the single VersionWissensbasisBE record through a cacheable HQL query on the current
 * Hibernate session.
 */
package com.torvatec.kis.awl.data.hbn;

import com.torvatec.kis.awl.data.VersionWissensbasisBE;
import com.torvatec.kis.awl.facade.hbn.SessionHelper;

import org.hibernate.Session;

/**
 * Hibernate-based implementation of VersionWissensbasisBEFacade.
 */
public class VersionWissensbasisBEFacade extends BEFacade implements com.torvatec.kis.awl.data.VersionWissensbasisBEFacade
{
    public VersionWissensbasisBE getInfoWissenbasis()
    {
        Session session = SessionHelper.currentSession();

        // uniqueResult gives null when the table is empty and throws when more than one row is
        // returned.
        VersionWissensbasisBE wbInfo = (VersionWissensbasisBE) session
                .createQuery("from VersionWissensbasisBE")
                    .setCacheable(true).uniqueResult();

        return wbInfo;
    }
}
