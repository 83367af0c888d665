package com.torvatec.kis.awl.teil;

import com.torvatec.kis.awl.behaviour.util.FlagChecker;
import com.torvatec.kis.awl.domain.Bordnetzteilnehmer;
import com.torvatec.kis.awl.domain.FahrzeugauftragBO;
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
import org.apache.log4j.Logger;
import org.springframework.beans.factory.ObjectFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * GWT-Tabelle
 * 
 */
@StatefulPrototypeBean
public class GwtTeil extends LVTeil {
	private static final HwSwKennzeichenEnum HW = HwSwKennzeichenEnum.HARDWARE;
	private static final HwSwKennzeichenEnum SW = HwSwKennzeichenEnum.SOFTWARE;

	private static final Logger sLOG = LoggerFactory.create();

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
	@Autowired private ObjectFactory<Bordnetzteilnehmer> mBordnetzteilnehmerObjectFactory;
	@Autowired private ObjectFactory<GwtTeil> mGwtTeilObjectFactory;
	@Autowired private ObjectFactory<Anlieferteil> mAnlieferteilObjectFactory;

	/**
	 * Initialisiert das LVTeil.
	 * 
	 * @param pLv LogistischeVerwendung
	 * @return fluent API: dieses Objekt
	 */
	@Override
	public GwtTeil init(LogistischeVerwendungBE pLv) {
		// The base initialisation runs first, so getLV() is set before the check; a non-GWT LV
		// still fails the precondition after that.
		super.init(pLv);
		Precondition.check(pLv.isGWTTeil(), "LV muss ein GWTTeil sein.");
		return this;
	}

	/**
	 * The overload sets the alternative info after init, so getAnlieferteil() can pass it on to
	 * the delivery part.
	 */
	public GwtTeil init(LogistischeVerwendungBE pLv, VTAlternativeInfo pVtAlternativeInfo) {
		this.init(pLv);
		this.setVtAlternativeInfo(pVtAlternativeInfo);
		return this;
	}

	public boolean matchesGwt(Collection<TechnischeEinheitBE> pTechnischeEinheiten) {
		// isEqualCollection also compares counts, so both sides must hold the same TEs the same
		// number of times, not just the same kinds.
		Collection<TechnischeEinheitBE> filteredTEs = TechnischeEinheitBE.filterOnGatewaytable(pTechnischeEinheiten);
		return CollectionUtils.isEqualCollection(getGatewayTable(), filteredTEs);
	}
	
	public Set<TechnischeEinheitBE> getHardwareBtl() {
		Set<TechnischeEinheitBE> hardware = getLV().getHardware();
		// The bootloader is added only when the ZusBauKomp1 table says the hardware keeps it, so
		// the result differs between parts of the same Bordnetzteilnehmer on different I-Stufen.
		if (this.keepsBootloader()) {
			hardware.add(getBootloader());
		}
		
		return hardware;
	}
	
	public boolean keepsBootloader() {
		// The answer is looked up once per instance and cached. Instances are prototype beans made
		// per LV, so the cache is never shared between parts.
		if (mCacheKeepsBootloader == null) {
			mCacheKeepsBootloader = mZusBauKomp1BEFacade.hardwareKeepsBootloader(this.getBordnetzteilnehmer(), this.getIStufe());
		}
		return mCacheKeepsBootloader;
	}
	
	/**
	 * Null means not looked up yet; after the first call it holds the table's answer for this
	 * Bordnetzteilnehmer and I-Stufe.
	 */
	private Boolean mCacheKeepsBootloader = null;

	/**
	 * @param pFahrzeugauftrag {@link FahrzeugauftragBO}
	 * @param pZielIStufe {@link IStufeBE}
	 * @return List&lt;HP&gt; die Werksalternativen dieses HPs
	 */
	public List<GwtTeil> getWerksalternativen(FahrzeugauftragBO pFahrzeugauftrag, IStufeBE pZielIStufe) {
		List<GwtTeil> werksalts = new ArrayList<GwtTeil>();
		Iterator<AlternativenMappingBE> iterator = getLV().getAlternativesIterator();
		while (iterator.hasNext()) {
			AlternativenMappingBE altMapping = iterator.next();

			String usageCondition = altMapping.getUsageCondition();
			boolean requested = pFahrzeugauftrag.evaluate(usageCondition);
			if (!requested) {
				continue;
			}

			GwtTeil alternative = mGwtTeilObjectFactory.getObject().init(altMapping.getAlternative());
			if (!alternative.isIStufeRelevantFor(pZielIStufe)) {
				continue;
			}

			werksalts.add(alternative);
		}
		return werksalts;
	}

	/**
	 * Returns true at once when the target equals this part's I-Stufe, without building a
	 * Bordnetzteilnehmer; otherwise the check runs from this I-Stufe to the target for the given
	 * hardware or software marker.
	 */
	public boolean isExtendedValidTo(IStufeBE pIStufeTo, FahrzeugauftragBO pFahrzeugauftrag, boolean pCheckService, HwSwKennzeichenEnum pHwSw) {
		if (this.getIStufe().equals(pIStufeTo)) {
			return true;
		}

		Bordnetzteilnehmer bntn = mBordnetzteilnehmerObjectFactory.getObject().init(this.getBordnetzteilnehmer());
		return bntn.isExtendidValid(this.getIStufe(), pIStufeTo, pHwSw, pFahrzeugauftrag, pCheckService, true);
	}

	/**
	 * Liefert alle extended-valids dieses HPs.
	 * 
	 * @param pFahrzeugauftrag {@link FahrzeugauftragBO}
	 * @return {@link List}<{@link GwtTeil}> die EVs dieses HPs
	 */
	public List<GwtTeil> getExtendedValidsProduction(FahrzeugauftragBO pFahrzeugauftrag) {

		Precondition.notNull(pFahrzeugauftrag, "Fahrzeugauftrag");

		List<GwtTeil> extendedValids = new ArrayList<GwtTeil>();

		// alle varianten Verlaengerungen dieses HPs
		List<VerlGueltBntnBE> verlGueltBntns = mVerlGueltBntnBEFacade.getVerlGueltBntns(this.getBordnetzteilnehmer(), this.getIStufe(), HW,
				null, Boolean.TRUE);
		// Only extensions whose lower I-Stufe is strictly below this part's I-Stufe count; an
		// extension to the same or a higher level is skipped.
		for (VerlGueltBntnBE verlGuelt : verlGueltBntns) {
			IStufeBE iStufeLower = verlGuelt.getIStufeLower();
			if (!this.getIStufe().isHigherThan(iStufeLower)) {
				continue;
			}
			String usageCondition = verlGuelt.getConfigTerm();
			boolean requested = pFahrzeugauftrag.evaluate(usageCondition);
			if (!requested) {
				continue;
			}
			
			// alle HPs auf niederer IStufe dazu
			Collection<LogistischeVerwendungBE> lvs = mLogistischeVerwendungBEFacade.getLVs(this.getBordnetzteilnehmer(),iStufeLower,TeilCharakterEnum.GWT_TEIL);
			// Every GWT part of this Bordnetzteilnehmer on that lower I-Stufe is added. The list
			// is not deduplicated, so a part reached through two extensions appears twice.
			for (LogistischeVerwendungBE lv : lvs) {
				extendedValids.add(mGwtTeilObjectFactory.getObject().init(lv));				
			}
		}

		return extendedValids;
	}

	/**
	 * Liefert alle Nachfolger dieses HPs.
	 * 
	 * @param pFahrzeugauftrag {@link FahrzeugauftragBO}
	 * @param pZielIStufe {@link IStufeBE} die Zielstufe
	 * @return {@link List}&lt;{@link GwtTeil}&gt; die Nachfolger dieses HPs
	 */
	public List<GwtTeil> getNachfolger(FahrzeugauftragBO pFahrzeugauftrag, IStufeBE pZielIStufe) {
		List<VGNFMappingBE> mappings = new ArrayList<VGNFMappingBE>();
		Iterator<VGNFMappingBE> iterator = getLV().getSuccessorsIterator();
		while (iterator.hasNext()) {
			VGNFMappingBE vgnf = iterator.next();
			LogistischeVerwendungBE successor = vgnf.getSuccessor();

			GwtTeil nachfolger = mGwtTeilObjectFactory.getObject().init(successor);
			if (!nachfolger.isIStufeRelevantFor(pZielIStufe)) {
				continue;
			}

			// nur nicht-Verlaengerungen dieses HPs:
			if (!this.getBordnetzteilnehmer().equals(nachfolger.getBordnetzteilnehmer())) {
				continue;
			}

			// gilt die entsprechende Einsatzbedingung?			
			if (pFahrzeugauftrag != null && !pFahrzeugauftrag.evaluate(vgnf.getUsageCondition())) {
				continue;
			}

			mappings.add(vgnf);
		}

		// Sorting happens after filtering, on the mappings' natural order. The first element of
		// the result is therefore the preferred successor used by getNachfolgerPrio.
		Collections.sort(mappings);
		List<GwtTeil> nachfolger = new ArrayList<GwtTeil>();
		for (VGNFMappingBE vgnf : mappings) {
			LogistischeVerwendungBE successor = vgnf.getSuccessor();
			nachfolger.add(mGwtTeilObjectFactory.getObject().init(successor));
		}
		return nachfolger;
	}

	public List<GwtTeil> getHoNachfolger(FahrzeugauftragBO pFahrzeugauftrag, IStufeBE pZielIStufe, boolean pYoungestIStufenOnly) {
		List<HOVGNFMappingBE> mappings = this.getHoVgnfMappings(pFahrzeugauftrag, pZielIStufe, pYoungestIStufenOnly);

		Collections.sort(mappings);
		return this.hoVgnfMappings2HoNachfolger(mappings);
	}

	public List<GwtTeil> getHoHwNachfolger(FahrzeugauftragBO pFahrzeugauftrag, IStufeBE pZielIStufe, boolean pYoungestIStufenOnly) {
		List<HOVGNFMappingBE> mappings = this.getHoVgnfMappings(pFahrzeugauftrag, pZielIStufe, pYoungestIStufenOnly);

		// Mappings without a hardware update are dropped before sorting, so the order is among
		// hardware updates only.
		Iterator<HOVGNFMappingBE> iterator = mappings.iterator();
		while (iterator.hasNext()) {
			HOVGNFMappingBE mapping = iterator.next();
			if (!mapping.isHwUpdate()) {
				iterator.remove();
			}
		}

		Collections.sort(mappings);
		return this.hoVgnfMappings2HoNachfolger(mappings);
	}

	public List<GwtTeil> getHoSwNachfolger(FahrzeugauftragBO pFahrzeugauftrag, IStufeBE pZielIStufe, boolean pYoungestIStufenOnly) {
		List<HOVGNFMappingBE> mappings = this.getHoVgnfMappings(pFahrzeugauftrag, pZielIStufe, pYoungestIStufenOnly);

		// Mappings without a software update are dropped before sorting, so the order is among
		// software updates only.
		Iterator<HOVGNFMappingBE> iterator = mappings.iterator();
		while (iterator.hasNext()) {
			HOVGNFMappingBE mapping = iterator.next();
			if (!mapping.isSwUpdate()) {
				iterator.remove();
			}
		}

		Collections.sort(mappings);
		return this.hoVgnfMappings2HoNachfolger(mappings);
	}

	private List<GwtTeil> hoVgnfMappings2HoNachfolger(List<HOVGNFMappingBE> pMappings) {
		List<GwtTeil> nachfolger = new ArrayList<GwtTeil>();
		for (HOVGNFMappingBE hoVgnf : pMappings) {
			LogistischeVerwendungBE successor = hoVgnf.getHoSuccessor();
			nachfolger.add(mGwtTeilObjectFactory.getObject().init(successor));
		}
		return nachfolger;
	}

	private List<HOVGNFMappingBE> getHoVgnfMappings(FahrzeugauftragBO pFahrzeugauftrag, IStufeBE pZielIStufe, boolean pYoungestIStufenOnly) {
		List<HOVGNFMappingBE> mappings = new ArrayList<HOVGNFMappingBE>();
		Iterator<HOVGNFMappingBE> iterator = getLV().getHoSuccessorsIterator();
		while (iterator.hasNext()) {
			HOVGNFMappingBE hoVgnf = iterator.next();
			LogistischeVerwendungBE successor = hoVgnf.getHoSuccessor();

			GwtTeil nachfolger = mGwtTeilObjectFactory.getObject().init(successor);
			if (!nachfolger.isIStufeRelevantFor(pZielIStufe)) {
				continue;
			}

			// nur nicht-Verlaengerungen dieses HPs:
			if (!this.isSameBntn(nachfolger)) {
				continue;
			}

			// gilt die entsprechende Einsatzbedingung?
			if (pFahrzeugauftrag != null && !pFahrzeugauftrag.evaluate(hoVgnf.getUsageCondition())) {
				continue;
			}

			mappings.add(hoVgnf);
		}

		// sollen nur die Nachfolger mit jüngster I-Stufe gesucht werden?
		if (pYoungestIStufenOnly && !mappings.isEmpty()) {
			List<IStufeBE> istufen = new ArrayList<IStufeBE>();
			for (HOVGNFMappingBE hoVgnf : mappings) {
				istufen.add(hoVgnf.getHoSuccessor().getIStufe());
			}

			// Ascending sort, so the last element is the youngest I-Stufe; the empty case is
			// excluded by the guard above.
			Collections.sort(istufen);
			IStufeBE youngestIStufe = istufen.get(istufen.size() - 1);

			// Nachfolger mit älteren I-Stufen entfernen
			Iterator<HOVGNFMappingBE> iterator1 = mappings.iterator();
			while (iterator1.hasNext()) {
				HOVGNFMappingBE hoVgnf = iterator1.next();
				if (!hoVgnf.getHoSuccessor().getIStufe().equals(youngestIStufe)) {
					iterator1.remove();
				}
			}
		}

		return mappings;
	}

	/**
	 * Liefert den ersten Nachfolger dieses HPs
	 * 
	 * @param pFahrzeugauftrag {@link FahrzeugauftragBO}
	 * @param pZielIStufe {@link IStufeBE} die Zielstufe
	 * @return {@link GwtTeil} der (erste) Nachfolger dieses HPs
	 */
	public GwtTeil getNachfolgerPrio(FahrzeugauftragBO pFahrzeugauftrag, IStufeBE pZielIStufe) {
		// Gives the first successor in sorted order, or null if there is none, whether or not it
		// is compatible.
		Iterator<GwtTeil> nachfolgerIter = this.getNachfolger(pFahrzeugauftrag, pZielIStufe).iterator();
		if (!nachfolgerIter.hasNext()) {
			return null;
		}

		// der erste Nachfolger muss nicht unbedingt zusbaukompatibel zum bestehenden sein
		return nachfolgerIter.next();
	}

	/**
	 * Liefert den (ersten) zusbaukompatiblen Nachfolger dieses Hardware-HPs
	 * 
	 * @param pFahrzeugauftrag {@link FahrzeugauftragBO}
	 * @param pZielIStufe {@link IStufeBE} die Zielstufe
	 * @param pHardware die Hardware, fuer den der ZusBauKomp-Nachfolger gesucht wird
	 * @return {@link GwtTeil} der (erste) Nachfolger dieses HPs
	 */
	public GwtTeil getNachfolgerZusbau(FahrzeugauftragBO pFahrzeugauftrag, IStufeBE pZielIStufe, GwtTeil pHardware) {
		Iterator<GwtTeil> nachfolgerIter = this.getNachfolger(pFahrzeugauftrag, pZielIStufe).iterator();
		if (!nachfolgerIter.hasNext()) {
			return null;
		}

		// sofern vorhanden, wird zuerst nach einem zusbau-kompatiblen Nachfolger geschaut
		while (nachfolgerIter.hasNext()) {
			GwtTeil nachfolger = nachfolgerIter.next();
			if (pHardware.isCompatibleWith(nachfolger)) {
				return nachfolger;
			}
		}

		// This builds the successor list a second time and returns its first element; with no
		// compatible successor the result is not null, because the list was not empty.
		return this.getNachfolgerPrio(pFahrzeugauftrag, pZielIStufe);
	}

	/**
	 * Liefert den zusbaukompatiblen Software-Nachfolger dieses HPs auf Hardware-Hundertprozentern
	 * 
	 * @param pFahrzeugauftrag {@link FahrzeugauftragBO}
	 * @param pZielIStufe {@link IStufeBE} die Zielstufe
	 * @param pHardware die Hardware, fuer den der ZusBauKomp-Nachfolger gesucht wird
	 * @param pYoungestIStufenOnly nur die Software-Nachfolger mit der juengsten I-Stufe nehmen
	 * @return {@link GwtTeil} der Nachfolger dieses HPs
	 */
	public GwtTeil getHoSwNachfolgerZusbau(FahrzeugauftragBO pFahrzeugauftrag, IStufeBE pZielIStufe, GwtTeil pHardware, boolean pYoungestIStufenOnly) {
		Iterator<GwtTeil> nachfolgerIter = this.getHoSwNachfolger(pFahrzeugauftrag, pZielIStufe, pYoungestIStufenOnly).iterator();
		if (!nachfolgerIter.hasNext()) {
			return null;
		}

		GwtTeil firstHoSwNachfolger = null;

		// sofern vorhanden, wird danach geschaut nach einem zusbaukompatiblen und flashbaren Nachfolger
		while (nachfolgerIter.hasNext()) {
			GwtTeil nachfolger = nachfolgerIter.next();

			if (firstHoSwNachfolger == null) {
				firstHoSwNachfolger = nachfolger;
			}

			if (pHardware.isCompatibleWith(nachfolger)) {
				return nachfolger;
			}
		}

		return firstHoSwNachfolger;
	}
	
	public Set<GwtTeil> getVorgaengerAll() {
		Set<GwtTeil> vorgaengerHps = new HashSet<GwtTeil>();
		Set<VGNFMappingBE> vgNfMapings = getLV().getVorgaenger();
		for (VGNFMappingBE vgnfm : vgNfMapings) {
			vorgaengerHps.add(mGwtTeilObjectFactory.getObject().init((vgnfm.getPredecessor())));
		}
		return vorgaengerHps;
	}

	@Override
	public int hashCode() {
		return getLV().hashCode();
	}

	@Override
	public boolean equals(Object pObj) {
		if (this == pObj) {
			return true;
		}
		if (pObj == null) {
			return false;
		}
		if (getClass() != pObj.getClass()) {
			return false;
		}

		GwtTeil other = (GwtTeil) pObj;

		if (!getLV().equals(other.getLV())) {
			return false;
		}

		return true;
	}

	public int getCostFlash() {
		return this.getLogistischesTeil().getCostFlash();
	}

	public int getCostChange() {
		return this.getLogistischesTeil().getCostChange();
	}

	/**
	 * Prueft, ob dieses HP an einem Fahrzeug einbaukompatibel ist, das mit der Bau-I-Stufe gefertigt wurde.
	 * 
	 * @param pIStufeBau Bau-I-Stufe
	 * @param pFA der Fahrzeugauftrag kann <code>null</code> sein
	 * @return <code>true</code>, falls dieses HP einbaukompatibel ist
	 */
	public boolean isEinbauKomp(IStufeBE pIStufeBau, FahrzeugauftragBO pFA) {
		Precondition.notNull(pIStufeBau, "Bau-I-Stufe");

		// der IStufe einbaukompatibel ist ok
		if (this.getIStufe().equals(pIStufeBau)) {
			return true;
		}

		// wenn die Bau-I-Stufe hoeher ist als die I-Stufe dieses HPs, dann
		// ist dieses HP auf jeden Fall einbaukompatibel.
		if (pIStufeBau.isHigherThan(this.getIStufe())) {
			sLOG.warn("isEinbauKomp: As Bau-I-Stufe is higher than the I-Stufe of the " + "100%-BNTN it is assumend to be einbaukompatibel.");
			return true;
		}
		
		// A lower Bau-I-Stufe needs an entry in the vehicle build table; no entry means not
		// compatible.
		FzgBauKompABE komp = mFzgBauKompABEFacade.getFzgBauKompABE(this.getBordnetzteilnehmer(), this.getIStufe(), pIStufeBau);
		if (komp == null) {
			return false;
		}

		// ohne Fahrzeugauftrag gilt das HP als einbaukompatibel
		if (pFA == null) {
			return true;
		}

		return pFA.evaluate(komp.getEinsatzbedingung());
	}

	public boolean isHwValidService() {
		return TechnischeEinheitBE.areValidInService(this.getHardwareBtl());
	}
	
	public boolean isHwValidProduction() {
		return TechnischeEinheitBE.areValidInProduction(this.getHardwareBtl());
	}
	
	public boolean isSwValidService(boolean pWithoutBootloader) {
		return TechnischeEinheitBE.areValidInService(this.getSoftware(pWithoutBootloader));
	}
	
	public boolean isSwValidProduction(boolean pWithoutBootloader) {
		return TechnischeEinheitBE.areValidInProduction(this.getSoftware(pWithoutBootloader));
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("(");

		buffer.append(this.getId()).append(" ");
		buffer.append(this.getDiagnoseadresseHex()).append(" ");
		buffer.append(this.getName()).append(" ");
		buffer.append(this.getIStufe().getName()).append(" ");
		buffer.append(this.getSachnummerAsString());

		buffer.append(")");
		return buffer.toString();
	}

	/**
	 * Prueft anhand der Uebergangstabellen, ob dieses HP Zusbaukompatibel zum Hundertprozenter
	 * <code>pSoftwareHp</code> ist.
	 * 
	 * @param pSoftwareHp {@link GwtTeil} ein anderer Hundertprozenter
	 * @return <code>true</code>, falls beide HPs zusbaukompatibel sind
	 */
	public boolean isZusBauKompWith(GwtTeil pSoftwareHp) {
		Precondition.notNull(pSoftwareHp, "Software Hundertprozenter");

		BordnetzteilnehmerBE bntn = getBordnetzteilnehmer();
		IStufeBE iStufeHw = getIStufe();
		IStufeBE iStufeSw = pSoftwareHp.getIStufe();
		Collection<TechnischeEinheitBE> hardware = this.getHardwareBtl();
		// The software side is taken with or without the bootloader depending on whether this
		// hardware keeps it, so the bootloader is judged on one side only.
		Collection<TechnischeEinheitBE> software = pSoftwareHp.getSoftware(this.keepsBootloader());

		boolean sameBntn = this.isSameBntn(pSoftwareHp);
		boolean sameIStufe = iStufeHw.equals(iStufeSw);
		// Both parts must belong to the same Bordnetzteilnehmer. After that, any one of these
		// counts: same I-Stufe, all table checks passing, or natural compatibility. The checks run
		// in that order and stop at the first true.
		if (sameBntn && (sameIStufe
				|| isZusBauKompOnAllLevels(bntn, iStufeHw, iStufeSw, hardware, software)
				|| this.isNaturallyZusBauKompWith(pSoftwareHp))) {
			return true;
		}

		return false;
	}

	/** @return <code>true</code>, wenn beide Hundertprozenter zueinander zusbaukompatibel sind. */
	private boolean isZusBauKompOnAllLevels(BordnetzteilnehmerBE pBordnetzteilnehmerBE, IStufeBE pIStufeHw, IStufeBE pIStufeSw,
			Collection<TechnischeEinheitBE> pHardware, Collection<TechnischeEinheitBE> pSoftware) {

		// zusbaukomp 1
		if (!mZusBauKomp1BEFacade.isZusBauKomp(pBordnetzteilnehmerBE, pIStufeHw, pIStufeSw)) {
			return false;
		}

		// zusbaukomp 2a
		if (!mZusBauKomp2aBEFacade.isZusBauKomp(pBordnetzteilnehmerBE, pHardware, SW, pIStufeSw)) {
			return false;
		}

		// zusbaukomp 2a from software to hardware
		if (!mZusBauKomp2aBEFacade.isZusBauKomp(pBordnetzteilnehmerBE, pSoftware, HW, pIStufeHw)) {
			return false;
		}

		// zusbaukomp 2b
		if (!mZusBauKomp2bBEFacade.isZusBauKomp(pBordnetzteilnehmerBE, pIStufeHw, HW, pSoftware)) {
			return false;
		}

		// zusbaukomp 2b from software to hardware
		if (!mZusBauKomp2bBEFacade.isZusBauKomp(pBordnetzteilnehmerBE, pIStufeSw, SW, pHardware)) {
			return false;
		}

		// zusbaukomp 3
		if (!mZusBauKomp3BEFacade.isZusBauKomp(pBordnetzteilnehmerBE, pHardware, pSoftware)) {
			return false;
		}

		// zusbaukomp 3 software to hardware
		if (!mZusBauKomp3BEFacade.isZusBauKomp(pBordnetzteilnehmerBE, pSoftware, pHardware)) {
			return false;
		}

		return true;
	}

	/** @return <code>true</code>, falls beide naturgemaess zueinander zusbaukompatibel sind. */
	public boolean isNaturallyZusBauKompWith(GwtTeil pSoftwareHp) {
		Precondition.notNull(pSoftwareHp, "Software Hundertprozenter");

		// A global switch that turns this check off; it is then never reported as naturally
		// compatible.
		if (Hundertprozenter.sSkipEvaluateNaturallyZusBauKomp) {
			return false;
		}

		if (!this.isSameBntn(pSoftwareHp)) {
			return false;
		}

		// ermittle die Technischen Einheiten beider HPs:
		Collection<TechnischeEinheitBE> tes = new HashSet<TechnischeEinheitBE>();
		tes.addAll(this.getHardwareBtl());
		tes.addAll(pSoftwareHp.getSoftware(this.keepsBootloader()));

		// finde Hundertprozenter, die alle diese technischen Einheiten verwenden
		Set<GwtTeil> hps = new HashSet<GwtTeil>();
		// The first TE seeds the set and every later TE intersects it, so only parts using all of
		// these TEs remain. With hardware {H1} and software {S1, S2}, a part survives only if it
		// uses H1, S1 and S2. An empty TE set leaves the result empty and the method returns
		// false.
		boolean firstIteration = true;
		for (TechnischeEinheitBE te : tes) {
			List<TechnischeVerwendungBE> tvs = mTechnischeVerwendungBEFacade.getTVs(this.getBordnetzteilnehmer(), te);
			// Only the LVs of these technical usages that are 100% parts are kept, so the
			// intersection is built over such parts only.
			Set<LogistischeVerwendungBE> lvsForThisTE = TechnischeVerwendungBE.getHundertprozenter(tvs);
			Set<GwtTeil> hpsForThisTE = this.toHundertprozenter(lvsForThisTE);

			if (firstIteration) {
				hps.addAll(hpsForThisTE);
			} else {
				hps.retainAll(hpsForThisTE);
			}

			firstIteration = false;
		}

		// validiere, ob es UEBERHAUPT Hundertprozenter MIT 
		// genau den selben technischen Einheiten, wie diese beiden HPs sind, gibt 
		for (GwtTeil hp : hps) {
			// ist dieses GWT hier mit den Techn. Einheiten naturgemaess zusbaukompatibel?
			if (hp.matchesGwt(tes)) {
				if (sLOG.isDebugEnabled()) {
					sLOG.debug("HP " + this.toString() + " is naturally ZBK with " + pSoftwareHp);
				}
				return true;
			}
		}

		return false;
	}

	private boolean isSameBntn(GwtTeil pOtherHp) {
		Precondition.notNull(pOtherHp, "Other Gwt");

		BordnetzteilnehmerBE otherBntn = pOtherHp.getBordnetzteilnehmer();
		return this.getBordnetzteilnehmer().equals(otherBntn);
	}
	
	/** @return {@link #isFlashableOnto(GwtTeil, boolean)} */
	public boolean isFlashableOnto(GwtTeil pTarget) {
		return this.isFlashableOnto(pTarget, false);
	}

	/**
	 * @param pTarget {@link GwtTeil} das Teil, auf das dieses Teil geflasht werden soll
	 * 	                     (pruefe this -> target)
	 * @param pFlashRequired wird an den {@link FlagChecker} weitergegeben
	 * @return <code>true</code>, falls die Technischen Einheiten auf dem TargetHP flashbar sind und ueberhaupt geflasht werden duerfen.
	 */
	public boolean isFlashableOnto(GwtTeil pTarget, boolean pFlashRequired) {
		Set<TechnischeEinheitBE> targetTEs = pTarget.getTechnischeEinheiten();

		// If the target has a delivery part, its TEs replace the target's own TEs as the flash
		// target.
		LVTeil anlieferTeil = pTarget.getAnlieferteil();
		if (anlieferTeil != null) {
			targetTEs = anlieferTeil.getTechnischeEinheiten();
		}

		boolean keepBtl = pTarget.keepsBootloader();
		FlagChecker flagChecker = new FlagChecker(this.getTechnischeEinheiten(), targetTEs, keepBtl, pFlashRequired);
		return flagChecker.hasValidFlashFlags();
	}

	public Anlieferteil getAnlieferteil() {
		LogistischeVerwendungBE lv = this.getLV().getAnlieferteil();
		if (lv == null) {
			return null;
		}
		return mAnlieferteilObjectFactory.getObject().init(lv, this.getVtAlternativeInfo());
	}

	/**
	 * @param pSoftware this::source -> pSoftware::target
	 * @param pFlashRequired wird an {@link #isFlashableOnto(GwtTeil, boolean)} weitergegeben
	 * @return <code>true</code>, falls der Hardware-Hundertprozenter zum Software-Hundertprozenter kompatibel ist.
	 */
	public boolean isCompatibleWith(GwtTeil pSoftware, boolean pFlashRequired) {
		// Checks run in this order: same Bordnetzteilnehmer, same I-Stufe (true at once), table
		// compatibility, flashability of the software onto this part, production validity of the
		// hardware, then of the software. A part on the same I-Stufe skips the flash and validity
		// checks.
		if (!this.hasSameBntn(pSoftware)) {
			return false;
		}

		if (this.getIStufe().equals(pSoftware.getIStufe())) {
			return true;
		}

		// ZusBauKomp 1+2a+2b+3
		if (!this.isZusBauKompWith(pSoftware)) {
			return false;
		}

		// flashbarkeit der sw des targets (pSoftware)
		if (!pSoftware.isFlashableOnto(this, pFlashRequired)) {
			return false;
		}

		// hw dieses hps (this)
		if (!this.isHwValidProduction()) {
			return false;
		}

		// sw des targets (pSoftware)
		if (!pSoftware.isSwValidProduction(this.keepsBootloader())) {
			return false;
		}

		return true;
	}

	/** @return {@link #isCompatibleWith(GwtTeil, boolean)} */
	public boolean isCompatibleWith(GwtTeil pSoftware) {
		return this.isCompatibleWith(pSoftware, false);
	}

	/** @return <code>true</code>, wenn beide HP dem selben Bordnetzteilnehmer angehoeren */
	public boolean hasSameBntn(GwtTeil pOther) {
		BordnetzteilnehmerBE bntn = getBordnetzteilnehmer();
		BordnetzteilnehmerBE otherBntn = pOther.getBordnetzteilnehmer();
		return bntn.equals(otherBntn);
	}

	/**
	 * @return alle Nachfolger dieses HPs
	 */
	public Collection<GwtTeil> getNachfolgerAll() {
		Set<GwtTeil> nachfolgerHps = new HashSet<GwtTeil>();
		Set<VGNFMappingBE> vgNfMapings = getLV().getNachfolger();
		for (VGNFMappingBE vgnfm : vgNfMapings) {
			nachfolgerHps.add(mGwtTeilObjectFactory.getObject().init(vgnfm.getSuccessor()));
		}
		return nachfolgerHps;
	}

	/**
	 * @param pOther ein weitere Hundertprozenter
	 * @return <code>true</code>, wenn die KERFA-relevanten Softwarestaende ungleich sind
	 */
	public boolean isKerfaDiff(GwtTeil pOther) {
		// A null other part counts as no difference, not as a difference.
		if (pOther == null) {
			return false;
		}

		return !this.getKerfaRelevantSW().equals(pOther.getKerfaRelevantSW());
	}

	/**
	 * {@link FlagChecker#allowsFlashing()}
	 * 
	 * @return <code>true</code>, wenn das Teil ueberhaupt geflasht werden darf 
	 */
	public boolean allowsFlashing() {
		// With an empty source set only the flags of this part's own TEs decide.
		FlagChecker flagChecker = new FlagChecker(Collections.EMPTY_SET, this.getTechnischeEinheiten(), keepsBootloader());
		return flagChecker.allowsFlashing();
	}

	/**
	 * Liefert den Namen von diesem Teil.
	 * 
	 * @return <code>getLV().getName()</code>
	 */
	public String getName() {
		return getLV().getName();
	}

	/**
	 * Liefert die ID des LVTeils.
	 * 
	 * @return <code>getLV().getId()</code>
	 */
	public Integer getId() {
		return getLV().getId();
	}

	private Set<GwtTeil> toHundertprozenter(Collection<LogistischeVerwendungBE> pLVs) {
		Set<GwtTeil> hps = new HashSet<GwtTeil>();
		for (LogistischeVerwendungBE lv : pLVs) {
			hps.add(mGwtTeilObjectFactory.getObject().init(lv));
		}
		return hps;
	}

	/** @return <code>true</code>, falls die Software dieses HPs flashbar ist. */
	public boolean isFlashable() {
		return TechnischeEinheitBE.areFlashable(getSoftware());
	}
	
	/** @return {@link TechnischeEinheitBE#areFlashable(Collection)} */
	public boolean isFlashable(boolean pWithoutBootloader) {
		return TechnischeEinheitBE.areFlashable(this.getSoftware(pWithoutBootloader));
	}
	
	/** @return <code>true</code>, falls die Software dieses HPs verteilt werden darf */
	public boolean isDistributed() {
		return TechnischeEinheitBE.areDistributedForProgramming(getSoftware());
	}
	
	/** @return <code>true</code>, falls die Software dieses HPs geloescht werden darf */
	public boolean isDeletable() {
		return TechnischeEinheitBE.areDeletable(getSoftware());
	}
	
	/** @return <code>true</code>, falls die Hardware dieses HPs geflasht werden darf */
	public boolean isFlashingAllowed() {
		// Uses the hardware with the bootloader only if it is kept. The next method uses the plain
		// hardware set.
		return TechnischeEinheitBE.areAllowsFlashing(this.getHardwareBtl());
	}
	
	/** @return <code>true</code>, falls die Hardware inkl. Bootloader dieses HPs geflasht werden darf */
	public boolean isFlashingAllowedInclBtld() {
		return TechnischeEinheitBE.areAllowsFlashing(this.getHardware());
	}
	
	public boolean hasOverallIncompatibilitySW() {
		BordnetzteilnehmerBE bntn = this.getBordnetzteilnehmer();
		IStufeBE iStufe = this.getIStufe();
		// Any single entry in the four transfer tables makes the software overall incompatible;
		// the tables are read in order and stop at the first hit.
		if (mUebKomp1BEFacade.hasUebInkomp(bntn, iStufe, SW)) {
			return true;
		}
		
		if (mUebKomp2aBEFacade.hasUebInkomp(bntn, iStufe, SW, this.getSoftware())) {
			return true;
		}

		if (mUebKomp2bBEFacade.hasUebInkomp(bntn, iStufe, SW, this.getSoftware())) {
			return true;
		}
		
		if (mUebKomp3BEFacade.hasUebInkomp(bntn, this.getSoftware())) {
			return true;
		}
		
		return false;
	}
	
	public boolean hasOverallIncompatibilityHW() {
		BordnetzteilnehmerBE bntn = this.getBordnetzteilnehmer();
		IStufeBE iStufe = this.getIStufe();
		// Same as the software check, but with the hardware, bootloader included if it is kept.
		if (mUebKomp1BEFacade.hasUebInkomp(bntn, iStufe, HW)) {
			return true;
		}
		
		if (mUebKomp2aBEFacade.hasUebInkomp(bntn, iStufe, HW, this.getHardwareBtl())) {
			return true;
		}
		
		if (mUebKomp2bBEFacade.hasUebInkomp(bntn, iStufe, HW, this.getHardwareBtl())) {
			return true;
		}
		
		if (mUebKomp3BEFacade.hasUebInkomp(bntn, this.getHardwareBtl())) {
			return true;
		}
		
		return false;
	}

	/** @return {@link #getLV()}{@link LogistischeVerwendungBE#getSachnummerAsString()} */
	@Override
	public String getSachnummerAsString() {
		return getLV().getSachnummerAsString();
	}
	
	/** @return Software + GWTable */
	@Override
	public Set<TechnischeEinheitBE> getSoftware() {
		// The gateway table is counted as software, so the flash, distribution and delete checks
		// and the KERFA comparison that use getSoftware() also cover it.
		Set<TechnischeEinheitBE> sw = super.getSoftware();
		sw.addAll(super.getGatewayTable());
		return sw;
	}

	public void setLogistischeVerwendungBEFacade(LogistischeVerwendungBEFacade pLogistischeVerwendungBEFacade) {
		mLogistischeVerwendungBEFacade = pLogistischeVerwendungBEFacade;
	}

	public void setVerlGueltBntnBEFacade(VerlGueltBntnBEFacade pVerlGueltBntnBEFacade) {
		mVerlGueltBntnBEFacade = pVerlGueltBntnBEFacade;
	}

	public void setTechnischeVerwendungBEFacade(TechnischeVerwendungBEFacade pTechnischeVerwendungBEFacade) {
		mTechnischeVerwendungBEFacade = pTechnischeVerwendungBEFacade;
	}

	public void setFzgBauKompABEFacade(FzgBauKompABEFacade pFzgBauKompABEFacade) {
		mFzgBauKompABEFacade = pFzgBauKompABEFacade;
	}

	public void setZusBauKomp1BEFacade(ZusBauKomp1BEFacade pZusBauKomp1BEFacade) {
		mZusBauKomp1BEFacade = pZusBauKomp1BEFacade;
	}

	public void setZusBauKomp2aBEFacade(ZusBauKomp2aBEFacade pZusBauKomp2aBEFacade) {
		mZusBauKomp2aBEFacade = pZusBauKomp2aBEFacade;
	}

	public void setZusBauKomp2bBEFacade(ZusBauKomp2bBEFacade pZusBauKomp2bBEFacade) {
		mZusBauKomp2bBEFacade = pZusBauKomp2bBEFacade;
	}

	public void setZusBauKomp3BEFacade(ZusBauKomp3BEFacade pZusBauKomp3BEFacade) {
		mZusBauKomp3BEFacade = pZusBauKomp3BEFacade;
	}
	
	public void setUebKomp1BEFacade(UebKomp1BEFacade pUebKomp1BEFacade) {
		mUebKomp1BEFacade = pUebKomp1BEFacade;
	}

	public void setUebKomp2aBEFacade(UebKomp2aBEFacade pUebKomp2aBEFacade) {
		mUebKomp2aBEFacade = pUebKomp2aBEFacade;
	}

	public void setUebKomp2bBEFacade(UebKomp2bBEFacade pUebKomp2bBEFacade) {
		mUebKomp2bBEFacade = pUebKomp2bBEFacade;
	}

	public void setUebKomp3BEFacade(UebKomp3BEFacade pUebKomp3BEFacade) {
		mUebKomp3BEFacade = pUebKomp3BEFacade;
	}

	public void setBordnetzteilnehmerObjectFactory(ObjectFactory<Bordnetzteilnehmer> pBordnetzteilnehmerObjectFactory) {
		mBordnetzteilnehmerObjectFactory = pBordnetzteilnehmerObjectFactory;
	}

	public void setGwtTeilObjectFactory(ObjectFactory<GwtTeil> pGwtTeilObjectFactory) {
		mGwtTeilObjectFactory = pGwtTeilObjectFactory;
	}

	public void setAnlieferteilObjectFactory(ObjectFactory<Anlieferteil> pAnlieferteilObjectFactory) {
		mAnlieferteilObjectFactory = pAnlieferteilObjectFactory;
	}
	
}
