package com.torvatec.kis.example;

import static org.junit.Assert.assertTrue;

import com.torvatec.kis.TestWissensbasis;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Builds a demo directory with two knowledge bases and runs {@link KisStart} on it. With
 * -Dkis.demo.dir=DIR the demo is built in DIR (which must not hold a knowledge base yet) and kept.
 */
public class KisStartTest
{
    @Rule
    public final TemporaryFolder mTemp = new TemporaryFolder();

    @Test
    public void startAufDemoWissensbasen() throws Exception
    {
        String demo = System.getProperty("kis.demo.dir");
        // With kis.demo.dir set, the files are built outside the temporary folder and kept.
        // create() needs that directory to hold no knowledge base yet.
        File wbs = demo != null ? new File(demo) : mTemp.newFolder("wbs");
        new TestWissensbasis("F020").typ("1A11").istufe("F020-17-03-500", true).istufe("F020-17-07-510", false)
                .create(new File(wbs, "F020"));
        new TestWissensbasis("G030").typ("2B21").istufe("G030-18-03-500", true).create(new File(wbs, "G030"));

        PrintStream out = System.out;
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        // Autoflush, so everything main prints is in text before it is checked.
        System.setOut(new PrintStream(text, true));
        try
        {
            KisStart.main(new String[] { wbs.getPath() });
        }
        finally
        {
            // Restored before the assertions so a failure and later tests print to the real
            // stdout.
            System.setOut(out);
        }
        // Echoes the captured output so it stays visible in the test log.
        out.print(text);
        assertTrue(text.toString(), text.toString().contains("KIS-AL 4.0.0"));
        assertTrue(text.toString(), text.toString().contains("WB F020 1.2.3, Schema 2.7.0"));
        // F020-17-07-510 is not programmable but is still printed, because main lists the
        // recognisable I-Stufen.
        assertTrue(text.toString(), text.toString().contains("F020: F020-17-07-510"));
        assertTrue(text.toString(), text.toString().contains("G030: G030-18-03-500"));
    }
}
