/*
 * Tests RuleParser: a rule line is split into I-Stufe, diagnosis address, flags and config term,
 * and removeComment normalises the line first. Invalid rules throw RuleParserException, whose
 * message is "Regel in Zeile N (rule): reason", built from the line number and rule text passed to
 * parse.
 */
package com.torvatec.kis.util.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.torvatec.kis.exception.RuleParserException;
import com.torvatec.kis.util.Rule;
import com.torvatec.kis.util.RuleFlagType;

import org.junit.Test;

/**
 * Zerlegen und Pruefen von Regeln (RuleParser).
 */
public class RuleParserTest {

    @Test
    public void testParse() {
        // Tab and spaces separate the fields. Flags follow the colon, comma-separated: SWFL sets a
        // flag, SNR... is the concrete part number, and BNTN= gives the pattern. The spaces inside
        // "S205 + TVA11" are removed and the text after ";" is dropped.
        Rule rule = RuleParser.parse(3, "AB12-15-03-500\t0xBA:SWFL,SNR1234567,BNTN=12*  S205 + TVA11 ; Kommentar");
        assertEquals("AB12-15-03-500", rule.getIStufeName());
        assertEquals("0xBA", rule.getDiagnoseadresse());
        assertEquals(true, rule.hasFlagElement(RuleFlagType.SWFL));
        assertEquals(false, rule.hasFlagElement(RuleFlagType.BTLD));
        assertEquals("SNR1234567", rule.getConcreteSachnummer());
        assertEquals("12*", rule.getBntnPattern());
        assertEquals("S205+TVA11", rule.getKisAlConfigTerm());

        // With no colon after the address there are no flags, and number and pattern come back as
        // empty strings rather than null.
        rule = RuleParser.parse(4, "AB12-??-??-??? 0x12 true");
        assertEquals("0x12", rule.getDiagnoseadresse());
        assertEquals("", rule.getConcreteSachnummer());
        assertEquals("", rule.getBntnPattern());
        assertEquals("true", rule.getKisAlConfigTerm());
    }

    @Test
    public void testRemoveComment() {
        // Leading blanks are trimmed, tabs and runs of spaces become one space, and everything
        // from the first ";" is cut.
        assertEquals("AB12-15-03-500 0xBA true", RuleParser.removeComment("  AB12-15-03-500\t0xBA   true ; Kommentar; mehr"));
        assertEquals("AB12-15-03-500 0xBA true", RuleParser.removeComment("AB12-15-03-500 0xBA true "));
        assertEquals("", RuleParser.removeComment(" ; nur Kommentar"));
    }

    @Test
    public void testParseInvalidRules() {
        // For a bad config term, the reason carries the validator's own message after a fixed
        // prefix.
        String[][] cases = {
            {"AB12-15 0xBA true", "falsche oder fehlende I-Stufe."},
            {"AB12-15-03-500 BA true", "falsche oder fehlende Diagnoseadresse."},
            {"AB12-15-03-500 0xBA,SWFL true", "kein Doppelpunkt nach der Diagnoseadresse."},
            {"AB12-15-03-500 0xBA:XYZ true", "unbekanntes Flag XYZ."},
            {"AB12-15-03-500 0xBA:SNR1234567,SNR7654321 true", "mehr als eine konkrete Sachnummer."},
            {"AB12-15-03-500 0xBA:SNR-ANL,SNR-ANL true", "Flag SNR-ANL ist mehrfach angegeben."},
            {"AB12-15-03-500 0xBA S205+", "ungueltige Syntax des Konfigterms: Ungueltiges Zeichen am Ende des Konfigterms."},
        };
        for (String[] c : cases) {
            try {
                RuleParser.parse(7, c[0]);
                fail("RuleParserException erwartet: " + c[0]);
            } catch (RuleParserException e) {
                assertEquals("Regel in Zeile 7 (" + c[0] + "): " + c[1], e.getMessage());
            }
        }
    }

    @Test
    public void testParseRuleWithoutDA() {
        try {
            // A rule with only an I-Stufe fails on the missing diagnosis address, the next field.
            RuleParser.parse(7, "F045-19-11-510");
            fail("RuleParserException erwartet");
        } catch (RuleParserException e) {
            assertEquals("Regel in Zeile 7 (F045-19-11-510): falsche oder fehlende Diagnoseadresse.", e.getMessage());
        }
    }
}
