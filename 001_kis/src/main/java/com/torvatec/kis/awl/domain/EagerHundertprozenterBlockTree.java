package com.torvatec.kis.awl.domain;

import com.torvatec.kis.awl.enums.BntnJumpEnum;
import com.torvatec.kis.awl.enums.IdentifikationModeEnum;
import com.torvatec.kis.awl.kennungsblock.HundertprozenterBlock;
import com.torvatec.kis.awl.kennungsblock.IstkennungsBlock;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.util.LoggerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Implementiert einen rekursiven Baum von Hundertprozenterbloecken, der
 * Werksalternativen, VT-Alternativen, verlaengerte Gueltigkeiten und Nachfolger bis Ziel-I-Stufe enthaelt.
 * 
 * Die Kinder werden bei der Vorbereitung der Identifikation vollstaendig aufgebaut.
 */
public class EagerHundertprozenterBlockTree implements HundertprozenterBlockTree {

	/**
	 * Root, Root ist der oberste Block {@link HundertprozenterBlock}
	 * die Nachfolger haengen darunter
	 */
	private final HundertprozenterBlock mRoot;

	/**
	 * Die Unterbaeume selbst sind ebenfalls {@link EagerHundertprozenterBlockTree}
	 */
	private List<EagerHundertprozenterBlockTree> mChildren = new LinkedList<EagerHundertprozenterBlockTree>();

	private final FahrzeugauftragBO mFahrzeugauftrag;
	private final IStufeBE mZielIStufe;
	private final boolean mConsiderVTAlternatives;
	/**
	 * Ist true, wenn der Baum fuer eine Alternative (VT- oder Werksalternative) erzeugt wurde.
	 * Default ist false
	 */
	private boolean mIsAlternativeTree = false;

	/**
	 * Cache für die Bestimmung von Zyklen der {@link HundertprozenterBlock}s im Baum.
	 */
	private final Set<String> mHpBlockTreeNameCache;

	private static final Logger sLOG = LoggerFactory.create();

	/**
	 * 
	 * @param pRoot Root des Baumes
	 * @param pZielIStufe Ziel-I-Stufe ({@link IStufeBE}) des Auftrags
	 * @param pConsiderVTAlternatives Gesetztes Kennzeichen, ob die Alternativen der VTs mit ausgewertet werden sollen
	 */
	public EagerHundertprozenterBlockTree(
		HundertprozenterBlock pRoot,
		FahrzeugauftragBO pFahrzeugauftrag,
		IStufeBE pZielIStufe,
		boolean pConsiderVTAlternatives,
		Set<String> pHpBlockTreeNameCache) {
		mRoot = pRoot;
		mFahrzeugauftrag = pFahrzeugauftrag;
		mZielIStufe = pZielIStufe;
		mConsiderVTAlternatives = pConsiderVTAlternatives;
		// The cache is shared by reference with every subtree, so a branch name is accepted only
		// once across the whole tree.
		mHpBlockTreeNameCache = pHpBlockTreeNameCache;
	}

	/**
	 * 
	 * @param pRoot Root des Baumes
	 * @param pIsAlternativeTree Ist <code>true</code>, wenn der Baum fuer eine Alternative erzeugt wird.
	 * @param pConsiderVTAlternatives Gesetztes Kennzeichen, ob die Alternativen der VTs mit ausgewertet werden sollen.
	 */
	private EagerHundertprozenterBlockTree(
		HundertprozenterBlock pRoot,
		FahrzeugauftragBO pFahrzeugauftrag,
		IStufeBE pZielIStufe,
		boolean pIsAlternativeTree,
		boolean pConsiderVTAlternatives,
		Set<String> pHpBlockTreeNameCache) {
		this(pRoot, pFahrzeugauftrag, pZielIStufe, pConsiderVTAlternatives, pHpBlockTreeNameCache);
		mIsAlternativeTree = pIsAlternativeTree;
	}

	/**
	 * Erzeugt einen Block Tree mit dem uebergebenen Block als Root und
	 * haengt ihn als Kind ein.
	 * 
	 * Der Name des Zweigs wird anhand des Hundertprozenters bestimmt, der Zweig wird nur hinzugefuegt, wenn der
	 * Name noch nicht im Cache vorhanden ist.
	 * 
	 * @param pChild
	 * @param pIsAlternativeTree
	 * @param pAtBeginning
	 */
	private void addChild(HundertprozenterBlock pChild, boolean pIsAlternativeTree, boolean pAtBeginning) {
		// Bestimmen des Namens des Zweiges anhand des Root-Nodes im Zweig
		String name4Cache = pChild.getName4Cache(pIsAlternativeTree);
		// Ist der Name des Zweigs bereits in anderen Zweigen vorhanden, dann wird der neue Zweig nicht erzeugt
		if (mHpBlockTreeNameCache.contains(name4Cache)) {
			// Skipping known names stops cycles between blocks from recursing without end.
			return;
		}

		EagerHundertprozenterBlockTree child =
			new EagerHundertprozenterBlockTree(
				pChild,
				mFahrzeugauftrag,
				mZielIStufe,
				pIsAlternativeTree,
				mConsiderVTAlternatives,
				mHpBlockTreeNameCache);

		// Tree equality includes the children, and the new child has none yet.
		if (mChildren.contains(child)) {
			return;
		}

		// Name dieses Zweigs im Cache ablegen
		mHpBlockTreeNameCache.add(name4Cache);

		if (pAtBeginning) {
			// Children put at the front are searched before the others.
			mChildren.add(0, child);
		}
		else {
			mChildren.add(child);
		}
	}

	/**
	 * Fuegt mehrere Kinder in den Tree hinzu
	 * 
	 * @param pChildren
	 */
	private void addChildrenHpBlocks(
		Collection<HundertprozenterBlock> pChildren,
		boolean pIsAlternativeTree,
		boolean pAtBeginning) {
		for (HundertprozenterBlock hp : pChildren) {
			addChild(hp, pIsAlternativeTree, pAtBeginning);
		}
	}

	@Override
	public void prepareForIdentification(final IdentifikationModeEnum pIdentifikationMode) {
		// Every mode other than COMPLETE is treated as software-only identification.
		if (pIdentifikationMode == IdentifikationModeEnum.COMPLETE) {
			prepareForCompleteIdentification();
		}
		else {
			prepareForSwIdentification();
		}
	}

	/**
	 * Fuegt rekursiv Nachfolger und VT-Alternativen sowie Werksalternativen und verlaengerte Gueltigkeiten hinzu.
	 */
	private void prepareForCompleteIdentification() {
		// Only successors and VT alternatives are added recursively; factory alternatives and
		// extended validities are added at this root only. Extended validities are inserted at the
		// front last, so they end up before the factory alternatives.
		addVTAndNachfolgerRecursive();
		addWerksalternativen();
		addExtendedValids();
	}

	/**
	 * Fuegt fuer die reine SW-Identifikation rekursiv HO-Nachfolger und Nachfolger ohne BNTN-Sprung hinzu.
	 */
	private void prepareForSwIdentification() {
		addHoNachfolger(BntnJumpEnum.PROHIBITED);
		addNachfolger(BntnJumpEnum.PROHIBITED);

		for (EagerHundertprozenterBlockTree subTree : mChildren) {
			subTree.prepareForSwIdentification();
		}
	}

	/**
	 * Fuegt rekursiv VT-Alternativen (nur ausserhalb von Alternativbaeumen), HO-Nachfolger und Nachfolger
	 * mit erlaubtem BNTN-Sprung hinzu.
	 */
	private void addVTAndNachfolgerRecursive() {
		sLOG.trace("--- --- Start " + "addVTAndNachfolgerRecursive - Add all Nachfolger and VT-Alternativen to the root.");

		// VT alternatives are never expanded inside an alternative tree, so alternatives do not
		// nest.
		if (mConsiderVTAlternatives && !mIsAlternativeTree) {
			addVTAlternativen();
		}

		addHoNachfolger(BntnJumpEnum.ALLOWED);
		addNachfolger(BntnJumpEnum.ALLOWED);

		for (EagerHundertprozenterBlockTree subTree : mChildren) {
			subTree.addVTAndNachfolgerRecursive();
		}

		sLOG.trace("--- --- End " + "addVTAndNachfolgerRecursive");
	}

	/**
	 * Fuegt die Nachfolger des Roots als Kinder hinzu.
	 */
	private void addNachfolger(BntnJumpEnum pBNTNJump) {
		List<HundertprozenterBlock> nachfolger = mRoot.getNachfolger(mFahrzeugauftrag, mZielIStufe, pBNTNJump);
		addChildrenHpBlocks(nachfolger, mIsAlternativeTree, false);
	}

	/**
	 * Fuegt die HO-Nachfolger des Roots als Kinder hinzu.
	 */
	private void addHoNachfolger(BntnJumpEnum pBNTNJump) {
		List<HundertprozenterBlock> nachfolger = mRoot.getHoNachfolger(mFahrzeugauftrag, mZielIStufe, pBNTNJump, false);
		addChildrenHpBlocks(nachfolger, mIsAlternativeTree, false);
	}

	/**
	 * Fuegt die Werksalternativen des Roots als erste Kinder hinzu, ausser in Alternativbaeumen.
	 */
	private void addWerksalternativen() {
		sLOG.debug("--- --- Start addWerksalternativen - Add children nodes that are Werksalternativen as first children.");

		// Alternative trees get no factory alternatives of their own.
		if (mIsAlternativeTree) {
			return;
		}

		addChildrenHpBlocks(mRoot.getWerksalternativen(mFahrzeugauftrag, mZielIStufe), true, true);

		sLOG.debug("--- --- End addWerksalternativen");
	}

	/**
	 * Fuegt verlaengerte Gueltigkeiten als erste Kinder hinzu, sofern ueber deren Nachfolger
	 * der Root erreicht wird.
	 */
	private void addExtendedValids() {
		sLOG.debug("--- --- Start addExtendedValids - Add Verlängerte Gültigkeiten as first children.");

		List<HundertprozenterBlock> extendedValids = mRoot.getExtendedValids(mFahrzeugauftrag);

		for (HundertprozenterBlock extValid : extendedValids) {
			// Ich erzeuge einen Tree fuer das Extended Valid
			EagerHundertprozenterBlockTree extValidTree =
				new EagerHundertprozenterBlockTree(
					extValid,
					mFahrzeugauftrag,
					mZielIStufe,
					mConsiderVTAlternatives,
					new HashSet<String>());
			// Only successors without BNTN jump are used to check whether the root can be reached.
			extValidTree.prepareForSwIdentification();

			// Finde den Root-Node im Teilbaum des Extended Valids
			// Wenn kein Zweig zum Root fuehrt darf das extValid nicht geladen werden!

			boolean foundRoot = extValidTree.searchHundertprozenterBlock(mRoot) != null;

			// Der Root wurde gefunden, dann darf nun das extValid geladen werden
			if (foundRoot) {
				// Added as a normal branch, not an alternative, at the front.
				addChild(extValid, false, true);
			}
		}

		sLOG.debug("--- --- End addExtendedValids.");
	}

	/**
	 * Fuegt die VT-Alternativen des Roots als Alternativbaeume hinzu.
	 */
	private void addVTAlternativen() {
		addChildrenHpBlocks(mRoot.getVTAlternativen(mZielIStufe), true, false);
	}

	/**
	 * Liefert den Hundertprozenter, bei dem sowohl die Hardware-Kennung als auch die erwartete Software-Kennung
	 * matchen, <code>null</code> wenn es keinen solchen Hundertprozenter gibt.
	 * 
	 * @return den passenden Block oder <code>null</code>
	 */
	@Override
	public HundertprozenterBlock searchHwAndSwMatch(IstkennungsBlock pIstkennungsBlock) {
		sLOG.trace("Start searchHwAndSwMatch");
		if (mRoot.matchesHwAndSw(pIstkennungsBlock)) {
			sLOG.trace("End searchHwAndSwMatch");
			return mRoot;
		}
		for (HundertprozenterBlockTree subTree : mChildren) {
			HundertprozenterBlock match = subTree.searchHwAndSwMatch(pIstkennungsBlock);
			if (match != null) {
				sLOG.trace("End searchHwAndSwMatch");
				return match;
			}
		}
		sLOG.trace("End searchHwAndSwMatch");
		return null;
	}

	/**
	 * Sucht einen {@link HundertprozenterBlock} innerhalb des Baums
	 * 
	 * @param pHPBlock Block
	 * @return Gefundener Block
	 */
	private HundertprozenterBlock searchHundertprozenterBlock(final HundertprozenterBlock pHPBlock) {
		// Match is by equals, not identity, so an equal block in a separate probe tree is found.
		if (mRoot.equals(pHPBlock)) {
			return mRoot;
		}

		for (EagerHundertprozenterBlockTree subTree : mChildren) {
			final HundertprozenterBlock match = subTree.searchHundertprozenterBlock(pHPBlock);
			if (match != null) {
				return match;
			}
		}
		return null;
	}

	/**
	 * Liefert die Hundertprozenter, bei dem die Hardware-Kennung matchen, leere Liste wenn es keinen solchen
	 * Hundertprozenter gibt.
	 * 
	 * @return Liste mit den HPs, bei denen die Hardware-Kennung matcht.
	 */
	@Override
	public List<HundertprozenterBlock> searchHwMatch(IstkennungsBlock pIstkennungsBlock) {
		sLOG.trace("Start searchHwMatch");
		List<HundertprozenterBlock> hpBlockList = new ArrayList<HundertprozenterBlock>();
		// Collects all matches in preorder: root first, then each subtree in child order.
		if (mRoot.matchesHardwareBtl(pIstkennungsBlock)) {
			hpBlockList.add(mRoot);
		}
		for (HundertprozenterBlockTree subTree : mChildren) {
			List<HundertprozenterBlock> match = subTree.searchHwMatch(pIstkennungsBlock);
			if (!match.isEmpty()) {
				hpBlockList.addAll(match);
			}
		}
		sLOG.trace("End searchHwMatch");
		return hpBlockList;
	}

	/**
	 * Liefert den Hundertprozenter, bei dem die erwartete Software-Kennung matcht, <code>null</code> wenn es
	 * keinen solchen Hundertprozenter gibt. Die Kinder werden vor dem Root durchsucht.
	 * 
	 * @return den passenden Block oder <code>null</code>
	 */
	@Override
	public HundertprozenterBlock searchSwMatch(IstkennungsBlock pIstkennungsBlock, boolean pWithBootloader) {
		sLOG.trace("Start searchSwMatch");
		// Children are searched before the root, so a match further down the tree is preferred.
		for (HundertprozenterBlockTree subTree : mChildren) {
			HundertprozenterBlock match = subTree.searchSwMatch(pIstkennungsBlock, pWithBootloader);
			if (match != null) {
				sLOG.trace("End searchSwMatch");
				return match;
			}
		}

		// With bootloader the full software match is required, otherwise the match excluding the
		// bootloader.
		if (pWithBootloader && mRoot.matchesSoftware(pIstkennungsBlock)) {
			sLOG.trace("End searchSwMatch");
			return mRoot;
		}

		if (!pWithBootloader && mRoot.matchesSoftwareWithoutBtl(pIstkennungsBlock)) {
			sLOG.trace("End searchSwMatch");
			return mRoot;
		}
		sLOG.trace("End searchSwMatch");
		return null;
	}

	/**
	 * Preorder: root, then each subtree in child order.
	 */
	public List<HundertprozenterBlock> asList() {
		List<HundertprozenterBlock> hpBlockList = new ArrayList<>();
		hpBlockList.add(mRoot);
		for (EagerHundertprozenterBlockTree tree : mChildren) {
			hpBlockList.addAll(tree.asList());
		}
		return hpBlockList;
	}

	@Override
	public String toString() {
		return asList().toString();
	}

	@Override
	public int hashCode() {
		// The hash includes the mutable child list, so it changes while children are added; the
		// cache and the VT flag are not part of it.
		final int prime = 31;
		int result = 1;
		result = prime * result + (mChildren == null ? 0 : mChildren.hashCode());
		result = prime * result + (mFahrzeugauftrag == null ? 0 : mFahrzeugauftrag.hashCode());
		result = prime * result + (mIsAlternativeTree ? 1231 : 1237);
		result = prime * result + (mRoot == null ? 0 : mRoot.hashCode());
		result = prime * result + (mZielIStufe == null ? 0 : mZielIStufe.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object pObj) {
		if (this == pObj)
			return true;
		if (pObj == null)
			return false;
		if (getClass() != pObj.getClass())
			return false;
		EagerHundertprozenterBlockTree other = (EagerHundertprozenterBlockTree) pObj;
		if (mChildren == null) {
			if (other.mChildren != null)
				return false;
		}
		else if (!mChildren.equals(other.mChildren))
			return false;
		if (mFahrzeugauftrag == null) {
			if (other.mFahrzeugauftrag != null)
				return false;
		}
		else if (!mFahrzeugauftrag.equals(other.mFahrzeugauftrag))
			return false;
		if (mIsAlternativeTree != other.mIsAlternativeTree)
			return false;
		if (mRoot == null) {
			if (other.mRoot != null)
				return false;
		}
		else if (!mRoot.equals(other.mRoot))
			return false;
		if (mZielIStufe == null) {
			if (other.mZielIStufe != null)
				return false;
		}
		else if (!mZielIStufe.equals(other.mZielIStufe))
			return false;
		return true;
	}
}
