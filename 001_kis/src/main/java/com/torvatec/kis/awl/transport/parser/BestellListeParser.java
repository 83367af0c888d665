// Generated from com/torvatec/kis/awl/transport/parser/BestellListe.g4 by ANTLR 4.13.2
package com.torvatec.kis.awl.transport.parser;
import org.antlr.v4.runtime.atn.*;
import org.antlr.v4.runtime.dfa.DFA;
import org.antlr.v4.runtime.*;
import org.antlr.v4.runtime.misc.*;
import org.antlr.v4.runtime.tree.*;
import java.util.List;
import java.util.Iterator;
import java.util.ArrayList;

@SuppressWarnings({"all", "warnings", "unchecked", "unused", "cast", "CheckReturnValue", "this-escape"})
public class BestellListeParser extends Parser {
	static { RuntimeMetaData.checkVersion("4.13.2", RuntimeMetaData.VERSION); }

	protected static final DFA[] _decisionToDFA;
	protected static final PredictionContextCache _sharedContextCache =
		new PredictionContextCache();
	public static final int
		BESTELLSNR=1, TES=2, LUS=3, ZUSATZTEXT=4, TYP=5, STRING=6, HEXPREFIX=7, 
		LBRACKET=8, RBRACKET=9, LPAREN=10, RPAREN=11, COMMA=12, SEMICOLON=13, 
		COLON=14, DIGIT=15, HEXALPHA=16, WHITESPACE=17, NEWLINE=18, NONHEXALPHA=19;
	public static final int
		RULE_bestellliste = 0, RULE_bovi = 1, RULE_bestellbaresTeil = 2, RULE_ltList = 3, 
		RULE_teList = 4, RULE_lt = 5, RULE_zusatztext = 6, RULE_typ = 7, RULE_svk = 8, 
		RULE_bntn = 9, RULE_name = 10, RULE_diag = 11, RULE_sgbmid = 12, RULE_da = 13, 
		RULE_hexnumber = 14, RULE_number = 15, RULE_hexdigit = 16;
	private static String[] makeRuleNames() {
		return new String[] {
			"bestellliste", "bovi", "bestellbaresTeil", "ltList", "teList", "lt", 
			"zusatztext", "typ", "svk", "bntn", "name", "diag", "sgbmid", "da", "hexnumber", 
			"number", "hexdigit"
		};
	}
	public static final String[] ruleNames = makeRuleNames();

	private static String[] makeLiteralNames() {
		return new String[] {
			null, "'Bestell-SNR:'", "'TEs:'", "'LUs:'", "'ZusatzText='", "'Typ='", 
			null, null, "'['", "']'", "'('", "')'", "','", "';'", "':'"
		};
	}
	private static final String[] _LITERAL_NAMES = makeLiteralNames();
	private static String[] makeSymbolicNames() {
		return new String[] {
			null, "BESTELLSNR", "TES", "LUS", "ZUSATZTEXT", "TYP", "STRING", "HEXPREFIX", 
			"LBRACKET", "RBRACKET", "LPAREN", "RPAREN", "COMMA", "SEMICOLON", "COLON", 
			"DIGIT", "HEXALPHA", "WHITESPACE", "NEWLINE", "NONHEXALPHA"
		};
	}
	private static final String[] _SYMBOLIC_NAMES = makeSymbolicNames();
	public static final Vocabulary VOCABULARY = new VocabularyImpl(_LITERAL_NAMES, _SYMBOLIC_NAMES);

	/**
	 * @deprecated Use {@link #VOCABULARY} instead.
	 */
	@Deprecated
	public static final String[] tokenNames;
	static {
		tokenNames = new String[_SYMBOLIC_NAMES.length];
		for (int i = 0; i < tokenNames.length; i++) {
			tokenNames[i] = VOCABULARY.getLiteralName(i);
			if (tokenNames[i] == null) {
				tokenNames[i] = VOCABULARY.getSymbolicName(i);
			}

			if (tokenNames[i] == null) {
				tokenNames[i] = "<INVALID>";
			}
		}
	}

	@Override
	@Deprecated
	public String[] getTokenNames() {
		return tokenNames;
	}

	@Override

	public Vocabulary getVocabulary() {
		return VOCABULARY;
	}

	@Override
	public String getGrammarFileName() { return "BestellListe.g4"; }

	@Override
	public String[] getRuleNames() { return ruleNames; }

	@Override
	public String getSerializedATN() { return _serializedATN; }

	@Override
	public ATN getATN() { return _ATN; }

	public BestellListeParser(TokenStream input) {
		super(input);
		_interp = new ParserATNSimulator(this,_ATN,_decisionToDFA,_sharedContextCache);
	}

	@SuppressWarnings("CheckReturnValue")
	public static class BestelllisteContext extends ParserRuleContext {
		public TerminalNode EOF() { return getToken(BestellListeParser.EOF, 0); }
		public List<BoviContext> bovi() {
			return getRuleContexts(BoviContext.class);
		}
		public BoviContext bovi(int i) {
			return getRuleContext(BoviContext.class,i);
		}
		public List<TerminalNode> WHITESPACE() { return getTokens(BestellListeParser.WHITESPACE); }
		public TerminalNode WHITESPACE(int i) {
			return getToken(BestellListeParser.WHITESPACE, i);
		}
		public List<TerminalNode> NEWLINE() { return getTokens(BestellListeParser.NEWLINE); }
		public TerminalNode NEWLINE(int i) {
			return getToken(BestellListeParser.NEWLINE, i);
		}
		public BestelllisteContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_bestellliste; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof BestellListeListener ) ((BestellListeListener)listener).enterBestellliste(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof BestellListeListener ) ((BestellListeListener)listener).exitBestellliste(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof BestellListeVisitor ) return ((BestellListeVisitor<? extends T>)visitor).visitBestellliste(this);
			else return visitor.visitChildren(this);
		}
	}

	public final BestelllisteContext bestellliste() throws RecognitionException {
		BestelllisteContext _localctx = new BestelllisteContext(_ctx, getState());
		enterRule(_localctx, 0, RULE_bestellliste);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(37);
			_errHandler.sync(this);
			_la = _input.LA(1);
			while (_la==WHITESPACE || _la==NEWLINE) {
				{
				{
				setState(34);
				_la = _input.LA(1);
				if ( !(_la==WHITESPACE || _la==NEWLINE) ) {
				_errHandler.recoverInline(this);
				}
				else {
					if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
					_errHandler.reportMatch(this);
					consume();
				}
				}
				}
				setState(39);
				_errHandler.sync(this);
				_la = _input.LA(1);
			}
			setState(49);
			_errHandler.sync(this);
			_la = _input.LA(1);
			while (_la==LBRACKET) {
				{
				{
				setState(40);
				bovi();
				setState(44);
				_errHandler.sync(this);
				_la = _input.LA(1);
				while (_la==WHITESPACE || _la==NEWLINE) {
					{
					{
					setState(41);
					_la = _input.LA(1);
					if ( !(_la==WHITESPACE || _la==NEWLINE) ) {
					_errHandler.recoverInline(this);
					}
					else {
						if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
						_errHandler.reportMatch(this);
						consume();
					}
					}
					}
					setState(46);
					_errHandler.sync(this);
					_la = _input.LA(1);
				}
				}
				}
				setState(51);
				_errHandler.sync(this);
				_la = _input.LA(1);
			}
			setState(52);
			match(EOF);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class BoviContext extends ParserRuleContext {
		public LtContext lt() {
			return getRuleContext(LtContext.class,0);
		}
		public SvkContext svk() {
			return getRuleContext(SvkContext.class,0);
		}
		public BestellbaresTeilContext bestellbaresTeil() {
			return getRuleContext(BestellbaresTeilContext.class,0);
		}
		public List<TerminalNode> WHITESPACE() { return getTokens(BestellListeParser.WHITESPACE); }
		public TerminalNode WHITESPACE(int i) {
			return getToken(BestellListeParser.WHITESPACE, i);
		}
		public List<TerminalNode> NEWLINE() { return getTokens(BestellListeParser.NEWLINE); }
		public TerminalNode NEWLINE(int i) {
			return getToken(BestellListeParser.NEWLINE, i);
		}
		public BoviContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_bovi; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof BestellListeListener ) ((BestellListeListener)listener).enterBovi(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof BestellListeListener ) ((BestellListeListener)listener).exitBovi(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof BestellListeVisitor ) return ((BestellListeVisitor<? extends T>)visitor).visitBovi(this);
			else return visitor.visitChildren(this);
		}
	}

	public final BoviContext bovi() throws RecognitionException {
		BoviContext _localctx = new BoviContext(_ctx, getState());
		enterRule(_localctx, 2, RULE_bovi);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(54);
			lt();
			setState(58);
			_errHandler.sync(this);
			_la = _input.LA(1);
			while (_la==WHITESPACE || _la==NEWLINE) {
				{
				{
				setState(55);
				_la = _input.LA(1);
				if ( !(_la==WHITESPACE || _la==NEWLINE) ) {
				_errHandler.recoverInline(this);
				}
				else {
					if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
					_errHandler.reportMatch(this);
					consume();
				}
				}
				}
				setState(60);
				_errHandler.sync(this);
				_la = _input.LA(1);
			}
			setState(61);
			svk();
			setState(65);
			_errHandler.sync(this);
			_la = _input.LA(1);
			while (_la==WHITESPACE || _la==NEWLINE) {
				{
				{
				setState(62);
				_la = _input.LA(1);
				if ( !(_la==WHITESPACE || _la==NEWLINE) ) {
				_errHandler.recoverInline(this);
				}
				else {
					if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
					_errHandler.reportMatch(this);
					consume();
				}
				}
				}
				setState(67);
				_errHandler.sync(this);
				_la = _input.LA(1);
			}
			setState(68);
			bestellbaresTeil();
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class BestellbaresTeilContext extends ParserRuleContext {
		public TerminalNode BESTELLSNR() { return getToken(BestellListeParser.BESTELLSNR, 0); }
		public LtContext lt() {
			return getRuleContext(LtContext.class,0);
		}
		public TypContext typ() {
			return getRuleContext(TypContext.class,0);
		}
		public ZusatztextContext zusatztext() {
			return getRuleContext(ZusatztextContext.class,0);
		}
		public TeListContext teList() {
			return getRuleContext(TeListContext.class,0);
		}
		public LtListContext ltList() {
			return getRuleContext(LtListContext.class,0);
		}
		public List<TerminalNode> WHITESPACE() { return getTokens(BestellListeParser.WHITESPACE); }
		public TerminalNode WHITESPACE(int i) {
			return getToken(BestellListeParser.WHITESPACE, i);
		}
		public List<TerminalNode> NEWLINE() { return getTokens(BestellListeParser.NEWLINE); }
		public TerminalNode NEWLINE(int i) {
			return getToken(BestellListeParser.NEWLINE, i);
		}
		public BestellbaresTeilContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_bestellbaresTeil; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof BestellListeListener ) ((BestellListeListener)listener).enterBestellbaresTeil(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof BestellListeListener ) ((BestellListeListener)listener).exitBestellbaresTeil(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof BestellListeVisitor ) return ((BestellListeVisitor<? extends T>)visitor).visitBestellbaresTeil(this);
			else return visitor.visitChildren(this);
		}
	}

	public final BestellbaresTeilContext bestellbaresTeil() throws RecognitionException {
		BestellbaresTeilContext _localctx = new BestellbaresTeilContext(_ctx, getState());
		enterRule(_localctx, 4, RULE_bestellbaresTeil);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(70);
			match(BESTELLSNR);
			setState(74);
			_errHandler.sync(this);
			_la = _input.LA(1);
			while (_la==WHITESPACE || _la==NEWLINE) {
				{
				{
				setState(71);
				_la = _input.LA(1);
				if ( !(_la==WHITESPACE || _la==NEWLINE) ) {
				_errHandler.recoverInline(this);
				}
				else {
					if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
					_errHandler.reportMatch(this);
					consume();
				}
				}
				}
				setState(76);
				_errHandler.sync(this);
				_la = _input.LA(1);
			}
			setState(77);
			lt();
			setState(85);
			_errHandler.sync(this);
			switch ( getInterpreter().adaptivePredict(_input,7,_ctx) ) {
			case 1:
				{
				setState(81);
				_errHandler.sync(this);
				_la = _input.LA(1);
				while (_la==WHITESPACE || _la==NEWLINE) {
					{
					{
					setState(78);
					_la = _input.LA(1);
					if ( !(_la==WHITESPACE || _la==NEWLINE) ) {
					_errHandler.recoverInline(this);
					}
					else {
						if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
						_errHandler.reportMatch(this);
						consume();
					}
					}
					}
					setState(83);
					_errHandler.sync(this);
					_la = _input.LA(1);
				}
				setState(84);
				zusatztext();
				}
				break;
			}
			setState(90);
			_errHandler.sync(this);
			_la = _input.LA(1);
			while (_la==WHITESPACE || _la==NEWLINE) {
				{
				{
				setState(87);
				_la = _input.LA(1);
				if ( !(_la==WHITESPACE || _la==NEWLINE) ) {
				_errHandler.recoverInline(this);
				}
				else {
					if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
					_errHandler.reportMatch(this);
					consume();
				}
				}
				}
				setState(92);
				_errHandler.sync(this);
				_la = _input.LA(1);
			}
			setState(93);
			typ();
			setState(101);
			_errHandler.sync(this);
			switch ( getInterpreter().adaptivePredict(_input,10,_ctx) ) {
			case 1:
				{
				setState(97);
				_errHandler.sync(this);
				_la = _input.LA(1);
				while (_la==WHITESPACE || _la==NEWLINE) {
					{
					{
					setState(94);
					_la = _input.LA(1);
					if ( !(_la==WHITESPACE || _la==NEWLINE) ) {
					_errHandler.recoverInline(this);
					}
					else {
						if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
						_errHandler.reportMatch(this);
						consume();
					}
					}
					}
					setState(99);
					_errHandler.sync(this);
					_la = _input.LA(1);
				}
				setState(100);
				teList();
				}
				break;
			}
			setState(110);
			_errHandler.sync(this);
			switch ( getInterpreter().adaptivePredict(_input,12,_ctx) ) {
			case 1:
				{
				setState(106);
				_errHandler.sync(this);
				_la = _input.LA(1);
				while (_la==WHITESPACE || _la==NEWLINE) {
					{
					{
					setState(103);
					_la = _input.LA(1);
					if ( !(_la==WHITESPACE || _la==NEWLINE) ) {
					_errHandler.recoverInline(this);
					}
					else {
						if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
						_errHandler.reportMatch(this);
						consume();
					}
					}
					}
					setState(108);
					_errHandler.sync(this);
					_la = _input.LA(1);
				}
				setState(109);
				ltList();
				}
				break;
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class LtListContext extends ParserRuleContext {
		public TerminalNode LUS() { return getToken(BestellListeParser.LUS, 0); }
		public List<LtContext> lt() {
			return getRuleContexts(LtContext.class);
		}
		public LtContext lt(int i) {
			return getRuleContext(LtContext.class,i);
		}
		public List<TerminalNode> COMMA() { return getTokens(BestellListeParser.COMMA); }
		public TerminalNode COMMA(int i) {
			return getToken(BestellListeParser.COMMA, i);
		}
		public List<TerminalNode> WHITESPACE() { return getTokens(BestellListeParser.WHITESPACE); }
		public TerminalNode WHITESPACE(int i) {
			return getToken(BestellListeParser.WHITESPACE, i);
		}
		public List<TerminalNode> NEWLINE() { return getTokens(BestellListeParser.NEWLINE); }
		public TerminalNode NEWLINE(int i) {
			return getToken(BestellListeParser.NEWLINE, i);
		}
		public LtListContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_ltList; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof BestellListeListener ) ((BestellListeListener)listener).enterLtList(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof BestellListeListener ) ((BestellListeListener)listener).exitLtList(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof BestellListeVisitor ) return ((BestellListeVisitor<? extends T>)visitor).visitLtList(this);
			else return visitor.visitChildren(this);
		}
	}

	public final LtListContext ltList() throws RecognitionException {
		LtListContext _localctx = new LtListContext(_ctx, getState());
		enterRule(_localctx, 6, RULE_ltList);
		int _la;
		try {
			int _alt;
			enterOuterAlt(_localctx, 1);
			{
			setState(112);
			match(LUS);
			setState(116);
			_errHandler.sync(this);
			_la = _input.LA(1);
			while (_la==WHITESPACE || _la==NEWLINE) {
				{
				{
				setState(113);
				_la = _input.LA(1);
				if ( !(_la==WHITESPACE || _la==NEWLINE) ) {
				_errHandler.recoverInline(this);
				}
				else {
					if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
					_errHandler.reportMatch(this);
					consume();
				}
				}
				}
				setState(118);
				_errHandler.sync(this);
				_la = _input.LA(1);
			}
			setState(119);
			lt();
			setState(136);
			_errHandler.sync(this);
			_alt = getInterpreter().adaptivePredict(_input,16,_ctx);
			while ( _alt!=2 && _alt!=org.antlr.v4.runtime.atn.ATN.INVALID_ALT_NUMBER ) {
				if ( _alt==1 ) {
					{
					{
					setState(123);
					_errHandler.sync(this);
					_la = _input.LA(1);
					while (_la==WHITESPACE || _la==NEWLINE) {
						{
						{
						setState(120);
						_la = _input.LA(1);
						if ( !(_la==WHITESPACE || _la==NEWLINE) ) {
						_errHandler.recoverInline(this);
						}
						else {
							if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
							_errHandler.reportMatch(this);
							consume();
						}
						}
						}
						setState(125);
						_errHandler.sync(this);
						_la = _input.LA(1);
					}
					setState(126);
					match(COMMA);
					setState(130);
					_errHandler.sync(this);
					_la = _input.LA(1);
					while (_la==WHITESPACE || _la==NEWLINE) {
						{
						{
						setState(127);
						_la = _input.LA(1);
						if ( !(_la==WHITESPACE || _la==NEWLINE) ) {
						_errHandler.recoverInline(this);
						}
						else {
							if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
							_errHandler.reportMatch(this);
							consume();
						}
						}
						}
						setState(132);
						_errHandler.sync(this);
						_la = _input.LA(1);
					}
					setState(133);
					lt();
					}
					} 
				}
				setState(138);
				_errHandler.sync(this);
				_alt = getInterpreter().adaptivePredict(_input,16,_ctx);
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class TeListContext extends ParserRuleContext {
		public TerminalNode TES() { return getToken(BestellListeParser.TES, 0); }
		public TerminalNode SEMICOLON() { return getToken(BestellListeParser.SEMICOLON, 0); }
		public List<SgbmidContext> sgbmid() {
			return getRuleContexts(SgbmidContext.class);
		}
		public SgbmidContext sgbmid(int i) {
			return getRuleContext(SgbmidContext.class,i);
		}
		public List<TerminalNode> WHITESPACE() { return getTokens(BestellListeParser.WHITESPACE); }
		public TerminalNode WHITESPACE(int i) {
			return getToken(BestellListeParser.WHITESPACE, i);
		}
		public List<TerminalNode> NEWLINE() { return getTokens(BestellListeParser.NEWLINE); }
		public TerminalNode NEWLINE(int i) {
			return getToken(BestellListeParser.NEWLINE, i);
		}
		public TeListContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_teList; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof BestellListeListener ) ((BestellListeListener)listener).enterTeList(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof BestellListeListener ) ((BestellListeListener)listener).exitTeList(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof BestellListeVisitor ) return ((BestellListeVisitor<? extends T>)visitor).visitTeList(this);
			else return visitor.visitChildren(this);
		}
	}

	public final TeListContext teList() throws RecognitionException {
		TeListContext _localctx = new TeListContext(_ctx, getState());
		enterRule(_localctx, 8, RULE_teList);
		int _la;
		try {
			int _alt;
			enterOuterAlt(_localctx, 1);
			{
			setState(139);
			match(TES);
			setState(147); 
			_errHandler.sync(this);
			_alt = 1;
			do {
				switch (_alt) {
				case 1:
					{
					{
					setState(143);
					_errHandler.sync(this);
					_la = _input.LA(1);
					while (_la==WHITESPACE || _la==NEWLINE) {
						{
						{
						setState(140);
						_la = _input.LA(1);
						if ( !(_la==WHITESPACE || _la==NEWLINE) ) {
						_errHandler.recoverInline(this);
						}
						else {
							if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
							_errHandler.reportMatch(this);
							consume();
						}
						}
						}
						setState(145);
						_errHandler.sync(this);
						_la = _input.LA(1);
					}
					setState(146);
					sgbmid();
					}
					}
					break;
				default:
					throw new NoViableAltException(this);
				}
				setState(149); 
				_errHandler.sync(this);
				_alt = getInterpreter().adaptivePredict(_input,18,_ctx);
			} while ( _alt!=2 && _alt!=org.antlr.v4.runtime.atn.ATN.INVALID_ALT_NUMBER );
			setState(154);
			_errHandler.sync(this);
			_la = _input.LA(1);
			while (_la==WHITESPACE || _la==NEWLINE) {
				{
				{
				setState(151);
				_la = _input.LA(1);
				if ( !(_la==WHITESPACE || _la==NEWLINE) ) {
				_errHandler.recoverInline(this);
				}
				else {
					if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
					_errHandler.reportMatch(this);
					consume();
				}
				}
				}
				setState(156);
				_errHandler.sync(this);
				_la = _input.LA(1);
			}
			setState(157);
			match(SEMICOLON);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class LtContext extends ParserRuleContext {
		public TerminalNode LBRACKET() { return getToken(BestellListeParser.LBRACKET, 0); }
		public NumberContext number() {
			return getRuleContext(NumberContext.class,0);
		}
		public TerminalNode RBRACKET() { return getToken(BestellListeParser.RBRACKET, 0); }
		public TerminalNode STRING() { return getToken(BestellListeParser.STRING, 0); }
		public List<TerminalNode> WHITESPACE() { return getTokens(BestellListeParser.WHITESPACE); }
		public TerminalNode WHITESPACE(int i) {
			return getToken(BestellListeParser.WHITESPACE, i);
		}
		public List<TerminalNode> NEWLINE() { return getTokens(BestellListeParser.NEWLINE); }
		public TerminalNode NEWLINE(int i) {
			return getToken(BestellListeParser.NEWLINE, i);
		}
		public LtContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_lt; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof BestellListeListener ) ((BestellListeListener)listener).enterLt(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof BestellListeListener ) ((BestellListeListener)listener).exitLt(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof BestellListeVisitor ) return ((BestellListeVisitor<? extends T>)visitor).visitLt(this);
			else return visitor.visitChildren(this);
		}
	}

	public final LtContext lt() throws RecognitionException {
		LtContext _localctx = new LtContext(_ctx, getState());
		enterRule(_localctx, 10, RULE_lt);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(159);
			match(LBRACKET);
			setState(160);
			number();
			setState(161);
			match(RBRACKET);
			setState(169);
			_errHandler.sync(this);
			switch ( getInterpreter().adaptivePredict(_input,21,_ctx) ) {
			case 1:
				{
				setState(165);
				_errHandler.sync(this);
				_la = _input.LA(1);
				while (_la==WHITESPACE || _la==NEWLINE) {
					{
					{
					setState(162);
					_la = _input.LA(1);
					if ( !(_la==WHITESPACE || _la==NEWLINE) ) {
					_errHandler.recoverInline(this);
					}
					else {
						if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
						_errHandler.reportMatch(this);
						consume();
					}
					}
					}
					setState(167);
					_errHandler.sync(this);
					_la = _input.LA(1);
				}
				setState(168);
				match(STRING);
				}
				break;
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class ZusatztextContext extends ParserRuleContext {
		public TerminalNode LPAREN() { return getToken(BestellListeParser.LPAREN, 0); }
		public TerminalNode ZUSATZTEXT() { return getToken(BestellListeParser.ZUSATZTEXT, 0); }
		public TerminalNode STRING() { return getToken(BestellListeParser.STRING, 0); }
		public TerminalNode RPAREN() { return getToken(BestellListeParser.RPAREN, 0); }
		public ZusatztextContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_zusatztext; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof BestellListeListener ) ((BestellListeListener)listener).enterZusatztext(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof BestellListeListener ) ((BestellListeListener)listener).exitZusatztext(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof BestellListeVisitor ) return ((BestellListeVisitor<? extends T>)visitor).visitZusatztext(this);
			else return visitor.visitChildren(this);
		}
	}

	public final ZusatztextContext zusatztext() throws RecognitionException {
		ZusatztextContext _localctx = new ZusatztextContext(_ctx, getState());
		enterRule(_localctx, 12, RULE_zusatztext);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(171);
			match(LPAREN);
			setState(172);
			match(ZUSATZTEXT);
			setState(173);
			match(STRING);
			setState(174);
			match(RPAREN);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class TypContext extends ParserRuleContext {
		public TerminalNode LPAREN() { return getToken(BestellListeParser.LPAREN, 0); }
		public TerminalNode TYP() { return getToken(BestellListeParser.TYP, 0); }
		public NumberContext number() {
			return getRuleContext(NumberContext.class,0);
		}
		public TerminalNode RPAREN() { return getToken(BestellListeParser.RPAREN, 0); }
		public TypContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_typ; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof BestellListeListener ) ((BestellListeListener)listener).enterTyp(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof BestellListeListener ) ((BestellListeListener)listener).exitTyp(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof BestellListeVisitor ) return ((BestellListeVisitor<? extends T>)visitor).visitTyp(this);
			else return visitor.visitChildren(this);
		}
	}

	public final TypContext typ() throws RecognitionException {
		TypContext _localctx = new TypContext(_ctx, getState());
		enterRule(_localctx, 14, RULE_typ);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(176);
			match(LPAREN);
			setState(177);
			match(TYP);
			setState(178);
			number();
			setState(179);
			match(RPAREN);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class SvkContext extends ParserRuleContext {
		public BntnContext bntn() {
			return getRuleContext(BntnContext.class,0);
		}
		public TerminalNode COLON() { return getToken(BestellListeParser.COLON, 0); }
		public List<SgbmidContext> sgbmid() {
			return getRuleContexts(SgbmidContext.class);
		}
		public SgbmidContext sgbmid(int i) {
			return getRuleContext(SgbmidContext.class,i);
		}
		public TerminalNode SEMICOLON() { return getToken(BestellListeParser.SEMICOLON, 0); }
		public List<TerminalNode> WHITESPACE() { return getTokens(BestellListeParser.WHITESPACE); }
		public TerminalNode WHITESPACE(int i) {
			return getToken(BestellListeParser.WHITESPACE, i);
		}
		public List<TerminalNode> NEWLINE() { return getTokens(BestellListeParser.NEWLINE); }
		public TerminalNode NEWLINE(int i) {
			return getToken(BestellListeParser.NEWLINE, i);
		}
		public SvkContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_svk; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof BestellListeListener ) ((BestellListeListener)listener).enterSvk(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof BestellListeListener ) ((BestellListeListener)listener).exitSvk(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof BestellListeVisitor ) return ((BestellListeVisitor<? extends T>)visitor).visitSvk(this);
			else return visitor.visitChildren(this);
		}
	}

	public final SvkContext svk() throws RecognitionException {
		SvkContext _localctx = new SvkContext(_ctx, getState());
		enterRule(_localctx, 16, RULE_svk);
		int _la;
		try {
			int _alt;
			enterOuterAlt(_localctx, 1);
			{
			setState(181);
			bntn();
			setState(182);
			match(COLON);
			setState(192);
			_errHandler.sync(this);
			_alt = getInterpreter().adaptivePredict(_input,23,_ctx);
			while ( _alt!=2 && _alt!=org.antlr.v4.runtime.atn.ATN.INVALID_ALT_NUMBER ) {
				if ( _alt==1 ) {
					{
					{
					setState(186);
					_errHandler.sync(this);
					_la = _input.LA(1);
					while (_la==WHITESPACE || _la==NEWLINE) {
						{
						{
						setState(183);
						_la = _input.LA(1);
						if ( !(_la==WHITESPACE || _la==NEWLINE) ) {
						_errHandler.recoverInline(this);
						}
						else {
							if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
							_errHandler.reportMatch(this);
							consume();
						}
						}
						}
						setState(188);
						_errHandler.sync(this);
						_la = _input.LA(1);
					}
					setState(189);
					sgbmid();
					}
					} 
				}
				setState(194);
				_errHandler.sync(this);
				_alt = getInterpreter().adaptivePredict(_input,23,_ctx);
			}
			setState(202);
			_errHandler.sync(this);
			switch ( getInterpreter().adaptivePredict(_input,25,_ctx) ) {
			case 1:
				{
				setState(198);
				_errHandler.sync(this);
				_la = _input.LA(1);
				while (_la==WHITESPACE || _la==NEWLINE) {
					{
					{
					setState(195);
					_la = _input.LA(1);
					if ( !(_la==WHITESPACE || _la==NEWLINE) ) {
					_errHandler.recoverInline(this);
					}
					else {
						if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
						_errHandler.reportMatch(this);
						consume();
					}
					}
					}
					setState(200);
					_errHandler.sync(this);
					_la = _input.LA(1);
				}
				setState(201);
				match(SEMICOLON);
				}
				break;
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class BntnContext extends ParserRuleContext {
		public DiagContext diag() {
			return getRuleContext(DiagContext.class,0);
		}
		public NameContext name() {
			return getRuleContext(NameContext.class,0);
		}
		public List<TerminalNode> WHITESPACE() { return getTokens(BestellListeParser.WHITESPACE); }
		public TerminalNode WHITESPACE(int i) {
			return getToken(BestellListeParser.WHITESPACE, i);
		}
		public List<TerminalNode> NEWLINE() { return getTokens(BestellListeParser.NEWLINE); }
		public TerminalNode NEWLINE(int i) {
			return getToken(BestellListeParser.NEWLINE, i);
		}
		public BntnContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_bntn; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof BestellListeListener ) ((BestellListeListener)listener).enterBntn(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof BestellListeListener ) ((BestellListeListener)listener).exitBntn(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof BestellListeVisitor ) return ((BestellListeVisitor<? extends T>)visitor).visitBntn(this);
			else return visitor.visitChildren(this);
		}
	}

	public final BntnContext bntn() throws RecognitionException {
		BntnContext _localctx = new BntnContext(_ctx, getState());
		enterRule(_localctx, 18, RULE_bntn);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(204);
			diag();
			setState(208);
			_errHandler.sync(this);
			_la = _input.LA(1);
			while (_la==WHITESPACE || _la==NEWLINE) {
				{
				{
				setState(205);
				_la = _input.LA(1);
				if ( !(_la==WHITESPACE || _la==NEWLINE) ) {
				_errHandler.recoverInline(this);
				}
				else {
					if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
					_errHandler.reportMatch(this);
					consume();
				}
				}
				}
				setState(210);
				_errHandler.sync(this);
				_la = _input.LA(1);
			}
			setState(211);
			name();
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class NameContext extends ParserRuleContext {
		public List<TerminalNode> NONHEXALPHA() { return getTokens(BestellListeParser.NONHEXALPHA); }
		public TerminalNode NONHEXALPHA(int i) {
			return getToken(BestellListeParser.NONHEXALPHA, i);
		}
		public List<TerminalNode> HEXALPHA() { return getTokens(BestellListeParser.HEXALPHA); }
		public TerminalNode HEXALPHA(int i) {
			return getToken(BestellListeParser.HEXALPHA, i);
		}
		public List<TerminalNode> DIGIT() { return getTokens(BestellListeParser.DIGIT); }
		public TerminalNode DIGIT(int i) {
			return getToken(BestellListeParser.DIGIT, i);
		}
		public List<TerminalNode> HEXPREFIX() { return getTokens(BestellListeParser.HEXPREFIX); }
		public TerminalNode HEXPREFIX(int i) {
			return getToken(BestellListeParser.HEXPREFIX, i);
		}
		public List<TerminalNode> WHITESPACE() { return getTokens(BestellListeParser.WHITESPACE); }
		public TerminalNode WHITESPACE(int i) {
			return getToken(BestellListeParser.WHITESPACE, i);
		}
		public NameContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_name; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof BestellListeListener ) ((BestellListeListener)listener).enterName(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof BestellListeListener ) ((BestellListeListener)listener).exitName(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof BestellListeVisitor ) return ((BestellListeVisitor<? extends T>)visitor).visitName(this);
			else return visitor.visitChildren(this);
		}
	}

	public final NameContext name() throws RecognitionException {
		NameContext _localctx = new NameContext(_ctx, getState());
		enterRule(_localctx, 20, RULE_name);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(213);
			_la = _input.LA(1);
			if ( !((((_la) & ~0x3f) == 0 && ((1L << _la) & 622720L) != 0)) ) {
			_errHandler.recoverInline(this);
			}
			else {
				if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
				_errHandler.reportMatch(this);
				consume();
			}
			setState(217);
			_errHandler.sync(this);
			_la = _input.LA(1);
			while ((((_la) & ~0x3f) == 0 && ((1L << _la) & 753792L) != 0)) {
				{
				{
				setState(214);
				_la = _input.LA(1);
				if ( !((((_la) & ~0x3f) == 0 && ((1L << _la) & 753792L) != 0)) ) {
				_errHandler.recoverInline(this);
				}
				else {
					if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
					_errHandler.reportMatch(this);
					consume();
				}
				}
				}
				setState(219);
				_errHandler.sync(this);
				_la = _input.LA(1);
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class DiagContext extends ParserRuleContext {
		public TerminalNode LBRACKET() { return getToken(BestellListeParser.LBRACKET, 0); }
		public DaContext da() {
			return getRuleContext(DaContext.class,0);
		}
		public TerminalNode RBRACKET() { return getToken(BestellListeParser.RBRACKET, 0); }
		public DiagContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_diag; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof BestellListeListener ) ((BestellListeListener)listener).enterDiag(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof BestellListeListener ) ((BestellListeListener)listener).exitDiag(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof BestellListeVisitor ) return ((BestellListeVisitor<? extends T>)visitor).visitDiag(this);
			else return visitor.visitChildren(this);
		}
	}

	public final DiagContext diag() throws RecognitionException {
		DiagContext _localctx = new DiagContext(_ctx, getState());
		enterRule(_localctx, 22, RULE_diag);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(220);
			match(LBRACKET);
			setState(221);
			da();
			setState(222);
			match(RBRACKET);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class SgbmidContext extends ParserRuleContext {
		public List<HexdigitContext> hexdigit() {
			return getRuleContexts(HexdigitContext.class);
		}
		public HexdigitContext hexdigit(int i) {
			return getRuleContext(HexdigitContext.class,i);
		}
		public SgbmidContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_sgbmid; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof BestellListeListener ) ((BestellListeListener)listener).enterSgbmid(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof BestellListeListener ) ((BestellListeListener)listener).exitSgbmid(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof BestellListeVisitor ) return ((BestellListeVisitor<? extends T>)visitor).visitSgbmid(this);
			else return visitor.visitChildren(this);
		}
	}

	public final SgbmidContext sgbmid() throws RecognitionException {
		SgbmidContext _localctx = new SgbmidContext(_ctx, getState());
		enterRule(_localctx, 24, RULE_sgbmid);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(224);
			hexdigit();
			setState(225);
			hexdigit();
			setState(226);
			hexdigit();
			setState(227);
			hexdigit();
			setState(228);
			hexdigit();
			setState(229);
			hexdigit();
			setState(230);
			hexdigit();
			setState(231);
			hexdigit();
			setState(232);
			hexdigit();
			setState(233);
			hexdigit();
			setState(234);
			hexdigit();
			setState(235);
			hexdigit();
			setState(236);
			hexdigit();
			setState(237);
			hexdigit();
			setState(238);
			hexdigit();
			setState(239);
			hexdigit();
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class DaContext extends ParserRuleContext {
		public TerminalNode HEXPREFIX() { return getToken(BestellListeParser.HEXPREFIX, 0); }
		public HexnumberContext hexnumber() {
			return getRuleContext(HexnumberContext.class,0);
		}
		public DaContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_da; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof BestellListeListener ) ((BestellListeListener)listener).enterDa(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof BestellListeListener ) ((BestellListeListener)listener).exitDa(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof BestellListeVisitor ) return ((BestellListeVisitor<? extends T>)visitor).visitDa(this);
			else return visitor.visitChildren(this);
		}
	}

	public final DaContext da() throws RecognitionException {
		DaContext _localctx = new DaContext(_ctx, getState());
		enterRule(_localctx, 26, RULE_da);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(241);
			match(HEXPREFIX);
			setState(242);
			hexnumber();
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class HexnumberContext extends ParserRuleContext {
		public List<HexdigitContext> hexdigit() {
			return getRuleContexts(HexdigitContext.class);
		}
		public HexdigitContext hexdigit(int i) {
			return getRuleContext(HexdigitContext.class,i);
		}
		public HexnumberContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_hexnumber; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof BestellListeListener ) ((BestellListeListener)listener).enterHexnumber(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof BestellListeListener ) ((BestellListeListener)listener).exitHexnumber(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof BestellListeVisitor ) return ((BestellListeVisitor<? extends T>)visitor).visitHexnumber(this);
			else return visitor.visitChildren(this);
		}
	}

	public final HexnumberContext hexnumber() throws RecognitionException {
		HexnumberContext _localctx = new HexnumberContext(_ctx, getState());
		enterRule(_localctx, 28, RULE_hexnumber);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(245); 
			_errHandler.sync(this);
			_la = _input.LA(1);
			do {
				{
				{
				setState(244);
				hexdigit();
				}
				}
				setState(247); 
				_errHandler.sync(this);
				_la = _input.LA(1);
			} while ( _la==DIGIT || _la==HEXALPHA );
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class NumberContext extends ParserRuleContext {
		public List<TerminalNode> DIGIT() { return getTokens(BestellListeParser.DIGIT); }
		public TerminalNode DIGIT(int i) {
			return getToken(BestellListeParser.DIGIT, i);
		}
		public NumberContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_number; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof BestellListeListener ) ((BestellListeListener)listener).enterNumber(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof BestellListeListener ) ((BestellListeListener)listener).exitNumber(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof BestellListeVisitor ) return ((BestellListeVisitor<? extends T>)visitor).visitNumber(this);
			else return visitor.visitChildren(this);
		}
	}

	public final NumberContext number() throws RecognitionException {
		NumberContext _localctx = new NumberContext(_ctx, getState());
		enterRule(_localctx, 30, RULE_number);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(250); 
			_errHandler.sync(this);
			_la = _input.LA(1);
			do {
				{
				{
				setState(249);
				match(DIGIT);
				}
				}
				setState(252); 
				_errHandler.sync(this);
				_la = _input.LA(1);
			} while ( _la==DIGIT );
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class HexdigitContext extends ParserRuleContext {
		public TerminalNode DIGIT() { return getToken(BestellListeParser.DIGIT, 0); }
		public TerminalNode HEXALPHA() { return getToken(BestellListeParser.HEXALPHA, 0); }
		public HexdigitContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_hexdigit; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof BestellListeListener ) ((BestellListeListener)listener).enterHexdigit(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof BestellListeListener ) ((BestellListeListener)listener).exitHexdigit(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof BestellListeVisitor ) return ((BestellListeVisitor<? extends T>)visitor).visitHexdigit(this);
			else return visitor.visitChildren(this);
		}
	}

	public final HexdigitContext hexdigit() throws RecognitionException {
		HexdigitContext _localctx = new HexdigitContext(_ctx, getState());
		enterRule(_localctx, 32, RULE_hexdigit);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(254);
			_la = _input.LA(1);
			if ( !(_la==DIGIT || _la==HEXALPHA) ) {
			_errHandler.recoverInline(this);
			}
			else {
				if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
				_errHandler.reportMatch(this);
				consume();
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	public static final String _serializedATN =
		"\u0004\u0001\u0013\u0101\u0002\u0000\u0007\u0000\u0002\u0001\u0007\u0001"+
		"\u0002\u0002\u0007\u0002\u0002\u0003\u0007\u0003\u0002\u0004\u0007\u0004"+
		"\u0002\u0005\u0007\u0005\u0002\u0006\u0007\u0006\u0002\u0007\u0007\u0007"+
		"\u0002\b\u0007\b\u0002\t\u0007\t\u0002\n\u0007\n\u0002\u000b\u0007\u000b"+
		"\u0002\f\u0007\f\u0002\r\u0007\r\u0002\u000e\u0007\u000e\u0002\u000f\u0007"+
		"\u000f\u0002\u0010\u0007\u0010\u0001\u0000\u0005\u0000$\b\u0000\n\u0000"+
		"\f\u0000\'\t\u0000\u0001\u0000\u0001\u0000\u0005\u0000+\b\u0000\n\u0000"+
		"\f\u0000.\t\u0000\u0005\u00000\b\u0000\n\u0000\f\u00003\t\u0000\u0001"+
		"\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0005\u00019\b\u0001\n\u0001"+
		"\f\u0001<\t\u0001\u0001\u0001\u0001\u0001\u0005\u0001@\b\u0001\n\u0001"+
		"\f\u0001C\t\u0001\u0001\u0001\u0001\u0001\u0001\u0002\u0001\u0002\u0005"+
		"\u0002I\b\u0002\n\u0002\f\u0002L\t\u0002\u0001\u0002\u0001\u0002\u0005"+
		"\u0002P\b\u0002\n\u0002\f\u0002S\t\u0002\u0001\u0002\u0003\u0002V\b\u0002"+
		"\u0001\u0002\u0005\u0002Y\b\u0002\n\u0002\f\u0002\\\t\u0002\u0001\u0002"+
		"\u0001\u0002\u0005\u0002`\b\u0002\n\u0002\f\u0002c\t\u0002\u0001\u0002"+
		"\u0003\u0002f\b\u0002\u0001\u0002\u0005\u0002i\b\u0002\n\u0002\f\u0002"+
		"l\t\u0002\u0001\u0002\u0003\u0002o\b\u0002\u0001\u0003\u0001\u0003\u0005"+
		"\u0003s\b\u0003\n\u0003\f\u0003v\t\u0003\u0001\u0003\u0001\u0003\u0005"+
		"\u0003z\b\u0003\n\u0003\f\u0003}\t\u0003\u0001\u0003\u0001\u0003\u0005"+
		"\u0003\u0081\b\u0003\n\u0003\f\u0003\u0084\t\u0003\u0001\u0003\u0005\u0003"+
		"\u0087\b\u0003\n\u0003\f\u0003\u008a\t\u0003\u0001\u0004\u0001\u0004\u0005"+
		"\u0004\u008e\b\u0004\n\u0004\f\u0004\u0091\t\u0004\u0001\u0004\u0004\u0004"+
		"\u0094\b\u0004\u000b\u0004\f\u0004\u0095\u0001\u0004\u0005\u0004\u0099"+
		"\b\u0004\n\u0004\f\u0004\u009c\t\u0004\u0001\u0004\u0001\u0004\u0001\u0005"+
		"\u0001\u0005\u0001\u0005\u0001\u0005\u0005\u0005\u00a4\b\u0005\n\u0005"+
		"\f\u0005\u00a7\t\u0005\u0001\u0005\u0003\u0005\u00aa\b\u0005\u0001\u0006"+
		"\u0001\u0006\u0001\u0006\u0001\u0006\u0001\u0006\u0001\u0007\u0001\u0007"+
		"\u0001\u0007\u0001\u0007\u0001\u0007\u0001\b\u0001\b\u0001\b\u0005\b\u00b9"+
		"\b\b\n\b\f\b\u00bc\t\b\u0001\b\u0005\b\u00bf\b\b\n\b\f\b\u00c2\t\b\u0001"+
		"\b\u0005\b\u00c5\b\b\n\b\f\b\u00c8\t\b\u0001\b\u0003\b\u00cb\b\b\u0001"+
		"\t\u0001\t\u0005\t\u00cf\b\t\n\t\f\t\u00d2\t\t\u0001\t\u0001\t\u0001\n"+
		"\u0001\n\u0005\n\u00d8\b\n\n\n\f\n\u00db\t\n\u0001\u000b\u0001\u000b\u0001"+
		"\u000b\u0001\u000b\u0001\f\u0001\f\u0001\f\u0001\f\u0001\f\u0001\f\u0001"+
		"\f\u0001\f\u0001\f\u0001\f\u0001\f\u0001\f\u0001\f\u0001\f\u0001\f\u0001"+
		"\f\u0001\f\u0001\r\u0001\r\u0001\r\u0001\u000e\u0004\u000e\u00f6\b\u000e"+
		"\u000b\u000e\f\u000e\u00f7\u0001\u000f\u0004\u000f\u00fb\b\u000f\u000b"+
		"\u000f\f\u000f\u00fc\u0001\u0010\u0001\u0010\u0001\u0010\u0000\u0000\u0011"+
		"\u0000\u0002\u0004\u0006\b\n\f\u000e\u0010\u0012\u0014\u0016\u0018\u001a"+
		"\u001c\u001e \u0000\u0004\u0001\u0000\u0011\u0012\u0003\u0000\u0007\u0007"+
		"\u000f\u0010\u0013\u0013\u0003\u0000\u0007\u0007\u000f\u0011\u0013\u0013"+
		"\u0001\u0000\u000f\u0010\u010d\u0000%\u0001\u0000\u0000\u0000\u00026\u0001"+
		"\u0000\u0000\u0000\u0004F\u0001\u0000\u0000\u0000\u0006p\u0001\u0000\u0000"+
		"\u0000\b\u008b\u0001\u0000\u0000\u0000\n\u009f\u0001\u0000\u0000\u0000"+
		"\f\u00ab\u0001\u0000\u0000\u0000\u000e\u00b0\u0001\u0000\u0000\u0000\u0010"+
		"\u00b5\u0001\u0000\u0000\u0000\u0012\u00cc\u0001\u0000\u0000\u0000\u0014"+
		"\u00d5\u0001\u0000\u0000\u0000\u0016\u00dc\u0001\u0000\u0000\u0000\u0018"+
		"\u00e0\u0001\u0000\u0000\u0000\u001a\u00f1\u0001\u0000\u0000\u0000\u001c"+
		"\u00f5\u0001\u0000\u0000\u0000\u001e\u00fa\u0001\u0000\u0000\u0000 \u00fe"+
		"\u0001\u0000\u0000\u0000\"$\u0007\u0000\u0000\u0000#\"\u0001\u0000\u0000"+
		"\u0000$\'\u0001\u0000\u0000\u0000%#\u0001\u0000\u0000\u0000%&\u0001\u0000"+
		"\u0000\u0000&1\u0001\u0000\u0000\u0000\'%\u0001\u0000\u0000\u0000(,\u0003"+
		"\u0002\u0001\u0000)+\u0007\u0000\u0000\u0000*)\u0001\u0000\u0000\u0000"+
		"+.\u0001\u0000\u0000\u0000,*\u0001\u0000\u0000\u0000,-\u0001\u0000\u0000"+
		"\u0000-0\u0001\u0000\u0000\u0000.,\u0001\u0000\u0000\u0000/(\u0001\u0000"+
		"\u0000\u000003\u0001\u0000\u0000\u00001/\u0001\u0000\u0000\u000012\u0001"+
		"\u0000\u0000\u000024\u0001\u0000\u0000\u000031\u0001\u0000\u0000\u0000"+
		"45\u0005\u0000\u0000\u00015\u0001\u0001\u0000\u0000\u00006:\u0003\n\u0005"+
		"\u000079\u0007\u0000\u0000\u000087\u0001\u0000\u0000\u00009<\u0001\u0000"+
		"\u0000\u0000:8\u0001\u0000\u0000\u0000:;\u0001\u0000\u0000\u0000;=\u0001"+
		"\u0000\u0000\u0000<:\u0001\u0000\u0000\u0000=A\u0003\u0010\b\u0000>@\u0007"+
		"\u0000\u0000\u0000?>\u0001\u0000\u0000\u0000@C\u0001\u0000\u0000\u0000"+
		"A?\u0001\u0000\u0000\u0000AB\u0001\u0000\u0000\u0000BD\u0001\u0000\u0000"+
		"\u0000CA\u0001\u0000\u0000\u0000DE\u0003\u0004\u0002\u0000E\u0003\u0001"+
		"\u0000\u0000\u0000FJ\u0005\u0001\u0000\u0000GI\u0007\u0000\u0000\u0000"+
		"HG\u0001\u0000\u0000\u0000IL\u0001\u0000\u0000\u0000JH\u0001\u0000\u0000"+
		"\u0000JK\u0001\u0000\u0000\u0000KM\u0001\u0000\u0000\u0000LJ\u0001\u0000"+
		"\u0000\u0000MU\u0003\n\u0005\u0000NP\u0007\u0000\u0000\u0000ON\u0001\u0000"+
		"\u0000\u0000PS\u0001\u0000\u0000\u0000QO\u0001\u0000\u0000\u0000QR\u0001"+
		"\u0000\u0000\u0000RT\u0001\u0000\u0000\u0000SQ\u0001\u0000\u0000\u0000"+
		"TV\u0003\f\u0006\u0000UQ\u0001\u0000\u0000\u0000UV\u0001\u0000\u0000\u0000"+
		"VZ\u0001\u0000\u0000\u0000WY\u0007\u0000\u0000\u0000XW\u0001\u0000\u0000"+
		"\u0000Y\\\u0001\u0000\u0000\u0000ZX\u0001\u0000\u0000\u0000Z[\u0001\u0000"+
		"\u0000\u0000[]\u0001\u0000\u0000\u0000\\Z\u0001\u0000\u0000\u0000]e\u0003"+
		"\u000e\u0007\u0000^`\u0007\u0000\u0000\u0000_^\u0001\u0000\u0000\u0000"+
		"`c\u0001\u0000\u0000\u0000a_\u0001\u0000\u0000\u0000ab\u0001\u0000\u0000"+
		"\u0000bd\u0001\u0000\u0000\u0000ca\u0001\u0000\u0000\u0000df\u0003\b\u0004"+
		"\u0000ea\u0001\u0000\u0000\u0000ef\u0001\u0000\u0000\u0000fn\u0001\u0000"+
		"\u0000\u0000gi\u0007\u0000\u0000\u0000hg\u0001\u0000\u0000\u0000il\u0001"+
		"\u0000\u0000\u0000jh\u0001\u0000\u0000\u0000jk\u0001\u0000\u0000\u0000"+
		"km\u0001\u0000\u0000\u0000lj\u0001\u0000\u0000\u0000mo\u0003\u0006\u0003"+
		"\u0000nj\u0001\u0000\u0000\u0000no\u0001\u0000\u0000\u0000o\u0005\u0001"+
		"\u0000\u0000\u0000pt\u0005\u0003\u0000\u0000qs\u0007\u0000\u0000\u0000"+
		"rq\u0001\u0000\u0000\u0000sv\u0001\u0000\u0000\u0000tr\u0001\u0000\u0000"+
		"\u0000tu\u0001\u0000\u0000\u0000uw\u0001\u0000\u0000\u0000vt\u0001\u0000"+
		"\u0000\u0000w\u0088\u0003\n\u0005\u0000xz\u0007\u0000\u0000\u0000yx\u0001"+
		"\u0000\u0000\u0000z}\u0001\u0000\u0000\u0000{y\u0001\u0000\u0000\u0000"+
		"{|\u0001\u0000\u0000\u0000|~\u0001\u0000\u0000\u0000}{\u0001\u0000\u0000"+
		"\u0000~\u0082\u0005\f\u0000\u0000\u007f\u0081\u0007\u0000\u0000\u0000"+
		"\u0080\u007f\u0001\u0000\u0000\u0000\u0081\u0084\u0001\u0000\u0000\u0000"+
		"\u0082\u0080\u0001\u0000\u0000\u0000\u0082\u0083\u0001\u0000\u0000\u0000"+
		"\u0083\u0085\u0001\u0000\u0000\u0000\u0084\u0082\u0001\u0000\u0000\u0000"+
		"\u0085\u0087\u0003\n\u0005\u0000\u0086{\u0001\u0000\u0000\u0000\u0087"+
		"\u008a\u0001\u0000\u0000\u0000\u0088\u0086\u0001\u0000\u0000\u0000\u0088"+
		"\u0089\u0001\u0000\u0000\u0000\u0089\u0007\u0001\u0000\u0000\u0000\u008a"+
		"\u0088\u0001\u0000\u0000\u0000\u008b\u0093\u0005\u0002\u0000\u0000\u008c"+
		"\u008e\u0007\u0000\u0000\u0000\u008d\u008c\u0001\u0000\u0000\u0000\u008e"+
		"\u0091\u0001\u0000\u0000\u0000\u008f\u008d\u0001\u0000\u0000\u0000\u008f"+
		"\u0090\u0001\u0000\u0000\u0000\u0090\u0092\u0001\u0000\u0000\u0000\u0091"+
		"\u008f\u0001\u0000\u0000\u0000\u0092\u0094\u0003\u0018\f\u0000\u0093\u008f"+
		"\u0001\u0000\u0000\u0000\u0094\u0095\u0001\u0000\u0000\u0000\u0095\u0093"+
		"\u0001\u0000\u0000\u0000\u0095\u0096\u0001\u0000\u0000\u0000\u0096\u009a"+
		"\u0001\u0000\u0000\u0000\u0097\u0099\u0007\u0000\u0000\u0000\u0098\u0097"+
		"\u0001\u0000\u0000\u0000\u0099\u009c\u0001\u0000\u0000\u0000\u009a\u0098"+
		"\u0001\u0000\u0000\u0000\u009a\u009b\u0001\u0000\u0000\u0000\u009b\u009d"+
		"\u0001\u0000\u0000\u0000\u009c\u009a\u0001\u0000\u0000\u0000\u009d\u009e"+
		"\u0005\r\u0000\u0000\u009e\t\u0001\u0000\u0000\u0000\u009f\u00a0\u0005"+
		"\b\u0000\u0000\u00a0\u00a1\u0003\u001e\u000f\u0000\u00a1\u00a9\u0005\t"+
		"\u0000\u0000\u00a2\u00a4\u0007\u0000\u0000\u0000\u00a3\u00a2\u0001\u0000"+
		"\u0000\u0000\u00a4\u00a7\u0001\u0000\u0000\u0000\u00a5\u00a3\u0001\u0000"+
		"\u0000\u0000\u00a5\u00a6\u0001\u0000\u0000\u0000\u00a6\u00a8\u0001\u0000"+
		"\u0000\u0000\u00a7\u00a5\u0001\u0000\u0000\u0000\u00a8\u00aa\u0005\u0006"+
		"\u0000\u0000\u00a9\u00a5\u0001\u0000\u0000\u0000\u00a9\u00aa\u0001\u0000"+
		"\u0000\u0000\u00aa\u000b\u0001\u0000\u0000\u0000\u00ab\u00ac\u0005\n\u0000"+
		"\u0000\u00ac\u00ad\u0005\u0004\u0000\u0000\u00ad\u00ae\u0005\u0006\u0000"+
		"\u0000\u00ae\u00af\u0005\u000b\u0000\u0000\u00af\r\u0001\u0000\u0000\u0000"+
		"\u00b0\u00b1\u0005\n\u0000\u0000\u00b1\u00b2\u0005\u0005\u0000\u0000\u00b2"+
		"\u00b3\u0003\u001e\u000f\u0000\u00b3\u00b4\u0005\u000b\u0000\u0000\u00b4"+
		"\u000f\u0001\u0000\u0000\u0000\u00b5\u00b6\u0003\u0012\t\u0000\u00b6\u00c0"+
		"\u0005\u000e\u0000\u0000\u00b7\u00b9\u0007\u0000\u0000\u0000\u00b8\u00b7"+
		"\u0001\u0000\u0000\u0000\u00b9\u00bc\u0001\u0000\u0000\u0000\u00ba\u00b8"+
		"\u0001\u0000\u0000\u0000\u00ba\u00bb\u0001\u0000\u0000\u0000\u00bb\u00bd"+
		"\u0001\u0000\u0000\u0000\u00bc\u00ba\u0001\u0000\u0000\u0000\u00bd\u00bf"+
		"\u0003\u0018\f\u0000\u00be\u00ba\u0001\u0000\u0000\u0000\u00bf\u00c2\u0001"+
		"\u0000\u0000\u0000\u00c0\u00be\u0001\u0000\u0000\u0000\u00c0\u00c1\u0001"+
		"\u0000\u0000\u0000\u00c1\u00ca\u0001\u0000\u0000\u0000\u00c2\u00c0\u0001"+
		"\u0000\u0000\u0000\u00c3\u00c5\u0007\u0000\u0000\u0000\u00c4\u00c3\u0001"+
		"\u0000\u0000\u0000\u00c5\u00c8\u0001\u0000\u0000\u0000\u00c6\u00c4\u0001"+
		"\u0000\u0000\u0000\u00c6\u00c7\u0001\u0000\u0000\u0000\u00c7\u00c9\u0001"+
		"\u0000\u0000\u0000\u00c8\u00c6\u0001\u0000\u0000\u0000\u00c9\u00cb\u0005"+
		"\r\u0000\u0000\u00ca\u00c6\u0001\u0000\u0000\u0000\u00ca\u00cb\u0001\u0000"+
		"\u0000\u0000\u00cb\u0011\u0001\u0000\u0000\u0000\u00cc\u00d0\u0003\u0016"+
		"\u000b\u0000\u00cd\u00cf\u0007\u0000\u0000\u0000\u00ce\u00cd\u0001\u0000"+
		"\u0000\u0000\u00cf\u00d2\u0001\u0000\u0000\u0000\u00d0\u00ce\u0001\u0000"+
		"\u0000\u0000\u00d0\u00d1\u0001\u0000\u0000\u0000\u00d1\u00d3\u0001\u0000"+
		"\u0000\u0000\u00d2\u00d0\u0001\u0000\u0000\u0000\u00d3\u00d4\u0003\u0014"+
		"\n\u0000\u00d4\u0013\u0001\u0000\u0000\u0000\u00d5\u00d9\u0007\u0001\u0000"+
		"\u0000\u00d6\u00d8\u0007\u0002\u0000\u0000\u00d7\u00d6\u0001\u0000\u0000"+
		"\u0000\u00d8\u00db\u0001\u0000\u0000\u0000\u00d9\u00d7\u0001\u0000\u0000"+
		"\u0000\u00d9\u00da\u0001\u0000\u0000\u0000\u00da\u0015\u0001\u0000\u0000"+
		"\u0000\u00db\u00d9\u0001\u0000\u0000\u0000\u00dc\u00dd\u0005\b\u0000\u0000"+
		"\u00dd\u00de\u0003\u001a\r\u0000\u00de\u00df\u0005\t\u0000\u0000\u00df"+
		"\u0017\u0001\u0000\u0000\u0000\u00e0\u00e1\u0003 \u0010\u0000\u00e1\u00e2"+
		"\u0003 \u0010\u0000\u00e2\u00e3\u0003 \u0010\u0000\u00e3\u00e4\u0003 "+
		"\u0010\u0000\u00e4\u00e5\u0003 \u0010\u0000\u00e5\u00e6\u0003 \u0010\u0000"+
		"\u00e6\u00e7\u0003 \u0010\u0000\u00e7\u00e8\u0003 \u0010\u0000\u00e8\u00e9"+
		"\u0003 \u0010\u0000\u00e9\u00ea\u0003 \u0010\u0000\u00ea\u00eb\u0003 "+
		"\u0010\u0000\u00eb\u00ec\u0003 \u0010\u0000\u00ec\u00ed\u0003 \u0010\u0000"+
		"\u00ed\u00ee\u0003 \u0010\u0000\u00ee\u00ef\u0003 \u0010\u0000\u00ef\u00f0"+
		"\u0003 \u0010\u0000\u00f0\u0019\u0001\u0000\u0000\u0000\u00f1\u00f2\u0005"+
		"\u0007\u0000\u0000\u00f2\u00f3\u0003\u001c\u000e\u0000\u00f3\u001b\u0001"+
		"\u0000\u0000\u0000\u00f4\u00f6\u0003 \u0010\u0000\u00f5\u00f4\u0001\u0000"+
		"\u0000\u0000\u00f6\u00f7\u0001\u0000\u0000\u0000\u00f7\u00f5\u0001\u0000"+
		"\u0000\u0000\u00f7\u00f8\u0001\u0000\u0000\u0000\u00f8\u001d\u0001\u0000"+
		"\u0000\u0000\u00f9\u00fb\u0005\u000f\u0000\u0000\u00fa\u00f9\u0001\u0000"+
		"\u0000\u0000\u00fb\u00fc\u0001\u0000\u0000\u0000\u00fc\u00fa\u0001\u0000"+
		"\u0000\u0000\u00fc\u00fd\u0001\u0000\u0000\u0000\u00fd\u001f\u0001\u0000"+
		"\u0000\u0000\u00fe\u00ff\u0007\u0003\u0000\u0000\u00ff!\u0001\u0000\u0000"+
		"\u0000\u001e%,1:AJQUZaejnt{\u0082\u0088\u008f\u0095\u009a\u00a5\u00a9"+
		"\u00ba\u00c0\u00c6\u00ca\u00d0\u00d9\u00f7\u00fc";
	public static final ATN _ATN =
		new ATNDeserializer().deserialize(_serializedATN.toCharArray());
	static {
		_decisionToDFA = new DFA[_ATN.getNumberOfDecisions()];
		for (int i = 0; i < _ATN.getNumberOfDecisions(); i++) {
			_decisionToDFA[i] = new DFA(_ATN.getDecisionState(i), i);
		}
	}
}