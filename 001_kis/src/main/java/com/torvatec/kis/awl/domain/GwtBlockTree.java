package com.torvatec.kis.awl.domain;

import com.torvatec.kis.awl.kennungsblock.GwtBlock;
import com.torvatec.kis.awl.kennungsblock.IstkennungsBlock;
import com.torvatec.kis.data.IStufeBE;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * <p>
 * Generischer Baum der {@link GwtBlock}s
 */
public class GwtBlockTree {

  /**
   * The tree never holds the same root block twice among one node's direct children; searches and
   * asList walk children in list order, depth first.
   */
  private final GwtBlock mRoot;
  private final FahrzeugauftragBO mFahrzeugauftrag;
  private final IStufeBE mZielIStufe;
  /**
   * Replaced by a new ArrayList when a child is prepended, so no other code may keep a reference
   * to this list.
   */
  private List<GwtBlockTree> mChildren = new LinkedList<>();

  /**
   * Ob der aktuelle Block eine Alternative in Werk darstellt.
   */
  private boolean mIsAlternativeTree = false;
  /**
   * Ob VT-Alternativen auch berücksichtigt werden sollen.
   */
  private final boolean mConsiderVTAlternatives;
  /**
   * Ob die extended_valid-Verknüpfung berücksichtigt werden soll.
   */
  private boolean mConsiderExtendedValid;

  /**
   *
   * Constructor
   *
   * @param pRoot
   *          Root-{@link GwtBlock}
   * @param pFahrzeugauftrag
   *          {@link FahrzeugauftragBO} for this tree
   * @param pZielIStufe
   *          SW I-Stufe, bis zu welcher der Baum iteriert werden soll
   * @param pConsiderVTAlternatives
   *          Ob VT-Alternativen mit berücksichtigt werden sollen
   * @param pConsiderExtendedValid
   *          Ob die extended_valid-Verknüpfung berücksichtigt werden soll
   *
   */
  public GwtBlockTree(final GwtBlock pRoot, final FahrzeugauftragBO pFahrzeugauftrag, final IStufeBE pZielIStufe,
      final boolean pConsiderVTAlternatives, final boolean pConsiderExtendedValid) {
    super();

    mRoot = pRoot;
    mFahrzeugauftrag = pFahrzeugauftrag;
    mZielIStufe = pZielIStufe;
    mConsiderVTAlternatives = pConsiderVTAlternatives;
    mConsiderExtendedValid = pConsiderExtendedValid;
  }

  /**
   *
   * Constructor
   *
   * @param pRoot
   *          Root-{@link GwtBlock}
   * @param pFahrzeugauftrag
   *          {@link FahrzeugauftragBO} for this tree
   * @param pZielIStufe
   *          SW I-Stufe, bis zu welcher der Baum iteriert werden soll
   * @param pConsiderVTAlternatives
   *          Ob VT-Alternativen mit berücksichtigt werden sollen
   * @param pIsAlternativeTree
   *          Ob der aktuelle Block eine Alternative in Werk darstellt.
   */
  private GwtBlockTree(final GwtBlock pRoot, final FahrzeugauftragBO pFahrzeugauftrag, final IStufeBE pZielIStufe,
      final boolean pIsAlternativeTree, final boolean pConsiderVTAlternatives, final boolean pConsiderExtendedValid) {
    // Alternative trees are built only through this constructor; the public one always starts with
    // mIsAlternativeTree false.
    this(pRoot, pFahrzeugauftrag, pZielIStufe, pConsiderVTAlternatives, pConsiderExtendedValid);

    mIsAlternativeTree = pIsAlternativeTree;
  }

  private void addChild(final GwtBlockTree pChild, final boolean pAtBeginning) {
    // Duplicates are detected with equals, which compares the whole subtree; a child with the same
    // root but different children is still added.
    if (mChildren.contains(pChild)) {
      return;
    }

    if (!pAtBeginning) {
      mChildren.add(pChild);
    } else {
      // Prepending copies into a new list instead of inserting, so the loop in
      // addVTAndNachfolgerRecursive must not be running on this node when a child is prepended.
      final List<GwtBlockTree> oldList = mChildren;
      mChildren = new ArrayList<>();
      mChildren.add(pChild);
      mChildren.addAll(oldList);
    }
  }

  private void addChild(final GwtBlock pChild, final boolean pIsAlternativeTree, final boolean pAtBeginning) {
    addChild(new GwtBlockTree(pChild, mFahrzeugauftrag, mZielIStufe, pIsAlternativeTree, mConsiderVTAlternatives,
        mConsiderExtendedValid), pAtBeginning);
  }

  private void addChildrenGwtBlocks(final Collection<GwtBlock> pChildren, final boolean pIsAlternativeTree,
      final boolean pAtBeginning) {
    for (final GwtBlock gwtBlock : pChildren) {
      addChild(gwtBlock, pIsAlternativeTree, pAtBeginning);
    }
  }

  /**
   * Fuegt alle relevanten Nachfolger, VT-Alternativen, Werksalternativen und extended_valids zum Baum hinzu.
   */
  public void addAllForIdentification() {
    // Order matters: Werksalternativen and extended_valids are added only to this root after
    // recursion, so they are prepended and never expanded with successors themselves.
    addVTAndNachfolgerRecursive();
    addWerksalternativen();
    addExtendedValids();
  }

  /**
   * Fuegt alle relevanten VT-Alternativen und Nachfolger zum Baum hinzu.
   */
  private void addVTAndNachfolgerRecursive() {
    // VT alternatives are added before successors so they come first among the children;
    // alternative trees skip them, so alternatives do not branch into further alternatives.
    if (mConsiderVTAlternatives) {
      addVTAlternativen();
    }

    addHoNachfolger();
    addNachfolger();

    // Children added by the calls above are visited here, so successors are followed until
    // getNachfolger and getHoNachfolger return nothing; a cycle in those relations would not end.
    for (final GwtBlockTree subTree : mChildren) {
      subTree.addVTAndNachfolgerRecursive();
    }
  }

  /**
   * Runs through all children and adds all relevant nachfolger via {@link #addHoNachfolger()} and
   * {@link #addNachfolger()}.
   */
  public void addAllForSwIdentification() {
    // Only successors are followed here, with no VT alternatives, Werksalternativen or
    // extended_valids.
    addHoNachfolger();
    addNachfolger();

    for (final GwtBlockTree subTree : mChildren) {
      subTree.addAllForSwIdentification();
    }
  }

  private void addNachfolger() {
    final List<GwtBlock> nachfolger = mRoot.getNachfolger(mFahrzeugauftrag, mZielIStufe);
    addChildrenGwtBlocks(nachfolger, mIsAlternativeTree, false);
  }

  private void addHoNachfolger() {
    final List<GwtBlock> nachfolger = mRoot.getHoNachfolger(mFahrzeugauftrag, mZielIStufe, false);
    addChildrenGwtBlocks(nachfolger, mIsAlternativeTree, false);
  }

  /**
   * Fuegt alle Werksalternativen des Blocks hinzu.
   */
  private void addWerksalternativen() {
    // Only a non-alternative root gets Werksalternativen; they are prepended and marked as
    // alternative trees.
    if (mIsAlternativeTree) {
      return;
    }
    addChildrenGwtBlocks(mRoot.getWerksalternativen(mFahrzeugauftrag, mZielIStufe), true, true);
  }

  /**
   * Fuegt alle extended_valids hinzu, in deren Nachfolgerbaum die Wurzel enthalten ist.
   */
  private void addExtendedValids() {
    if (mConsiderExtendedValid) {
      final List<GwtBlock> extendedValids = mRoot.getExtendedValids(mFahrzeugauftrag);

      for (final GwtBlock extValid : extendedValids) {

        // A separate tree is built for each extended_valid block and searched for this root; the
        // block is added only when the root is among its successors.
        final GwtBlockTree extValidTree = new GwtBlockTree(extValid, mFahrzeugauftrag, mZielIStufe,
                mConsiderVTAlternatives, mConsiderExtendedValid);
        extValidTree.addAllForSwIdentification();

        final boolean foundRoot = extValidTree.searchGwtBlock(mRoot) != null;

        if (foundRoot) {
          // Prepended in the order found, so the last extended_valid found ends up first; it is
          // added as a leaf without its own successors.
          addChild(extValid, false, true);
        }
      }
    }
  }

  /**
   * Fuegt alle relevanten VT-Alternativen hinzu.
   */
  private void addVTAlternativen() {
    if (mIsAlternativeTree) {
      return;
    }
    addChildrenGwtBlocks(mRoot.getVTAlternativen(mZielIStufe), true, false);
  }

  /**
   * Returns the first {@link GwtBlock} in this tree that matches the given {@link IstkennungsBlock}.
   *
   * @param pIstkennungsBlock
   *          Istkennungen, zu denen ein exakter Match gesucht wird
   * @return Erster {@link GwtBlock} im Baum, der {@link GwtBlock#matchesGwt(IstkennungsBlock)}, oder null
   */
  public GwtBlock searchGwtMatch(final IstkennungsBlock pIstkennungsBlock) {
    // Depth-first, pre-order: the root wins over any child, and earlier children win over later
    // ones.
    if (mRoot.matchesGwt(pIstkennungsBlock)) {
      return mRoot;
    }
    for (final GwtBlockTree subTree : mChildren) {
      final GwtBlock match = subTree.searchGwtMatch(pIstkennungsBlock);
      if (match != null) {
        return match;
      }
    }
    return null;
  }

  /**
   * Gibt den in diesem Baum enthaltenen {@link GwtBlock} pGwtBlock zurück.
   *
   * @param pGwtBlock
   *          Gesuchter {@link GwtBlock}
   * @return pGwtBlock, wenn enthalten, sonst null
   */
  public GwtBlock searchGwtBlock(final GwtBlock pGwtBlock) {
    if (mRoot.equals(pGwtBlock)) {
      return mRoot;
    }
    for (final GwtBlockTree subTree : mChildren) {
      final GwtBlock match = subTree.searchGwtBlock(pGwtBlock);
      if (match != null) {
        return match;
      }
    }
    return null;
  }

  /**
   * Returns this tree as a list of the contained {@link GwtBlock}s.
   *
   * @return List of contained {@link GwtBlock}s
   */
  public List<GwtBlock> asList() {
    final List<GwtBlock> gwtBlockList = new ArrayList<>();
    gwtBlockList.add(mRoot);
    for (final GwtBlockTree tree : mChildren) {
      gwtBlockList.addAll(tree.asList());
    }
    return gwtBlockList;
  }

  @Override
  public String toString() {
    return asList().toString();
  }

  @Override
  public int hashCode() {
    // Includes the children, so hashing walks the whole subtree; changing children after a tree is
    // placed in a hash-based collection changes its hash.
    final int prime = 31;
    int result = 1;
    result = prime * result + ((mChildren == null) ? 0 : mChildren.hashCode());
    result = prime * result + ((mFahrzeugauftrag == null) ? 0 : mFahrzeugauftrag.hashCode());
    result = prime * result + (mIsAlternativeTree ? 1231 : 1237);
    result = prime * result + ((mRoot == null) ? 0 : mRoot.hashCode());
    result = prime * result + ((mZielIStufe == null) ? 0 : mZielIStufe.hashCode());
    return result;
  }

  @Override
  public boolean equals(final Object pObj) {
    if (this == pObj) {
      return true;
    }
    if (pObj == null) {
      return false;
    }
    if (getClass() != pObj.getClass()) {
      return false;
    }
    final GwtBlockTree other = (GwtBlockTree) pObj;
    if (mChildren == null) {
      if (other.mChildren != null) {
        return false;
      }
    } else if (!mChildren.equals(other.mChildren)) {
      return false;
    }
    if (mFahrzeugauftrag == null) {
      if (other.mFahrzeugauftrag != null) {
        return false;
      }
    } else if (!mFahrzeugauftrag.equals(other.mFahrzeugauftrag)) {
      return false;
    }
    if (mIsAlternativeTree != other.mIsAlternativeTree) {
      return false;
    }
    if (mRoot == null) {
      if (other.mRoot != null) {
        return false;
      }
    } else if (!mRoot.equals(other.mRoot)) {
      return false;
    }
    if (mZielIStufe == null) {
      if (other.mZielIStufe != null) {
        return false;
      }
    } else if (!mZielIStufe.equals(other.mZielIStufe)) {
      return false;
    }
    return true;
  }

}
