/*
 * Token type codes; each value indexes its own name in _tokenNames.
 */
package com.torvatec.kis.util.parser;

public interface BooleanLexerTokenTypes
{
  int EOF = 1;
  int NULL_TREE_LOOKAHEAD = 3;
  int LPAREN = 4;
  int RPAREN = 5;
  int OR = 6;
  int AND = 7;
  int NOT = 8;
  int IDENTIFIER = 9;
  int WS = 10;
}
