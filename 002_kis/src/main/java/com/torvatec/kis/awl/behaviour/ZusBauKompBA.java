/*
 * Checks hardware/software assembly compatibility of the build identifiers in a system build
 * table, and rebuilds a table to clear the incompatibilities found. getZusBauKomp runs
 * checkZusBauKomp twice per entry, once per direction, and stores each result in a map keyed by
 * entry and direction. It collects an InkompatibilitaetSO for each entry that fails in either
 * direction. checkZusBauKomp queries four facades, taken from the Registry when the object is
 * built, in a fixed order and stops at the first non-empty result. adjustZusBauKomps turns such a
 * list into unit ids that ExchangeBA swaps in from a target table.
 */
package com.torvatec.kis.awl.behaviour;

import com.torvatec.kis.awl.data.BordnetzteilnehmerBE;
import com.torvatec.kis.awl.data.HwSwKennzeichen;
import com.torvatec.kis.awl.data.IStufeBE;
import com.torvatec.kis.awl.data.TechnischeEinheitBE;
import com.torvatec.kis.awl.data.ZusBauKomp1BE;
import com.torvatec.kis.awl.data.ZusBauKomp1BEFacade;
import com.torvatec.kis.awl.data.ZusBauKomp2aBEFacade;
import com.torvatec.kis.awl.data.ZusBauKomp2bBEFacade;
import com.torvatec.kis.awl.data.ZusBauKomp3BEFacade;
import com.torvatec.kis.awl.structure.InkompatibilitaetSO;
import com.torvatec.kis.awl.structure.SystemverbaukennungSO;
import com.torvatec.kis.awl.structure.SystemverbautabelleSO;
import com.torvatec.kis.awl.structure.TechnischeEinheitSO;
import com.torvatec.kis.util.Registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Behaviour for component compatibility.
 *
 */
public class ZusBauKompBA {

	private static final Logger sLogger = Logger.getLogger(ZusBauKompBA.class);

	private ZusBauKomp1BEFacade mZusBauKomp1BEFacade = (ZusBauKomp1BEFacade) Registry
			.getInstance().get(ZusBauKomp1BEFacade.class);

	private ZusBauKomp2aBEFacade mZusBauKomp2aBEFacade = (ZusBauKomp2aBEFacade) Registry
			.getInstance().get(ZusBauKomp2aBEFacade.class);

	private ZusBauKomp2bBEFacade mZusBauKomp2bBEFacade = (ZusBauKomp2bBEFacade) Registry
			.getInstance().get(ZusBauKomp2bBEFacade.class);

	private ZusBauKomp3BEFacade mZusBauKomp3BEFacade = (ZusBauKomp3BEFacade) Registry
			.getInstance().get(ZusBauKomp3BEFacade.class);

	/**
	 * Maps ZusBauCacheKey to a Boolean check result. Entries are only ever added, so a result
	 * computed once is reused for the life of this object whenever an equal entry and direction
	 * come up again.
	 */
	private Map mZusBauCache = new HashMap();

	/**
	 * Checks for component compatibility between the hw/sw of the SystemverbaukennungSO svkFrom and
	 * the hw/sw of SystemverbaukennungSO svkTo with BNTN bntn. If hw2sw ist true, hw of svkFrom to
	 * sw of svkTo is checked, otherwise SW of svkFrom to HW of svkTo is checked.
	 * @param pBNTN
	 * @param pSvkVon
	 * @param pSvkZu
	 * @param pHW2SW whether to check hw of svkVon to sw of svkZu, or sw of svkVon to hw of
	 *          svkZu.
	 * @return true if the hw/sw combination is compatible
	 */
	boolean checkZusBauKomp(BordnetzteilnehmerBE pBNTN, SystemverbaukennungSO pSvkVon,
			SystemverbaukennungSO pSvkZu, boolean pHW2SW) {

		// check parameters
		if (pBNTN == null) {
			throw new IllegalArgumentException("BNTN must not be null");
		}
		if (pSvkVon == null) {
			throw new IllegalArgumentException("SVKVon must not be null");
		}
		if (pSvkZu == null) {
			throw new IllegalArgumentException("SVKZu must not be null");
		}

		// Holds the level-1 hits. The branch below picks which I-levels feed the query.
		List acL1s;

		// check compatibility between hw and sw (Zus-Bau-Komp-1)
		if (pHW2SW) {
			// In HW-to-SW mode only the From hardware level and the To software level are used, so
			// only those two are required here.
			if (pSvkVon.getIStufeHW() == null) {
				throw new IllegalArgumentException("HW IStufe of SVKVon must not be null");
			}
			if (pSvkZu.getIStufeSW() == null) {
				throw new IllegalArgumentException("SW IStufe of SVKZu (" + pBNTN.getBootloaderID() + ")"
						+ "must not be null");
			}
			acL1s = mZusBauKomp1BEFacade.getZusBauKomp1s(pBNTN, pSvkVon.getIStufeHW(),
					HwSwKennzeichen.HARDWARE, pSvkZu.getIStufeSW(), HwSwKennzeichen.SOFTWARE, false);
		} else {
			if (pSvkVon.getIStufeSW() == null) {
				throw new IllegalArgumentException("SW IStufe of SVKVon must not be null");
			}
			if (pSvkZu.getIStufeHW() == null) {
				throw new IllegalArgumentException("HW IStufe of SVKZu must not be null");
			}
			acL1s = mZusBauKomp1BEFacade.getZusBauKomp1s(pBNTN, pSvkVon.getIStufeSW(),
					HwSwKennzeichen.SOFTWARE, pSvkZu.getIStufeHW(), HwSwKennzeichen.HARDWARE, false);
		}

		// Any level-1 hit makes the pair incompatible. Only the first hit is logged, and levels
		// 2a, 2b and 3 are skipped.
		if (acL1s.size() > 0) {
			ZusBauKomp1BE acL1 = (ZusBauKomp1BE) acL1s.get(0);
			sLogger.debug("Found Zusbaukomp Incompatibility: " + acL1);
			return false;
		}

		// Zus-Bau-Komp-2a

		List acL2as;
		// Zus-Bau-Komp-2b

		List acL2bs;

		// Level 2a compares the From entry's technical units on one side against the To entry's
		// I-level on the opposite side.
		if (pHW2SW) {
			acL2as = mZusBauKomp2aBEFacade.getZusBauKomp2as(pBNTN, TechnischeEinheitSO.
					getTechnischeEinheitBEs(pSvkVon.getHWIds()), HwSwKennzeichen.SOFTWARE, pSvkZu
					.getIStufeSW());
		} else {
			acL2as = mZusBauKomp2aBEFacade.getZusBauKomp2as(pBNTN, TechnischeEinheitSO.
					getTechnischeEinheitBEs(pSvkVon.getSWIds()), HwSwKennzeichen.HARDWARE, pSvkZu
					.getIStufeHW());
		}

		if (acL2as.size() > 0) {
			return false;
		}

		// Zus-Bau-Komp-2b

		if (pHW2SW) {
			// Level 2b mirrors 2a: the From entry's I-level against the To entry's technical units
			// on the opposite side.
			acL2bs = mZusBauKomp2bBEFacade.getZusBauKomp2bs(pBNTN, pSvkVon.getIStufeHW(),
					HwSwKennzeichen.HARDWARE, TechnischeEinheitSO.getTechnischeEinheitBEs(pSvkZu
							.getSWIds()));
		} else {
			acL2bs = mZusBauKomp2bBEFacade.getZusBauKomp2bs(pBNTN, pSvkVon.getIStufeSW(),
					HwSwKennzeichen.SOFTWARE, TechnischeEinheitSO.getTechnischeEinheitBEs(pSvkZu
							.getHWIds()));
		}

		if (acL2bs.size() > 0) {
			return false;
		}

		// HW/SW-Kombination 3

		List acL3s;

		// Level 3 compares technical units on both sides, with no I-levels involved.
		if (pHW2SW) {
			acL3s = mZusBauKomp3BEFacade.getZusBauKomp3s(pBNTN, TechnischeEinheitSO
					.getTechnischeEinheitBEs(pSvkVon.getHWIds()), TechnischeEinheitSO
					.getTechnischeEinheitBEs(pSvkZu.getSWIds()));
		} else {
			acL3s = mZusBauKomp3BEFacade.getZusBauKomp3s(pBNTN, TechnischeEinheitSO
					.getTechnischeEinheitBEs(pSvkVon.getSWIds()), TechnischeEinheitSO
					.getTechnischeEinheitBEs(pSvkZu.getHWIds()));
		}

		if (acL3s.size() > 0) {
			return false;
		}

		// Reached only when all four lookups return empty lists.
		return true;
	}

	/**
	 * <p>
	 * Checks component compatibility in a SystemverbautabelleSO. Returns a list of all
	 * InkompatibilitaetSO for which compatibility between hw and sw is violated. Compatibility
	 * between hw and sw is checked in both directions, BNTN respectively.
	 * </p> 
	 * @param pSVT
	 * @return List<InkompatibilitaetSO>
	 */
	List getZusBauKomp(SystemverbautabelleSO pSVT) {

		// check parameters
		if (pSVT == null) {
			throw new IllegalArgumentException("pSVT must not be null");
		}

		List incompatibles = new ArrayList();

		List svks = pSVT.getSVKs();

		for (int i = 0; i < svks.size(); i++) {

			SystemverbaukennungSO svk = (SystemverbaukennungSO) svks.get(i);

			boolean hw2sw;

			// The entry is passed as both From and To further down, so each check tests one build
			// identifier's hardware against its own software.
			ZusBauCacheKey keyHW2SW = new ZusBauCacheKey(svk, true);

			if (mZusBauCache.containsKey(keyHW2SW)) {
				hw2sw = ((Boolean) mZusBauCache.get(keyHW2SW)).booleanValue();
			} else {
				hw2sw = checkZusBauKomp(svk.getBNTN(), svk, svk, true);
				// The boolean is autoboxed to a Boolean, which matches the cast used when the
				// value is read back.
				mZusBauCache.put(keyHW2SW, hw2sw);
			}

			boolean sw2hw;

			ZusBauCacheKey keySW2HW = new ZusBauCacheKey(svk, false);

			if (mZusBauCache.containsKey(keySW2HW)) {
				sw2hw = ((Boolean) mZusBauCache.get(keySW2HW)).booleanValue();
			} else {
				sw2hw = checkZusBauKomp(svk.getBNTN(), svk, svk, false);
				mZusBauCache.put(keySW2HW, sw2hw);
			}

			// An entry counts as compatible only if both directions pass. For example, true and
			// false still yields an incompatibility.
			if (hw2sw && sw2hw) {
				sLogger.debug("BNTN " + svk.getBNTN().getName() + " is compatible");
			} 
            else {

				sLogger.info("Invalid BN-TN (assembly incompatibility): " + svk.getBNTN());

				// Both direction results are kept, so callers can tell which direction failed.
				InkompatibilitaetSO incompatible = new InkompatibilitaetSO(svk.getBNTN(), hw2sw, sw2hw);
				sLogger.debug("Incompatibility: " + incompatible);

				incompatibles.add(incompatible);
			}
		}

		// Empty when the table has no entries or every entry passes both directions.
		return incompatibles;
	}

	/**
	 * Adjusts assembly incompatibilities on pSVT by exchanging corresponding units of pSVTZiel
	 * transitively.
	 * @param pSVT
	 * @param pAssemblingIncompatibles
	 * @param pSVTZiel
	 * @param pIStufeBau
	 * @param pFA 
	 * @return pSVT adjusted for incompatibilities
	 */
	SystemverbautabelleSO adjustZusBauKomps(SystemverbautabelleSO pSVT,
			List pAssemblingIncompatibles, SystemverbautabelleSO pSVTZiel, IStufeBE pIStufeBau,
			Map pFA) {

		List tesToChange = new ArrayList();

		sLogger.debug(pAssemblingIncompatibles.size() + " Assembling Compatibilities to adjust");

		int n = pAssemblingIncompatibles.size();

		for (int i = 0; i < n; i++) {

			InkompatibilitaetSO incompatible = (InkompatibilitaetSO) pAssemblingIncompatibles.get(i);

			BordnetzteilnehmerBE bntn = incompatible.getBNTNFrom();
			// The same participant is looked up in both the current and the target table, so the
			// target table needs an entry for every participant in the list.
			SystemverbaukennungSO svk = pSVT.getSVK(bntn);
			SystemverbaukennungSO svkZiel = pSVTZiel.getSVK(bntn);

			// If the target's software units equal the current ones, the mismatch is put down to
			// hardware, and the target's hardware ids are queued. Otherwise its software ids are
			// queued.
			if (TechnischeEinheitBE.equals(TechnischeEinheitSO.getTechnischeEinheitBEs(svkZiel
					.getIds()), TechnischeEinheitSO.getTechnischeEinheitBEs(svk.getIds()),
					HwSwKennzeichen.SOFTWARE)) {

				tesToChange.addAll(svkZiel.getHWIds());

			} else {

				tesToChange.addAll(svkZiel.getSWIds());
			}
		}
		ExchangeBA exchangeBA = new ExchangeBA();
		// All queued ids are exchanged in a single transitive pass, and the table that pass
		// returns replaces pSVT.
		pSVT = exchangeBA.exchangeTEsTransitive(tesToChange, pSVTZiel, pSVT, pIStufeBau, pFA);

		return pSVT;
	}

	/**
	 * Pairs a build identifier with the check direction (true for HW to SW), so the two directions
	 * are cached separately.
	 */
	private class ZusBauCacheKey {

		private ZusBauCacheKey(SystemverbaukennungSO pSVK, boolean pHWSW) {
			mSVK = pSVK;
			mHWSW = pHWSW;
		}

		private SystemverbaukennungSO mSVK;

		private boolean mHWSW;

		public boolean equals(Object o) {

			if (this == o) {
				return true;
			}
			if ((o instanceof ZusBauCacheKey) == false) {
				return false;
			}

			final ZusBauCacheKey zusBauCacheKey = (ZusBauCacheKey) o;

			// Equality defers to SystemverbaukennungSO.equals, so two equal entries share cached
			// results even if they are different objects.
			if (mSVK.equals(zusBauCacheKey.mSVK) == false) {
				return false;
			}
			if ((mHWSW == zusBauCacheKey.mHWSW) == false) {
				return false;
			}

			return true;
		}

		public int hashCode() {

			int result;
			int hwsw;
			hwsw = (mHWSW ? 1 : 0);
			result = mSVK.hashCode();
			// For example, an entry hash of 10 gives 291 for HW to SW and 290 for SW to HW. This
			// agrees with equals because both use the same two fields.
			result = 29 * result + hwsw;

			return result;
		}
	}
}
