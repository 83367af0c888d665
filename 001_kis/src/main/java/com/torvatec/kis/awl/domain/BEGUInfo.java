package com.torvatec.kis.awl.domain;

import com.torvatec.kis.awl.enums.FlashstrategyEnum;
import com.torvatec.kis.awl.enums.VerbauungsFehlerKeyEnum;
import com.torvatec.kis.awl.enums.VerbauungsFehlerTypEnum;
import com.torvatec.kis.awl.exception.VerbauungsFehlerBO;
import com.torvatec.kis.awl.teil.Hundertprozenter;
import com.torvatec.kis.data.BEGUTechnischeEinheitBE;
import com.torvatec.kis.data.BEGUTechnischeVerwendungBE;
import com.torvatec.kis.util.Precondition;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Hilfsklasse für die Ermittlung der BEGU-relevanten {@link BEGUTechnischeEinheitBE}n und für die Erkennung, ob es
 * wegen des Fehlens von technischen Verwendungen in einem {@link Hundertprozenter} zu einem Verbauungsfehler
 * kommt.
 */
public class BEGUInfo {

	private Hundertprozenter mHP;
	private FahrzeugauftragBO mFA;
	private FlashstrategyEnum mFlashStrategy;
	private List<VerbauungsFehlerBO> mVerbauungsFehler;

	/**
	 * Konstruktor
	 * 
	 * @param pHP BEGU-relevanter {@link Hundertprozenter}
	 * @param pFA {@link FahrzeugauftragBO}
	 * @param pFlashStrategy {@link FlashstrategyEnum}
	 */
	public BEGUInfo(Hundertprozenter pHP, FahrzeugauftragBO pFA, FlashstrategyEnum pFlashStrategy) {
		Precondition.notNull(pHP, "Hundertprozenter");
		Precondition.check(pHP.isBeguRelevant(), "Hunderprozenter ist nicht begu-relevant.");
		mHP = pHP;
		mFA = pFA;
		mFlashStrategy = pFlashStrategy;
		// Errors are collected only here, during construction, so the result of calculateSwfks is
		// fixed once the object exists.
		mVerbauungsFehler = new ArrayList<>(2);
		// This must run after mHP is assigned, because the check reads the Hundertprozenter.
		checkForNoSWFKError();
	}

	/**
	 * Konstruktor
	 * 
	 * Achtung: ohne {@link FahrzeugauftragBO}
	 * 
	 * @param pHP BEGU-relevanter {@link Hundertprozenter}
	 */
	public BEGUInfo(Hundertprozenter pHP) {
		this(pHP, null, null);
	}

	/**
	 * Ermittlung der Menge der {@link BEGUTechnischeEinheitBE}n, die geflasht werden müssen.
	 * 
	 * Aktuell gibt es folgende Fälle:
	 * <ol>
	 * <li>Es wurden {@link VerbauungsFehlerBO}s detektiert. Dann wird eine leere Menge
	 * zurückgeliefert.</li>
	 * <li>Ist kein Fahrzeugauftrag oder keine Flashstrategy gesetzt, so wird der Anlieferungszustand
	 * zurückgeliefert.</li>
	 * <li>Wird eine Werks-Strategie gefahren und erlaubt der HP kein Flashen/Löschen am Band, so wird der
	 * Anlieferungszustand geliefert.</li>
	 * <li>Ansonsten werden alle Einheiten geliefert, deren BEGU-Einsatzbedingung am Fahrzeugauftrag zutrifft.</li>
	 * </ol> 
	 * 
	 * @return die Menge der Einheiten, die ge(neu)flasht werden müssen.
	 */
	public Set<BEGUTechnischeEinheitBE> calculateSwfks() {
		// Any detected error wins over every other case: the result is then empty, even if a
		// delivery state exists.
		if (mVerbauungsFehler.size() > 0) {
			return new HashSet<>(0);
		}

		// Without a Fahrzeugauftrag there is nothing to evaluate the conditions against, so the
		// delivery state is the fallback.
		if (mFA != null && mFlashStrategy != null) {
			// A factory strategy on a HP that forbids flashing or deleting at the line keeps the
			// delivery state instead of evaluating conditions.
			if (mFlashStrategy.isWerksStrategy() && !mHP.isFlashenLoeschenAmBandErlaubt()) {
				return getAnlieferzustand();
			}
			else {
				Set<BEGUTechnischeEinheitBE> swfks = new HashSet<BEGUTechnischeEinheitBE>();
				for (BEGUTechnischeVerwendungBE beguTV : mHP.getBeguTechnischeVerwendungen()) {
					// Each usage is evaluated on its own; units reached by several matching usages
					// appear once, since the result is a set.
					if (mFA.evaluate(beguTV.getBeguEinsatzbedingung().getEinsatzbedingung())) {
						swfks.add(beguTV.getBeguTechnischeEinheit());
					}

				}
				return swfks;
			}
		}
		return getAnlieferzustand();
	}

	/**
	 * @return die detektierten {@link VerbauungsFehlerBO}s.
	 */
	public List<VerbauungsFehlerBO> getVerbauungsFehler() {
		// This is the internal list itself, so changes made by callers are visible here.
		return mVerbauungsFehler;
	}

	/**
	 * @return alle {@link BEGUTechnischeEinheitBE}n, die mit einem BEGU-Block verknüpft sind und für die 
	 * {@link BEGUTechnischeVerwendungBE#isAnlieferzustand()} true liefert.
	 */
	public Set<BEGUTechnischeEinheitBE> getAnlieferzustand() {
		Set<BEGUTechnischeEinheitBE> swfks = new HashSet<BEGUTechnischeEinheitBE>();
		for (BEGUTechnischeVerwendungBE beguTV : mHP.getBeguTechnischeVerwendungen()) {
			if (beguTV.isAnlieferzustand()) {
				swfks.add(beguTV.getBeguTechnischeEinheit());
			}
		}
		return swfks;
	}

	/**
	 * Sind keine BEGU-Verwendungen dem {@link Hundertprozenter} zugeordnet, dann wird ein
	 * {@link VerbauungsFehlerBO} angelegt und in {@link #mVerbauungsFehler} gelegt.
	 */
	private void checkForNoSWFKError() {
		// The constructor already requires BEGU relevance, so in practice only a usage count of
		// zero raises the error.
		if (mHP.isBeguRelevant() && mHP.getNumberOfBeguTechnischeVerwendungen() < 1)
			mVerbauungsFehler.add(createNoSWFKError());
	}

	/**
	 * Anlegen eines "Keine SWFKs vorhanden"-{@link VerbauungsFehlerBO}.
	 * 
	 * @return den Error
	 */
	private VerbauungsFehlerBO createNoSWFKError() {
		// The message arguments are Sachnummer then I-Stufe; the same two values are also stored
		// as separate error infos below.
		VerbauungsFehlerBO noSwfksError =
			new VerbauungsFehlerBO(mHP.getBordnetzteilnehmer().getDiagAdresse(), VerbauungsFehlerTypEnum.KEINE_SWFKS_VORHANDEN, new Object[] {
				mHP.getSachnummerAsString(), mHP.getIStufe() }
			);
		noSwfksError.addFehlerInfo(VerbauungsFehlerKeyEnum.SNR, mHP.getSachnummerAsString());
		noSwfksError.addFehlerInfo(VerbauungsFehlerKeyEnum.ISTUFE, mHP.getIStufe());
		return noSwfksError;
	}
}
