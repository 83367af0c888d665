// Generated from com/torvatec/kis/util/parser/KISKonfigTerm.g4 by ANTLR 4.13.2
package com.torvatec.kis.util.parser;
import org.antlr.v4.runtime.Lexer;
import org.antlr.v4.runtime.CharStream;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.TokenStream;
import org.antlr.v4.runtime.*;
import org.antlr.v4.runtime.atn.*;
import org.antlr.v4.runtime.dfa.DFA;
import org.antlr.v4.runtime.misc.*;

@SuppressWarnings({"all", "warnings", "unchecked", "unused", "cast", "CheckReturnValue", "this-escape"})
public class KISKonfigTermLexer extends Lexer {
	static { RuntimeMetaData.checkVersion("4.13.2", RuntimeMetaData.VERSION); }

	protected static final DFA[] _decisionToDFA;
	protected static final PredictionContextCache _sharedContextCache =
		new PredictionContextCache();
	public static final int
		TRUE=1, FALSE=2, AND=3, OR=4, NOT=5, LPAREN=6, RPAREN=7, FAHRZEUGTYP=8, 
		LACK=9, POLSTER=10, SONDERAUSSTATTUNG=11, EWORT=12, KWORT=13, TYPE_ATTRIBUTE=14, 
		ZEITRAUM=15, WS=16;
	public static String[] channelNames = {
		"DEFAULT_TOKEN_CHANNEL", "HIDDEN"
	};

	public static String[] modeNames = {
		"DEFAULT_MODE"
	};

	private static String[] makeRuleNames() {
		return new String[] {
			"TRUE", "FALSE", "AND", "OR", "NOT", "LPAREN", "RPAREN", "FAHRZEUGTYP", 
			"LACK", "POLSTER", "SONDERAUSSTATTUNG", "EWORT", "KWORT", "TYPE_ATTRIBUTE", 
			"ZEITRAUM", "WS", "ALNUM", "DIGIT"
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


	public KISKonfigTermLexer(CharStream input) {
		super(input);
		_interp = new LexerATNSimulator(this,_ATN,_decisionToDFA,_sharedContextCache);
	}

	@Override
	public String getGrammarFileName() { return "KISKonfigTerm.g4"; }

	@Override
	public String[] getRuleNames() { return ruleNames; }

	@Override
	public String getSerializedATN() { return _serializedATN; }

	@Override
	public String[] getChannelNames() { return channelNames; }

	@Override
	public String[] getModeNames() { return modeNames; }

	@Override
	public ATN getATN() { return _ATN; }

	public static final String _serializedATN =
		"\u0004\u0000\u0010\u00a7\u0006\uffff\uffff\u0002\u0000\u0007\u0000\u0002"+
		"\u0001\u0007\u0001\u0002\u0002\u0007\u0002\u0002\u0003\u0007\u0003\u0002"+
		"\u0004\u0007\u0004\u0002\u0005\u0007\u0005\u0002\u0006\u0007\u0006\u0002"+
		"\u0007\u0007\u0007\u0002\b\u0007\b\u0002\t\u0007\t\u0002\n\u0007\n\u0002"+
		"\u000b\u0007\u000b\u0002\f\u0007\f\u0002\r\u0007\r\u0002\u000e\u0007\u000e"+
		"\u0002\u000f\u0007\u000f\u0002\u0010\u0007\u0010\u0002\u0011\u0007\u0011"+
		"\u0001\u0000\u0001\u0000\u0001\u0000\u0001\u0000\u0001\u0000\u0001\u0000"+
		"\u0001\u0000\u0001\u0000\u0003\u0000.\b\u0000\u0001\u0001\u0001\u0001"+
		"\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001"+
		"\u0001\u0001\u0001\u0001\u0003\u0001:\b\u0001\u0001\u0002\u0001\u0002"+
		"\u0001\u0003\u0001\u0003\u0001\u0004\u0001\u0004\u0001\u0005\u0001\u0005"+
		"\u0001\u0006\u0001\u0006\u0001\u0007\u0001\u0007\u0001\u0007\u0001\u0007"+
		"\u0001\u0007\u0001\u0007\u0001\b\u0001\b\u0001\b\u0001\b\u0001\b\u0001"+
		"\b\u0001\b\u0001\b\u0003\bT\b\b\u0001\b\u0003\bW\b\b\u0001\b\u0001\b\u0003"+
		"\b[\b\b\u0001\t\u0001\t\u0001\t\u0001\t\u0001\t\u0001\t\u0001\t\u0001"+
		"\t\u0003\te\b\t\u0001\t\u0003\th\b\t\u0001\t\u0001\t\u0003\tl\b\t\u0001"+
		"\n\u0001\n\u0001\n\u0001\n\u0001\n\u0001\u000b\u0001\u000b\u0001\u000b"+
		"\u0001\u000b\u0001\u000b\u0001\u000b\u0001\f\u0001\f\u0001\f\u0001\f\u0001"+
		"\f\u0001\f\u0001\r\u0001\r\u0005\r\u0081\b\r\n\r\f\r\u0084\t\r\u0001\r"+
		"\u0001\r\u0004\r\u0088\b\r\u000b\r\f\r\u0089\u0001\r\u0003\r\u008d\b\r"+
		"\u0001\u000e\u0001\u000e\u0001\u000e\u0001\u000e\u0001\u000e\u0001\u000e"+
		"\u0001\u000e\u0003\u000e\u0096\b\u000e\u0001\u000e\u0001\u000e\u0001\u000e"+
		"\u0001\u000e\u0001\u000e\u0001\u000f\u0004\u000f\u009e\b\u000f\u000b\u000f"+
		"\f\u000f\u009f\u0001\u000f\u0001\u000f\u0001\u0010\u0001\u0010\u0001\u0011"+
		"\u0001\u0011\u0000\u0000\u0012\u0001\u0001\u0003\u0002\u0005\u0003\u0007"+
		"\u0004\t\u0005\u000b\u0006\r\u0007\u000f\b\u0011\t\u0013\n\u0015\u000b"+
		"\u0017\f\u0019\r\u001b\u000e\u001d\u000f\u001f\u0010!\u0000#\u0000\u0001"+
		"\u0000\u0005\u0001\u0000AZ\u0003\u000009AZ__\u0003\u0000\t\n\f\r  \u0002"+
		"\u000009AZ\u0001\u000009\u00b3\u0000\u0001\u0001\u0000\u0000\u0000\u0000"+
		"\u0003\u0001\u0000\u0000\u0000\u0000\u0005\u0001\u0000\u0000\u0000\u0000"+
		"\u0007\u0001\u0000\u0000\u0000\u0000\t\u0001\u0000\u0000\u0000\u0000\u000b"+
		"\u0001\u0000\u0000\u0000\u0000\r\u0001\u0000\u0000\u0000\u0000\u000f\u0001"+
		"\u0000\u0000\u0000\u0000\u0011\u0001\u0000\u0000\u0000\u0000\u0013\u0001"+
		"\u0000\u0000\u0000\u0000\u0015\u0001\u0000\u0000\u0000\u0000\u0017\u0001"+
		"\u0000\u0000\u0000\u0000\u0019\u0001\u0000\u0000\u0000\u0000\u001b\u0001"+
		"\u0000\u0000\u0000\u0000\u001d\u0001\u0000\u0000\u0000\u0000\u001f\u0001"+
		"\u0000\u0000\u0000\u0001-\u0001\u0000\u0000\u0000\u00039\u0001\u0000\u0000"+
		"\u0000\u0005;\u0001\u0000\u0000\u0000\u0007=\u0001\u0000\u0000\u0000\t"+
		"?\u0001\u0000\u0000\u0000\u000bA\u0001\u0000\u0000\u0000\rC\u0001\u0000"+
		"\u0000\u0000\u000fE\u0001\u0000\u0000\u0000\u0011K\u0001\u0000\u0000\u0000"+
		"\u0013\\\u0001\u0000\u0000\u0000\u0015m\u0001\u0000\u0000\u0000\u0017"+
		"r\u0001\u0000\u0000\u0000\u0019x\u0001\u0000\u0000\u0000\u001b~\u0001"+
		"\u0000\u0000\u0000\u001d\u0095\u0001\u0000\u0000\u0000\u001f\u009d\u0001"+
		"\u0000\u0000\u0000!\u00a3\u0001\u0000\u0000\u0000#\u00a5\u0001\u0000\u0000"+
		"\u0000%&\u0005T\u0000\u0000&\'\u0005R\u0000\u0000\'(\u0005U\u0000\u0000"+
		"(.\u0005E\u0000\u0000)*\u0005t\u0000\u0000*+\u0005r\u0000\u0000+,\u0005"+
		"u\u0000\u0000,.\u0005e\u0000\u0000-%\u0001\u0000\u0000\u0000-)\u0001\u0000"+
		"\u0000\u0000.\u0002\u0001\u0000\u0000\u0000/0\u0005F\u0000\u000001\u0005"+
		"A\u0000\u000012\u0005L\u0000\u000023\u0005S\u0000\u00003:\u0005E\u0000"+
		"\u000045\u0005f\u0000\u000056\u0005a\u0000\u000067\u0005l\u0000\u0000"+
		"78\u0005s\u0000\u00008:\u0005e\u0000\u00009/\u0001\u0000\u0000\u00009"+
		"4\u0001\u0000\u0000\u0000:\u0004\u0001\u0000\u0000\u0000;<\u0005+\u0000"+
		"\u0000<\u0006\u0001\u0000\u0000\u0000=>\u0005/\u0000\u0000>\b\u0001\u0000"+
		"\u0000\u0000?@\u0005-\u0000\u0000@\n\u0001\u0000\u0000\u0000AB\u0005("+
		"\u0000\u0000B\f\u0001\u0000\u0000\u0000CD\u0005)\u0000\u0000D\u000e\u0001"+
		"\u0000\u0000\u0000EF\u0005T\u0000\u0000FG\u0003!\u0010\u0000GH\u0003!"+
		"\u0010\u0000HI\u0003!\u0010\u0000IJ\u0003!\u0010\u0000J\u0010\u0001\u0000"+
		"\u0000\u0000KZ\u0005L\u0000\u0000LM\u0003!\u0010\u0000MN\u0003!\u0010"+
		"\u0000NO\u0003!\u0010\u0000OP\u0003!\u0010\u0000P[\u0001\u0000\u0000\u0000"+
		"QS\u0003!\u0010\u0000RT\u0003!\u0010\u0000SR\u0001\u0000\u0000\u0000S"+
		"T\u0001\u0000\u0000\u0000TV\u0001\u0000\u0000\u0000UW\u0003!\u0010\u0000"+
		"VU\u0001\u0000\u0000\u0000VW\u0001\u0000\u0000\u0000WX\u0001\u0000\u0000"+
		"\u0000XY\u0005*\u0000\u0000Y[\u0001\u0000\u0000\u0000ZL\u0001\u0000\u0000"+
		"\u0000ZQ\u0001\u0000\u0000\u0000[\u0012\u0001\u0000\u0000\u0000\\k\u0005"+
		"P\u0000\u0000]^\u0003!\u0010\u0000^_\u0003!\u0010\u0000_`\u0003!\u0010"+
		"\u0000`a\u0003!\u0010\u0000al\u0001\u0000\u0000\u0000bd\u0003!\u0010\u0000"+
		"ce\u0003!\u0010\u0000dc\u0001\u0000\u0000\u0000de\u0001\u0000\u0000\u0000"+
		"eg\u0001\u0000\u0000\u0000fh\u0003!\u0010\u0000gf\u0001\u0000\u0000\u0000"+
		"gh\u0001\u0000\u0000\u0000hi\u0001\u0000\u0000\u0000ij\u0005*\u0000\u0000"+
		"jl\u0001\u0000\u0000\u0000k]\u0001\u0000\u0000\u0000kb\u0001\u0000\u0000"+
		"\u0000l\u0014\u0001\u0000\u0000\u0000mn\u0005S\u0000\u0000no\u0003!\u0010"+
		"\u0000op\u0003!\u0010\u0000pq\u0003!\u0010\u0000q\u0016\u0001\u0000\u0000"+
		"\u0000rs\u0005E\u0000\u0000st\u0003!\u0010\u0000tu\u0003!\u0010\u0000"+
		"uv\u0003!\u0010\u0000vw\u0003!\u0010\u0000w\u0018\u0001\u0000\u0000\u0000"+
		"xy\u0005K\u0000\u0000yz\u0003!\u0010\u0000z{\u0003!\u0010\u0000{|\u0003"+
		"!\u0010\u0000|}\u0003!\u0010\u0000}\u001a\u0001\u0000\u0000\u0000~\u0082"+
		"\u0007\u0000\u0000\u0000\u007f\u0081\u0007\u0001\u0000\u0000\u0080\u007f"+
		"\u0001\u0000\u0000\u0000\u0081\u0084\u0001\u0000\u0000\u0000\u0082\u0080"+
		"\u0001\u0000\u0000\u0000\u0082\u0083\u0001\u0000\u0000\u0000\u0083\u0085"+
		"\u0001\u0000\u0000\u0000\u0084\u0082\u0001\u0000\u0000\u0000\u0085\u0087"+
		"\u0005=\u0000\u0000\u0086\u0088\u0003!\u0010\u0000\u0087\u0086\u0001\u0000"+
		"\u0000\u0000\u0088\u0089\u0001\u0000\u0000\u0000\u0089\u0087\u0001\u0000"+
		"\u0000\u0000\u0089\u008a\u0001\u0000\u0000\u0000\u008a\u008c\u0001\u0000"+
		"\u0000\u0000\u008b\u008d\u0005*\u0000\u0000\u008c\u008b\u0001\u0000\u0000"+
		"\u0000\u008c\u008d\u0001\u0000\u0000\u0000\u008d\u001c\u0001\u0000\u0000"+
		"\u0000\u008e\u008f\u0005<\u0000\u0000\u008f\u0096\u0005>\u0000\u0000\u0090"+
		"\u0091\u0005<\u0000\u0000\u0091\u0096\u0005=\u0000\u0000\u0092\u0093\u0005"+
		">\u0000\u0000\u0093\u0096\u0005=\u0000\u0000\u0094\u0096\u0002<>\u0000"+
		"\u0095\u008e\u0001\u0000\u0000\u0000\u0095\u0090\u0001\u0000\u0000\u0000"+
		"\u0095\u0092\u0001\u0000\u0000\u0000\u0095\u0094\u0001\u0000\u0000\u0000"+
		"\u0096\u0097\u0001\u0000\u0000\u0000\u0097\u0098\u0003#\u0011\u0000\u0098"+
		"\u0099\u0003#\u0011\u0000\u0099\u009a\u0003#\u0011\u0000\u009a\u009b\u0003"+
		"#\u0011\u0000\u009b\u001e\u0001\u0000\u0000\u0000\u009c\u009e\u0007\u0002"+
		"\u0000\u0000\u009d\u009c\u0001\u0000\u0000\u0000\u009e\u009f\u0001\u0000"+
		"\u0000\u0000\u009f\u009d\u0001\u0000\u0000\u0000\u009f\u00a0\u0001\u0000"+
		"\u0000\u0000\u00a0\u00a1\u0001\u0000\u0000\u0000\u00a1\u00a2\u0006\u000f"+
		"\u0000\u0000\u00a2 \u0001\u0000\u0000\u0000\u00a3\u00a4\u0007\u0003\u0000"+
		"\u0000\u00a4\"\u0001\u0000\u0000\u0000\u00a5\u00a6\u0007\u0004\u0000\u0000"+
		"\u00a6$\u0001\u0000\u0000\u0000\u000e\u0000-9SVZdgk\u0082\u0089\u008c"+
		"\u0095\u009f\u0001\u0006\u0000\u0000";
	public static final ATN _ATN =
		new ATNDeserializer().deserialize(_serializedATN.toCharArray());
	static {
		_decisionToDFA = new DFA[_ATN.getNumberOfDecisions()];
		for (int i = 0; i < _ATN.getNumberOfDecisions(); i++) {
			_decisionToDFA[i] = new DFA(_ATN.getDecisionState(i), i);
		}
	}
}