package com.torvatec.kis.awl.kennung;

import com.torvatec.kis.awl.behaviour.util.FlagChecker;
import com.torvatec.kis.awl.domain.ColourInfo;
import com.torvatec.kis.awl.domain.FahrzeugauftragBO;
import com.torvatec.kis.awl.domain.GwtHistoryPath;
import com.torvatec.kis.awl.domain.HundertprozenterFlashpath;
import com.torvatec.kis.awl.enums.FlashstrategyEnum;
import com.torvatec.kis.awl.exception.DeadEndException;
import com.torvatec.kis.awl.teil.GwtTeil;
import com.torvatec.kis.awl.teil.Hundertprozenter;
import com.torvatec.kis.component.StatefulPrototypeBean;
import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.LogistischeVerwendungBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.enums.HwSwKennzeichenEnum;
import com.torvatec.kis.data.enums.TeilCharakterEnum;
import com.torvatec.kis.data.facades.LogistischeVerwendungBEFacade;
import com.torvatec.kis.util.HexUtil;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.util.Precondition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.ObjectFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Klasse zum Abbilden eines kompatiblen Testanlieferzustandes. Dabei kann eine Hardware-, Software-
 * oder GWTTabelle ausgetauscht worden sein. Mindestens aber eine Software. Neben den Hashcode und
 * der equals-Methode bildet hier die Methode {@link #compareTo(Testkennung)}
 * eine Rangfolge.
 * 
 */
@StatefulPrototypeBean
public class Testkennung implements Comparable<Testkennung>
{

	/**
	 * One shared exception instance is thrown for every dead end, so its stack trace is not that
	 * of the throwing call.
	 */
	private static final DeadEndException DEAD_END = new DeadEndException();

	@Autowired
	private LogistischeVerwendungBEFacade mLogistischeVerwendungBEFacade;
	@Autowired
	private ObjectFactory<GwtTeil> mGwtTeilObjectFactory;

	private static final Logger sLOG = LoggerFactory.create();

	/**
	 * Technischer Werkszustand fuer den Compare.
	 */
	private Hundertprozenter mWerksHP;

	/**
	 * Technischer GWT-Werkszustand aus Sicht der Anlieferung
	 */
	private GwtTeil mWerksGwt;

	/**
	 * Tauschkandidat
	 */
	private Hundertprozenter mExchangeCandidate;

	/**
	 * Technischer Istzustand.
	 */
	private Hundertprozenter mIstHardware;

	/**
	 * Fortgeschriebener Softwarezustand
	 */
	private Hundertprozenter mIstSoftware;

	/**
	 * Aktueller GWT-Ist-Zustand
	 */
	private GwtTeil mIstGwt;

	/**
	 * Aktuell betachteter Testzustand.
	 */
	private Hundertprozenter mTestHardware;

	/**
	 * Aktuell betachteter Testzustand.
	 */
	private Hundertprozenter mTestSoftware;

	/**
	 * Aktuell betachteter GWT-Testzustand.
	 */
	private GwtTeil mTestGwt;

	/**
	 * Ist die Software gegenueber der originalen Software im Fahrzeug geaendert?
	 */
	private boolean mSwChanged;

	/**
	 * Hardwareaustausch
	 */
	private boolean mHwChanged;

	/**
	 * IStufe zu der die Pfade ermittelt werden sollen.
	 */
	private IStufeBE mIStufeZiel;

	/**
	 * IStufe die gueltig sein soll.
	 */
	private IStufeBE mIStufeMin;

	private FahrzeugauftragBO mFA;

	/**
	 * Flashstrategy
	 */
	private FlashstrategyEnum mStrategy;

	/**
	 * Ist-Pfad
	 */
	private HundertprozenterFlashpath mIstHundertprozenterFlashpath;

	/**
	 * Ist-GWT-Pfad
	 */
	private GwtHistoryPath mIstGwtPath;

	private HundertprozenterFlashpath mTauschHundertprozenterFlashpath;

	/**
	 * Menge der verbauten oder ermittelten TE`s
	 */
	private Set<TechnischeEinheitBE> mIstTEs;

	private ColourInfo mColourInfo;

	private boolean mDoEinzelflash;

	private boolean mGwtDeadEndReached = false;

	/**
	 * Initialisiert alle Member dieser Teil-Instanz.
	 * 
	 * @param pHpBau
	 *            "Bauzustand"/Sollvorgabe [1..1]
	 * @param pGwtBau
	 *            Bausollvorgabe auf GWT [0..1]
	 * @param pSvkIst
	 *            Listcharakteristik [0..1]
	 * @param pFahrzeugauftrag
	 *            Funktion um Daten des Fahrzeugs zu erhalten [1..1]
	 * @param pIStufeZiel
	 *            (H-)IStufe zu der die Pfade ermittelt werden sollen. [1..1]
	 * @param pStrategy
	 *            die anzuwendende Strategie [1..1]
	 * @param pIStufeMin
	 *            (H-)Istufe fuer SW-Tauschpfad [1..1]
	 * @return initialisierte Testkennung [1..1]
	 */
	public Testkennung init(Hundertprozenter pHpBau, GwtTeil pGwtBau, Istkennung pSvkIst,
			FahrzeugauftragBO pFahrzeugauftrag, IStufeBE pIStufeZiel, FlashstrategyEnum pStrategy, IStufeBE pIStufeMin,
			int[] pZuFlashendeDAs)
	{
		// pHpBau is dereferenced immediately for colour info and later for the DA. The other
		// parameters are only checked by their later use.
		Precondition.notNull(pHpBau, "pHpBau");
		Precondition.notNull(pStrategy, "pStrategy");

		mFA = pFahrzeugauftrag;
		mIStufeZiel = pIStufeZiel;
		mIStufeMin = pIStufeMin;
		mStrategy = pStrategy;
		mWerksHP = pHpBau;
		mWerksGwt = pGwtBau;
		// A missing Istkennung gives an empty set. The set is wrapped read-only because the
		// copy-init shares it between instances.
		mIstTEs = pSvkIst == null ? new HashSet<TechnischeEinheitBE>() : pSvkIst.getTechnischeEinheiten();
		mIstTEs = Collections.unmodifiableSet(mIstTEs);
		// Colour info is built only for all-colour parts. It reads mIstTEs through getIstHwfr, so
		// it must come after the line above.
		mColourInfo = pHpBau.isAllefarbenteil()
				? new ColourInfo(pStrategy, pHpBau, getIstHwfr(), pFahrzeugauftrag) : null;

		// Needs mWerksHP, so it must run after that field is assigned. A null list leaves
		// mDoEinzelflash false.
		setDoEinzelflash(pZuFlashendeDAs);

		return this;
	}

	/**
	 * Initialisiert alle Member dieser Teil-Instanz.
	 * 
	 * @param pOriginal
	 *            die Testkennung, die vollstaendig kopiert werden soll [1..1]
	 * @return initialisierte Testkennung [1..1]
	 */
	public Testkennung init(Testkennung pOriginal)
	{
		mIStufeZiel = pOriginal.getIStufeZiel();
		mFA = pOriginal.getFA();
		mWerksHP = pOriginal.getWerksHP();
		// References to parts and Ist/test states are shared with the original. Paths and colour
		// info are copied so that advancing a path does not advance the original's path.
		mWerksGwt = pOriginal.mWerksGwt;
		mExchangeCandidate = pOriginal.getExchangeCandidate();
		mStrategy = pOriginal.getStrategy();
		mIStufeMin = pOriginal.getIStufeMin();
		mIstTEs = pOriginal.getIstTEs();
		mIstHardware = pOriginal.getIstHardware();
		mIstSoftware = pOriginal.getIstSoftware();
		mIstGwt = pOriginal.getIstGwt();
		mTestHardware = pOriginal.getTestHardware();
		mTestSoftware = pOriginal.getTestSoftware();
		mTestGwt = pOriginal.getTestGwt();
		mSwChanged = pOriginal.isSwChanged();
		mHwChanged = pOriginal.isHwChanged();

		// Requires establishPath to have run on the original; otherwise these copy constructors
		// receive null.
		mIstHundertprozenterFlashpath = new HundertprozenterFlashpath(pOriginal.getIstHundertprozenterFlashpath());
		mIstGwtPath = new GwtHistoryPath(pOriginal.getIstGwtPath());
		mTauschHundertprozenterFlashpath = new HundertprozenterFlashpath(pOriginal.getTauschHundertprozenterFlashpath());
		if (pOriginal.getColourInfo() != null)
		{
			mColourInfo = new ColourInfo(pOriginal.getColourInfo());
		}
		// mGwtDeadEndReached is not copied, so a copy starts without a GWT dead end.
		mDoEinzelflash = pOriginal.isDoEinzelflash();

		return this;
	}

	private void setDoEinzelflash(int[] pZuFlashendeDAs)
	{
		if (pZuFlashendeDAs == null)
		{
			return;
		}
		int werksDA = mWerksHP.getDiagnoseadresse();

		for (int da : pZuFlashendeDAs)
		{
			if (da == werksDA)
			{
				mDoEinzelflash = true;
				return;
			}
		}
	}

	/**
	 * Ermittelt/aktualisiert die technischen Ist-Pfade fuer diese Kennung.<br>
	 * Vor dieser Methode ist {@link #setIstHardware(Hundertprozenter)},
	 * {@link #setIstSoftware(Hundertprozenter)} und
	 * {@link #setIstGwt(GwtTeil)} aufzurufen.
	 */
	public void establishPath()
	{
		// Rebuilds all three paths from the current Ist and exchange values; set those values
		// first. A null exchange candidate is passed through as it is.
		mIstHundertprozenterFlashpath = new HundertprozenterFlashpath(mIstHardware, mFA, mIStufeZiel, mStrategy);
		mIstGwtPath = new GwtHistoryPath(getRootGwtTeil(), mFA, mIStufeZiel, mStrategy);
		mTauschHundertprozenterFlashpath =
				new HundertprozenterFlashpath(mExchangeCandidate, mFA, mIStufeZiel, mStrategy);
	}

	/**
	 * Liefert die Tabelle, die am Anfang des GWT-Pfades stehen soll. Wurde
	 * dieser vom Anwender vorgegeben, so wird die vorgegebene Tabelle
	 * genommen, ansonsten wird eine returniert, die zum SW-Ist und HW-Ist
	 * passt und dem FA entspricht. Wenn noch nicht mal HW
	 * und SW identifiziert sind, dann gibt es keine GWT-Legacy.<br>
	 * Achtung: Das FA muss hier schon richtig gesetzt sein!
	 * 
	 * @return entweder die Tabelle, die vorgegeben wurde, oder die erste
	 *         auf FA-Linie, oder die Werks-GWT [0..1]
	 */
	private GwtTeil getRootGwtTeil()
	{
		GwtTeil gwtRoot = mWerksGwt;
		// Priority: identified Ist GWT, then a GWT LV derived from Ist HW and SW that matches the
		// FA, then the factory GWT.
		if (mIstGwt != null)
		{
			gwtRoot = mIstGwt;
		}
		else if (mIstHardware != null && mIstSoftware != null)
		{
			List<LogistischeVerwendungBE> lvList =
					mLogistischeVerwendungBEFacade.getLVs(mIstHardware.getBordnetzteilnehmer(),
							mIstSoftware.getIStufe(), TeilCharakterEnum.GWT_TEIL);
			LogistischeVerwendungBE gwtLV = findGwtLvMatchingFa(lvList);
			if (gwtLV != null)
			{
				gwtRoot = mGwtTeilObjectFactory.getObject().init(gwtLV);
			}
		}
		return gwtRoot;
	}

	/**
	 * Wählt aus einer Liste von gültigen Gwt LVs, die richtige für das FA.
	 * 
	 * @param pGwtLvList
	 *            eine Liste von Gwt, die nach einem HW+SW bestimmt wurde.
	 * @return ein Gwt, das auf dem FA gültig ist, keines oder das erste
	 */
	private LogistischeVerwendungBE findGwtLvMatchingFa(List<LogistischeVerwendungBE> pGwtLvList)
	{
		LogistischeVerwendungBE result = null;
		List<LogistischeVerwendungBE> matchingGwtLVs = new ArrayList<>();
		for (LogistischeVerwendungBE gwtLvBE : pGwtLvList)
		{
			// An LV is kept only if its condition holds on the vehicle order. With several matches
			// the first in list order wins and an error is logged.
			if (mFA.evaluate(gwtLvBE.getBedingung()))
			{
				matchingGwtLVs.add(gwtLvBE);
			}
		}
		if (!matchingGwtLVs.isEmpty())
		{
			result = matchingGwtLVs.get(0);
			if (matchingGwtLVs.size() > 1)
			{
				sLOG.error("We found more than one GWT LV, but we take just the first one. List: "
						+ matchingGwtLVs);
			}
		}
		return result;
	}

	public TechnischeEinheitBE getIstHwfr()
	{
		TechnischeEinheitBE hwfr = null;
		// A colour TE is returned only if exactly one exists; none or several give null.
		if (TechnischeEinheitBE.filterOnFarbe(mIstTEs).size() == 1)
		{
			hwfr = TechnischeEinheitBE.filterOnFarbe(mIstTEs).iterator().next();
		}
		return hwfr;
	}

	/**
	 * Verdichtung der einzelnen Regeln ob der HW-Istzustand verwendet werden
	 * kann.
	 * 
	 * @return
	 *         <ul>
	 *         <li>did / false: nicht nutzen</li>
	 *         <li>did / true: nutzbar</li>
	 *         </ul>
	 */
	private boolean useHwIst()
	{
		// Without identified Ist HW, the exchange path is the only option.
		if (mIstHardware == null)
		{
			return false;
		}
		else if (mStrategy.isServiceStrategy())
		{
			if (!mIstHardware.isExtendedValidTo(mIStufeZiel, mFA, true, HwSwKennzeichenEnum.HARDWARE))
			{
				return false;
			}
		}
		else
		{
			// Istbehaftung und Sollvorgabe haben gleiche Farbe
			if (hasColourMismatch())
			{
				return false;
			}

			/*
			 * Hardware darf nicht aggregiert werden (=> immer fuehrende
			 * Hardware)
			 */
			if (!mIstHardware.isExtendedValidTo(mIStufeZiel, mFA, false, HwSwKennzeichenEnum.HARDWARE))
			{
				return false;
			}
		}

		return true;
	}

	private boolean hasColourMismatch()
	{
		if (!hasColourInfo())
		{
			return false;
		}
		TechnischeEinheitBE sollHwfr = mColourInfo.getSollHwfr();
		// A target with colour info but no target colour TE always counts as a mismatch. TEs are
		// compared by identity, not equals.
		return sollHwfr == null || getIstHwfr() != sollHwfr;
	}

	private boolean hasColourInfo()
	{
		return mColourInfo != null;
	}

	/**
	 * Verdichtung der einzelnen Regeln ob der SW-Istzustand verwendet werden
	 * kann.
	 * 
	 * @return
	 *         <ul>
	 *         <li>did / false: nicht nutzen</li>
	 *         <li>did / true: nutzbar</li>
	 *         </ul>
	 */
	private boolean useSwIst()
	{
		if (!useHwIst())
		{
			return false;
		}
		else if (mIstSoftware == null)
		{
			return false;
		}
		else if (mStrategy.equals(FlashstrategyEnum.EINZELFLASH) && mDoEinzelflash)
		{
			return false;
		}
		else if ((mStrategy.equals(FlashstrategyEnum.GESAMTFLASH) || mStrategy.equals(FlashstrategyEnum.RSU))
				&& !mIstSoftware.isExtendedValidTo(mIStufeZiel, mFA, true, HwSwKennzeichenEnum.SOFTWARE))
		{
			return false;
		}
		else if (mStrategy.equals(FlashstrategyEnum.MONTAGEFORTSCHRITT)
				&& !mIstSoftware.isExtendedValidTo(mIStufeZiel, mFA, false, HwSwKennzeichenEnum.SOFTWARE))
		{
			return false;
		}
		return true;
	}

	/**
	 * Initialisierung des naechstoeheren Elements (ohne Pruefung auf
	 * Kompatibilitaet!)
	 */
	public void initialize()
	{
		getNextTestCandidate(HwSwKennzeichenEnum.SOFTWARE);
	}

	/**
	 * Liefert ob ein Test mit dem Istzustand sinnvoll ist. (d.h. gibt es im
	 * Einzelflash feste Uvarianten, dann ersetzt die SW diese ohne dass die HW
	 * getauscht werden muesste...).
	 * 
	 * @return true=der Ist-Zustand ist nicht zu testen,
	 *         false=der Ist-Zustand ist zu testen
	 */
	public boolean werksverbauungMatchesHwAndSw()
	{
		return mWerksHP.matchesHwAndSw(mIstTEs);
	}

	/**
	 * Liefert ueberhaupt keine Hardware im SvK.
	 * 
	 * @return true, wenn die SVK-Menge keine HW enthaelt
	 */
	public boolean isIstHWTEsEmpty()
	{
		return !TechnischeEinheitBE.containsHW(mIstTEs);
	}

	/**
	 * Sucht ein naechstes kompatibles Element.<br>
	 * Diese Methode bietet das Problemfeld der Service-/Produktion-SW/HW
	 * Regeln an. Des Weiteren wird eine eventuelle Inkompatibilitaet der
	 * aktuellen Testkennung ueberprueft und behoben.
	 * 
	 * @throws DeadEndException
	 *             wird geworfen, wenn keine Pruefung mehr moeglich ist
	 *             [-1..1] (0..0)
	 */
	public void adjustIncompatibilities()
		throws DeadEndException
	{
		// Checked before the compatibility test, which would dereference the null test hardware.
		if (isDeadEndReached())
		{
			throw DEAD_END;
		}

		HwSwKennzeichenEnum incompatibility = isCompatible();
		if (incompatibility == null)
		{
			return; // HW and SW of this Testkennung are compatible.
		}

		do
		{
			if (sLOG.isDebugEnabled())
			{
				sLOG.debug("found an incompatibility in DA " + getDiagnoseadresseHex()); //$NON-NLS-1$ //$NON-NLS-2$
			}
			// The kind of incompatibility decides what is advanced next. The loop ends either at a
			// compatible state or at a DeadEndException.
			getNextTestCandidate(incompatibility);
			
			if (isDeadEndReached())
			{
				throw DEAD_END;
			}
			
			incompatibility = isCompatible();
		}
		while (incompatibility != null);
	}

	/**
	 * Liefert, ob HW und SW der nat. "Testkennung" kompatibel sind.
	 * 
	 * @return kenn[*..1], (0..0) wenn HW und SW der Testkennung kompatibel,
	 *         sonst wird angegeben, was auszutauschen ist.
	 */
	private HwSwKennzeichenEnum isCompatible()
	{
		// Order matters: earlier checks dereference mTestHardware and mTestSoftware, which later
		// checks assume are set. Only the first failing rule decides what gets exchanged.
		if (!isEinbauKomp())
		{
			sLOG.debug("  not einbaukompatibel"); //$NON-NLS-1$
			return HwSwKennzeichenEnum.HARDWARE;
		}
		else if (!mTestHardware.isZusBauKompWith(mTestSoftware))
		{
			sLOG.debug("  not zusbaukompatibel"); //$NON-NLS-1$
			return HwSwKennzeichenEnum.SOFTWARE;
		}
		else if (!isFlashableOnto())
		{
			sLOG.debug("  not flashable onto"); //$NON-NLS-1$
			return HwSwKennzeichenEnum.SOFTWARE;
		}
		else if (!isHwValid())
		{
			sLOG.debug("  HW is not valid"); //$NON-NLS-1$
			return HwSwKennzeichenEnum.HARDWARE;
		}
		else if (!isSwValid())
		{
			sLOG.debug("  SW is not valid"); //$NON-NLS-1$
			return HwSwKennzeichenEnum.SOFTWARE;
		}
		else if (!isGwtValid())
		{
			sLOG.debug("  Gwt is not valid"); //$NON-NLS-1$
			return HwSwKennzeichenEnum.GATEWAYTABLE;
		}

		return null;
	}

	private boolean isEinbauKomp()
	{
		/*
		 * Die Austausch-Hardware muss zum Bauzustand einbaukompatibel sein, anderenfalls kann die HW nicht
		 * verwendet werden.
		 */

		if (!mHwChanged)
		{
			return true;
		}
		else if (getIStufeHwTest().equals(getIStufeBau()))
		{
			// Test-HW hat dieselbe I-Stufe wie der Bauzustand.
			return true;
		}
		else
		{
			if (!mTestHardware.isEinbauKomp(getIStufeBau(), mFA))
			{
				return false;
			}
			return true;
		}
	}

	private boolean isFlashableOnto()
	{
		boolean sameIStufen = getIStufeHwTest().equals(getIStufeSwTest());
		boolean noChange = !mHwChanged && !mSwChanged;
		// An exchange HW without an Anlieferteil counts as an exact order. With equal I-Stufen it
		// needs no flash check.
		boolean exactOrder = mHwChanged && !mTestHardware.hasAnlieferteil();

		if (sameIStufen && noChange)
		{
			return true;
		}
		else if (sameIStufen && exactOrder)
		{
			return true;
		}
		else if (mHwChanged)
		{
			return mTestSoftware.isFlashableOnto(mTestHardware);
		}
		else
		{
			// When the HW is unchanged but the SW changed, the flash flags of the new SW are
			// checked against the installed TEs, taking bootloader retention into account.
			FlagChecker flagChecker = new FlagChecker(mTestSoftware.getTechnischeEinheiten(), mIstTEs,
					mTestHardware.keepsBootloader());
			return flagChecker.hasValidFlashFlags();
		}
	}

	public Hundertprozenter getWerksHP()
	{
		return mWerksHP;
	}

	public GwtTeil getWerksGwt()
	{
		return mWerksGwt;
	}

	public void setIstHardware(Hundertprozenter pHp)
	{
		mIstHardware = pHp;
	}

	public void setIstSoftware(Hundertprozenter pHp)
	{
		mIstSoftware = pHp;
	}

	public Hundertprozenter getIstSoftware()
	{
		return mIstSoftware;
	}

	public void setIstGwt(GwtTeil pGwtTeil)
	{
		mIstGwt = pGwtTeil;
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// Uses the same four fields as equals; Ist state, change flags and paths do not affect
		// equality.
		result = prime * result + ((mTestHardware == null) ? 0 : mTestHardware.hashCode());
		result = prime * result + ((mTestSoftware == null) ? 0 : mTestSoftware.hashCode());
		result = prime * result + ((mTestGwt == null) ? 0 : mTestGwt.hashCode());
		result = prime * result + ((mWerksHP == null) ? 0 : mWerksHP.hashCode());
		return result;
	}

	/**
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
		Testkennung other = (Testkennung) pObj;
		if (mTestHardware == null)
		{
			if (other.mTestHardware != null)
			{
				return false;
			}
		}
		else if (!mTestHardware.equals(other.mTestHardware))
		{
			return false;
		}
		if (mTestSoftware == null)
		{
			if (other.mTestSoftware != null)
			{
				return false;
			}
		}
		else if (!mTestSoftware.equals(other.mTestSoftware))
		{
			return false;
		}
		if (mTestGwt == null)
		{
			if (other.mTestGwt != null)
			{
				return false;
			}
		}
		else if (!mTestGwt.equals(other.mTestGwt))
		{
			return false;
		}
		if (mWerksHP == null)
		{
			if (other.mWerksHP != null)
			{
				return false;
			}
		}
		else if (!mWerksHP.equals(other.mWerksHP))
		{
			return false;
		}
		return true;
	}

	private IStufeBE getIStufeBau()
	{
		return mWerksHP.getIStufe();
	}

	public IStufeBE getIStufeHwTest()
	{
		if (mTestHardware == null)
		{
			return null;
		}
		return mTestHardware.getIStufe();
	}

	public IStufeBE getIStufeSwTest()
	{
		if (mTestSoftware == null)
		{
			return null;
		}
		return mTestSoftware.getIStufe();
	}

	public IStufeBE getIStufeGwtTest()
	{
		if (mTestGwt == null)
		{
			return null;
		}
		return mTestGwt.getIStufe();
	}

	/**
	 * Markiert die SW-Version um genau 1 weiter. Abhaengig vom
	 * Aenderungswunsch wird die I-Stufe weiter gespult.
	 * 
	 * Es ist vor dem Aufruf dieser Methode NICHT noetig zu pruefen, welches
	 * Teil gewechselt werden muesste, das koennen wir u.U. schon wissen
	 * und der Parameter dreht an der passenden Stellschraube.
	 * 
	 * @param pWhatToChange
	 *            bestimmt, welches Teil gewechselt werden soll [1..1]
	 */
	public void getNextTestCandidate(HwSwKennzeichenEnum pWhatToChange)
	{
		Precondition.notNull(pWhatToChange, "pWhatToChange");

		if (sLOG.isDebugEnabled())
		{
			sLOG.debug(pWhatToChange.getCode() + "-change requested for DA " + getDiagnoseadresseHex() + " when HW was at "  //$NON-NLS-1$
					+ getIStufeHwTest() + " and SW at " + getIStufeSwTest() + " and GWT was at " + getIStufeGwtTest()); //$NON-NLS-1$ //$NON-NLS-2$
		}

		// HW/SW must be advanced before the GWT, because the GWT lookup uses the new test
		// software's I-Stufe.
		getNextTestCandidateHP(pWhatToChange);

		getNextTestCandidateGwt(pWhatToChange);
	}

	/**
	 * Markiert die GWT-Version um genau 1 weiter, sofern die HP-Version schon
	 * gesetzt ist.
	 * 
	 * @param pWhatToChange
	 *            bestimmt, welches Teil gewechselt werden soll [1..1]
	 */
	public void getNextTestCandidateGwt(HwSwKennzeichenEnum pWhatToChange)
	{
		/*
		 * Ist ein GWT-Istzustand vorhanden, wird dieser zunaechst als Testzustand gesetzt.
		 */
		if (mIstGwt != null)
		{
			mTestGwt = mIstGwt;
		}

		// Without test hardware there is no SW I-Stufe to search the GWT path with, so the GWT
		// stays at the Ist value or its previous value.
		if (mTestHardware == null)
		{
			return;
		}

		// Requires mTestSoftware and mIstGwtPath to be set whenever mTestHardware is non-null;
		// establishPath must have run first.
		GwtTeil nextCandidate = mIstGwtPath.getNextCandidate(mTestSoftware.getIStufe());

		if ((nextCandidate == null) 
				|| (nextCandidate.equals(mTestGwt) && pWhatToChange == HwSwKennzeichenEnum.GATEWAYTABLE)
				|| (nextCandidate.equals(mTestGwt) && !mHwChanged && !mSwChanged))
		{
			// A GWT dead end is flagged when there is no next table, when a GWT change was
			// requested but the path returned the same table, or when neither HW nor SW changed
			// and the table stayed the same. The flag is never reset on this object.
			mGwtDeadEndReached = true;
		}

		// The candidate is assigned even when it is null or unchanged, so after a dead end
		// mTestGwt may be null.
		mTestGwt = nextCandidate;
	}

	/**
	 * Markiert die SW(/HW)-Version um genau 1 weiter. Abhaengig vom
	 * Aenderungswunsch wird die I-Stufe weiter gespult.
	 * 
	 * Es ist vor dem Aufruf dieser Methode NICHT noetig zu pruefen, welches
	 * Teil gewechselt werden muesste, das koennen wir u.U. schon wissen
	 * und der Parameter dreht an der passenden Stellschraube.
	 * 
	 * @param pWhatToChange
	 *            bestimmt, welches Teil gewechselt werden soll [1..1]
	 */
	public void getNextTestCandidateHP(HwSwKennzeichenEnum pWhatToChange)
	{
		// A GWT-only change leaves HW and SW untouched; getNextTestCandidateGwt handles it.
		if (pWhatToChange == HwSwKennzeichenEnum.GATEWAYTABLE)
		{
			return;
		}

		// HW-Austausch?...
		boolean hwChangeRequested = pWhatToChange.equals(HwSwKennzeichenEnum.HARDWARE);
		boolean initial = (mTestHardware == null);

		// Test HW and SW are reset to the Ist state on every call, so each step starts again from
		// the Ist state and then advances the Ist flash path.
		mTestHardware = mIstHardware;
		mTestSoftware = mIstSoftware;

		// The Ist combination is used unchanged only on the first call (no test HW yet) and only
		// when no HW change is requested. Later calls always advance the path.
		if (initial && !hwChangeRequested && useHwIst() && useSwIst())
		{
			// nix machen, da wir HW UND SW-Ist nutzen. Setze HW <-> SW --> nur am Anfang noetig.
			return;
		}

		// From here on a software change is assumed; if the exchange fails further down, both
		// change flags are cleared again.
		mSwChanged = true;
		// Fuer den Fall, dass kein Ist-Flashpfad vorhanden ist
		mTestHardware = mIstHardware;
		mTestSoftware = null;
		if (mIstHundertprozenterFlashpath != null)
		{
			mTestSoftware = mIstHundertprozenterFlashpath.getNextCandidate();
		}

		// The HW is exchanged when it was already exchanged, the Ist path has no next SW, the SW
		// is below the minimum I-Stufe in single flash, a HW change was requested, or the Ist HW
		// is not usable.
		if (mHwChanged || (mTestSoftware == null) || isCandidateTooOld(mTestSoftware) || hwChangeRequested
				|| !useHwIst())

		{
			// SW-Ist kann nicht genutzt werden, also:
			mTestHardware = null;
			mTestSoftware = null;
			// Only the case of HW already exchanged plus another HW request is skipped, leaving
			// test HW null, which marks the dead end.
			if (!mHwChanged || !hwChangeRequested) // Ist die HW schon getauscht und wird erneut ein HW-Tausch
												   // verlangt, gibt es keinen weiteren Kandidaten.
			{
				if (!mHwChanged && sLOG.isDebugEnabled())
				{
					sLOG.debug("Need to change HW for DA " + getDiagnoseadresseHex());  //$NON-NLS-1$
				}
				// With no exchange candidate, test HW stays null and isDeadEndReached reports
				// true.
				if (mExchangeCandidate == null)
				{
					sLOG.warn("Tauschkandidat is null.");  //$NON-NLS-1$
				}
				else
				{
					// mHwChanged is set before the SW lookup so later calls take the exchange
					// branch directly.
					mHwChanged = true; // ausdruecklich: Nach dem HW-Tausch passiert kein reiner SW-Tausch mehr!
					mTestHardware = mExchangeCandidate;
					// Each call takes the next candidate from the exchange path, so repeated SW
					// changes after a HW exchange move along this path and not the Ist path.
					mTestSoftware = mTauschHundertprozenterFlashpath.getNextCandidate();

					// Rolls back to the "nothing found" state: both change flags are false and
					// test HW is null, so the caller sees a dead end.
					if (mTestSoftware == null) // Wir duerfen garnicht tauschen, wir haben keine gueltige Tausch-SW
					{
						mTestHardware = null;
						mTestSoftware = null;
						mHwChanged = false;
						mSwChanged = false;
					}
				}
			}
		}
	}

	/**
	 * @return der Ist-Flashpfad
	 */
	public HundertprozenterFlashpath getIstFlashpath()
	{
		return mIstHundertprozenterFlashpath;
	}

	/**
	 * Prueft, ob eine SW zu alt ist. Im Einzelflash wird die IStufe des
	 * Kandidaten mit der minimalen IStufe abgeglichen.
	 * 
	 * @param pNextCandidate
	 *            der zu pruefende Kandidat [1..1]
	 * @return true, wenn die Testkennung zu alt ist.
	 */
	private boolean isCandidateTooOld(Hundertprozenter pNextCandidate)
	{
		// Only single flash has a lower bound. mIStufeMin must not be null for that strategy.
		if (mStrategy.equals(FlashstrategyEnum.EINZELFLASH) && mIStufeMin.isHigherThan(pNextCandidate.getIStufe()))
		{
			return true;
		}

		return false;
	}

	/**
	 * Liefert, ob es kein weiteres Element in der Hierarchie mehr gibt.
	 * 
	 * @return
	 *         <ul>
	 *         <li>did / false: das Testobjekt hat weitere Nachfahren</li>
	 *         <li>did / true: das Testobjekt hat keine Nachfahren mehr</li>
	 *         </ul>
	 */
	public boolean isDeadEndReached()
	{
		// A GWT dead end only counts when a factory GWT is expected; without mWerksGwt only
		// missing test hardware ends the search.
		boolean gwtDeadEnd = mWerksGwt != null && mGwtDeadEndReached;

		// Null test hardware means no compatible HW/SW combination is left; getNextTestCandidateHP
		// clears both fields in that case.
		return mTestHardware == null || gwtDeadEnd;
	}

	/**
	 * @return Diagnoseadresse [1..1]
	 */
	public int getDiagnoseadresse()
	{
		return mWerksHP.getDiagnoseadresse();
	}

	/**
	 * @return Diagnoseadresse hexadezimal [1..1]
	 */
	public String getDiagnoseadresseHex()
	{
		return HexUtil.to0xTwoDigitHexString(getDiagnoseadresse());
	}

	/**
	 * Liefert den Hardwaretausch zurueck.
	 * 
	 * @return true, wenn die Hardware getauscht wurde
	 */
	public boolean isHwChanged()
	{
		return mHwChanged;
	}

	/**
	 * Bestimmt die Sollkennung, die bei gueltigen HW und SW Testkennungen entsteht.
	 * 
	 * @return gibt die Sollkennung unabhaengig von Kompatibilitaetspruefung
	 *         zurueck [1..1]
	 */
	public Sollkennung getSollkennung()
	{
		Collection<TechnischeEinheitBE> hwfrs = TechnischeEinheitBE.filterOnFarbe(mIstTEs);
		TechnischeEinheitBE hwfr = null;
		if (hwfrs.size() == 1)
		{
			hwfr = hwfrs.iterator().next();
		}
		return new Sollkennung(mTestHardware, mTestSoftware, mTestGwt, mHwChanged, mSwChanged, hwfr, mFA, mStrategy,
				mWerksHP.getFarbe(mFA), mWerksHP);
	}

	/**
	 * Liefert den BNTN, welcher diesem Objekt zu Grunde liegt.<br>
	 * Da ein BNTN in/aus der HW berechnet wird, und die HW sich nicht aendert,
	 * sowie dazu passende SW nie auf einem anderen BNTN liegt, liegt dieses
	 * Objekt immer auf dem selben BNTN und dessen BN.
	 * 
	 * @return
	 *         <ul>
	 *         <li>did: BNTN, hat ein BNR</li>
	 *         <li>(0..0): sollte nie passieren</li>
	 *         </ul>
	 */
	public BordnetzteilnehmerBE getBordnetzteilnehmer()
	{
		BordnetzteilnehmerBE bntnHw = mTestHardware.getBordnetzteilnehmer();
		BordnetzteilnehmerBE bntnSw = mTestSoftware.getBordnetzteilnehmer();
		// HW, SW and GWT must share one bus participant; otherwise an exception is thrown.
		// Requires test HW and SW to be set.
		Precondition.state(bntnHw.equals(bntnSw), "BNTN von HW uns SW m\u00fcssen gleich sein: " + this); //$NON-NLS-1$
		if (mTestGwt != null)
		{
			BordnetzteilnehmerBE bntnGwt = mTestGwt.getBordnetzteilnehmer();
			Precondition.state(bntnHw.equals(bntnGwt), "BNTN von HW uns Gwt m\u00fcssen gleich sein: " + this); //$NON-NLS-1$
		}
		return bntnHw;
	}

	/**
	 * Liefert alle TE's der aktuellen Testkennung zurueck.
	 * 
	 * @return die TE's bestehend aus den Test{Hw,Sw,Gwt}<br>
	 *         [1..1]
	 */
	public Set<TechnischeEinheitBE> getTechnischeEinheiten()
	{
		Set<TechnischeEinheitBE> tes = new HashSet<TechnischeEinheitBE>();
		tes.addAll(mTestHardware.getHardwareBtl());
		if (!mTestHardware.keepsBootloader())
		{
			// When the HW keeps its bootloader, the SW bootloader TEs are left out so the HW's own
			// bootloader is not replaced.
			tes.addAll(mTestSoftware.getSoftware());
		}
		else
		{
			tes.addAll(mTestSoftware.getSoftwareWithoutBtl());
		}
		if (mTestGwt != null)
		{
			tes.addAll(mTestGwt.getGatewayTable());
		}
		return tes;
	}

	/**
	 * Liefert die Kosten (Zeit) fuer die Ueberfuehrung vom Ist zum Test. Mindestens die SW muss
	 * noetig sein.
	 * 
	 * @return ermittelt die Kosten fuer den noetigen Wechsel des/der Teile
	 *         (0..1)
	 */
	public int getCosts()
	{
		if (mHwChanged)
		{
			if (mSwChanged)
			{
				// A HW exchange is charged by the HW change cost alone, not in addition to the
				// flash cost.
				return mTestHardware.getCostChange();
			}
			else
			{
				// HW Change w/o SW Change is impossible.
				throw new IllegalStateException("HW change without SW change is impossible."); //$NON-NLS-1$
			}
		}
		else
		{
			// No change costs 0, as does a SW change with no SW found.
			return mSwChanged ? mTestSoftware == null ? 0 : mTestSoftware.getCostFlash() : 0;
		}
	}

	// Object API //////////////////////////////////////////////////////

	@Override
	public String toString()
	{
		StringBuilder buffer = new StringBuilder();
		buffer.append("("); //$NON-NLS-1$
		buffer.append("HW:").append(mTestHardware).append(" "); //$NON-NLS-1$ //$NON-NLS-2$
		buffer.append("SW:").append(mTestSoftware); //$NON-NLS-1$
		buffer.append("Gwt:").append(mTestGwt); //$NON-NLS-1$
		buffer.append(")"); //$NON-NLS-1$
		return buffer.toString();
	}

	public String toStringIst()
	{
		StringBuilder buffer = new StringBuilder();
		buffer.append("("); //$NON-NLS-1$
		buffer.append("HW:").append(mIstHardware).append(" "); //$NON-NLS-1$ //$NON-NLS-2$
		buffer.append("SW:").append(mIstSoftware); //$NON-NLS-1$
		buffer.append("GWT:").append(mIstGwt); //$NON-NLS-1$
		buffer.append(")"); //$NON-NLS-1$
		return buffer.toString();
	}

	/**
	 * Prueft, ob die Software der eigenen Testkennung giltig und gueltig ist.
	 * Dabei wird zusaetzlich der BTL-Einbau, bzw. Nicht-Einbau des
	 * Bootloaders betrachtet
	 * 
	 * @return entspricht die SW der eigenen Test. den gueltig/giltig Regeln
	 */
	public boolean isSwValid()
	{
		if (mStrategy.isServiceStrategy())
		{
			return mTestSoftware.isSwValidService(mTestHardware.keepsBootloader());
		}
		else
		{
			return mTestSoftware.isSwValidProduction(mTestHardware.keepsBootloader());
		}
	}

	/**
	 * Prueft, ob die Hardware der eigenen Testkennung giltig und gueltig ist.
	 * 
	 * @return entspricht die HW der eigenen Test. den gueltig/giltig Regeln
	 */
	public boolean isHwValid()
	{
		if (mStrategy.isServiceStrategy())
		{
			return mTestHardware.isHwValidService();
		}
		else
		{
			return mTestHardware.isHwValidProduction();
		}
	}

	public boolean isGwtValid()
	{
		if (mTestGwt == null)
		{
			// A missing test GWT is only valid when no factory GWT is expected.
			if (mWerksGwt == null)
			{
				return true;
			}
			return false;
		}

		if (!mTestGwt.isFlashable())
		{
			return false;
		}

		if (mStrategy.isServiceStrategy())
		{
			return mTestGwt.isHwValidService();
		}
		else
		{
			return mTestGwt.isHwValidProduction();
		}
	}

	// Comparable API //////////////////////////////////////////////////

	@Override
	public int compareTo(Testkennung pObj)
	{
		Precondition.instanceOf(pObj, Testkennung.class, "pObj");
		// Orders only by diagnostic address, so two objects with the same address compare as 0
		// while equals may still be false. Integer subtraction is used; with 8-bit addresses the
		// difference cannot overflow.
		return getDiagnoseadresse() - pObj.getDiagnoseadresse();
	}

	/**
	 * Prueft, ob die Hardware identifiziert wurde.
	 * 
	 * @return
	 *         <ul>
	 *         <li>did / true: Hardware ist identifiziert</li>
	 *         <li>did / false: Hardware ist nicht identifiziert</li>
	 *         </ul>
	 */
	public boolean isIstHardwareIdentified()
	{
		return mIstHardware != null;
	}

	/**
	 * Prueft, ob die Software identifiziert wurde.
	 * 
	 * @return
	 *         <ul>
	 *         <li>did / true: Software ist identifiziert</li>
	 *         <li>did / false: Software ist nicht identifiziert</li>
	 *         </ul>
	 */
	public boolean isIstSoftwareIdentified()
	{
		return mIstSoftware != null;
	}

	/**
	 * Prueft, ob die Hardware und Software identifiziert wurde.
	 * 
	 * @return
	 *         <ul>
	 *         <li>did / true: Hardware und Software identifiziert</li>
	 *         <li>did / false: Hardware oder Software nicht identifiziert</li>
	 *         </ul>
	 */
	public boolean isIstIdentified()
	{
		boolean identified = isIstHardwareIdentified() && isIstSoftwareIdentified();
		if (!identified && sLOG.isDebugEnabled())
		{
			sLOG.debug("IST not identified: " + mIstTEs); //$NON-NLS-1$
		}
		return identified;
	}

	/**
	 * Setzt den Tauschkandidaten
	 * 
	 * @param pExchangeCandidate
	 *            der Tauschkandidat [0..1]
	 */
	public void setExchangeCandidate(Hundertprozenter pExchangeCandidate)
	{
		mExchangeCandidate = pExchangeCandidate;
	}

	/**
	 * Getter fuer Tauschkandidaten
	 * 
	 * @return Tauschkandidat [0..1]
	 */
	public Hundertprozenter getExchangeCandidate()
	{
		return mExchangeCandidate;
	}

	public Hundertprozenter getIstHardware()
	{
		return mIstHardware;
	}

	public GwtTeil getIstGwt()
	{
		return mIstGwt;
	}

	public Hundertprozenter getTestHardware()
	{
		return mTestHardware;
	}

	public Hundertprozenter getTestSoftware()
	{
		return mTestSoftware;
	}

	public GwtTeil getTestGwt()
	{
		return mTestGwt;
	}

	public boolean isSwChanged()
	{
		return mSwChanged;
	}

	public IStufeBE getIStufeZiel()
	{
		return mIStufeZiel;
	}

	public IStufeBE getIStufeMin()
	{
		return mIStufeMin;
	}

	public FahrzeugauftragBO getFA()
	{
		return mFA;
	}

	public FlashstrategyEnum getStrategy()
	{
		return mStrategy;
	}

	public HundertprozenterFlashpath getIstHundertprozenterFlashpath()
	{
		return mIstHundertprozenterFlashpath;
	}

	public GwtHistoryPath getIstGwtPath()
	{
		return mIstGwtPath;
	}

	public HundertprozenterFlashpath getTauschHundertprozenterFlashpath()
	{
		return mTauschHundertprozenterFlashpath;
	}

	public Set<TechnischeEinheitBE> getIstTEs()
	{
		return mIstTEs;
	}

	public ColourInfo getColourInfo()
	{
		return mColourInfo;
	}

	public boolean isDoEinzelflash()
	{
		return mDoEinzelflash;
	}
}
