package com.torvatec.kis.awl.teil;

import com.torvatec.kis.awl.domain.FahrzeugauftragBO;
import com.torvatec.kis.component.StatefulPrototypeBean;
import com.torvatec.kis.data.HOVGNFMappingBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.LogistischeVerwendungBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.VGNFMappingBE;
import com.torvatec.kis.util.LoggerFactory;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.ObjectFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Defines a software part and its general properties.
 *
 * @see VTAlternativeInfo
 */
@StatefulPrototypeBean
public class SWTTeil extends LVTeil {
    private static final Logger sLOG = LoggerFactory.create();

    @Autowired
    private ObjectFactory<SWTTeil> mSWTTeilObjectFactory;

    /**
     * Initialisiert einen SWT-Teil.
     *
     * @param pLV Logistische Verwendung des SWT-Teils.
     * @return self
     */
    @Override
    public SWTTeil init(LogistischeVerwendungBE pLV) {
        super.init(pLV);
        getLV().checkIsSWTTeil();
        return this;
    }

    /**
     * Returns the freischaltcode of this part.
     *
     * @return The freischaltcode, or {@code null} if there is none or more than one.
     */
    public TechnischeEinheitBE getFSC() {
        // The TE count is only logged; it does not decide the result.
        if (getTechnischeEinheiten().isEmpty()) {
            sLOG.warn("SWT Teil ohne TE: " + toString());
        }
        if (getTechnischeEinheiten().size() > 1) {
            sLOG.warn("SWT Teil mit mehr als einer TE: " + toString());
        }
        List<TechnischeEinheitBE> fscs = TechnischeEinheitBE.filterOnFSCs(getTechnischeEinheiten());
        // Only exactly one FSC is returned; zero or more than one gives null after a warning.
        if (fscs.size() == 1) {
            return fscs.iterator().next();
        }
        if (fscs.isEmpty()) {
            sLOG.warn("SWT Teil ohne Freischaltcode: " + toString());
        }
        if (fscs.size() > 1) {
            sLOG.warn("SWT Teil mit mehr als einem Freischaltcode: " + toString());
        }
        return null;
    }

    /**
     * Liefert die "Bestelloption" des Logistischen Teils.
     *
     * @return  der Wert der "Bestelloption".
     */
    public String getBestelloption() {
        return getLogistischesTeil().getBestelloption();
    }

    /**
     * Returns the lieferoption of the logistical part, to which this SWT Teil refers.
     *
     * @return lieferoption
     */
    public String getLieferoption() {
        return getLogistischesTeil().getLieferoption();
    }

    /**
     * Liefert zur Logistischen Verwendung des SWT-Teils die Nachfolger.
     * Nachfolger sind {@link SWTTeil}e.
     *
     * @return Nachfolger des SWT-Teils.
     */
    public Collection<SWTTeil> getNachfolger() {
        final Set<SWTTeil> nachfolger = new HashSet<SWTTeil>();
        for (Iterator<VGNFMappingBE> iterator = getLV().getSuccessorsIterator(); iterator.hasNext();) {
            // Each successor is wrapped in a new prototype SWTTeil; the set removes duplicates
            // only if SWTTeil defines equality.
            nachfolger.add(mSWTTeilObjectFactory.getObject().init(iterator.next().getSuccessor()));
        }
        return nachfolger;
    }

    /**
     * Liefert zur Logistischen Verwendung des SWT-Teils die HO-Nachfolger.
     * Nachfolger sind {@link SWTTeil}e.
     *
     * @return HO-Nachfolger des SWT-Teils.
     */
    public Collection<SWTTeil> getHoNachfolger() {
        final Set<SWTTeil> nachfolger = new HashSet<SWTTeil>();
        for (Iterator<HOVGNFMappingBE> iterator = getLV().getHoSuccessorsIterator(); iterator.hasNext();) {
            nachfolger.add(mSWTTeilObjectFactory.getObject().init(iterator.next().getHoSuccessor()));
        }
        return nachfolger;
    }

    /**
     * Searches recursively for all successors, optionally including HO successors, that are relevant for the
     * passed I-Stufe. Returns an empty set if the target I-Stufe is not higher than the I-Stufe of this part.
     *
     * @param pFahrzeugauftrag   used to check for the relevancy of the usagecondition.
     * @param pZielIStufe        the I-Stufe to search a successor in
     * @param pIncludeHoNachfolger if true, include HO-Nachfolger
     * @return Collection of SWTTeile found.
     */
    public Collection<SWTTeil> searchNachfolgerRecursively(
        FahrzeugauftragBO pFahrzeugauftrag, IStufeBE pZielIStufe, boolean pIncludeHoNachfolger) {
        return searchNachfolgerRecursively(
            pFahrzeugauftrag, pZielIStufe, pIncludeHoNachfolger, new HashSet<LogistischeVerwendungBE>());
    }

    private Collection<SWTTeil> searchNachfolgerRecursively(FahrzeugauftragBO pFahrzeugauftrag,
        IStufeBE pZielIStufe, boolean pIncludeHoNachfolger, Set<LogistischeVerwendungBE> pBesuchteLVs) {
        // This guard stops the recursion: each level needs a target strictly higher than its own
        // I-Stufe, and each part is expanded only once, so cycles within one I-Stufe end here.
        if (!pZielIStufe.isHigherThan(getLV().getIStufe()) || !pBesuchteLVs.add(getLV())) {
            return Collections.emptySet();
        }
        Collection<SWTTeil> nachfolger = new HashSet<SWTTeil>();
        nachfolger.addAll(getNachfolger(pFahrzeugauftrag, pZielIStufe));
        if (pIncludeHoNachfolger) {
            nachfolger.addAll(getHoNachfolger(pFahrzeugauftrag, pZielIStufe));
        }
        // Results are collected in a separate set, because adding to nachfolger while iterating
        // over it would throw ConcurrentModificationException.
        Collection<SWTTeil> nachfolgerSetTemp = new HashSet<SWTTeil>();
        for (SWTTeil nachfolgerTemp : nachfolger) {
            // Successors are followed through the same filters, so parts of any relevant
            // intermediate I-Stufe are reached and kept.
            nachfolgerSetTemp.addAll(
                nachfolgerTemp.searchNachfolgerRecursively(
                    pFahrzeugauftrag, pZielIStufe, pIncludeHoNachfolger, pBesuchteLVs));
        }
        nachfolger.addAll(nachfolgerSetTemp);

        return nachfolger;
    }

    /**
     * According to {@link #searchNachfolgerRecursively}, with the additional restriction, that I-Stufe of the
     * successors returned must be equal to the target I-Stufe.
     *
     * @param pFahrzeugauftrag   used to check for the relevancy of the usagecondition.
     * @param pZielIStufe        the I-Stufe to search a successor in
     * @param pIncludeHoNachfolger if true, include HO-Nachfolger
     * @return Collection of SWTTeile found
     */
    public Collection<SWTTeil> searchNachfolgerForIStufeRecursively(
        FahrzeugauftragBO pFahrzeugauftrag, IStufeBE pZielIStufe, boolean pIncludeHoNachfolger) {
        // Same guard as in the search, so a target at or below the own I-Stufe gives an empty set
        // without searching.
        if (!pZielIStufe.isHigherThan(getLV().getIStufe())) {
            return Collections.emptySet();
        }
        Collection<SWTTeil> nachfolgerCandidates =
            searchNachfolgerRecursively(pFahrzeugauftrag, pZielIStufe, pIncludeHoNachfolger);

        Set<SWTTeil> nachfolgerInZielIstufe = new HashSet<SWTTeil>();
        for (SWTTeil nachfolgerCandidate : nachfolgerCandidates) {
            // The exact I-Stufe is required here; intermediate stages kept by the recursive search
            // are dropped.
            if (nachfolgerCandidate.getIStufe().equals(pZielIStufe)) {
                nachfolgerInZielIstufe.add(nachfolgerCandidate);
            }
        }
        return nachfolgerInZielIstufe;
    }

    /**
     * Sucht zu einem SWT die fuer die Ziel-I-Stufe relevanten HO-Nachfolger.
     *
     * @param pFahrzeugauftrag   Fahrzeugauftrag, darf {@code null} sein
     * @param pZielIStufe        Ziel-I-Stufe
     * @return Liste von SWTTeilen.
     */
    public Collection<SWTTeil> getHoNachfolger(FahrzeugauftragBO pFahrzeugauftrag, IStufeBE pZielIStufe) {
        if (!pZielIStufe.isHigherThan(getLV().getIStufe())) {
            return Collections.emptySet();
        }
        Set<SWTTeil> nachfolger = new HashSet<SWTTeil>();
        for (Iterator<HOVGNFMappingBE> iterator = getLV().getHoSuccessorsIterator(); iterator.hasNext();) {
            HOVGNFMappingBE hoVgnf = iterator.next();
            LogistischeVerwendungBE successor = hoVgnf.getHoSuccessor();
            SWTTeil nachfolgerCandidate = mSWTTeilObjectFactory.getObject().init(successor);
            // A null FA skips the usage condition, so only I-Stufe relevance filters.
            if (nachfolgerCandidate.isIStufeRelevantFor(pZielIStufe)
                    && (pFahrzeugauftrag == null || pFahrzeugauftrag.evaluate(hoVgnf.getUsageCondition()))) {
                nachfolger.add(nachfolgerCandidate);
            }
        }
        return nachfolger;
    }

    /**
     * Sucht zu einem SWT die fuer die Ziel-I-Stufe relevanten Nachfolger.
     *
     * @param pFahrzeugauftrag   Fahrzeugauftrag, darf {@code null} sein
     * @param pZielIStufe        Ziel-I-Stufe
     * @return Liste von SWTTeilen.
     */
    public Collection<SWTTeil> getNachfolger(FahrzeugauftragBO pFahrzeugauftrag, IStufeBE pZielIStufe) {
        if (!pZielIStufe.isHigherThan(getLV().getIStufe())) {
            return Collections.emptySet();
        }
        Set<SWTTeil> nachfolger = new HashSet<SWTTeil>();
        for (Iterator<VGNFMappingBE> iterator = getLV().getSuccessorsIterator(); iterator.hasNext();) {
            VGNFMappingBE hoVgnf = iterator.next();
            LogistischeVerwendungBE successor = hoVgnf.getSuccessor();
            SWTTeil nachfolgerCandidate = mSWTTeilObjectFactory.getObject().init(successor);
            // Same filter as for HO successors: I-Stufe relevance, plus the usage condition when
            // an FA is given.
            if (nachfolgerCandidate.isIStufeRelevantFor(pZielIStufe)
                    && (pFahrzeugauftrag == null || pFahrzeugauftrag.evaluate(hoVgnf.getUsageCondition()))) {
                nachfolger.add(nachfolgerCandidate);
            }
        }
        return nachfolger;
    }

}
