/*
 * Checks KonfigtermValidator.validatePartTerm: valid terms pass without an exception, and each
 * invalid term throws an IllegalArgumentException whose message is compared word for word.
 */
package com.torvatec.kis.util.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * Syntaxpruefung von Konfigtermen (KonfigtermValidator.validatePartTerm).
 */
public class KonfigtermValidatorTest {

    @Test
    public void testValidTerms() {
        // Null and the empty string count as valid, as do true in either case, wildcards, negated
        // groups and time criteria.
        for (String term : new String[] {null, "", "true", "TVA11+(L0300/L03*)+-S205", "-(E1234/K0001)+P12*",
            "ANTRIEB=HY*/>=0121+<>1299", "TRUE/S2VB"}) {
            KonfigtermValidator.validatePartTerm(term);
        }
    }

    @Test
    public void testInvalidTerms() {
        String[][] cases = {
            {"S205(", "Ungueltiges Zeichen vor der oeffnenden Klammer an Position 5."},
            {"(S205+)", "Ungueltiges Zeichen vor der schliessenden Klammer an Position 7."},
            {"S205)", "Ungueltiges Zeichen vor der schliessenden Klammer an Position 5."},
            {"+S205", "Ungueltiges Zeichen vor dem Operator an Position 1."},
            {"S205-S2VB", "Ungueltiges Zeichen vor dem Negationsoperator an Position 5."},
            {"(S205)S2VB", "Ungueltiges Zeichen vor dem Term an Position 7."},
            {"(S205", "Die Klammern im Konfigterm sind nicht ausgeglichen."},
            {"S205+", "Ungueltiges Zeichen am Ende des Konfigterms."},
            {"s205", "Ungueltiger Term an Position 1."},
            {"L0300+S20", "Ungueltiger Term an Position 6."},
            {"S205+A_B", "Ungueltiger Term an Position 5."},
            {"ANTRIEB=", "Ungueltiger Term an Position 0."},
            {">=1300", "Ungueltiges Zeitkriterium an Position 6."},
        };
        for (String[] c : cases) {
            try {
                KonfigtermValidator.validatePartTerm(c[0]);
                fail("IllegalArgumentException erwartet: " + c[0]);
            } catch (IllegalArgumentException e) {
                // The term is the assertion message, so a failure shows which case broke.
                assertEquals(c[0], c[1], e.getMessage());
            }
        }
    }
}
