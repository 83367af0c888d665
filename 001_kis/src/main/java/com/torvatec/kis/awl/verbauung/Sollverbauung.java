/*
 * Holds a fixed set of Sollkennungen for one vehicle order and flash strategy, and derives from
 * them the technical units per diagnostic address, an order list, a map from diagnostic address to
 * SWT parts, and a total cost. The order list goes through getExchangedHundertprozenter, picks the
 * hardware or software Hundertprozenter, resolves the colour part and technical units, converts
 * them with Out, finds the orderable part and checks it against the strategy. Problems are
 * recorded through the inherited createVerbauungsFehler, and BEGU errors are appended to the
 * inherited mVerbauungsFehler list that super.init sets up. Equality, hash code and cost rely only
 * on the Sollkennungen set.
 */
package com.torvatec.kis.awl.verbauung;

import com.torvatec.kis.awl.convert.Out;
import com.torvatec.kis.awl.domain.BEGUInfo;
import com.torvatec.kis.awl.domain.FahrzeugauftragBO;
import com.torvatec.kis.awl.enums.FlashstrategyEnum;
import com.torvatec.kis.awl.enums.VerbauungsFehlerKeyEnum;
import com.torvatec.kis.awl.enums.VerbauungsFehlerTypEnum;
import com.torvatec.kis.awl.exception.ErrorCodeEnum;
import com.torvatec.kis.awl.exception.KISException;
import com.torvatec.kis.awl.exception.VerbauungsFehlerBO;
import com.torvatec.kis.awl.kennung.Sollkennung;
import com.torvatec.kis.awl.teil.Farbteil;
import com.torvatec.kis.awl.teil.GwtTeil;
import com.torvatec.kis.awl.teil.Hundertprozenter;
import com.torvatec.kis.awl.teil.LVTeil;
import com.torvatec.kis.awl.teil.SWTTeil;
import com.torvatec.kis.awl.teil.ZGTeil;
import com.torvatec.kis.awl.transport.BNTNVarianteInstanzVO;
import com.torvatec.kis.awl.transport.BestellbaresTeilVO;
import com.torvatec.kis.awl.transport.SystemverbaukennungVO;
import com.torvatec.kis.data.LogistischeVerwendungBE;
import com.torvatec.kis.data.LogistischesTeilBE;
import com.torvatec.kis.data.RSUUpdateumfangBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.util.Precondition;
import com.torvatec.kis.v4.export.ProzessklasseEnum;
import com.torvatec.kis.v4.export.TechnischeEinheit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * <ul>
 * Beschreibung der Sollverbauung
 * 	<li>
 * 	TODO:
 * 	<ul>
 *  <li>Umbau der Bestellliste fuer die Methode getBestellliste() 
 *      <ul><li>Berechnung kann auch fuer die Produktionsstrategie durchgefuehrt werden</li></ul></li>
 *  </ul>
 *  </li>
 *  <li>Befuellt im initialen Erzeugungszustand, danach unveraenderlich</li>
 *  <li>1:1 Kopie der Echtverbauung und somit aufgeteilt in:
 *  <ul>
 *   <li>die Sollkennungen (einziger struktureller Unterschied zur Istverbauung, die summarisch einfacher zu erzeugen ist)</li>
 *   <li>die Hundertprozenter (genau so oft, wie sie im Fz. verbaut sind, viele sind evtl. getauscht worden, evtl. konnte in spez. Faellen einige nicht zugeordnet werden)</li>
 *   <li>die SGBMIds (also die ITs der g. verbauten Systeme)</li>
 *  </ul>
 *  </li>
 *  <li>Es wird NICHT der EBECUZustand beeinflusst!</li>
 * </ul>
 */
public class Sollverbauung extends Verbauung
	{
		private static final Logger sLOG = LoggerFactory.create();

		private final FahrzeugauftragBO mFahrzeugauftrag;
		/**
		 * Owned copy of the constructor argument; getSollkennungenModifiable hands it out
		 * directly, so changes made there also change equals, hashCode, cost and every lookup.
		 */
		private final Set<Sollkennung> mSollkennungen;
		/**
		 * Decides between service and production rules in checkAvailableForOrder and
		 * getBestellbaresTeil, and turns on the RSU filter in generateFscDaMappings.
		 */
		private final FlashstrategyEnum mStrategy;

		public Sollverbauung(FahrzeugauftragBO pFahrzeugauftrag, Collection<Sollkennung> pSollkennungen,
				List<VerbauungsFehlerBO> pVerbauungsFehler, FlashstrategyEnum pStrategy)
			{
				super.init(pVerbauungsFehler);
				mStrategy = pStrategy;
				mFahrzeugauftrag = pFahrzeugauftrag;
				// Copying into a HashSet collapses equal Sollkennungen into one and detaches the
				// set from the caller's collection; a null collection makes the HashSet
				// constructor throw NullPointerException.
				mSollkennungen = new HashSet<>(pSollkennungen);
			}

		/**
		 * Builds a new set on each call, holding only the Sollkennungen that report isExchanged;
		 * getBestellliste calls it twice when debug logging is on.
		 */
		private Set<Sollkennung> getExchangedHundertprozenter()
			{
				Set<Sollkennung> exchanged = new HashSet<Sollkennung>();
				for (Sollkennung kennung : mSollkennungen)
					{
						if (kennung.isExchanged())
							{
								exchanged.add(kennung);
							}
					}
				return exchanged;
			}

		/**
		 * The address must belong to a Sollkennung: getSollkennung returns null otherwise, and the
		 * next call then fails on the null reference.
		 */
		public Set<TechnischeEinheitBE> getTechnischeEinheiten(int pDiagnoseadresse)
			{
				Sollkennung kennung = getSollkennung(pDiagnoseadresse);
				Hundertprozenter hw = kennung.getHundertprozenterHw();
				Hundertprozenter sw = kennung.getHundertprozenterSw();
				GwtTeil gwt = kennung.getGwtTeil();

				Set<TechnischeEinheitBE> tes = new HashSet<TechnischeEinheitBE>();
				// Hardware units, including the hardware bootloader, are always added; the branch
				// below only decides whether the software side brings its own bootloader as well.
				tes.addAll(hw.getHardwareBtl());

				/*So the BNT must have used its own Bootloader if no Software-CafD is available*/
				if (!hw.keepsBootloader())
					{
						tes.addAll(sw.getSoftware());
					}
				else
					{
						tes.addAll(sw.getSoftwareWithoutBtl());
					}

				if (gwt != null)
					{
						tes.addAll(gwt.getGatewayTable());
					}

				// Null if the Sollkennung has a fatal colour error or no Farbteil, so no colour
				// unit is added then.
				TechnischeEinheitBE hwfr = getHwfr(kennung);
				if (hwfr != null)
					{
						tes.add(hwfr);
					}

				// CAFs of the software Hundertprozenter are added in every case, whichever
				// bootloader branch was taken.
				tes.addAll(sw.getCafs());
				return tes;
			}


		// Replaces CAFDs if they only differ in patch number
		public List<TechnischeEinheit> considerCafdOnlyDifferInPatchVersion(List<TechnischeEinheit> pTes,
				Map<String, TechnischeEinheit> pCafdIstMap)
			{
				Precondition.notNull(pTes, "List with all TeVOs of a Diagnoseadresse - pTes");
				Precondition.notNull(pCafdIstMap, "pCafdIstMap");

				// Works on a copy while iterating the original, so removing and adding never
				// disturbs the loop; each swapped CAFD moves to the end of the result list.
				List<TechnischeEinheit> returnTe = new ArrayList<>(pTes);

				for (TechnischeEinheit te : pTes)
					{
						if (te.getProzessKlasse() == ProzessklasseEnum.PROZESS_KLASSE_CAFD)
							{
								// The actual CAFD is looked up by number. Example: target 5.2.1
								// and actual 5.2.3 are swapped for the actual one, while 5.3.1
								// against 5.2.1 stays as it is.
								TechnischeEinheit cafd = pCafdIstMap.get(te.getNummer());
								// Catch the case, when Main and Sub Version are equal,
								// but the Patch version is not
								if ((cafd != null) && (te.getHauptVersion() == cafd.getHauptVersion())
										&& (te.getUnterVersion() == cafd.getUnterVersion())
										&& (te.getPatchVersion() != cafd.getPatchVersion()))
									{
										returnTe.remove(te);
										returnTe.add(cafd);
									}
							}
					}
				return returnTe;
			}

		private TechnischeEinheitBE getHwfr(Sollkennung pKennung)
			{
				if (pKennung.hasFatalColourError())
					return null;

				Farbteil farbteil = pKennung.getFarbteil();
				if (farbteil != null)
					{
						return farbteil.getFarbe();
					}
				return null;
			}

		/**
		 * Linear search returning the first match; since the set has no order, which one is
		 * returned is not defined when several Sollkennungen share an address. Returns null if
		 * none matches.
		 */
		public Sollkennung getSollkennung(int pDiagnoseadresse)
			{
				for (Sollkennung kennung : mSollkennungen)
					{
						if (kennung.getDiagnoseadresse() == pDiagnoseadresse)
							{
								return kennung;
							}
					}
				return null;
			}

		/**
		 * pUseSw chooses the software or hardware side of each exchanged Sollkennung. Entries are
		 * collected in a HashSet, so equal entries collapse and the list order is not defined.
		 */
		public List<BNTNVarianteInstanzVO> getBestellliste(boolean pUseSw)
			{
				Set<BNTNVarianteInstanzVO> bovis = new HashSet<BNTNVarianteInstanzVO>();
				if (sLOG.isDebugEnabled())
					{
						sLOG.debug("Enter Generating Bestellliste (mBOVIs: " + getExchangedHundertprozenter() + ')');
					}

				for (Sollkennung sollkennung : getExchangedHundertprozenter())
					{
						SystemverbaukennungVO svkVO = null;
						BNTNVarianteInstanzVO bovi = null;
						BestellbaresTeilVO convertedBestellTeil = null;

						Hundertprozenter hp = pUseSw ? sollkennung.getHundertprozenterSw() : sollkennung
								.getHundertprozenterHw();

						if (sLOG.isDebugEnabled())
							{
								sLOG.debug("Consider: " + hp.getSachnummer());
							}

						Farbteil farbteil = getFarbteilForBestellliste(pUseSw, sollkennung, hp);
						Collection<TechnischeEinheitBE> tes = getTesForHpInBestellliste(sollkennung, hp, pUseSw);

						// For BEGU-relevant parts the SWFKs are calculated and the BEGU errors are
						// added to the shared error list, even if the entry is dropped further
						// below.
						if (hp.isBeguRelevant())
							{
								BEGUInfo beguInfo = sollkennung.getBeguInfoSW();
								svkVO = Out.convert(hp, tes, beguInfo.calculateSwfks());
								mVerbauungsFehler.addAll(beguInfo.getVerbauungsFehler());
							}
						else
							{
								svkVO = Out.convert(hp.getBordnetzteilnehmer(), tes);
							}

						LVTeil bestellbaresTeil = getBestellbaresTeil(hp, farbteil, pUseSw);
						if (sLOG.isDebugEnabled())
							{
								sLOG.debug("Ermitteltes bestellbares Teil: " + bestellbaresTeil + " SNr: "
										+ bestellbaresTeil.getSachnummerAsString());
							}

						// The converted order part is marked according to whether the strategy is
						// a service strategy.
						convertedBestellTeil = Out.convertBestell(bestellbaresTeil, mStrategy.isServiceStrategy());
							
						bovi = newBntnVarianteInstanzForBestelliste(hp, farbteil, svkVO, convertedBestellTeil);

						// In software mode, a Sollkennung that has an actual colour but no
						// Farbteil matching it on the Hundertprozenter is left out of the list,
						// although its entry was already built.
						if (pUseSw && farbteil == null && sollkennung.getIstFarbe() != null)
							continue;
						else
							bovis.add(bovi);
					}

				return new ArrayList<BNTNVarianteInstanzVO>(bovis);
			}

		/**
		 * With a Farbteil, the colour's SGBM id is added to the passed SystemverbaukennungVO, and
		 * the Farbteil's part number and LT name identify the entry. Without one, the
		 * Hundertprozenter's own values are used. The additional text always comes from the
		 * Hundertprozenter.
		 */
		private BNTNVarianteInstanzVO newBntnVarianteInstanzForBestelliste(Hundertprozenter pHp, Farbteil pFarbteil,
				SystemverbaukennungVO pSvk, BestellbaresTeilVO pBestellTeil)
			{

				BNTNVarianteInstanzVO bntnVarianteInstanz;
				if (pFarbteil != null)
					{
						if (sLOG.isDebugEnabled())
							{
								sLOG.debug("Farbteil (SNR: " + pFarbteil.getSachnummer() + ") found.");
							}

						pSvk.addSGBMID(Out.convert(pFarbteil.getFarbe()));
						bntnVarianteInstanz = new BNTNVarianteInstanzVO(pFarbteil.getSachnummer(),
								pFarbteil.getLTName(), pHp.getZusatztext(), pSvk, pBestellTeil);
					}
				else
					{
						sLOG.debug("No Farbteil (or more than one) found.");
						bntnVarianteInstanz = new BNTNVarianteInstanzVO(pHp.getSachnummer(), pHp.getLTName(),
								pHp.getZusatztext(), pSvk, pBestellTeil);
					}
				return bntnVarianteInstanz;
			}

		/**
		 * Software mode asks the Hundertprozenter for the Farbteil matching the actual colour.
		 * Hardware mode takes the Sollkennung's Farbteil, or null after recording a colour error.
		 */
		private Farbteil getFarbteilForBestellliste(boolean pUseSw, Sollkennung pSollkennung, Hundertprozenter pHp)
			{
				Farbteil farbteil = null;
				if (pUseSw)
					{
						farbteil = pHp.getFarbteil(pSollkennung.getIstFarbe());
					}
				else
					{
						farbteil = getBestellFarbteilSollverbauung(pSollkennung);
					}
				return farbteil;
			}

		private Collection<TechnischeEinheitBE> getTesForHpInBestellliste(Sollkennung pSollkennung, Hundertprozenter pHp,
				boolean pUseSw)
			{
				Collection<TechnischeEinheitBE> tes = new HashSet<TechnischeEinheitBE>();
				// Software mode passes the hardware's keepsBootloader flag to getSoftware and
				// always adds the hardware bootloader units. Hardware mode takes every technical
				// unit of the Hundertprozenter.
				if (pUseSw)
					{
						Hundertprozenter hw = pSollkennung.getHundertprozenterHw();
						/* Only use BTL if there is no CAFD for the device*/
						tes.addAll(pHp.getSoftware(hw.keepsBootloader()));
						tes.addAll(hw.getHardwareBtl());
					}
				else
					{
						tes.addAll(pHp.getTechnischeEinheiten());
					}
				return tes;
			}

		/**
		 * Returns the Sollkennung's Farbteil unless it has a fatal colour error. In that case it
		 * records a KEIN_FARBTREFFER error carrying the part number and the vehicle order, and
		 * returns null so no colour part is ordered.
		 */
		private Farbteil getBestellFarbteilSollverbauung(Sollkennung pSollkennung)
			{
				if (pSollkennung.hasFatalColourError() == false)
					{
						return pSollkennung.getFarbteil();
					}

				int diagnoseadresse = pSollkennung.getDiagnoseadresse();
				LogistischesTeilBE lt = pSollkennung.getHundertprozenterHw().getLogistischesTeil();

				VerbauungsFehlerBO verbauungsFehler = createVerbauungsFehler(diagnoseadresse,
						VerbauungsFehlerTypEnum.KEIN_FARBTREFFER,
						new Object[] { lt.getSachnummerAsString(), mFahrzeugauftrag });

				verbauungsFehler.addFehlerInfo(VerbauungsFehlerKeyEnum.SNR, lt.getSachnummerAsString());
				verbauungsFehler.addFehlerInfo(VerbauungsFehlerKeyEnum.FA, mFahrzeugauftrag);

				return null;
			}

		//TODO Logging reduzieren
		private LVTeil getBestellbaresTeil(Hundertprozenter pHP, Farbteil pFarbteil, boolean pUseSw)
			{
				LVTeil bestellbaresTeil = pHP;

				if (pHP.isPartOfZGTeil())
					{
						List<ZGTeil> parents = new ArrayList<ZGTeil>(pHP.getParents());

						if (sLOG.isDebugEnabled())
							{
								sLOG.debug("##### parents: " + parents);
							}

						// childSets is index-aligned with parents, so the indexOf call below can
						// map the chosen set back to its parent.
						List<Set<Hundertprozenter>> childSets = new ArrayList<Set<Hundertprozenter>>();
						for (ZGTeil parent : parents)
							{
								childSets.add(parent.getHPs());
							}

						if (sLOG.isDebugEnabled())
							{
								sLOG.debug("##### childSets: " + childSets);
							}

						/*find a childset, which is included in sollverbauung */
						Set<Set<Hundertprozenter>> childSetsContainedInSollverbauung = new HashSet<Set<Hundertprozenter>>();
						// A child set qualifies only if every child is found on the same hardware
						// or software side of this Sollverbauung. An empty child set qualifies
						// automatically.
						for (Set<Hundertprozenter> childset : childSets)
							{
								boolean isContainedInSollverbauung = true;
								for (Hundertprozenter child : childset)
									{
										if (isContainedInSollverbauung(child, pUseSw) == false)
											isContainedInSollverbauung = false;
									}
								if (isContainedInSollverbauung)
									{
										childSetsContainedInSollverbauung.add(childset);
									}
							}

						if (sLOG.isDebugEnabled())
							{
								sLOG.debug("##### childSetsContainedInSollverbauung: "
										+ childSetsContainedInSollverbauung.size() + " "
										+ childSetsContainedInSollverbauung);
							}
						/*find largest Childset */
						Set<Hundertprozenter> theChildSet = null;
						// Keeps the largest qualifying set. Example: qualifying sets of sizes 2
						// and 3 yield the set of size 3. On a tie, whichever set the HashSet
						// yields first wins.
						for (Set<Hundertprozenter> childSet : childSetsContainedInSollverbauung)
							{
								if (theChildSet == null)
									{
										theChildSet = childSet;
										continue;
									}
								if (childSet.size() > theChildSet.size())
									theChildSet = childSet;
							}

						// indexOf compares by equals, so parents with equal child sets resolve to
						// the first of them. If nothing qualified, theChildSet is null, so the
						// lookup gives -1.
						int position = childSets.indexOf(theChildSet);
						if (position < 0)
							{
								// With no qualifying parent, a KEIN_ZUSBAUTREFFER error is
								// recorded and the Hundertprozenter itself stays the orderable
								// part.
								sLOG.error("Dem Hundertprozenter ist kein Zusammengesetztes Teil zugeordnet, dessen Hundertprozenter-Kinder vollständig in der Sollverbauung enthalten sind.");
								VerbauungsFehlerBO vf = createVerbauungsFehler(pHP.getBordnetzteilnehmer().getDiagAdresse(),
										VerbauungsFehlerTypEnum.KEIN_ZUSBAUTREFFER,
										new Object[] { pHP.getLogistischesTeil().getSachnummerAsString(),
												mFahrzeugauftrag });

								vf.addFehlerInfo(VerbauungsFehlerKeyEnum.SNR, pHP.getLogistischesTeil()
										.getSachnummerAsString());
								vf.addFehlerInfo(VerbauungsFehlerKeyEnum.FA, mFahrzeugauftrag);
							}
						else
							{
								if (sLOG.isDebugEnabled())
									{
										sLOG.debug("##### position of parent: " + (position + 1) + " out of "
												+ parents.size());
									}

								bestellbaresTeil = parents.get(position);
							}
					}
				else if (pHP.hasAnlieferteil())
					{
						/* if HP has an anlieferteil associated and it has
						 * no diagnostic consolidated mappping(logistisches Teil to diagnostic entity mapping 
						 * occurs in Diagnostics)
						 * or flash strategy is production return the Anlieferteil to order
						 */
						if (!pHP.hasBestelllistenMapping() || mStrategy.isWerksStrategy()) 
							bestellbaresTeil = pHP.getAnlieferteil();
					}

				else if (pFarbteil != null)
					{
						bestellbaresTeil = pFarbteil;
					}

				checkAvailableForOrder(bestellbaresTeil);
				return bestellbaresTeil;
			}

		/**
		 * Compares by equals against each Sollkennung's Hundertprozenter on the side that pUseSw
		 * selects.
		 */
		private boolean isContainedInSollverbauung(Hundertprozenter pChild, boolean pUseSw)
			{
				boolean isContained = false;
				for (Sollkennung kennung : mSollkennungen)
					{
						Hundertprozenter sollHP = pUseSw ? kennung.getHundertprozenterSw() : kennung
								.getHundertprozenterHw();
						if (pChild.equals(sollHP))
							{
								isContained = true;
								break;
							}
					}

				return isContained;
			}

		/**
		 * Returns quietly if the part can be ordered under the current strategy, has an order-list
		 * mapping under service, or has delivery scopes. Otherwise a missing logistic use throws
		 * INTERNER_FEHLER. Non-orderable parts only produce NICHT_BESTELLBAR errors and the caller
		 * keeps the part.
		 */
		private void checkAvailableForOrder(LVTeil pTeil)
			{
				if (mStrategy.isServiceStrategy() && pTeil.isAvailableForOrderService())
					return;
				if (mStrategy.isServiceStrategy() && pTeil.hasBestelllistenMapping())
					return;
				if (mStrategy.isWerksStrategy() && pTeil.isAvailableForOrderProduction())
					return;
				if (pTeil.hasLieferumfaenge())
					return;

				LogistischeVerwendungBE lv = pTeil.getLV();
				if (lv == null)
					{
						throw new KISException(ErrorCodeEnum.INTERNER_FEHLER);
					}

				// A composite part gets one error for each participant returned by the iterator;
				// any other part gets a single error at its own participant's diagnostic address.
				if (lv.isZGTeil())
					{
						for (Iterator<LogistischeVerwendungBE> it = lv.getBNTNsIterator(); it.hasNext();)
							{
								LogistischeVerwendungBE lvZgt = it.next();
								VerbauungsFehlerBO vf = createVerbauungsFehler(lvZgt.getBNTN().getDiagAdresse(),
										VerbauungsFehlerTypEnum.NICHT_BESTELLBAR,
										new Object[] { lv.getLogistischesTeil(), lv.getLogistischesTeil()
												.getSachnummerAsString() });

								vf.addFehlerInfo(VerbauungsFehlerKeyEnum.SNR, lv.getLogistischesTeil()
										.getSachnummerAsString());
							}
					}
				else
					{
						VerbauungsFehlerBO vf = createVerbauungsFehler(lv.getBNTN().getDiagAdresse(),
								VerbauungsFehlerTypEnum.NICHT_BESTELLBAR,
								new Object[] { lv.getLogistischesTeil(),
										lv.getLogistischesTeil().getSachnummerAsString() });

						vf.addFehlerInfo(VerbauungsFehlerKeyEnum.SNR, lv.getLogistischesTeil()
								.getSachnummerAsString());
					}
			}

		/**
		 * Groups the SWT parts of each Sollkennung by diagnostic address. Under RSU, only
		 * Sollkennungen whose software participant appears in the update scope are included. The
		 * list is read only under RSU.
		 */
		public Map<Integer, Set<SWTTeil>> generateFscDaMappings(List<RSUUpdateumfangBE> pRSUUpdateumfangBEs)
			{
				if (sLOG.isDebugEnabled())
					{
						sLOG.debug("Enter FSC Tabelle generieren(" + this + ")");
					}

				Map<Integer, Set<SWTTeil>> swtTeileDaMapping = new HashMap<Integer, Set<SWTTeil>>();
				for (Sollkennung sollkennung : mSollkennungen)
					{
						if (mStrategy.equals(FlashstrategyEnum.RSU))
							{
								boolean bntnInUpdateumfang = false;
								for (RSUUpdateumfangBE rsuUpdateumfangBE : pRSUUpdateumfangBEs)
									{
										if (rsuUpdateumfangBE.getBntn().equals(
												sollkennung.getHundertprozenterSw().getLV().getBNTN()))
											{
												bntnInUpdateumfang = true;
												break;
											}
									}

								if (!bntnInUpdateumfang)
									{
										continue;
									}
							}

						Integer da = sollkennung.getDiagnoseadresse();
						// Sollkennungen that share an address are merged into one set, so
						// duplicate SWT parts collapse.
						Set<SWTTeil> swtTeileInMap = swtTeileDaMapping.get(da);
						Collection<SWTTeil> swtTeileForSollkennung = sollkennung.getSWTTeile(mFahrzeugauftrag);
						if (swtTeileInMap == null)
							{
								swtTeileInMap = new HashSet<SWTTeil>();
								swtTeileDaMapping.put(da, swtTeileInMap);
							}
						swtTeileInMap.addAll(swtTeileForSollkennung);
					}

				return swtTeileDaMapping;
			}

		/**
		 * Sum of the costs of all Sollkennungen, 0 for an empty set, computed again on each call.
		 */
		public int getCosts()
			{
				int costs = 0;
				for (Sollkennung sollkennung : mSollkennungen)
					{
						costs += sollkennung.getCosts();
					}
				return costs;
			}

		/**
		 * Accepts Object so it can sort untyped collections. Sollverbauungen are ordered by
		 * ascending cost, nulls come last, and any other type throws IllegalArgumentException.
		 */
		public static class CostComparator implements Comparator<Object>
			{

				/**
				   * Compares the given Sollverbauungen by their costs. A null object
				   * is sorted after any non-null object.
				   * 
				   * @param pObject1
				   * @param pObject2
				   * @return Returns a positive value if Sollverbauung 1 costs more than Sollverbauung 2 
				   *         or 0, if their costs are equal 
				   *         or a negative value, if Sollverbauung 1 costs less than Sollverbauung 2
				   */
				@Override
				public int compare(Object pObject1, Object pObject2)
					{
						if (pObject1 == pObject2)
							{
								return 0;
							} // All null are per definition the same.		
						else if (pObject1 == null)
							{
								// A positive result places the null first argument after the
								// non-null second one; MIN_VALUE below does the reverse.
								return Integer.MAX_VALUE;
							}
						else if (pObject2 == null)
							{
								return Integer.MIN_VALUE;
							}
						else
							{
								boolean isSVT1 = pObject1 instanceof Sollverbauung;
								boolean isSVT2 = pObject2 instanceof Sollverbauung;
								if (isSVT1 && isSVT2)
									{
										Sollverbauung svt1 = (Sollverbauung) pObject1;
										Sollverbauung svt2 = (Sollverbauung) pObject2;
										// Example: costs 120 and 80 give 40, so the first
										// Sollverbauung sorts after the second.
										return svt1.getCosts() - svt2.getCosts();
									}
								else
									{
										throw new IllegalArgumentException(
												"Comparator can only compare Sollverbauungen.");
									}
							}
					}
			}

		/**
		 * Read-only view backed by the live set, so it shows later changes made through
		 * getSollkennungenModifiable.
		 */
		public Set<Sollkennung> getSollkennungen()
			{
				return Collections.unmodifiableSet(mSollkennungen);
			}

		/**
		 * Changing the returned set changes hashCode; a Sollverbauung already stored in a
		 * hash-based collection can then no longer be found.
		 */
		public Set<Sollkennung> getSollkennungenModifiable()
			{
				return mSollkennungen;
			}

		/**
		 * Uses only the Sollkennungen, which keeps it consistent with equals: 31 * 1 plus the
		 * set's hash, or 31 when the set is null.
		 */
		@Override
		public int hashCode()
			{
				final int prime = 31;
				int result = 1;
				result = prime * result + ((mSollkennungen == null) ? 0 : mSollkennungen.hashCode());
				return result;
			}

		/**
		 * Requires the exact same class, so subclass instances never compare equal. Strategy,
		 * vehicle order and errors are ignored; equal Sollkennungen sets are enough.
		 */
		@Override
		public boolean equals(Object pObj)
			{
				if (this == pObj)
					return true;
				if (pObj == null)
					return false;
				if (getClass() != pObj.getClass())
					return false;
				Sollverbauung other = (Sollverbauung) pObj;

				if (mSollkennungen == null)
					{
						if (other.mSollkennungen != null)
							return false;
					}
				else if (!mSollkennungen.equals(other.mSollkennungen))
					return false;

				return true;
			}

		/**
		 * Prints the total cost first, then one indented line per Sollkennung in the set's
		 * iteration order.
		 */
		@Override
		public String toString()
			{
				StringBuilder builder = new StringBuilder();
				builder.append("Sollverbauung:\n");
				builder.append("  Kosten: ").append(getCosts()).append("\n");
				for (Sollkennung kennung : mSollkennungen)
					{
						builder.append("  ").append(kennung).append("\n");
					}
				return builder.toString();
			}
	}
