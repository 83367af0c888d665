// $ANTLR 2.7.7 (20060906): "Boolean.g" -> "BooleanLexer.java"$

package com.torvatec.kis.util.parser;

import java.io.InputStream;
import antlr.TokenStreamException;
import antlr.TokenStreamIOException;
import antlr.TokenStreamRecognitionException;
import antlr.CharStreamException;
import antlr.CharStreamIOException;
import antlr.ANTLRException;
import java.io.Reader;
import java.util.Hashtable;
import antlr.CharScanner;
import antlr.InputBuffer;
import antlr.ByteBuffer;
import antlr.CharBuffer;
import antlr.Token;
import antlr.CommonToken;
import antlr.RecognitionException;
import antlr.NoViableAltForCharException;
import antlr.MismatchedCharException;
import antlr.TokenStream;
import antlr.ANTLRHashString;
import antlr.LexerSharedInputState;
import antlr.collections.impl.BitSet;
import antlr.SemanticException;

/**
 * Lexer for configuration terms (see KonfigurationstermBA): names, '(' ')', '|' '&' '!' and the
 * words AND/UND, OR/ODER, NOT/NICHT in any case. A name with blanks is written as ('name').
 */
public class BooleanLexer extends antlr.CharScanner implements BooleanLexerTokenTypes, TokenStream
 {
/**
 * The stream is wrapped in a ByteBuffer, which reads it byte by byte. The Reader constructor
 * instead wraps text that is already decoded in a CharBuffer.
 */
public BooleanLexer(InputStream in) {
	this(new ByteBuffer(in));
}
public BooleanLexer(Reader in) {
	this(new CharBuffer(in));
}
public BooleanLexer(InputBuffer ib) {
	this(new LexerSharedInputState(ib));
}
/**
 * Case sensitivity stays on, so the scanner sees "and" and "AND" as different text. The two are
 * only treated alike by the equalsIgnoreCase test in mIDENTIFIER, while the literals table here
 * stays empty.
 */
public BooleanLexer(LexerSharedInputState state) {
	super(state);
	caseSensitiveLiterals = true;
	setCaseSensitive(true);
	literals = new Hashtable();
}

/**
 * Picks the rule from the first character. '(' goes to mLPAREN, which also reads quoted names, and
 * the symbols | & ! become single-character tokens. Whitespace is skipped, and characters in
 * _tokenSet_0 start a name or a word. Keywords are found inside mIDENTIFIER, not through the
 * literals table.
 */
public Token nextToken() throws TokenStreamException {
	Token theRetToken=null;
tryAgain:
	for (;;) {
		Token _token = null;
		int _ttype = Token.INVALID_TYPE;
		resetText();
		try {   // for char stream error handling
			try {   // for lexical error handling
				switch ( LA(1)) {
				case '(':
				{
					mLPAREN(true);
					theRetToken=_returnToken;
					break;
				}
				case ')':
				{
					mRPAREN(true);
					theRetToken=_returnToken;
					break;
				}
				case '|':
				{
					mOR(true);
					theRetToken=_returnToken;
					break;
				}
				case '&':
				{
					mAND(true);
					theRetToken=_returnToken;
					break;
				}
				case '!':
				{
					mNOT(true);
					theRetToken=_returnToken;
					break;
				}
				case '\t':  case '\n':  case '\r':  case ' ':
				{
					mWS(true);
					theRetToken=_returnToken;
					break;
				}
				default:
					// The bit set only decides that a name starts here. mIDENTIFIER then consumes
					// the characters through its own case list, and throws if the first one is not
					// among those cases.
					if ((_tokenSet_0.member(LA(1)))) {
						mIDENTIFIER(true);
						theRetToken=_returnToken;
					}
				else {
					// At end of input an EOF token is returned, which BooleanParser.expr requires
					// after the last term. Any other character not handled above ends lexing with
					// NoViableAltForCharException.
					if (LA(1)==EOF_CHAR) {uponEOF(); _returnToken = makeToken(Token.EOF_TYPE);}
				else {throw new NoViableAltForCharException((char)LA(1), getFilename(), getLine(), getColumn());}
				}
				}
				if ( _returnToken==null ) continue tryAgain; // found SKIP token
				_ttype = _returnToken.getType();
				// The literals table stays empty, so the type set by the rule method is kept
				// unchanged.
				_ttype = testLiteralsTable(_ttype);
				_returnToken.setType(_ttype);
				return _returnToken;
			}
			catch (RecognitionException e) {
				throw new TokenStreamRecognitionException(e);
			}
		}
		catch (CharStreamException cse) {
			// An I/O failure keeps its IOException inside a TokenStreamIOException, while any
			// other character stream error is passed on with its message only.
			if ( cse instanceof CharStreamIOException ) {
				throw new TokenStreamIOException(((CharStreamIOException)cse).io);
			}
			else {
				throw new TokenStreamException(cse.getMessage());
			}
		}
	}
}

	/**
	 * Decides between a quoted name and a plain parenthesis by trying to match "('" in guessing
	 * mode and then rewinding. "('A B')" yields one IDENTIFIER with the text A B. "(A)" yields
	 * LPAREN here, then IDENTIFIER A and RPAREN from the following calls.
	 */
	public final void mLPAREN(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _ttype; Token _token=null; int _begin=text.length();
		_ttype = LPAREN;
		int _saveIndex;
		
		boolean synPredMatched3 = false;
		if (((LA(1)=='('))) {
			int _m3 = mark();
			synPredMatched3 = true;
			// While guessing is above zero, the actions guarded by guessing==0 are skipped. rewind
			// restores the input to the mark, so the real match below starts at '(' again.
			inputState.guessing++;
			try {
				{
				match("('");
				}
			}
			catch (RecognitionException pe) {
				synPredMatched3 = false;
			}
			rewind(_m3);
inputState.guessing--;
		}
		if ( synPredMatched3 ) {
			// Saving and restoring the text length drops the opening "('" from the token text. The
			// closing "')" is dropped the same way below, which leaves only the name itself.
			_saveIndex=text.length();
			match("('");
			text.setLength(_saveIndex);
			{
			int _cnt6=0;
			_loop6:
			do {
				// The loop needs at least one character from _tokenSet_1. It stops at the first
				// character outside that set, and "')" must follow there or matching fails.
				if ((_tokenSet_1.member(LA(1)))) {
					{
					match(_tokenSet_1);
					}
				}
				else {
					if ( _cnt6>=1 ) { break _loop6; } else {throw new NoViableAltForCharException((char)LA(1), getFilename(), getLine(), getColumn());}
				}
				
				_cnt6++;
			} while (true);
			}
			_saveIndex=text.length();
			match("')");
			text.setLength(_saveIndex);
			if ( inputState.guessing==0 ) {
				// A quoted name is typed IDENTIFIER directly and never passes the keyword check in
				// mIDENTIFIER. So "('and')" is a name, while a bare "and" becomes the AND
				// operator.
				_ttype = IDENTIFIER;
			}
		}
		else if ((LA(1)=='(')) {
			// Without the quote, the parenthesis stays a one-character LPAREN token that only
			// groups.
			match('(');
		}
		else {
			throw new NoViableAltForCharException((char)LA(1), getFilename(), getLine(), getColumn());
		}
		
		if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
			_token = makeToken(_ttype);
			_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
		}
		_returnToken = _token;
	}
	
	public final void mRPAREN(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _ttype; Token _token=null; int _begin=text.length();
		_ttype = RPAREN;
		int _saveIndex;
		
		match(')');
		if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
			_token = makeToken(_ttype);
			_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
		}
		_returnToken = _token;
	}
	
	public final void mOR(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _ttype; Token _token=null; int _begin=text.length();
		_ttype = OR;
		int _saveIndex;
		
		match('|');
		if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
			_token = makeToken(_ttype);
			_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
		}
		_returnToken = _token;
	}
	
	public final void mAND(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _ttype; Token _token=null; int _begin=text.length();
		_ttype = AND;
		int _saveIndex;
		
		match('&');
		if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
			_token = makeToken(_ttype);
			_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
		}
		_returnToken = _token;
	}
	
	public final void mNOT(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _ttype; Token _token=null; int _begin=text.length();
		_ttype = NOT;
		int _saveIndex;
		
		match('!');
		if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
			_token = makeToken(_ttype);
			_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
		}
		_returnToken = _token;
	}
	
	/**
	 * Consumes one or more name characters, then retypes the word if it is a keyword. The
	 * comparison ignores case, so "und", "Oder" and "NICHT" become AND, OR and NOT tokens, and
	 * their text stays as written.
	 */
	public final void mIDENTIFIER(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _ttype; Token _token=null; int _begin=text.length();
		_ttype = IDENTIFIER;
		int _saveIndex;
		
		{
		int _cnt13=0;
		_loop13:
		do {
			switch ( LA(1)) {
			case 'a':  case 'b':  case 'c':  case 'd':
			case 'e':  case 'f':  case 'g':  case 'h':
			case 'i':  case 'j':  case 'k':  case 'l':
			case 'm':  case 'n':  case 'o':  case 'p':
			case 'q':  case 'r':  case 's':  case 't':
			case 'u':  case 'v':  case 'w':  case 'x':
			case 'y':  case 'z':
			{
				matchRange('a','z');
				break;
			}
			case 'A':  case 'B':  case 'C':  case 'D':
			case 'E':  case 'F':  case 'G':  case 'H':
			case 'I':  case 'J':  case 'K':  case 'L':
			case 'M':  case 'N':  case 'O':  case 'P':
			case 'Q':  case 'R':  case 'S':  case 'T':
			case 'U':  case 'V':  case 'W':  case 'X':
			case 'Y':  case 'Z':
			{
				matchRange('A','Z');
				break;
			}
			case '0':  case '1':  case '2':  case '3':
			case '4':  case '5':  case '6':  case '7':
			case '8':  case '9':
			{
				matchRange('0','9');
				break;
			}
			case '_':
			{
				match('_');
				break;
			}
			case '*':
			{
				match('*');
				break;
			}
			case '-':
			{
				match('-');
				break;
			}
			case '.':
			{
				match('.');
				break;
			}
			case '/':
			{
				match('/');
				break;
			}
			case '\u00c0':  case '\u00c1':  case '\u00c2':  case '\u00c3':
			case '\u00c4':  case '\u00c5':  case '\u00c6':  case '\u00c7':
			case '\u00c8':  case '\u00c9':  case '\u00ca':  case '\u00cb':
			case '\u00cc':  case '\u00cd':  case '\u00ce':  case '\u00cf':
			case '\u00d0':  case '\u00d1':  case '\u00d2':  case '\u00d3':
			case '\u00d4':  case '\u00d5':  case '\u00d6':  case '\u00d7':
			case '\u00d8':  case '\u00d9':  case '\u00da':  case '\u00db':
			case '\u00dc':  case '\u00dd':  case '\u00de':  case '\u00df':
			case '\u00e0':  case '\u00e1':  case '\u00e2':  case '\u00e3':
			case '\u00e4':  case '\u00e5':  case '\u00e6':  case '\u00e7':
			case '\u00e8':  case '\u00e9':  case '\u00ea':  case '\u00eb':
			case '\u00ec':  case '\u00ed':  case '\u00ee':  case '\u00ef':
			case '\u00f0':  case '\u00f1':  case '\u00f2':  case '\u00f3':
			case '\u00f4':  case '\u00f5':  case '\u00f6':  case '\u00f7':
			case '\u00f8':  case '\u00f9':  case '\u00fa':  case '\u00fb':
			case '\u00fc':  case '\u00fd':  case '\u00fe':  case '\u00ff':
			{
				matchRange('\u00c0','\u00ff');
				break;
			}
			default:
			{
				// A name ends at the first character not listed, such as a blank or '|', which is
				// left for the next token. "A|B" therefore gives IDENTIFIER A, OR, IDENTIFIER B,
				// and "AND" as a whole word gives one token that is retyped below.
				if ( _cnt13>=1 ) { break _loop13; } else {throw new NoViableAltForCharException((char)LA(1), getFilename(), getLine(), getColumn());}
			}
			}
			_cnt13++;
		} while (true);
		}
		if ( inputState.guessing==0 ) {
			
			String t = new String(text.getBuffer(),_begin,text.length()-_begin);
			// Only whole words are compared, so "ANDX" or "ORT" stay IDENTIFIER and only exact
			// keywords change type.
			if (t.equalsIgnoreCase("AND") || t.equalsIgnoreCase("UND")) { _ttype = AND; }
			else if (t.equalsIgnoreCase("OR") || t.equalsIgnoreCase("ODER")) { _ttype = OR; }
			else if (t.equalsIgnoreCase("NOT") || t.equalsIgnoreCase("NICHT")) { _ttype = NOT; }
			
		}
		if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
			_token = makeToken(_ttype);
			_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
		}
		_returnToken = _token;
	}
	
	/**
	 * Consumes a whole run of blanks, tabs, CR and LF as one match, then marks it SKIP, so
	 * nextToken builds no token and reads on.
	 */
	public final void mWS(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _ttype; Token _token=null; int _begin=text.length();
		_ttype = WS;
		int _saveIndex;
		
		{
		int _cnt16=0;
		_loop16:
		do {
			switch ( LA(1)) {
			case ' ':
			{
				match(' ');
				break;
			}
			case '\t':
			{
				match('\t');
				break;
			}
			case '\r':
			{
				match('\r');
				break;
			}
			case '\n':
			{
				match('\n');
				break;
			}
			default:
			{
				if ( _cnt16>=1 ) { break _loop16; } else {throw new NoViableAltForCharException((char)LA(1), getFilename(), getLine(), getColumn());}
			}
			}
			_cnt16++;
		} while (true);
		}
		if ( inputState.guessing==0 ) {
			_ttype = Token.SKIP;
		}
		if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
			_token = makeToken(_ttype);
			_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
		}
		_returnToken = _token;
	}
	
	
	/**
	 * Holds the characters that may start a name in nextToken, where bit n stands for the
	 * character with code n.
	 */
	private static final long[] mk_tokenSet_0() {
		long[] data = new long[1025];
		data[0]=288199589826134016L;
		data[1]=576460745995190270L;
		data[3]=-1L;
		return data;
	}
	public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());
	/**
	 * Holds the characters allowed between "('" and "')" in mLPAREN, where bit n stands for the
	 * character with code n.
	 */
	private static final long[] mk_tokenSet_1() {
		long[] data = new long[2048];
		data[0]=-549755823112L;
		for (int i = 1; i<=1022; i++) { data[i]=-1L; }
		data[1023]=9223372036854775807L;
		return data;
	}
	public static final BitSet _tokenSet_1 = new BitSet(mk_tokenSet_1());
	
	}
