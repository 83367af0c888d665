/*
 * Turns a boolean expression string into a syntax tree once, then evaluates that tree many times
 * against maps of identifier values. compile runs BooleanLexer and BooleanParser over the text and
 * pairs the resulting tree with a fresh BooleanTreeWalker; evaluate hands the map to that walker
 * and walks the tree.
 */
package com.torvatec.kis.util.parser;

import antlr.ANTLRException;
import antlr.CommonAST;
import antlr.RecognitionException;

import java.io.StringReader;
import java.util.Map;

public class BooleanExpression
{
    private CommonAST mTree;
    private BooleanTreeWalker mWalker;

    private BooleanExpression(CommonAST pTree, BooleanTreeWalker pWalker)
    {
        mTree = pTree;
        mWalker = pWalker;
    }

    public static BooleanExpression compile(String pExpression) throws IllegalArgumentException
    {
        BooleanLexer mLexer;
        BooleanParser mParser;

        mLexer = new BooleanLexer(new StringReader(pExpression));
        mParser = new BooleanParser(mLexer);

        try
        {
            mParser.expr();
        }
        catch (ANTLRException e)
        {
            IllegalArgumentException iae;
            // A parse failure surfaces as IllegalArgumentException, with the ANTLR error kept as
            // its cause.
            iae = new IllegalArgumentException("Invalid expression " + pExpression);
            iae.initCause(e);
            throw iae;
        }

        CommonAST tree = (CommonAST) mParser.getAST();
        BooleanTreeWalker walker = new BooleanTreeWalker();

        return new BooleanExpression(tree, walker);
    }

    /**
     * Synchronized because the walker keeps the map in a field between setMap and expr, so
     * concurrent calls on one instance would otherwise read each other's values.
     */
    public synchronized boolean evaluate(Map pValues)
    {
        mWalker.setMap(pValues);

        try
        {
            return mWalker.expr(mTree);
        }
        catch (RecognitionException e)
        {
            IllegalArgumentException iae;
            iae = new IllegalArgumentException("problems during evaluation");
            iae.initCause(e);
            throw iae;
        }
    }
    
    public String toString()
    {
        return mTree.toStringTree();
    }
}
