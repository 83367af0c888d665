package com.torvatec.kis.awl.transport.parser;

import org.antlr.v4.runtime.tree.ParseTreeListener;

/**
 * This interface defines a complete listener for a parse tree produced by
 * {@link BestellListeParser}.
 */
public interface BestellListeListener extends ParseTreeListener {
	/**
	 * Enter a parse tree produced by {@link BestellListeParser#bestellliste}.
	 * @param ctx the parse tree
	 */
	void enterBestellliste(BestellListeParser.BestelllisteContext ctx);
	/**
	 * Exit a parse tree produced by {@link BestellListeParser#bestellliste}.
	 * @param ctx the parse tree
	 */
	void exitBestellliste(BestellListeParser.BestelllisteContext ctx);

	/**
	 * Enter a parse tree produced by {@link BestellListeParser#bovi}.
	 * @param ctx the parse tree
	 */
	void enterBovi(BestellListeParser.BoviContext ctx);
	/**
	 * Exit a parse tree produced by {@link BestellListeParser#bovi}.
	 * @param ctx the parse tree
	 */
	void exitBovi(BestellListeParser.BoviContext ctx);

	/**
	 * Enter a parse tree produced by {@link BestellListeParser#bestellbaresTeil}.
	 * @param ctx the parse tree
	 */
	void enterBestellbaresTeil(BestellListeParser.BestellbaresTeilContext ctx);
	/**
	 * Exit a parse tree produced by {@link BestellListeParser#bestellbaresTeil}.
	 * @param ctx the parse tree
	 */
	void exitBestellbaresTeil(BestellListeParser.BestellbaresTeilContext ctx);

	/**
	 * Enter a parse tree produced by {@link BestellListeParser#ltList}.
	 * @param ctx the parse tree
	 */
	void enterLtList(BestellListeParser.LtListContext ctx);
	/**
	 * Exit a parse tree produced by {@link BestellListeParser#ltList}.
	 * @param ctx the parse tree
	 */
	void exitLtList(BestellListeParser.LtListContext ctx);
	/**
	 * Enter a parse tree produced by {@link BestellListeParser#teList}.
	 * @param ctx the parse tree
	 */
	void enterTeList(BestellListeParser.TeListContext ctx);
	/**
	 * Exit a parse tree produced by {@link BestellListeParser#teList}.
	 * @param ctx the parse tree
	 */
	void exitTeList(BestellListeParser.TeListContext ctx);
	/**
	 * Enter a parse tree produced by {@link BestellListeParser#lt}.
	 * @param ctx the parse tree
	 */
	void enterLt(BestellListeParser.LtContext ctx);
	/**
	 * Exit a parse tree produced by {@link BestellListeParser#lt}.
	 * @param ctx the parse tree
	 */
	void exitLt(BestellListeParser.LtContext ctx);
	/**
	 * Enter a parse tree produced by {@link BestellListeParser#zusatztext}.
	 * @param ctx the parse tree
	 */
	void enterZusatztext(BestellListeParser.ZusatztextContext ctx);
	/**
	 * Exit a parse tree produced by {@link BestellListeParser#zusatztext}.
	 * @param ctx the parse tree
	 */
	void exitZusatztext(BestellListeParser.ZusatztextContext ctx);
	/**
	 * Enter a parse tree produced by {@link BestellListeParser#typ}.
	 * @param ctx the parse tree
	 */
	void enterTyp(BestellListeParser.TypContext ctx);
	/**
	 * Exit a parse tree produced by {@link BestellListeParser#typ}.
	 * @param ctx the parse tree
	 */
	void exitTyp(BestellListeParser.TypContext ctx);
	/**
	 * Enter a parse tree produced by {@link BestellListeParser#svk}.
	 * @param ctx the parse tree
	 */
	void enterSvk(BestellListeParser.SvkContext ctx);
	/**
	 * Exit a parse tree produced by {@link BestellListeParser#svk}.
	 * @param ctx the parse tree
	 */
	void exitSvk(BestellListeParser.SvkContext ctx);
	/**
	 * Enter a parse tree produced by {@link BestellListeParser#bntn}.
	 * @param ctx the parse tree
	 */
	void enterBntn(BestellListeParser.BntnContext ctx);
	/**
	 * Exit a parse tree produced by {@link BestellListeParser#bntn}.
	 * @param ctx the parse tree
	 */
	void exitBntn(BestellListeParser.BntnContext ctx);
	/**
	 * Enter a parse tree produced by {@link BestellListeParser#name}.
	 * @param ctx the parse tree
	 */
	void enterName(BestellListeParser.NameContext ctx);
	/**
	 * Exit a parse tree produced by {@link BestellListeParser#name}.
	 * @param ctx the parse tree
	 */
	void exitName(BestellListeParser.NameContext ctx);
	/**
	 * Enter a parse tree produced by {@link BestellListeParser#diag}.
	 * @param ctx the parse tree
	 */
	void enterDiag(BestellListeParser.DiagContext ctx);
	/**
	 * Exit a parse tree produced by {@link BestellListeParser#diag}.
	 * @param ctx the parse tree
	 */
	void exitDiag(BestellListeParser.DiagContext ctx);
	/**
	 * Enter a parse tree produced by {@link BestellListeParser#sgbmid}.
	 * @param ctx the parse tree
	 */
	void enterSgbmid(BestellListeParser.SgbmidContext ctx);
	/**
	 * Exit a parse tree produced by {@link BestellListeParser#sgbmid}.
	 * @param ctx the parse tree
	 */
	void exitSgbmid(BestellListeParser.SgbmidContext ctx);
	/**
	 * Enter a parse tree produced by {@link BestellListeParser#da}.
	 * @param ctx the parse tree
	 */
	void enterDa(BestellListeParser.DaContext ctx);
	/**
	 * Exit a parse tree produced by {@link BestellListeParser#da}.
	 * @param ctx the parse tree
	 */
	void exitDa(BestellListeParser.DaContext ctx);
	/**
	 * Enter a parse tree produced by {@link BestellListeParser#hexnumber}.
	 * @param ctx the parse tree
	 */
	void enterHexnumber(BestellListeParser.HexnumberContext ctx);
	/**
	 * Exit a parse tree produced by {@link BestellListeParser#hexnumber}.
	 * @param ctx the parse tree
	 */
	void exitHexnumber(BestellListeParser.HexnumberContext ctx);
	/**
	 * Enter a parse tree produced by {@link BestellListeParser#number}.
	 * @param ctx the parse tree
	 */
	void enterNumber(BestellListeParser.NumberContext ctx);
	/**
	 * Exit a parse tree produced by {@link BestellListeParser#number}.
	 * @param ctx the parse tree
	 */
	void exitNumber(BestellListeParser.NumberContext ctx);
	/**
	 * Enter a parse tree produced by {@link BestellListeParser#hexdigit}.
	 * @param ctx the parse tree
	 */
	void enterHexdigit(BestellListeParser.HexdigitContext ctx);
	/**
	 * Exit a parse tree produced by {@link BestellListeParser#hexdigit}.
	 * @param ctx the parse tree
	 */
	void exitHexdigit(BestellListeParser.HexdigitContext ctx);

}
