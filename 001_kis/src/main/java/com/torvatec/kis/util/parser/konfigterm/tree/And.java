/*
 * Conjunction node of a config-term tree, printed with "+" between its children. expand rewrites
 * the subtree so that Or nodes sit above And nodes, by distributing over an Or child and
 * recursing. flatten then merges nested conjunctions into a single level.
 */
package com.torvatec.kis.util.parser.konfigterm.tree;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class And extends Node {
    public And(int pNumberOfChildren) {
        super(pNumberOfChildren);
    }

    @Override
    public String toString(boolean pSorted) {
        return getCanonStringForBinaryOperator("+", pSorted);
    }

    @Override
    public Tree expand() {
        // Children are expanded in place: the fill count is reset and each expanded child is
        // written back into the same array, so this node changes even when another tree is
        // returned.
        mFilled = 0;
        for (Tree child : mChildren) {
            addChild(child.expand());
        }
        for (int i = 0; i < mFilled; i++) {
            Tree child = mChildren[i];
            // Only the first Or child is distributed here, and each new And branch is expanded
            // again, which handles any further Or children. Example: a+(b/c) gives (b+a)/(c+a),
            // because each grandchild comes first, followed by the other children in their order.
            if (child instanceof Or) {
                Tree expandedTree = new Or(((Or) child).mFilled);
                for (Tree grandchild : ((Or) child).mChildren) {
                    And and = new And(mFilled);
                    and.addChild(grandchild);
                    for (int j = 0; j < mFilled; j++) {
                        if (i == j) { continue; }
                        and.addChild(mChildren[j]);
                    }
                    ((Node) expandedTree).addChild(and.expand());
                }
                return expandedTree;
            }
        }
        return this;
    }

    @Override
    public Tree deepCopy() {
        And copy = new And(mFilled);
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

        // Loops until no direct child is an And, lifting the children of each nested And into this
        // level, so a+(b+c) becomes one And of a, b and c.
        while (containsAnds(children)) {
            List<Tree> newChildren = new ArrayList<Tree>();
            
            for (Tree child : children) {
                if (child instanceof And) {
                    newChildren.addAll(Arrays.asList(((And) child).getChildren()));
                } else {
                    newChildren.add(child);
                }
            }
            
            children = newChildren;
        }
        
        And and = new And(children.size());

        for (Tree child : children) {
            and.addChild(child);
        }

        return and;
    }

    private boolean containsAnds(List<Tree> pChildren) {
        for (Tree child : pChildren) {
            if (child instanceof And) {
                return true;
            }
        }
        return false;
    }
}
