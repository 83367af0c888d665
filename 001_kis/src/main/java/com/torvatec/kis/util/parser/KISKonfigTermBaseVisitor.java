package com.torvatec.kis.util.parser;

import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor;

/**
 * This class provides an empty implementation of {@link KISKonfigTermVisitor},
 * which can be extended to create a visitor which only needs to handle a subset
 * of the available methods.
 *
 * @param <T> The return type of the visit operation. Use {@link Void} for
 * operations with no return type.
 */
public class KISKonfigTermBaseVisitor<T> extends AbstractParseTreeVisitor<T> implements KISKonfigTermVisitor<T> {
	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitKonfigTerm(KISKonfigTermParser.KonfigTermContext ctx) {
    // Each default just descends into the children, so a subclass overrides only the rules it
    // needs.
    return visitChildren(ctx);
  }

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitTerm(KISKonfigTermParser.TermContext ctx) {
    // The result is whatever visitChildren aggregates across the term's children.
    return visitChildren(ctx);
  }

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitAndExpr(KISKonfigTermParser.AndExprContext ctx) {
    // Unless overridden, the And operands are visited in parse order.
    return visitChildren(ctx);
  }

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitNotExpr(KISKonfigTermParser.NotExprContext ctx) {
    // The NOT token itself is visited as a terminal child.
    return visitChildren(ctx);
  }

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitAtom(KISKonfigTermParser.AtomContext ctx) {
    // A parenthesized atom descends into its nested term.
    return visitChildren(ctx);
  }

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitTypeAttributes(KISKonfigTermParser.TypeAttributesContext ctx) {
    // No override here means the attributes are visited as plain children.
    return visitChildren(ctx);
  }
}
