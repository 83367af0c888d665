/*
 * Base type of config-term trees. Trees compare by canonical string, which is the sorted
 * rendering, so Arrays.sort orders children textually, while toString keeps the order in which
 * children were added.
 */
package com.torvatec.kis.util.parser.konfigterm.tree;

import java.util.Set;

public abstract class Tree implements Comparable<Tree> {

    public abstract Tree expand();
    public abstract Tree flatten();
    public abstract Tree deepCopy();
    public abstract Set<String> getIdentifiers();

    @Override
    public int compareTo(Tree pO) {
        return getCanonString().compareTo(pO.getCanonString());
    }

    protected abstract String toString(boolean pSorted);

    public String getCanonString() {
        return toString(true);
    }

    @Override
    public String toString() {
        return toString(false);
    }

    public abstract boolean contains(IdentifierType pIdentifierType);
}
