package com.torvatec.kis.awl.kennungsblock;

import com.torvatec.kis.awl.domain.FahrzeugauftragBO;
import com.torvatec.kis.awl.enums.BntnJumpEnum;
import com.torvatec.kis.awl.kennung.Istkennung;
import com.torvatec.kis.awl.teil.Hundertprozenter;
import com.torvatec.kis.awl.teil.LVTeil;
import com.torvatec.kis.awl.teil.ZGTeil;
import com.torvatec.kis.component.StatefulPrototypeBean;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.data.LogistischeVerwendungBE;
import com.torvatec.kis.data.enums.HwSwKennzeichenEnum;
import com.torvatec.kis.util.LoggerFactory;
import com.torvatec.kis.util.Precondition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.ObjectFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * This entity represents a set of possible candidates of Hundertprozenter for
 * a fahrzeugauftrag.<br>
 * The Predecessor can be searched for a HPBlock.
 *
 */
@StatefulPrototypeBean
public class HundertprozenterBlock {

	/**
	 * ObjectFactory for a {@link ZGTeil}.
	 */
	@Autowired
	private ObjectFactory<ZGTeil> mZGTeilObjectFactory;

	/**
	 * Logger for this class.
	 */
	private static final Logger sLOG = LoggerFactory.create();

	/**
	 * The set of Hundertprozenter (up to one for each DA), having a common parent
	 * {@link ZGTeil}.
	 */
	private Set<Hundertprozenter> mHundertprozenterBlock;

	private HundertprozenterBlock() {
		// to prevent instantiation, use factory methods
	}

	/**
	 * Creates a new HundertprozenterBlock outside the spring context, taking
	 * over the spring configured fields of pPredecessor.
	 *
	 * @param pPredecessor the instance, which spring configured.
	 * @return a new HundertprozenterBlock which can be set up for the created
	 *         prototype.
	 */
	private static HundertprozenterBlock create(HundertprozenterBlock pPredecessor) {
		// Instances are made only through create, so mZGTeilObjectFactory is set before init runs
		// isConsistent. isConsistent calls getCommonParent, which uses the factory.
		HundertprozenterBlock next = new HundertprozenterBlock();
		// copy spring configured fields from pPredecessor:
		next.mZGTeilObjectFactory = pPredecessor.mZGTeilObjectFactory;
		return next;
	}

	public HundertprozenterBlock init(Set<Hundertprozenter> pHPs) {
		// The set is copied, so later changes to pHPs do not affect this block. The consistency
		// check runs only after the field is assigned, because isConsistent reads it.
		mHundertprozenterBlock = new HashSet<Hundertprozenter>(pHPs);
		Precondition.check(isConsistent(),
				"HPBlock must have a common parent: " + mHundertprozenterBlock);
		return this;
	}

	public HundertprozenterBlock init(List<Hundertprozenter> pHPs) {
		mHundertprozenterBlock = new HashSet<Hundertprozenter>(pHPs);
		Precondition.check(isConsistent(),
				"HPBlock must have a common parent: " + mHundertprozenterBlock);
		return this;
	}

	public HundertprozenterBlock init(Hundertprozenter pHP) {
		// The single-HP init skips the consistency check, since one HP is always consistent.
		mHundertprozenterBlock = new HashSet<Hundertprozenter>();
		mHundertprozenterBlock.add(pHP);
		return this;
	}

	public Set<Hundertprozenter> getAsSet() {
		// A copy is returned, so callers may change it without touching this block.
		return new HashSet<Hundertprozenter>(mHundertprozenterBlock);
	}

	public List<Hundertprozenter> getAsList() {
		return new ArrayList<Hundertprozenter>(mHundertprozenterBlock);
	}

	/**
	 * adds the given Hundertprozenter to this HundertprozenterBlock
	 *
	 * @param pHP the instance to add
	 */
	public void add(Hundertprozenter pHP) {
		// add does not re-check consistency. listOfHpBlocksFromListOfListOfHPs checks it
		// explicitly after adding.
		mHundertprozenterBlock.add(pHP);
	}

    /**
     * Calculates the parent Teil ({@link ZGTeil}) for all set HP's. For an
     * empty set of Hundertprozenter, nothing can be found. For a set with size()
     * == 1, only the unique ZGTeil containing exactly this one HP is suitable.
     * For a set with size() > 1, the first common parent of all of these is taken.
     *
     * @return the ZGTeil, which is the common parent of all Hundertprozenter
     *         of this HP Block
     */
    public ZGTeil getCommonParent() {
        Set<LogistischeVerwendungBE> commonZGTeile = null;
        ZGTeil commonParent = null;

        // collect all ZGTeile from all HPs, only taking over common ZGTeile
        for (Hundertprozenter hp : mHundertprozenterBlock) {
            Set<LogistischeVerwendungBE> zgTeileForThisHP = hp.getZGTeile();
            if (commonZGTeile == null) {
                commonZGTeile = zgTeileForThisHP;
            } else {
                // Narrows the candidates to the ZGTeile shared by every HP seen so far. The order
                // of HPs does not change the final intersection.
                commonZGTeile.retainAll(zgTeileForThisHP);
            }
            // @todo, Robustness: Was ist, wenn commonZGTeile null wird und weitere Hps zugefügt werden?
        }


        // A single HP can sit in several ZGTeile. Only a ZGTeil whose HP count is also 1 counts as
        // its parent. More than one such ZGTeil is treated as ambiguous and throws.
        if (mHundertprozenterBlock.size() == 1) {
            /*
             * for a single HP, the ZGTeil must contain exactly this one HP
             */
            for (LogistischeVerwendungBE zgLv : commonZGTeile) {
                ZGTeil zgTeil = mZGTeilObjectFactory.getObject().init(zgLv);
                // The size comparison keeps only a ZGTeil made of exactly this one HP. Larger
                // ZGTeile that merely contain it are skipped.
                if (commonParent == null
                        && zgTeil.getHPs().size() == mHundertprozenterBlock.size()) {
                    commonParent = zgTeil;
                } else if (commonParent != null
                        && zgTeil.getHPs().size() == mHundertprozenterBlock.size()) {
                    // es kann nur genau ein gemeinsames zusammengesetzes Teil geben!
                    sLOG.error("Es konnte kein eindeutiges gemeinsames zusammengesetztes Teil ermittelt werden für "
                            + mHundertprozenterBlock.toString());
                    throw new IllegalStateException(
                            "Es konnte kein eindeutiges gemeinsames zusammengesetztes Teil ermittelt werden für "
                                    + mHundertprozenterBlock.toString());
                }
            }
        } else if (commonZGTeile != null) {
            // With several HPs, any shared ZGTeil is accepted. The choice depends on the iteration
            // order of the returned set, so with more than one shared ZGTeil the result is not
            // fixed by this code.
            for (Iterator<LogistischeVerwendungBE> iterator = commonZGTeile
                    .iterator(); iterator.hasNext();) {
                // just take the first item from commonZGTeile
                commonParent = mZGTeilObjectFactory.getObject().init(
                        iterator.next());
                break;
            }
        }

        // Null means no common parent. For an empty block the loop never runs and commonZGTeile
        // stays null, so null is returned here as well.
        return commonParent;
    }

	/**
	 * Checks if this HPBlock is consistent: If the set size is 1, it is
	 * consistent. Else it is consistent, if the common parent {@link ZGTeil}
	 * can be determined.
	 *
	 * @return true, if consistent, else false.
	 */
	public boolean isConsistent() {
		// A single HP is consistent even when getCommonParent would find no parent. The
		// short-circuit also avoids the ZGTeil lookups, and the throw on an ambiguous parent, in
		// that case.
		return mHundertprozenterBlock.size() == 1 || getCommonParent() != null;
	}

	/**
	 * Returns the number of HP's in this Block.
	 * @return the number of HP's in this Block.
	 */
	public int size() {
		return mHundertprozenterBlock.size();
	}

	/**
	 * Analyzes which DA's are occupied by at least one HP.
	 *
	 * @return a Set of occupied DA's.
	 */
	public Set<Integer> getDAs() {
		// Several HPs at the same DA count once, so the result can be smaller than size().
		Set<Integer> das = new HashSet<Integer>();
		for (Hundertprozenter hp : mHundertprozenterBlock) {
			das.add(hp.getDiagnoseadresse());
		}
		return das;
	}

	/**
	 * Finds and returns the Hundertprozenter in this block, wich is located
	 * at pDA.
	 * @param pDA the diagnose address to search for
	 * @return the first Hundertprozenter found at pDA, else null.
	 */
	public Hundertprozenter findByDA(int pDA) {
		for (Hundertprozenter hp : mHundertprozenterBlock) {
			if (hp.getDiagnoseadresse() == pDA) {
				// Only the first HP found at pDA is returned. If several HPs share that DA, which
				// one comes back follows the set's iteration order.
				return hp;
			}
		}
		return null;
	}

	/**
	 * Returns true, if at least one HP in this block keeps the bootloader,
	 * else false.
	 * @return see description
	 */
	public boolean keepsBootloader() {
		boolean keeps = false;
		// The loop does not stop at the first match, but the result is the same: true if any HP
		// keeps the bootloader.
		for (Hundertprozenter hp : mHundertprozenterBlock) {
			if (hp.keepsBootloader()) {
				keeps = true;
			}
		}
		return keeps;
	}

	/**
	 * Gets the Predecessors (Vorgänger) for each HP and computes them to a list
	 * of HpBlocks. Mind that the returned blocks are incomplete by andividual
	 * candidates per DA are offered.
	 *
	 * @return a list of all combinations of Predecessors for all set HPs
	 */
	private List<HundertprozenterBlock> getVorgaenger() {
		List<List<Hundertprozenter>> listOfVorgaenger = new ArrayList<List<Hundertprozenter>>();
		for (Hundertprozenter hp : mHundertprozenterBlock) {
			Set<Hundertprozenter> vorgaengerAll = hp.getVorgaengerAll();
			// Each HP contributes its own list of predecessor candidates. The product of these
			// lists is built below, keeping only consistent combinations.
			listOfVorgaenger.add(new ArrayList<Hundertprozenter>(vorgaengerAll));
		}
		List<HundertprozenterBlock> result = listOfHpBlocksFromListOfListOfHPs(listOfVorgaenger);
		if (sLOG.isTraceEnabled() && result.size() > 0) {
			sLOG.trace("Direct predecessors: " + result.size() + " found");
		}
		return result;
	}

	/**
	 * Searches for an HP-Block, which can be applied before this Hp-Block to
	 * update the whole vehicle properly.<br>
	 * First, the full tree and each branches are calculated.<br>
	 * Then each candidate is inspected, if it is compatible with the own HP Block
	 * and the pIstBlock.
	 *
	 * @param pIstBlock the branches with are visited have to be compatible
	 *            with this IST block.
	 * @return the Predecessor for this HP Block or null.
	 */
	public HundertprozenterBlock getVorgaenger(IstkennungsBlock pIstBlock) {

		List<HundertprozenterBlock> predecessors = calculatePredecessorlistRecursive();
		if (sLOG.isTraceEnabled()) {
			sLOG.trace("Predecessors: " + predecessors.size() + " found");
		}

		// Candidates are tested in the order built by calculatePredecessorlistRecursive, with this
		// block first. The first one that passes all three checks wins, even if later ones would
		// pass too.
		for (HundertprozenterBlock hpblock : predecessors) {
			// compare Kennungen first: they are fully available...
			if (pIstBlock.candidateMatches(hpblock)) {
				// ...then compare interfaces between single hps
				if (isZusBauKompVorgaenger(hpblock, pIstBlock)) {

					// hpblock konnte BTL von IST übernehmen?
					if (hpblock.isExtendedValidToIgnoreEinsatzbedingung(this, HwSwKennzeichenEnum.HARDWARE)) {
						return hpblock;
					}
				}
			}
		}

		return null;
	}

	/**
	 * Checks, if pPredecessor is really a Zusbau-Vorgänger of this HP Block.
	 * This is true, if all HPs can communicate with these of pPredecessor.
	 *
	 * @param pPredecessor the Predecessor to check.
	 * @return true, if pPredecessor is a Zusbau-Vorgaenger of this HP Block,
	 * 			else false.
	 */
	private boolean isZusBauKompVorgaenger(HundertprozenterBlock pPredecessor, IstkennungsBlock pIstBlock) {
		// check each combiniation of HP's in target block with each HP's in predecessor block
		for (Hundertprozenter hpZiel : mHundertprozenterBlock) {
			// Each target DA is looked up in the candidate block. The result of findByDA is used
			// without a null check, so the candidate is expected to cover every DA of this block.
			Hundertprozenter hpIst = pPredecessor.findByDA(hpZiel.getDiagnoseadresse());
			boolean flashRequired = isFlashRequired(hpIst, pIstBlock);
			if (!hpIst.isCompatibleWith(hpZiel, flashRequired)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Checks if the software of pHp is different to the software of pHp in pIstBlock.
	 * @param pHp
	 * @param pIstBlock
	 * @return true, if the software is different, else false.
	 */
    private boolean isFlashRequired(Hundertprozenter pHp, IstkennungsBlock pIstBlock) {
        /*
         * flash is required, iff software is different.<br>
         * If software is equal, target hp is not suitable to compensate btld.
         */
        Istkennung kennung = pIstBlock.findByDA(pHp.getDiagnoseadresse());
        // Software that differs between IST and hp means a flash is needed. That flag decides how
        // isCompatibleWith judges the pair. The lookup result is not checked for null.
        boolean flashRequired = !kennung.getSoftware().equals(pHp.getSoftware());
        if (flashRequired && sLOG.isDebugEnabled()) {
			sLOG.debug("Flash is required at DA " + pHp.getDiagnoseadresse());
		}
        return flashRequired;
    }

    /**
	 * Checks, if this HP Block can be loaded via Hardware-Update. PLEASE MIND
	 * THAT THE RESULT MAY BE NOT STRAIGHTLY ASSIGNED AS PREDECESSOR To THE
	 * OCCURING IST SITUATION.
	 *
	 * @param pIstBlock the IST Block, which is distributed amont the whole vehicle
	 * @return an HP-Block suitable for Hardware-Update, or null.
	 */
	public HundertprozenterBlock hasVorgaengerHw(IstkennungsBlock pIstBlock) {

		List<HundertprozenterBlock> predecessors = calculatePredecessorlistRecursive();
		if (sLOG.isTraceEnabled()) {
			sLOG.trace("Predecessors: " + predecessors.size() + " found");
		}

		for (HundertprozenterBlock hpblock : predecessors) {
			// for all candidates, first compare Kennungen
			if (pIstBlock.candidateMatchesHw(hpblock)) {
				// then compare interfaces between single hps
				if (isZusBauKompVorgaenger(hpblock, pIstBlock)) {

					// hpblock konnte BTL von this übernehmen?
					if (hpblock.isExtendedValidToIgnoreEinsatzbedingung(this, HwSwKennzeichenEnum.HARDWARE)) {
						return hpblock;
					}
				}
			}
		}

		return null;
	}

	/**
	 * Calculates the Predecessor-Tree of this HP Block using for each HP the
	 * set of available direct Predecessors and descending recursively from
	 * there.
	 *
	 * @return a list of all possible HP Blocks that result of Predecessors
	 *         from this HPBlock. The first one of this list is the own HP Block.
	 */
	private List<HundertprozenterBlock> calculatePredecessorlistRecursive() {

		// The list holds this block followed by every predecessor block found by depth-first
		// descent. Callers therefore test the current block itself before any older one. The
		// recursion ends only when getVorgaenger returns no blocks.
		List<HundertprozenterBlock> result = new ArrayList<HundertprozenterBlock>();

		// note own HP Block as first!
		result.add(this);

		List<HundertprozenterBlock> predecessors = getVorgaenger();
		if (!predecessors.isEmpty()) {
			for (HundertprozenterBlock hpBlock : predecessors) {
				// Each predecessor contributes itself and then its own ancestors, so the list is
				// in pre-order. The first match in the callers is the nearest acceptable block
				// along the first branch.
				result.addAll(hpBlock.calculatePredecessorlistRecursive());
			}
		}

		return result;
	}

    /**
     * Returns all possible combinations of Werksalternativen of the HP's in this HP-Block.
     * @param pFahrzeugauftrag for relevant periodes of validity.
     * @param pZielIStufe the target IStufe
     * @return a List of all possible alternative HP Blocks for this HP's
     */
    public List<HundertprozenterBlock> getWerksalternativen(FahrzeugauftragBO pFahrzeugauftrag, IStufeBE pZielIStufe) {
        List<List<Hundertprozenter>> listOfWerksalternativen = new ArrayList<List<Hundertprozenter>>();
        for (Hundertprozenter hp : mHundertprozenterBlock) {
            listOfWerksalternativen.add(hp.getWerksalternativen(pFahrzeugauftrag, pZielIStufe));
        }
        List<HundertprozenterBlock> result = listOfHpBlocksFromListOfListOfHPs(listOfWerksalternativen);
        if (result.size() > 0 && sLOG.isDebugEnabled()) {
            sLOG.debug("Werksalternativen: " + result.size() + " found");
        }
        return result;
    }

	/**
	 * Returns all possible successors for all HP's in this HPBlock and assembles
	 * them to a List of possible combinations of own successors.
	 *
	 * @param pFahrzeugauftrag for relevant periodes of validity.
	 * @param pZielIStufe in which the successor HPs of are looked for.
	 * @param pBNTNJump spezifies, if a jump is allowed for a BTLD preservation
	 * @return a list of possible (successor) HPBlocks
	 */
	public List<HundertprozenterBlock> getNachfolger(FahrzeugauftragBO pFahrzeugauftrag, IStufeBE pZielIStufe, BntnJumpEnum pBNTNJump) {

		List<List<Hundertprozenter>> listOfNachfolger = new ArrayList<List<Hundertprozenter>>();

		for (Hundertprozenter hp : mHundertprozenterBlock) {
			// Only BntnJumpEnum.ALLOWED enables a jump. Every other enum value is passed on as
			// false.
			listOfNachfolger.add(hp.getNachfolger(pFahrzeugauftrag, pZielIStufe, pBNTNJump == BntnJumpEnum.ALLOWED));
		}
		return listOfHpBlocksFromListOfListOfHPs(listOfNachfolger);
	}

	/**
	 * Returns all possible HOs of contained Hundertprozenter and assembles
	 * them to a List of possible combinations of HOs.
	 *
	 * @param pFahrzeugauftrag for relevant periodes of validity.
	 * @param pZielIStufe bis zu dieser IStufe sollen HO's zurückgeliefert werden
	 * @param pBNTNJump wenn ja, werden Btl-Sprünge zugelassen
	 * @param pYoungestIStufenOnly nur HO's der jeweils neuesten IStufe(n) übernehmen
	 * @return a list of possible HOs (HpBlocks)
	 */
	public List<HundertprozenterBlock> getHoNachfolger(FahrzeugauftragBO pFahrzeugauftrag, IStufeBE pZielIStufe, BntnJumpEnum pBNTNJump, boolean pYoungestIStufenOnly) {

		List<List<Hundertprozenter>> listOfNachfolger = new ArrayList<List<Hundertprozenter>>();

		for (Hundertprozenter hp : mHundertprozenterBlock) {
			listOfNachfolger.add(hp.getHoNachfolger(pFahrzeugauftrag, pZielIStufe, pBNTNJump, pYoungestIStufenOnly));
		}

		return listOfHpBlocksFromListOfListOfHPs(listOfNachfolger);
	}

	/**
	 * Returns all possible HOs of contained Hundertprozenter implementing HW
	 * and assembles them to a List of possible combinations of HOs.
	 *
	 * @param pFahrzeugauftrag for relevant periodes of validity.
     * @param pZielIStufe bis zu dieser IStufe sollen HO's zurückgeliefert werden
	 * @param pBNTNJump ob ein Btl-Sprung explizit erlaubt wird
	 * @param pYoungestIStufenOnly nur HO's der jeweils neuesten IStufe(n) übernehmen
	 * @return a list of all possible HOs from this HPBlock implementing HW programming
	 */
	public List<HundertprozenterBlock> getHoHwNachfolger(FahrzeugauftragBO pFahrzeugauftrag, IStufeBE pZielIStufe, BntnJumpEnum pBNTNJump, boolean pYoungestIStufenOnly) {
		List<List<Hundertprozenter>> listOfNachfolger = new ArrayList<List<Hundertprozenter>>();
		for (Hundertprozenter hp : mHundertprozenterBlock) {
			listOfNachfolger.add(hp.getHoHwNachfolger(pFahrzeugauftrag, pZielIStufe, pBNTNJump, pYoungestIStufenOnly));
		}
		return listOfHpBlocksFromListOfListOfHPs(listOfNachfolger);
	}

    /**
     * Returns prioritized HO of contained Hundertprozenter implementing HW
     * @param pFahrzeugauftrag for relevant periodes of validity.
     * @param pZielIStufe bis zu dieser IStufe sollen HO's zurückgeliefert werden
     * @param pBNTNJump ob ein Btl-Sprung explizit erlaubt wird
     * @param pYoungestIStufenOnly nur HO's der jeweils neuesten IStufe(n) übernehmen
     * @return the prioritized HO from this HPBlock implementing HW programming or null
     */
    public HundertprozenterBlock getHoHwNachfolgerPrio(FahrzeugauftragBO pFahrzeugauftrag, IStufeBE pZielIStufe, BntnJumpEnum pBNTNJump, boolean pYoungestIStufenOnly) {
        List<HundertprozenterBlock> hoNachfolger = getHoHwNachfolger(pFahrzeugauftrag, pZielIStufe, pBNTNJump, pYoungestIStufenOnly);
        // Only the first combination is taken. Its priority comes from the order of the lists
        // returned by getHoHwNachfolger.
        if (hoNachfolger.iterator().hasNext()) {
            return hoNachfolger.iterator().next();
        }
        return null;
    }

	/**
	 * Returns all possible Vertragstechnik-Alternativen of the contained Hundertprozenter.
	 *
	 * @param pZielIStufe IStufe for the relevant VT periodes of validity
	 * @return a list of all possible HpBlocks using Vertragstechnik-alternatives.
	 */
	public List<HundertprozenterBlock> getVTAlternativen(IStufeBE pZielIStufe) {

		// The block must not be empty, because the fallback branch below takes the first HP from
		// the set.
		Precondition.state(!this.mHundertprozenterBlock.isEmpty(), "Dieser Hundertprozenterblock ist leer.");
		List<HundertprozenterBlock> listOfVTAlternativen = new ArrayList<HundertprozenterBlock>();

		Collection<LVTeil> alternatives;
		ZGTeil commonZGTeil = getCommonParent();
		if (commonZGTeil != null) {
			alternatives = commonZGTeil.getVtAlternativesRelevant(pZielIStufe);
		} else {
			// Without a common ZGTeil, the VT alternatives of one HP stand for the whole block.
			// The branch below then expects those alternatives to be HPs or ZGTeile.
			Hundertprozenter hp = this.mHundertprozenterBlock.iterator().next();
			alternatives = hp.getVtAlternativesRelevant(pZielIStufe);
		}

		for (LVTeil alternative : alternatives) {
			Set<Hundertprozenter> hps = new HashSet<Hundertprozenter>();
			if (alternative instanceof Hundertprozenter) {
				Hundertprozenter alternativeHP = (Hundertprozenter) alternative;
				hps.add(alternativeHP);
			} else if(alternative instanceof ZGTeil) {
			    ZGTeil alternativeZGTeil = (ZGTeil) alternative;
			    // A ZGTeil alternative brings its whole set of HPs as one new block.
			    hps = alternativeZGTeil.getHPs();
			} else {
                if (commonZGTeil != null) {
                    throw new IllegalStateException("Die VT-Alternative zu diesem zusammengesetzten Teil muss ebenfalls ein zusammengesetztes Teil sein.");
                }
                throw new IllegalStateException("Die VT-Alternative zu diesem Hunderprozenter muss ebenfalls ein Hunderprozenter sein.");
			}
			// create(this) copies the Spring-injected factory, because blocks made with new
			// outside the container would otherwise have no ZGTeil factory. init with a set then
			// checks that the alternative has a common parent.
			HundertprozenterBlock hpBlock = HundertprozenterBlock.create(this).init(hps);
			listOfVTAlternativen.add(hpBlock);
		}

		if (!listOfVTAlternativen.isEmpty() && sLOG.isDebugEnabled()) {
			sLOG.debug("VTAlternativen: " + listOfVTAlternativen.size() + " found");
		}
		return listOfVTAlternativen;
	}

	/**
	 * Decides, whether an ordinary jump from this block to pHpBlockTo is allowed.
	 * To do so, the extended valids of all contained Hundertprozenter are examined.
	 * For pHpBlockTo, each Hundertprozenter must be contained in this HpBlock and
	 * the extended valids must have a valid jump for this Hundertprozenter into
	 * pHpBlockTo.
	 *
	 * @param pHpBlockTo the block where this box may jump onto
	 * @param pHwSw a prio on working with HW or SW gueltigkeiten
	 * @return true, if a jump from this to pHpBlockTo is allowed, else false.
	 */
	public boolean isExtendedValidToIgnoreEinsatzbedingung(HundertprozenterBlock pHpBlockTo, HwSwKennzeichenEnum pHwSw) {
		if (pHpBlockTo == null) {
			return false;
		}

		// Blocks of different size cannot match one HP to one HP by DA, so this is rejected early.
		if (size() != pHpBlockTo.size()) {
			return false;
		}

		for (Hundertprozenter hpFrom : getAsSet()) {
			Hundertprozenter hpTo = pHpBlockTo.findByDA(hpFrom.getDiagnoseadresse());
			if (hpTo == null) {
				return false;
			}
            // Einsatzbedingungsprüfung erzwingend ausschalten:
			if (!hpFrom.isExtendedValidTo(hpTo.getIStufe(), null, false, pHwSw)) {
				return false;
			}
		}

		return true;
	}

	/**
	 * For each contained Hundertprozenter, the Bauverlaengerungen are set up to
	 * HpBlocks, which are returned in en ordered List.
	 *
	 * @param pFahrzeugauftrag for calculation of extended valids
	 * @return a List of possible extended valids as BO's.
	 */
	public List<HundertprozenterBlock> getExtendedValids(FahrzeugauftragBO pFahrzeugauftrag) {
		if (sLOG.isDebugEnabled()) {
			sLOG.debug("--- --- Start getExtendedValids - mHundertprozenterBlock.size: " + this.mHundertprozenterBlock.size());
		}

		List<List<Hundertprozenter>> listOfExtendedValids = new ArrayList<List<Hundertprozenter>>();

		for (Hundertprozenter hp : mHundertprozenterBlock) {
			listOfExtendedValids.add(hp.getExtendedValidsProduction(pFahrzeugauftrag));
		}
		List<HundertprozenterBlock> result = listOfHpBlocksFromListOfListOfHPs(listOfExtendedValids);

		if (sLOG.isDebugEnabled()) {
			sLOG.debug("--- --- End getExtendedValids - Verlängerte Gültigkeiten: " + result.size() + " found");
		}
		return result;
	}

	/**
	 * For each contained Hundertprozenter, the Bauverlaengerungen are set up to
	 * HpBlocks, which are returned in en ordered List.
	 *
	 * @param pFahrzeugauftrag for calculation of extended valids
	 * @return a List of possible extended valids of the next IStufe as BO's.
	 */
    public List<HundertprozenterBlock> getExtendedValidsNextIStufe(FahrzeugauftragBO pFahrzeugauftrag) {
        if (sLOG.isDebugEnabled()) {
            sLOG.debug("--- --- Start getExtendedValidsNextIStufe - mHundertprozenterBlock.size: " + this.mHundertprozenterBlock.size());
        }

        List<List<Hundertprozenter>> listOfExtendedValids = new ArrayList<List<Hundertprozenter>>();

        for (Hundertprozenter hp : mHundertprozenterBlock) {
            listOfExtendedValids.add(hp.getExtendedValidsProductionNextIStufe(pFahrzeugauftrag));
        }
        List<HundertprozenterBlock> result = listOfHpBlocksFromListOfListOfHPs(listOfExtendedValids);

        if (sLOG.isDebugEnabled()) {
            sLOG.debug("--- --- End getExtendedValidsNextIStufe - Verlängerte Gültigkeiten: " + result.size() + " found");
        }
        return result;
    }

	/**
	 * Takes a list of List of Hundertprozenter and assembles them as HundertprozenterBlocks.
	 * Inconsistent sets (mixed parents) are deleted silently.
	 *
	 * @param pListOfListOfHPs these are to assemble to list of HpBlocks.
	 * @return an everywhere consistent list of HpBlocks
	 */
	private List<HundertprozenterBlock> listOfHpBlocksFromListOfListOfHPs(List<List<Hundertprozenter>> pListOfListOfHPs) {

		if (sLOG.isTraceEnabled()) {
			sLOG.trace("listOfHpBlocksFromListOfListOfHPs input: " + pListOfListOfHPs);
		}
		List<HundertprozenterBlock> result = new ArrayList<HundertprozenterBlock>();

		// handle special cases first
		if (pListOfListOfHPs.size() == 0) {
			return result;
		}

		if (pListOfListOfHPs.size() == 1) {
			List<Hundertprozenter> listOfHPs = pListOfListOfHPs.get(0);
			for (Hundertprozenter hp : listOfHPs) {
				Set<Hundertprozenter> singletonSetWithHp = new HashSet<Hundertprozenter>();
				singletonSetWithHp.add(hp);
				// With one input list there is nothing to combine, so each candidate becomes its
				// own single-HP block. A single HP is always consistent.
				result.add(HundertprozenterBlock.create(this).init(singletonSetWithHp));
			}
			if (sLOG.isTraceEnabled()) {
				sLOG.trace("listOfHpBlocksFromListOfListOfHPs output: " + result);
			}
			return result;
		}

		// middle cases: divide and recurse conquer it!
		List<Hundertprozenter> hpsHead = pListOfListOfHPs.get(0);
		// subList is a view on the caller's list. The recursion only reads it, so the outer list
		// must not be changed while the recursion runs.
		List<List<Hundertprozenter>> hpsRest = pListOfListOfHPs.subList(1, pListOfListOfHPs.size());

		// recursive descent!
		List<HundertprozenterBlock> recursiveResult = listOfHpBlocksFromListOfListOfHPs(hpsRest);

		// Builds the Cartesian product of the head list with the blocks built from the rest. Each
		// combination takes one candidate per input list. For example, lists of 2, 3 and 2
		// candidates give up to 12 blocks before the consistency filter. A combination is kept
		// only if it can still find a common ZGTeil. An empty list anywhere makes the whole result
		// empty.
		for (Hundertprozenter hp : hpsHead) {
			for (HundertprozenterBlock hpBlock : recursiveResult) {
			    // A fresh block is created per combination, so adding hp never changes the blocks
			    // shared in recursiveResult. If two input lists hold the same HP, the set merges
			    // them and the block gets smaller.
			    HundertprozenterBlock resultItem = HundertprozenterBlock.create(this).init(hpBlock.getAsSet());
				resultItem.add(hp);
				if (resultItem.isConsistent()) {
					result.add(resultItem);
				}
			}
		}

		if (!result.isEmpty() && sLOG.isDebugEnabled()) {
			sLOG.debug("listOfHpBlocksFromListOfListOfHPs output: " + result);
		}
		return result;
	}


	/**
	 * Checks, if this HP-Block is an exact (mathematical, interface) update for
	 * pIstkennungsBlock.
	 *
	 * @param pIstkennungsBlock the IST-Situation to compare with
	 * @return true, if an update transfers this HP-Block entirely into the system,
	 * 			else false.
	 */
	public boolean matchesHwAndSw(IstkennungsBlock pIstkennungsBlock) {
		// Both sides must cover exactly the same DAs before any per-DA comparison. Otherwise a DA
		// present on only one side would never be compared.
		if (!getDAs().equals(pIstkennungsBlock.getDAs())) {
			if (sLOG.isDebugEnabled()) {
				sLOG.debug("matchesHwAndSw: HP-DAs " + getDAs() + " are not the same as IST-DAs " + pIstkennungsBlock.getDAs());
			}
			return false;
		}

		// all DA's in this HP-Block must be the same as in IST, and HWSW of all TE's must match
		for (Hundertprozenter hp : mHundertprozenterBlock) {
			Istkennung ik = pIstkennungsBlock.findByDA(hp.getDiagnoseadresse());
			// This stays reachable as a defensive check even though the DA sets were just found
			// equal.
			if (ik == null) {
				// in the mean time: no more update possible within sg deletion
				return false;
			}
			if (!hp.matchesHwAndSw(ik.getTechnischeEinheiten())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Checks, if the hardware ('Kaffeemaschine' and 'Bootloader') of this
	 * HP-Block matches the IST-Situation.
	 *
	 * @param pIstkennungsBlock the IST-Situation to compare with
	 * @return true, if hardware and bootloader match, else false.
	 */
	public boolean matchesHardwareBtl(IstkennungsBlock pIstkennungsBlock) {
		if (!getDAs().equals(pIstkennungsBlock.getDAs())) {
			if (sLOG.isDebugEnabled()) {
				sLOG.debug("matchesHardwareBtld: HP-DAs " + getDAs() + " are not the same as IST-DAs " + pIstkennungsBlock.getDAs());
			}
			return false;
		}

		// all DA's in this HP-Block must be the same as in IST, and HWSW of all TE's must match
		for (Hundertprozenter hp : mHundertprozenterBlock) {
			Istkennung ik = pIstkennungsBlock.findByDA(hp.getDiagnoseadresse());
			if (ik == null) {
				// currently: in this case, no more update is possible within sg deletion, i.e. transition to endIGStufe is prohibited.
				return false;
			}

			if (!hp.matchesHardwareBtl(ik.getTechnischeEinheiten())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Checks, if this HP-Block is an exact (mathematical) software-update for
	 * pIstkennungsBlock.
	 *
	 * @param pIstkennungsBlock the IST-Situation to compare with
	 * @return true, if an update transfers only software changes into the system,
	 * 			else false.
	 */
	public boolean matchesSoftware(IstkennungsBlock pIstkennungsBlock) {
		if (!getDAs().equals(pIstkennungsBlock.getDAs())) {
			if (sLOG.isDebugEnabled()) {
				sLOG.debug("matchesSoftware: HP-DAs " + getDAs()
						+ " are not the same as IST-DAs " + pIstkennungsBlock.getDAs());
			}
			return false;
		}

		for (Hundertprozenter hp : mHundertprozenterBlock) {
			Istkennung ik = pIstkennungsBlock.findByDA(hp.getDiagnoseadresse());
			if (ik == null) {
				// currently: in this case, no more update is possible within sg deletion, i.e. transition to endIGStufe is prohibited.
				return false;
			}
			if (!hp.matchesSoftware(ik.getTechnischeEinheiten())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Checks, if this HP-Block is an exact (mathematical) software-update for
	 * pIstkennungsBlock, but only for running software partitions (bootloader
	 * software is ignored.)
	 *
	 * @param pIstkennungsBlock the IST-Situation to compare with
	 * @return true, if an update transfers only software changes into the system,
	 * 			else false.
	 */
	public boolean matchesSoftwareWithoutBtl(IstkennungsBlock pIstkennungsBlock) {
		if (!getDAs().equals(pIstkennungsBlock.getDAs())) {
			if (sLOG.isDebugEnabled()) {
				sLOG.debug("matchesSoftwareWithoutBtl: HP-DAs " + getDAs() + " are not the same as IST-DAs "
						+ pIstkennungsBlock.getDAs());
			}
			return false;
		}

		for (Hundertprozenter hp : mHundertprozenterBlock) {
			Istkennung ik = pIstkennungsBlock.findByDA(hp.getDiagnoseadresse());
			if (ik == null) {
			    return false;
			}
			if (!hp.matchesSoftwareWithoutBtl(ik.getTechnischeEinheiten())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * The name of this item is a combination of the names of the set HPs,
	 * followed by the flag isAlternativeTree.
	 *
     * @param pIsAlternativeTree indicates if
     *          this is called from getNachfolger (pIsAlternativeTree = false), or
     *          from Werksalternative (pIsAlternativeTree = true)
	 * @return the cache name of this Item
	 */
	public String getName4Cache(boolean pIsAlternativeTree) {
		// An empty block returns an empty name, without the isAlternativeTree suffix.
		if (mHundertprozenterBlock.isEmpty()) {
			return "";
		}
		if (mHundertprozenterBlock.size() == 1) {
			Hundertprozenter hp = mHundertprozenterBlock.iterator().next();
			return hp.getName() + "#" + hp.getIStufe().getName() + ";isAlternativeTree=" + pIsAlternativeTree;
		} else {
			// sort by DA, to make it unique during runtime
			List<Hundertprozenter> sortedHps = new ArrayList<Hundertprozenter>(mHundertprozenterBlock);
			// The DA sort makes one set of HPs give one name however the block was built. For
			// example, HPs at DA 0x12 and 0x40 always come out as
			// "A#I1;B#I2;isAlternativeTree=false".
			Collections.sort(sortedHps, new Comparator<Hundertprozenter>() {
				@Override
				public int compare(Hundertprozenter pHp1, Hundertprozenter pHp2) {
					// Orders by ascending diagnose address, so the cache name does not depend on
					// HashSet iteration order. Two HPs with the same address keep their relative
					// order from the set.
					return pHp1.getDiagnoseadresse() - pHp2.getDiagnoseadresse();
				}
			});

			StringBuilder sb = new StringBuilder();
			for (Hundertprozenter hp : sortedHps) {
				sb.append(hp.getName()).append("#").append(hp.getIStufe().getName()).append(";");
			}
			sb.append("isAlternativeTree=").append(pIsAlternativeTree);
			return sb.toString();
		}
	}

	/**
	 * The toString of a HPBlock is the concatenation of its Hp's
	 * @see Object#toString()
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("hpBlock(");
		for (Hundertprozenter hp : mHundertprozenterBlock) {
			builder.append(hp.toString());
		}
		builder.append(")");
		return builder.toString();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((mHundertprozenterBlock == null) ? 0 : mHundertprozenterBlock.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object pOtherObject) {
		if (this == pOtherObject)
			return true;
		if (pOtherObject == null)
			return false;
		if (getClass() != pOtherObject.getClass())
			return false;
		HundertprozenterBlock other = (HundertprozenterBlock) pOtherObject;
		if (mHundertprozenterBlock == null) {
			if (other.mHundertprozenterBlock != null)
				return false;
		} else if (!mHundertprozenterBlock.equals(other.mHundertprozenterBlock))
			return false;
		return true;
	}

}
