/*
 * Holds one conjunction as two sorted string sets, one for positive terms and one for negated
 * terms, and renders them as a compact string. The constructor and setters copy the given elements
 * into the internal TreeSets, while the getters return those same sets, so changes made through a
 * getter alter this object.
 */
package com.torvatec.kis.util.parser;

import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * 
 * Represents a KonjunktionsTerm. <br>
 * 
 */
public class KonjunktionsTerm {

    private final SortedSet<String> mTrues = new TreeSet<String>();
    private final SortedSet<String> mFalses = new TreeSet<String>();

    public Set<String> getMTrues() {
        return mTrues;
    }

    public void setMTrues(Set<String> pTrues) {
        mTrues.clear();
        mTrues.addAll(pTrues);
    }

    public Set<String> getMFalses() {
        return mFalses;
    }

    public void setMFalses(Set<String> pFalses) {
        mFalses.clear();
        mFalses.addAll(pFalses);
    }

    /**
     * @param pTrues positive terms
     * @param pFalses negative terms
     */
    public KonjunktionsTerm(Set<String> pTrues, Set<String> pFalses) {
        setMTrues(pTrues);
        setMFalses(pFalses);
    }

    /**
     * Joins positive terms in natural order, then '!', then the negated terms; trues {B, A} and
     * falses {C} give "AB!C", and two empty sets give "!".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (String atom : mTrues) {
            sb.append(atom);
        }
        sb.append("!");
        for (String atom : mFalses) {
            sb.append(atom);
        }

        return sb.toString();
    }
    
}
