package com.torvatec.kis.awl.teil;

import com.torvatec.kis.awl.domain.FahrzeugauftragBO;
import com.torvatec.kis.data.BEGUTechnischeEinheitBE;
import com.torvatec.kis.data.BEGUTechnischeVerwendungBE;
import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.LieferumfangMappingBE;
import com.torvatec.kis.data.LogistischeVerwendungBE;
import com.torvatec.kis.data.LogistischesTeilBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.VTAlternativenMappingBE;
import com.torvatec.kis.util.Precondition;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.ObjectFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Klasse LVTeil ist die Basisklasse aller Anlieferteile, Hundertprozenter, Farbteile. ZGTeile und SWTTeile. Jedes
 * LVTeil ist ein Teil einer logistischen Verwendung zur Basis LV. Das LVTeil stellt Funktionalitaet bereit,
 * welche aller Logistischen Verwendungen gemeinsam ist.
 * <p>
 * Folgende Logistische Verwendungen werden z.Zt. beruecksichtigt :
 * <p>
 * -Anlieferteil : Teil der KIS-Schnittstelle<br>
 * -Hundertprozenter : Allfarbenteil<br>
 * -Farbteil : Ein HWFR<br>
 * -ZGTeil : Zuliefergerät<br>
 * -SWTTeil : Software-Teil<br>
 */
public abstract class LVTeil {

    /**
     * Sentinel meaning "not a VT alternative"; isVtAlternative compares against it with equals.
     */
    private static final VTAlternativeInfo EMPTY_VT = new VTAlternativeInfo(null, null, false);

    private LogistischeVerwendungBE mLv;

    /**
     * Every part starts as a non-alternative, so getVtAlternativeInfo never returns null.
     */
    private VTAlternativeInfo mVTAlternativeInfo = EMPTY_VT;

    @Autowired
    protected ObjectFactory<Hundertprozenter> mHundertprozenterObjectFactory;

    @Autowired
    protected ObjectFactory<Farbteil> mFarbteilObjectFactory;

    @Autowired
    protected ObjectFactory<ZGTeil> mZGTeilObjectFactory;

    /**
     * LVTeil initialisieren.
     *
     * @param pLv Logistische Verwendung des Teils.
     * @return self
     */
    public LVTeil init(LogistischeVerwendungBE pLv) {
        // Without an LV every getter fails through getLV with IllegalStateException.
        Precondition.notNull(pLv, "Logistische Verwendung");
        mLv = pLv;
        return this;
    }

    /**
     * Liefert die Hardware-relevanten technischen Einheiten dieser LV.
     *
     * @return  Liste von technischen Einheiten.
     * @see #getTechnischeEinheiten
     */
    public Set<TechnischeEinheitBE> getHardware() {
        return getLV().getHardware();
    }

    /**
     * Liefert die Software-relevanten technischen Einheiten dieser LV.
     *
     * @return  Liste von Software-relevanten technischen Einheiten.
     * @see #getTechnischeEinheiten
     */
    public Set<TechnischeEinheitBE> getSoftware() {
        return getLV().getSoftware();
    }

    /**
     * Liefert die Gateway-Tabellen dieser Logistischen Verwendung.
     *
     * @return  Liste von Gateway-Table-TE.
     * @see #getTechnischeEinheiten
     */
    public Set<TechnischeEinheitBE> getGatewayTable() {
        Set<TechnischeEinheitBE> retVal = new HashSet<TechnischeEinheitBE>();
        // The set always has one entry, even when the LV's gateway table is null.
        retVal.add(getLV().getGatewaytable());
        return retVal;
    }

    /**
     * Liefert die Flash relevanten Software-Stepstände dieses Logistischen Teils.
     *
     * @return Menge der Flash relevanten Software-Stepstände in dem Logistischen Teil.
     * @see #getTechnischeEinheiten
     */
    public Set<TechnischeEinheitBE> getKerfaRelevantSW() {
        return getLV().getKerfaRelevantSW();
    }

    /**
     * Liefert die Software-relevanten technischen Einheiten dieser LV.
     *
     * @param pWithoutBootloader Boolean zum Kennzeichnen ob die Liste mit oder ohne dem Bootloader erstellt werden
     * soll.
     * @return Menge von Software-relevanten technischen Einheiten.
     * @see #getSoftware
     * @see #getSoftwareWithoutBtl
     */
    public Set<TechnischeEinheitBE> getSoftware(boolean pWithoutBootloader) {
        if (pWithoutBootloader) {
            return getSoftwareWithoutBtl();
        } else {
            return getSoftware();
        }
    }

    /**
     * Liefert die Software der Logistischen Verwendung ohne Bootloader.
     *
     * @return  Liste der Software ohne Bootloader als Set von {@code TechnischeEinheitBE}.
     */
    public Set<TechnischeEinheitBE> getSoftwareWithoutBtl() {
        Set<TechnischeEinheitBE> software = getSoftware();
        // This removes from whatever set getSoftware returns; if the LV hands out its own set, the
        // bootloader is removed there too.
        software.remove(getBootloader());
        return software;
    }

    /**
     * Liefert den Bootloader der LV.
     *
     * @return Bootloader-TE.
     * @see #getTechnischeEinheiten
     */
    public TechnischeEinheitBE getBootloader() {
        return getLV().getBootloader();
    }

    /**
     * Liefert die Logistische Verwendung dieses LVTeils.
     *
     * @return LV; wirft {@code IllegalStateException}, falls das Teil nicht initialisiert ist.
     */
    public LogistischeVerwendungBE getLV() {
        if (mLv == null) {
            throw new IllegalStateException("Teil has no backing BE.");
        }
        return mLv;
    }

    /**
     * Liefert die Sachnummer der LV.
     *
     * @return Sachnummer.
     * @see #getLogistischesTeil
     * @see com.torvatec.kis.data.LogistischesTeilBE#getSNR
     */
    public String getSachnummer() {
        return getLogistischesTeil().getSNR();
    }

    /**
     * Liefert das Logistische Teil dieser LV.
     *
     * @return  Logistisches Teil, dem diese LV zugrunde liegt.
     */
    public LogistischesTeilBE getLogistischesTeil() {
        return getLV().getLogistischesTeil();
    }

    /**
     * Liefert den Namen des Logistischen Teils.
     *
     * @return Name des LTs.
     */
    public String getLTName() {
        return getLogistischesTeil().getName();
    }

    /**
     * Liefert die I-Stufe der Logistischen Verwendung.
     *
     * @return I-Stufe.
     * @see com.torvatec.kis.data.LogistischeVerwendungBE#getIStufe
     */
    public IStufeBE getIStufe() {
        return getLV().getIStufe();
    }

    /**
     * Dedektiert, ob diese Logistische Verwendung auftragsrelevant (Service) ist.
     *
     * @return <code>true</code> wenn auftragsrelevant, sonst <code>false</code>.
     */
    public boolean isAvailableForOrderService() {
        return getLV().isAvailableForOrderService();
    }

    /**
     * Dedektiert, ob diese Logistische Verwendung produktionsrelevant ist.
     *
     * @return <code>true</code> wenn produktionsrelevant, sonst <code>false</code>.
     */
    public boolean isAvailableForOrderProduction() {
        return getLV().isAvailableForOrderProduction();
    }

    /**
     * Checks, whether the logistische Verwendung has any LUs at all.
     *
     * @return {@code true} if at least one LU exists.
     */
    public boolean hasLieferumfaenge() {
        return getLV().hasLieferumfaenge();
    }

    /**
     * Liefert alle in KIS hinterlegten TEn zu dieser LV.
     *
     * @return  Liste von technischen Einheiten.
     * @see com.torvatec.kis.data.LogistischeVerwendungBE#getTechnischeEinheiten()
     */
    public Set<TechnischeEinheitBE> getTechnischeEinheiten() {
        return getLV().getTechnischeEinheiten();
    }

    /**
     * Liefert die Benennung (Name) des logistischen Teils.
     *
     * @return  Name des logistischen Teils.
     */
    public String getNameLT() {
        return getLogistischesTeil().getName();
    }

    /**
     * Liefert die Lieferumfaenge dieser LV als Menge von {@link Lieferumfang}e.
     *
     * @return Liste der LU.
     */
    public Set<Lieferumfang> getLieferumfaenge() {
        // LUs are collected in a HashSet, so their order is not fixed.
        Set<Lieferumfang> lus = new HashSet<Lieferumfang>();
        for (LieferumfangMappingBE mapping : getLV().getLieferumfaenge()) {
            lus.add(new Lieferumfang(mapping.getName(), mapping.getSNR()));
        }
        return lus;
    }

    /**
     * Liefert das Logistische Teil, wie es für die Bestellliste ist.
     *
     * <p>Liefert das Logistische Teil der LV wenn für diese kein Bestelllistenmapping existiert.<br>
     * Liefert das Logistische Teil des Bestelllistenmappings wenn eines existiert.</p>
     *
     * @return  Logistisches Teil zum Abbilden in der Bestelliste.
     * @see #hasBestelllistenMapping
     * @see com.torvatec.kis.data.LogistischesTeilBE#getBestelllistenLT
     */
    public LogistischesTeilBE getLogistischesTeilBestellliste() {
        if (!hasBestelllistenMapping()) {
            return getLogistischesTeil();
        } else {
            // With a mapping the result is the mapped LT, which the callers below allow to be
            // null.
            return getLogistischesTeil().getBestelllistenLT();
        }
    }

    /**
     * Existiert ein Bestelllistenmapping dann ist der Rückgabewert <code>true</code>.
     *
     * <p>Existiert ein Bestelllistenmapping dann wird dessen Logistisches Teil für die Bestelliste verwendet.</p>
     *
     * @return  <code>true</code> falls Bestelllistenmapping besteht, sonst <code>false</code>.
     * @see com.torvatec.kis.data.LogistischesTeilBE#hasBestelllistenMapping
     * @see com.torvatec.kis.data.LogistischesTeilBE#getBestelllistenLT
     */
    public boolean hasBestelllistenMapping() {
        return getLogistischesTeil().hasBestelllistenMapping();
    }

    /**
     * Liefert die Diagnoseadresse dieses LVTeils.
     *
     * @return  Diagnoseadresse.
     */
    public int getDiagnoseadresse() {
        return getBordnetzteilnehmer().getDiagAdresse();
    }

    /**
     * Liefert die Diagnoseadresse als Hexadecimal-Zahl dieses LVTeils.
     *
     * @return  Diagnoseadresse als Hex-String.
     */
    public String getDiagnoseadresseHex() {
        return getBordnetzteilnehmer().getDiagnoseadresseHex();
    }

    /**
     * Liefert die Bordnetzteilnehmer BE dieses LVTeils.
     *
     * @return  BordnetzteilnehmerBE.
     */
    public BordnetzteilnehmerBE getBordnetzteilnehmer() {
        return getLV().getBNTN();
    }

    /**
     * Liefert eine String Darstellung der Sachnummer des Logistischen Teils zurück.
     *
     * @return String Darstellung der Sachnummer des Logistischen Teils.
     */
    public String getSachnummerAsString() {
        return getLogistischesTeil().getSachnummerAsString();
    }

    /**
     * Liefert die Einsatzbedingung der LV.
     *
     * @return  Einsatzbedingung dieser LV.
     */
    public String getEinsatzbedingung() {
        return getLV().getBedingung();
    }

    /**
     * Returns, whether this LVTeil is used in this FA.
     * @param pFA fahrzeug order to check against
     * @return {@code true} if the Einsatzbedingung evaluates to true for this FA, {@code false} otherwise.
     */
    public boolean isUsedFor(FahrzeugauftragBO pFA) {
        // The FA decides; this part only passes in its Einsatzbedingung.
        return pFA.evaluate(getEinsatzbedingung());
    }

    /**
     * Returns to each part all potential VT alternatives (Hundertprozenter, Farbteil and ZGTeil).
     *
     * <p/>
     * This method does not consider any vt alternative applying to the current vehicle order
     * -- it lists all possible alternatives.
     * @return liste of LVTeil which may replace this
     * @see #getVtAlternativeActiveRelevant  for relevant replacements of this part for the given iStufe
     */
    public List<LVTeil> getVtAlternatives() {
        List<LVTeil> alternatives = new ArrayList<LVTeil>();
        // Every mapping must have this LV as its original, otherwise the precondition fails.
        for (Iterator<VTAlternativenMappingBE> iterator = getLV().getVtalternativesIterator(); iterator.hasNext();) {
            VTAlternativenMappingBE vtMapping = iterator.next();
            LogistischeVerwendungBE alternative = vtMapping.getVtalternative();
            LogistischeVerwendungBE original = vtMapping.getVtoriginal();
            Precondition.state(getLV().equals(original), "original incorrect: " + toString());
            String zusatztext = vtMapping.getZusatztext_ref();
            boolean isActive = vtMapping.isActiveNullSafe();
            // Hundertprozenter and Farbteil alternatives are kept only with the same diagnostic
            // address; ZGTeil alternatives are kept regardless of address.
            if (alternative.isHundertprozenter()) {
                if (getLV().isZGTeil()) {
                    throw new IllegalStateException("Vt-Alternative of an ZGTeil must not be a Hundertprozenter.");
                }
                // Reads the BNTN diagnostic address of both LVs, so a missing BNTN on either side
                // fails here.
                if (alternative.getDiagnoseadresse() != this.getDiagnoseadresse()) {
                    // nur Alternativen mit gleicher Diagnoseadresse
                    continue;
                }
                Hundertprozenter alternativeHp = mHundertprozenterObjectFactory.getObject().init(alternative);
                alternativeHp.setVtAlternativeInfo(null, zusatztext, isActive);
                alternatives.add(alternativeHp);
            } else if (alternative.isFarbteil()) {
                // nur Alternativen mit gleicher Diagnoseadresse
                if (alternative.getDiagnoseadresse() != this.getDiagnoseadresse()) {
                    continue;
                }
                Farbteil farbteil = mFarbteilObjectFactory.getObject().init(alternative);
                // The Farbteil's colour is recorded before the switch, because the
                // Hundertprozenter returned by getAllfarbenTeil keeps the VT info but has no
                // colour of its own.
                farbteil.setVtAlternativeInfo(farbteil.getFarbe(), zusatztext, isActive);
                alternatives.add(farbteil.getAllfarbenTeil());
            } else if (alternative.isZGTeil()) {
                ZGTeil alternativeZg = mZGTeilObjectFactory.getObject().init(alternative);
                alternativeZg.setVtAlternativeInfo(null, zusatztext, isActive);
                alternatives.add(alternativeZg);
            }
            else {
                // Any other alternative type is treated as corrupt data and aborts the whole list.
                throw new IllegalStateException("VT alternative must be HP or color.");
            }
        }
        return alternatives;
    }

    /**
     * Liefert die bei {@code pZielIStufe} relevanten Alternativen.
     *
     * @param pZielIStufe Ziel-IStufe
     * @return Liste von LVTeilen.
     * @see #getVtAlternatives
     */
    public List<LVTeil> getVtAlternativesRelevant(IStufeBE pZielIStufe) {
        List<LVTeil> alternatives = new ArrayList<LVTeil>();
        for (LVTeil vtAlternative : getVtAlternatives()) {
            if (!vtAlternative.isIStufeRelevantFor(pZielIStufe)) {
                continue;
            }
            alternatives.add(vtAlternative);
        }
        return alternatives;
    }

    /**
     * Liefert zu {@code pZielIStufe} die erste relevante und aktive Alternative oder {@code null}.
     *
     * @param pZielIStufe Ziel-istufe
     * @return Alternative, welche als aktive VT-Alternative markiert ist, oder {@code null}.
     * @see #getVtAlternatives
     * @see #getVtAlternativesRelevant
     * @see #isActiveVtAlternative()
     */
    public LVTeil getVtAlternativeActiveRelevant(IStufeBE pZielIStufe) {
        // List order decides: the first active relevant alternative wins, even if later ones are
        // also active.
        List<LVTeil> alternatives = getVtAlternativesRelevant(pZielIStufe);
        for (LVTeil vtAlternative : alternatives) {
            if (vtAlternative.isActiveVtAlternative()) {
                return vtAlternative;
            }
        }
        return null;
    }

    /**
     * Determines, whether the I-Stufe of this LVTeil is relevant for the given {@code pIStufeZiel}.
     *
     * @param pIStufeZiel I-Stufe, to be checked.
     * @return {@code true} if the I-Stufe of this LVTeil is relevant for {@code pIStufeZiel}.
     */
    protected boolean isIStufeRelevantFor(IStufeBE pIStufeZiel) {
        return (this.getIStufe().isRelevantFor(pIStufeZiel));
    }

    /**
     * Liefert den Namen des logistischen Teils in der Bestelliste.
     *
     * <p>Das Bestelllistemapping wird beruecksichtigt, falls vorhanden.</p>
     *
     * @return Name des Logistischen Teils; null falls kein Logistisches Teil.
     * @see #hasBestelllistenMapping
     * @see #getLogistischesTeilBestellliste
     * @see #getLogistischesTeil
     */
    public String getNameBestellliste() {
        if (!hasBestelllistenMapping()) {
            return getNameLT();
        }
        // getLogistischesTeilBestellliste is called twice and may be null even though the mapping
        // exists; null is then returned.
        if (getLogistischesTeilBestellliste() != null) {
            return getLogistischesTeilBestellliste().getName();
        }
        return null;
    }

    /**
     * Liefert die Sachnummer des Logistischen Teils in der Bestelliste.
     *
     * <p>Das Bestelllistemapping wird beruecksichtigt, falls vorhanden.</p>
     *
     * @return Sachnummer des Logistischen Teils; null falls kein Logistisches Teil.
     * @see #hasBestelllistenMapping
     * @see #getLogistischesTeilBestellliste
     * @see #getLogistischesTeil
     */
    public String getSachnummerBestellliste() {
        if (!hasBestelllistenMapping()) {
            return getSachnummerAsString();
        }
        if (getLogistischesTeilBestellliste() != null) {
            return getLogistischesTeilBestellliste().getSachnummerAsString();
        }
        return null;
    }

    /**
     * Liefert den Zusatztext in der Bestelliste.
     *
     * <p>Das Bestelllistemapping wird beruecksichtigt, falls vorhanden.</p>
     *
     * @return Zusatztext fuer die Bestelliste.
     * @see #hasBestelllistenMapping
     * @see #getLogistischesTeil
     */
    public String getZusatztextBestellliste() {
        // Example: VT text "A" and LT text "B" with a mapping give "A;B". Without a mapping only
        // the VT text is used, even if it is null.
        String zusatztextVt = getZusatztext();
        String zusatztextBl = getLogistischesTeil().getZusatztext();

        if (!hasBestelllistenMapping()) {
            return zusatztextVt;
        } else if (zusatztextVt == null) {
            return zusatztextBl;
        } else if (zusatztextBl == null) {
            return zusatztextVt;
        } else {
            return zusatztextVt + ";" + zusatztextBl;
        }
    }

    /**
     * Set active VTAlternative for this part.
     * @param pFarbeOfVTMapping optional color if known, else null
     * @param pZusatztext zusatztext from VT mapping
     * @param pActive flag to indicate, whether VT is active
     */
    public void setVtAlternativeInfo(TechnischeEinheitBE pFarbeOfVTMapping, String pZusatztext, boolean pActive) {
        // VT info can be set only once per instance, so each alternative needs a freshly created
        // part.
        Precondition.state(!isVtAlternative(), "part is already vt alternative: " + toString());
        mVTAlternativeInfo = new VTAlternativeInfo(pFarbeOfVTMapping, pZusatztext, pActive);
    }

    /**
     * Set active VTAlternative for this part.
     * @param pVtAlternativeInfo vt alternative information object
     */
    protected void setVtAlternativeInfo(VTAlternativeInfo pVtAlternativeInfo) {
        // Fails with a NullPointerException if the argument is null.
        setVtAlternativeInfo(
            pVtAlternativeInfo.getFarbeOfVtMapping(),
            pVtAlternativeInfo.getZusatztext(),
            pVtAlternativeInfo.isActive());
    }

    /**
     * Returns the Zusatztext of the VT alternative.
     * @return Zusatztext string or {@code null} if this part is not the result of a VT alternative.
     * @see #isVtAlternative
     */
    public String getZusatztext() {
        return getVtAlternativeInfo().getZusatztext();
    }

    /**
     * Liefert die Farbe des Vt-Mappings. Ist nur gefuellt, wenn der Teil ueber einen Farbteil ermittelt wurde.
     *
     * @return HWFR oder {@code null}.
     * @see #isVtAlternative()
     * @see #isActiveVtAlternative()
     */
    public TechnischeEinheitBE getFarbeOfVtMapping() {
        return getVtAlternativeInfo().getFarbeOfVtMapping();
    }

    /**
     * Returns, whether this LVTeil is a VT alternative.
     * @return {@code true} if this part is the result of a VT alternative; {@code false} otherwise.
     * @see #getZusatztext()
     */
    public boolean isVtAlternative() {
        // Relies on VTAlternativeInfo equality. If it has no equals, only the EMPTY_VT instance
        // itself counts as "not an alternative", so an info built with null, null, false still
        // counts as an alternative.
        return !EMPTY_VT.equals(getVtAlternativeInfo());
    }

    /**
     * Dedektiert, ob der LVTeil als aktives VT-Mapping markiert ist.
     *
     * <p>Ein Teil muss ein VT-Mapping haben (s. {@link #isVtAlternative() }), ansonsten ist das Ergebnis <code>false</code>.</p>
     *
     * @return  <code>true</code> wenn das Teil ein aktives VT-Mapping hat, sonst <code>false</code>.
     * @see #isVtAlternative
     * @see #getZusatztext
     */
    public boolean isActiveVtAlternative() {
        if (!isVtAlternative()) {
            return false;
        }
        return getVtAlternativeInfo().isActive();
    }

    /**
     * Returns the corresponding vt alternative info object.
     * @return the vt alternative info object, which holds the information about this part's vt alternative status.
     */
    protected VTAlternativeInfo getVtAlternativeInfo() {
        return mVTAlternativeInfo;
    }

    /**
     * Liefere die Menge der BEGU-Technischen-Verwendungen ({@code BEGUTechnischeVerwendungBE}), auf denen die
     * Logistische Verwendung aufsetzt.
     *
     * @return  Liste aller BEGU-Technischen-Verwendungen-BEs.
     */
    public Set<BEGUTechnischeVerwendungBE> getBeguTechnischeVerwendungen() {
        return getLV().getBeguTechnischeVerwendungBEs();
    }

    /**
     * Liefere die Menge der technische Einheiten ({@code BEGUTechnischeEinheitBE}) aller BEGU-Technischen-Verwendungen
     * ({@code BEGUTechnischeVerwendungBE}), auf die die Logistische Verwendung aufsetzt.
     *
     * @return Liste aller BEGU-technischen-Einheiten-BEs.
     */
    public Set<BEGUTechnischeEinheitBE> getBeguTechnischeEinheiten() {
        return getLV().getBeguTechnischeEinheiten();
    }

    /**
     * Liefert die Anzahl der BEGU-Technischen-Verwendungen, auf denen die Logistische Verwendung aufsetzt.
     *
     * @return  Anzahl der BEGU-Technischen-Verwendungen
     */
    public int getNumberOfBeguTechnischeVerwendungen() {
        return getLV().numberOfBeguTechnischeVerwendungen();
    }

    /**
     * Liefert, ob der Teil (die LV des Teils) begu-relevant ist.
     *
     * @return  {@code true} wenn das LVTeil fuer die BEGU relevant ist, sonst {@code false}.
     * @see #getLV()
     * @see com.torvatec.kis.data.LogistischeVerwendungBE#isBeguRelevant()
     */
    public boolean isBeguRelevant() {
        return getLV().isBeguRelevant();
    }

    /**
     * Flash loeschen am Band erlaubt.
     *
     * @return Flash loeschen am Band erlaubt.
     */
    public Boolean isFlashenLoeschenAmBandErlaubt() {
        // The Boolean object is passed through, so null is possible.
        return getLV().getFlashenLoeschenAmBandErlaubt();
    }

    /**
     * Dependency setter.
     *
     * @param pHundertprozenterObjectFactory a spring inserted instance
     */
    public void setHundertprozenterObjectFactory(ObjectFactory<Hundertprozenter> pHundertprozenterObjectFactory) {
        mHundertprozenterObjectFactory = pHundertprozenterObjectFactory;
    }

    /**
     * Dependency setter.
     *
     * @param pFarbteilObjectFactory a spring inserted instance
     */
    public void setFarbteilObjectFactory(ObjectFactory<Farbteil> pFarbteilObjectFactory) {
        mFarbteilObjectFactory = pFarbteilObjectFactory;
    }

    /**
     * Dependency setter.
     *
     * @param pZGTeilObjectFactory a spring inserted instance
     */
    public void setZGTeilObjectFactory(ObjectFactory<ZGTeil> pZGTeilObjectFactory) {
        mZGTeilObjectFactory = pZGTeilObjectFactory;
    }

}
