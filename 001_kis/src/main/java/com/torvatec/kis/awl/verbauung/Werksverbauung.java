/*
 * Builds the set of Hundertprozenter and GwtTeil parts installed for one FahrzeugauftragBO at one
 * IStufeBE, each part tied to a Diagnoseadresse. One of the public init overloads stores the
 * order, the IStufe and an optional DA filter, then loads the Hundertprozenter and afterwards the
 * GWT parts. Each load fetches the LogistischeVerwendungBE entries of one TeilCharakter from the
 * facade, wraps each in a fresh prototype bean and keeps those the order uses, resolving clashes
 * at the same DA and recording them as VerbauungsFehler. The query methods only read the two sets,
 * so init must run first; init never clears them, so calling it again on the same instance adds to
 * the earlier result.
 */
package com.torvatec.kis.awl.verbauung;

import com.torvatec.kis.awl.domain.FahrzeugauftragBO;
import com.torvatec.kis.awl.enums.VerbauungsFehlerKeyEnum;
import com.torvatec.kis.awl.enums.VerbauungsFehlerTypEnum;
import com.torvatec.kis.awl.exception.ErrorCodeEnum;
import com.torvatec.kis.awl.exception.KISException;
import com.torvatec.kis.awl.exception.VerbauungsFehlerBO;
import com.torvatec.kis.awl.teil.GwtTeil;
import com.torvatec.kis.awl.teil.Hundertprozenter;
import com.torvatec.kis.awl.teil.LVTeil;
import com.torvatec.kis.component.StatefulPrototypeBean;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.LogistischeVerwendungBE;
import com.torvatec.kis.data.enums.TeilCharakterEnum;
import com.torvatec.kis.data.facades.LogistischeVerwendungBEFacade;
import com.torvatec.kis.util.LoggerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.commons.lang.ArrayUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.ObjectFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Diese Klasse die Steuergerätetopologie zu einen Fahrzeugauftrag und hält die entsprechenden SGTs zur Diagnoseadresse in Verbindung mit Ihren Logistischen Verwendungen vor.
 */
@StatefulPrototypeBean
public class Werksverbauung extends Verbauung {
    private static final Logger sLOG = LoggerFactory.create();
    /**
     * Default DA list for the two-argument init; since its length is 0, the DA filter stays off
     * even when the ignore flag is set.
     */
    private final static int[] EMPTY_INT_ARRAY = new int[0];

    /**
     * Holds at most one Hundertprozenter per Diagnoseadresse, because addHp either keeps the old
     * entry or swaps it for the new one.
     */
    private final Set<Hundertprozenter> mHunderprozenter;
    /**
     * Holds at most one GwtTeil per Diagnoseadresse; addGwt keeps the first part seen at a DA.
     */
    private final Set<GwtTeil> mGwtTeile;

    private FahrzeugauftragBO mFahrzeugauftrag;
    private IStufeBE mIStufe;
    /**
     * The filter applies only when mIgnoreOtherDAs is true and this array is non-empty; with the
     * flag true it must not be null, since its length is read.
     */
    private int[] mZuFlashendeDAs;
    private boolean mIgnoreOtherDAs;

    @Autowired
    private ObjectFactory<GwtTeil> mGwtTeilObjectFactory;

    @Autowired
    private ObjectFactory<Hundertprozenter> mHundertprozenterObjectFactory;

    @Autowired
    private LogistischeVerwendungBEFacade mLogistischeVerwendungBEFacade;

    public Werksverbauung() {
        // Both sets start empty and are filled only by init.
        mHunderprozenter = new HashSet<Hundertprozenter>();
        mGwtTeile = new HashSet<GwtTeil>();
    }

    public Werksverbauung init(FahrzeugauftragBO pFahrzeugauftrag, IStufeBE pIStufe) {
        // Passes an empty DA list, so every LV of the IStufe is considered.
        return init(Werksverbauung.EMPTY_INT_ARRAY, pFahrzeugauftrag, pIStufe);
    }

    public Werksverbauung init(int[] pZuFlashendeDAs, FahrzeugauftragBO pFahrzeugauftrag, IStufeBE pIStufe) {
        // The DA list is stored but, with the flag false, the loaders do not use it for filtering.
        return init(pZuFlashendeDAs, pFahrzeugauftrag, pIStufe, false);
    }

    public Werksverbauung init(int[] pZuFlashendeDAs, FahrzeugauftragBO pFahrzeugauftrag, IStufeBE pIStufe,
                               boolean pIgnoreOtherDAs) {
        mFahrzeugauftrag = pFahrzeugauftrag;
        mIStufe = pIStufe;
        mZuFlashendeDAs = pZuFlashendeDAs;
        mIgnoreOtherDAs = pIgnoreOtherDAs;
        // Fields are set before init() because both loaders read the order, the IStufe and the
        // filter.
        init();
        return this;
    }

    /**
     * The two loads fill separate sets and do not check one against the other.
     */
    private void init() {
        initHundertprozenter();
        initGwtTeile();
    }

    private void initHundertprozenter() {
        List<LogistischeVerwendungBE> lvs = mLogistischeVerwendungBEFacade
                .getLVs(mIStufe, TeilCharakterEnum.BNTN_VARIANTE_INSTANZ);
        for (LogistischeVerwendungBE lv : lvs) {
            // Example: flag true and DAs {0x10, 0x12}; an LV whose BNTN has DA 0x14 is skipped
            // before any Hundertprozenter is created for it.
            if (mIgnoreOtherDAs && (mZuFlashendeDAs.length > 0)) {
                // Ignoriere lvs, die nicht in den zu flashenden DAs vorkommen
                if (!ArrayUtils.contains(mZuFlashendeDAs, lv.getBNTN().getDiagAdresse())) {
                    if (sLOG.isDebugEnabled()) {
                        sLOG.debug("Diagnoseadresse " + lv.getBNTN().getDiagnoseadresseHex() + " for BNTN " +
                                lv.getBNTN().getName() + " ignored for GWTB calculation");
                    }
                    continue;
                }
            }
            final Hundertprozenter hp = mHundertprozenterObjectFactory.getObject().init(lv);
            // Parts that the order does not use are dropped silently; parts at a DA the order
            // ignores are dropped with an info log.
            if (hp.isUsedFor(mFahrzeugauftrag)) {
                if (!mFahrzeugauftrag.isDaIgnored(hp.getDiagnoseadresse())) {
                    addHp(hp);
                } else if (sLOG.isInfoEnabled()) {
                    sLOG.info("\u00c1 Hundertprozenter for Diagnoseadresse " + hp.getDiagnoseadresse() +
                            " removed from Werksverbauung");
                }
            }
        }
    }

    private void initGwtTeile() {
        List<LogistischeVerwendungBE> lvs = mLogistischeVerwendungBEFacade
                .getLVs(mIStufe, TeilCharakterEnum.GWT_TEIL);
        for (LogistischeVerwendungBE lv : lvs) {
            if (mIgnoreOtherDAs && (mZuFlashendeDAs.length > 0)) {
                // Ignoriere lvs, die nicht in den zu flashenden DAs vorkommen
                if (!ArrayUtils.contains(mZuFlashendeDAs, lv.getBNTN().getDiagAdresse())) {
                    if (sLOG.isDebugEnabled()) {
                        sLOG.debug("LV " + lv.getName() + " for BNTN with DA " +
                                lv.getBNTN().getDiagnoseadresseHex() + " ignored for GWTB calculation");
                    }
                    continue;
                }
            }
            final GwtTeil Gwt = mGwtTeilObjectFactory.getObject().init(lv);
            if (Gwt.isUsedFor(mFahrzeugauftrag)) {
                if (!mFahrzeugauftrag.isDaIgnored(Gwt.getDiagnoseadresse())) {
                    addGwt(Gwt);
                } else if (sLOG.isInfoEnabled()) {
                    sLOG.info("Diagnoseadresse " + Gwt.getDiagnoseadresse() + " removed from Werksverbauung");
                }
            }
        }
    }

    private void addHp(Hundertprozenter pHundertprozenter) {
        final int otherDiagnoseadresse = pHundertprozenter.getDiagnoseadresse();
        // Builds a fresh DA set from all current Hundertprozenter, so each add costs a scan over
        // the set.
        if (isDiagnoseadresseOccupiedByHP(otherDiagnoseadresse)) {
            sLOG.warn("Doppeltreffer at DA: " + pHundertprozenter.getDiagnoseadresseHex() + ".");
            final Hundertprozenter hundertprozenter = getHundertprozenter(otherDiagnoseadresse);
            // The DA was just found in the same set, so this lookup is expected to succeed; a null
            // result ends with an internal-error KISException.
            if (hundertprozenter == null) {
                throw new KISException(ErrorCodeEnum.INTERNER_FEHLER);
            }
            // Bei Doppeltreffer bleibt der Hundertprozenter mit der laengeren Einsatzbedingung
            if (hundertprozenter.getEinsatzbedingung().length() >= pHundertprozenter.getEinsatzbedingung()
                    .length()) {
                handleDoppeltreffer(hundertprozenter, pHundertprozenter);
            } else {
                handleDoppeltreffer(pHundertprozenter, hundertprozenter);
                // Removing before adding keeps the one-per-DA rule; both calls rely on
                // Hundertprozenter equals and hashCode.
                mHunderprozenter.remove(hundertprozenter);
                mHunderprozenter.add(pHundertprozenter);
            }
        } else {
            mHunderprozenter.add(pHundertprozenter);
        }
    }

    private void addGwt(GwtTeil pGwtTeil) {
        final int da = pGwtTeil.getDiagnoseadresse();
        // On a clash the new GwtTeil is not added; the earlier part stays and both are only
        // reported.
        if (isDiagnoseadresseOccupiedByGwt(da)) {
            sLOG.warn("GWT Doppeltreffer at DA: " + pGwtTeil.getDiagnoseadresseHex() + ".");
            List<GwtTeil> gwtTeileAtSameDa = new ArrayList<GwtTeil>();
            gwtTeileAtSameDa.add(getGwt(da));
            gwtTeileAtSameDa.add(pGwtTeil);
            VerbauungsFehlerBO fehler = createVerbauungsFehler(da, VerbauungsFehlerTypEnum.DOPPELTREFFER_GWT,
                    new Object[]{pGwtTeil.getDiagnoseadresseHex(), gwtTeileAtSameDa});
            // Both clashing parts, earlier one first, are attached to the error under the SNR key.
            fehler.addFehlerInfo(VerbauungsFehlerKeyEnum.SNR, gwtTeileAtSameDa);
        } else {
            mGwtTeile.add(pGwtTeil);
        }
    }

    /**
     * Records the clash at the preferred part's DA with both Sachnummern, both Einsatzbedingungen
     * (preferred first) and the neglected part's technische Einheiten; it does not touch the sets,
     * so the caller decides which part stays.
     */
    private void handleDoppeltreffer(LVTeil pPreferred, LVTeil pNeglected) {
        final VerbauungsFehlerBO fehler = createVerbauungsFehler(pPreferred.getDiagnoseadresse(),
                VerbauungsFehlerTypEnum.DOPPELTREFFER, new Object[]{pPreferred.getSachnummerAsString(),
                        pNeglected.getSachnummerAsString(),});
        List<String> konfigterme = new ArrayList<String>();
        konfigterme.add(pPreferred.getEinsatzbedingung());
        konfigterme.add(pNeglected.getEinsatzbedingung());
        fehler.addFehlerInfo(VerbauungsFehlerKeyEnum.KONFIGTERME, konfigterme);
        fehler.addFehlerInfo(VerbauungsFehlerKeyEnum.TES, pNeglected.getTechnischeEinheiten());

        sLOG.warn("Ignoring: " + pNeglected + ".");
    }

    private boolean isDiagnoseadresseOccupiedByHP(int pDiagnoseadresse) {
        return getDiagnoseadressenHP().contains(pDiagnoseadresse);
    }

    private boolean isDiagnoseadresseOccupiedByGwt(int pDiagnoseadresse) {
        return getDiagnoseadressenGwt().contains(pDiagnoseadresse);
    }

    /**
     * Linear search; returns null when no Hundertprozenter has this DA, and at most one can match
     * because addHp keeps one per DA.
     */
    public Hundertprozenter getHundertprozenter(int pDiagnoseadresse) {
        for (Hundertprozenter hp : mHunderprozenter) {
            if (hp.getDiagnoseadresse() == pDiagnoseadresse) {
                return hp;
            }
        }

        return null;
    }

    /**
     * Same linear search over the GWT parts; null when the DA is free.
     */
    public GwtTeil getGwt(int pDiagnoseadresse) {
        for (GwtTeil Gwt : mGwtTeile) {
            if (Gwt.getDiagnoseadresse() == pDiagnoseadresse) {
                return Gwt;
            }
        }
        return null;
    }

    /**
     * Diese Methode liefert die Diagnoseadressen der Werksverbauug.
     *
     * @return die Diagnoseadressen der Werksverbauug als Set
     */
    public Set<Integer> getDiagnoseadressenHP() {
        // A new set per call, so callers may change it without affecting this object.
        final Set<Integer> das = new HashSet<Integer>();
        for (Hundertprozenter hp : mHunderprozenter) {
            das.add(hp.getDiagnoseadresse());
        }
        return das;
    }

    public Set<Integer> getDiagnoseadressenGwt() {
        final Set<Integer> das = new HashSet<Integer>();
        for (GwtTeil Gwt : mGwtTeile) {
            das.add(Gwt.getDiagnoseadresse());
        }
        return das;
    }

    public Set<Hundertprozenter> getHunderprozenter() {
        // Read-only view: later changes to the set show through it, but callers cannot add or
        // remove.
        return Collections.unmodifiableSet(mHunderprozenter);
    }

    /**
     * Utility method to check if e.g. two BNTNs with da != null share the same parent.
     *
     * @return Map from each DA that is part of a ZG Teil to the DAs sharing a common parent with it
     */
    public Map<Integer, Collection<Integer>> getZGTeilInfo() {
        // Compares every pair of ZG parts, so the work grows with the square of the
        // Hundertprozenter count. Example: A at DA 1 and B at DA 2 share a parent and C at DA 3
        // does not, giving {1=[2], 2=[1]}; DA 3 gets no key.
        Map<Integer, Collection<Integer>> zusGesTeile = new HashMap<Integer, Collection<Integer>>();
        for (Iterator<Hundertprozenter> it1 = mHunderprozenter.iterator(); it1.hasNext(); ) {
            final Hundertprozenter hp1 = it1.next();
            final int da1 = hp1.getDiagnoseadresse();
            if (!hp1.isPartOfZGTeil()) {
                continue;
            }
            for (Iterator<Hundertprozenter> it2 = mHunderprozenter.iterator(); it2.hasNext(); ) {
                final Hundertprozenter hp2 = it2.next();
                final Integer da2 = hp2.getDiagnoseadresse();
                if (!hp2.isPartOfZGTeil()) {
                    continue;
                }
                // Skips pairing a part with itself.
                if (hp1.equals(hp2)) {
                    continue;
                }
                if (hp1.hasCommonParent(hp2)) {
                    // The cast holds because only HashSets are stored in the map until the
                    // wrapping loop below.
                    Set<Integer> set1 = (Set<Integer>) zusGesTeile.get(da1);
                    if (set1 == null) {
                        set1 = new HashSet<Integer>();
                        zusGesTeile.put(da1, set1);
                    }
                    // Each pair is met twice with the roles swapped; the sets absorb the repeats,
                    // and the map stays symmetric.
                    set1.add(da2);
                    Set<Integer> set2 = (Set<Integer>) zusGesTeile.get(da2);
                    if (set2 == null) {
                        set2 = new HashSet<Integer>();
                        zusGesTeile.put(da2, set2);
                    }
                    set2.add(da1);
                }
            }
        }

        // Make resulting Map unmodifiable:
        for (Entry<Integer, Collection<Integer>> entry : zusGesTeile.entrySet()) {
            final Collection<Integer> siblings = entry.getValue();
            // Putting a new value under an existing key is not a structural change to the HashMap,
            // so this loop can rewrite values while iterating.
            zusGesTeile.put(entry.getKey(), Collections.unmodifiableCollection(siblings));
        }
        return Collections.unmodifiableMap(zusGesTeile);
    }

    /**
     * Calculates a partition of the Erst-DAs based on their ZG-Teile information if available.<br>
     * If two DAs do not share a common parent, they will be in a set of their own.<br>
     * PLEASE NOTE: This method works on the gwt information where each BNTN/LogVerw has its 'own' DA. Using the
     * DAs of Tochtersteuergeräte, you will get a different result for a DA-partioning.<br>
     * PLEASE NOTE: The result of this method is not necessarily a partition, since SGT may appear in as a
     * member of more than one GWT (e.g. a DAL and a KBS DL of a MSG)
     *
     * @return partion of the Erst-DAs based on their ZG-Teile information
     */
    public Set<Set<Integer>> daPartition() {
        // Blocks come only from Hundertprozenter DAs; GWT parts play no part here.
        Map<Integer, Collection<Integer>> zgTeilInfo = getZGTeilInfo();
        Set<Integer> das = getDiagnoseadressenHP();

        Set<Set<Integer>> daPartition = new HashSet<Set<Integer>>();
        // Each DA yields a block of itself plus its siblings. Continuing the example: DA 1 gives
        // {1,2}, DA 2 gives {2,1} and DA 3 gives {3}; the equal blocks merge in the outer set,
        // leaving {{1,2},{3}}.
        for (Integer da : das) {
            Set<Integer> daBlock = new HashSet<Integer>();
            daBlock.add(da);
            if (zgTeilInfo.containsKey(da)) {
                Collection<Integer> daSiblings = zgTeilInfo.get(da);
                daBlock.addAll(daSiblings);
            }
            daPartition.add(daBlock);
        }

        if (sLOG.isDebugEnabled()) {
            sLOG.debug("Partition of DAs: " + daPartition);
        }

        return daPartition;
    }

    @Override
    public String toString() {
        // Prints both part sets, the order and the IStufe; the DA filter and the ignore flag are
        // not included.
        final StringBuilder sb = new StringBuilder();
        sb.append("Werksverbauung{");
        sb.append("mHunderprozenter=").append(mHunderprozenter);
        sb.append("mGwtTeile=").append(mGwtTeile);
        sb.append(", mFahrzeugauftrag=").append(mFahrzeugauftrag);
        sb.append(", mIStufe=").append(mIStufe);
        sb.append('}');
        return sb.toString();
    }

}
