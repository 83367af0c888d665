/*
 * Token type codes for the SVT parser; the values differ from the order-list set, for example
 * DIGIT is 8 here.
 */
package com.torvatec.kis.awl.data.parser;

public interface SVTLexerTokenTypes
{
	public int EOF = 1;
	public int NULL_TREE_LOOKAHEAD = 3;
	public int SEMICOLON = 4;
	public int COLON = 5;
	public int NONHEXALPHA = 6;
	public int HEXALPHA = 7;
	public int DIGIT = 8;
	public int WHITESPACE = 9;
	public int NEWLINE = 10;
}
