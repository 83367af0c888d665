/*
 * Round-trip tests for ValueObjectParser: a system table and an order list are printed with
 * toString, parsed back, and must equal the original both as objects and as text. Malformed text
 * must end in an IllegalArgumentException. For the system table, the message must begin with the
 * error position; for the order list, the exception must carry a cause.
 */
package com.torvatec.kis.awl.transport.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.torvatec.kis.awl.transport.BNTNVarianteInstanzVO;
import com.torvatec.kis.awl.transport.BestellListeVO;
import com.torvatec.kis.awl.transport.BestellbaresTeilVO;
import com.torvatec.kis.awl.transport.LogistischesTeilVO;
import com.torvatec.kis.awl.transport.SystemverbaukennungVO;
import com.torvatec.kis.awl.transport.SystemverbautabelleVO;
import com.torvatec.kis.awl.transport.TechnischeEinheitVO;
import com.torvatec.kis.v4.export.LogistischesTeil;
import com.torvatec.kis.v4.export.TechnischeEinheit;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * Liest den Text, den die Value Objects ausgeben, wieder ein (ValueObjectParser).
 */
public class ValueObjectParserTest {

    /**
     * Two fixed technical units reused in both round trips; the same unit may appear in several
     * entries.
     */
    private static final TechnischeEinheitVO sTE_SW = new TechnischeEinheitVO("0800001234010203");
    private static final TechnischeEinheitVO sTE_HW = new TechnischeEinheitVO("01000000AB0A0B0C");

    /**
     * Puts the diagnosis address and name first so the technical units can trail as varargs; the
     * value-object constructor takes them in the other order.
     */
    private static SystemverbaukennungVO svk(final int pDA, final String pName, final TechnischeEinheit... pTEs) {
        return new SystemverbaukennungVO(pTEs, pDA, pName);
    }

    @Test
    public void testParseSVT() {
        // Covers entries with one, two and no technical units, so the parser must also accept an
        // entry with an empty unit list.
        SystemverbautabelleVO svt = new SystemverbautabelleVO(new SystemverbaukennungVO[] {
            svk(0x40, "CAS 4", sTE_HW), svk(0x12, "DME", sTE_SW, sTE_HW), svk(0x63, "NBT_EVO")});

        SystemverbautabelleVO parsed = ValueObjectParser.parseSVT(svt.toString());

        assertEquals(svt, parsed);
        assertEquals(3, parsed.getSystemverbaukennungen().length);
        // Comparing the reprinted text as well checks that parsing then printing reproduces the
        // input character for character.
        assertEquals(svt.toString(), parsed.toString());
    }

    @Test
    public void testParseSVTMalformed() {
        // The second line of input holds 15 digits at columns 0 to 14, so the error is reported at
        // column 15, where the semicolon stands.
        try {
            // SGBM-ID mit 15 statt 16 Hex-Ziffern
            ValueObjectParser.parseSVT("[0x12] DME:\n080000123401020;\n");
            fail("IllegalArgumentException erwartet");
        } catch (IllegalArgumentException e) {
            // Meldung des RecognitionErrorListener mit Zeile und Spalte
            assertTrue(e.getMessage(), e.getMessage().startsWith("line 2:15 "));
        }
    }

    @Test
    public void testParseBestellListe() {
        List<TechnischeEinheit> tes = Arrays.<TechnischeEinheit>asList(sTE_SW);
        // The second logistic part and the second orderable part have null names and empty lists,
        // to check that nulls and empties survive printing and parsing.
        List<LogistischesTeil> lus = Arrays.<LogistischesTeil>asList(
            new LogistischesTeilVO("1111111", "LU eins", 7), new LogistischesTeilVO("2222222", null, 7));
        BestellbaresTeilVO teil1 = new BestellbaresTeilVO("7654321", "Steuergeraet DME", 1, "ZT-4711", tes, lus);
        BestellbaresTeilVO teil2 = new BestellbaresTeilVO("9999999", null, 3, null,
            Collections.<TechnischeEinheit>emptyList(), Collections.<LogistischesTeil>emptyList());
        // Two instances in list order, one with a null name; the parsed list must keep the same
        // order and length.
        BestellListeVO liste = new BestellListeVO(Arrays.asList(
            new BNTNVarianteInstanzVO("5555555", null, svk(0x40, "CAS 4", sTE_HW), teil2),
            new BNTNVarianteInstanzVO("0001234", "BoVi DME", svk(0x12, "DME", sTE_SW, sTE_HW), teil1)));

        BestellListeVO parsed = ValueObjectParser.parseBestellListe(liste.toString());

        assertEquals(liste, parsed);
        assertEquals(2, parsed.getBNTNVarianteInstanzen().length);
        assertEquals(liste.toString(), parsed.toString());
    }

    @Test
    public void testParseBestellListeMalformed() {
        try {
            // Typ fehlt
            ValueObjectParser.parseBestellListe("[0001234] \"X\"\n  [0x12] DME:\n  Bestell-SNR: [7654321] \"\"\n");
            fail("IllegalArgumentException erwartet");
        } catch (IllegalArgumentException e) {
            // der RecognitionErrorListener meldet den Syntaxfehler; er kommt gekapselt an
            assertNotNull(e.getCause());
        }
    }
}
