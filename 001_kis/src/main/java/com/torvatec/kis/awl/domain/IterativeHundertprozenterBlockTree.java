package com.torvatec.kis.awl.domain;

import com.torvatec.kis.awl.enums.BntnJumpEnum;
import com.torvatec.kis.awl.enums.IdentifikationModeEnum;
import com.torvatec.kis.awl.kennungsblock.HundertprozenterBlock;
import com.torvatec.kis.awl.kennungsblock.IstkennungsBlock;
import com.torvatec.kis.data.IStufeBE;
import com.torvatec.kis.util.LoggerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * A tree structure IStufenVergleich for holding {@link HundertprozenterBlock}s. <br>The tree structure allows to search efficiently
 * for a hundertproblock match for a given istkennungsblock. Furthermore in can be used to simply iterate over the Stufenvergleich.
 * <p/>
 * We distinguish two different modes: Complete identification and software only identification. The mode can be
 * adapted using {@link #prepareForIdentification(IdentifikationModeEnum)}.
 * <p/>
 * Important notes on the tree population:
 * <ul>
 * <li>Depending on fahrzeugauftrag, zielIStufe, and mConsiderVTAlternatives the additional branches of the tree will be
 * - mainly lazily - initialized, e.g. if a vt exists.
 * <li>If only the software is identified, the tree adds the nachfolger and ho-nachfolger with a prohibited bntn jump only.
 * </ul>
 * <p/>
 * Developed using composite pattern. The tree contains also information about the fahrzeugauftrag and the target i-stufe in order to populate the tree
 * correctly (e.g. VT alternative, ho-nachfolger).
 * Most of the fields are final in order to omit many parameter values in the recursive method calls.
 *
 * @see HundertprozenterBlock
 * @see BntnJumpEnum
 * @see IdentifikationModeEnum
 */

public class IterativeHundertprozenterBlockTree implements HundertprozenterBlockTree
{

    private IdentifikationModeEnum mIdentifikationMode;

    private final HundertprozenterBlock mRoot;

    private boolean mIsRoot = true;

    private List<IterativeHundertprozenterBlockTree> mChildren = new ArrayList<>();

    private List<IterativeHundertprozenterBlockTree> mExtendedValids = new ArrayList<>();

    private boolean mVisitedAllExtendedValids = false;

    private final FahrzeugauftragBO mFahrzeugauftrag;

    private final IStufeBE mZielIStufe;
    private final boolean mConsiderVTAlternatives;

    private boolean mIsAlternativeTree = false;

    private boolean mIsExtendedValidNode = false;

    private final boolean mConsiderExtendedValid;

    private static final Logger sLOG = LoggerFactory.create();


    /**
     * Constructor. Initialize with the root hundertprozenten block, the target i-stufe, and the relevant fahrzeugauftrag.
     *
     * @param pRoot                 root
     * @param pFahrzeugauftrag      the fahrzeugauftrag
     * @param pZielIStufe           target i-stufe
     * @param pConsiderVTAlternatives true if VT alternatives should be considered
     * @param pConsiderExtendedValid true if the extended valids of the next i-stufen should be searched
     */
    public IterativeHundertprozenterBlockTree(HundertprozenterBlock pRoot, FahrzeugauftragBO pFahrzeugauftrag, IStufeBE pZielIStufe, boolean pConsiderVTAlternatives, boolean pConsiderExtendedValid)
    {
        // Every node of one tree is built with the same fahrzeugauftrag, target i-stufe and option
        // flags, because addChild passes the parent's values down. Only the root, mIsRoot and
        // mIsAlternativeTree differ between nodes.
        mRoot = pRoot;
        mFahrzeugauftrag = pFahrzeugauftrag;
        mZielIStufe = pZielIStufe;
        mConsiderVTAlternatives = pConsiderVTAlternatives;
        mConsiderExtendedValid = pConsiderExtendedValid;
    }

    /**
     * A constructor that allows to create a root tree but indentify that it is not a root. This is done to
     * implement efficient lazy initialization
     *
     * @param pRoot                 the root Hundertprozenter Block
     * @param pFahrzeugauftrag      the fahrzeugauftrag
     * @param pZielIStufe           the target i-stufe
     * @param pConsiderVTAlternatives true if VT alternatives shall be considered
     * @param pIsRoot               true if the node is a root node. Usually default use false.
     * @param pConsiderExtendedValid true if the extended valids of the next i-stufen should be searched
     */
    private IterativeHundertprozenterBlockTree(HundertprozenterBlock pRoot, FahrzeugauftragBO pFahrzeugauftrag, IStufeBE pZielIStufe,
                                               boolean pConsiderVTAlternatives, boolean pIsRoot, boolean pConsiderExtendedValid)
    {
        this(pRoot, pFahrzeugauftrag, pZielIStufe, pConsiderVTAlternatives, pConsiderExtendedValid);
        // The public constructor always yields a root. Only sub-trees and extended valid trees
        // come from here with false, so only the outer node populates lazily.
        mIsRoot = pIsRoot;
    }

    /**
     * A constructor for sub-trees (each hp block is mRoot for one tree), which may have to be identified as alternative
     * tree and root tree.
     *
     * @param pRoot                 the root Hundertprozenter Block
     * @param pFahrzeugauftrag      the fahrzeugauftrag
     * @param pZielIStufe           the target i-stufe
     * @param pIsAlternativeTree    true if the root node is part of an alternative tree for pRoot's parent
     * @param pConsiderVTAlternatives true if VT alternatives shall be considered
     * @param pIsRoot               true if the node is a root node. Usually default use false.
     * @param pConsiderExtendedValid true if the extended valids of the next i-stufen should be searched
     */
    private IterativeHundertprozenterBlockTree(HundertprozenterBlock pRoot, FahrzeugauftragBO pFahrzeugauftrag,
                                               IStufeBE pZielIStufe, boolean pIsAlternativeTree,
                                               boolean pConsiderVTAlternatives, boolean pIsRoot, boolean pConsiderExtendedValid)
    {
        this(pRoot, pFahrzeugauftrag, pZielIStufe, pConsiderVTAlternatives, pIsRoot, pConsiderExtendedValid);
        // Alternative status is set per child when it is added. addNachfolger and addHoNachfolger
        // pass it on, so the whole branch below a Werks- or VT alternative stays marked.
        mIsAlternativeTree = pIsAlternativeTree;
    }

    /**
     * Add a child with the options of a parent to the <code>this</code> parent. If already contained, nothing happens.
     *
     * @param pChild the child that is added
     */
    private void addChild(IterativeHundertprozenterBlockTree pChild)
    {
        // contains relies on equals, which compares the root block, the mode, fahrzeugauftrag,
        // ziel i-stufe and the two flags, but not the children. So the same hp block added once as
        // alternative and once as nachfolger appears twice. Repeated population of an unchanged
        // node adds nothing, which lets prepareForCompleteIdentification run on every search call.
        if (!mChildren.contains(pChild))
        {
            mChildren.add(pChild);
        }
    }

    /**
     * Add a child with the options of a parent to the <code>this</code> parent.
     *
     * @param pChild                the child that is added
     * @param pIsAlternativeTree    true if the child belongs to an alternative tree
     */
    private void addChild(HundertprozenterBlock pChild, boolean pIsAlternativeTree)
    {
        // A new child is never a root, so it does not build extended valids or call
        // prepareForCompleteIdentification itself. It is expanded only by its parent's recursive
        // calls.
        addChild(new IterativeHundertprozenterBlockTree(pChild, mFahrzeugauftrag, mZielIStufe, pIsAlternativeTree,
                mConsiderVTAlternatives, false, mConsiderExtendedValid));
    }

    /**
     * Add the elements of a collection of children hundertprozenter blocks as children to <code>this</code> tree.
     *
     * @param pChildren          the collection
     * @param pIsAlternativeTree <code>true</code> if the sub-tree thats created per hp-block belongs to an alternative
     */
    private void addChildrenHpBlocks(Collection<HundertprozenterBlock> pChildren, boolean pIsAlternativeTree)
    {
        for (HundertprozenterBlock hp : pChildren)
        {
            addChild(hp, pIsAlternativeTree);
        }
    }

    /**
     * Sets the identification mode. For {@link IdentifikationModeEnum#SOFTWARE_ONLY} the tree is enriched
     * with additional information.
     * <p/>
     * Adds the following members to the
     * {@link #mChildren} if applicable:
     * <ul>
     * <li>nachfolger
     * <li>ho-nachfolger
     * </ul>
     *
     * @param pIdentifikationMode the identification mode
     */
    @Override
    public void prepareForIdentification(IdentifikationModeEnum pIdentifikationMode)
    {
        mIdentifikationMode = pIdentifikationMode;

        if (mIdentifikationMode == IdentifikationModeEnum.SOFTWARE_ONLY)
        {
            prepareForSwIdentification();
        }
    }

    /**
     * Prepares the Stufenvergleich   for hardware and software. So all important members will be added.
     */
    private void prepareForCompleteIdentification()
    {
        addVTAndNachfolgerRecursive();
        addWerksalternativen();
    }

    /**
     * Prepares the Stufenvergleich   for software only. Only nachfolger and ho-nachfolger with a prohibited bntn jump
     * are added.
     */
    private void prepareForSwIdentification()
    {
        // The mode is set here too, because sub-trees and extended valid trees reach this method
        // without passing through prepareForIdentification.
        mIdentifikationMode = IdentifikationModeEnum.SOFTWARE_ONLY;
        addHoNachfolger(BntnJumpEnum.PROHIBITED); // no information will be added redundantly
        addNachfolger(BntnJumpEnum.PROHIBITED);

        // The recursion covers every child present after the two additions above. It ends only
        // where getNachfolger and getHoNachfolger return no block that is not already a child.
        for (IterativeHundertprozenterBlockTree subTree : mChildren)
        {
            subTree.prepareForSwIdentification();
        }
    }

    /**
     * Add all Nachfolger and VT-Alternativen to the root.
     */
    private void addVTAndNachfolgerRecursive()
    {
        sLOG.trace("--- --- Start addVTAndNachfolgerRecursive - Add all Nachfolger and VT-Alternativen to the root.");
        // VT alternatives are added before the nachfolger. The recursion below therefore also
        // expands them, and they are searched first in the child order.
        if (mConsiderVTAlternatives)
        {
            addVTAlternativen();
        }

        // always allow the bntn jump here
        addHoNachfolger(BntnJumpEnum.ALLOWED);
        addNachfolger(BntnJumpEnum.ALLOWED);

        // Children added by earlier calls are walked again, but equal children are skipped by
        // addChild, so this only extends the tree.
        for (IterativeHundertprozenterBlockTree subTree : mChildren)
        {
            subTree.addVTAndNachfolgerRecursive();
        }
        sLOG.trace("--- --- End addVTAndNachfolgerRecursive");
    }

    /**
     * Add all children that are Nachfolger to the root. This is aquired by looking for the Nachfolger in the root node.
     */
    private void addNachfolger(BntnJumpEnum pBntnJump)
    {
        List<HundertprozenterBlock> nachfolger = mRoot.getNachfolger(mFahrzeugauftrag, mZielIStufe, pBntnJump);
        addChildrenHpBlocks(nachfolger, mIsAlternativeTree);
    }

    /**
     * Add all ho-Nachfolger to the root
     */
    private void addHoNachfolger(BntnJumpEnum pBntnJump)
    {
        List<HundertprozenterBlock> nachfolger = mRoot.getHoNachfolger(mFahrzeugauftrag, mZielIStufe, pBntnJump, false);
        addChildrenHpBlocks(nachfolger, mIsAlternativeTree);
    }

    /**
     * Werksalternativen are added behind the Nachfolger. It is checked, if a root node is already a alternativetree, so
     * no recursive werksalternativen getting added.
     */
    private void addWerksalternativen()
    {
        sLOG.debug("--- --- Start addWerksalternativen - Add children nodes that are Werksalternativen as first children.");
        // Alternative trees get no Werksalternativen of their own, which keeps alternatives from
        // nesting. Unlike the nachfolger, Werksalternativen are added only at the node this is
        // called on and are not recursive.
        if (!mIsAlternativeTree)
        {
            addChildrenHpBlocks(mRoot.getWerksalternativen(mFahrzeugauftrag, mZielIStufe), true);
        }
        sLOG.debug("--- --- End addWerksalternativen");
    }

    /**
     * Builds a software-prepared tree for each extended valid of the next i-stufe.
     *
     * @return List of found IterativeHundertprozenterBlockTrees that contain an extended valid 100% node for the next
     * i-stufe and the current root
     * @see HundertprozenterBlock#getExtendedValidsNextIStufe
     */
    private List<IterativeHundertprozenterBlockTree> getExtendedValidsNextIStufe()
    {
        sLOG.debug("--- --- Start getExtendedValidsNextIStufe");
        List<IterativeHundertprozenterBlockTree> retVal = new ArrayList<>();
        List<HundertprozenterBlock> extendedValids = mRoot.getExtendedValidsNextIStufe(mFahrzeugauftrag);

        for (HundertprozenterBlock extValid : extendedValids)
        {
            IterativeHundertprozenterBlockTree extValidTree =  new IterativeHundertprozenterBlockTree(extValid, mFahrzeugauftrag, mZielIStufe, mConsiderVTAlternatives, false, mConsiderExtendedValid);
            // The extended valid flag stops searchHwAndSwMatch and searchHwMatch from descending
            // into this tree's children. Only its root block is compared there.
            extValidTree.mIsExtendedValidNode = true;
            extValidTree.prepareForSwIdentification();

            // Keep the extended valid tree only if the current root is reachable from it through
            // the software-only nachfolger chain.
            boolean foundRoot = extValidTree.searchHundertprozenterBlock(mRoot) != null;
            if (foundRoot) // only add to the list if the tree contains the current root
            {
                retVal.add(extValidTree);
            }
        }
        sLOG.debug("--- --- End getExtendedValidsNextIStufe.");
        return retVal;
    }

    /**
     * Adds all VT alternative hundertprozenteblocks to the root. Blocks that are already children are not added again.
     */
    private void addVTAlternativen()
    {
        addChildrenHpBlocks(mRoot.getVTAlternativen(mZielIStufe), true);
    }

    /**
     * Searches for hardware and software alternatives for the given identifications block. Searches
     * only for the first found alternative.
     *
     * @param pIstkennungsBlock block that serves as input to search for a kennungsblock
     * @return a hundertprozenterbloch that matches the software and hardware information of the @param pIstkennungsBlock or
     * <code>null</code>
     */
    @Override
    public HundertprozenterBlock searchHwAndSwMatch(IstkennungsBlock pIstkennungsBlock)
    {
        sLOG.trace("Start searchHwAndSwMatch");
        // first: look for hardware&software match in the current node
        if (mRoot.matchesHwAndSw(pIstkennungsBlock))
        {
            sLOG.trace("End searchHwAndSwMatch");
            return mRoot;
        }

        // second: look in the extended valids or populate the sub trees (only for the root node)
        if (mIsRoot)
        {
            // With extended valids on, the complete identification is run inside
            // searchInExtendedValids, and only after every extended valid was searched without a
            // match.
            if (mConsiderExtendedValid)
            {
                HundertprozenterBlock match = searchInExtendedValids(pIstkennungsBlock);
                if (match != null) return match;
            }
            else
            {
                prepareForCompleteIdentification();
            }
        }
        // Extended valid trees are searched only at their root block. This branch also applies
        // when the node itself has no children.
        if (mIsExtendedValidNode)
        {
            // the extendedValid Tree is populated equivalent to a normal report tree, i.e. all Nachfolger are added.
            // As in each gueltig tree all subtrees are inspected, we don't have to do it once again in extendedvalid nodes, as it is a subtree for another gueltig node anyway.
            sLOG.trace("End searchHwAndSwMatch");
            return null;
        }

        // Children are searched in insertion order: VT alternatives, ho-nachfolger, nachfolger,
        // then Werksalternativen. The first match found depth-first is returned.
        for (HundertprozenterBlockTree subTree : mChildren)
        {
            HundertprozenterBlock match = subTree.searchHwAndSwMatch(pIstkennungsBlock);
            if (match != null)
            {
                sLOG.trace("End searchHwAndSwMatch");
                return match;
            }
        }

        sLOG.trace("End searchHwAndSwMatch");
        return null;
    }

    /**
     * Searches in all extended valids for the target i-stufe or finds all extended valids for the target i-stufe if not
     * already done.
     *
     * @param pIstkennungsBlock block that serves as input to search for a kennungsblock
     * @return a hundertprozenterbloch that matches the software and hardware information of the @param pIstkennungsBlock or
     * <code>null</code>
     */
    private HundertprozenterBlock searchInExtendedValids(IstkennungsBlock pIstkennungsBlock)
    {
        List<IterativeHundertprozenterBlockTree> extValidsNextIStufe;
        // The cached list is used only after a full pass ended without a match. An early return
        // below leaves the flag false, so a later call goes on with the next extended valids.
        if (mVisitedAllExtendedValids)
        {
            for (IterativeHundertprozenterBlockTree extValid : mExtendedValids)
            {
                HundertprozenterBlock match = extValid.searchHwAndSwMatch(pIstkennungsBlock);
                if (match != null )
                {
                    sLOG.trace("End searchHwAndSwMatch");
                    return match;
                }
            }
        }
        else // make sure that all important extended valids are initialized
        {
            // Each pass takes the next extended validity of the root's Hundertprozenter, whose
            // cursor moves on with every call. The loop stops when they are used up or a pass
            // yields no tree containing the root.
            do
            {
                extValidsNextIStufe = getExtendedValidsNextIStufe();
                mExtendedValids.addAll(extValidsNextIStufe);
                for (IterativeHundertprozenterBlockTree extValidNextIStufe : extValidsNextIStufe)
                {
                    HundertprozenterBlock match = extValidNextIStufe.searchHwAndSwMatch(pIstkennungsBlock);
                    if (match != null )
                    {
                        sLOG.trace("End searchHwAndSwMatch");
                        return match;
                    }
                }
            }
            while (extValidsNextIStufe.size() > 0);
            mVisitedAllExtendedValids = true;
            // The complete identification is done only after no extended valid matched. The caller
            // then searches the normal children.
            prepareForCompleteIdentification();
        }
        return null;
    }

    /**
     * Collects the hardware matches in all extended valids for the target i-stufe or finds all extended valids for
     * the target i-stufe if not already done.
     *
     * @param pIstkennungsBlock block that serves as input to search for a kennungsblock
     * @return all hundertprozenter blocks in the extended valids that match the hardware information of the
     * @param pIstkennungsBlock, possibly empty
     */
    private List<HundertprozenterBlock> findAllInExtendedValids(IstkennungsBlock pIstkennungsBlock)
    {
        List<HundertprozenterBlock> retVal = new ArrayList<>();
        List<IterativeHundertprozenterBlockTree> extValidsNextIStufe;
        // Unlike searchInExtendedValids, this collects the matches of every extended valid and
        // does not stop at the first one.
        if (mVisitedAllExtendedValids)
        {
            for (IterativeHundertprozenterBlockTree extValid : mExtendedValids)
            {
                List<HundertprozenterBlock> match = extValid.searchHwMatch(pIstkennungsBlock);
                if (match != null)
                {
                    sLOG.trace("End searchHwAndSwMatch");
                    retVal.addAll(match);
                }
            }
        }
        else // make sure that all important extended valids are initialized
        {
            do
            {
                extValidsNextIStufe = getExtendedValidsNextIStufe();
                mExtendedValids.addAll(extValidsNextIStufe);
                for (IterativeHundertprozenterBlockTree extValidNextIStufe : extValidsNextIStufe)
                {
                    List<HundertprozenterBlock> match = extValidNextIStufe.searchHwMatch(pIstkennungsBlock);
                    if (match != null )
                    {
                        sLOG.trace("End searchHwAndSwMatch");
                        retVal.addAll(match);
                    }
                }
            }
            while (extValidsNextIStufe.size() > 0);
            mVisitedAllExtendedValids = true;
            prepareForCompleteIdentification();
        }
        return retVal;
    }

    /**
     * Searches the tree for the given Hundertprozenten Block. As the input is the hp block itself, every block will be
     * found regardless any software or hardware state at runtime.
     *
     * @param pHPBlock the hundertprozenter Block to find
     * @return the hundertprozenten Block that is equal to the given argument, <code>null</code> if not found
     */
    private HundertprozenterBlock searchHundertprozenterBlock(HundertprozenterBlock pHPBlock)
    {
        // The comparison uses equals on the block and no hardware or software check, so every
        // block in the tree is found. An extended valid tree is kept only if this finds its
        // origin.
        if (mRoot.equals(pHPBlock))
        {
            return mRoot;
        }
        for (IterativeHundertprozenterBlockTree subTree : mChildren)
        {
            HundertprozenterBlock match = subTree.searchHundertprozenterBlock(pHPBlock);
            if (match != null)
            {
                return match;
            }
        }
        return null;
    }

    /**
     * Searches for hardware alternatives for the given Kennungsblock using
     * {@link HundertprozenterBlock#matchesHardwareBtl(IstkennungsBlock)}.
     * <p/>
     * Collects all that match.
     *
     * @param pIstkennungsBlock encapsulating the hardware information
     * @return all matching hundertprozenter blocks, empty if no match.
     */
    @Override
    public List<HundertprozenterBlock> searchHwMatch(IstkennungsBlock pIstkennungsBlock)
    {
        sLOG.trace("Start searchHwMatch");
        List<HundertprozenterBlock> hpBlockList = new ArrayList<>();
        // The root is added first, so the result lists each node before its sub-trees. A block
        // reachable on several paths can appear more than once.
        if (mRoot.matchesHardwareBtl(pIstkennungsBlock))
        {
            hpBlockList.add(mRoot);
        }

        if (mIsRoot)
        {
            if (mConsiderExtendedValid)
            {
                // The extended valid matches come right after the root's own match and before the
                // children's matches.
                hpBlockList.addAll(findAllInExtendedValids(pIstkennungsBlock));
            }
            else
            {
                prepareForCompleteIdentification();
            }
        }
        if (mIsExtendedValidNode)
        {
            // the extendedValid Tree is populated equivalent to a normal report tree, i.e. all Nachfolger are added.
            // As in each gueltig tree all subtrees are inspected, we don't have to do it once again in extendedvalid nodes, as it is a subtree for another gueltig node anyway.
            sLOG.trace("End searchHwMatch");
            return hpBlockList;
        }


        for (IterativeHundertprozenterBlockTree subTree : mChildren)
        {
            List<HundertprozenterBlock> match = subTree.searchHwMatch(pIstkennungsBlock);
            if (!match.isEmpty())
            {
                hpBlockList.addAll(match);
            }
        }
        sLOG.trace("End searchHwMatch");
        return hpBlockList;
    }

    /**
     * Searches for a software alternative for the given Kennungsblock. The sub trees are searched first, then
     * {@link #mRoot} is checked with {@link HundertprozenterBlock#matchesSoftware(IstkennungsBlock)} or
     * {@link HundertprozenterBlock#matchesSoftwareWithoutBtl(IstkennungsBlock)}.
     *
     * @param pIstkennungsBlock encapsulating the software information
     * @param pWithBootloader   true if the search shall be done with bootloaderFlash for all software items, else without.
     * @return the first matching hundertprozenter block, null, if no match.
     */
    @Override
    public HundertprozenterBlock searchSwMatch(IstkennungsBlock pIstkennungsBlock, boolean pWithBootloader)
    {
        sLOG.trace("Start searchSwMatch");
        // Sub-trees are checked before the root, so the deepest matching block on the first
        // matching branch wins over its predecessors.
        for (IterativeHundertprozenterBlockTree subTree : mChildren)
        {
            HundertprozenterBlock match = subTree.searchSwMatch(pIstkennungsBlock, pWithBootloader);
            if (match != null)
            {
                sLOG.trace("End searchSwMatch");
                return match;
            }
        }

        // pWithBootloader selects matchesSoftware or matchesSoftwareWithoutBtl. For either value,
        // exactly one of the two checks is applied.
        if (pWithBootloader && mRoot.matchesSoftware(pIstkennungsBlock))
        {
            sLOG.trace("End searchSwMatch");
            return mRoot;
        }
        else if (!pWithBootloader && mRoot.matchesSoftwareWithoutBtl(pIstkennungsBlock))
        {
            sLOG.trace("End searchSwMatch");
            return mRoot;
        }
        else
        {
            sLOG.trace("End searchSwMatch");
            return null;
        }
    }

    /**
     * Collects all elements of the complete Stufenvergleich (root + subtree) in a list. That works recursively.
     *
     * @return a list of {@link HundertprozenterBlock}s contained in this tree
     */
    public List<HundertprozenterBlock> asList()
    {
        // The list is in pre-order, root first. It shows only the children populated so far, since
        // the tree grows lazily during searches.
        List<HundertprozenterBlock> hpBlockList = new ArrayList<>();
        hpBlockList.add(mRoot);
        for (IterativeHundertprozenterBlockTree tree : mChildren)
        {
            hpBlockList.addAll(tree.asList());
        }
        return hpBlockList;
    }

    @Override
    public String toString()
    {
        return asList().toString();
    }

    @Override
    public boolean equals(Object pObj)
    {
        // Equality leaves out mChildren, so a fresh child equals its already expanded twin.
        // mIsRoot, mIsExtendedValidNode, mConsiderExtendedValid and mVisitedAllExtendedValids
        // take no part in it either.
        if (this == pObj)
        {
            return true;
        }
        if (pObj == null || getClass() != pObj.getClass())
        {
            return false;
        }

        IterativeHundertprozenterBlockTree that = (IterativeHundertprozenterBlockTree) pObj;

        if (mConsiderVTAlternatives != that.mConsiderVTAlternatives)
        {
            return false;
        }
        if (mIsAlternativeTree != that.mIsAlternativeTree)
        {
            return false;
        }
        if (mFahrzeugauftrag != null ? !mFahrzeugauftrag.equals(that.mFahrzeugauftrag) : that.mFahrzeugauftrag != null)
        {
            return false;
        }
        if (mIdentifikationMode != null ? !mIdentifikationMode.equals(that.mIdentifikationMode) : that.mIdentifikationMode != null)
        {
            return false;
        }
        if (mRoot != null ? !mRoot.equals(that.mRoot) : that.mRoot != null)
        {
            return false;
        }
        if (mZielIStufe != null ? !mZielIStufe.equals(that.mZielIStufe) : that.mZielIStufe != null)
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        // This uses the same fields as equals. Because mIdentifikationMode changes during
        // population, the hash of a node can change.
        int result = mIdentifikationMode != null ? mIdentifikationMode.hashCode() : 0;
        result = 31 * result + (mRoot != null ? mRoot.hashCode() : 0);
        result = 31 * result + (mFahrzeugauftrag != null ? mFahrzeugauftrag.hashCode() : 0);
        result = 31 * result + (mZielIStufe != null ? mZielIStufe.hashCode() : 0);
        result = 31 * result + (mConsiderVTAlternatives ? 1 : 0);
        result = 31 * result + (mIsAlternativeTree ? 1 : 0);
        return result;
    }
}
