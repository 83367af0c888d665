/*
 * Looks up BordnetzteilnehmerBE records through HQL on the inherited Session: by bootloader id
 * with diagAdresse, by name, id, I-Stufe, or SNR with diagAdresse. findBntnsByIds splits large id
 * lists into chunks of up to MAX_CHUNK_SIZE and runs findChunk for each chunk, appending the
 * results in chunk order. Single-result lookups use uniqueResult, which yields null when nothing
 * matches and throws in Hibernate when more than one distinct entity matches.
 */
package com.torvatec.kis.data.facades.hbn;

import com.torvatec.kis.component.BusinessEntityFacade;
import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.facades.BordnetzteilnehmerBEFacade;
import com.torvatec.kis.data.facades.hbn.base.BordnetzteilnehmerBEFacadeHbnBase;
import com.torvatec.kis.util.CollectionsUtil;
import com.torvatec.kis.util.Precondition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.hibernate.Query;

/**
 * Hibernate implementation of BordnetzteilnehmerBEFacade.
 */
@BusinessEntityFacade
public class BordnetzteilnehmerBEFacadeHbn extends BordnetzteilnehmerBEFacadeHbnBase
    implements BordnetzteilnehmerBEFacade
{
    /** Upper bound for the number of ids passed to one "in" clause. */
    private static final int MAX_CHUNK_SIZE = 900;

    @SuppressWarnings("unchecked")
    @Override
    public BordnetzteilnehmerBE getBordnetzteilnehmerBE(String pBootloaderID, int pDiagAdresse)
    {
        Precondition.notNull(pBootloaderID, "Bootloader ID");

        // join fetch loads the bntnMappings together with the participant; the bootloader id is
        // uppercased first, so only mapping rows stored in uppercase can match.
        return (BordnetzteilnehmerBE)getSession().createQuery(
            "from BordnetzteilnehmerBE bntn join fetch bntn.bntnMappings map " +
                "where map.bootloaderID = :btld and bntn.diagAdresse = :diagAdresse")
            .setParameter("btld", pBootloaderID.toUpperCase())
            .setParameter("diagAdresse", pDiagAdresse).uniqueResult();
    }


    @Override
    public BordnetzteilnehmerBE getBordnetzteilnehmerByPrimaryKey(String pName)
    {
        Query query = getSession().createQuery(
            "from BordnetzteilnehmerBE bntn where bntn.name = :name").setParameter("name",
                                                                                   pName);
        // Read-only entities are not dirty-checked, so Hibernate does not flush changes made to
        // the returned object.
        query.setReadOnly(true);
        return (BordnetzteilnehmerBE)query.uniqueResult();
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<BordnetzteilnehmerBE> findByDiagAdresse(int pDiagAdresse)
    {
        // Several participants can share a diagAdresse, so this lookup returns a list rather than
        // a single entity.
        return getSession().createQuery(
            "from BordnetzteilnehmerBE bntn where bntn.diagAdresse = :diagAdresse").setParameter("diagAdresse",
                                                                                                 pDiagAdresse).list();
    }

    @Override
    public List<BordnetzteilnehmerBE> findBntnsByIds(List<Integer> pIds)
    {
        Precondition.notNull(pIds, "pIds");
        List<BordnetzteilnehmerBE> back = new ArrayList<BordnetzteilnehmerBE>();

        // An empty id list returns the fresh, modifiable list without running any query.
        if (pIds.isEmpty())
            return back;
            
        // Example: if getChunks slices in order, 2000 ids give chunks of 900, 900 and 200, so
        // three queries run. Ids with no row are simply absent, and an id that appears in two
        // chunks adds its entity twice.
        Iterable<List<Integer>> bntnIdsChunks = CollectionsUtil.getChunks(pIds, MAX_CHUNK_SIZE);
        for (List<Integer> bntnIdChunk : bntnIdsChunks) {
            List<BordnetzteilnehmerBE> bntns = findChunk(bntnIdChunk);
            for (BordnetzteilnehmerBE bntn : bntns)
                back.add(bntn);
        }

        return back;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public List<Integer> findAllDiagAdresse()
    {
        // distinct returns each diagAdresse once, even when several participants share it.
        List<Integer> result = getSession().createQuery(
                        "select distinct bntn.diagAdresse " + "from BordnetzteilnehmerBE bntn").list();
        return result;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public List<BordnetzteilnehmerBE> findByIStufe(IStufeBE pIStufe)
    {
        // The query starts from TechnischeVerwendungBE, so only participants with at least one
        // entry at this I-Stufe are returned, each once.
        List<BordnetzteilnehmerBE> result = getSession().createQuery(
                        "select distinct(tv.bordnetzTeilnehmer) "
                            + "from TechnischeVerwendungBE tv where tv.IStufe=:istufe").setParameter("istufe",
                                                                                                     pIStufe).list();
        return result;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public Collection<BordnetzteilnehmerBE> getBordnetzteilnehmerByNames(Collection<String> pNames) {
        // An empty collection returns a new modifiable list rather than binding an empty list to
        // the "in" clause.
        if (pNames.isEmpty())
            return new ArrayList<BordnetzteilnehmerBE>();
            
        String query = "from BordnetzteilnehmerBE bntn where bntn.name in (:names)";
        Query hbnQuery = getSession().createQuery(query);
        hbnQuery.setParameterList("names", pNames);
        return hbnQuery.list();
    }
    
    @SuppressWarnings("unchecked")
    private List<BordnetzteilnehmerBE> findChunk(List<Integer> pBntnsIdChunk) {
        // An empty chunk returns an immutable empty list without querying.
        if (pBntnsIdChunk.isEmpty())
            return Collections.emptyList();
        
        return getSession()
                        .createQuery("from BordnetzteilnehmerBE bntn where bntn.id in (:ids)")
                        .setParameterList("ids", pBntnsIdChunk).list();
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<Integer> findBntnIdsWithAnyUebKomp()
    {
        // Collects the ids of participants that appear as bordnetzTeilnehmerFrom or
        // bordnetzTeilnehmerTo in any of UebKomp1BE, UebKomp2aBE, UebKomp2bBE or UebKomp3BE; the
        // eight subqueries are combined with "or".
        List<Integer> result = getSession()
                        .createQuery("select distinct id "
                                        + "from BordnetzteilnehmerBE bntn where bntn.id in (select distinct bordnetzTeilnehmerFrom.id from UebKomp1BE)"
                                        + "or bntn.id in (select distinct bordnetzTeilnehmerTo.id from UebKomp1BE)"
                                        + "or bntn.id in (select distinct bordnetzTeilnehmerFrom.id from UebKomp2aBE)"
                                        + "or bntn.id in (select distinct bordnetzTeilnehmerTo.id from UebKomp2aBE)"
                                        + "or bntn.id in (select distinct bordnetzTeilnehmerFrom.id from UebKomp2bBE)"
                                        + "or bntn.id in (select distinct bordnetzTeilnehmerTo.id from UebKomp2bBE)"
                                        + "or bntn.id in (select distinct bordnetzTeilnehmerFrom.id from UebKomp3BE)"
                                        + "or bntn.id in (select distinct bordnetzTeilnehmerTo.id from UebKomp3BE)")
                        .list();
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BordnetzteilnehmerBE findBntnForSnrAndDa(String pSnr, int pDa)
    {
        // Finds LogistischeVerwendungBE rows whose participant has diagAdresse :da and whose
        // logistischesTeil has SNR :snr, then returns their distinct participant. The result is
        // null if none match, and Hibernate throws if two different participants match.
        BordnetzteilnehmerBE result = (BordnetzteilnehmerBE)getSession()
                        .createQuery("select distinct bntn "
                                        + "from BordnetzteilnehmerBE bntn where bntn.id in ("
                                        + "select distinct lv.bordnetzTeilnehmer "
                                        + "from LogistischeVerwendungBE lv where lv.bordnetzTeilnehmer "
                                        + "in (select id from BordnetzteilnehmerBE bntn where bntn.diagAdresse = :da) "
                                        + "and lv.logistischesTeil in (select id from LogistischesTeilBE lt where lt.SNR = :snr)"
                                        + ")").setParameter("da", pDa).setParameter("snr", pSnr).uniqueResult();
        return result;
    }
}
