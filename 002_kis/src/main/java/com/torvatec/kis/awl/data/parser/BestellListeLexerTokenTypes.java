/*
 * Integer token type codes that the order-list parser matches lookahead tokens against;
 * NONHEXALPHA, HEXALPHA and DIGIT must stay consecutive.
 */
package com.torvatec.kis.awl.data.parser;

public interface BestellListeLexerTokenTypes
{
	public int EOF = 1;
	public int NULL_TREE_LOOKAHEAD = 3;
	public int SNR = 4;
	public int LUS = 5;
	public int SEMICOLON = 6;
	public int COLON = 7;
	public int NONHEXALPHA = 8;
	public int HEXALPHA = 9;
	public int DIGIT = 10;
	public int WHITESPACE = 11;
	public int NEWLINE = 12;
}
