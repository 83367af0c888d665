/*
 * Shared base of the operator nodes, holding a fixed-size child array and a count of the slots
 * filled so far. Subclasses fill it through addChild and render it through
 * getCanonStringForBinaryOperator. eliminateDuplicates drops children whose canonical strings
 * repeat.
 */
package com.torvatec.kis.util.parser.konfigterm.tree;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class Node extends Tree {
    protected Tree[] mChildren;
    protected int mFilled;

    public Node(int pNumberOfChildren) {
        mChildren = new Tree[pNumberOfChildren];
        mFilled = 0;
    }

    /**
     * Writes into the next free slot; adding more children than the constructor's capacity throws
     * ArrayIndexOutOfBoundsException.
     */
    public void addChild(Tree pTree) {
        mChildren[mFilled++] = pTree;
    }

    public Tree getSingleChild() {
        if (mChildren.length > 1) {
            throw new RuntimeException("Tree does not have exactly one child");
        }
        return mChildren[0];
    }

    @Override
    public Set<String> getIdentifiers() {
        Set<String> identifiers = new HashSet<String>();
        for (Tree child : mChildren) {
            identifiers.addAll(child.getIdentifiers());
        }
        return identifiers;
    }

    public Tree[] getChildren() {
        return mChildren;
    }

    /**
     * Joins the filled children with the operator by appending it after each child and cutting the
     * last one off; And and Or children are put in parentheses. With sorting, children are ordered
     * by canonical string, so an Or of b and a+c yields "(a+c)/b" in whichever order they were
     * added.
     */
    protected String getCanonStringForBinaryOperator(String pBinaryOperator, boolean pSorted) {
        if (mChildren.length == 1) { return getSingleChild().toString(pSorted); }
        Tree[] children = Arrays.copyOf(mChildren, mFilled);
        if (pSorted) {
            Arrays.sort(children);
        }
        StringBuilder sb = new StringBuilder();
        for (Tree child : children) {
            if (child instanceof Or || child instanceof And) {
                sb.append("(");
                sb.append(child.toString(pSorted));
                sb.append(")");
            }
            else {
                sb.append(child.toString(pSorted));
            }
            sb.append(pBinaryOperator);
        }
        return sb.substring(0, sb.length() - pBinaryOperator.length());
    }

    @Override
    public boolean contains(IdentifierType pIdentifierType) {
        for (int i = 0; i < mFilled; i++) {
            if (mChildren[i].contains(pIdentifierType)) {
                return true;
            }
        }
        return false;
    }

    /** Remove duplicates from children.
     * If two children are equivalent expression the first occurance is kept.
     * 
     */
    public void eliminateDuplicates() {
        // Nothing to do for 0 or 1 children
        if (mChildren.length <= 1) {
            return;
        }
            
        // Children are compared by their canonical string representation.
        Set<String> set = new HashSet<String>();
        // Keeps the first occurrence of each canonical string, so a/b/a and a/a/b both reduce to
        // the children a and b. The array is then replaced by one of exact size, and the fill
        // count is set to match.
        List<Tree> newChildren = new ArrayList<Tree>();
        for (Tree child : mChildren) {
            if (!set.contains(child.getCanonString())) {
                set.add(child.getCanonString());
                newChildren.add(child);
            }
        }
        mChildren = new Tree[newChildren.size()];
        newChildren.toArray(mChildren);
        mFilled = newChildren.size();
    }
}
