package com.torvatec.kis.awl.transport.parser;

import org.antlr.v4.runtime.tree.ParseTreeVisitor;

/**
 * This interface defines a complete generic visitor for a parse tree produced by {@link BestellListeParser}.
 *
 * @param <T> The return type of the visit operation. Use {@link Void} for
 *            operations with no return type.
 */
public interface BestellListeVisitor<T> extends ParseTreeVisitor<T> {
	/**
	 * Visit a parse tree produced by {@link BestellListeParser#bestellliste}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitBestellliste(BestellListeParser.BestelllisteContext ctx);

	/**
	 * Visit a parse tree produced by {@link BestellListeParser#bovi}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitBovi(BestellListeParser.BoviContext ctx);
	/**
	 * Visit a parse tree produced by {@link BestellListeParser#bestellbaresTeil}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitBestellbaresTeil(BestellListeParser.BestellbaresTeilContext ctx);
	/**
	 * Visit a parse tree produced by {@link BestellListeParser#ltList}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitLtList(BestellListeParser.LtListContext ctx);
	/**
	 * Visit a parse tree produced by {@link BestellListeParser#teList}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTeList(BestellListeParser.TeListContext ctx);
	/**
	 * Visit a parse tree produced by {@link BestellListeParser#lt}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitLt(BestellListeParser.LtContext ctx);
	/**
	 * Visit a parse tree produced by {@link BestellListeParser#zusatztext}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitZusatztext(BestellListeParser.ZusatztextContext ctx);
	/**
	 * Visit a parse tree produced by {@link BestellListeParser#typ}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTyp(BestellListeParser.TypContext ctx);
	/**
	 * Visit a parse tree produced by {@link BestellListeParser#svk}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitSvk(BestellListeParser.SvkContext ctx);
	/**
	 * Visit a parse tree produced by {@link BestellListeParser#bntn}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitBntn(BestellListeParser.BntnContext ctx);
	/**
	 * Visit a parse tree produced by {@link BestellListeParser#name}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitName(BestellListeParser.NameContext ctx);
	/**
	 * Visit a parse tree produced by {@link BestellListeParser#diag}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitDiag(BestellListeParser.DiagContext ctx);
	/**
	 * Visit a parse tree produced by {@link BestellListeParser#sgbmid}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitSgbmid(BestellListeParser.SgbmidContext ctx);
	/**
	 * Visit a parse tree produced by {@link BestellListeParser#da}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitDa(BestellListeParser.DaContext ctx);
	/**
	 * Visit a parse tree produced by {@link BestellListeParser#hexnumber}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitHexnumber(BestellListeParser.HexnumberContext ctx);
	/**
	 * Visit a parse tree produced by {@link BestellListeParser#number}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitNumber(BestellListeParser.NumberContext ctx);
	/**
	 * Visit a parse tree produced by {@link BestellListeParser#hexdigit}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitHexdigit(BestellListeParser.HexdigitContext ctx);
}
