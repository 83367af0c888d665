/*
 * Builds a knowledge base for E060 with one vehicle type and two I-Stufen, of which only the
 * second is programmable. It then runs the start example on it while System.out is captured in a
 * buffer, restores the stream in a finally block, and checks the printed lines.
 */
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
 * Runs the start example on a knowledge base built here. With -Dkis.demo.dir=DIR the knowledge
 * base is built in DIR (which must not hold one yet) and kept.
 */
public class KisStart002Test {

  @Rule
  public final TemporaryFolder mTmp = new TemporaryFolder();

  @Test
  public void mainPrintsInstallationAndIStufen() throws Exception {
    String demo = System.getProperty("kis.demo.dir");
    File root = demo != null ? new File(demo) : mTmp.newFolder("wb");
    TestWissensbasis wb = TestWissensbasis.create(root, "E060");
    wb.fahrzeugtyp("VA12");
    wb.iStufe("E060-06-03-500", false);
    wb.iStufe("E060-06-11-510", true);
    // The knowledge base is closed before the example is started on root.
    wb.close();

    PrintStream out = System.out;
    ByteArrayOutputStream text = new ByteArrayOutputStream();
    // The capturing stream autoflushes so each println reaches the buffer.
    System.setOut(new PrintStream(text, true));
    try {
      KisStart002.main(new String[] {root.getPath()});
    } finally {
      System.setOut(out);
    }
    // Removing carriage returns lets the "\n" checks hold on any platform line separator.
    String s = text.toString().replace("\r", "");
    // "I-Stufen: 2 (programmierbar 1)" follows from the two iStufe calls, only one of which passes
    // true.
    assertTrue(s, s.startsWith("start: 0 \nAL 2.0.1 (2006-10-20)\n"
        + "WB E060 1.2.3, WB E060, 2006-10-20, I-Stufen: 2 (programmierbar 1)\n"));
    assertTrue(s, s.contains("  E060-06-03-500\n") && s.contains("  E060-06-11-510\n") && s.endsWith("stop: 0\n"));
  }
}
