/*
 * Builds a BestellListeVO from a token stream using two tokens of lookahead, through
 * recursive-descent methods that consume tokens via LT, LA and match. parseBestellListe calls
 * parseLT once per entry that starts with SNR. parseLT reads the part number, an optional LUS
 * block of numbers ending in a semicolon, and then one or more SVK entries. Each SVK is a name, a
 * colon, a diagnostic number and a semicolon, followed by 16-hex-digit IDs and a closing
 * semicolon. eatSpace skips whitespace and newline tokens between elements, and a token that fits
 * no branch raises a RecognitionException.
 */
package com.torvatec.kis.awl.data.parser;

import antlr.LLkParser;
import antlr.NoViableAltException;
import antlr.ParserSharedInputState;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenBuffer;
import antlr.TokenStream;
import antlr.TokenStreamException;

import com.torvatec.kis.awl.transport.BestellListeVO;
import com.torvatec.kis.awl.transport.BordnetzteilnehmerVO;
import com.torvatec.kis.awl.transport.LieferumfangVO;
import com.torvatec.kis.awl.transport.LogistischesTeilVO;
import com.torvatec.kis.awl.transport.SystemverbaukennungVO;
import com.torvatec.kis.awl.transport.TechnischeEinheitVO;

import java.util.ArrayList;
import java.util.List;

public class BestellListeParser extends LLkParser       implements BestellListeLexerTokenTypes
 {

	/**
	 * The array is indexed by token type code, so "<0>" and "<2>" fill the unused slots and each
	 * name sits at its constant's value (EOF=1, SNR=4, and so on), which lets ANTLR error messages
	 * show names.
	 */
	public static final String[] _tokenNames = {
		"<0>",
		"EOF",
		"<2>",
		"NULL_TREE_LOOKAHEAD",
		"SNR",
		"LUS",
		"SEMICOLON",
		"COLON",
		"NONHEXALPHA",
		"HEXALPHA",
		"DIGIT",
		"WHITESPACE",
		"NEWLINE"
	};

protected BestellListeParser(TokenBuffer tokenBuf, int k) {
  super(tokenBuf,k);
  tokenNames = _tokenNames;
}

/**
 * The public constructors use a lookahead depth of 2.
 */
public BestellListeParser(TokenBuffer tokenBuf) {
  this(tokenBuf,2);
}

protected BestellListeParser(TokenStream lexer, int k) {
  super(lexer,k);
  tokenNames = _tokenNames;
}

public BestellListeParser(TokenStream lexer) {
  this(lexer,2);
}

public BestellListeParser(ParserSharedInputState state) {
  super(state,2);
  tokenNames = _tokenNames;
}

	/**
	 * Requires at least one SNR entry and stops at the first token that is not SNR, leaving that
	 * token unread.
	 */
	public final BestellListeVO  parseBestellListe() 
		throws RecognitionException, TokenStreamException
	{
		BestellListeVO bl = null;
		
		List lts = new ArrayList();
		LogistischesTeilVO lt = null;
		
		
			int _cnt5_=0;
			for (;;) {
				if ((LA(1)==SNR)) {
					lt=parseLT();
					lts.add(lt);
				}
				else {
					// _cnt5_ counts the parsed entries, so a stream whose first token is not SNR
					// fails here instead of yielding an empty list.
					if ( _cnt5_>=1 ) { break; } else {throw new NoViableAltException(LT(1), getFilename());}
				}
				
				_cnt5_++;
			}
			bl =  new BestellListeVO(lts);
		return bl;
	}

	public final LogistischesTeilVO  parseLT() 
		throws RecognitionException, TokenStreamException
	{
		LogistischesTeilVO lt = null;
		
		List svks = new ArrayList();
		SystemverbaukennungVO svk = null;
		
		List lus = new ArrayList();
		LieferumfangVO lu = null;
		
		int sachnummer = 0;
			
		
		// Layout: SNR, number, semicolon, optional whitespace, an optional "LUS n n ... ;" block,
		// then SVK entries.
		match(SNR);
		sachnummer=parseNumberWS();
		match(SEMICOLON);
		{    // ( ... )*
			for (;;) {
				if ((LA(1)==WHITESPACE||LA(1)==NEWLINE)) {
					eatSpace();
				}
				else {
					break ;
				}
				
			}
		}// ( ... )*
		{
			// The LUS block is optional. A name character (NONHEXALPHA, HEXALPHA or DIGIT) means
			// there is no block and SVK parsing starts, and any other token fails.
			switch ( LA(1)) {
			case LUS:
			{
				match(LUS);
			
						// Each LU number needs at least one whitespace or newline token before it.
						// "LUS 12 34;" gives LUs "12" and "34", and the SEMICOLON after 34 ends
						// the loop. "LUS12;" fails because no whitespace comes first.
						int _cnt10_ = 0;
						for (;;) {
							if ((LA(1)==WHITESPACE||LA(1)==NEWLINE)) {
								{    // ( ... )*
									for (;;) {
										if ((LA(1)==WHITESPACE||LA(1)==NEWLINE)) {
											eatSpace();
										}
										else {
											break ;
										}
										
									}
								}// ( ... )*
								lu=parseLU();
								lus.add(lu);
								_cnt10_++;
							}
							else {
								if (_cnt10_>=1) { break; } else {throw new NoViableAltException(LT(1), getFilename());}
							}
							
						}
					
				match(SEMICOLON);
				{    // ( ... )*
					for (;;) {
						if ((LA(1)==WHITESPACE||LA(1)==NEWLINE)) {
							eatSpace();
						}
						else {
							break ;
						}
						
					}
				}// ( ... )*
				break;
			}
			case NONHEXALPHA:
			case HEXALPHA:
			case DIGIT:
			{
				
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		
				int _cnt13_ = 0;
				for (;;) {
					// This range test depends on NONHEXALPHA, HEXALPHA and DIGIT being the
					// consecutive codes 8 to 10.
					if (((LA(1) >= NONHEXALPHA && LA(1) <= DIGIT))) {
						svk=parseSVK();
						svks.add(svk);
						{    // ( ... )*
							for (;;) {
								if ((LA(1)==WHITESPACE||LA(1)==NEWLINE)) {
									eatSpace();
								}
								else {
									break ;
								}
								
							}
						}// ( ... )*
						_cnt13_++;
					}
					else {
						if ( _cnt13_>=1 ) { break; } else {throw new NoViableAltException(LT(1), getFilename());}
					}
					
				}
				// The part number passes through int, so leading zeros are dropped: "0042" becomes
				// "42".
				lt =  new LogistischesTeilVO(String.valueOf(sachnummer), svks, lus);
	return lt;
	}

	/**
	 * Parses a decimal number with any whitespace or newline tokens before and after it, and
	 * consumes those too.
	 */
	public final int  parseNumberWS() 
		throws RecognitionException, TokenStreamException
	{
		int number = 0;
		
		int digit = 0;
		
		{
			for (;;) {
				if ((LA(1)==WHITESPACE||LA(1)==NEWLINE)) {
					eatSpace();
				}
				else {
					break ;
				}
				
			}
		}
		number=parseNumber();
		{
			for (;;) {
				if ((LA(1)==WHITESPACE||LA(1)==NEWLINE)) {
					eatSpace();
				}
				else {
					break ;
				}
				
			}
		}
		return number;
	}

	/**
	 * Consumes exactly one WHITESPACE or NEWLINE token. Callers loop on it, and every shown call
	 * checks the lookahead first, so the default branch is reached only on other calls.
	 */
	public final void eatSpace() 
		throws RecognitionException, TokenStreamException
	{
		switch ( LA(1)) {
		case WHITESPACE:
		{
			match(WHITESPACE);
			break;
		}
		case NEWLINE:
		{
			match(NEWLINE);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
	}

	public final LieferumfangVO  parseLU() 
		throws RecognitionException, TokenStreamException
	{
		LieferumfangVO lu = null;
		
		int lunummer = 0;
		
		lunummer=parseNumber();
		// Stored as decimal text, so leading zeros are lost here too.
		lu =  new LieferumfangVO(String.valueOf(lunummer));
		return lu;
	}

	/**
	 * After the name part, the loop skips whitespace and newlines and reads a 16-digit ID whenever
	 * the lookahead is HEXALPHA or DIGIT. Any other token must be the closing SEMICOLON. An SVK
	 * therefore has two semicolons, and "NAME:12;;" is valid with no IDs.
	 */
	public final SystemverbaukennungVO  parseSVK() 
		throws RecognitionException, TokenStreamException
	{
		SystemverbaukennungVO svk = null;
		
		BordnetzteilnehmerVO bntn = null;
		long sgbmid = 0;
	
		
		bntn=parseBNTN();
		svk =  new SystemverbaukennungVO(bntn);
		{
			for (;;) {
				switch ( LA(1)) {
				case WHITESPACE:
				case NEWLINE:
				{
					eatSpace();
					break;
				}
				case HEXALPHA:
				case DIGIT:
				{
					sgbmid=parseSGBMID();
					TechnischeEinheitVO te = new TechnischeEinheitVO();
					te.parseSGBMID(sgbmid);  
					svk.addSGBMID(te);
					break;
				}
				default:
				{
					match(SEMICOLON);
					return svk;
				}
				}
			}
		}
	
	}

	/**
	 * Builds the number one DIGIT token at a time: "4","2" gives 0*10+4=4, then 4*10+2=42. Values
	 * past Integer.MAX_VALUE wrap as Java int arithmetic does, and at least one digit is required.
	 */
	public final int  parseNumber() 
		throws RecognitionException, TokenStreamException
	{
		int number = 0;
		
		int digit = 0;	
		
		
			int _cnt25_ = 0;
			for (;;) {
				if ((LA(1)==DIGIT)) {
					digit=parseDigit();
					number = number * 10 + digit;
					_cnt25_++;
				}
				else {
					if (_cnt25_>=1) { break; } else {throw new NoViableAltException(LT(1), getFilename());}
				}
				
			}
		
		return number;
	}

	/**
	 * Reads name, COLON, diagnostic number (whitespace allowed around it) and SEMICOLON into a new
	 * BordnetzteilnehmerVO.
	 */
	public final BordnetzteilnehmerVO  parseBNTN() 
		throws RecognitionException, TokenStreamException
	{
		BordnetzteilnehmerVO bntn = null;
		
		String name = null;
		
		int diag = 0;
		
		
		name=parseNameBNTN();
		match(COLON);
		diag=parseNumberWS();
		match(SEMICOLON);
		bntn =  new BordnetzteilnehmerVO();
		bntn.setName(name);
		bntn.setDiagAdresse(diag);
		return bntn;
	}

	/**
	 * Reads exactly 16 hex digits, shifting each in by multiplying by 16. For example, digits 1
	 * then A add up as 1*16+10=26 at the end. Sixteen digits fill all 64 bits of the long, so a
	 * first digit of 8 or higher gives a negative value.
	 */
	public final long  parseSGBMID() 
		throws RecognitionException, TokenStreamException
	{
		long sgbmid = 0;
		
		
		int hexDigit = 0;
		
		hexDigit=parseHexDigit();
		sgbmid = sgbmid * 16 + hexDigit;
		hexDigit=parseHexDigit();
		sgbmid = sgbmid * 16 + hexDigit;
		hexDigit=parseHexDigit();
		sgbmid = sgbmid * 16 + hexDigit;
		hexDigit=parseHexDigit();
		sgbmid = sgbmid * 16 + hexDigit;
		hexDigit=parseHexDigit();
		sgbmid = sgbmid * 16 + hexDigit;
		hexDigit=parseHexDigit();
		sgbmid = sgbmid * 16 + hexDigit;
		hexDigit=parseHexDigit();
		sgbmid = sgbmid * 16 + hexDigit;
		hexDigit=parseHexDigit();
		sgbmid = sgbmid * 16 + hexDigit;
		hexDigit=parseHexDigit();
		sgbmid = sgbmid * 16 + hexDigit;
		hexDigit=parseHexDigit();
		sgbmid = sgbmid * 16 + hexDigit;
		hexDigit=parseHexDigit();
		sgbmid = sgbmid * 16 + hexDigit;
		hexDigit=parseHexDigit();
		sgbmid = sgbmid * 16 + hexDigit;
		hexDigit=parseHexDigit();
		sgbmid = sgbmid * 16 + hexDigit;
		hexDigit=parseHexDigit();
		sgbmid = sgbmid * 16 + hexDigit;
		hexDigit=parseHexDigit();
		sgbmid = sgbmid * 16 + hexDigit;
		hexDigit=parseHexDigit();
		sgbmid = sgbmid * 16 + hexDigit;
	
		
		
		return sgbmid;
	}

	/**
	 * The first token must be a letter or digit, and later letters, digits and whitespace are
	 * appended until any other token, normally COLON, is seen. Whitespace is kept, so "AB 1 :"
	 * gives the name "AB 1 ", while a NEWLINE ends the name.
	 */
	public final String  parseNameBNTN() 
		throws RecognitionException, TokenStreamException
	{
		String nameBNTN = null;
		
		Token  d1 = null;
		Token  x1 = null;
		Token  n1 = null;
		Token  d = null;
		Token  x = null;
		Token  w = null;
		Token  n = null;
		
		StringBuffer sb = new StringBuffer();
		
		
		{
			switch ( LA(1)) {
			case NONHEXALPHA:
			{
				n1 = LT(1);
				match(NONHEXALPHA);
				sb.append(n1.getText());
				break;
			}
			case HEXALPHA:
			{
				x1 = LT(1);
				match(HEXALPHA);
				sb.append(x1.getText());
				break;
			}
			case DIGIT:
			{
				d1 = LT(1);
				match(DIGIT);
				sb.append(d1.getText());
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		{
		
			for (;;) {
				switch ( LA(1)) {
				case NONHEXALPHA:
				{
					n = LT(1);
					match(NONHEXALPHA);
					sb.append(n.getText());
					break;
				}
				case HEXALPHA:
				{
					x = LT(1);
					match(HEXALPHA);
					sb.append(x.getText());
					break;
				}
				case DIGIT:
				{
					d = LT(1);
					match(DIGIT);
					sb.append(d.getText());
					break;
				}
				case WHITESPACE:
				{
					w = LT(1);
					match(WHITESPACE);
					sb.append(w.getText());
					break;
				}
				default:
				{
					nameBNTN = sb.toString();
					return nameBNTN;
				}
				}
			}
		}
	
	}

	public final int  parseDigit() 
		throws RecognitionException, TokenStreamException
	{
		int digit = 0;
		
		Token  d = null;
		
		
		d = LT(1);
		match(DIGIT);
		// Converts the DIGIT token's text as a decimal integer.
		digit = Integer.parseInt(d.getText());
	return digit;
	}

	/**
	 * Accepts a letter or a digit token and parses its text in base 16. For example, "C" gives 12
	 * and "7" gives 7.
	 */
	public final int  parseHexDigit() 
		throws RecognitionException, TokenStreamException
	{
		int hexdigit = 0;
		
		Token  d = null;
		Token  x = null;
		
		switch ( LA(1)) {
		case HEXALPHA:
		{
			x = LT(1);
			match(HEXALPHA);
			hexdigit = Integer.parseInt(x.getText(), 16);
			break;
		}
		case DIGIT:
		{
			d = LT(1);
			match(DIGIT);
			hexdigit = Integer.parseInt(d.getText(), 16);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		return hexdigit;
	}
	
	}
