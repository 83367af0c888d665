/*
 * Bestellliste grammar, reconstructed for
 * com.torvatec.kis.awl.transport.parser.BestellListeParser / BestellListeLexer.
 * Reads the text that ValueObjectHelper.print(BestellListe) writes, e.g.
 *
 *   [0001234] "BoVi-Name"
 *     [0x12] DME:
 *     0800001234010203
 *     06000000AB010000;
 *     Bestell-SNR: [7654321] "Teil" (ZusatzText="abc")
 *      (Typ=1)
 *       TEs:
 *       0800001234010203;
 *       LUs: [1111111] "LU 1", [2222222] ""
 *
 * bovi             = BoVi part (lt), its SVK, its orderable part
 * bestellbaresTeil = "Bestell-SNR:" lt [zusatztext] typ [teList] [ltList]
 * lt               = "[" Sachnummer "]" "name"   ("" = no name, see BestellListeWalker.parseLT)
 * svk ... hexdigit = same as SVT.g4
 * Parser rule set/order must stay exactly: bestellliste, bovi, bestellbaresTeil, ltList, teList,
 * lt, zusatztext, typ, svk, bntn, name, diag, sgbmid, da, hexnumber, number, hexdigit.
 */
grammar BestellListe;

bestellliste
    : ( WHITESPACE | NEWLINE )* ( bovi ( WHITESPACE | NEWLINE )* )* EOF
    ;

bovi
    : lt ( WHITESPACE | NEWLINE )* svk ( WHITESPACE | NEWLINE )* bestellbaresTeil
    ;

bestellbaresTeil
    : BESTELLSNR ( WHITESPACE | NEWLINE )* lt
      ( ( WHITESPACE | NEWLINE )* zusatztext )?
      ( WHITESPACE | NEWLINE )* typ
      ( ( WHITESPACE | NEWLINE )* teList )?
      ( ( WHITESPACE | NEWLINE )* ltList )?
    ;

ltList
    : LUS ( WHITESPACE | NEWLINE )* lt ( ( WHITESPACE | NEWLINE )* COMMA ( WHITESPACE | NEWLINE )* lt )*
    ;

teList
    : TES ( ( WHITESPACE | NEWLINE )* sgbmid )+ ( WHITESPACE | NEWLINE )* SEMICOLON
    ;

lt
    : LBRACKET number RBRACKET ( ( WHITESPACE | NEWLINE )* STRING )?
    ;

zusatztext
    : LPAREN ZUSATZTEXT STRING RPAREN
    ;

typ
    : LPAREN TYP number RPAREN
    ;

svk
    : bntn COLON ( ( WHITESPACE | NEWLINE )* sgbmid )* ( ( WHITESPACE | NEWLINE )* SEMICOLON )?
    ;

bntn
    : diag ( WHITESPACE | NEWLINE )* name
    ;

name
    : ( NONHEXALPHA | HEXALPHA | DIGIT | HEXPREFIX )
      ( NONHEXALPHA | HEXALPHA | DIGIT | HEXPREFIX | WHITESPACE )*
    ;

diag
    : LBRACKET da RBRACKET
    ;

sgbmid
    : hexdigit hexdigit hexdigit hexdigit hexdigit hexdigit hexdigit hexdigit
      hexdigit hexdigit hexdigit hexdigit hexdigit hexdigit hexdigit hexdigit
    ;

da
    : HEXPREFIX hexnumber
    ;

hexnumber
    : hexdigit+
    ;

number
    : DIGIT+
    ;

hexdigit
    : DIGIT
    | HEXALPHA
    ;

BESTELLSNR  : 'Bestell-SNR:' ;
TES         : 'TEs:' ;
LUS         : 'LUs:' ;
ZUSATZTEXT  : 'ZusatzText=' ;
TYP         : 'Typ=' ;
STRING      : '"' ~["\r\n]* '"' ;
HEXPREFIX   : '0' [xX] ;
LBRACKET    : '[' ;
RBRACKET    : ']' ;
LPAREN      : '(' ;
RPAREN      : ')' ;
COMMA       : ',' ;
SEMICOLON   : ';' ;
COLON       : ':' ;
DIGIT       : [0-9] ;
HEXALPHA    : [a-fA-F] ;
WHITESPACE  : [ \t\f]+ ;
NEWLINE     : [\r\n]+ ;
NONHEXALPHA : ~[0-9a-fA-F \t\f\r\n:;[\]()",] ;
