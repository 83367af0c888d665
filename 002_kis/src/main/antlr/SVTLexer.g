header {
package com.torvatec.kis.awl.data.parser;
}

/**
 * Lexer for a system table in the text format of SystemverbautabelleVO.getAsString(),
 * e.g. "DME:18;\n0600001A2B010203\n08000ABCDE0A0B0C;\n".
 * Every token is one character, because SVTParser reads each hex digit of an SGBMID on its own.
 * Newlines are skipped: SVTParser never matches NEWLINE, yet getAsString() ends every line with one.
 */
class SVTLexer extends Lexer;
options {
    k = 1;
    exportVocab = SVTLexer;
    charVocabulary = '\u0003'..'\uFFFE';
}

SEMICOLON   : ';' ;
COLON       : ':' ;
NONHEXALPHA : 'g'..'z' | 'G'..'Z' | '_' | '-' ;
HEXALPHA    : 'a'..'f' | 'A'..'F' ;
DIGIT       : '0'..'9' ;
WHITESPACE  : ' ' | '\t' ;
NEWLINE     : ( '\r' ( options { greedy = true; } : '\n' )? | '\n' )
              { newline(); $setType(Token.SKIP); } ;
