/*
 * Reads EinsatzbedingungBE by its bedingung text and builds rows about the LogistischeVerwendungBE
 * entries of an I-Stufe, optionally limited to participants with the given diagAdresse values.
 */
package com.torvatec.kis.data.facades.hbn;

import com.torvatec.kis.component.BusinessEntityFacade;
import com.torvatec.kis.data.EinsatzbedingungBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.facades.EinsatzbedingungBEFacade;
import com.torvatec.kis.data.facades.hbn.base.EinsatzbedingungBEFacadeHbnBase;

import java.util.Collection;
import java.util.List;

/**
 * Hibernate implementation of EinsatzbedingungBEFacade.
 */
@BusinessEntityFacade
public class EinsatzbedingungBEFacadeHbn extends EinsatzbedingungBEFacadeHbnBase
    implements EinsatzbedingungBEFacade
{
    @Override
    public EinsatzbedingungBE findByBedingung(String pBedingung)
    {
       // uniqueResult gives null for an unknown bedingung and throws in Hibernate if two rows
       // share the same text.
       return (EinsatzbedingungBE) getSession().createQuery("from EinsatzbedingungBE eb where eb.bedingung = :bedingung")
                        .setParameter("bedingung", pBedingung).uniqueResult();
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Object[]> findByIStufeAndDAs(IStufeBE pIstufe, Collection<Integer> pDAs)
    {
        // Rows have six columns: I-Stufe name, lv name, diagAdresse, SNR, bedingung and
        // teilCharakter. The participant is reached through lv.technischeVerwendungen, so one lv
        // yields a row for each of its entries there; distinct collapses rows that come out
        // identical.
        return getSession().createQuery("select distinct istufe.name, lv.name, bntn.diagAdresse, " +
                        "lt.SNR, eb.bedingung, lv.teilCharakter from LogistischeVerwendungBE lv join lv.technischeVerwendungen tv " +
                        "join tv.bordnetzTeilnehmer bntn join lv.IStufe istufe join lv.logistischesTeil lt " +
                        "join lv.einsatzbedingung eb where lv.IStufe = :pIStufe and bntn.diagAdresse in (:pDAs)")
                        .setParameter("pIStufe", pIstufe).setParameterList("pDAs", pDAs).list();
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public List<Object[]> findByIStufe(IStufeBE pIstufe)
    {
        // Uses the same six columns and joins as findByIStufeAndDAs but without the diagAdresse
        // filter, so entries for every participant at the I-Stufe are included.
        return getSession().createQuery("select distinct istufe.name, lv.name, bntn.diagAdresse, " +
                        "lt.SNR, eb.bedingung, lv.teilCharakter from LogistischeVerwendungBE lv join lv.technischeVerwendungen tv " +
                        "join tv.bordnetzTeilnehmer bntn join lv.IStufe istufe join lv.logistischesTeil lt " +
                        "join lv.einsatzbedingung eb where lv.IStufe = :pIStufe")
                        .setParameter("pIStufe", pIstufe).list();
    }
}
