/*
 * Builds a SystemverbautabelleVO from a token stream using one token of lookahead. parseSVT calls
 * parseSVK once per entry, and each entry is a name, a colon, a diagnostic address and a
 * semicolon, followed by 16-hex-digit IDs and a closing semicolon. Only WHITESPACE tokens are
 * skipped between elements, so a NEWLINE token ends a name and then fails the next match. Every
 * entry is added to the mSVT field, and parseSVT returns that same object, so a second call on one
 * parser appends to the same table.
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

import com.torvatec.kis.awl.transport.BordnetzteilnehmerVO;
import com.torvatec.kis.awl.transport.SystemverbaukennungVO;
import com.torvatec.kis.awl.transport.SystemverbautabelleVO;
import com.torvatec.kis.awl.transport.TechnischeEinheitVO;

public class SVTParser extends LLkParser       implements SVTLexerTokenTypes
 {

	/**
	 * Indexed by token type code; "<0>" and "<2>" fill the unused slots so each name sits at its
	 * constant's value.
	 */
	public static final String[] _tokenNames = {
		"<0>",
		"EOF",
		"<2>",
		"NULL_TREE_LOOKAHEAD",
		"SEMICOLON",
		"COLON",
		"NONHEXALPHA",
		"HEXALPHA",
		"DIGIT",
		"WHITESPACE",
		"NEWLINE"
	};

protected SVTParser(TokenBuffer tokenBuf, int k) {
  super(tokenBuf,k);
  tokenNames = _tokenNames;
}

/**
 * The public constructors use a lookahead depth of 1.
 */
public SVTParser(TokenBuffer tokenBuf) {
  this(tokenBuf,1);
}

protected SVTParser(TokenStream lexer, int k) {
  super(lexer,k);
  tokenNames = _tokenNames;
}

public SVTParser(TokenStream lexer) {
  this(lexer,1);
}

public SVTParser(ParserSharedInputState state) {
  super(state,1);
  tokenNames = _tokenNames;
}

	/**
	 * svt and mSVT refer to the same object, so the returned table is the parser's own field. At
	 * least one entry is required.
	 */
	public final SystemverbautabelleVO  parseSVT() 
		throws RecognitionException, TokenStreamException
	{
		SystemverbautabelleVO svt =  mSVT;				  
					  
		SystemverbaukennungVO svk = null;
		
		
			int _cnt6_ = 0;
			for (;;) {
				if (((LA(1) >= NONHEXALPHA && LA(1) <= DIGIT))) {
					svk=parseSVK();
					mSVT.addSVK(svk);
					_cnt6_++;
				}
				else {
					if ( _cnt6_ >= 1 ) { break; } else {throw new NoViableAltException(LT(1), getFilename());}
				}
				
			}
		
		return svt;
	}

	/**
	 * IDs after the name part are separated only by WHITESPACE. Any other token must be the
	 * closing SEMICOLON, and the whitespace after it is consumed so the next entry starts cleanly.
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
				case HEXALPHA:
				case DIGIT:
				{
					sgbmid=parseSGBMID();
					TechnischeEinheitVO te = new TechnischeEinheitVO();
						    te.parseSGBMID(sgbmid);  
						    svk.addSGBMID(te);
					break;
				}
				case WHITESPACE:
				{
					match(WHITESPACE);
					break;
				}
				default:
				{
					match(SEMICOLON);
					{    // ( ... )*
						for (;;) {
							if ((LA(1)==WHITESPACE)) {
								match(WHITESPACE);
							}
							else {
								break ;
							}
							
						}
					}// ( ... )*
					return svk;
				}
				}
			}
		}
	
	}

	/**
	 * Reads name, COLON, diagnostic address and SEMICOLON, then fills a new BordnetzteilnehmerVO.
	 */
	public final BordnetzteilnehmerVO  parseBNTN() 
		throws RecognitionException, TokenStreamException
	{
		BordnetzteilnehmerVO bntn = null;
		
		String name = null;
		
		int diag = 0;
		
		
		name=parseNameBNTN();
		match(COLON);
		diag=parseDiagAddr();
		match(SEMICOLON);
		bntn =  new BordnetzteilnehmerVO();
		bntn.setName(name);
		bntn.setDiagAdresse(diag);
		return bntn;
	}

	/**
	 * Reads exactly 16 hex digits into a long by multiplying by 16 each step. A first digit of 8
	 * or higher makes the result negative.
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
	 * appended until another token appears. Spaces before the colon stay in the name.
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

	/**
	 * Skips leading spaces, reads one or more digits as a decimal, then skips trailing spaces. For
	 * example, " 18 " gives 1*10+8=18. NEWLINE is not skipped here.
	 */
	public final int  parseDiagAddr() 
		throws RecognitionException, TokenStreamException
	{
		int diagAddr = 0;
		
		int digit = 0;
		   
		
		{
			for (;;) {
				if ((LA(1)==WHITESPACE)) {
					match(WHITESPACE);
				}
				else {
					break ;
				}
				
			}
		}
		{    // ( ... )+
			int _cnt30_ = 0;
			for (;;) {
				if ((LA(1)==DIGIT)) {
					digit=parseDigit();
					diagAddr = diagAddr * 10 + digit;
				}
				else {
					// _cnt30_ is raised only after a digit is read, so an address with no digits
					// fails here.
					if ( _cnt30_>=1 ) { break; } else {throw new NoViableAltException(LT(1), getFilename());}
				}
				
				_cnt30_++;
			}
		}// ( ... )+
		{
			for (;;) {
				if ((LA(1)==WHITESPACE)) {
					match(WHITESPACE);
				}
				else {
					break ;
				}
				
			}
		}
	return diagAddr;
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
	 * Accepts a letter or digit token and parses its text in base 16.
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
	
	/**
	 * Created once per parser instance and shared by every parseSVT call on it.
	 */
	private SystemverbautabelleVO mSVT = new SystemverbautabelleVO();
	}
