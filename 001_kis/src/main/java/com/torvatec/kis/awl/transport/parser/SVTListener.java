package com.torvatec.kis.awl.transport.parser;

import org.antlr.v4.runtime.tree.ParseTreeListener;

/**
 * This interface defines a complete listener for a parse tree produced by {@link SVTParser}.
 */
public interface SVTListener extends ParseTreeListener {

    /**
     * Enter a parse tree produced by {@link SVTParser#svt}.
     *
     * @param ctx
     *            the parse tree
     */
    void enterSvt(SVTParser.SvtContext ctx);

    /**
     * Exit a parse tree produced by {@link SVTParser#svt}.
     *
     * @param ctx
     *            the parse tree
     */
    void exitSvt(SVTParser.SvtContext ctx);

    /**
     * Enter a parse tree produced by {@link SVTParser#svk}.
     *
     * @param ctx
     *            the parse tree
     */
    void enterSvk(SVTParser.SvkContext ctx);

    /**
     * Exit a parse tree produced by {@link SVTParser#svk}.
     *
     * @param ctx
     *            the parse tree
     */
    void exitSvk(SVTParser.SvkContext ctx);

    /**
     * Enter a parse tree produced by {@link SVTParser#bntn}.
     *
     * @param ctx
     *            the parse tree
     */
    void enterBntn(SVTParser.BntnContext ctx);

    /**
     * Exit a parse tree produced by {@link SVTParser#bntn}.
     *
     * @param ctx
     *            the parse tree
     */
    void exitBntn(SVTParser.BntnContext ctx);

    /**
     * Enter a parse tree produced by {@link SVTParser#name}.
     *
     * @param ctx
     *            the parse tree
     */
    void enterName(SVTParser.NameContext ctx);

    /**
     * Exit a parse tree produced by {@link SVTParser#name}.
     *
     * @param ctx
     *            the parse tree
     */
    void exitName(SVTParser.NameContext ctx);

    /**
     * Enter a parse tree produced by {@link SVTParser#diag}.
     *
     * @param ctx
     *            the parse tree
     */
    void enterDiag(SVTParser.DiagContext ctx);

    /**
     * Exit a parse tree produced by {@link SVTParser#diag}.
     *
     * @param ctx
     *            the parse tree
     */
    void exitDiag(SVTParser.DiagContext ctx);

    /**
     * Enter a parse tree produced by {@link SVTParser#sgbmid}.
     *
     * @param ctx
     *            the parse tree
     */
    void enterSgbmid(SVTParser.SgbmidContext ctx);

    /**
     * Exit a parse tree produced by {@link SVTParser#sgbmid}.
     *
     * @param ctx
     *            the parse tree
     */
    void exitSgbmid(SVTParser.SgbmidContext ctx);

    /**
     * Enter a parse tree produced by {@link SVTParser#da}.
     *
     * @param ctx
     *            the parse tree
     */
    void enterDa(SVTParser.DaContext ctx);

    /**
     * Exit a parse tree produced by {@link SVTParser#da}.
     *
     * @param ctx
     *            the parse tree
     */
    void exitDa(SVTParser.DaContext ctx);

    /**
     * Enter a parse tree produced by {@link SVTParser#hexnumber}.
     *
     * @param ctx
     *            the parse tree
     */
    void enterHexnumber(SVTParser.HexnumberContext ctx);

    /**
     * Exit a parse tree produced by {@link SVTParser#hexnumber}.
     *
     * @param ctx
     *            the parse tree
     */
    void exitHexnumber(SVTParser.HexnumberContext ctx);

    /**
     * Enter a parse tree produced by {@link SVTParser#hexdigit}.
     *
     * @param ctx
     *            the parse tree
     */
    void enterHexdigit(SVTParser.HexdigitContext ctx);

    /**
     * Exit a parse tree produced by {@link SVTParser#hexdigit}.
     *
     * @param ctx
     *            the parse tree
     */
    void exitHexdigit(SVTParser.HexdigitContext ctx);

}
