header {
package com.torvatec.kis.awl.data.parser;
}

/**
 * Lexer for an order list in the text format of BestellListeVO.getAsString(),
 * e.g. "SNR: 123;\nLUs: 111\n222;\nDME:18;\n0600001A2B010203;".
 * SNR and LUS include their colon, since BestellListeParser reads the number right after them;
 * all other tokens are one character. NEWLINE is a token here, BestellListeParser matches it.
 */
class BestellListeLexer extends Lexer;
options {
    k = 1;
    exportVocab = BestellListeLexer;
    charVocabulary = '\u0003'..'\uFFFE';
}

protected SNR : "SNR:" ;
protected LUS : "LU" ('s' | 'S') ':' ;
SEMICOLON   : ';' ;
COLON       : ':' ;
// The predicates keep names that only begin like a keyword (e.g. "SNX", "LUX") single letters.
NONHEXALPHA
    : ( "SNR:" ) => SNR { $setType(SNR); }
    | ( "LU" ('s' | 'S') ':' ) => LUS { $setType(LUS); }
    | 'g'..'z' | 'G'..'Z' | '_' | '-'
    ;
HEXALPHA    : 'a'..'f' | 'A'..'F' ;
DIGIT       : '0'..'9' ;
WHITESPACE  : ' ' | '\t' ;
NEWLINE     : ( '\r' ( options { greedy = true; } : '\n' )? | '\n' ) { newline(); } ;
