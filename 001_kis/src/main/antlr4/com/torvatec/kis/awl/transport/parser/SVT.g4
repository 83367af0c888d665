/*
 * Systemverbautabelle (SVT) grammar, reconstructed for
 * com.torvatec.kis.awl.transport.parser.SVTParser / SVTLexer.
 * Reads the text that ValueObjectHelper.print(Systemverbautabelle) writes, e.g.
 *
 *   [0x12] DME:
 *   0800001234010203
 *   06000000AB010000;
 *   [0x40] CAS 4:
 *   ...;
 *
 * i.e. per SVK: "[0x" hex-DA "]" name ":" then SGBM-IDs (16 hex digits each) separated by
 * white space, the last one followed by ";" (an SVK without TEs prints no ";").
 * Token set follows the ANTLR 2 SVT lexer of part 002 (SEMICOLON, COLON, NONHEXALPHA,
 * HEXALPHA, DIGIT, WHITESPACE, NEWLINE) plus HEXPREFIX and brackets for the hex DA.
 * White space is a real token (not skipped), because BNTN names may contain blanks and
 * name().getText() must keep them.  Parser rule set/order must stay exactly:
 * svt, svk, bntn, name, diag, sgbmid, da, hexnumber, hexdigit (checked-in SVTListener/Visitor).
 */
grammar SVT;

svt
    : ( WHITESPACE | NEWLINE )* ( svk ( WHITESPACE | NEWLINE )* )* EOF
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

hexdigit
    : DIGIT
    | HEXALPHA
    ;

HEXPREFIX   : '0' [xX] ;
LBRACKET    : '[' ;
RBRACKET    : ']' ;
SEMICOLON   : ';' ;
COLON       : ':' ;
DIGIT       : [0-9] ;
HEXALPHA    : [a-fA-F] ;
WHITESPACE  : [ \t\f]+ ;
NEWLINE     : [\r\n]+ ;
// every other character may appear in a BNTN name
NONHEXALPHA : ~[0-9a-fA-F \t\f\r\n:;[\]] ;
