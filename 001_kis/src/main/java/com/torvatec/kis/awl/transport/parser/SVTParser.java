// Generated from com/torvatec/kis/awl/transport/parser/SVT.g4 by ANTLR 4.13.2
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
public class SVTParser extends Parser {
	static { RuntimeMetaData.checkVersion("4.13.2", RuntimeMetaData.VERSION); }

	protected static final DFA[] _decisionToDFA;
	protected static final PredictionContextCache _sharedContextCache =
		new PredictionContextCache();
	public static final int
		HEXPREFIX=1, LBRACKET=2, RBRACKET=3, SEMICOLON=4, COLON=5, DIGIT=6, HEXALPHA=7, 
		WHITESPACE=8, NEWLINE=9, NONHEXALPHA=10;
	public static final int
		RULE_svt = 0, RULE_svk = 1, RULE_bntn = 2, RULE_name = 3, RULE_diag = 4, 
		RULE_sgbmid = 5, RULE_da = 6, RULE_hexnumber = 7, RULE_hexdigit = 8;
	private static String[] makeRuleNames() {
		return new String[] {
			"svt", "svk", "bntn", "name", "diag", "sgbmid", "da", "hexnumber", "hexdigit"
		};
	}
	public static final String[] ruleNames = makeRuleNames();

	private static String[] makeLiteralNames() {
		return new String[] {
			null, null, "'['", "']'", "';'", "':'"
		};
	}
	private static final String[] _LITERAL_NAMES = makeLiteralNames();
	private static String[] makeSymbolicNames() {
		return new String[] {
			null, "HEXPREFIX", "LBRACKET", "RBRACKET", "SEMICOLON", "COLON", "DIGIT", 
			"HEXALPHA", "WHITESPACE", "NEWLINE", "NONHEXALPHA"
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
	public String getGrammarFileName() { return "SVT.g4"; }

	@Override
	public String[] getRuleNames() { return ruleNames; }

	@Override
	public String getSerializedATN() { return _serializedATN; }

	@Override
	public ATN getATN() { return _ATN; }

	public SVTParser(TokenStream input) {
		super(input);
		_interp = new ParserATNSimulator(this,_ATN,_decisionToDFA,_sharedContextCache);
	}

	@SuppressWarnings("CheckReturnValue")
	public static class SvtContext extends ParserRuleContext {
		public TerminalNode EOF() { return getToken(SVTParser.EOF, 0); }
		public List<SvkContext> svk() {
			return getRuleContexts(SvkContext.class);
		}
		public SvkContext svk(int i) {
			return getRuleContext(SvkContext.class,i);
		}
		public List<TerminalNode> WHITESPACE() { return getTokens(SVTParser.WHITESPACE); }
		public TerminalNode WHITESPACE(int i) {
			return getToken(SVTParser.WHITESPACE, i);
		}
		public List<TerminalNode> NEWLINE() { return getTokens(SVTParser.NEWLINE); }
		public TerminalNode NEWLINE(int i) {
			return getToken(SVTParser.NEWLINE, i);
		}
		public SvtContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_svt; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof SVTListener ) ((SVTListener)listener).enterSvt(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof SVTListener ) ((SVTListener)listener).exitSvt(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof SVTVisitor ) return ((SVTVisitor<? extends T>)visitor).visitSvt(this);
			else return visitor.visitChildren(this);
		}
	}

	public final SvtContext svt() throws RecognitionException {
		SvtContext _localctx = new SvtContext(_ctx, getState());
		enterRule(_localctx, 0, RULE_svt);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(21);
			_errHandler.sync(this);
			_la = _input.LA(1);
			while (_la==WHITESPACE || _la==NEWLINE) {
				{
				{
				setState(18);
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
				setState(23);
				_errHandler.sync(this);
				_la = _input.LA(1);
			}
			setState(33);
			_errHandler.sync(this);
			_la = _input.LA(1);
			while (_la==LBRACKET) {
				{
				{
				setState(24);
				svk();
				setState(28);
				_errHandler.sync(this);
				_la = _input.LA(1);
				while (_la==WHITESPACE || _la==NEWLINE) {
					{
					{
					setState(25);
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
					setState(30);
					_errHandler.sync(this);
					_la = _input.LA(1);
				}
				}
				}
				setState(35);
				_errHandler.sync(this);
				_la = _input.LA(1);
			}
			setState(36);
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
	public static class SvkContext extends ParserRuleContext {
		public BntnContext bntn() {
			return getRuleContext(BntnContext.class,0);
		}
		public TerminalNode COLON() { return getToken(SVTParser.COLON, 0); }
		public List<SgbmidContext> sgbmid() {
			return getRuleContexts(SgbmidContext.class);
		}
		public SgbmidContext sgbmid(int i) {
			return getRuleContext(SgbmidContext.class,i);
		}
		public TerminalNode SEMICOLON() { return getToken(SVTParser.SEMICOLON, 0); }
		public List<TerminalNode> WHITESPACE() { return getTokens(SVTParser.WHITESPACE); }
		public TerminalNode WHITESPACE(int i) {
			return getToken(SVTParser.WHITESPACE, i);
		}
		public List<TerminalNode> NEWLINE() { return getTokens(SVTParser.NEWLINE); }
		public TerminalNode NEWLINE(int i) {
			return getToken(SVTParser.NEWLINE, i);
		}
		public SvkContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_svk; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof SVTListener ) ((SVTListener)listener).enterSvk(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof SVTListener ) ((SVTListener)listener).exitSvk(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof SVTVisitor ) return ((SVTVisitor<? extends T>)visitor).visitSvk(this);
			else return visitor.visitChildren(this);
		}
	}

	public final SvkContext svk() throws RecognitionException {
		SvkContext _localctx = new SvkContext(_ctx, getState());
		enterRule(_localctx, 2, RULE_svk);
		int _la;
		try {
			int _alt;
			enterOuterAlt(_localctx, 1);
			{
			setState(38);
			bntn();
			setState(39);
			match(COLON);
			setState(49);
			_errHandler.sync(this);
			_alt = getInterpreter().adaptivePredict(_input,4,_ctx);
			while ( _alt!=2 && _alt!=org.antlr.v4.runtime.atn.ATN.INVALID_ALT_NUMBER ) {
				if ( _alt==1 ) {
					{
					{
					setState(43);
					_errHandler.sync(this);
					_la = _input.LA(1);
					while (_la==WHITESPACE || _la==NEWLINE) {
						{
						{
						setState(40);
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
						setState(45);
						_errHandler.sync(this);
						_la = _input.LA(1);
					}
					setState(46);
					sgbmid();
					}
					} 
				}
				setState(51);
				_errHandler.sync(this);
				_alt = getInterpreter().adaptivePredict(_input,4,_ctx);
			}
			setState(59);
			_errHandler.sync(this);
			switch ( getInterpreter().adaptivePredict(_input,6,_ctx) ) {
			case 1:
				{
				setState(55);
				_errHandler.sync(this);
				_la = _input.LA(1);
				while (_la==WHITESPACE || _la==NEWLINE) {
					{
					{
					setState(52);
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
					setState(57);
					_errHandler.sync(this);
					_la = _input.LA(1);
				}
				setState(58);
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
		public List<TerminalNode> WHITESPACE() { return getTokens(SVTParser.WHITESPACE); }
		public TerminalNode WHITESPACE(int i) {
			return getToken(SVTParser.WHITESPACE, i);
		}
		public List<TerminalNode> NEWLINE() { return getTokens(SVTParser.NEWLINE); }
		public TerminalNode NEWLINE(int i) {
			return getToken(SVTParser.NEWLINE, i);
		}
		public BntnContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_bntn; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof SVTListener ) ((SVTListener)listener).enterBntn(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof SVTListener ) ((SVTListener)listener).exitBntn(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof SVTVisitor ) return ((SVTVisitor<? extends T>)visitor).visitBntn(this);
			else return visitor.visitChildren(this);
		}
	}

	public final BntnContext bntn() throws RecognitionException {
		BntnContext _localctx = new BntnContext(_ctx, getState());
		enterRule(_localctx, 4, RULE_bntn);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(61);
			diag();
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
		public List<TerminalNode> NONHEXALPHA() { return getTokens(SVTParser.NONHEXALPHA); }
		public TerminalNode NONHEXALPHA(int i) {
			return getToken(SVTParser.NONHEXALPHA, i);
		}
		public List<TerminalNode> HEXALPHA() { return getTokens(SVTParser.HEXALPHA); }
		public TerminalNode HEXALPHA(int i) {
			return getToken(SVTParser.HEXALPHA, i);
		}
		public List<TerminalNode> DIGIT() { return getTokens(SVTParser.DIGIT); }
		public TerminalNode DIGIT(int i) {
			return getToken(SVTParser.DIGIT, i);
		}
		public List<TerminalNode> HEXPREFIX() { return getTokens(SVTParser.HEXPREFIX); }
		public TerminalNode HEXPREFIX(int i) {
			return getToken(SVTParser.HEXPREFIX, i);
		}
		public List<TerminalNode> WHITESPACE() { return getTokens(SVTParser.WHITESPACE); }
		public TerminalNode WHITESPACE(int i) {
			return getToken(SVTParser.WHITESPACE, i);
		}
		public NameContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_name; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof SVTListener ) ((SVTListener)listener).enterName(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof SVTListener ) ((SVTListener)listener).exitName(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof SVTVisitor ) return ((SVTVisitor<? extends T>)visitor).visitName(this);
			else return visitor.visitChildren(this);
		}
	}

	public final NameContext name() throws RecognitionException {
		NameContext _localctx = new NameContext(_ctx, getState());
		enterRule(_localctx, 6, RULE_name);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(70);
			_la = _input.LA(1);
			if ( !((((_la) & ~0x3f) == 0 && ((1L << _la) & 1218L) != 0)) ) {
			_errHandler.recoverInline(this);
			}
			else {
				if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
				_errHandler.reportMatch(this);
				consume();
			}
			setState(74);
			_errHandler.sync(this);
			_la = _input.LA(1);
			while ((((_la) & ~0x3f) == 0 && ((1L << _la) & 1474L) != 0)) {
				{
				{
				setState(71);
				_la = _input.LA(1);
				if ( !((((_la) & ~0x3f) == 0 && ((1L << _la) & 1474L) != 0)) ) {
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
		public TerminalNode LBRACKET() { return getToken(SVTParser.LBRACKET, 0); }
		public DaContext da() {
			return getRuleContext(DaContext.class,0);
		}
		public TerminalNode RBRACKET() { return getToken(SVTParser.RBRACKET, 0); }
		public DiagContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_diag; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof SVTListener ) ((SVTListener)listener).enterDiag(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof SVTListener ) ((SVTListener)listener).exitDiag(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof SVTVisitor ) return ((SVTVisitor<? extends T>)visitor).visitDiag(this);
			else return visitor.visitChildren(this);
		}
	}

	public final DiagContext diag() throws RecognitionException {
		DiagContext _localctx = new DiagContext(_ctx, getState());
		enterRule(_localctx, 8, RULE_diag);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(77);
			match(LBRACKET);
			setState(78);
			da();
			setState(79);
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
			if ( listener instanceof SVTListener ) ((SVTListener)listener).enterSgbmid(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof SVTListener ) ((SVTListener)listener).exitSgbmid(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof SVTVisitor ) return ((SVTVisitor<? extends T>)visitor).visitSgbmid(this);
			else return visitor.visitChildren(this);
		}
	}

	public final SgbmidContext sgbmid() throws RecognitionException {
		SgbmidContext _localctx = new SgbmidContext(_ctx, getState());
		enterRule(_localctx, 10, RULE_sgbmid);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(81);
			hexdigit();
			setState(82);
			hexdigit();
			setState(83);
			hexdigit();
			setState(84);
			hexdigit();
			setState(85);
			hexdigit();
			setState(86);
			hexdigit();
			setState(87);
			hexdigit();
			setState(88);
			hexdigit();
			setState(89);
			hexdigit();
			setState(90);
			hexdigit();
			setState(91);
			hexdigit();
			setState(92);
			hexdigit();
			setState(93);
			hexdigit();
			setState(94);
			hexdigit();
			setState(95);
			hexdigit();
			setState(96);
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
		public TerminalNode HEXPREFIX() { return getToken(SVTParser.HEXPREFIX, 0); }
		public HexnumberContext hexnumber() {
			return getRuleContext(HexnumberContext.class,0);
		}
		public DaContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_da; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof SVTListener ) ((SVTListener)listener).enterDa(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof SVTListener ) ((SVTListener)listener).exitDa(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof SVTVisitor ) return ((SVTVisitor<? extends T>)visitor).visitDa(this);
			else return visitor.visitChildren(this);
		}
	}

	public final DaContext da() throws RecognitionException {
		DaContext _localctx = new DaContext(_ctx, getState());
		enterRule(_localctx, 12, RULE_da);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(98);
			match(HEXPREFIX);
			setState(99);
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
			if ( listener instanceof SVTListener ) ((SVTListener)listener).enterHexnumber(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof SVTListener ) ((SVTListener)listener).exitHexnumber(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof SVTVisitor ) return ((SVTVisitor<? extends T>)visitor).visitHexnumber(this);
			else return visitor.visitChildren(this);
		}
	}

	public final HexnumberContext hexnumber() throws RecognitionException {
		HexnumberContext _localctx = new HexnumberContext(_ctx, getState());
		enterRule(_localctx, 14, RULE_hexnumber);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(102); 
			_errHandler.sync(this);
			_la = _input.LA(1);
			do {
				{
				{
				setState(101);
				hexdigit();
				}
				}
				setState(104); 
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
	public static class HexdigitContext extends ParserRuleContext {
		public TerminalNode DIGIT() { return getToken(SVTParser.DIGIT, 0); }
		public TerminalNode HEXALPHA() { return getToken(SVTParser.HEXALPHA, 0); }
		public HexdigitContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_hexdigit; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof SVTListener ) ((SVTListener)listener).enterHexdigit(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof SVTListener ) ((SVTListener)listener).exitHexdigit(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof SVTVisitor ) return ((SVTVisitor<? extends T>)visitor).visitHexdigit(this);
			else return visitor.visitChildren(this);
		}
	}

	public final HexdigitContext hexdigit() throws RecognitionException {
		HexdigitContext _localctx = new HexdigitContext(_ctx, getState());
		enterRule(_localctx, 16, RULE_hexdigit);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(106);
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
		"\u0004\u0001\nm\u0002\u0000\u0007\u0000\u0002\u0001\u0007\u0001\u0002"+
		"\u0002\u0007\u0002\u0002\u0003\u0007\u0003\u0002\u0004\u0007\u0004\u0002"+
		"\u0005\u0007\u0005\u0002\u0006\u0007\u0006\u0002\u0007\u0007\u0007\u0002"+
		"\b\u0007\b\u0001\u0000\u0005\u0000\u0014\b\u0000\n\u0000\f\u0000\u0017"+
		"\t\u0000\u0001\u0000\u0001\u0000\u0005\u0000\u001b\b\u0000\n\u0000\f\u0000"+
		"\u001e\t\u0000\u0005\u0000 \b\u0000\n\u0000\f\u0000#\t\u0000\u0001\u0000"+
		"\u0001\u0000\u0001\u0001\u0001\u0001\u0001\u0001\u0005\u0001*\b\u0001"+
		"\n\u0001\f\u0001-\t\u0001\u0001\u0001\u0005\u00010\b\u0001\n\u0001\f\u0001"+
		"3\t\u0001\u0001\u0001\u0005\u00016\b\u0001\n\u0001\f\u00019\t\u0001\u0001"+
		"\u0001\u0003\u0001<\b\u0001\u0001\u0002\u0001\u0002\u0005\u0002@\b\u0002"+
		"\n\u0002\f\u0002C\t\u0002\u0001\u0002\u0001\u0002\u0001\u0003\u0001\u0003"+
		"\u0005\u0003I\b\u0003\n\u0003\f\u0003L\t\u0003\u0001\u0004\u0001\u0004"+
		"\u0001\u0004\u0001\u0004\u0001\u0005\u0001\u0005\u0001\u0005\u0001\u0005"+
		"\u0001\u0005\u0001\u0005\u0001\u0005\u0001\u0005\u0001\u0005\u0001\u0005"+
		"\u0001\u0005\u0001\u0005\u0001\u0005\u0001\u0005\u0001\u0005\u0001\u0005"+
		"\u0001\u0005\u0001\u0006\u0001\u0006\u0001\u0006\u0001\u0007\u0004\u0007"+
		"g\b\u0007\u000b\u0007\f\u0007h\u0001\b\u0001\b\u0001\b\u0000\u0000\t\u0000"+
		"\u0002\u0004\u0006\b\n\f\u000e\u0010\u0000\u0004\u0001\u0000\b\t\u0003"+
		"\u0000\u0001\u0001\u0006\u0007\n\n\u0003\u0000\u0001\u0001\u0006\b\n\n"+
		"\u0001\u0000\u0006\u0007m\u0000\u0015\u0001\u0000\u0000\u0000\u0002&\u0001"+
		"\u0000\u0000\u0000\u0004=\u0001\u0000\u0000\u0000\u0006F\u0001\u0000\u0000"+
		"\u0000\bM\u0001\u0000\u0000\u0000\nQ\u0001\u0000\u0000\u0000\fb\u0001"+
		"\u0000\u0000\u0000\u000ef\u0001\u0000\u0000\u0000\u0010j\u0001\u0000\u0000"+
		"\u0000\u0012\u0014\u0007\u0000\u0000\u0000\u0013\u0012\u0001\u0000\u0000"+
		"\u0000\u0014\u0017\u0001\u0000\u0000\u0000\u0015\u0013\u0001\u0000\u0000"+
		"\u0000\u0015\u0016\u0001\u0000\u0000\u0000\u0016!\u0001\u0000\u0000\u0000"+
		"\u0017\u0015\u0001\u0000\u0000\u0000\u0018\u001c\u0003\u0002\u0001\u0000"+
		"\u0019\u001b\u0007\u0000\u0000\u0000\u001a\u0019\u0001\u0000\u0000\u0000"+
		"\u001b\u001e\u0001\u0000\u0000\u0000\u001c\u001a\u0001\u0000\u0000\u0000"+
		"\u001c\u001d\u0001\u0000\u0000\u0000\u001d \u0001\u0000\u0000\u0000\u001e"+
		"\u001c\u0001\u0000\u0000\u0000\u001f\u0018\u0001\u0000\u0000\u0000 #\u0001"+
		"\u0000\u0000\u0000!\u001f\u0001\u0000\u0000\u0000!\"\u0001\u0000\u0000"+
		"\u0000\"$\u0001\u0000\u0000\u0000#!\u0001\u0000\u0000\u0000$%\u0005\u0000"+
		"\u0000\u0001%\u0001\u0001\u0000\u0000\u0000&\'\u0003\u0004\u0002\u0000"+
		"\'1\u0005\u0005\u0000\u0000(*\u0007\u0000\u0000\u0000)(\u0001\u0000\u0000"+
		"\u0000*-\u0001\u0000\u0000\u0000+)\u0001\u0000\u0000\u0000+,\u0001\u0000"+
		"\u0000\u0000,.\u0001\u0000\u0000\u0000-+\u0001\u0000\u0000\u0000.0\u0003"+
		"\n\u0005\u0000/+\u0001\u0000\u0000\u000003\u0001\u0000\u0000\u00001/\u0001"+
		"\u0000\u0000\u000012\u0001\u0000\u0000\u00002;\u0001\u0000\u0000\u0000"+
		"31\u0001\u0000\u0000\u000046\u0007\u0000\u0000\u000054\u0001\u0000\u0000"+
		"\u000069\u0001\u0000\u0000\u000075\u0001\u0000\u0000\u000078\u0001\u0000"+
		"\u0000\u00008:\u0001\u0000\u0000\u000097\u0001\u0000\u0000\u0000:<\u0005"+
		"\u0004\u0000\u0000;7\u0001\u0000\u0000\u0000;<\u0001\u0000\u0000\u0000"+
		"<\u0003\u0001\u0000\u0000\u0000=A\u0003\b\u0004\u0000>@\u0007\u0000\u0000"+
		"\u0000?>\u0001\u0000\u0000\u0000@C\u0001\u0000\u0000\u0000A?\u0001\u0000"+
		"\u0000\u0000AB\u0001\u0000\u0000\u0000BD\u0001\u0000\u0000\u0000CA\u0001"+
		"\u0000\u0000\u0000DE\u0003\u0006\u0003\u0000E\u0005\u0001\u0000\u0000"+
		"\u0000FJ\u0007\u0001\u0000\u0000GI\u0007\u0002\u0000\u0000HG\u0001\u0000"+
		"\u0000\u0000IL\u0001\u0000\u0000\u0000JH\u0001\u0000\u0000\u0000JK\u0001"+
		"\u0000\u0000\u0000K\u0007\u0001\u0000\u0000\u0000LJ\u0001\u0000\u0000"+
		"\u0000MN\u0005\u0002\u0000\u0000NO\u0003\f\u0006\u0000OP\u0005\u0003\u0000"+
		"\u0000P\t\u0001\u0000\u0000\u0000QR\u0003\u0010\b\u0000RS\u0003\u0010"+
		"\b\u0000ST\u0003\u0010\b\u0000TU\u0003\u0010\b\u0000UV\u0003\u0010\b\u0000"+
		"VW\u0003\u0010\b\u0000WX\u0003\u0010\b\u0000XY\u0003\u0010\b\u0000YZ\u0003"+
		"\u0010\b\u0000Z[\u0003\u0010\b\u0000[\\\u0003\u0010\b\u0000\\]\u0003\u0010"+
		"\b\u0000]^\u0003\u0010\b\u0000^_\u0003\u0010\b\u0000_`\u0003\u0010\b\u0000"+
		"`a\u0003\u0010\b\u0000a\u000b\u0001\u0000\u0000\u0000bc\u0005\u0001\u0000"+
		"\u0000cd\u0003\u000e\u0007\u0000d\r\u0001\u0000\u0000\u0000eg\u0003\u0010"+
		"\b\u0000fe\u0001\u0000\u0000\u0000gh\u0001\u0000\u0000\u0000hf\u0001\u0000"+
		"\u0000\u0000hi\u0001\u0000\u0000\u0000i\u000f\u0001\u0000\u0000\u0000"+
		"jk\u0007\u0003\u0000\u0000k\u0011\u0001\u0000\u0000\u0000\n\u0015\u001c"+
		"!+17;AJh";
	public static final ATN _ATN =
		new ATNDeserializer().deserialize(_serializedATN.toCharArray());
	static {
		_decisionToDFA = new DFA[_ATN.getNumberOfDecisions()];
		for (int i = 0; i < _ATN.getNumberOfDecisions(); i++) {
			_decisionToDFA[i] = new DFA(_ATN.getDecisionState(i), i);
		}
	}
}