/*
 * Supplies a default for each SVTVisitor callback: every visitX method just delegates to
 * visitChildren, so a subclass overrides only the rules it cares about and the rest still descend
 * into their children. Results from the children are merged by AbstractParseTreeVisitor's
 * aggregateResult, which by default keeps the last child's result.
 */
package com.torvatec.kis.awl.transport.parser;

import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor;

public class SVTBaseVisitor<T> extends AbstractParseTreeVisitor<T> implements SVTVisitor<T> {

    @Override
    public T visitSvt(SVTParser.SvtContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitSvk(SVTParser.SvkContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitBntn(SVTParser.BntnContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitName(SVTParser.NameContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitDiag(SVTParser.DiagContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitSgbmid(SVTParser.SgbmidContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitDa(SVTParser.DaContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitHexnumber(SVTParser.HexnumberContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitHexdigit(SVTParser.HexdigitContext ctx) {
        return visitChildren(ctx);
    }

}
