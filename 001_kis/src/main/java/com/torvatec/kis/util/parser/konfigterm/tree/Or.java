/*
 * Disjunction node, printed with "/" between its children. Because an Or is the outer level of the
 * expanded form, expand only expands its children in place. flatten lifts nested disjunctions into
 * one level, and concatenate joins the filled children of two disjunctions.
 */
package com.torvatec.kis.util.parser.konfigterm.tree;

import com.torvatec.kis.util.Precondition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Or extends Node {
    public Or(int pNumberOfChildren) {
        super(pNumberOfChildren);
    }

    @Override
    public String toString(boolean pSorted) {
        return getCanonStringForBinaryOperator("/", pSorted);
    }

    @Override
    public Tree expand() {
        // Resets the fill count and writes each expanded child back into the same array; no
        // distribution is needed because an Or already sits above its children in the expanded
        // shape.
        mFilled = 0;
        for (Tree child : mChildren) {
            addChild(child.expand());
        }
        return this;
    }

    @Override
    public Tree deepCopy() {
        Or copy = new Or(mFilled);
        for (Tree child : mChildren) {
            copy.addChild(child.deepCopy());
        }
        return copy;
    }
    
    @Override
    public Tree flatten() {
        List<Tree> children = new ArrayList<Tree>();
        
        for (Tree child : mChildren) {
            children.add(child.flatten());
        }

        // Repeats until no direct child is an Or, so a/(b/c) becomes one Or of a, b and c.
        while (containsOrs(children)) {
            List<Tree> newChildren = new ArrayList<Tree>();
            
            for (Tree child : children) {
                if (child instanceof Or) {
                    newChildren.addAll(Arrays.asList(((Or) child).getChildren()));
                } else {
                    newChildren.add(child);
                }
            }
            
            children = newChildren;
        }
        
        Or or = new Or(children.size());

        for (Tree child : children) {
            or.addChild(child);
        }
        
        return or;
    }

    private boolean containsOrs(List<Tree> pChildren) {
        for (Tree child : pChildren) {
            if (child instanceof Or) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * concatenate <code>pFirst<code> and <code>pLast<code>
     * 
     * @precondition pFirst != null 
     * @precondition pLast != null
     * 
     * @param pFirst
     * @param pLast
     * @return Or
     */
    public static Or concatenate(Or pFirst, Or pLast) {
        Precondition.notNull(pFirst, "pFirst");
        Precondition.notNull(pLast, "pLast");
        
        // Capacity is the sum of both fill counts. Children are added by reference, those of
        // pFirst before those of pLast, so (a/b) and (c) give a/b/c.
        Or or = new Or(pFirst.mFilled + pLast.mFilled);
        
        for (int i = 0; i < pFirst.mFilled; i++) {
            or.addChild(pFirst.mChildren[i]);
        }
        
        for (int i = 0; i < pLast.mFilled; i++) {
            or.addChild(pLast.mChildren[i]);
        }
        
        return or;
    }
}
