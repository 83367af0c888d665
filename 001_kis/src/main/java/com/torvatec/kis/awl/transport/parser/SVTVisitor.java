package com.torvatec.kis.awl.transport.parser;

import org.antlr.v4.runtime.tree.ParseTreeVisitor;

/**
 * This interface defines a complete generic visitor for a parse tree produced by {@link SVTParser}.
 *
 @param <T> The return type of the visit operation. Use {@link Void} for operations with no return type.
 */
public interface SVTVisitor<T> extends ParseTreeVisitor<T> {

    /**
     * Visit a parse tree produced by {@link SVTParser#svt}.
     *
     * @param ctx
     *            the parse tree
     *
     @return the visitor result
     */
    T visitSvt(SVTParser.SvtContext ctx);

    /**
     * Visit a parse tree produced by {@link SVTParser#svk}.
     *
     * @param ctx
     *            the parse tree
     *
     @return the visitor result
     */
    T visitSvk(SVTParser.SvkContext ctx);

    /**
     * Visit a parse tree produced by {@link SVTParser#bntn}.
     *
     * @param ctx
     *            the parse tree
     *
     @return the visitor result
     */
    T visitBntn(SVTParser.BntnContext ctx);

    /**
     * Visit a parse tree produced by {@link SVTParser#name}.
     *
     * @param ctx
     *            the parse tree
     *
     @return the visitor result
     */
    T visitName(SVTParser.NameContext ctx);

    /**
     * Visit a parse tree produced by {@link SVTParser#diag}.
     *
     * @param ctx
     *            the parse tree
     *
     @return the visitor result
     */
    T visitDiag(SVTParser.DiagContext ctx);

    /**
     * Visit a parse tree produced by {@link SVTParser#sgbmid}.
     *
     * @param ctx
     *            the parse tree
     *
     @return the visitor result
     */
    T visitSgbmid(SVTParser.SgbmidContext ctx);

    /**
     * Visit a parse tree produced by {@link SVTParser#da}.
     *
     * @param ctx
     *            the parse tree
     *
     @return the visitor result
     */
    T visitDa(SVTParser.DaContext ctx);

    /**
     * Visit a parse tree produced by {@link SVTParser#hexnumber}.
     *
     * @param ctx
     *            the parse tree
     *
     @return the visitor result
     */
    T visitHexnumber(SVTParser.HexnumberContext ctx);

    /**
     * Visit a parse tree produced by {@link SVTParser#hexdigit}.
     *
     * @param ctx
     *            the parse tree
     *
     @return the visitor result
     */
    T visitHexdigit(SVTParser.HexdigitContext ctx);

}
