/*
 * Builds a boolean Tree from a KonfigTerm parse tree during a listener walk. Entering a term,
 * andExpr or notExpr pushes an Or, And or Not node onto a stack, and each non-parenthesized atom
 * becomes an Identifier leaf attached to the node on top. Leaving a rule pops its node and
 * attaches it to the node beneath, or attaches only its single child when the rule had no
 * operator. When the term directly under konfigTerm exits, its result is stored for getTree
 * instead of being attached.
 */
package com.torvatec.kis.util.parser;

import com.torvatec.kis.util.parser.konfigterm.tree.And;
import com.torvatec.kis.util.parser.konfigterm.tree.Identifier;
import com.torvatec.kis.util.parser.konfigterm.tree.IdentifierType;
import com.torvatec.kis.util.parser.konfigterm.tree.Node;
import com.torvatec.kis.util.parser.konfigterm.tree.Not;
import com.torvatec.kis.util.parser.konfigterm.tree.Or;
import com.torvatec.kis.util.parser.konfigterm.tree.Tree;

import java.util.Stack;

import org.antlr.v4.runtime.misc.NotNull;

/**
 * Listener that builds a Tree of Or, And, Not and Identifier nodes
 * while a KonfigTerm is walked. The result is available via getTree().
 */
public class KonfigTermTreeMaker extends KISKonfigTermBaseListener {

    /**
     * Holds the nodes of the rules that are currently open. Each enter pushes and the matching
     * exit pops, so the top is the node that the current atom or finished sub-rule belongs to.
     */
    private Stack<Node> mNodes = new Stack<Node>();
    /**
     * Stays null until a term whose parent is the konfigTerm context exits, so getTree returns
     * null before the walk has reached that point.
     */
    private Tree mResult;

    public Tree getTree() {
        return mResult;
    }

    /**
     * Rule: term : andExpr ( OR andExpr )* ;
     */
    @Override
    public void enterTerm(@NotNull KISKonfigTermParser.TermContext pTermContext) {
        // An Or is pushed for every term, even one with a single andExpr; exitTerm decides whether
        // to keep it.
        mNodes.push(new Or(pTermContext.andExpr().size()));
    }

    /**
     * Rule: andExpr : notExpr ( AND notExpr )* ;
     */
    @Override
    public void enterAndExpr(@NotNull KISKonfigTermParser.AndExprContext pAndExprContext) {
        mNodes.push(new And(pAndExprContext.notExpr().size()));
    }

    /**
     * Rule: notExpr : NOT? atom ;
     */
    @Override
    public void enterNotExpr(@NotNull KISKonfigTermParser.NotExprContext pNotExprContext) {
        // A Not is pushed even when there is no NOT token, so the atom has a node to attach to;
        // exitNotExpr unwraps it in that case.
        mNodes.push(new Not());
    }

    /**
     * Adds an Identifier to the current node for every atom that is not
     * a parenthesized term.
     */
    @Override
    public void exitAtom(@NotNull KISKonfigTermParser.AtomContext pAtomContext) {
        // A parenthesized atom wraps a nested term whose exitTerm has already attached its result
        // to the Not on top, so only leaf atoms are handled here.
        if (pAtomContext.LPAREN() == null) {
            // child is leaf
            Identifier identifier;
            {
                IdentifierType type = null;
                String text = "";
                if (pAtomContext.TRUE() != null) {
                    type = IdentifierType.TRUE;
                    text = pAtomContext.TRUE().getText();
                } else if (pAtomContext.FALSE() != null) {
                    type = IdentifierType.FALSE;
                    text = pAtomContext.FALSE().getText();
                } else if (pAtomContext.FAHRZEUGTYP() != null) {
                    type = IdentifierType.FAHRZEUGTYP;
                    text = pAtomContext.FAHRZEUGTYP().getText();
                } else if (pAtomContext.LACK() != null) {
                    type = IdentifierType.LACK;
                    text = pAtomContext.LACK().getText();
                } else if (pAtomContext.POLSTER() != null) {
                    type = IdentifierType.POLSTER;
                    text = pAtomContext.POLSTER().getText();
                } else if (pAtomContext.SONDERAUSSTATTUNG() != null) {
                    type = IdentifierType.SONDERAUSSTATTUNG;
                    text = pAtomContext.SONDERAUSSTATTUNG().getText();
                } else if (pAtomContext.EWORT() != null) {
                    type = IdentifierType.EWORT;
                    text = pAtomContext.EWORT().getText();
                } else if (pAtomContext.KWORT() != null) {
                    type = IdentifierType.KWORT;
                    text = pAtomContext.KWORT().getText();
                } else if (pAtomContext.typeAttributes() != null) {
                    type = IdentifierType.TYPE_ATTRIBUTES;
                    text = pAtomContext.typeAttributes().getText();
                } else if (pAtomContext.ZEITRAUM() != null) {
                    String zeitraum = pAtomContext.ZEITRAUM().getText();
                    // The two-character operators are tested before their one-character prefixes:
                    // for "<=5", testing "<" first would give LE instead of LEQ, and "<>" must
                    // also come before "<". Text with none of these prefixes leaves type null.
                    if (zeitraum.startsWith("=")) {
                        type = IdentifierType.TIME_CRITERIA_EQ;
                    } else if (zeitraum.startsWith("<>")) {
                        type = IdentifierType.TIME_CRITERIA_NEQ;
                    } else if (zeitraum.startsWith("<=")) {
                        type = IdentifierType.TIME_CRITERIA_LEQ;
                    } else if (zeitraum.startsWith(">=")) {
                        type = IdentifierType.TIME_CRITERIA_GREQ;
                    } else if (zeitraum.startsWith("<")) {
                        type = IdentifierType.TIME_CRITERIA_LE;
                    } else if (zeitraum.startsWith(">")) {
                        type = IdentifierType.TIME_CRITERIA_GR;
                    }

                    text = pAtomContext.ZEITRAUM().getText();
                }

                identifier = new Identifier(type, text);
            }
            // The top node is the Not pushed by the enclosing notExpr.
            mNodes.peek().addChild(identifier);
        }
    }

    /**
     * Rule: notExpr : NOT? atom ;
     */
    @Override
    public void exitNotExpr(@NotNull KISKonfigTermParser.NotExprContext pNotExprContext) {
        // The cast holds because every node pushed after this Not has already been popped by its
        // own exit callback.
        Not not = (Not) mNodes.pop();
        Tree toAdd;
        if (pNotExprContext.NOT() != null) {
            toAdd = not;
        } else {
            // Without NOT the wrapper is dropped: for "A" the parent receives Identifier A rather
            // than Not(A).
            toAdd = not.getSingleChild();
        }
        mNodes.peek().addChild(toAdd);
    }

    /**
     * Rule: andExpr : notExpr ( AND notExpr )* ;
     */
    @Override
    public void exitAndExpr(@NotNull KISKonfigTermParser.AndExprContext pAndExprContext) {
        And and = (And) mNodes.pop();
        Tree toAdd;
        // AND() lists the rule's AND tokens, and an empty list means only one notExpr matched, so
        // that child is passed up without the And.
        if (pAndExprContext.AND() == null || pAndExprContext.AND().isEmpty()) {
            toAdd = and.getSingleChild();
        } else {
            toAdd = and;
        }
        mNodes.peek().addChild(toAdd);
    }

    /**
     * Rule: term : andExpr ( OR andExpr )* ;
     */
    @Override
    public void exitTerm(@NotNull KISKonfigTermParser.TermContext pTermContext) {
        Or or = (Or) mNodes.pop();
        Tree toAdd;
        // The same unwrapping applies here: for "A && B" the And itself is passed up, not an Or
        // that holds it.
        if (pTermContext.OR() != null && !pTermContext.OR().isEmpty()) {
            toAdd = or;
        } else {
            toAdd = or.getSingleChild();
        }

        // A nested term from parentheses has an atom as its parent, so it is attached to the Not
        // on the stack instead.
        if (pTermContext.parent instanceof KISKonfigTermParser.KonfigTermContext) {
            mResult = toAdd;
        } else {
            mNodes.peek().addChild(toAdd);
        }
    }

}
