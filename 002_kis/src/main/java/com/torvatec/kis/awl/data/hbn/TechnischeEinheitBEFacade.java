/*
 * Reads TechnischeEinheitBE rows through the current session, either by SGBMID or by matching
 * idPart and PC. getTE derives the SGBMID from the five identifying fields of an export
 * TechnischeEinheit, and getTEByPrimaryKey takes the key directly; both run the same cacheable
 * query. getUnversionedTEs expands each given entity into every stored row that shares its idPart
 * and PC.
 */
package com.torvatec.kis.awl.data.hbn;

import com.torvatec.kis.awl.data.TechnischeEinheitBE;
import com.torvatec.kis.awl.facade.hbn.SessionHelper;
import com.torvatec.kis.export.TechnischeEinheit;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Session;

/**
 * Provides access to the technischeEinheit table
 */
public class TechnischeEinheitBEFacade extends BEFacade implements
        com.torvatec.kis.awl.data.TechnischeEinheitBEFacade {
    /**
     * @see com.torvatec.kis.awl.data.TechnischeEinheitBEFacade#getUnversionedTEs(List)
     */
    public List getUnversionedTEs(List pTEs) {
        if (pTEs == null) {
            throw new IllegalArgumentException("TEs must not be null");
        }

        // Results are appended in input order, and an empty input yields an empty, modifiable
        // list. Two inputs with the same idPart and PC add the same rows twice. Every element must
        // be a TechnischeEinheitBE, or the cast throws ClassCastException.
        List tesToReturn = new ArrayList();
        final int n = pTEs.size();
        for (int i = 0; i < n; i++) {
            TechnischeEinheitBE te = (TechnischeEinheitBE) pTEs.get(i);
            Session session = SessionHelper.currentSession();
            List tes = session
                    .createQuery("from TechnischeEinheitBE te where te.idPart = :teId and te.PC = :tePC")
                    .setCacheable(true)
                    .setParameter("teId", te.getIdPart())
                    .setParameter("tePC", new Integer(te.getPC())).list();
            tesToReturn.addAll(tes);
        }
        return tesToReturn;
    }
    /**
     * @see com.torvatec.kis.awl.data.TechnischeEinheitBEFacade#getTE(com.torvatec.kis.export.TechnischeEinheit)
     */
    public TechnischeEinheitBE getTE(TechnischeEinheit pTE) {
        if (pTE == null) {
            throw new IllegalArgumentException("TE must not be null");
        }
        // TechnischeEinheitBE.getSGBMID combines process class, number and main, sub and patch
        // version into one key, so only that exact version matches.
        long sgbmid = TechnischeEinheitBE.getSGBMID(pTE.getProzessKlasse(),
                pTE.getNummer(), pTE.getHauptVersion(), pTE.getUnterVersion(),
                pTE.getPatchVersion());
        Session session = SessionHelper.currentSession();
        // uniqueResult gives null when no row has this SGBMID and throws when more than one does.
        TechnischeEinheitBE te = (TechnischeEinheitBE) session
                .createQuery("from TechnischeEinheitBE te where te.SGBMID = :sgbmid")
                .setCacheable(true)
                .setParameter("sgbmid", new Long(sgbmid)).uniqueResult();
        return te;
    }

    /**
     * @see com.torvatec.kis.awl.data.TechnischeEinheitBEFacade#getTEByPrimaryKey(long)
     */
    public TechnischeEinheitBE getTEByPrimaryKey(long pSGBMID) {
        // The key is bound as given; a value with no row yields null.
        Session session = SessionHelper.currentSession();
        TechnischeEinheitBE te = (TechnischeEinheitBE) session
                .createQuery("from TechnischeEinheitBE te where te.SGBMID = :sgbmid")
                .setCacheable(true)
                .setParameter("sgbmid", new Long(pSGBMID)).uniqueResult();
        return te;
    }

}
