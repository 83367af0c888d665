/*
 * Declares the callbacks that a parse tree walk makes for each rule of the KonfigTerm grammar: one
 * as it enters the rule's context and one as it leaves it.
 */
package com.torvatec.kis.util.parser;

import org.antlr.v4.runtime.tree.ParseTreeListener;

public interface KISKonfigTermListener extends ParseTreeListener {

	/**
	 * Each rule has a pair: enter runs before the rule's children are walked and exit runs after
	 * them, so exit can use what the children built.
	 */
	void enterKonfigTerm(KISKonfigTermParser.KonfigTermContext ctx);

	void exitKonfigTerm(KISKonfigTermParser.KonfigTermContext ctx);

	void enterTerm(KISKonfigTermParser.TermContext ctx);

	void exitTerm(KISKonfigTermParser.TermContext ctx);

	void enterAndExpr(KISKonfigTermParser.AndExprContext ctx);

	void exitAndExpr(KISKonfigTermParser.AndExprContext ctx);

	void enterNotExpr(KISKonfigTermParser.NotExprContext ctx);

	void exitNotExpr(KISKonfigTermParser.NotExprContext ctx);

	void enterAtom(KISKonfigTermParser.AtomContext ctx);

	void exitAtom(KISKonfigTermParser.AtomContext ctx);

	void enterTypeAttributes(KISKonfigTermParser.TypeAttributesContext ctx);

	void exitTypeAttributes(KISKonfigTermParser.TypeAttributesContext ctx);
}
