/*
 * Evaluates a parsed boolean tree recursively against a symbol map set beforehand with setMap.
 * expr dispatches on node type: OR, AND and NOT combine the results of their children, while
 * IDENTIFIER looks up its text in the map. After each node, _retTree points at the next sibling so
 * the parent can move on to its following operand.
 */
package com.torvatec.kis.util.parser;

import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.TreeParser;
import antlr.collections.AST;

import java.util.HashMap;
import java.util.Map;

public class BooleanTreeWalker extends TreeParser
	implements BooleanLexerTokenTypes {

  // public
  public BooleanTreeWalker() {
    tokenNames = _tokenNames;
  }

  /**
   * Rejects null so lookups in expr never hit a null map; the map stays in use until the next
   * call.
   */
  public void setMap(Map pSymbolMap) {
    if (pSymbolMap == null) {
      throw new IllegalArgumentException("SymbolMap must not be null");
    }
    mSymbolMap = pSymbolMap;
  }

  public final boolean expr(AST _t) throws RecognitionException {
    boolean result;

    AST expr_AST_in = (_t == ASTNULL) ? null : (AST)_t;
    AST i = null;

    result = false;

    try { // for error handling
      if (_t == null) {
        _t = ASTNULL;
      }

      switch (_t.getType()) {
      case OR: {
        AST __t2 = _t;
        AST tmp1_AST_in = (AST)_t;

        match(_t, OR);
        _t = _t.getFirstChild();
        boolean left, right;
        // Both operands are walked before combining, so the right side is still evaluated, and its
        // values type-checked, even when the left side already decides the result.
        left = expr(_t);
        _t = _retTree;
        right = expr(_t);
        _t = _retTree;
        _t = __t2;
        _t = _t.getNextSibling();
        result = left || right;

        break;
      }
      case AND: {
        AST __t3 = _t;
        AST tmp2_AST_in = (AST)_t;

        match(_t, AND);
        _t = _t.getFirstChild();
        boolean left, right;
        left = expr(_t);
        _t = _retTree;
        right = expr(_t);
        _t = _retTree;
        _t = __t3;
        _t = _t.getNextSibling();
        result = left && right;

        break;
      }
      case NOT: {
        AST __t4 = _t;
        AST tmp3_AST_in = (AST)_t;

        match(_t, NOT);
        _t = _t.getFirstChild();
        boolean neg;
        neg = expr(_t);
        _t = _retTree;
        _t = __t4;
        _t = _t.getNextSibling();
        result = !neg;

        break;
      }
      case IDENTIFIER: {
        i = _t;

        match(_t, IDENTIFIER);
        _t = _t.getNextSibling();
        Object o;
        // Missing or null entries count as false; any other non-Boolean value throws
        // IllegalArgumentException, which the handler below does not catch. With map {a=TRUE}, a
        // gives true and b gives false.
        o = mSymbolMap.get(i.toString());

        if (o != null && !(o instanceof Boolean)) {
          throw new IllegalArgumentException("SymbolMap contained non-Boolean value. Found: " + o);
        }
        Boolean b = (Boolean)o;
        result = (b == null) ? false : b.booleanValue();

        break;
      }
      default: {
        throw new NoViableAltException(_t);
      }

      }
    }
    catch (RecognitionException ex) {
      // An unexpected node type is reported and skipped, so the result stays false.
      reportError(ex);
      if (_t!=null) {_t = _t.getNextSibling();}
    }
    _retTree = _t;

    return result;
  }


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


  // private
  private Map mSymbolMap = new HashMap();

}
