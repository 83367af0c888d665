header {
package com.torvatec.kis.util.parser;
}

/**
 * Lexer for configuration terms (see KonfigurationstermBA): names, '(' ')', '|' '&' '!' and the
 * words AND/UND, OR/ODER, NOT/NICHT in any case. A name with blanks is written as ('name').
 */
class BooleanLexer extends Lexer;
options {
    k = 1;
    exportVocab = BooleanLexer;
    charVocabulary = '\u0003'..'\uFFFE';
}

LPAREN
    : ( "('" ) => "('"! (~('\''|'\r'|'\n'))+ "')"! { $setType(IDENTIFIER); }
    | '('
    ;
RPAREN : ')' ;
OR     : '|' ;
AND    : '&' ;
NOT    : '!' ;
IDENTIFIER
    : ( 'a'..'z' | 'A'..'Z' | '0'..'9' | '_' | '*' | '-' | '.' | '/' | '\u00c0'..'\u00ff' )+
      {
        String t = $getText;
        if (t.equalsIgnoreCase("AND") || t.equalsIgnoreCase("UND")) { $setType(AND); }
        else if (t.equalsIgnoreCase("OR") || t.equalsIgnoreCase("ODER")) { $setType(OR); }
        else if (t.equalsIgnoreCase("NOT") || t.equalsIgnoreCase("NICHT")) { $setType(NOT); }
      }
    ;
WS     : ( ' ' | '\t' | '\r' | '\n' )+ { $setType(Token.SKIP); } ;

/**
 * Builds the tree BooleanTreeWalker evaluates: #(OR l r), #(AND l r), #(NOT e) and IDENTIFIER
 * leaves; NOT binds tighter than AND, AND tighter than OR.
 */
class BooleanParser extends Parser;
options {
    k = 1;
    buildAST = true;
    defaultErrorHandler = false;   // errors reach BooleanExpression.compile
}

expr     : orExpr EOF! ;
orExpr   : andExpr ( OR^ andExpr )* ;
andExpr  : notExpr ( AND^ notExpr )* ;
notExpr  : NOT^ notExpr | atom ;
atom     : IDENTIFIER | LPAREN! orExpr RPAREN! ;
