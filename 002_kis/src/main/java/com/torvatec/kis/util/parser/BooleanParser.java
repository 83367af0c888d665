// $ANTLR 2.7.7 (20060906): "Boolean.g" -> "BooleanParser.java"$

package com.torvatec.kis.util.parser;

import antlr.TokenBuffer;
import antlr.TokenStreamException;
import antlr.TokenStreamIOException;
import antlr.ANTLRException;
import antlr.LLkParser;
import antlr.Token;
import antlr.TokenStream;
import antlr.RecognitionException;
import antlr.NoViableAltException;
import antlr.MismatchedTokenException;
import antlr.SemanticException;
import antlr.ParserSharedInputState;
import antlr.collections.impl.BitSet;
import antlr.collections.AST;
import java.util.Hashtable;
import antlr.ASTFactory;
import antlr.ASTPair;
import antlr.collections.impl.ASTArray;

/**
 * Builds the tree BooleanTreeWalker evaluates: #(OR l r), #(AND l r), #(NOT e) and IDENTIFIER
 * leaves; NOT binds tighter than AND, AND tighter than OR.
 */
public class BooleanParser extends antlr.LLkParser       implements BooleanLexerTokenTypes
 {

/**
 * Each constructor installs the token names used in error messages and an ASTFactory. Because
 * buildTokenTypeASTClassMap sets the class map to null, the factory builds its default node type
 * for every token.
 */
protected BooleanParser(TokenBuffer tokenBuf, int k) {
  super(tokenBuf,k);
  tokenNames = _tokenNames;
  buildTokenTypeASTClassMap();
  astFactory = new ASTFactory(getTokenTypeToASTClassMap());
}

/**
 * One token of lookahead is enough, since every choice in the rules below is made on LA(1) alone.
 */
public BooleanParser(TokenBuffer tokenBuf) {
  this(tokenBuf,1);
}

protected BooleanParser(TokenStream lexer, int k) {
  super(lexer,k);
  tokenNames = _tokenNames;
  buildTokenTypeASTClassMap();
  astFactory = new ASTFactory(getTokenTypeToASTClassMap());
}

public BooleanParser(TokenStream lexer) {
  this(lexer,1);
}

public BooleanParser(ParserSharedInputState state) {
  super(state,1);
  tokenNames = _tokenNames;
  buildTokenTypeASTClassMap();
  astFactory = new ASTFactory(getTokenTypeToASTClassMap());
}

	/**
	 * Parses a whole term and then requires end of input, so "A B" fails at B instead of returning
	 * A alone. The finished tree is left in returnAST, where getAST() reads it. Empty input fails
	 * in notExpr.
	 */
	public final void expr() throws RecognitionException, TokenStreamException {
		
		// returnAST passes results between the rules: each rule sets it last, and each caller
		// reads it right after the call, before another call overwrites it.
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST expr_AST = null;
		
		orExpr();
		astFactory.addASTChild(currentAST, returnAST);
		match(Token.EOF_TYPE);
		expr_AST = (AST)currentAST.root;
		returnAST = expr_AST;
	}
	
	/**
	 * Chains AND terms with OR. makeASTRoot places each new OR node above the tree built so far,
	 * so "A | B | C" gives #(OR #(OR A B) C), grouped from the left.
	 */
	public final void orExpr() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST orExpr_AST = null;
		
		andExpr();
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop20:
		do {
			if ((LA(1)==OR)) {
				AST tmp2_AST = null;
				tmp2_AST = astFactory.create(LT(1));
				astFactory.makeASTRoot(currentAST, tmp2_AST);
				match(OR);
				andExpr();
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop20;
			}
			
		} while (true);
		}
		orExpr_AST = (AST)currentAST.root;
		returnAST = orExpr_AST;
	}
	
	/**
	 * Uses the same scheme one level down. Because orExpr calls andExpr before it looks for OR, "A
	 * & B | C" gives #(OR #(AND A B) C).
	 */
	public final void andExpr() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST andExpr_AST = null;
		
		notExpr();
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop23:
		do {
			if ((LA(1)==AND)) {
				AST tmp3_AST = null;
				tmp3_AST = astFactory.create(LT(1));
				astFactory.makeASTRoot(currentAST, tmp3_AST);
				match(AND);
				notExpr();
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop23;
			}
			
		} while (true);
		}
		andExpr_AST = (AST)currentAST.root;
		returnAST = andExpr_AST;
	}
	
	/**
	 * NOT recurses into itself, so "!!A" gives #(NOT #(NOT A)). It covers only the next notExpr,
	 * so "!A & B" gives #(AND #(NOT A) B). Any other token, such as ')' or EOF, fails here.
	 */
	public final void notExpr() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST notExpr_AST = null;
		
		switch ( LA(1)) {
		case NOT:
		{
			AST tmp4_AST = null;
			tmp4_AST = astFactory.create(LT(1));
			astFactory.makeASTRoot(currentAST, tmp4_AST);
			match(NOT);
			notExpr();
			astFactory.addASTChild(currentAST, returnAST);
			notExpr_AST = (AST)currentAST.root;
			break;
		}
		case LPAREN:
		case IDENTIFIER:
		{
			atom();
			astFactory.addASTChild(currentAST, returnAST);
			notExpr_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = notExpr_AST;
	}
	
	/**
	 * Parentheses only group: LPAREN and RPAREN make no nodes, so "(A | B) & C" gives #(AND #(OR A
	 * B) C). A quoted name arrives from the lexer as one IDENTIFIER and becomes a leaf here.
	 */
	public final void atom() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST atom_AST = null;
		
		switch ( LA(1)) {
		case IDENTIFIER:
		{
			AST tmp5_AST = null;
			tmp5_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp5_AST);
			match(IDENTIFIER);
			atom_AST = (AST)currentAST.root;
			break;
		}
		case LPAREN:
		{
			match(LPAREN);
			orExpr();
			astFactory.addASTChild(currentAST, returnAST);
			match(RPAREN);
			atom_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = atom_AST;
	}
	
	
	/**
	 * The array is indexed by token type, so error messages can print names such as IDENTIFIER
	 * instead of numbers.
	 */
	public static final String[] _tokenNames = {
		"<0>",
		"EOF",
		"<2>",
		"NULL_TREE_LOOKAHEAD",
		"LPAREN",
		"RPAREN",
		"OR",
		"AND",
		"NOT",
		"IDENTIFIER",
		"WS"
	};
	
	protected void buildTokenTypeASTClassMap() {
		tokenTypeToASTClassMap=null;
	};
	
	
	}
