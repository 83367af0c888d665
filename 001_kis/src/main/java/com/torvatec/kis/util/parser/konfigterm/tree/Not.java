/*
 * Negation node with exactly one child, printed as "-" before the child, with parentheses when the
 * child is itself an operator node. expand pushes negations down to the leaves by De Morgan's laws
 * and removes double negations, which is why flatten can return the node unchanged.
 */
package com.torvatec.kis.util.parser.konfigterm.tree;

public class Not extends Node {
    public Not() {
        super(1);
    }

    @Override
    public String toString(boolean pSorted) {
        Tree child = getSingleChild();
        if (child instanceof Node) {
            return "-(" + child.toString(pSorted) + ")";
        }
        else {
            return "-" + child.toString(pSorted);
        }
    }

    @Override
    public Tree expand() {
        // The child is expanded first, so the cases below see its normalised form. For example,
        // -(-a) returns a, -(a+b) becomes -a/-b and -(a/b) becomes -a+-b, and each new branch is
        // expanded again.
        Tree child = getSingleChild().expand();
        Tree expandedTree;
        if (child instanceof Not) {
            // double negation
            mFilled = 0;
            return ((Not) child).getSingleChild().expand();
        }
        else if (child instanceof And) {
            // NOT(a + b) == -a / -b
            Or or = new Or(((And) child).mFilled);
            for (Tree grandchild : ((And) child).mChildren) {
                Not not = new Not();
                not.addChild(grandchild);
                or.addChild(not);
            }
            expandedTree = or.expand();
        }
        else if (child instanceof Or) {
            // NOT(a / b) == -a + -b
            And and = new And(((Or) child).mFilled);
            for (Tree grandchild : ((Or) child).mChildren) {
                Not not = new Not();
                not.addChild(grandchild);
                and.addChild(not);
            }
            expandedTree = and.expand();
        } else {
            expandedTree= this;
        }
        
        return expandedTree;
    }

    @Override
    public Tree deepCopy() {
        Not copy = new Not();
        copy.addChild(getSingleChild().deepCopy());
        return copy;
    }

    /**
     * Negation is ignored here: a tree contains a kind whether or not that leaf is negated.
     */
    @Override
    public boolean contains(IdentifierType pIdentifierType) {
        return getSingleChild().contains(pIdentifierType);
    }

    @Override
    public Tree flatten() {
        // we expect here that the expand() method was called beforehand, and thus a Not has
        // exactly one simple child, e.g. an Identifier
        return this;
    }
}
