package com.torvatec.kis.util.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * Auswertung von Konfigtermen, wie FahrzeugauftragBO.evaluate sie aufruft: Parser einmal bauen,
 * dann mit den Atomen des Auftrags und dessen Zeitkriterium auswerten.
 */
public class BooleanExpressionTest {

    private static final Map<String, Boolean> sATOMS = new HashMap<String, Boolean>();

    static {
        for (String atom : new String[] {"TVA11", "L0300", "L03*", "S205", "S2VB", "EA123", "KH001", "ANTRIEB=HYBR"}) {
            sATOMS.put(atom, Boolean.TRUE);
        }
    }

    private static boolean eval(final String pTerm) {
        return new BooleanExpression(pTerm).evaluate(sATOMS, "0321");
    }

    @Test
    public void testEvaluate() {
        // Code vorhanden / fehlt
        assertEquals(true, eval("TVA11"));
        assertEquals(false, eval("TVB22"));
        // und (+)
        assertEquals(true, eval("S205+S2VB+L03*"));
        assertEquals(false, eval("S205+S3AB"));
        // oder (/)
        assertEquals(true, eval("S3AB/S2VB"));
        assertEquals(false, eval("S3AB/TVB22"));
        // nicht (-)
        assertEquals(true, eval("-S3AB"));
        assertEquals(false, eval("-S205"));
        // Klammern und Vorrang: und vor oder
        assertEquals(true, eval("-(S205+S3AB)"));
        assertEquals(true, eval("TVA11/TVB22+S3AB"));
        assertEquals(false, eval("(TVA11/TVB22)+S3AB"));
        // Typmerkmal, E-/K-Wort, Zeitkriterium
        assertEquals(true, eval("ANTRIEB=HYBR+EA123+KH001+>=0121"));
        assertEquals(false, eval("ANTRIEB=ELEK/<0321"));

        // mit or() verknuepft; Typmerkmal bleibt im Baum erhalten
        assertEquals(true, new BooleanExpression("S3AB").or(new BooleanExpression("S205")).evaluate(sATOMS));
        assertEquals("ANTRIEB=HYBR", new BooleanExpression("ANTRIEB=HYBR").toString());

        // ein Ausdruck aus dem Cache wird mit anderen Atomen erneut ausgewertet
        BooleanExpression expression = new BooleanExpression("S205/S3AB");
        assertEquals(true, expression.evaluate(sATOMS, null));
        assertEquals(false, expression.evaluate(Collections.singletonMap("S3AC", Boolean.TRUE), null));
    }

    @Test
    public void testSeparateByTypes() {
        // ein Restterm, der auch ohne Fahrzeugtyp gilt, bleibt TRUE, in welcher Reihenfolge er auch kommt
        Map<BooleanExpression, BooleanExpression> expected = Collections.singletonMap(new BooleanExpression("S205"),
                BooleanExpression.TRUE);
        assertEquals(expected, new BooleanExpression("S205+TVA11/S205").separateByTypes());
        assertEquals(expected, new BooleanExpression("S205/S205+TVA11").separateByTypes());
    }

    @Test
    public void testBadTerm() {
        for (String term : new String[] {"S205+", "(S205", "S20"}) {
            try {
                eval(term);
                fail("IllegalArgumentException erwartet: " + term);
            } catch (IllegalArgumentException e) {
                // erwartet
            }
        }
    }
}
