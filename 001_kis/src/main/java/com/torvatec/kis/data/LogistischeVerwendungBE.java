/*
 * Entity for a logistic usage that reaches its technical units through its technical usages and
 * classifies itself by its TeilCharakterEnum part character. The bootloader, gateway table,
 * hardware, software and Kerfa views all start from getTechnischeEinheiten and pass that set
 * through TechnischeEinheitBE filters; the single-valued views throw when more than one unit
 * matches. Relationship lists are created lazily by the add methods. Getters hand out fresh sets,
 * sorted copies or read-only views, so callers cannot change the stored collections through them.
 * Address getters go through getBNTN and inherit its state checks.
 */
package com.torvatec.kis.data;

import com.torvatec.kis.data.base.LogistischeVerwendungBEBase;
import com.torvatec.kis.data.enums.ProzessklasseEnum;
import com.torvatec.kis.data.enums.TeilCharakterEnum;
import com.torvatec.kis.util.Precondition;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * entity bean (see database table LogistischeVerwendung)
 *  Liefer-oder Baubarkeitseinheit
 */



public class LogistischeVerwendungBE extends LogistischeVerwendungBEBase implements Serializable
{

    private static final long serialVersionUID = 1L;

    /**
     * Only the no-argument constructor starts the successor, HO-successor and alternative lists
     * empty and clears the HO update flag; other lists are not set here.
     */
    public LogistischeVerwendungBE()
    {
        setSuccessors(new ArrayList<VGNFMappingBE>());
        setHoSuccessors(new ArrayList<HOVGNFMappingBE>());
        setAlternatives(new ArrayList<AlternativenMappingBE>());
        setHoUpdate(false);
    }

    public LogistischeVerwendungBE(final LogistischeVerwendungBE pSource)
    {
        super(pSource);
    }

    /**
     * Rejects a composite part first and then a missing Bordnetzteilnehmer, so callers get either
     * a non-null value or an exception.
     */
    public BordnetzteilnehmerBE getBNTN()
    {
        Precondition.state(!isZGTeil(),"LV must not be composite");

        BordnetzteilnehmerBE bntn = getBordnetzTeilnehmer();

        if (bntn == null)
            throw new IllegalStateException("a LV must have a BNTN, LV ID= " + getId());

        return bntn;
    }

    /**
     * Null when no Einsatzbedingung is attached, otherwise that condition's text.
     */
    public String getBedingung()
    {
        final EinsatzbedingungBE einsatzbedingungBE = getEinsatzbedingung();
        return  einsatzbedingungBE == null ? null : einsatzbedingungBE.getBedingung();
    }

    /**
     * The filtered units go into a HashSet, so a duplicate counts once. No match gives null,
     * exactly one match gives that unit, and two or more throw IllegalStateException.
     * getGatewaytable follows the same rule.
     */
    public TechnischeEinheitBE getBootloader()
    {
        final Set<TechnischeEinheitBE> btlSet = new HashSet<TechnischeEinheitBE>(TechnischeEinheitBE.filterOnBootloader(getTechnischeEinheiten()));

        if (1 == btlSet.size()) {
            return btlSet.iterator().next();
        } else if (btlSet.size() == 0) {
            return null;
        }
        throw new IllegalStateException("LV " + this + " has more than one bootloader.");
    }

    public TechnischeEinheitBE getGatewaytable()
    {
        final Set<TechnischeEinheitBE> gwtSet = new HashSet<TechnischeEinheitBE>(TechnischeEinheitBE.filterOnGatewaytable(getTechnischeEinheiten()));

        if (1 == gwtSet.size()) {
            return gwtSet.iterator().next();
        } else if (gwtSet.size() == 0) {
            return null;
        }

        throw new IllegalStateException("LV " + this + " has more than one gatewaytable.");
    }

    public Set<TechnischeEinheitBE> getHardware()
    {
        return new HashSet<TechnischeEinheitBE>(TechnischeEinheitBE.filterOnHardware(getTechnischeEinheiten()));
    }

    public Set<TechnischeEinheitBE> getSoftware()
    {
        return new HashSet<TechnischeEinheitBE>(TechnischeEinheitBE.filterOnSoftware(getTechnischeEinheiten()));
    }

    public Set<TechnischeEinheitBE> getKerfaRelevantSW()
    {
        return new HashSet<TechnischeEinheitBE>(TechnischeEinheitBE.filterOnKerfaRelevantSW(getTechnischeEinheiten()));
    }

    /**
     * Collects each technical usage's unit into a new set, so two usages of the same unit give one
     * element. A null usage set gives an empty set, never null.
     */
    public Set<TechnischeEinheitBE> getTechnischeEinheiten()
    {
        Set<TechnischeVerwendungBE> tvs = getTechnischeVerwendungen();
        Set<TechnischeEinheitBE> tes = new HashSet<TechnischeEinheitBE>();
        
        if (tvs == null)
            return tes;
        
        for (TechnischeVerwendungBE tv : tvs)
            tes.add(tv.getTechnischeEinheit()); 
        
        return tes;
    }

    /**
     * Creates the list on first use and skips an entry that is already contained by equals, so
     * repeated calls keep one copy. The next three add methods follow the same pattern for their
     * own lists.
     */
    @Override
    public void addBNTN(final LogistischeVerwendungBE pBNTN)
    {
        if (getBNTNs() == null)
        {
            setBNTNs(new ArrayList<LogistischeVerwendungBE>());
        }

        if (!getBNTNs().contains(pBNTN))
        {
            getBNTNs().add(pBNTN);
        }
    }

    @Override
    public void addZusgesteil(final LogistischeVerwendungBE pZusgesteil)
    {
        if (getZusgesteile() == null)
        {
            setZusgesteile(new ArrayList<LogistischeVerwendungBE>());
        }

        if (!getZusgesteile().contains(pZusgesteil))
        {
            getZusgesteile().add(pZusgesteil);
        }
    }

    @Override
    public void addFarbspezifischesTeil(final LogistischeVerwendungBE pFarbspezifischesTeil)
    {
        if (getFarbspezifischeTeile() == null)
        {
            setFarbspezifischeTeile(new ArrayList<LogistischeVerwendungBE>());
        }
        if (!getFarbspezifischeTeile().contains(pFarbspezifischesTeil))
        {
            getFarbspezifischeTeile().add(pFarbspezifischesTeil);
        }
    }

    @Override
    public void addFarbneutralesTeil(final LogistischeVerwendungBE pFarbneutralesTeil)
    {
        if (getFarbneutraleTeile() == null)
        {
            setFarbneutraleTeile(new ArrayList<LogistischeVerwendungBE>());
        }
        if (!getFarbneutraleTeile().contains(pFarbneutralesTeil))
        {
            getFarbneutraleTeile().add(pFarbneutralesTeil);
        }
    }

    /**
     * Each is-check compares the part character by identity with one enum constant, so a null part
     * character makes all of them false.
     */
    public boolean isHundertprozenter()
    {
        return TeilCharakterEnum.BNTN_VARIANTE_INSTANZ == getTeilCharakter();
    }
    
    public boolean isSWTTeil()
    {
        return TeilCharakterEnum.SWT_TEIL == getTeilCharakter();
    }
    
    public boolean isGWTTeil()
    {
        return TeilCharakterEnum.GWT_TEIL == getTeilCharakter(); 
    }

    public boolean isFarbteil()
    {
        if (TeilCharakterEnum.FARBTEIL == getTeilCharakter()) 
            return true;

        return false;
    }

    public boolean isZGTeil()
    {
        return TeilCharakterEnum.ZUS_GES_TEIL == getTeilCharakter();
    }

    /**
     * Taken from the count of composite parts, not from the part character: one entry in
     * Zusgesteile is enough.
     */
    public boolean isPartOfZGTeil()
    {
        return numberOfZusgesteile() > 0;
    }

    public boolean isAnlieferTeil()
    {
        if (TeilCharakterEnum.ANLIEFERTEIL == getTeilCharakter())
            return true;

        return false;
    }

    /**
     * Read-only views, not copies: later changes to the stored list show through. A null list
     * makes Collections.unmodifiableList throw NullPointerException.
     */
    public List<VGNFMappingBE> getSuccessorsFixed()
    {
        return Collections.unmodifiableList(getSuccessors());
    }

    public List<VGNFMappingBE> getPredecessorsFixed()
    {
        return Collections.unmodifiableList(getPredecessors());
    }

    public List<HOVGNFMappingBE> getHoSuccessorsFixed()
    {
        return Collections.unmodifiableList(getHoSuccessors());
    }

    public List<HOVGNFMappingBE> getHoPredecessorsFixed()
    {
        return Collections.unmodifiableList(getHoPredecessors());
    }

    public boolean hasAnlieferteil()
    {
        return getAnlieferteil() != null;
    }

    public boolean hasLieferumfaenge()
    {
        return getLieferumfangIterator().hasNext();
    }

    /**
     * Each check throws through Precondition.state, with this LV in the message, when the matching
     * is-check fails; nothing is returned.
     */
    public void checkIsZGTeil()
    {
        Precondition.state(isZGTeil(),"LV must be a composite part: " + this);
    }

    public void checkIsFarbteil()
    {
        Precondition.state(isFarbteil(),"LV must be a colour part: " + this);
    }

    public void checkIsSWTTeil()
    {
        Precondition.state(isSWTTeil(),"LV must be a SWT part: " + this);
    }

    public void checkIsGWTTeil()
    {
        Precondition.state(isGWTTeil(),"LV must be a GWT part: " + this);
    }

    public void checkIsAnlieferteil()
    {
        Precondition.state(isAnlieferTeil(),"LV must be an Anlieferteil: " + this);
    }

    public void checkIsHundertprozenter()
    {
        Precondition.state(isHundertprozenter(),"LV must be a 100%er: " + this);
    }

    public boolean hasVTAlternativen()
    {
        return getVtalternativesIterator().hasNext();
    }

    /**
     * Returns the first entry in the iteration order of the colour-neutral parts.
     */
    public LogistischeVerwendungBE getAllfarbenTeil()
    {
        LogistischeVerwendungBE allfarbenTeil =  getFarbneutraleTeileIterator().next();
        return allfarbenTeil;
    }

    /**
     * Each of these four returns a new HashSet, which is empty when the stored list is null, so
     * changes to the result never reach the entity.
     */
    public Set<VGNFMappingBE> getVorgaenger()
    {

        if (getPredecessors() == null) return new HashSet<VGNFMappingBE>();

        return new HashSet<VGNFMappingBE>(getPredecessors());
    }

    public Set<VGNFMappingBE> getNachfolger()
    {

        if (getSuccessors() == null) return new HashSet<VGNFMappingBE>();

        return new HashSet<VGNFMappingBE>(getSuccessors());
    }

    public Set<HOVGNFMappingBE> getHoNachfolger()
    {

        if (getHoSuccessors() == null) return new HashSet<HOVGNFMappingBE>();

        return new HashSet<HOVGNFMappingBE>(getHoSuccessors());
    }

    public Set<HOVGNFMappingBE> getHoVorgaenger()
    {

        if (getHoPredecessors() == null) return new HashSet<HOVGNFMappingBE>();

        return new HashSet<HOVGNFMappingBE>(getHoPredecessors());
    }

    /**
     * Sorts a copy by each alternative's I-Stufe, which compares I-Stufe names, so the stored list
     * keeps its order. Collections.sort is stable, so alternatives whose stages have equal names
     * keep their relative order.
     */
    public List<AlternativenMappingBE> getAlternativesSorted()
    {

        if (getAlternatives() == null || getAlternatives().isEmpty()) return new ArrayList<AlternativenMappingBE>();

        Comparator<AlternativenMappingBE> comparator = new Comparator<AlternativenMappingBE>()
        {
            @Override
            public int compare(final AlternativenMappingBE pO1, final AlternativenMappingBE pO2)
            {

                AlternativenMappingBE alt1 = pO1;
                AlternativenMappingBE alt2 = pO2;

                return alt1.getAlternative().getIStufe().compareTo(alt2.getAlternative().getIStufe());
            }
        };

        final List<AlternativenMappingBE> sortedAlternatives = new ArrayList<AlternativenMappingBE>();

        sortedAlternatives.addAll(getAlternatives());

        Collections.sort(sortedAlternatives, comparator);

        return sortedAlternatives;
    }

    /**
     * Same copy-and-sort as getAlternativesSorted, keyed on each VT alternative's I-Stufe.
     */
    public List<VTAlternativenMappingBE> getVtalternativesSorted()
    {

        if (getVtalternatives() == null || getVtalternatives().isEmpty()) return new ArrayList<VTAlternativenMappingBE>();

        Comparator<VTAlternativenMappingBE> comparator = new Comparator<VTAlternativenMappingBE>()
        {
            @Override
            public int compare(final VTAlternativenMappingBE pO1, final VTAlternativenMappingBE pO2)
            {

                VTAlternativenMappingBE vtAlt1 = pO1;
                VTAlternativenMappingBE vtAlt2 = pO2;

                return vtAlt1.getVtalternative().getIStufe().compareTo(vtAlt2.getVtalternative().getIStufe());
            }
        };

        final List<VTAlternativenMappingBE> sortedVtAlternatives = new ArrayList<VTAlternativenMappingBE>();

        sortedVtAlternatives.addAll(getVtalternatives());

        Collections.sort(sortedVtAlternatives, comparator);

        return sortedVtAlternatives;

    }

    /**
     * Like the predecessor getters, this returns a copy, and a null stored collection gives an
     * empty set.
     */
    public Set<LieferumfangMappingBE> getLieferumfaenge()
    {
        final Collection<LieferumfangMappingBE> lieferumfang = getLieferumfang();
        if (lieferumfang == null) return new HashSet<LieferumfangMappingBE>();
        return new HashSet<LieferumfangMappingBE>(lieferumfang);
    }

    /**
     * Goes through getBNTN, so a composite part, or one without a Bordnetzteilnehmer, throws here
     * instead of returning an address; the hex variant below does the same.
     */
    public int getDiagnoseadresse()
    {
        return getBNTN().getDiagAdresse();
    }

    public String getDiagnoseadresseHex()
    {
        return getBNTN().getDiagnoseadresseHex();
    }

    /**
     * Gives an empty string, not null, when no logistic part is attached.
     */
    public String getSachnummerAsString()
    {
        return getLogistischesTeil() != null ? getLogistischesTeil().getSachnummerAsString() : "";
    }

    /**
     * Only presence matters: any non-null stored value, whatever it is, makes the usage relevant,
     * and only null makes it irrelevant.
     */
    public boolean isBeguRelevant()
    {
        if (getFlashenLoeschenAmBandErlaubt() != null)
        {
            return true;
        }
        return false;
    }

    /**
     * Collects the unit of each BEGU technical usage into a set, so a unit shared by several
     * usages appears once.
     */
    public Set<BEGUTechnischeEinheitBE> getBeguTechnischeEinheiten()
    {
        final Set<BEGUTechnischeEinheitBE> beguTEs = new HashSet<BEGUTechnischeEinheitBE>();

        for (BEGUTechnischeVerwendungBE beguTv : getBeguTechnischeVerwendungBEs())
        {
            beguTEs.add(beguTv.getBeguTechnischeEinheit());
        }

        return beguTEs;
    }

    public Set<BEGUTechnischeVerwendungBE> getBeguTechnischeVerwendungBEs()
    {
        return getBeguTechnischeVerwendungen();
    }

    /**
     * Scans a HashSet, so when several units have process class FCFA, which one is returned is not
     * fixed. Putting the constant first keeps a null process class from throwing.
     */
    public TechnischeEinheitBE getFCFA()
    {
        for (TechnischeEinheitBE te : getTechnischeEinheiten())
        {
            if (ProzessklasseEnum.FCFA.equals(te.getProzessklasse()))
            {
                return te;
            }
        }

        return null;
    }

}
