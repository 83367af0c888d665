/*
 * Wraps one logistic usage (LV) that must be a Hundertprozenter (HP) and answers questions about
 * it. It reports the technical units it carries as hardware, software and bootloader. It finds
 * which successors, high-order successors, alternatives, colour parts and extended-valid variants
 * apply for a vehicle order and a target I-Stufe. It also decides whether a hardware HP and a
 * software HP may be built together or flashed onto each other. Most answers come from the wrapped
 * LV and from data facades, and derived HPs are built with create(this).init(lv), which carries
 * the injected collaborators over. Equality and hashing go by the LV alone, so sets of HPs built
 * for the same LV collapse into one entry.
 */
package com.torvatec.kis.awl.teil;

import com.torvatec.kis.awl.behaviour.util.FlagChecker;
import com.torvatec.kis.awl.domain.Bordnetzteilnehmer;
import com.torvatec.kis.awl.domain.FahrzeugauftragBO;
import com.torvatec.kis.awl.enums.BntnJumpEnum;
import com.torvatec.kis.component.StatefulPrototypeBean;
import com.torvatec.kis.data.AlternativenMappingBE;
import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.FzgBauKompABE;
import com.torvatec.kis.data.HOVGNFMappingBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.LogistischeVerwendungBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.TechnischeVerwendungBE;
import com.torvatec.kis.data.VGNFMappingBE;
import com.torvatec.kis.data.VerlGueltBntnBE;
import com.torvatec.kis.data.enums.HwSwKennzeichenEnum;
import com.torvatec.kis.data.enums.ProzessklasseEnum;
import com.torvatec.kis.data.enums.TeilCharakterEnum;
import com.torvatec.kis.data.facades.FzgBauKompABEFacade;
import com.torvatec.kis.data.facades.LogistischeVerwendungBEFacade;
import com.torvatec.kis.data.facades.TechnischeVerwendungBEFacade;
import com.torvatec.kis.data.facades.UebKomp1BEFacade;
import com.torvatec.kis.data.facades.UebKomp2aBEFacade;
import com.torvatec.kis.data.facades.UebKomp2bBEFacade;
import com.torvatec.kis.data.facades.UebKomp3BEFacade;
import com.torvatec.kis.data.facades.VerlGueltBntnBEFacade;
import com.torvatec.kis.data.facades.ZusBauKomp1BEFacade;
import com.torvatec.kis.data.facades.ZusBauKomp2aBEFacade;
import com.torvatec.kis.data.facades.ZusBauKomp2bBEFacade;
import com.torvatec.kis.data.facades.ZusBauKomp3BEFacade;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.util.Precondition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.ObjectFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Each instance holds per-LV state: two lazily filled flags that init clears, and a cursor over
 * extended-valid entries that init does not touch.
 */
@StatefulPrototypeBean
public class Hundertprozenter extends LVTeil {

   /**
    * Short aliases for the hardware/software kind, passed as the kind argument to the
    * compatibility and incompatibility facades.
    */
   private static final HwSwKennzeichenEnum HW = HwSwKennzeichenEnum.HARDWARE;
   private static final HwSwKennzeichenEnum SW = HwSwKennzeichenEnum.SOFTWARE;
   private static final Logger sLOG = LoggerFactory.create();
   private static final String KIS_AL_SKIP_EVALUATE_NATURALLY_ZUS_BAU_KOMP = "kis.al.skipEvaluateNaturallyZusBauKomp";
   /**
    * Read once when the class loads, with Boolean.getBoolean. It is true only if the system
    * property is set to "true", ignoring case. When true, isNaturallyZusBauKompWith answers false
    * without any lookup, and isZusBauKompWith then relies on the same-I-Stufe and facade checks
    * alone.
    */
   public static final boolean sSkipEvaluateNaturallyZusBauKomp = Boolean.getBoolean(KIS_AL_SKIP_EVALUATE_NATURALLY_ZUS_BAU_KOMP);

   /**
    * Collaborators used for data lookups. create copies every one of these fields into derived
    * instances, so a field added here must also be copied there, or derived HPs would see it as
    * null.
    */
   @Autowired private LogistischeVerwendungBEFacade mLogistischeVerwendungBEFacade;
   @Autowired private VerlGueltBntnBEFacade mVerlGueltBntnBEFacade;
   @Autowired private TechnischeVerwendungBEFacade mTechnischeVerwendungBEFacade;
   @Autowired private FzgBauKompABEFacade mFzgBauKompABEFacade;
   @Autowired private ZusBauKomp1BEFacade mZusBauKomp1BEFacade;
   @Autowired private ZusBauKomp2aBEFacade mZusBauKomp2aBEFacade;
   @Autowired private ZusBauKomp2bBEFacade mZusBauKomp2bBEFacade;
   @Autowired private ZusBauKomp3BEFacade mZusBauKomp3BEFacade;
   @Autowired private UebKomp1BEFacade mUebKomp1BEFacade;
   @Autowired private UebKomp2aBEFacade mUebKomp2aBEFacade;
   @Autowired private UebKomp2bBEFacade mUebKomp2bBEFacade;
   @Autowired private UebKomp3BEFacade mUebKomp3BEFacade;
   /**
    * Each getObject call yields a helper that is then initialised with an LV, as in
    * isExtendedValidTo, calculateSWTTeile and getAnlieferteil.
    */
   @Autowired private ObjectFactory<Bordnetzteilnehmer> mBordnetzteilnehmerObjectFactory;
   @Autowired private ObjectFactory<SWTTeil> mSWTTeilObjectFactory;
   @Autowired private ObjectFactory<Anlieferteil> mAnlieferteilObjectFactory;

   /**
    * Lazy answer of hasGwt; null means the facade has not been asked yet for the current LV.
    */
   private Boolean mHasGwtb;
   /**
    * Sorted extended-valid entries, loaded on the first call of
    * getExtendedValidsProductionNextIStufe. The iterator below is the position reached so far, and
    * each call consumes at least one entry.
    */
   private List<VerlGueltBntnBE> mVerlGueltBntns;
   private Iterator<VerlGueltBntnBE> mLastExaminedExtValidIterator;
   /**
    * Lazy cache for keepsBootloader; null means not yet asked. init resets it so a re-initialised
    * bean does not report the previous LV's answer.
    */
   private Boolean mKeepsBootloader = null;

   /**
    * Private so that, within this class, new instances come only through create.
    */
   private Hundertprozenter() {}

   /**
    * A plain new instance gets no field injection, so every facade and factory of the predecessor,
    * including the three factories kept by the superclass, is copied by hand. The caches and the
    * extended-valid cursor are not copied, so the new HP starts fresh once init gives it its own
    * LV.
    */
   private static Hundertprozenter create(final Hundertprozenter pPredecessor) {
      final Hundertprozenter next = new Hundertprozenter();
      next.mHundertprozenterObjectFactory = pPredecessor.mHundertprozenterObjectFactory;
      next.mFarbteilObjectFactory = pPredecessor.mFarbteilObjectFactory;
      next.mZGTeilObjectFactory = pPredecessor.mZGTeilObjectFactory;
      next.mLogistischeVerwendungBEFacade = pPredecessor.mLogistischeVerwendungBEFacade;
      next.mVerlGueltBntnBEFacade = pPredecessor.mVerlGueltBntnBEFacade;
      next.mTechnischeVerwendungBEFacade = pPredecessor.mTechnischeVerwendungBEFacade;
      next.mFzgBauKompABEFacade = pPredecessor.mFzgBauKompABEFacade;
      next.mZusBauKomp1BEFacade = pPredecessor.mZusBauKomp1BEFacade;
      next.mZusBauKomp2aBEFacade = pPredecessor.mZusBauKomp2aBEFacade;
      next.mZusBauKomp2bBEFacade = pPredecessor.mZusBauKomp2bBEFacade;
      next.mZusBauKomp3BEFacade = pPredecessor.mZusBauKomp3BEFacade;
      next.mUebKomp1BEFacade = pPredecessor.mUebKomp1BEFacade;
      next.mUebKomp2aBEFacade = pPredecessor.mUebKomp2aBEFacade;
      next.mUebKomp2bBEFacade = pPredecessor.mUebKomp2bBEFacade;
      next.mUebKomp3BEFacade = pPredecessor.mUebKomp3BEFacade;
      next.mBordnetzteilnehmerObjectFactory = pPredecessor.mBordnetzteilnehmerObjectFactory;
      next.mSWTTeilObjectFactory = pPredecessor.mSWTTeilObjectFactory;
      next.mAnlieferteilObjectFactory = pPredecessor.mAnlieferteilObjectFactory;
      return next;
   }

   /**
    * Returning this allows the create(this).init(lv) chaining used throughout the class.
    */
   @Override
   public Hundertprozenter init(final LogistischeVerwendungBE pLv) {
      // The superclass runs first, so the kind check below and every later getter read the new LV.
      super.init(pLv);
      Precondition.check(pLv.isHundertprozenter(), "LV muss ein Hundertprozenter sein.");

      // Both caches belong to the previous LV and would otherwise leak its answers into the new
      // one.
      this.mHasGwtb = null;
      this.mKeepsBootloader = null;

      return this;
   }

   /**
    * Runs the plain init and then attaches the VT alternative info that the Farbteil, ZGTeil and
    * Anlieferteil wrappers later receive through getVtAlternativeInfo.
    */
   public Hundertprozenter init(final LogistischeVerwendungBE pLv, final VTAlternativeInfo pVtAlternativeInfo) {
      init(pLv);
      setVtAlternativeInfo(pVtAlternativeInfo);
      return this;
   }

   /**
    * The candidate is first reduced to its hardware and software TEs. isEqualCollection then
    * compares element counts regardless of order: {A,B} matches {B,A}, but {A,A,B} does not match
    * {A,B}.
    */
   public boolean matchesHwAndSw(final Collection<TechnischeEinheitBE> pTechnischeEinheiten) {
      final Collection<TechnischeEinheitBE> filteredTEs = TechnischeEinheitBE.filterOnHwAndSw(pTechnischeEinheiten);
      return CollectionUtils.isEqualCollection(getHwAndSw(), filteredTEs);
   }

   /**
    * Same comparison as matchesHwAndSw, limited to software TEs on both sides.
    */
   public boolean matchesSoftware(final Collection<TechnischeEinheitBE> pTechnischeEinheiten) {
      final Collection<TechnischeEinheitBE> filteredTEs = TechnischeEinheitBE.filterOnSoftware(pTechnischeEinheiten);
      return CollectionUtils.isEqualCollection(getSoftware(), filteredTEs);
   }

   /**
    * Same comparison, limited to the Kerfa-relevant software TEs on both sides.
    */
   public boolean matchesKerfaRelevantSW(final Collection<TechnischeEinheitBE> pTechnischeEinheiten) {
      final Collection<TechnischeEinheitBE> filteredTEs = TechnischeEinheitBE.filterOnKerfaRelevantSW(pTechnischeEinheiten);
      return CollectionUtils.isEqualCollection(getKerfaRelevantSW(), filteredTEs);
   }

   /**
    * Bootloader TEs are removed from both sides, so this matches when this HP's software without
    * its bootloader equals the candidate's software without its bootloader.
    */
   public boolean matchesSoftwareWithoutBtl(final Collection<TechnischeEinheitBE> pTechnischeEinheiten) {
      final Collection<TechnischeEinheitBE> filteredTEs = TechnischeEinheitBE.filterOnSoftware(pTechnischeEinheiten);
      // Bootloader TEs of the candidate are removed after the software filter, so a bootloader
      // that also counts as software drops out of the comparison.
      filteredTEs.removeAll(TechnischeEinheitBE.filterOnBootloader(pTechnischeEinheiten));
      return CollectionUtils.isEqualCollection(getSoftware(true), filteredTEs);
   }

   /**
    * Mirrors getHardwareBtl on the candidate side. The candidate's bootloader TEs join its
    * hardware only when this HP keeps the bootloader, so both sides are built by the same rule.
    */
   public boolean matchesHardwareBtl(final Collection<TechnischeEinheitBE> pTechnischeEinheiten) {
      final Collection<TechnischeEinheitBE> filteredTEs = TechnischeEinheitBE.filterOnHardware(pTechnischeEinheiten);
      if (keepsBootloader()) {
         filteredTEs.addAll(TechnischeEinheitBE.filterOnBootloader(pTechnischeEinheiten));
      }

      return CollectionUtils.isEqualCollection(getHardwareBtl(), filteredTEs);
   }

   /**
    * Starts from the set returned by getHardware and adds the software TEs to it. Duplicates
    * vanish because the result is a set.
    */
   public Set<TechnischeEinheitBE> getHwAndSw() {
      final Set<TechnischeEinheitBE> hwAndSw = getHardware();
      hwAndSw.addAll(getSoftware());
      return hwAndSw;
   }

   /**
    * The bootloader counts as hardware only if keepsBootloader says so. Otherwise the set holds
    * just the LV's hardware TEs.
    */
   public Set<TechnischeEinheitBE> getHardwareBtl() {
      final Set<TechnischeEinheitBE> hardware = getLV().getHardware();
      if (keepsBootloader()) {
         hardware.add(getBootloader());
      }

      return hardware;
   }

   /**
    * Queried through the ZusBauKomp1 facade and cached; init clears the cache when the LV is
    * set again.
    */
   public boolean keepsBootloader() {
      if (mKeepsBootloader == null) {
         // The facade answer depends only on the BNTN and the I-Stufe of the LV, which is why one
         // cached value is enough until init runs again.
         mKeepsBootloader = mZusBauKomp1BEFacade.hardwareKeepsBootloader(getBordnetzteilnehmer(), getIStufe());
      }
      return mKeepsBootloader;
   }

   /**
    * Each alternative mapping of the LV is kept only if the order requests its usage condition and
    * the wrapped alternative is relevant for the target I-Stufe. The result keeps the LV's
    * iteration order and is empty when nothing passes.
    */
   public List<Hundertprozenter> getWerksalternativen(FahrzeugauftragBO pFahrzeugauftrag, IStufeBE pZielIStufe) {
      List<Hundertprozenter> werksalts = new ArrayList<>();
      final Iterator<AlternativenMappingBE> iterator = getLV().getAlternativesIterator();
      while (iterator.hasNext()) {
         final AlternativenMappingBE altMapping = iterator.next();
         final String usageCondition = altMapping.getUsageCondition();
         final boolean requested = pFahrzeugauftrag.evaluate(usageCondition);
         if (!requested) {
            continue;
         }
         // The HP is built before the I-Stufe check because isIStufeRelevantFor is asked on the
         // wrapped alternative, not on the mapping.
         final Hundertprozenter alternative = create(this).init(altMapping.getAlternative());

         if (!alternative.isIStufeRelevantFor(pZielIStufe)) {
            continue;
         }
         werksalts.add(alternative);
      }
      return werksalts;
   }

   /**
    * Unlike hasGwt, this lists the GWTB TEs for any given I-Stufe and caches nothing.
    */
   public List<TechnischeEinheitBE> getAllGwtb(IStufeBE pIStufe) {
      return mTechnischeVerwendungBEFacade.getTEs(getBordnetzteilnehmer(), pIStufe, ProzessklasseEnum.GWTB.getCode());
   }

   /**
    * Pr√ºft, ob der Hundertprozenter auf die Zu-IStufe "extended-valid" ist.
    *
    * @param pIStufeTo                     ZielIStufe
    * @param pFahrzeugauftrag              Fahrzeugauftrag
    * @param pCheckService                 Service-Historie miteinbeziehen
    * @param pHwSw                         Hardware/Software ber√ºcksichtigen
    * @return Wenn der Hundertprozenter zum Zielzeitpunkt verbaut ist, wird true zur√ºckgegeben.
    */
   public boolean isExtendedValidTo(IStufeBE pIStufeTo, FahrzeugauftragBO pFahrzeugauftrag, boolean pCheckService,
                                    HwSwKennzeichenEnum pHwSw) {

      // An HP is always valid on its own I-Stufe, so the Bordnetzteilnehmer lookup runs only for a
      // different target.
      if (getIStufe().equals(pIStufeTo)) {
         return true;
      }

      // A fresh Bordnetzteilnehmer helper is initialised with this HP's BNTN. It decides validity
      // from this HP's I-Stufe to the target for the requested hardware/software kind.
      final Bordnetzteilnehmer bntn = mBordnetzteilnehmerObjectFactory.getObject().init(getBordnetzteilnehmer());
      return bntn.isExtendidValid(getIStufe(), pIStufeTo, pHwSw, pFahrzeugauftrag, pCheckService, true);
   }

   /**
    * Loads the hardware entries of this BNTN whose upper I-Stufe is this HP's I-Stufe, then sorts
    * them with the I-Stufen comparator. CollectionUtils.filter then removes, in place, every entry
    * whose lower I-Stufe is higher than this HP's I-Stufe.
    */
   public List<VerlGueltBntnBE> getExtendedValidsIStufenProduction() {
      final IStufeBE iStufeHigher = getIStufe();
      final List<VerlGueltBntnBE> verlGueltsBntn = mVerlGueltBntnBEFacade.getVerlGueltBntns(getBordnetzteilnehmer(), iStufeHigher, HW, null, Boolean.TRUE);
      // Sorting before filtering matters because filter keeps the survivors in their current
      // order, and callers walk the result in that order.
      Collections.sort(verlGueltsBntn, VerlGueltBntnIStufenComparator.instance);
      CollectionUtils.filter(verlGueltsBntn, new Predicate() {
         @Override
         public boolean evaluate(Object pObject) {
            VerlGueltBntnBE verlGueltBntnBE = (VerlGueltBntnBE)pObject;
            return !verlGueltBntnBE.getIStufeLower().isHigherThan(iStufeHigher);
         }
      });
      return verlGueltsBntn;
   }

   /**
    * Returns the HPs for one extended-valid entry per call, and an empty list once the cursor is
    * exhausted. Example: for entries [E1 not requested, E2, E3], the first call skips E1 and
    * returns E2's HPs, the second returns E3's, and the third returns an empty list.
    */
   public List<Hundertprozenter> getExtendedValidsProductionNextIStufe(final FahrzeugauftragBO pFahrzeugauftrag) {
      // The list and its cursor are built only on the first call. Later calls continue where the
      // previous one stopped.
      if (mVerlGueltBntns == null) {
         mVerlGueltBntns = getExtendedValidsIStufenProduction();
         mLastExaminedExtValidIterator = mVerlGueltBntns.iterator();
      }

      if (!mLastExaminedExtValidIterator.hasNext()) {
         return Collections.emptyList();
      }

      final List<Hundertprozenter> extendedValidsNextIStufe = new ArrayList<>();
      final VerlGueltBntnBE verlGuelt = mLastExaminedExtValidIterator.next();
      final IStufeBE iStufeLower = verlGuelt.getIStufeLower();
      final String usageCondition = verlGuelt.getConfigTerm();
      final boolean requested = pFahrzeugauftrag.evaluate(usageCondition);
      if (!requested) {
         // An entry the order does not request is consumed and the method recurses to the next
         // one, so each skipped entry adds one stack frame.
         return getExtendedValidsProductionNextIStufe(pFahrzeugauftrag);
      }
      // Every BNTN variant instance of this BNTN at the entry's lower I-Stufe becomes a candidate
      // HP. When there are none, the list stays empty even though the cursor advanced.
      final Collection<LogistischeVerwendungBE> lvs = mLogistischeVerwendungBEFacade
            .getLVs(getBordnetzteilnehmer(), iStufeLower, TeilCharakterEnum.BNTN_VARIANTE_INSTANZ);
      if (sLOG.isDebugEnabled()) {
         sLOG.debug("--- --- --- --- LogistischeVerwendungen.size: " + lvs.size() + " zu iStufeLower: " + iStufeLower.getName());
      }
      for (final LogistischeVerwendungBE lv : lvs) {
         extendedValidsNextIStufe.add(create(this).init(lv));
      }
      if (sLOG.isDebugEnabled()) {
         sLOG.debug("--- --- --- End getExtendedValidsProduction - extendedValidsNextIStufe.size: "
               + extendedValidsNextIStufe.size());
      }
      return extendedValidsNextIStufe;
   }

   /**
    * Same walk as the cursor variant, but over all entries in one call and without touching the
    * cursor. Entries whose configuration term the order rejects contribute nothing.
    */
   public List<Hundertprozenter> getExtendedValidsProduction(final FahrzeugauftragBO pFahrzeugauftrag) {
      final List<VerlGueltBntnBE> verlGueltBntns = getExtendedValidsIStufenProduction();
      final List<Hundertprozenter> extendedValids = new ArrayList<>();

      for (final VerlGueltBntnBE verlGuelt : verlGueltBntns) {
         final IStufeBE iStufeLower = verlGuelt.getIStufeLower();
         final String usageCondition = verlGuelt.getConfigTerm();
         final boolean requested = pFahrzeugauftrag.evaluate(usageCondition);
         if (!requested) {
            continue;
         }
         final Collection<LogistischeVerwendungBE> lvs = mLogistischeVerwendungBEFacade
               .getLVs(getBordnetzteilnehmer(), iStufeLower, TeilCharakterEnum.BNTN_VARIANTE_INSTANZ);
         if (sLOG.isTraceEnabled()) {
            sLOG.trace("--- --- --- --- LogistischeVerwendungen.size: " + lvs.size() + " zu iStufeLower: " + iStufeLower.getName());
         }
         for (final LogistischeVerwendungBE lv : lvs) {
            extendedValids.add(create(this).init(lv));
         }
      }
      if (sLOG.isDebugEnabled()) {
         sLOG.debug("--- --- --- End getExtendedValidsProduction - extendedValids.size: " + extendedValids.size());
      }

      return extendedValids;
   }

   /**
    * Gibt alle Nachfolger zur√ºck.
    *
    * @param pFahrzeugauftrag Fahrzeugauftrag
    * @param pZielIStufe ZielIStufe
    * @param pBNTNJumpAllowed BNTNJumpAllowed
    * @return Gibt alle Nachfolger zur√ºck.
    */
   public List<Hundertprozenter> getNachfolger(final FahrzeugauftragBO pFahrzeugauftrag, final IStufeBE pZielIStufe, final boolean pBNTNJumpAllowed) {
      // Successors can only lie above the LV's own I-Stufe, so an equal or lower target yields an
      // empty, unmodifiable list.
      if (!pZielIStufe.isHigherThan(getLV().getIStufe())) {
         return Collections.emptyList();
      }

      final List<VGNFMappingBE> mappings = new ArrayList<>();
      final Iterator<VGNFMappingBE> iterator = getLV().getSuccessorsIterator();
      while (iterator.hasNext()) {

         final VGNFMappingBE vgnf = iterator.next();

         final LogistischeVerwendungBE successor = vgnf.getSuccessor();

         // Software parts are excluded here. Their successors are handled by getSWTNachfolger.
         if (successor.isSWTTeil()) {
            continue;
         }

         final Hundertprozenter nachfolger = create(this).init(successor);

         // Dropped when the successor is not relevant for the target I-Stufe, or when it belongs
         // to another BNTN while BNTN jumps are not allowed.
         if (!nachfolger.isIStufeRelevantFor(pZielIStufe)
               || (!pBNTNJumpAllowed && !getBordnetzteilnehmer().equals(nachfolger.getBordnetzteilnehmer()))) {
            continue;
         }

         // Pruefung auf Lastenheftkonditionen
         if (pFahrzeugauftrag != null && !pFahrzeugauftrag.evaluate(vgnf.getUsageCondition())) {
            continue;
         }
         mappings.add(vgnf);
      }

      // The mappings, not the HPs, are collected and sorted, because the priority order comes from
      // the mapping's own ordering. getNachfolgerPrio relies on the first element being the
      // preferred one.
      Collections.sort(mappings);
      final List<Hundertprozenter> nachfolger = new ArrayList<>();
      for (final VGNFMappingBE vgnf : mappings) {
         final LogistischeVerwendungBE successor = vgnf.getSuccessor();
         // A second HP is built per kept successor. The one built during filtering served only for
         // the relevance checks.
         nachfolger.add(create(this).init(successor));
      }

      return nachfolger;
   }

   /**
    * Gibt alle High-Order Nachfolger zur√ºck.
    *
    * @param pFahrzeugauftrag Fahrzeugauftrag
    * @param pZielIStufe ZielIStufe
    * @param pBntnJump BNTNJump
    * @param pYoungestIStufenOnly YoungestIStufenOnly
    * @return Gibt alle High-Order Nachfolger zur√ºck.
    */
   public List<Hundertprozenter> getHoNachfolger(FahrzeugauftragBO pFahrzeugauftrag, final IStufeBE pZielIStufe,
                                                 final BntnJumpEnum pBntnJump, boolean pYoungestIStufenOnly) {
      // Filtering and the youngest-I-Stufe rule live in getHoVgnfMappings; sorting by the mapping
      // order fixes the priority of the result.
      final List<HOVGNFMappingBE> mappings = getHoVgnfMappings(pFahrzeugauftrag, pZielIStufe, pBntnJump, pYoungestIStufenOnly);
      Collections.sort(mappings);
      return hoVgnfMappings2HoNachfolger(mappings);
   }

   public List<Hundertprozenter> getHoHwNachfolger(FahrzeugauftragBO pFahrzeugauftrag, final IStufeBE pZielIStufe,
                                                   final BntnJumpEnum pBntnJump, boolean pYoungestIStufenOnly) {
      final List<HOVGNFMappingBE> mappings = getHoVgnfMappings(pFahrzeugauftrag, pZielIStufe, pBntnJump, pYoungestIStufenOnly);
      // Mappings that are not hardware updates are removed through the iterator. The early empty
      // list returned by getHoVgnfMappings is never modified, because the loop body never runs on
      // it.
      for (Iterator<HOVGNFMappingBE> iterator = mappings.iterator(); iterator.hasNext(); ) {
         HOVGNFMappingBE mapping = iterator.next();
         if (!mapping.isHwUpdate()) {
            iterator.remove();
         }
      }
      Collections.sort(mappings);
      return hoVgnfMappings2HoNachfolger(mappings);
   }

   public List<Hundertprozenter> getHoSwNachfolger(FahrzeugauftragBO pFahrzeugauftrag, final IStufeBE pZielIStufe,
                                                   final BntnJumpEnum pBntnJump, boolean pYoungestIStufenOnly) {
      final List<HOVGNFMappingBE> mappings = getHoVgnfMappings(pFahrzeugauftrag, pZielIStufe, pBntnJump, pYoungestIStufenOnly);
      // Same pruning as getHoHwNachfolger, keeping only mappings marked as software updates.
      for (Iterator<HOVGNFMappingBE> iterator = mappings.iterator(); iterator.hasNext(); ) {
         HOVGNFMappingBE mapping = iterator.next();
         if (!mapping.isSwUpdate()) {
            iterator.remove();
         }
      }
      Collections.sort(mappings);
      return hoVgnfMappings2HoNachfolger(mappings);
   }

   /**
    * Turns sorted HO mappings into HPs in the same order, leaving out software parts.
    */
   private List<Hundertprozenter> hoVgnfMappings2HoNachfolger(List<HOVGNFMappingBE> pMappings) {
      List<Hundertprozenter> nachfolger = new ArrayList<>();
      for (final HOVGNFMappingBE hoVgnf : pMappings) {
         final LogistischeVerwendungBE successor = hoVgnf.getHoSuccessor();
         if (successor.isSWTTeil()) {
            continue;
         }
         nachfolger.add(create(this).init(successor));
      }
      return nachfolger;
   }

   private List<HOVGNFMappingBE> getHoVgnfMappings(FahrzeugauftragBO pFahrzeugauftrag, IStufeBE pZielIStufe, BntnJumpEnum pBntnJump, boolean pYoungestIStufenOnly) {
      // High-order successors must lie above the LV's I-Stufe. Otherwise an empty, unmodifiable
      // list is returned.
      if (!pZielIStufe.isHigherThan(getLV().getIStufe())) {
         return Collections.emptyList();
      }

      final List<HOVGNFMappingBE> mappings = new ArrayList<>();
      final Iterator<HOVGNFMappingBE> iterator = getLV().getHoSuccessorsIterator();
      while (iterator.hasNext()) {
         final HOVGNFMappingBE hoVgnf = iterator.next();
         final LogistischeVerwendungBE successor = hoVgnf.getHoSuccessor();

         // The HP wrapper is needed for the relevance check and for comparing BNTNs. The mapping
         // itself is what gets kept.
         final Hundertprozenter nachfolger = create(this).init(successor);
         if (successor.isSWTTeil()
               || !nachfolger.isIStufeRelevantFor(pZielIStufe)
               || (pBntnJump == BntnJumpEnum.PROHIBITED && !isSameBntn(nachfolger))) {
            continue;
         }

         // Pruefung auf Lastenheftkonditionen
         if (pFahrzeugauftrag != null && !pFahrzeugauftrag.evaluate(hoVgnf.getUsageCondition())) {
            continue;
         }
         mappings.add(hoVgnf);
      }

      // With the youngest-only flag, all surviving mappings whose successor is not on the highest
      // I-Stufe among them are dropped. Example: successors on I1, I3 and I3 leave the two
      // mappings on I3.
      if (pYoungestIStufenOnly && !mappings.isEmpty()) {
         List<IStufeBE> istufen = new ArrayList<>();
         for (HOVGNFMappingBE hoVgnf : mappings) {
            istufen.add(hoVgnf.getHoSuccessor().getIStufe());
         }
         Collections.sort(istufen);
         // After sorting by the natural order of IStufeBE, the last element is taken as the
         // youngest. The list is non-empty here because of the isEmpty guard above.
         IStufeBE youngestIStufe = istufen.get(istufen.size() - 1);

         for (Iterator<HOVGNFMappingBE> youngestIterator = mappings.iterator(); youngestIterator.hasNext(); ) {
            HOVGNFMappingBE hoVgnf = youngestIterator.next();
            if (!hoVgnf.getHoSuccessor().getIStufe().equals(youngestIStufe)) {
               youngestIterator.remove();
            }
         }
      }

      return mappings;
   }

   /**
    * Gibt prim√§r den priorisierten Nachfolger zur√ºck. <p> Die Priorisierung
    * erfolgt nach der Sortierung der Nachfolger-Beziehungen. Der erste Nachfolger wird dann als priorisierter
    * Nachfolger gewaehlt.
    *
    * @param pFahrzeugauftrag Fahrzeugauftrag
    * @param pZielIStufe     ZielIStufe
    * @param pBNTNJumpAllowed BNTNJumpAllowed
    * @return Gibt prim√§r den priorisierten Nachfolger zur√ºck.
    */
   public Hundertprozenter getNachfolgerPrio(final FahrzeugauftragBO pFahrzeugauftrag,
                                             final IStufeBE pZielIStufe, final boolean pBNTNJumpAllowed) {

      // Recomputes the full sorted successor list and takes its head. The result is null when no
      // successor reaches the target.
      final Iterator<Hundertprozenter> nachfolgerIter = getNachfolger(pFahrzeugauftrag, pZielIStufe, pBNTNJumpAllowed).iterator();

      if (!nachfolgerIter.hasNext()) {
         // keinen Nachfolger auf Ziel-I-Stufe gefunden:
         return null;
      }
      return nachfolgerIter.next();
   }

   /**
    * Gibt zuerst den Zusbaukompatiblen Nachfolger t√ºr die gegebene Hardware zur√ºck.
    * Falls kein zusbaukomp. Nachbar gefunden wird, wird der priorisierte Nachbar ermittelt
    * und zur√ºckgegeben.
    *
    * @param pFahrzeugauftrag Fahrzeugauftrag
    * @param pZielIStufe     ZielIStufe
    * @param pBNTNJumpAllowed BNTNJumpAllowed
    * @param pHardware       Hardware
    * @return Gibt zuerst den Zusbaukompatiblen Nachfolger t√ºr die gegebene Hardware zur√ºck.
    */
   public Hundertprozenter getNachfolgerZusbau(final FahrzeugauftragBO pFahrzeugauftrag, final IStufeBE pZielIStufe,
                                               final boolean pBNTNJumpAllowed, final Hundertprozenter pHardware) {
      // Walks the sorted successors and returns the first one that pHardware accepts as compatible
      // software. Example: for successors [N1, N2] where only N2 is compatible, N2 is returned. If
      // none is compatible, the method falls back to N1 through getNachfolgerPrio.
      final Iterator<Hundertprozenter> nachfolgerIter = getNachfolger(pFahrzeugauftrag, pZielIStufe, pBNTNJumpAllowed).iterator();

      if (!nachfolgerIter.hasNext()) {
         // keinen Nachfolger auf Ziel-I-Stufe gefunden
         return null;
      }
      final Hundertprozenter hardware = pHardware;
      while (nachfolgerIter.hasNext()) {
         final Hundertprozenter nachfolger = nachfolgerIter.next();
         // pHardware is the receiver here, so each successor is checked in the software role of
         // isCompatibleWith.
         if (hardware.isCompatibleWith(nachfolger)) {
            return nachfolger;
         }
      }

      // The successor list is computed again inside getNachfolgerPrio. Its head is the same first
      // element the loop above started from.
      return getNachfolgerPrio(pFahrzeugauftrag, pZielIStufe, pBNTNJumpAllowed);
   }

   /**
    * Gibt zuerst den Zusbaukompatiblen Nachfolger t√ºr die gegebene Hardware zur√ºck.
    * Falls kein zusbaukomp. Nachbar gefunden wird, wird der erste SW-HO-Nachfolger
    * zur√ºckgegeben.
    *
    * @param pFahrzeugauftrag Fahrzeugauftrag
    * @param pZielIStufe     ZielIStufe
    * @param pBntnJump       BntnJump
    * @param pHardware       Hardware
    * @param pYoungestIStufenOnly YoungestIStufenOnly
    * @return Gibt zuerst den Zusbaukompatiblen Nachfolger t√ºr die gegebene Hardware zur√ºck.
    */
   public Hundertprozenter getHoSwNachfolgerZusbau(final FahrzeugauftragBO pFahrzeugauftrag, final IStufeBE pZielIStufe,
                                                   final BntnJumpEnum pBntnJump, final Hundertprozenter pHardware, boolean pYoungestIStufenOnly) {
      // Same pattern as getNachfolgerZusbau, applied to the software-update HO successors under
      // the given jump rule and youngest-only flag.
      final Iterator<Hundertprozenter> nachfolgerIter = getHoSwNachfolger(pFahrzeugauftrag, pZielIStufe, pBntnJump, pYoungestIStufenOnly).iterator();

      if (!nachfolgerIter.hasNext()) {
         return null;
      }
      // The first element is remembered during the walk, so the fallback needs no second query.
      Hundertprozenter firstHoSwNachfolger = null;
      while (nachfolgerIter.hasNext()) {
         final Hundertprozenter nachfolger = nachfolgerIter.next();
         if (firstHoSwNachfolger == null) {
            firstHoSwNachfolger = nachfolger;
         }
         if (pHardware.isCompatibleWith(nachfolger)) {
            return nachfolger;
         }
      }

      return firstHoSwNachfolger; // 1. SW-HO-Nachfolger
   }

   /**
    * Predecessors are gathered from the LV's predecessor mappings without filtering, software
    * parts included. The set removes duplicates by LV.
    */
   public Set<Hundertprozenter> getVorgaengerAll() {
      final Set<Hundertprozenter> vorgaengerHps = new HashSet<>();
      final Set<VGNFMappingBE> vgNfMapings = getLV().getVorgaenger();
      for (VGNFMappingBE vgnfm : vgNfMapings) {
         vorgaengerHps.add(Hundertprozenter.create(this).init(vgnfm.getPredecessor()));
      }
      return vorgaengerHps;
   }

   @Override
   public int hashCode() {
      return getLV().hashCode();
   }

   @Override
   public boolean equals(final Object pObj) {
      if (this == pObj) {
         return true;
      }
      if (pObj == null) {
         return false;
      }
      // The exact runtime class is compared, so instances of a subclass never equal a plain
      // Hundertprozenter for the same LV.
      if (getClass() != pObj.getClass()) {
         return false;
      }

      final Hundertprozenter other = (Hundertprozenter) pObj;
      if (!getLV().equals(other.getLV())) {
         return false;
      }

      return true;
   }

   /**
    * An all-colour part is one whose LV lists at least one colour-specific part. Every Farbteil
    * lookup below returns nothing otherwise.
    */
   public boolean isAllefarbenteil() {
      return getLV().numberOfFarbspezifischeTeile() > 0;
   }

   /**
    * Liefert das passende Farbteil des HPs f√ºr die Verwendung gem√§√ü des gegebenen Fahrzeugauftr
    * oder {@code null} im Fall, dass kein oder kein eindeutiges Farbteil ermittelt werden konnte.
    *
    * @param pFA FA                                                                                                                       Fahrzeugauftrag, f√ºr den das Farbteil ermittelt werden soll
    * @return das passende Farbteil des HPs f√ºr die Verwendung gem√§√ü des gegebenen Fahrzeugauftrag
    * oder {@code null} im Fall, dass kein oder kein eindeutiges Farbteil ermittelt werden konnte.
    */
   public Farbteil getFarbteil(final FahrzeugauftragBO pFA) {
      Precondition.notNull(pFA, "Fahrzeugauftrag");

      if (!isAllefarbenteil()) {
         return null;
      }

      // The result must be unique. No matching colour part gives null, and a second match also
      // gives null right away. Example: parts red (used), blue (unused), green (used) give null,
      // while only red used gives red.
      Farbteil match = null;
      final Iterator<Farbteil> iterator = getFarbteile();
      while (iterator.hasNext()) {
         final Farbteil farbteil = iterator.next();
         if (!farbteil.isUsedFor(pFA)) {
            continue;
         }
         if (match != null) {
            return null;
         }
         match = farbteil;
      }

      return match;
   }

   /**
    * Null whenever getFarbteil finds no unique colour part for the order.
    */
   public TechnischeEinheitBE getFarbe(final FahrzeugauftragBO pFA) {
      final Farbteil farbteil = getFarbteil(pFA);
      if (farbteil != null) {
         return farbteil.getFarbe();
      }

      return null;
   }

   /**
    * Tries the colours in priority order: the VT-mapping colour, then the actual colour, then the
    * target colour. The first one that yields a unique colour part wins, and null remains when all
    * three fail.
    */
   public Farbteil getFarbteil(final TechnischeEinheitBE pIstFarbe, final TechnischeEinheitBE pSollFarbe) {
      final TechnischeEinheitBE vtFarbe = getFarbeOfVtMapping();
      if (getFarbteil(vtFarbe) != null) {
         return getFarbteil(vtFarbe);
      }
      // This is reached only when the VT colour found no colour part. The state check accepts that
      // only if there was no VT colour at all.
      Precondition.state(vtFarbe == null, "Wenn eine VT-Farbe da ist, dann sollte das Farbteil auch da sein.");

      if (getFarbteil(pIstFarbe) != null) {
         return getFarbteil(pIstFarbe);
      }

      if (getFarbteil(pSollFarbe) != null) {
         return getFarbteil(pSollFarbe);
      }

      return null;
   }

   /**
    * Liefert das eindeutige Farbteil zur gegebenen Farbe.
    *
    * @param pFarbe Farbe
    * @return -- [nicht null] liefert das eindeutige Farbteil zur gegebenen Farbe
    * -- [ false ] liefert {@code null}
    */
   public Farbteil getFarbteil(final TechnischeEinheitBE pFarbe) {
      // A null colour is answered with null before any colour parts are built.
      if (pFarbe == null) {
         return null;
      }

      if (!isAllefarbenteil()) {
         return null;
      }

      // Compares each part's colour with equals against the requested one. As with the order-based
      // lookup, a second match turns the result into null.
      Farbteil match = null;
      final Iterator<Farbteil> iterator = getFarbteile();
      while (iterator.hasNext()) {
         final Farbteil farbteil = iterator.next();
         final TechnischeEinheitBE hwfr = farbteil.getFarbe();
         if (!pFarbe.equals(hwfr)) {
            continue;
         }
         if (match != null) {
            return null;
         }
         match = farbteil;
      }

      return match;
   }

   /**
    * Builds a new list of wrapped colour parts on every call. Each LV must really be a colour
    * part, and each wrapper receives this HP's VT alternative info.
    */
   public Iterator<Farbteil> getFarbteile() {
      if (!isAllefarbenteil()) {
         return Collections.<Farbteil>emptyList().iterator();
      }
      final List<Farbteil> farbteile = new ArrayList<>();
      final Iterator<LogistischeVerwendungBE> iterator = getLV().getFarbspezifischeTeileIterator();
      while (iterator.hasNext()) {
         final LogistischeVerwendungBE farbteilLv = iterator.next();
         Precondition.state(farbteilLv.isFarbteil(), "LV must be colour part: " + farbteilLv);
         farbteile.add(mFarbteilObjectFactory.getObject().init(farbteilLv, getVtAlternativeInfo()));
      }

      return farbteile.iterator();
   }

   /**
    * Builds a full Anlieferteil wrapper just to test for presence.
    */
   public boolean hasAnlieferteil() {
      return getAnlieferteil() != null;
   }

   public boolean isPartOfZGTeil() {
      return this.getLV().isPartOfZGTeil();
   }

   /**
    * Intersects the ZG parts of both HPs. When several are shared, whichever the intersection
    * yields first is wrapped, and this code does not sort them. No shared ZG part gives null.
    */
   public ZGTeil getCommonZGTeil(final Hundertprozenter pOther) {
      final Set<LogistischeVerwendungBE> zgTeile = getZGTeile();
      final Set<LogistischeVerwendungBE> otherZgTeile = pOther.getZGTeile();
      final Collection<LogistischeVerwendungBE> commonZGTeile = CollectionUtils.intersection(zgTeile, otherZgTeile);
      if (commonZGTeile.isEmpty()) {
         return null;
      }
      final LogistischeVerwendungBE commonZGTeil = commonZGTeile.iterator().next();
      return mZGTeilObjectFactory.getObject().init(commonZGTeil, getVtAlternativeInfo());
   }

   public boolean hasCommonParent(final Hundertprozenter pOther) {
      return getCommonZGTeil(pOther) != null;
   }

   /**
    * Each LV from the assembly iterator is checked to be a ZG part before it is added. The set
    * removes duplicates.
    */
   public Set<LogistischeVerwendungBE> getZGTeile() {
      final Set<LogistischeVerwendungBE> parents = new HashSet<>();
      final Iterator<LogistischeVerwendungBE> zusgesIter = this.getLV().getZusgesteileIterator();
      while (zusgesIter.hasNext()) {
         final LogistischeVerwendungBE zgTeil = zusgesIter.next();
         zgTeil.checkIsZGTeil();

         parents.add(zgTeil);
      }
      return parents;
   }

   /**
    * Same walk as getZGTeile, but each ZG part is wrapped into a ZGTeil with this HP's VT
    * alternative info.
    */
   public Set<ZGTeil> getParents() {
      final Set<ZGTeil> parents = new HashSet<>();
      final Iterator<LogistischeVerwendungBE> zusgesIter = this.getLV().getZusgesteileIterator();
      while (zusgesIter.hasNext()) {
         final LogistischeVerwendungBE zgTeil = zusgesIter.next();
         zgTeil.checkIsZGTeil();

         parents.add(this.mZGTeilObjectFactory.getObject().init(zgTeil, getVtAlternativeInfo()));
      }
      return parents;
   }

   /**
    * For every TE of this HP, the technical usages at the HP's BNTN and I-Stufe are queried and
    * all their CAFs appended. The list can hold the same CAF more than once, and it is empty when
    * no TE has usages.
    */
   public List<TechnischeEinheitBE> getCafs() {
      List<TechnischeEinheitBE> allCafs = new ArrayList<>();
      for (TechnischeEinheitBE te : getTechnischeEinheiten()) {
         List<TechnischeVerwendungBE> tvs = mTechnischeVerwendungBEFacade.getTVs(getBordnetzteilnehmer(), getIStufe(), te);
         for (TechnischeVerwendungBE tvBe : tvs) {
            allCafs.addAll(tvBe.getAllCafs());
         }
      }
      return allCafs;
   }

   /**
    * Berechnet die relevanten SWTTeile (Programming) dieses Hundertprozenters, die f√ºr den gegebenen Fahrzeugauftrag
    * relevant sind.
    *
    * @param pFahrzeugauftrag FA
    * @param pIncludeHoVgNf IncludeHOVGNF
    * @param pWerksHP WerksHP
    * @return Berechnet die relevanten SWTTeile (Programming) dieses Hundertprozenters, die f√ºr den gegebenen Fahrzeugauftrag
    * relevant sind.
    */
   public Collection<SWTTeil> calculateSWTTeile(final FahrzeugauftragBO pFahrzeugauftrag, final boolean pIncludeHoVgNf, final Hundertprozenter pWerksHP) {
      // Chooses where the search starts. If the plant HP is on a higher I-Stufe, it starts from
      // this HP's I-Stufe and BNTN; on an equal or lower one, it starts from the plant HP's. The
      // target is always this HP's I-Stufe.
      IStufeBE iStufeToStartFrom = null;
      BordnetzteilnehmerBE bntnToSearchFor = null;
      if (pWerksHP.getIStufe().isHigherThan(getIStufe())) {
         iStufeToStartFrom = getIStufe();
         bntnToSearchFor = getBordnetzteilnehmer();
      }
      else {
         iStufeToStartFrom = pWerksHP.getIStufe();
         bntnToSearchFor = pWerksHP.getBordnetzteilnehmer();
      }

      final IStufeBE zielIstufe = getIStufe();

      final Set<SWTTeil> swtPredecessors = new HashSet<>();
      // result collects SWT parts already on the target I-Stufe. swtPredecessors collects those
      // below it, whose successors are searched at the end.
      final HashSet<SWTTeil> result = new HashSet<>();

      // FscFa stehen nur in den Tech.Verwendungen.
      final Collection<TechnischeVerwendungBE> freischaltCodes =
            mTechnischeVerwendungBEFacade.getTVs(bntnToSearchFor, iStufeToStartFrom, ProzessklasseEnum.FCFA.getCode());

      for (final TechnischeVerwendungBE fscTv : freischaltCodes) {
         final LogistischeVerwendungBE fscLv = fscTv.getLogistischeVerwendung();
         final SWTTeil swt = mSWTTeilObjectFactory.getObject().init(fscLv);

         // wird dieses swt(bzw. fsc_fa) fuer den Fahrzeugauftrag verwendet?
         if (swt.isUsedFor(pFahrzeugauftrag)) {
            // schau, ob auch auf der angefragten i-stufe vorhanden
            if (zielIstufe.equals(swt.getIStufe())) {
               result.add(swt);
            }
            else {
               // hier muss in jedem Fall nachgeschaut werden, ob es Nachfolger auf der Ziel-I-Stufe hat.
               swtPredecessors.add(swt);
            }
         }
      }

      // When the start already equals the target, the FCFA pass above covers everything and the
      // walk over all start HPs is skipped.
      if (!zielIstufe.equals(iStufeToStartFrom)) {
         // alle hps der start-istufe durchsuchen, ob irgendein hp einen swt-nachfolger auf ziel istufe hat
         final List<LogistischeVerwendungBE> bntnsIStufeToStartFrom =
               mLogistischeVerwendungBEFacade.getLVs(bntnToSearchFor, iStufeToStartFrom, TeilCharakterEnum.BNTN_VARIANTE_INSTANZ);
         for (final LogistischeVerwendungBE bntnIStufeToStartFrom : bntnsIStufeToStartFrom) {
            final Hundertprozenter hp = create(this).init(bntnIStufeToStartFrom);
            // getSWTNachfolger and getSWTNachfolgerHO use the same guard. When the first returns
            // its unmodifiable empty list, the second is empty too, so addAll adds nothing to it.
            final Collection<SWTTeil> tempSwtPredecessors = hp.getSWTNachfolger(pFahrzeugauftrag, zielIstufe);
            if (pIncludeHoVgNf) {
               tempSwtPredecessors.addAll(hp.getSWTNachfolgerHO(pFahrzeugauftrag, zielIstufe));
            }
            for (final SWTTeil tempSWT : tempSwtPredecessors) {
               if (zielIstufe.equals(tempSWT.getIStufe())) {
                  result.add(tempSWT);
               }
               else {
                  swtPredecessors.add(tempSWT);
               }
            }
         }
      }

      // Each collected predecessor searches, recursively and with the same HO flag, for successors
      // on the target I-Stufe. Duplicates disappear in the result set.
      for (final SWTTeil predecessor : swtPredecessors) {
         // jetzt suche auf ziel-i-stufe nach nachfolgern, ob irgendewlche auf istufe zutreffen
         result.addAll(predecessor.searchNachfolgerForIStufeRecursively(pFahrzeugauftrag, zielIstufe, pIncludeHoVgNf));
      }

      return result;
   }

   /**
    * Gibt alle SWTTeil Nachfolger f√ºr die gegebene Ziel-IStufe zur√ºck.
    *
    * @param pFahrzeugauftrag Fahrzeugauftrag
    * @param pZielIStufe ZielIStufe
    * @return alle SWTTeil Nachfolger f√ºr die gegebene Ziel-IStufe
    */
   private Collection<SWTTeil> getSWTNachfolger(final FahrzeugauftragBO pFahrzeugauftrag, final IStufeBE pZielIStufe) {
      // Mirrors getNachfolger but keeps only SWT parts, unsorted, in a set.
      if (!pZielIStufe.isHigherThan(getLV().getIStufe())) {
         return Collections.emptyList();
      }

      final Set<SWTTeil> swtNachfolger = new HashSet<>();
      final Iterator<VGNFMappingBE> iterator = getLV().getSuccessorsIterator();
      while (iterator.hasNext()) {

         final VGNFMappingBE vgnf = iterator.next();

         final LogistischeVerwendungBE successor = vgnf.getSuccessor();

         // nur swtteile
         if (!successor.isSWTTeil()) {
            continue;
         }

         // gibt einen successor
         // schau, ob dieser auf der istufe relevant ist
         final SWTTeil successorSWT = mSWTTeilObjectFactory.getObject().init(successor);
         // Pruefung auf Lastenheftkonditionen
         if (!successorSWT.isIStufeRelevantFor(pZielIStufe)
               || (pFahrzeugauftrag != null && !pFahrzeugauftrag.evaluate(vgnf.getUsageCondition()))) {
            continue;
         }

         // hat einen relevanten successor auf zieli stufe
         swtNachfolger.add(mSWTTeilObjectFactory.getObject().init(successor));

      }
      return swtNachfolger;
   }

   /**
    * Gibt alle SWTTeil HO-Nachfolger f√ºr die gegebene Ziel-IStufe zur√ºck.
    *
    * @param pFahrzeugauftrag Fahrzeugauftrag
    * @param pZielIStufe ZielIStufe
    * @return alle SWTTeil HO-Nachfolger f√ºr die gegebene Ziel-IStufe
    */
   private Collection<SWTTeil> getSWTNachfolgerHO(final FahrzeugauftragBO pFahrzeugauftrag, final IStufeBE pZielIStufe) {
      // Same logic as getSWTNachfolger, applied to the high-order successor mappings.
      if (!pZielIStufe.isHigherThan(getLV().getIStufe())) {
         return Collections.emptyList();
      }

      final Set<SWTTeil> swtNachfolgerHO = new HashSet<>();
      final Iterator<HOVGNFMappingBE> iterator = getLV().getHoSuccessorsIterator();
      while (iterator.hasNext()) {

         final HOVGNFMappingBE hoVgnf = iterator.next();

         final LogistischeVerwendungBE successor = hoVgnf.getHoSuccessor();

         // nur swtteile
         if (!successor.isSWTTeil()) {
            continue;
         }

         // gibt einen successor
         // schau, ob dieser auf der istufe relevant ist
         final SWTTeil successorSWT = mSWTTeilObjectFactory.getObject().init(successor);
         // Pruefung auf Lastenheftkonditionen
         if (!successorSWT.isIStufeRelevantFor(pZielIStufe)
               || (pFahrzeugauftrag != null && !pFahrzeugauftrag.evaluate(hoVgnf.getUsageCondition()))) {
            continue;
         }

         // hat einen relevanten successor auf zieli stufe
         swtNachfolgerHO.add(mSWTTeilObjectFactory.getObject().init(successor));

      }
      return swtNachfolgerHO;
   }

   /**
    * Both cost values come straight from the logistic part of the LV.
    */
   public int getCostFlash() {
      return getLogistischesTeil().getCostFlash();
   }

   public int getCostChange() {
      return getLogistischesTeil().getCostChange();
   }

   /**
    * Ist die Einbau-Komponente kompatible auf der BauI-Stufe?
    *
    * @param pIStufeBau IStufe
    * @param pFA FA
    * @return {@code true}, wenn der Hundertprozenter BauI-kompatible ist
    */
   public boolean isEinbauKomp(final IStufeBE pIStufeBau, final FahrzeugauftragBO pFA) {
      // Decides whether this HP can be built into a vehicle of the given build I-Stufe. The same
      // I-Stufe is always fine, and a higher build I-Stufe is assumed fine with a warning. For a
      // lower one, a build-compatibility record must exist, and a non-null order must satisfy its
      // condition. Example: HP on I5 with build I3 needs a record for (BNTN, I5, I3).
      Precondition.notNull(pIStufeBau, "Bau-I-Stufe");

      if (this.getIStufe().equals(pIStufeBau)) {
         // Hundertprozenter = Einbau-Komponente
         return true;
      }

      if (pIStufeBau.isHigherThan(this.getIStufe())) {
         sLOG.warn("isEinbauKomp: As Bau-I-Stufe is higher than the I-Stufe of the 100%-BNTN it is assumend to be einbaukompatibel.");
         return true;
      }

      final FzgBauKompABE komp = mFzgBauKompABEFacade.getFzgBauKompABE(getBordnetzteilnehmer(), this.getIStufe(), pIStufeBau);
      if (komp == null) {
         // es gibt kein Fahrzeugbaukompatibilit√§t, also ist es nicht verbaubar
         return false;
      }

      // Without an order, the mere existence of the compatibility record is enough.
      if (pFA == null) {
         return true;
      }

      final boolean verbaubar = pFA.evaluate(komp.getEinsatzbedingung());

      return verbaubar;
   }

   /**
    * The hardware checks use getHardwareBtl, so the bootloader counts only when this HP keeps it.
    * The software variants take the flag that leaves the bootloader out.
    */
   public boolean isHwValidService() {
      return TechnischeEinheitBE.areValidInService(getHardwareBtl());
   }

   public boolean isHwValidProduction() {
      return TechnischeEinheitBE.areValidInProduction(getHardwareBtl());
   }

   public boolean isSwValidService(final boolean pWithoutBootloader) {
      return TechnischeEinheitBE.areValidInService(getSoftware(pWithoutBootloader));
   }

   public boolean isSwValidProduction(final boolean pWithoutBootloader) {
      return TechnischeEinheitBE.areValidInProduction(getSoftware(pWithoutBootloader));
   }

   @Override
   public String toString() {
      // Produces "(id diagnostic-address name I-Stufe part-number)", each separated by a single
      // space.
      final StringBuilder buffer = new StringBuilder();
      buffer.append("(");
      buffer.append(getId()).append(" ");
      buffer.append(getDiagnoseadresseHex()).append(" "); // fuer leichtere Identifikation
      buffer.append(getName()).append(" "); // fuer leichtere Identifikation
      buffer.append(getIStufe().getName()).append(" ");
      buffer.append(getSachnummerAsString());
      buffer.append(")");

      return buffer.toString();
   }

   /**
    * Pr√ºft zwei Hundertprozenter darauf, ob ihre SW-HW Kombination automatisch Zusbaukompatibel ist.
    *
    * @param pSoftwareHp SoftwareHunderprozenter
    * @return Pr√ºft zwei Hundertprozenter darauf, ob ihre SW-HW Kombination automatisch Zusbaukompatibel ist.
    */
   public boolean isZusBauKompWith(final Hundertprozenter pSoftwareHp) {
      // The receiver is the hardware HP and the argument the software HP. Both must belong to the
      // same BNTN. After that, the same I-Stufe, the facade rules or natural compatibility each
      // suffice, tried in that order and stopping at the first success.
      Precondition.notNull(pSoftwareHp, "Software Hundertprozenter");

      final BordnetzteilnehmerBE bntn = getBordnetzteilnehmer();

      final IStufeBE iStufeHw = getIStufe();
      final IStufeBE iStufeSw = pSoftwareHp.getIStufe();

      final Collection<TechnischeEinheitBE> hardware = getHardwareBtl();
      // The hardware HP's keepsBootloader is passed as the software's without-bootloader flag. A
      // kept bootloader then sits on the hardware side only and is never counted twice.
      final Collection<TechnischeEinheitBE> software = pSoftwareHp.getSoftware(this.keepsBootloader());

      final boolean sameBntn = this.isSameBntn(pSoftwareHp);
      final boolean sameIStufe = iStufeHw.equals(iStufeSw);

      return sameBntn &&
            (sameIStufe
                  || isZusBauKompByFacades(bntn, iStufeHw, iStufeSw, hardware, software)
                  || isNaturallyZusBauKompWith(pSoftwareHp)
            );
   }

   /**
    * All seven facade checks must pass, and the first failure stops the chain. Level 1 compares
    * the two I-Stufen. Levels 2a and 2b each test hardware against software and software against
    * hardware, and level 3 compares the two TE sets in both directions.
    */
   private boolean isZusBauKompByFacades(final BordnetzteilnehmerBE pBntn,
                                         final IStufeBE pIStufeHw,
                                         final IStufeBE pIStufeSw,
                                         final Collection<TechnischeEinheitBE> pHardware,
                                         final Collection<TechnischeEinheitBE> pSoftware) {
      if (!mZusBauKomp1BEFacade.isZusBauKomp(pBntn, pIStufeHw, pIStufeSw)) {
         return false;
      }

      if (!mZusBauKomp2aBEFacade.isZusBauKomp(pBntn, pHardware, SW, pIStufeSw)) {
         return false;
      }

      if (!mZusBauKomp2aBEFacade.isZusBauKomp(pBntn, pSoftware, HW, pIStufeHw)) {
         return false;
      }

      if (!mZusBauKomp2bBEFacade.isZusBauKomp(pBntn, pIStufeHw, HW, pSoftware)) {
         return false;
      }

      if (!mZusBauKomp2bBEFacade.isZusBauKomp(pBntn, pIStufeSw, SW, pHardware)) {
         return false;
      }

      if (!mZusBauKomp3BEFacade.isZusBauKomp(pBntn, pHardware, pSoftware)) {
         return false;
      }

      if (!mZusBauKomp3BEFacade.isZusBauKomp(pBntn, pSoftware, pHardware)) {
         return false;
      }

      return true;
   }

   /**
    * Pr√ºft zwei Hundertprozenter darauf, ob ihre SW-HW Kombination nat√ºrlich Zusbaukompatibel ist.
    *
    * @param pSoftwareHp SoftwareHunderprozenter
    * @return Pr√ºft zwei Hundertprozenter darauf, ob ihre SW-HW Kombination nat√ºrlich Zusbaukompatibel ist.
    */
   public boolean isNaturallyZusBauKompWith(final Hundertprozenter pSoftwareHp) {
      Precondition.notNull(pSoftwareHp, "Software Hundertprozenter");

      // The system switch turns this check off entirely, before any facade lookup.
      if (sSkipEvaluateNaturallyZusBauKomp) {
         return false;
      }

      if (!this.isSameBntn(pSoftwareHp)) {
         return false;
      }

      // The TE set is the hardware, with bootloader if kept, joined with the software built by the
      // same bootloader rule as in isZusBauKompWith.
      final Set<TechnischeEinheitBE> tes = new HashSet<>();
      tes.addAll(getHardwareBtl());
      tes.addAll(pSoftwareHp.getSoftware(this.keepsBootloader()));

      final Set<Hundertprozenter> hps = new HashSet<>();

      // Candidate HPs are the intersection of the HPs that contain each TE. The flag seeds the set
      // on the first TE, because retainAll on an empty set would stay empty. Example: TEs {H1,S1},
      // with H1 in {P,Q} and S1 in {Q,R}, leave {Q}. An empty TE set or any TE without HPs leaves
      // no candidate, and the answer is false.
      boolean firstIteration = true;
      for (final TechnischeEinheitBE te : tes) {
         final List<TechnischeVerwendungBE> tvs = mTechnischeVerwendungBEFacade.getTVs(getBordnetzteilnehmer(), te);
         final Set<LogistischeVerwendungBE> lvsForThisTE = TechnischeVerwendungBE.getHundertprozenter(tvs);

         final Set<Hundertprozenter> hpsForThisTE = this.toHundertprozenter(lvsForThisTE);

         if (firstIteration) {
            hps.addAll(hpsForThisTE);
         }
         else {
            // retainAll compares HPs by LV, as defined by equals above.
            hps.retainAll(hpsForThisTE);
         }

         firstIteration = false;
      }

      for (final Hundertprozenter hp : hps) {
         // A candidate qualifies only if its hardware plus software equals the combined set
         // exactly, so an HP that merely contains extra TEs does not count.
         if (hp.matchesHwAndSw(tes)) {
            // es gibt einen HP, der genau diese HW- und SW-Teile enthaelt
            if (sLOG.isInfoEnabled()) {
               sLOG.info("HP " + this.toString() + " is naturally ZBK with " + pSoftwareHp);
            }
            return true;
         }
      }

      return false;
   }

   /**
    * Same comparison as hasSameBntn, with a not-null precondition on the argument.
    */
   private boolean isSameBntn(final Hundertprozenter pOtherHp) {
      Precondition.notNull(pOtherHp, "Other Hundertprozenter");

      final BordnetzteilnehmerBE otherBntn = pOtherHp.getBordnetzteilnehmer();
      return getBordnetzteilnehmer().equals(otherBntn);
   }

   /**
    * Pr√ºft ob das HP an das Ziel-HP flashable ist.
    * <strong>Beinhaltet keine Konsistenzpr√ºfung.</strong>
    *
    * @param pTarget ZielHundertprozenter
    * @param pFlashRequired True, wenn das DFR Flag gesetzt sein muss.
    * @return Pr√ºft ob das HP an das Ziel-HP flashable ist.
    */
   public boolean isFlashableOnto(final Hundertprozenter pTarget, final boolean pFlashRequired) {

      // If the target has a delivery part, its TEs replace the target's own TEs in the flag check.
      Set<TechnischeEinheitBE> targetTEs = pTarget.getTechnischeEinheiten();
      LVTeil anlieferTeil = pTarget.getAnlieferteil();
      if (anlieferTeil != null) {
         targetTEs = anlieferTeil.getTechnischeEinheiten();
      }

      // The bootloader rule is taken from the target, whose hardware decides whether the
      // bootloader stays.
      final boolean keepBtl = pTarget.keepsBootloader();

      final FlagChecker flagChecker = new FlagChecker(getTechnischeEinheiten(), targetTEs, keepBtl, pFlashRequired);
      return flagChecker.hasValidFlashFlags();
   }

   /**
    * Pr√ºft ob das HP an das Ziel-HP flashable ist.
    * <strong>Beinhaltet keine Konsistenzpr√ºfung.</strong>
    *
    * @param pTarget ZielHundertprozenter
    * @return Pr√ºft ob das HP an das Ziel-HP flashable ist.
    */
   public boolean isFlashableOnto(final Hundertprozenter pTarget) {
      return isFlashableOnto(pTarget, false);
   }

   public Anlieferteil getAnlieferteil() {
      // Null when the LV has no delivery part. Otherwise a new wrapper is built on each call,
      // carrying this HP's VT alternative info.
      final LogistischeVerwendungBE lv = getLV().getAnlieferteil();
      if (lv == null) {
         return null;
      }

      return mAnlieferteilObjectFactory.getObject().init(lv, getVtAlternativeInfo());
   }

   /**
    * The receiver is the hardware HP. A different BNTN is rejected first, and the same I-Stufe is
    * accepted at once, without the flag or validity checks. Otherwise the HPs must be
    * build-compatible, the software must be flashable onto this hardware, and both sides must be
    * valid in production.
    */
   public boolean isCompatibleWith(final Hundertprozenter pSoftware, final boolean pFlashRequired) {
      if (!hasSameBntn(pSoftware)) {
         return false;
      }

      if (this.getIStufe().equals(pSoftware.getIStufe())) {
         return true;
      }

      if (!isZusBauKompWith(pSoftware)) {
         return false;
      }

      if (!pSoftware.isFlashableOnto(this, pFlashRequired)) {
         return false;
      }

      if (!isHwValidProduction()) {
         return false;
      }

      // The software's validity is judged without the bootloader when this hardware keeps it,
      // matching how isZusBauKompWith splits the TEs.
      if (!pSoftware.isSwValidProduction(this.keepsBootloader())) {
         return false;
      }

      return true;
   }

   /**
    * Pr√ºft ob ein Softwarestand flashbar auf das Ziel-Hundertprozenter ist.
    *
    * @param pSoftware SoftwareHundertprozenter
    * @return Pr√ºft ob ein Softwarestand flashbar auf das Ziel-Hundertprozenter ist.
    */
   public boolean isCompatibleWith(final Hundertprozenter pSoftware) {
      return isCompatibleWith(pSoftware, false);
   }

   public boolean hasSameBntn(final Hundertprozenter pOther) {
      final BordnetzteilnehmerBE bntn = getBordnetzteilnehmer();
      final BordnetzteilnehmerBE otherBntn = pOther.getBordnetzteilnehmer();

      return bntn.equals(otherBntn);
   }

   /**
    * Unlike getVorgaengerAll, software-part successors are skipped. The set is unordered and
    * removes duplicates by LV.
    */
   public Collection<Hundertprozenter> getNachfolgerAll() {
      final Set<Hundertprozenter> nachfolgerHps = new HashSet<>();
      final Set<VGNFMappingBE> vgNfMapings = getLV().getNachfolger();
      for (final VGNFMappingBE vgnfm : vgNfMapings) {
         if (vgnfm.getSuccessor().isSWTTeil()) {
            continue;
         }
         nachfolgerHps.add(create(this).init(vgnfm.getSuccessor()));
      }

      return nachfolgerHps;
   }

   public boolean isKerfaDiff(final Hundertprozenter pOther) {
      // A missing other HP counts as no difference. Otherwise the Kerfa-relevant software sets are
      // compared with equals.
      if (pOther == null) {
         return false;
      }

      return !this.getKerfaRelevantSW().equals(pOther.getKerfaRelevantSW());
   }

   /**
    * Ist ein Flashen des Softwarestands m√∂glich?
    * Pr√ºft auf flashen Flash-Flag und Btld-Flag.
    *
    * @return True, wenn ein Flashen der Software m√∂glich ist.
    */
   public boolean allowsFlashing() {
      // This HP's TEs go in as the target side, with an empty source set, so only the target's
      // flags decide.
      final FlagChecker flagChecker = new FlagChecker(Collections.<TechnischeEinheitBE>emptySet(), getTechnischeEinheiten(), keepsBootloader());
      return flagChecker.allowsFlashing();
   }

   public String getName() {
      return getLV().getName();
   }

   public Integer getId() {
      return getLV().getId();
   }

   /**
    * Erzeugt zu jeder gegebenen LV einen Hundertprozenter.
    *
    * @param pLVs LVs
    * @return Set von Hundertprozenter-Objekten
    */
   public Set<Hundertprozenter> toHundertprozenter(final Collection<LogistischeVerwendungBE> pLVs) {
      // HPs for the same LV collapse into one entry because equality goes by LV, so the result can
      // be smaller than the input.
      final Set<Hundertprozenter> hps = new HashSet<>();
      for (final LogistischeVerwendungBE lv : pLVs) {
         hps.add(create(this).init(lv));
      }
      return hps;
   }

   /**
    * Is software flashable, considering DFR flag.
    *
    * @return True, if all of the software TEs are {@link TechnischeEinheitBE#isFlashable() flashable}.
    *         Exclude the bootloader, if the DFR flag is set.
    */
   public boolean isFlashable() {
      return TechnischeEinheitBE.areFlashable(getSoftware());
   }

   public boolean isFlashable(final boolean pWithoutBootloader) {
      return TechnischeEinheitBE.areFlashable(getSoftware(pWithoutBootloader));
   }

   public boolean isDistributed() {
      return TechnischeEinheitBE.areDistributedForProgramming(getSoftware());
   }

   /**
    * Is software deletable, considering DFR flag.
    *
    * @return True, if all of the software TEs are {@link TechnischeEinheitBE#isDeletable() deletable}. Exclude
    *         the bootloader, if the DFR flag is set.
    */
   public boolean isDeletable() {
      return TechnischeEinheitBE.areDeletable(getSoftware());
   }

   public boolean isDeletable(final boolean pWithoutBootloader) {
      return TechnischeEinheitBE.areDeletable(getSoftware(pWithoutBootloader));
   }

   /**
    * The bootloader is included only when this HP keeps it. The variant below always demands the
    * bootloader's flag as well.
    */
   public boolean isFlashingAllowed() {
      return TechnischeEinheitBE.areAllowsFlashing(getHardwareBtl());
   }

   public boolean isFlashingAllowedInclBtld() {
      // Because of the short-circuit, the bootloader's flag is read only when all hardware TEs
      // allow flashing.
      return TechnischeEinheitBE.areAllowsFlashing(getHardware()) && getBootloader().isTEAllowsFlashing();
   }

   public boolean hasGwt() {
      // Cached after the first query: true when any GWTB technical usage exists for this BNTN and
      // I-Stufe. init resets it.
      if (mHasGwtb == null) {
         mHasGwtb = !mTechnischeVerwendungBEFacade
               .getTVs(getBordnetzteilnehmer(), getIStufe(), ProzessklasseEnum.GWTB.getCode())
               .isEmpty();
      }
      return mHasGwtb;
   }

   /**
    * Returns true at the first level that reports an overall incompatibility, checking levels 1,
    * 2a, 2b and 3 in that order. False only when none does.
    */
   public boolean hasOverallIncompatibilitySW () {
      BordnetzteilnehmerBE bntn = getBordnetzteilnehmer();
      IStufeBE iStufe = getIStufe();
      // Pr√ºfung √úKO Level 1
      if (mUebKomp1BEFacade.hasUebInkomp(bntn, iStufe, SW)) {
         return true;
      }
      // Pr√ºfung √úKO Level 2a
      Set<TechnischeEinheitBE> software = getSoftware();
      if (mUebKomp2aBEFacade.hasUebInkomp(bntn, iStufe, SW, software)) {
         return true;
      }
      // Pr√ºfung √úKO Level2b
      if (mUebKomp2bBEFacade.hasUebInkomp(bntn, iStufe, SW, software)) {
         return true;
      }
      // Pr√ºfung √úKO Level3
      if (mUebKomp3BEFacade.hasUebInkomp(bntn, software)) {
         return true;
      }
      return false;
   }

   /**
    * Same level order as the software variant, but for the hardware kind and with the bootloader
    * counted as hardware when kept.
    */
   public boolean hasOverallIncompatibilityHW () {
      BordnetzteilnehmerBE bntn = getBordnetzteilnehmer();
      IStufeBE iStufe = getIStufe();
      // Pr√ºfung √úKO Level 1
      if (mUebKomp1BEFacade.hasUebInkomp(bntn, iStufe, HW)) {
         return true;
      }
      // Pr√ºfung √úKO Level 2a
      Set<TechnischeEinheitBE> hardwareBtl = getHardwareBtl();
      if (mUebKomp2aBEFacade.hasUebInkomp(bntn, iStufe, HW, hardwareBtl)) {
         return true;
      }
      // Pr√ºfung √úKO Level2b
      if (mUebKomp2bBEFacade.hasUebInkomp(bntn, iStufe, HW, hardwareBtl)) {
         return true;
      }
      // Pr√ºfung √úKO Level3
      if (mUebKomp3BEFacade.hasUebInkomp(bntn, hardwareBtl)) {
         return true;
      }
      return false;
   }

   @Override
   public String getSachnummerAsString() {
      return getLV().getSachnummerAsString();
   }

   /**
    * Picks the replacement for this HP on the target I-Stufe. The colour part's active alternative
    * wins when present. Otherwise this HP's alternative is used, and the result can be null when
    * there is none.
    */
   public Hundertprozenter getVTAlternative(IStufeBE pZielIStufe, Farbteil pFarbteil) {

      Hundertprozenter ersatzteilFt = null;
      if (pFarbteil != null) {
         // Alternative des Farbteils ermitteln, da dieses immer h√∂here Priorit√§t hat
         ersatzteilFt = (Hundertprozenter) pFarbteil.getVtAlternativeActiveRelevant(pZielIStufe);
      }

      // Alternative des Farbteils hat Vorrang
      if (ersatzteilFt != null) {
         return ersatzteilFt;
      }

      ersatzteilFt = (Hundertprozenter) getVtAlternativeActiveRelevant(pZielIStufe);
      // Wenn der Ersatzteil Hundertprozenter Allefarbenteil ist und die VT-Farbe nicht gesetzt ist,
      // muss es zur Farbe des Farbteils ein Farbteil geben, sonst bleibt dieser Hundertprozenter das Ergebnis.
      if (ersatzteilFt != null && pFarbteil != null &&
            ersatzteilFt.getVtAlternativeInfo().getFarbeOfVtMapping() == null &&
            ersatzteilFt.isAllefarbenteil()) {
         final Farbteil ersatzFarbteil = ersatzteilFt.getFarbteil(pFarbteil.getFarbe());
         if (ersatzFarbteil == null) {
            // Da keine Farbteilalternative ermittelt werden konnte, wird dieser Hundertprozenter verwendet.
            ersatzteilFt = this;
         }
      }

      return ersatzteilFt;
   }

   /**
    * The setters replace collaborators after construction. Instances derived later through create
    * copy whatever is set at that moment, while HPs already derived keep their old values.
    */
   public void setLogistischeVerwendungBEFacade(final LogistischeVerwendungBEFacade pLogistischeVerwendungBEFacade) {
      this.mLogistischeVerwendungBEFacade = pLogistischeVerwendungBEFacade;
   }

   public void setVerlGueltBntnBEFacade(final VerlGueltBntnBEFacade pVerlGueltBntnBEFacade) {
      this.mVerlGueltBntnBEFacade = pVerlGueltBntnBEFacade;
   }

   public void setTechnischeVerwendungBEFacade(final TechnischeVerwendungBEFacade pTechnischeVerwendungBEFacade) {
      this.mTechnischeVerwendungBEFacade = pTechnischeVerwendungBEFacade;
   }

   public void setFzgBauKompABEFacade(final FzgBauKompABEFacade pFzgBauKompABEFacade) {
      this.mFzgBauKompABEFacade = pFzgBauKompABEFacade;
   }

   public void setZusBauKomp1BEFacade(final ZusBauKomp1BEFacade pZusBauKomp1BEFacade) {
      this.mZusBauKomp1BEFacade = pZusBauKomp1BEFacade;
   }

   public void setZusBauKomp2aBEFacade(final ZusBauKomp2aBEFacade pZusBauKomp2aBEFacade) {
      this.mZusBauKomp2aBEFacade = pZusBauKomp2aBEFacade;
   }

   public void setZusBauKomp2bBEFacade(final ZusBauKomp2bBEFacade pZusBauKomp2bBEFacade) {
      this.mZusBauKomp2bBEFacade = pZusBauKomp2bBEFacade;
   }

   public void setZusBauKomp3BEFacade(final ZusBauKomp3BEFacade pZusBauKomp3BEFacade) {
      this.mZusBauKomp3BEFacade = pZusBauKomp3BEFacade;
   }

   public void setUebKomp1BEFacade(final UebKomp1BEFacade pUebKomp1BEFacade) {
      this.mUebKomp1BEFacade = pUebKomp1BEFacade;
   }

   public void setUebKomp2aBEFacade(final UebKomp2aBEFacade pUebKomp2aBEFacade) {
      this.mUebKomp2aBEFacade = pUebKomp2aBEFacade;
   }

   public void setUebKomp2bBEFacade(final UebKomp2bBEFacade pUebKomp2bBEFacade) {
      this.mUebKomp2bBEFacade = pUebKomp2bBEFacade;
   }

   public void setUebKomp3BEFacade(final UebKomp3BEFacade pUebKomp3BEFacade) {
      this.mUebKomp3BEFacade = pUebKomp3BEFacade;
   }

   public void setBordnetzteilnehmerObjectFactory(final ObjectFactory<Bordnetzteilnehmer> pBordnetzteilnehmerObjectFactory) {
      this.mBordnetzteilnehmerObjectFactory = pBordnetzteilnehmerObjectFactory;
   }

   public void setSWTTeilObjectFactory(final ObjectFactory<SWTTeil> pSWTTeilObjectFactory) {
      this.mSWTTeilObjectFactory = pSWTTeilObjectFactory;
   }

   public void setAnlieferteilObjectFactory(final ObjectFactory<Anlieferteil> pAnlieferteilObjectFactory) {
      this.mAnlieferteilObjectFactory = pAnlieferteilObjectFactory;
   }

}
