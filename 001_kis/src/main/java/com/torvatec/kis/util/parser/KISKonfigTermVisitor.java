/*
 * Declares one visit method per KonfigTerm grammar rule, each returning a value of type T, so that
 * a result can be computed from a parse tree.
 */
package com.torvatec.kis.util.parser;

import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public interface KISKonfigTermVisitor<T> extends ParseTreeVisitor<T> {

	T visitKonfigTerm(KISKonfigTermParser.KonfigTermContext ctx);

	T visitTerm(KISKonfigTermParser.TermContext ctx);

	T visitAndExpr(KISKonfigTermParser.AndExprContext ctx);

	T visitNotExpr(KISKonfigTermParser.NotExprContext ctx);

	T visitAtom(KISKonfigTermParser.AtomContext ctx);

	T visitTypeAttributes(KISKonfigTermParser.TypeAttributesContext ctx);
}
