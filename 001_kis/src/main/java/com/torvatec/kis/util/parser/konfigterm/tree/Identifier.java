/*
 * Leaf of a config-term tree holding an identifier's text and its kind. Its string form is the
 * text alone, and expand and flatten return the leaf itself.
 */
package com.torvatec.kis.util.parser.konfigterm.tree;

import java.util.HashSet;
import java.util.Set;

public class Identifier extends Tree {
    private IdentifierType mType;
    private String mText;

    public Identifier(IdentifierType pType, String pText) {
        mType = pType;
        mText = pText;
    }

    public TreeType getType() { return TreeType.IDENTIFIER; }

    public IdentifierType getIdentifierType() { return mType; }

    @Override
    public String toString(boolean pSorted) {
        return mText;
    }

    @Override
    public Tree expand() {
        return this;
    }

    @Override
    public Tree deepCopy() {
        return new Identifier(mType, mText);
    }

    /**
     * Returns a new one-element set, which Node.getIdentifiers merges into the set it builds for
     * its parent.
     */
    @Override
    public Set<String> getIdentifiers() {
        Set<String> identifiers = new HashSet<String>();
        identifiers.add(mText);
        return identifiers;
    }

    /**
     * Matches on the kind only, never on the text.
     */
    @Override
    public boolean contains(IdentifierType pIdentifierType) {
        return mType == pIdentifierType;
    }
    
    @Override
    public Tree flatten() {
        return this;
    }
}
