/*
 * Computes the order list for reprogramming single components from a set of actual identifiers and
 * a target IStufe. The identifiers are wrapped in one block, candidate target blocks are built
 * from the target IStufe, and each candidate is checked for a predecessor among the actual
 * identifiers, first exactly, then by hardware. Matching target/actual block pairs are expanded
 * per Diagnoseadresse into Sollkennungen, wrapped in a Sollverbauung and turned into the order
 * list. Both searches fill the same two parallel lists; an empty candidate set throws, and no
 * match returns an empty list.
 */
package com.torvatec.kis.awl.behaviour;

import com.torvatec.kis.awl.convert.Out;
import com.torvatec.kis.awl.enums.FlashstrategyEnum;
import com.torvatec.kis.awl.enums.VerbauungsFehlerTypEnum;
import com.torvatec.kis.awl.exception.ErrorCodeEnum;
import com.torvatec.kis.awl.exception.KISException;
import com.torvatec.kis.awl.exception.VerbauungsFehlerBO;
import com.torvatec.kis.awl.facade.util.ErrorHandlingHelper;
import com.torvatec.kis.awl.kennung.Istkennung;
import com.torvatec.kis.awl.kennung.Sollkennung;
import com.torvatec.kis.awl.kennungsblock.HundertprozenterBlock;
import com.torvatec.kis.awl.kennungsblock.IstkennungsBlock;
import com.torvatec.kis.awl.teil.Hundertprozenter;
import com.torvatec.kis.awl.teil.ZGTeil;
import com.torvatec.kis.awl.transport.BNTNVarianteInstanzVO;
import com.torvatec.kis.awl.verbauung.Sollverbauung;
import com.torvatec.kis.component.BusinessActivity;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.LogistischeVerwendungBE;
import com.torvatec.kis.data.TechnischeEinheitBE;
import com.torvatec.kis.data.enums.TeilCharakterEnum;
import com.torvatec.kis.data.facades.LogistischeVerwendungBEFacade;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.util.Precondition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.ObjectFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Keeps no state between calls apart from the injected facade and object factories; each call
 * passes its intermediate results through local lists handed to the private helpers.
 */
@BusinessActivity
public class EinzelprogrammierungBA {

	/**
	 * Computes the order list for programming single components.
	 * 
	 * @param pIStufeZiel Target IStufe
	 * @param pSVKs List of flashed IKs
	 * @return order list; empty if no predecessor path was found
	 */
	public List<BNTNVarianteInstanzVO> berechneEinzelprogrammierung(IStufeBE pIStufeZiel, List<Istkennung> pSVKs) {
		
		IstkennungsBlock iks = new IstkennungsBlock(pSVKs);
		// The candidates depend on whether one identifier or several were given, see
		// buildZielmenge.
		Set<HundertprozenterBlock> hpBloecke = buildZielmenge(pIStufeZiel, iks);
		
		if (sLOG.isDebugEnabled()) {
			sLOG.debug("Zielmenge (" + hpBloecke.size() + " St\u00fcck): " + hpBloecke);				
		}
		// Throws when no candidate was built, so the searches below always run on a non-empty set.
		careForEmptyZielmenge(hpBloecke, iks);
		
		// Parallel lists: the target block at index i pairs with the actual block at the same
		// index, which formatOldResult relies on.
		List<HundertprozenterBlock> zielBloecke = new ArrayList<HundertprozenterBlock>();
		List<HundertprozenterBlock> istBloecke = new ArrayList<HundertprozenterBlock>();
		
		// exact predecessor of a target block
		searchForPredecessor(hpBloecke, zielBloecke, istBloecke, iks);
		// An exact predecessor takes precedence; the hardware search runs only if the exact search
		// added nothing, so both lists are still empty when it reuses them.
		if (!zielBloecke.isEmpty()) {
			return formatOldResult(zielBloecke, istBloecke, iks);
		}
		
		// HW predecessor of a target block
		searchForHwPredecessor(hpBloecke, zielBloecke, istBloecke, iks);
		if (!zielBloecke.isEmpty()) {
			return formatOldResult(zielBloecke, istBloecke, iks);
		}
				
		// no direct path: return empty list
		return new ArrayList<BNTNVarianteInstanzVO>();
	}
	
	
	/**
	 * Picks the error code by the number of identifiers: one identifier gives FF_LEERE_ZIELMENGE,
	 * several give PU_KONTEXT_KEIN_ZGTEIL.
	 */
	private void careForEmptyZielmenge(Set<HundertprozenterBlock> pHpBloecke, IstkennungsBlock pIstkennungsBlock) {
		if (pHpBloecke.isEmpty() && pIstkennungsBlock.isSingle()) {
			throw new KISException(ErrorCodeEnum.FF_LEERE_ZIELMENGE, "Aus der angegebenen SVK konnte keine Zielmenge in der IStufe-Ziel berechnet werden.");
		} else if (pHpBloecke.isEmpty()) {
			throw new KISException(ErrorCodeEnum.PU_KONTEXT_KEIN_ZGTEIL, "Die eingegebenen SVKs konnten keinem zusammengesetzten Teil zugeordnet werden.");	
		}
	}


	/**
	 * Appends every target block for which hasVorgaengerHw returns a block, together with that
	 * block; several matches are all kept.
	 */
	private void searchForHwPredecessor(Set<HundertprozenterBlock> pHpBloecke, List<HundertprozenterBlock> pZielBloecke, List<HundertprozenterBlock> pIstBloecke, IstkennungsBlock pIstkennungsBlock) {
		for (HundertprozenterBlock zielBlock: pHpBloecke) {
			HundertprozenterBlock istBlock = zielBlock.hasVorgaengerHw(pIstkennungsBlock);
			if (istBlock != null) {
				if (sLOG.isDebugEnabled()) {
					sLOG.debug("HW-predecessor " + istBlock + " of " + zielBlock + " from Ziel-I-Stufe found");				
				}
				pZielBloecke.add(zielBlock);
				pIstBloecke.add(istBlock);
			}
		}
		
		// The size check reports "none found" only because the lists arrive empty from
		// berechneEinzelprogrammierung.
		if (pZielBloecke.size() == 0) {
			sLOG.debug("No HW-predecessor found");			
		}
	}


	/**
	 * Same scheme as the hardware search, but with getVorgaenger, which returns the actual
	 * predecessor block or null.
	 */
	private void searchForPredecessor(Set<HundertprozenterBlock> pHpBloecke, List<HundertprozenterBlock> pZielBloecke, List<HundertprozenterBlock> pIstBloecke, IstkennungsBlock pIstkennungsBlock) {
		for (HundertprozenterBlock zielBlock: pHpBloecke) {
			HundertprozenterBlock istVorgaenger = zielBlock.getVorgaenger(pIstkennungsBlock);
			if (istVorgaenger != null) {
				if (sLOG.isDebugEnabled()) {
					sLOG.debug("Exact predecessor " + istVorgaenger + " of " + zielBlock + " from Ziel-I-Stufe found");				
				}
				pZielBloecke.add(zielBlock);
				pIstBloecke.add(istVorgaenger);
			}
		}
		
		if (pZielBloecke.size() == 0) {
			sLOG.debug("No exact predecessor found");			
		}
	}

	// builds the order list from pairs of target and actual blocks
	private List<BNTNVarianteInstanzVO> formatOldResult(List<HundertprozenterBlock> pZielBloecke, List<HundertprozenterBlock> pIstBloecke, IstkennungsBlock pIstkennungsBlock) {
		
		// Guards the index pairing of the two lists used in the loop below.
		Precondition.check(pZielBloecke.size() == pIstBloecke.size(), "Anzahl der Ziel- und Istbloecke muss gleich sein.");
		TechnischeEinheitBE colourTe = null;
		// The colour is taken only for exactly one identifier; with two SVKs colourTe stays null
		// for every Sollkennung.
		if (pIstkennungsBlock.getAsSet().size() == 1) {
			Istkennung ik = pIstkennungsBlock.getSingleKennung();
			colourTe = ik.getColour();
		}
		
		
		// one Sollkennung per target Hundertprozenter, paired with the actual one at the same Diagnoseadresse
		Collection<Sollkennung> kennungen = new ArrayList<Sollkennung>();
		for (int i=0; i<pZielBloecke.size(); i++) {
			HundertprozenterBlock zielBlock = pZielBloecke.get(i);
			HundertprozenterBlock istBlock = pIstBloecke.get(i);
			
			for (Hundertprozenter hpZiel: zielBlock.getAsSet()) {
				// Pairs each target Hundertprozenter with the actual one at the same
				// Diagnoseadresse in the paired actual block.
				Hundertprozenter hpIst = istBlock.findByDA(hpZiel.getDiagnoseadresse());
				kennungen.add(new Sollkennung(hpIst, hpZiel, null, true, true, colourTe, null, FlashstrategyEnum.MONTAGEFORTSCHRITT, null, hpZiel));
			}
		}
		
		Sollverbauung sollverbauung = new Sollverbauung(null, kennungen, new ArrayList<>(), FlashstrategyEnum.MONTAGEFORTSCHRITT);

		// The order list is built before the error check, so it is returned even when the
		// Sollverbauung reports other error types.
		List<BNTNVarianteInstanzVO> boviVOs = sollverbauung.getBestellliste(true);

		// missing SW-FKs abort with an exception
		if (sollverbauung.hasErrors()) {
			List<VerbauungsFehlerBO> errors = sollverbauung.getVerbauungsFehler();
			for (VerbauungsFehlerBO error : errors) {
				// Compares codes rather than enum instances; only KEINE_SWFKS_VORHANDEN errors are
				// passed on, each one to fireException.
				if (error.getFehlerTyp().getCode() == VerbauungsFehlerTypEnum.KEINE_SWFKS_VORHANDEN.getCode()) {
					ErrorHandlingHelper.fireException(Out.convert(error));
				}
			}
		}
		return boviVOs;
		
	}


	// builds the target blocks in the target IStufe for the given actual identifiers
	private Set<HundertprozenterBlock> buildZielmenge(IStufeBE pIStufeZiel, IstkennungsBlock pIstkennungsBlock) {
		// A HashSet, so blocks that are equal collapse into one candidate.
		Set<HundertprozenterBlock> results = new HashSet<HundertprozenterBlock>();
		
		// One identifier: every logistical usage of its Bordnetzteilnehmer in the target IStufe as
		// variant instance becomes its own single-element block.
		if (pIstkennungsBlock.isSingle()) {
			Istkennung kennung = pIstkennungsBlock.getSingleKennung();
			Collection<LogistischeVerwendungBE> zielHps = mLVFacade.getLVs(kennung.getBordnetzteilnehmer(), pIStufeZiel, TeilCharakterEnum.BNTN_VARIANTE_INSTANZ);
			for (LogistischeVerwendungBE lv: zielHps) {
				Hundertprozenter hp = mHundertprozenterObjectFactory.getObject().init(lv);
				results.add(mHundertprozenterBlockObjectFactory.getObject().init(hp));
			}
		} else {
			List<LogistischeVerwendungBE> zusgesteile = mLVFacade.getZusGesTeileInIStufe(pIStufeZiel);
			
			for (LogistischeVerwendungBE zusGesTeil: zusgesteile) {
				// only ZG-Teile with exactly the same Diagnoseadressen
				ZGTeil zgTeil = mZGTeilObjectFactory.getObject().init(zusGesTeil);

				// The Diagnoseadresse sets must be equal: identifiers at {10, 12} match a part
				// with {10, 12} but not one with {10, 12, 14}.
				if (!pIstkennungsBlock.getDAs().equals(zgTeil.getDAs())) {
					continue;
				}
				
				results.add(mHundertprozenterBlockObjectFactory.getObject().init(zgTeil.getHPs()));
			}
		}
		
		return results;
	}

	private static final Logger sLOG = LoggerFactory.create();
	
	/**
	 * Source of the logistical usages queried in buildZielmenge.
	 */
	@Autowired
	private LogistischeVerwendungBEFacade mLVFacade;

	/**
	 * Each object is fetched from its factory and then set up with init before use.
	 */
	@Autowired
	private ObjectFactory<Hundertprozenter> mHundertprozenterObjectFactory;
	@Autowired
	private ObjectFactory<ZGTeil> mZGTeilObjectFactory;
	@Autowired
	private ObjectFactory<HundertprozenterBlock> mHundertprozenterBlockObjectFactory;
}
