/*
 * Represents a group of GwtTeil parts held as a set, and derives other groups from it. The
 * candidate methods ask each part for its own candidates and hand the per-part lists to a
 * recursive combiner. The combiner builds every combination with one part per list and keeps only
 * blocks whose parts share one I-Stufe. getVTAlternativen is different: it consults a single part
 * and wraps each of its alternatives in a one-part block. matchesGwt compares a block against an
 * IstkennungsBlock by diagnostic addresses and then part by part, and equality depends only on the
 * part set.
 */
package com.torvatec.kis.awl.kennungsblock;

import com.torvatec.kis.awl.domain.FahrzeugauftragBO;
import com.torvatec.kis.awl.kennung.Istkennung;
import com.torvatec.kis.awl.teil.GwtTeil;
import com.torvatec.kis.awl.teil.LVTeil;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.util.Precondition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

public class GwtBlock {

    private static final Logger sLOG = LoggerFactory.create();
    /**
     * Owned by this block; duplicates collapse according to GwtTeil.equals, so size() counts
     * distinct parts.
     */
    private final Set<GwtTeil> mGwts;

    public GwtBlock(Set<GwtTeil> pGwtTeile) {
        // Copies the caller's set, so later changes on either side do not leak into the other.
        mGwts = new HashSet<GwtTeil>(pGwtTeile);
    }

    public GwtBlock(GwtTeil pHP) {
        mGwts = new HashSet<GwtTeil>();
        mGwts.add(pHP);
    }

    public Set<GwtTeil> getAsSet() {
        // Returns a copy, so callers cannot change this block through the result.
        return new HashSet<GwtTeil>(mGwts);
    }

    public List<GwtTeil> getAsList() {
        // The list order follows HashSet iteration and is not a stable or meaningful ordering.
        return new ArrayList<GwtTeil>(mGwts);
    }

    public void add(GwtTeil pGwtTeil) {
        mGwts.add(pGwtTeil);
    }

    public int size() {
        return mGwts.size();
    }

    public Set<Integer> getDAs() {
        // Parts sharing an address give one entry, so the result can be smaller than size().
        Set<Integer> das = new HashSet<Integer>();
        for(GwtTeil gwtTeil : mGwts) {
            das.add(gwtTeil.getDiagnoseadresse());
        }

        return das;
    }

    /**
     * Returns the first match in iteration order, or null when no part has the address.
     */
    public GwtTeil findByDA(int pDA) {
        for(GwtTeil gwtTeil : mGwts) {
            if(gwtTeil.getDiagnoseadresse()==pDA) {
                return gwtTeil;
            }
        }
        return null;
    }

    /**
     * Example: parts A and B, where A yields [A1, A2] and B yields [B1], give blocks {A1,B1} and
     * {A2,B1}, minus any inconsistent ones. If any part yields an empty list, the whole result is
     * empty.
     */
    public List<GwtBlock> getWerksalternativen(FahrzeugauftragBO pFahrzeugauftrag, IStufeBE pZielIStufe) {
        List<List<GwtTeil>> listOfWerksalternativen = new ArrayList<List<GwtTeil>>();
        for(GwtTeil gwtTeil : mGwts) {
            listOfWerksalternativen.add(gwtTeil.getWerksalternativen(pFahrzeugauftrag, pZielIStufe));
        }

        List<GwtBlock> result = listOfGwtBlocksFromListOfListOfGwts(listOfWerksalternativen);
        if(result.size()>0 && sLOG.isDebugEnabled()) {
            sLOG.debug("Werksalternativen: " + result.size() + " found");
        }
        return result;
    }

    /**
     * Combines per-part successors exactly as getWerksalternativen combines plant alternatives.
     */
    public List<GwtBlock> getNachfolger(FahrzeugauftragBO pFahrzeugauftrag, IStufeBE pZielIStufe) {
        List<List<GwtTeil>> listOfNachfolger = new ArrayList<List<GwtTeil>>();
        for(GwtTeil gwtTeil : mGwts) {
            listOfNachfolger.add(gwtTeil.getNachfolger(pFahrzeugauftrag, pZielIStufe));
        }

        List<GwtBlock> result = listOfGwtBlocksFromListOfListOfGwts(listOfNachfolger);
        return result;
    }

    /**
     * pYoungestIStufenOnly is passed through unchanged to each part.
     */
    public List<GwtBlock> getHoNachfolger(FahrzeugauftragBO pFahrzeugauftrag, IStufeBE pZielIStufe, boolean pYoungestIStufenOnly) {
        List<List<GwtTeil>> listOfNachfolger = new ArrayList<List<GwtTeil>>();
        for(GwtTeil gwtTeil : mGwts) {
            listOfNachfolger.add(gwtTeil.getHoNachfolger(pFahrzeugauftrag, pZielIStufe, pYoungestIStufenOnly));
        }

        List<GwtBlock> result = listOfGwtBlocksFromListOfListOfGwts(listOfNachfolger);
        return result;
    }

    public List<GwtBlock> getVTAlternativen(IStufeBE pZielIStufe) {

        // An empty block fails here, before iterator().next() could throw.
        Precondition.state(!mGwts.isEmpty(), "Dieser GwtBlock ist leer.");

        List<GwtBlock> listOfVTAlternativen = new ArrayList<GwtBlock>();
        // Only the part returned first by the iterator is consulted, even for blocks with several
        // parts.
        GwtTeil gwtTeil = mGwts.iterator().next();
        Collection<LVTeil> alternatives = gwtTeil.getVtAlternativesRelevant(pZielIStufe);
        for (LVTeil object : alternatives) {
            Set<GwtTeil> gwtteile = new HashSet<GwtTeil>();
            // Every alternative must itself be a GwtTeil; otherwise the exception discards the
            // blocks already built.
            if (object instanceof GwtTeil) {
                GwtTeil alternativeHP = (GwtTeil) object;
                gwtteile.add(alternativeHP);
                GwtBlock hpBlock = new GwtBlock(gwtteile);
                listOfVTAlternativen.add(hpBlock);
            } else {
                throw new IllegalStateException("Die VT-Alternative zu diesem GwtTeil muss ebenfalls ein GwtTeil sein.");
            }
        }
        if (!listOfVTAlternativen.isEmpty()) {
            if(sLOG.isDebugEnabled()) {
                sLOG.debug("VTAlternativen: " + listOfVTAlternativen.size() + " found");
            }
        }

        return listOfVTAlternativen;
    }

    /**
     * Uses each part's production extended validities, combined like the other candidate lists.
     */
    public List<GwtBlock> getExtendedValids(FahrzeugauftragBO pFahrzeugauftrag) {
        List<List<GwtTeil>> listOfExtendedValids = new ArrayList<List<GwtTeil>>();
        for(GwtTeil gwtTeil : mGwts) {
            listOfExtendedValids.add(gwtTeil.getExtendedValidsProduction(pFahrzeugauftrag));
        }

        List<GwtBlock> result = listOfGwtBlocksFromListOfListOfGwts(listOfExtendedValids);
        if(result.size()>0 && sLOG.isDebugEnabled()) {
            sLOG.debug("Verlängerte Gültigkeiten: " + result.size() + " found");
        }
        return result;
    }

    // Builds all combinations (one part per inner list), keeping only consistent blocks.
    private List<GwtBlock> listOfGwtBlocksFromListOfListOfGwts(List<List<GwtTeil>> pListOfListOfGwts) {
        if(sLOG.isTraceEnabled()) {
            sLOG.trace("listOfGwtBlocksFromListOfListOfGwts input: " + pListOfListOfGwts);
        }

        List<GwtBlock> result = new ArrayList<GwtBlock>();

        // With no parts to vary, there are no combinations.
        if(pListOfListOfGwts.size()==0) {
            return result;
        }

        // Base case: each candidate becomes its own one-part block; consistency is not checked,
        // since one part is always consistent.
        if(pListOfListOfGwts.size()==1) {
            List<GwtTeil> listOfGwts = pListOfListOfGwts.get(0);
            for(GwtTeil gwtTeil : listOfGwts) {
                Set<GwtTeil> singletonSetWithGwt = new HashSet<GwtTeil>();
                singletonSetWithGwt.add(gwtTeil);
                result.add(new GwtBlock(singletonSetWithGwt));
            }
            if(sLOG.isTraceEnabled()) {
                sLOG.trace("listOfGwtBlocksFromListOfListOfGwts output: " + result);
            }
            return result;
        }

        // The combinations of the remaining lists are computed once and reused for every head
        // candidate. Example: a head of [H1, H2] and 3 rest blocks give at most 6 results.
        List<GwtTeil> gwtsHead = pListOfListOfGwts.get(0);
        List<List<GwtTeil>> hpsRest = pListOfListOfGwts.subList(1, pListOfListOfGwts.size());
        List<GwtBlock> recursiveResult = listOfGwtBlocksFromListOfListOfGwts(hpsRest);
        for(GwtTeil hp : gwtsHead) {
            for(GwtBlock hpBlock : recursiveResult) {
                // Works on a copy, because each recursive block is combined with several head
                // parts and must not be mutated.
                GwtBlock resultItem = new GwtBlock(hpBlock.getAsSet());
                // If the head part already appears in the rest block, the set ignores it and the
                // block keeps fewer parts.
                resultItem.add(hp);
                // This drops mixed-I-Stufe combinations at every level, which also shrinks the
                // work for outer levels.
                if(resultItem.isConsistent()) {
                    result.add(resultItem);
                }
            }
        }
        if(sLOG.isDebugEnabled()) {
            sLOG.debug("listOfGwtBlocksFromListOfListOfGwts output: " + result);
        }
        return result;
    }

    public boolean isConsistent() {
        // A one-part block is consistent, and an empty block is too, because the helper returns
        // true for size 0.
        return ((mGwts.size() == 1) || allPartsOfTheSameIStufe());
    }

    private boolean allPartsOfTheSameIStufe() {
        if(mGwts.size() <= 1) {
            return true;
        }
        IStufeBE istufe = null;
        boolean first = true;
        for(GwtTeil gwtTeil : mGwts) {
            // Uses the I-Stufe of the first part as the reference. A null I-Stufe on the first
            // part is the reference as well, so it only matches other parts without an I-Stufe.
            IStufeBE istufeOfCurrent = gwtTeil.getLV().getIStufe();
            if(!first) {
                // A null-safe comparison against the reference I-Stufe; the first differing part
                // ends the check with false.
                if(istufe == null ? istufeOfCurrent != null : !istufe.equals(istufeOfCurrent)) {
                    return false;
                }
            }
            else {
                istufe = istufeOfCurrent;
                first = false;
            }
        }
        return true;
    }

    public boolean matchesGwt(IstkennungsBlock pIstkennungsBlock) {
        // The address sets must be equal first, so extra or missing addresses on either side
        // reject the block before any part is checked.
        if(!getDAs().equals(pIstkennungsBlock.getDAs())) {
            if(sLOG.isDebugEnabled()) {
                sLOG.debug("matchesGwt: GWT-DAs " +
                       getDAs()+ " are not the same as IST-DAs " +
                       pIstkennungsBlock.getDAs());
            }
            return false;
        }
        for(GwtTeil gwtTeil : mGwts) {
            Istkennung ik = pIstkennungsBlock.findByDA(gwtTeil.getDiagnoseadresse());
            // A guard against findByDA finding nothing, even though the address sets were equal.
            if(ik==null) {
                return false;
            }
            // Each part decides the match against the technical units reported for its address.
            if(!gwtTeil.matchesGwt(ik.getTechnischeEinheiten())) {
                return false;
            }
        }

        return true;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("gwtBlock(");
        // Parts appear in HashSet iteration order, so the text can vary between equal blocks.
        for (final GwtTeil gwtTeil : mGwts) {
            builder.append(gwtTeil.toString());
        }
        builder.append(")");

        return builder.toString();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The hash comes only from the part set; adding parts changes it, so a block must not be
        // changed while it is stored in a hash-based collection.
        result = prime * result + ((mGwts == null) ? 0 : mGwts.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object pOtherObject) {
        if (this == pOtherObject)
            return true;
        if (pOtherObject == null)
            return false;
        if (getClass() != pOtherObject.getClass())
            return false;
        // Blocks are equal when they hold equal part sets, regardless of insertion order.
        GwtBlock other = (GwtBlock) pOtherObject;
        if (mGwts == null) {
            if (other.mGwts != null)
                return false;
        } else if (!mGwts.equals(other.mGwts))
            return false;
        return true;
    }

}
