/*
 * KIS Konfigterm (configuration term) grammar, reconstructed for
 * com.torvatec.kis.util.parser.KISKonfigTermParser / KISKonfigTermLexer.
 *
 * Operators (see konfigterm.tree.And/Or/Not.toString, BooleanExpression.and/not,
 * KonfigtermValidator):  '+' = AND,  '/' = OR,  '-' = NOT,  '(' ')' grouping.
 * Precedence: NOT > AND > OR (term -> andExpr -> notExpr -> atom).
 * Atoms (see KonfigtermValidator, FahrzeugauftragBO.getAsAtoms):
 *   T<4>           Fahrzeugtyp (Typschluessel)
 *   L<4> | L<1-3>* Lack (wildcard prefix form)
 *   P<4> | P<1-3>* Polster (wildcard prefix form)
 *   S<3>           Sonderausstattung (SALAPA)
 *   E<4>, K<4>     E-Wort, K-Wort (HO-Wort)
 *   NAME=VALUE[*]  Typmerkmal (typeAttributes), NAME=[A-Z][A-Z0-9_]*, VALUE=[A-Z0-9]+
 *   op MMYY        Zeitkriterium, op in = <> <= >= < >
 *   TRUE/true/FALSE/false
 * Parser rule set and order must stay exactly: konfigTerm, term, andExpr, notExpr, atom,
 * typeAttributes (the checked-in KISKonfigTermListener/Visitor have exactly these methods).
 */
grammar KISKonfigTerm;

konfigTerm
    : term EOF
    ;

term
    : andExpr ( OR andExpr )*
    ;

andExpr
    : notExpr ( AND notExpr )*
    ;

notExpr
    : NOT? atom
    ;

atom
    : TRUE
    | FALSE
    | FAHRZEUGTYP
    | LACK
    | POLSTER
    | SONDERAUSSTATTUNG
    | EWORT
    | KWORT
    | ZEITRAUM
    | typeAttributes
    | LPAREN term RPAREN
    ;

typeAttributes
    : TYPE_ATTRIBUTE
    ;

// ---------------------------------------------------------------- lexer
// TRUE/FALSE first: equal-length ties go to the rule defined first.
TRUE  : 'TRUE'  | 'true'  ;
FALSE : 'FALSE' | 'false' ;

AND    : '+' ;
OR     : '/' ;
NOT    : '-' ;
LPAREN : '(' ;
RPAREN : ')' ;

FAHRZEUGTYP       : 'T' ALNUM ALNUM ALNUM ALNUM ;
LACK              : 'L' ( ALNUM ALNUM ALNUM ALNUM | ALNUM ALNUM? ALNUM? '*' ) ;
POLSTER           : 'P' ( ALNUM ALNUM ALNUM ALNUM | ALNUM ALNUM? ALNUM? '*' ) ;
SONDERAUSSTATTUNG : 'S' ALNUM ALNUM ALNUM ;
EWORT             : 'E' ALNUM ALNUM ALNUM ALNUM ;
KWORT             : 'K' ALNUM ALNUM ALNUM ALNUM ;

// Whole "NAME=VALUE[*]" is one token, so a 4-digit value cannot be lexed as ZEITRAUM and a
// name such as "S205" or "TAB12" wins over the code tokens by longest match.
TYPE_ATTRIBUTE    : [A-Z] [A-Z0-9_]* '=' ALNUM+ '*'? ;

ZEITRAUM          : ( '<>' | '<=' | '>=' | '<' | '>' | '=' ) DIGIT DIGIT DIGIT DIGIT ;

WS : [ \t\r\n\f]+ -> skip ;

fragment ALNUM : [A-Z0-9] ;
fragment DIGIT : [0-9] ;
