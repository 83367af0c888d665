/*
 * Hibernate queries for I-stages: lookups by name, by BRV name and by id, plus an ordered list of
 * the stages below a given one. findGivenIStufen reloads caller-held entities by id in batches. It
 * splits the input with CollectionsUtil.getChunks and merges each chunk's results from findChunk.
 * getSmallerIStufenDesc pairs a database filter with an in-memory sort. @Primary makes Spring
 * prefer this bean when several beans fit the IStufeBEFacade type.
 */
package com.torvatec.kis.data.facades.hbn;

import com.torvatec.kis.component.BusinessEntityFacade;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.facades.IStufeBEFacade;
import com.torvatec.kis.data.facades.hbn.base.IStufeBEFacadeHbnBase;
import com.torvatec.kis.util.CollectionsUtil;
import com.torvatec.kis.util.Precondition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.context.annotation.Primary;

@BusinessEntityFacade
@Primary
public class IStufeBEFacadeHbn extends IStufeBEFacadeHbnBase implements IStufeBEFacade {

    /**
     * Upper bound on the ids in one IN list; if 2000 input stages are split in order,
     * findGivenIStufen issues three queries with 900, 900 and 200 ids.
     */
    private static final int MAX_CHUNK_SIZE = 900;

    @Override
    public IStufeBE find(String pName) {
        // Null when no stage has this name; uniqueResult throws if several do.
        return (IStufeBE) getSession().createQuery("from IStufeBE istufe where istufe.name= :pIStufe")
                .setParameter("pIStufe", pName).uniqueResult();
    }

    @Override
    public List<IStufeBE> findByBrvName(String pBrvName) {
        Precondition.notNull(pBrvName, "pBrvName");

        List<IStufeBE> result = getSession().createQuery("from IStufeBE istufe where istufe.BRV.name = :brv")
                .setParameter("brv", pBrvName).list();

        return result;
    }

    @Override
    public List<IStufeBE> findProgrammableIStufenByBrvName(String pBrvName) {
        Precondition.notNull(pBrvName, "pBrvName");

        // Same as findByBrvName but keeps only stages flagged programmable.
        List<IStufeBE> result = getSession().createQuery(
                                            "from IStufeBE istufe where istufe.BRV.name = :brv and istufe.programmable = true")
                                            .setParameter("brv", pBrvName)
                                            .list();

        return result;
    }

    @Override
    public List<IStufeBE> getIStufen(List<String> pIStufenBezeichner) {
        Precondition.notNull(pIStufenBezeichner, "list of names of I-Stufen");

        // Names with no matching stage are simply absent, and the result order follows the
        // database, not the input list.
        return getSession().createQuery("from IStufeBE istufe where istufe.name in (:pIStufen)")
                           .setParameterList("pIStufen", pIStufenBezeichner)
                           .list();
    }

    @Override
    public List<IStufeBE> getSmallerIStufenDesc(IStufeBE pIStufeProg) {
        Precondition.notNull(pIStufeProg, "I-Stufe");
        // The filter uses the database's string comparison of names, but the order comes from
        // IStufeBE's natural ordering. That ordering is sorted ascending and then reversed, so the
        // greatest stage comes first.
        List<IStufeBE> smallerIStufen = findSmallerIStufenDesc(pIStufeProg.getName());
        Collections.sort(smallerIStufen);
        Collections.reverse(smallerIStufen);
        return smallerIStufen;
    }

    private List<IStufeBE> findSmallerIStufenDesc(String pIStufeName) {
        // Strictly less than, so the given stage itself is never part of the result.
        return getSession().createQuery("from IStufeBE istufe where istufe.name < :pIStufeName")
                           .setParameter("pIStufeName", pIStufeName)
                           .list();
    }

    @Override
    public List<IStufeBE> findGivenIStufen(List<IStufeBE> pIStufen) {
        Precondition.notNull(pIStufen, "pIStufen");

        List<IStufeBE> back = new ArrayList<>();

        // An empty input returns a new empty list without touching the database.
        if (pIStufen.isEmpty()) {
            return back;
        }

        Iterable<List<IStufeBE>> iStufenChunks = CollectionsUtil.getChunks(pIStufen, MAX_CHUNK_SIZE);

        // Results are appended chunk by chunk, so the output follows chunk order, and the
        // database's order within each chunk. Stages whose id no longer exists are silently
        // missing.
        for (List<IStufeBE> iStufenChunk : iStufenChunks) {
            List<IStufeBE> bntns = findChunk(iStufenChunk);

            for (IStufeBE bntn : bntns) {
                back.add(bntn);
            }
        }

        return back;
    }

    private List<IStufeBE> findChunk(List<IStufeBE> pIStufenChunk) {
        if (pIStufenChunk.isEmpty()) {
            return Collections.emptyList();
        }
        // Only ids are sent to the query; duplicate ids within a chunk still produce one row each,
        // because IN matches a row once.
        List<Integer> iStufenIds = new ArrayList<>(pIStufenChunk.size());
        for (IStufeBE iStufe : pIStufenChunk) {
            Integer bntnId = iStufe.getId();
            iStufenIds.add(bntnId);
        }
        return getSession()
                .createQuery("from IStufeBE iStufe where iStufe.id in (:ids)")
                .setParameterList("ids", iStufenIds)
                .list();
    }

}
