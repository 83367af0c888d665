/*
 * Runs HQL reads over BEGUTechnischeVerwendungBE on the Session inherited from
 * AbstractBEFacadeHbn, filtering by I-Stufe entities or names, by Bordnetzteilnehmer or by
 * diagAdresse values. Some methods return whole entities. Others return Object[] rows whose column
 * order is fixed by the select clause, so callers read values by position. Arguments are checked
 * with Precondition.notNull first, and the two I-Stufe collection lookups return an empty list
 * before querying when the collection is empty.
 */
package com.torvatec.kis.data.facades.hbn;

import com.torvatec.kis.component.BusinessEntityFacade;
import com.torvatec.kis.data.BEGUTechnischeVerwendungBE;
import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.facades.BEGUTechnischeVerwendungBEFacade;
import com.torvatec.kis.data.facades.hbn.base.BEGUTechnischeVerwendungBEFacadeHbnBase;
import com.torvatec.kis.util.Precondition;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Hibernate implementation of BEGUTechnischeVerwendungBEFacade.
 */
@BusinessEntityFacade
public class BEGUTechnischeVerwendungBEFacadeHbn
                extends BEGUTechnischeVerwendungBEFacadeHbnBase
                implements BEGUTechnischeVerwendungBEFacade
{

    @Override
    @SuppressWarnings("unchecked")
    public List<BEGUTechnischeVerwendungBE> getBeguTvForIStufen(Collection<IStufeBE> pIStufen)
    {
        Precondition.notNull(pIStufen, "collection I-Stufen");
        // Returning Collections.EMPTY_LIST here avoids binding an empty list to the "in" clause;
        // that list is immutable, so callers cannot add to it.
        if (pIStufen.isEmpty())
            return Collections.EMPTY_LIST;
        // The path logistischeVerwendung.IStufe is an implicit join, so entries without a
        // logistischeVerwendung never match; distinct keeps each entity once.
        final String s =
                "select distinct(beguTv) " + "from BEGUTechnischeVerwendungBE beguTv "
                    + "where beguTv.logistischeVerwendung.IStufe in (:iStufen)";
        return this.getSession()
                   .createQuery(s)
                   .setParameterList("iStufen", pIStufen)
                   .list();
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public List<Object[]> getBeguTvForIStufenNames(Collection<String> pIStufenNames)
    {
        Precondition.notNull(pIStufenNames, "pIStufenNames");
        if (pIStufenNames.isEmpty())
            return Collections.EMPTY_LIST;
        // Each row holds seven values in select order: bordnetzTeilnehmer.name,
        // beguTechnischeEinheit.description, SNR, IStufe.name, einsatzbedingung, anlieferzustand
        // and flashenLoeschenAmBandErlaubt; without distinct, identical rows can repeat.
        final String s = "select beguTv.bordnetzTeilnehmer.name,beguTv.beguTechnischeEinheit.description, " +
            "beguTv.logistischeVerwendung.logistischesTeil.SNR, beguTv.logistischeVerwendung.IStufe.name, "+
            "beguTv.beguEinsatzbedingung.einsatzbedingung, beguTv.anlieferzustand, beguTv.logistischeVerwendung.flashenLoeschenAmBandErlaubt " +
            " from BEGUTechnischeVerwendungBE beguTv where beguTv.logistischeVerwendung.IStufe.name in (:iStufenNames)";
        return this.getSession()
                   .createQuery(s)
                   .setParameterList("iStufenNames", pIStufenNames)
                   .list();
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<BEGUTechnischeVerwendungBE> getBeguTVs(final BordnetzteilnehmerBE pBNTN, final IStufeBE pIStufe)
    {
        Precondition.notNull(pIStufe, "I-Stufe");
        // A null participant drops the participant filter, so every entry of the I-Stufe is
        // returned; otherwise both conditions must hold.
        if (pBNTN == null)
            return getSession().createQuery("select distinct(beguTv) " + //
                            "from BEGUTechnischeVerwendungBE beguTv " + //
                            "join beguTv.logistischeVerwendung lv " + //
                            "where lv.IStufe = :istufe").setParameter("istufe", pIStufe).list();
        else
            return getSession().createQuery("select distinct(beguTv) " + //
                            "from BEGUTechnischeVerwendungBE beguTv " + //
                            "join beguTv.logistischeVerwendung lv " + //
                            "where beguTv.bordnetzTeilnehmer = :bntn and lv.IStufe = :istufe").setParameter("bntn",
                                                                                                            pBNTN).setParameter("istufe",
                                                                                                                                pIStufe).list();

    }
    
    @SuppressWarnings("unchecked")
    @Override
    public List<Object[]> getBeguTVsByIStufeAndDiagnoseAdresse(final IStufeBE pIStufe, Collection<Integer> pDAs)
    {
        Precondition.notNull(pIStufe, "I-Stufe");
        Precondition.notNull(pDAs, "DiagnoseAddresse");
        // Rows have eight columns: I-Stufe name, lv name, diagAdresse, SNR, sgbmnr,
        // eb.einsatzbedingung, the constant string 'SWFK' in every row, and
        // lv.einsatzbedingung.bedingung. All joins are inner, so an entry missing any joined
        // association is left out.
        return getSession().createQuery("select istufe.name, lv.name, bntn.diagAdresse, "+
                "lt.SNR, te.sgbmnr,eb.einsatzbedingung, 'SWFK', lv.einsatzbedingung.bedingung "+
                "from BEGUTechnischeVerwendungBE beguTv "+
                "join beguTv.bordnetzTeilnehmer bntn "+
                "join beguTv.logistischeVerwendung lv "+
                "join beguTv.beguEinsatzbedingung eb " +
                "join beguTv.beguTechnischeEinheit te " +
                "join lv.logistischesTeil lt "+
                "join lv.IStufe istufe "+
                "where bntn.diagAdresse in (:pDAs) and lv.IStufe = :istufe").setParameterList("pDAs",pDAs).setParameter("istufe", pIStufe).list();
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public List<Object[]> getBeguTVsByIStufe(final IStufeBE pIStufe)
    {
        Precondition.notNull(pIStufe, "I-Stufe");
        // Selects the same eight columns as getBeguTVsByIStufeAndDiagnoseAdresse but without the
        // address filter, so the same row handling can read both results.
        return getSession().createQuery("select istufe.name, lv.name, bntn.diagAdresse, "+
                "lt.SNR, te.sgbmnr,eb.einsatzbedingung, 'SWFK', lv.einsatzbedingung.bedingung "+
                "from BEGUTechnischeVerwendungBE beguTv "+
                "join beguTv.bordnetzTeilnehmer bntn "+
                "join beguTv.logistischeVerwendung lv "+
                "join beguTv.beguEinsatzbedingung eb " +
                "join beguTv.beguTechnischeEinheit te " +
                "join lv.logistischesTeil lt "+
                "join lv.IStufe istufe "+
                "where lv.IStufe = :istufe").setParameter("istufe", pIStufe).list();
    }
}
