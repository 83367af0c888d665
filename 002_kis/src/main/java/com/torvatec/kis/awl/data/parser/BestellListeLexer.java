// $ANTLR 2.7.7 (20060906): "BestellListeLexer.g" -> "BestellListeLexer.java"$

package com.torvatec.kis.awl.data.parser;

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
 * Lexer for an order list in the text format of BestellListeVO.getAsString(),
 * e.g. "SNR: 123;\nLUs: 111\n222;\nDME:18;\n0600001A2B010203;".
 * SNR and LUS include their colon, since BestellListeParser reads the number right after them;
 * all other tokens are one character. NEWLINE is a token here, BestellListeParser matches it.
 */
public class BestellListeLexer extends antlr.CharScanner implements BestellListeLexerTokenTypes, TokenStream
 {
/**
 * Byte streams are wrapped in a ByteBuffer and readers in a CharBuffer; every constructor ends in
 * the shared-state one, so its setup applies to all of them.
 */
public BestellListeLexer(InputStream in) {
	this(new ByteBuffer(in));
}
public BestellListeLexer(Reader in) {
	this(new CharBuffer(in));
}
public BestellListeLexer(InputBuffer ib) {
	this(new LexerSharedInputState(ib));
}
public BestellListeLexer(LexerSharedInputState state) {
	super(state);
	// Matching is case sensitive, so "snr:" or "lus:" never form keywords; the literals table
	// stays empty, so testLiteralsTable in nextToken leaves each token type as the rule set it.
	caseSensitiveLiterals = true;
	setCaseSensitive(true);
	literals = new Hashtable();
}

/**
 * Returns one token per call, chosen by the first lookahead character; blanks and line breaks come
 * back as tokens too. An unlisted character such as '#' raises NoViableAltForCharException, which
 * is rethrown wrapped in TokenStreamRecognitionException.
 */
public Token nextToken() throws TokenStreamException {
	Token theRetToken=null;
tryAgain:
	for (;;) {
		Token _token = null;
		int _ttype = Token.INVALID_TYPE;
		// Clears the text buffer so each rule's _begin is 0 and the token text covers only the
		// characters read in this call.
		resetText();
		try {   // for char stream error handling
			try {   // for lexical error handling
				switch ( LA(1)) {
				case ';':
				{
					mSEMICOLON(true);
					theRetToken=_returnToken;
					break;
				}
				case ':':
				{
					mCOLON(true);
					theRetToken=_returnToken;
					break;
				}
				// Upper-case G to Z land here, including 'S' and 'L', because mNONHEXALPHA decides
				// whether they start an SNR or LUS keyword.
				case '-':  case 'G':  case 'H':  case 'I':
				case 'J':  case 'K':  case 'L':  case 'M':
				case 'N':  case 'O':  case 'P':  case 'Q':
				case 'R':  case 'S':  case 'T':  case 'U':
				case 'V':  case 'W':  case 'X':  case 'Y':
				case 'Z':  case '_':  case 'g':  case 'h':
				case 'i':  case 'j':  case 'k':  case 'l':
				case 'm':  case 'n':  case 'o':  case 'p':
				case 'q':  case 'r':  case 's':  case 't':
				case 'u':  case 'v':  case 'w':  case 'x':
				case 'y':  case 'z':
				{
					mNONHEXALPHA(true);
					theRetToken=_returnToken;
					break;
				}
				// Only A-F and a-f reach mHEXALPHA, so a line like 0600001A2B010203 arrives as a
				// mix of single DIGIT and HEXALPHA tokens.
				case 'A':  case 'B':  case 'C':  case 'D':
				case 'E':  case 'F':  case 'a':  case 'b':
				case 'c':  case 'd':  case 'e':  case 'f':
				{
					mHEXALPHA(true);
					theRetToken=_returnToken;
					break;
				}
				case '0':  case '1':  case '2':  case '3':
				case '4':  case '5':  case '6':  case '7':
				case '8':  case '9':
				{
					mDIGIT(true);
					theRetToken=_returnToken;
					break;
				}
				case '\t':  case ' ':
				{
					mWHITESPACE(true);
					theRetToken=_returnToken;
					break;
				}
				case '\n':  case '\r':
				{
					mNEWLINE(true);
					theRetToken=_returnToken;
					break;
				}
				default:
				{
					// At end of input an EOF token is made; any other character not listed above
					// is an error.
					if (LA(1)==EOF_CHAR) {uponEOF(); _returnToken = makeToken(Token.EOF_TYPE);}
				else {throw new NoViableAltForCharException((char)LA(1), getFilename(), getLine(), getColumn());}
				}
				}
				// Each rule shown builds a token when called with true, and the EOF path makes one
				// as well, so this retry is not taken for them.
				if ( _returnToken==null ) continue tryAgain; // found SKIP token
				_ttype = _returnToken.getType();
				_ttype = testLiteralsTable(_ttype);
				_returnToken.setType(_ttype);
				return _returnToken;
			}
			catch (RecognitionException e) {
				throw new TokenStreamRecognitionException(e);
			}
		}
		catch (CharStreamException cse) {
			// I/O failures of the character stream keep their IOException; other character-stream
			// errors keep only their message.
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
	 * Within this lexer it is called only from mNONHEXALPHA with false, so it just consumes "SNR:"
	 * while mNONHEXALPHA builds the token over the same text.
	 */
	protected final void mSNR(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _ttype; Token _token=null; int _begin=text.length();
		_ttype = SNR;
		int _saveIndex;
		
		match("SNR:");
		if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
			_token = makeToken(_ttype);
			_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
		}
		_returnToken = _token;
	}
	
	/**
	 * Accepts "LUs:" and "LUS:", with "LU" always upper case; mNONHEXALPHA tests this exact
	 * pattern first and calls this only after the test matched.
	 */
	protected final void mLUS(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _ttype; Token _token=null; int _begin=text.length();
		_ttype = LUS;
		int _saveIndex;
		
		match("LU");
		{
		switch ( LA(1)) {
		case 's':
		{
			match('s');
			break;
		}
		case 'S':
		{
			match('S');
			break;
		}
		default:
		{
			throw new NoViableAltForCharException((char)LA(1), getFilename(), getLine(), getColumn());
		}
		}
		}
		match(':');
		if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
			_token = makeToken(_ttype);
			_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
		}
		_returnToken = _token;
	}
	
	public final void mSEMICOLON(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _ttype; Token _token=null; int _begin=text.length();
		_ttype = SEMICOLON;
		int _saveIndex;
		
		match(';');
		if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
			_token = makeToken(_ttype);
			_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
		}
		_returnToken = _token;
	}
	
	public final void mCOLON(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _ttype; Token _token=null; int _begin=text.length();
		_ttype = COLON;
		int _saveIndex;
		
		match(':');
		if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
			_token = makeToken(_ttype);
			_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
		}
		_returnToken = _token;
	}
	
	/**
	 * For an upper-case letter, the keywords are tried first by speculative matching: mark saves
	 * the position, guessing is raised so side effects are held back, and rewind restores the
	 * input whether or not the guess matched. E.g. "SNR: 5" yields one SNR token with text "SNR:",
	 * while "SN5" yields a one-letter NONHEXALPHA token for 'S' and lexing resumes at 'N'.
	 */
	public final void mNONHEXALPHA(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _ttype; Token _token=null; int _begin=text.length();
		_ttype = NONHEXALPHA;
		int _saveIndex;
		
		switch ( LA(1)) {
		case 'g':  case 'h':  case 'i':  case 'j':
		case 'k':  case 'l':  case 'm':  case 'n':
		case 'o':  case 'p':  case 'q':  case 'r':
		case 's':  case 't':  case 'u':  case 'v':
		case 'w':  case 'x':  case 'y':  case 'z':
		{
			matchRange('g','z');
			break;
		}
		case '_':
		{
			match('_');
			break;
		}
		case '-':
		{
			match('-');
			break;
		}
		default:
			boolean synPredMatched8 = false;
			if (((LA(1)=='S'))) {
				int _m8 = mark();
				synPredMatched8 = true;
				inputState.guessing++;
				try {
					{
					match("SNR:");
					}
				}
				catch (RecognitionException pe) {
					synPredMatched8 = false;
				}
				rewind(_m8);
inputState.guessing--;
			}
			if ( synPredMatched8 ) {
				mSNR(false);
				// The type switches to SNR only outside an enclosing guess; the text already spans
				// all four consumed characters.
				if ( inputState.guessing==0 ) {
					_ttype = SNR;
				}
			}
			else {
				boolean synPredMatched11 = false;
				if (((LA(1)=='L'))) {
					int _m11 = mark();
					synPredMatched11 = true;
					inputState.guessing++;
					try {
						{
						match("LU");
						{
						switch ( LA(1)) {
						case 's':
						{
							match('s');
							break;
						}
						case 'S':
						{
							match('S');
							break;
						}
						default:
						{
							throw new NoViableAltForCharException((char)LA(1), getFilename(), getLine(), getColumn());
						}
						}
						}
						match(':');
						}
					}
					catch (RecognitionException pe) {
						synPredMatched11 = false;
					}
					rewind(_m11);
inputState.guessing--;
				}
				if ( synPredMatched11 ) {
					mLUS(false);
					if ( inputState.guessing==0 ) {
						_ttype = LUS;
					}
				}
				else if (((LA(1) >= 'G' && LA(1) <= 'Z'))) {
					// Fallback when neither keyword matched, e.g. the 'L' of "LUx" becomes a
					// one-letter NONHEXALPHA token.
					matchRange('G','Z');
				}
			else {
				throw new NoViableAltForCharException((char)LA(1), getFilename(), getLine(), getColumn());
			}
			}}
			if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
				_token = makeToken(_ttype);
				_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
			}
			_returnToken = _token;
		}
		
	public final void mHEXALPHA(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _ttype; Token _token=null; int _begin=text.length();
		_ttype = HEXALPHA;
		int _saveIndex;
		
		switch ( LA(1)) {
		case 'a':  case 'b':  case 'c':  case 'd':
		case 'e':  case 'f':
		{
			matchRange('a','f');
			break;
		}
		case 'A':  case 'B':  case 'C':  case 'D':
		case 'E':  case 'F':
		{
			matchRange('A','F');
			break;
		}
		default:
		{
			throw new NoViableAltForCharException((char)LA(1), getFilename(), getLine(), getColumn());
		}
		}
		if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
			_token = makeToken(_ttype);
			_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
		}
		_returnToken = _token;
	}
	
	/**
	 * Matches a single digit, so "123" gives three DIGIT tokens.
	 */
	public final void mDIGIT(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _ttype; Token _token=null; int _begin=text.length();
		_ttype = DIGIT;
		int _saveIndex;
		
		matchRange('0','9');
		if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
			_token = makeToken(_ttype);
			_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
		}
		_returnToken = _token;
	}
	
	/**
	 * One blank or tab per token, so two spaces give two WHITESPACE tokens.
	 */
	public final void mWHITESPACE(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _ttype; Token _token=null; int _begin=text.length();
		_ttype = WHITESPACE;
		int _saveIndex;
		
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
		default:
		{
			throw new NoViableAltForCharException((char)LA(1), getFilename(), getLine(), getColumn());
		}
		}
		if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
			_token = makeToken(_ttype);
			_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
		}
		_returnToken = _token;
	}
	
	/**
	 * A "\r\n" pair becomes one NEWLINE token of two characters, while a lone "\r" or "\n" is a
	 * token of its own, so "\n\r" gives two tokens.
	 */
	public final void mNEWLINE(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _ttype; Token _token=null; int _begin=text.length();
		_ttype = NEWLINE;
		int _saveIndex;
		
		{
		switch ( LA(1)) {
		case '\r':
		{
			match('\r');
			{
			if ((LA(1)=='\n')) {
				match('\n');
			}
			else {
			}
			
			}
			break;
		}
		case '\n':
		{
			match('\n');
			break;
		}
		default:
		{
			throw new NoViableAltForCharException((char)LA(1), getFilename(), getLine(), getColumn());
		}
		}
		}
		// The line counter advances only when not guessing, so a speculative pass cannot count a
		// line twice.
		if ( inputState.guessing==0 ) {
			newline();
		}
		if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
			_token = makeToken(_ttype);
			_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
		}
		_returnToken = _token;
	}
	
	
	
	}
