/*
 * Holds one candidate assignment of a Testkennung per diagnostic address for a vehicle order,
 * keeps them in a sorted set, and searches that assignment for incompatibilities. init builds a
 * new Testkennung from the factory for each one passed in, so branches derived from a
 * Testverbauung don't share Testkennung objects with it; the vehicle order, the composite-parts
 * map and the strategy are shared by reference. getOverallIncompatibilty merges the four kinds of
 * incompatibility found through the UebKomp facades. adjustOverallIncompatibilities turns each
 * incompatibility into up to two new branches, each requesting a change on one side. Branches are
 * ordered by summed cost, and getSollverbauung converts the result into a Sollverbauung, carrying
 * the errors collected in the inherited list.
 */
package com.torvatec.kis.awl.verbauung;

import com.torvatec.kis.awl.behaviour.util.Inkompatibilitaet;
import com.torvatec.kis.awl.domain.FahrzeugauftragBO;
import com.torvatec.kis.awl.enums.FlashstrategyEnum;
import com.torvatec.kis.awl.enums.VerbauungsFehlerTypEnum;
import com.torvatec.kis.awl.exception.DeadEndException;
import com.torvatec.kis.awl.exception.VerbauungsFehlerBO;
import com.torvatec.kis.awl.kennung.Sollkennung;
import com.torvatec.kis.awl.kennung.Testkennung;
import com.torvatec.kis.component.StatefulPrototypeBean;
import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.UebKomp1BE;
import com.torvatec.kis.data.UebKomp2aBE;
import com.torvatec.kis.data.UebKomp2bBE;
import com.torvatec.kis.data.UebKomp3BE;
import com.torvatec.kis.data.enums.HwSwKennzeichenEnum;
import com.torvatec.kis.data.facades.UebKomp1BEFacade;
import com.torvatec.kis.data.facades.UebKomp2aBEFacade;
import com.torvatec.kis.data.facades.UebKomp2bBEFacade;
import com.torvatec.kis.data.facades.UebKomp3BEFacade;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.util.Precondition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.ObjectFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Diese Klasse repraesentiert eine Testverbauung.<br>
 * <br>
 * Innerhalb einer Testverbauung werden keine von vornherein ausgeschlossenen Kombinationen von Stufenstaenden vorgenommen.
 *
 */
@StatefulPrototypeBean
public class Testverbauung extends Verbauung implements Comparable<Testverbauung>
{

    /** Logger */
    private static final Logger sLOG = LoggerFactory.create();

    /**
     * A single instance is thrown for every dead end in adjustOverallIncompatibilities, so no new
     * exception object is built per throw.
     */
    private static final DeadEndException DEAD_END = new DeadEndException();

    /**
     * The four facades look up the relation kinds read by findOCL1s, findOCL2as, findOCL2bs and
     * findOCL3s, each for the Bordnetzteilnehmer currently present.
     */
    @Autowired
    private UebKomp1BEFacade mUebKomp1BEFacade;
    @Autowired
    private UebKomp2aBEFacade mUebKomp2aBEFacade;
    @Autowired
    private UebKomp2bBEFacade mUebKomp2bBEFacade;
    @Autowired
    private UebKomp3BEFacade mUebKomp3BEFacade;
    /**
     * Supplies a fresh Testkennung for each entry copied in init.
     */
    @Autowired
    private ObjectFactory<Testkennung> mTestkennungObjectFactory;
    /**
     * Supplies the fresh instances that adjustOverallIncompatibilities initialises as copies
     * before branching.
     */
    @Autowired
    private ObjectFactory<Testverbauung> mTestverbauungObjectFactory;

    /** Auftrag, zu dem die Verbauung gehoert. */
    private FahrzeugauftragBO mFahrzeugauftrag;

    /** Liste mit Testkennungen, die zu dieser Testverbauung gehoeren. */
    private final Set<Testkennung> mTestkennungen = new TreeSet<Testkennung>();

    /** Strategy for flashing */
    private FlashstrategyEnum mStrategy;

    /**
     * Maps a diagnostic address to the addresses of its sibling composite parts; read only by
     * exchangeComposite.
     */
    private Map<Integer, Collection<Integer>> mZusGesTeile;

    /**
     * Initialisieren der Testverbauungen. Es werden Kopien der uebergebenen Testkennungen uebernommen.
     * 
     * @param pTestkennungen
     * @param pFahrzeugauftrag
     * @param pVerbauungsFehler bereits existierende Verbauungsfehler, die uebernommen werden
     * @param pZusGesTeile 
     * @param pStrategy 
     * 
     * @return diese Testverbauung
     */
    public Testverbauung init(Set<Testkennung> pTestkennungen, Map<Integer, Collection<Integer>> pZusGesTeile,
        FahrzeugauftragBO pFahrzeugauftrag, List<VerbauungsFehlerBO> pVerbauungsFehler, FlashstrategyEnum pStrategy)
    {
        // The inherited init copies the error list, so errors added to this instance later do not
        // appear in the source's list.
        super.init(pVerbauungsFehler);
        // The map is stored by reference, so every copy made through init(Testverbauung) shares
        // the same map object.
        mZusGesTeile = pZusGesTeile;
        mFahrzeugauftrag = pFahrzeugauftrag;
        mStrategy = pStrategy;
        for (Testkennung testkennung : pTestkennungen)
        {
            // A TreeSet keeps only one of several entries that compare as equal, so duplicates by
            // Testkennung ordering collapse here.
            mTestkennungen.add(mTestkennungObjectFactory.getObject().init(testkennung));
        }
        return this;
    }

    /**
     * Copy initialiser used when branching: the new instance gets new Testkennungen, a copied
     * error list and the source's shared order, map and strategy.
     */
    public Testverbauung init(Testverbauung pVerbauung)
    {
        return init(pVerbauung.getTestkennungen(), pVerbauung.getZusGesTeile(), pVerbauung.getFahrzeugauftrag(),
                pVerbauung.getVerbauungsFehler(), pVerbauung.getStrategy());
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // The hash depends only on the Testkennung set, matching equals, which also ignores
        // errors, order and strategy.
        result = prime * result + mTestkennungen.hashCode();
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object pObj)
    {
        if (this == pObj)
        {
            return true;
        }
        if (pObj == null)
        {
            return false;
        }
        if (getClass() != pObj.getClass())
        {
            return false;
        }
        Testverbauung other = (Testverbauung) pObj;
        // Two instances with the same Testkennungen are equal even if their error lists or
        // strategies differ.
        return mTestkennungen.equals(other.mTestkennungen);
    }

    public int getCosts()
    {
        // Sums the cost of each Testkennung; an empty set gives 0.
        int costs = 0;
        for (Testkennung testkennung : mTestkennungen)
        {
            costs += testkennung.getCosts();
        }
        return costs;
    }

    /**
     * Adjusts incompatibilities within the SVKs concerned.
     */
    public void adjustSvkIncompatibilities()
    {
        // Holds the address of the entry being adjusted so the error can name it after the
        // exception.
        int currentDA = -1;
        Testkennung testkennung;

        // An explicit iterator is needed because failing entries are removed during the loop;
        // removing through the set instead would make the iteration fail.
        Iterator<Testkennung> iter = mTestkennungen.iterator();
        while (iter.hasNext())
        {
            testkennung = iter.next();
            currentDA = testkennung.getDiagnoseadresse();

            try
            {
                testkennung.adjustIncompatibilities();
            }
            catch (DeadEndException ex)
            {
                sLOG.error("#########   dead end -- will mark SVK at DA 0x"
                    + testkennung.getDiagnoseadresseHex()
                    + " as invalid!  #########");
                // A dead end records SVK_KEINE_LOESUNG for that address and drops the Testkennung,
                // so later steps no longer see it.
                createVerbauungsFehler(currentDA, VerbauungsFehlerTypEnum.SVK_KEINE_LOESUNG, new Object[] {});
                iter.remove();
            }
            catch (Exception e)
            {
                sLOG.error("#########   unexpected error -- will mark SVK at DA 0x"
                    + testkennung.getDiagnoseadresseHex()
                    + " as invalid!  #########");
                // Any other exception is recorded as SVK_FEHLER with its message and the entry is
                // dropped as well, so one failing SVK does not stop the adjustment of the rest.
                createVerbauungsFehler(currentDA, VerbauungsFehlerTypEnum.SVK_FEHLER, new Object[] {e.getMessage()});
                iter.remove();
            }
        }
    }

    /**
     * Gibt die Testkennung fuer eine bestimmte Diagnoseadresse zurueck.<br>
     * <br>
     * <b>Achtung: Wenn keine Testkennung mit der Diagnoseadresse gefunden wird, wird <code>null</code> zurueckgegeben!</b>
     * 
     * @param pDiagnoseadresse der Bordnetzteilnehmer
     * @return die Testkennung oder <code>null</code>, wenn keine existiert
     */
    public Testkennung getTestkennung(int pDiagnoseadresse)
    {
        // Linear scan; the first Testkennung with the address wins.
        for (Testkennung testkennung : mTestkennungen)
        {
            if (pDiagnoseadresse == testkennung.getDiagnoseadresse())
            {
                return testkennung;
            }
        }
        return null;
    }

    private Set<Sollkennung> getSollkennungen()
    {
        // A HashSet, so Sollkennungen that are equal to each other are kept once.
        Set<Sollkennung> sollkennungen = new HashSet<Sollkennung>();
        for (Testkennung testkennung : mTestkennungen)
        {
            sollkennungen.add(testkennung.getSollkennung());
        }
        return sollkennungen;
    }

    /**
     * Generates a Sollverbauung from the Testverbauung.
     * 
     * @return the Sollverbauung
     */
    public Sollverbauung getSollverbauung()
    {
        // getVerbauungsFehler hands over a copy of the errors, so the Sollverbauung's list is
        // separate from this one.
        return new Sollverbauung(mFahrzeugauftrag, getSollkennungen(), getVerbauungsFehler(), mStrategy);
    }

    /**
     * Requests a (HW or SW) change for a particular bntn.
     * 
     * @param pDiagnoseadresse the DA
     * @param pWhatToChange what to change (HW or SW)
     */
    public void requestChange(int pDiagnoseadresse, HwSwKennzeichenEnum pWhatToChange)
    {
        // Precondition: a Testkennung for the address must be present; otherwise getTestkennung
        // returns null and the next call throws a NullPointerException.
        Testkennung testkennung = getTestkennung(pDiagnoseadresse);
        // Advances that Testkennung to its next HW or SW candidate; its return value is not used
        // here, and the result is read later through isDeadEndReached.
        testkennung.getNextTestCandidate(pWhatToChange);
    }

    /**
     * Gathers info, if this Testverbauung was corrupted (invalid or SVK at dead end) during the build of the new
     * Testverbauungen because it lead to invalid verbauung(s).
     * 
     * @return <code>true</code> - if this Testverbauung cannot be used further (do not try to create new Testverbauung
     *         based on this one!); <code>false</code> - if this one is still a valid basis for further Testverbauung
     *         creation
     */
    public boolean isDeadEndReached()
    {
        // True as soon as any Testkennung reports a dead end; an empty set gives false.
        for (Testkennung testkennung : mTestkennungen)
        {
            if (testkennung.isDeadEndReached())
            {
                return true;
            }
        }
        return false;
    }

    /**
     * @return <code>true</code>: if composites part ii have changed and the part i has not --> swap both automatically
     *         set to next svk (but only the one that hasn't been changed before) <code>false</code> otherwise
     */
    public boolean exchangeComposite()
    {
        // Example: with the map {0x10 -> [0x12, 0x14]}, where 0x10 and 0x14 had hardware changes
        // and 0x12 did not, only 0x12 is advanced to its next hardware candidate and the method
        // returns true. Addresses without a Testkennung are skipped on both sides.
        boolean changedSomething = false;
        for (Map.Entry<Integer, Collection<Integer>> entry : mZusGesTeile.entrySet())
        {
            Integer da = entry.getKey();
            Testkennung testkennung = getTestkennung(da);
            if (testkennung != null && testkennung.isHwChanged())
            {
                Collection<Integer> siblings = entry.getValue();
                for (Integer sibda : siblings)
                {
                    Testkennung sibkennung = getTestkennung(sibda);
                    if (sibkennung != null && !sibkennung.isHwChanged())
                    {
                        changedSomething = true;
                        sibkennung.getNextTestCandidate(HwSwKennzeichenEnum.HARDWARE);
                    }
                }
            }
        }
        return changedSomething;
    }

    /**
     * Trying to adjust all incompatibilities at once.
     * 
     * @param pVerbauung
     * @return the new testverbauungs created
     * 
     * @throws DeadEndException
     */
    @SuppressWarnings("boxing")
    public List<Testverbauung> adjustOverallIncompatibilities(Testverbauung pVerbauung) throws DeadEndException
    {
        List<Testverbauung> back = new ArrayList<Testverbauung>();

        // The incompatibilities are found on this instance, but the branches are copied from
        // pVerbauung.
        Collection<Inkompatibilitaet> incompatibilities = getOverallIncompatibilty();
        if (incompatibilities.isEmpty())
        {
            // With no incompatibility there is nothing to branch, and the empty list is returned.
            return back;
        }

        for (Inkompatibilitaet incompatible : incompatibilities)
        {
            if (sLOG.isDebugEnabled())
            {
                sLOG.debug("Overall incompatibility: " + incompatible);
            }

            BordnetzteilnehmerBE bntnFrom = incompatible.getBNTNFrom();
            BordnetzteilnehmerBE bntnTo = incompatible.getBNTNTo();

            // now decide what to change (HW or SW) on either side
            HwSwKennzeichenEnum[] whatToChange = incompatible.decideWhatToChange();

            // Two independent copies, so a change requested on one side cannot affect the other
            // branch.
            Testverbauung newSVT1 = mTestverbauungObjectFactory.getObject().init(pVerbauung);
            Testverbauung newSVT2 = mTestverbauungObjectFactory.getObject().init(pVerbauung);
            // whatToChange[0] applies to the from side and whatToChange[1] to the to side.
            newSVT1.requestChange(bntnFrom.getDiagAdresse(), whatToChange[0]);
            newSVT2.requestChange(bntnTo.getDiagAdresse(), whatToChange[1]);

            // Throws only if both branches of one incompatibility are dead ends; any branches
            // already collected for earlier incompatibilities are then discarded with the list.
            if (newSVT1.isDeadEndReached() && newSVT2.isDeadEndReached())
            {
                throw DEAD_END;
            }
            // Each surviving branch is kept, so n incompatibilities yield up to 2n branches.
            if (!newSVT1.isDeadEndReached())
            {
                back.add(newSVT1);
            }
            if (!newSVT2.isDeadEndReached())
            {
                back.add(newSVT2);
            }
        }

        return back;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    @Override
    public int compareTo(Testverbauung pOther)
    {
        // Sorting by cost means two instances with equal cost compare as 0 even when equals is
        // false, so a sorted set would keep only one of them.
        Precondition.notNull(pOther, "other Testverbauung");
        Precondition.instanceOf(pOther, Testverbauung.class, "Testverbauung");
        Testverbauung otherVerbauung = pOther;
        // Ascending order: the lower-cost Testverbauung sorts first. Subtraction is fine as long
        // as the cost sums stay far from int overflow.
        return getCosts() - otherVerbauung.getCosts();
    }

    /**
     * For each third-kind relation: both addresses must have a Testkennung, and the relation's
     * from unit must be among the from side's technical units. One incompatibility is then added
     * for every to-side unit whose SGBMID matches the relation's to unit, with HW or SW taken from
     * each unit's isSW.
     */
    private List<Inkompatibilitaet> findOCL3s()
    {
        List<Inkompatibilitaet> back = new ArrayList<Inkompatibilitaet>();
        List<UebKomp3BE> ocL3s = mUebKomp3BEFacade.getUebKomp3s(getBordnetzteilnehmer());
        for (int i = 0, n = ocL3s.size(); i < n; ++i)
        {
            UebKomp3BE ocL3 = ocL3s.get(i);
            BordnetzteilnehmerBE bntnFrom = ocL3.getBordnetzTeilnehmerFrom();
            BordnetzteilnehmerBE bntnTo = ocL3.getBordnetzTeilnehmerTo();
            int daFrom = bntnFrom.getDiagAdresse();
            int daTo = bntnTo.getDiagAdresse();

            Testkennung testkennungFrom = getTestkennung(daFrom);
            Testkennung testkennungTo = getTestkennung(daTo);
            if ((testkennungFrom != null)
                && (testkennungTo != null)
                && testkennungFrom.getTechnischeEinheiten().contains(ocL3.getTEFrom()))
            {
                Set<TechnischeEinheitBE> tes = testkennungTo.getTechnischeEinheiten();

                for (TechnischeEinheitBE te : tes)
                {
                    if (te.getSGBMID() != ocL3.getTETo().getSGBMID())
                    {
                        continue;
                    }
                    boolean fromIsHW = !ocL3.getTEFrom().isSW();
                    boolean toIsHW = !te.isSW();

                    if (sLOG.isDebugEnabled())
                    {
                        sLOG.debug("OCL3: " + bntnFrom + " - " + bntnTo + " - " + te);
                    }

                    back.add(createInkompatibilitaet(bntnFrom, bntnTo, fromIsHW, toIsHW));
                }
            }
        }
        return back;
    }

    /**
     * For each 2b relation, the from side is matched by its current test I-Stufe, HW or SW as the
     * relation's category says, and the to side by SGBMID against its technical units. Duplicates
     * are skipped using Inkompatibilitaet equality.
     */
    private List<Inkompatibilitaet> findOCL2bs()
    {
        List<Inkompatibilitaet> back = new ArrayList<Inkompatibilitaet>();
        List<UebKomp2bBE> ocL2bs = mUebKomp2bBEFacade.getUebKomp2bs(getBordnetzteilnehmer());
        for (int i = 0, n = ocL2bs.size(); i < n; ++i)
        {
            UebKomp2bBE ocL2b = ocL2bs.get(i);
            BordnetzteilnehmerBE bntnFrom = ocL2b.getBordnetzTeilnehmerFrom();
            BordnetzteilnehmerBE bntnTo = ocL2b.getBordnetzTeilnehmerTo();
            int daFrom = bntnFrom.getDiagAdresse();
            int daTo = bntnTo.getDiagAdresse();

            Testkennung testkennungFrom = getTestkennung(daFrom);
            Testkennung testkennungTo = getTestkennung(daTo);
            if ((testkennungFrom != null) && (testkennungTo != null))
            {
                IStufeBE iStufeFrom;
                // The category decides which of the two current test I-Stufen must equal the
                // relation's from I-Stufe.
                if (ocL2b.getCategoryFrom().equals(HwSwKennzeichenEnum.SOFTWARE))
                {
                    iStufeFrom = testkennungFrom.getIStufeSwTest();
                }
                else
                {
                    iStufeFrom = testkennungFrom.getIStufeHwTest();
                }

                if (ocL2b.getIStufeFrom().equals(iStufeFrom))
                {
                    Set<TechnischeEinheitBE> tes = testkennungTo.getTechnischeEinheiten();
                    for (TechnischeEinheitBE te : tes)
                    {
                        if (te.getSGBMID() != ocL2b.getTETo().getSGBMID())
                        {
                            continue;
                        }
                        // The from side's HW flag comes from the relation category here, not from
                        // a technical unit.
                        boolean fromIsHW = ocL2b.getCategoryFrom().equals(HwSwKennzeichenEnum.HARDWARE);
                        boolean toIsHW = !te.isSW();
                        Inkompatibilitaet inkomp = createInkompatibilitaet(bntnFrom, bntnTo, fromIsHW, toIsHW);
                        if (sLOG.isDebugEnabled())
                        {
                            sLOG.debug("OCL2B: " + bntnFrom + " - " + bntnTo + " - " + te);
                        }

                        // Several matching units on the to side can produce equal
                        // incompatibilities, and only the first is kept.
                        if (!back.contains(inkomp))
                        {
                            back.add(inkomp);
                        }
                    }
                }
            }
        }
        return back;
    }

    /**
     * For each 2a relation, this mirrors findOCL2bs: the from side is matched by technical-unit
     * membership and the to side by the test I-Stufe of the relation's to category. At most one
     * incompatibility is added per relation.
     */
    private List<Inkompatibilitaet> findOCL2as()
    {
        List<Inkompatibilitaet> back = new ArrayList<Inkompatibilitaet>();
        List<UebKomp2aBE> ocL2as = mUebKomp2aBEFacade.getUebKomp2as(getBordnetzteilnehmer());
        for (int i = 0, n = ocL2as.size(); i < n; ++i)
        {
            UebKomp2aBE ocL2a = ocL2as.get(i);
            BordnetzteilnehmerBE bntnFrom = ocL2a.getBordnetzTeilnehmerFrom();
            BordnetzteilnehmerBE bntnTo = ocL2a.getBordnetzTeilnehmerTo();
            int daFrom = bntnFrom.getDiagAdresse();
            int daTo = bntnTo.getDiagAdresse();

            Testkennung testkennungFrom = getTestkennung(daFrom);
            Testkennung testkennungTo = getTestkennung(daTo);
            if ((testkennungFrom != null)
                && (testkennungTo != null)
                && testkennungFrom.getTechnischeEinheiten().contains(ocL2a.getTEFrom()))
            {
                IStufeBE iStufeTo;
                if (ocL2a.getCategoryTo().equals(HwSwKennzeichenEnum.SOFTWARE))
                {
                    iStufeTo = testkennungTo.getIStufeSwTest();
                }
                else
                {
                    iStufeTo = testkennungTo.getIStufeHwTest();
                }

                if (iStufeTo.equals(ocL2a.getIStufeTo()))
                {
                    boolean fromIsHW = !ocL2a.getTEFrom().isSW();
                    boolean toIsHW = ocL2a.getCategoryTo().equals(HwSwKennzeichenEnum.HARDWARE);

                    if (sLOG.isDebugEnabled())
                    {
                        sLOG.debug("OCL2A: " + bntnFrom + " - " + bntnTo);
                    }

                    back.add(createInkompatibilitaet(bntnFrom, bntnTo, fromIsHW, toIsHW));
                }
            }
        }
        return back;
    }

    /**
     * For each Bordnetzteilnehmer present, collects the first-kind relations for both its current
     * HW and SW test I-Stufen. It keeps those whose from and to I-Stufen equal the current test
     * I-Stufen of the category each side names.
     */
    private List<Inkompatibilitaet> findOCL1s()
    {
        List<Inkompatibilitaet> back = new ArrayList<Inkompatibilitaet>();
        Set<UebKomp1BE> ocs;
        for (BordnetzteilnehmerBE bntnFrom : getBordnetzteilnehmer())
        {
            int daFrom = bntnFrom.getDiagAdresse();
            Testkennung testkennungFrom = getTestkennung(daFrom);
            // A matching address is not enough: the Testkennung found must belong to this exact
            // Bordnetzteilnehmer.
            if ((testkennungFrom == null)
                || !testkennungFrom.getBordnetzteilnehmer().equals(bntnFrom))
            {
                continue;
            }

            IStufeBE iStufeSWFrom = testkennungFrom.getIStufeSwTest();
            IStufeBE iStufeHWFrom = testkennungFrom.getIStufeHwTest();

            // Collecting both lookups into a HashSet counts a relation returned for both the HW
            // and the SW I-Stufe once.
            ocs = new HashSet<UebKomp1BE>();
            ocs.addAll(mUebKomp1BEFacade.getUebKomp1s(bntnFrom, iStufeHWFrom));
            ocs.addAll(mUebKomp1BEFacade.getUebKomp1s(bntnFrom, iStufeSWFrom));
            for (UebKomp1BE comp : ocs)
            {
                boolean fromIsSw = comp.getCategoryFrom().equals(HwSwKennzeichenEnum.SOFTWARE);
                boolean toIsSw = comp.getCategoryTo().equals(HwSwKennzeichenEnum.SOFTWARE);
                BordnetzteilnehmerBE bntnTo = comp.getBordnetzTeilnehmerTo();
                int daTo = bntnTo.getDiagAdresse();
                Testkennung testkennungTo = getTestkennung(daTo);
                // The same check as for the from side: the to address must have a Testkennung
                // belonging to that exact Bordnetzteilnehmer.
                if ((testkennungTo == null)
                    || !testkennungTo.getBordnetzteilnehmer().equals(bntnTo))
                {
                    continue;
                }

                IStufeBE iStufeSWTo = testkennungTo.getIStufeSwTest();
                IStufeBE iStufeHWTo = testkennungTo.getIStufeHwTest();
                IStufeBE fromIStufe = fromIsSw ? iStufeSWFrom : iStufeHWFrom;
                IStufeBE toIStufe = toIsSw ? iStufeSWTo : iStufeHWTo;
                if (!fromIStufe.equals(comp.getIStufeFrom())
                    || !toIStufe.equals(comp.getIStufeTo()))
                {
                    continue;
                }

                if (sLOG.isDebugEnabled())
                {
                    sLOG.debug("OCL1: " + comp + " - " + bntnFrom + " - " + bntnTo);
                }

                back.add(createInkompatibilitaet(bntnFrom, bntnTo, !fromIsSw, !toIsSw));
            }
        }
        return back;
    }

    /**
     * Each of the four flags is false in exactly one HW/SW combination. The first is false only
     * for from HW and to SW, the second only for from SW and to HW, the third only when both are
     * HW, and the fourth only when both are SW.
     */
    private static Inkompatibilitaet createInkompatibilitaet(BordnetzteilnehmerBE pBntnFrom,
        BordnetzteilnehmerBE pBntnTo, boolean pFromIsHW, boolean pToIsHW)
    {
        return new Inkompatibilitaet(pBntnFrom, pBntnTo,
            !pFromIsHW || pToIsHW, pFromIsHW || !pToIsHW,
            !pFromIsHW || !pToIsHW, pFromIsHW || pToIsHW);
    }

    private Set<Inkompatibilitaet> getOverallIncompatibilty()
    {
        // The HashSet merges equal incompatibilities found by different searches, and its
        // iteration order sets the order in which adjustOverallIncompatibilities creates branches.
        Set<Inkompatibilitaet> incompatibilities = new HashSet<Inkompatibilitaet>();

        incompatibilities.addAll(findOCL1s());
        incompatibilities.addAll(findOCL2as());
        incompatibilities.addAll(findOCL2bs());
        incompatibilities.addAll(findOCL3s());

        return incompatibilities;
    }

    private Set<BordnetzteilnehmerBE> getBordnetzteilnehmer()
    {
        // The distinct Bordnetzteilnehmer of the current Testkennungen, used as the search scope
        // for every facade lookup.
        Set<BordnetzteilnehmerBE> bntns = new HashSet<BordnetzteilnehmerBE>();
        for (Testkennung testkennung : mTestkennungen)
        {
            bntns.add(testkennung.getBordnetzteilnehmer());
        }
        return bntns;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        StringBuilder buffer = new StringBuilder();

        buffer.append("Testverbauung:\n");
        // The cost is listed first, then each Testkennung in the set's sort order.
        buffer.append("  Kosten: ").append(getCosts()).append('\n');
        for (Testkennung kennung : mTestkennungen)
        {
            buffer.append("  ").append(kennung.toString()).append('\n');
        }
        return buffer.toString();
    }

    /**
     * @return the fahrzeugauftrag
     */
    public FahrzeugauftragBO getFahrzeugauftrag()
    {
        return mFahrzeugauftrag;
    }

    /**
     * @return die Testkennungen
     */
    public Set<Testkennung> getTestkennungen()
    {
        // Returns the live set, so changes made by a caller affect this instance.
        return mTestkennungen;
    }

    /**
     * @return the Strategy
     */
    public FlashstrategyEnum getStrategy()
    {
        return mStrategy;
    }

    /**
     * @return the zusGesTeile
     */
    public Map<Integer, Collection<Integer>> getZusGesTeile()
    {
        // Returns the shared map itself, not a copy.
        return mZusGesTeile;
    }

}
