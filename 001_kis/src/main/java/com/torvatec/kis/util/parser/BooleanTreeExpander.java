package com.torvatec.kis.util.parser;

import com.torvatec.kis.util.parser.konfigterm.tree.And;
import com.torvatec.kis.util.parser.konfigterm.tree.Identifier;
import com.torvatec.kis.util.parser.konfigterm.tree.Not;
import com.torvatec.kis.util.parser.konfigterm.tree.Or;
import com.torvatec.kis.util.parser.konfigterm.tree.Tree;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import org.apache.commons.collections.CollectionUtils;

/**
 * Turns an Or-of-Ands tree into a sorted set of KonjunktionsTerms; only input already in
 * disjunctive normal form is accepted.
 */
public final class BooleanTreeExpander {

  
  private BooleanTreeExpander() {
  }
  
  /**
   * orders KonjunktionsTerms by their string representation
   */
  private static class DisComparator implements Comparator<KonjunktionsTerm> { 
    /**
     * Two terms with equal strings count as equal, so the TreeSet keeps only one of them.
     */
    public int compare(KonjunktionsTerm pO1, KonjunktionsTerm pO2) {
      KonjunktionsTerm k1 = pO1;
      KonjunktionsTerm k2 = pO2;
      
      return k1.toString().compareTo(k2.toString());
    } // compare
    
  } // inner class - DisComparator
  
  /**
   * gets a canonical disjunction of the given tree
   *
   * @param pTree the tree to canonize
   * @return a SortedSet of KonjunktionsTerms
   */
  public static final SortedSet<KonjunktionsTerm> getCanonical(Tree pTree) {
    // Duplicate conjunctions collapse here because the comparator orders and deduplicates by
    // toString().
    SortedSet<KonjunktionsTerm> disjunktion = new TreeSet<KonjunktionsTerm>(new DisComparator());
    
    // Filled for debugging only; the text is never returned or printed.
    StringBuilder sb = new StringBuilder();
    
    List<Tree> orNodes = new ArrayList<Tree>();
    // A tree that is not an Or yields a single entry, so a lone conjunction or literal is still
    // handled.
    gatherOrNodes(pTree, orNodes);
    
    Iterator<Tree> iter = orNodes.iterator();
    
    while(iter.hasNext()) {
      Set<String> trues = new HashSet<String>();
      Set<String> falses = new HashSet<String>();
      Tree orNode = iter.next();
      
      List<Tree> andNodes = new ArrayList<Tree>();
      // Flattens nested Ands; a non-And operand becomes a one-literal conjunction.
      gatherAndNodes(orNode, andNodes);
      
      Iterator<Tree> iterator = andNodes.iterator();
      
      while(iterator.hasNext()) {
        Tree andNode = iterator.next();

        // each child either one identifier
        // or one not with one identifier
        // everything else throws an error
        checkForNotOrIdent(andNode, trues, falses);
        
        // debugging output
        sb.append("  ").append(andNode);
        if(iterator.hasNext()) {
          sb.append(" &&\n");
        }
      }
      if(iter.hasNext()) {
        sb.append("\n||\n");
      }
      
      // if an identifier is in trues and in falses too - expression is false
      Collection<String> both = CollectionUtils.intersection(trues, falses);
      if(both.isEmpty()) {
        disjunktion.add(new KonjunktionsTerm(trues, falses));
      }
    }
    
    return disjunktion;
  }
  
  /**
   * Sorts the given Tree, which must be an Identifier or a Not with a
   * single Identifier child, into pTrues or pFalses.
   *
   * @param pTree the tree to check
   * @param pTrues Set to put Identifiers that are NOT marked with not
   * @param pFalses Set to put Identifiers that are marked with not
   */
  private static void checkForNotOrIdent(Tree pTree, 
                                         Set<String> pTrues, 
                                         Set<String> pFalses) {
    if(pTree instanceof Identifier) {
      pTrues.add(pTree.getCanonString());
    } else {
      // Anything other than Identifier or Not(Identifier), such as a nested Or under an And,
      // reaches the exception below.
      Tree child = (pTree instanceof Not) ? ((Not)pTree).getSingleChild() : null;
      if(child instanceof Identifier) {
        pFalses.add(child.getCanonString());
      } else {
        throw new RuntimeException("oops, not canonical");
      }
    }
  }
  
  /**
   * puts all the children of the given tree into pSoFar on the condition
   * that every of this children aren't of type And---providing that
   * pTree is of type And.
   *
   * @param pTree the tree that is searched for children of type And
   * @param pSoFar the list to accumulate the children
   */
  private static final void gatherAndNodes(Tree pTree, List<Tree> pSoFar) {
    // Recursion stops at the first non-And, so an Or nested inside an And is passed through
    // unchanged.
    if(!(pTree instanceof And)) {
      pSoFar.add(pTree);
      return;      
    }
    
    for(Tree child : ((And)pTree).getChildren()) {
      gatherAndNodes(child, pSoFar);
    }
  }
  
  /**
   * puts all the children of the given tree into pSoFar on the condition
   * that every of this children aren't of type Or---providing that
   * pTree is of type Or.
   *
   * @param pTree the tree that is searched for children of type Or
   * @param pSoFar the list to accumulate the children
   */
  private static final void gatherOrNodes(Tree pTree, List<Tree> pSoFar) {
    // Recursion stops at the first non-Or, so only the top-level chain of Ors is flattened.
    if(!(pTree instanceof Or)) {
      pSoFar.add(pTree);
      return;
    }
    
    for(Tree child : ((Or)pTree).getChildren()) {
      gatherOrNodes(child, pSoFar);
    }
  }
  
} // class BooleanTreeExpander
