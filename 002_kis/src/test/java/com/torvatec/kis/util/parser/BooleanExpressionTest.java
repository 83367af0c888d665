/*
 * Parses one order string once in the static block into the atom map, then compiles terms with
 * BooleanExpression and evaluates them against that map. The true and false lists pin down
 * precedence, word operators, brackets, star prefixes and case. The fehler test requires each
 * malformed term to fail with an ANTLR cause.
 */
package com.torvatec.kis.util.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import antlr.ANTLRException;

import com.torvatec.kis.awl.behaviour.KonfigurationstermBA;
import com.torvatec.kis.awl.transport.FahrzeugauftragVO;

import java.util.Map;

import org.junit.Test;

/**
 * The configuration terms: and, or, not, brackets and their precedence over the atoms
 * KonfigurationstermBA builds from an order.
 */
public class BooleanExpressionTest {

  /** Order VA12, lack 0475, polster LKSW, SALAPA 205 and 494, E-word ABCD. */
  private static final Map ATOMS;
  static {
    FahrzeugauftragVO fa = new FahrzeugauftragVO();
    // The atoms used below are TVA12, L0475, PLKSW, EABCD, S205 and S494.
    fa.parse("E060*VA12#0612%0475&LKSW-ABCD+$205494");
    ATOMS = new KonfigurationstermBA().getAsAtoms(fa);
  }

  private static boolean eval(String pTerm) {
    return BooleanExpression.compile(pTerm).evaluate(ATOMS);
  }

  @Test
  public void regeln() {
    // "S999 & S998 | S205" is true because & binds tighter than |. Words such as NOT/AND or
    // nicht/und/oder act as the operators, and a trailing star matches by prefix, so "L04*" holds
    // while plain "L04" does not.
    String[] wahr = {"S205", "S205 & S494", "S205 | S999", "S999 | S205", "!S999", "!(S205 & S999)",
        "S999 & S998 | S205", "S205 | S999 & S998", "(S205 | S999) & TVA12", "NOT S999 AND L0475",
        "nicht S999 und EABCD", "S999 oder PLKSW", "!!S205", "L04* & L047* & PLK* & PLKS*",
        "!(S999) & ((S205))"};
    // "s205" is false, so atom names are case sensitive, and "S999 & S205 | S998" is false as
    // (S999 & S205) | S998.
    String[] falsch = {"S999", "S205 & S999", "S999 | S998", "!S205", "(S205 | S205) & S999",
        "!(S205 | S999)", "S999 & S205 | S998", "TVA13", "L0476", "L04", "s205"};
    for (int i = 0; i < wahr.length; i++) {
      assertTrue(wahr[i], eval(wahr[i]));
    }
    for (int i = 0; i < falsch.length; i++) {
      assertEquals(falsch[i], false, eval(falsch[i]));
    }
    // The compiled tree prints in prefix form, which shows the & grouped inside the |.
    assertEquals("( | ( & S999 S998 ) S205 )", BooleanExpression.compile("S999 & S998 | S205").toString().trim());
    KonfigurationstermBA ba = new KonfigurationstermBA();
    // KonfigurationstermBA also accepts the constants true and false in either case.
    assertTrue(ba.evaluate("true", ATOMS));
    assertEquals(false, ba.evaluate("FALSE", ATOMS));
    assertTrue(ba.evaluate("S205 & !S999", ATOMS));
    // The same term string is evaluated again against an order whose SALAPA holds 999 and 205, and
    // it must now be false, so the result follows the new atoms.
    assertEquals("cached term, other order", false,
        ba.evaluate("S205 & !S999", new KonfigurationstermBA().getAsAtoms(new FahrzeugauftragVO() {
          {
            // The instance initializer of the anonymous subclass parses the order while it is
            // constructed.
            parse("E060*VA12#0612%0475&LKSW-+$999205");
          }
        })));
  }

  @Test
  public void fehler() {
    // Covers an unclosed bracket, two atoms with no operator, the empty term, a dangling operator
    // on either side, a stray closing bracket and a lone "!".
    String[] kaputt = {"(S205", "S205 S494", "", "S205 &", "& S205", "S205)", "!"};
    for (int i = 0; i < kaputt.length; i++) {
      try {
        BooleanExpression.compile(kaputt[i]);
        fail("compiled: " + kaputt[i]);
      } catch (IllegalArgumentException e) {
        assertTrue(kaputt[i], e.getCause() instanceof ANTLRException);
      }
    }
  }
}
