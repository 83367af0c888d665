package com.torvatec.kis.awl.domain;

import com.torvatec.kis.component.StatefulPrototypeBean;
import com.torvatec.kis.data.BordnetzteilnehmerBE;
import com.torvatec.kis.data.FzgBauKompABE;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.VerlGueltBntnBE;
import com.torvatec.kis.data.enums.HwSwKennzeichenEnum;
import com.torvatec.kis.data.facades.FzgBauKompABEFacade;
import com.torvatec.kis.data.facades.VerlGueltBntnBEFacade;
import com.torvatec.kis.util.Precondition;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Business Object um Fachliche Funktionen fuer den Bordnetzteilnehmer bereitzustellen
 */
@StatefulPrototypeBean
public class Bordnetzteilnehmer {

	private BordnetzteilnehmerBE mBE;

	@Autowired
	private VerlGueltBntnBEFacade mVerlGueltBntnBEFacade;
	@Autowired
	private FzgBauKompABEFacade mFzgBauKompABEFacade;

	/**
	 * Must be called before any other method, since they all use mBE; returns this for chaining.
	 */
	public Bordnetzteilnehmer init(BordnetzteilnehmerBE pBE) {
		Precondition.notNull(pBE, "Bordnetzteilnehmer");
		mBE = pBE;
		return this;
	}

	public BordnetzteilnehmerBE getBE() {
		return mBE;
	}

	/**
	 * Ermittelt, ob eine Verlaengerte Gueltigkeit besteht
	 * 
	 * Fuer Software im Servicefall
	 * 
	 * @param pIStufeFrom
	 * @param pIStufeTo
	 * @param pFA
	 * @return true wenn fuer den Service eine Verlaengerte Gueltigkeit besteht
	 */
	public boolean isExtendidValidSWService(IStufeBE pIStufeFrom, IStufeBE pIStufeTo, FahrzeugauftragBO pFA) {
		return isExtendidValid(pIStufeFrom, pIStufeTo, HwSwKennzeichenEnum.SOFTWARE, pFA, true, false);
	}

	/**
	 * Ermittelt, ob eine Verlaengerte Gueltigkeit besteht
	 * 
	 * Fuer Hardware im Servicefall
	 * 
	 * @param pIStufeFrom
	 * @param pIStufeTo
	 * @param pFA
	 * @return true wenn fuer den Service eine Verlaengerte Gueltigkeit besteht
	 */
	public boolean isExtendidValidHWService(IStufeBE pIStufeFrom, IStufeBE pIStufeTo, FahrzeugauftragBO pFA) {
		return isExtendidValid(pIStufeFrom, pIStufeTo, HwSwKennzeichenEnum.HARDWARE, pFA, true, false);
	}

	/**
	 * Ermittelt, ob eine Verlaengerte Gueltigkeit besteht
	 * 
	 * Fuer Software in der Produktion
	 * Defaultwert, der die Gueltigkeit ohne Fahrzeugauftrag bestimmt,
	 * ist auf false
	 * 
	 * @param pIStufeFrom
	 * @param pIStufeTo
	 * @param pFA
	 * @return true wenn fuer die Produktion eine Verlaengerte Gueltigkeit besteht
	 */
	public boolean isExtendidValidSWProduction(IStufeBE pIStufeFrom, IStufeBE pIStufeTo,
			FahrzeugauftragBO pFA) {
		return isExtendidValid(pIStufeFrom, pIStufeTo, HwSwKennzeichenEnum.SOFTWARE, pFA, false, false);
	}

	/**
	 * Ermittelt, ob eine Verlaengerte Gueltigkeit besteht
	 * 
	 * Fuer Hardware in der Produktion
	 * Defaultwert, der die Gueltigkeit ohne Fahrzeugauftrag bestimmt,
	 * ist auf false
	 * 
	 * @param pIStufeFrom
	 * @param pIStufeTo
	 * @param pFA
	 * @return true wenn fuer die Produktion eine Verlaengerte Gueltigkeit besteht
	 */
	public boolean isExtendidValidHWProduction(IStufeBE pIStufeFrom, IStufeBE pIStufeTo,
			FahrzeugauftragBO pFA) {
		return isExtendidValid(pIStufeFrom, pIStufeTo, HwSwKennzeichenEnum.HARDWARE, pFA, false, false);
	}

	/**
	 * Ermittelt, ob eine Verlaengerte Gueltigkeit besteht
	 * 
	 * Fuer Hardware oder Software im Service oder in der Produktion.
	 * Hier wird der Defaultwert der Gueltigkeit fuer den Fall ohne Fahrzeugauftrag
	 * uebergeben
	 * 
	 * @param pIStufeFrom
	 * @param pIStufeTo
	 * @param pHwSw
	 * @param pFA
	 * @param pService
	 * @param pIsDefaultTrue
	 * @return true wenn eine Verlaengerte Gueltigkeit besteht
	 */
	public boolean isExtendidValid(IStufeBE pIStufeFrom, IStufeBE pIStufeTo, HwSwKennzeichenEnum pHwSw,
			FahrzeugauftragBO pFA, boolean pService, boolean pIsDefaultTrue) {

		// Pre Condition
		Precondition.notNull(pIStufeFrom, "I-Stufe from");
		Precondition.notNull(pIStufeTo, "I-Stufe to");
		Precondition.notNull(pHwSw, "HW/SW");
		// The target I-Stufe must be strictly higher than the start, otherwise the precondition
		// fails.
		Precondition.check(pIStufeTo.isHigherThan(pIStufeFrom), pIStufeTo + " is not higher than " + pIStufeFrom);

		List<VerlGueltBntnBE> vgs = mVerlGueltBntnBEFacade.find(mBE, pIStufeFrom, pIStufeTo, pHwSw);
		for (VerlGueltBntnBE vg : vgs) {
			// For service the Fahrzeugauftrag and the config term are ignored; the first entry
			// valid for service is enough.
			if (pService) {
				if (vg.isValidForService()) {
					return true;
				}
			}
			else {
				if (vg.isValidForProduction()) {
					// Without a Fahrzeugauftrag, the config term is read literally. With
					// pIsDefaultTrue, a term "false" is skipped and any other term returns true;
					// without it, only "true" returns true.
					if (null == pFA || pFA.evaluate(vg.getConfigTerm())) {
						if (pFA == null && pIsDefaultTrue && vg.getConfigTerm().equalsIgnoreCase(
							"false")) {
							continue;
						}
						// With a Fahrzeugauftrag, a passed evaluation alone decides.
						if (pFA != null || (pIsDefaultTrue || vg.getConfigTerm().equalsIgnoreCase(
							"true"))) {
							return true;
						}
					}
				}
			}
		}
		return false;

	}

	/**
	 * Ermittelt ob ein Einbaukomp besteht
	 * 
	 * @param pIStufeFrom
	 * @param pIStufeTo
	 * @param pFA
	 * @param pIsDefaultTrue Default-Wert für die Einsatzbedingungen
	 * @return true wenn ein Einbaukomp besteht
	 */
	public boolean isEinbaukomp(
		IStufeBE pIStufeFrom,
		IStufeBE pIStufeTo,
		FahrzeugauftragBO pFA,
		boolean pIsDefaultTrue) {
		// Pre Condition
		Precondition.notNull(pIStufeFrom, "I-Stufe from");
		Precondition.notNull(pIStufeTo, "I-Stufe to");
		// Note the order here is the opposite of isExtendidValid: pIStufeFrom must be higher than
		// pIStufeTo.
		Precondition.check(pIStufeFrom.isHigherThan(pIStufeTo), pIStufeFrom + " is not higher than "
			+ pIStufeTo);

		FzgBauKompABE ebk = mFzgBauKompABEFacade.getFzgBauKompABE(mBE, pIStufeFrom, pIStufeTo);

		// Without a stored record the answer is false, whatever the Fahrzeugauftrag or default.
		if (ebk == null) {
			return false;
		}
		else {
			// FA für die Evaluierung?
			if (pFA != null) {
				return pFA.evaluate(ebk.getEinsatzbedingung());
			}
			else {
				if (pIsDefaultTrue) {
					// Default true: every condition except the literal "false" counts as
					// fulfilled, case-insensitively.
					return !ebk.getEinsatzbedingung().equalsIgnoreCase("false");
				}
				else {
					return ebk.getEinsatzbedingung().equalsIgnoreCase("true");
				}
			}
		}
	}

	/**
	 * Ermittelt, ob ein Einbaukomp besteht
	 * 
	 * @param pIStufeFrom
	 * @param pIStufeTo
	 * @param pFA
	 * @return true wenn ein Einbaukomp besteht
	 */
	public boolean isEinbaukomp(
		IStufeBE pIStufeFrom,
		IStufeBE pIStufeTo,
		FahrzeugauftragBO pFA) {
		// Without a Fahrzeugauftrag, only a condition literally "true" counts as fulfilled.
		return isEinbaukomp(pIStufeFrom, pIStufeTo, pFA, false);
	}

	/**
	 * Spring DI
	 * 
	 * @param pVerlGueltBntnBEFacade
	 */
	public void setVerlGueltBntnBEFacade(VerlGueltBntnBEFacade pVerlGueltBntnBEFacade) {
		mVerlGueltBntnBEFacade = pVerlGueltBntnBEFacade;
	}

	/**
	 * Spring DI
	 * 
	 * @param pFzgBauKompABEFacade
	 */
	public void setFzgBauKompABEFacade(FzgBauKompABEFacade pFzgBauKompABEFacade) {
		mFzgBauKompABEFacade = pFzgBauKompABEFacade;
	}
}
