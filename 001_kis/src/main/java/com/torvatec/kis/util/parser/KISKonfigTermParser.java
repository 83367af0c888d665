// Generated from com/torvatec/kis/util/parser/KISKonfigTerm.g4 by ANTLR 4.13.2
package com.torvatec.kis.util.parser;
import org.antlr.v4.runtime.atn.*;
import org.antlr.v4.runtime.dfa.DFA;
import org.antlr.v4.runtime.*;
import org.antlr.v4.runtime.misc.*;
import org.antlr.v4.runtime.tree.*;
import java.util.List;
import java.util.Iterator;
import java.util.ArrayList;

@SuppressWarnings({"all", "warnings", "unchecked", "unused", "cast", "CheckReturnValue", "this-escape"})
public class KISKonfigTermParser extends Parser {
	static { RuntimeMetaData.checkVersion("4.13.2", RuntimeMetaData.VERSION); }

	protected static final DFA[] _decisionToDFA;
	protected static final PredictionContextCache _sharedContextCache =
		new PredictionContextCache();
	public static final int
		TRUE=1, FALSE=2, AND=3, OR=4, NOT=5, LPAREN=6, RPAREN=7, FAHRZEUGTYP=8, 
		LACK=9, POLSTER=10, SONDERAUSSTATTUNG=11, EWORT=12, KWORT=13, TYPE_ATTRIBUTE=14, 
		ZEITRAUM=15, WS=16;
	public static final int
		RULE_konfigTerm = 0, RULE_term = 1, RULE_andExpr = 2, RULE_notExpr = 3, 
		RULE_atom = 4, RULE_typeAttributes = 5;
	private static String[] makeRuleNames() {
		return new String[] {
			"konfigTerm", "term", "andExpr", "notExpr", "atom", "typeAttributes"
		};
	}
	public static final String[] ruleNames = makeRuleNames();

	private static String[] makeLiteralNames() {
		return new String[] {
			null, null, null, "'+'", "'/'", "'-'", "'('", "')'"
		};
	}
	private static final String[] _LITERAL_NAMES = makeLiteralNames();
	private static String[] makeSymbolicNames() {
		return new String[] {
			null, "TRUE", "FALSE", "AND", "OR", "NOT", "LPAREN", "RPAREN", "FAHRZEUGTYP", 
			"LACK", "POLSTER", "SONDERAUSSTATTUNG", "EWORT", "KWORT", "TYPE_ATTRIBUTE", 
			"ZEITRAUM", "WS"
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
	public String getGrammarFileName() { return "KISKonfigTerm.g4"; }

	@Override
	public String[] getRuleNames() { return ruleNames; }

	@Override
	public String getSerializedATN() { return _serializedATN; }

	@Override
	public ATN getATN() { return _ATN; }

	public KISKonfigTermParser(TokenStream input) {
		super(input);
		_interp = new ParserATNSimulator(this,_ATN,_decisionToDFA,_sharedContextCache);
	}

	@SuppressWarnings("CheckReturnValue")
	public static class KonfigTermContext extends ParserRuleContext {
		public TermContext term() {
			return getRuleContext(TermContext.class,0);
		}
		public TerminalNode EOF() { return getToken(KISKonfigTermParser.EOF, 0); }
		public KonfigTermContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_konfigTerm; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof KISKonfigTermListener ) ((KISKonfigTermListener)listener).enterKonfigTerm(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof KISKonfigTermListener ) ((KISKonfigTermListener)listener).exitKonfigTerm(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof KISKonfigTermVisitor ) return ((KISKonfigTermVisitor<? extends T>)visitor).visitKonfigTerm(this);
			else return visitor.visitChildren(this);
		}
	}

	public final KonfigTermContext konfigTerm() throws RecognitionException {
		KonfigTermContext _localctx = new KonfigTermContext(_ctx, getState());
		enterRule(_localctx, 0, RULE_konfigTerm);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(12);
			term();
			setState(13);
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
	public static class TermContext extends ParserRuleContext {
		public List<AndExprContext> andExpr() {
			return getRuleContexts(AndExprContext.class);
		}
		public AndExprContext andExpr(int i) {
			return getRuleContext(AndExprContext.class,i);
		}
		public List<TerminalNode> OR() { return getTokens(KISKonfigTermParser.OR); }
		public TerminalNode OR(int i) {
			return getToken(KISKonfigTermParser.OR, i);
		}
		public TermContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_term; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof KISKonfigTermListener ) ((KISKonfigTermListener)listener).enterTerm(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof KISKonfigTermListener ) ((KISKonfigTermListener)listener).exitTerm(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof KISKonfigTermVisitor ) return ((KISKonfigTermVisitor<? extends T>)visitor).visitTerm(this);
			else return visitor.visitChildren(this);
		}
	}

	public final TermContext term() throws RecognitionException {
		TermContext _localctx = new TermContext(_ctx, getState());
		enterRule(_localctx, 2, RULE_term);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(15);
			andExpr();
			setState(20);
			_errHandler.sync(this);
			_la = _input.LA(1);
			while (_la==OR) {
				{
				{
				setState(16);
				match(OR);
				setState(17);
				andExpr();
				}
				}
				setState(22);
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
	public static class AndExprContext extends ParserRuleContext {
		public List<NotExprContext> notExpr() {
			return getRuleContexts(NotExprContext.class);
		}
		public NotExprContext notExpr(int i) {
			return getRuleContext(NotExprContext.class,i);
		}
		public List<TerminalNode> AND() { return getTokens(KISKonfigTermParser.AND); }
		public TerminalNode AND(int i) {
			return getToken(KISKonfigTermParser.AND, i);
		}
		public AndExprContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_andExpr; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof KISKonfigTermListener ) ((KISKonfigTermListener)listener).enterAndExpr(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof KISKonfigTermListener ) ((KISKonfigTermListener)listener).exitAndExpr(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof KISKonfigTermVisitor ) return ((KISKonfigTermVisitor<? extends T>)visitor).visitAndExpr(this);
			else return visitor.visitChildren(this);
		}
	}

	public final AndExprContext andExpr() throws RecognitionException {
		AndExprContext _localctx = new AndExprContext(_ctx, getState());
		enterRule(_localctx, 4, RULE_andExpr);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(23);
			notExpr();
			setState(28);
			_errHandler.sync(this);
			_la = _input.LA(1);
			while (_la==AND) {
				{
				{
				setState(24);
				match(AND);
				setState(25);
				notExpr();
				}
				}
				setState(30);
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
	public static class NotExprContext extends ParserRuleContext {
		public AtomContext atom() {
			return getRuleContext(AtomContext.class,0);
		}
		public TerminalNode NOT() { return getToken(KISKonfigTermParser.NOT, 0); }
		public NotExprContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_notExpr; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof KISKonfigTermListener ) ((KISKonfigTermListener)listener).enterNotExpr(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof KISKonfigTermListener ) ((KISKonfigTermListener)listener).exitNotExpr(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof KISKonfigTermVisitor ) return ((KISKonfigTermVisitor<? extends T>)visitor).visitNotExpr(this);
			else return visitor.visitChildren(this);
		}
	}

	public final NotExprContext notExpr() throws RecognitionException {
		NotExprContext _localctx = new NotExprContext(_ctx, getState());
		enterRule(_localctx, 6, RULE_notExpr);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(32);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==NOT) {
				{
				setState(31);
				match(NOT);
				}
			}

			setState(34);
			atom();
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
	public static class AtomContext extends ParserRuleContext {
		public TerminalNode TRUE() { return getToken(KISKonfigTermParser.TRUE, 0); }
		public TerminalNode FALSE() { return getToken(KISKonfigTermParser.FALSE, 0); }
		public TerminalNode FAHRZEUGTYP() { return getToken(KISKonfigTermParser.FAHRZEUGTYP, 0); }
		public TerminalNode LACK() { return getToken(KISKonfigTermParser.LACK, 0); }
		public TerminalNode POLSTER() { return getToken(KISKonfigTermParser.POLSTER, 0); }
		public TerminalNode SONDERAUSSTATTUNG() { return getToken(KISKonfigTermParser.SONDERAUSSTATTUNG, 0); }
		public TerminalNode EWORT() { return getToken(KISKonfigTermParser.EWORT, 0); }
		public TerminalNode KWORT() { return getToken(KISKonfigTermParser.KWORT, 0); }
		public TerminalNode ZEITRAUM() { return getToken(KISKonfigTermParser.ZEITRAUM, 0); }
		public TypeAttributesContext typeAttributes() {
			return getRuleContext(TypeAttributesContext.class,0);
		}
		public TerminalNode LPAREN() { return getToken(KISKonfigTermParser.LPAREN, 0); }
		public TermContext term() {
			return getRuleContext(TermContext.class,0);
		}
		public TerminalNode RPAREN() { return getToken(KISKonfigTermParser.RPAREN, 0); }
		public AtomContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_atom; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof KISKonfigTermListener ) ((KISKonfigTermListener)listener).enterAtom(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof KISKonfigTermListener ) ((KISKonfigTermListener)listener).exitAtom(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof KISKonfigTermVisitor ) return ((KISKonfigTermVisitor<? extends T>)visitor).visitAtom(this);
			else return visitor.visitChildren(this);
		}
	}

	public final AtomContext atom() throws RecognitionException {
		AtomContext _localctx = new AtomContext(_ctx, getState());
		enterRule(_localctx, 8, RULE_atom);
		try {
			setState(50);
			_errHandler.sync(this);
			switch (_input.LA(1)) {
			case TRUE:
				enterOuterAlt(_localctx, 1);
				{
				setState(36);
				match(TRUE);
				}
				break;
			case FALSE:
				enterOuterAlt(_localctx, 2);
				{
				setState(37);
				match(FALSE);
				}
				break;
			case FAHRZEUGTYP:
				enterOuterAlt(_localctx, 3);
				{
				setState(38);
				match(FAHRZEUGTYP);
				}
				break;
			case LACK:
				enterOuterAlt(_localctx, 4);
				{
				setState(39);
				match(LACK);
				}
				break;
			case POLSTER:
				enterOuterAlt(_localctx, 5);
				{
				setState(40);
				match(POLSTER);
				}
				break;
			case SONDERAUSSTATTUNG:
				enterOuterAlt(_localctx, 6);
				{
				setState(41);
				match(SONDERAUSSTATTUNG);
				}
				break;
			case EWORT:
				enterOuterAlt(_localctx, 7);
				{
				setState(42);
				match(EWORT);
				}
				break;
			case KWORT:
				enterOuterAlt(_localctx, 8);
				{
				setState(43);
				match(KWORT);
				}
				break;
			case ZEITRAUM:
				enterOuterAlt(_localctx, 9);
				{
				setState(44);
				match(ZEITRAUM);
				}
				break;
			case TYPE_ATTRIBUTE:
				enterOuterAlt(_localctx, 10);
				{
				setState(45);
				typeAttributes();
				}
				break;
			case LPAREN:
				enterOuterAlt(_localctx, 11);
				{
				setState(46);
				match(LPAREN);
				setState(47);
				term();
				setState(48);
				match(RPAREN);
				}
				break;
			default:
				throw new NoViableAltException(this);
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
	public static class TypeAttributesContext extends ParserRuleContext {
		public TerminalNode TYPE_ATTRIBUTE() { return getToken(KISKonfigTermParser.TYPE_ATTRIBUTE, 0); }
		public TypeAttributesContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_typeAttributes; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof KISKonfigTermListener ) ((KISKonfigTermListener)listener).enterTypeAttributes(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof KISKonfigTermListener ) ((KISKonfigTermListener)listener).exitTypeAttributes(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof KISKonfigTermVisitor ) return ((KISKonfigTermVisitor<? extends T>)visitor).visitTypeAttributes(this);
			else return visitor.visitChildren(this);
		}
	}

	public final TypeAttributesContext typeAttributes() throws RecognitionException {
		TypeAttributesContext _localctx = new TypeAttributesContext(_ctx, getState());
		enterRule(_localctx, 10, RULE_typeAttributes);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(52);
			match(TYPE_ATTRIBUTE);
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
		"\u0004\u0001\u00107\u0002\u0000\u0007\u0000\u0002\u0001\u0007\u0001\u0002"+
		"\u0002\u0007\u0002\u0002\u0003\u0007\u0003\u0002\u0004\u0007\u0004\u0002"+
		"\u0005\u0007\u0005\u0001\u0000\u0001\u0000\u0001\u0000\u0001\u0001\u0001"+
		"\u0001\u0001\u0001\u0005\u0001\u0013\b\u0001\n\u0001\f\u0001\u0016\t\u0001"+
		"\u0001\u0002\u0001\u0002\u0001\u0002\u0005\u0002\u001b\b\u0002\n\u0002"+
		"\f\u0002\u001e\t\u0002\u0001\u0003\u0003\u0003!\b\u0003\u0001\u0003\u0001"+
		"\u0003\u0001\u0004\u0001\u0004\u0001\u0004\u0001\u0004\u0001\u0004\u0001"+
		"\u0004\u0001\u0004\u0001\u0004\u0001\u0004\u0001\u0004\u0001\u0004\u0001"+
		"\u0004\u0001\u0004\u0001\u0004\u0003\u00043\b\u0004\u0001\u0005\u0001"+
		"\u0005\u0001\u0005\u0000\u0000\u0006\u0000\u0002\u0004\u0006\b\n\u0000"+
		"\u0000=\u0000\f\u0001\u0000\u0000\u0000\u0002\u000f\u0001\u0000\u0000"+
		"\u0000\u0004\u0017\u0001\u0000\u0000\u0000\u0006 \u0001\u0000\u0000\u0000"+
		"\b2\u0001\u0000\u0000\u0000\n4\u0001\u0000\u0000\u0000\f\r\u0003\u0002"+
		"\u0001\u0000\r\u000e\u0005\u0000\u0000\u0001\u000e\u0001\u0001\u0000\u0000"+
		"\u0000\u000f\u0014\u0003\u0004\u0002\u0000\u0010\u0011\u0005\u0004\u0000"+
		"\u0000\u0011\u0013\u0003\u0004\u0002\u0000\u0012\u0010\u0001\u0000\u0000"+
		"\u0000\u0013\u0016\u0001\u0000\u0000\u0000\u0014\u0012\u0001\u0000\u0000"+
		"\u0000\u0014\u0015\u0001\u0000\u0000\u0000\u0015\u0003\u0001\u0000\u0000"+
		"\u0000\u0016\u0014\u0001\u0000\u0000\u0000\u0017\u001c\u0003\u0006\u0003"+
		"\u0000\u0018\u0019\u0005\u0003\u0000\u0000\u0019\u001b\u0003\u0006\u0003"+
		"\u0000\u001a\u0018\u0001\u0000\u0000\u0000\u001b\u001e\u0001\u0000\u0000"+
		"\u0000\u001c\u001a\u0001\u0000\u0000\u0000\u001c\u001d\u0001\u0000\u0000"+
		"\u0000\u001d\u0005\u0001\u0000\u0000\u0000\u001e\u001c\u0001\u0000\u0000"+
		"\u0000\u001f!\u0005\u0005\u0000\u0000 \u001f\u0001\u0000\u0000\u0000 "+
		"!\u0001\u0000\u0000\u0000!\"\u0001\u0000\u0000\u0000\"#\u0003\b\u0004"+
		"\u0000#\u0007\u0001\u0000\u0000\u0000$3\u0005\u0001\u0000\u0000%3\u0005"+
		"\u0002\u0000\u0000&3\u0005\b\u0000\u0000\'3\u0005\t\u0000\u0000(3\u0005"+
		"\n\u0000\u0000)3\u0005\u000b\u0000\u0000*3\u0005\f\u0000\u0000+3\u0005"+
		"\r\u0000\u0000,3\u0005\u000f\u0000\u0000-3\u0003\n\u0005\u0000./\u0005"+
		"\u0006\u0000\u0000/0\u0003\u0002\u0001\u000001\u0005\u0007\u0000\u0000"+
		"13\u0001\u0000\u0000\u00002$\u0001\u0000\u0000\u00002%\u0001\u0000\u0000"+
		"\u00002&\u0001\u0000\u0000\u00002\'\u0001\u0000\u0000\u00002(\u0001\u0000"+
		"\u0000\u00002)\u0001\u0000\u0000\u00002*\u0001\u0000\u0000\u00002+\u0001"+
		"\u0000\u0000\u00002,\u0001\u0000\u0000\u00002-\u0001\u0000\u0000\u0000"+
		"2.\u0001\u0000\u0000\u00003\t\u0001\u0000\u0000\u000045\u0005\u000e\u0000"+
		"\u00005\u000b\u0001\u0000\u0000\u0000\u0004\u0014\u001c 2";
	public static final ATN _ATN =
		new ATNDeserializer().deserialize(_serializedATN.toCharArray());
	static {
		_decisionToDFA = new DFA[_ATN.getNumberOfDecisions()];
		for (int i = 0; i < _ATN.getNumberOfDecisions(); i++) {
			_decisionToDFA[i] = new DFA(_ATN.getDecisionState(i), i);
		}
	}
}