// Generated from com/torvatec/kis/awl/transport/parser/BestellListe.g4 by ANTLR 4.13.2
package com.torvatec.kis.awl.transport.parser;
import org.antlr.v4.runtime.Lexer;
import org.antlr.v4.runtime.CharStream;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.TokenStream;
import org.antlr.v4.runtime.*;
import org.antlr.v4.runtime.atn.*;
import org.antlr.v4.runtime.dfa.DFA;
import org.antlr.v4.runtime.misc.*;

@SuppressWarnings({"all", "warnings", "unchecked", "unused", "cast", "CheckReturnValue", "this-escape"})
public class BestellListeLexer extends Lexer {
	static { RuntimeMetaData.checkVersion("4.13.2", RuntimeMetaData.VERSION); }

	protected static final DFA[] _decisionToDFA;
	protected static final PredictionContextCache _sharedContextCache =
		new PredictionContextCache();
	public static final int
		BESTELLSNR=1, TES=2, LUS=3, ZUSATZTEXT=4, TYP=5, STRING=6, HEXPREFIX=7, 
		LBRACKET=8, RBRACKET=9, LPAREN=10, RPAREN=11, COMMA=12, SEMICOLON=13, 
		COLON=14, DIGIT=15, HEXALPHA=16, WHITESPACE=17, NEWLINE=18, NONHEXALPHA=19;
	public static String[] channelNames = {
		"DEFAULT_TOKEN_CHANNEL", "HIDDEN"
	};

	public static String[] modeNames = {
		"DEFAULT_MODE"
	};

	private static String[] makeRuleNames() {
		return new String[] {
			"BESTELLSNR", "TES", "LUS", "ZUSATZTEXT", "TYP", "STRING", "HEXPREFIX", 
			"LBRACKET", "RBRACKET", "LPAREN", "RPAREN", "COMMA", "SEMICOLON", "COLON", 
			"DIGIT", "HEXALPHA", "WHITESPACE", "NEWLINE", "NONHEXALPHA"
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


	public BestellListeLexer(CharStream input) {
		super(input);
		_interp = new LexerATNSimulator(this,_ATN,_decisionToDFA,_sharedContextCache);
	}

	@Override
	public String getGrammarFileName() { return "BestellListe.g4"; }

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
		"\u0004\u0000\u0013y\u0006\uffff\uffff\u0002\u0000\u0007\u0000\u0002\u0001"+
		"\u0007\u0001\u0002\u0002\u0007\u0002\u0002\u0003\u0007\u0003\u0002\u0004"+
		"\u0007\u0004\u0002\u0005\u0007\u0005\u0002\u0006\u0007\u0006\u0002\u0007"+
		"\u0007\u0007\u0002\b\u0007\b\u0002\t\u0007\t\u0002\n\u0007\n\u0002\u000b"+
		"\u0007\u000b\u0002\f\u0007\f\u0002\r\u0007\r\u0002\u000e\u0007\u000e\u0002"+
		"\u000f\u0007\u000f\u0002\u0010\u0007\u0010\u0002\u0011\u0007\u0011\u0002"+
		"\u0012\u0007\u0012\u0001\u0000\u0001\u0000\u0001\u0000\u0001\u0000\u0001"+
		"\u0000\u0001\u0000\u0001\u0000\u0001\u0000\u0001\u0000\u0001\u0000\u0001"+
		"\u0000\u0001\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0001\u0001\u0001"+
		"\u0001\u0001\u0001\u0001\u0002\u0001\u0002\u0001\u0002\u0001\u0002\u0001"+
		"\u0002\u0001\u0003\u0001\u0003\u0001\u0003\u0001\u0003\u0001\u0003\u0001"+
		"\u0003\u0001\u0003\u0001\u0003\u0001\u0003\u0001\u0003\u0001\u0003\u0001"+
		"\u0003\u0001\u0004\u0001\u0004\u0001\u0004\u0001\u0004\u0001\u0004\u0001"+
		"\u0005\u0001\u0005\u0005\u0005R\b\u0005\n\u0005\f\u0005U\t\u0005\u0001"+
		"\u0005\u0001\u0005\u0001\u0006\u0001\u0006\u0001\u0006\u0001\u0007\u0001"+
		"\u0007\u0001\b\u0001\b\u0001\t\u0001\t\u0001\n\u0001\n\u0001\u000b\u0001"+
		"\u000b\u0001\f\u0001\f\u0001\r\u0001\r\u0001\u000e\u0001\u000e\u0001\u000f"+
		"\u0001\u000f\u0001\u0010\u0004\u0010o\b\u0010\u000b\u0010\f\u0010p\u0001"+
		"\u0011\u0004\u0011t\b\u0011\u000b\u0011\f\u0011u\u0001\u0012\u0001\u0012"+
		"\u0000\u0000\u0013\u0001\u0001\u0003\u0002\u0005\u0003\u0007\u0004\t\u0005"+
		"\u000b\u0006\r\u0007\u000f\b\u0011\t\u0013\n\u0015\u000b\u0017\f\u0019"+
		"\r\u001b\u000e\u001d\u000f\u001f\u0010!\u0011#\u0012%\u0013\u0001\u0000"+
		"\u0007\u0003\u0000\n\n\r\r\"\"\u0002\u0000XXxx\u0001\u000009\u0002\u0000"+
		"AFaf\u0003\u0000\t\t\f\f  \u0002\u0000\n\n\r\r\u000b\u0000\t\n\f\r  \""+
		"\"(),,0;AF[[]]af{\u0000\u0001\u0001\u0000\u0000\u0000\u0000\u0003\u0001"+
		"\u0000\u0000\u0000\u0000\u0005\u0001\u0000\u0000\u0000\u0000\u0007\u0001"+
		"\u0000\u0000\u0000\u0000\t\u0001\u0000\u0000\u0000\u0000\u000b\u0001\u0000"+
		"\u0000\u0000\u0000\r\u0001\u0000\u0000\u0000\u0000\u000f\u0001\u0000\u0000"+
		"\u0000\u0000\u0011\u0001\u0000\u0000\u0000\u0000\u0013\u0001\u0000\u0000"+
		"\u0000\u0000\u0015\u0001\u0000\u0000\u0000\u0000\u0017\u0001\u0000\u0000"+
		"\u0000\u0000\u0019\u0001\u0000\u0000\u0000\u0000\u001b\u0001\u0000\u0000"+
		"\u0000\u0000\u001d\u0001\u0000\u0000\u0000\u0000\u001f\u0001\u0000\u0000"+
		"\u0000\u0000!\u0001\u0000\u0000\u0000\u0000#\u0001\u0000\u0000\u0000\u0000"+
		"%\u0001\u0000\u0000\u0000\u0001\'\u0001\u0000\u0000\u0000\u00034\u0001"+
		"\u0000\u0000\u0000\u00059\u0001\u0000\u0000\u0000\u0007>\u0001\u0000\u0000"+
		"\u0000\tJ\u0001\u0000\u0000\u0000\u000bO\u0001\u0000\u0000\u0000\rX\u0001"+
		"\u0000\u0000\u0000\u000f[\u0001\u0000\u0000\u0000\u0011]\u0001\u0000\u0000"+
		"\u0000\u0013_\u0001\u0000\u0000\u0000\u0015a\u0001\u0000\u0000\u0000\u0017"+
		"c\u0001\u0000\u0000\u0000\u0019e\u0001\u0000\u0000\u0000\u001bg\u0001"+
		"\u0000\u0000\u0000\u001di\u0001\u0000\u0000\u0000\u001fk\u0001\u0000\u0000"+
		"\u0000!n\u0001\u0000\u0000\u0000#s\u0001\u0000\u0000\u0000%w\u0001\u0000"+
		"\u0000\u0000\'(\u0005B\u0000\u0000()\u0005e\u0000\u0000)*\u0005s\u0000"+
		"\u0000*+\u0005t\u0000\u0000+,\u0005e\u0000\u0000,-\u0005l\u0000\u0000"+
		"-.\u0005l\u0000\u0000./\u0005-\u0000\u0000/0\u0005S\u0000\u000001\u0005"+
		"N\u0000\u000012\u0005R\u0000\u000023\u0005:\u0000\u00003\u0002\u0001\u0000"+
		"\u0000\u000045\u0005T\u0000\u000056\u0005E\u0000\u000067\u0005s\u0000"+
		"\u000078\u0005:\u0000\u00008\u0004\u0001\u0000\u0000\u00009:\u0005L\u0000"+
		"\u0000:;\u0005U\u0000\u0000;<\u0005s\u0000\u0000<=\u0005:\u0000\u0000"+
		"=\u0006\u0001\u0000\u0000\u0000>?\u0005Z\u0000\u0000?@\u0005u\u0000\u0000"+
		"@A\u0005s\u0000\u0000AB\u0005a\u0000\u0000BC\u0005t\u0000\u0000CD\u0005"+
		"z\u0000\u0000DE\u0005T\u0000\u0000EF\u0005e\u0000\u0000FG\u0005x\u0000"+
		"\u0000GH\u0005t\u0000\u0000HI\u0005=\u0000\u0000I\b\u0001\u0000\u0000"+
		"\u0000JK\u0005T\u0000\u0000KL\u0005y\u0000\u0000LM\u0005p\u0000\u0000"+
		"MN\u0005=\u0000\u0000N\n\u0001\u0000\u0000\u0000OS\u0005\"\u0000\u0000"+
		"PR\b\u0000\u0000\u0000QP\u0001\u0000\u0000\u0000RU\u0001\u0000\u0000\u0000"+
		"SQ\u0001\u0000\u0000\u0000ST\u0001\u0000\u0000\u0000TV\u0001\u0000\u0000"+
		"\u0000US\u0001\u0000\u0000\u0000VW\u0005\"\u0000\u0000W\f\u0001\u0000"+
		"\u0000\u0000XY\u00050\u0000\u0000YZ\u0007\u0001\u0000\u0000Z\u000e\u0001"+
		"\u0000\u0000\u0000[\\\u0005[\u0000\u0000\\\u0010\u0001\u0000\u0000\u0000"+
		"]^\u0005]\u0000\u0000^\u0012\u0001\u0000\u0000\u0000_`\u0005(\u0000\u0000"+
		"`\u0014\u0001\u0000\u0000\u0000ab\u0005)\u0000\u0000b\u0016\u0001\u0000"+
		"\u0000\u0000cd\u0005,\u0000\u0000d\u0018\u0001\u0000\u0000\u0000ef\u0005"+
		";\u0000\u0000f\u001a\u0001\u0000\u0000\u0000gh\u0005:\u0000\u0000h\u001c"+
		"\u0001\u0000\u0000\u0000ij\u0007\u0002\u0000\u0000j\u001e\u0001\u0000"+
		"\u0000\u0000kl\u0007\u0003\u0000\u0000l \u0001\u0000\u0000\u0000mo\u0007"+
		"\u0004\u0000\u0000nm\u0001\u0000\u0000\u0000op\u0001\u0000\u0000\u0000"+
		"pn\u0001\u0000\u0000\u0000pq\u0001\u0000\u0000\u0000q\"\u0001\u0000\u0000"+
		"\u0000rt\u0007\u0005\u0000\u0000sr\u0001\u0000\u0000\u0000tu\u0001\u0000"+
		"\u0000\u0000us\u0001\u0000\u0000\u0000uv\u0001\u0000\u0000\u0000v$\u0001"+
		"\u0000\u0000\u0000wx\b\u0006\u0000\u0000x&\u0001\u0000\u0000\u0000\u0004"+
		"\u0000Spu\u0000";
	public static final ATN _ATN =
		new ATNDeserializer().deserialize(_serializedATN.toCharArray());
	static {
		_decisionToDFA = new DFA[_ATN.getNumberOfDecisions()];
		for (int i = 0; i < _ATN.getNumberOfDecisions(); i++) {
			_decisionToDFA[i] = new DFA(_ATN.getDecisionState(i), i);
		}
	}
}